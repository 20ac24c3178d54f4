package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.zfh.ui.SortableTableModel;
import com.novell.application.zfh.util.HostInfo;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Class to hold a collection of handheld applications. Use this
 * abstract subclass as a base class for all types of handheld applications.
 */
public abstract class HHAppTableModel extends SortableTableModel {

	// Constants to make referencing table columns more readable
	public static final int COLUMN_ID_NAME = 0;

	/**
	 * These indices are the columnIndex values given to getValueAt and getColumnName.
	 * HHAppBrowseDlg uses PalmAppTableModel for PALM_BROWSER and WinCEAppTableModel for every
	 * other id.
	 */
	public static final int COLUMN_ID_VERSION = 1;

	/**
	 * getRowObject receives the table's selected row index. readData writes its status messages
	 * into the dialog's status field.
	 */
	public static final int COLUMN_ID_COMPANY = 2;

	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	abstract public int getColumnCount();

	/**
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	abstract public String getColumnName(int columnIndex);

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	abstract public Object getValueAt(int rowIndex, int columnIndex);

	/**
	 * @return Selected object
	 */
	abstract public AppItem getRowObject(int rowIndex);

	/**
	 * @param object
	 *            Object to place in table.
	 */
	abstract public void setData(ArrayList object);

	/**
	 * @param appTable
	 * @return table column width
	 */
	abstract public int setupColumnSizes(JTable appTable);

	/**
	 * Read the Installed Applications from given store and fill into table.
	 * 
	 * @param store
	 *            Host information
	 * @param statusText
	 *            Status message field
	 */
	abstract public void readData(HostInfo store, JTextField statusText);
}
