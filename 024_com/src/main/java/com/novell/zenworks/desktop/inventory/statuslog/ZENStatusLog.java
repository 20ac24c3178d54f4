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
import javax.naming.directory.DirContext;

/**
 * Keeps one status log attribute of a directory object in step with records queued here. Records
 * are queued with addRecord, modifyRecord or getStatusRecord and written only when updateStatusLog
 * runs, which also keeps the attribute at about maxRecords values.
 */
public class ZENStatusLog {

    private String treeName = null;
    private String objectDN = null;
    private String attributeName = null;
    private String replicaServerName = null;
    private String logFile = null;
    private boolean dsAuthenticated;
    private QuickSortVector records = null;
    private Vector addedRecs, modifiedRecs = null;
    private int maxRecords;
    private static final String WS_OBJECT_NAME = "Workstation";
    private static final String INV_SERVER_OBJECT_NAME = "zeninvService";
    private static final String OBJECT_CLASS = "Object Class";
    private static final String UNKNOWN_OBJECT = "Unknown";

    private static Tracer tracer =
        Tracer.getTracer(
            "Z_StatusReporting",
            "ZENInv - Status Reporting",
            Tracer.BACKGROUND);

    private static final int SLEEP_DURATION = 6000;
    private static final int RETRY_NUMBER = 8;

    /**
     * Creates a ZENStatusLog object for the given dn in the given tree, attribute name.
     * 
     * @param treeName - name of the tree in which the object exists
     * @param objectDN - DN of the object whose status log has to be intialized
     * @param replicaServerName - the name of the replica server where Directory operations
     *                            should be performed
     * @param attributeName - attribute name of the status log
     */
    public ZENStatusLog(final String treeName, final String objectDN,
            final String replicaServerName, final String attributeName)
            throws ZENStatusException {

        this.treeName = treeName;
        this.objectDN = objectDN;
        this.attributeName = attributeName;
        this.replicaServerName = replicaServerName;
        // init must run first: it rejects any attribute name other than the three status logs, so
        // no object is built for an unknown attribute.
        init();

        initDS();
        addedRecs = new Vector();
        modifiedRecs = new Vector();
        // records stays empty until updateStatusLog reads the directory, so lookups against it
        // before then find nothing.
        records = new QuickSortVector(new CompareRecordTimes());
    }
    
    /**
     * Creates a ZENStatusLog object for the given dn in the given tree, attribute name.
     * 
     * @param treeName - name of the tree in which the object exists
     * @param objectDN - DN of the object whose status log has to be intialized
     * @param replicaServerName - the name of the replica server where Directory operations
     *                            should be performed
     * @param attributeName - attribute name of the status log
     * @param logFile - name of the file to which the messages need to be logged
     */
    public ZENStatusLog(final String treeName, final String objectDN,
            final String replicaServerName, final String attributeName,
            final String logFile)
            throws ZENStatusException {
       
        this(treeName, objectDN, replicaServerName, attributeName);
        // logFile is set only after the chained constructor has finished, including init and
        // initDS.
        this.logFile = logFile;
    }

    /**
     * Add an status record to the status log records to be updated in the 
     * NDS
     *
     * @param statusRec - Status Record which has to be added
     */
    public void addRecord(ZENStatusRecord statusRec)
            throws ZENStatusException {

        // There is no duplicate check. A record added twice is written twice, and records are
        // written in the order they were added.
        addedRecs.addElement(statusRec);
    }

    private void authenticate() {
    }

    /**
     * Returns the object name for the given attributes. The object class
     * is not looked up, so the name is always unknown.
     */
    private String getClassName(Attributes attrs) {
        
        return UNKNOWN_OBJECT;
    }

    /**
     * Get the index of oldest status record.
     *
     * @return index of the record in the vector that has the oldest time stamp.
     */
    private int getOldestRecordIndex() {

        ZENStatusRecord rec = null;
        int size = records.size();

        // Returns -1 when nothing has been read; callers must not index with it.
        if (size <= 0) {
            return -1;
        }
        int minIndex = 0;
        long minTime = ((ZENStatusRecord) records.firstElement()).getTimeStamp();

        for (int i = 1; i < size; i++) {

            rec = (ZENStatusRecord) records.elementAt(i);
            // The strict comparison keeps the first of several records with equal timestamps.
            if (minTime > rec.getTimeStamp()) {

                minTime = rec.getTimeStamp();
                minIndex = i;
            }
        }
        return minIndex;
    }

    /**
     * Get the index of the status record for a given time stamp.
     * 
     * @param timeStamp - timestamp of the record  required.
     * @return index of the record in the vector that has the given time stamp.
     */
    private int getRecordIndexTimed(long timeStamp) {

        ZENStatusRecord rec = null;
        int size = records.size();

        if (size <= 0) {
            return -1;
        }

        for (int i = 0; i < size; i++) {
            rec = (ZENStatusRecord) records.elementAt(i);

            // With duplicate timestamps, the first match in vector order wins.
            if (rec.getTimeStamp() == timeStamp) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Create and return the scan record given the timestamp. 
     *
     * @return ZENStatusRecord object associated with the given timestamp.
     */
    public ZENStatusRecord getStatusRecord(long timeStamp)
            throws ZENStatusException {

        // The new record is queued for modification before the caller fills it in. It is written
        // only if it has changed by the time updateStatusLog runs and a record with the same
        // timestamp was read from the directory.
        ZENStatusRecord scanRec = new ZENStatusRecord(timeStamp);
        modifiedRecs.addElement(scanRec);
        return scanRec;
    }

    /**
     * Get the record from the directory using the specified timestamp attribute 
     * of the status record
     *
     * @return ZENStatusRecord
     */
    public ZENStatusRecord getStatusRecordFromDirectory(
            final String treeName, final String objectDN,
            final String replicaServerName, final String attributeName,
            final long timeStamp)
            throws ZENStatusException {

        AttributesReturn attrRetObj = null;
        ZENStatusRecord statusRecord = null;

        String[] attrs = new String[1];

        attrs[0] = attributeName;
        DirectoryAttribute zenAttrs = null;

        // A null tree name selects the overload without a tree. Every directory call in this class
        // follows the same rule.
        if (treeName != null) {
            attrRetObj = InventoryAuthUtilities.getAttributes(objectDN, treeName,
							attrs, tracer);
        }
        else {
            attrRetObj = InventoryAuthUtilities.getAttributes(objectDN,
							attrs, tracer);
        }

        // Only 100 returns values. 104 and 0 end in exceptions here, while readStatusRecords
        // treats both as an empty log.
        switch (attrRetObj.returnValue) {

        case 100 :

            zenAttrs = (DirectoryAttribute) attrRetObj.directoryAttributes
				.elementAt(0);
            Vector attrValues = zenAttrs.getAll();

            if (attrValues != null) {
                byte[] statusAttrs = null;
                ZENNdsOctetString nds = null;
                // Values that fail to parse are skipped silently. The first value whose timestamp
                // matches is returned.
                for (int i = 0; i < attrValues.size(); i++) {
                    statusAttrs = null;
                    if (attrValues.elementAt(i) != null) {
                        try {
                            statusAttrs = (byte[]) attrValues.elementAt(i);
                            nds = new ZENNdsOctetString(statusAttrs);
                            statusRecord = new ZENStatusRecord(
                                nds.getOctetString());

                            if (statusRecord.getTimeStamp() == timeStamp) {
                                return statusRecord;
                            }
                        }
                        catch (ZENStatusException statusException) {
                        }
                        catch (Exception e) {
                        }
                    }
                }
                // Reached when no value matches, including when the attribute has no values.
                throw new ZENStatusException("Record does not exists");
            }
            else {
                tracer.out(ServerConstants.DEVELOPER,
                    "Error in getting " 
                        + "attributes for exists check, validity check fails for DN="
                        + objectDN);
                throw new ZENStatusException("Error in reading the NDS");
            }

        case 104 :

            tracer.out(ServerConstants.DEVELOPER,
                "Empty response in getting attributes for exists check for DN="
                + objectDN);
            throw new ZENStatusException("Record does not exists");

        case 0 :

            tracer.out(ServerConstants.DEVELOPER,
                "General error in getting " +
                "attributes for exists check," +
                Integer.toString(attrRetObj.returnValue) + " for DN=" + objectDN);
            throw new ZENStatusException("General error in reading from the NDS");

        default :

            tracer.out(ServerConstants.DEVELOPER,
                "Error in getting attributes for exists check," +
                Integer.toString(attrRetObj.returnValue) + " for DN=" + objectDN);
            throw new ZENStatusException("Error in reading the NDS");
        }
    }

    /**
     * Get the ZENStatusRecord object associated with the given timestamp only if 
     * it exists in the directory. If it does not exist give an exception.
     * 
     * @param timeStamp - unique time stamp associated with the status record
     * @return ZENStatusRecord object associated with the given timestamp.
     */
    public ZENStatusRecord getStatusRecordOnExists(long timeStamp)
            throws ZENStatusException {

        ZENStatusRecord scanRec = new ZENStatusRecord(timeStamp);

        // isRecordExists looks only at the in-memory vector. Until updateStatusLog has read the
        // directory, this always throws.
        if (isRecordExists(scanRec) == true) {
            return scanRec;
        }
        else {
            throw new ZENStatusException("Record does not exists");
        }
    }

    /**
     * Initialize the status log attributes like maximum records that can
     * be put in the status log attributes.
     * 
     */
    private void init()
        throws ZENStatusException {
          
        maxRecords = 0;
        // All three accepted names currently cap the log at 10 records. A null name fails here
        // with a NullPointerException.
        if (attributeName.equals("zeninvScanLog")) {
            maxRecords = 10;
        }
        else if (attributeName.equals("zeninvRollUpLog")) {
            maxRecords = 10;
        }
        else if (attributeName.equals("zeninvServerLog")) {
            maxRecords = 10;
        }
        else {
            throw new ZENStatusException("Not a valid attribute");
        }
    }

    private void initDS() throws ZENStatusException {
    }

    /**
     * Checks whether the given status record exists in this 
     * status log objet. Whether it is in the internal vector should
     * be checked.
     * 
     * @return true if it exists else false
     */
    private boolean isRecordExists(ZENStatusRecord rec) {

        long timeStamp = rec.getTimeStamp();
        int size = records.size();
        for (int i = 0; i < size; i++) {

            if (((ZENStatusRecord) records.elementAt(i)).
                    getTimeStamp() == timeStamp) { 
                return true;
            }
        }
        return false;
    }

    public synchronized void logMessageToFile(ZENStatusMessage msg) {
    }

    /**
     * Log the messages into this status server's XML file
     *
     */
    private void logMessagesToXMLFile() {

        // Only the server log is copied to the XML log, and only records queued with addRecord are
        // copied, whether or not they changed.
        if (!attributeName.equals("zeninvServerLog")) {
            return;
        }

        Enumeration statusRec = addedRecs.elements();
        ZENStatusRecord rec = null;
        ZENStatusMessage msg = null;
        
        while (statusRec.hasMoreElements()) {

            rec = (ZENStatusRecord) statusRec.nextElement();
            Enumeration records = rec.getStatusMessages().elements();
            XmlLogUtil loggerIns = null;
            String module = null;

            while (records.hasMoreElements()) {

                msg = (ZENStatusMessage) records.nextElement();
                module = 
                    ZENStatusSupportUtil.getModuleTypeString(msg.getModuleType());
        
                String type = ZENStatusSupportUtil.getMessageTypeString(
                                msg.getStatusType());
                String message = msg.getDisplayableMessage();
                // The code is written as a decimal string. For example, 15 becomes "15".
                String code = new Integer(msg.getMessageCode()).toString();
                
                // A null message is replaced by a single space so the logger is never given null.
                if (message == null) {
                    message = " ";
                }

                loggerIns = XmlLogFactory.getXmlLogUtil(
                                module);

                // A missing logger for any module ends the whole method. Remaining messages and
                // records are not logged, and the completion trace is skipped.
                if (loggerIns == null) {
                    tracer.out(ServerConstants.SUPPORT,
                        "Unable to write message to the XML file for DN=" 
                        + objectDN);
                    return;
                }
                loggerIns.out(type, code, message);
            }
        }
        tracer.out(ServerConstants.SUPPORT,
            "Messages are written into XML file for DN=" + objectDN);
    }

    /**
     * Builds one record with one message and writes it through updateStatusLog against a fixed
     * tree and DN.
     */
    public static void main(String[] args) {

        try {
               
            ZENStatusRecord statusRecord = null;
            String treeName = null;
            if ((args != null) && (args.length > 0)) {
                treeName = args[0];
            }
            else {
                System.out.println("No default replica");
            }
            ZENStatusLog statusLog = new ZENStatusLog("zen2",
                                            "TESTSRV_ZenInvService.zen2",
                                            null, "zeninvServerLog");
            ZENStatusMessage msg = new ZENStatusMessage(
                                            1,
                                            0x0000000f,
                                            2);
            ZENStatusMessage[] arrMsg = new ZENStatusMessage[1];
            arrMsg[0] = msg;
            statusRecord = 
                new ZENStatusRecord(arrMsg, 0x00001234L);

            statusLog.addRecord(statusRecord);
            statusLog.updateStatusLog();
        }
        catch (ZENStatusException ze) {
            tracer.out(ServerConstants.DEVELOPER, ze.getMessage());
        }
    }

    /**
     * Mark the status record to be modified later in the directory
     */
    public void modifyRecord(ZENStatusRecord statusRec)
            throws ZENStatusException {

        // As with addRecord, there is no duplicate check. Each queued entry is processed on its
        // own.
        modifiedRecs.addElement(statusRec);
    }

    /**
     * Read the status records from the NDS.
     */
    private void readStatusRecords()
            throws ZENStatusException {

        AttributesReturn attrRetObj = null;

        String[] attrs = new String[1];

        attrs[0] = attributeName;
        DirectoryAttribute zenAttrs = null;

        if (treeName != null) {
            attrRetObj = InventoryAuthUtilities.getAttributes(objectDN,
					treeName, attrs, tracer);
        }
        else {
            attrRetObj = InventoryAuthUtilities.getAttributes(objectDN,
						attrs, tracer);
        }

        // Parsed values are appended to records; the vector is not cleared here. Callers that want
        // a fresh copy clear it first.
        switch (attrRetObj.returnValue) {

        case 100 :

            zenAttrs = (DirectoryAttribute) attrRetObj.directoryAttributes
					.elementAt(0);
            Vector attrValues = zenAttrs.getAll();

            // Creating the attributes from the Vector

            if (attrValues != null) {
                byte[] statusAttrs = null;
                ZENNdsOctetString nds = null;
                for (int i = 0; i < attrValues.size(); i++) {
                    if (attrValues.elementAt(i) != null) {
                        nds = null;
                        try {
                            statusAttrs = (byte[]) attrValues.elementAt(i);
                            nds = new ZENNdsOctetString(statusAttrs);
                            // A value that the record constructor rejects is deleted from the
                            // directory so it is not read again. Errors during that cleanup are
                            // ignored.
                            ZENStatusRecord statusRecord = new ZENStatusRecord(
                                nds.getOctetString());
                            records.addElement(statusRecord);
                        }
                        catch (ZENStatusException statusException) {
                            tracer.out(ServerConstants.SUPPORT,
                                "Removing the malformed record "
                                + Integer.toString(i) + " for DN="
                                + objectDN);

                            try {
                                if (nds != null) {
                                    removeRecord(nds);
                                }
                            }
                            catch (ZENStatusException e) {
                            }
                        }
                        catch (Exception e) {
                            // Other failures, such as a value that is not a byte array, only skip
                            // the value and leave it in the directory.
                            tracer.out(ServerConstants.SUPPORT,
                                "Skipping the malformed record "
                                + Integer.toString(i) + " for DN="
                                + objectDN);
                        }
                    }
                }
            }
            else {
                tracer.out(ServerConstants.DEVELOPER,
                    "Error in getting " 
                        + "attributes, validity check fails for DN=" + objectDN);
                throw new ZENStatusException("Error in reading the NDS");
            }
            break;

        // An empty or general-error response leaves records as it is and does not throw.
        case 0 :
        case 104 :
            break;

        default :
            tracer.out(ServerConstants.DEVELOPER, "Error in getting "
                + "attributes," + Integer.toString(attrRetObj.returnValue)
                + " for DN=" + objectDN);
            throw new ZENStatusException("Error in reading the NDS");
        }
    }

    /**
     * Removes the redundent old records from the NDS.
     */
    private void removeExtraRecords() {

        tracer.out(ServerConstants.SUPPORT,
            "Removing the Extra records for DN=" + objectDN);

        Vector forRemoval = new Vector();
        // After sorting, every entry at position maxRecords or later is deleted. For example, 13
        // records with a cap of 10 lose positions 10, 11 and 12.
        records.sort();

        for (int i = maxRecords, size = records.size(); i < size; i++) {

            Object obj = records.elementAt(i);
            // The value to delete is rebuilt from the record's bytes. Removal succeeds only if
            // those bytes match a stored value.
            Object octetString = InventoryAuthUtilities.createOctetStringObject(
							(new ZENNdsOctetString(((ZENStatusRecord) obj)
								.toByteArray()).getOctetString()), tracer);

            BasicAttributes attrs = new BasicAttributes(attributeName, octetString);

            boolean retVal = true;

            if (treeName != null) {
                retVal = InventoryAuthUtilities.modifyAttributes(objectDN,
                    treeName, DirContext.REMOVE_ATTRIBUTE, attrs, tracer);
            }
            else {
                retVal =  InventoryAuthUtilities.modifyAttributes(objectDN,
                    DirContext.REMOVE_ATTRIBUTE, attrs, tracer);
            }

            // The first failed delete stops the loop. Only values already deleted from the
            // directory are dropped from the vector.
            if (!retVal) {
                tracer.out(ServerConstants.SUPPORT,
                    "Unable to delete the extra record for DN=" + objectDN);
                break;
            }
            forRemoval.addElement(obj);
        }

        // Removal is deferred until after the loop so the indices used above stay valid.
        for (int i = 0, size = forRemoval.size(); i < size; i++) {
            records.removeElement(forRemoval.elementAt(i));
        }
    }

    /**
     * Remove the given record from the NDS.
     */
    private void removeRecord(ZENNdsOctetString octetString)
            throws ZENStatusException {

        Object obj = InventoryAuthUtilities.createOctetStringObject(
				octetString.getOctetString(), tracer);

        BasicAttributes attrs = new BasicAttributes(attributeName, obj);

        boolean retVal = true;

        if (treeName != null) {
            retVal = InventoryAuthUtilities.modifyAttributes(objectDN,
                treeName, DirContext.REMOVE_ATTRIBUTE, attrs, tracer);
        }
        else {
            retVal = InventoryAuthUtilities.modifyAttributes(objectDN,
                DirContext.REMOVE_ATTRIBUTE, attrs, tracer);
        }

        // A failed delete is reported as an exception. Callers decide whether to retry or ignore
        // it.
        if (!retVal) {
            tracer.out(ServerConstants.SUPPORT,
                "Unable to remove the value for DN=" + objectDN);
            throw new ZENStatusException("Error in updating the NDS");
        }
    }

    /**
     * Update the status log attribute with the new records or changes to
     * the existing records. The changes can include changes of status type,
     * adding new messages etc.
     * 
     * @throws ZENStatusException on any failure or exception.
     */
    public void updateStatusLog()
            throws ZENStatusException {

        // XML logging happens before any directory access. It therefore still happens when the
        // directory update later fails.
        logMessagesToXMLFile();    
        try {
            readStatusRecords();     // Read the status records from directory
        }
        catch (ZENStatusException ze) {
            // This means the authentication is invalid or the 
            // connection to the DS is faulty, so a fresh
            // DS operation be done next time its called
            System.out.println("Failure in readStatusRecords for DN=" + objectDN);
            dsAuthenticated = false;
            throw ze;
        }

        // This trims a log that already exceeds the cap before anything is added. Trim failures
        // are only traced.
        if (records.size() > maxRecords) {
            // Remove redundent records
            try {
                removeExtraRecords();
            }
            catch (Exception e) {
                tracer.out(ServerConstants.DEVELOPER,
                    "Exception in removeExtraRecords() stage1.");
            }
        }

        boolean retVal = true;

        // Add or modify status records in the NDS
        ZENStatusRecord statusRec = null;

        // Add records to the end of the attribute. If the number of 
        // records exceeds the maximum number of records in the attribute, 
        // then remove the 
        // oldes record first.
        // First the records fields are modified in the respective objects
        // and then they are synced to the NDS.

        // First add new records to the status log
        int size = addedRecs.size();
        tracer.out(ServerConstants.SUPPORT,
            "Number of records to add are: " + Integer.toString(size)
                + " for DN=" + objectDN);

        for (int i = 0; i < size; i++) {

            /* Read back the data from the directory, since the contents of the
             * Vector(records) may have been modified by previous operations
             * in the loop.
             */
            try {
                // The log is re-read before each add so the cap check and the choice of oldest
                // record use the directory's current contents.
                records.clear();
                readStatusRecords();
            }
            catch (ZENStatusException ze) {
                // This means the authentication is invalid or the
                // connection to the DS is faulty, so a fresh
                // DS operation be done next time its called
                System.out.println(
                    "Failure in readStatusRecords while adding records for DN="
                    + objectDN);
                dsAuthenticated = false;
                throw ze;
            }

            // Remove redundent records
            if (records.size() > maxRecords) {
                try {
                    removeExtraRecords();
                }
                catch (Exception e) {
                    tracer.out(ServerConstants.DEVELOPER,
                        "Exception in removeExtraRecords() stage2.");
                }
            }

            statusRec = (ZENStatusRecord) addedRecs.elementAt(i);
            // Add only if the record is modified. If it is not modified, then
            // there is no point in adding this record.
            if (statusRec.recordChanged() == true) {

                tracer.out(ServerConstants.SUPPORT,
                   "Adding record " + Integer.toString(i)
                   + " for DN=" 
                   + objectDN);

                // Add the status record to the server's log
                Object obj = InventoryAuthUtilities.createOctetStringObject(
                    (new ZENNdsOctetString(statusRec.toByteArray())).
						getOctetString(), tracer);
                BasicAttributes attrs = new BasicAttributes(attributeName, obj);

                // Now and the attribute to the object
                if (records.size() >= maxRecords) {
                    // records holds at least maxRecords entries here, and maxRecords is 10, so the
                    // index is never -1.
                    int oldest = getOldestRecordIndex();

                    ZENStatusRecord rec = 
                        (ZENStatusRecord) records.elementAt(oldest);
                    ZENNdsOctetString octetString = new ZENNdsOctetString(
                                                        rec.toByteArray());

                    try {

                        removeRecord(octetString);

                        // The in-memory copy is dropped only after the directory delete has
                        // succeeded.
                        if ((records.size() > 0) && (oldest < records.size())) {
                            records.removeElementAt(oldest);
                        }
                    }
                    catch (ZENStatusException ze) {
                        /* If remove record fails means the directory must have 
                         * been modified outside
                         * the program. So read back the written info and try removing
                         * again.
                         */

                        try {
                            // If the delete failed, the log is re-read and trimmed. Even if the
                            // trim also fails, the add below still goes ahead.
                            records.clear();
                            readStatusRecords();
                        }
                        catch (ZENStatusException zse) {
                            // This means the authentication is invalid or the
                            // connection to the DS is faulty, so a fresh
                            // DS operation be done next time its called
                            System.out.println(
                                "Failure in reattempting readStatusRecords for DN="
                                + objectDN);
                            dsAuthenticated = false;
                            throw zse;
                        }
                        if (records.size() >= maxRecords) {
                            try {
                                removeExtraRecords();
                            }
                            catch (Exception e) {
                                tracer.out(ServerConstants.DEVELOPER,
                                    "Exception in removeExtraRecords() stage3.");
                            }
                        }
                    }
                }

                retVal = true;
                if (treeName != null) {
                    retVal = InventoryAuthUtilities.modifyAttributes(objectDN,
						treeName, DirContext.ADD_ATTRIBUTE, attrs, tracer);
                }
                else {
                    retVal = InventoryAuthUtilities.modifyAttributes(objectDN,
						DirContext.ADD_ATTRIBUTE, attrs, tracer);
                }

                // A failed add throws at once. Records from earlier iterations stay written, and
                // later ones are not attempted.
                if (!retVal) {
                    tracer.out(ServerConstants.SUPPORT,
                        "Unable to add the object for DN="
                        + objectDN);
                    dsAuthenticated = false;
                    throw new ZENStatusException("Error in updating the NDS");
                }
                else {
                    // The local copy is kept in step, although the next iteration re-reads the
                    // directory anyway.
                    records.addElement(statusRec);
                }
            }
        }

        // Read back the data
        tracer.out(ServerConstants.DEVELOPER,
            "Refreshing status records for DN=" + objectDN);
        try {
            // Modified records are matched against a fresh read, so they include records added
            // above.
            records.clear();
            readStatusRecords();
        }
        catch (ZENStatusException ze) {
            // This means the authentication is invalid or the
            // connection to the DS is faulty, so a fresh
            // DS operation be done next time its called
            System.out.println(
                "Refreshing status records failed for DN="
                + objectDN);
            dsAuthenticated = false;
            throw ze;
        }
        
        // Remove redundent records
        if (records.size() > maxRecords) {
            try {
                removeExtraRecords();
            }
            catch (Exception e) {
                tracer.out(ServerConstants.DEVELOPER,
                    "Exception in removeExtraRecords() stage4.");
            }
        }
        
        // Modifications run after all adds, so a record queued by both paths is first added and
        // then merged.
        size = modifiedRecs.size();
        tracer.out(ServerConstants.SUPPORT,
           "Number of modified records are: " + Integer.toString(size)
           + " for DN=" + objectDN);

        for (int i = 0; i < size; i++) {

            // Modify the records into directory
            statusRec = (ZENStatusRecord) modifiedRecs.elementAt(i);

            // Modify only if the record is modified. If it is not modified, then
            // there is no point in modifying  'this record.
            if (statusRec.recordChanged() == true) {

                tracer.out(ServerConstants.SUPPORT,
                    "Modifying record for DN=" + objectDN);
                long timeStamp = statusRec.getTimeStamp();
                // Records are matched by timestamp only. A modified record with no stored
                // counterpart is not written at all.
                int index = getRecordIndexTimed(timeStamp);
                if (index != -1) {

                    tracer.out(ServerConstants.SUPPORT,
                        "Record with time stamp " + timeStamp + " is found");

                    // Record exists in local vector. So update it there and
                    // sync with directory

                    ZENStatusRecord rec = 
                        (ZENStatusRecord) records.elementAt(index);
                    ZENNdsOctetString octetString =
                        new ZENNdsOctetString(rec.toByteArray());

                    // First remove the attribute value
                    try {
                        // A failed delete is ignored and the changed value is still added.
                        removeRecord(octetString);
                    }
                    catch (ZENStatusException ze) {
                    }

                    // Now update the record values
                    Vector messages = statusRec.getStatusMessages();
                    int msgSize = messages.size();
                    ZENStatusMessage msg = null;
                    // Messages are appended to the stored copy, so existing messages are kept. The
                    // queued record object itself is never written.
                    for (int j = 0; j < msgSize; j++) {
                        msg = (ZENStatusMessage) messages.elementAt(j);
						rec.addMessages( new ZENStatusMessage[] { msg });
                    }

                    // Add the changed record
                    // Add the status record to the server's log
                    Object obj = InventoryAuthUtilities.createOctetStringObject(
						(new ZENNdsOctetString(rec.toByteArray())).
							getOctetString(), tracer);

                    BasicAttributes attrs = new BasicAttributes(attributeName, obj);

                    // Now and the attribute to the object
                    retVal = true;
                    if (treeName != null) {
                        retVal =  InventoryAuthUtilities.modifyAttributes(objectDN,
							treeName, DirContext.ADD_ATTRIBUTE, attrs, tracer);
                    }
                    else {
                        retVal =  InventoryAuthUtilities.modifyAttributes(objectDN,
							DirContext.ADD_ATTRIBUTE, attrs, tracer);
                    }

                    // A failed add throws here; the old value has already been deleted at this
                    // point.
                    if (!retVal) {
                        tracer.out(ServerConstants.SUPPORT,
                            "Unable to update the object for DN="
                            + objectDN);
                        dsAuthenticated = false ;
                        throw new ZENStatusException("Error in updating the NDS");
                    }
                }
                else {
                    /* Record does not exist in the local vector, so the
                     * status log is not updated.
                     */
                    tracer.out(ServerConstants.SUPPORT,
                        "Record with time stamp " + timeStamp + " is not found");
                    tracer.out(ServerConstants.SUPPORT,
                        "Status Log is not updated for DN="
                        + objectDN);
                }
            }
        }
        // Cleared after every successful update as well, so each call starts with the flag unset.
        dsAuthenticated = false;
    }
}
