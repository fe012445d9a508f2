// Stand-in for the host application, written from this plug-in's callers.
package org.jkiss.dbeaver.model.connection;

/**
 * Holds only host, port and database; the host's class holds far more.
 */
public class DBPConnectionConfiguration {
    private String hostName;
    private String hostPort;
    private String databaseName;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostPort() {
        return hostPort;
    }

    public void setHostPort(String hostPort) {
        this.hostPort = hostPort;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }
}
