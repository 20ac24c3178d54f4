/*
 * Lists PackagePropertyData entries as name and value columns over a PropertiesTableModel,
 * allowing multi-row selection and sorting through SortableTable's column listeners. Its node
 * methods forward to the model and then repaint. sortByColumn sorts the node Vector returned by
 * the model with a JGL sort and redraws the whole table.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;
import com.novell.application.zenworks.nal.snapins.shared.SortableTable;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

class PropertiesTable extends SortableTable
{
    private String nameHeader;
    private String valueHeader;

    /**
     * Field initializers run after the super constructor returns, so getModel() here yields the
     * PropertiesTableModel passed to super.
     */
    private PropertiesTableModel model =
        (PropertiesTableModel)getModel();

    private PropertiesTableCellRenderer renderer;

    public PropertiesTable()
    {
        super(new PropertiesTableModel());

        nameHeader = application.getString("ID_NAME");
        valueHeader = application.getString("ID_VALUE");

        setShowGrid(false);

        setBackground(
            UIManager.getColor("Table.background"));

        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        renderer = new PropertiesTableCellRenderer();

        // getColumn looks columns up by identifier, so these localized headers must equal the
        // model's column names, or JTable throws IllegalArgumentException.
        TableColumn column = getColumn(nameHeader);
        column.setCellRenderer(renderer);

        column = getColumn(valueHeader);
        column.setCellRenderer(renderer);

        getTableHeader().setReorderingAllowed(false);
        addSortColumnListeners();
    }

    public void sortByColumn(int columnIndex, boolean ascending)
    {
        Vector nodeVector = model.getAllNodes();
        VectorArray vectorArray = new VectorArray(nodeVector);
        // PropPredicate orders nodes by the given column and direction, and the VectorArray
        // adapter lets the JGL sort reorder the Vector in place; the whole-table TableModelEvent
        // then redraws every row.
        Sorting.sort(vectorArray, new PropPredicate(columnIndex, ascending));
        tableChanged(new TableModelEvent(model));
    }

    public void addListSelectionListener(ListSelectionListener listener)
    {
        getSelectionModel().addListSelectionListener(listener);
    }

    public void removeListSelectionListener(ListSelectionListener listener)
    {
        getSelectionModel().removeListSelectionListener(listener);
    }

    public void addNode(PackagePropertyData node)
    {
        model.addNode(node);
        repaint();
    }

    public void insertNodeAt(PackagePropertyData node, int row)
    {
        model.insertNodeAt(node, row);
        repaint();
    }

    public void addNodes(PackagePropertyData[] nodes)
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

    public boolean canAdd(PackagePropertyData nodeToAdd)
    {
        return model.canAdd(nodeToAdd);
    }

    public PackagePropertyData[] getSelectedNodes()
    {
        // Selected row indices are passed unchanged to the model, giving one node per row in
        // selection order.
        int[] rows = getSelectedRows();
        PackagePropertyData[] nodes = new PackagePropertyData[rows.length];

        for (int i = 0; i < rows.length; i++)
        {
            nodes[i] = model.getNodeAt(rows[i]);
        }

        return nodes;
    }

    public PackagePropertyData getNodeAt(int row)
    {
        return model.getNodeAt(row);
    }

    public void removeNode(int row)
    {
        model.removeNode(row);
        repaint();
    }

    public Vector getAllNodes()
    {
        return model.getAllNodes();
    }

    public void removeAllNodes()
    {
        model.removeAllNodes();
        repaint();
    }
}
