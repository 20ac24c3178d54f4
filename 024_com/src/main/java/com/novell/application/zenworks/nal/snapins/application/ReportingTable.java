/*
 * Shows a single-selection, read-only list of reporting nodes in five columns: four narrow
 * icon-headed columns followed by a wide event column. Node storage lives in a ReportingTableModel
 * created in the constructor. The table's node methods forward to that model and repaint after
 * changes. Header reordering and resizing are turned off so each column stays where the icon loop
 * put it.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableColumn;

class ReportingTable extends JTable
{
	private ReportingTableModel model;
	private ReportingCellRenderer renderer;
	private boolean modifiable = false;
	
	public ReportingTable()
	{
		super(new ReportingTableModel());
		model = (ReportingTableModel)getModel();
		
		setShowGrid(false);	
		setBackground(UIManager.getColor("Table.background"));
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		renderer = new ReportingCellRenderer();
		
		// The array order fixes which icon heads columns 0 to 3, and its length also places and
		// sizes the event column after them.
		String[] icoNames = { "repDB.gif", "repSNMP.gif", 
									"srsmfile.gif", "xml.gif" };
		TableColumn currCol = null;
		NalHeaderRenderer headerRenderer = null;
		
		for (int i = 0; i < icoNames.length; i++) 
		{
			headerRenderer = new NalHeaderRenderer( NALCommonUI.getImageIcon( icoNames[i] ) );
			headerRenderer.setHorizontalAlignment( SwingConstants.CENTER );
			currCol = getColumnModel().getColumn(i);
			currCol.setHeaderRenderer(headerRenderer);
			currCol.setCellRenderer(renderer);
			currCol.setMaxWidth(30);
		}//endfor
		
		TableColumn eventColumn = getColumnModel().getColumn(icoNames.length);
		eventColumn.setCellRenderer(renderer);
		// The minimum width is 622 less the four 30-pixel icon columns, so 622 - 120 = 502.
		eventColumn.setMinWidth(622 - (30 * icoNames.length) );
		
		// We don't want to allow user to resize or move the columns
		getTableHeader().setReorderingAllowed(false);
		getTableHeader().setResizingAllowed(false);
	}
	
	/**
	 * The flag is only stored and reported by canModify; it does not enable cell editing, which
	 * the model refuses for every cell.
	 */
	public void setEditable(boolean b)
	{
		modifiable = b;
	}
	
	public boolean canModify()
	{
		return modifiable;
	}
	
	/**
	 * The model keeps this Vector itself rather than a copy, so removeAllNodes later empties the
	 * caller's Vector too.
	 */
	public void setNodes(Vector v)
	{
		model.setNodes(v);
		repaint();
	}
	
	public ReportingDataNode[] getSelectedNodes()
	{
		int[] selected = getSelectedRows();
		ReportingDataNode[] nodes = new ReportingDataNode[selected.length];
		
		for (int i = 0; i< selected.length; i++)
			nodes[i] = model.getNodeAt(selected[i]);
			
		return nodes;
	}
	
	public ReportingDataNode getSelectedNode()
	{
		ReportingDataNode [] nodes = getSelectedNodes();
		// A row must be selected first; with no selection the array is empty and index 0 throws.
		return nodes[0];
	}
	
	public ReportingDataNode getNodeAt(int row)
	{
		return model.getNodeAt(row);
	}
	
	public int getNumNodes()
	{
		return model.getRowCount();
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
