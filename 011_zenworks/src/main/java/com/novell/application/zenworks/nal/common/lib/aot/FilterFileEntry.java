package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents the file filter entries for a filter
 */
public class FilterFileEntry extends Entry {
	/**
	 * Body: eight 32-bit words (flags, reserved, four version parts, file info low and high)
	 * followed by the file name as an octet string.
	 */
	public int m_Flags;
	public int	m_Reserved;
	public int m_FileVerMajor;
	public int m_FileVerMinor;
	public int m_FileVerRevision;
	public int m_FileVerBuild;
	public int m_FileInfoLow;
	public int m_FileInfoHigh;
	public byte[] m_File;
	
	/**
	 * Filter File Entry default ctor
	 */
	public FilterFileEntry() {
		// type 34 is the file filter entry
		super(34,0,0);
	}
	
	/**
	 * Filter File Entry ctor that creates an entry based off a generic entry
	 */
	public FilterFileEntry(Entry entry) throws IOException {
		super(entry);
		// A header of any type but 34 is rejected.
		if (entry.m_iType != 34) {
			throw (new IOException("INVALID AOT TYPE"));
		}
	}

	/**
	 * Constructs an FilterFileEntry object with expicit fields
	 * @param subtype - subtype of this object
	 * @param flags - flags for the entry
	 * @param Reserved - Reserved
	 * @param FileVerMajor The version major for this entry
	 * @param FileVerMinor The version minor for this entry
	 * @param FileVerRevision The version revision for this entry
	 * @param FileVerBuild The version build for this entry
	 * @param FileInfoLow The File Info low for this entry
	 * @param FileInfoHigh The File Info high for this entry
	 * @param file - What file to search for
	 */
	public FilterFileEntry (int subType, int flags, int Reserved, int FileVerMajor, int FileVerMinor, int FileVerRevision, int FileVerBuild, int FileInfoLow, int FileInfoHigh, byte[] file) {
		super(34,subType,0);
		m_Flags = flags;
		m_Reserved = Reserved;
		m_FileVerMajor = FileVerMajor;
		m_FileVerMinor = FileVerMinor;
		m_FileVerRevision = FileVerRevision;
		m_FileVerBuild = FileVerBuild;
		m_FileInfoLow = FileInfoLow;
		m_FileInfoHigh = FileInfoHigh;
		m_File = file;		
	}
	
	/**
	 * Gets the string representation of this object
	 * 
	 * @return string - representing this object
	 */
	public String toString() {
		return (new String(super.toString() + ";" + m_Flags + ";" + m_Reserved + ";" + m_FileVerMajor + ";" + m_FileVerMinor + ";" + m_FileVerRevision + ";" + m_FileVerBuild + ";" + m_FileInfoLow + ";" + m_FileInfoHigh + ";" + m_File));
	}

	/**
	 * Writes the binary data of this object
	 * 
	 * @param dos - DataOutputStream to write to the file
	 */
	public void Write (DataOutputStream dos) throws IOException{

		int size = CalcHeaderSize();
        // Eight words plus the name's 4-byte length: 36 + name length on top of the header, e.g.
        // 46 for a 10-byte name. m_File must be non-null.
        m_iSize = size + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + m_File.length;

        // The write order must match Read field for field, since Read takes each field by position
        // alone.
        super.Write(dos);
        Writenuint32(dos,m_Flags);
        Writenuint32(dos,m_Reserved);
        Writenuint32(dos,m_FileVerMajor);
        Writenuint32(dos,m_FileVerMinor);
        Writenuint32(dos,m_FileVerRevision);
        Writenuint32(dos,m_FileVerBuild);
        Writenuint32(dos,m_FileInfoLow);
        Writenuint32(dos,m_FileInfoHigh);
        WriteOctetString(dos,m_File);
	}

	/**
	 * Reads the binary data from the DataInputStream for this object
	 * 
	 * @param dis - DataInputStream to read from the file
	 */	
	public void Read (DataInputStream dis) throws IOException{
		// Reads the body only, in Write's order.
		m_Flags = Readnuint32(dis);
		m_Reserved = Readnuint32(dis);
		m_FileVerMajor = Readnuint32(dis);
		m_FileVerMinor = Readnuint32(dis);
		m_FileVerRevision = Readnuint32(dis);
		m_FileVerBuild = Readnuint32(dis);
		m_FileInfoLow = Readnuint32(dis);
		m_FileInfoHigh = Readnuint32(dis);
		m_File = ReadByteArray(dis);
	}
}
