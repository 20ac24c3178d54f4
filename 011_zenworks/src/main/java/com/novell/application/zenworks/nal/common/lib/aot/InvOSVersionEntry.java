/*
 * Holds a major and minor version pair as a type 16 entry. Write emits the header and then both
 * values as 4-byte fields. Read consumes only those two fields, in the same order, so the header
 * must already have been read, as when the promote constructor copies a parsed generic entry.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class InvOSVersionEntry extends Entry
{
	public int m_Major;
	public int m_Minor;

	public InvOSVersionEntry()
	{
		super(16,0,0);
	}
	// this is  promote constructor
	public InvOSVersionEntry (Entry the_Entry) 
    throws IOException
	{
		super (the_Entry);
		// The promote constructor rejects any entry whose type is not 16 with an IOException.
		if (the_Entry.m_iType != 16) throw new IOException ("INVALID AOT TYPE");
	}

	public InvOSVersionEntry (int subType, int major, int minor)
	{
		super(16,subType, 0);
		m_Major=major;
		m_Minor=minor;
	}
		
	public String toString()
	{
		return new String(super.toString() +
				    ";" + m_Major +
				    ";" + m_Minor );
	}
	public void Write (DataOutputStream the_Stream) 
	throws IOException
	{
		m_iSize = CalcHeaderSize () +
			4 + // Major
			4; // Minor 
		super.Write (the_Stream);
		Writenuint32 (the_Stream, m_Major);
		Writenuint32 (the_Stream, m_Minor);
	  }
	public void Read(DataInputStream the_Stream)
	throws IOException
	{
		m_Major = Readnuint32 (the_Stream);
		m_Minor = Readnuint32 (the_Stream);
	}
}
