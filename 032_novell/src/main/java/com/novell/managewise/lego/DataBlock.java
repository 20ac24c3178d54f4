package com.novell.managewise.lego;

import java.util.Enumeration;
import java.util.Vector;

/**
  * The identifiers of a request or of its reply, in order, with the error status and index of
  * the reply (0 when the data came).
  */
public class DataBlock {
	protected Vector m_DataIdentifiers = new Vector();
	protected int m_ErrorStatus = 0;
	protected int m_ErrorIndex = 0;

	public void addDataIdentifier(DataIdentifier id) {
		m_DataIdentifiers.addElement(id);
	}

	public Enumeration getDataIdentifiers() {
		return m_DataIdentifiers.elements();
	}

	public DataIdentifier getDataIdentifier(int index) {
		return (DataIdentifier)m_DataIdentifiers.elementAt(index);
	}

	public int getIdentifierCount() {
		return m_DataIdentifiers.size();
	}

	public int getErrorStatus() {
		return m_ErrorStatus;
	}

	public void setErrorStatus(int errorStatus) {
		m_ErrorStatus = errorStatus;
	}

	public int getErrorIndex() {
		return m_ErrorIndex;
	}

	public void setErrorIndex(int errorIndex) {
		m_ErrorIndex = errorIndex;
	}
}
