/*
 * Builds CouchDBConnectionPage inside the stub ConnectionDialog without opening a window, then
 * walks the shell's widgets into controls and texts. The three Text fields are collected in
 * creation order, and the tests use them as host, port and database. The page loads from and saves
 * to info, and updates counts calls to the dialog's updateButtons. close disposes the shells after
 * each test, so the next open finds its own shell at index 0.
 */
package com.renritor.db.couchdb.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.ui.dialogs.connection.ConnectionDialog;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CouchDBConnectionPageTest {
    private final Display display = Display.getDefault();
    private final DBPConnectionConfiguration info = new DBPConnectionConfiguration();
    private final List<Control> controls = new ArrayList<>();
    private final List<Text> texts = new ArrayList<>();
    private int updates;

    // Opens the page in the host dialog, as main does
    private void open() {
        // The lambda implements DBPDataSourceContainer, so saveSettings writes into this test's
        // info. Overriding updateButtons swaps Finish enabling for a call counter.
        new ConnectionDialog(new CouchDBConnectionPage(), () -> info) {
            @Override
            public void updateButtons() {
                updates++;
            }
        };
        collect(display.getShells()[0]);
    }

    /**
     * The walk is pre-order: each control is added before its children. The Finish button is
     * created last, so it ends the list, and test two relies on that.
     */
    private void collect(Control control) {
        controls.add(control);
        if (control instanceof Text) {
            texts.add((Text) control);
        } else if (control instanceof Composite) {
            for (Control child : ((Composite) control).getChildren()) {
                collect(child);
            }
        }
    }

    private List<String> values() {
        return texts.stream().map(Text::getText).toList();
    }

    @AfterEach
    void close() {
        for (Shell shell : display.getShells()) {
            shell.dispose();
        }
    }

    @Test
    void newConnectionShowsDefaults() {
        open();
        // Index 3 depends on the exact nesting the page builds, so adding or removing a wrapper
        // composite shifts it.
        assertEquals("Server", ((Group) controls.get(3)).getText());
        assertEquals(List.of("localhost", "5984", ""), values());
    }

    @Test
    void existingConnectionIsShownAndFinishSavesTrimmed() {
        info.setHostName("db.local");
        info.setHostPort("6984");
        info.setDatabaseName("docs");
        open();
        assertEquals(List.of("db.local", "6984", "docs"), values());
        texts.get(0).setText(" couch.local ");
        texts.get(2).setText(" orders ");
        // Firing Selection on the last control runs the dialog's finish, which calls saveSettings.
        // The assertion then shows that host and database are trimmed and the untouched port is
        // kept.
        controls.get(controls.size() - 1).notifyListeners(SWT.Selection, null);
        assertEquals(List.of("couch.local", "6984", "orders"),
                List.of(info.getHostName(), info.getHostPort(), info.getDatabaseName()));
    }

    @Test
    void editsUpdateButtonsOnlyOnceLoadedAndPortRefusesLetters() {
        open();
        assertEquals(0, updates);
        texts.get(0).setText("couch.local");
        texts.get(1).setText("7000");
        texts.get(2).setText("orders");
        // The Verify listener vetoes "70a" as a whole, so the port keeps "7000". Only the three
        // accepted edits are counted, and loading during open counted none.
        texts.get(1).setText("70a");
        assertEquals("7000", texts.get(1).getText());
        assertEquals(3, updates);
    }
}
