package com.novell.managewise.lego;

import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
  * An enumerated INTEGER, shown as the text its number has in a resource bundle (the number is
  * the key), or in a table of texts given by the caller (the same keys). A number the bundle or
  * table lacks is shown as the number.
  */
public class EnumerationDataItem extends DataItem {
	protected String m_BundleName;
	protected transient ResourceBundle m_Bundle;
	protected Integer m_Value;
	/** The texts by number (as text) when given as a table; null with a bundle. */
	protected Hashtable m_Texts;

	/** An item of no identifier: a number given with setValue, shown as its text. */
	public EnumerationDataItem(String bundleName) {
		m_BundleName = bundleName;
	}

	public EnumerationDataItem(String bundleName, DataIdentifier id) {
		m_BundleName = bundleName;
		addDataIdentifier(id);
	}

	public EnumerationDataItem(Hashtable texts, DataIdentifier id) {
		m_Texts = texts;
		addDataIdentifier(id);
	}

	/** The bundle of the texts; null when it cannot be loaded. */
	public synchronized ResourceBundle getBundle() {
		if (m_Bundle == null) {
			try {
				m_Bundle = ResourceBundle.getBundle(m_BundleName);
			} catch (MissingResourceException e) {
				return null;
			}
		}
		return m_Bundle;
	}

	public synchronized void setParameters(Object[] params) {
		Object data = ((DataIdentifier)params[0]).getData();
		if (data instanceof Number)
			m_Value = new Integer(((Number)data).intValue());
		else
			throw new IllegalArgumentException("not an integer: " + data);
	}

	/** The text of the number; null before the data has come. */
	public synchronized Object getValue() {
		if (m_Value == null)
			return null;
		if (m_Texts != null) {
			Object text = m_Texts.get(m_Value.toString());
			return (text != null) ? text.toString() : m_Value.toString();
		}
		ResourceBundle b = getBundle();
		if (b == null)
			return bundle.getString("Could not load ResourceBundle: ") + m_BundleName;
		try {
			return b.getString(m_Value.toString());
		} catch (MissingResourceException e) {
			return m_Value.toString();
		}
	}

	/** Takes the number of a text of the bundle, or a number. */
	public synchronized void setValue(Object value) throws IllegalArgumentException {
		try {
			m_Value = (Integer)convertToProtocolData(String.valueOf(value));
			setChangedData(true);
		} catch (ParseException e) {
			throw new IllegalArgumentException(String.valueOf(value));
		}
	}

	public Object convertToProtocolData(String value) throws ParseException {
		if (m_Texts != null) {
			Enumeration keys = m_Texts.keys();
			while (keys.hasMoreElements()) {
				Object key = keys.nextElement();
				if (value.equals(m_Texts.get(key))) {
					try {
						return new Integer(key.toString());
					} catch (NumberFormatException e) {
					}
				}
			}
		}
		ResourceBundle b = (m_Texts == null) ? getBundle() : null;
		if (b != null) {
			Enumeration keys = b.getKeys();
			while (keys.hasMoreElements()) {
				String key = (String)keys.nextElement();
				if (value.equals(b.getString(key))) {
					try {
						return new Integer(key);
					} catch (NumberFormatException e) {
					}
				}
			}
		}
		try {
			return new Integer(value.trim());
		} catch (NumberFormatException e) {
			throw new ParseException(value, 0);
		}
	}

	public synchronized String toString() {
		return (m_Value != null) ? (String)getValue() : bundle.getString("Obtaining data");
	}
}
