/*
 * Event carrying an export outcome code and a message. Callers test the outcome through the
 * is-methods against EXPORT_COMPLETED, EXPORT_CANCELLED or DATABASE_DOWN.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.EventObject;

public class CVQExportEvent extends EventObject
{
	String message;
	int code;
	
	public final static int EXPORT_COMPLETED	= 0;
	public final static int EXPORT_CANCELLED		= 1;
	public final static int DATABASE_DOWN		= -1;
	
	public CVQExportEvent(int evtCode, String msg) {
		// The message also serves as the event source.
		super(msg);
		message = msg;
		code = evtCode;
	}
	
	public String toString() 
	{
		// Any code other than EXPORT_COMPLETED, DATABASE_DOWN included, prints as cancelled.
		String status = (code == EXPORT_COMPLETED)? " completed " : "  cancelled ";
		return " message:"+message+" export "+status;
	}
	
	public int getEventCode()
	{
		return code;
	}
	
	public boolean isDBDown()
	{
		return (code == DATABASE_DOWN)? true : false;
	}
	
	public boolean isExportCompleted()
	{
		return (code == EXPORT_COMPLETED)? true : false;
	}

	public boolean isExportCancelled()
	{
		return (code == EXPORT_CANCELLED)? true : false;
	}

}
