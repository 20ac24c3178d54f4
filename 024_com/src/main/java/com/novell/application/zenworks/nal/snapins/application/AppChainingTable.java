package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * This is the table class for chaining options for the application snapin
 */
public class AppChainingTable extends JTable
{
    private String nameHeader;

    /**
     * Field initializers run after the super constructor, so getModel() already returns the model
     * passed in the constructor and the cast holds.
     */
    private AppChainingTableModel model = (AppChainingTableModel)getModel();

    private AppChainingTableCellRenderer renderer;

    /**
     * This is the constructor for the AppChainingTable class.
     */
    public AppChainingTable()
    {
        super(new AppChainingTableModel());

        // This must equal the name the model gives column 2, which is read with the same key.
        // getColumn below looks the column up by that header value and throws
        // IllegalArgumentException if none matches.
        nameHeader = application.getString("ID_nameKey");

        setShowGrid(false);

        // Try and get the background color from the UIManager
        setBackground(UIManager.getColor("Table.background"));

        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        renderer = new AppChainingTableCellRenderer();

        // Header icons for the first two columns, in order. Column 0 holds the chain don't-wait
        // flag and column 1 the reboot-at-end flag, matching the renderer's switch.
        String[] icoNames = { "flag.gif", "boot.gif" };

        TableColumn currCol = null;
        NalHeaderRenderer def = null;
        for (int i = 0; i < icoNames.length; i++)
        {
            def = new NalHeaderRenderer(NALCommonUI.getImageIcon(icoNames[i]));
            def.setHorizontalAlignment(JLabel.CENTER);
            currCol = getColumnModel().getColumn(i);
            currCol.setHeaderRenderer(def);
            currCol.setCellRenderer(renderer);
            // Together with the 410-pixel minimum on the name column and resizing turned off
            // below, these widths stay fixed.
            currCol.setMaxWidth(30);
        }

        TableColumn nameColumn = getColumn(nameHeader);
        nameColumn.setCellRenderer(renderer);
        nameColumn.setMinWidth(410);

        // Prevent reordering and resizing
        getTableHeader().setReorderingAllowed(false);
        getTableHeader().setResizingAllowed(false); 
    }

    /**
     * <p>
     * Adds the specified <code>ListSelectionListener</code> to the 
     * <code>ListSelectionListener</code> list.</p>
     * 
     * @param l a <code>ListSelectionListener</code> to be added to the <code>ListSelectionListener</code> list.
     */
    public void addListSelectionListener(ListSelectionListener l)
    {
        getSelectionModel().addListSelectionListener(l);
    }

    /**
     * <p>
     * Removes the specified <code>ListSelectionListener</code> from <code>ListSelectionListener</code> list.</p> 
     * 
     * @param l a <code>ListSelectionListener</code> to be removed to the <code>ListSelectionListener</code> list.
     */
    public void removeListSelectionListener(ListSelectionListener l)
    {
        getSelectionModel().removeListSelectionListener(l);
    }

    /**
     * <p>
     * Adds a node to the list. If another node with the same name and
     * container type is already in the list, the node is not added.</p>
     * 
     * @param node The AppChainingNode to be added.
     */
    public void addNode(AppChainingNode node)
    {
        // The model's boolean result is dropped, so a rejected duplicate is not reported to the
        // caller.
        model.addNode(node);
        repaint();
    }

    /**
     * <p>
     * Inserts a node to the list.</p>
     * 
     * @param node The AppChainingNode to be inserted.
     * @param index The row index where the node is to be inserted.
     */
    public void insertNodeAt(AppChainingNode node, int index)
    {
        model.insertNodeAt(node, index);
        repaint();
    }

    /**
     * <p>
     * Adds nodes to the list. If another node with the same name and
     * container type is already in the list, the node is not added.</p>
     * 
     * @param nodes An array of AppChainingNode objects to be
     *            added.
     */
    public void addNodes(AppChainingNode[] nodes)
    {
        model.addNodes(nodes);
        repaint();
    }

    /**
     * <p>
     * Adds nodes to the list.</p>
     * 
     * @param v A vector of AppChainingNode objects to be
     *            added.
     */
    public void addNodes(Vector v)
    {
        model.addNodes(v);
        repaint();
    }

    /**
     * <p>
     * Sets the nodes for this table. Any existing node is lost.</p>
     * 
     * @param nodes A vector of AppChainingNode objects with which to
     *            add.
     */
    public void setNodes(Vector nodes)
    {
        // The model keeps this vector itself rather than a copy. Later changes to it show up in
        // the table without any check for duplicates.
        model.setNodes(nodes);
        repaint();
    }

    /**
     * <p>
     * Identifies whether or not an Node can be added to the list.</p>
     * 
     * @param node The AppChainingNode to add.
     * @return boolean True if node can be added, false otherwise.
     */
    public boolean canAdd(AppChainingNode node)
    {
        return model.canAdd(node);
    }

    /**
     * <p>
     * Gets a list of Nodes representing all currently selected Nodes in
     * this table.</p>
     * 
     * @return an Array of Node objects currently selected.
     */
    public AppChainingNode[] getSelectedNodes()
    {
        // Create and populate list with selected
        // containers
        int selected[] = getSelectedRows();

        AppChainingNode[] nodes = new AppChainingNode[selected.length];
        for (int i = 0; i < selected.length; i++)
        {
            nodes[i] = model.getNodeAt(selected[i]);
        }
        return nodes;
    }

    /**
     * <p>
     * Gets the currently selected AppChainingNode in this table.</p>
     * 
     * @return an selected AppChainingNode.
     */
    public AppChainingNode getSelectedNode()
    {
        AppChainingNode[] nodes = getSelectedNodes();
        // With no row selected the array is empty and this throws ArrayIndexOutOfBoundsException.
        return nodes[0];
    }

    /**
     * <p>
     * Gets a AppChainingNode representing the item at index.</p>
     * 
     * @return AppChainingNode object at index.
     */
    public AppChainingNode getNodeAt(int index)
    {
        return model.getNodeAt(index);
    }

    /**
     * <p>
     * Gets the number of nodes in the list.</p>
     * 
     * @return int Number of nodes.
     */
    public int getNumNodes()
    {
        return model.getRowCount();
    }

    /**
     * <p>
     * Removes a node from the list.</p>
     * 
     * @param index The row index corresponding to the node to be removed.
     */
    public void removeNode(int index)
    {
        model.removeNode(index);
        repaint();
    }

    /**
     * <p>
     * Removes a set of nodes from the list.</p>
     * 
     * @param indexes The row indexes corresponding to the nodes to be
     *            removed.
     */
    public void removeNodes(int[] indexes)
    {
        // Sorting a copy leaves the caller's array in the order it was given.
        int[] newArray = new int[indexes.length];
        System.arraycopy(indexes, 0, newArray, 0, indexes.length);
        // utilize a bubble sort to place in descending order
        int tmpInt;
        // Removing from the highest index down keeps the lower indexes valid. For rows {1, 3},
        // removing 1 first would shift old row 3 to row 2 and remove the wrong node. A repeated
        // index removes two different rows.
        for (int i = 0; i < indexes.length; i++)
        {
            for (int j = i; j < indexes.length; j++)
            {
                if (newArray[j] > newArray[i])
                {
                    tmpInt = newArray[i];
                    newArray[i] = newArray[j];
                    newArray[j] = tmpInt;
                }
            }
        }
        for (int i = 0; i < newArray.length; i++)
        {
            // Each removal fires its own table event.
            model.removeNode(newArray[i]);
        }
        repaint();
    }

    /**
     * <p>
     * Gets all nodes in the table.</p>
     * 
     * @return a vector of AppChainingNode objects.
     */
    public Vector getAllNodes()
    {
        // This is the model's live vector. Changing it directly fires no table event.
        return model.getAllNodes();
    }

    /**
     * <p>
     * Removes all nodes from the list.</p>
     */
    public void removeAllNodes()
    {
        model.removeAllNodes();
        repaint();
    }

    /**
     * <p>
     * Adds the row at index to the selection.</p>
     * 
     * @param index The row index corresponding to the node's position.
     */
    public void setSelectedIndex(int index)
    {
        // This adds to the current selection rather than replacing it, since multiple-interval
        // selection is enabled.
        selectionModel.addSelectionInterval(index, index);
    }

    /**
     * <p>
     * Removes the row at index from the selection.</p>
     * 
     * @param index The row index corresponding to the node's position.
     */
    public void clearSelectedIndex(int index)
    {
        selectionModel.removeSelectionInterval(index, index);
        repaint();
    }

}
