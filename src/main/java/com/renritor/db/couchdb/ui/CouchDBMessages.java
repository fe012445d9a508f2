/*
 * Holds the localized UI strings for the CouchDB plugin. The static initializer uses NLS to bind
 * each public static String field to the matching key in the named message bundle.
 */
package com.renritor.db.couchdb.ui;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("squid:S1192")
public class CouchDBMessages extends NLS {

    private static final String BUNDLE_NAME = //$NON-NLS-1$ 
            "com.renritor.db.couchdb.ui.CouchDBMessages";//$NON-NLS-1$

    public static String connection_page_control_group_server;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, CouchDBMessages.class);
    }

    private CouchDBMessages() {
    }

}
