package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.services.ServicesRes;
import com.novell.application.servman.services.process.ExecutionHandlerException;
import com.novell.application.servman.services.process.ScriptHandler;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;

/**
* This class is used to process the script entries of a CMF stream.
* 
*/
public class ScriptProcessor
{

/**
* Process the script entries that follow in the instream.
*
* @param consolePrefix The prefix that will be added to the console messages
* @param customVariables The table containing all of variables that will be used for substitution if needed.
* @param inStream The stream which loading configuration and script entry data is located.
* @param rh A RollbackHandler object; not used by this processor.
* @param bContinue If true, then this method will continue even if a failure occurs.
* @param bVersion2 TRUE if stream is of version 2 format.
*
* @exception Exception Thrown if a failure occurs and bContinue if false.
* @exception PartialProcessingException Thrown if a failure occurs and bContinue is true.
*/
	public static void processEntries( String consolePrefix, 
												  Hashtable customVariables, 
												  DataInputStream inStream, 
												  RollbackHandler rh, 
												  boolean bContinue,
		                                              boolean bVersion2 ) throws Exception, PartialProcessingException
	{
		boolean bPartial = false;

		// Entries stay in order, and each one is executed before the next is read.
		DataInputStream in = new DataInputStream(inStream);

		Entry entry = new Entry();

		ScriptHandler sh = new ScriptHandler();

		try
		{
			// The stream must start with the stamp written by Entry.StampStream.
			Entry.VerifyStream(in);

			// The loop ends only by exception; an EOFException is the normal end of the stream.
			while( true )
			{
				entry.ReadHeader(in);

				switch( entry.GetType() )
				{
					// Only script entry types are executed.
					case 1021:
					case 1022:
					case 1023:
					{

						ScriptEntry e = new ScriptEntry(entry);
						e.Read(in, bVersion2 );

						try
						{
			                // Facilitate vars in Class name
    		                Facilitator.ResolveEntryVariables(e, customVariables);

							sh.Execute(e);

							// Makes sure that the execution entry has the type of the script entry
							sh.getEquivalentExecutionEntryForScriptEntry().m_iType = e.m_iType;

							// The message is formatted only when level 5000 would be printed.
							if( Console.WouldOutput( Console.LEVEL_TRACE_CUSTOMER ) )
							{
								String[] args = new String[3];

								args[0] = consolePrefix;
								args[1] = e.m_Name;
								args[2] = e.m_Script;

								Console.Output( MessageFormat.format( ServicesRes.getString( "LOAD_SCRIPT" ), args ), Console.LEVEL_TRACE_CUSTOMER, null );
							}
						}
						catch (ExecutionHandlerException eh)
						{
							String[] args = new String[3];

							args[0] = consolePrefix;
							args[1] = e.m_Name;
							args[2] = e.m_Script;

							Console.Output( MessageFormat.format( ServicesRes.getString( "FAIL_LOAD_SCRIPT" ), args ), Console.LEVEL_TRACE_CUSTOMER, null );

							// With bContinue the failure is only recorded and reported after the
							// whole stream has been read; other exception types end processing at
							// once.
							if( bContinue )
							{
								bPartial = true;
							}
							else
							{
								throw eh;
							}
						}
						break;
					}
				}
			}
		}
		catch( EOFException e )
		{
			if( bPartial == true )
			{
				throw new PartialProcessingException( null );
			}

			return;
		}
		catch (IOException e)
		{
			throw e;
		}
	}
}
