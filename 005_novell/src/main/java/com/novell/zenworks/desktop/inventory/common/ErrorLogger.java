/*
 * Handles fatal errors by tracing the error type and number, recording them with the current time
 * in the status log, clearing the scope and ending the JVM with exit status -1. onFatalError first
 * logs out the given auth token, then does the same; neither method returns to its caller.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.servercommon.ServerCommonStatusLogger;

/**
   * This class is used for error handling
**/

public class ErrorLogger
{
	
	public static void onFatalError(ServerCommonStatusLogger statusLogger,
											Tracer tracerObj,
											String authToken,
											int error_type,
											int err_num)
	{
		InventoryAuthUtilities.logout (authToken, tracerObj);
		logErrorAndExit(statusLogger,tracerObj,error_type,err_num);
	}

	public static void logErrorAndExit(ServerCommonStatusLogger statusLogger,
												Tracer tracerObj,
												int error_type,
												int err_num)
	{
		tracerObj.out(ServerConstants.SUPPORT,"Error Type " + error_type + " Error "+ err_num);
		/**
			* Record the error in the status log
		**/
		long time_now = System.currentTimeMillis();
		statusLogger.addServerErrorMessage(error_type, err_num, time_now);

		/** Clear the scope
		**/
		tracerObj.out(ServerConstants.SUPPORT,"Error Type " + error_type + " Error "+ err_num);
		int ret = InventoryAuthUtilities.clearScope();
		tracerObj.out(ServerConstants.DEVELOPER,"clearScope() return value " + ret);
		// Ends the process right after the scope is cleared, so nothing after a call to either
		// method runs.
		System.exit(-1);
	}

}
