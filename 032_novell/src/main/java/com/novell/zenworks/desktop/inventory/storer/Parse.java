/*
 * Reads an inventory scan file made of one or more back-to-back segments, checks each segment's
 * header and end marker, turns its identification block and data sections into ObjectInstance
 * lists, and writes them to the database through DatabaseOperator. parse drives each segment in
 * turn: init, checkMagicNumber, readFileHeader with parseBitMap, checkEndOfFile,
 * processInitSection, isWsPresent with the lock-table checks, processOtherSection for each bitmap
 * position, then writeToDB. The steps share state through fields: the read position of clientFile,
 * the last line held in inputLine, elapsedFileLength and thisFileLength, scanparams, machineID,
 * and the mapVector and instanceTable filled while parsing. After the last segment parse commits,
 * and cleanUp closes the file, deletes or moves it, and reports status.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.storer.util.Sorter;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;
import com.novell.zenworks.desktop.inventory.utility.StringHash;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The Parse class does the actual parsing of str files.
 */
public class Parse {
    private static final long IGNORE_INTERVAL = 0L;
    private static final String MAGIC_NUMBER = "@@@@@";    //Length 5
    /**
     * Marker that must start the last line of a segment; checkEndOfFile seeks back twice its
     * length (10 bytes) from the segment end to read that line.
     */
    private static final String EOF = "[EOF]";        //Length 5
    /**
     * Number of lines read into scanparams after the MAC list: index 0 is the scan tag, 1 the time
     * stamp and 2 the sequence number; index 3 is read but not looked at here.
     */
    private static final int NUM_SCAN_PARAMS = 4;
    /**
     * Highest bitmap index processOtherSection will read; positions above it are accepted without
     * being parsed.
     */
    private static final int MAX_SECTION_NUMBER = 67;
    /**
     * Class whose first attribute is replaced by ucsName while parsing, whose delete records are
     * kept out of instanceTable, and which writeToDB updates in place instead of inserting.
     */
    private static final String UCS = "CIM.UnitaryComputerSystem";
    /**
     * Status codes passed to cleanUp; either error code rolls back, may back up the file and flags
     * the workstation for a full scan, while SUCCESS writes a status message and resets the
     * operator.
     */
    private static final int SUCCESS = 10;
    private static final int ERROR_BEFORE_INIT = 1;
    private static final int ERROR_AFTER_INIT = 2;

    /**
     * Scan tags read from the identification block; getScanType compares them ignoring case, but
     * other checks use equals or endsWith, and endsWith(SCAN_TYPE_FULL) matches both FULL and
     * SCHEDFULL.
     */
    private static final String SCAN_TYPE_FULL = "FULL";
    private static final String SCAN_TYPE_DELETE = "DELETE";
    private static final String SCAN_TYPE_DELTA = "DELTA";
    private static final String SCAN_TYPE_DELETE_MAC = "DELETEMAC";
    private static final String SCAN_TYPE_SCHEDFULL = "SCHEDFULL";
    private static final String SCAN_TYPE_RMAUDIT = "AUDIT";

    /**
     * Numeric scan types stored in the lock table and compared against LockTableData.scanType.
     */
    public static final short FULLSCAN = 1;
    public static final short DELTASCAN = 2;
    public static final short DELETESCAN = 3;
    public static final short SCHEDFULLSCAN = 4;
    public static final short RMAUDITSCAN = 5;
    /**
     * Stored scanType meaning the next scan must be full; cleanUp writes this -1 into the
     * LockTable after a failed store, and parse rejects delta segments while it is set.
     */
    public static final short FULLSCANREQUIRED = -1;

    private static final String UNPARSABLE = "Error:Unable to parse ";
    /**
     * Evaluated once per instance from MainThread.testprops; only the exact value "true" turns on
     * the extra trace lines and stack traces guarded by TRACE.
     */
    private final boolean TRACE = (MainThread.testprops.get("trace") != null) &&
            MainThread.testprops.get("trace").equals("true");
    private boolean debugFlag, presenceFlag;
    public long machineID;
    /**
     * Yield every this many sections in writeToDB; zero, the default when the property is missing,
     * turns the section yield off.
     */
    private int sectionYieldCount, noOfProd = 0;
    /**
     * Timing counters in milliseconds, reset by init for each segment and reported in the success
     * trace written at the end of parse.
     */
    private long write_time = 0, totalreadtime = 0, clearid_time = 0, cleanUpTime = 0, totalProdUniqueRead = 0,
            prodAddTime = 0, insprod_time = 0, assocAddTime = 0, linkAddTime = 0, addTime = 0, extAddTime = 0, batchTime = 0;
    private long prod_write_time = 0;

    /**
     * Pauses in milliseconds read in the constructor: parseYield before writing, wsdelYield after
     * a full-scan workstation delete, sectionYield and instanceYield every sectionYieldCount
     * sections and instanceYieldCount instances.
     */
    private long parseYield = 0, sectionYield = 0, instanceYield = 0, wsdelYield = 0;
    private int instanceYieldCount = 0;
    /**
     * Start of a product block for processProduct; zero makes processProduct return at once, and
     * init sets it back to zero for each segment.
     */
    private long prodStartOffset = 0;

    static StringBuffer sbHash = new StringBuffer();
    /**
     * Section name to ClassInstance; processOtherSection, writeToDB and addExtendedObject look
     * sections up here by the name read from the file or held in SectionClass.
     */
    public Hashtable mapTable;
    /**
     * SectionClass to the Vector of ObjectInstances parsed for it; rebuilt by init for every
     * segment.
     */
    private Hashtable instanceTable;
    /**
     * SectionClass keys in the order they were first met, so writeToDB writes sections in file
     * order rather than hash order.
     */
    private Vector mapVector;
    private Vector deadlockVector = null;
    private static boolean bSimulateDeadlock = false;
    public static Properties testprops = new Properties();
    private Properties csProperty;
    private boolean HARDWARE_ONLY = false;
    public DatabaseOperator databaseOperator;
    private ZenRandomAccessFile clientFile;
    private long thisFileLength = 0, elapsedFileLength = 0;
    private String inputLine, dn, tree;
    /**
     * Class name to the AssociationType that links objects of that class to the computer system;
     * used by writeAssociations, deleteObjectInstance and addExtendedObject.
     */
    public Hashtable assTable;

    private long[][] swCache = new long[350][2];
    private int cacheIndex = 0;
    /**
     * Set through setIgnorePeriod; nothing in this class reads it back.
     */
    private long ignoreperiod = 0, parsetime = 0;
    private int numwrite = 0;
    /**
     * One entry per bitmap position after the first, built by parseBitMap and then reordered by
     * SectionOffsetSorter; parse walks it with processOtherSection.
     */
    private SectionOffset[] sectionoffset;
    /**
     * Absolute offset of the identification section, taken from bitmap position 1;
     * processOtherSection skips the entry at this offset since processInitSection already read it.
     */
    private long initsecoffset;
    /**
     * Name stored for the computer system, built in processInitSection from dn and tree.
     */
    public String ucsName;
    /**
     * MAC lines from the identification block; a one-element array with a null entry when the
     * count line was not a number.
     */
    private String[] mac;
    /**
     * Lines from the identification block as described for NUM_SCAN_PARAMS; many checks read index
     * 0, so it must be set before any of them run.
     */
    private String[] scanparams;
    private boolean ignoreflag = false, isFirstLevel = true;
    /**
     * -1 until parse sets it; value 1 (like isFirstLevel) enables status logging and the full-scan
     * trigger, value 2 stops audit sections from being stored unless rolled-up audit storage is
     * on.
     */
    private int zipFileStoredStatus = -1;
    /**
     * Set when deleteObjectInstance meets an instance with no database id; cleared by init.
     */
    private boolean backupflag = false;
    private static String lastFileParsed = null;
    private static long lastFileTime = 0;
    private StringBuffer sql = new StringBuffer();
    private StringBuffer tempBuff = new StringBuffer();
    /**
     * firstCurrentSeqNo comes from the first identification block of a segment and is what the
     * lock-table checks compare; currentSeqNo comes from the last block or a lastseqno line and is
     * what gets stored.
     */
    private int firstCurrentSeqNo, currentSeqNo, currentScanType, strFileVersion = 0, systemType = 0;
    /**
     * Time stamp from scanparams[1], passed to the lock-table updates in writeToDB.
     */
    private long strFileTimeStamp = 0;
    /**
     * Identifier read from the identification block or the systemidentifier property; isWsPresent
     * tries it before the dn and tree.
     */
    private String systemIdentifier = null;

    /**
     * System types held in bits 8 to 15 of the system type line; processInitSection accepts only
     * the server and workstation values from the file.
     */
    private static final int MANAGED_WORKSTATION = 3;
    private static final int MANAGED_SERVER = 2;
    private static final int MANAGED_OTHER = 1;
    private static final int MANAGED_UNKNOWN = 0;

    /**
     * ParentChildOffset records for associations that carry attributes, filled by
     * writeAssociations and writeLinks and searched by setUpdateOID to find the association row an
     * update line refers to; init empties it.
     */
    private Vector assObjects = new Vector();

    /**
     * Both are only assigned: cleanUp clears bLookForDelta and parseBitMap sets moveToNextFile
     * from the first bitmap character.
     */
    private boolean bLookForDelta = false, moveToNextFile = false;
    /**
     * Lock-table row of the workstation, read in parse once the machine id is known; null when the
     * workstation is new, which turns off the sequence checks and the backup in cleanUp.
     */
    private LockTableData lockTable = null;
    public static final String PROCESSOR = "CIM.Processor";
    public static final String PROCESSOR_FAMILY = "Family";
    public static final String PROCESSOR_NAME = "Name";
    public static final String OTHER_ENUM = "1";
    public static final String WIN_OPERATING_SYSTEM = "Zenworks.WinOperatingSystem";
    public static final String NW_OPERATING_SYSTEM = "Zenworks.NetwareOperatingSystem";
    public static final String CURRENT_LOGIN_USER = "managewise.currentlogin";
    public static final String LAST_LOGIN_USER = "managewise.lastlogin";

    public static final String OPERATING_SYSTEM_TYPE = "OSType";
    public static final String OPERATING_SYSTEM_CAPTION = "Caption";

    /**
     * Static, so shared by every Parse instance; processOtherSection sets a flag when the matching
     * access-point section appears, init clears them, and writeToDB and commonDataGet act only on
     * the kinds seen.
     */
    private static boolean ipPresent = false, ipxPresent = false, dnsPresent = false, macPresent = false;
    /**
     * Values returned by adjustMemoryToOs for version 1401 non-full scans, used to fill missing
     * operating-system attributes.
     */
    private String[] osAttribValues = null;

    /**
     * Key for an association row written to the database: the row id plus the file offsets of the
     * two instances it joins, so an update line naming those offsets can find the row.
     */
    class ParentChildOffset {
        long oid, childOffset, parentOffset;

        /**
         * Used as a search key; the oid of -1 is never compared because equals looks only at the
         * offsets.
         */
        public ParentChildOffset(long child, long parent) {
            this(-1, child, parent);
        }

        /**
         * Records a written association row; child and parent are absolute file offsets, and zero
         * stands for the computer system side.
         */
        public ParentChildOffset(long oid, long child, long parent) {
            this.oid = oid;
            childOffset = child;
            parentOffset = parent;
        }

        /**
         * Matches on the two offsets alone, which lets searchAssOid find the stored record with a
         * key built without an id.
         */
        public boolean equals(Object dummy) {
            if (dummy instanceof ParentChildOffset) {
                ParentChildOffset temp = (ParentChildOffset) dummy;
                return temp.parentOffset == this.parentOffset && temp.childOffset == this.childOffset;
            } else return false;
        }
    }

    public static final String SINGLE_QUOTE = "'";
    /**
     * Parallel with PROD_ATTR_TYPES and the five attribute lines read by processProduct; the d.
     * and d1. prefixes match the table aliases in the query fragment built there.
     */
    final String[] PROD_ATTR_NAMES = new String[]{"Vendor", "d.Name", "Version",
            "IdentifyingNumber", "d1.name"};
    final String[] PROD_ATTR_TYPES = new String[]{"String", "String", "String",
            "String", "String"};
    /**
     * Batch product inserts are used only when this is set and the database type is 1;
     * processProduct clears it for good after a failed batch.
     */
    boolean isBatchAllowed = false, isCommonDataProcessingEnabled = true;
    /**
     * This initializer reads the static testprops before the constructor replaces it with
     * MainThread.testprops, so the constructor sets the field again.
     */
    public boolean TEST_PROCESS_EXE = (
            testprops.getProperty("processexe") != null && testprops.getProperty("processexe").equals("true"));

    /**
     * Stores the shared tables and the operator, then has setClass$ add class filters to the SQL
     * of every ClassInstance; this must follow the two assignments because setClass$ uses mapTable
     * and databaseOperator.
     */
    Parse(Hashtable mapTable, Hashtable assTable, DatabaseOperator databaseOperator, boolean debugFlag) {
        sectionYieldCount = 0;
        instanceYieldCount = 0;
        this.mapTable = mapTable;
        this.assTable = assTable;
        this.databaseOperator = databaseOperator;
        this.debugFlag = debugFlag;
        setClass$();
        testprops = MainThread.testprops;
        // Any value of the batch property, even "false", turns batching on.
        isBatchAllowed = (testprops.getProperty("batch") != null);
        TEST_PROCESS_EXE = (testprops.getProperty("processexe") != null &&
                testprops.getProperty("processexe").equals("true"));
        // Common-data handling is on unless the property is present with a value other than
        // "true".
        isCommonDataProcessingEnabled = (testprops.getProperty("commondata") == null ||
                testprops.getProperty("commondata").equals("true"));
        long start = 0;
        // Long.parseLong of a missing property throws, so a missing parseyield or wsdelyield skips
        // everything after it and leaves the later yields at zero, which disables those pauses.
        try {
            parseYield = Long.parseLong(testprops.getProperty("parseyield"));
            wsdelYield = Long.parseLong(testprops.getProperty("wsdelyield"));

            String sectionyieldStr = testprops.getProperty("sectionyield");
            // Format is "count,millis"; for example "50,200" pauses 200 ms after every 50th
            // section, and a value without exactly two tokens is ignored.
            StringTokenizer tk = new StringTokenizer(sectionyieldStr, ",");
            if (tk.countTokens() == 2) {
                sectionYieldCount = Integer.parseInt(tk.nextToken());
                sectionYield = Long.parseLong(tk.nextToken());
            }
            String instanceyieldStr = testprops.getProperty("instanceyield");
            tk = new StringTokenizer(instanceyieldStr, ",");
            if (tk.countTokens() == 2) {
                instanceYieldCount = Integer.parseInt(tk.nextToken());
                instanceYield = Long.parseLong(tk.nextToken());
            }
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer("sectionyieldCount=")).append(sectionYieldCount).
                    append(" Sectionyield=").append(sectionYield).toString());
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer("instanceyieldCount=")).append(instanceYieldCount).
                    append(" instanceyield=").append(instanceYield).toString());

        } catch (Exception e) {
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "not finding the yield values", e);
        }
    }

    /**
     * Creates one object made of several constituent classes and returns the id of its first
     * constituent. The flat values array is shared out in order: each constituent takes as many
     * values as getNamesTypes reports. For example with constituents of 3 and 2 attributes and
     * five values, the first copies values 0 to 2 and x becomes 3, the second copies values 3 and
     * 4. Later constituents are linked to the machine and to the root.
     */
    private long addExtendedObject(String instName, String names[], String values[], String types[],
                                   String customAttribNames[], String customAttribTypes[], String customattribValues[]) throws
            DatabaseException, ParseException {
        long a = 0;
        // Only product objects are timed; the elapsed time is added to prodAddTime at the end.
        if (instName.equals("Zenworks.ExtendedProduct"))
            a = System.currentTimeMillis();
        String[][] attNames = new String[1][];
        String[][] attTypes = new String[1][];
        long rootId = -1;
        long id = -1;
        int x = 0;
        String extra = null;
        // A section with no mapTable entry makes getConstituentClasses throw a
        // NullPointerException here rather than a DatabaseException.
        ClassInstance classInstance = (ClassInstance) mapTable.get(instName);
        String[] subInstanceNames = classInstance.getConstituentClasses();
        if (subInstanceNames == null) {
            throw new DatabaseException("Constituent classnames not found for " +
                    classInstance.getClassName());
        }
        // Every constituent must be in mapTable before anything is written, so a bad map fails
        // with no partial rows.
        ClassInstance[] subInstances = new ClassInstance[subInstanceNames.length];
        for (int i = 0; i < subInstanceNames.length; i++) {
            subInstances[i] = (ClassInstance) mapTable.get(subInstanceNames[i]);
            if (subInstances[i] == null)
                throw new DatabaseException("Constituent classinstances not found " +
                        "for(wrong section names in map) " +
                        classInstance.getClassName());
        }
        try {
            for (int i = 0; i < subInstances.length; i++) {
                // Fills attNames[0] and attTypes[0] with this constituent's names and types and
                // returns how many values it takes from the array.
                int y = subInstances[i].getNamesTypes(attNames, attTypes);
                extra = null;
                id = -1;
                String[] objectAttributeValues = null;
                // These three sections are created with no attribute values and consume nothing
                // from values; the first of them, if first, also becomes the root and receives the
                // custom data.
                if (subInstanceNames[i].equals("509") || subInstanceNames[i].equals(
                        "502") || subInstanceNames[i].equals("505")) {
                    objectAttributeValues = null;
                    rootId = databaseOperator.initialise(
                            subInstances[i].getClassName(), objectAttributeValues,
                            objectAttributeValues, objectAttributeValues);
                    if (i == 0) {
                        databaseOperator.customInitialise(rootId,
                                subInstances[0].getClassName(),
                                customAttribNames, customAttribTypes,
                                customattribValues);
                    }
                } else {
                    objectAttributeValues = null;
                    if (y > 0) {
                        objectAttributeValues = new String[y];
                    }
                    // Reaching the end of values while constituents remain means the map and the
                    // data disagree.
                    if (x == values.length) {
                        throw new DatabaseException("attrib lengths are mismatched x=" +
                                x + " total length=" + values.length);
                    }
                    System.arraycopy(values, x, objectAttributeValues,
                            0, y);
                    x += y;
                    // A leaf constituent after the first may already exist, so its id is looked up
                    // by value first; -1 means not found and a new row is created below.
                    if (i > 0 && subInstances[i].isLeaf()) {
                        id = databaseOperator.getUniqueObjectID(
                                subInstances[i].getClassName(),
                                extra,
                                attNames[0], objectAttributeValues,
                                attTypes[0]);
                    }
                    if (id == -1) {
                        id = databaseOperator.initialise(
                                subInstances[i].getClassName(),
                                attNames[0], objectAttributeValues,
                                attTypes[0]);
                    }
                    // The first constituent is the root whose id is returned, and only it receives
                    // the custom attributes.
                    if (i == 0) {
                        rootId = id;
                        databaseOperator.customInitialise(rootId,
                                subInstances[0].getClassName(),
                                customAttribNames, customAttribTypes,
                                customattribValues);
                    } else {
                        // Links the constituent to the computer system when its class has an entry
                        // in assTable.
                        AssociationType assType = (AssociationType) assTable.
                                get(subInstances[i].getClassName());
                        if (assType != null) {
                            assType.addAssociation(id, machineID);
                        }
                        // Links the constituent to the root through the first association of its
                        // own class.
                        assType = (subInstances[i].getAssArray())[0];
                        if (assType != null) {
                            assType.addAssociation(id, rootId);
                        }
                    }
                }
            }
        } catch (DatabaseException dbe) {
            if (TRACE)
                dbe.printStackTrace();
            throw dbe;
        }

        if (instName.equals("Zenworks.ExtendedProduct")) {
            prodAddTime += (System.currentTimeMillis() - a);
        }
        return rootId;
    }

    /**
     * Checks that the current segment ends with the EOF marker, leaving the file pointer where it
     * was. It seeks to segment end minus 10 bytes: with elapsedFileLength 0 and thisFileLength
     * 1000 the line is read from byte 990. A negative position means the declared length is too
     * small and is reported as a ParseException.
     */
    private boolean checkEndOfFile() throws IOException, ParseException {
        long nextFilePointer = ((RandomAccessFile) clientFile).getFilePointer();
        long x = elapsedFileLength + thisFileLength - 2 * EOF.length();
        if (x < 0)
            throw new
                    ParseException("While checking EOF, found invalid file length " +
                    (elapsedFileLength + thisFileLength));
        ((RandomAccessFile) clientFile).seek(x);
        boolean read = readLine();
        ((RandomAccessFile) clientFile).seek(nextFilePointer);
        if (!read)
            return false;

        // startsWith also accepts a marker followed by other characters on the same line.
        if (inputLine.equals(EOF) || inputLine.startsWith(EOF)) {
            return true;
        } else
            return false;
    }

    /**
     * The first line of a segment is a hexadecimal hash of the file name computed with StringHash,
     * so a renamed file fails here. An empty line, a read failure or a line that is not
     * hexadecimal also gives false.
     */
    private boolean checkMagicNumber(File clientFileL) {
        if (readLine()) {
            if (inputLine == null || (inputLine.length() == 0)) {
                return false;
            }

            // Setting checkmagicnumber to false skips the hash comparison, but the line must still
            // be present and non-empty.
            if ((testprops.getProperty("checkmagicnumber") != null) &&
                    testprops.getProperty("checkmagicnumber").equalsIgnoreCase("false")) {
                return true;
            }
            try {
                long hash = Long.parseLong(inputLine.trim(), 16);
                if (hash == StringHash.getHashCode(clientFileL.getName())) {
                    return true;
                } else
                    return false;
            } catch (NumberFormatException nfe) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Failure path used before a status logger exists, so no error id is logged.
     */
    private void cleanUp(File clientFileL, int error) {
        cleanUp(clientFileL, error, 0, null);
    }

    /**
     * Final step for every file, on success or failure: closes the file, optionally backs it up,
     * deletes or moves it, and on failure rolls back and marks the workstation for a full scan.
     * error is one of SUCCESS, ERROR_BEFORE_INIT or ERROR_AFTER_INIT; errId is passed to the
     * status log, and statlog may be null.
     */
    private void cleanUp(File clientFileL, int error, int errId, StorerStatusLogger statlog) {
        cleanUpTime = System.currentTimeMillis();
        bLookForDelta = false;
        // Database type 1 keeps prepared statements for products open across instances, so they
        // are closed here.
        if (databaseOperator.getDatabaseType() == 1) {
            databaseOperator.closeProdStmt();
            databaseOperator.closeInsProdStmt();
        }
        tracePrint((new StringBuffer("cleanUp:About to close file ")).append(clientFileL.getAbsolutePath()).append(" status=").append(error).
                append(" error id=").append(errId).toString());
        // The file must be closed before it can be renamed or deleted below.
        closeFile();

        // A failed file is kept in the backup directory only when backup is "true", the lock-table
        // row is known, the scan is full or its sequence number follows the stored one, and the
        // stored scanType is neither -1 nor delete. The sequence wraps at 16 bits: a stored 65535
        // expects 0.
        if (((error == ERROR_BEFORE_INIT) || (error == ERROR_AFTER_INIT)) &&
                ((testprops.getProperty("backup") != null) &&
                        testprops.getProperty("backup").equalsIgnoreCase("true")) &&
                (lockTable != null) && ((currentScanType == FULLSCAN) ||
                (firstCurrentSeqNo == ((lockTable.sequenceNo + 1) & 0xffff))) &&
                ((lockTable.scanType != FULLSCANREQUIRED) && (lockTable.scanType != DELETESCAN))) {
            try {
                if (!MainThread.backupdir.exists())
                    MainThread.backupdir.mkdirs();
                if (MainThread.backupdir.exists()) {
                    File backupfile = new File(MainThread.backupdir, clientFileL.getName());
                    // Any older backup with the same name is removed first, then the file itself
                    // is renamed into the backup directory.
                    backupfile.delete();
                    boolean status = clientFileL.renameTo(backupfile);
                    System.out.println(MessageFormat.format(StorerConstants.resource.getString("STR file is corrupted"),
                            new String[]{backupfile.getParent()}));
                    tracePrint(clientFileL.getName() +
                            " is moved to " + MainThread.backupdir + " status=" + status);
                }


            } catch (Exception e) {
                tracePrint((new StringBuffer("could not move the file ")).append(e.getMessage()).toString());
            }

        }
        // With strfiledelete unset or "true" the file is deleted; any other value is taken as a
        // directory that copy renames the file into before the delete is attempted.
        if ((testprops.getProperty("strfiledelete") == null) || testprops.getProperty("strfiledelete").equalsIgnoreCase("true")) {
            boolean delete = clientFileL.delete();
            tracePrint((new StringBuffer("cleanUP:STR File getting deleted..")).append(delete).toString());
        } else {
            try {
                copy(clientFileL);
                tracePrint("cleanUP: STR file is moved ");
                boolean delete = clientFileL.delete();
                tracePrint((new StringBuffer("cleanUP:STR File also getting deleted..")).append(delete).toString());
            } catch (Exception e) {
                tracePrint("STR File could not be copied");
            }
        }
        // Failure on a workstation: unless commit is set to something other than "true", the open
        // transaction is rolled back and the lock-table scanType is set to -1 and committed, so
        // the next delta for this machine is rejected until a full scan arrives.
        if (error == ERROR_BEFORE_INIT || error == ERROR_AFTER_INIT) {
            if (systemType != MANAGED_SERVER) {//means a ZENworks workstation
                try {
                    if (testprops.getProperty("commit") == null ||
                            testprops.getProperty("commit").equalsIgnoreCase("true")) {
                        databaseOperator.rollback();
                        if (machineID != -1) {
                            databaseOperator.executeUpdate((new StringBuffer("update MW_DBA.LockTable set ").append(
                                    "scanType = -1 where id$ = ").append(machineID)).toString());
                            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Scantype set to -1");
                            databaseOperator.commit();
                        }
                    }
                } catch (DatabaseException exc) {
                    exc.printStackTrace();
                }

                // Status messages and the full-scan request are sent only for first-level files or
                // zip status 1.
                if (this.isFirstLevel || this.zipFileStoredStatus == 1) {
                    if (statlog != null) {
                        try {

                            statlog.addWSErrorMessage(errId);
                            statlog.update();
                        } catch (Exception e) {
                            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Could not update the status log..for failure", e);
                        }
                    }

                    // Requests a full scan by setting the scan number to -1 in the directory; this
                    // needs the directory flag, a dn and tree, and a scan that is not a plain
                    // DELETE, otherwise a message asks for a manual full scan.
                    if (MainThread.ndsFlag && dn != null && tree != null && scanparams != null && !scanparams[0].equals(SCAN_TYPE_DELETE)) {
                        boolean status = NDSUpdates.setScanNumber(dn, tree, -1, StorerServiceInit.tracer);
                        if (status) {
                            System.out.println(MessageFormat.format(StorerConstants.resource.getString(
                                    "Storer: Full scan will be initiated "), new String[]{dn}));
                            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer(
                                    "cleanUp:Full Scan will be initiated on ")).append(dn).toString());
                        } else
                            StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
                                    (new StringBuffer("cleanup: FAILED TO TRIGGER FULL SCAN FOR: ")).append(ucsName).toString());
                    } else {
                        System.out.println((new StringBuffer("Full scan needs to be manually initiated on ")).
                                append(dn).append(" STR:").append(clientFileL.getName()).toString());
                        tracePrint((new StringBuffer("Full scan needs to be manually initiated on ")).
                                append(dn).append(" STR:").append(clientFileL.getName()).toString());
                    }
                }
            }
        } else if (error == SUCCESS) {
            // On success a workstation status message is added for first-level files only; servers
            // get none.
            if (systemType != MANAGED_SERVER) {
                if (statlog != null) {
                    StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "adding status message");
                    if (isFirstLevel) {
                        try {
                            statlog.addWSStatusMessage();
                            statlog.update();
                        } catch (Exception e) {
                            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Could not update the status log for success", e);
                        }
                    }
                }
            }
            debug((new StringBuffer("num read: ")).append(
                    DatabaseOperator.numunique).append(
                    " num init: ").append(DatabaseOperator.numinit).toString());
            StorerServiceInit.tracer.out(ServerConstants.DEVELOPER, (new StringBuffer("num read: ")).append(
                    DatabaseOperator.numunique).append(
                    " num init: ").append(DatabaseOperator.numinit).toString());
            // Clears the operator's per-file state after a successful store.
            databaseOperator.reset();
        }
        if (debugFlag) {
            Date d = new Date(clientFileL.lastModified());
            dumpInstanceTable();
        }
        // cleanUpTime now holds the elapsed time of this call, which parse adds into the reported
        // total.
        cleanUpTime = System.currentTimeMillis() - cleanUpTime;
    }

    /**
     * Collects the ids of the add (1) and no-op (0) instances of one class and passes them to
     * clearUnwantedIds along with that class's clear-id statement. Slots for other operations or
     * null entries stay 0 in the array. The class is taken from the first non-null instance, and
     * nothing happens for an empty or null Vector.
     */
    private void clearIds(Vector objVector) throws DatabaseException {
        String extra = null;
        ClassInstance cInstance = null;
        String className = null, clearIdStmt = null;
        if (objVector != null && objVector.size() > 0) {
            String assignStmt = null;
            long[] oids = new long[objVector.size()];
            for (int j = 0; j < objVector.size(); j++) {
                ObjectInstance oi = (ObjectInstance) objVector.elementAt(j);
                if (oi != null) {
                    if (cInstance == null) {
                        cInstance = oi.getClassInstance();
                        className = cInstance.getClassName();
                        clearIdStmt = cInstance.getClearIdStatement();
                    }
                    // add (1) or no-op (0) instances are kept
                    if ((oi.getOperation() == 1) ||
                            (oi.getOperation() == 0)) {
                        // Indexes of the array follow positions in the Vector, so skipped entries
                        // leave gaps of zero.
                        oids[j] = oi.getOID();
                        if (TRACE)
                            tracePrint("oid = " + oids[j] + " operation = " + oi.getOperation());
                    }
                }
            }
            try {
                // Without a clear-id statement the class has nothing to clear; exceptions other
                // than DatabaseException are only traced.
                if (cInstance != null && clearIdStmt != null) {
                    assignStmt = cInstance.getClearIdStatement();
                    databaseOperator.clearUnwantedIds(machineID,
                            className,
                            assignStmt,
                            oids, cInstance.getClass$());
                }
            } catch (DatabaseException dbe) {
                throw dbe;
            } catch (Exception e) {
                tracePrint(String.valueOf(String.valueOf(e)));
            }
        }
    }

    /**
     * Closes clientFile and traces an IOException instead of throwing, so callers on error paths
     * can use it freely.
     */
    private void closeFile() {
        try {
            ((RandomAccessFile) clientFile).close();
            if (TRACE)
                tracePrint("Closed the File:" + clientFile);
        } catch (IOException e1) {
            tracePrint("CloseFileError:" + clientFile);
        }
    }


    /**
     * Loads the access-point data already stored for this machine so the removeLep, removeIp,
     * removeIpx and removeDns calls in writeToDB can match incoming values against it. Only the
     * kinds whose sections appeared in this file are loaded.
     */
    private void commonDataGet() throws DatabaseException {
        if (macPresent || ipPresent || ipxPresent || dnsPresent) {
            tracePrint("Obtaining common data from database");
            databaseOperator.getAccessPoints(machineID);
            if (macPresent) {
                tracePrint("Getting LEP");
                databaseOperator.getLep();
                // On full scans (tag ending in FULL) the existing LAN endpoint binds are removed
                // as well.
                if (scanparams[0].endsWith(SCAN_TYPE_FULL)) {
                    databaseOperator.removeLepBindsToLink();
                }
            }
            if (ipPresent) {
                tracePrint("Getting IP");
                databaseOperator.getIp();
            }
            if (ipxPresent) {
                tracePrint("Getting IPX");
                databaseOperator.getIpx();
            }
            if (dnsPresent) {
                tracePrint("Getting DNS");
                databaseOperator.getDns();
            }
        }
    }

    /**
     * Moves the file into the directory named by the strfiledelete property by renaming it; a
     * failed rename is not reported, and exceptions are swallowed.
     */
    private void copy(File from) {
        try {
            boolean status = from.renameTo(
                    new File(testprops.getProperty("strfiledelete"), from.getName()));
            tracePrint(from.getName() + " is moved to " + testprops.getProperty("strfiledelete"));
        } catch (Exception e) {
            return;
        }
    }


    /**
     * Console output only when the debug flag was passed to the constructor.
     */
    private void debug(String output) {
        if (debugFlag) {
            System.out.println(output);
        }
    }

    /**
     * Deletes an instance after first deleting, depth first, every instance in its forward vector
     * marked for delete (operation 2), so dependents go before the object they point to. Operation
     * 3 marks an instance already deleted, so an instance reachable along two paths is deleted
     * once.
     */
    private void deleteObjectInstance(ObjectInstance obin) throws
            DatabaseException, DataAbsentException, ParseException {
        /*
         * traverse thru all the forward object instances marked for delete and delete them
         * before deleting the instance itself.
         */
        if (obin.getOperation() == 3) {
            if (TRACE)
                tracePrint((new StringBuffer("Object ")).append(obin.getClassName()).append(" is already deleted..").append(obin.getOID()).toString());
            return;
        }
        // Forward instances are those that named this instance as their parent while parsing.
        Vector tempForwardObjVec = obin.getForwardObjectInstanceVector();
        if (tempForwardObjVec != null) {
            for (int z = 0; z < tempForwardObjVec.size(); z++) {
                ObjectInstance forwardObj = (ObjectInstance) tempForwardObjVec.elementAt(z);
                if (forwardObj.getOperation() == 2) {
                    deleteObjectInstance(forwardObj);
                }
            }
        }
        long oid = obin.getOID();
        ClassInstance cInstance = obin.getClassInstance();

        // An instance with no database id cannot be deleted; it is traced and backupflag is set
        // instead.
        if (oid == -1) {
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, obin.toString() + " oid=" + oid + " MultipleInstance can OCCUR!! from " + cInstance.getClassName());
            backupflag = true;
        }
        if (oid != -1) {
            String primaryClassName = cInstance.getClassName();

            try {
                if (cInstance.isLeaf()) // leaf objects: only the link is deleted
                {
                    // For leaf classes only the association row is deleted, found through assTable
                    // or else through the instance's own first association; the shared leaf row
                    // stays.
                    AssociationType assType = (AssociationType) assTable.get(cInstance.getClassName());
                    if (assType == null) {
                        assType = (AssociationType) obin.getAssociationType().elementAt(0);
                    }
                    if (assType == null) {
                        if (TRACE) {
                            tracePrint((new StringBuffer("assType=null for ")).append(primaryClassName).toString());
                        }
                    } else {
                        primaryClassName = assType.getAssName();
                    }
                }
            } catch (Exception e) {
                StorerServiceInit.tracer.out(ServerConstants.DEVELOPER, "Exception in deleteObjectInstance", e);
            }
            // primaryClassName is now either the class itself or the association name chosen
            // above.
            databaseOperator.delete(primaryClassName, oid);
            obin.setOperation(3);
        }
    }


    /**
     * Writes the debug dump to debug.txt in the working directory.
     */
    private void dumpInstanceTable() {
        dumpInstanceTable("debug.txt");
    }

    /**
     * Writes every parsed instance, section by section in mapVector order, to the named file; all
     * exceptions are ignored.
     */
    private void dumpInstanceTable(String filename) {
        try {
            PrintWriter out = new PrintWriter(new FileWriter(filename));
            // mapVector is null only before init has run.
            if (mapVector == null) {
                debug("mapVector is null");
                return;
            }
            debug(String.valueOf(mapVector.size()));
            for (int c = 0; c < mapVector.size(); c++) {
                SectionClass sc = (SectionClass) mapVector.elementAt(c);

                String classname = ((SectionClass) mapVector.elementAt(c)).className;
                out.println((new StringBuffer("Class Name:")).append(classname).append(" section: ").append(sc.sectionName).toString());
                Vector objectInstances = (Vector) instanceTable.
                        get(sc);
                for (int o = 0; o < objectInstances.size(); o++) {
                    ObjectInstance bi = (ObjectInstance)
                            objectInstances.
                                    elementAt(o);
                    if (o == 0) {
                        out.println((new StringBuffer("ClassName: ")).append(bi.getClassName()).append(" number of instances: ").append(objectInstances.size()).toString());
                    }
                    out.println(bi);
                }
            }
            out.close();
        } catch (IOException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Doubles each single quote for use inside an SQL literal, for example it's becomes it''s;
     * reuses the tempBuff field, so the result is copied out with toString before the next call.
     */
    public String editSingleQuote(String value) {
        StringTokenizer st = new StringTokenizer(value, SINGLE_QUOTE, true);
        String token;
        tempBuff.setLength(0);
        while (st.hasMoreTokens()) {
            token = st.nextToken();
            if (token.equals(SINGLE_QUOTE)) {
                tempBuff.append(token).append(token); //doubling the single quote
            } else {
                tempBuff.append(token);
            }
        }
        return tempBuff.toString();
    }


    /**
     * Joins the strings and returns the String hash of the result; the static buffer is shared by
     * every call.
     */
    static int getHash(String instanceName[]) {
        sbHash.setLength(0);
        for (int i = 0; i < instanceName.length; i++)
            sbHash.append(instanceName[i]);
        return sbHash.toString().hashCode();
    }

    long getMachineID() {
        return machineID;
    }

    /**
     * Maps a scan tag to its numeric type ignoring case; DELETEMAC maps to DELETESCAN like DELETE,
     * and any unknown tag gives 0, which processInitSection rejects.
     */
    private int getScanType(String scanTag) {
        int scanType = 0;
        if (scanTag.equalsIgnoreCase(SCAN_TYPE_FULL)) {
            scanType = FULLSCAN;
        } else if (scanTag.equalsIgnoreCase(SCAN_TYPE_DELTA)) {
            scanType = DELTASCAN;
        } else if (scanTag.equalsIgnoreCase(SCAN_TYPE_DELETE)) {
            scanType = DELETESCAN;
        } else if (scanTag.equalsIgnoreCase(
                SCAN_TYPE_DELETE_MAC)) {
            scanType = DELETESCAN;
        } else if (scanTag.equalsIgnoreCase(SCAN_TYPE_SCHEDFULL)) {
            scanType = SCHEDFULLSCAN;
        } else if (scanTag.equalsIgnoreCase(SCAN_TYPE_RMAUDIT)) {
            scanType = RMAUDITSCAN;
        }
        return scanType;
    }

    /**
     * Returns the length of the segment that follows a scheduled full segment, so parse can skip
     * past it. It reads the next segment's hash line, bitmap line and offset map line, takes the
     * first offset-map token as a hex length (3e8 gives 1000) and checks that segment's EOF
     * marker; thisFileLength is left holding that length.
     */
    private long getSchedDeltaOffset() throws ParseException, IOException {
        if (elapsedFileLength < ((RandomAccessFile) clientFile).length())
        {
            ((RandomAccessFile) clientFile).seek(elapsedFileLength);


            // The three reads leave the offset map line in inputLine.
            readLine();
            readLine();
            readLine();
            // Only the first token matters; the section offsets of the skipped segment are never
            // parsed.
            thisFileLength = Long.parseLong((new StringTokenizer(inputLine, ",")).nextToken(), 16);
            if (!checkEndOfFile())
                throw new ParseException("EOF not found while skipping scheduled delta");
            return thisFileLength;
        } else
            throw new ParseException("Schedduled delta not found..");
    }

    /**
     * Builds a status logger for workstation scans that are not plain DELETE when the directory
     * flag is on; returns null otherwise or when the logger cannot be created.
     */
    private StorerStatusLogger getStatusLogger() {
        if (MainThread.ndsFlag && systemType != MANAGED_SERVER && !scanparams[0].equals(SCAN_TYPE_DELETE)) {
            try {
                long time = 1;
                try {
                    // The log time comes from the scan time stamp; when it is not a number the
                    // default 1 is kept.
                    time = Long.parseLong(scanparams[1]);
                    if (TRACE)
                        tracePrint((new StringBuffer("StatusLog time :")).append(time).toString());
                } catch (Exception e) {
                }

                StorerStatusLogger statlog = new StorerStatusLogger(tree, dn
                        , null, time);
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "got the status log");
                return statlog;

            } catch (ZENStatusException zse) {
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT, zse);
                return null;
            }
        }
        return null;
    }

    public String getTree() {
        return tree;
    }

    /**
     * Removes the type prefix from each dot-separated part of a name, keeping the dots; for
     * example CN=ws1.OU=lab.O=corp becomes ws1.lab.corp, and an empty or null input gives an empty
     * string.
     */
    public String getTypeLessDN(String strdn) {
        if ((strdn == null) || (strdn.length() == 0) || (strdn == "")) {
            return "";
        }
        int index = 0;
        String token;
        StringBuffer typelessdn;
        StringTokenizer dnTokenizer = null;
        typelessdn = new StringBuffer();
        dnTokenizer = new StringTokenizer(strdn, ".", true);
        while (dnTokenizer.hasMoreTokens()) {
            index = 0;
            token = dnTokenizer.nextToken();

            index = token.indexOf('=');
            // Text after the first equals sign of each part is kept; parts without one are copied
            // as they are.
            token = index > -1 ? token.substring(index + 1) : token;
            typelessdn.append(token);
        }

        return typelessdn.toString();
    }


    /**
     * Resets all per-segment state and prepares the operator's statements, so each segment starts
     * from nothing; parse calls it before opening the file and again at the top of every segment.
     */
    private void init() throws DatabaseException {
        presenceFlag = false;
        databaseOperator.reset();
        inputLine = null;
        machineID = -1;
        sectionoffset = null;
        totalreadtime = 0;
        write_time = 0;
        clearid_time = 0;
        noOfProd = 0;
        totalProdUniqueRead = 0;
        prodStartOffset = 0;
        prodAddTime = 0;
        insprod_time = 0;
        prod_write_time = 0;
        extAddTime = 0;
        addTime = 0;
        linkAddTime = 0;
        assocAddTime = 0;
        batchTime = 0;
        mac = null;
        scanparams = null;
        mapVector = new Vector();
        instanceTable = new Hashtable();
        ignoreflag = false;
        backupflag = false;
        // Association state and the recorded association rows from an earlier segment must not
        // leak into this one.
        AssociationType.initialise(databaseOperator);
        assObjects.removeAllElements();
        databaseOperator.setDoInitPrepare(true);

        databaseOperator.initPrepareStatements();

        // Clears access-point ids held by the operator from the previous segment.
        databaseOperator.removeAccessPointId$();
        thisFileLength = 0;
        lockTable = null;
        osAttribValues = null;
        // These static flags are cleared here and set again by processOtherSection for the
        // sections this segment contains.
        ipPresent = ipxPresent = dnsPresent = macPresent = false;
    }

    /**
     * True when the instance's class has no association to the computer system in assTable.
     */
    private boolean isDisconnectedToUCS(ObjectInstance oi) {
        ClassInstance cInstance = oi.getClassInstance();
        return (assTable.get(cInstance.getClassName()) == null);
    }

    /**
     * Returns whether any non-null value contains a single quote; null entries leave the flag as
     * it was.
     */
    public boolean isSingleQuoteFound(String values[]) {
        boolean flag = false;
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                flag = (values[i].indexOf(SINGLE_QUOTE) != -1);
            }
            if (flag) break;
        }
        return flag;
    }

    /**
     * Finds the workstation's database id, trying in order the system identifier, the dn with
     * tree, and then the typeless dn. A dn starting with cn= is looked up again by its typeless
     * form in the name lookup; other dns are looked up in the typeless-name column. Sets machineID
     * and presenceFlag, with -1 when nothing matches.
     */
    private boolean isWsPresent() throws DatabaseException {
        //checks whether ws is present or not using the system identifier, dn and tree
        machineID = databaseOperator.ucsNamePresent(systemIdentifier);
        if (machineID == -1) {
            if (TRACE)
                tracePrint((new StringBuffer("Could not pass through GUID check...so checking on ")).append(dn).append(".").append(tree).append(" in locktable").toString());
            machineID = databaseOperator.ucsNamePresent(dn, tree);
            if (machineID == -1) //means got no record in ucs too
            {
                // Typed names, such as CN=ws1.O=corp, may have been stored typeless, so the
                // typeless form is tried against the same name lookup.
                if (dn.toLowerCase().startsWith("cn=")) {
                    if (TRACE) {
                        tracePrint("Could not pass through the typed dn check...so trying with typeless");
                    }

                    String typeless = getTypeLessDN(dn);
                    machineID = databaseOperator.ucsNamePresent(typeless, tree);
                    if (machineID == -1) { //means even on typeless name it has not passed through
                        if (TRACE)
                            tracePrint("ucsNamePresent:Could not even pass through typeless dn check");
                    }
                } else {
                    tracePrint("Checking TypeLessName column....");
                    String typeless = getTypeLessDN(dn);
                    machineID = databaseOperator.ucsTypeLessNamePresent(typeless, tree);
                    if (machineID == -1) { //means even on typeless name it has not passed through
                        if (TRACE)
                            tracePrint("ucsTypeLessNamePresent:Could not even pass through typeless dn check");
                    }
                }
            }
        } else {
            if (TRACE)
                tracePrint((new StringBuffer("Passed through ucsName check...")).append(machineID).toString());
        }
        // presenceFlag is later passed to updateLockTable, telling it whether the row already
        // existed.
        presenceFlag = (machineID != -1);
        return presenceFlag;
    }

    /**
     * Opens the file read-only; failure is traced and reported as false instead of thrown.
     */
    private boolean openFile(File file) {
        try {
            clientFile = new ZenRandomAccessFile(file, "r");
            return true;
        } catch (FileNotFoundException fnf) {
            if (TRACE)
                tracePrint("OpenFileError:" + file.getName());
            return false;
        } catch (IOException e2) {
            return false;
        }
    }

    /**
     * Stores one scan file. isFL marks a first-level file and zippedStatus is kept in
     * zipFileStoredStatus; both control status logging. Each segment is validated and parsed, then
     * written, and after the last segment the work is committed and cleanUp runs. Connection
     * failures are rethrown as DatabaseException; other failures are logged and the method
     * returns.
     */
    public void parse(File clientFileL,
                      boolean isFL, int zippedStatus) throws DatabaseException {
        String luwsname = clientFileL.getName();
        System.out.println(
                MessageFormat.format
                        (StorerConstants.resource.getString("Storing workstation with dn"), new String[]{luwsname, String.valueOf(clientFileL.length())}));
        StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
                (new StringBuffer("Storer: started storing ")).append(
                        clientFileL.getName()).append(" (").append(clientFileL.length()).append(
                        " bytes)").toString());
        long startTime = System.currentTimeMillis();
        this.ignoreflag = false;

        // This first init also resets state before openFile; the loop calls init again for each
        // segment.
        init();

        isFirstLevel = isFL;
        zipFileStoredStatus = zippedStatus;


        // Offsets inside the first segment are relative to the file start; each later segment adds
        // the lengths of those before it.
        elapsedFileLength = 0;
        clientFile = null;
        if (!openFile(clientFileL)) {
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
                    (new StringBuffer("Error in opening ")).append(luwsname).toString());
            return;
        }
        boolean processInitNextBitMap = true;
        // One pass per segment; continue moves to the next segment and break ends after a
        // successful commit.
        while (processInitNextBitMap) {
            init();
            try {
                int i = 0;
                ((RandomAccessFile) clientFile)
                        .seek(elapsedFileLength);

                // Every validation failure before the database lookup cleans up with
                // ERROR_BEFORE_INIT and returns, so no data is written.
                if (!checkMagicNumber(clientFileL)) {
                    System.out.println(MessageFormat.format
                            (StorerConstants.resource.getString("Incorrect magic number"),
                                    new String[]{luwsname}));
                    tracePrint("Error:Unable to parse (incorrect magic number or file name is tampered)");
                    cleanUp(clientFileL, ERROR_BEFORE_INIT);
                    return;
                }
                // Reads the bitmap and offset map lines, which fill sectionoffset, initsecoffset
                // and thisFileLength.
                if (!readFileHeader()) {
                    System.out.println(MessageFormat.format
                            (StorerConstants.resource.getString("incorrect file header"),
                                    new String[]{luwsname}));
                    tracePrint((new StringBuffer("Error:Unable to parse (invalid file header) ")).toString());
                    cleanUp(clientFileL, ERROR_BEFORE_INIT);
                    return;
                }
                // Needs thisFileLength from the header, so it must follow readFileHeader.
                if (!checkEndOfFile()) {
                    System.out.println(MessageFormat.format
                            (StorerConstants.resource.getString("End of file is missing."), new String[]{luwsname}));
                    tracePrint((new StringBuffer("Error:Unable to parse (EOF not found)")).toString());
                    cleanUp(clientFileL, ERROR_BEFORE_INIT);
                    return;
                }
                // Fills dn, tree, ucsName, scanparams, sequence numbers, version, system type and
                // identifier; later steps read scanparams[0] without checking it.
                if (!processInitSection()) {
                    System.out.println(MessageFormat.format
                            (StorerConstants.resource.getString("STRIdentification section incorrect."),
                                    new String[]{luwsname}));
                    tracePrint("Error:Unable to parse (invalid init section) ");
                    cleanUp(clientFileL, ERROR_BEFORE_INIT);
                    return;
                }
                StorerStatusLogger slogger = null;
                // A status logger is made only for workstation scans that are not plain DELETE,
                // with the directory flag on, for first-level or zip status 1 files, and with a
                // tree name.
                if (systemType != MANAGED_SERVER && MainThread.ndsFlag && !scanparams[0].equals(SCAN_TYPE_DELETE)
                        && (isFirstLevel || zipFileStoredStatus == 1) && tree != null) {
                    slogger = getStatusLogger();
                }
                if (TRACE) {
                    tracePrint("checking for ws");
                }
                // Known workstations get their machine id passed to ObjectInstance and have their
                // lock-table row checked; unknown ones are accepted only for full scans.
                if (isWsPresent()) {
                    ObjectInstance.initParseData(databaseOperator,
                            mapTable, assTable, machineID);
                    if (testprops.get("customstringdelimiters") != null) {
                        ObjectInstance.setCustomStringDelimiters((String) testprops.get("customstringdelimiters"));
                    }

                    // The row read here drives the sequence checks below and the backup decision
                    // in cleanUp.
                    lockTable = databaseOperator.getLockTableData(machineID);
                    if (lockTable != null) {
                        tracePrint(lockTable.toString());
                    }
                    if (lockTable != null) {
                        tracePrint((new StringBuffer("FirstCurrentSeqNo=")).append(firstCurrentSeqNo).append(" LastStoredSequenceNo+1 & 0xFFFF=").append((lockTable.sequenceNo + 1) & 0xffff).toString());
                        // A converted file (version 1401) is rejected when the stored internal
                        // version modulo 1000 is 400.
                        if (((lockTable.internalVersion % 1000) == 400) &&
                                (strFileVersion == 1401)) {
                            StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
                                    "The stored version is ZFD4,but what u got is Converted STR..so reject it");
                            cleanUp(clientFileL, ERROR_BEFORE_INIT);
                            return;
                        }
                        // A scheduled full segment whose sequence number directly follows the
                        // stored one, with no full scan required, is skipped; elapsedFileLength
                        // moves past it and the next pass processes the delta segment that
                        // follows. Stored 41 and incoming 42, for example, take this path.
                        if (scanparams[0].equals(SCAN_TYPE_SCHEDFULL) && lockTable.scanType != FULLSCANREQUIRED && firstCurrentSeqNo == ((lockTable.sequenceNo + 1) & 0xffff)) {
                            tracePrint("Need to process a delta scan as there is no problem");
                            elapsedFileLength += thisFileLength;
                            continue;
                        }

                        // A delta is rejected with error 109 when its sequence number does not
                        // follow the stored one (except for version 1401), or the stored scanType
                        // requires a full scan or records a delete; seqnocheck set to other than
                        // "true" disables the check.
                        if (scanparams[0].equals(SCAN_TYPE_DELTA) && ((firstCurrentSeqNo != ((lockTable.sequenceNo + 1) & 0xffff) && (strFileVersion != 1401)) || lockTable.
                                scanType ==
                                FULLSCANREQUIRED || lockTable.scanType == DELETESCAN) && (testprops.getProperty("seqnocheck") == null || testprops.getProperty("seqnocheck").equals("true"))) {
                            System.out.println(StorerConstants.resource.getString("STR file seq no is mismatching"));
                            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Invalid seqnumber or WS not present so cleaning up seqno is " + firstCurrentSeqNo + " lockTable.sequenceNo=" + lockTable.sequenceNo);
                            cleanUp(clientFileL, ERROR_AFTER_INIT, 109, slogger);
                            return;
                        }
                    }
                } else {
                    ObjectInstance.initParseData(databaseOperator,
                            mapTable, assTable);
                    if (testprops.get("customstringdelimiters") != null) {
                        ObjectInstance.setCustomStringDelimiters((String) testprops.get("customstringdelimiters"));
                    }
                    // Without a database row there is nothing to apply a delta or delete to, so
                    // anything but a tag ending in FULL is rejected with error 151.
                    if (!scanparams[0].endsWith(SCAN_TYPE_FULL)) //means its not a FULL,so skip it
                    {
                        tracePrint((new StringBuffer("Error:Unable to parse (ws not present in db and this is not a fullscan) ")).append(luwsname).toString());
                        System.out.println(StorerConstants.resource.getString("Since Workstation is absent in Database"));
                        cleanUp(clientFileL, ERROR_AFTER_INIT, 151, slogger);
                        return;
                    }
                }

                // Version 1401 delta scans first read stored operating-system values and adjust
                // stored sound adapter and card slot data; osAttribValues is used later when
                // parsing the operating-system section.
                if ((strFileVersion == 1401) && !scanparams[0].endsWith(SCAN_TYPE_FULL)) {
                    osAttribValues = databaseOperator.adjustMemoryToOs(machineID);
                    databaseOperator.adjustSoundAdapter(machineID);
                    databaseOperator.adjustCardSlot(machineID);
                }

                // Parses every section into instanceTable before any write, so a bad section
                // aborts the file before the database is touched.
                for (i = 0; i < sectionoffset.length; i++) {
                    try {
                        if (!processOtherSection(i)) {
                            System.out.println(MessageFormat.format
                                    (StorerConstants.resource.getString("STROther Section incorrect"),
                                            new String[]{String.valueOf(sectionoffset[i].offset)}));
                            tracePrint((new StringBuffer("Error:Unable to parse (section at offset ")).append(sectionoffset[i].offset).append(" not valid!!)").toString());
                            int err = (strFileVersion == 1401 ? 111 : 107);
                            cleanUp(clientFileL, ERROR_AFTER_INIT, err, slogger);
                            return;
                        }
                    } catch (ParseException pe) {
                        System.out.println(MessageFormat.format
                                (StorerConstants.resource.getString("STROther Section incorrect"),
                                        new String[]{String.valueOf(sectionoffset[i].offset)}));
                        StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer("Error:Unable to parse (section at offset ")).
                                append(sectionoffset[i].offset).append(" may not be valid!!)").toString(), pe);

                        int err = (strFileVersion == 1401) ? 111 : 107;
                        cleanUp(clientFileL, ERROR_AFTER_INIT, err, slogger);
                        return;
                    } catch (DataAbsentException dae) {
                        if (debugFlag) System.out.println(dae.toString());
                        StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer("Could not process ")).append(luwsname).append(" due to ").toString(), dae);
                        cleanUp(clientFileL, ERROR_AFTER_INIT, (strFileVersion == 1401) ? 112 : 110, slogger);
                        return;
                    } catch (DatabaseException dbe) {
                        // The file is closed here; connection-level errors are rethrown to the
                        // caller, and others become a ParseException that the outer catch handles
                        // with cleanUp.
                        tracePrint("ProcessOtherSection is failing in databaseexception");
                        closeFile();
                        databaseOperator.checkSQLState(dbe);
                        // A socket error is treated like a lost connection and rethrown as it is.
                        if (dbe.getMessage().toLowerCase().indexOf(
                                "socket operation on non-socket") != -1) {
                            throw dbe;
                        }
                        if (databaseOperator.getConnection().isClosed() || !databaseOperator.isConnectionExists()) {
                            throw dbe;
                        } else {
                            throw new ParseException("Database operation(related to data or schema) exception->" +
                                    dbe.getMessage());
                        }
                    }
                }
                long endTime = System.currentTimeMillis();
                // Measured from the start of parse, so it includes any earlier segments of the
                // same file.
                parsetime = endTime - startTime;
                tracePrint("About to store into DB");
                thisWait(parseYield);
                // Setting dbwrite to anything but "true" parses the file without writing it.
                if ((testprops.getProperty("dbwrite") == null) || testprops.getProperty("dbwrite").equals("true"))
                    writeToDB();

                if (strFileVersion == 1401) {
                    databaseOperator.updateFileSystemAndLogicalDiskParams(machineID);
                }

                // Moves to the next segment; for a scheduled full segment the delta that follows
                // is skipped too.
                elapsedFileLength += thisFileLength;

                if (scanparams[0].equals(SCAN_TYPE_SCHEDFULL)) {
                    elapsedFileLength += getSchedDeltaOffset();
                }
                // another bit map follows in the same STR file
                if (elapsedFileLength < ((RandomAccessFile) clientFile).length())
                {
                    // More data after this segment means another segment follows, and it is stored
                    // in the same transaction before the commit below.
                    continue;
                }
                // Setting commit to anything but "true" rolls back the whole file, which turns the
                // run into a dry run.
                if (testprops.getProperty("commit") != null && !testprops.getProperty("commit").equals("true")) {
                    databaseOperator.rollback();
                    tracePrint("Not Comitted the DBoperation");
                } else {
                    databaseOperator.commit();
                    tracePrint("Comitted the DBoperation");
                    if (testprops.getProperty("logsummary") != null) {
                        // Summary path is the logsummary directory, a backslash, the file name
                        // before its first dot, then .sum; for example ws1.str gives dir\ws1.sum.
                        String summaryFile = (new StringBuffer(String.valueOf(testprops.getProperty("logsummary")))).
                                append("\\").append(luwsname.substring(0, luwsname.indexOf("."))).append(".sum").toString();
                        tracePrint((new StringBuffer("Summary File is ")).append(summaryFile).toString());
                        databaseOperator.reportSummary(summaryFile, machineID);
                    }
                }
                // Success cleanup deletes or moves the file and logs status, then the loop ends.
                cleanUp(clientFileL, SUCCESS, 200, slogger);
                break;

            } catch (IOException ioe) {
                // On an IO error the file is closed but cleanUp is not called, so the file stays
                // in place and nothing is rolled back here.
                closeFile();
                System.out.println(MessageFormat.format
                        (StorerConstants.resource.getString("STRIO Operation failure"),
                                new String[]{luwsname}));
                tracePrint((new StringBuffer("IOException:")).append(ioe).toString());
                return;
            } catch (DatabaseException dbe) {
                // Database errors that break the connection are rethrown so the caller can
                // reconnect; the rest are reported and the method returns without cleanUp, leaving
                // the file in place.
                closeFile();
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Some Database Exception ", dbe);
                databaseOperator.checkSQLState(dbe);
                if (dbe.getMessage().toLowerCase().indexOf("socket operation on non-socket") != -1) {
                    StorerServiceInit.tracer.out(ServerConstants.SUPPORT, " throwing on non-socket exception...");
                    throw dbe;
                }
                // A failing connection check only logs, and then falls through to the report
                // below.
                try {
                    if (!(databaseOperator.isConnectionExists()) || (databaseOperator.getConnection().isClosed())) {
                        StorerServiceInit.tracer.out(ServerConstants.SUPPORT, " throwing connection breakage exception");
                        throw dbe;
                    }
                } catch (SQLException sqlle)
                {
                    StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "SQLException during checking for isclosed");
                }
                if (debugFlag) //means -d is set
                {
                    dbe.printStackTrace();
                }
                System.out.println(MessageFormat.format
                        (StorerConstants.resource.getString("STRDB Operation failure"),
                                new String[]{luwsname}));
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer("DB operation failed..could not process ")).
                        append(luwsname).append(" due to ").toString(), dbe);
                return;
            } catch (ParseException pe) {
                System.out.println(MessageFormat.format
                        (StorerConstants.resource.getString("STROther Exception"),
                                new String[]{luwsname}));
                // Parse errors, including database errors converted while parsing sections, go
                // through cleanUp, which rolls back and marks the workstation for a full scan.
                cleanUp(clientFileL, ERROR_AFTER_INIT);
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer("Could not process ")).append(luwsname).append(" due to ").append(pe).toString(), pe);
                return;
            } catch (NullPointerException npe) {
                System.out.println(MessageFormat.format
                        (StorerConstants.resource.getString("STROther Exception"),
                                new String[]{luwsname}));
                if (debugFlag)
                    npe.printStackTrace();
                cleanUp(clientFileL, ERROR_AFTER_INIT);
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer("Could not process ")).append(luwsname).append(" due to ").append(npe).toString(), npe);
                return;
            } catch (Exception npe) {
                System.out.println(MessageFormat.format
                        (StorerConstants.resource.getString("STROther Exception"),
                                new String[]{luwsname}));
                if (debugFlag)
                    npe.printStackTrace();
                cleanUp(clientFileL, ERROR_AFTER_INIT);
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer("Could not process ")).append(luwsname).append(" due to ").append(npe).toString(), npe);
                return;
            }
        }
        // Reached only through the break after a successful commit; the reported time is parse
        // plus write plus cleanup.
        System.out.println(MessageFormat.format
                (StorerConstants.resource.getString("Success_Console"),
                        new String[]{dn, String.valueOf(parsetime + write_time + cleanUpTime)}));
        StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer("Stored successfuly for ")).append(dn).
                append(" parse time: ").append(parsetime).append(" write time: ").append(write_time).
                append(" cleanup time: ").append(cleanUpTime).append(" total time: ").
                append(parsetime + write_time + cleanUpTime).append("totalUniqueRead: ").
                append(totalreadtime).append(" prodreadtime: ").
                append(totalProdUniqueRead).append(" clearid_time: ").
                append(clearid_time).append(" prodAddTime: ").
                append(prodAddTime).append(" prod_write_time: ").
                append(prod_write_time).append(" STR:").
                append(clientFileL.getName()).append(" ScanType:").append(scanparams[0]).append(" SeqNo:").append(scanparams[2]).toString());
        Runtime runtime = Runtime.getRuntime();
        StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer("Total Memory = ")).
                append(runtime.totalMemory()).append(" Free Memory = ").append(runtime.freeMemory()).toString());
    }

    /**
     * Decodes the header. The bitmap is a string of 0 and 1 characters and the offset map a
     * comma-separated list of hex numbers, one token per bitmap character. The first token is the
     * segment length and the first character sets moveToNextFile; each further 1 marks a section
     * at that offset from the segment start. Bitmap 111 with 3e8,a,40 gives length 1000, the
     * identification section at 10 and one more section at 64.
     */
    private boolean parseBitMap(String initBitMapL,
                                String initOffsetMapL)
            throws ParseException, IOException {
        StringTokenizer initBitMapTokenizer = null;
        String token = null;
        // A bitmap with surrounding spaces is counted trimmed but read by charAt untrimmed.
        int count = initBitMapL.trim().length();
        initBitMapTokenizer = new StringTokenizer(initOffsetMapL, ",");
        if (count != initBitMapTokenizer.countTokens())
            throw new ParseException("Mismatch in Number of tokens in either bit map or offset map");
        // The first position describes the whole segment, so one fewer section entry is made.
        count--;
        token = (initBitMapTokenizer.nextToken()).trim();
        try {
            // The segment must fit in the file when added to the length of the segments before it.
            thisFileLength = Long.parseLong(token, 16);
            if ((elapsedFileLength + thisFileLength) > ((RandomAccessFile) clientFile)
                    .length()) {
                throw new ParseException("Invalid File Length(thisFileLength data exceeds the actual file length)");
            }
            if (TRACE) {
                tracePrint(
                        (new StringBuffer("thisFileLength=")).append(
                                thisFileLength).append(" ElapsedFileLength =").append(
                                elapsedFileLength).toString());
            }
            // Only recorded in the field; no other step reads it.
            moveToNextFile = (initBitMapL.charAt(0) == '1');
            sectionoffset = new SectionOffset[count];
            for (int i = 0; i < count; i++) //each section offset has the previous len and the position
            {
                // Section offsets are relative to the segment, so elapsedFileLength is added to
                // make them absolute.
                if (initBitMapL.charAt(i + 1) == '1') {

                    token = (initBitMapTokenizer.nextToken()).trim();
                    sectionoffset[i] = new SectionOffset(true, Long.parseLong(
                            token, 16) + elapsedFileLength);
                    if (i == 0) {
                        initsecoffset = Long.parseLong(token, 16) + elapsedFileLength;
                    }
                    if (sectionoffset[i].offset > ((RandomAccessFile) clientFile)
                            .length()) {
                        throw new ParseException("Invalid STR Section start offset (>Filelength) " + sectionoffset[i].offset + " at the bit position " + (i + 1));
                    }
                } else {
                    // A 0 position still consumes its token to keep the two lists aligned.
                    token = (initBitMapTokenizer.nextToken()).trim();
                    sectionoffset[i] = new SectionOffset(false, 0);
                }
            }
        } catch (NumberFormatException nfe) {

            throw new ParseException((new StringBuffer("Invalid STR Section start offset ")).append(
                    token).toString());
        }

        // Reordered by SectionOffsetSorter after all offsets are checked; parse walks
        // sectionoffset in this new order.
        Sorter.sort(sectionoffset, new SectionOffsetSorter());
        return true;
    }

    /**
     * Reads the identification block at initsecoffset. Its lines are: [Identification] with a hex
     * offset of a further block, dn, tree, a MAC count with MAC lines, four scan parameters,
     * version, system type, system identifier and an optional lastseqno line. A next offset of 0
     * ends the loop; otherwise the block at that offset is read next and overwrites these fields.
     */
    private boolean processInitSection() throws ParseException {
        try {
            int i = 0;
            boolean first = true;
            if (TRACE)
                tracePrint((new StringBuffer("init secoffset: ")).append(initsecoffset).toString());
            // The offset is narrowed to int, so positions must stay below 2^31.
            i = (int) initsecoffset;
            do {
                ((RandomAccessFile) clientFile).seek(i);
                readLine();
                // The first line must carry the section name and a next-block offset.
                StringTokenizer tk = new StringTokenizer(inputLine, ",");
                if (tk.countTokens() < 2) {
                    return false;
                }
                if (!tk.nextToken().trim().equals("[Identification]")) {
                    if (TRACE)
                        tracePrint((new StringBuffer("not identification:")).append(inputLine.trim()).toString());
                    return false;
                }
                String secOffStr = tk.nextToken();
                try {
                    // The next offset is relative to the segment, so a value of 1a in a segment
                    // starting at 1000 gives 1026; zero ends the loop.
                    int temp = Integer.parseInt(secOffStr.trim(), 16);
                    if (temp == 0) {
                        i = 0;
                    } else {
                        i = temp + (int) elapsedFileLength;
                    }
                } catch (NumberFormatException nfe) {
                    return false;
                }
                readLine();
                // The wsname and tree properties replace what the file says, for every block.
                dn = (new String(inputLine.trim()));
                if (testprops.getProperty("wsname") != null)
                    dn = testprops.getProperty("wsname");
                readLine();
                tree = (new String(inputLine.trim()));
                if (tree.length() == 0)
                    tree = null;

                // An empty tree line becomes null, unless the tree property gives one.
                if (testprops.getProperty("tree") != null)
                    tree = testprops.getProperty("tree");

                StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
                        (new StringBuffer("dn: ")).append(dn).append(" tree: ").append(tree).toString());
                // For dn ws1.corp with tree T1 the name is ws1.corp.T1; a typed dn such as
                // CN=ws1.O=corp gives CN=ws1.O=corp.T=T1; with no tree the dn alone is used.
                ucsName = (tree != null ? ((new StringBuffer(dn)).append(".").append(tree).toString()) : dn);
                if (dn.toLowerCase().startsWith("cn=") && tree != null)
                    ucsName = (new StringBuffer(dn)).append(".").append("T=").append(tree).toString();

                tracePrint((new StringBuffer("ucsName=")).append(ucsName).toString());

                if (testprops.getProperty("readmacsfromidentification") == null ||
                        testprops.getProperty("readmacsfromidentification").equalsIgnoreCase("true")) {
                    // Remembered so a non-numeric count line can be read again as the first scan
                    // parameter.
                    long lastFilePosition = ((RandomAccessFile) clientFile).getFilePointer();
                    readLine();
                    try {
                        if (TRACE) {
                            tracePrint((new StringBuffer("num mac: ")).append(inputLine).toString());
                        }
                        int numMAC = Integer.parseInt(inputLine.trim());
                        long remaining = ((RandomAccessFile) clientFile).length() -
                                ((RandomAccessFile) clientFile).getFilePointer();
                        // The count must be between 0 and the bytes left in the file, since each
                        // MAC takes at least one line.
                        if (numMAC < 0 || numMAC > remaining) {
                            throw new ParseException((new StringBuffer("Invalid number of MAC addresses ")).
                                    append(numMAC).toString());
                        }
                        if (numMAC != 0) {
                            mac = new String[numMAC];
                            for (int p = 0; p < numMAC; p++) {
                                readLine();
                                //This is about MAC Address for uniqueness
                                mac[p] = (new String(inputLine.trim()));
                            }
                        }
                    } catch (NumberFormatException nfe) {
                        // A bad count keeps going with a single empty MAC slot and rewinds so no
                        // line is lost.
                        tracePrint("failed to get number of macs ...but continues..");
                        mac = new String[1];
                        ((RandomAccessFile) clientFile).seek(lastFilePosition);
                    }
                }
                // These four reads have no bound checks beyond null, and the scan tag is checked
                // next.
                scanparams = new String[NUM_SCAN_PARAMS];
                for (int s = 0; s < NUM_SCAN_PARAMS; s++) {
                    readLine();
                    if (inputLine == null) {
                        return false;
                    }
                    scanparams[s] = (new String(inputLine.trim()));
                }

                if (TRACE)
                    tracePrint((new StringBuffer("ScanType=")).append(scanparams[0]).toString());
                // getScanType returns 0 for an unknown tag, which is rejected here.
                int scantype = getScanType(scanparams[0]);
                if (scantype == 0)
                    throw new ParseException((new StringBuffer("Invalid Scan Tag ")).append(scanparams[0]).toString());
                try {
                    strFileTimeStamp = Long.parseLong(scanparams[1]);
                    // Only the first block of the segment sets firstCurrentSeqNo, which the
                    // lock-table checks in parse compare.
                    if (first) {
                        firstCurrentSeqNo = Integer.parseInt(scanparams[2]);
                        first = false;
                    }
                    currentSeqNo = Integer.parseInt(scanparams[2]);
                    if (TRACE) {
                        tracePrint((new StringBuffer("Sequence Number=")).append(currentSeqNo).toString());
                    }
                    // Sequence numbers must fit in 16 bits, 0 to 65535, except on delete scans.
                    if ((scantype != DELETESCAN) && (currentSeqNo < 0 || currentSeqNo > 0xffff)) {
                        throw new ParseException("Invalid range for the STR file Sequence number");
                    }
                } catch (NumberFormatException n) {
                    throw new ParseException("Invalid Time stamp or Sequence Number");
                }

                strFileVersion = 0;
                // The strfileversion property replaces the file value, but its line is still read
                // so the later lines stay aligned.
                if (testprops.getProperty("strfileversion") != null) {
                    try {
                        strFileVersion = Integer.parseInt(testprops.getProperty(
                                "strfileversion"));
                    } catch (NumberFormatException nfe) {
                        strFileVersion = 0;
                    }
                    readLine();
                } else {
                    try {
                        readLine();
                        strFileVersion = Integer.parseInt(inputLine.trim());
                    } catch (NumberFormatException nfe) {
                        tracePrint((new StringBuffer(
                                "Wrong str file version...so rejected readline = ")).append(inputLine).toString());
                        return false;
                    }
                }

                if (TRACE)
                    tracePrint((new StringBuffer("strFileVersion=")).append(strFileVersion).toString());
                // The systemtype property replaces the file value without the range check done
                // below.
                if (testprops.getProperty("systemtype") != null) {
                    try {
                        // The system type is bits 8 to 15 of the number; 768 (0x0300) gives 3, a
                        // workstation, and 513 (0x0201) gives 2, a server.
                        systemType = (Integer.parseInt(testprops.getProperty("systemtype")) & 0xff00) >> 8;
                    } catch (NumberFormatException nfe) {
                        systemType = MANAGED_UNKNOWN;
                    }
                    readLine();
                } else {
                    try {
                        readLine();
                        systemType = (Integer.parseInt(inputLine.trim()) & 0xff00) >> 8;

                        // Only server and workstation values are accepted from the file.
                        switch (systemType) {
                            case MANAGED_SERVER:
                            case MANAGED_WORKSTATION:
                                break;
                            default: //unknown
                                throw new ParseException("INVALID STR SYSTEM TYPE=" +
                                        systemType);
                        }

                    } catch (NumberFormatException nfe) {
                        tracePrint("Wrong systemType..so rejected");
                        return false;
                    }
                }
                if (TRACE) {
                    tracePrint((new StringBuffer("systemtype=")).append(systemType).toString());
                }
                // Minimum versions: a workstation needs version modulo 1000 of at least 400, a
                // server version modulo 2000 of at least 300; 1401 gives 401 and passes for a
                // workstation.
                if ((systemType == MANAGED_WORKSTATION && (strFileVersion % 1000) < 400) ||
                        (systemType == MANAGED_SERVER && (strFileVersion % 2000) < 300)) {
                    System.out.println(MessageFormat.format(
                            StorerConstants.resource.getString("Error in version"),
                            new String[]{String.valueOf(strFileVersion)}));
                    throw new ParseException((new StringBuffer(
                            "INVALID STR FILE VERSION=")).
                            append(strFileVersion).toString());
                }
                // The systemidentifier property replaces the file value; the line is still
                // consumed.
                if (testprops.getProperty("systemidentifier") != null) {
                    systemIdentifier = testprops.getProperty("systemidentifier");
                    readLine();
                } else {
                    readLine();
                    systemIdentifier = inputLine.trim();
                }
                tracePrint("systemIdentifier=" + systemIdentifier);
                // The optional last line may replace currentSeqNo; when it is missing or not a
                // number the pointer goes back so the next block or section is unaffected.
                long fpos = ((RandomAccessFile) clientFile).getFilePointer();
                try {
                    readLine();
                    String tempstr = inputLine.trim();
                    // Compared in lower case, so LastSeqNo=42 is accepted too.
                    if (tempstr.toLowerCase().startsWith("lastseqno="))
                    {
                        tracePrint(tempstr);
                        currentSeqNo = Integer.parseInt(tempstr.substring(
                                tempstr.indexOf("=") + 1));
                    } else {
                        ((RandomAccessFile) clientFile).seek(fpos);
                    }
                } catch (NumberFormatException nfe) {
                    ((RandomAccessFile) clientFile).seek(fpos);
                }
            } while (i != 0);
            // The scan type of the last block read is the one stored and used by cleanUp.
            currentScanType = getScanType(scanparams[0]);
            return true;
        } catch (IOException ioex) {
            return false;
        }
    }


    /**
     * Parses the section at one bitmap position into ObjectInstances in instanceTable. Skipped
     * positions, positions above MAX_SECTION_NUMBER and the identification section return true
     * without reading. Each instance has an operation line, a custom-data line, one line per
     * attribute and one parent-offset line per association. Returns false only on an IO error; bad
     * content throws ParseException.
     */
    private boolean processOtherSection(int bitmapindex) throws
            ParseException, DatabaseException, DataAbsentException {
        // Positions above 67 are accepted and ignored.
        if (bitmapindex > MAX_SECTION_NUMBER)
            return true;
        if (!sectionoffset[bitmapindex].section)
            return true;
        // The identification section was read by processInitSection.
        if (sectionoffset[bitmapindex].offset == initsecoffset) {
            return true;
        }
        try {
            StringTokenizer section = null;
            int numinstance = 0;
            long secoffset = sectionoffset[bitmapindex].offset;
            do {
                ((RandomAccessFile) clientFile).seek(secoffset);
                // The header line holds the section name followed by at least one more token.
                readLine();
                section = new StringTokenizer(inputLine.trim(), ",");
                if (section.countTokens() < 2) {
                    throw new ParseException((new StringBuffer("Invalid STR file section start at offset ")).
                            append(((RandomAccessFile) clientFile).
                                    getFilePointer()).toString());
                }
                String classname = section.nextToken().trim();
                try {
                    secoffset = 0;
                } catch (NumberFormatException nfe) {
                    secoffset = 0;
                }
                // Sections missing from the map are ignored, not treated as errors, and the rest
                // of the file is still parsed.
                ClassInstance classinstance = (ClassInstance) mapTable.get(classname);

                if (classinstance == null) {
                    tracePrint((new StringBuffer("Section ")).append(classname).append(" is not valid..so ignoring").toString());
                    return true;
                }
                // Records which access-point kinds appear, for commonDataGet and for the full-scan
                // deletes in writeToDB.
                if (isCommonDataProcessingEnabled) {
                    if (classinstance.getClassName().equalsIgnoreCase(
                            "cim.ipprotocolendpoint")) {
                        ipPresent = true;
                    }
                    if (classinstance.getClassName().equalsIgnoreCase(
                            "cim.ipxprotocolendpoint")) {
                        ipxPresent = true;
                    }
                    if (classinstance.getClassName().equalsIgnoreCase(
                            "cim.lanendpoint")) {
                        macPresent = true;
                    }
                    if (classinstance.getClassName().equalsIgnoreCase(
                            "managewise.dnsname")) {
                        dnsPresent = true;
                    }
                }
                // Audit data in an already stored zip file (status 2) is skipped unless rolled-up
                // audit storage is on.
                if (classinstance.getClassName().equalsIgnoreCase("RMAudit") &&
                        (zipFileStoredStatus == 2) && !StorerServiceInit.storeRolledUpAuditData) {
                    if (TRACE) {
                        tracePrint((new StringBuffer("Not storing audit data for now...ZipFileAlreadyStoredStatus=")).append(zipFileStoredStatus == 2).append(" storeRolledUpAudit = ").append(StorerServiceInit.storeRolledUpAuditData).toString());
                    }
                    return true;
                }
                // One SectionClass per section keys both instanceTable and mapVector.
                SectionClass section_class = new SectionClass(
                        classinstance.getClassName(), classname);
                readLine(); //to get no_instances in section
                int initnumins = 0;
                try {
                    // The instance count is hex, so 1a means 26 instances.
                    initnumins = Integer.parseInt(inputLine.trim(), 16);
                } catch (NumberFormatException nfe) {
                    throw new ParseException((new StringBuffer("Invalid no of instance at offset ")).
                            append(((RandomAccessFile) clientFile).getFilePointer()).toString());
                }
                // The attribute list fixes how many value lines each instance has.
                AttributeType attrtype[] = classinstance.getAttrArray();
                int length = attrtype.length;
                for (numinstance = 0; numinstance < initnumins; numinstance++) {
                    ObjectInstance newinstance = new ObjectInstance(classinstance);
                    if (TRACE)
                        tracePrint("\nProcessing for " + classinstance.getClassName() + " secname=" + classname + " instance=" + numinstance);
                    newinstance.setClassName(classinstance.getClassName());
                    // The offset recorded is where the instance starts, which is the value other
                    // instances' parent lines point at.
                    newinstance.setOffset(((RandomAccessFile)
                            clientFile)
                            .getFilePointer());

                    readLine();
                    // operations: 1 = add, 2 = delete, 0 = no-op, 4 = update
                    if (inputLine.trim().startsWith("A")) {
                        newinstance.setOperation(1);
                    } else if (inputLine.trim().startsWith("D")) {
                        newinstance.setOperation(2);
                    } else if (inputLine.trim().startsWith("N")) {
                        newinstance.setOperation(0);
                    } else if (inputLine.trim().startsWith("U")) {
                        newinstance.setOperation(4);
                        newinstance.setCompleteOperationLine(inputLine.trim());
                    } else {
                        newinstance.setOperation(0);
                        throw new ParseException((new StringBuffer("Invalid operation at offset ")).
                                append(((RandomAccessFile) clientFile).getFilePointer()).
                                append(" for classname ").
                                append(classname).
                                append(" for instance no ").
                                append(numinstance).
                                append(" Line read is ").append(inputLine).
                                toString());
                    }
                    //Now time to assign values to the attributes
                    AttributeTypeValue values[] = new AttributeTypeValue[length];
                    // The custom-data line follows the operation line for every instance.
                    readLine();
                    try {
                        newinstance.setCustomInfo(inputLine.trim());
                    } catch (InvalidCustomDataException invalid) {
                        throw new ParseException("Invalid Custom data for class =" +
                                newinstance.getClassName() +
                                " and instance = " + numinstance);
                    }

                    for (int t = 0; t < length; t++) {
                        values[t] = new AttributeTypeValue();
                        values[t].setName(attrtype[t].getName());
                        values[t].setType(attrtype[t].getType());
                        values[t].setLength(attrtype[t].getLength());
                        // The first attribute of the computer system gets ucsName, but its line is
                        // still read to keep the attribute lines aligned.
                        if (classinstance.
                                getClassName().
                                equalsIgnoreCase(
                                        UCS) &&
                                t == 0) {
                            values[t].setValue(ucsName);
                            readLine(); //ucsName is assigned and moved to next line
                        } else {
                            //This is about SystemIdentifier for uniqueness
                            if ((testprops.getProperty("systemidentifier") != null) &&
                                    attrtype[t].getName().equalsIgnoreCase(
                                            "SystemIdentifier")) {
                                // The systemidentifier property overrides that attribute, again
                                // consuming the file's line.
                                values[t].setValue(testprops.getProperty(
                                        "systemidentifier"));
                                readLine(); //systemidentifier is assigned here and moved to next line
                            } else {
                                readLine();
                                // Empty lines and the literal null leave the value unset.
                                if ((inputLine == null) || (inputLine.trim().length() == 0) || inputLine.trim().
                                        equalsIgnoreCase("null")) {
                                    // empty attribute value
                                } else {
                                    values[t].setValue(inputLine.trim());
                                }
                            }
                        }
                    }

                    // The processor family number is replaced by the id addFamilyType returns for
                    // that family and name, so a non-numeric family line throws
                    // NumberFormatException.
                    if (classinstance.getClassName().equalsIgnoreCase(PROCESSOR)) {
                        AttributeTypeValue family = AttributeTypeValue.
                                getAttributeTypeValue(values, PROCESSOR_FAMILY);
                        AttributeTypeValue name = AttributeTypeValue.
                                getAttributeTypeValue(values, PROCESSOR_NAME);
                        int fm = Integer.parseInt(family.getValue());
                        int familyId = databaseOperator.addFamilyType(fm,
                                name.getValue());
                        family.setValue(String.valueOf(familyId));
                    } else if (classinstance.getClassName().equalsIgnoreCase(WIN_OPERATING_SYSTEM) ||
                            classinstance.getClassName().equalsIgnoreCase(NW_OPERATING_SYSTEM)) {

                        // For version 1401 delta scans of section 262, missing values are filled
                        // from osAttribValues: when the first value is empty all but the last are
                        // copied, keeping the value read at index 8; then indexes 7 and 8 are
                        // filled if still empty, and the old row is deleted.
                        if ((strFileVersion == 1401) && classname.equals("262") &&
                                !scanparams[0].endsWith(SCAN_TYPE_FULL)) {
                            String[] values12 = osAttribValues;
                            // values12 is null when adjustMemoryToOs found nothing, which makes
                            // these copies throw.
                            if (values[0].getValue() == null) {
                                String bootdevice = values[8].getValue();
                                for (int ii = 0; ii < (values.length - 1); ii++) {
                                    values[ii].setValue(values12[ii]);
                                    tracePrint("mem_os.attrib=" + values[ii].getValue());
                                }
                                values[8].setValue(bootdevice);
                            }
                            if (values[7].getValue() == null) {
                                values[7].setValue(values12[7]);
                                tracePrint("Os.virtualMemory=" + values[7].getValue());
                            }
                            if (values[8].getValue() == null) {
                                values[8].setValue(values12[8]);
                                tracePrint("Os.visibleMemory=" + values[8].getValue());
                            }
                            //to del old os
                            databaseOperator.deleteObject("MW_DBA.Del_OperatingSystem", machineID);
                        }

                        // The operating system type number is replaced by the id addOsType returns
                        // for that type and caption.
                        AttributeTypeValue osType = AttributeTypeValue.
                                getAttributeTypeValue(values, OPERATING_SYSTEM_TYPE);
                        AttributeTypeValue osCaption = AttributeTypeValue.
                                getAttributeTypeValue(values, OPERATING_SYSTEM_CAPTION);
                        int osId = Integer.parseInt(osType.getValue());
                        int osTypeId = databaseOperator.addOsType(osId, osCaption.getValue());
                        osType.setValue(String.valueOf(osTypeId));

                    } else if ((strFileVersion == 1401) && classinstance.getClassName().toLowerCase().equals(CURRENT_LOGIN_USER) &&
                            !scanparams[0].endsWith(SCAN_TYPE_FULL)) {
                        databaseOperator.delCurrentLoginUser(machineID);

                    } else if ((strFileVersion == 1401) && classinstance.getClassName().toLowerCase().equals(LAST_LOGIN_USER) &&
                            !scanparams[0].endsWith(SCAN_TYPE_FULL)) {
                        databaseOperator.delLastLoginUser(machineID);
                    }

                    // Attributes are attached before the association lines are read, since parents
                    // are matched only by offset.
                    newinstance.setAttrArray(values);

                    //now we align the operation's ObjectInstance data with
                    //their associated objectInstances
                    AssociationType ass[] = classinstance.getAssArray();
                    // Each association line names the parent's offset in hex relative to the
                    // segment; 0 means no parent. For example 2f0 in a segment starting at 1000
                    // gives 1752, and the parent must already be parsed in the association's
                    // section at exactly that offset.
                    if (ass != null) {
                        int sz = ass.length;
                        for (int j = 0; j < sz; j++) {
                            //first get the lineofdata from str which provides
                            //the link to the appropriate association object
                            readLine();
                            try {
                                long oid = 0;
                                if ((inputLine != null) && inputLine.trim().length() > 0) {
                                    // An empty line counts as 0, no parent.
                                    oid = Long.parseLong(inputLine.trim(), 16);
                                }
                                if (oid == 0) {
                                    oid = 0;
                                } else {
                                    oid = oid +
                                            elapsedFileLength;
                                }
                                // A parent that cannot be found makes the file invalid rather than
                                // skipping the link.
                                if (oid != 0) {
                                    ObjectInstance parent = search(ass[j].
                                            getSectionClass(), oid);
                                    if (parent == null) {
                                        tracePrint((new StringBuffer("parentoi is null, so no association and linking...for ")).append(newinstance.toString()).toString());
                                        throw new ParseException("Parent object not found ");
                                    }
                                    // A parent may be a no-op or have the same operation as the
                                    // child; an add under a deleted parent, for example, is
                                    // rejected.
                                    if (parent.getOperation() != 0 && parent.getOperation() !=
                                            newinstance.getOperation()) {
                                        tracePrint((new StringBuffer
                                                ("Invalid parent operation at offset")).
                                                append(newinstance.getOffset()).append
                                                (" operation=").append(parent.
                                                                getOperationString()).
                                                toString());
                                        throw new ParseException((new StringBuffer
                                                ("Invalid parent operation at offset")).
                                                append(newinstance.getOffset()).append
                                                (" operation=").append(parent.
                                                                getOperationString()).
                                                toString());
                                    }

                                    // Parent and child record each other: the child keeps the
                                    // association type and parent used later by writeLinks, and
                                    // the parent gets a forward link used by deleteObjectInstance.
                                    newinstance.setLinkOffset(oid);
                                    newinstance.addAssociationType(ass[j]);
                                    newinstance.addObjectInstance(parent);

                                    parent.addForwardObjectInstance(newinstance);
                                } else {
                                    if (TRACE)
                                        tracePrint("Linkoffset is zero-> so no association and linking");
                                }

                            } catch (NumberFormatException nfe) {
                                tracePrint("tried getting offset,but is bad");
                                throw new ParseException((new StringBuffer("Invalid parent offset ")).
                                        append(inputLine).toString());
                            }
                        }
                    }
                    // a delete of the UCS object itself is not put into the instance table
                    if ((newinstance.getOperation() != 2) ||
                            !(classinstance.getClassName().equalsIgnoreCase(UCS))) {
                        // Instances are appended in file order, and each instance knows the Vector
                        // it lives in.
                        if (instanceTable.containsKey(section_class)) {
                            Vector objects = (Vector) instanceTable.get(
                                    section_class);
                            newinstance.setHomeVector(objects);
                            // For files other than version 1401, deletes and no-ops outside
                            // products resolve their database id now; version 1401 files do it in
                            // writeToDB.
                            if ((strFileVersion != 1401) &&
                                    ((newinstance.getOperation() == 2) ||
                                            (newinstance.getOperation() == 0)) &&
                                    !classinstance.getClassName().equalsIgnoreCase(
                                            "Zenworks.ExtendedProduct")) {
                                newinstance.setOID();
                            }
                            objects.addElement(newinstance);
                        } else {
                            Vector objects = new Vector();

                            newinstance.setHomeVector(objects);
                            if ((strFileVersion != 1401) &&
                                    ((newinstance.getOperation() == 2) ||
                                            (newinstance.getOperation() == 0)) &&
                                    !classinstance.getClassName().equalsIgnoreCase(
                                            "Zenworks.ExtendedProduct")) {
                                newinstance.setOID();
                            }
                            objects.addElement(newinstance);
                            instanceTable.put(section_class, objects);
                            // A new section is added to mapVector once, so writeToDB visits it
                            // once.
                            mapVector.addElement(section_class);
                        }
                        if (TRACE) {
                            StorerServiceInit.tracer.out(Tracer.DEBUG10, "(oi contents):" + newinstance);
                        }
                    }
                }
            }
            while (secoffset != 0);
        }
        catch (IOException ioe) {
            return false;
        }
        return true;
    }

    /**
     * Stores a product block at prodStartOffset. After a hex count, each product has an A line, a
     * uuid line that is skipped and five attribute lines matching PROD_ATTR_NAMES. Each product is
     * looked up, created through addExtendedObject when missing, then recorded as installed on
     * this machine. If a batch insert fails, batching is turned off and the work is rolled back
     * before the exception is thrown.
     */
    private boolean processProduct() throws ParseException, DatabaseException,
                                            DataAbsentException
                                             {
        // A zero start offset means no product block, which is the state init leaves.
        if (prodStartOffset == 0)
            return true;

        try {
            if (((RandomAccessFile) clientFile).getFilePointer() !=
                    prodStartOffset)
                ((RandomAccessFile) clientFile).seek(prodStartOffset);
            readLine();
            int initnumins = 0;
            try {
                initnumins = Integer.parseInt(inputLine.trim(), 16);
                noOfProd = initnumins;
            } catch (NumberFormatException nfe) {
                throw new ParseException((new StringBuffer("Invalid no of instance at offset ")).
                        append(((RandomAccessFile) clientFile).getFilePointer()).toString());
            }
            for (int prodins = 0; prodins < initnumins; prodins++) {
                readLine();
                if (!inputLine.trim().startsWith("A")) {
                    throw new ParseException((new StringBuffer("Invalid operation at offset ")).
                            append(((RandomAccessFile) clientFile).getFilePointer()).
                            append(" for product for instance no ").append(prodins).
                            append(" Line read is ").
                            append(inputLine).toString());
                }
                // The five attribute reads below go straight to the file, so a null line at end of
                // file fails in trim.
                readLine(); //to skip product uuid
                String prodAttrs[] = new String[5];
                prodAttrs[0] = (
                        clientFile)
                        .readZenLine().trim();
                prodAttrs[1] = (
                        clientFile)
                        .readZenLine().trim();
                prodAttrs[2] = (
                        clientFile)
                        .readZenLine().trim();
                prodAttrs[3] = (
                        clientFile)
                        .readZenLine().trim();
                prodAttrs[4] = (
                        clientFile)
                        .readZenLine().trim();

                // Empty attribute lines become null so they match missing values in the lookup.
                for (int i = 0; i < prodAttrs.length; i++) {
                    prodAttrs[i] = prodAttrs[i].length() == 0 ? null :
                            prodAttrs[i];
                }
                long prodUid = -1;

                long before = System.currentTimeMillis();
                // Query prefix joining product, installed directory and directory, with optimizer
                // hints; getUniqueObjectID appends the conditions built from the attribute names.
                String extra = "select /*+ FIRST_ROWS " +
                        "INDEX(d i$InstalledDirectory$ProdDir) " +
                        "CACHE(d) */ d.id$ from " +
                        "cim.product d, zenworks.installeddirectory a,cim.directory d1 where " +
                        "a.directory=d1.id$ and a.product=d.id$ and ";

                prodUid = databaseOperator.getUniqueObjectID("Zenworks.ExtendedProduct",
                        extra,
                        PROD_ATTR_NAMES, prodAttrs, PROD_ATTR_TYPES);
                if (TRACE)
                    tracePrint("uid=" + prodUid);
                long temp = System.currentTimeMillis() - before;
                totalProdUniqueRead += temp;
                // A missing product is created through section 250 with no custom data; -1 from
                // that means nothing is linked.
                if (prodUid == -1) {
                    //means product does not exist
                    prodUid = addExtendedObject("250", PROD_ATTR_NAMES,
                            prodAttrs, PROD_ATTR_TYPES, null,
                            null, null);
                }
                if (prodUid != -1) {
                    // Batch inserts are sized for the whole block plus one percent; 250 products
                    // give 252.
                    if (isBatchAllowed && databaseOperator.getDatabaseType() == 1) {
                        databaseOperator.addZenInstalledProduct(this.machineID, prodUid, initnumins + (initnumins / 100));
                    } else {
                        databaseOperator.addInstalledProduct(this.machineID, prodUid);
                    }
                }
            }
            // The batch is flushed once after the loop; a failure closes the operator, so the
            // caller must reconnect.
            if (isBatchAllowed && databaseOperator.getDatabaseType() == 1 &&
                    !databaseOperator.batchInsProdUpdate()) {
                System.out.println("UNABLE TO SUCCEED WITH BATCH OPERATION.RESUMING WITHOUT BATCH");
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
                        "UNABLE TO SUCCEED WITH BATCH OPERATION.RESUMING WITHOUT BATCH");
                isBatchAllowed = false;
                databaseOperator.rollback();
                databaseOperator.close();
                throw new DatabaseException ("UNABLE TO SUCCEED WITH BATCH OPERATION.RESUMING WITHOUT BATCH");
            }
            return true;

        } catch (IOException ioex) {
            throw new ParseException(ioex.getMessage());
        } finally {
            // Runs on every exit, including errors, so the installed-product statement never stays
            // open.
            databaseOperator.closeInsProdStmt();
        }
    }

    /**
     * Reads the bitmap line and the offset map line and hands them to parseBitMap; a failed read
     * gives false.
     */
    private boolean readFileHeader() throws ParseException, IOException {
        String initBitMap, initBitMapNumbers;
        if (!readLine())
            return false;
        initBitMap = inputLine;
        if (!readLine())
            return false;
        initBitMapNumbers = inputLine;
        if (parseBitMap(initBitMap, initBitMapNumbers))
            return true;
        else
            return false;

    }

    /**
     * Every parsing step reads through this method; the line goes into inputLine and stays there
     * until the next call, and an IO error gives false with inputLine unchanged.
     */
    private boolean readLine() {
        try {
            inputLine = clientFile.readZenLine();
            return true;
        } catch (IOException ioex) {
            return false;
        }

    }


    /**
     * Returns the instance of the given section that starts at the given absolute offset, or null
     * when the section has no instances yet or the offset is 0; the search is linear.
     */
    private ObjectInstance search(
            SectionClass classname, long oid) {

        Vector instances = (Vector) instanceTable.get(classname);
        Enumeration enm = instanceTable.keys();
        if ((instances == null) || (oid == 0)) {
            return null;
        }
        int size = instances.size();

        // Offsets are unique within a file, so the first match is the only one.
        for (int i = 0; i < size; i++) {
            ObjectInstance oi = (ObjectInstance) instances.elementAt(i);
            if (oi.getOffset() == oid)
                return oi;
        }
        if (TRACE) {
            tracePrint("offset not found for " + classname.className +
                    " returnuing null");
        }
        return null;
    }

    /**
     * Returns the id of a written association row joining the two offsets, or -1 when none was
     * recorded.
     */
    private long searchAssOid(long child,
                              long parent) {
        long retVal = -1;
        if (assObjects != null && assObjects.size() > 0) {
            // The key's oid is ignored by equals, so only the offsets are compared.
            int index = assObjects.indexOf(new ParentChildOffset(child, parent));
            if (index != -1) {
                retVal = ((ParentChildOffset) assObjects.elementAt(index)).oid;
            }
        }
        return retVal;
    }

    void setAssociation(Hashtable assTable) {
        this.assTable = assTable;
    }


    /**
     * Adds class filters to each ClassInstance's SQL once, when the object is built. The class id
     * comes from the database, with some extended classes resolved through a base class name. When
     * both an id and a class column exist, each SQL, association-id and clear-id statement gets
     * and mw_dba.extractClass(column) = id appended; for example id 12 on d.id$ adds and
     * mw_dba.extractClass(d.id$) = 12.
     */
    private void setClass$() {
        int class$;
        StringBuffer temp = new StringBuffer();
        for (Enumeration eni = mapTable.elements();
             eni.hasMoreElements(); ) {
            ClassInstance ci = (ClassInstance) eni.nextElement();
            try {
                String extclassName = null;
                // These extended classes take the class id of the base class named here.
                if (ci.getClassName().equalsIgnoreCase(
                        "Zenworks.ExtendedPointingDevice")) {
                    extclassName = "CIM.PointingDevice";
                    class$ = databaseOperator.getClass$(extclassName);

                } else if (ci.getClassName().equalsIgnoreCase("Zenworks.ExtendedDisketteDrive")) {
                    extclassName = "CIM.DisketteDrive";
                    class$ = databaseOperator.getClass$(extclassName);

                } else if (ci.getClassName().equalsIgnoreCase("Zenworks.ExtendedDiskDrive")) {
                    extclassName = "Zenworks.ZENDiskDrive";
                    class$ = databaseOperator.getClass$(extclassName);

                } else if (ci.getClassName().equalsIgnoreCase("Zenworks.ExtendedCDROMDrive")) {
                    extclassName = "CIM.CDROMDrive";
                    class$ = databaseOperator.getClass$(extclassName);

                } else if (ci.getClassName().equalsIgnoreCase(
                        "Zenworks.ExtendedCacheMemory")) {
                    extclassName = "CIM.CacheMemory";
                    class$ = databaseOperator.getClass$(extclassName);
                } else if (ci.getClassName().equalsIgnoreCase("Zenworks.ExtendedSlot")) {
                    extclassName = "CIM.Card";
                    class$ = databaseOperator.getClass$(extclassName);
                } else {
                    class$ = databaseOperator.getClass$(ci.getClassName());
                }
            } catch (DatabaseException de) {
                // A failed lookup leaves -1, which means no class filter is added.
                class$ = -1;
            }

            ci.setClass$(class$);
            String extra = ci.getClass$Column();
            String subclass, retstatement, otherStatement, cStatement;
            // A class without a class column gets no filter even when its id is known.
            if (class$ != -1 && extra != null) {
                subclass = new StringBuffer(" and mw_dba.extractClass(").append(
                        extra).
                        append(") = ").append(class$).append(" ").toString();

                if ((retstatement = ci.getSQLStatement()) != null) {
                    temp.setLength(0);
                    ci.setSQLStatement(temp.append(retstatement).append(subclass).
                                       toString());
                }
                if ((otherStatement = ci.getAssIdStatement()) != null) {
                    temp.setLength(0);
                    ci.setAssIdStatement(temp.append(otherStatement).append(
                            subclass).
                                         toString());

                }
                if ((cStatement = ci.getClearIdStatement()) != null) {
                    temp.setLength(0);
                    ci.setClearIdStatement(temp.append(cStatement).append(
                            subclass).
                                           append(
                                                   " and d.id$ not in ").toString());
                }
            } else if ((cStatement = ci.getClearIdStatement()) != null) {
                // A clear-id statement always ends with and d.id$ not in, ready for the id list
                // added by the clear step.
                temp.setLength(0);
                ci.setClearIdStatement(temp.append(cStatement).append(
                        " and d.id$ not in ").toString());
            }

        }
    }

    /**
     * Stored only; no method here reads ignoreperiod.
     */
    public void setIgnorePeriod(long time) {
        ignoreperiod = time;
    }

    /**
     * Finds the association row an update line refers to. The line is U,child,parent with hex
     * offsets relative to the segment, made absolute unless 0. The instance must come after the
     * child, and the child after the parent; for example U,1f4,64 in the first segment gives 500
     * and 100. The id is found among rows recorded by writeAssociations and writeLinks.
     */
    private void setUpdateOID(ObjectInstance oi) {
        String opLine = oi.getCompleteOperationLine();
        if (opLine != null) {
            try {
                StringTokenizer tk = new StringTokenizer(opLine, ",");
                // A line without exactly three tokens, or any parse error, turns the update into a
                // no-op.
                if (tk.countTokens() == 3) {
                    tk.nextToken();
                    String childOff = tk.nextToken();
                    String parentOff = tk.nextToken();
                    long ch = Long.parseLong(childOff, 16);
                    long pr = Long.parseLong(parentOff, 16);
                    // Zero stays zero because it stands for the computer system side, as recorded
                    // by writeAssociations.
                    ch = ch == 0 ? 0 : ch + elapsedFileLength;
                    pr = pr == 0 ? 0 : pr + elapsedFileLength;
                    // Offsets must be in file order, which holds when parents are written before
                    // the instances that point to them.
                    if ((oi.getOffset() > ch) && (ch > pr)) {
                        long oid = searchAssOid(ch, pr);
                        if (oid > 0) {
                            oi.setOID(oid);
                        } else {
                            tracePrint("Association id$ (for Update) could not be found");
                        }
                    } else {
                        tracePrint("Associaition object's offset are not in order");
                    }


                } else {
                    // Without both offsets the row cannot be found, so the instance is left alone.
                    oi.setOperation(0);
                }
            } catch (Exception e) {
                oi.setOperation(0);
            }


        }
    }

    /**
     * Reads the file named by the DeadLockFile system property and collects the value of every
     * deadlock=name line; lines starting with # or ; are comments, and keys are matched ignoring
     * case and spaces. Errors are traced only.
     */
    private boolean setupDeadLockElements() {
        try {
            deadlockVector = new Vector();
            tracePrint("setting up deadlock elements...");
            BufferedReader reader = new BufferedReader(new FileReader(
                    System.getProperty("DeadLockFile")));
            String line = new String();
            int equals = -1;
            while (line != null) {
                line = reader.readLine();
                if (line == null)
                    break;
                line = line.trim();
                // Blank lines have no equals sign and are skipped by the check below.
                if (line.startsWith("#") || line.startsWith(";"))
                    continue;
                equals = line.indexOf("=");
                if (equals != -1 && line.substring(0, equals).toLowerCase().trim().equals(
                        "deadlock")) {

                    deadlockVector.addElement(line.substring(equals + 1).
                            trim());
                }
                tracePrint((new StringBuffer("setup deadlock elements ")).append(deadlockVector).toString());

            }
            reader.close();
            bSimulateDeadlock = true;
        } catch (FileNotFoundException fe) {
            tracePrint(
                    "Could not obtain deadlock file please use appropriate value for -DDeadLockFile switch...");
        } catch (IOException ioe) {
            tracePrint("Corrupted DeadLock file...");
        } catch (Exception e) {
            tracePrint(e.getMessage());
        }
        return false;
    }

    /**
     * Pauses the calling thread for at least yield milliseconds, looping because wait can return
     * early; an interrupt ends the pause, and zero or less returns at once.
     */
    public void thisWait(long yield) {
        if (yield > 0) {
            synchronized (this) {
                try {
                    long before = System.currentTimeMillis();
                    // Waiting on this object's monitor means notify on the same Parse could cut a
                    // wait short, but the loop resumes until the time is up.
                    while ((System.currentTimeMillis() - before) < yield) {
                        wait(yield);
                    }
                } catch (InterruptedException ie) {
                }
            }
        }

    }


    /**
     * When the named point is in the list read by setupDeadLockElements, hands a simulated
     * deadlock exception to throwIfDeadLocked.
     */
    private void throwDeadLock(String occuredAt) throws DatabaseException {
        if (deadlockVector != null && !deadlockVector.isEmpty()) {
            if (deadlockVector.indexOf(occuredAt) != -1) {
                try {
                    // Whether this throws is decided by throwIfDeadLocked.
                    databaseOperator.throwIfDeadLocked(new DatabaseException(
                            (new StringBuffer("simulated deadlock at ")).append
                                    (occuredAt).toString()));
                } catch (DatabaseException de) {
                    throw de;
                }
            }
        }
    }


    /**
     * Writes at DEVELOPER level and does nothing when the tracer is not set up.
     */
    private void tracePrint(String msg) {
        if (StorerServiceInit.tracer != null) {
            StorerServiceInit.tracer.out(ServerConstants.DEVELOPER, msg);
        }

    }

    /**
     * Links a newly written instance to the computer system when its class's association points
     * there. Products on database types 0 to 2 use add_installed_product; others get an
     * association row with var2 as the machine id and var1 as the object id. Associations with
     * attributes are recorded with child offset and 0 so a later update line can find them.
     */
    private void writeAssociations(String className,
                                   ObjectInstance oi) throws
            DatabaseException, ParseException {
        AssociationType ass = (AssociationType) assTable.
                get(className);
        if (ass == null)
            return;
        // Associations to any other class are written by writeLinks instead.
        if (ass.getToClassName().equalsIgnoreCase(UCS)) {
            try {
                if ((databaseOperator.getDatabaseType() == 0 ||
                        databaseOperator.getDatabaseType() == 1 ||
                        databaseOperator.getDatabaseType() == 2) &&
                        className.equalsIgnoreCase("Zenworks.ExtendedProduct")) {
                    long ownerId = 0;
                    long temp = System.currentTimeMillis();
                    ownerId = databaseOperator.add_installed_product(this.machineID,
                            oi.getOID());
                    long installProdTime = System.currentTimeMillis() - temp;
                    if (TRACE) {
                        tracePrint((new StringBuffer
                                ("InstalledProduct.id$=")).append(ownerId).append
                                (" time=").append(installProdTime).toString());
                    }
                    // Only associations that carry attributes can be updated later, so only they
                    // are recorded.
                    if (ass.hasAttributes()) {
                        assObjects.addElement(new ParentChildOffset(ownerId,
                                oi.getOffset(), 0));
                    }
                } else {
                    long aid = databaseOperator.initialise(ass.getAssName(),
                            new String[]{ass.getVar2(),
                                         ass.getVar1()},
                            new String[]{
                                         Long.toString(
                                                 this.machineID),
                                         Long.toString(oi.getOID())},
                            new String[]{"Long",
                                         "Long"});
                    if (ass.hasAttributes()) {
                        assObjects.
                                addElement(new ParentChildOffset(aid,
                                oi.getOffset(), 0));
                    }
                }
            } catch (DatabaseException expt) {
                tracePrint((new StringBuffer("Error in writing Assocaition")).
                        append(expt).toString());
                throw expt;
            }
        }
    }

    /**
     * Writes the association rows for the links recorded during parsing. The parameter named
     * parent is the instance being written and the Vector from getObjectInstance holds the
     * instances it pointed at, in the same order as its association types. A linked instance whose
     * class has an association-id statement, or whose id is 0, gets its id resolved first; then a
     * row is written with var1 as the written instance and var2 as the linked one.
     */
    private void writeLinks(String className,
                            ObjectInstance parent) throws
            DatabaseException, ParseException {
        Vector assVec = parent.getAssociationType();

        Vector tempObjVec = parent.getObjectInstance();

        if (assVec != null && assVec.size() != 0 && tempObjVec != null &&
                tempObjVec.size() != 0) {
            ObjectInstance child;
            boolean isSet = (parent.getClassInstance().
                    getClearIdStatement() != null);
            // Association types and linked instances are added in pairs during parsing, so the two
            // Vectors have the same length.
            int noOfLinksAllowed = assVec.size();
            for (int linkSize = 0; linkSize < noOfLinksAllowed; linkSize++) {
                child = (ObjectInstance) tempObjVec.elementAt(linkSize);
                if (TRACE)
                    tracePrint((new StringBuffer("Before linking, parent is:")).
                            append(
                                    child).toString());
                // A class with an association-id statement, or an id of 0, has its id looked up
                // through its SQL statement for this machine.
                if (child.getClassInstance().getAssIdStatement() != null ||
                        child.getOID() == 0) {
                    ClassInstance ci = child.getClassInstance();
                    AttributeTypeValue[] attrTypeValue =
                            child.
                                    getAttrArray();
                    String[][] name = new String[1][];
                    String[][] type = new String[1][];
                    String[][] value = new String[1][];
                    name[0] = new String[attrTypeValue.length];
                    type[0] = new String[attrTypeValue.length];
                    value[0] = new String[attrTypeValue.length];
                    for (int i = 0; i < attrTypeValue.length; i++) {
                        name[0][i] = attrTypeValue[i].getName();
                        type[0][i] = attrTypeValue[i].getType();
                        value[0][i] = attrTypeValue[i].getValue();
                    }
                    int class$ = ci.getClass$();
                    String primaryClassName = ci.getClassName();
                    String[][] cAttrNames = new String[1][];
                    String[][] cAttrTypes = new String[1][];
                    String[][] cAttrValues = new String[1][];
                    child.getCustomArrayData(cAttrNames, cAttrTypes,
                            cAttrValues);
                    // getObjectID combines the attribute values, custom data, primary constituent
                    // class and class id to find the row.
                    child.
                            setOID(databaseOperator.getObjectID(false,
                            ci.getSQLStatement(), this.machineID,
                            null,
                            name[0], value[0],
                            type[0], cAttrNames[0],
                            cAttrTypes[0], cAttrValues[0], child.getPrimaryConstituentClass(),
                            class$));
                }
                AssociationType ass =
                        (AssociationType) assVec.elementAt(linkSize);

                try {
                    // The row joins the written instance's id (var1) with the linked instance's id
                    // (var2).
                    long aid = databaseOperator.initialise(ass.getAssName(),
                            new String[]{ass.getVar1(),
                                         ass.getVar2()},
                            new String[]{
                                         Long.toString(
                                                 parent.getOID()),
                                         Long.toString(child.getOID())},
                            new String[]{"Long",
                                         "Long"});
                    // The two file offsets of the pair are kept so setUpdateOID can find this row
                    // from an update line.
                    if (ass.hasAttributes()) {
                        assObjects.addElement(new ParentChildOffset(aid,
                                parent.getOffset(), child.getOffset()));
                    }

                } catch (DatabaseException expt) {
                    throw expt;
                }
            }

        }
    }

    /**
     * Writes the parsed segment. The first pass creates or finds the computer system when
     * machineID is -1, otherwise it runs the scan-type deletes and updates the lock table. Then
     * common data is loaded and every instance is written, section by section in mapVector order,
     * by its operation. A lost connection reconnects and repeats the whole pass; other errors are
     * thrown.
     */
    private void writeToDB() throws DatabaseException, ParseException,
                                    DataAbsentException {
        long read = 0;
        write_time = System.currentTimeMillis();
        boolean connection_exists = true;
        int i = 0;
        totalreadtime = 0;
        long timestamp = strFileTimeStamp;

        // The section count is fixed before the loop, so sections are never added while writing.
        int size = mapVector.size();
        while (true) {
            connection_exists = true;
            // A new workstation gets its row found by dn and tree or created, then its lock-table
            // row with state 1.
            if (machineID == -1) {
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT, (new StringBuffer(" createworkstation:workstation IS NOT present ..so creating all entries")).toString());
                try {
                    // A second lookup catches a row that the earlier presence checks missed.
                    machineID = databaseOperator.ucsNamePresent(dn,
                            tree);
                    if (machineID == -1) {

                        // The name written is ucsName, which may include the tree or a typed tree
                        // suffix.
                        machineID = databaseOperator.initialise("cim.UnitaryComputerSystem",
                                "name",
                                ucsName,
                                "String");

                        StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
                                "Created entry in UCS..machineID=" + machineID);
                    } else {
                        StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
                                (new StringBuffer(" UCS exists and its machine ID=")).
                                append(machineID).toString());
                    }
                    // The machine id is passed to ObjectInstance so later writes link to it.
                    databaseOperator.updateLockTable(machineID, 1,
                            timestamp, presenceFlag, currentScanType,
                            currentSeqNo, strFileVersion, ucsName);
                    ObjectInstance.setMachineID(machineID);

                } catch (DatabaseException dbe) {
                    tracePrint(String.valueOf(String.valueOf(dbe)));
                    // Deadlocks are thrown as they are, while a lost connection is handled by the
                    // reconnect below.
                    if (dbe.getMessage().toLowerCase().indexOf("deadlock detected") != -1) {
                        throw dbe;
                    }
                    // When the connection still exists the error is about data or schema and is
                    // thrown; otherwise error 105 is logged and the pass is retried.
                    connection_exists = databaseOperator.isConnectionExists();
                    if (connection_exists)
                        throw dbe;
                    else {
                        if (StorerServiceInit.serverstatuslog != null) {
                            try {
                                StorerServiceInit.serverstatuslog.addServerErrorMessage(105,
                                        System.currentTimeMillis());
                                StorerServiceInit.serverstatuslog.update();
                            } catch (ZENStatusException ste) {

                            }
                        }
                    }
                }
            } else
            {
                try {
                    // Full scans, including SCHEDFULL, delete the workstation's stored data
                    // (option 1) before reinserting it.
                    if (scanparams[0].endsWith(SCAN_TYPE_FULL)) {
                        tracePrint((new StringBuffer("Full scan being processed for ")).append(dn).toString());
                        System.out.println(MessageFormat.format(
                                StorerConstants.resource.getString(
                                        "Storer: Full scan being processed "), new String[]{dn}));

                        // wsdelYield then pauses after the large delete.
                        databaseOperator.deleteWorkstation(machineID, 1);

                        thisWait(wsdelYield);

                        // Access-point kinds missing from this full scan are deleted, since their
                        // data will not be written again.
                        if (isCommonDataProcessingEnabled) {
                            if (!ipPresent)
                                databaseOperator.deleteIps(machineID);
                            if (!macPresent)
                                databaseOperator.deleteMacs(machineID);
                            if (!ipxPresent)
                                databaseOperator.deleteIpxs(machineID);
                            if (!dnsPresent)
                                databaseOperator.deleteDnsNames(machineID);
                        }
                        // Version 1401 full scans also delete logical disks and local file
                        // systems.
                        if (strFileVersion == 1401) {
                            databaseOperator.deleteLogicalDiskDrives(machineID);
                            databaseOperator.deleteLocalFileSystems(machineID);
                        }
                    } else if (scanparams[0].equals(SCAN_TYPE_DELETE) || scanparams[0].equals(SCAN_TYPE_DELETE_MAC)) {
                        // Delete scans set the lock table to state 0 with scanType -1 and sequence
                        // 0 before deleting, so the next scan must be full.
                        tracePrint((new StringBuffer("Delete scan being processed for ")).append(dn).toString());
                        System.out.println(MessageFormat.format(StorerConstants.resource.getString(
                                "Storer: Delete scan being processed "), new String[]{dn}));
                        StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "delete str file");
                        databaseOperator.updateLockTable(machineID, 0,
                                timestamp, presenceFlag, -1,
                                0, strFileVersion, ucsName);
                        // DELETEMAC deletes with option 3 and DELETE with option 2.
                        int option = (scanparams[0].equals(SCAN_TYPE_DELETE_MAC) ? 3 : 2);
                        StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
                                (new StringBuffer("delete str file option=")).
                                append(option).toString());
                        databaseOperator.deleteWorkstation(machineID, option);
                        if (strFileVersion == 1401) {
                            databaseOperator.deleteLogicalDiskDrives(machineID);
                            databaseOperator.deleteLocalFileSystems(machineID);
                            databaseOperator.deleteSoundCard(machineID);
                        }
                    }
                    // Every scan but a plain DELETE, including DELETEMAC, stores the new sequence
                    // number and scan type and updates the name.
                    if (!scanparams[0].equals(SCAN_TYPE_DELETE)) {

                        tracePrint((new StringBuffer("UpdateLocktable called..for ")).append(scanparams[0]).toString());
                        databaseOperator.updateLockTable(machineID, 1,
                                timestamp, presenceFlag, currentScanType,
                                currentSeqNo, strFileVersion, ucsName);
                        // Keeps the stored name in step with the dn and tree of this file.
                        databaseOperator.updateUCSName(ucsName, machineID);

                    }

                } catch (DatabaseException dbe) {
                    tracePrint((new StringBuffer(
                            "while scantypes-Connection exists..but may be a close problem")).
                            append(dbe).toString());
                    // Deadlock and socket errors are thrown at once, since the caller handles
                    // them.
                    if (dbe.getMessage().toLowerCase().indexOf("deadlock detected") != -1) {
                        throw dbe;
                    }
                    if (dbe.getMessage().toLowerCase().indexOf("socket operation on non-socket") != -1) {
                        throw dbe;
                    }
                    databaseOperator.checkSQLState(dbe);
                    // A living connection means the failure is real and is thrown; a lost one logs
                    // error 105 and falls through to reconnect.
                    connection_exists = databaseOperator.isConnectionExists();
                    if (connection_exists)
                        throw dbe;
                    else {
                        if (StorerServiceInit.serverstatuslog != null) {
                            try {
                                StorerServiceInit.serverstatuslog.addServerErrorMessage(105,
                                        System.currentTimeMillis());
                                StorerServiceInit.serverstatuslog.update();
                            } catch (Exception ste) {
                                tracePrint("Could not connect to database");
                            }
                        }
                    }
                }
            }

            // the connection was lost: reconnect and start over
            if (!connection_exists) {
                // After reconnecting the whole pass starts again, since nothing of it was
                // committed.
                try {
                    databaseOperator.createConnection();
                    tracePrint("DB Connection re-created");
                    if (StorerServiceInit.serverstatuslog != null) {
                        try {
                            StorerServiceInit.serverstatuslog.addServerStatusMessage(
                                    106,
                                    System.currentTimeMillis());
                            StorerServiceInit.serverstatuslog.update();
                        } catch (ZENStatusException zse) {
                        }
                    }
                } catch (DatabaseException dbe) {
                    throw dbe;
                }
                continue;
            }
            // Common data must be loaded before the instances so existing access points can be
            // matched.
            if (isCommonDataProcessingEnabled) {
                commonDataGet();
            }
            tracePrint((new StringBuffer("Processing for ")).append(size).
                    append(" elements").toString());
            sections:
            for (i = 0; i < size; i++) {
                // With sectionYieldCount 50 the thread yields after the 50th, 100th and every
                // further 50th section.
                if ((sectionYieldCount != 0) && ((i + 1) % sectionYieldCount == 0)) {
                    MainThread.yield(sectionYield);
                }
                SectionClass sc = (SectionClass) mapVector.elementAt(i);
                String className = ((SectionClass) mapVector.elementAt(i)).className;
                String section = ((SectionClass) mapVector.elementAt(i)).sectionName;


                // The section name, not the class name, finds the ClassInstance, since several
                // sections can share a class.
                ClassInstance ci = (ClassInstance) mapTable.get(section);
                int class$ = ci.getClass$();
                Vector objectInstances = (Vector) instanceTable.
                        get(sc);
                int noInstances = objectInstances.size();
                if (ci.getClassName().equalsIgnoreCase(
                        "Zenworks.ExtendedProduct")) {

                    prod_write_time = System.currentTimeMillis();
                }
                instances:
                for (int o = 0; o < noInstances; o++) {
                    // Instance yields count within each section, starting again at 0 for every
                    // section.
                    if ((instanceYieldCount != 0) && ((o + 1) % instanceYieldCount == 0)) {
                        StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
                                (new StringBuffer("instance=")).append(o).toString());
                        MainThread.yield(instanceYield);
                    }

                    ObjectInstance bi =
                            (ObjectInstance) objectInstances.elementAt(
                            o);
                    String[][] cAttrNames = new String[1][];
                    String[][] cAttrTypes = new String[1][];
                    String[][] cAttrValues = new String[1][];
                    bi.getCustomArrayData(cAttrNames, cAttrTypes, cAttrValues);

                    AttributeTypeValue attrTypeValue[] =
                            bi.getAttrArray();
                    // For the computer system only attributes 1 and 2 are written; attribute 0
                    // holds ucsName, which is stored separately.
                    if (className.equalsIgnoreCase(UCS)) {
                        AttributeTypeValue[] attrTypeValueTemp = new AttributeTypeValue
                                [2];
                        System.arraycopy(attrTypeValue, 1, attrTypeValueTemp, 0,
                                attrTypeValueTemp.length);
                        attrTypeValue = attrTypeValueTemp;

                    }

                    String[] names = new String[attrTypeValue.length];
                    String[] types = new String[attrTypeValue.length];
                    String[] values = new String[attrTypeValue.length];
                    for (int tempi = 0; tempi < attrTypeValue.length; tempi++) {
                        names[tempi] = attrTypeValue[tempi].getName();
                        types[tempi] = attrTypeValue[tempi].getType();
                        values[tempi] = attrTypeValue[tempi].getValue();
                    }
                    try {
                        // Operation 1 is an add; audit sections are stored by rmAuditStore with
                        // the first value and the name.
                        if (bi.getOperation() == 1) {
                            databaseOperator.getConnection();
                            if (ci.getClassName().endsWith("RMAudit")) {
                                databaseOperator.rmAuditStore(values[0], ucsName);
                            } else {
                                // For access-point classes an existing row is reused when the
                                // operator finds a match: the instance takes its id, becomes a
                                // no-op, has its custom data replaced and its links written, then
                                // moves on.
                                if (isCommonDataProcessingEnabled && ci.getClearIdStatement() != null) {
                                    long commondataOid = -1;
                                    if (ci.getClassName().equalsIgnoreCase("CIM.LanEndPoint")) {
                                        commondataOid =
                                                databaseOperator.removeLep(values[0]);
                                    } else if (ci.getClassName().equalsIgnoreCase("CIM.IpProtocolEndPoint")) {
                                        commondataOid =
                                                databaseOperator.removeIp(values[0],
                                                values[1]);
                                    } else if (ci.getClassName().equalsIgnoreCase("CIM.IpxProtocolEndPoint")) {
                                        commondataOid =
                                                databaseOperator.removeIpx(values[0]);
                                    } else if (ci.getClassName().equalsIgnoreCase("ManageWise.DNSName")) {
                                        commondataOid =
                                                databaseOperator.removeDns(values[0]);
                                    }
                                    // -1 means no stored match, so a new row is added by the code
                                    // below.
                                    if (commondataOid != -1) {
                                        if (TRACE)
                                            tracePrint((new StringBuffer(String.valueOf(values[0]))).append(
                                                    " is found ").toString());
                                        bi.setOID(commondataOid);
                                        bi.setOperation(0);
                                        if (TRACE) {
                                            tracePrint("Emptying and re-initialising the Custom Data");
                                        }
                                        databaseOperator.del_CustomInformation(
                                                commondataOid);
                                        databaseOperator.customInitialise(
                                                commondataOid, className,
                                                cAttrNames[0], cAttrTypes[0],
                                                cAttrValues[0]);
                                        // Links are still needed since the reused row may not yet
                                        // be linked to this instance's parents.
                                        writeLinks(className, bi);
                                        continue instances;
                                    } else {
                                        tracePrint((new StringBuffer(
                                                "Need to add the missing common data:")).
                                                append(commondataOid).toString());
                                    }
                                }

                                // The computer system row is updated in place with the machine id
                                // and its custom data replaced.
                                if (className.equalsIgnoreCase(UCS)) {
                                    databaseOperator.update(className,
                                            names, values,
                                            types, machineID);

                                    if (TRACE) {
                                        tracePrint("FOR CIM.UCS Emptying and re-initialising the Custom Data");
                                    }
                                    databaseOperator.del_CustomInformation(machineID);
                                    databaseOperator.customInitialise(machineID,
                                            className,
                                            cAttrNames[0], cAttrTypes[0],
                                            cAttrValues[0]);
                                    continue;
                                } else {
                                    long oid = -1;
                                    // Leaf objects are shared, so an existing row with equal
                                    // values is looked up first.
                                    if (ci.isLeaf()) {
                                        read = System.currentTimeMillis();
                                        if ((databaseOperator.getDatabaseType() == 0 ||
                                                databaseOperator.getDatabaseType() == 1 ||
                                                databaseOperator.getDatabaseType() == 2) &&
                                                ci.getClassName().equalsIgnoreCase("Zenworks.ExtendedProduct")) {

                                            // Product entries whose name ends in .exe are skipped
                                            // unless processexe is "true".
                                            if (!TEST_PROCESS_EXE && (values[1] != null &&
                                                    values[1].toLowerCase().endsWith(".exe"))) {
                                                tracePrint((new StringBuffer("Avoiding ")).append(values[1]).toString());
                                                continue;
                                            }
                                            // Products on database types 0 to 2 are found through
                                            // the operator's prepared product query.
                                            oid =
                                                    databaseOperator.prepareProductSQL(values);
                                        } else {
                                            // Other leaves use the class's leaf query with the
                                            // values and custom data.
                                            String retstatement =
                                                    ci.getLeafQuery();
                                            oid = databaseOperator.getUniqueObjectID(
                                                    bi.getPrimaryConstituentClass(),
                                                    retstatement,
                                                    names, values, types,
                                                    cAttrNames[0],
                                                    cAttrTypes[0],
                                                    cAttrValues[0], class$);
                                        }

                                        long temp = System.currentTimeMillis() - read;
                                        if (TRACE)
                                            tracePrint((new StringBuffer("uid=")).append(oid).
                                                    append(" time=").append(temp).toString());
                                        totalreadtime += temp;
                                        if (ci.getClassName().equalsIgnoreCase(
                                                "Zenworks.ExtendedProduct")) {
                                            totalProdUniqueRead += temp;
                                        }

                                    }
                                    long tempt;
                                    if (oid != -1) {
                                        bi.setOID(oid);
                                        bi.setUID(oid);
                                    } else
                                        if (ci.hasConstituents()) {
                                            // A class built from constituents is created by
                                            // addExtendedObject, one row per constituent, with the
                                            // root id taken as this instance's id.
                                            tempt = System.currentTimeMillis();
                                            bi.setOID(addExtendedObject(section,
                                                    names, values, types, cAttrNames[0], cAttrTypes[0], cAttrValues[0]));
                                            tempt = System.currentTimeMillis() - tempt;
                                            if (TRACE && ci.getClassName().equalsIgnoreCase("Zenworks.ExtendedProduct"))
                                                tracePrint((new StringBuffer("adding product:")).append(values[1]).append(" time:").append(tempt).toString());
                                            extAddTime += tempt;

                                        } else {
                                            // Plain classes get one row with their values and
                                            // custom data.
                                            tempt = System.currentTimeMillis();
                                            bi.setOID(databaseOperator.initialise(
                                                    className,
                                                    names, values, types, cAttrNames[0], cAttrTypes[0], cAttrValues[0]));

                                            tempt = System.currentTimeMillis() - tempt;
                                            addTime += tempt;
                                        }
                                    //backlinks must be here
                                    tempt = System.currentTimeMillis();
                                    // Links to parents are written before the association to the
                                    // computer system, and both need the id set above.
                                    writeLinks(className, bi);
                                    tempt = System.currentTimeMillis() - tempt;
                                    linkAddTime += tempt;
                                    tempt = System.currentTimeMillis();
                                    writeAssociations(className, bi);
                                    tempt = System.currentTimeMillis() - tempt;
                                    assocAddTime += tempt;

                                }
                            }
                        } else
                            if (bi.getOperation() == 2) {
                                // Deleted products on database types 0 to 2 are removed by value
                                // and marked as done (3).
                                if ((databaseOperator.getDatabaseType() == 0 ||
                                        databaseOperator.getDatabaseType() == 1 ||
                                        databaseOperator.getDatabaseType() == 2) &&
                                        ci.getClassName().equalsIgnoreCase("Zenworks.ExtendedProduct")) {
                                    databaseOperator.deleteProduct(values);
                                    bi.setOperation(3);
                                } else {
                                    // A delete of common data that is already present means only
                                    // custom data changed, so the row is kept.
                                    if ((bi.getOperation() == 2) &&
                                            (ci.getClearIdStatement() != null) &&
                                            bi.isAlreadyPresent()) {
                                        if (TRACE)
                                            tracePrint(
                                                    "DELETE NOT CALLED.Since it is common data and only custom variables have changed");
                                    } else {
                                        tracePrint((new StringBuffer("About Delete Object")).append(bi.getClassName()).toString());
                                        // Version 1401 files resolve the id here, since parsing
                                        // did not.
                                        if (strFileVersion == 1401) bi.setOID();
                                        deleteObjectInstance(bi);
                                    }
                                }
                            } else if (bi.getOperation() == 4) {
                                // The association id must be found before update, since update
                                // uses the instance id.
                                setUpdateOID(bi);
                                tracePrint((new StringBuffer(
                                        "About to Update object")).
                                        append(bi.getClassName()).
                                        toString());
                                bi.update();
                            } else if ((strFileVersion == 1401) && (bi.getOperation() == 0)) {
                                // Version 1401 no-ops resolve their id here so children can link
                                // to them.
                                bi.setOID();
                            }
                    } catch (DatabaseException dbe) {
                        // Errors marked by checkSQLState, socket errors and deadlocks go straight
                        // to the caller.
                        if (databaseOperator.checkSQLState(dbe)) {
                            throw dbe;
                        }
                        if (dbe.getMessage().
                                toLowerCase().
                                indexOf("socket operation on non-socket") != -1) {
                            throw dbe;
                        }
                        if (dbe.getMessage().
                                toLowerCase().
                                indexOf("deadlock detected") != -1) {
                            throw dbe;
                        }

                        // A closed or lost connection logs error 105 and abandons the pass;
                        // anything else is a data or schema error and becomes a ParseException.
                        if (databaseOperator.isClosed() || !databaseOperator.isConnectionExists()) {
                            connection_exists = false;
                            tracePrint((new StringBuffer("Exception getting/setting ")).
                                    append(className).
                                    append(dbe).
                                    append(" conectionExisits=").
                                    append(connection_exists).
                                    toString());
                            if (StorerServiceInit.serverstatuslog != null) {
                                try {
                                    StorerServiceInit.serverstatuslog.addServerErrorMessage(
                                            105,
                                            System.currentTimeMillis());
                                    StorerServiceInit.serverstatuslog.update();
                                } catch (ZENStatusException sze) {
                                }
                                catch (Exception e) {
                                }
                            }
                            // Leaves the section loop so the connection can be rebuilt and the
                            // whole pass retried.
                            break sections;
                        } else {
                            throw new ParseException((new StringBuffer(
                                    "Database operation(related to data or schema) exception->")).
                                    append(dbe.getMessage()).toString());
                        }
                    }
                }

            }
            // Full scans finally remove stored access points that no instance in this file reused.
            if (isCommonDataProcessingEnabled && scanparams[0].endsWith(SCAN_TYPE_FULL)) {
                long clrid = System.currentTimeMillis();
                databaseOperator.deleteObsoleteAccessPoints();
                long temp = System.currentTimeMillis() - clrid;
                clearid_time += temp;
            }
            // A pass that kept its connection is done; write_time becomes its elapsed time.
            if (connection_exists) {
                write_time = System.currentTimeMillis() - write_time;
                StorerServiceInit.tracer.out(ServerConstants.DEVELOPER, "time for getting unique object: " + totalreadtime);
                return;
            }
            try {
                // Reconnects and loops back, so the whole pass runs again from the start.
                databaseOperator.createConnection();
                if (StorerServiceInit.serverstatuslog != null) {
                    try {
                        StorerServiceInit.serverstatuslog.addServerStatusMessage(
                                106,
                                System.currentTimeMillis());
                        StorerServiceInit.serverstatuslog.update();
                    } catch (ZENStatusException zse) {
                    }
                }
            } catch (DatabaseException dbe) {
                throw dbe;
            }
        }
    }
}
