package com.novell.zenworks.desktop.inventory.summary;

import javax.swing.ImageIcon;

/**
 * This class is a customized JTreeNode which is holding the Component IDs
 */
class ComponentIDNode extends InventoryNode {
    /**
     * Stays 0 until setCompID is called, and 0 can also be set explicitly, so callers cannot tell
     * the two cases apart.
     */
    int compID = 0;
    
    public ComponentIDNode (String strText, ImageIcon img) {
        super (strText, img);
    }
    
    /**
     * This method is used to get the Component ID
     */
    public int getCompID() {
        return compID;
    }
    
    /**
     * This method is used to set the Component ID
     */
    public void setCompID(int id) {
        compID = id;
    }
}
