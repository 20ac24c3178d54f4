/*
 * Holds one driver's name and numeric status as set by a caller, and turns that status into a
 * localized label from Bundle for display.
 */
package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

public class DiagnosticsNTDrivers
{

	private String driverName;
	private int    status;

	public DiagnosticsNTDrivers()
	{
	}


	public void setDriverName(String driverName)
	{
		this.driverName = driverName;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getDriverName()
	{
		return driverName;
	}

	public int getStatus()
	{
		return status;
	}

	public String getStatusDescr()
	{
		// Codes 1 through 7 each map to their own Bundle key; 0, negatives and anything above 7
		// give the unknown label, so an object whose status was never set shows as unknown.
		switch(status)
		{
			case 1 :
				return Bundle.getStrValue("NTServiceStopped");

			case 2 :
				return Bundle.getStrValue("NTServiceStartPending");

			case 3 :
				return Bundle.getStrValue("NTServiceStopPending");

			case 4 :
				return Bundle.getStrValue("NTServiceRunning");

			case 5 :
				return Bundle.getStrValue("NTServiceContinueRunning");

			case 6 :
				return Bundle.getStrValue("NTServicePausePending");

			case 7 :
				return Bundle.getStrValue("NTServicePending");

			default :
				return Bundle.getStrValue("TableColumnUnknown");

		}

	}
}

//class DiagnosticsNTDrivers
