package com.novell.managewise.lego;

import java.util.Vector;

/**
  * A row of a table definition: its instance (the OID part after each column's OID) and the
  * data item of each column, in column order.
  */
public class Row {
	protected OID m_Instance;
	protected Vector m_Data = new Vector();

	public Row(OID instance) {
		m_Instance = instance;
	}

	public OID getInstance() {
		return m_Instance;
	}

	/** The data item of the column; null when the agent gave none for this row. */
	public DataItem getData(int column) {
		return (column < m_Data.size()) ? (DataItem)m_Data.elementAt(column) : null;
	}

	void setData(int column, DataItem item) {
		if (m_Data.size() <= column)
			m_Data.setSize(column + 1);
		m_Data.setElementAt(item, column);
	}
}
