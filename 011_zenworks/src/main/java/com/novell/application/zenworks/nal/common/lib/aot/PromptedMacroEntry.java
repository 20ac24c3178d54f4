/*
 * Represents a macro whose value is prompted for, as a type 38 entry. It carries flags, a maximum
 * string length, a minimum disk space figure and three strings: name, default value and prompt
 * text. Write emits the three 4-byte numbers and then the three octet strings, in an order that
 * differs from the constructor's argument order. Read must consume the fields in exactly the write
 * order.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PromptedMacroEntry extends Entry
{
    public int m_Flags;
    public int m_MaxStrLen;
    public int m_MinDiskSpace;
    public String m_Name = "";
    public String m_DefaultValue = "";
    public String m_PromptText = "";

    public PromptedMacroEntry()
    {
    	super(38,0,0);
    }

	// this is  promote constructor
	public PromptedMacroEntry (Entry the_Entry) 
    throws IOException
	{
		super (the_Entry);
		if (the_Entry.m_iType != 38) throw new IOException ("INVALID AOT TYPE");
	  }


    /**
     * m_Flags is not a parameter, so it stays 0 until it is assigned or read.
     */
    public PromptedMacroEntry(int subType, String name, String promptText, String defaultValue, int minDiskSpace, int maxStrLen)
    {
    	super(38,subType,0);
        m_Name = name;
        m_PromptText = promptText;
        m_DefaultValue = defaultValue;
        m_MinDiskSpace = minDiskSpace;   
        m_MaxStrLen = maxStrLen;
   }
    public String toString()
    {
        return new String (super.toString() + 
                   ";" + m_Flags +
                   ";" + m_MaxStrLen +
                   ";" + m_MinDiskSpace +
                   ";" + m_Name +
                   ";" + m_DefaultValue +
                   ";" + m_PromptText);
    }
    public void Write (DataOutputStream the_Stream) 
    throws IOException 
    {
        // Each string is encoded once with the platform default charset, so the computed size and
        // the written bytes agree. For example, a 3-byte name, an empty default and a 5-byte
        // prompt give a body of 12 + 7 + 4 + 9 = 32 bytes.
        byte[] name = m_Name.getBytes();
        byte[] defvalue = m_DefaultValue.getBytes();
        byte[] prompt = m_PromptText.getBytes();
        m_iSize = CalcHeaderSize () +
        			4 + // Flags
        			4 + // MaxStrLen
        			4 + // MinDiskSpace
        			4 + name.length +
        			4 + defvalue.length +
        			4 + prompt.length;
        super.Write (the_Stream);
        Writenuint32 (the_Stream, m_Flags);
        Writenuint32 (the_Stream, m_MaxStrLen);
        Writenuint32 (the_Stream, m_MinDiskSpace);
        WriteOctetString (the_Stream, name);
        WriteOctetString (the_Stream, defvalue);
        WriteOctetString (the_Stream, prompt);
    }

    public void Read(DataInputStream the_Stream)
    throws IOException
    {
        m_Flags =  Readnuint32(the_Stream);
        m_MaxStrLen =  Readnuint32(the_Stream);
        m_MinDiskSpace =  Readnuint32(the_Stream);
        m_Name =  ReadOctetString(the_Stream);
        m_DefaultValue =  ReadOctetString(the_Stream);
        m_PromptText =  ReadOctetString(the_Stream);
    }
}
