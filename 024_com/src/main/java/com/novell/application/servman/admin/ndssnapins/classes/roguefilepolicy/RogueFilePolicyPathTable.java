/*
 * JTable over its own RogueFilePolicyPathTableModel that lists RogueFilePolicyFacade rows in a
 * path column and a subdirectory column, both drawn by one shared renderer. The node methods pass
 * straight to the model and then repaint. The selection helpers turn selected row numbers into
 * model nodes. Rows appear in the model's Vector order, and no sorter is installed, so view and
 * model row numbers match.
 */
package com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy;

import com.novell.application.zenworks.services.cmf.RogueFilePolicyFacade;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class RogueFilePolicyPathTable extends JTable
{
	// Column values (0 based).
	public static int COLUMN_ACTIVE = 1;

	/**
	 * Field initializers run after super(...) returns, so getModel() already gives the model
	 * passed to the constructor, and the cast holds.
	 */
	private RogueFilePolicyPathTableModel model = (RogueFilePolicyPathTableModel) getModel();

	// The table cell renderer.
	private RogueFilePolicyPathTableCellRenderer renderer;

	private String subdirHeader;
	private String pathHeader;

	//constructor
	public RogueFilePolicyPathTable()
	{
		super(new RogueFilePolicyPathTableModel());
		subdirHeader = Res.getString("SUBDIR");
		pathHeader = Res.getString("PATH");
		
		setShowGrid(false);
		setBackground(Color.white);
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		renderer = new RogueFilePolicyPathTableCellRenderer();
		// getColumn finds columns by header text. These strings come from the same SUBDIR and PATH
		// keys the model uses in getColumnName. If the two differ, getColumn throws
		// IllegalArgumentException.
		TableColumn pathColumn = getColumn(pathHeader);
		pathColumn.setCellRenderer(renderer);
		pathColumn.setMaxWidth(320);
		pathColumn.setMinWidth(300);
		getColumn(subdirHeader).setCellRenderer(renderer);
	}

	/**
	 * Override JComponent implementation to return false so that this component
	 * does not manage the focus traversal among its children.
	 */
	public boolean isManagingFocus()
	{
		return false;
	}

	public void addListSelectionListener(ListSelectionListener listener)
	{
		getSelectionModel().addListSelectionListener(listener);
	}

	public void removeListSelectionListener(ListSelectionListener listener)
	{
		getSelectionModel().removeListSelectionListener(listener);
	}

	public void addNode(RogueFilePolicyFacade node)
	{
		model.addNode(node);
		repaint();
	}

	public void insertNodeAt(RogueFilePolicyFacade node, int index)
	{
		model.insertNodeAt(node, index);
		repaint();
	}

	public void addNodes(RogueFilePolicyFacade[] nodes)
	{
		model.addNodes(nodes);
		repaint();
	}

	public void addNodes(Vector v)
	{
		model.addNodes(v);
		repaint();
	}


	public void setNodes(Vector v)
	{
		model.setNodes(v);
		repaint();
	}

	public RogueFilePolicyFacade[] getSelectedNodes()
	{
		// With no selection this is empty, giving an empty array. The row numbers are used
		// directly as model indices.
		int[] selection = getSelectedRows();
		RogueFilePolicyFacade[] selectedRows = new RogueFilePolicyFacade[selection.length];
		for (int i = 0; i < selection.length; i++)
			selectedRows[i] = model.getNodeAt(selection[i]);
		return selectedRows;	
	}

	public RogueFilePolicyFacade getNodeAt(int row)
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

	public int getNumNodes()
	{
		return model.getRowCount();
	}

	public void refresh()
	{
		// Hands the model's own Vector back to setNodes, which fires a whole-table change and
		// forces a full redisplay.
		setNodes(getAllNodes());
	}

	public void removeAllNodes()
	{
		model.removeAllNodes();
		repaint();
	}

	/**
	 * Set the subdirectory flag of a row and select it.
	 */
	public void setActive(int selectedRow, boolean state)
	{
		// Despite the name, this sets the row's subdirectory flag and then makes that row the only
		// selection.
		model.setActive(selectedRow, state);
		setSelected(selectedRow);
		repaint();
	}

	/**
	 * Select a single row.
	 * @param selectedRow the row index.
	 */
	public void setSelected(int selectedRow)
	{
		getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
	}
}
