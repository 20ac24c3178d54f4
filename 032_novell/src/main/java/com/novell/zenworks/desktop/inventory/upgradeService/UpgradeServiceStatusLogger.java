/*
 * Wraps a ZENStatusLog opened under the fixed log name "zeninvServerLog" and turns message ids
 * into ZENStatusRecords that each hold one message and carry a record id chosen by the caller. The
 * error and status methods differ only in the second code given to ZENStatusMessage, 15 versus 0,
 * and one error overload also attaches string parameters. Records go in through addRecord, while
 * update is a separate call to updateStatusLog.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

/**
 *   This class  is responsible for providing upgrade service 
 *   reporting(status logs) features. It in turn calls statuslog apis to achieve this functionality.
 */
public class UpgradeServiceStatusLogger
{
    private ZENStatusLog statuslog;

    public UpgradeServiceStatusLogger(String rollupServerDN, String dbLocation,
                               String treeDN,
                               int severity)
    throws ZENStatusException{
        // Every instance writes to the log named "zeninvServerLog" for the given rollup server,
        // database location and tree; a ZENStatusException from opening it reaches the caller.
        statuslog = new ZENStatusLog(rollupServerDN, dbLocation, treeDN, "zeninvServerLog");
    }

    public void addServerErrorMessage(int msgId,long recordId)
    throws ZENStatusException
    {
        // The record holds exactly one message, built from codes 10 and 15 plus the given id;
        // addRecord failures reach the caller as ZENStatusException.
        ZENStatusRecord record = new ZENStatusRecord(new ZENStatusMessage[] {
                 new ZENStatusMessage(10, 15, msgId)}, recordId);
        statuslog.addRecord(record);
    }

    public void addServerErrorMessage(int msgId, long recordId, String[] params)
    throws ZENStatusException
    {
        // params must not be null; each string becomes one ZENStatusParameter in the same order,
        // so {"a","b"} gives two parameters, and an empty array gives a message with none.
        int len = params.length;
        ZENStatusParameter[] paramArr = new ZENStatusParameter[len];
        for (int i = 0; i < len; i++) {
            paramArr[i] = new ZENStatusParameter(params[i]);
        }

        ZENStatusRecord record = new ZENStatusRecord(new ZENStatusMessage[] {
                new ZENStatusMessage(10, 15, msgId, paramArr)}, recordId);
        statuslog.addRecord(record);
    }

    public void addServerStatusMessage(int msgId, long recordId)
    throws ZENStatusException
    {
        // Same record shape as the error message but with 0 as the second code instead of 15.
        ZENStatusRecord record = new ZENStatusRecord(new ZENStatusMessage[] { 
            new ZENStatusMessage(10, 0, msgId)}, recordId);
        statuslog.addRecord(record);
    }

    public void update(){
        try{
            statuslog.updateStatusLog();
        }
        catch (ZENStatusException e ){
            // A failed update is printed to standard output and not rethrown, so callers get no
            // signal that it failed.
            System.out.println(e);
        }
    }
}
