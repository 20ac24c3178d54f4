/*
 * Models the CMF identification record (type 1029, subtype 1), which holds a package's flags,
 * name, description, GUID and version stamp. An instance is built either from field values or from
 * an already-read header Entry. Read then fills in the body in the same order Write emits it:
 * flags first, then the four strings.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class IdentificationEntry extends Entry
{

	public IdentificationEntry()
	{
		this( FLAG_DEFAULT, "", "", "", "" );
	}

	/**
	 * Adopts a header read elsewhere. Any type other than 1029 is rejected with an IOException, so
	 * the body of another record is never parsed as identification.
	 */
	public IdentificationEntry( Entry hdr )
			throws IOException
	{
		super( hdr );
		if( hdr.m_iType != 1029 )
		{
			throw new IOException( "INVALID CMF TYPE" );
		}
	}


	public IdentificationEntry(
							int flags, 
							String name, 
							String description, 
							String guid, 
							String version )
	{
		m_iType = 1029;
		m_iSubType = SUBTYPE_IDENTIFICATION;
		m_Name = name;
		m_Description = description;
		m_GUID = guid;
		m_Flags = flags;
		m_VersionStamp = version;
	}


    public String toString()
    {
		return m_Name;
    }


	public void toPrintStream( PrintStream os )
	{
		super.toPrintStream( os );
		os.println( "Name = " + m_Name );
		os.println( "Description = " + m_Description );
		os.println( "GUID = " + m_GUID );
		os.println( "Version Stamp = " + m_VersionStamp );
		os.println( "Flags = " + Integer.toHexString( m_Flags ) );
	}


	/**
	 * The field order must match Write exactly, and the flag is passed through to every string
	 * read.
	 */
	public void Read( DataInputStream sfpStream, boolean bIsUnicode )
			throws IOException
	{
		m_Flags = Readnuint32( sfpStream );
		m_Name = ReadOctetString( sfpStream, bIsUnicode );
		m_Description = ReadOctetString( sfpStream, bIsUnicode );
		m_GUID = ReadOctetString( sfpStream, bIsUnicode );
		m_VersionStamp = ReadOctetString( sfpStream, bIsUnicode );
	}


	public void Read( DataInputStream sfpStream )
			throws IOException
	{
		Read( sfpStream, false );
	}


	public void Write( DataOutputStream outStream )
			throws IOException
	{
		byte nameUTF8[] = null;
		byte descriptionUTF8[] = null;
		byte guidUTF8[] = null;
		byte versionUTF8[] = null;
	
		// In V2 mode the strings are encoded with the platform default charset, otherwise as
		// UTF-8. Either way, the byte arrays, not the String lengths, feed the size.
		if( SoftwarePackageFile.isV2() )
		{
			nameUTF8 = m_Name.getBytes();
			descriptionUTF8 = m_Description.getBytes();
			guidUTF8 = m_GUID.getBytes();
			versionUTF8 = m_VersionStamp.getBytes();
		}
		else 
		{
			nameUTF8 = m_Name.getBytes( "UTF8" );
			descriptionUTF8 = m_Description.getBytes( "UTF8" );
			guidUTF8 = m_GUID.getBytes( "UTF8" );
			versionUTF8 = m_VersionStamp.getBytes( "UTF8" );
		}

		// flags, then four length-prefixed strings
		m_iSize = CalcHeaderSize() +
				( 4 + 4 + nameUTF8.length )
			+ ( 4 + descriptionUTF8.length )
				+ ( 4 + guidUTF8.length )
				+ ( 4 + versionUTF8.length );

		// m_iSize is finished before super.Write runs. For example, a 3-byte name with the other
		// strings empty gives header plus 4 + 7 + 4 + 4 + 4, which is header plus 23 bytes.
		super.Write( outStream );
		Writenuint32( outStream, m_Flags );
		WriteOctetString( outStream, nameUTF8 );
		WriteOctetString( outStream, descriptionUTF8 );
		WriteOctetString( outStream, guidUTF8 );
		WriteOctetString( outStream, versionUTF8 );
	}
	

	/**
	 * Only the name is checked, so the empty name left by the no-argument constructor makes the
	 * entry invalid.
	 */
	public boolean isValid()
	{
		if ( m_Name.equals( "" 
		) )
		return false;
		
		return true;
	}


	public String m_Name;
	public String m_Description;
	public String m_GUID;
	public String m_VersionStamp;

	public int m_Flags;

	public final static int	SUBTYPE_IDENTIFICATION = 1;

	public final static int FLAG_DEFAULT			 = 0x00;
	public final static int FLAG_PACKAGE_IS_COMPILED = 0x01;
	public final static int FLAG_PACKAGE_IS_ROLLBACK = 0x02;
	public final static int FLAG_ROLLBACK_DISABLED   = 0x04;
	public final static int FLAG_PACKAGE_IS_NOVELL   = 0x80000000;

};
