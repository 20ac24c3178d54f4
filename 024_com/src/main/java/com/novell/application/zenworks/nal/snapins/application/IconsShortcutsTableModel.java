package com.novell.application.zenworks.nal.snapins.application;

import java.io.File;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Table model representation for the table on the IconsShortcuts Page the get and set cell methods of this class are
 * accessing a Vector containing actual IconsShortcutsNode objects.
 *  
 */
class IconsShortcutsTableModel extends AbstractTableModel
{

    /**
     * Every row is an IconsShortcutsNode. setNodes can replace this Vector with the caller's own.
     */
    private Vector data;

    /**
     * Listeners live here instead of the AbstractTableModel list. Only dispatch() reaches them;
     * the base fireTable... methods do not.
     */
    private Vector listeners;

    private String nameHeader = application.getString("ID_nameKey");
    
    private String typeHeader = application.getString("ID_typeKey");    

    /**
     * Constructor for IconsShortcutsTableModel An empty Vector is created to hold the data and an empty Vector is
     * created to hold the table model listeners. No data is placed into the table data Vector at this time.
     */
    public IconsShortcutsTableModel()
    {
        super();
        // Create a 50 element vector (grow as needed)
        data = new Vector(50);
        // Create a Vector for our listeners (grow as needed)
        listeners = new Vector(2);

    }

    /**
     * The base class defines the function to register a listener, so we override it in order to handle our vector of
     * listeners. The argument is the table listener that needs to be added.
     * 
     * @param l
     *            Table model listener to be added
     */
    public void addTableModelListener(TableModelListener l)
    {
        listeners.addElement(l);
    }

    /**
     * The removeTableModelListener method is used by a table (to unattach) to stop receiving notifications when the
     * data changes.
     * 
     * @param l
     *            Table model listener to be removed
     */
    public void removeTableModelListener(TableModelListener l)
    {
        listeners.removeElement(l);
    }

    /**
     * This method informs the TableModelListeners on the listener list. It creates a TableModelEvent that expresses the
     * entire table must be repainted.
     */
    private void dispatch()
    {
        int i;

        // Each listener gets a new event naming no rows, meaning every row may have changed, so
        // row count and values are re-read.
        for (i = 0; i < listeners.size(); i++)
        {
            ((TableModelListener) listeners.elementAt(i))
                    .tableChanged(new TableModelEvent(this));
        }
    }

    /**
     * We have only two columns
     * 
     * @return Column count value of 2
     */
    public int getColumnCount()
    {
        return 2;
    }

    /**
     * There is one row for each node handled by this table
     * 
     * @return Row count value
     */
    public int getRowCount()
    {
        return data.size();
    }

    /**
     * Return a string for the column title
     * 
     * @param col
     *            Zero based integer value for the header
     * @return String for the column header
     */
    public String getColumnName(int col)
    {
        // Any column other than 0 gets the type header.
        if (col == 0)
        {
            return nameHeader;
        }
        else
        {
            return typeHeader;
        }
    }

    /**
     * Return the node at a given row; the column is ignored
     * 
     * @param row
     *            Zero based integer value for the requested row
     * @param col
     *            Zero based integer value for the requested column *
     * @return IconsShortcutsNode for this row
     */
    public Object getValueAt(int row, int col)
    {
        // Every column returns the whole node; the column argument is not used.
        return ((IconsShortcutsNode) data.elementAt(row));
    }

    /**
     * No cell is editable.
     * 
     * @param row
     *            Zero based integer value for the requested row
     * @param col
     *            Zero based integer value for the requested column *
     * @return false
     */
    public boolean isCellEditable(int row, int col)
    {
        return false;
    }

    /**
     * Determines if the IconsShortcutsNode can be added, i.e. no existing node has the same
     * target and name. Used for checking on duplicate nodes prior to table entry
     * 
     * @param node
     */
    public boolean canAdd(IconsShortcutsNode node)
    {
        // Duplicates are judged on target and name joined as a File path, compared ignoring case.
        // For example target "dir" and name "App" collide with "DIR" and "app". A null target
        // joins nothing, so the name alone is compared.
        boolean rval = true;
        File fl1, fl2;

        fl1 = new File(node.getTarget(), node.getName());
        IconsShortcutsNode n;

        for (int i = 0; i < data.size(); i++)
        {
            n = (IconsShortcutsNode) data.elementAt(i);
            fl2 = new File(n.getTarget(), n.getName());

            if (fl2.toString().equalsIgnoreCase(fl1.toString()))
                return false;
        }

        return rval;
    }

    /**
     * Return the node at the given index
     * 
     * @return IconsShortcutsNode object
     * @param index
     *            The index
     */
    public IconsShortcutsNode getNodeAt(int index)
    {
        // Returns null for an empty table, an index past the end, or -1 (the value JTable gives
        // for no row). Other negative indexes reach elementAt and throw.
        if (data.size() == 0 || (index >= data.size()) || index == -1)
        {
            return null;
        }

        return (IconsShortcutsNode) data.elementAt(index);
    }

    /**
     * Sets the data model based on the vector of IconsShortcutsNode nodes passed to this method
     * 
     * @return void
     * @param nodes
     *            Vector
     */
    public void setNodes(Vector nodes)
    {
        // The caller's Vector becomes the table data itself. Later direct changes to it show in
        // the table without an event until the next dispatch.
        data = nodes;
        dispatch();
    }

    /**
     * Add a Vector of IconsShortcutsNode objects
     * 
     * @return boolean (always true in this case)
     * @param v
     */
    public boolean addNodes(Vector v)
    {
        // A null Vector throws here, while the array version treats null as nothing to add.
        boolean rval = true;

        for (int i = 0; i < v.size(); i++)
        {
            data.addElement(v.elementAt(i));
        }

        // Invoke the data change event
        dispatch();
        return rval;
    }

    /**
     * Add an array of IconsShortcutsNode objects
     * 
     * @return boolean (always true in this case)
     * @param nodes
     */
    public boolean addNodes(IconsShortcutsNode[] nodes)
    {
        boolean rval = true;

        // Null is accepted and still fires a change event.
        if (nodes != null)
        {
            for (int i = 0; i < nodes.length; i++)
            {
                data.addElement(nodes[i]);
            }
        }

        // Invoke the data change event
        dispatch();
        return rval;
    }

    /**
     * Add an IconsShortcutsNode object
     * 
     * @return boolean (always true in this case)
     * @param node
     */
    public boolean addNode(IconsShortcutsNode node)
    {
        boolean rval = true;

        // No duplicate check is made here; callers use canAdd first.
        data.addElement(node);

        // Invoke the data change event
        dispatch();
        return rval;
    }

    /**
     * Insert a row at the indicated position in the vector node data
     * 
     * @return boolean rval
     * @param node
     */
    public boolean insertNodeAt(IconsShortcutsNode node, int index)
    {
        boolean rval = true;

        // index may equal size to append; larger or negative values throw from Vector.
        data.insertElementAt(node, index);
        // Invoke the data change event
        dispatch();
        return rval;
    }

    /**
     * Removes an IconsShortcutsNode from the icons data model
     * 
     * @param index
     */
    public void removeNode(int index)
    {
        data.removeElementAt(index);
        // Invoke the data change event
        dispatch();
    }

    /**
     * Return the Vector of IconsShortcutsNode's
     */
    public Vector getAllNodes()
    {
        // The live Vector is returned. IconsShortcutsTable.sortByColumn reorders rows through it.
        return data;
    }

    /**
     * Remove all elements from the vector
     */
    public void removeAllNodes()
    {
        data.removeAllElements();
        dispatch();
    }

    /**
     * Always returns false.
     * 
     * @param node
     * @return false
     */
    private boolean contains(IconsShortcutsNode node)
    {
        return false;
    }
} // IconsShortcutsTableModel class
