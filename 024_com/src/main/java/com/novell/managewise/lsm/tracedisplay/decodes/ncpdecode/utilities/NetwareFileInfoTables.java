/*
 * Builds, once at class initialization, the static decode tables for the fields of NetWare file
 * information. Each public array holds one DecodeEngineInfo per field. The static block sizes each
 * array from its private constant, puts an empty DecodeEngineInfo in every slot, and then calls
 * addElement on each slot in turn. Each call passes a message key, a byte width, a shared format
 * object and, for exactly two flag fields, an NWMaps mapping. Slot order is field order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.GreenwichMeanTimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;

/**
 * Has no instance state; callers read the public arrays, which the static block below fills during
 * class initialization, before any of them can be read.
 */
public class NetwareFileInfoTables
{
	/**
	 * One slot: a 4-byte field shown with the shared LongLoHiFormat.
	 */
	public static DecodeEngineInfo []DSSpaceAllocateStruct__ = null;
  /**
   * Each size constant must match the number of slots filled in its table; an addElement call that
   * indexes past the end would throw during class initialization.
   */
  private final static int DS_SPACE_ALLOC_STRUCT_SIZE = 1;

  /**
   * Two slots covering 4 + 2 = 6 bytes: attribute flags decoded through
   * NWMaps.FileAttributesFlags386, then a 2-byte value shown in hex.
   */
  public static DecodeEngineInfo []AttributesStruct__ = null;
  private final static int ATTRIBUTES_STRUCT_SIZE = 2;

  public static DecodeEngineInfo []DataStreamSizeStruct__ = null;
  private final static int DATA_STREAM_SIZE_STRUCT_SIZE = 1;

  /**
   * Two slots covering 4 + 2 = 6 bytes: a long, then a word count.
   */
  public static DecodeEngineInfo []TotalStreamsSizeStruct__ = null;
  private final static int TOTAL_STREAMS_SIZE_STRUCT_SIZE = 2;

  /**
   * Three slots covering 2 + 2 + 4 = 8 bytes: time, date, then a hex id.
   */
  public static DecodeEngineInfo []CreationInfoStruct__ = null;
  private final static int CREATION_INFO_STRUCT_SIZE = 3;

  /**
   * Four slots covering 2 + 2 + 4 + 2 = 10 bytes: the creation-info layout followed by a 2-byte
   * date.
   */
  public static DecodeEngineInfo []ModifyInfoStruct__ = null;
  private final static int MODIFY_INFO_STRUCT_SIZE = 4;

  /**
   * Same three-slot, 8-byte time/date/id layout as the creation info.
   */
  public static DecodeEngineInfo []ArchiveInfoStruct__ = null;
  private final static int ARCHIVE_INFO_STRUCT_SIZE = 3;

  /**
   * One 2-byte flag word mapped through NWMaps.InheritedRightsFlags.
   */
  public static DecodeEngineInfo []RightsInfoStruct__ = null;
  private final static int RIGHTS_INFO_STRUCT_SIZE = 1;

  public static DecodeEngineInfo []ChangeReferenceIDStruct__ = null;
  private final static int CHANGE_REF_INFO_STRUCT_SIZE = 1;

  /**
   * Three 4-byte slots, 12 bytes in all.
   */
  public static DecodeEngineInfo []DirEntryStruct__ = null;
  private final static int DIR_ENTRY_STRUCT_SIZE = 3;

  /**
   * Three 4-byte slots: signed, long, signed.
   */
  public static DecodeEngineInfo []EAInfoStruct__ = null;
  private final static int EA_INFO_STRUCT_SIZE = 3;

  public static DecodeEngineInfo []NSInfoStruct__ = null;
  private final static int NS_INFO_STRUCT_SIZE = 1;

  public static DecodeEngineInfo []NSAttributeStruct__ = null;
  private final static int NS_ATTRIBUTE_STRUCT_SIZE = 1;

  /**
   * One 4-byte field whose format object is built inline rather than shared.
   */
  public static DecodeEngineInfo []LastUpdatedInSecondsStruct__ = null;
  private final static int LAST_UPDATED_IN_SECS_STRUCT_SIZE = 1;

  public static DecodeEngineInfo []FlushTimeStruct__ = null;
  private final static int FLUSH_TIME_STRUCT_SIZE = 1;

  public static DecodeEngineInfo []ParentBaseIDStruct__ = null;
  private final static int PARENT_BASEID_STRUCT_SIZE = 1;

  /**
   * One 4-byte field shown with HByteFormat.
   */
  public static DecodeEngineInfo []MacFinderInfoStruct__ = null;
  private final static int MAC_FINDER_INFO_STRUCT_SIZE = 1;

  public static DecodeEngineInfo []SiblingCountStruct__ = null;
  private final static int SIBLING_COUNT_STRUCT_SIZE = 1;

  public static DecodeEngineInfo []EffectiveRightsStruct__ = null;
  private final static int EFFEC_RIGHTS_STRUCT_SIZE = 1;

  /**
   * Runs once, at class initialization; each of the nine format objects below is created once, and
   * that one instance serves every entry that names it.
   */
  static
  {
  	// idx and sIdx are plain slot cursors; each is reset to 0 before the table it fills.
  	int idx = 0;
  	int sIdx = 0;

  	final LongLoHiFormat durL = new LongLoHiFormat();
  	final FlagLongLoHiFormat dfl = new FlagLongLoHiFormat();
  	final FlagWordLoHiFormat dfw = new FlagWordLoHiFormat();
  	final HexWordFormat dwh = new HexWordFormat();
  	final SignedIntegerLoHiFormat dl = new SignedIntegerLoHiFormat();
  	final WordLoHiFormat dw = new WordLoHiFormat();
  	final TimeLoHiFormat dt = new TimeLoHiFormat();
  	final DateLoHiFormat dd = new DateLoHiFormat();
  	final HexLongLoHiFormat dlh = new HexLongLoHiFormat();

  	// New array slots are null, so the following loop must run before any addElement call on them.
  	DSSpaceAllocateStruct__ = new DecodeEngineInfo [DS_SPACE_ALLOC_STRUCT_SIZE];

  	for (int i = 0; i < DS_SPACE_ALLOC_STRUCT_SIZE; i++)
  	{
  		DSSpaceAllocateStruct__[i] = new DecodeEngineInfo();
  	}

    idx = 0;

    // Arguments in order: message key, width in bytes, format, mapping (null when none), then five
    // more values; in every table the seventh is true for each entry except the last, and the
    // other four are always false or 0.
    DSSpaceAllocateStruct__[idx++].addElement(
      "NW_DATA_STREAM_SPACE_ALLOC",
      4,
      durL,
      null,
      false,
      0,
      false,
      0,
      0);

  	sIdx = 0;

  	AttributesStruct__ = new DecodeEngineInfo [ATTRIBUTES_STRUCT_SIZE];

  	for (int i = 0; i < ATTRIBUTES_STRUCT_SIZE; i++)
  	{
  		AttributesStruct__[i] = new DecodeEngineInfo();
  	}

    // FlagLongLoHiFormat is paired with a mapping, so the field is decoded through
    // NWMaps.FileAttributesFlags386; the seventh argument is true, as for every non-final entry.
    AttributesStruct__[sIdx++].addElement(
      "NW_ATTRIBUTES",
      4,
      dfl,
      NWMaps.FileAttributesFlags386,
      false,
      0,
      true,
      0,
      0);

    // sIdx is already 1 here, so this fills the second and last slot.
    AttributesStruct__[sIdx].addElement(
      "NW_FLAGS",
      2,
      dwh,
      null,
      false,
      0,
      false,
      0,
      0);

  	// Switches back to idx; sIdx is reset at its own next use, so the two cursors never share a
  	// table.
  	idx = 0;

  	DataStreamSizeStruct__  = new DecodeEngineInfo [DATA_STREAM_SIZE_STRUCT_SIZE];

  	for (int i = 0; i < DATA_STREAM_SIZE_STRUCT_SIZE; i++)
  	{
  		DataStreamSizeStruct__[i] = new DecodeEngineInfo();
  	}

    // Uses the signed format, whereas the space-allocation field uses the long format.
    DataStreamSizeStruct__[idx++].addElement(
      "NW_DATA_STREAM_SIZE",
      4,
      dl,
      null,
      false,
      0,
      false,
      0,
      0);

  	sIdx = 0;

  	TotalStreamsSizeStruct__  = new DecodeEngineInfo [TOTAL_STREAMS_SIZE_STRUCT_SIZE];

  	for (int i = 0; i < TOTAL_STREAMS_SIZE_STRUCT_SIZE; i++)
  	{
  		TotalStreamsSizeStruct__[i] = new DecodeEngineInfo();
  	}

    // Bytes 0-3 hold the allocated space and bytes 4-5 the stream count; the count is the last
    // entry, so its seventh argument is false.
    TotalStreamsSizeStruct__[sIdx++].addElement(
      "NW_TOTAL_DISK_SPACE_ALLOC",
      4,
      durL,
      null,
      false,
      0,
      true,
      0,
      0);

    TotalStreamsSizeStruct__[sIdx].addElement(
      "NW_NUMBER_OF_DATA_STREAMS",
      2,
      dw,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	CreationInfoStruct__  = new DecodeEngineInfo [CREATION_INFO_STRUCT_SIZE];

  	for (int i = 0; i < CREATION_INFO_STRUCT_SIZE; i++)
  	{
  		CreationInfoStruct__[i] = new DecodeEngineInfo();
  	}

    // Layout trace: bytes 0-1 time, 2-3 date, 4-7 creator id.
    CreationInfoStruct__[idx++].addElement(
      "NW_CREATION_TIME",
      2,
      dt,
      null,
      false,
      0,
      true,
      0,
      0);

    CreationInfoStruct__[idx++].addElement(
      "NW_CREATION_DATE",
      2,
      dd,
      null,
      false,
      0,
      true,
      0,
      0);

    // The final entry, so its seventh argument is false.
    CreationInfoStruct__[idx].addElement(
      "NW_CREATORS_ID",
      4,
      dlh,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	ModifyInfoStruct__  = new DecodeEngineInfo [MODIFY_INFO_STRUCT_SIZE];

  	for (int i = 0; i < MODIFY_INFO_STRUCT_SIZE; i++)
  	{
  		ModifyInfoStruct__[i] = new DecodeEngineInfo();
  	}

    // Offsets: 0-1 time, 2-3 date, 4-7 modifier id, 8-9 last access date; both dates share the
    // same dd instance.
    ModifyInfoStruct__[idx++].addElement(
      "NW_MODIFIED_TIME",
      2,
      dt,
      null,
      false,
      0,
      true,
      0,
      0);

    ModifyInfoStruct__[idx++].addElement(
      "NW_MODIFIED_DATE",
      2,
      dd,
      null,
      false,
      0,
      true,
      0,
      0);

    ModifyInfoStruct__[idx++].addElement(
      "NW_MODIFIERS_ID",
      4,
      dlh,
      null,
      false,
      0,
      true,
      0,
      0);

    // The modifier id before this entry has true as its seventh argument because this entry
    // follows it.
    ModifyInfoStruct__[idx].addElement(
      "NW_LAST_ACCESS_DATE",
      2,
      dd,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	ArchiveInfoStruct__  = new DecodeEngineInfo [ARCHIVE_INFO_STRUCT_SIZE];

  	for (int i = 0; i < ARCHIVE_INFO_STRUCT_SIZE; i++)
  	{
  		ArchiveInfoStruct__[i] = new DecodeEngineInfo();
  	}

    ArchiveInfoStruct__[idx++].addElement(
      "NW_ARCHIVED_TIME",
      2,
      dt,
      null,
      false,
      0,
      true,
      0,
      0);

    ArchiveInfoStruct__[idx++].addElement(
      "NW_ARCHIVED_DATE",
      2,
      dd,
      null,
      false,
      0,
      true,
      0,
      0);

    ArchiveInfoStruct__[idx].addElement(
      "NW_ARCHIVERS_ID",
      4,
      dlh,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	RightsInfoStruct__  = new DecodeEngineInfo [RIGHTS_INFO_STRUCT_SIZE];

  	for (int i = 0; i < RIGHTS_INFO_STRUCT_SIZE; i++)
  	{
  		RightsInfoStruct__[i] = new DecodeEngineInfo();
  	}

    // The only 2-byte field in these tables that has a mapping; it is formatted by
    // FlagWordLoHiFormat.
    RightsInfoStruct__[idx].addElement(
      "NW_INHERITED_RIGHTS_MASK",
      2,
      dfw,
      NWMaps.InheritedRightsFlags,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	ChangeReferenceIDStruct__  = new DecodeEngineInfo [CHANGE_REF_INFO_STRUCT_SIZE];

  	for (int i = 0; i < CHANGE_REF_INFO_STRUCT_SIZE; i++)
  	{
  		ChangeReferenceIDStruct__[i] = new DecodeEngineInfo();
  	}

    // One 2-byte word, formatted by the same dw instance as the stream count.
    ChangeReferenceIDStruct__[idx++].addElement(
      "NW_REFERENCE_ID_VALUE",
      2,
      dw,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	DirEntryStruct__  = new DecodeEngineInfo [DIR_ENTRY_STRUCT_SIZE];

  	for (int i = 0; i < DIR_ENTRY_STRUCT_SIZE; i++)
  	{
  		DirEntryStruct__[i] = new DecodeEngineInfo();
  	}

    // Two 4-byte hex entry numbers, then a 4-byte volume number at offsets 0, 4 and 8, 12 bytes in
    // total.
    DirEntryStruct__[idx++].addElement(
      "NW_DIRECTORY_ENTRY_NUMBER",
      4,
      dlh,
      null,
      false,
      0,
      true,
      0,
      0);

    DirEntryStruct__[idx++].addElement(
      "NW_DOS_DIRECTORY_ENTRY_NUMBER",
      4,
      dlh,
      null,
      false,
      0,
      true,
      0,
      0);

    // The volume number uses the long format, not the hex format of the two entry numbers before
    // it.
    DirEntryStruct__[idx++].addElement(
      "NW_VOLUME_NUMBER",
      4,
      durL,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	EAInfoStruct__  = new DecodeEngineInfo [EA_INFO_STRUCT_SIZE];

  	for (int i = 0; i < EA_INFO_STRUCT_SIZE; i++)
  	{
  		EAInfoStruct__[i] = new DecodeEngineInfo();
  	}

    // Data size and key size use the signed format; the count between them uses the long format.
    EAInfoStruct__[idx++].addElement(
      "NW_EXTENDED_ATTRIBUTE_DATA_SIZE",
      4,
      dl,
      null,
      false,
      0,
      true,
      0,
      0);

    EAInfoStruct__[idx++].addElement(
      "NW_EXTENDED_ATTRIBUTE_COUNT",
      4,
      durL,
      null,
      false,
      0,
      true,
      0,
      0);

    // The last of three, so its seventh argument is false.
    EAInfoStruct__[idx].addElement(
      "NW_EXTENDED_ATTRIBUTE_KEY_SIZE",
      4,
      dl,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	NSInfoStruct__  = new DecodeEngineInfo [NS_INFO_STRUCT_SIZE];

  	for (int i = 0; i < NS_INFO_STRUCT_SIZE; i++)
  	{
  		NSInfoStruct__[i]  = new DecodeEngineInfo();
  	}

    // A single 4-byte long.
    NSInfoStruct__[idx].addElement(
      "NW_CREATOR_NAME_SPACE",
      4,
      durL,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	NSAttributeStruct__  = new DecodeEngineInfo [NS_ATTRIBUTE_STRUCT_SIZE];

  	for (int i = 0; i < NS_ATTRIBUTE_STRUCT_SIZE; i++)
  	{
  		NSAttributeStruct__[i] = new DecodeEngineInfo();
  	}

    // A single 4-byte long with no mapping, unlike NW_ATTRIBUTES, which maps its flags.
    NSAttributeStruct__[idx].addElement(
      "NW_FILE_ATTRIBUTES",
      4,
      durL,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	LastUpdatedInSecondsStruct__  = new DecodeEngineInfo [LAST_UPDATED_IN_SECS_STRUCT_SIZE];

  	for (int i = 0; i < LAST_UPDATED_IN_SECS_STRUCT_SIZE; i++)
  	{
  		LastUpdatedInSecondsStruct__[i] = new DecodeEngineInfo();
  	}

    // 2000 is passed to the GreenwichMeanTimeFormat constructor unchanged; this entry is the only
    // user of that instance.
    LastUpdatedInSecondsStruct__[idx].addElement(
      "NW_LAST_UPDATED_TIME",
      4,
      new GreenwichMeanTimeFormat(2000),
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	FlushTimeStruct__  = new DecodeEngineInfo [FLUSH_TIME_STRUCT_SIZE];

  	for (int i = 0; i < FLUSH_TIME_STRUCT_SIZE; i++)
  	{
  		FlushTimeStruct__[i] = new DecodeEngineInfo();
  	}

    // A single 4-byte field shown with the shared long format.
    FlushTimeStruct__[idx].addElement(
      "NW_FLUSH_TIME",
      4,
      durL,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	ParentBaseIDStruct__ = new DecodeEngineInfo [PARENT_BASEID_STRUCT_SIZE];

  	for (int i = 0; i < PARENT_BASEID_STRUCT_SIZE; i++)
  	{
  		ParentBaseIDStruct__[i] = new DecodeEngineInfo();
  	}

    // A single 4-byte field shown in hex.
    ParentBaseIDStruct__[idx].addElement(
      "NW_PARENT_BASE_ID",
      4,
      dlh,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	MacFinderInfoStruct__  = new DecodeEngineInfo [MAC_FINDER_INFO_STRUCT_SIZE];

  	for (int i = 0; i < MAC_FINDER_INFO_STRUCT_SIZE; i++)
  	{
  		MacFinderInfoStruct__[i] = new DecodeEngineInfo();
  	}

    // This HByteFormat instance is created inline and used by this entry alone.
    MacFinderInfoStruct__[idx].addElement(
      "NW_MAC_FINDER_INFO",
      4,
      new HByteFormat(),
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	SiblingCountStruct__  = new DecodeEngineInfo [SIBLING_COUNT_STRUCT_SIZE];

  	for (int i = 0; i < SIBLING_COUNT_STRUCT_SIZE; i++)
  	{
  		SiblingCountStruct__[i] = new DecodeEngineInfo();
  	}

    // A single 4-byte long.
    SiblingCountStruct__[idx].addElement(
      "NW_SIBLING_COUNT",
      4,
      durL,
      null,
      false,
      0,
      false,
      0,
      0);

  	idx = 0;

  	EffectiveRightsStruct__  = new DecodeEngineInfo [EFFEC_RIGHTS_STRUCT_SIZE];

  	for (int i = 0; i < EFFEC_RIGHTS_STRUCT_SIZE; i++)
  	{
  		EffectiveRightsStruct__[i] = new DecodeEngineInfo();
  	}

    // Shown as a plain 4-byte hex long with no mapping, unlike the inherited-rights mask.
    EffectiveRightsStruct__[idx].addElement(
      "NW_EFFECTIVE_RIGHTS",
      4,
      dlh,
      null,
      false,
      0,
      false,
      0,
      0);

  }



}
