/*
 * A single-selection table listing the domains in a given vector, one row per domain, with a name
 * column and a type column. Its model reads directly from that vector, so row n is element n.
 * Callers such as DefaultLinksDialog map the selected row back through the same vector. Every
 * column uses one renderer that applies a shared font and colours chosen by focus and selection.
 */
package com.novell.gw.admin.link;

import com.novell.gw.admin.widgets.GwTable;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class DefaultLinksDialogTable extends GwTable
{
	private static final long serialVersionUID = 1L;

	public DefaultLinksDialogTable(Vector vec)
	{
		this.vec = vec;
		// The model must be set before the renderer loop, because JTable creates its columns from
		// the model, and the loop expects exactly colIds.length columns.
		setModel(new DefaultLinksDialogTableModel());
		DefaultListSelectionModel m = new DefaultListSelectionModel();
		// Only one row can be selected, so getSelectedRow identifies the single chosen domain.
		m.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setSelectionModel(m);
		setShowHorizontalLines(false);
		setIntercellSpacing(new Dimension(1,0));

		for (int a=0; a < DefaultLinksDialogTable.colIds.length; a++)
		{
			getColumnModel().getColumn(a).setCellRenderer(new myTableCellRenderer());
		}
	}
	
	class myTableCellRenderer extends DefaultTableCellRenderer
	{
		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			comp.setFont(TwoIconCellRenderer.normalFont);

			// Focus is tested first, so a cell that is both focused and selected gets the focus
			// colours.
			if ( hasFocus )
			{
				comp.setBackground( TwoIconCellRenderer.focusBackground );
				comp.setForeground( TwoIconCellRenderer.focusForeground );
			}
			else if ( isSelected )
			{
				comp.setBackground( TwoIconCellRenderer.selectedBackground );
				comp.setForeground( TwoIconCellRenderer.selectedForeground );
			}
			else
			{
				comp.setBackground( TwoIconCellRenderer.defaultBackground );
				comp.setForeground( TwoIconCellRenderer.defaultForeground );
			}
			
			return comp;
		}
		
	}

	
	class DefaultLinksDialogTableModel extends AbstractTableModel
	{
		private static final long serialVersionUID = 1L;

		public int getColumnCount() { return colIds.length; }
		public int getRowCount()    { return vec.size(); }
		
		@Override
		public String getColumnName(int column)
		{
			return Resource.getLinkString(colIds[column]);
		}

		public Object getValueAt(int rowIndx, int colIndx)
		{
			if (vec==null) return null;
			
			String colID = colIds[colIndx];
			Domain dom = (Domain)vec.elementAt(rowIndx);
			// Column 0 shows the domain name. Any other column shows the type string.
			if (colID.equals(colIds[0]))
			{
				return dom.getName();
			}
			else return dom.getTypeString();
		}
	}

	private Vector vec = null;
	/**
	 * These are resource keys resolved to headers in getColumnName. The array length fixes the
	 * column count.
	 */
	private static final String colIds[] = { "lsDomain", "lsType" }; 
}
