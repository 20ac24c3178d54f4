/*
 * Holds the table's rows as a Vector of VariableNode objects and tells its own list of listeners
 * about every change. Each method that changes the rows edits the vector and then calls dispatch,
 * which sends every listener a whole-table change event. No cell is editable, and each cell's
 * value is the row's whole node.
 */
package com.novell.application.zenworks.ted.ui;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class VariablesTableModel extends AbstractTableModel
{
    private Vector data;
    /**
     * Listeners are kept in this vector instead of the inherited listener list, so only dispatch
     * reaches them and the inherited fire methods do not.
     */
    private Vector listeners;
    
    private String variableHeader = uiRes.getString("variableHeaderKey");
    private String valueHeader = uiRes.getString("valueHeaderKey");
    private String descriptionHeader = uiRes.getString("descriptionHeaderKey");
    
    public VariablesTableModel()
    {
        data = new Vector(10);
        listeners = new Vector(2);
    }
    
    public void addTableModelListener(TableModelListener listener)
    {
        listeners.addElement(listener);
    }
    
    public void removeTableModelListener(TableModelListener listener)
    {
        listeners.removeElement(listener);
    }
    
    /**
     * Uses the one-argument TableModelEvent, which tells listeners that all row data may have
     * changed. Adding a single row therefore still makes a table requery every row.
     */
    private void dispatch()
    {
        TableModelEvent event;
        TableModelListener listener;
        
        for (int i = 0; i < listeners.size(); i++)
        {
            listener = (TableModelListener)listeners.elementAt(i);
            event = new TableModelEvent(this);
            listener.tableChanged(event);
        }
    }
    
    public int getColumnCount() { return 3; }
    public int getRowCount() { return data.size(); }
    
    public String getColumnName(int col)
    {
        // Columns 0 and 1 have their own headers. Any other index, including a negative one, falls
        // through to the description header.
        if (col == 0)
            return variableHeader;
        else if (col == 1)
            return valueHeader;
        else
            return descriptionHeader;
    }
    
    /**
     * col is ignored, so every column of a row returns the same node, and whatever renders the
     * cells must pick the text to show.
     */
    public Object getValueAt(int row, int col)
    {
        return data.elementAt(row);
    }
    
    public boolean isCellEditable(int row, int col)
    {
        return false;
    }
    
    public VariableNode getNodeAt(int idx) 
    { 
        // Example: with three rows, idx 3 or -1 returns null. An index below -1 passes this check,
        // and elementAt then throws.
        if (data.size() == 0 || idx >= data.size() || idx == -1)
            return null;
        return (VariableNode)data.elementAt(idx); 
    }
    
    public void setNodes(Vector nodes)
    {
        // Keeps the caller's vector itself, not a copy, so later adds and removes made here also
        // change that vector.
        data = nodes;
        dispatch();
    }
    
    public boolean addNodes(Vector nodes)
    {
        boolean successful = true;
        // A null vector fails here, unlike the array overload, which skips null. The returned flag
        // is true on every path.
        for (int i = 0; i < nodes.size(); i++)
        {
            data.addElement(nodes.elementAt(i));
        }
        dispatch();
        return successful;
    }
    
    public boolean addNodes(VariableNode[] nodes)
    {
        boolean successful = true;
        
        if (nodes != null)
        {
            for (int i = 0; i < nodes.length; i++) 
                data.addElement(nodes[i]);
        }
        dispatch();
        return successful;
    }
    
    public boolean addNode(VariableNode node) 
    {
        boolean successful = true;
        
        data.addElement(node);
        dispatch();
        return successful;
    }
    
    public boolean insertNodeAt(VariableNode node, int idx)
    {
        boolean successful = true;
        
        // idx must be in 0..size, for example 0..3 for three rows. Otherwise Vector throws before
        // any event is sent.
        data.insertElementAt(node, idx);
        dispatch();
        return successful;
    }
    
    public void removeNode(int idx) 
    { 
        data.removeElementAt(idx); 
        dispatch();
    }
    
    /**
     * Returns the live vector, so changes made to it bypass dispatch until something sends an
     * event.
     */
    public Vector getAllNodes() { return data; }
    
    public void removeAllNodes() 
    { 
        data.removeAllElements(); 
        dispatch();
    }
}
