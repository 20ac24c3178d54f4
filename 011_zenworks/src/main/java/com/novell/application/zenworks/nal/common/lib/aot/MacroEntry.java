/*
 * Represents a named macro as a type 10, subtype 1 entry holding a name string and a value string.
 * Write turns both strings into bytes with the platform default charset and emits them as octet
 * strings after the header. Read reads them back in the same order.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MacroEntry extends Entry
{
    public String m_Name = "";
    public String m_Value = "";

    public MacroEntry()
    {
    	m_iType = 10;
    	m_iSubType = 1;
    	m_iSize=0;
    }
    
	// this is  promote constructor
	public MacroEntry (Entry the_Entry) 
    throws IOException
	{
		super (the_Entry);
		if (the_Entry.m_iType != 10) throw new IOException ("INVALID AOT TYPE");
	}

    public MacroEntry (String name, String value )
    {
    	m_iType=10;
    	m_iSubType=1;
        m_Name = name;
        m_Value = value;
    }

    public String toString()
    {
        return new String (super.toString() + 
                   ";" + m_Name +
                   ";" + m_Value);
    }

    public void Write (DataOutputStream the_Stream) 
    throws IOException 
    {
        // The encoded byte arrays are computed once and used for both the size and the write. This
        // keeps the size matching what is emitted, even for multibyte characters.
        byte[] name = m_Name.getBytes();
        byte[] value = m_Value.getBytes();
        m_iSize = CalcHeaderSize () +
        			4 + name.length +
        			4 + value.length;
        super.Write (the_Stream);
        WriteOctetString (the_Stream, name);
        WriteOctetString (the_Stream, value);
        }

    public void Read(DataInputStream the_Stream)
    throws IOException
    {
        m_Name =  ReadOctetString(the_Stream);
        m_Value =  ReadOctetString(the_Stream);
    }
}
