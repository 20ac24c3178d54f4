/*
 * A read-only table with two columns that lists FieldNode rows, showing each field's name and
 * whether it is visible. Every mutator forwards to the VisibleFieldTableModel the table was built
 * with and then repaints. Selection is read back as FieldNode objects by using the selected rows
 * as model indices. Both columns share one VisibleFieldTableCellRenderer, which chooses the text
 * by column number.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.widgets.NJTable;

import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;

public class VisibleFieldTable extends NJTable 
{
    public static int COLUMN_ACTIVE = 0;
    public static String FIELD_HEADER = GwacRes.get("GroupWiseField");
    public static String VISIBLE_HEADER = GwacRes.get("Visibility");
    
    /**
     * Field initializers run after the super call, so getModel here returns the model passed to
     * the constructor.
     */
    private VisibleFieldTableModel model = (VisibleFieldTableModel)getModel();
    private VisibleFieldTableCellRenderer renderer;

    public VisibleFieldTable() 
    {
        super(new VisibleFieldTableModel());
            
        model.addTableModelListener(this);
        setShowGrid(false);
        setBackground(UIManager.getColor("Table.background"));
        setRowHeight(20);
        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        renderer = new VisibleFieldTableCellRenderer();

        // Columns are looked up by header text, so the GroupWiseField and Visibility resource
        // strings must differ, or both calls would reach the first column.
        getColumn(FIELD_HEADER).setCellRenderer(renderer);
        getColumn(VISIBLE_HEADER).setCellRenderer(renderer);
    }

    public void addListSelectionListener(ListSelectionListener listener)
    {
        getSelectionModel().addListSelectionListener(listener);
    }

    public void removeListSelectionListener(ListSelectionListener listener)
    {
        getSelectionModel().removeListSelectionListener(listener);
    }

    public void addNode(FieldNode fieldVector)
    {
        model.addNode(fieldVector);
        repaint();
    }

    public void insertNodeAt(FieldNode fieldVector, int index)
    {
        model.insertNodeAt(fieldVector, index);
        repaint();
    }

    public void addNodes(FieldNode[] fieldvectors)
    {
        model.addNodes(fieldvectors);
        repaint();
    }

    public void addNodes(Vector vectors)
    {
        model.addNodes(vectors);
        repaint();
    }

    public void setNodes(Vector vectors)
    {
        model.setNodes(vectors);
        repaint();
    }

    public FieldNode[] getSelectedNodes()
    {
        // Rows map straight to model indices with no conversion; for example, selected rows 0 and
        // 3 give the nodes at indices 0 and 3.
        int[] selectedRows = getSelectedRows();
        FieldNode[] fieldnodes = new FieldNode[selectedRows.length];
        for (int i = 0; i < selectedRows.length; ++i)
            fieldnodes[i] = model.getNodeAt(selectedRows[i]);
        return fieldnodes;
    }

    public FieldNode getNodeAt(int index)
    {
        return model.getNodeAt(index);
    }

    public void removeNode(int index)
    {
        model.removeNode(index);
        repaint();
    }

    public Vector getAllNodes()
    {
        return model.getAllNodes();
    }

    public int getNumNodes()
    {
        return model.getRowCount();
    }

    public void refresh()
    {
         // getAllNodes returns the model's own Vector, and setNodes stores that same Vector back
         // and dispatches, so this fires a change event over unchanged data.
         setNodes(getAllNodes());
    }

    public void removeAllNodes()
    {
        model.removeAllNodes();
        repaint();
    }
}
