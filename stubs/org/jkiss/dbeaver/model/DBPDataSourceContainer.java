// Stand-in for the host application, written from this plug-in's callers.
package org.jkiss.dbeaver.model;

import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;

public interface DBPDataSourceContainer {
    DBPConnectionConfiguration getConnectionConfiguration();
}
