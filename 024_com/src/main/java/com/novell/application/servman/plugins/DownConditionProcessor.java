/*
 * Decides whether a server-downing policy should be vetoed by checking the conditions it carries.
 * CheckConditions reads condition records from the policy's conditions stream one header plus
 * entry at a time, and tests each enabled record with a native Services call chosen by its type.
 * The first met condition stops the loop. If the stream simply runs out, the policy's conditional
 * connection names are then checked for a logged-in user. A met condition is logged together with
 * a success message, and on NetWare both are also written to the server screen.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.policies.Policy;
import com.novell.application.servman.policies.ServerDowningPolicy;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.cmf.DownConditionEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class will handle the down conditions
 */
public class DownConditionProcessor
{
	private DownConditionEntry conditionObject;


	//-------------------------------------------------------------------
	/** Returns true if one of the enabled down conditions of the policy
	* is met, meaning the server will not go down.
	*/
	//-------------------------------------------------------------------

	public boolean CheckConditions(Policy policy) throws Exception
	{
		// return if conditions are met or not
		//-----------------------------------------------------------------------------
		boolean result = false;

		// With no conditions stream the method returns false at once, so the conditional
		// connections are not checked either.
		InputStream conditionsStream = ((ServerDowningPolicy)policy).getConditions();
		if (conditionsStream == null)
			return(false);
		DataInputStream con = new DataInputStream(conditionsStream);

		boolean done = false;
		// One Entry object is reused for every header; its header is read only to advance the
		// stream past it, and its type is not checked.
		Entry currentEntry = new Entry();

		String resultString = null;

		// set success msg value
		//-----------------------------------------------------------------------------
		String successMsg = "The Server will not be going down because a condition was met!";

		try
		{
			// The loop ends on a met condition, on a disabled entry, or when the stream runs out,
			// which raises EOFException and is swallowed below.
			while ((!done) && (!result))
			{
				currentEntry.ReadHeader(con);

				DownConditionEntry tempCE = new DownConditionEntry();
				tempCE.Read(con, false);

				// Only isOn == 1 counts as enabled; any other value sets done, which ends the list
				// and also skips the conditional connection check after the loop.
				if (tempCE.isOn == 1)
				{

					switch (tempCE.type)
					{
						// executable running
						case 1 :
							{
								//check
								//---------------------------------------------------------------------------------
								if (Services.IsBinaryRunning(tempCE.value))
								{
									Console.Output("CheckConditions found executable running: " + tempCE.value, 6, null);
									resultString = new String("Condition met, executable running: " + tempCE.value);
									result = true;
								}
								else
									Console.Output("CheckConditions did not find executable running: " + tempCE.value, 6, null);

								break;
							}
						// semaphore exists
						case 2 :
							{
								//------------------------------------------------------------------------------------------
								if (Services.SemaphoreExists(tempCE.value))
								{
									Console.Output("CheckConditions found the following semaphore: " + tempCE.value, 6, null);
									resultString = new String("Condition met, semaphore exists: " + tempCE.value);
									result = true;
								}
								else
									Console.Output("CheckConditions did not find semaphore: " + tempCE.value, 6, null);

								break;
							}
						// too many user connections
						case 6 :
						{
							int connectionCount = Services.NumOfConnections();
							// The entry's value is parsed as an integer limit; a non-numeric value
							// throws NumberFormatException, which leaves CheckConditions after the
							// finally block closes the stream. The test is strictly greater, so
							// with a limit of 10, eleven connections meet the condition and ten do
							// not.
							int connCount = ( (new Integer(tempCE.value)).intValue());
							if (connectionCount > connCount)
							{
								resultString = new String("Condition met, user connections exceeded : " + connCount);
								result = true;
							}
							Console.Output("CheckConditions found the number of connections to be : " + connectionCount, 6, null);
							break;
						}
						// file open
						case 7 :
						{
							String fileName = tempCE.value;

							switch (SystemOS.getOSID())
							{
								case SystemOS.OS_NETWARE:
									// On NetWare only, backslashes in the configured path become
									// forward slashes before the open-file check, e.g. "DATA\A.DB"
									// becomes "DATA/A.DB".
									fileName = fileName.replace('\\', '/');
									break;
								default:
									// other OSes keep the path as it is
									break;
							}

							if (Services.IsFileOpen(fileName))
							{
								Console.Output("CheckConditions found the following file open : " + tempCE.value, 6, null);
								resultString = new String("Condition met, file opened : " + tempCE.value);
								result = true;
							}
							else
							{
								Console.Output("CheckConditions found the following file not open : " + tempCE.value, 6, null);
							}
							break;
						}
						// user logged in
						case 8 :
						{
							if (Services.IsConnected(tempCE.value))
							{
								Console.Output("CheckConditions found the following user logged in : " + tempCE.value, 6, null);
								resultString = new String("Condition met, found the following user logged in : " + tempCE.value);
								result = true;
							}
							else
								Console.Output("CheckConditions did not find the user logged in: " + tempCE.value, 6, null);
							break;
						}
						// ip host logged in
						case 9 :
						{
							// The condition type itself, 9 here and 10 for DNS below, is passed as
							// the second argument to IsHostConnected.
							if (Services.IsHostConnected(tempCE.value, 9))
							{
								Console.Output("CheckConditions found the following ip host logged in : " + tempCE.value, 6, null);
								resultString = new String("Condition met, found the following ip host logged in : " + tempCE.value);
								result = true;
							}
							else
								Console.Output("CheckConditions did not find the ip host logged in: " + tempCE.value, 6, null);
							break;
						}
						// dns host logged in
						case 10 :
							{
								if (Services.IsHostConnected(tempCE.value, 10))
								{
									Console.Output("CheckConditions found the following dns host logged in : " + tempCE.value, 6, null);
									resultString = new String("Condition met, found the following dns host logged in : " + tempCE.value);
									result = true;
								}
								else
									Console.Output("CheckConditions did not find the dns host logged in: " + tempCE.value, 6, null);
								break;
								
							}
						// default all we do is throw a console message
						default:
						{
							// An unknown type is only logged; result stays false, so the loop
							// moves on to the next entry.
							Console.Output("We have a default connection type:" + tempCE.type, 1);
						}
					}
				}
				else
				{
					// a disabled condition entry ends the list
					done = true;
				}
			}
		}
		catch (EOFException eofe)
		{
		}
		catch (IOException ioe)
		{
			// An IOException propagates to the caller unchanged, but only after the finally block
			// has closed the stream.
			throw ioe;
		}
		catch (ServicesException se)
		{
			// Native failures are rethrown as a plain Exception whose message starts with the
			// native error number.
			throw new Exception(se.getErrorNum() + " " + se.getMessage());
		}
		finally
		{
			try
			{
				// The stream is closed on every exit from the try block, including the
				// end-of-stream case, and any close error is ignored.
				conditionsStream.close();
			}
			catch (IOException ioe2)
			{
			}
		}
		// if no condition was met and the list was not ended by a disabled
		// entry, check the conditional connections
		//-----------------------------------------------------------------------------
		try
		{

			//-----------------------------------------------------------------------------
			if (!done && (!result))
			{
				// Reached only when the loop ended at end of stream without any met condition.
				String[] conditionalConnections = ((ServerDowningPolicy)policy).getConditionalConnections();
				//if the list is null, do not throw an error
				//-----------------------------------------------------------------------------
				if(conditionalConnections != null)
				{
					// The loop stops at the first connected name, so only that name is reported.
					for (int i = 0; i < conditionalConnections.length && (!result); i++)
					{
						if (Services.IsConnected(conditionalConnections[i]))
						{
							Console.Output("CheckConditions found the following user logged in : " + conditionalConnections[i], 6, null);
							resultString = new String("Condition met, found the following user logged in : " + conditionalConnections[i]);
							result = true;
						}
						else
							Console.Output("CheckConditions did not find the user logged in: " + conditionalConnections[i], 6, null);
					}
				}
				else
				{
					Console.Output("We have an emptry list from ServerDowningPolicy.getConditionalConnections()", 1);
				}
			}
		}
		catch (ServicesException se)
		{
			throw new Exception(se.getErrorNum() + " " + se.getMessage());
		}

		if (result)
		{
			if (resultString != null)
			{
				Console.Output(resultString, 2);
				Console.Output(successMsg, 2);
			}
			// On NetWare the reason and success message also go to the server screen, in addition
			// to the console log.
			if (SystemOS.getOSID() == SystemOS.OS_NETWARE)
			{
				if (resultString != null)
				{
					Services.ScreenOutput("", resultString + "\n");
					Services.ScreenOutput("", successMsg + "\n");
				}
			}
		}

		Console.Output("CheckConditions returning : " + result, 6, null);
		// True means the server must not go down; false lets the downing proceed.
		return (result);
	}

}
