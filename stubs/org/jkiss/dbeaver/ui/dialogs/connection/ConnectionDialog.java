// Stand-in for the host application's connection dialog: shows the page above a Finish button.
package org.jkiss.dbeaver.ui.dialogs.connection;

import com.renritor.db.couchdb.ui.views.CouchDBConnectionPage;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;

public class ConnectionDialog implements ConnectionPageWithAuth.Site {
    private final ConnectionPageWithAuth page;
    private final DBPDataSourceContainer container;
    private final Shell shell;
    private final Button finishButton;

    public ConnectionDialog(ConnectionPageWithAuth page, DBPDataSourceContainer container) {
        this.page = page;
        this.container = container;
        shell = new Shell();
        shell.setLayout(new GridLayout(1, false));
        page.setSite(this);
        page.createControl(shell);
        finishButton = new Button(shell, SWT.PUSH);
        finishButton.setText("Finish");
        finishButton.addListener(SWT.Selection, e -> finish());
        page.loadSettings();
        shell.pack();
    }

    @Override
    public DBPDataSourceContainer getActiveDataSource() {
        return container;
    }

    @Override
    public void updateButtons() {
        finishButton.setEnabled(page.isComplete());
    }

    /**
     * Saves through the page, prints host:port/database to standard output and disposes the shell.
     * The host application's dialog does not print the connection.
     */
    private void finish() {
        page.saveSettings(container);
        DBPConnectionConfiguration info = container.getConnectionConfiguration();
        System.out.println(info.getHostName() + ":" + info.getHostPort() + "/" + info.getDatabaseName());
        shell.dispose();
    }

    public void open() {
        shell.open();
        while (!shell.isDisposed()) {
            if (!shell.getDisplay().readAndDispatch()) {
                shell.getDisplay().sleep();
            }
        }
    }

    // Arguments: host, port and database of the connection being edited; none for a new one.
    public static void main(String[] args) {
        String[] values = Arrays.copyOf(args, 3);
        DBPConnectionConfiguration info = new DBPConnectionConfiguration();
        info.setHostName(values[0]);
        info.setHostPort(values[1]);
        info.setDatabaseName(values[2]);
        new ConnectionDialog(new CouchDBConnectionPage(), () -> info).open();
        Display.getDefault().dispose();
    }
}
