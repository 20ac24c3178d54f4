package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents the RAM filter entry for a filter
 */
public class FilterRAMEntry extends Entry {
	/**
	 * Body: flags, reserved and value, each a 32-bit word.
	 */
	public int m_Flags;
	public int	m_Reserved;
	public int m_Value;
	
	/**
	 * Filter RAM Entry default ctor
	 */
	public FilterRAMEntry() {
		// type 31 is the RAM filter entry
		super(31,1,0);
	}
	
	/**
	 * Filter RAM Entry ctor that creates an entry based off a generic entry
	 */
	public FilterRAMEntry(Entry entry) throws IOException {
		super(entry);
		// Any type but 31 is rejected.
		if (entry.m_iType != 31) {
			throw (new IOException("INVALID AOT TYPE"));
		}
	}

	/**
	 * Constructs an FilterRAMEntry object with expicit fields
	 * @param subtype - subtype of this object
	 * @param flags - flags for the entry
	 * @param Reserved
	 * @param value - ram value
	 */
	public FilterRAMEntry (int subType, int flags, int Reserved, int value) {
		super(31,subType,0);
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
        // Fixed size: header plus three 4-byte words, i.e. header + 12.
        m_iSize = size + 4 + 4 + 4;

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
