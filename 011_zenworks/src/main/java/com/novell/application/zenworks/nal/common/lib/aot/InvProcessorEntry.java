/*
 * Carries one 4-byte processor value as a type 15 entry. Write puts it after the header and Read
 * reads only that value, so Read pairs with the promote constructor, which copies an already
 * parsed header and rejects types other than 15.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class InvProcessorEntry extends Entry
{
	public int m_Value;

	public InvProcessorEntry()
	{
		super(15,1,0);
	}
	// this is  promote constructor
	public InvProcessorEntry(Entry the_Entry) 
    throws IOException
	{
		super (the_Entry);
		if (the_Entry.m_iType != 15) throw new IOException ("INVALID AOT TYPE");
	}

	public InvProcessorEntry(int subType, int value)
	{
		super(15,subType, 0);
		m_Value=value;
	}

	public String toString()
	{
		return new String(super.toString() +
				    ";" + m_Value);
	}

	public void Write (DataOutputStream the_Stream) 
	throws IOException
	{
		// The body is one 4-byte value, so the size is the header plus 4.
		m_iSize = CalcHeaderSize () + 
			4 ; // Value
		super.Write (the_Stream);
		Writenuint32 (the_Stream, m_Value);
	  }

	public void Read(DataInputStream the_Stream)
	throws IOException
	{
		m_Value = Readnuint32 (the_Stream);
	}
}
