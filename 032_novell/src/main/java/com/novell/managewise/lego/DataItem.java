package com.novell.managewise.lego;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
  * A value shown from an agent's data: it is made from the data of its identifiers (one or more),
  * gives it as an object and as text, and turns text typed by the user into the data to write.
  * Until the data has come its text is the "Obtaining data" message.
  */
public abstract class DataItem implements Serializable {
	protected static ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.lego.resources.LegoBundle");

	protected Vector m_DataIdentifiers = new Vector(1, 1);
	/** The value as text, kept once made; null when it must be made again. */
	protected transient String m_StringValue;
	/** True when the value was set here and has not been written to the agent yet. */
	protected boolean m_ChangedData;

	public DataItem() {
	}

	public void addDataIdentifier(DataIdentifier id) {
		m_DataIdentifiers.addElement(id);
	}

	/**
	 * The data identifier at the index, in the order they were added.
	 */
	public DataIdentifier elementAt(int index) {
		return (DataIdentifier)m_DataIdentifiers.elementAt(index);
	}

	public int getDataIdentifierCount() {
		return m_DataIdentifiers.size();
	}

	public void setChangedData(boolean changed) {
		m_ChangedData = changed;
	}

	/**
	 * Makes the value from the data identifiers given, in the order they were added.
	 */
	public abstract void setParameters(Object[] params);

	public abstract Object getValue();

	public abstract void setValue(Object value) throws IllegalArgumentException;

	/**
	 * The data to write for the text typed by the user.
	 */
	public abstract Object convertToProtocolData(String value) throws ParseException;
}
