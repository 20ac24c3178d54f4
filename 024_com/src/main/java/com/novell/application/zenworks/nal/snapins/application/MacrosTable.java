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
 * Table of MacrosNode rows that sorts on a header click. One renderer instance is shared by all
 * three columns.
 */
class MacrosTable extends SortableTable
{
	private String				nameHeader;
	private String				valueHeader;
	private String				promptHeader;
	private MacrosTableModel	model;
	private MacrosTableCellRenderer	renderer;

	public MacrosTable()
	{
		super(new MacrosTableModel());
		model = (MacrosTableModel)getModel();

		// JTable's constructor registers the table on the model.

		nameHeader = application.getString("ID_NAME");
		valueHeader = application.getString("ID_VALUE");
		promptHeader = application.getString("ID_PROMPT");

		setShowGrid(false);
		setBackground(UIManager.getColor("Table.background"));

		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);

		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		renderer = new MacrosTableCellRenderer();

		// getColumn looks a column up by its header value and throws IllegalArgumentException if
		// none matches, so these strings must equal the model's column names.
		TableColumn nameColumn = getColumn(nameHeader);
		nameColumn.setCellRenderer(renderer);

		TableColumn valueColumn = getColumn(valueHeader);
		valueColumn.setCellRenderer(renderer);

		TableColumn promptColumn = getColumn(promptHeader);
		promptColumn.setCellRenderer(renderer);


		// Columns stay in model order, so the column index from a header click is also the model's
		// index.
		getTableHeader().setReorderingAllowed(false);

		// Add column header listener
		addSortColumnListeners();
	}

	/**
	 * Sorts the Vector returned by getAllNodes, using the column and direction given. The event
	 * has no row range, so listeners treat every row as possibly changed and redraw them all.
	 */
	public void sortByColumn(int column, boolean order)
	{
		// Get the vector and produce a sorted resulting vector
		Vector v = model.getAllNodes();
		VectorArray va = new VectorArray(v);

		MacrosPredicate predicate = new MacrosPredicate(column, order);

		Sorting.sort(va, predicate);

		// Notify that the table has changed, all the rows
		tableChanged(new TableModelEvent(model));
	}

	// Add an active listener
	public void addListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().addListSelectionListener(l);
	}

	// Remove an active listener
	public void removeListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().removeListSelectionListener(l);
	}

	// Add a Node
	public void addNode(MacrosNode node)
	{
		model.addNode(node);
		repaint();
	}

	// Insert a node at
	public void insertNodeAt(MacrosNode node, int index)
	{
		model.insertNodeAt(node, index);
		repaint();
	}

	// Add an array of Nodes
	public void addNodes(MacrosNode[] nodes)
	{
		model.addNodes(nodes);
		repaint();
	}

	// Add a Vector of Nodes
	public void addNodes(Vector v)
	{
		model.addNodes(v);
		repaint();
	}

	// Set all nodes
	public void setNodes(Vector nodes)
	{
		model.setNodes(nodes);
		repaint();
	}

	// Test to decide if this node can be added to this model
	public boolean canAdd(MacrosNode node)
	{
		return model.canAdd(node);
	}

	// Get the current selected rows
	public MacrosNode[] getSelectedNodes()
	{
		// An empty selection gives an empty array, not null. Selected row numbers are passed to
		// the model unconverted.
		int[] selected = getSelectedRows();
		MacrosNode[] nodes = new MacrosNode[selected.length];

		for (int i=0; i < selected.length; i++)
		{
			nodes[i] = model.getNodeAt(selected[i]);
		}

		return nodes;
	}

	// Get Node at row
	public MacrosNode getNodeAt(int index)
	{
		return model.getNodeAt(index);
	}

	// Remove a single node
	public void removeNode(int index)
	{
		model.removeNode(index);
		repaint();
	}

	// Get all the Nodes
	public Vector getAllNodes()
	{
		return model.getAllNodes();
	}

	// Remove all nodes
	public void removeAllNodes()
	{
		model.removeAllNodes();
		repaint();
	}
}
