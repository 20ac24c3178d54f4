package com.novell.admin.snapins.ClientConfig;

import com.novell.application.console.widgets.NTextField;

/**
 * This class is used to prevent the focus from cycling through the
 * banner textfields on the DefaultCapture95Panel when the component is
 * not editable.
 */
class CaptureTextField extends NTextField {
    private final DefaultCapture95Panel parent;

    CaptureTextField(DefaultCapture95Panel parent, int size) {
        super(size);

        this.parent = parent;
    }

    /**
     * Non-editable banner fields leave Tab traversal; enableControls toggles editability with the
     * banner group.
     */
    public boolean isFocusTraversable() {
        return isEditable();
    }
}
