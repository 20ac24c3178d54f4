/*
 * Backs ReportingTable with a Vector of ReportingDataNode rows and five localized column labels.
 * Each cell in a row returns the whole node, so the column's renderer receives the full node.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class ReportingTableModel extends AbstractTableModel
{
	Vector data = new Vector();
	Vector colNames = new Vector();
	
	public ReportingTableModel()
	{
		colNames.addElement(application.getString("ID_COL_NAME_DB"));
		colNames.addElement(application.getString("ID_COL_NAME_SNMP"));
		colNames.addElement(application.getString("ID_COL_NAME_FILE"));
		colNames.addElement(application.getString("ID_COL_NAME_XML"));
		colNames.addElement(application.getString("ID_COL_NAME_EVENT"));
	}
	
	public void setNodes(Vector v)
	{
		data = v;
		fireTableDataChanged();
	}
	
	public ReportingDataNode getNodeAt(int row)
	{
		return (ReportingDataNode)data.elementAt(row);
	}
	
	public Vector getAllNodes()
	{
		return data;
	}
	
	public void removeAllNodes()
	{
		data.removeAllElements();
		fireTableDataChanged();
	}
	
	public String getColumnName(int column)
	{
		// Columns 0 to 3 get empty names because their headers are icon renderers; column 4 and
		// beyond get the event label.
		return column < 4 ? "" : application.getString("ID_COL_NAME_EVENT");
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
	 return false;
	}
	
	public int getRowCount()
	{
		return data.size();
	}
	
	public int getColumnCount()
	{
		return colNames.size();
	}
	
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// Every column in range returns the same node object; an index past the data or the five
		// columns yields null instead of throwing.
		if (rowIndex < data.size() && columnIndex < colNames.size()) 
		{
			return data.elementAt(rowIndex);
		}
		return null;
		
	}
	
}
