package com.novell.managewise.mib.db;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Node of the OID-to-name tree that the MIB compiler serializes (MIBTree.ser) and OID2NameUtility
 * reads back. Children are indexed by their sub-ID, so gaps are null.
 */
public class TreeNode implements Serializable {

    public String     nodeName;
    public TreeNode[] children;
    /** Integer value to enumeration name, or null when the object has no enumeration. */
    public Hashtable  enumTable;
    public String     trapDescription;

    public TreeNode(String nodeName) {
        this.nodeName = nodeName;
    }
}
