/*
 * Models a name/value macro entry of type 10, subtype 0x1, in a binary stream. Write encodes both
 * strings, sets the size, writes the header and then the name and the value. Read takes the name
 * and the value back in that order.
 */
package com.novell.application.zenworks.nalted.application;

import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialExtractAgent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MacroDataStreamEntry extends DataStreamEntry
{
    public	String	m_Name  = "";
    public	String	m_Value = "";


    public MacroDataStreamEntry(DataStreamEntry obj) throws IOException
    {
        super(obj);

        if(obj.m_iType != 10)
            throw new IOException("INVALID AOT TYPE");
    }


    public MacroDataStreamEntry()
    {
        m_iType = 10;
        m_iSubType = 0x1;
        m_iSize = 0;
    }


    public MacroDataStreamEntry(String name, String value)
    {
        m_iType = 10;
        m_iSubType = 0x1;

        m_Name	= name;
        m_Value = value;
    }


    public void Write(DataOutputStream dos) throws IOException
    {
        byte[] bName  = null;
        byte[] bValue = null;
        // Uses the code page in TEDNalSequentialExtractAgent.CODE_PAGE_VALUE when it is set, else
        // the platform default charset, so the byte counts in the size match the bytes written.
        if ( TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null )
        {
            bName   = m_Name.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE);
            bValue  = m_Value.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE);
        }
        else
        {
            bName   = m_Name.getBytes();
            bValue  = m_Value.getBytes();
        }

        // Example: name "A" and value "xy" in a one-byte charset give header plus 4 + 1 + 4 + 2,
        // that is header plus 11.
        int iSize = CalcHeaderSize() + (4 + bName.length + 4 + bValue.length);

        m_iSize = iSize ;

        super.Write(dos); // write the header info

        WriteOctetString(dos, bName);

        WriteOctetString(dos, bValue);
    }


    public void Read(DataInputStream dis) throws IOException
    {
        m_Name = ReadOctetString(dis);
        m_Value = ReadOctetString(dis);
    }
 }
