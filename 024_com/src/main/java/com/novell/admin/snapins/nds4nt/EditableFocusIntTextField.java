/*
 * Integer text field, limited to the given minimum and maximum, that joins focus traversal only
 * while it is editable, so Tab skips any field the panel has made read-only.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.application.console.widgets.NIntTextField;

class EditableFocusIntTextField extends NIntTextField {
    private final UserTerminalConfigurationConnectPanel panel;

    EditableFocusIntTextField(UserTerminalConfigurationConnectPanel panel, int columns, long minValue, long maxValue) {
        super(columns, minValue, maxValue);
        this.panel = panel;
    }

    public boolean isFocusTraversable() {
        return isEditable();
    }
}
