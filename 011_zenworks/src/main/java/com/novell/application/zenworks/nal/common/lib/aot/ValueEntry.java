/*
 * Stores a type-5 value record: flags and a value type as 32-bit values, then key, name and value
 * as byte arrays. Write sets m_iSize before the base Write and emits the parts in the order Read
 * consumes them.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

public class ValueEntry extends Entry
{
	public int m_Flags;
	public int m_ValueType;
	public byte [] m_Key;
	public byte [] m_Name;
	public byte [] m_Value;

	public ValueEntry()
	{
		super(5, 0, 0);
	}

	public ValueEntry(Entry entry) throws java.io.IOException
	{
		super(entry);
		if(entry.m_iType != 5)
			throw new java.io.IOException("INVALID AOT TYPE");
	}

	public ValueEntry(int subtype, int flags, int valuetype, byte [] key, byte [] name, byte [] value)
	{
		super(5, subtype, 0);
		m_Flags = flags;
		m_ValueType = valuetype;
		m_Key = key;
		m_Name = name;
		m_Value = value;
	}

	public String toString()
	{
		return new String(super.toString() + ";" + m_Flags + ";" + m_ValueType + ";" + m_Key + ";" + m_Name + ";" + m_Value);
	}

	public  void Write(java.io.DataOutputStream dataOutputStream) throws java.io.IOException
	{
		// Each array costs 4 bytes plus its length. A 4-byte key, a 3-byte name and a 2-byte value
		// give 8 + 8 + 7 + 6 = 29 bytes.
		int sizeSoFar = 4 +    // m_Flags
						4 +        // m_ValueType
						4+m_Key.length+
						4+m_Name.length+
						4+m_Value.length;

		m_iSize = CalcHeaderSize() + sizeSoFar;

		super.Write(dataOutputStream);
		Writenuint32(dataOutputStream,m_Flags);
		Writenuint32(dataOutputStream,m_ValueType);
		WriteOctetString(dataOutputStream,m_Key);
		WriteOctetString(dataOutputStream,m_Name);
		WriteOctetString(dataOutputStream,m_Value);
	}

	public void Read(java.io.DataInputStream inputStream) throws java.io.IOException
	{
		m_Flags 	 = Readnuint32(inputStream);

		m_ValueType = Readnuint32(inputStream);
		m_Key = ReadByteArray(inputStream);
		m_Name = ReadByteArray(inputStream);
		m_Value = ReadByteArray(inputStream);
	}
}
