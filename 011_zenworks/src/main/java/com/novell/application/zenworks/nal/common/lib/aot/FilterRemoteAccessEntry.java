package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents the remote access filter entry for a filter
 */
public class FilterRemoteAccessEntry extends Entry {
	/**
	 * Fields written after the header: flags, reserved and value, each as a 32-bit word.
	 */
	public int m_Flags;
	public int	m_Reserved;
	public int m_Value;
	
	/**
	 * Filter Remote Access Entry default ctor
	 */
	public FilterRemoteAccessEntry() {
		// type 43 is the remote access filter entry
		super(43,0,0);
	}
	
	/**
	 * Filter Remote Access Entry ctor that creates an entry based off a generic entry
	 */
	public FilterRemoteAccessEntry(Entry entry) throws IOException {
		super(entry);
		// Any type but 43 is rejected.
		if (entry.m_iType != 43) {
			throw (new IOException("INVALID AOT TYPE"));
		}
	}

	/**
	 * Constructs an FilterRemoteAccessEntry object with expicit fields
	 * @param subtype - subtype of this object
	 * @param flags - flags for the entry
	 * @param Reserved
	 * @param value - remote access value
	 */
	public FilterRemoteAccessEntry (int subType, int flags, int Reserved, int value) {
		// Type is fixed at 43; only the subtype comes from the caller.
		super(43,subType,0);
		m_Flags = flags;
		m_Reserved = Reserved;
		m_Value = value;
	}
	
	/**
	 * Gets the string representation of this object
	 * 
	 * @return string - representing this object
	 */
	public String toString() {
		return (new String(super.toString() + ";" + m_Flags + ";" + m_Reserved + ";" + m_Value));
	}

	/**
	 * Writes the binary data of this object
	 * 
	 * @param dos - DataOutputStream to write to the file
	 */
	public void Write (DataOutputStream dos) throws IOException{

		int size = CalcHeaderSize();
        m_iSize = size + 4 + 4 + 4;

        // Write order must match Read, which takes fields by position.
        super.Write(dos);
        Writenuint32(dos,m_Flags);
        Writenuint32(dos,m_Reserved);
        Writenuint32(dos,m_Value);
	}

	/**
	 * Reads the binary data from the DataInputStream for this object
	 * 
	 * @param dis - DataInputStream to read from the file
	 */	
	public void Read (DataInputStream dis) throws IOException{
		// Reads only the body, in Write's order.
		m_Flags = Readnuint32(dis);
		m_Reserved = Readnuint32(dis);
		m_Value = Readnuint32(dis);
	}
}
