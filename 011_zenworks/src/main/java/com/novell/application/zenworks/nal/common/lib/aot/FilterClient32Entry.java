/*
 * Models a record of type 0x2A whose body is three 32-bit words: flags, reserved and value. Write
 * sets the size to 24 and emits the header and body, while Read consumes only the body, so the
 * header must already have been read. The same three-word layout is what Entry.Skip steps over for
 * type 42.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FilterClient32Entry extends Entry
{
	public int m_Flags;
	public int m_Reserved;
	public int m_Value;

	public FilterClient32Entry() 
	{
		// Defaults to subtype 1, with all body words left at zero.
		super(0x2A, 1, 0);
	}

	public FilterClient32Entry(Entry entry) throws IOException
	{
		super(entry);
		if(entry.m_iType != 0x2A)
			throw new IOException("INVALID AOT TYPE");
	}
	
	public FilterClient32Entry(int subType, int flags, int reserved, int value)
	{
		super(0x2A, subType, 0);
		m_Flags = flags;
		m_Reserved = reserved;
		m_Value = value;
	}
	
	public String toString() {
		return new String(super.toString() + ";"
						+ m_Flags + ";"
						+ m_Reserved + ";"
						+ m_Value);
	}
	
	public void Write(DataOutputStream dataOutputStream) throws IOException
    {
		// 12 header bytes plus three 4-byte words gives 24.
		int entrySize = CalcHeaderSize() + 12;		
		m_iSize = entrySize;
		super.Write(dataOutputStream);
		Writenuint32(dataOutputStream, m_Flags);
		Writenuint32(dataOutputStream, m_Reserved);
		Writenuint32(dataOutputStream, m_Value);
	}
	
	public void Read(DataInputStream inputStream) throws IOException
    {
		m_Flags = Readnuint32(inputStream);
		m_Reserved = Readnuint32(inputStream);
		m_Value = Readnuint32(inputStream);
	}
}
