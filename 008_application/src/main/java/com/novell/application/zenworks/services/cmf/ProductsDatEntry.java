/*
 * Models one products-list change (type 1028). The subtype says whether a product ID with version
 * and description is added, modified or replaces an older ID and version, or, for SUBTYPE_NONE,
 * that nothing is recorded. Read consumes five strings in the order Write emits them, after the
 * header has been taken from an existing Entry.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ProductsDatEntry extends Entry
{

	public ProductsDatEntry()
	{
		// Defaults to SUBTYPE_NONE with empty strings, which isValid accepts and Write turns into
		// no output.
		this( SUBTYPE_NONE, "", "", "", "", "" );
	}

	public ProductsDatEntry( Entry hdr )
			throws IOException
	{
		super( hdr );
		// Rejects any header whose type is not 1028.
		if( hdr.m_iType != 1028 )
		{
			throw new IOException( "INVALID CMF TYPE" );
		}
	}


	public ProductsDatEntry( int subType, String id, String version,
			String description, String oldID, String oldVersion )
	{
		m_iType = 1028;
		m_iSubType = subType;
		m_ID = id;
		m_Version = version;
		m_Description = description;
		m_OldID = oldID;
		m_OldVersion = oldVersion;
	}


    public String toString()
    {
		return m_ID;
    }


	public void toPrintStream( PrintStream os )
	{
		super.toPrintStream( os );
		os.println( "ID = " + m_ID );
		os.println( "Version = " + m_Version );
		os.println( "Description = " + m_Description );
		os.println( "Old ID = " + m_OldID );
		os.println( "Old Version = " + m_OldVersion );
	}


	public void Read( DataInputStream s, boolean isUnicode )
			throws IOException
	{
		m_ID = ReadOctetString( s, isUnicode );
		m_Version = ReadOctetString( s, isUnicode );
		m_Description = ReadOctetString( s, isUnicode );

		m_OldID = ReadOctetString( s, isUnicode );
		m_OldVersion = ReadOctetString( s, isUnicode );
	}

	public void Read( DataInputStream s )
			throws IOException
	{
		Read( s, false );
	}

	/**
	 * SUBTYPE_NONE emits no bytes, not even the header. Any other subtype writes the header plus a
	 * 4-byte length and the bytes of each string. For example, ID "p" and version "1" with the
	 * other strings empty give header + 5 + 5 + 4 + 4 + 4, which is header + 22 bytes.
	 */
	public void Write( DataOutputStream s )
			throws IOException
	{
		if( m_iSubType != SUBTYPE_NONE )
		{
			byte iDUTF8[] = null;
			byte vsnUTF8[] = null;
			byte descriptionUTF8[] = null;
			byte oIDUTF8[] = null;
			byte oVsnUTF8[] = null;
			
			// V2 mode uses the platform default charset, otherwise UTF-8.
			if( SoftwarePackageFile.isV2() )
			{
				iDUTF8 = m_ID.getBytes();
				vsnUTF8 = m_Version.getBytes();
				descriptionUTF8 = m_Description.getBytes();
				oIDUTF8 = m_OldID.getBytes();
				oVsnUTF8 = m_OldVersion.getBytes();
			}
			else 
			{
				iDUTF8 = m_ID.getBytes( "UTF8" );
				vsnUTF8 = m_Version.getBytes( "UTF8" );
				descriptionUTF8 = m_Description.getBytes( "UTF8" );
				oIDUTF8 = m_OldID.getBytes( "UTF8" );
				oVsnUTF8 = m_OldVersion.getBytes( "UTF8" );
			}

			m_iSize = CalcHeaderSize() +
					( 4 + iDUTF8.length )
				+ ( 4 + vsnUTF8.length )
					+ ( 4 + descriptionUTF8.length )
					+ ( 4 + oIDUTF8.length )
					+ ( 4 + oVsnUTF8.length );

			super.Write( s );

			WriteOctetString( s, iDUTF8 );
			WriteOctetString( s, vsnUTF8 );
			WriteOctetString( s, descriptionUTF8 );
			WriteOctetString( s, oIDUTF8 );
			WriteOctetString( s, oVsnUTF8 );
		}
		else
		{
			// none == empty entries
			m_ID = "";
			m_Version = "";
			m_Description = "";
			m_OldID = "";
			m_OldVersion = "";
		}
	}

	/**
	 * Add, modify and replace need an ID, version and description. Replace also needs the old ID
	 * and old version. SUBTYPE_NONE passes whatever the strings hold.
	 */
	public boolean isValid()
	{
		if( ( m_iSubType != SUBTYPE_NONE ) &&
				( m_ID.equals( "" ) 
				|| m_Version.equals( "" ) 
				|| m_Description.equals( "" ) ) )
		{
			return false;
		}
		if( ( m_iSubType == SUBTYPE_REPLACE ) &&
				( m_OldID.equals( "" ) || m_OldVersion.equals( "" ) ) )
		{
			return false;
		}
		return true;
	}

	public String m_ID;
	public String m_Version;
	public String m_Description;
	public String m_OldID;
	public String m_OldVersion;

	public final static int SUBTYPE_ADD = 0x01;
	public final static int SUBTYPE_MODIFY = 0x02;
	public final static int SUBTYPE_REPLACE = 0x03;
	public final static int SUBTYPE_NONE = 0x04;

};
