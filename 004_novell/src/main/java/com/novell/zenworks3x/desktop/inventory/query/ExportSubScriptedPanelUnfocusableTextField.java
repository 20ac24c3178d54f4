package com.novell.zenworks3x.desktop.inventory.query;

import javax.swing.JTextField;

/**
 * GUI component for this <code>ExportSubScriptedPanelUnfocusableTextField</code>.
 */
final class ExportSubScriptedPanelUnfocusableTextField extends JTextField {
    /**
     * Constructor to create the <code>ExportSubScriptedPanelUnfocusableTextField</code>
     * with the number of columns it should display.
     *
     * @param columnCount Number of columns
     */
    ExportSubScriptedPanelUnfocusableTextField(int columnCount) {
        super(columnCount);
    }

    /**
     * Determines whether this component should be focusable.
     *
     * @return <code>false</code> signifies that this component should be 
     * unfocusable; otherwise <code>true</code> is returned.
     */
    public boolean isFocusTraversable() {
        // Returning false keeps the field out of Tab and Shift+Tab traversal.
        return false;
    }
}
