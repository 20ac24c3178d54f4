package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.services.ServicesRes;
import com.novell.application.servman.services.process.ExecutionHandler;
import com.novell.application.servman.services.process.ExecutionHandlerException;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;

/**
 * The LoadUnloadProcessor class handles load, unload and run entries in
 * the CMF by starting up processes.
 *
 */
public class LoadUnloadProcessor
{
	//----------------------------------------------------------------------------------------------
	/**
	 * Iterate over all load, unload and run entries starting each process.
	 * @param p_ClientID The ID of the client application.
	 * @param p_Is The inputStream containing the CMF
	 * @param p_continueOnError If true, the class will continue to attempt to start the process
	 * 	      if the current one fails.
	 * @param p_rollback A list of actions that need to be performed if a rollback is necessary.
	 * @param p_variables Variables used to resolve the entries.
	 * @param p_verifyEntries true if the entries are to be verified while they are read.
	 * @throws Exception PartialProcessingException
	 *
	 */
	static public void processEntries(String p_ClientID, Hashtable p_variables,
									  DataInputStream p_Is, RollbackHandler p_rollback,
									  boolean p_continueOnError, boolean p_verifyEntries)
		throws Exception, PartialProcessingException
	{
		// The partial flag is raised at end of stream, so every entry gets its turn before
		// failures are reported.
		boolean isPartialError = false;
		StringBuffer errorBfr = new StringBuffer( "" );
		// Numbers the failures appended to errorBfr, starting at (1).
		int errorCount = 1;

		DataInputStream is = new DataInputStream(p_Is);

		Entry objEntry = new Entry();

		ExecutionEntry objExecutionEntry;
		objExecutionEntry = null;

		ExecutionHandler  objExecutionHandler = new ExecutionHandler();

		try
		{
			Entry.VerifyStream(is);

			// The loop ends only by an exception; an EOFException is the normal end of the CMF.
			while ( true )
			{
				objEntry.ReadHeader(is);
				switch(objEntry.GetType())
				{
					// Only these three entry types start or stop a process.
					case 1024 :
					case 1025 :
					case 1026 :
						objExecutionEntry = new ExecutionEntry( objEntry );
						objExecutionEntry.Read( is, p_verifyEntries );

						try
						{
							// Variables are resolved first, so rollback preparation and execution
							// both see the final values.
							Facilitator.ResolveEntryVariables( objExecutionEntry, p_variables );

							if ( null != p_rollback )
							{
								LoadUnloadProcessor.PrepareRollback( p_rollback, objExecutionEntry );
							}

							objExecutionHandler.Execute( objExecutionEntry );

							if ( Console.WouldOutput( Console.LEVEL_TRACE_CUSTOMER ) )
							{
								// Subtype 4 uses the unload message with the file name only; all
								// other subtypes use the load message with parameters.
								if ( objExecutionEntry.GetSubType() == 4 )
								{
									String[] args = { p_ClientID,
													  objExecutionEntry.m_FileName };
									Console.Output(
											MessageFormat.format( ServicesRes.getString( "UNLOAD_PROCESS" ),
																  args ),
											Console.LEVEL_TRACE_CUSTOMER, null);
								}
								else
								{
									String[] args = { p_ClientID,
													  objExecutionEntry.m_FileName,
													  objExecutionEntry.m_Parameters }	;
									Console.Output(
												MessageFormat.format( ServicesRes.getString( "LOAD_PROCESS" ),
																	  args ),
												Console.LEVEL_TRACE_CUSTOMER, null);
								}
							}
						}
						catch(ExecutionHandlerException e)
						{
							if ( objExecutionEntry.GetSubType() == 4 )
							{
								String[] args = { p_ClientID,
												  objExecutionEntry.m_FileName };
								Console.Output( MessageFormat.format( ServicesRes.getString( "FAIL_UNLOAD_PROCESS" ),
																	  args ),
												Console.LEVEL_ERROR_167, null );
							}
							else
							{
								String[] args = { p_ClientID,
												  objExecutionEntry.m_FileName,
												  objExecutionEntry.m_Parameters }	;
								Console.Output( MessageFormat.format( ServicesRes.getString( "FAIL_LOAD_PROCESS" ),
																	  args ),
												Console.LEVEL_ERROR_168, null );
							}

							// When continuing, the failure is numbered and appended. Two failures
							// give "(1) first(2) second", with no separator between them.
							if ( false == p_continueOnError )
							{
								throw e;
							}
							else
							{
								isPartialError = true;
								errorBfr.append( "(" + errorCount + ") " + e.getMessage() );
								errorCount++;
							}
						}
						catch(Exception e)
						{
							if ( objExecutionEntry.GetSubType() == 4 )
							{
								String[] args = { p_ClientID,
												  objExecutionEntry.m_FileName };
								Console.Output( MessageFormat.format( ServicesRes.getString( "FAIL_UNLOAD_PROCESS" ),
																	  args ),
												Console.LEVEL_ERROR_169, null );
							}
							else
							{
								String[] args = { p_ClientID,
												  objExecutionEntry.m_FileName,
												  objExecutionEntry.m_Parameters }	;
								Console.Output( MessageFormat.format( ServicesRes.getString( "FAIL_LOAD_PROCESS" ),
																	  args),
												Console.LEVEL_ERROR_170, null );
							}

							if ( false == p_continueOnError )
							{
								throw e;
							}
							else
							{
								// Other exceptions set the flag but add nothing to errorBfr, so
								// the final message can be empty.
								isPartialError = true;
							}
						}

						break;
				}
			}
		}
		catch(EOFException e)
		{
			// Raised only after the whole stream was read, and only if some entry failed while
			// continuing.
			if(isPartialError)
				throw new PartialProcessingException(errorBfr.toString());
		}
		catch(IOException e)
		{
			throw e;
		}
	}

	//------------------------------------------------------------------------------
	/**
	 * Hook for preparing the rollback of an execution entry; currently does nothing.
	 *
	 * @throws Exception
	 */
	static public void PrepareRollback( RollbackHandler p_rollback,
								 ExecutionEntry p_objExecutionEntry ) throws Exception
	{
	}
}
