package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * This class represents a special Entry for string arrays.
 * 
 */
public class StringArrayEntry extends Entry
{

	/**
	 * The list of alerts selected
	 */
	public static final int SUBTYPE_STRING_ARRAY_ALERT_LIST = 200;

	/**
	 * A list of e-mail address to send the alerts to.
	 */
	public static final int SUBTYPE_STRING_ARRAY_EMAIL_TARGETS = 201;

	/**
	 * Conditional connection adresses
	 */
	public static final int SUBTYPE_STRING_ARRAY_CONDITIONAL_CONNECTION = 202;

	/**
	 * Select the pertinent NMS targets for this package.
	 */
	public static final int SUBTYPE_STRING_ARRAY_SNMP_TARGETS = 203;

	/**
	 * The array of BaseStr entries that contain the string value for each string in the array
	 */
	public BaseStrEntry[] m_Values;

	/**
	 * Default Constructor
	 */
	public StringArrayEntry()
	{
		super();
		m_iType = 1100;
		m_iSubType = 0;
		m_iSize = 0;
	}

	/**
	 * Builds a string array entry from the given strings.
	 * 
	 * @param a_String
	 *            The strings to store.
	 */
	public StringArrayEntry(String[] a_String)
	{
		super();
		m_iType = 1100;
		m_iSubType = 0;
		setStrings(a_String);
	}

	/**
	 * @param subType
	 * @param len
	 */
	public StringArrayEntry(int subType, int len)
	{
		super();
		m_iType = 1100;
		m_iSubType = subType;
		m_iSize = len;
	}

	/**
	 * Coping Constructor
	 * 
	 * @param a_Entry
	 *            An entry that is the father class of the type "String Array Entry"
	 * @throws IOException
	 */
	public StringArrayEntry(Entry a_Entry) throws IOException
	{
		super(a_Entry);

		if (a_Entry.m_iType != 1100)
		{
			throw new IOException("INVALID CMF TYPE");
		}
		if (a_Entry instanceof StringArrayEntry)
			m_Values = ((StringArrayEntry) a_Entry).m_Values;
	}

	/**
	 * This method builds the array of BaseStrEntry objects from the given strings
	 * 
	 * @param values
	 *            The Strings to convert.
	 * 
	 */
	public void setStrings(String[] values)
	{
		m_iSize = 0;
		m_Values = new BaseStrEntry[values.length];
		for (int i = 0; i < m_Values.length; i++)
		{
			m_Values[i] = new BaseStrEntry(values[i]);
			m_iSize++;
		}
	}

	/**
	 * This method extract the strings from the array of BaseStrEntry objects
	 * 
	 * @return The Strings extracted from the BaseStrEntries.
	 * 
	 */
	public String[] getStrings()
	{
		String[] values = new String[m_Values.length];
		for (int i = 0; i < values.length; i++)
		{
			values[i] = new String(m_Values[i].getValue());
		}
		return values;
	}

	/** @return a string to indentify this entry. */
	public String toString()
	{
		return new String(super.toString() + ";StringArrayEntry");
	}

	public void Read(DataInputStream a_dis, boolean is2Byte) throws IOException
	{
		Entry aEntry = new Entry();

		m_Values = new BaseStrEntry[m_iSize];

		for (int i = 0; i < m_iSize; i++)
		{
			aEntry.ReadHeader(a_dis);
			m_Values[i] = new BaseStrEntry(aEntry);
			m_Values[i].Read(a_dis, is2Byte);
		}
	}

	public void Read(DataInputStream a_dis) throws IOException
	{
		Read(a_dis, false);
	}

	public void Write(DataOutputStream a_dos) throws IOException
	{
		super.Write(a_dos);
		if (m_Values != null)
		{
			for (int i = 0; i < m_Values.length; i++)
				m_Values[i].Write(a_dos);
		}
	}

	public void Write(DataOutputStream a_dos, boolean isUTF8) throws IOException
	{
		super.Write(a_dos);
		if (m_Values != null)
		{
			for (int i = 0; i < m_Values.length; i++)
				m_Values[i].Write(a_dos, isUTF8);
		}
	}

}
