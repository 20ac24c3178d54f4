/*
 * A tree node with an editable flag that NALTree reads to allow editing, settable by subclasses,
 * and a marked flag. Both flags start false.
 */
package com.novell.application.zenworks.nal.common.ui;

import javax.swing.tree.DefaultMutableTreeNode;

public class NALTreeNode extends DefaultMutableTreeNode{
    
    protected boolean editable = false;
    private boolean marked = false;
    
    public boolean isEditable() {
        return editable;
    }
    public boolean isMarked() {return marked;}
    public void setMarked(boolean state) {marked = state;}
}
