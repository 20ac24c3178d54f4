/*
 * Read-only table model over a vector of PrinterData rows, one per printer. The OS code given to
 * the constructor picks the column layout: 4 selects the three-column set and any other value the
 * two-column set. The same choice drives both the column count and the titles. Column 0 yields the
 * row's IconData and columns 1 and 2 the driver strings. The default-marking methods only move a
 * row's type code between its plain and default variant, which also swaps its icon.
 */
package com.novell.admin.snapins.prt;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

class LocalTableModel extends AbstractTableModel {

	public Vector m_vector; // Vector of PrinterData

	int m_OS;

	public LocalTableModel(int OS) {
	    m_vector=new Vector();
		m_OS = OS;
		setDefaultData();
	}

	public final static ColumnData m_columnsNT[] = {
			new ColumnData(prt.getString("PRINTER"),
					100, JLabel.LEFT),
			new ColumnData(prt.getString("DRIVER_NT4"),
					100, JLabel.LEFT),
			new ColumnData(prt.getString("DRIVER_WIN2K"),
					100, JLabel.LEFT) };
	
	public final static ColumnData m_columns9X[] = {
			new ColumnData(prt.getString("PRINTER"),
					100, JLabel.LEFT),
			new ColumnData(prt.getString("DRIVER_WIN9X"),
					50, JLabel.LEFT) };

	
	public void setDefaultData() {
		m_vector.removeAllElements();
	}
	public int getRowCount() {
		return m_vector == null ? 0 : m_vector.size();
	}

	public int getColumnCount() {
		if(m_OS == 4)
			return m_columnsNT.length;
		else
			return m_columns9X.length;
	}

	/**
	 * column must be in range for the chosen layout; with the two-column layout, column 2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getColumnName(int column) {
		if(m_OS == 4) {
			return m_columnsNT[column].m_title;
		} else
			return m_columns9X[column].m_title;
	}

	public boolean isCellEditable(int nRow, int nCol) {
		return false;
	}

	public String getTitle() {
		return "Installed NetWare Printers";
	}
	
	public boolean containsItem(String strItem) {
		for(int i=0; i < m_vector.size(); i++) {
			// The match ignores case, so "Lab1" and "LAB1" count as the same printer; strItem must
			// not be null.
			if(strItem.equalsIgnoreCase(((PrinterData)(m_vector.elementAt(i))).m_printer)) // PrinterData
				return true;
		}
		return false;
	}
	
	public void deleteItem(int index) {
		// Vector throws ArrayIndexOutOfBoundsException for an index outside 0 to size-1; later
		// rows shift up by one.
		m_vector.removeElementAt(index);
	}

	public Vector getPrinterlist() {
		// Returns the backing vector itself, so edits made through it change the model's rows
		// directly.
		return m_vector;
	}
	
	public void unsetCurrentDefault() {
		int type;
		// Every default variant drops to its plain code: 1 becomes 0, 3 becomes 2 and 5 becomes 4;
		// plain or unknown codes are left alone.
		for(int i=0; i < m_vector.size(); i++) {
			type = ((PrinterData)(m_vector.elementAt(i))).m_type; // PrinterData
			switch(type) {
				case 1:
					((PrinterData)(m_vector.elementAt(i))).setNewIcon(0); // PrinterData
					break;
				case 3:
					((PrinterData)(m_vector.elementAt(i))).setNewIcon(2); // PrinterData
					break;
				case 5:
					((PrinterData)(m_vector.elementAt(i))).setNewIcon(4); // PrinterData
					break;
				default:
					break;
			}
		}
	}

	public void setNewDefault(int index) {
		int type;
			type = ((PrinterData)(m_vector.elementAt(index))).m_type; // PrinterData
			// Inverse of unsetCurrentDefault for one row: 0 becomes 1, 2 becomes 3 and 4 becomes
			// 5; a row already marked default is unchanged.
			switch(type) {
				case 0:
					((PrinterData)(m_vector.elementAt(index))).setNewIcon(1); // PrinterData
					break;
				case 2:
					((PrinterData)(m_vector.elementAt(index))).setNewIcon(3); // PrinterData
					break;
				case 4:
					((PrinterData)(m_vector.elementAt(index))).setNewIcon(5); // PrinterData
					break;
				default:
					break;
			}
	}
	public void addItem(String strItem, String strDriver, 
							String strDriver2K, int type) {

		m_vector.addElement(new PrinterData(strItem, strDriver, strDriver2K, type));
	}

	public Object getValueAt(int nRow, int nCol) {
		PrinterData row;
		// Out-of-range rows yield an empty string rather than throwing, as do column indexes other
		// than 0 to 2.
		if (nRow < 0 || nRow >= getRowCount())
			return "";
		row = (PrinterData) m_vector.elementAt(nRow);
		switch (nCol) {
			case 0:
				return row.m_symbol;
			case 1:
				return row.m_driver;
			case 2:
				return row.m_driver2k;
		}
		return "";
	}
}
