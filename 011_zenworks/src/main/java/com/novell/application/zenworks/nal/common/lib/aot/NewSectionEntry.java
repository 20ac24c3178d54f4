/*
 * Describes a new section as a type 23 entry with a flags word plus two raw byte arrays, one for a
 * file and one for a section. Write computes the size, emits the header, then flags, file and
 * section. Read consumes the same three fields in that order, after the header has been parsed and
 * copied through the promote constructor.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NewSectionEntry extends Entry
{
    public int m_Flags;
    public byte m_File [];
    public byte m_Section [];

  
    public NewSectionEntry()
    {
    	super(23,1,0);
    }

	// this is  promote constructor
	public NewSectionEntry (Entry the_Entry) 
    throws IOException
	{
		super (the_Entry);
		if (the_Entry.m_iType != 23) throw new IOException ("INVALID AOT TYPE");
	  }
  
    public NewSectionEntry(int subType, int flags, byte file[], byte section[] )
    {
    	super(23,subType, 0);
        m_Flags = flags;
        m_File = file;
        m_Section = section;
    }

    public String toString()
    {
        return new String (super.toString() + 
                   ";" + m_Flags +
                   ";" + m_File +
                   ";" + m_Section);
    }
    public void Write (DataOutputStream the_Stream) 
    throws IOException 
    {
    	// Each array adds 4 bytes plus its length, so both arrays must be set before Write.
    	m_iSize = CalcHeaderSize () +
    			4 +	// Flags
    			4 + m_File.length +
    			4 + m_Section.length;
    	super.Write (the_Stream);
        Writenuint32 (the_Stream, m_Flags);                       
        WriteOctetString (the_Stream, m_File);
        WriteOctetString (the_Stream, m_Section);
    }
    public void Read(DataInputStream the_Stream)
    throws IOException
    {
        m_Flags =  Readnuint32(the_Stream);
        m_File =  ReadByteArray(the_Stream);
        m_Section =  ReadByteArray(the_Stream);
    }
}
