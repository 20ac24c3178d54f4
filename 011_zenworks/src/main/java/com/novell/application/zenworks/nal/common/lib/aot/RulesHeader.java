/*
 * Carries a count as a type 45 entry. Write emits the header and then the count as one 4-byte
 * value, and Read reads back only that count.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RulesHeader extends Entry
{
	public int m_Count;

	/**
	 * The no-argument constructor sets no fields of its own.
	 */
	public RulesHeader ()
	{}
	public RulesHeader (int subType, int count ) 
	{
		super (45,subType,0);
		m_Count=count;
		}
	
	public String toString()
	{
		return new String(super.toString() +
						  ";" + m_Count);
	}

public void Write (DataOutputStream the_Stream)
throws IOException
{
	m_iSize = CalcHeaderSize () +
		  4;
	super.Write (the_Stream);
	Writenuint32 (the_Stream, m_Count);
  }

	public void Read(DataInputStream the_Stream)
	throws IOException
	{
		m_Count = Readnuint32 (the_Stream);
	}
}
