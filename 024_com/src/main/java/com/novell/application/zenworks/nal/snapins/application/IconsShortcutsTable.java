package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.snapins.shared.SortableTable;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

/**
 * Table implementation for the Shortcuts on the Desktop page. This table is backed by the
 * IconsShortcutsTableModel object where each row is a IconsShortcutsNode
 *  
 */
class IconsShortcutsTable extends SortableTable
{

    private IconsShortcutsTableModel model;

    private IconsShortcutsTableCellRenderer renderer;

    private String nameHeader;
    
    private String typeHeader;

    /**
     * Default constructor for IconsShortcutsTable. The table model used by this table
     * is IconsShortcutsTableModel.
     */
    public IconsShortcutsTable()
    {
        // The model's column names come from the same resource keys as nameHeader and typeHeader.
        // The getColumn calls below depend on those strings being equal.
        super(new IconsShortcutsTableModel());
        // Set a reference to the model for table model specific operations
        model = (IconsShortcutsTableModel) getModel();
        // JTable's constructor registers the table on the model.

        nameHeader = application.getString("ID_nameKey");
        typeHeader = application.getString("ID_typeKey");
        
        // We do not paint the typical table cell grid
        setShowGrid(false);
        // We want the background of the table to be that of a
        // standard table
        setBackground(UIManager.getColor("Table.background"));
        // The last attribute of the table... do not allow individual
        // column selection
        setColumnSelectionAllowed(false);
        // We allow row selection (the entire row)
        setRowSelectionAllowed(true);
        // Multiple rows may be selected
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Create a cell renderer. We /can't/ just pass this table
        // since that class implements custom renderers for boolean
        // and numeric types only.
        renderer = new IconsShortcutsTableCellRenderer();
        // getColumn looks up a column by identifier and throws IllegalArgumentException if the
        // header string does not match.
        TableColumn nameColumn = getColumn(nameHeader);
        nameColumn.setCellRenderer(renderer);
        TableColumn typeColumn = getColumn(typeHeader);
        typeColumn.setCellRenderer(renderer);

        // disable column reordering
        getTableHeader().setReorderingAllowed(false);

        // Add facility to sort by column
        addSortColumnListeners();

    } // IconsShortcutsTable constructor

    /**
     * column 0 is name and column 1 is type; order is passed unchanged to the predicate.
     */
    public void sortByColumn(int column, boolean order)
    {
        // The type column is sorted like the name column
        if (column == 1)
        {
            // A request on the type column becomes a sort on column 0 with the same order.
            sortByColumn(0, order);
            return;
        }
        // get all the rows
        Vector v = model.getAllNodes();
        // The model's own row Vector is wrapped for the JGL sort. There is no separate view order,
        // so row indexes stay model indexes.
        VectorArray va = new VectorArray(v);
        Sorting.sort(va, new ShortcutsPredicate(column, order));
        // A whole-table change event makes the table re-read every row after sorting.
        this.tableChanged(new TableModelEvent(model));

        return;
    }

    /**
     * Add list selection listener to handle selection events
     */
    public void addListSelectionListener(ListSelectionListener l)
    {
        getSelectionModel().addListSelectionListener(l);
    }

    public void removeListSelectionListener(ListSelectionListener l)
    {
        getSelectionModel().removeListSelectionListener(l);
    }

    /**
     * Safe way for another component to insert a row
     * 
     * @return void
     */
    public void addNode(IconsShortcutsNode node)
    {
        model.addNode(node);

        // Let table know the UI data has been updated
        repaint();
    }

    /**
     * Safe way for another component to insert a row
     * 
     * @return void
     */
    public void insertNodeAt(IconsShortcutsNode node, int index)
    {

        model.insertNodeAt(node, index);

        // Let table know the UI data has been updated
        repaint();
    }

    /**
     * Add an array of IconsShortcutsNodes
     * 
     * @param nodes
     */
    public void addNodes(IconsShortcutsNode[] nodes)
    {
        model.addNodes(nodes);
        //Let the table know the UI data has been updated
        repaint();
    }

    /**
     * Add a Vector of IconsShortcutsNodes
     * 
     * @param v
     */
    public void addNodes(Vector v)
    {
        model.addNodes(v);
        // Let the table know the UI data has been updated
        repaint();
    }

    /**
     * Set table data model
     */
    public void setNodes(Vector nodes)
    {
        model.setNodes(nodes);
        // Let the table know the UI data has been updated
        repaint();
    }

    /**
     * Determines if the IconsShortcutsNode can be added, i.e. no existing node has the same
     * target and name. Used for checking on duplicate nodes prior to table entry
     * 
     * @param node
     */
    public boolean canAdd(IconsShortcutsNode node)
    {
        return model.canAdd(node);
    }

    /**
     * Returns the selected nodes in the table
     */
    public IconsShortcutsNode[] getSelectedNodes()
    {
        // An empty table yields an empty array, never null.
        if (getRowCount() == 0)
        {
            return new IconsShortcutsNode[0];
        }

        int selected[] = getSelectedRows();
        IconsShortcutsNode nodes[] = new IconsShortcutsNode[selected.length];
        for (int i = 0; i < selected.length; i++)
        {
            // Selected view rows are used directly as model indexes; this holds because sorting
            // reorders the data Vector itself.
            nodes[i] = model.getNodeAt(selected[i]);
        }

        return nodes;
    }

    /**
     * Return IconsShortcutsNode at the given position
     * 
     * @return IconsShortcutsNode
     * @param index
     */
    public IconsShortcutsNode getNodeAt(int index)
    {
        return model.getNodeAt(index);
    }

    /**
     * Deletes a node
     */
    public void removeNode(int index)
    {
        // An index outside 0..size-1 throws from Vector.removeElementAt.
        model.removeNode(index);
        repaint();
    }

    /**
     * Return all icons
     */
    public Vector getAllNodes()
    {
        // Returns the model's live Vector, not a copy.
        return model.getAllNodes();
    }

    /**
     * Delete all icons in the table
     */
    public void removeAllNodes()
    {
        model.removeAllNodes();
        repaint();
    }

} // IconsShortcutsTable
