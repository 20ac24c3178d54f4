package com.novell.gw.admin.c1.util;

import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;

import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * Subclass of <code>com.novell.gw.admin.widgets.GwTable</code>.
 * You can use this to generate a 2 or 3 Column Table for GW data, NDS data & undefined
 */
public class InfoTable extends GwTable
{
	private static final long serialVersionUID = 1L;

	/*
	 * Private data members
	 */
	private boolean allowDiagnosticsEditing = false;

	/** The data */
	private Vector vec;
	/** The headers */
	private String[] colHdrs = null;


	/**
	 * Diagnostics editing needs all three: the caller's flag, tracing on, and a GW admin
	 * developer. Only then is the myPopupMenu mouse listener added.
	 */
	public InfoTable(JDialog parent, boolean viewDiagnostics)
	{
		// With auto-resize off, the widths set by sizeColumnsToFitData are kept and the scroll
		// pane scrolls sideways instead.
		this.setAutoResizeMode(AUTO_RESIZE_OFF);
		this.setShowVerticalLines(false);
		this.setShowHorizontalLines(false);
		this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		allowDiagnosticsEditing = viewDiagnostics && Debug.trace &&
			NdsUtils.isGwAdminDeveloper();
		if (allowDiagnosticsEditing)
		{
			this.addMouseListener( new myPopupMenu(parent));
		}
	}

	/**
	 * Set the data vector
	 * @param data
	 */
	public void setVector(Vector data)
	{
		// This keeps the caller's vector itself, so deleteCurrentUISelection removes records from
		// it. Headers must already be set, because installing the model reads colHdrs.
		vec = data;
		this.setModel(new InfoTableModel());
	}


	/**
	 * Set the column headers; their count determines the viewing mode.
	 */
	public void setColumnsHdrs(String[] headers)
	{
    	// Three headers give the ID, description and value layout; any other count gives
    	// description and value. The change takes effect when setVector installs a model.
    	colHdrs = headers;
	}



	/**
	 * Retrieve the record at the position in the vector
	 * specified by index.
	 * @param index
	 * @return <code>InfoRecord<code>
	 */
	public InfoRecord getRecordAt(int index)
	{
		// A negative index gives null; an index past the end throws from Vector.elementAt.
		if( index >= 0 )
	       return ((InfoRecord)vec.elementAt(index));
		else
			return null;
	}


	public void deleteCurrentUISelection()
	{
		// Only the first selected row is removed, even though multiple selection is allowed. The
		// view row index is used directly as the vector index.
		int uiIndex1 = getSelectedRow();
		if ( uiIndex1 == -1 )
		{
			Debug.trace( "InfoTable.deleteCurrentUISelection: NOTHING SELECTED" );
			return;
		}
		clearSelection();
		// Only the table's record goes; nothing is written to the directory.
		vec.removeElementAt( uiIndex1 );
		final AbstractTableModel tblModel = (AbstractTableModel)getModel();
		tblModel.fireTableDataChanged();
	}

	/**
	 * note this is an inner class of InfoTable.
	 * Table model in a table must implement TableModel.
	 * This is indirectly implemented here via AbstractTableModel.
	 */
	class InfoTableModel extends AbstractTableModel
	{
		private static final long serialVersionUID = 1L;


		public int getColumnCount()
    	{
        	// colHdrs must be set before a model is installed, or this throws
        	// NullPointerException.
        	return colHdrs.length;
	    }


		public int getRowCount()
	    {
	        return (vec == null ? 0 : vec.size());
	    }

		public String getColumnName(int col)
	    {
	        return colHdrs[col];
	    }


		public Object getValueAt(int row, int col)
	    {
            InfoRecord record = getRecordAt( row );

            if( record == null )
                return null;

			int colCount = getColumnCount();

			// Any column count other than 3 is treated as the two-column layout.
			if(colCount == 3)
			{
				switch( col )
				{
	            	case 0:
	                	return record.getId();
	            	case 1:
	                	return record.getDescription();
	            	case 2:
	                	return record.getValue();
				}
			}
			else
			{
				// 2 columns: don't use ID
				switch( col)
				{
					case 0:
					    return record.getDescription();
	            	case 1:
	                	return record.getValue();
				} // end switch
			} // else 2

			// Reached only for a column index outside the current layout.
			Debug.trace( "InfoTableModel.getValue: problem here, return null" );
			return null;
        }

	    /**
	     * Cells are never editable.
	     **/
	    public boolean isCellEditable( int rowIndex, int colIndex )
		{
			// Even with diagnostics on, the table never opens a cell editor.
			return false;
		}
    } // End InfoTableModel
} // End class InfoTable
