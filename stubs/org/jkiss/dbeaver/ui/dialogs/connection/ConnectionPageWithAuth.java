// Stand-in for the host application's base connection page, written from this plug-in's callers.
// The auth and driver panels are the host's own and are left empty here.
package org.jkiss.dbeaver.ui.dialogs.connection;

import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.swt.widgets.Composite;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;

public abstract class ConnectionPageWithAuth extends DialogPage {

    public interface Site {
        DBPDataSourceContainer getActiveDataSource();

        void updateButtons();
    }

    protected Site site;

    public void setSite(Site site) {
        this.site = site;
    }

    protected void createAuthPanel(Composite parent, int columns) {
    }

    protected void createDriverPanel(Composite parent) {
    }

    public boolean isComplete() {
        return true;
    }

    public void loadSettings() {
    }

    public void saveSettings(DBPDataSourceContainer dataSource) {
    }
}
