/*
 * Models a prompted macro entry of type 0x26 (38) with a name, a default value, prompt text and
 * three ints. Write sizes the entry and writes the header, then flags, maximum string length,
 * minimum disk space and the three strings. Read takes them back in exactly that order, so the two
 * methods must change together.
 */
package com.novell.application.zenworks.nalted.application;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PromptedMacroDataStreamEntry extends DataStreamEntry
{
    // type 0x26

    public	String	m_Name          = "";
    public	String	m_DefaultValue  = "";
    public	String	m_PromptText    = "";
    public int      m_Flags;
    public int      m_MinDiskSpace;
    public int      m_MaxStrLen;


    public PromptedMacroDataStreamEntry(DataStreamEntry obj) throws IOException
    {
        super(obj);

        // Copies the header of a generic entry and rejects types other than 38.
        if(obj.m_iType != 38)
            throw new IOException("INVALID AOT TYPE");
    }

    public PromptedMacroDataStreamEntry()
    {
        super(0x26, 0x00, 0);
    }

    /**
     * Arguments arrive as prompt text and then default value, the reverse of their stream order;
     * m_Flags is not set here and stays 0.
     */
    public PromptedMacroDataStreamEntry(int subtype, String name, String promptText, String defaultValue, int mindiskspace, int maxStrLen)
    {
        super(0x26, subtype, 0);

        m_Name          = name;
        m_PromptText    = promptText;
        m_DefaultValue  = defaultValue;
        m_MinDiskSpace  = mindiskspace;
        m_MaxStrLen     = maxStrLen;

    }


    public void Write(DataOutputStream dos) throws IOException
    {
        byte[] bName  = m_Name.getBytes();
        byte[] bDefVal = m_DefaultValue.getBytes();
        byte[] bPrompt = m_PromptText.getBytes();

        // The 16 counts three 4-byte ints plus the name's 4-byte length; the strings use the
        // platform default charset.
        int iSize = CalcHeaderSize() + (16 + bName.length + 4 + bDefVal.length + 4 + bPrompt.length);

        m_iSize = iSize ;

        super.Write(dos); // write the header info

        Writeint(dos, m_Flags);
        Writeint(dos, m_MaxStrLen);
        Writeint(dos, m_MinDiskSpace);
        WriteOctetString(dos, bName);
        WriteOctetString(dos, bDefVal);
        WriteOctetString(dos, bPrompt);


    }

    public void Read(DataInputStream dis)  throws IOException
    {
        m_Flags         = this.Readint(dis);
        m_MaxStrLen     = this.Readint(dis);
        m_MinDiskSpace  = this.Readint(dis);
        m_Name          = ReadOctetString(dis);
        m_DefaultValue  = ReadOctetString(dis);
        m_PromptText    = ReadOctetString(dis);
    }

 }
