/*
 * Lets a filter expression read cells of one table row: the caller sets the current row, then each
 * entry's column index picks the cell from that row.
 */
package com.novell.zenworks.inventory.snapins.filter.table;

import com.novell.zenworks.inventory.snapins.filter.data.FilterDataModel;
import com.novell.zenworks.inventory.snapins.filter.data.FilterEntry;
import com.novell.zenworks.inventory.snapins.filter.data.TableFilterEntry;

import javax.swing.table.TableModel;

public class TableFilterDataModel extends FilterDataModel {

	protected TableModel m_tableModel;
	protected int m_currentRow;

	public TableFilterDataModel( TableModel model ) {
		m_tableModel = model;
	}

	public TableModel getTableModel() {
		return m_tableModel;
	}

	public void setRow( int row ) {
		m_currentRow = row;
	}

	/**
	 * Entries must be TableFilterEntry instances; any other type fails the cast.
	 */
	public Object getData(FilterEntry entry ) {
		return  getData( (TableFilterEntry) entry);
	}

	public Object getData(TableFilterEntry entry ) {
		return  m_tableModel.getValueAt( m_currentRow, entry.getColumnIndex() );
	}
}
