/*
 * Records a fatal server error to the tracer and the status logger, clears scope, and ends the JVM
 * with status -1.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.servercommon.ServerCommonStatusLogger;

public class ErrorLogger
{
	/**
	 * Never returns, because System.exit(-1) ends the process after the error is traced, added to
	 * the status logger with the current time, and clearScope's result is traced.
	 */
	public static void logErrorAndExit(ServerCommonStatusLogger statusLogger,
										Tracer tracer, int errorType, int errorCode)
	{
		int errRetVal;
		
		tracer.out(ServerConstants.SUPPORT, "Error Type " +	errorType + 
														" Error " +	errorCode);
		statusLogger.addServerErrorMessage(errorType, errorCode, 
					System.currentTimeMillis());
		
		tracer.out(ServerConstants.SUPPORT, "Error Type " +	errorType + 
														" Error " +	errorCode);
		errRetVal = InventoryAuthUtilities.clearScope();
		tracer.out(ServerConstants.DEVELOPER, "clearScope() return value " + 
														errRetVal);
		
		System.exit(-1);
	}
	
	/**
	 * Logs out userName first, then hands off to logErrorAndExit, so the process also ends here.
	 */
	public static void onFatalError(ServerCommonStatusLogger statusLogger, 
					Tracer tracer, String userName, int errorType, int errorCode)
	{
	    InventoryAuthUtilities.logout(userName, tracer);
		
		ErrorLogger.logErrorAndExit(statusLogger,tracer,errorType, errorCode);
	}
}
