/*
 * Text field that joins focus traversal only while it is editable, so Tab passes over any field
 * the panel has locked.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.application.console.widgets.NTextField;

class EditableFocusTextField extends NTextField {
    private final UserTerminalConfigurationConnectPanel panel;

    EditableFocusTextField(UserTerminalConfigurationConnectPanel panel, int columns) {
        super(columns);
        this.panel = panel;
    }

    public boolean isFocusTraversable() {
        return isEditable();
    }
}
