/*
 * Connection settings page for a CouchDB data source, with node, port and database fields placed
 * above the inherited authentication and driver panels. loadSettings fills the fields from the
 * active data source and sets the activated flag. After that, every edit to the three fields asks
 * the dialog site to refresh its buttons. saveSettings writes the trimmed field texts into the
 * given data source's configuration before the superclass saves its own part.
 */
package com.renritor.db.couchdb.ui.views;

import com.renritor.db.couchdb.ui.CouchDBMessages;

import java.util.Locale;

import org.eclipse.jface.dialogs.IDialogPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.ui.IDialogPageProvider;
import org.jkiss.dbeaver.ui.UIUtils;
import org.jkiss.dbeaver.ui.dialogs.connection.ConnectionPageWithAuth;
import org.jkiss.utils.CommonUtils;

public class CouchDBConnectionPage extends ConnectionPageWithAuth
        implements IDialogPageProvider {
    private Composite settingsGroup;
    /**
     * Stays false until loadSettings ends, so the setText calls made while building and loading
     * the form do not trigger button updates.
     */
    private boolean activated;

    /**
     * Hosts address
     */
    private Text nodeAddressText;

    /**
     * Port number
     */
    private Text nodePortText;

    /**
     * Database name
     */
    private Text databaseNameText;

    @Override
    public void createControl(Composite composite) {
        Composite group = new Composite(composite, SWT.NONE);
        group.setLayout(new GridLayout(1, false));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL | GridData.GRAB_VERTICAL));
        createGeneralTab(group);
        // The auth and driver panels come from the superclass and stack below the server group in
        // the single-column layout.
        createAuthPanel(group, 1);
        createDriverPanel(group);
        setControl(group);
    }

    private Composite createGeneralTab(Composite parent) {
        final ModifyListener textListener = e -> {
            if (activated) {
                saveAndUpdate();
            }
        };
        // Create settings group
        settingsGroup = UIUtils.createComposite(parent, 1);
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        settingsGroup.setLayoutData(gd);
        // Create server group
        Composite serverGroup = UIUtils.createTitledComposite(
                settingsGroup,
                CouchDBMessages.connection_page_control_group_server,
                4,
                GridData.FILL_HORIZONTAL);
        // Node text
        nodeAddressText = UIUtils.createLabelText(
                serverGroup, "Node", "", SWT.BORDER);
        nodeAddressText
                .setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        UIUtils.setDefaultTextControlWidthHint(nodeAddressText);
        nodeAddressText.addModifyListener(textListener);
        // This fires the modify listener, but activated is still false, so nothing is updated;
        // loadSettings later overwrites the value.
        nodeAddressText.setText("localhost");
        // Port text
        // Create port
        nodePortText = UIUtils.createLabelText(serverGroup, "Port", "");
        gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        // Sizes the port box to ten font heights and aligns it left instead of filling the row.
        gd.widthHint = UIUtils.getFontHeight(nodePortText.getFont()) * 10;
        nodePortText.setLayoutData(gd);
        // Lets only integer input, judged by the default locale, reach the field.
        nodePortText
                .addVerifyListener(UIUtils.getIntegerVerifyListener(
                        Locale.getDefault()));
        nodePortText.addModifyListener(textListener);

        // Database name
        databaseNameText = UIUtils.createLabelText(
                serverGroup, "Database", "", SWT.BORDER);
        databaseNameText
                .setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        UIUtils.setDefaultTextControlWidthHint(databaseNameText);
        databaseNameText.addModifyListener(textListener);
        databaseNameText.setText("");
        UIUtils.createEmptyLabel(serverGroup, 2, 1);
        return settingsGroup;
    }

    /**
     * Completeness is left wholly to the superclass; node, port and database are not checked here.
     */
    @Override
    public boolean isComplete() {
        return super.isComplete();
    }

    @Override
    public void loadSettings() {
        // Reads from the site's active data source rather than from a parameter, unlike
        // saveSettings.
        DBPConnectionConfiguration connectionInfo = site
                .getActiveDataSource().getConnectionConfiguration();
        String hostName = connectionInfo.getHostName();
        if (CommonUtils.isEmpty(hostName)) {
            hostName = "localhost";
        }
        String portNumber = connectionInfo.getHostPort();
        if (CommonUtils.isEmpty(portNumber)) {
            // 5984 is CouchDB's default port and is used when no port is stored.
            portNumber = String.valueOf(5984);
        }
        nodeAddressText.setText(hostName);
        nodePortText.setText(portNumber);
        databaseNameText.setText(CommonUtils.notEmpty(connectionInfo.getDatabaseName()));
        // activated is set only after the superclass loads, so the setText calls above never reach
        // saveAndUpdate.
        super.loadSettings();
        activated = true;
    }

    @Override
    public void saveSettings(DBPDataSourceContainer dataSource) {
        DBPConnectionConfiguration connectionInfo = dataSource
                .getConnectionConfiguration();
        connectionInfo.setHostName(nodeAddressText.getText().trim());
        // The port is kept as trimmed text; an empty field is saved as an empty string, which the
        // next loadSettings shows as 5984.
        connectionInfo.setHostPort(nodePortText.getText().trim());
        connectionInfo.setDatabaseName(databaseNameText.getText().trim());
        super.saveSettings(dataSource);
    }

    /**
     * Only refreshes the site's buttons; field values reach the configuration only through
     * saveSettings.
     */
    private void saveAndUpdate() {
        site.updateButtons();
    }

    @Override
    public IDialogPage[] getDialogPages(boolean extrasOnly, boolean forceCreate) {
        // Returns no extra pages, whatever either flag says.
        return new IDialogPage[0];
    }
}
