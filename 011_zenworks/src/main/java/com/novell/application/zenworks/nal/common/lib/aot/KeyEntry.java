/*
 * Stores a flags word and a raw key byte array as a type 6 entry. Write sets the size, emits the
 * header, then the flags and the key as an octet string. Read reads them back in that order after
 * the header has been parsed elsewhere.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class KeyEntry extends Entry
{
   public int m_Flags;
   public byte m_Key [];

	public KeyEntry()
	{
		super(6,0,0);
	}

	// this is  promote constructor
	public KeyEntry (Entry the_Entry) 
    throws IOException
	{
		super (the_Entry);
		if (the_Entry.m_iType != 6) throw new IOException ("INVALID AOT TYPE");
	}

	public KeyEntry(int subType, int flags, byte key[] )
	{
		super(6,subType, 0);
		m_Flags = flags;
		m_Key = key;
   }

	public String toString()
	{
		return new String (super.toString() +
				   ";" + m_Flags +
				   ";" + m_Key);
	}

	public void Write (DataOutputStream the_Stream) 
	throws IOException
	{
		// The key counts as 4 bytes plus its length, so m_Key must be non-null before Write.
		m_iSize = CalcHeaderSize () +
				4 + // Flags
				4 + m_Key.length;
		super.Write (the_Stream);
		Writenuint32 (the_Stream, m_Flags);
		WriteOctetString (the_Stream, m_Key);
		}
	public void Read(DataInputStream the_Stream)
	throws IOException
	{
		m_Flags = Readnuint32 (the_Stream);
		m_Key = ReadByteArray (the_Stream);
	}
}
