package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 *  <p>
 * Data source for a JTable.
 * </p>
 * 
 * 
 */
class AppChainingTableModel extends AbstractTableModel
{

    private Vector data;

    /**
     * Listeners are kept here rather than in AbstractTableModel's list. Only dispatch() notifies
     * them, and the inherited fire methods do not reach them.
     */
    private Vector listeners;

    private String nameHeader;

    /**
     * <p>
     * Constructs a new table model instance.
     * </p>
     */
    public AppChainingTableModel()
    {
        data = new Vector(50);
        listeners = new Vector(2);
        nameHeader = application.getString("ID_nameKey");
    }

    /**
     * <p>
     * Returns the vector that contains the table's data
     * values.
     * </p>
     * 
     * @return data a Vector for storing AppChainingNode data
     */
    public Vector getDataVector()
    {
        return data;
    }

    /**
     * <p>
     * Adds a listener to the list that is notified each time a change to
     * the data model occurs.
     * </p>
     * 
     * @param l the TableModelListener
     */
    public void addTableModelListener(TableModelListener l)
    {
        listeners.addElement(l);
    }

    /**
     * <p>
     * Removes a listener from the list that is notified each time a
     * change to the data model occurs.
     * </p>
     * 
     * @param l the TableModelListener
     */
    public void removeTableModelListener(TableModelListener l)
    {
        listeners.removeElement(l);
    }

    // Publish changes

    /**
     * <p>
     * Publishes the table changed event.
     * </p>
     */
    private void dispatch()
    {
        // Every change sends a whole-table event with no row range, whatever was changed.
        for (int i = 0; i < listeners.size(); i++)
        {
            ((TableModelListener)listeners.elementAt(i)).tableChanged(new TableModelEvent(this));
        }
    }

    // Metadata query functions

    /**
     * <p>
     * Returns the number of columns in the model.
     * </p>
     * 
     * @return the number of columns in the model.
     */
    public int getColumnCount()
    {
        // Columns 0 and 1 are the flag checkboxes and column 2 is the name. The table and the
        // renderer index them the same way.
        return 3;
    }

    /**
     * <p>
     * Returns the number of rows in the model.
     * </p>
     * 
     * @return the number of rows in the model.
     */
    public int getRowCount()
    {
        return data.size();
    }

    /**
     * <p>
     * Returns the column name as a string for the specified column
     * </p>
     * 
     * @param col index of column.
     * @return the column name as a string for the specified column.
     */
    public String getColumnName(int col)
    {
        if (col == 0)
        {
            // Blank because the table draws icons in these two headers instead.
            return "";
        }
        else if (col == 1)
        {
            return "";
        }
        return nameHeader;
    }

    /**
     * <p>
     * Returns the data value for the cell specified by row and col.
     * </p>
     * 
     * @param row index of row.
     * @param col index of column.
     * @return the data for the cell specified by row and col.
     */
    public Object getValueAt(int row, int col)
    {
        // The column is ignored: the whole node is returned for every cell and the renderer picks
        // the field by column.
        return (AppChainingNode)data.elementAt(row);
    }

    /**
     * <p>
     * Determines whether this table cell is editable or not.
     * </p>
     * 
     * @param row index of row.
     * @param col index of column.
     * @return True if the cell is editable, otherwise false.
     */
    public boolean isCellEditable(int row, int col)
    {
        return false;
    }

    /**
     * <p>
     * Determines whether the Object can be added.
     * </p>
     * 
     * @param node The Object that is to be added.
     * @return True if the Object can be added, otherwise false.
     */
    public boolean canAdd(AppChainingNode node)
    {
        // Always true. Duplicates are screened when nodes are added instead.
        return true;
    }

    /**
     * <p>
     * Gets the data of the cell from the Vector that stores
     * AppChainingNode data.
     * </p>
     * 
     * @param index index for the data Vector.
     * @return the data of the cell from the Vector that stores
     *         AppChainingNode data.
     */
    public AppChainingNode getNodeAt(int index)
    {
        // Returns null for an empty model, for index -1 and for an index past the end.
        if (data.size() == 0 || (index >= data.size() || index == -1))
        {
            return null;
        }
        return (AppChainingNode)data.elementAt(index);
    }

    /**
     * <p>
     * Sets the data for the Nodes in the table model.
     * </p>
     * 
     * @param nodes Vector of AppChainingNode objects to be set.
     */
    public void setNodes(Vector nodes)
    {
        // The given vector becomes the model's storage with no copy and no duplicate check, so the
        // caller shares it from then on.
        data = nodes;
        dispatch();
    }

    /**
     * <p>
     * Adds a Vector of AppChainingNodes objects.
     * </p>
     * 
     * @param v a Vector of AppChainingNode objects.
     */
    public boolean addNodes(Vector v)
    {
        // The result is false if any element was a duplicate, including a repeat within v itself;
        // the others are still appended. One event is fired even when nothing was added.
        boolean added = true;
        for (int i = 0; i < v.size(); i++)
        {
            if (!contains((AppChainingNode)v.elementAt(i)))
            {
                data.addElement(v.elementAt(i));
            }
            else
            {
                added = false;
            }
        }
        dispatch();
        return added;
    }

    /**
     * <p>
     * Copies an array of AppChainingNodes objects to the Vector
     * elements.
     * </p>
     * 
     * @param nodes an array of AppChainingNode objects.
     */
    public boolean addNodes(AppChainingNode[] nodes)
    {
        boolean added = true;
        // A null array adds nothing but still fires an event and returns true.
        if (nodes != null)
        {
            for (int i = 0; i < nodes.length; i++)
            {
                if (!contains(nodes[i]))
                {
                    data.addElement(nodes[i]);
                }
                else
                {
                    added = false;
                }
            }
        }
        dispatch();
        return added;
    }

    /**
     * <p>
     * Adds a new AppChainingNode object to the receiver to the Vector that
     * stores AppChainingNode objects.
     * </p>
     * 
     * @param node A AppChainingNode object to be added.
     */
    public boolean addNode(AppChainingNode node)
    {
        boolean added = true;

        // An event is fired only when the node was actually added.
        if (!contains(node))
        {
            data.addElement(node);
            dispatch();
        }
        else
        {
            added = false;
        }

        return added;
    }

    /**
     * <p>
     * Inserts a new AppChainingNode object at the specified
     * index.
     * </p>
     * 
     * @param node The AppChainingNode to be inserted.
     * @param index an int representing where to insert the node.
     */
    public boolean insertNodeAt(AppChainingNode node, int index)
    {
        boolean added = true;
        if (!contains(node))
        {
            // The index must lie from 0 to the row count, or Vector throws
            // ArrayIndexOutOfBoundsException.
            data.insertElementAt(node, index);
            dispatch();
        }
        else
        {
            added = false;
        }
        return added;
    }

    /**
     * <p>
     * Removes the AppChainingNode object from the Vector that
     * stores AppChainingNode objects.
     * </p>
     * 
     * @param index an int representing the index of the AppChainingNode
     *            object.
     */
    public void removeNode(int index)
    {
        // An index out of range throws from Vector before any event is fired.
        data.removeElementAt(index);
        dispatch();
    }

    /**
     * <p>
     * Gets all nodes in the list.
     * </p>
     * 
     * @return the Vector of AppChainingNode objects.
     */
    public Vector getAllNodes()
    {
        // This is the live storage. Changes made through it do not notify listeners.
        return data;
    }

    /**
     * <p>
     * Removes all AppChainingNode objects from the Vector that stores
     * AppChainingNode objects.
     * </p>
     */
    public void removeAllNodes()
    {
        data.removeAllElements();
        dispatch();
    }

    private boolean contains(AppChainingNode node)
    {
        boolean rval = false;

        // Identity is the name plus the container type, with names compared case-sensitively.
        // Object type and flags are ignored, so the same name may appear once per container type.
        String lookupName = node.getName();
        int lookupContainerType = node.getContainerType();

        for (int i = 0; i < data.size(); i++)
        {
            AppChainingNode currentNode = (AppChainingNode)data.elementAt(i);
            String searchName = currentNode.getName();
            int searchContainerType = currentNode.getContainerType();

            if (lookupName.equals(searchName) && lookupContainerType == searchContainerType)
            {
                rval = true;
                break;
            }
        }
        return rval;
    }
}
