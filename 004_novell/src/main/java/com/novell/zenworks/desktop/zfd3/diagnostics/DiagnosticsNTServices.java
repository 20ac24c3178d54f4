/*
 * Holds a Windows service's name and numeric status and converts the status into a localized
 * description through Bundle keys. The setters store values without checking them, and the status
 * is turned into text only when getStatusDescr is called.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;

/**
  * This class contains and manages NT services name, status and provides methods for
  * name, setting status ,getting status etc...
  *
  */
public class DiagnosticsNTServices
{


    private String serviceName;
    private int status;




    public DiagnosticsNTServices()
    {
    }

    public String getServiceName()
    {
    	return this.serviceName;
    }

    public int getStatus()
    {
    	return this.status;
    }

	/**
      * This method returns the string description of the status of the service.
	  */
    public String getStatusDescr()
    {
    	// Status codes 1 to 7 each map to one Bundle key; for example, 4 yields the
    	// NTServiceRunning text and 1 yields NTServiceStopped.
    	switch(status)
    	{

    		case DiagnosticsCommnConstants.NT_SERVICE_STOPPED:
    			return Bundle.getStrValue("NTServiceStopped");
    		case DiagnosticsCommnConstants.NT_SERVICE_START_PENDING :
    			return Bundle.getStrValue("NTServiceStartPending");
    		case DiagnosticsCommnConstants.NT_SERVICE_STOP_PENDING:
    			return Bundle.getStrValue("NTServiceStopPending");
    		case DiagnosticsCommnConstants.NT_SERVICE_RUNNING:
    			return Bundle.getStrValue("NTServiceRunning");
    		case DiagnosticsCommnConstants.NT_SERVICE_CONTINUE_PENDING:
    			return Bundle.getStrValue("NTServiceContinueRunning");
    		case DiagnosticsCommnConstants.NT_SERVICE_PAUSE_PENDING:
    			return Bundle.getStrValue("NTServicePausePending");
    		case DiagnosticsCommnConstants.NT_SERVICE_PAUSED:
    			return Bundle.getStrValue("NTServicePending");
   		}


    	// Any status outside 1 to 7 falls through to this line. This includes 0, the status a
    	// newly built object has before setStatus runs.
    	return Bundle.getStrValue("TableColumnUnknown");


    }

    public void setServiceName(String serviceName)
    {
    	this.serviceName= serviceName;
    }

    public void setStatus(int iStatus)
    {
    	// No range check is done here, so out-of-range codes are kept and only later shown as
    	// unknown.
    	this.status = iStatus;
    }




}
