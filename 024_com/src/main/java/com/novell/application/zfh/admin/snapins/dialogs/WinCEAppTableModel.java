/*
 * Single-column sortable table model of application items, filled from the database through
 * WinCEAppWorker. readData starts the worker and returns. Later, setData replaces the row array,
 * sorts it by display name in ascending order, and notifies the table. Row and column lookups and
 * comparisons all go through m_columnIDs.
 */
package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.zfh.ui.SortableTableModel;
import com.novell.application.zfh.util.HostInfo;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

final class WinCEAppTableModel extends HHAppTableModel
{
	// public
	public static final int COLUMN_ID_NAME		= 0;
	
	/**
	 * m_columnIDs maps a view column index to the column ID used by the switches in getValueAt and
	 * compareItems.
	 */
	private String[] m_columnNames;
	private int[] m_columnIDs;
	
	public WinCEAppTableModel()
	{
		// The inherited row array stays null until setData runs.
		m_tableData = null;
		m_columnNames = new String[1];
		m_columnNames[0] = dialogs.getString("COLUMN_WINCE_APP_NAME");
		m_columnIDs = new int[m_columnNames.length];
		m_columnIDs[0] = COLUMN_ID_NAME;
	}
	
	public int getColumnCount()
	{
		return m_columnNames.length;
	}
	
	public String getColumnName(int col)
	{
		return (m_columnNames[col]);
	}
	
	public Object getValueAt(int row, int col)
	{
		AppItem appItem = getRowObject(row);

		// A column ID that no case matches yields an empty string.
		String value = "";

		switch (m_columnIDs[col])
		{
			case COLUMN_ID_NAME:
				value = appItem.m_displayName;
				break;

		}
		return value;
	}
	
	public AppItem getRowObject(int row)
	{
		AppItem appItem = (AppItem)m_tableData[row];

		return appItem;
	}
	
	public void setData(ArrayList localAppData)
	{
		// The list is copied into a new array, so later changes to the list do not affect the
		// table.
		m_tableData = localAppData.toArray();
		for(int i=0;i<m_tableData.length;i++)
		{
			AppItem appItem = (AppItem)m_tableData[i];
			System.out.println("The name " + appItem.m_name);
		}
		// Begin sort with column 0.
		// Use this for ascending, false for descending.
		setSortOrder(COLUMN_ID_NAME, true);
		// Sort the array when you are ready.
		Arrays.sort(m_tableData, this);
		
		// Fired after sorting, so the table redraws its rows in sorted order.
		fireTableDataChanged();
	}
	
	public int setupColumnSizes(JTable table)
	{
		// Set the width of the columns appropriately

		TableColumnModel columnModel = table.getColumnModel();
		FontMetrics fontMetrics = table.getFontMetrics(table.getFont());
		TableColumn column;

		int width = 0;
		int tempwidth = 0;

		column = columnModel.getColumn(COLUMN_ID_NAME);
		tempwidth = fontMetrics.stringWidth(this.getColumnName(COLUMN_ID_NAME))+4;
		// The column is at least 50 'O' widths plus 4; with an 8-pixel 'O' that is 404 pixels,
		// unless the header text is wider.
		tempwidth = Math.max(fontMetrics.charWidth('O')*50+4, tempwidth);
		column.setPreferredWidth(tempwidth);
		column.setResizable(true);
		// There is only one column, so the returned width equals this column's width.
		width += tempwidth;
		
		return width;
	}
	
	public void readData(HostInfo hostInfo, JTextField statusTextField)
	{
		WinCEAppWorker worker = new WinCEAppWorker(hostInfo,
												statusTextField,
												this);
		// Starts the worker and returns; the rows arrive later through setData.
		worker.start();
	}
	
	protected int compareItems(Object o1, Object o2, int column)
	{
		int compareResult = 0;

		AppItem ai1 = (AppItem)o1;
		AppItem ai2 = (AppItem)o2;

		switch (m_columnIDs[column])
		{
			case COLUMN_ID_NAME:
				compareResult = SortableTableModel.compareStrings(ai1.m_displayName, ai2.m_displayName);
				break;

		}

		return compareResult;
	}
}
