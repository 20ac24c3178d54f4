package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents the flags entry
 */
public class Flags extends Entry {
	/**
	 * Body: flags and mask, two 32-bit words.
	 */
	public int m_Flags;
	public int m_Mask;
	
	/**
	 * Flags Entry default ctor
	 */
	public Flags() {
		// type 20 is the flags entry
		super(20, 0, 0);
	}
	
	/**
	 * Flags Entry ctor that creates an entry based off a generic entry
	 */
	public Flags(Entry entry) throws IOException {
		super(entry);
		// Any type but 20 is rejected.
		if (entry.m_iType != 20) {
			throw (new IOException("INVALID AOT TYPE"));
		}
	}

	/**
	 * Constructs a Flags object with expicit fields
	 * @param subtype - subtype of this object
	 * @param flags - flags for the entry
	 * @param mask - Mask value to use for the entry
	 */
	public Flags (int subType, int flags, int mask) {
		super(20,subType,0);
		m_Flags = flags;
		m_Mask = mask;
	}
	
	/**
	 * Gets the string representation of this object
	 * 
	 * @return string - representing this object
	 */
	public String toString() {
		return (new String(super.toString() + ";" + m_Flags + ";" + m_Mask));
	}

	/**
	 * Writes the binary data of this object
	 * 
	 * @param dos - DataOutputStream to write to the file
	 */
	public void Write (DataOutputStream dos) throws IOException{

		int size = CalcHeaderSize();
        // Fixed size: header + 8.
        m_iSize = size + 4 + 4;

        super.Write(dos);
        Writenuint32(dos,m_Flags);
        Writenuint32(dos,m_Mask);
	}

	/**
	 * Reads the binary data from the DataInputStream for this object
	 * 
	 * @param dis - DataInputStream to read from the file
	 */	
	public void Read (DataInputStream dis) throws IOException{
		// Reads only the body, in Write's order.
		m_Flags = Readnuint32(dis);
		m_Mask = Readnuint32(dis);
	}	
}
