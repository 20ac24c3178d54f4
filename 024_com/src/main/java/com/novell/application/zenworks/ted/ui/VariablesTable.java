/*
 * Shows a list of VariableNode objects in a three-column Swing table that allows whole-row,
 * multi-row selection. Each add, insert, remove or replace call goes to the VariablesTableModel
 * built in the constructor, which sends a change event, and then the table repaints. Selection
 * listeners are attached to the table's selection model rather than to the table. The header texts
 * come from the same resource keys that the model uses for its column names.
 */
package com.novell.application.zenworks.ted.ui;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionListener;

public class VariablesTable extends JTable
{
    private String variableHeader;
    private String valueHeader;
    private String descriptionHeader;
    private VariablesTableModel model;
    private VariablesTableCellRenderer renderer;

    public static int COLUMN_ACTIVE = 0;

    public VariablesTable()
    {
        super(new VariablesTableModel());
        
        model = (VariablesTableModel)getModel();
        model.addTableModelListener(this);
        
        variableHeader = uiRes.getString("variableHeaderKey");
        valueHeader = uiRes.getString("valueHeaderKey");
        descriptionHeader = uiRes.getString("descriptionHeaderKey");
        
        // set up the table's look
        setShowGrid(false);
        setBackground(Color.white);
        setRowHeight(20);
	    
        //allow for entire row selection only, NO column selection
        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	    
	    //set the column renderers
        renderer = new VariablesTableCellRenderer();
        // getColumn finds a column by its identifier, which here is the column name the model
        // returned from the same resource keys. These three lookups work only while those strings
        // match. If two header strings were equal, the first matching column would be found for
        // both.
        getColumn(variableHeader).setCellRenderer(renderer);
        getColumn(valueHeader).setCellRenderer(renderer);
        getColumn(descriptionHeader).setCellRenderer(renderer);
    }
    
    /**
     * Returning false lets the focus-traversal keys move focus out of the table instead of being
     * handled inside it.
     */
    public boolean	isManagingFocus() {return false;} 
    
    public void addListSelectionListener(ListSelectionListener listener)
    {
        getSelectionModel().addListSelectionListener(listener);
    }
    
    public void removeListSelectionListener(ListSelectionListener listener)
    {
        getSelectionModel().removeListSelectionListener(listener);
    }
    
    public void addNode(VariableNode node)
    {
        model.addNode(node);
        repaint();
    }
    
    public void insertNodeAt(VariableNode node, int idx)
    {
        model.insertNodeAt(node, idx);
        repaint();
    }
    
    public void addNodes(VariableNode[] nodes)
    {
        model.addNodes(nodes);
        repaint();
    }
    
    public void addNodes(Vector nodes)
    {
        model.addNodes(nodes);
        repaint();
    }

    public void setNodes(Vector nodes)
    {
        model.setNodes(nodes);
        repaint();
    }
    
    /**
     * Builds the array in the order that getSelectedRows returns, which is ascending. For example,
     * with rows 0 and 2 selected it returns the nodes at model indices 0 and 2. With nothing
     * selected the array is empty, not null.
     */
    public VariableNode[] getSelectedNodes()
    {
        int[] selectedRows = getSelectedRows();
        VariableNode[] selectedNodes = new VariableNode[selectedRows.length];
        for (int i = 0; i < selectedRows.length; i++)
            selectedNodes[i] = model.getNodeAt(selectedRows[i]);
        
        return selectedNodes;
    }
    
    public VariableNode getNodeAt(int idx) { return model.getNodeAt(idx); }
    public void removeNode(int idx) 
    {
        model.removeNode(idx);
        repaint();
    }
    
    public Vector getAllNodes() { return model.getAllNodes(); }
    public int getNumNodes() { return model.getRowCount(); }
    /**
     * Hands the model's own vector back to it, which sends a whole-table change event. Edits made
     * directly to the vector from getAllNodes then show up.
     */
    public void refresh()
    {
        Vector tmp = getAllNodes();
        setNodes(tmp);
    }
    
    public void removeAllNodes() 
    {
        model.removeAllNodes();
        repaint();
    }
    
    //===============================================
    //
    // CellEditorListener Methods
    //
    //===============================================
    
    public void editingCanceled(ChangeEvent e)
    {
        System.out.println("EditingCanceled");
    }
    
    public void editingStopped(ChangeEvent e)
    {
        System.out.println("EditingCanceled");
    }
}
