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
 The ApplicationFilesTable lists the application files to be deployed
 with the Application object.<p>

 Purpose of the component: View, add and remove application files to
 be deployed with the Application object.<p>
 */
class ApplicationFilesTable extends SortableTable 
{
	//reference to ApplicationFilesTableModel object
	private ApplicationFilesTableModel 	model;
	private ApplicationFilesTableCellRenderer renderer;

	//replacement variables for localized resources
	private String nameHeader;
	private String targetHeader;
	private String sourceHeader;
	
	
	public ApplicationFilesTable() 
	{
		super( new ApplicationFilesTableModel() );
		model = (ApplicationFilesTableModel) getModel();
	
		// With auto-resize off, columns keep their own widths and the table can grow wider than
		// its viewport.
		setAutoResizeMode( AUTO_RESIZE_OFF );
	
		nameHeader   = application.getString("ID_nameKey");
		targetHeader = application.getString("ID_TARGET_DIR_KEY");
		sourceHeader = application.getString("ID_SOURCE_KEY");
		
		setShowGrid(false);
		setBackground( UIManager.getColor("Table.background") );
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	
		renderer = new ApplicationFilesTableCellRenderer();
 
		//set up special rendering for Name cells
		TableColumn nameColumn = getColumn(nameHeader);
		nameColumn.setCellRenderer(renderer);
		nameColumn.setMinWidth(170);
		nameColumn.setMaxWidth(32767);
	
		//set up special rendering for Target columns
		TableColumn targetColumn = getColumn(targetHeader);
		targetColumn.setCellRenderer(renderer);
		targetColumn.setMinWidth(228);
		targetColumn.setMaxWidth(32767);
	
		//set up special rendering for Source columns
		TableColumn sourceColumn = getColumn(sourceHeader);
		sourceColumn.setCellRenderer(renderer);
		sourceColumn.setMinWidth(228);
		sourceColumn.setMaxWidth(32767);

		//disable re-ordering of columns
		getTableHeader().setReorderingAllowed(false);
		
		addSortColumnListeners();
	}
	
	/**
	 Sorts the nodes by the selected column and invalidates the table
	 */
	public void sortByColumn( int col, boolean AScending )
	{
		Vector v;
		v = model.getAllNodes();
		VectorArray va = new VectorArray(v);
		
		Sorting.sort( va, new AppFilesPredicate(col, AScending) );
		tableChanged(new TableModelEvent(model));		
	}
	
	public void addListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().addListSelectionListener(l);
	}
	
	public void removeListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().removeListSelectionListener(l);
	}
	
	public void addNode(ApplicationFilesNode node)
	{
		model.addNode(node);
		repaint();	//ensure that the display is updated
	}
	
	public void insertNodeAt(ApplicationFilesNode node, int index)
	{
		model.insertNodeAt(node, index);
		repaint();
	}
	
	public void addNodes(ApplicationFilesNode[] nodes)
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
	
	/**
	 * canAdd and canModify only check. The add and insert methods do not check, so callers must
	 * check first.
	 */
	public boolean canAdd(ApplicationFilesNode node)
	{
		return model.canAdd(node);
	}
	
	public boolean canModify(ApplicationFilesNode newNode, ApplicationFilesNode oldNode)
	{
		return model.canModify(newNode, oldNode);
	}
	
	/**
	 * Row indices go straight to the model, since view order equals model order here. An empty
	 * table yields an empty array, never null.
	 */
	public ApplicationFilesNode[] getSelectedNodes()
	{
		int count = getRowCount();
		
		if (count == 0)
		{
			//the number of rows in the table is zero, return the empty array
			return new ApplicationFilesNode[0];
		}
		int[] selected = getSelectedRows();
		ApplicationFilesNode[] nodes = new ApplicationFilesNode[ selected.length ];
		for (int i = 0; i < selected.length; i++)
		{
			// getNodeAt returns null for an index past the end, so an entry can be null.
			nodes[i] = model.getNodeAt(selected[i]);
		}
		return nodes;
	}
	
	public ApplicationFilesNode getNodeAt(int index)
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
	
	public void removeAllNodes()
	{
		model.removeAllNodes();
		repaint();
	}
}
