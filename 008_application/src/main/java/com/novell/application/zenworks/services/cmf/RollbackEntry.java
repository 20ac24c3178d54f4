/*
 * Serializes a rollback record of entry type 1052: a flags word and seven strings that describe
 * the original package, from its name to its OS version. Read takes only the body, in the same
 * order Write emits it after the base entry part.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class RollbackEntry extends Entry
{
	public int m_Flags;
	public String m_OriginalPackageName;
	public String m_OriginalPackageDescription;
	public String m_OriginalGUID;
	public String m_OriginalVersionStamp;
	public String m_OriginalServerDN;
	public String m_OriginalOSName;
	public String m_OriginalOSVersion;

	public static final int FLAG_DEFAULT	 = 0x0000;

    /**
     * Joins the name, the flags in hex and the GUID with semicolons; for example, flags 0x10 print
     * as 10.
     */
    public String toString()
    {
        return( new String(
			m_OriginalPackageName  +";"+
			Integer.toHexString(m_Flags) +";"+
			m_OriginalGUID ) ); 
    }

	public void toPrintStream(PrintStream ps)
	{
		super.toPrintStream(ps);
		ps.println("OriginalPackageName = " + m_OriginalPackageName);
	}
    
	/**
	 * bV2 is passed to each string read; the one-argument form uses false.
	 */
	public void Read(DataInputStream dis, boolean bV2) throws IOException 
	{
		m_Flags = Readnuint32(dis);
		m_OriginalPackageName = ReadOctetString(dis, bV2);
		m_OriginalPackageDescription = ReadOctetString(dis, bV2);
		m_OriginalGUID = ReadOctetString(dis, bV2);
		m_OriginalVersionStamp = ReadOctetString(dis, bV2);
		m_OriginalServerDN = ReadOctetString(dis, bV2);
		m_OriginalOSName = ReadOctetString(dis, bV2);
		m_OriginalOSVersion = ReadOctetString(dis, bV2);
	}

	public void Read(DataInputStream dis) throws IOException 
	{
		Read(dis, false);
	}
	public void Write(DataOutputStream dos) throws IOException
	{
		byte [] b1 = null, b2 = null, b3 = null, b4 = null, b5 = null, b6 = null, b7 = null;
		
		// The encoding follows the global V2 setting, not a parameter: V2 uses the platform
		// default charset, and otherwise UTF-8 is used.
		if (SoftwarePackageFile.isV2())
		{
			b1 = m_OriginalPackageName.getBytes();
			b2 = m_OriginalPackageDescription.getBytes();
			b3 = m_OriginalGUID.getBytes();
			b4 = m_OriginalVersionStamp.getBytes();
			b5 = m_OriginalServerDN.getBytes();
			b6 = m_OriginalOSName.getBytes();
			b7 = m_OriginalOSVersion.getBytes();
		}
		else
		{
			b1 = m_OriginalPackageName.getBytes("UTF8");
			b2 = m_OriginalPackageDescription.getBytes("UTF8");
			b3 = m_OriginalGUID.getBytes("UTF8");
			b4 = m_OriginalVersionStamp.getBytes("UTF8");
			b5 = m_OriginalServerDN.getBytes("UTF8");
			b6 = m_OriginalOSName.getBytes("UTF8");
			b7 = m_OriginalOSVersion.getBytes("UTF8");
		}
		
		// Each string counts a 4-byte length prefix plus its bytes, after the 4-byte flags, so
		// with all seven strings empty the size is the header size plus 32. The size is set before
		// super.Write, which runs ahead of the body fields.
		m_iSize = CalcHeaderSize() +
			// Flags
			(   4 +
			// originalPN
				4 +b1.length	+
			// PackageDescription
				4 +b2.length	+
			// GUID
				4 +b3.length	+
			// Version
				4 +b4.length	+
			// ServerDN
				4 +b5.length	+
			// OSName
				4 +b6.length	+
			// OSVersion
				4 +b7.length);

		
		super.Write(dos);

		Writenuint32(dos, m_Flags);
		WriteOctetString(dos, b1);
		WriteOctetString(dos, b2);
		WriteOctetString(dos, b3);
		WriteOctetString(dos, b4);
		WriteOctetString(dos, b5);
		WriteOctetString(dos, b6);
		WriteOctetString(dos, b7);
	}

	/**
	 * Flags are zero and every string is empty, so a fresh entry has no null strings for Write to
	 * encode.
	 */
	public RollbackEntry()
	{
		this(FLAG_DEFAULT, "", "", "", "", "", "", "");
	}

	/**
	 * Copies the base part of an entry that has already been read and throws IOException unless
	 * its type is 1052; Read then fills the body.
	 */
	public RollbackEntry(Entry e) throws IOException
	{
		super (e);
		if( e.m_iType != 1052 )
			throw new IOException("Invalid type.  Must be type : 1052");
	}
	
	public RollbackEntry(
						 int pflags, 
						 String pOriginalPackageName, 
						 String pOriginalPackageDescription, 
						 String pOriginalGUID, 
						 String pOriginalVersionStamp, 
						 String pOriginalServerDN, 
						 String pOriginalOSName, 
						 String pOriginalOSVersion)
	{
		m_iType = 1052;
		m_iSubType = 0;
		m_Flags = pflags;

		m_OriginalPackageName = pOriginalPackageName;
		m_OriginalPackageDescription = pOriginalPackageDescription;
		m_OriginalGUID = pOriginalGUID;
		m_OriginalVersionStamp = pOriginalVersionStamp;
		m_OriginalServerDN = pOriginalServerDN;
		m_OriginalOSName = pOriginalOSName;
		m_OriginalOSVersion = pOriginalOSVersion;

	}
}
