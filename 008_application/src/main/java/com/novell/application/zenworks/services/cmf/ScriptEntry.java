/*
 * Carries a named script as an entry of type 1021, 1022 or 1023; both constructors that take a
 * type reject any other type. Write sizes the body as two length-prefixed strings before handing
 * off to the base class, and Read reads them back in the same order.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ScriptEntry extends Entry
{
	public String m_Name;
	public String m_Script;

	public static final int SUBTYPE_NCF = 1;
	public static final int SUBTYPE_NETBASIC = 2;
	public static final int SUBTYPE_PERL = 3;

	public String toString()
	{
		return( m_Name );
	}

	public void toPrintStream(PrintStream ps)
	{
		super.toPrintStream(ps);
		ps.println("Script name = " + m_Name);
		ps.println("Script = " + m_Script);
	}

	public void Read(DataInputStream dis, boolean bV2) throws IOException 
	{
		m_Name = ReadOctetString(dis, bV2);
		m_Script = ReadOctetString(dis, bV2);
	}

	public void Read(DataInputStream dis) throws IOException 
	{
		Read(dis, false);
	}

	public void Write(DataOutputStream dos) throws IOException
	{
		byte [] b1 = null;
		byte [] b2 = null;
		
		if (SoftwarePackageFile.isV2())
		{
			b1 = m_Name.getBytes();
			b2 = m_Script.getBytes();
		}
		else
		{
			b1 = m_Name.getBytes("UTF8");
			b2 = m_Script.getBytes("UTF8");
		}
		
		// For example, a 5-byte name and a 10-byte script give the header size plus 23.
		m_iSize = CalcHeaderSize() +
			(4 + b1.length+
			 4 + b2.length);
		
		super.Write(dos);

		WriteOctetString(dos, b1);
		WriteOctetString(dos, b2);
	}

	public ScriptEntry()
	{
		m_iType = 0;
		m_iSubType = 0;
	}


	public ScriptEntry(Entry e) throws IOException
	{
		super (e);
		if(	(e.m_iType != 1021) &&
			(e.m_iType != 1022) &&
			(e.m_iType != 1023) )
			throw new IOException("INVALID CMF TYPE");
	}


	public ScriptEntry(int ptype, int psubtype, String pName, String pScript) throws IOException
	{
		if(	(ptype != 1021) &&
			(ptype != 1022) &&
			(ptype != 1023) )
			throw new IOException("INVALID CMF TYPE");
		
		m_iType = ptype;
		m_iSubType = psubtype;
		m_Name = pName;
		m_Script = pScript;
	}
}
