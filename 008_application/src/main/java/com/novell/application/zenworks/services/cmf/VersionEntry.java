/*
 * Carries the character-encoding marker as CMF entry type 11000, a single string that defaults to
 * "Version3". Unlike the length-prefixed octet strings of other entries, this string goes through
 * DataInputStream.readUTF and DataOutputStream.writeUTF. That format is a 2-byte length followed
 * by modified UTF-8, and Write sends it straight after the header.
 */
package com.novell.application.zenworks.services.cmf;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class VersionEntry extends Entry
{		
	public String codingString = "Version3";		
	
	public String toString()
	{
		return new String(super.toString() + ";" + codingString);		
	}
	
	public void toPrintStream(PrintStream a_clsTarget)
	{
		super.toPrintStream(a_clsTarget);		
		a_clsTarget.println("Character encoding " + codingString);
	}
	
	public void Read(DataInputStream a_dis, boolean is2Byte) throws IOException
	{
		// is2Byte is ignored here, because readUTF always expects its own 2-byte length prefix.
		codingString	= a_dis.readUTF();
	}
	
	public void Read(DataInputStream a_dis) throws IOException
	{
		Read(a_dis, false);		
	}
	
	public void Write(DataOutputStream a_dos) throws IOException
	{
		super.Write(a_dos);
		a_dos.writeUTF(codingString);
	}

	public VersionEntry()
	{
		super();		
		m_iType=11000;		
		m_iSize = 0;
	}
	
	public VersionEntry(Entry a_Entry) throws IOException
	{
		super(a_Entry);
		
		if( a_Entry.m_iType!=11000 )
			throw new IOException("INVALID CMF TYPE");
	}
	
	public VersionEntry(String codingString)
	{
		super();		
		m_iType=11000;		
		this.codingString = codingString;		
	}
	
	/**
	 * Writes a default entry into a one-entry zip archive. The entry is first serialized into a
	 * memory buffer, then copied into the zip entry named "Version CMF". Any exception is printed
	 * rather than thrown.
	 */
	public static void main(String[] args)
	{
		try 
		{
			ZipOutputStream zipout = new ZipOutputStream( new FileOutputStream("D:\\test.zip") );
			zipout.putNextEntry( new ZipEntry("Version CMF") );
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			
			VersionEntry ve = new VersionEntry();			
			ve.Write(dos);
			
			zipout.write( bos.toByteArray() );
			zipout.closeEntry();
			zipout.flush();
			zipout.close();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
