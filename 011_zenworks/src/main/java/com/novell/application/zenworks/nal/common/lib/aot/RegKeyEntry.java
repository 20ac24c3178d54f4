/*
 * Holds a registry key name and flags as an entry of type 6. Write encodes the name with the
 * platform default charset and emits the header, the flags and the name. Read reads the flags and
 * the name back in that order. Besides toString, toPrintStream prints the header and then one
 * labelled line per field.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class RegKeyEntry extends Entry
{
	public int m_Flags;
	public String m_Name;

	public String toString()
	{
		return new String(super.toString() +
					";" + m_Flags +
					";" + m_Name);
	}

	public void toPrintStream(PrintStream the_Stream)
	{
		super.toPrintStream(the_Stream);
		the_Stream.println("Flags = " + m_Flags);
		the_Stream.println("Key = " + m_Name);
	}
	public void Read(DataInputStream the_Stream)
	throws IOException
	{
		m_Flags = Readnuint32 (the_Stream);
		m_Name = ReadOctetString (the_Stream);
	}

	public void Write (DataOutputStream the_Stream) 
	throws IOException 
	{
		byte[] name = m_Name.getBytes();
		m_iSize = CalcHeaderSize () +
			4 + // Flags
			4 + name.length;
		super.Write (the_Stream);
		Writenuint32 (the_Stream, m_Flags);
		WriteOctetString (the_Stream, name);
  	}

	// this is  promote constructor
	public RegKeyEntry (Entry the_Entry) 
    throws IOException
	{
		super (the_Entry);
		if (the_Entry.m_iType != 6) throw new IOException ("INVALID AOT TYPE");
	  }

	/**
	 * The constructor and InitRegKeyEntry set the same four fields, so an existing object can be
	 * reused for a new key.
	 */
	public RegKeyEntry(String name, int subType, int flags) 
	{
		super.m_iType = 6;
		super.m_iSubType = subType;
		m_Name=name;
		m_Flags=flags;
	}

	public void InitRegKeyEntry(String name, int subType, int flags)  
	{
		super.m_iType = 6;
		super.m_iSubType = subType;
		m_Name=name;
		m_Flags=flags;
	}
	
	
}
