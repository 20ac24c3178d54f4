/*
 * Shows the link records of the hop frame as a three-column, single-selection table. The column
 * ids chosen in the constructor drive both the header text and the cell values in the inner model.
 * Each column gets a renderer that applies the shared fonts and colors. Rows are read on demand
 * from the Vector held by FocusItemTable.
 */
package com.novell.gw.admin.link;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class HopInternalFrameTable extends FocusItemTable
{

	private String []colIds = null;
	/**
	 * Each id is both the resource key for the header and the id getValueAt
	 * branches on. A new id needs a matching branch there.
	 */
	private static final String [] colIdsYES =
		{"lsDomain", "lsGateway", "lsDestDomainName"};
	/**
	 * Used when the frame did not come from a gateway click; the second column then shows the hop
	 * domain instead of the gateway.
	 */
	private static final String [] colIdsNO =
		{"lsDomain", "lsHopDomainName", "lsDestDomainName"};

	public HopInternalFrameTable(myJInternalFrame inJif, Vector inVec, boolean isFromClickOnGW)
	{
		super(inJif, inVec);

		if (isFromClickOnGW)
			{colIds = colIdsYES;}
		else
			{colIds = colIdsNO;}

		// The model must be set before the loop. Its column count creates the columns the loop
		// then gives renderers.
		setModel(new HopInternalFrameTableModel());
		DefaultListSelectionModel selModel = new DefaultListSelectionModel();
		selModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		setSelectionModel(selModel);
		setShowHorizontalLines(false);
		setIntercellSpacing(new Dimension(1, 0));

		// colIds.length equals the column count of the model, so every column gets a renderer.
		for (int i=0; i<colIds.length; i++)
		{
			TableColumn tc = getColumnModel().getColumn(i);
			tc.setCellRenderer(new myTableCellRenderer());
		}
	}

	class myTableCellRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(	JTable table,
			                                             Object value,
			                                             boolean isSelected,
			                                             boolean hasFocus,
			                                             int row,
			                                             int column)
		{
			// DefaultTableCellRenderer returns one shared component for every cell, so each branch
			// below sets both colors. Otherwise a cell would keep the colors of the last cell
			// drawn.
			Component c = super.getTableCellRendererComponent(table, value,
			                                                  isSelected,
			                                                  hasFocus,
			                                                  row, column);
			c.setFont(TwoIconCellRenderer.normalFont);

			// Focus takes precedence over selection, and selection takes precedence over the
			// default colors.
			if (hasFocus)
			{
				c.setBackground(TwoIconCellRenderer.focusBackground);
				c.setForeground(TwoIconCellRenderer.focusForeground);
			}
			else
			{
				if (isSelected)
				{
					c.setBackground(TwoIconCellRenderer.selectedBackground);
					c.setForeground(TwoIconCellRenderer.selectedForeground);
				}
				else
				{
					c.setBackground(TwoIconCellRenderer.defaultBackground);
					c.setForeground(TwoIconCellRenderer.defaultForeground);
				}
			}
			return c;
		}
	}

	class HopInternalFrameTableModel extends AbstractTableModel
	{
		public int getColumnCount()
		{
			return colIds.length;
		}

		public int getRowCount()
		{
			// A null vector gives an empty table.
			Vector v = getVector();
			if (v == null)
				{return 0;}
			return v.size();
		}

		public String getColumnName(int index)
		{
			return Resource.getLinkString(colIds[index]);
		}

		public Object getValueAt(int row, int column)
		{
			// Every element of the vector must be a DomLinkRecord, or this cast throws
			// ClassCastException. A negative row gives null.
			DomLinkRecord r = (DomLinkRecord)getRecordAt(row);

			if (r == null)
			{
				return null;
			}

			// The column index selects the id, and the id selects the record getter. For example,
			// column 1 shows the gateway host name when the table was built from a gateway click,
			// and the hop domain name otherwise.
			String id = colIds[column];

			// An unknown identifier shows an empty cell.
			if (id.equals("lsDomain"))
			{
				return r.getDomainName();
			}
			else if (id.equals("lsHopDomainName"))
			{
				return r.getLinkHopDomName();
			}
			else if (id.equals("lsGateway"))
			{
				return r.getHostName();
			}
			else if (id.equals("lsDestDomainName"))
			{
				return r.getDestDomName();
			}
			else
			{
				return null;
			}
		}
	}
}
