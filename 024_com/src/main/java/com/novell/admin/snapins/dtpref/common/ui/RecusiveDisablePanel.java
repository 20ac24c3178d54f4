package com.novell.admin.snapins.dtpref.common.ui;

import javax.swing.JPanel;

/**
 * panel whose default layout is null and default size is 
 * 430, 270.
 */

public class RecusiveDisablePanel extends JPanel {
    
    public RecusiveDisablePanel() {
        
        super();
        // With a null layout, children must be placed with explicit bounds. Because setEnabled is
        // a no-op, this panel stays enabled while recursiveSetEnabled still reaches its children.
        setLayout(null);
        setSize(430, 270);
    }

    // intentionally ignores enabled state changes
    public void setEnabled(boolean b) {
    }
}
