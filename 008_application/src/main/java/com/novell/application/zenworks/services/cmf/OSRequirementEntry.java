/*
 * Models an operating-system requirement: a RequirementEntry of subtype 1 that adds an OS code, a
 * constraint and a major, minor and revision version. Read and Write first handle the base
 * requirement fields, then five 32-bit values in a fixed order. The version can also be exchanged
 * as text through getVersion and setVersion, or as an OSVersion.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.servman.services.nativemodule.OSVersion;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class OSRequirementEntry extends RequirementEntry
{

	public OSRequirementEntry()
	{
		this( "", OSRequirementEntry.NETWARE, 1, 0,
				0, 0 );
	}

	/**
	 * Only the subtype is checked here; anything but 1 is rejected.
	 */
	public OSRequirementEntry( Entry hdr )
			throws IOException
	{
		super( hdr );
		if( hdr.m_iSubType != 1 )
		{
			throw new IOException( "INVALID CMF TYPE" );
		}
	}


	public OSRequirementEntry( String requiredFor )
	{
		this( requiredFor, OSRequirementEntry.NETWARE, 1, 0, 0, 0 );
	}


	/**
	 * Negative version parts are clamped to zero here, while the setters below store their values
	 * unchanged.
	 */
	public OSRequirementEntry( String requiredFor, int os, int constraint,
			int major, int minor, int revision )
	{
		super( 1, requiredFor );
		m_OS = os;
		m_Constraint = constraint;
		m_Major = Math.max( 0, major );
		m_Minor = Math.max( 0, minor );
		m_Revision = Math.max( 0, revision );
	}


	public void toPrintStream( PrintStream os )
	{
		super.toPrintStream( os );
		os.println( "OS = " + m_OS );
		os.println( "Constraint = " + m_Constraint );
		os.println( "Major Version = " + m_Major );
		os.println( "Minor Version = " + m_Minor );
		os.println( "Revision = " + m_Revision );
	}


	/**
	 * Text is produced only when the major version is above zero, and the minor is padded to two
	 * digits. For example, major 5, minor 3 and revision 2 give "5.03b", while major 0 gives "".
	 */
	public String getVersion()
	{
		StringBuffer buf = new StringBuffer();

		if( m_Major > 0 )
		{
			buf.append( m_Major );
			if( m_Minor >= 0 )
			{
				buf.append( '.' );
				if( m_Minor < 10 )
					buf.append( '0' );
				buf.append( m_Minor );
				// revision 1 is shown as 'a', 2 as 'b', and so on
				if( m_Revision > 0 )
					buf.append( ( char ) ( 'a' + ( m_Revision - 1 ) ) );
			}
		}
		return buf.toString();
	}


	public OSVersion getOSVersion()
	{
		OSVersion ver = new OSVersion();
		ver.MajorVersion = m_Major;
		ver.MinorVersion = m_Minor;
		ver.Revision = m_Revision;
		return ver;
	}


	/**
	 * Parses fixed positions: a one-digit major at index 0, a two-digit minor at indexes 2 to 3,
	 * and a revision letter at index 4, so "5.03b" yields 5, 3 and 2. A string of length 1 to 3
	 * sets only the major and zeroes the minor and revision. An empty string leaves the major
	 * unchanged.
	 */
	public void setVersion( String ver )
	{
		try
		{
			if( ver.length() > 0 )
				m_Major = Integer.parseInt( ver.substring( 0, 1 ) );

			if( ver.length() > 3 )
				m_Minor = Integer.parseInt( ver.substring( 2, 4 ) );
			else
				m_Minor = 0;

			if( ver.length() > 4 )
				m_Revision = ( ver.charAt( 4 ) - 'a' ) + 1;
			else
				m_Revision = 0;

		}
		catch( NumberFormatException nfe )
		{
			// Malformed input is ignored; fields not yet parsed keep their values.
		}
	}


	public void setOSVersion( OSVersion ver )
	{
		m_Major = ver.MajorVersion;
		m_Minor = ver.MinorVersion;
		m_Revision = ver.Revision;
	}


	public void setOSVersion( int major, int minor, int revision )
	{
		m_Major = major;
		m_Minor = minor;
		m_Revision = revision;
	}


	public void Read( DataInputStream s, boolean isUnicode )
			throws IOException
	{
		super.Read( s, isUnicode );
		m_OS = Readnuint32( s );
		m_Constraint = Readnuint32( s );
		m_Major = Readnuint32( s );
		m_Minor = Readnuint32( s );
		m_Revision = Readnuint32( s );
	}

	public void Read( DataInputStream s )
			throws IOException
	{
		Read( s, false );
	}

	public void Write( DataOutputStream s )
			throws IOException
	{
		m_iSize = CalcHeaderSize() + 5 * 4;
		super.Write( s );
		Writenuint32( s, m_OS );
		Writenuint32( s, m_Constraint );
		Writenuint32( s, m_Major );
		Writenuint32( s, m_Minor );
		Writenuint32( s, m_Revision );
	}

	/**
	 * For any constraint other than 1, the major must be above zero and the minor and revision
	 * nonnegative. After that, the base requirement checks decide.
	 */
	public boolean isValid()
	{
		if( m_Constraint != 1 &&
				( m_Major <= 0 || m_Minor < 0 || m_Revision < 0 ) )
		{
			return false;
		}
		return super.isValid();
	}

	public int m_OS;
	public int m_Constraint;
	public int m_Major;
	public int m_Minor;
	public int m_Revision;

	public final static int NETWARE = 1;
	public final static int WINDOWS = 2;
	public final static int LINUX = 3;
	public final static int SOLARIS = 4;
};
