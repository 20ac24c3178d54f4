/*
 * Models a text-file record of type 21: a flags value and two byte arrays, plus a third array,
 * m_NewString, only when the subtype is 4 through 10. Write sizes the body, sets m_iSize, calls
 * the base Write and emits the parts. Read and ReadWithOutFlags consume the parts in the same
 * order. All four methods apply the same subtype test, which must stay identical in every place or
 * the byte streams go out of step.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

public class TextFileEntry extends Entry
{
	public int m_Flags;
	public byte [] m_File;
	public byte [] m_String;
	public byte [] m_NewString;

	public TextFileEntry()
	{
		super(21, 0, 0);
	}
	public TextFileEntry(Entry entry) throws java.io.IOException
	{
		super(entry);
		if(entry.m_iType != 21)
			throw new java.io.IOException("INVALID AOT TYPE");
	}
	/**
	 * Passes type, subtype and size straight to Entry, without the type-21 check that the copying
	 * constructor applies.
	 */
	public TextFileEntry(int type, int subType, int size)
	{
		super(type, subType, size);
	}

	public TextFileEntry(int subtype, int flags, byte [] file, byte [] string, byte [] newstring)
	{
		super(21, subtype, 0);

		m_Flags = flags;
		m_File = file;
		m_String = string;
		m_NewString = newstring;
	}

	public String toString()
	{
		return new String(super.toString() + ";" + m_Flags + ";" + m_File + ";" + m_String + ";" + m_NewString);
	}

	public  void Write(java.io.DataOutputStream dataOutputStream) throws java.io.IOException
	{
		// With a 10-byte file, a 5-byte string and, for subtype 4, a 3-byte new string, this
		// totals 4 + 14 + 9 + 7 = 34 bytes.
		int sizeSoFar = 4 +    // m_Flags

						4 + m_File.length +
						4 + m_String.length;

		if((m_iSubType == 4)||
			(m_iSubType == 5)||
			(m_iSubType == 6)||
			(m_iSubType == 7)||
			(m_iSubType == 8)||
			(m_iSubType == 9)||
			(m_iSubType == 10))
		{       // these subtypes carry m_NewString
			sizeSoFar += 4 + m_NewString.length;
		}

		m_iSize = CalcHeaderSize() + sizeSoFar;

		super.Write(dataOutputStream);
		Writenuint32(dataOutputStream,m_Flags);
		WriteOctetString(dataOutputStream, m_File);
		WriteOctetString(dataOutputStream, m_String);
		if((m_iSubType == 4)||
			(m_iSubType == 5)||
			(m_iSubType == 6)||
			(m_iSubType == 7)||
			(m_iSubType == 8)||
			(m_iSubType == 9)||
			(m_iSubType == 10))
		{
			WriteOctetString(dataOutputStream, m_NewString);
		}
	}

	public void Read(java.io.DataInputStream inputStream) throws java.io.IOException
	{
		m_Flags = Readnuint32(inputStream);
		m_File = ReadByteArray(inputStream);
		m_String = ReadByteArray(inputStream);
		if((m_iSubType == 4)||
			(m_iSubType == 5)||
			(m_iSubType == 6)||
			(m_iSubType == 7)||
			(m_iSubType == 8)||
			(m_iSubType == 9)||
			(m_iSubType == 10))
		{
			m_NewString = ReadByteArray(inputStream);
		}
	}

	/*  Reads a TextFileEntry whose data does not start with the flags value.
	*/
	public void ReadWithOutFlags(java.io.DataInputStream inputStream) throws java.io.IOException
	{
		// m_Flags keeps whatever value it had, since nothing here reads it.
		m_File = ReadByteArray(inputStream);
		m_String = ReadByteArray(inputStream);
		if((m_iSubType == 4)||
			(m_iSubType == 5)||
			(m_iSubType == 6)||
			(m_iSubType == 7)||
			(m_iSubType == 8)||
			(m_iSubType == 9)||
			(m_iSubType == 10))
		{
			m_NewString = ReadByteArray(inputStream);
		}
	}
}
