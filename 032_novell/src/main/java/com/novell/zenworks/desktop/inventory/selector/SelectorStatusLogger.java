package com.novell.zenworks.desktop.inventory.selector;

import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

/* This class is used by the Selector module to communicate with the inventory status log.
 * All the messages logged in the status log have to pass through this class.
 */
public class SelectorStatusLogger
{

    /** The instance of the ZENStatusLog.*/
    private ZENStatusLog statuslog = null;

    /** The instance of the ZENStatusRecord.*/
    private ZENStatusRecord statusrecord = null;

    /**
     * The constructer initializes the statuslog variable.
     * This constructer is used for ServerStatus message.
     *
     * @param dist
     * @param fileName
     * @param logID
     * @param messageId
     */
    public SelectorStatusLogger(String dist, String fileName, String logID, int messageId) throws ZENStatusException
    {
        // This constructor leaves statusrecord null. On such an instance only the addServer
        // methods work, and the addWS methods throw NullPointerException.
        statuslog = new ZENStatusLog(dist, fileName, logID, "zeninvServerLog");
    }

    /**
     * The constructer initialize the statuslog variable and statusrecord variable.
     * This constructer is used for ScannerStatus message.
     *
     * @param dist
     * @param fileName
     * @param logID
     * @param directoryName
     */
    public SelectorStatusLogger(String dist, String fileName, String logID, long directoryName) throws ZENStatusException
    {
        // The scanner record for directoryName is fetched once here. All addWS messages are
        // appended to it, not added to the log as new records.
        statuslog = new ZENStatusLog(dist, fileName, logID, "zeninvScanLog");
        statusrecord =  statuslog.getStatusRecord(directoryName);
    }

    /**
     * This method is used to add server error message.
     *
     * @param errorCode
     * @param directoryName
     *
     * @throws com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException
     */
    public void addServerErrorMessage(int errorCode, long directoryName) throws ZENStatusException
    {
        // Each call adds a separate record holding one message to the log. Error messages use (4,
        // 15, code) and status messages use (4, 0, code).
        ZENStatusMessage [] statusmessage = new ZENStatusMessage[1];
        statusmessage[0] = new ZENStatusMessage(4, 15, errorCode);
        ZENStatusRecord record = new ZENStatusRecord(statusmessage, directoryName);
        statuslog.addRecord(record);
    }

    /**
     * This method is used to add server error message.
     *
     * @param errorCode
     * @param directoryName
     * @param values
     * @throws com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException
     */
    public void addServerErrorMessage(int errorCode,long directoryName, String[] values) throws ZENStatusException
    {
        // values must not be null. An empty array yields a message with no parameters. Parameters
        // keep the order of values.
        int max = values.length;
        ZENStatusParameter [] parameters = new ZENStatusParameter[max];
        for(int count=0; count<max; count++)
        {
            parameters[count] = new ZENStatusParameter(values[count]);
        }
        ZENStatusMessage [] statusmessage = new ZENStatusMessage[1];
        statusmessage[0] = new ZENStatusMessage(4, 15, errorCode, parameters);
        ZENStatusRecord record = new ZENStatusRecord(statusmessage, directoryName);
        statuslog.addRecord(record);
    }

    /**
     * This method is used to add server status message.
     *
     * @param successCode
     * @param directoryName
     * @throws com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException
     */
    public void addServerStatusMessage(int successCode,long directoryName) throws ZENStatusException
    {
        ZENStatusMessage [] statusmessage = new ZENStatusMessage[1];
        // This has the same shape as the error message except that the second argument is 0.
        statusmessage[0] = new ZENStatusMessage(4, 0, successCode);
        ZENStatusRecord record = new ZENStatusRecord(statusmessage, directoryName);
        statuslog.addRecord(record);
    }

    /**
     * Adds an error message to the scanner status record.
     *
     * @param errorCode
     */
    public void addWSErrorMessage(int errorCode)
    {
        // This works only on an instance built with the scanner constructor, because statusrecord
        // must be non-null.
        ZENStatusMessage [] statusmessage = new ZENStatusMessage[1];
        statusmessage[0] = new ZENStatusMessage(4, 15, errorCode);
        statusrecord.addMessages(statusmessage);
    }

    /**
     * Adds an error message with parameters to the scanner status record.
     *
     * @param errorCode
     * @param values
     */
    public void addWSErrorMessage(int errorCode,String[] values)
    {
        int max = values.length;
        ZENStatusParameter [] parameters = new ZENStatusParameter[max];
        for(int count=0; count<max; count++)
        {
            parameters[count] = new ZENStatusParameter(values[count]);
        }
        ZENStatusMessage [] statusmessage = new ZENStatusMessage[1];
        statusmessage[0] = new ZENStatusMessage(4, 15, errorCode, parameters);
        statusrecord.addMessages(statusmessage);
    }

    /**
     * Adds a success message to the scanner status record.
     */
    public void addWSStatusMessage()
    {
        ZENStatusMessage [] statusmessage = new ZENStatusMessage[1];
        // The success code is fixed at 1.
        statusmessage[0] = new ZENStatusMessage(4, 0, 1);
        statusrecord.addMessages(statusmessage);
    }
    
    /**
     * Failures are printed and swallowed, so callers cannot tell whether the status log was
     * updated.
     */
    public void update()
    {
    	try {
			statuslog.updateStatusLog();
		} catch (ZENStatusException e) {
			System.out.println(e);
		}
    }
}
