/*
 * Reports a fatal inventory-server error and hands it on to ErrorLogger.logErrorAndExit. It prints
 * a formatted error-code line and a status-bundle message to standard output, then traces at
 * SUPPORT level. onFatalError first logs out the named session and then takes the same path. The
 * error-code pattern is loaded once, by the static initializer, and shared by every call.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.servercommon.ResourceLoader;
import com.novell.zenworks.desktop.inventory.servercommon.ServerCommonStatusLogger;

import java.text.MessageFormat;

/** Prints inventory server error messages to the console and the trace
 * before handing the error over to ErrorLogger.
 */
public class InventoryServiceErrorLogger extends ErrorLogger
{
	/**
	 * Stays null when the bundle lookup fails, and logErrorAndExit then skips the formatted
	 * error-code line.
	 */
	private static String error_code_msg_pattern = null;
	
	static
	{
		try
		{
			// Any exception here, such as a missing bundle or key, is swallowed so that class
			// loading does not fail.
			error_code_msg_pattern = ResourceLoader.getServerBundle().getString("ERROR_CODE_MSG");
		}
		catch (Exception e)
		{
		}
	}	

	public static void onFatalError(ServerCommonStatusLogger sl,
									Tracer tracer,
									String name,
									int status,
									int error_id)
	{
		// The logout runs before any message is printed or passed to ErrorLogger.
		InventoryAuthUtilities.logout(name, tracer);
		logErrorAndExit(sl, tracer, status, error_id);
	} // onFatalError()

    public static void logErrorAndExit(ServerCommonStatusLogger sl,
									   Tracer tracer,
									   int status,
									   int error_id)
	{
		String status_msg = null;
			
		if (error_code_msg_pattern != null)
		{
			// The error id is the only argument, so a plain {0} in the pattern gets locale
			// formatting, e.g. 1203 prints as 1,203 in an English locale.
			Object[] messageArguments = {	new Integer(error_id)	};

			MessageFormat formatter = new MessageFormat("");
			formatter.applyPattern(error_code_msg_pattern);
			status_msg = formatter.format(messageArguments);
			System.out.println(status_msg);
		}
		
		// The decimal id is the key, e.g. 1203 looks up "1203".
		status_msg = getStatusMessage(error_id);
		if (status_msg != null)
		{
			System.out.println(status_msg);
		}
		
		// This trace line is written whether or not either console message was printed.
		tracer.out(ServerConstants.SUPPORT,
					"Inv Server not configured properly. Error code: " + error_id);
		
		ErrorLogger.logErrorAndExit(sl, tracer, status, error_id);	
	} // logErrorAndExit()	

	/**
	 * Returns null when the status bundle or the key is missing, because every exception is
	 * swallowed.
	 */
	private static String getStatusMessage(int error_id)
	{
		String msgStrId = Integer.toString(error_id);
		
		String msgStr = null;
		
		try 
		{
			msgStr = ResourceLoader.getStatusBundle().getString(msgStrId);
		}
		catch (Exception e)
		{
		}
				
		return msgStr;
	}
    	
} // class InventoryServiceErrorLogger
