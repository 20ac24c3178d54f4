/*
 * Keeps a bounded log of status records stored as octet-string values of one attribute on one
 * directory object, and writes pending changes back to that attribute. Callers queue new records
 * with addRecord and changes with modifyRecord or getStatusRecord, and nothing reaches the
 * directory until updateStatusLog runs. That method first mirrors queued messages to an XML log
 * when the attribute is the server log. It then re-reads the attribute into the records vector,
 * trims it to maxRecords and adds each changed queued record, removing the oldest value first when
 * the log is full. Finally it merges each modified record into the stored record with the same
 * timestamp by removing the old value and adding the merged one.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.utility.QuickSortVector;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;
import com.novell.zenworks.utility.xmlutility.XmlLogFactory;
import com.novell.zenworks.utility.xmlutility.XmlLogUtil;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class ZENStatusLog
{
    /**
     * When null, every directory call uses the overload without a tree name.
     */
    private String treeName = null;
    private String objectDN;
    private String attributeName;
    private String replicaServerName;
    private String logFile;
	
    private boolean dsAuthenticated;
	
    /**
     * Holds the records parsed from the directory attribute, ordered by CompareRecordTimes only
     * when removeExtraRecords sorts it; readStatusRecords appends to it, so callers clear it
     * before each re-read.
     */
    private QuickSortVector records;
    /**
     * Records queued by addRecord, written in queue order by updateStatusLog.
     */
    private Vector addedRecs;
    /**
     * Records queued by modifyRecord or getStatusRecord, whose messages are merged into stored
     * records with matching timestamps.
     */
    private Vector modifiedRecs;

    /**
     * Capacity of the log, set by init to 10 for each accepted attribute name.
     */
    private int maxRecords;

    private static final String WS_OBJECT_NAME = "Workstation";
    private static final String INV_SERVER_OBJECT_NAME = "zeninvService";
    private static final String OBJECT_CLASS = "Object Class";
    private static final String UNKNOWN_OBJECT = "Unknown";

    private static Tracer tracer = Tracer.getTracer("Z_StatusReporting",
						    "ZENInv - Status Reporting",
						    Tracer.BACKGROUND);

    private static final int SLEEP_DURATION = 6000;
    private static final int RETRY_NUMBER = 8;

    /**
     * init runs before the vectors are created, so an unsupported attribute name makes
     * construction throw.
     */
    public ZENStatusLog(String tree, String objDN, String replica, String attribute) throws ZENStatusException
    {
	this.treeName = tree;
	this.objectDN = objDN;
	this.attributeName = attribute;
	this.replicaServerName = replica;

	init();

	initDS();

	this.addedRecs = new Vector();
	this.modifiedRecs = new Vector();
	this.records = new QuickSortVector(new CompareRecordTimes());
    }

    public ZENStatusLog(String tree, String objDN,String replica, String attribute, String log) throws ZENStatusException
    {
	this(tree, objDN, replica, attribute);
	this.logFile = log;
    }

    /**
     * Reads the given attribute of any object straight from the directory, without touching this
     * instance's records, and returns the first parsed value whose timestamp equals time. A return
     * code of 104 throws "Record does not exists", 0 falls through to the general error, and any
     * other code throws a read error.
     */
    public ZENStatusRecord getStatusRecordFromDirectory(String tree, String objDN, String replica, String attribute, long time) throws ZENStatusException
    {
	String[] attribs = new String[1];
	attribs[0] = attribute;
	AttributesReturn returnVal = null;
	if(tree != null)
	    returnVal = InventoryAuthUtilities.getAttributes(objDN, tree, attribs, tracer);
	else
	    returnVal = InventoryAuthUtilities.getAttributes(objDN, attribs, tracer);

	// 100: the attribute values were read
	if(returnVal.returnValue == 100)
	{
	    // Only one attribute was requested, so only the first returned attribute is examined.
	    Vector tempAtts = ((DirectoryAttribute)returnVal.directoryAttributes.elementAt(0)).getAll();
	    if(tempAtts == null)
	    {
		tracer.out(ServerConstants.DEVELOPER,
			   "Error in getting attributes for exists check, validity check fails for DN=" + objDN
			   );
		throw new ZENStatusException("Error in reading the NDS");
	    }

	    for(int i = 0; i < tempAtts.size(); ++i)
	    {
		if(tempAtts.elementAt(i) != null)
		{
		    ZENNdsOctetString tempOctetString = null;
		    try
		    {
			// Null, non-byte or unparseable values are skipped silently by the empty catch blocks
			// below.
			byte[] tempLog = (byte[])tempAtts.elementAt(i);
			
			tempOctetString = new ZENNdsOctetString(tempLog);
								 
			ZENStatusRecord tempRecord = new ZENStatusRecord(tempOctetString.getOctetString());
			
			if(tempRecord.getTimeStamp() == time)
			return tempRecord;
		    }
		    catch(ZENStatusException ze)
		    {

		    }
		    catch(Exception e)
		    {

		    }
		}
	    }
	    // Reached when no value matches, including when every value was malformed.
	    throw new ZENStatusException("Record does not exists");
	}

	if(returnVal.returnValue != 0 && returnVal.returnValue != 104)
	{
	    tracer.out(ServerConstants.DEVELOPER,
		       "Error in getting attributes for exists check," + Integer.toString(returnVal.returnValue) + " for DN=" + objDN
		       );	
	    throw new ZENStatusException("Error in reading the NDS");
	}

	// 104: empty response
	if(returnVal.returnValue == 104)
	{
	    tracer.out(ServerConstants.DEVELOPER,
		       "Empty response in getting attributes for exists check for DN=" + objDN
		       );
	    throw new ZENStatusException("Record does not exists");
	}

	tracer.out(ServerConstants.DEVELOPER,
		   "General error in getting attributes for exists check," + Integer.toString(returnVal.returnValue) + " for DN=" + objDN
		   );
	throw new ZENStatusException("General error in reading from the NDS");
    }

    /**
     * Searches only the in-memory records, so it finds nothing until updateStatusLog has read the
     * directory; the returned record is a new one built from the time, not the stored one.
     */
    public ZENStatusRecord getStatusRecordOnExists(long time) throws ZENStatusException
    {
	ZENStatusRecord tempRecord = new ZENStatusRecord(time);
	if(isRecordExists(tempRecord))
	{
	    return tempRecord;
	}
	else
	{
		throw new ZENStatusException("Record does not exists");
	}
    }

    /**
     * Only queues the record; the merge happens in updateStatusLog.
     */
    public void modifyRecord(ZENStatusRecord modRec) throws ZENStatusException
    {
	modifiedRecs.addElement(modRec);
    }

    /**
     * Creates an empty record with the timestamp and queues it, so messages the caller later adds
     * to it are merged into the stored record with that timestamp on the next update.
     */
    public ZENStatusRecord getStatusRecord(long time) throws ZENStatusException
    {
	ZENStatusRecord temp = new ZENStatusRecord(time);
	modifiedRecs.addElement(temp);
	return temp;
    }

    public void addRecord(ZENStatusRecord record) throws ZENStatusException
    {
	addedRecs.addElement(record);
    }

    /**
     * Any read failure clears dsAuthenticated and rethrows; failed adds or modifications only
     * clear dsAuthenticated and continue.
     */
    public void updateStatusLog() throws ZENStatusException
    {
	// XML logging happens before any directory access, so messages are logged even if the reads
	// below fail.
	logMessagesToXMLFile();

	try
	{
	    // On a new instance records starts empty, so this first read needs no clear.
	    readStatusRecords();
	}
	catch(ZENStatusException se)
	{
	    System.out.println("Failure in readStatusRecords for DN=" + objectDN);
	    dsAuthenticated = false;
	    throw se;
	}

	if(records.size() > maxRecords)
	{
	    try
	    {
		removeExtraRecords();
	    }
	    catch(Exception e)
	    {
		tracer.out(ServerConstants.DEVELOPER,
			   "Exception in removeExtraRecords() stage1."
			   );
	    }
	}
	

	int noOfRecords = addedRecs.size();
	tracer.out(ServerConstants.SUPPORT,
		  "Number of records to add are: " + Integer.toString(noOfRecords) + " for DN=" + objectDN
		  );
	
	// The directory is re-read before each add so that the size check reflects the adds and
	// removals of the previous iteration.
	for(int i = 0; i < noOfRecords; ++i)
	{
	    try
	    {
		// readStatusRecords appends, so without this clear each re-read would duplicate every
		// record.
		records.clear();
		readStatusRecords();
	    }
	    catch(ZENStatusException se)
	    {
		System.out.println("Failure in readStatusRecords while adding records for DN=" + objectDN);
		dsAuthenticated = false;
		throw se;
	    }
	    
	    if(records.size() > maxRecords)
	    {
		try
		{
		    removeExtraRecords();
		}
		catch(Exception e)
		{
		    tracer.out(ServerConstants.DEVELOPER,
			   "Exception in removeExtraRecords() stage2."
			   );
		}
	    }
	    
	    ZENStatusRecord rec = (ZENStatusRecord)addedRecs.elementAt(i);
	    // Queued records that report no change are not written.
	    if(rec.recordChanged())
	    {
		tracer.out(ServerConstants.SUPPORT,
			   "Adding record " + Integer.toString(i) + " for DN=" + objectDN					 
			   );
		Object statusLog = null;
		ZENNdsOctetString octetStatusLog = new ZENNdsOctetString(rec.toByteArray());
		statusLog = InventoryAuthUtilities.createOctetStringObject(octetStatusLog.getOctetString(), tracer);
		BasicAttributes attribute = new BasicAttributes( attributeName, statusLog);

		// the log is full: drop the oldest record first
		if(records.size() >= maxRecords)
		{
		    // With maxRecords 10 and stored timestamps [5, 3, 9, ...], the value with timestamp 3
		    // is removed from the directory and from records, so the add below keeps the log at 10
		    // values.
		    int oldestIndex = getOldestRecordIndex();
		    ZENStatusRecord oldestRec = (ZENStatusRecord)records.elementAt(oldestIndex);
		    ZENNdsOctetString oldestOctetString = new ZENNdsOctetString(oldestRec.toByteArray());
		    try
		    {
			removeRecord(oldestOctetString);
			// The index is checked again because records may have shrunk since the index was
			// found.
			if(records.size() > 0 && oldestIndex < records.size())
			    records.removeElementAt(oldestIndex);
		    }
		    catch(ZENStatusException ze)
		    {
			// When the directory removal fails, the records are re-read and trimmed instead, and
			// the add still proceeds.
			try
			{
			    records.clear();
			    readStatusRecords();
			}
			catch(ZENStatusException se)
			{
			    System.out.println("Failure in reattempting readStatusRecords for DN=" + objectDN);
			    dsAuthenticated = false;
			    throw se;
			}

			if(records.size() >= maxRecords)
			{
			    try
			    {
				removeExtraRecords();
			    }
			    catch(Exception e)
			    {
				tracer.out(ServerConstants.DEVELOPER,
					   "Exception in removeExtraRecords() stage3."
					   );
			    }
			}
		    }
		}
		
		// 1: add the value
		boolean modVal;
		// The tree-specific overload is used only when a tree name was given.
		if(treeName != null)
		    modVal = InventoryAuthUtilities.modifyAttributes(objectDN, treeName, 1, attribute, tracer);
		else
		    modVal = InventoryAuthUtilities.modifyAttributes(objectDN, 1, attribute, tracer);
		
		// A failed add does not throw; the record is simply left out of records and the loop moves
		// on.
		if(!modVal)
		{
		    tracer.out(ServerConstants.SUPPORT,
			       "Unable to add the object for DN=" + objectDN
			       );
		    dsAuthenticated = false;
		}
		else
		{
		    records.addElement(rec);
		}
	    }
	}

	tracer.out(ServerConstants.DEVELOPER,
		   "Refreshing status records for DN=" + objectDN
		   );
	try
	{
	    // Refreshing here lets the modification pass match against the stored records, including
	    // those just added.
	    records.clear();
	    readStatusRecords();
	}
	catch(ZENStatusException se)
	{
	    System.out.println("Refreshing status records failed for DN=" + objectDN);
	    dsAuthenticated = false;
	    throw se;
	}
	    
	if(records.size() > maxRecords)
	{
	    try
	    {
		removeExtraRecords();
	    }
	    catch(Exception e)
	    {
		tracer.out(ServerConstants.DEVELOPER,
			   "Exception in removeExtraRecords() stage4."
			   );
	    }
	}
	
	    int noOfModRecords = modifiedRecs.size();
	    tracer.out(ServerConstants.SUPPORT,
		       "Number of modified records are: " + Integer.toString(noOfModRecords) + " for DN=" + objectDN
		       );
	    for(int i = 0; i < noOfModRecords; ++i)
	    {
		ZENStatusRecord modRec = (ZENStatusRecord)modifiedRecs.elementAt(i);
		if(modRec.recordChanged())
		{
		    tracer.out(ServerConstants.SUPPORT,
			       "Modifying record for DN=" + objectDN
			       );
		    long time = modRec.getTimeStamp();
		    // Matching is by timestamp only, and the first stored record with that timestamp is
		    // used.
		    int index = getRecordIndexTimed(time);
		    ZENStatusRecord actualRec;
		    if(index != -1)
		    {
			tracer.out(ServerConstants.SUPPORT,
				   "Record with time stamp " + time + " is found"
				   );
			actualRec = (ZENStatusRecord)records.elementAt(index);
			ZENNdsOctetString octetStatusLog = new ZENNdsOctetString(actualRec.toByteArray());
			try
			{
			    // A failed removal is ignored, so the merged value is still added even if the old
			    // value remains.
			    removeRecord(octetStatusLog);
			}
			catch(ZENStatusException ze)
			{
			    // do nothing
			}
			
			Vector modMessages = modRec.getStatusMessages();
			int noOfMessages = modMessages.size();
			// Messages are appended one at a time to the stored record, which keeps its earlier
			// messages.
			for(int j = 0; j < noOfMessages; ++j)
			{
			    ZENStatusMessage tempMessage = (ZENStatusMessage)modMessages.elementAt(j);
			    actualRec.addMessages(new ZENStatusMessage[]{tempMessage});
			}
		    }
		    else
		    {
			tracer.out(ServerConstants.SUPPORT,
				   "Record with time stamp " + time + " is not found"
				   );
			tracer.out(ServerConstants.SUPPORT,
				   "Status Log is not updated for DN=" + objectDN
				   );
			// A modification with no stored counterpart is skipped without an error.
			continue;
		    }
		    
		    Object statusLog = null;
		    ZENNdsOctetString octetStatusLog = new ZENNdsOctetString(actualRec.toByteArray());
		    statusLog = InventoryAuthUtilities.createOctetStringObject(octetStatusLog.getOctetString(), tracer);
		    BasicAttributes attribute = new BasicAttributes( attributeName, statusLog);

		    // 1: add the merged record again
		    boolean modVal;
		    if(treeName != null)
			modVal = InventoryAuthUtilities.modifyAttributes(objectDN, treeName, 1, attribute, tracer);
		    else
			modVal = InventoryAuthUtilities.modifyAttributes(objectDN, 1, attribute, tracer);
		    
		    if(modVal == false)
		    {
			tracer.out(ServerConstants.SUPPORT,
				   "Unable to update the object for DN=" + objectDN
				   );
			dsAuthenticated = false;
		    }
		}
	    }
	    
	dsAuthenticated = false;
    }

    /**
     * Accepts exactly three attribute names and throws for any other, so only those logs can be
     * managed.
     */
    private void init() throws ZENStatusException
    {
	maxRecords = 0;
	if(attributeName.equals("zeninvScanLog"))
	{
	    maxRecords = 10; 
	}
	else if(attributeName.equals("zeninvRollUpLog"))
	{
	    maxRecords = 10;
	}	
	else if(attributeName.equals("zeninvServerLog"))
	{
	    maxRecords = 10;
	}	
	else
	{
	    throw new ZENStatusException("Not a valid attribute");
	}	
    }
	
    /**
     * Appends each parsed value to records. Code 100 parses the values, 0 and 104 return leaving
     * records unchanged, and any other code throws.
     */
    private void readStatusRecords() throws ZENStatusException
    {
	String[] attribs = new String[1];
	attribs[0] = attributeName;
	AttributesReturn returnVal;	
	if(treeName != null)
	{
	    returnVal = InventoryAuthUtilities.getAttributes(objectDN, treeName, attribs, tracer);
	}
	else
	{
	    returnVal = InventoryAuthUtilities.getAttributes(objectDN, attribs, tracer);
	}
	
	// 100: the attribute values were read
	if(returnVal.returnValue == 100)
	{					       
	    Vector tempAtts = ((DirectoryAttribute)returnVal.directoryAttributes.elementAt(0)).getAll();
	    if(tempAtts == null)
	    {
		tracer.out(ServerConstants.DEVELOPER,
			   "Error in getting attributes, validity check fails for DN=" + objectDN
			   );
		throw new ZENStatusException("Error in reading the NDS");
	    }
	    
	    for(int i = 0; i < tempAtts.size(); ++i)
	    {
		if(tempAtts.elementAt(i) == null)
		    continue;
		// Stays null if the cast or the octet-string construction fails, which decides below
		// whether the value can be deleted.
		ZENNdsOctetString tempOctetString = null;
		try
		{
		    byte[] tempLog = (byte[])tempAtts.elementAt(i);				
		    tempOctetString = new ZENNdsOctetString(tempLog);
		    
		    ZENStatusRecord tempRecord = new ZENStatusRecord(tempOctetString.getOctetString());	
		    
		    records.addElement(tempRecord);
		}		    
		catch(ZENStatusException ze)
		{
		    // A value that fails record parsing is deleted from the directory; a failed deletion
		    // is ignored.
		    tracer.out(ServerConstants.SUPPORT,
			       "Removing the malformed record " + Integer.toString(i) + " for DN=" + objectDN
			       );
		    try
		    {
			if(tempOctetString != null)
			    removeRecord(tempOctetString);
		    }
		    catch(ZENStatusException se)
		    {
			// do nothing
		    }
		}
		catch(Exception e)
		{
		    // Other failures, such as a value that is not a byte array, only skip the value and
		    // leave it stored.
		    tracer.out(ServerConstants.SUPPORT,
			       "Skipping the malformed record " + Integer.toString(i) + " for DN=" + objectDN
			       );
		}
	    }
	    return;
	}

	if(returnVal.returnValue != 0 && returnVal.returnValue != 104)
	{
	    tracer.out(ServerConstants.DEVELOPER,
		       "Error in getting attributes," + Integer.toString(returnVal.returnValue) + " for DN=" + objectDN
		       );
	    throw new ZENStatusException("Error in reading the NDS");
	}
    }

    /**
     * Linear search comparing timestamps only.
     */
    private boolean isRecordExists(ZENStatusRecord rec)
    {
	boolean found = false;
	long time = rec.getTimeStamp();
	int size = records.size();
	for(int i = 0; i < size; ++i)
	{
	    if(((ZENStatusRecord)records.elementAt(i)).getTimeStamp() == time)
	    {
		found = true;
		break;
	    }
	}

	return found;
    }
	
    /**
     * Returns the index of the smallest timestamp, the first one on ties because the comparison is
     * strict, or -1 when empty; for timestamps [5, 3, 3, 7] it returns 1.
     */
    private int getOldestRecordIndex()
    {
	int index = 0;
	int size = records.size();
	if(size <= 0)
	    return -1;
	long time = ((ZENStatusRecord)records.firstElement()).getTimeStamp();
	for(int i = 1; i < size; ++i)
	{
	    ZENStatusRecord temp = (ZENStatusRecord)records.elementAt(i);
	    if(time > temp.getTimeStamp())
	    {
		time = temp.getTimeStamp();
		index = i;
	    }
	}

	return index;
    }

    /**
     * Returns the first index whose timestamp equals time, or -1 when none does or records is
     * empty.
     */
    private int getRecordIndexTimed(long time)
    {
	int index = -1;
	int size = records.size();
	if(size <= 0)
	    return -1;

	for(int i = 0; i < size; ++i)
	{
	    ZENStatusRecord rec = (ZENStatusRecord)records.elementAt(i);
	    if(rec.getTimeStamp() == time)
	    {
		index = i;
		break;
	    }
	}

	return index;
    }

    /**
     * Rebuilds the directory value from the given bytes and deletes it with operation code 3,
     * throwing on failure so each caller decides whether to ignore it.
     */
    private void removeRecord(ZENNdsOctetString rec) throws ZENStatusException
    {
	Object objOctetString = null;

	objOctetString = InventoryAuthUtilities.createOctetStringObject(rec.getOctetString(), tracer);
	BasicAttributes attribute = new BasicAttributes( attributeName, objOctetString);
	
	// 3: remove the value
	boolean modVal;
	if(treeName != null)
	    modVal = InventoryAuthUtilities.modifyAttributes(objectDN, treeName, 3, attribute, tracer);
	else
	    modVal = InventoryAuthUtilities.modifyAttributes(objectDN, 3, attribute, tracer);

	if(!modVal)
	{
	    tracer.out(ServerConstants.SUPPORT,
			   "Unable to remove the value for DN=" + objectDN
		       );
	    ZENStatusException se = new ZENStatusException("Error in updating the NDS");
	    throw se;
	}
    }

    /**
     * Sorts records with CompareRecordTimes and deletes from the directory every record from index
     * maxRecords onward, so which records survive depends on that comparator's order. For 13
     * records and maxRecords 10, indexes 10, 11 and 12 are deleted.
     */
    private void removeExtraRecords()
    {
	tracer.out(ServerConstants.SUPPORT,
		   "Removing the Extra records for DN=" + objectDN
		   );
	Vector extraRecords = new Vector();
	records.sort();
	int size = records.size();
	for(int i = maxRecords; i < size; ++i)
	{
	    Object rec = records.elementAt(i);
	    Object statusLog = null;
	    ZENNdsOctetString octetStatusLog = new ZENNdsOctetString(((ZENStatusRecord)rec).toByteArray());
	    statusLog = InventoryAuthUtilities.createOctetStringObject(octetStatusLog.getOctetString(), tracer);
	    BasicAttributes attribute = new BasicAttributes( attributeName, statusLog);

	    // 3: remove the value
	    boolean modVal;
	    if(treeName != null)
		modVal = InventoryAuthUtilities.modifyAttributes(objectDN, treeName, 3, attribute, tracer);
	    else
		modVal = InventoryAuthUtilities.modifyAttributes(objectDN, 3, attribute, tracer);

	    // Deletion stops at the first failure, leaving later extras in the directory and in
	    // records.
	    if(!modVal)
	    {
		tracer.out(ServerConstants.SUPPORT,
			   "Unable to delete the extra record for DN=" + objectDN
			   );
		break;
	    }
	    else
	    {
		extraRecords.addElement(rec);
	    }
	}

	// Only records actually deleted from the directory are dropped from memory, after the loop so
	// that indexes stay valid during it.
	int extraSize = extraRecords.size();
	for(int i = 0; i < extraSize; ++i)
	{
	    records.removeElement(extraRecords.elementAt(i));
	}
    }


    private void initDS() throws ZENStatusException
    {
    }
	
    private void authenticate()
    {
    }
	
	
    private String getClassName(Attributes attribs)
    {
	return UNKNOWN_OBJECT;
    }



    public synchronized void logMessageToFile(ZENStatusMessage message)
    {
    }

    /**
     * Runs only for the server log, writing every message of every queued added record, whether or
     * not the record changed, through a logger chosen by the message's module name.
     */
    private void logMessagesToXMLFile()
    {
	if(!attributeName.equals("zeninvServerLog"))
	    return;
	XmlLogUtil xmlLogger = null;

	for(Enumeration e = addedRecs.elements(); e.hasMoreElements();)
	{
	    ZENStatusRecord rec = (ZENStatusRecord)e.nextElement();
	    for(Enumeration ec = rec.getStatusMessages().elements(); ec.hasMoreElements();)
	    {
		ZENStatusMessage stmsg = (ZENStatusMessage)ec.nextElement();
		String moduleName = ZENStatusSupportUtil.getModuleTypeString(stmsg.getModuleType());
		String errorCode = ZENStatusSupportUtil.getMessageTypeString(stmsg.getStatusType());
		String message = stmsg.getDisplayableMessage();

		// The numeric message code becomes the message id string.
		String messageId = new Integer(stmsg.getMessageCode()).toString();
		
		// A null message is written as a single space.
		message = (message == null ? " " : message);
		xmlLogger = XmlLogFactory.getXmlLogUtil(moduleName);
		// A missing logger ends the whole method, skipping the remaining messages and the final
		// trace.
		if(xmlLogger == null)
		{
		    tracer.out(ServerConstants.SUPPORT,
			       "Unable to write message to the XML file for DN=" + objectDN
			       );
		    return;
		}
		xmlLogger.out(errorCode, messageId, message);			
	    }
	}
	    
	tracer.out(ServerConstants.SUPPORT,
		   "Messages are written into XML file for DN=" + objectDN
		   );
    }

    /**
     * Builds a log for a fixed tree and server object, queues one record with a single message and
     * runs one update, tracing any status exception.
     */
    public static void main(String args[])
    {
	try
	{
	    String replica = null;
	    if(args != null && args.length > 0)
		replica = args[0];
	    else
		System.out.println("No default replica");
	    ZENStatusLog s3 = new ZENStatusLog("tree1", "SERVER1_ZenInvService.tree1", null, "zeninvServerLog");
	    
	    s3.addRecord( new ZENStatusRecord(new ZENStatusMessage[]{new ZENStatusMessage(1, 15, 2)},0x1234));
	    
	    s3.updateStatusLog();	
	}
	catch(ZENStatusException e)
	{
	    tracer.out(ServerConstants.DEVELOPER,
		       e.getMessage()
		       );
	}
    }
}
