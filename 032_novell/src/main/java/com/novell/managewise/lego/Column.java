package com.novell.managewise.lego;

import java.io.Serializable;

/**
  * A column of a table definition: its heading, and whether it may be hidden.
  */
public class Column implements Serializable {
	protected String m_Name;
	/** True when the column may not be hidden from its table. */
	protected boolean m_AlwaysAvailable;

	public Column(String name) {
		m_Name = name;
	}

	public String getName() {
		return m_Name;
	}

	public void setAlwaysAvailable(boolean alwaysAvailable) {
		m_AlwaysAvailable = alwaysAvailable;
	}

	public boolean isAlwaysAvailable() {
		return m_AlwaysAvailable;
	}

	public String toString() {
		return m_Name;
	}
}
