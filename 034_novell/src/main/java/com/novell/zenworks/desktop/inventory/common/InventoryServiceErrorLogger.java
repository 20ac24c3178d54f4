package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.servercommon.ResourceLoader;
import com.novell.zenworks.desktop.inventory.servercommon.ServerCommonStatusLogger;

import java.text.MessageFormat;

public class InventoryServiceErrorLogger extends ErrorLogger {

	private static String error_code_msg_pattern = null;
	
	static
	{
		try
		{
			// Loaded once. If the key or bundle is missing, the pattern stays null and only the
			// status text is printed.
			error_code_msg_pattern = ResourceLoader.getServerBundle().getString("ERROR_CODE_MSG");
		}
		catch (Exception e)
		{
			// ignore the exception
			// error_code_msg_pattern will be set to null
			// The error code message will not be displayed. Only the status text ( if any is displayed )
		}
		
	}
    private static String getStatusMessage( int messageId )
    {
        // Status messages are keyed by the decimal error code. For example, 501 looks up "501". A
        // missing key gives null.
        String messageIdString = Integer.toString(messageId);
        String message = null;
        try
        {
            message = ResourceLoader.getStatusBundle().getString(messageIdString);
        }
        catch (Exception e)
        {
            // ignore the exception and leave the message null
        }
        return message;
    }
	public static void logErrorAndExit(ServerCommonStatusLogger serverLogger, 
			Tracer serverTracer,
			int level,
			int errorCode)
	{
		// first write to the console 
		String errorCodeMsg = null;
		if (error_code_msg_pattern != null)
		{
			Integer intErrorCode = new Integer(errorCode);
			Object[] params = new Object[] {intErrorCode};
			// MessageFormat formats the Integer with locale grouping. For example, 1234 prints as
			// "1,234" in an English locale.
			errorCodeMsg = MessageFormat.format(error_code_msg_pattern,params);
			System.out.println(errorCodeMsg);
		}
			
		String statusMessage = getStatusMessage(errorCode);
		if (statusMessage != null)
		{
			System.out.println(statusMessage);
		}
		serverTracer.out(ServerConstants.SUPPORT, new StringBuffer(
		        "Inv Server not configured properly. Error code: ").append(errorCode).toString());
		
		// The console lines and the trace line are written before the base logger is called.
		ErrorLogger.logErrorAndExit(serverLogger, serverTracer,level,  errorCode);
		
	}
	/*
	 * event is handled by logging out, logging the error and exiting
	 */
	public static void onFatalError(ServerCommonStatusLogger statusLogger,
			Tracer tracer, 
			String serverDN,
			int level,
			int errorCode)
	{
		// Logs out before logging the error, since the base logger is called last.
		InventoryAuthUtilities.logout(serverDN, tracer);
		logErrorAndExit(statusLogger, tracer, level, errorCode);
		
	}

}
