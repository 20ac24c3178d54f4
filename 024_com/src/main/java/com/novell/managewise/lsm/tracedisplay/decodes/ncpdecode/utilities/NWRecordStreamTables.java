/*
 * Builds a fixed set of decode tables for record layouts, once, when the class is initialized.
 * Each layout gets a pair of public arrays of DecodeEngineInfo. In the detailed array, each slot
 * holds exactly one field, given by a name, a width, a shared format object and an optional NWMaps
 * table. The summary array has a single slot holding one unnamed element with no format, whose
 * width is the sum of the detailed widths. The static block fills every pair in turn, sizing each
 * detailed array from a private constant and indexing it with its own local cursor.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

/**
 * Has no instance members. All content lives in the public static arrays below. They are not
 * final, so any code that can see them can replace them after the static block has filled them.
 */
public class NWRecordStreamTables{
    // Open File Record Structure
    private static final int OPEN_FILE_REC = 7;
    /**
     * Set to null here and then replaced in the static block. Static field initializers and static
     * blocks run in textual order, so these declarations must stay above the block. If the block
     * were moved above them, these null initializers would run after it and overwrite its results.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] openfilerec__ = null;
    /**
     * Summary counterpart of openfilerec__. It is a one-slot array whose single unnamed element
     * spans the whole record in one piece, instead of splitting it into fields.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] openfilerecSumm__ = null;

    // Semaphore Record Structure
    private static final int SEMAPHORE_REC = 3;
    /**
     * Detailed semaphore table. semaphorerec_new__ decodes the same three field names with
     * different widths and formats.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] semaphorerec__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] semaphorerecSumm__ = null;

    // Task Record Structure
    private static final int TASK_REC = 2;
    /**
     * Task number and task state, one wide each.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] taskrec__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] taskrecSumm__ = null;

    // Connection Record Structure
    private static final int CONNECTION_REC = 5;
    /**
     * Connection number followed by the same four fields that open openfilerec__.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] connectionrec__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] connectionrecSumm__ = null;

    // Memory Record Structure
    private static final int MEMORY_REC = 3;
    /**
     * Three dynamic memory counters, each four wide.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] memoryrec__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] memoryrecSumm__ = null;

    // Logical Record Structure
    private static final int LOGICAL_REC = 2;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] logicalrec__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] logicalrecSumm__ = null;

    // Logical Record 2 Structure
    private static final int LOGICAL_REC_2 = 3;
    /**
     * Same fields as logicalrec__, with a two-wide connection number added in front.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] logicalrec2__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] logicalrec2Summ__ = null;

    // Lock Record Structure
    private static final int LOCK_REC = 4;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] lockrec__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] lockrecSumm__ = null;

    // Lock Record 2 Structure
    private static final int LOCK_REC_2 = 7;
    /**
     * Its NW_LOCK_TYPE field uses decFormat with NWMaps.LockFlagCodes. The fields of that name in
     * openfilerec__ and connectionrec__ use flagFormat with NWMaps.LockTypeFlags.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] lockrec2__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] lockrec2Summ__ = null;

    // Log Connection Structure
    private static final int LOGCONN = 2;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] logconn__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] logconnSumm__ = null;

    // AFP Scan File Rec Structure PART1
    private static final int AFP_SCAN_FILE_REC_PART1 = 3;
    /**
     * The three AFP parts are independent table pairs, each with its own summary width (9, 22 and
     * 50). Nothing in this class joins them.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] AFPScanFileRecPART1__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] AFPScanFileRecPART1Summ__ = null;

    // AFP Scan File Rec Structure PART2
    private static final int AFP_SCAN_FILE_REC_PART2 = 9;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] AFPScanFileRecPART2__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] AFPScanFileRecPART2Summ__ = null;

    // AFP Scan File Rec Structure PART3
    private static final int AFP_SCAN_FILE_REC_PART3 = 5;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] AFPScanFileRecPART3__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] AFPScanFileRecPART3Summ__ = null;

    // Disk Limit Restrictions Structure
    private static final int DISK_LIMIT_RESTRICTIONS = 2;
    /**
     * Object ID and restriction, each four wide.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] DiskLimitRestrictions__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] DiskLimitRestrictionsSumm__ = null;

    // Disk Space Restrictions Structure
    private static final int DISK_SPACE_RESTRICTIONS = 3;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] DiskSpaceRestrictions__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] DiskSpaceRestrictionsSumm__ = null;

    // Data Stream Description Structure
    private static final int DATA_STREAM_DESCRIPTION = 1;
    /**
     * A single one-byte field, so the detail and summary widths are equal.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] DataStreamDescription__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] DataStreamDescriptionSumm__ = null;

    // EA Struct Level7 Structure
    private static final int EA_STRUCT_LEVEL7 = 1;
    /**
     * Both arrays of this pair hold only an unnamed one-byte element with no format.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] EAStructLevel7__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] EAStructLevel7Summ__ = null;

    /**
     * Counterpart of logicalrec__ with a wider task number. Its size constant is declared further
     * down, with the other two late tables.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] logicalrec_new__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] logicalrec_newSumm__ = null;

    /**
     * Counterpart of semaphorerec__ in which all three fields are two wide.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] semaphorerec_new__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] semaphorerec_newSumm__ = null;

    /**
     * Counterpart of openfilerec__ with wider task and volume numbers and a different last field.
     * Its summary width is 16 instead of 21.
     */
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] openfilerec_newest__ = null;
    public static com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[] openfilerec_newestSumm__ = null;

    /**
     * Sizes for the last three detailed arrays. Like every size constant here, each must equal the
     * number of addElement calls made on its table: 2, 3 and 7.
     */
    private static final int LOGICAL_REC_NEW = 2;
    private static final int SEMAPHORE_REC_NEW = 3;
    private static final int OPEN_FILE_REC_NEWEST = 7;



    static{
        // One cursor per detailed table, each starting at 0. Every addElement call indexes with
        // the cursor and then increments it, so fields fill slots 0, 1, 2, and so on, in the order
        // written. If a table gets one call more than its size constant, the index runs out of
        // bounds. Class initialization then fails with ExceptionInInitializerError, and every
        // later use of the class throws NoClassDefFoundError. If it gets fewer calls, the trailing
        // slots keep an empty DecodeEngineInfo.
        int openFileRecPos = 0,semaphoreRecPos = 0,taskRecPos = 0,connectionRecPos = 0,memoryRecPos = 0,logicalRecPos = 0,
                logicalRec2Pos = 0,lockRecPos = 0,lockRec2Pos = 0,logConnPos = 0,afpPart1Pos = 0;
        // Cursors for the second and third AFP parts, the two disk restriction tables, the data
        // stream table and the EA table. They follow the same one-increment-per-field rule.
        int afpPart2Pos = 0,afpPart3Pos = 0,diskLimitPos = 0,diskSpacePos = 0,dataStreamPos = 0,eaStructPos = 0;
        // Cursors for the _new and _newest tables, which are filled last.
        int logicalRecNewPos = 0,semaphoreRecNewPos = 0,openFileRecNewestPos = 0;

        // One instance of each format class is created here and passed to every element that
        // decodes with it. All tables therefore share these objects, and any state a format keeps
        // is shared by every field that uses it.
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat decByteFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat();
        // Used by three string fields: the 14-wide file name and the 32-wide and 12-wide AFP
        // names.
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat asciizFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat();
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat flagFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat();
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat wordFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat();
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat longFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat();
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat decFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat();
        // Used only by the two AFP time fields, each two wide.
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat timeFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat();
        // Used only by the four AFP date fields, each two wide.
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat dateFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat();
        // Passed only to the disk restriction tables, for their four-wide values.
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerLoHiFormat signedIntegerLoHiFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerLoHiFormat();
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat signedIntegerFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat();
        // Passed only to NW_OBJECT_ID in the disk limit table.
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat hexLongFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat();
        // Passed only by the _new and _newest tables, for every two-wide field there.
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat wordLoHiFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat();
        // Passed only to the four-wide volume number of openfilerec_newest__.
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat longLoHiFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat();
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat flagLongLoHiFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat();
        // Passed only to the five-wide NW_TEST_FILL field.
        com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat hByteFormat  = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat();


        // Open File Record Structure
        openfilerec__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[OPEN_FILE_REC];
        // Every slot receives a fresh DecodeEngineInfo before any addElement call, so the calls
        // below never dereference a null slot. The same constant sets both the array length and
        // the loop bound, so they cannot drift apart.
        for(int k = 0; k < OPEN_FILE_REC;k++){
            openfilerec__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        // The arguments follow one pattern throughout this file. They are the field name, the
        // width, the shared format, an NWMaps table or null, then constant false and 0, a boolean,
        // and two zeros. In this table the boolean is true on every field except the last.
        openfilerec__[openFileRecPos++].addElement("NW_TASK_NUMBER",1,decByteFormat, null,false,0,true,0,0);
        // flagFormat fields come with a flags table from NWMaps. The decFormat field below comes
        // with a codes table instead. All of these fields are one wide.
        openfilerec__[openFileRecPos++].addElement("NW_LOCK_TYPE",1,flagFormat, NWMaps.LockTypeFlags,false,0,true,0,0);
        openfilerec__[openFileRecPos++].addElement("NW_ACCESS_CONTROL",1,flagFormat, NWMaps.AccessControlFlags,false,0,true,0,0);
        openfilerec__[openFileRecPos++].addElement("NW_LOCK_FLAG",1,decFormat, NWMaps.LockFlagCodes,false,0,true,0,0);
        openfilerec__[openFileRecPos++].addElement("NW_VOLUME_NUMBER",1,decByteFormat, null,false,0,true,0,0);
        openfilerec__[openFileRecPos++].addElement("NW_DIRECTORY_ENTRY",2,wordFormat, null,false,0,true,0,0);
        // The last and widest field, 14 wide, read by asciizFormat. It is the only field in this
        // table that passes false for the boolean.
        openfilerec__[openFileRecPos++].addElement("NW_FILE_NAME",14,asciizFormat, null,false,0,false,0,0);

        // Every summary array in this file is created with length 1 and filled through slot 0
        // directly, so it needs no cursor.
        openfilerecSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        openfilerecSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // The width 21 is 1 + 1 + 1 + 1 + 1 + 2 + 14, the sum of the detailed widths above.
        // Changing any field width without changing this total would make the two views of the
        // record disagree.
        openfilerecSumm__[0].addElement(null,21,null, null,false,0,false,0,0);

        // Semaphore Record Structure
        semaphorerec__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[SEMAPHORE_REC];
        for(int k = 0; k < SEMAPHORE_REC;k++){
            semaphorerec__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        semaphorerec__[semaphoreRecPos++].addElement("NW_OPEN_COUNT",2,wordFormat, null,false,0,true,0,0);
        // Read as a signed one-byte value. It is the only field in this file that uses
        // signedIntegerFormat.
        semaphorerec__[semaphoreRecPos++].addElement("NW_SEMAPHORE_VALUE",1,signedIntegerFormat, null,false,0,true,0,0);
        semaphorerec__[semaphoreRecPos++].addElement("NW_TASK_NUMBER",1,decByteFormat, null,false,0,false,0,0);

        semaphorerecSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        semaphorerecSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 4 = 2 + 1 + 1.
        semaphorerecSumm__[0].addElement(null,4,null, null,false,0,false,0,0);

        // Task Record Structure
        taskrec__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[TASK_REC];
        for(int k = 0; k < TASK_REC;k++){
            taskrec__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        taskrec__[taskRecPos++].addElement("NW_TASK_NUMBER",1,decByteFormat, null,false,0,true,0,0);
        // The last field is mapped through NWMaps.TaskStateCodes with decFormat, and its boolean
        // is false.
        taskrec__[taskRecPos++].addElement("NW_TASK_STATE",1,decFormat, NWMaps.TaskStateCodes,false,0,false,0,0);
        taskrecSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        taskrecSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 2 = 1 + 1. The summary width sits on the line right after the detailed fields, with no
        // blank line between them.
        taskrecSumm__[0].addElement(null,2,null, null,false,0,false,0,0);

        // Connection Record Structure
        connectionrec__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[CONNECTION_REC];
        for(int k = 0; k < CONNECTION_REC;k++){
            connectionrec__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        connectionrec__[connectionRecPos++].addElement("NW_CONNECTION_NUMBER",2,wordFormat, null,false,0,true,0,0);
        connectionrec__[connectionRecPos++].addElement("NW_TASK_NUMBER",1,decByteFormat, null,false,0,true,0,0);
        connectionrec__[connectionRecPos++].addElement("NW_LOCK_TYPE",1,flagFormat, NWMaps.LockTypeFlags,false,0,true,0,0);
        connectionrec__[connectionRecPos++].addElement("NW_ACCESS_CONTROL",1,flagFormat, NWMaps.AccessControlFlags,false,0,true,0,0);
        connectionrec__[connectionRecPos++].addElement("NW_LOCK_FLAG",1,decFormat, NWMaps.LockFlagCodes,false,0,false,0,0);

        connectionrecSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        connectionrecSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 6 = 2 + 1 + 1 + 1 + 1. The last four fields repeat the first four of openfilerec__, with
        // the same formats and maps.
        connectionrecSumm__[0].addElement(null,6,null, null,false,0,false,0,0);

        // Memory Record Structure
        memoryrec__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[MEMORY_REC];
        for(int k = 0; k < MEMORY_REC;k++){
            memoryrec__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        memoryrec__[memoryRecPos++].addElement("NW_TOTAL_DYNAMIC_MEMORY",4,longFormat, null,false,0,true,0,0);
        memoryrec__[memoryRecPos++].addElement("NW_MAX_DYNAMIC_MEM_USED",4,longFormat, null,false,0,true,0,0);
        memoryrec__[memoryRecPos++].addElement("NW_CURRENT_DYNAMIC_MEM_IN_USE",4,longFormat, null,false,0,false,0,0);

        memoryrecSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        memoryrecSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 12 = 4 + 4 + 4.
        memoryrecSumm__[0].addElement(null,12,null, null,false,0,false,0,0);

        // Logical Record Structure
        logicalrec__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[LOGICAL_REC];
        for(int k = 0; k < LOGICAL_REC;k++){
            logicalrec__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        logicalrec__[logicalRecPos++].addElement("NW_TASK_NUMBER",1,decByteFormat, null,false,0,true,0,0);
        // Lock status is a flags byte read through NWMaps.LockStatusFlags. logicalrec2__,
        // lockrec__ and logicalrec_new__ read it the same way.
        logicalrec__[logicalRecPos++].addElement("NW_LOCK_STATUS",1,flagFormat, NWMaps.LockStatusFlags,false,0,false,0,0);

        logicalrecSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        logicalrecSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 2 = 1 + 1.
        logicalrecSumm__[0].addElement(null,2,null, null,false,0,false,0,0);

        // Logical Record 2 Structure
        logicalrec2__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[LOGICAL_REC_2];
        for(int k = 0; k < LOGICAL_REC_2;k++){
            logicalrec2__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        logicalrec2__[logicalRec2Pos++].addElement("NW_CONNECTION_NUMBER",2,wordFormat, null,false,0,true,0,0);
        logicalrec2__[logicalRec2Pos++].addElement("NW_TASK_NUMBER",1,decByteFormat, null,false,0,true,0,0);
        logicalrec2__[logicalRec2Pos++].addElement("NW_LOCK_STATUS",1,flagFormat, NWMaps.LockStatusFlags,false,0,false,0,0);

        logicalrec2Summ__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        logicalrec2Summ__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 4 = 2 + 1 + 1.
        logicalrec2Summ__[0].addElement(null,4,null, null,false,0,false,0,0);

        // Lock Record Structure
        lockrec__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[LOCK_REC];
        for(int k = 0; k < LOCK_REC;k++){
            lockrec__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        lockrec__[lockRecPos++].addElement("NW_TASK_NUMBER",1,decByteFormat, null,false,0,true,0,0);
        lockrec__[lockRecPos++].addElement("NW_LOCK_STATUS",1,flagFormat, NWMaps.LockStatusFlags,false,0,true,0,0);
        // The record start and end offsets are four wide each and read with longFormat. lockrec2__
        // repeats this pair in its middle.
        lockrec__[lockRecPos++].addElement("NW_RECORD_START_OFFSET",4,longFormat, null,false,0,true,0,0);
        lockrec__[lockRecPos++].addElement("NW_RECORD_END_OFFSET",4,longFormat, null,false,0,false,0,0);

        lockrecSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        lockrecSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 10 = 1 + 1 + 4 + 4.
        lockrecSumm__[0].addElement(null,10,null, null,false,0,false,0,0);

        // Lock Record 2 Structure
        lockrec2__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[LOCK_REC_2];
        for(int k = 0; k < LOCK_REC_2;k++){
            lockrec2__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        lockrec2__[lockRec2Pos++].addElement("NW_LOGGED_COUNT",2,wordFormat, null,false,0,true,0,0);
        lockrec2__[lockRec2Pos++].addElement("NW_SHAREABLE_LOCK_COUNT",2,wordFormat, null,false,0,true,0,0);
        lockrec2__[lockRec2Pos++].addElement("NW_RECORD_START_OFFSET",4,longFormat, null,false,0,true,0,0);
        lockrec2__[lockRec2Pos++].addElement("NW_RECORD_END_OFFSET",4,longFormat, null,false,0,true,0,0);
        lockrec2__[lockRec2Pos++].addElement("NW_LOGICAL_CONNECTION_NUMBER",2,wordFormat, null,false,0,true,0,0);
        lockrec2__[lockRec2Pos++].addElement("NW_TASK_NUMBER",1,decByteFormat, null,false,0,true,0,0);
        // This last field reuses LockFlagCodes with decFormat under the name NW_LOCK_TYPE, as
        // noted on the field declaration.
        lockrec2__[lockRec2Pos++].addElement("NW_LOCK_TYPE",1,decFormat, NWMaps.LockFlagCodes,false,0,false,0,0);

        lockrec2Summ__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        lockrec2Summ__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 16 = 2 + 2 + 4 + 4 + 2 + 1 + 1.
        lockrec2Summ__[0].addElement(null,16,null, null,false,0,false,0,0);

        // Log Connection Structure
        logconn__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[LOGCONN];
        for(int k = 0; k < LOGCONN;k++){
            logconn__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        logconn__[logConnPos++].addElement("NW_CONNECTION_NUMBER",2,wordFormat, null,false,0,true,0,0);
        logconn__[logConnPos++].addElement("NW_TASK_NUMBER",1,decByteFormat, null,false,0,false,0,0);

        logconnSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        logconnSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 3 = 2 + 1.
        logconnSumm__[0].addElement(null,3,null, null,false,0,false,0,0);

        // AFP Scan File Rec Structure PART1
        AFPScanFileRecPART1__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[AFP_SCAN_FILE_REC_PART1];
        for(int k = 0; k < AFP_SCAN_FILE_REC_PART1;k++){
            AFPScanFileRecPART1__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        AFPScanFileRecPART1__[afpPart1Pos++].addElement("NW_AFP_ENTRY_ID",4,longFormat, null,false,0,true,0,0);
        AFPScanFileRecPART1__[afpPart1Pos++].addElement("NW_PARENT_ID",4,longFormat, null,false,0,true,0,0);
        // Attribute flags are read through NWMaps.FileAttributesFlags. Unlike the last field of
        // the other tables, this one passes true for the boolean.
        AFPScanFileRecPART1__[afpPart1Pos++].addElement("NW_FILE_ATTRIBUTES",1,flagFormat, NWMaps.FileAttributesFlags,false,0,true,0,0);

        AFPScanFileRecPART1Summ__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        AFPScanFileRecPART1Summ__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 9 = 4 + 4 + 1.
        AFPScanFileRecPART1Summ__[0].addElement(null,9,null, null,false,0,false,0,0);

        // AFP Scan File Rec Structure PART2
        AFPScanFileRecPART2__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[AFP_SCAN_FILE_REC_PART2];
        for(int k = 0; k < AFP_SCAN_FILE_REC_PART2;k++){
            AFPScanFileRecPART2__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        AFPScanFileRecPART2__[afpPart2Pos++].addElement("NW_DATA_FORK_LENGTH",4,longFormat, null,false,0,true,0,0);
        AFPScanFileRecPART2__[afpPart2Pos++].addElement("NW_RESOURCE_FORK_LENGTH",4,longFormat, null,false,0,true,0,0);
        AFPScanFileRecPART2__[afpPart2Pos++].addElement("NW_TOTAL_OFFSPRING",2,wordFormat, null,false,0,true,0,0);
        // The date and time fields that follow are all two wide and share the single dateFormat
        // and timeFormat instances.
        AFPScanFileRecPART2__[afpPart2Pos++].addElement("NW_CREATION_DATE",2,dateFormat, null,false,0,true,0,0);
        AFPScanFileRecPART2__[afpPart2Pos++].addElement("NW_ACCESS_DATE",2,dateFormat, null,false,0,true,0,0);
        AFPScanFileRecPART2__[afpPart2Pos++].addElement("NW_MODIFY_DATE",2,dateFormat, null,false,0,true,0,0);
        AFPScanFileRecPART2__[afpPart2Pos++].addElement("NW_MODIFY_TIME",2,timeFormat, null,false,0,true,0,0);
        AFPScanFileRecPART2__[afpPart2Pos++].addElement("NW_BACKUP_DATE",2,dateFormat, null,false,0,true,0,0);
        AFPScanFileRecPART2__[afpPart2Pos++].addElement("NW_BACKUP_TIME",2,timeFormat, null,false,0,false,0,0);

        AFPScanFileRecPART2Summ__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        AFPScanFileRecPART2Summ__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 22 = 4 + 4 + 2, plus six two-wide date and time fields: 10 + 12 = 22.
        AFPScanFileRecPART2Summ__[0].addElement(null,22,null, null,false,0,false,0,0);

        // AFP Scan File Rec Structure PART3
        AFPScanFileRecPART3__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[AFP_SCAN_FILE_REC_PART3];
        for(int k = 0; k < AFP_SCAN_FILE_REC_PART3;k++){
            AFPScanFileRecPART3__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        // Two fixed-width strings, 32 and 12 wide, are split by a four-wide owner ID. All three
        // count fully toward the summary width.
        AFPScanFileRecPART3__[afpPart3Pos++].addElement("NW_LONG_NAME",32,asciizFormat, null,false,0,true,0,0);
        AFPScanFileRecPART3__[afpPart3Pos++].addElement("NW_OWNER_ID",4,longFormat, null,false,0,true,0,0);
        AFPScanFileRecPART3__[afpPart3Pos++].addElement("NW_SHORT_NAME",12,asciizFormat, null,false,0,true,0,0);
        // Access privileges are read through NWMaps.DirectoryAccessRightsFlags.
        AFPScanFileRecPART3__[afpPart3Pos++].addElement("NW_ACCESS_PRIVILEGES",1,flagFormat, NWMaps.DirectoryAccessRightsFlags,false,0,false,0,0);
        // An unnamed one-byte element with no format. It still takes a slot, so
        // AFP_SCAN_FILE_REC_PART3 counts it among its five, and it adds one to the summary width.
        AFPScanFileRecPART3__[afpPart3Pos++].addElement(null,1,null, null,false,0,false,0,0);

        AFPScanFileRecPART3Summ__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        AFPScanFileRecPART3Summ__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 50 = 32 + 4 + 12 + 1 + 1.
        AFPScanFileRecPART3Summ__[0].addElement(null,50,null, null,false,0,false,0,0);

        // Disk Limit Restrictions Structure
        DiskLimitRestrictions__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[DISK_LIMIT_RESTRICTIONS];
        for(int k = 0; k < DISK_LIMIT_RESTRICTIONS;k++){
            DiskLimitRestrictions__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        DiskLimitRestrictions__[diskLimitPos++].addElement("NW_OBJECT_ID",4,hexLongFormat, null,false,0,true,0,0);
        // The restriction is four wide and read with signedIntegerLoHiFormat, so it can decode as
        // negative.
        DiskLimitRestrictions__[diskLimitPos++].addElement("NW_RESTRICTION",4,signedIntegerLoHiFormat, null,false,0,false,0,0);

        DiskLimitRestrictionsSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        DiskLimitRestrictionsSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 8 = 4 + 4.
        DiskLimitRestrictionsSumm__[0].addElement(null,8,null, null,false,0,false,0,0);

        // Disk Space Restrictions Structure
        DiskSpaceRestrictions__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[DISK_SPACE_RESTRICTIONS];
        for(int k = 0; k < DISK_SPACE_RESTRICTIONS;k++){
            DiskSpaceRestrictions__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        // The one-byte level comes before two four-wide signed values that share
        // signedIntegerLoHiFormat with the disk limit table.
        DiskSpaceRestrictions__[diskSpacePos++].addElement("NW_LEVEL",1,decByteFormat, null,false,0,true,0,0);
        DiskSpaceRestrictions__[diskSpacePos++].addElement("NW_MAXIMUM",4,signedIntegerLoHiFormat, null,false,0,true,0,0);
        DiskSpaceRestrictions__[diskSpacePos++].addElement("NW_CURRENT_USE",4,signedIntegerLoHiFormat, null,false,0,false,0,0);

        DiskSpaceRestrictionsSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        DiskSpaceRestrictionsSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 9 = 1 + 4 + 4.
        DiskSpaceRestrictionsSumm__[0].addElement(null,9,null, null,false,0,false,0,0);

        // Data Stream Description Structure
        DataStreamDescription__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[DATA_STREAM_DESCRIPTION];
        for(int k = 0; k < DATA_STREAM_DESCRIPTION;k++){
            DataStreamDescription__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        // The only field of this table, so the boolean is false.
        DataStreamDescription__[dataStreamPos++].addElement("NW_NUMBER",1,decByteFormat, null,false,0,false,0,0);

        DataStreamDescriptionSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        DataStreamDescriptionSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // The width is 1, the same as the single detailed field.
        DataStreamDescriptionSumm__[0].addElement(null,1,null, null,false,0,false,0,0);

        // EA Struct Level7 Structure
        EAStructLevel7__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[EA_STRUCT_LEVEL7];
        for(int k = 0; k < EA_STRUCT_LEVEL7;k++){
            EAStructLevel7__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        // The detailed table holds only an unnamed one-byte element with no format, so no named
        // field is shown for this structure.
        EAStructLevel7__[eaStructPos++].addElement(null,1,null, null,false,0,false,0,0);

        EAStructLevel7Summ__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        EAStructLevel7Summ__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // The width is 1, matching the single unnamed element above.
        EAStructLevel7Summ__[0].addElement(null,1,null, null,false,0,false,0,0);


        logicalrec_new__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[LOGICAL_REC_NEW];
        for(int k = 0; k < LOGICAL_REC_NEW;k++){
            logicalrec_new__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        // The task number is widened from one to two and read with wordLoHiFormat. logicalrec__
        // reads it as one byte with decByteFormat.
        logicalrec_new__[logicalRecNewPos++].addElement("NW_TASK_NUMBER",2,wordLoHiFormat, null,false,0,true,0,0);
        // Lock status is unchanged from logicalrec__: one wide, with flagFormat and
        // LockStatusFlags.
        logicalrec_new__[logicalRecNewPos++].addElement("NW_LOCK_STATUS",1,flagFormat, NWMaps.LockStatusFlags,false,0,false,0,0);

        logicalrec_newSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        logicalrec_newSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 3 = 2 + 1, against 2 for logicalrec__.
        logicalrec_newSumm__[0].addElement(null,3,null, null,false,0,false,0,0);

        semaphorerec_new__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[SEMAPHORE_REC_NEW];
        for(int k = 0; k < SEMAPHORE_REC_NEW;k++){
            semaphorerec_new__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        semaphorerec_new__[semaphoreRecNewPos++].addElement("NW_OPEN_COUNT",2,wordLoHiFormat, null,false,0,true,0,0);
        // The semaphore value is two wide and read with wordLoHiFormat, replacing the one-byte
        // signedIntegerFormat read of semaphorerec__.
        semaphorerec_new__[semaphoreRecNewPos++].addElement("NW_SEMAPHORE_VALUE",2,wordLoHiFormat, null,false,0,true,0,0);
        // The task number is also widened to two, as in logicalrec_new__.
        semaphorerec_new__[semaphoreRecNewPos++].addElement("NW_TASK_NUMBER",2,wordLoHiFormat, null,false,0,false,0,0);

        semaphorerec_newSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        semaphorerec_newSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 6 = 2 + 2 + 2, against 4 for semaphorerec__.
        semaphorerec_newSumm__[0].addElement(null,6,null, null,false,0,false,0,0);

        //openfilerec_newest__
        openfilerec_newest__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[OPEN_FILE_REC_NEWEST];
        for(int k = 0; k < OPEN_FILE_REC_NEWEST;k++){
            openfilerec_newest__[k] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        }
        // The task number is two wide with wordLoHiFormat. The three one-byte lock fields that
        // follow keep the same formats and maps as in openfilerec__.
        openfilerec_newest__[openFileRecNewestPos++].addElement("NW_TASK_NUMBER",2,wordLoHiFormat, null,false,0,true,0,0);
        openfilerec_newest__[openFileRecNewestPos++].addElement("NW_LOCK_TYPE",1,flagFormat, NWMaps.LockTypeFlags,false,0,true,0,0);
        openfilerec_newest__[openFileRecNewestPos++].addElement("NW_ACCESS_CONTROL",1,flagFormat, NWMaps.AccessControlFlags,false,0,true,0,0);
        openfilerec_newest__[openFileRecNewestPos++].addElement("NW_LOCK_FLAG",1,decFormat, NWMaps.LockFlagCodes,false,0,true,0,0);
        // The volume number is four wide with longLoHiFormat, against one byte with decByteFormat
        // in openfilerec__.
        openfilerec_newest__[openFileRecNewestPos++].addElement("NW_VOLUME_NUMBER",4,longLoHiFormat, null,false,0,true,0,0);
        // The directory entry keeps width 2 but switches from wordFormat to wordLoHiFormat.
        openfilerec_newest__[openFileRecNewestPos++].addElement("NW_DIRECTORY_ENTRY",2,wordLoHiFormat, null,false,0,true,0,0);
        // The five-wide NW_TEST_FILL, shown with hByteFormat, ends the record where openfilerec__
        // has its 14-wide file name.
        openfilerec_newest__[openFileRecNewestPos++].addElement("NW_TEST_FILL",5,hByteFormat, null,false,0,false,0,0);

        openfilerec_newestSumm__ = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo[1];
        openfilerec_newestSumm__[0] = new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo();
        // 16 = 2 + 1 + 1 + 1 + 4 + 2 + 5, against 21 for openfilerecSumm__.
        openfilerec_newestSumm__[0].addElement(null,16,null, null,false,0,false,0,0);
    }


}
