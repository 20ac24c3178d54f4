/*
 * Writes one-message records for a single module to the status log named zeninvServerLog, which is
 * opened on the given host with the given credentials when the logger is built. Each add method
 * wraps a ZENStatusMessage carrying moduleId into a ZENStatusRecord with the caller's timestamp,
 * adds it and calls updateStatusLog. Failures are traced at SUPPORT level and never rethrown; the
 * error path also prints a message text loaded once when the class initialises.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

/*
 * 
 *This class writes error and status messages of a server module to the server status log.
 */

public class ServerCommonStatusLogger implements ZENStatusConstantsIfc
{	
	private ZENStatusLog statuslog;
    private int moduleId;  
    private static final String STATUS_UPDATE_FAILED = "STATUS_UPDATE_FAILED";
   	private static Tracer tracer = Tracer.getTracer("Z_ServiceLoader", 
												"ZENInv - Service Loader",
												Tracer.BACKGROUND);    
    /**
     * Stays null when the key is absent, or when the server bundle is missing and getServerBundle
     * returns null; the catch below covers both cases.
     */
    private static String status_update_failed_msg=null;
    
    static
    {
        try
        {
            status_update_failed_msg = ResourceLoader.getServerBundle().getString(STATUS_UPDATE_FAILED);
        }
        catch(Exception e)
        {       
            status_update_failed_msg = null;
        }
    }
    
	public ServerCommonStatusLogger(int moduleId,  String hostName, String userName,
                                                       String password) throws ZENStatusException 
	{
		this.moduleId = moduleId;
		// A ZENStatusException while opening the log propagates, so no instance exists without a
		// log.
		statuslog= new ZENStatusLog(hostName, userName, password, "zeninvServerLog");
	}	
	
	
	public void addServerErrorMessage(int severity, int errorCode, long timestamp)
	{
		//check if there is any problem occurred when trying to fetch or add any status text to logs
		try
		{
			ZENStatusRecord messageRecord = new ZENStatusRecord(new ZENStatusMessage[]
                             {new ZENStatusMessage(moduleId, severity, errorCode)}, timestamp);
    		statuslog.addRecord(messageRecord);
			statuslog.updateStatusLog();
		}
		catch(ZENStatusException e)
		{
		    tracer.out(ServerConstants.SUPPORT, 
                          new StringBuffer("Exception while getting/adding " +
              "status record in ServerCommonStatusLogger.").append(e).toString());
		    System.out.println(status_update_failed_msg);
        }
	}
	
	public void addServerStatusMessage(int statusCode, long timestamp) throws ZENStatusException
	{
		try
		{
			// Status messages always carry severity 0; unlike the error path, a failure here is
			// only traced, not printed.
			ZENStatusRecord statusRecord = new ZENStatusRecord(new ZENStatusMessage[]{new
                             ZENStatusMessage(moduleId, 0, 
                                               statusCode)},timestamp);
    		statuslog.addRecord(statusRecord);
			statuslog.updateStatusLog();
		}
		catch(ZENStatusException e)
		{
            tracer.out(ServerConstants.SUPPORT, 
                   new StringBuffer("(Status message)Exception while getting/adding " +
              "status record in ServerCommonStatusLogger.").append(e).toString());
    	}
	}
}
