package com.novell.admin.ndssnapins.ncs.ui;

import com.novell.application.console.widgets.NListNode;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.border.BevelBorder;

/**
 * Image priority list is just list in which each component
 * within the list is of image type. List supports all list
 * functionality, where it can hold only the list nodes and does
 * the functionality associated with it.
 *
 * @see NImagePriorityListRenderer
 */

public class NImagePriorityList extends JList
{
    //------------------------------------------------------//
    //   Data members
    //------------------------------------------------------//

    /**
     * Model for the list that holds all items in list.
     */
    private DefaultListModel model;


    //------------------------------------------------------//
    //   Public interface
    //------------------------------------------------------//

    /**
     * Constructs an empty list with its own model and renderer.
     *
     */
    public NImagePriorityList()
    {
        // The renderer casts every value to Component and NListNode, so the model must hold only
        // NListNodes.
        setCellRenderer(new NImagePriorityListRenderer());
        model         = new DefaultListModel();
        setModel(model);
        this.setBorder(new BevelBorder(BevelBorder.LOWERED));
    }

    public int getNumNodes()
    {
        return model.getSize();
    }

    // add methods

    /**
     * adds only one item to the list at the end.
     */
    public void addNode(NListNode node)
    {
        model.addElement(node);
    }

    /**
     * adds a new item at the given position
     */
    public void addNodeAt(int index, NListNode node)
    {
        // An index outside 0..size throws ArrayIndexOutOfBoundsException.
        model.add(index, node);
    }

    /**
     * adds the items of the given vector to the list at the end.
     */
    public void addNodes(Vector nodes)
    {
        int iter;

        // Elements are added without a cast, so a non-NListNode here only fails later, in
        // getAllNodes, getNodeAt or the renderer.
        for (iter = 0; iter < nodes.size(); iter++) {
            model.addElement(nodes.elementAt(iter));
        }
    }


    // remove methods

    /**
     * removes the given node if present
     */
    public void removeNode(NListNode node)
    {
        // Removes the first node equal to the given one; if none is equal, nothing changes.
        model.removeElement(node);
    }

    /**
     * removes the node at the given position
     */
    public void removeNodeAt(int index)
    {
        model.removeElementAt(index);
    }

    /**
     * removes all the nodes present in the list
     */
    public void removeAllNodes()
    {
        model.removeAllElements();
    }

    /**
     * return all the nodes in this list component.
     */
    public Vector getAllNodes()
    {
        Enumeration   e;
        Vector        ret;
        NListNode     node;

        ret = new Vector(5);
        e = model.elements();
        while (e.hasMoreElements()) {
            node = (NListNode) e.nextElement();
            ret.addElement(node);
        }

        return ret;
    }



    // move

    /**
     * moves the selected item up the list
     */
    public boolean moveSelectedNodeUp()
    {
        int iter;

        // getSelectedIndex is the lowest selected index, or -1. With several items selected only
        // that one moves, and the selection collapses to it.
        iter = getSelectedIndex();
        if (iter > 0)
        {
            swap(iter, iter - 1);
            setSelectedIndex(iter - 1);
            this.repaint();
            return true;
        }

        return false;
    }


    /**
     * moves the selected item down the list
     */
    public boolean moveSelectedNodeDown()
    {
        int iter;

        iter = getSelectedIndex();
        // The -1 check is needed because -1 is always below size - 1 and would otherwise pass.
        if ((iter < model.getSize() - 1) && (iter != -1))
        {
            swap(iter, iter + 1);
            setSelectedIndex(iter + 1);
            this.repaint();
            return true;
        }

        return false;
    }


    /**
     * swaps the given node positions in the list.
     */
    public void swap(int index1, int index2)
    {
        NListNode  node;

        // if renderer supports images then these should be of NListNodes
        if (index1 > index2)
        {
            // The later element is moved in front of the earlier one. For adjacent indices this is
            // a swap; for swap(0, 2) on A, B, C the result is C, A, B.
            node = (NListNode) model.elementAt(index1);
            model.removeElementAt(index1);
            model.insertElementAt(node, index2);
        }
        else
        {
            node = (NListNode) model.elementAt(index2);
            model.removeElementAt(index2);
            model.insertElementAt(node, index1);
        }
    }

    public int getNumSelectedNodes()
    {
        int[] sel;

        sel = getSelectedIndices();
        if (sel == null) {
            return 0;
        }
        else {
            return sel.length;
        }
    }

    /**
     * get the Node at the given position
     */
    public NListNode getNodeAt(int index)
    {
        return (NListNode)model.getElementAt(index);
    }


    /**
     * returns the selected node
     */
    public NListNode getSelectedNode()
    {
        // With nothing selected this asks for index -1 and throws ArrayIndexOutOfBoundsException.
        return getNodeAt(getSelectedIndex());
    }


    /**
     * returns the selected nodes
     */
    public NListNode[] getSelectedNodes()
    {
        NListNode[] nodes;
        int          t;
        int[]        index;

        // The indices are ascending, so the nodes come back in list order. With no selection the
        // array is empty.
        index = getSelectedIndices();
        nodes = new NListNode[index.length];
        for (t = 0; t < index.length; t++)
            nodes[t] = getNodeAt(index[t]);
        return nodes;
    }
}
