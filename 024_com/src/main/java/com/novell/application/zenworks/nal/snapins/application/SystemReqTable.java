/*
 * Shows system requirement nodes as table rows, one SystemReqNode per row of a
 * SystemReqTableModel. The five columns are found by their localized header names and are all
 * drawn by one shared SystemReqTableCellRenderer. Each add, insert, set or remove call goes to the
 * model and then repaints the table. Rows can be selected in any combination, and sort orders the
 * model's data vector by each node's type.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

class SystemReqTable extends JTable
{
	private String					showAnywaysHeader;
    	private String					typeHeader;
	private String					subjectHeader;
	private String					operatorHeader;
	private String					valueHeader;
	/**
	 * Field initializers run after the super constructor, so getModel here already returns the
	 * SystemReqTableModel passed to super.
	 */
	private SystemReqTableModel		model = (SystemReqTableModel)getModel();
	private SystemReqTableCellRenderer	renderer;

	public SystemReqTable()
	{
		super(new SystemReqTableModel());

		showAnywaysHeader = application.getString("ID_Show");
	        typeHeader = application.getString("ID_typeKey");
		subjectHeader = application.getString("ID_Subject");
		operatorHeader = application.getString("ID_Operator");
		valueHeader = application.getString("ID_VALUE");

		setShowGrid(false);
		setBackground(UIManager.getColor("Table.background"));
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// Create a special cell renderer.
		renderer = new SystemReqTableCellRenderer();

		// getColumn finds columns by identifier and throws IllegalArgumentException when none
		// matches. By default JTable takes identifiers from the model's column names, so these
		// localized strings must equal them.
		TableColumn showAnywaysColumn = getColumn(showAnywaysHeader);
		// Caps the show column at 70 pixels; the other columns share the remaining width.
		showAnywaysColumn.setMaxWidth(70);
		showAnywaysColumn.setCellRenderer(renderer);
		
	        TableColumn typeColumn = getColumn(typeHeader);	
		typeColumn.setCellRenderer(renderer);
		
		TableColumn subjectColumn = getColumn(subjectHeader);
		subjectColumn.setCellRenderer(renderer);
		TableColumn operatorColumn = getColumn(operatorHeader);
		operatorColumn.setCellRenderer(renderer);
		TableColumn valueColumn = getColumn(valueHeader);
		valueColumn.setCellRenderer(renderer);

		getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * Registers on the row selection model, so the listener hears selection changes, not changes
	 * to the rows themselves.
	 */
	public void addListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().addListSelectionListener(l);
	}

	public void removeListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().removeListSelectionListener(l);
	}

	public void addNode(SystemReqNode node)
	{
		model.addNode(node);	
		repaint();	
	}
	
	public void insertNodeAt(SystemReqNode node, int index)
	{
		model.insertNodeAt(node,index);	
		repaint();	
	}

	public void addNodes(SystemReqNode[] nodes)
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
	
	public boolean canAdd(SystemReqNode node)
	{
		return model.canAdd(node);
	}
	
	public SystemReqNode[] getSelectedNodes()
	{
		// getSelectedRows returns ascending view rows, used here directly as model indices, so the
		// array follows table order.
		int[]	selected = getSelectedRows();
		SystemReqNode[]	nodes = new SystemReqNode[selected.length];

		for(int i=0;i<selected.length;i++)
		{
			nodes[i] = model.getNodeAt(selected[i]);
		}

		return nodes;
	}

	public SystemReqNode getNodeAt(int index)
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
	
	public void removeAllNodes()
	{
		model.removeAllNodes();
		repaint();
	}
	
	public void sort()
	{	
		// Orders the model's data vector by node type with the predicate below, then repaints.
		// Every node needs a non-null type, because compareField calls compareTo on it.
		Vector v = model.getDataVector();
		VectorArray va = new VectorArray(v);
		Sorting.sort(va, new SortPredicate());
		repaint();
	}
		
	private final class SortPredicate implements BinaryPredicate
	{
		public SortPredicate()
		{
		}

		/**
		 * Answers whether first should come before second; the casts expect every vector element
		 * to be a SystemReqNode.
		 */
		public boolean execute(Object first, Object second)
		{
			SystemReqNode v1 = (SystemReqNode)first; 
			SystemReqNode v2 = (SystemReqNode)second;
			
			return sortRow(v1, v2);
		}
	
		/**
		 * True when v1's type sorts strictly before v2's. The comparison is case-sensitive, so
		 * "Disk" before "Memory" is true, but "Disk" against "Disk" is false.
		 */
		private final boolean sortRow(SystemReqNode v1, SystemReqNode v2)
		{
           		String type1 = v1.getType();
            		String type2 = v2.getType();
		       

			switch(compareField(type1, type2))
			{
				case -1:
				    return true;
				case 0:
				    return false;
				case 1:
				    return false;
				default:
				    return true;
			}
		}
		
		/**
		 * Reduces compareTo's result to -1, 0 or 1 so sortRow's switch can match exact cases. For
		 * example, "Apple" against "apple" gives 'A' minus 'a', 65 - 97 = -32, which becomes -1.
		 */
		private int compareField(String field1, String field2)
		{
			int compare;
			
			compare = field1.compareTo(field2);

			if(compare < 0) {
				return -1;
			} else if (compare > 0) {
				return 1;
			} else {
				return 0;
			}	
		}
	}
}
