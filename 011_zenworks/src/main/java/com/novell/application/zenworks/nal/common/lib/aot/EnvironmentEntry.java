/*
 * Models a record of type 0x18 whose body holds a flags word, a separator word and two
 * length-prefixed strings for a name and a value. Write computes the size, emits the base header
 * and then the body. Read consumes only the body, so the header must already have been read,
 * typically through Entry.Read and the Entry constructor.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EnvironmentEntry extends Entry
{
	public int m_Flags;
	public int m_SepChar; 
	public String m_Name;
	public String m_Value;

	public EnvironmentEntry() 
	{
		super(0x18, 0, 0);
	}
	
	/**
	 * Takes over a header read elsewhere and rejects any type other than 0x18.
	 */
	public EnvironmentEntry(Entry entry) throws IOException {
		super(entry);
		if(entry.m_iType != 0x18)
			throw new IOException("INVALID AOT TYPE");
	}

	public EnvironmentEntry(int subType,
							int flags,
							int sepChar,
							String name,
							String value)
	{
		super(0x18, subType, 0);
		m_Flags = flags;
		m_SepChar = sepChar;
		m_Name = name;
		m_Value = value;
	}
	
	public String toString() {
		return new String(super.toString() + ";"
						+ m_Flags + ";"
						+ m_SepChar + ";"
						+ m_Name + ";"
						+ m_Value);
	}
	
	/**
	 * m_Name and m_Value must be non-null. The size is the 12-byte header plus 12 for the two
	 * words and the name's length prefix, plus the name, plus 4 and the value. For example, a
	 * 4-byte name and a 3-byte value give 35.
	 */
	public void Write(DataOutputStream dataOutputStream) throws IOException
    {
		byte nameBytes[] = m_Name.getBytes();
		byte ValueBytes[] = m_Value.getBytes();

		int entrySize = CalcHeaderSize() + 12 + nameBytes.length + 4 + ValueBytes.length;		
		m_iSize = entrySize;
		super.Write(dataOutputStream);
		Writenuint32(dataOutputStream, m_Flags);
		Writenuint32(dataOutputStream, m_SepChar);		
		WriteOctetString(dataOutputStream, nameBytes);
		WriteOctetString(dataOutputStream, ValueBytes);
	}
	
	/**
	 * Reads only the body, in the order Write emits it.
	 */
	public void Read(DataInputStream inputStream) throws IOException
    {
		m_Flags = Readnuint32(inputStream);
		m_SepChar = Readnuint32(inputStream);
		m_Name = ReadOctetString(inputStream);
		m_Value = ReadOctetString(inputStream);
	}
}
