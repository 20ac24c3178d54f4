/*
 * JTable that keeps its IChainNode rows in an IChainTableModel. Each mutating method changes the
 * model and then calls tableChanged with a whole-table event so the view redraws. Rows are found
 * by getKey and sorted by getCompare.
 */
package com.novell.ichain.snapins;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.Point;
import java.text.Collator;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

class IChainTable extends JTable
{
    protected IChainTableModel model;

    private void initColumns()
    {
        /**
         * Walk the column info Vector and install the Cell Renderer for each
         * column. The Cell Renderers are contained within the
         * IChainTableColumn objects.
         */
        IChainTableColumn col;
        Vector colInfo = model.getColumnInfo();
        
        for (int i = 0; i < colInfo.size(); i++)
        {
            col = (IChainTableColumn) colInfo.elementAt(i);

            // getColumn looks the column up by its identifier, so each IChainTableColumn name must
            // match a model column name, or JTable throws IllegalArgumentException.
            getColumn(col.getName()).setCellRenderer(col.getCellRenderer());
        }
    }

    public void setNode(IChainNode node)
    {
        setNode(node, false);
    }

    /**
     * An existing node is replaced in place; otherwise duplicate chooses insertNode over addNode,
     * and each model method decides the position.
     */
    public void setNode(IChainNode node, boolean duplicate)
    {
        if (nodeExists(node))
            updateNode(node.getKey(), node);
        else if (duplicate)
            insertNode(node);
        else
            addNode(node);
    }

    public boolean nodeExists(IChainNode node)
    {
        return model.nodeExists(node);
    }

    public boolean nodeExists(String name)
    {
         return model.getNode(name) != null;
    }

    public void updateNode(String oldName, IChainNode node)
    {
        if (oldName == node.getKey())
            model.updateNode(node);
        else
        {
            // When the key changed, the old row's index is taken before removal so the new node
            // goes back into the same row position.
            int index = model.getNodeIndex(model.getNode(oldName));
            model.removeNode(oldName);
            model.insertNodeAt(node, index);
        }
        this.tableChanged(new TableModelEvent(model));
    }

    public void addNode(IChainNode node)
    {
        model.addNode(node);
        this.tableChanged(new TableModelEvent(model));
    }

    public void insertNode(IChainNode node)
    {
        model.insertNode(node);
        this.tableChanged(new TableModelEvent(model));
    }

    public IChainNode getSelectedNode()
    {
        return model.getNodeAt(getSelectedRow());
    }

    public IChainNode getSelectedNode(Point p)
    {
        IChainNode node = null;
        // A point outside every row gives -1, so nothing is selected and null is returned.
        int row = this.rowAtPoint(p);

        if (row != -1)
        {
            this.setRowSelectionInterval(row, row);
            node = model.getNodeAt(getSelectedRow());
        }

        return node;
    }

    /**
     * Each row whose key equals the argument becomes the single selected row, so if several match,
     * the last one stays selected.
     */
    public void setSelectedNode(String key)
    {
        // A null or empty key clears the selection and returns without searching the rows.
        if (key == null || key.length() == 0)
        {
            this.clearSelection();
            return;
        }

        for (int i = 0; i < model.getRowCount(); i++)
        {
            if (key.equals(model.getNodeAt(i).getKey()))
            {
                this.setRowSelectionInterval(i, i);
            }
        }
    }

    public IChainNode getNode(String name)
    {
        return model.getNode(name);
    }

    public IChainNode getNodeAt(int index)
    {
        return model.getNodeAt(index);
    }

    public void addTableModelListener(TableModelListener listener)
    {
        model.addTableModelListener(listener);
    }

    public void removeTableModelListener(TableModelListener listener)
    {
        model.removeTableModelListener(listener);
    }

    public void removeNode(String key)
    {
        if (model.removeNode(key))
            this.tableChanged(new TableModelEvent(model));
    }

    // Multiple selection support
    public void removeSelectedNodeList()
    {
        int[] rows = this.getSelectedRows();
        if(rows == null)
            return;
            
        // Rows are removed from the highest index down, so removing one row does not shift the
        // indices still waiting; for selected rows 1 and 3, row 3 goes first and row 1 still
        // points at the right node.
        for (int i = rows.length - 1; i >= 0; i--)
            model.removeNodeAt(rows[i]);

        tableChanged(new TableModelEvent(model));
    }

    public void removeAllNodes()
    {
        model.removeAllNodes();
        this.tableChanged(new TableModelEvent(model));
    }

    public void refresh()
    {
        this.tableChanged(new TableModelEvent(model));
    }

    public void sort()
    {
        Vector rows = model.getDataVector();
        // The adapter wraps the model's own data vector, so the sort reorders the rows before the
        // redraw event.
        VectorArray array = new VectorArray(rows);
        Sorting.sort(array, new SortPredicate());
        this.tableChanged(new TableModelEvent(model));
    }

    private final class SortPredicate implements BinaryPredicate
    {
        public boolean execute(Object o1, Object o2)
        {
            return sortRow((IChainNode) o1, (IChainNode) o2);
        }

        private final boolean sortRow(IChainNode node1, IChainNode node2)
        {
            // Returns true only when strictly less, so equal compare strings never count as out of
            // order.
            return compareField(node1.getCompare(), node2.getCompare()) < 0;
        }

        private int compareField(String Field1, String Field2)
        {
            Collator col = Collator.getInstance();

            // Both strings are upper-cased before the locale collator compares them, so "abc" and
            // "ABC" give 0, and any collator result is clamped to -1, 0 or 1.
            int colReturnValue = col.compare(Field1.toUpperCase(), Field2.toUpperCase());

            if (colReturnValue < 0)
                return -1;
            else if (colReturnValue > 0)
                return 1;
            else
                return 0;
            }
    }

    // Constructor
    public IChainTable(IChainTableModel model)
    {
        super(model);
        // The model is read back from JTable before initColumns, which needs it to find the column
        // renderers.
        this.model = (IChainTableModel) getModel();
        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        setShowGrid(true);  
        setRowHeight(15);   
        initColumns();
    }
}
