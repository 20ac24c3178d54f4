/*
 * Builds thirteen public single-element DecodeEngine tables once, at class load. Each table
 * describes one fixed-width field: its text key, byte width, display format and, for two of them,
 * a flag map from NWMaps. Callers read maskbit1_ through maskbit13_ directly, and nothing in the
 * class changes them after the static block. The six format objects are created once and shared
 * among the tables that display the same kind of value.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;

/**
 * <p>This is a utility class containing the static tables for the
 * NSSpecificInfo and NSInfoBitMask_ywz fields.</p>
 */
public class NSSpecificInfoTables {
  public static DecodeEngineInfo[] maskbit1_ = null;
  public static DecodeEngineInfo[] maskbit2_ = null;
  public static DecodeEngineInfo[] maskbit3_ = null;
  public static DecodeEngineInfo[] maskbit4_ = null;
  public static DecodeEngineInfo[] maskbit5_ = null;
  public static DecodeEngineInfo[] maskbit6_ = null;
  public static DecodeEngineInfo[] maskbit7_ = null;
  public static DecodeEngineInfo[] maskbit8_ = null;
  public static DecodeEngineInfo[] maskbit9_ = null;
  public static DecodeEngineInfo[] maskbit10_ = null;
  public static DecodeEngineInfo[] maskbit11_ = null;
  public static DecodeEngineInfo[] maskbit12_ = null;
  public static DecodeEngineInfo[] maskbit13_ = null;

  /**
   * Each table holds one slot because each describes a single field.
   */
  private static final int MASK_BIT_STRUCT_SIZE = 1;

  static {
    // fmt1 serves only maskbit1_, fmt2 the three time fields, fmt3 the four date fields, fmt4 the
    // three ID fields, fmt5 the maximum space and fmt6 the rights mask.
    FormatIfc fmt1 = new FlagWordLoHiFormat();
    FormatIfc fmt2 = new TimeLoHiFormat();
    FormatIfc fmt3 = new DateLoHiFormat();
    FormatIfc fmt4 = new HexLongLoHiFormat();
    FormatIfc fmt5 = new LongLoHiFormat();
    FormatIfc fmt6 = new FlagLongLoHiFormat();

    // idx is never advanced, so every element goes into slot 0 of its own table.
    int idx = 0;
    int tempIdx = 0;
    maskbit1_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit1_[i] = new DecodeEngineInfo();
    }

    // Two bytes shown as word flags, decoded through NWMaps.v311FileAttributesFlags.
    maskbit1_[idx].addElement("NW_FILE_ATTRIBUTES", 2, fmt1, NWMaps.v311FileAttributesFlags, false, 0, false, 0, 0);

    maskbit2_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit2_[i] = new DecodeEngineInfo();
    }

    // Dates and times take 2 bytes each and are kept in separate tables, so each can be passed to
    // the engine on its own.
    maskbit2_[idx].addElement("NW_CREATION_DATE", 2, fmt3, null, false, 0, false, 0, 0);

    maskbit3_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit3_[i] = new DecodeEngineInfo();
    }

    maskbit3_[idx].addElement("NW_CREATION_TIME", 2, fmt2, null, false, 0, false, 0, 0);

    maskbit4_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit4_[i] = new DecodeEngineInfo();
    }

    // IDs take 4 bytes and are shown in hex through fmt4.
    maskbit4_[idx].addElement("NW_OWNER_ID", 4, fmt4, null, false, 0, false, 0, 0);

    maskbit5_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit5_[i] = new DecodeEngineInfo();
    }

    maskbit5_[idx].addElement("NW_ARCHIVED_DATE", 2, fmt3, null, false, 0, false, 0, 0);

    maskbit6_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit6_[i] = new DecodeEngineInfo();
    }

    maskbit6_[idx].addElement("NW_ARCHIVED_TIME", 2, fmt2, null, false, 0, false, 0, 0);

    maskbit7_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit7_[i] = new DecodeEngineInfo();
    }

    maskbit7_[idx].addElement("NW_ARCHIVERS_ID", 4, fmt4, null, false, 0, false, 0, 0);

    maskbit8_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit8_[i] = new DecodeEngineInfo();
    }

    maskbit8_[idx].addElement("NW_MODIFY_DATE", 2, fmt3, null, false, 0, false, 0, 0);

    maskbit9_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit9_[i] = new DecodeEngineInfo();
    }
    maskbit9_[idx].addElement("NW_MODIFY_TIME", 2, fmt2, null, false, 0, false, 0, 0);

    maskbit10_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit10_[i] = new DecodeEngineInfo();
    }
    maskbit10_[idx].addElement("NW_MODIFIERS_ID", 4, fmt4, null, false, 0, false, 0, 0);

    maskbit11_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit11_[i] = new DecodeEngineInfo();
    }
    // Only a date is kept for last access; none of the thirteen tables holds a last access time.
    maskbit11_[idx].addElement("NW_LAST_ACCESS_DATE", 2, fmt3, null, false, 0, false, 0, 0);

    maskbit12_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit12_[i] = new DecodeEngineInfo();
    }

    // Four bytes shown as long flags through NWMaps.FileAttributesFlags386, the second of the two
    // tables with a flag map.
    maskbit12_[idx].addElement("NW_INHERITED_RIGHTS_MASK", 4, fmt6, NWMaps.FileAttributesFlags386, false, 0, false, 0, 0);

    maskbit13_ = new DecodeEngineInfo[MASK_BIT_STRUCT_SIZE];

    for (int i = 0; i < MASK_BIT_STRUCT_SIZE; i++) {
      maskbit13_[i] = new DecodeEngineInfo();
    }

    // Four bytes shown as a plain long value through fmt5.
    maskbit13_[idx].addElement("NW_MAXIMUM_SPACE", 4, fmt5, null, false, 0, false, 0, 0);
  }
}
