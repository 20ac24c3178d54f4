/*
 * Models a record of type 0x2E holding a flags word and a value stored as an unsigned 32-bit
 * number. The value is kept in a long so it stays non-negative after reading. Write sets the size
 * to 20 and emits the header and body, and Read consumes only the body.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FilterConnSpeedEntry extends Entry
{
	public int m_Flags;
	/**
	 * Only the low 32 bits are written. A value from 0 to 4294967295 reads back unchanged, e.g.
	 * 3000000000 rather than a negative int.
	 */
	public long m_Value;

	public FilterConnSpeedEntry() 
	{
		super(0x2E, 1, 0);
	}

	public FilterConnSpeedEntry(Entry entry) throws IOException
	{
		super(entry);
		if(entry.m_iType != 0x2E)
			throw new IOException("INVALID AOT TYPE");
	}

	public FilterConnSpeedEntry(int subType, int flags, long value)
	{
		super(0x2E, subType, 0);
		m_Flags = flags;
		m_Value = value;
	}
	
	public String toString() {
		return new String(super.toString() + ";"
						+ m_Flags + ";"
						+ m_Value);
	}
	
	public void Write(DataOutputStream dataOutputStream) throws IOException
    {
		// 12 header bytes plus two 4-byte words gives 20.
		int entrySize = CalcHeaderSize() + 8;		
		m_iSize = entrySize;
		super.Write(dataOutputStream);
		Writenuint32(dataOutputStream, m_Flags);
		WriteLongAsnuint32(dataOutputStream, m_Value);
	}
	
	public void Read(DataInputStream inputStream) throws IOException
    {
		m_Flags = Readnuint32(inputStream);
		// Read as a long so that values with the top bit set stay positive.
		m_Value = Readnuint32AsLong(inputStream);
	}
}
