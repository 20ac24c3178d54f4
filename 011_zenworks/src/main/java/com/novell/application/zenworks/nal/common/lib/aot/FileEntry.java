/*
 * Models file records of type 0x01: a flags word followed by length-prefixed source and target
 * arrays. Subtype 2 carries only the target, while subtypes 1 and 3 carry both. Write sets the
 * size and emits the header and body. Read takes the header as already read and fills only the
 * fields that its subtype carries, leaving the others unchanged.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FileEntry extends Entry
{
	public int m_Flags;
	public byte[] m_SourceFile;
	public byte[] m_TargetFile;
	
	public FileEntry() 
	{
		super(0x01, 0, 0);
	}

	/**
	 * Rejects any header whose type is not 0x01.
	 */
	public FileEntry(Entry entry) throws IOException
	{
		super(entry);
		if(entry.m_iType != 0x01)
			throw new IOException("INVALID AOT TYPE");
	}

	public FileEntry(int subType, int flags, byte SourceFile[], byte TargetFile[])
	{
		super(0x01, subType, 0);
		m_Flags = flags;
		m_SourceFile = SourceFile;
		m_TargetFile = TargetFile;
	}
	
	public String toString()
	{
		return new String(super.toString() + ";"
						+ m_Flags + ";"
						+ m_SourceFile + ";"
						+ m_TargetFile);
	}
	
	/**
	 * For subtype 2 the size is 12 + 8 (flags and the target's length prefix) + the target, so a
	 * 10-byte target gives 30. Otherwise both arrays are counted: a 5-byte source and a 10-byte
	 * target give 12 + 8 + 5 + 4 + 10 = 39.
	 */
	public void Write(DataOutputStream dataOutputStream) throws IOException
    {
		byte SourceBytes[] = m_SourceFile;
		byte TargetBytes[] = m_TargetFile;
		int entrySize;
		if(m_iSubType == 2)
			entrySize = CalcHeaderSize() + 8 + TargetBytes.length;
		else
			entrySize = CalcHeaderSize() + 8 + SourceBytes.length + 4 + TargetBytes.length;	
		
		m_iSize = entrySize;
		super.Write(dataOutputStream);
		Writenuint32(dataOutputStream, m_Flags);
		// The arrays that are written must be non-null, since their length is read. Any subtype
		// other than 1, 2 or 3 writes only the flags word.
		if(m_iSubType == 2)
		{
			WriteOctetString(dataOutputStream, TargetBytes);
		}
		else if(m_iSubType == 1)
		{
			WriteOctetString(dataOutputStream, SourceBytes);
			WriteOctetString(dataOutputStream, TargetBytes);
		}
		else if(m_iSubType == 3)
		{
			WriteOctetString(dataOutputStream, SourceBytes);
			WriteOctetString(dataOutputStream, TargetBytes);		
		}
	}
	
	/**
	 * ReadByteArray returns an empty array for a zero length, so the fields read here are never
	 * null afterwards.
	 */
	public void Read(DataInputStream inputStream) throws IOException
    {
		m_Flags = Readnuint32(inputStream);
		if(m_iSubType == 2)
		{
			m_TargetFile = ReadByteArray(inputStream);
		}
		else if(m_iSubType == 1)
		{
			m_SourceFile = ReadByteArray(inputStream);
			m_TargetFile = ReadByteArray(inputStream);
		}
		else if(m_iSubType == 3)
		{
			m_SourceFile = ReadByteArray(inputStream);
			m_TargetFile = ReadByteArray(inputStream);		
		}
	}
}
