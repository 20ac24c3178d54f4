/*
 * Keeps the alarm column of a Unified View table current by registering object entries with an HSN
 * domain client for MW_ALARM status and writing each changed alarm status into the shared data
 * array. The constructor derives the server name, initialize obtains the client, and only after
 * that do registerObjectEntries and deRegisterObjectEntries reach the server. statusChanged
 * arrives as a callback, finds the row through the controller and fires a single cell update.
 * shutdown sets a flag that silences callbacks, stops reconnects and drops the registrations made
 * for this callback.
 */
package com.novell.managewise.unifiedview.client;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.hsn.alarms.status.AlarmCompositeStatusValue;
import com.novell.managewise.hsn.engine.client.HSNClientService;
import com.novell.managewise.hsn.engine.client.HSNDomainClient;
import com.novell.managewise.hsn.engine.client.HSNStatusCallback;
import com.novell.managewise.hsn.utility.HSNUtility;
import com.novell.utility.trace.Tracer;

public class USVHSNEventManager implements HSNStatusCallback
{
    private String hsnServerName;
    private String domainName;
    private HSNClientService hsnClientEngine;
    private HSNDomainClient hsnClient;

    /**
     * Only shutdown sets this, and nothing clears it again, so a shut-down manager cannot be
     * restarted.
     */
    private boolean shutdownFlag = false;
    private USVController usvController;
    private USVTableModel tableModel;
    private int alarmCol;
    private Object data[][];

    private static Tracer tracer;
    
    protected USVHSNEventManager(String domainName, int alarmCol, USVTableModel tableModel, USVController usvController, Object[][] data)
    {
	this.domainName = domainName;
	// For domain "D1" this gives "D1:HsnServer", the name that hsnDomainClientDown matches
	// against.
	hsnServerName = this.domainName+":HsnServer";
	this.usvController = usvController;
	this.tableModel = tableModel;
	this.alarmCol = alarmCol;
	// The array is kept by reference; statusChanged writes into it and hands it back to the table
	// model.
	this.data = data;
    }

    protected boolean initialize()
    {
	hsnClientEngine = HSNClientService.getInstance();
        return getNewHsnClient();
    }

    protected void shutdown()
    {
	shutdownFlag = true;
	if(hsnClient != null)
	{
	    hsnClient.deRegisterAllForStatus("MW_ALARM", 4, this);
	    hsnClient = null;
	}
    }

    protected void registerObjectEntries(java.util.Vector entryList)
    {
	if(shutdownFlag || hsnClient == null)
	    return;
	
	// Elements of the Vector must be ObjectEntry instances, or the cast fails.
	ObjectEntry[] results = new ObjectEntry[entryList.size()];    
	for(int i = 0; i < entryList.size(); i++) 
	    results[i] = (ObjectEntry)entryList.elementAt(i);
	hsnClient.registerForStatus(results, "MW_ALARM", 4, this);
    }

    protected void deRegisterObjectEntries(java.util.Vector entryList)
    {
	if(shutdownFlag || hsnClient == null)
	    return;
	
	ObjectEntry[] results = new ObjectEntry[entryList.size()];    
	for(int i = 0; i < entryList.size(); i++) 
	    results[i] = (ObjectEntry)entryList.elementAt(i);
	hsnClient.deRegisterForStatus(results, "MW_ALARM", 4, this);
    }
    
    public void statusChanged(ObjectEntry objEntry, Object statusObj)
    {
	if(shutdownFlag)
	    return;

	if(HSNUtility.tracer.traceEnabled(Tracer.DEBUG10))
	    HSNUtility.tracer.out(Tracer.DEBUG10,"Status Change Received In Unified View ObjectEntry: " + objEntry.getName() + " Status Object: " + statusObj.toString());

	if(statusObj instanceof AlarmCompositeStatusValue)
	{
	    int row = usvController.getRowNo(objEntry);
	    if(row == -1)
		return;

	    short statusVal = ((AlarmCompositeStatusValue)statusObj).getStatus();

	    int value = tableModel.getAlarmValue(row);
	    if(value == -1)
		return;
	    // Only a real change is written, so repeated identical statuses fire no table events.
	    if((int)statusVal != value)
	    {
		data[row][alarmCol] = new Integer(statusVal);
		tableModel.setData(data);
		tableModel.fireTableCellUpdated(row, alarmCol);
	    }
	}
	else if(HSNUtility.tracer.traceEnabled(Tracer.DEBUG5))
	    HSNUtility.tracer.out(Tracer.DEBUG5,"Status Object Received is not of Alarm Composite Status: " + statusObj.toString());
	
    }

    public void hsnDomainClientDown(String serverName)
    {
	// Notices for other HSN servers are ignored; for ours, the stale client is dropped and a new
	// one is requested.
	if(serverName.equals(hsnServerName))
	{
	    hsnClient = null;
	    getNewHsnClient();
	}
    }
    
    private boolean getNewHsnClient()
    {
	if(shutdownFlag)
	    return false;

	// If initialize was never called, the engine is null and no client is fetched, so this reports
	// failure.
	if(hsnClientEngine != null)
	    hsnClient = hsnClientEngine.getHSNDomainClient(hsnServerName, domainName);
	
	if(hsnClient == null)
	{
	    if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1) )
		HSNUtility.tracer.out(Tracer.DEBUG1, "Unable to obtain HSN Client for Server: " + hsnServerName);
	    return false;
	}
	return true;
    }
}
