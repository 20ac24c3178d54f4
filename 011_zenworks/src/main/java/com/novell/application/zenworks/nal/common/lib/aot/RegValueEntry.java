/*
 * Holds one registry value as a type 5 entry: flags, a value type code, key and value names, and a
 * data byte array. The subtype decides whether the data is on the wire: only subtypes 1, 3 and 4
 * carry it. Write and Read test the same three codes, so the stream stays aligned. The setData
 * overloads and the getData accessors convert the bytes to and from strings and big-endian
 * integers.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class RegValueEntry extends Entry
{
	public int m_Flags;
	public int m_ValueType;
	public String m_Key;
	public String m_Name;
	public byte[] m_Data;

	public String toString()
	{
		return new String(super.toString() +
						  ";" + m_Flags +
						  ";" + m_Key +
						  ";" + m_Name +
						  ";" + getDataString());
	}
	
	public void toPrintStream( PrintStream the_Stream)
	{
		super.toPrintStream(the_Stream);
		the_Stream.println("Flags = " + m_Flags);
		the_Stream.println("Key = " + m_Key);
		the_Stream.println("Name = " + m_Name);
		the_Stream.println("Data = " + getDataString());
	}

	public String getDataString() 
	{
      if (m_Data == null) return "";
      return new String (m_Data);
    }

	/**
	 * Builds a big-endian integer from up to the first four bytes, so {0x00,0x00,0x01,0x02} gives
	 * 258. A shorter array such as {0x01,0x02} fills only the high bytes, giving 0x01020000.
	 */
	public int getDataInt() 
	{
      int value = 0;
      int temp;
      for (int i=0; i<4 && i<m_Data.length; i++)  {
        temp = (int)( m_Data [i]);
        temp &= 0xff;
        temp <<= (3-i)*8;
        value |= temp;
      }
      return value;
   }

   public String getDataMultiString() 
   {
      return new String (m_Data);
	}

	public void setData( String data )
	{
		
		m_Data = data.getBytes();
	}

	public void setData( int data )
	{
		// Stores the integer as four big-endian bytes, the reverse of getDataInt; 258 becomes
		// {0,0,1,2}.
		m_Data = new byte[ 4 ];
		for (int i=0; i<4; i++)
		{
			// big-endian: most significant byte first
			m_Data[ 3-i ] = (byte)((data >> i*8));
		}
		return;
	}

	public void setData( byte[] data )
	{
		if ( data != null )
		{
			m_Data = data;
		}
		else
		{
			// A null argument becomes an empty array, so getDataString and Write see zero bytes
			// rather than null.
			m_Data = new byte[0];
		}
		return;
	}
	
	public int getFlags() {
		return m_Flags;
	}

	public void Write (DataOutputStream the_Stream)
	throws IOException
	{
		byte[] key = m_Key.getBytes();
		byte[] name = m_Name.getBytes();
		m_iSize = CalcHeaderSize () +
			4 + // Flags
			4 + // ValueType
			4 + key.length +
			4 + name.length;
		// Data adds 4 bytes plus its length only for subtypes 1, 3 and 4. For other subtypes
		// m_Data is neither counted nor written.
		if (m_iSubType == 1
		|| m_iSubType == 3
		|| m_iSubType == 4) {
			m_iSize += 4 + m_Data.length;
		}
		super.Write (the_Stream);
		Writenuint32 (the_Stream, m_Flags);
		Writenuint32 (the_Stream, m_ValueType);
		WriteOctetString (the_Stream, key);
		WriteOctetString (the_Stream, name);
		if (m_iSubType == 1
		|| m_iSubType == 3
		|| m_iSubType == 4) {
			WriteByteArray (the_Stream, m_Data);
		}
  	}

	// this is  promote constructor
	public RegValueEntry (Entry the_Entry) 
    throws IOException
	{
		super (the_Entry);
		if (the_Entry.m_iType != 5) throw new IOException ("INVALID AOT TYPE");
	  }


	public RegValueEntry(int subtype, String key, String name, int flags ) 
	{
		super.m_iType = 5;
		super.m_iSubType = subtype;
		m_Key=key;
		m_Name=name;
		m_Data=new byte[0];
		m_Flags=flags;
	}

	public void InitRegValueEntry (int subtype, String key, String name, int flags)
	{
		super.m_iType = 5;
		super.m_iSubType = subtype;
		m_Key=key;
		m_Name=name;
		m_Data=new byte[0];
		m_Flags=flags;
	}
	
	public void Read(DataInputStream the_Stream)
	throws IOException
	{
		m_Flags = Readnuint32 (the_Stream);
		m_ValueType = Readnuint32 (the_Stream);
		m_Key = ReadOctetString (the_Stream);
		m_Name = ReadOctetString (the_Stream);
		if (m_iSubType == 1
		|| m_iSubType == 3
		|| m_iSubType == 4) {
			m_Data = ReadByteArray (the_Stream);
		}
		// string value types: drop the trailing NUL terminator
		switch (m_ValueType)
		{
			case 2:
			case 4:
			case 6:
				// For value types 2, 4 and 6, one trailing zero byte is removed, so
				// {0x41,0x42,0x00} becomes {0x41,0x42}. Only a single terminator is dropped.
				if (m_Data != null && m_Data.length > 0 && m_Data [m_Data.length -1] == 0 ) 
				{
					byte trimmed [] = new byte [ m_Data.length - 1];
					for (int i=0; i< trimmed.length ; i++ )
					  trimmed[i] = m_Data[i];
					m_Data=trimmed;
				}
			default:
				break;
		}
	}
}
