/*
 * Models a requirement on a product: a RequirementEntry of subtype 7 carrying a product name, a
 * version string and a description. The version and description each have their own constraint
 * value, and the description constraint defaults to CONTAINS. Read and Write handle the base
 * requirement fields first, then the two constraints, then the three strings. Write recomputes the
 * size from the encoded strings before writing.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ProductRequirementEntry extends RequirementEntry
{

	public ProductRequirementEntry()
	{
		this( "", "", 1, "",
				ProductRequirementEntry.CONTAINS, "" );
	}

	/**
	 * Rejects any header whose subtype is not 7.
	 */
	public ProductRequirementEntry( Entry hdr )
			throws IOException
	{
		super( hdr );
		if( hdr.m_iSubType != 7 )
		{
			throw new IOException( "INVALID CMF TYPE" );
		}
	}


	public ProductRequirementEntry( String requiredFor )
	{
		this( requiredFor, "", 1, "",
				ProductRequirementEntry.CONTAINS, "" );
	}


	public ProductRequirementEntry( String requiredFor, String product,
			int verConstraint, String version, int descConstraint,
			String description )
	{
		super( 7, requiredFor );
		m_Product = product;
		m_VerConstraint = verConstraint;
		m_Version = version;
		m_DescConstraint = descConstraint;
		m_Description = description;
	}


	public void toPrintStream( PrintStream os )
	{
		super.toPrintStream( os );
		os.println( "Version Constraint = " + m_VerConstraint );
		os.println( "Description Constraint = " + m_DescConstraint );
		os.println( "Product = " + m_Product );
		os.println( "Version = " + m_Version );
		os.println( "Description = " + m_Description );
	}


	public void Read( DataInputStream s, boolean isUnicode )
			throws IOException
	{
		super.Read( s, isUnicode );
		m_VerConstraint = Readnuint32( s );
		m_DescConstraint = Readnuint32( s );
		m_Product = ReadOctetString( s, isUnicode );
		m_Version = ReadOctetString( s, isUnicode );
		m_Description = ReadOctetString( s, isUnicode );
	}

	public void Read( DataInputStream s )
			throws IOException
	{
		Read( s, false );
	}


	public void Write( DataOutputStream s )
			throws IOException
	{
		byte u8Product[] = null;
		byte u8Version[] = null;
		byte u8Description[] = null;

		// V2 mode uses the platform default charset, otherwise UTF-8. For example, product "X",
		// version "1.0" and an empty description give header + 8 + 5 + 7 + 4, which is header + 24
		// bytes.
		if( SoftwarePackageFile.isV2() )
		{
			u8Product = m_Product.getBytes();
			u8Version = m_Version.getBytes();
			u8Description = m_Description.getBytes();
		}
		else 
		{
			u8Product = m_Product.getBytes( "UTF8" );
			u8Version = m_Version.getBytes( "UTF8" );
			u8Description = m_Description.getBytes( "UTF8" );
		}

		m_iSize = CalcHeaderSize() +
				( 2 * 4 )
				+ ( 4 + u8Product.length )
				+ ( 4 + u8Version.length )
				+ ( 4 + u8Description.length );

		super.Write( s );
		
		Writenuint32( s, m_VerConstraint );
		Writenuint32( s, m_DescConstraint );
		WriteOctetString( s, u8Product );
		WriteOctetString( s, u8Version );
		WriteOctetString( s, u8Description );
	}

	/**
	 * A product name is required; the remaining checks come from the base requirement.
	 */
	public boolean isValid()
	{
		if( m_Product.equals( "" ) )
		{
			return false;
		}
		return super.isValid();
	}

	public String m_Product;
	public int m_VerConstraint;
	public String m_Version;
	public int m_DescConstraint;
	public String m_Description;

	public final static int NONE = -1;
	public final static int CONTAINS = 1;
	public final static int BEGINS = 2;
	public final static int MATCHES = 3;
};
