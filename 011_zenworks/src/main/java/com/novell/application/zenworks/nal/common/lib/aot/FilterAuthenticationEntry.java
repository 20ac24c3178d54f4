/*
 * Models a record of type 0x2F with a single 32-bit value, set to 1 or 0 from a boolean in the
 * constructor. Write sets the size to 16, then emits the header and the value, and Read consumes
 * only the value.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FilterAuthenticationEntry extends Entry
{
	public int m_Value;

	public FilterAuthenticationEntry() 
	{
		super(0x2F, 0, 0);
	}

	public FilterAuthenticationEntry(Entry entry) throws IOException {
		super(entry);
		if(entry.m_iType != 0x2F)
			throw new IOException("INVALID AOT TYPE");
	}

	/**
	 * true stores 1 and false stores 0. Any other value can only come from Read.
	 */
	public FilterAuthenticationEntry(int subType, boolean localAuthentication)
	{
		super(0x2F, subType, 0);
		if(localAuthentication)
			m_Value = 1;
		else
			m_Value = 0;
	}
	
	public String toString()
	{
		return new String(super.toString() + ";"
						+ m_Value);
	}
	
	public void Write(DataOutputStream dataOutputStream) throws IOException
    {
		// 12 header bytes plus one 4-byte word gives 16.
		int entrySize = CalcHeaderSize() + 4;		
		m_iSize = entrySize;
		super.Write(dataOutputStream);
		Writenuint32(dataOutputStream, m_Value);
	}
	
	public void Read(DataInputStream inputStream) throws IOException
    {
		m_Value = Readnuint32(inputStream);
	}
}
