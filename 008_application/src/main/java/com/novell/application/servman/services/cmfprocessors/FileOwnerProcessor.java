package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileOwnerEntry;
import com.novell.application.zenworks.services.utils.ZWSConfig;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 *  Processes file owner entries.
 *
 */
public class FileOwnerProcessor
{
	/**
	 * The stream is consumed entry by entry, so each processor instance makes a single pass over
	 * it.
	 */
	private DataInputStream m_is;

	//----------------------------------------------------------------------------------------
	/**
	 * Create a new FileOwnerProcessor.
	 * @param p_objIs The inputStream containing the CMF
	 */
	public FileOwnerProcessor(DataInputStream p_objIs)
	{
		m_is = p_objIs;
	}

	//----------------------------------------------------------------------------------------
	/**
	 * Iterate over all fileowner entries processing each one.
	 *
	 * @param p_objIs The inputStream containing the CMF
	 * @throws Exception
	 *
	 */
	static public FileOwnerEntry processEntries( DataInputStream p_objIs ) throws Exception
	{
		FileOwnerProcessor objFileOwnerProcessor = new FileOwnerProcessor( p_objIs );

		return objFileOwnerProcessor.processEntries();
	}

	//----------------------------------------------------------------------------------------
	/**
	 * Start processing the CMF. Sets the owner of each file owner entry's target.
	 * @return the entry object the file owner entries were read into.
	 * @throws Exception
	 */
	public FileOwnerEntry processEntries() throws Exception
	{
		// One header holder and one FileOwnerEntry are reused for every record; the returned
		// object is the one every type 1053 record was read into.
		Entry objEntry = new Entry();

		FileOwnerEntry objFileOwnerEntry;

		objFileOwnerEntry = new FileOwnerEntry();

		try
		{
			Entry.VerifyStream( m_is );

			// The loop ends only by an exception; an EOFException marks the normal end of the CMF.
			while ( true )
			{
				objEntry.ReadHeader( m_is );

				switch( objEntry.GetType() )
				{
					case 1053:
						objFileOwnerEntry.Read( m_is, false );

						String t_strCopyIt = ZWSConfig.getValue( "copyFileOwners" );
						// The owner is set whenever the OS id is not 1. On OS id 1 it is set only
						// when copyFileOwners is "true" in any case; a missing value never
						// matches.
						if ( SystemOS.getOSID() != 1 || "true".equalsIgnoreCase( t_strCopyIt ) )
						{
							Services.SetFileOwner( objFileOwnerEntry.m_targetPath,
												   objFileOwnerEntry.m_fileOwner );
						}
						break;
					default:
						// Other entry types must be skipped so that the next ReadHeader starts at
						// a header.
						objEntry.Skip( m_is );
				}
			}
		}
		catch(EOFException e)
		{
			// end of the stream: all entries processed.
		}
		catch(IOException e)
		{
			throw e;
		}

		return objFileOwnerEntry;
	}
}
