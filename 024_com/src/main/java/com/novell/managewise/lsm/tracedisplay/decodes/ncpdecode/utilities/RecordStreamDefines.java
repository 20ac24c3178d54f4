package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

/**
 * This Interface Contains Defines for record stream types.
 * These defines are used to assist in decoding record streams.
 */
public interface RecordStreamDefines {
    /**
     * Values are not ordered by name and go up to 138. Those above 127 will not match a type read
     * as a signed Java byte, so the type must be read unsigned. Each name needs its own distinct
     * value.
     */
    final static int RECSTRM_FILERECORD = 128;

    final static int RECSTRM_SEMAPHORERECORD = 1 ;
    final static int RECSTRM_TASKRECORD = 2;
    final static int RECSTRM_CONNECTIONRECORD = 3 ;

    final static int RECSTRM_MEMORYRECORD = 132;

    // Logical lock records
    final static int RECSTRM_LOGREC = 5;
    final static int RECSTRM_LOGREC2 = 6;

    // Physical lock record
    final static int RECSTRM_LOCKREC = 71;
    final static int RECSTRM_LOCKREC2 = 72;

    // Logging Connection Record
    final static int RECSTRM_LOGCONN = 9;


    final static int RECSTRM_AFPSCANFILERECORD = 138;

    final static int RECSTRM_DISKLIMIRESTRICTIONS = 11;
    final static int RECSTRM_DISKSPACERESTRICTIONS = 12;
    final static int RECSTRM_NAMESPACEDESCRIPTION = 13;
    final static int RECSTRM_DATASTREAMDESCRIPTION = 14;
    final static int RECSTRM_MAPLENPRECPATH = 15;

    final static int RECSTRM_EASTRUCTLEVEL1 = 48;
    final static int RECSTRM_EASTRUCTLEVEL7 = 49;


    final static int RECSTRM_LOGREC_NEW = 82;

    final static int RECSTRM_SEMAPHORERECORD_NEW = 83;

    final static int RECSTRM_FILERECORD_NEWEST = 52;


}
