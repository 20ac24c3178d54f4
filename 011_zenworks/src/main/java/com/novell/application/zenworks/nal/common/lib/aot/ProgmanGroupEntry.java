/*
 * Holds a program group name as raw bytes together with a flags word, tagged as type 22. Write
 * emits the header, the flags and the name as an octet string. Read reads the flags and then the
 * name, relying on the header having been read before, as with the promote constructor, which
 * rejects other types.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ProgmanGroupEntry extends Entry
{
    public int m_Flags;
    public byte m_GroupName []; 
    
    public ProgmanGroupEntry()
    {
    	super(22,0,0);
    }

	// this is  promote constructor
	public ProgmanGroupEntry (Entry the_Entry) 
    throws IOException
	{
		super (the_Entry);
		if (the_Entry.m_iType != 22) throw new IOException ("INVALID AOT TYPE");
	  }

    public ProgmanGroupEntry (int subType, int flags, byte groupname[] )
    {
    	super(22,subType,0);
        m_Flags = flags;
        m_GroupName = groupname;
    }

    public String toString()
    {
        return new String (super.toString() + 
                   ";" + m_Flags +
                   ";" + m_GroupName);
    }
    public void Write (DataOutputStream the_Stream) 
    throws IOException  
    {
    	// The name contributes 4 bytes plus its length; a null name makes Write fail before
    	// anything is written.
    	m_iSize = CalcHeaderSize () +
    			4 + // Flags
    			4 + m_GroupName.length;
    	super.Write (the_Stream);
        Writenuint32 (the_Stream, m_Flags);                       
        WriteOctetString (the_Stream, m_GroupName);
    }
    public void Read(DataInputStream the_Stream)
    throws IOException
    {
        m_Flags =  Readnuint32(the_Stream);
        m_GroupName =  ReadByteArray(the_Stream);
    }
}
