/*
 * Holds a driver's name and numeric status and converts the status into a localized description
 * through Bundle keys. The status is stored exactly as given, and the description is looked up
 * only when it is asked for.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;

/**
  * This class contains and manages NT drivers name, status and provides methods for
  * name, setting status ,getting status etc...
  *
  */

public class DiagnosticsNTDrivers
{


    private String driverName;
    private int status;




    public DiagnosticsNTDrivers()
    {
    }

    public String getDriverName()
    {
    	return this.driverName;
    }

    public int getStatus()
    {
    	return this.status;
    }

   public String getStatusDescr()
    {

    	// The cases use the NT service state constants; the driver states carry the same numbers,
    	// 1 to 7, so a driver status of 4 resolves to the NTServiceRunning text.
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


    	// Any status outside 1 to 7 reaches this line. This includes 0, the value a new object
    	// holds before setStatus is called.
    	return Bundle.getStrValue("TableColumnUnknown");


    }

    public void setDriverName(String driverName)
    {
    	this.driverName  = driverName;
    }

    public void setStatus(int iStatus)
    {
    	// Any int is stored without a range check; values that are not known states show up only
    	// as the unknown text.
    	this.status = iStatus;
    }




}
