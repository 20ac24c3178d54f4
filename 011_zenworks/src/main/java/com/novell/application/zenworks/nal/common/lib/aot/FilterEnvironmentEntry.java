package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents the environment filter entries for a filter
 */
public class FilterEnvironmentEntry extends Entry {
	/**
	 * Body: flags and reserved as 32-bit words, the name as an octet string, and for subtype 2
	 * only, the value.
	 */
	public int m_Flags;
	public int	m_Reserved;
	public byte[] m_Name;
	public byte[] m_Value;
	
	/**
	 * Filter Environment Entry default ctor
	 */
	public FilterEnvironmentEntry() {
		// type 35 is the environment filter entry
		super(35,0,0);
	}
	
	/**
	 * Filter Environment Entry ctor that creates an entry based off a generic entry
	 */
	public FilterEnvironmentEntry(Entry entry) throws IOException {
		super(entry);
		// Any header whose type is not 35 is rejected.
		if (entry.m_iType != 35) {
			throw (new IOException("INVALID AOT TYPE"));
		}
	}

	/**
	 * Constructs an FilterEnvironmentEntry object with expicit fields
	 * @param subtype - subtype of this object
	 * @param flags - flags for the entry
	 * @param Reserved
	 * @param name - what to search for in the filter
	 * @param value - if subtype 2 was specified then the value that must be in the environment
	 */
	public FilterEnvironmentEntry (int subType, int flags, int Reserved, byte[] name, byte[] value) {
		super(35,subType,0);
		m_Flags = flags;
		m_Reserved = Reserved;
		m_Name = name;
		m_Value = value;	
	}
	
	/**
	 * Gets the string representation of this object
	 * 
	 * @return string - representing this object
	 */
	public String toString() {
		return (new String(super.toString() + ";" + m_Flags + ";" + m_Reserved + ";" + m_Name + ";" + m_Value));
	}

	/**
	 * Writes the binary data of this object
	 * 
	 * @param dos - DataOutputStream to write to the file
	 */
	public void Write (DataOutputStream dos) throws IOException{

		int size = CalcHeaderSize();
		// Two words plus the name's 4-byte length and bytes, e.g. a 4-byte name gives header size
		// + 16. m_Value is counted and needed only for subtype 2.
		m_iSize = size + 4 + 4 + 4 + m_Name.length;
		// subtype 2 also carries a value
		if (m_iSubType == 2)
			m_iSize = m_iSize + 4 + m_Value.length;

		super.Write(dos);
		Writenuint32(dos,m_Flags);
		Writenuint32(dos,m_Reserved);
		WriteOctetString(dos,m_Name);
		if (m_iSubType == 2)
			WriteOctetString(dos,m_Value);

	}

	/**
	 * Reads the binary data from the DataInputStream for this object
	 * 
	 * @param dis - DataInputStream to read from the file
	 */	
	public void Read (DataInputStream dis) throws IOException{
		m_Flags = Readnuint32(dis);
		m_Reserved = Readnuint32(dis);
		m_Name = ReadByteArray(dis);
		// m_iSubType must already hold the header's subtype, or the value is skipped or read when
		// absent.
		if (m_iSubType == 2)
			m_Value = ReadByteArray(dis);
	}
}
