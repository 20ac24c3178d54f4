package com.novell.admin.ndssnapins.ncs.ui;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Dual list box where you can move items from one list to another.
 * You can also set priority on the items in the target list<BR>
 * For eg:
 * <PRE>
 * +-----+-----++-----+-----+<BR>
 * |  left     ||  right    |<BR>
 * +--  +     --++--        |<BR>
 * |           ||            |<BR>
 * |           ||            |<BR>
 * |           ||            |<BR>
 * +-----+-----++-----+-----+<BR>
 * +    Add    ++ move up    |<BR>
 * | remove    ||move down   |<BR>
 * +-----+-----++-----+-----+<BR>
 * </PRE>
 * Whenever you move the items between the lists, this list generates an
 * <CODE>ActionEvent</CODE> that you can catch if you are interested.
 * The following are the different action events <BR>
 * <CODE>ITEM_ADDED_TO_TARGET</CODE><BR>
 * <CODE>ITEM_DELETED_FROM_TARGET</CODE><BR>
 * <CODE>ITEM_MOVED_UP_TARGET</CODE><BR>
 * <CODE>ITEM_MOVED_DOWN_TARGET</CODE>
 */

public class NDualPriorityList extends JPanel implements ActionListener, FocusListener
{
    /*********************************************************************
        Double list
    *********************************************************************/

    /**
     * Add button between the lists.
     */
    private JButton      addButton;

    /**
     * Remove button between the lists.
     */
    private JButton      removeButton;

    /**
     * Moveup button for the target list.
     */
    private JButton      upButton;

    /**
     * Movedown button for the target list.
     */
    private JButton      downButton;

    /**
     * Source list item.
     */
    private NList            sourceList;

    /**
     * Target list item.
     */
    private NImagePriorityList      targetList;

    /**
     * Source list label.
     */
    private JLabel       sourceLabel;

    /**
     * Target list label.
     */
    private JLabel       targetLabel;


    /**
     * Constructs the double priority list, sets up the controls and
     * fills the source and target lists with the given nodes.
     */
    public NDualPriorityList(Vector sourceNodes, Vector targetNodes, String sourceLabel, String targetLabel )
    {
        // The layout must be installed before initControls, because add(name, component) only
        // hands the name to the layout manager that is current at that moment.
        setLayout(new NDualPriorityListLayout());
        initControls(sourceLabel, targetLabel);
        // The source list is sorted, while the target list keeps the given order because its
        // position is the priority.
        fillSourceList(sourceNodes);
        fillTargetList(targetNodes);
    }

    /**
     * Fills the source nodes from the given vector.
     *
     * @param nodes   vector of NListNode objects
     *
     * @see NListNode
     */
    private void fillSourceList(Vector nodes)
    {
        NListNode   node;
        int         num;
        int         iter;

        // Every element must be an NListNode, or the cast below throws ClassCastException; a null
        // vector throws NullPointerException.
        num = nodes.size();
        for (iter = 0; iter < num; iter++) {
            node = (NListNode) nodes.elementAt(iter);
            sourceList.addNode(node);
        }
        // Sorting once after all nodes are added keeps the source list in sorted order without
        // re-sorting per node.
        sourceList.sort();
    }

    /**
     * Fills the target nodes from the given vector.
     *
     * @param nodes   vector of NListNode objects
     *
     * @see NListNode
     */
    private void fillTargetList(Vector nodes)
    {
        NListNode node;
        int       num;
        int       iter;

        num = nodes.size();
        for (iter = 0; iter < num; iter++) {
            node = (NListNode) nodes.elementAt(iter);
            // No sort here: the order of the vector becomes the priority order of the target list.
            targetList.addNode(node);
        }
    }


    /**
     * Initializes the controls in this panel.
     */
    private void initControls(String sourceLbl, String targetLbl)
    {
        sourceLabel = new JLabel(sourceLbl);
        targetLabel = new JLabel(targetLbl);

        sourceList  = new NList();
        // Both lists share focusGained, so focusing either one resets the selection of both to the
        // first item.
        sourceList.addFocusListener(this);

        targetList  = new NImagePriorityList();
        targetList.addFocusListener(this);

        NConeFactory.makeRelation(sourceLabel, sourceList);
        NConeFactory.novellJList(targetList, targetLbl, "");


        // The fixed 24x24 preferred size is what NDualPriorityListLayout reads to size the button
        // column.
        addButton = new JButton(NCSUtil.getIcon(this, this, "AddArrow.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(24, 24);
            }
        };
        addButton = NConeFactory.novellJButton(addButton, NCSStrings.getString("ADD"), "");

        removeButton = new JButton(NCSUtil.getIcon(this, this, "RemoveArrow.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(24, 24);
            }
        };
        NConeFactory.novellJButton(removeButton, NCSStrings.getString("REMOVE"), "");

        upButton    = new JButton(NCSUtil.getIcon(this, this, "UpArrow.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(24, 24);
            }
        };
        upButton    = NConeFactory.novellJButton(upButton, NCSStrings.getString("UP"), "");

        downButton  = new JButton(NCSUtil.getIcon(this, this, "DownArrow.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(24, 24);
            }
        };
        downButton  = NConeFactory.novellJButton(downButton, NCSStrings.getString("DOWN"), "");

        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        upButton.addActionListener(this);
        downButton.addActionListener(this);

        // do the layouting
        add(NDualPriorityListLayout.LEFTLABEL, sourceLabel);
        add(NDualPriorityListLayout.RIGHTLABEL, targetLabel);
        // The source list allows multi-selection so several nodes can be added in one press.
        sourceList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        add(NDualPriorityListLayout.LEFTLIST, sourceList);
        // Only the target list is wrapped in a scroll pane; the layout sizes the pane, not the
        // list itself.
        add(NDualPriorityListLayout.RIGHTLIST, new JScrollPane(targetList));
        add(NDualPriorityListLayout.ADDBUTTON, addButton);
        add(NDualPriorityListLayout.REMOVEBUTTON, removeButton);
        add(NDualPriorityListLayout.UPBUTTON, upButton);
        add(NDualPriorityListLayout.DOWNBUTTON, downButton);
    }



    /**
     * adds a single NListNode
     *
     * @param node       the wrapper object for displaying the item.
     */

    public void addSourceNode(NListNode node)
    {
        sourceList.addNode(node);
        sourceList.sort();
    }

    /**
     * adds NListNode vector
     *
     * @param nodes     the items to be displayed in the list.
     */
    public void addSourceNodes(Vector nodes)
    {
        fillSourceList(nodes);
    }


    /**
     * adds a single NListNode
     *
     * @param node       the wrapper object for displaying the item.
     */
    public void addTargetNode(NListNode node)
    {
        targetList.addNode(node);
    }

    /**
     * adds NListNode vector
     *
     * @param nodes     the items to be displayed in the list.
     */
    public void addTargetNodes(Vector nodes)
    {
        fillTargetList(nodes);
    }

    /**
     * clears the source list of all the NListNodes.
     */
    public void clearSourceList()
    {
        sourceList.removeAllNodes();
    }

    /**
     * clears the target list of all the NListNodes.
     */
    public void clearTargetList()
    {
        targetList.removeAllNodes();
    }

    /**
     * clears both the lists.
     */
    public void clearLists()
    {
        clearSourceList();
        clearTargetList();
    }


    /**
     * Repaints both lists.
     */
    public void refresh()
    {
        sourceList.repaint();
        targetList.repaint();
    }

    public int getTargetCount()
    {
        return targetList.getNumNodes();
    }

    public String[] getTargetItems()
    {
        NListNode node;
        int   num;
        int   iter;

        num = targetList.getNumNodes();
        String[] items = new String[num];
        for (iter = 0; iter < num; iter++) {
            node = targetList.getNodeAt(iter);
            // Nodes are cast to JLabel to read their text, so target nodes must be JLabel
            // subclasses. The array is in priority order, index 0 first.
            items[iter] = ((JLabel)node).getText();
        }

        return items;
    }

    /**
     * sets the number of visible items to be displayed in the list
     *
     * @param maxItems  the maximum number of items displayed
     */
    public void setVisibleRowCount(int maxItems)
    {
        sourceList.setVisibleRowCount(maxItems);
        targetList.setVisibleRowCount(maxItems);
    }

    /**
     * Only the buttons and lists are toggled. A disabled target list is drawn entirely in inactive
     * colours by NImagePriorityListRenderer.
     */
    public void setEnabled(boolean enabled)
    {
        addButton.setEnabled(enabled);
        removeButton.setEnabled(enabled);
        upButton.setEnabled(enabled);
        downButton.setEnabled(enabled);
        sourceList.setEnabled(enabled);
        targetList.setEnabled(enabled);
        refresh();
    }




//-----------------------------------------------------------------------------
// event handling
//-----------------------------------------------------------------------------


    private Vector listeners = new Vector(5);

    /**
     * adds an <code>ActionListener</code> to get if any move/del has happened
     * to the target list.
     */
    public synchronized void addActionListener(ActionListener listener)
    {
        // Duplicates are detected by identity, so one listener instance is registered at most once
        // and notified once per event.
        boolean  found = false;

        for (int iter = 0; iter < listeners.size(); iter++)
        {
            ActionListener dr = (ActionListener)listeners.elementAt(iter);
            if (dr == listener)
                found = true;
        }
        if (!found)
            listeners.addElement(listener);
    }

    public void focusGained(FocusEvent e)
    {
       // On an empty list setSelectedIndex(0) is out of range and leaves the selection unchanged.
       sourceList.setSelectedIndex(0);
       targetList.setSelectedIndex(0);
    }

    public void focusLost(FocusEvent e)
    {
    }

    /**
     * removes the given <code>ActionListener</code>
     */
    public synchronized void removeActionListener(ActionListener listener)
    {
        if (listeners.contains(listener))
            listeners.removeElement(listener);
    }

    /**
     * Routes button presses to their handlers.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Buttons are matched by identity; events from any other source are ignored.
        if      (e.getSource() == addButton)
            addPressed();
        else if (e.getSource() == removeButton)
            removePressed();
        else if (e.getSource() == upButton)
            upPressed();
        else if (e.getSource() == downButton)
            downPressed();
    }


    /**
     * Add nodes from the source list to Target list.
     */
    private void addPressed()
    {
        NListNode[] nodes = sourceList.getSelectedNodes();
        if (nodes.length > 0)
        {
            for(int i = 0; i < nodes.length; i++)
            {
                NListNode node = nodes[i];
                if (node != null)
                {
                    // Disabled nodes stay in the source list. The event below still fires when at
                    // least one node was selected, even if none moved.
                    if ( ((Component)node).isEnabled())
                    {
                        sourceList.removeNode(node);
                        // Added nodes go to the end of the target list, so they get the lowest
                        // priority.
                        targetList.addNode(node);
                    }
                }
                else
                    Debug.out("Node is not present");
            }

            // The selection is cleared so stale indices do not point at the nodes that were just
            // removed.
            sourceList.clearSelection();
            this.repaint();
            dispatch(NDualPriorityList.ITEM_ADDED_TO_TARGET);
        }
    }

    /**
     * Remove the item from the target list to source list.
     */
    private void removePressed()
    {
        NListNode[] nodes = targetList.getSelectedNodes();
        if (nodes.length > 0)
        {
            for(int i = 0; i < nodes.length; i++)
            {
            NListNode node = nodes[i];
            // Disabled nodes stay in the target list and keep their priority.
            if ( ((Component)node).isEnabled())
            {
                targetList.removeNode(node);
                sourceList.addNode(node);
            }
            }
            targetList.clearSelection();
            // Returned nodes are appended to the source list, so it is re-sorted to restore its
            // order.
            sourceList.sort();
            this.repaint();
            dispatch(NDualPriorityList.ITEM_DELETED_FROM_TARGET);
        }
    }

    /**
     * Move the item from the target list up one notch.
     */
    private void upPressed()
    {
        // Only a real move repaints and notifies listeners; with nothing selected, or the first
        // item selected, nothing happens.
        if (targetList.moveSelectedNodeUp())
        {
            this.repaint();
            dispatch(NDualPriorityList.ITEM_MOVED_UP_TARGET);
        }
    }

    /**
     * Move the item from the target list down one notch.
     */
    private void downPressed()
    {
        if (targetList.moveSelectedNodeDown())
        {
            this.repaint();
            dispatch(NDualPriorityList.ITEM_MOVED_DOWN_TARGET);
        }
    }


    /**
     * Dispatches the actionevent <code>actionPerformed()</code>
     * to all the registered listeners (<code>ActionListener</code>).
     */
    private void dispatch(int command)
    {
        // A fresh ActionEvent is built for each listener. The command is the id passed in, and the
        // action command is always empty.
        for (int iter = 0; iter < listeners.size(); iter++)
        {
            ActionEvent e = new ActionEvent(this,
                                            command,
                                            "");
            ActionListener dr = (ActionListener)listeners.elementAt(iter);
            dr.actionPerformed(e);
        }
    }

    /*********************************************************************
    *********************************************************************/


    private NMsgBox msgBox;

    /**
     * Event id sent when items were added to the target list.
     */
    public static final int ITEM_ADDED_TO_TARGET      = 0;

    /**
     * Event id sent when items were removed from the target list.
     */
    public static final int ITEM_DELETED_FROM_TARGET  = 1;

    /**
     * Event id sent when an item was moved up in the target list.
     */
    public static final int ITEM_MOVED_UP_TARGET      = 2;

    /**
     * Event id sent when an item was moved down in the target list.
     */
    public static final int ITEM_MOVED_DOWN_TARGET    = 3;
}
