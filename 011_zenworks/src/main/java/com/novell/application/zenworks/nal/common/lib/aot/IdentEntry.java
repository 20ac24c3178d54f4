package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents the ident entry
 */
public class IdentEntry extends Entry {
	/**
	 * Body: flags word, then file, section and identifier as octet strings; subtypes 1 and 2 add
	 * the value.
	 */
	public int m_Flags;
	public byte[] m_File;
	public byte[] m_Section;
	public byte[] m_Identifier;
	public byte[] m_Value;
	
	/**
	 * Ident Entry default ctor
	 */
	public IdentEntry() {
		// type 3 is the ident entry
		super(3, 0,0);
	}
	
	/**
	 * Ident Entry ctor that creates an entry based off a generic entry
	 */
	public IdentEntry(Entry entry) throws IOException {
		super(entry);
		// Any type but 3 is rejected.
		if (entry.m_iType != 3) {
			throw (new IOException("INVALID AOT TYPE"));
		}
	}

	/**
	 * Constructs an IdentEntry object with expicit fields
	 * @param file - the file of thei entry
	 * @param section - the section of this entry
	 * @param identifier - the identifier of this entry
	 * @param value - the value of this entry
	 * @param subtype - subtype of this object
	 * @param flags - flags for the entry
	 */
	public IdentEntry (int subType, int flags, byte[] file, byte[] section, byte[] identifier, byte[] value) {
		super(3,subType,0);
		m_Flags = flags;
		m_File = file;	
		m_Section = section;
		m_Identifier = identifier;
		m_Value = value;
	}
	
	/**
	 * Gets the string representation of this object
	 * 
	 * @return string - representing this object
	 */
	public String toString() {
		// Each byte array is decoded with the platform default charset.
		return (new String(super.toString() + ";" + m_Flags + ";" + (m_File == null ? null : new String(m_File)) + ";" +
				(m_Section == null ? null : new String(m_Section)) + ";" + (m_Identifier == null ? null : new String(m_Identifier)) + ";" + (m_Value == null ? null : new String(m_Value))));
	}

	/**
	 * Writes the binary data of this object
	 * 
	 * @param dos - DataOutputStream to write to the file
	 */
	public void Write (DataOutputStream dos) throws IOException{

		int size = CalcHeaderSize();
        // One word plus three length-prefixed strings: 16 + their lengths, e.g. 8, 6 and 4 bytes
        // give header + 34.
        m_iSize = size + 4 + 4 + m_File.length + 4 + m_Section.length + 4 + m_Identifier.length;
        // subtypes 1 and 2 also carry a value
        if (m_iSubType == 1 || m_iSubType == 2)
        	m_iSize = m_iSize + 4 + m_Value.length;

        super.Write(dos);
        Writenuint32(dos,m_Flags);
        WriteOctetString(dos,m_File);
        WriteOctetString(dos,m_Section);
        WriteOctetString(dos,m_Identifier);
        if (m_iSubType == 1 || m_iSubType == 2)
        	WriteOctetString(dos,m_Value);
	}

	/**
	 * Reads the binary data from the DataInputStream for this object
	 * 
	 * @param dis - DataInputStream to read from the file
	 */	
	public void Read (DataInputStream dis) throws IOException{
		m_Flags = Readnuint32(dis);
		m_File = ReadByteArray(dis);
		m_Section = ReadByteArray(dis);
		m_Identifier = ReadByteArray(dis);
		// Depends on m_iSubType from the header; other subtypes leave m_Value unchanged.
		if (m_iSubType == 1 || m_iSubType == 2)
			m_Value = ReadByteArray(dis);
	}

}
