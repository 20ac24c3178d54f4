package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents the disk filter entries for a filter
 */
public class FilterDiskEntry extends Entry {
	/**
	 * Body written after the header: flags, reserved and value as 32-bit words, then the disk
	 * bytes as an octet string.
	 */
	public int m_Flags;
	public int	m_Reserved;
	public int m_Value;
	public byte[] m_Disk;
	
	/**
	 * Filter Disk Entry default ctor
	 */
	public FilterDiskEntry() {
		// type 32 is the disk filter entry
		super(32,1,0);
	}
	
	/**
	 * Filter Disk Entry ctor that creates an entry based off a generic entry
	 */
	public FilterDiskEntry(Entry entry) throws IOException {
		super(entry);
		// The header is copied first; any type other than 32 is rejected as malformed input.
		if (entry.m_iType != 32) {
			throw (new IOException("INVALID AOT TYPE"));
		}
	}

	/**
	 * Constructs an FilterDiskEntry object with expicit fields
	 * @param subtype - subtype of this object
	 * @param flags - flags for the entry
	 * @param Reserved
	 * @param value - value to filter on
	 * @param disk - byte arrau containing the disk information
	 */
	public FilterDiskEntry (int subType, int flags, int Reserved, int value, byte[] disk) {
		super(32,subType,0);
		m_Flags = flags;
		m_Reserved = Reserved;
		m_Value = value;
		m_Disk = disk;		
	}
	
	/**
	 * Gets the string representation of this object
	 * 
	 * @return string - representing this object
	 */
	public String toString() {
		return (new String(super.toString() + ";" + m_Flags + ";" + m_Reserved + ";" + m_Value + ";" + m_Disk));
	}

	/**
	 * Writes the binary data of this object
	 * 
	 * @param dos - DataOutputStream to write to the file
	 */
	public void Write (DataOutputStream dos) throws IOException{

		int size = CalcHeaderSize();
		// Three 4-byte words plus a 4-byte length and the disk bytes, e.g. a 10-byte disk gives
		// header size + 26. m_Disk must be non-null here.
		m_iSize = size + 4 + 4 + 4 + 4 + m_Disk.length;

		super.Write(dos);
		Writenuint32(dos,m_Flags);
		Writenuint32(dos,m_Reserved);
		Writenuint32(dos,m_Value);
		WriteOctetString(dos,m_Disk);
	}

	/**
	 * Reads the binary data from the DataInputStream for this object
	 * 
	 * @param dis - DataInputStream to read from the file
	 */	
	public void Read (DataInputStream dis) throws IOException{
		// Reads only the body, in the order Write emits it.
		m_Flags = Readnuint32(dis);
		m_Reserved = Readnuint32(dis);
		m_Value = Readnuint32(dis);
		m_Disk = ReadByteArray(dis);
	}
}
