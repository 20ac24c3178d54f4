package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.services.ServicesRes;
import com.novell.application.servman.services.netware.setparameter.NetWareNotDetectedException;
import com.novell.application.servman.services.netware.setparameter.SetParameterHandler;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Hashtable;

/**
* This class is used to process the set command entries of a CMF stream.
* 
*/
public class SetCommandProcessor
{
	static public void main(String args[])
	{

	}

/**
* Process the set command entries that follow in the instream.
*
* @param consolePrefix The prefix that will be added to the console messages
* @param inStream The stream which binary set command entry data is located.
* @param customVariables The table containing all of variables that will be used for substitution if needed.
* @param rh A RollbackHandler object which will be used to write out all rollback information.
* @param bContinue If true, then this method will continue even if a failure occurs.
* @param bVersion2 TRUE if stream is of version 2 format.
*
* @exception Exception Thrown if a failure occurs and bContinue if false.
* @exception PartialProcessingException Thrown if a failure occurs and bContinue is true.
*/
	public static void processEntries( String consolePrefix, 
												  DataInputStream inStream, 
												  Hashtable customVariables, 
												  RollbackHandler rh, 
												  boolean bContinue,
									              boolean bVersion2 ) throws Exception, PartialProcessingException
	{
			boolean bPartial = false;

			int setcount = 0;
			int failcount = 0;

			Boolean autoexec = new Boolean(false);
			Boolean strtup = new Boolean(false);

			SetParameterHandler sh;

		// Set commands can only be processed on a NetWare platform.
		try
		{
			// The handler constructor fails off NetWare; this is turned into a plain Exception
			// before any entry is read.
			sh = new SetParameterHandler();
		}
			catch (NetWareNotDetectedException ne)
			{
				throw new Exception("Set Commands are only available on NetWare");
			}

		Entry entry = new Entry();
		SetCommandsEntry e = null;

		try
		{
			Entry.VerifyStream(inStream);

			while( true )
			{
				entry.ReadHeader(inStream);

				if( entry.GetType() == 1003 )
				{
							e = new SetCommandsEntry();
							e.Read( inStream, bVersion2 );

							try
							{
									Facilitator.ResolveEntryVariables(e, customVariables);

									// Rollback data is taken before the change is applied, so the
									// saved value is the one currently set. A failure here counts
									// as a failure of the entry.
									if( rh != null )
									{
										PrepareRollback(rh, sh, e, autoexec, strtup);
									}

								sh.HandleParameter( e );

								if( Console.WouldOutput( Console.LEVEL_TRACE_CUSTOMER ) )
								{
									// Type 5 carries a string value; every other type carries a
									// number.
									switch (e.commandType)
									{
										case 5:
										{
											Console.Output( ServicesRes.getFormattedString( "SET_COMMAND_PROCESSED", consolePrefix, e.commandName, e.commandValueString ), Console.LEVEL_TRACE_CUSTOMER );
											break;
										}
										default:
										{
											Console.Output( ServicesRes.getFormattedString( "SET_COMMAND_PROCESSED", consolePrefix, e.commandName, new Long( e.commandValueInt ) ), Console.LEVEL_TRACE_CUSTOMER );
									}
								}
							}
							}
							catch( Exception se )
							{
									Console.Output( ServicesRes.getFormattedString( "ERROR_PROCESSING_SET", consolePrefix, e.commandName ), Console.LEVEL_ERROR_179 );
									Console.OutputStackTrace( se, Console.LEVEL_TRACE_CUSTOMER );

								// With bContinue the remaining entries are still processed and a
								// PartialProcessingException is thrown at end of stream.
								if( bContinue )
								{
									bPartial = true;
								}
								else
								{
									throw new Exception(se.getMessage());
								}
							}
				}
			}
		}
		catch( EOFException eof )
		{
			if( bPartial == true )
			{
				throw new PartialProcessingException( null );
			}

			return;
		}
		catch( IOException ioe )
		{
			throw ioe;
		}
	}

	/**
	 * Saves the current value of the parameter and, once per file, the autoexec and startup files
	 * it may be set from.
	 */
	private static void PrepareRollback( RollbackHandler rh, SetParameterHandler sh, SetCommandsEntry sce, Boolean autoexec, Boolean strtup ) throws Exception
	{
		if (sce.commandSetFromConsole != 0)
		{
			// Copies the identity fields of the entry and fills the value with the current setting
			// read from the server.
			SetCommandsEntry sceset = new SetCommandsEntry();

			sceset.m_iSubType = sce.m_iSubType;
			sceset.commandName = sce.commandName;
			sceset.commandCategory = sce.commandCategory;
			sceset.commandType = sce.commandType;
			sceset.commandFlag = sce.commandFlag;
			sceset.commandSetFromConsole = sce.commandSetFromConsole;

			// For types not listed here no value is read, but the entry is still saved.
			switch (sce.commandType)
			{
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 6:
				case 7:
					sceset.commandValueInt = sh.GetCommandValueInt( sce.commandName );
					break;
				case 5:
					sceset.commandValueString = sh.GetCommandValueString( sce.commandName );
					break;
			}

			rh.SaveEntry( sceset );
		}

		if (sce.commandSetFromAutoexec != 0 && autoexec == false)
		{
			// BackupFile also skips a path already saved, so repeated calls add no second copy.
			rh.BackupFile( sh.GetAutoexecFilePath(), 1 );

			// flag as saved
			autoexec = true;
		}

		if (sce.commandSetFromStartup != 0 && strtup == false)
		{
			rh.BackupFile( sh.GetStartupFilePath(), 1 );

			strtup = true;
		}
	}
}
