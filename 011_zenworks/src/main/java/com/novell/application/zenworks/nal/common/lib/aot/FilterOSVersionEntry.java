package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents the OS Version filter entries for a filter
 */
public class FilterOSVersionEntry extends Entry {
	/**
	 * Body: six 32-bit words with no variable-length part, so every entry of this type has the
	 * same size.
	 */
	public int m_Flags;
	public int	m_Reserved;
	public int m_OSType;
	public int m_Major;
	public int m_Minor;
	public int m_Revision;

	/**
	 * Filter OS Versionentry default ctor
	 */
	public FilterOSVersionEntry() {
		// type 30 is the OS version filter entry
		super(30,1,0);
	}
	
	/**
	 * Filter OS Version entry ctor that creates an entry based off a generic entry
	 */
	public FilterOSVersionEntry(Entry entry) throws IOException {
		super(entry);
		// Any type but 30 is rejected.
		if (entry.m_iType != 30) {
			throw (new IOException("INVALID AOT TYPE"));
		}
	}

	/**
	 * Constructs an FilterOSVersionEntry object with expicit fields
	 * @param subtype - subtype of this object
	 * @param flags - flags for the entry
	 * @param Reserved
	 * @param OSType - type of the OS
	 * @param Major - major version of the OS
	 * @param Minor - minor version of the OS
	 * @param Revision - revision version of the OS
	 */
	public FilterOSVersionEntry (int subType, int flags, int Reserved, int OSType,	int Major, int Minor, int Revision) {
		super(30,subType,0);
		m_Flags = flags;
		m_Reserved = Reserved;
		m_OSType = OSType;
		m_Major = Major;	
		m_Minor = Minor;
		m_Revision = Revision;
	}
	
	/**
	 * Gets the string representation of this object
	 * 
	 * @return string - representing this object
	 */
	public String toString() {
		return (new String(super.toString() + ";" + m_Flags + ";" + m_Reserved + ";" + m_OSType + ";" + m_Major + ";" + m_Minor + ";" + m_Revision));
	}

	/**
	 * Writes the binary data of this object
	 * 
	 * @param dos - DataOutputStream to write to the file
	 */
	public void Write (DataOutputStream dos) throws IOException{

		int size = CalcHeaderSize();
        // Always header size + 24: six 4-byte words.
        m_iSize = size + 4 + 4 + 4 + 4 + 4 + 4;

        // Size is set before the header is written because it covers header and body together.
        super.Write(dos);
        Writenuint32(dos,m_Flags);
        Writenuint32(dos,m_Reserved);
        Writenuint32(dos,m_OSType);
        Writenuint32(dos,m_Major);
        Writenuint32(dos,m_Minor);
        Writenuint32(dos,m_Revision);
	}

	/**
	 * Reads the binary data from the DataInputStream for this object
	 * 
	 * @param dis - DataInputStream to read from the file
	 */	
	public void Read (DataInputStream dis) throws IOException{
		// Reads only the six body words; the header is not read here.
		m_Flags = Readnuint32(dis);
		m_Reserved = Readnuint32(dis);
		m_OSType = Readnuint32(dis);
		m_Major = Readnuint32(dis);
		m_Minor = Readnuint32(dis);
		m_Revision = Readnuint32(dis);
	}
}
