package com.novell.managewise.lego;

import java.io.Serializable;

/**
  * A column of a table definition: its heading.
  */
public class Column implements Serializable {
	protected String m_Name;

	public Column(String name) {
		m_Name = name;
	}

	public String getName() {
		return m_Name;
	}

	public String toString() {
		return m_Name;
	}
}
