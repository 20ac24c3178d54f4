/*
 * Tree node wrapping a MibNode that builds its children lazily: the first getChildCount call loads
 * one BrowserTreeNode per child MibNode, with a wait cursor on the browser frame while it runs.
 * isLeaf asks the MibNode directly and marks leaves as loaded.
 */
package com.novell.managewise.mib.browser;

import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibbutils.MIBBUtility;

import java.awt.Cursor;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class BrowserTreeNode extends DefaultMutableTreeNode {
    private boolean m_hasLoaded;
    /**
     * Static counters shared by all nodes; each call increments one, and nothing in this class
     * reads them.
     */
    private static int childCountCalls = 0;
    private static int isLeafCalls = 0;
    private Cursor oldCursor;

    public BrowserTreeNode(MibNode m) {
		super(m);
        m_hasLoaded = false;
    }
    public int getChildCount() {
        childCountCalls++;
        // Loading happens on the first child-count request; with a null user object m_hasLoaded
        // stays false, so each call tries again.
        if (m_hasLoaded == false) {
            this.loadChildren();
        }
        return super.getChildCount();
    }
    public boolean isLeaf() {
        isLeafCalls++;
		boolean isLeaf = false;
        MibNode m = (MibNode) this.getUserObject();
        if (m != null) {
            if (m.isLeaf()) {
                isLeaf = true;
                // a leaf has no children to load
                m_hasLoaded = true;
            }
        }
        return isLeaf;
    }
    private void loadChildren() {
        if (MIBBUtility.browserFrame != null) {
            oldCursor = MIBBUtility.browserFrame.getCursor();
            MIBBUtility.browserFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        }
        MibNode m = (MibNode) this.getUserObject();
        if (m != null) {
            Vector v = m.getChildNodes();
            for(int i = 0; v != null && i < v.size(); i++) {
                // Each child is inserted at its vector index, keeping the MibNode's child order.
                insert(new BrowserTreeNode((MibNode) v.elementAt(i)), i);
            }
            m_hasLoaded = true;
        }
        if (MIBBUtility.browserFrame != null) {
            MIBBUtility.browserFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }
    protected boolean isLoaded() {
        return m_hasLoaded;
    }
    /**
     * Loads regardless of m_hasLoaded, so a second call inserts a second set of children; check
     * isLoaded first.
     */
    protected void loadCh() {
        this.loadChildren();
    }
}
