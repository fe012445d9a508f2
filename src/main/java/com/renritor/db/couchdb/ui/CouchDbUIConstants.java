/*
 * A non-instantiable holder for the plugin identifier constant.
 */
package com.renritor.db.couchdb.ui;

public final class CouchDbUIConstants {
    public static final String PLUGIN_ID = "com.renritor.db.couchdb.ui"; //$NON-NLS-1$

    private CouchDbUIConstants() {
    }
}
