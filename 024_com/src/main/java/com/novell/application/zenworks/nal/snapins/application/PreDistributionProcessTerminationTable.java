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
  * The PreDistributionProcessTerminationTable is a sortable table listing the
  * processes (name and type) associated with this object.
  *
  */
class PreDistributionProcessTerminationTable extends SortableTable
{
	private String nameHeader;
	private String typeHeader;

	/**
	 * Field initializers run after the super call, so getModel() here returns the model passed in
	 * the constructor.
	 */
	private PreDistributionProcessTerminationTableModel model = (PreDistributionProcessTerminationTableModel) getModel();
	private PreDistributionProcessTerminationTableCellRenderer renderer;


	public PreDistributionProcessTerminationTable()
	{
		super(new PreDistributionProcessTerminationTableModel());
		nameHeader = application.getString("ID_PROC_NAME");
		typeHeader = application.getString("ID_PROC_TYPE");
		setShowGrid(false);
		setBackground(UIManager.getColor("Table.background"));
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		renderer = new PreDistributionProcessTerminationTableCellRenderer();

		// Columns are looked up by header text. These strings come from the same resource keys the
		// model uses for its column names; if they differed, getColumn would throw
		// IllegalArgumentException.
		TableColumn nameColumn = getColumn(nameHeader);
		nameColumn.setCellRenderer(renderer);

		TableColumn typeColumn = getColumn(typeHeader);
		typeColumn.setCellRenderer(renderer);

		getTableHeader().setReorderingAllowed(false);

		// Add listeners to the table headers
		addSortColumnListeners();
	}

	/**
	 * This method is used to initiate the sorting. A Predicate object is created
	 * for the column and a sort is performed using the sorting method supplied
	 * through the Predicate object.
	 *
	 * @param column The column to be sorted.
	 * @param order The sort order to use.
	 *              If true, order is ascending.<br><br>
	 *              If false, order is descending.
	 */
	public void sortByColumn(int column, boolean order)
	{
		// Get the nodes from the model
		Vector v = model.getAllNodes();

		// Turn the node Vector into a VectorArray
		VectorArray va = new VectorArray(v);

		// Sort using the Predicate object for this column
		Sorting.sort(va, new PreDistributionProcessTerminationPredicate(column, order));
		// The sort reorders the model's node list, and a full-change event makes the view redraw
		// every row in the new order.
		tableChanged(new TableModelEvent(model));
	}


	/**
	 * Registered on the selection model, so listeners hear row selection changes, not data
	 * changes.
	 */
	public void addListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().addListSelectionListener(l);
	}


	public void removeListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().removeListSelectionListener(l);
	}

	public void addNode(PreDistributionProcessTerminationNode node)
	{
		model.addNode(node);
		repaint();
	}


	public void insertNodeAt(PreDistributionProcessTerminationNode node, int index)
	{
		model.insertNodeAt(node, index);
		repaint();
	}


	public void addNodes(PreDistributionProcessTerminationNode[] nodes)
	{
		model.addNodes(nodes);
		repaint();
	}


	public void addNodes(Vector v)
	{
		model.addNodes(v);
		repaint();
	}


	public void setNodes(Vector nodes)
	{
		model.setNodes(nodes);
		repaint();
	}


	public boolean canAdd(PreDistributionProcessTerminationNode node)
	{
		return model.canAdd(node);
	}


	public PreDistributionProcessTerminationNode[] getSelectedNodes()
	{
		// Rows come back in ascending order; with no selection the result is an empty array.
		int selected[] = getSelectedRows();
		PreDistributionProcessTerminationNode nodes[] = new PreDistributionProcessTerminationNode[selected.length];
		for( int i=0; i < selected.length; i++ )
		{
			nodes[i] = model.getNodeAt(selected[i]);
		}
		return nodes;
	}


	public PreDistributionProcessTerminationNode getNodeAt(int index)
	{
		return model.getNodeAt(index);
	}


	public int getNumNodes()
	{
		return model.getRowCount();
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


	public PreDistributionProcessTerminationNode getSelectedNode()
	{
		PreDistributionProcessTerminationNode nodes[] = getSelectedNodes();
		// Callers must ensure a row is selected: with none the array is empty and this throws
		// ArrayIndexOutOfBoundsException. Otherwise returns the topmost selected node.
		return nodes[0];
	}


	public void removeAllNodes()
	{
		model.removeAllNodes();
		repaint();
	}
}
