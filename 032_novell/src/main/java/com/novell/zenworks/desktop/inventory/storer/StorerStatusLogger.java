/*
 * Records storer progress in ZEN status logs. An instance is bound either to a workstation scan
 * log, where messages join the record for one schedule time, or to a server or rollup log picked
 * by a type flag. The add methods change only the log held in memory, and update writes it, so
 * update must follow them. The static rollup helper needs no instance.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

public class StorerStatusLogger
{

	/**
	 * The log that update writes: set by either constructor and replaced by each server add call.
	 */
	private ZENStatusLog statuslog;
	/**
	 * Stays null after the second constructor, so the workstation add methods then add nothing.
	 */
	private ZENStatusRecord statusrecord;
	private String tree;
	private String wsdn;
	private String server;
	private int status_log_type;
	public final static int SERVER = 0;
	public final static int ROLLUP = 1;
	/**
	 * Works on the workstation scan log. It reuses the record for scheduletime; if there is none,
	 * it adds a new record stamped with scheduletime.
	 */
	public StorerStatusLogger(String tree,String wsdn,String server, long scheduletime) throws ZENStatusException
	{
		this.tree = tree;
		this.wsdn = wsdn;
		this.server = server;
		StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"tree: "+tree +"wsdn: "+ wsdn +"time: "+ scheduletime);
		statuslog = new ZENStatusLog(tree, wsdn, server, "zeninvScanLog");
		// Reusing a found record keeps all messages for one scheduled scan in a single record.
		statusrecord = statuslog.getStatusRecord(scheduletime);
		if(statusrecord == null)
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Initial WS statusrecord is not found so adding.");
			statusrecord = new ZENStatusRecord(scheduletime);
			statuslog.addRecord(statusrecord);
		}
		else
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Initial WS statusrecord is found");
		}
	}

	/**
	 * SERVER (0) opens the server log, and any other value of i opens the rollup log. Tree and
	 * server stay null here.
	 */
	public StorerStatusLogger(String wsdn,String server,int i) throws ZENStatusException
	{
		this.wsdn = wsdn;
		this.server = server;
		this.status_log_type = i;
		StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"wsdn: "+ wsdn +"i =  "+ i);
		if(i==SERVER)
		{
			statuslog = new ZENStatusLog(null, wsdn, null, "zeninvServerLog");
		}
		else
		{
			statuslog = new ZENStatusLog(null, wsdn, null, "zeninvRollUpLog");
		}
	}


	/**
	 * Builds one message whose only parameter is storername and passes it, tagged "Storer", to
	 * SenderReceiverUtility. ZENStatusException reaches the caller.
	 */
	public static void SynchedRollupLogUpdate(String tree,long scheduletime,int messageCode,String storername)
		throws ZENStatusException
	{
		ZENStatusParameter parameters[] = new ZENStatusParameter[1];
		parameters[0] = new ZENStatusParameter(new String(storername));
		ZENStatusMessage messages[] = new ZENStatusMessage[1];
		messages[0] = new ZENStatusMessage(1, 0, messageCode, parameters);
		SenderReceiverUtility.updateStatusLog(tree,scheduletime,messages,"Storer");
	}


	public void updateSequenceNum()
	{
	}

	/**
	 * Adds a message with the fixed code 200. Failures are traced, not thrown.
	 */
	public void addWSStatusMessage()
	{
		try
		{
			if(statusrecord!=null)
			{
				ZENStatusMessage message = new ZENStatusMessage(1, 0, 200);
				statusrecord.addMessages(new ZENStatusMessage[] {message});
			}
		}
		catch(Exception e)
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Could not update workstation status message", e);
		}
	}

	public void addWSErrorMessage(int messageCode)
	{
		try
		{
			if(statusrecord!=null)
			{
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"addWSErrorMessage");
				// Error messages differ from status messages only in the second argument, 15
				// rather than 0.
				ZENStatusMessage message = new ZENStatusMessage(1, 15, messageCode);
				statusrecord.addMessages(new ZENStatusMessage[] {message});
			}
			else
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"statusrecord is null");
		}
		catch(Exception e)
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Could not update workstation error message for code "+messageCode, e);
		}
	}

	/**
	 * Opens the server log for the stored tree and wsdn and keeps it in statuslog, then adds a new
	 * record with one message. Each call adds a record instead of reusing one.
	 */
	public void addServerStatusMessage(int messageCode, long scheduletime) throws ZENStatusException
	{
		try
		{
			statuslog = new ZENStatusLog(tree, wsdn, null, "zeninvServerLog");
			if(statuslog != null)
			{
				ZENStatusMessage message = new ZENStatusMessage(1, 0, messageCode);
				ZENStatusRecord record = new ZENStatusRecord(new ZENStatusMessage[] {message}, scheduletime);
				statuslog.addRecord(record);
			}
		}
		catch(ZENStatusException zse)
		{
			// Status-log errors propagate to the caller, and any other exception is only traced.
			throw zse;
		}
		catch(Exception e)
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Could not update server status message for code "+messageCode, e);
		}

	}
	public void addServerErrorMessage(int messageCode, long scheduletime) throws ZENStatusException
	{
		try
		{
			statuslog = new ZENStatusLog(tree, wsdn, null, "zeninvServerLog");
			if(statuslog != null)
			{
				ZENStatusMessage message = new ZENStatusMessage(1, 15, messageCode);
				ZENStatusRecord record = new ZENStatusRecord(new ZENStatusMessage[] {message}, scheduletime);
				statuslog.addRecord(record);
			}
		}
		catch(ZENStatusException zse)
		{
			throw zse;
		}
		catch(Exception e)
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Could not update server error message for code "+messageCode, e);
		}
	}
	public void addRollUpStatusMessage(int messageCode,long scheduletime) throws ZENStatusException
	{
		try
		{
			// Appends to the existing record for scheduletime. If none is found, the resulting
			// exception is traced by the generic catch and nothing is added.
			ZENStatusRecord record = statuslog.getStatusRecord(scheduletime);
			// The caller-supplied messageCode is written.
			ZENStatusMessage message = new ZENStatusMessage(1, 0, messageCode);
			record.addMessages(new ZENStatusMessage[] {message});
		}
		catch(ZENStatusException zse)
		{
			throw zse;
		}
		catch(Exception e)
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Could not update rollup status message for code "
			+messageCode, e);
		}
	}

	/**
	 * Failures are traced and swallowed, so callers cannot tell whether the write succeeded.
	 */
	public void update()
	{
		try
		{
			statuslog.updateStatusLog();
		}
		catch(Exception e)
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Could not update the status log record", e);
		}
	}


}
