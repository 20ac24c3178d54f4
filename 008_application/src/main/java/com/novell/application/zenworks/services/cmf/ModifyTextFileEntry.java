/*
 * Describes one text-file edit (type 1011): the file to change, a string to find and a new string.
 * The subtype chooses search, prepend or append, and the flags, search type and action type refine
 * it. The body is three 32-bit values followed by four strings, and Read and Write must keep that
 * order. Write recomputes the size from the encoded strings before emitting the header.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ModifyTextFileEntry extends Entry
{

	/**
	 * Yields a search entry with every string empty, which isValid rejects until the change name,
	 * file name and find string are set.
	 */
	public ModifyTextFileEntry()
	{
		this( SUBTYPE_SEARCH, "", "" );
	}

	/**
	 * The change name and find string start empty, and the flags, search type and action type
	 * start at zero. A caller must set m_szChangeName, and for SUBTYPE_SEARCH also m_szFindString,
	 * before isValid passes.
	 */
	public ModifyTextFileEntry( int subType, String fileName, String
			newString )
	{
		m_iType = 1011;
		m_iSubType = subType;
		m_iSize = 0;
		m_iFlags = 0;
		m_iSearchType = 0;
		m_iActionType = 0;
		m_szChangeName = "";
		m_szFileName = fileName;
		m_szFindString = "";
		m_szNewString = newString;
	}


	/**
	 * Always sets subtype 0. The find-string check in isValid applies only to SUBTYPE_SEARCH, so
	 * it is skipped for entries built here unless m_iSubType is changed later.
	 */
	public ModifyTextFileEntry( int flags, int searchType, int actionType, String changeName, String fileName,
			String findString, String newString )
	{
		m_iType = 1011;
		m_iSubType = 0;
		m_iSize = 0;
		m_iFlags = flags;
		m_iSearchType = searchType;
		m_iActionType = actionType;
		m_szChangeName = changeName;
		m_szFileName = fileName;
		m_szFindString = findString;
		m_szNewString = newString;
	}


	public ModifyTextFileEntry( Entry hdr )
			throws IOException
	{
		super( hdr );
		if( hdr.m_iType != 1011 )
		{
			throw new IOException( "INVALID CMF TYPE" );
		}
	}


	/**
	 * The change name and file name are always required; the find string is required only when the
	 * subtype is SUBTYPE_SEARCH.
	 */
	public boolean isValid()
	{
		if( m_szChangeName.equals( "" ) || m_szFileName.equals( "" ) )
			return false;

		if (( m_iSubType == SUBTYPE_SEARCH ) && ( m_szFindString.equals( "" ) ))
			return false;

		return true;
	}


    public String toString()
    {
		return m_szChangeName;
    }


	public void Write( DataOutputStream s )
			throws IOException
	{
		byte changeNameUTF8[] = null;
		byte fileNameUTF8[] = null;
		byte findStringUTF8[] = null;
		byte newStringUTF8[] = null;
		
		// V2 mode uses the platform default charset, otherwise UTF-8, and the resulting byte
		// counts drive the size.
		if( SoftwarePackageFile.isV2() )
		{
			changeNameUTF8 = m_szChangeName.getBytes();
			fileNameUTF8 = m_szFileName.getBytes();
			findStringUTF8 = m_szFindString.getBytes();
			newStringUTF8 = m_szNewString.getBytes();
		}
		else 
		{
			changeNameUTF8 = m_szChangeName.getBytes( "UTF8" );
			fileNameUTF8 = m_szFileName.getBytes( "UTF8" );
			findStringUTF8 = m_szFindString.getBytes( "UTF8" );
			newStringUTF8 = m_szNewString.getBytes( "UTF8" );
		}

		// Consider change name "c" (1 byte), file name "a.txt" (5 bytes), find string "x" (1 byte)
		// and an empty new string. The size is header + 12 + 5 + 9 + 5 + 4, which is header + 35
		// bytes.
		m_iSize = CalcHeaderSize() +
				( 3 * 4 )
				+ ( 4 + changeNameUTF8.length )
				+ ( 4 + fileNameUTF8.length )
				+ ( 4 + findStringUTF8.length )
				+ ( 4 + newStringUTF8.length );

		super.Write( s );

		Writenuint32( s, m_iFlags );
		Writenuint32( s, m_iSearchType );
		Writenuint32( s, m_iActionType );

		WriteOctetString( s, changeNameUTF8 );
		WriteOctetString( s, fileNameUTF8 );
		WriteOctetString( s, findStringUTF8 );
		WriteOctetString( s, newStringUTF8 );
	}


	public void Read( DataInputStream s, boolean isUnicode )
			throws IOException
	{
		m_iFlags = Readnuint32( s );
		m_iSearchType = Readnuint32( s );
		m_iActionType = Readnuint32( s );

		m_szChangeName = ReadOctetString( s, isUnicode );
		m_szFileName = ReadOctetString( s, isUnicode );
		m_szFindString = ReadOctetString( s, isUnicode );
		m_szNewString = ReadOctetString( s, isUnicode );
	}

	public void Read( DataInputStream s )
			throws IOException
	{
		Read( s, false );
	}


	public int m_iFlags;
	public int m_iSearchType;
	public int m_iActionType;
	public String m_szChangeName;
	public String m_szFileName;
	public String m_szFindString;
	public String m_szNewString;

	
	/**
	 * Of these subtypes, only SUBTYPE_SEARCH is tested within this class.
	 */
	public final static int	SUBTYPE_SEARCH = 1;
	public final static int	SUBTYPE_PREPEND = 2;
	public final static int	SUBTYPE_APPEND  = 3;

	public final static int FLAG_CASE_SENSITIVE = 0x01;
	public final static int FLAG_CREATE_FILE    = 0x02;
	public final static int FLAG_ALL_OCCURRENCES = 0x04;

	public final static int SEARCH_MATCH_SUBSTRING = 1;
	public final static int SEARCH_MATCH_WORD = 2;
	public final static int SEARCH_MATCH_START_LINE = 3;
	public final static int SEARCH_MATCH_END_LINE = 4;
	public final static int SEARCH_MATCH_LINE = 5;

	public final static int ACTION_REPLACE_STRING = 1;
	public final static int ACTION_REPLACE_WORD = 2;
	public final static int ACTION_REPLACE_LINE = 3;
	public final static int ACTION_APPEND_LINE = 4;
	public final static int ACTION_PREPEND_LINE = 5;
	public final static int ACTION_ADD_WORD_BEFORE = 6;
	public final static int ACTION_ADD_WORD_AFTER = 7;
	public final static int ACTION_ADD_LINE_BEFORE = 8;
	public final static int ACTION_ADD_LINE_AFTER = 9;
	public final static int ACTION_DELETE_STRING = 10;
	public final static int ACTION_DELETE_WORD = 11;
	public final static int ACTION_DELETE_LINE = 12;
	public final static int ACTION_DELETE_ALL_LINES_AFTER = 13;
	public final static int ACTION_DELETE_ALL_LINES_BEFORE = 14;
	public final static int ACTION_PREPEND_NO_MATCH = 15;
	public final static int ACTION_APPEND_NO_MATCH = 16;

	public static final char END_OF_LINE_CHAR = 0x0A;

};
