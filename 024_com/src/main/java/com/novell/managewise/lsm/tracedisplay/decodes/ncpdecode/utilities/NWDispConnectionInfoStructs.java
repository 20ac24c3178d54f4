/*
 * Holds five static field tables for the table-based sub-structures of a connection-information
 * entry: lock, print, statistics, accounting and authorization details. Each table has one
 * DecodeEngineInfo per field, and each holds a single element made of a resource-key label, a byte
 * length and a display format. The engine reads the fields in array order. Each table is built in
 * its own static block when the class is first initialised, so the arrays are filled before any
 * other class can read these public fields.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;

public class NWDispConnectionInfoStructs {
  public static DecodeEngineInfo lockInfo_[];
  /**
   * Must equal the number of addElement calls below. A larger size leaves empty slots in the
   * table, and a smaller one throws an index-out-of-bounds error during class initialisation.
   */
  private static final int LOCK_INFO_STRUCT_SIZE = 4;

  static {
    DecodeEngineInfo[] tbl = null;
    DecFormat decF = new DecFormat();
    int i = 0;
    tbl = new DecodeEngineInfo[LOCK_INFO_STRUCT_SIZE];
    for (int k = 0; k < LOCK_INFO_STRUCT_SIZE; k++) {
      tbl[k] = new DecodeEngineInfo();
    }
    // Every row but the last advances i, and the final row writes tbl[i] directly. As in every
    // table here, only that final row passes false as the seventh argument.
    tbl[i++].addElement("NW_LOGICAL_LOCK_THRESHHOLD", 1, decF, null, false, 0,
        true, 0, 0);
    tbl[i++].addElement("NW_PHYSICAL_LOCK_THRESHHOLD", 1, decF, null, false, 0,
        true, 0, 0);
    tbl[i++].addElement("NW_FILE_LOCK_COUNT", 2, decF, null, false, 0, true, 0,
        0);
    tbl[i].addElement("NW_RECORD_LOCK_COUNT", 2, decF, null, false, 0, false, 0,
        0);

    lockInfo_ = tbl;
  }

  /**
   * Java runs static field initialisers and static blocks in textual order, so this null is
   * assigned before the block below stores the table. Moving the line after the block would reset
   * the field to null.
   */
  public static DecodeEngineInfo printInfo_[]     = null;
  private static final int       PRINT_INFO_STRUCT_SIZE = 7;

  static {
    DecodeEngineInfo[] tbl = null;
    DecFormat decF = new DecFormat();
    HByteFormat HByteF = new HByteFormat();
    int i = 0;
    tbl = new DecodeEngineInfo[PRINT_INFO_STRUCT_SIZE];
    for (int k = 0; k < PRINT_INFO_STRUCT_SIZE; k++) {
      tbl[k] = new DecodeEngineInfo();
    }
    tbl[i++].addElement("NW_PRINT_FLAGS", 1, HByteF, null, false, 0, true, 0, 0);
    tbl[i++].addElement("NW_PRINT_TAB_SIZE", 1, decF, null, false, 0, true, 0,
        0);
    tbl[i++].addElement("NW_NUMBER_OF_PRINT_COPIES", 1, decF, null, false, 0,
        true, 0, 0);
    tbl[i++].addElement("NW_PRINT_TO_FILE_FLAGS", 1, HByteF, null, false, 0,
        true, 0, 0);
    // The banner is a fixed 14-byte field shown as a zero-terminated string, so the seven rows
    // take 1+1+1+1+14+1+1 = 20 bytes.
    tbl[i++].addElement("NW_PRINT_BANNER", 14, new AsciizFormat(), null, false,
        0, true, 0, 0);
    tbl[i++].addElement("NW_TARGET_PRINTER", 1, decF, null, false, 0, true, 0, 0);
    tbl[i++].addElement("NW_FORM_TYPE", 1, decF, null, false, 0, false, 0, 0);

    printInfo_ = tbl;
  }

  public static DecodeEngineInfo statisticsInfo_[] = null;
  private static final int       STATISTICS_INFO_STRUCT_SIZE = 3;

  static {
    DecodeEngineInfo[] tbl = null;
    DecFormat decF = new DecFormat();
    int i = 0;
    tbl = new DecodeEngineInfo[STATISTICS_INFO_STRUCT_SIZE];
    for (int k = 0; k < STATISTICS_INFO_STRUCT_SIZE; k++) {
      tbl[k] = new DecodeEngineInfo();
    }
    // The two byte totals are 6-byte counters, so with the 1-byte request count the table spans 6
    // + 6 + 1 = 13 bytes.
    tbl[i++].addElement("NW_TOTAL_BYTES_READ", 6, decF, null, false, 0, true, 0,
        0);
    tbl[i++].addElement("NW_TOTAL_BYTES_WRITTEN", 6, decF, null, false, 0, true,
        0, 0);
    tbl[i++].addElement("NW_TOTAL_REQUESTS", 1, decF, null, false, 0, false, 0,
        0);

    statisticsInfo_ = tbl;
  }

  public static DecodeEngineInfo AccountingInfo_[]   = null;
  private static final int       ACCOUNTING_INFO_STRUCT_SIZE = 7;

  static {
    DecodeEngineInfo[] tbl = null;
    LongFormat longF = new LongFormat();
    int i = 0;
    tbl = new DecodeEngineInfo[ACCOUNTING_INFO_STRUCT_SIZE];
    for (int k = 0; k < ACCOUNTING_INFO_STRUCT_SIZE; k++) {
      tbl[k] = new DecodeEngineInfo();
    }
    // Five 4-byte values and two 6-byte values, all shown with LongFormat, make a 32-byte
    // structure.
    tbl[i++].addElement("NW_HOLD_TIME", 4, longF, null, false, 0, true, 0, 0);
    tbl[i++].addElement("NW_HOLD_AMOUNT", 4, longF, null, false, 0, true, 0, 0);
    tbl[i++].addElement("NW_CHARGE_AMOUNT", 4, longF, null, false, 0, true, 0, 0);
    tbl[i++].addElement("NW_HELD_TIME_IN_MIN", 4, longF, null, false, 0, true,
        0, 0);
    tbl[i++].addElement("NW_HELD_REQUESTS", 4, longF, null, false, 0, true, 0, 0);
    tbl[i++].addElement("NW_HELD_BYTES_READ", 6, longF, null, false, 0, true, 0,
        0);
    tbl[i++].addElement("NW_HELD_BYTES_WRITTEN", 6, longF, null, false, 0,
        false, 0, 0);

    AccountingInfo_ = tbl;
  }

  public static DecodeEngineInfo authInfo_[]         = null;
  private static final int       AUTH_INFO_STRUCT_SIZE = 2;

  static {
    DecodeEngineInfo[] tbl = null;
    int i = 0;
    LongFormat longF = new LongFormat();
    tbl = new DecodeEngineInfo[AUTH_INFO_STRUCT_SIZE];
    for (int k = 0; k < AUTH_INFO_STRUCT_SIZE; k++) {
      tbl[k] = new DecodeEngineInfo();
    }
    // Two 4-byte values, 8 bytes in all.
    tbl[i++].addElement("NW_LOGIN_STATUS", 4, longF, null, false, 0, true, 0, 0);
    tbl[i].addElement("NW_LOGIN_PRIVILEGES", 4, longF, null, false, 0, false, 0, 0);

    authInfo_ = tbl;
  }

}
