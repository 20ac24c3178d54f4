package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Represents a disk inventory entry
 */
public class InvDiskEntry extends Entry {
	/**
	 * Body: value word then drive bytes as an octet string, with no flags or reserved words.
	 */
	public int m_Value;
	public byte[] m_Drive;
	
	/**
	 * Disk Entry default ctor
	 */
	public InvDiskEntry() {
		// type 14 is the disk inventory entry
		super(14, 1, 0);
	}
	
	/**
	 * InvDiskEntry ctor that creates an entry based off a generic entry
	 */
	public InvDiskEntry(Entry entry) throws IOException {
		super(entry);
		// Any type but 14 is rejected.
		if (entry.m_iType != 14) {
			throw (new IOException("INVALID AOT TYPE"));
		}
	}

	/**
	 * Constructs an InvDiskEntry object with expicit fields
	 * @param subtype - subtype of this object
	 * @param value - disk value
	 * @param drive - byte array containing the drive information
	 */
	public InvDiskEntry (int subType, int value, byte[] drive) {
		super(14,subType,0);
		m_Value = value;
		m_Drive = drive;		
	}
	
	/**
	 * Gets the string representation of this object
	 * 
	 * @return string - representing this object
	 */
	public String toString() {
		return (new String(super.toString() + ";" + m_Value + ";" + Arrays.toString(m_Drive)));
	}

	/**
	 * Writes the binary data of this object
	 * 
	 * @param dos - DataOutputStream to write to the file
	 */
	public void Write (DataOutputStream dos) throws IOException{

		int size = CalcHeaderSize();
        // 4 for the value plus 4 + drive length, e.g. a 3-byte drive gives header + 11. m_Drive
        // must be non-null.
        m_iSize = size + 4 + 4 + m_Drive.length;
        
        super.Write(dos);
        Writenuint32(dos,m_Value);
        WriteOctetString(dos,m_Drive);
	}

	/**
	 * Reads the binary data from the DataInputStream for this object
	 * 
	 * @param dis - DataInputStream to read from the file
	 */	
	public void Read (DataInputStream dis) throws IOException{
		// Reads only the body, in Write's order.
		m_Value = Readnuint32(dis);
		m_Drive = ReadByteArray(dis);
	}
}
