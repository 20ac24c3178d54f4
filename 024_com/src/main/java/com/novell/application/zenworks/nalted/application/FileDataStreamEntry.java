/*
 * Models a type 0x01 file entry of a binary stream: flags plus source and target paths held as raw
 * bytes. Write sizes the entry, writes the inherited header, then the flags and the paths its
 * subtype carries. Read starts at the flags, so the stream must already be past the header, and it
 * reads the fields in the same order Write puts them.
 */
package com.novell.application.zenworks.nalted.application;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FileDataStreamEntry extends DataStreamEntry
{
    // type 0x01, subtypes 0x01 - 0x03
    public	byte[]	m_SourceFile;
    public	byte[]	m_TargetFile;
    public int      m_Flags;


    /**
     * Takes the header of an already read entry and rejects any type other than 0x01, so that Read
     * can then fill in the body.
     */
    public FileDataStreamEntry(DataStreamEntry obj) throws IOException
    {
        super(obj);

        if(obj.m_iType != 0x01)
            throw new IOException("INVALID AOT TYPE");
    }


    public FileDataStreamEntry()
    {
        super(0x01, 0x00, 0);
    }


    public FileDataStreamEntry( int subtype, int flags, byte[] sourceFile, byte[] targetFile)
    {
        super(0x01, subtype, 0);

        m_Flags = flags;
        m_SourceFile = sourceFile;
        m_TargetFile = targetFile;
    }


    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append(super.toString()).append(";");
        sb.append(m_Flags).append(";");
        // Null paths print as "null"; the bytes are decoded with the platform default charset.
        sb.append(m_SourceFile == null ? null : new String(m_SourceFile)).append(";");
        sb.append(m_TargetFile == null ? null : new String(m_TargetFile));

        return new String(sb);
    }


    public void Write(DataOutputStream dos) throws IOException
    {
        int iSize = 0;
        byte[] bSourceFile = m_SourceFile;
        byte[] bTargetFile = m_TargetFile;


        if (m_iSubType==0x02)
            // subtype 0x02 only carries the target path
            iSize = CalcHeaderSize() + ( 4 + 4 + bTargetFile.length);
        else
            iSize = CalcHeaderSize() + (4 + 4 + bSourceFile.length + 4 + bTargetFile.length);

        // Set before super.Write writes the header. Example: subtype 0x01 with a 10-byte source
        // and a 12-byte target gives header plus 4 + 4 + 10 + 4 + 12, that is header plus 34.
        m_iSize = iSize;

        super.Write(dos); // write the header info

        // write the integer flag
        this.Writeint(dos, m_Flags);

        if (m_iSubType==0x02)

            WriteOctetString(dos,bTargetFile);
        else if (m_iSubType==0x01)
        {
            WriteOctetString(dos,bSourceFile);

            WriteOctetString(dos,bTargetFile);
        }
        else if (m_iSubType==0x03)

        {
            // Write the source and target paths
            WriteOctetString(dos,bSourceFile);

            WriteOctetString(dos,bTargetFile);

        }

    }

    public void Read(DataInputStream dis)  throws IOException
    {
        m_Flags = this.Readint(dis);

        if (m_iSubType == 0x02)
            m_TargetFile = ReadByteArray(dis);
        else if (m_iSubType==0x01)
        {
            m_SourceFile = ReadByteArray(dis);
            m_TargetFile = ReadByteArray(dis);
        }
        else if (m_iSubType ==0x03)

        {
            // read source and target path
            m_SourceFile = ReadByteArray(dis);

            m_TargetFile = ReadByteArray(dis);

        }
    }



 }
