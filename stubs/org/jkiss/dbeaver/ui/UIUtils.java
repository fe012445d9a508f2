// Stand-in for the host application, written from this plug-in's callers.
package org.jkiss.dbeaver.ui;

import java.util.Locale;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public final class UIUtils {
    public static Composite createComposite(Composite parent, int columns) {
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(columns, false));
        return composite;
    }

    public static Composite createTitledComposite(Composite parent, String title, int columns, int gridDataStyle) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(title);
        group.setLayout(new GridLayout(columns, false));
        group.setLayoutData(new GridData(gridDataStyle));
        return group;
    }

    public static Text createLabelText(Composite parent, String label, String value) {
        return createLabelText(parent, label, value, SWT.BORDER);
    }

    /**
     * Gives the text no layout data, unlike the host's version, which sets a horizontal-fill
     * GridData.
     */
    public static Text createLabelText(Composite parent, String label, String value, int style) {
        new Label(parent, SWT.NONE).setText(label);
        Text text = new Text(parent, style);
        text.setText(value);
        return text;
    }

    public static void setDefaultTextControlWidthHint(Control control) {
        ((GridData) control.getLayoutData()).widthHint = getFontHeight(control.getFont()) * 20;
    }

    public static int getFontHeight(Font font) {
        GC gc = new GC(Display.getCurrent());
        gc.setFont(font);
        int height = gc.getFontMetrics().getHeight();
        gc.dispose();
        return height;
    }

    public static VerifyListener getIntegerVerifyListener(Locale locale) {
        return e -> e.doit = e.text.chars().allMatch(Character::isDigit);
    }

    public static void createEmptyLabel(Composite parent, int horizontalSpan, int verticalSpan) {
        new Label(parent, SWT.NONE).setLayoutData(
                new GridData(SWT.FILL, SWT.FILL, false, false, horizontalSpan, verticalSpan));
    }
}
