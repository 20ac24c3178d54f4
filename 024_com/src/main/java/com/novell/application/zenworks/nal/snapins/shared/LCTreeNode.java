package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;

/**
 * TreeNodes for displaying the LC Configurations to be viewed in a tree view.
 */
public class LCTreeNode extends NALTreeNode 
{
    /**
     * The type is fixed at construction. Only one of the entry or the node is set, and the other
     * stays null, so check getType before calling a getter.
     */
    private int type;
    private ObjectEntry oe;
    private LCNode node;
    
    public static final int TYPE_OBJECT = 0;    
    public static final int TYPE_DATA = 1;

    /**
     * Creates a node of OBJECT type.
     */
    public LCTreeNode(ObjectEntry theOE)
    {
        type = TYPE_OBJECT;
        oe = theOE;
    }
    
    /**
     * Creates a node of DATA type.
     */
    public LCTreeNode(LCNode theNode)
    {
        type = TYPE_DATA;
        node = theNode;
    }

    public int getType()
    {
        return type;
    }

    public ObjectEntry getObjectEntry()
    {
        return oe;
    }

    public LCNode getNode()
    {
        return node;
    }
}
