/*
 * Reports a change in a virtual selection, with a flag telling whether the selection is still
 * adjusting.
 */
package com.novell.gw.admin.view;

import java.util.EventObject;

class VirtualSelectionEvent extends EventObject {
    private boolean isAdjusting;
    
    private static final long serialVersionUID = 1L;

    public VirtualSelectionEvent(Object object, boolean isAdjusting) {
        super(object);
        this.isAdjusting = isAdjusting;
    }

    public boolean getValueIsAdjusting() {
        return isAdjusting; 
    }
}
