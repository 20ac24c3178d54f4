/*
 * Represents a named variable as CMF entry type 1007, holding a name string and a value string.
 * The copying constructor takes an already-read header and checks its type. Read then fills the
 * name and the value in that order. Write recomputes m_iSize, writes the header, then writes the
 * two strings in the same order.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class VariableEntry extends Entry
{
	/**
	 * Both strings start empty rather than null, so Write and isValid also work on a
	 * default-constructed entry.
	 */
	public String m_Name 	= "";
	public String m_Value 	= "";
	
	public static final int SUBTYPE_MACRO = 1;
	
	/**
	 * Produce a string for the entry.
	 * 
	 * @return String that defines the wrapper properties.
	 */
	public String toString()
	{
		return new String(super.toString() + ";" + m_Name + ";" + m_Value );
	}
	
	public void Read(DataInputStream a_dis, boolean is2Byte) throws IOException
	{
		m_Name	= ReadOctetString(a_dis, is2Byte);		
		m_Value	= ReadOctetString(a_dis, is2Byte);		
	}
	
	public void Read(DataInputStream a_dis) throws IOException
	{
		Read(a_dis, false);		
	}
	
	public void Write(DataOutputStream a_dos) throws IOException
	{
		byte[] NameByteArray = null;
		byte[] ValueByteArray = null;
		// V2 packages use the platform default charset and all others use UTF-8. The same byte
		// arrays feed both the size and the written data, so the two always agree.
		if(SoftwarePackageFile.isV2())
		{
			NameByteArray 	= m_Name.getBytes();	
			ValueByteArray	= m_Value.getBytes();
		}
		else
		{
			NameByteArray 	= m_Name.getBytes("UTF8");	
			ValueByteArray	= m_Value.getBytes("UTF8");
		}
		
		// Each string costs a 4-byte length plus its bytes. For example, name "A" and value "bc"
		// give header + 5 + 6 = header + 11.
		m_iSize = CalcHeaderSize()
			+ (4 + NameByteArray.length) 
			+ (4 + ValueByteArray.length);
		
		super.Write(a_dos);
		
		WriteOctetString(a_dos, NameByteArray);
		WriteOctetString(a_dos, ValueByteArray);
		
	}
	
	/**
	 * Default Constructor
	 *
	 */
	public VariableEntry()
	{
		super();
		m_iType=1007;
		m_iSubType = 1;
		m_iSize = 0;
	}
		
	/**
	 * Coping Constructor
	 * @param a_Entry
	 * @throws IOException
	 */
	public VariableEntry(Entry a_Entry) throws IOException
	{
		super(a_Entry);
		
		if( a_Entry.m_iType!=1007 )
			throw new IOException("INVALID CMF TYPE");
	}
	
	/**
	 * @param name
	 * @param value
	 */
	public VariableEntry(String name, String value)
	{
		super();
		m_iType=1007;
		m_iSubType = 1;
		m_Name = name;
		m_Value = value;
	}
	
	/**
	 * The entry is valid only when its name is non-empty; an empty value is still accepted.
	 */
	public boolean isValid()
	{
		if ( m_Name.equals("") )
		return false;
		else
		return true;
	}	
	
}
