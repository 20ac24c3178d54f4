/*
 * Applies text-file modification entries read from a stream, asking the rollback handler to back
 * up each target file first when one is given. Each entry header is read in turn: type 1011
 * entries have their variables resolved from the table and are passed to NTextFile, and every
 * other type is skipped. A nonzero result builds an error message, which is either logged while
 * processing continues or thrown, depending on continueOnFailure. Reaching the end of the stream
 * returns normally, or raises PartialProcessingException if any entry failed while processing
 * continued.
 */
package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.services.text.NTextFile;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Hashtable;

public class TextFileProcessor
{
	public static void processEntries( String call,
			DataInputStream in,
			Hashtable ht,
			RollbackHandler rbh,
			boolean continueOnFailure,
			boolean isMsgEncrypted )
	throws Exception, PartialProcessingException
	{
		// Set whenever an entry fails but processing goes on; it is checked only once the stream
		// ends.
		boolean partialProcessing = false;
		int handle = 0;
		int iErrorNum = 0;

		NTextFile  ntf = new NTextFile();
		Entry e = new Entry();
		// Declared outside the loop so the catch block below can still name the entry's file.
		ModifyTextFileEntry mtfe = null;

		try
		{
			e.VerifyStream( in );

			/*
			 * enumerate through the entries
			 */
			while( true )
			{
				// The loop has no exit condition and ends only when an exception escapes; an
				// EOFException is handled below as the normal end of input.
				e.ReadHeader( in );
				switch( e.GetType() )
				{
				case 1011:
					mtfe = new ModifyTextFileEntry( e );
					// Reading happens outside the inner try, so a read failure is not covered by
					// continueOnFailure and goes straight to the outer handlers.
					mtfe.Read( in, isMsgEncrypted );
					try
					{
						Facilitator.ResolveEntryVariables( mtfe, ht );

						if( rbh != null )
						{
							// The backup is requested before ModifyTextFile runs on the same
							// entry.
							PrepareRollback( rbh, mtfe );
						}

						// Zero means success; any other value selects the error text below.
						int ret = ntf.ModifyTextFile( mtfe );
						if( ret != 0)
						{
							// For subtype 2 and result 3, the message is the call text, then " -
							// ", a newline, "Failed processing - ", the file name, " PREPENDING "
							// and the new string, followed by a line naming the change and ending
							// "string indicated was not found."
							StringBuffer sb = new StringBuffer( call );
							sb.append( " - \nFailed processing - " );

							String lastCause;
							switch (mtfe.m_iSubType)
							{
							case 1:
								sb.append( mtfe.m_szFileName);
								sb.append( " SEARCHING FOR " );
								sb.append( mtfe.m_szFindString );
								lastCause = sb.toString();
								break;
							case 2:
								sb.append( mtfe.m_szFileName);
								sb.append( " PREPENDING " );
								sb.append( mtfe.m_szNewString );
								lastCause = sb.toString();
								break;
							case 3:
								sb.append( mtfe.m_szFileName);
								sb.append( " APPENDING " );
								sb.append( mtfe.m_szNewString );
								lastCause = sb.toString();
								break;
							default:
								sb.append( mtfe.m_szFileName);
								sb.append( " UNKNOWN ACTION ");
								lastCause = sb.toString();
								break;
							}

							switch( ret )
							{
							case 1:
								lastCause += "\nError processing change: " + mtfe.m_szChangeName + ", file does not exist.";
								break;
							case 2:
								lastCause += "\nError processing change: " + mtfe.m_szChangeName + ", file is read only and cannot be modified.";
								break;
							case 3:
								lastCause += "\nError processing change: " + mtfe.m_szChangeName + ", string indicated was not found.";
								break;
							case 4:
								lastCause += "\nError processing change: " + mtfe.m_szChangeName + ", bad Parameter passed.";
								break;
							case 5:
								lastCause += "\nError processing change: " + mtfe.m_szChangeName + ", file I/O error.";
								break;
							default:
								lastCause += "\nError processing change: " + mtfe.m_szChangeName + ", unknown error.";
								break;
							}

							if (continueOnFailure)
							{
								Console.Output(lastCause, Console.LEVEL_ERROR_180 );
								partialProcessing = true;
							}
							else
							{
								// This is thrown inside the inner try, so the catch below first
								// logs the file at trace level and then rethrows it.
								throw new Exception( lastCause );
							}
						}
						else if( Console.WouldOutput( Console.LEVEL_TRACE_CUSTOMER ) )
						{
							// Success is reported only when customer tracing is on, and subtypes
							// other than 1 to 3 produce no message.
							StringBuffer sb = new StringBuffer( call );
							sb.append( " - processed - ");

							switch( mtfe.m_iSubType )
							{
							case 1:
								sb.append( mtfe.m_szFileName );
								sb.append( " SEARCHING FOR " );
								sb.append( mtfe.m_szFindString );
								Console.Output( sb.toString(), Console.LEVEL_TRACE_CUSTOMER, null );
								break;

							case 2:
								sb.append( mtfe.m_szFileName);
								sb.append( " PREPENDED " );
								sb.append( mtfe.m_szNewString );
								Console.Output( sb.toString(), Console.LEVEL_TRACE_CUSTOMER, null );
								break;

							case 3:
								sb.append( mtfe.m_szFileName);
								sb.append( " APPENDED " );
								sb.append( mtfe.m_szNewString );
								Console.Output( sb.toString(), Console.LEVEL_TRACE_CUSTOMER, null );
								break;
							}
						}
					}
					catch( Exception ex )
					{
						StringBuffer sb = new StringBuffer( call );
						sb.append( " - failed processing - ");
						sb.append( mtfe.m_szFileName );
						Console.Output( sb.toString(), Console.LEVEL_TRACE_CUSTOMER, null );

						if( continueOnFailure )
						{
							partialProcessing = true;
							// Moves on to the next header and skips the break below.
							continue;
						}
						else
						{
							throw ex;
						}
					}
					break;
				default:
					e.Skip( in );
					break;
				}
			}
		}
		catch( EOFException ex )
		{
			// Failures tolerated under continueOnFailure surface only here, after every entry has
			// been tried.
			if( partialProcessing )
			{
				throw new PartialProcessingException( null );
			}
			return;
		}
		catch( IOException ex )
		{
			// Other I/O errors are wrapped in a plain Exception whose message includes the
			// original exception's text.
			throw new Exception( "IOException" + ex);
		}
	}

	/**
	 * Only the target file name is passed to the handler; the entry's other fields are not used.
	 */
	private static void PrepareRollback( RollbackHandler rh, ModifyTextFileEntry e )
	throws Exception
	{
		rh.BackupFile( e.m_szFileName, 1 );
	}

	public static void main( String[] args )
	{
	}

}
