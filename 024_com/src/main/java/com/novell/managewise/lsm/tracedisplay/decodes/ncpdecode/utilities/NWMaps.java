/*
 * Builds a set of public static lookup tables that pair numeric values with NW_ name strings. Each
 * table is made from a private long array of values and a private String array of names, laid out
 * to line up by position, and both arrays are passed to a Mappings constructor while the class
 * initializes. In most tables each value is a single bit; in the others each value is a whole
 * enumerated code. Static initialization runs top to bottom, so every array must be declared
 * before the field or static block that reads it. The class has no methods and no state other than
 * these tables.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

/**
 * Every public table is a static field that is not final, so code elsewhere may assign a new
 * Mappings to it, and every later reader of that field sees the new object.
 */
public class NWMaps
{
	// return info mask bits
	private static long ReturnInfoMaskValues[] =
	{
	0x00000001, 0x00000002, 0x00000004, 0x00000008,
	0x00000010, 0x00000020, 0x00000040, 0x00000080,
	0x00000100, 0x00000200, 0x00000400, 0x00000800,
	0x00001000, 0x00002000, 0x00004000, 0x00008000,
	0x00010000, 0x00020000, 0x00040000, 0x00080000,
	0x00100000, 0x00200000, 0x00400000
	};

	/**
	 * Twenty-three names for the twenty-three single-bit values above, bits 0 through 22 in order.
	 * Example: value 0x00000400 is index 10, which is NW_DIRECTORY, so a mask of 0x00000401 has
	 * the bits for NW_INCLUDE_FILE_NAME and NW_DIRECTORY set.
	 */
	private static String ReturnInfoMaskNames[] =
	{
	"NW_INCLUDE_FILE_NAME", "NW_DATA_STREAM_ALLOCATE",
	"NW_ATTRIBUTES", "NW_DATA_STREAM_SIZE",
	"NW_TOTAL_STREAM_SIZE", "NW_EXTENDED_ATTRIBUTES",
	"NW_ARCHIVE", "NW_MODIFY", "NW_CREATION", "NW_NAME_SPACE",
	"NW_DIRECTORY", "NW_RIGHTS", "NW_REFERENCE_ID",
	"NW_NAME_SPACE_ATTRIBUTE", "NW_DATA_STREAM_ACTUAL",
	"NW_DATA_STREAM_LOGICAL", "NW_LAST_UPDATED_TIME",
	"NW_DOS_NAME", "NW_FLUSH_TIME", "NW_PARENT_BASE_ID",
	"NW_MAC_FINDER_INFO", "NW_SIBLING_COUNT", "NW_EFFECTIVE_RIGHTS"
	};

	/**
	 * Built once during static initialization. It must stay below both arrays: static fields are
	 * set in textual order, and naming an array by its simple name before its declaration is an
	 * illegal forward reference that does not compile.
	 */
	public static Mappings ReturnInfoMaskBits = new Mappings(ReturnInfoMaskValues, ReturnInfoMaskNames);

	// search attribute mask bits
	private static long SearchAttribMaskValues[] =
	{
	0x00000002, 0x00000004, 0x00000010, 0x00008000
	};

	/**
	 * Only four bits are named: 0x02, 0x04, 0x10 and 0x8000. Other bits of a search attribute
	 * value, such as 0x01 or 0x08, have no entry here.
	 */
	private static String SearchAttribNames[] =
	{
	"NW_HIDDEN", "NW_SYSTEM", "NW_SUBDIRECTORIES_ONLY", "NW_ALL_FILES_AND_SUBDIR"
	};

	public static Mappings SearchAttrib = new Mappings(SearchAttribMaskValues, SearchAttribNames);

	//YES/NO Flags
	private static long YesNoValues[] =
	{
	0x00,0x01
	};

	/**
	 * Index 0 pairs with value 0 and index 1 with value 1, so a flag of 0x01 reads NW_YES. Values
	 * above 1 have no name in this table.
	 */
	private static String YesNoNames[] =
	{
	"NW_NO","NW_YES"
	};

	public static Mappings YesNo = new Mappings(YesNoValues, YesNoNames);

	// Enumberated Name Space bits
	private static long EnumbNamespaceValues[] =
	{
	0x00,0x01,0x02,0x03,0x04
	};

	/**
	 * Values 0 through 4 are enumerated codes, not bits. The table lists 0x03 as its own entry,
	 * NW_FTAM, rather than as a mix of the DOS and Macintosh entries.
	 */
	private static String EnumbNamespaceNames[] =
	{
	"NW_DOS","NW_MACINTOSH","NW_UNIX","NW_FTAM","NW_OS2"
	};

	public static Mappings EnumbNamespace = new Mappings(EnumbNamespaceValues, EnumbNamespaceNames);

	//Forced Flag Codes
	private static long ForceFlagCodesValues[] =
	{
	0x00,0xFF
	};

	/**
	 * Only 0x00 and 0xFF are named; any other force flag byte has no entry.
	 */
	private static String ForceFlagCodesNames[] =
	{
	"NW_FAIL_IF_ANY_FILES_OPEN","NW_CLOSE_ALL_FILES_SHUT_DOWN"
	};

	public static Mappings ForceFlagCodes = new Mappings(ForceFlagCodesValues, ForceFlagCodesNames);


	// Access Control Bit List #1
	private static long AccessControlFlagsValues[] =
	{
	0x01,0x02,0x04,0x08,0x10,0x20,0x40,
	};

	/**
	 * Seven names for bits 0x01 through 0x40 of list #1. The trailing comma after 0x40 in the
	 * values array adds no element, so both arrays hold seven entries.
	 */
	private static String AccessControlFlagsNames[] =
	{
	"NW_OPEN_FOR_READ", "NW_OPEN_FOR_WRITE", "NW_DENY_OTHER_STATIONS_READ_REQ",
	"NW_DENY_OTHER_STATIONS_WRIT_REQ", "NW_FILE_DETACHED", "NW_TTS_HOLDING_DETACHED", "NW_TTS_HOLDING_OPEN"
	};

	/**
	 * The field is public, static and not final. It is built from the list #1 arrays, and the
	 * static block below builds LockTypeFlags from the list #2 arrays, leaving this table as
	 * list #1.
	 */
	public static Mappings AccessControlFlags = new Mappings(AccessControlFlagsValues, AccessControlFlagsNames);

	// lock status flags
	private static long LockStatusFlagsValues[] =
	{
	0x0000001, 0x00000002, 0x00000004, 0x00000040
	};

	/**
	 * The values skip 0x08 through 0x20, and 0x40 is named NW_LOCK_HELD_BY_TTS. The first literal
	 * is written with seven hex digits but its value is just 1.
	 */
	private static String LockStatusFlagsNames[] =
	{
	"NW_LOCKED_EXCLUSIVE", "NW_LOCKED_SHAREABLE", "NW_LOGGED",
	"NW_LOCK_HELD_BY_TTS"
	};

	public static Mappings LockStatusFlags = new Mappings(LockStatusFlagsValues, LockStatusFlagsNames);

	/**
	 * Declared without an initializer, so it stays null until the static block further down
	 * assigns it. A static initializer placed between here and that block that read LockTypeFlags
	 * would see null.
	 */
	public static Mappings LockTypeFlags;

	// Access Control Bit List #2
	private static long AccessControlFlagsValues2[] =
	{
	0x01,0x02,0x04,0x08,0x40,0x80
	};

	/**
	 * Six names for the list #2 bits. Bits 0x10 and 0x20 are absent, so 0x40 sits at index 4 and
	 * pairs with NW_TTS_HOLDING_LOCK.
	 */
	private static String AccessControlFlagsNames2[] =
	{
	"NW_LOCKED", "NW_OPEN_SHAREABLE", "NW_LOGGED", "NW_OPEN_NORMAL","NW_TTS_HOLDING_LOCK","NW_TRANSACTION_FLAG_SET"
	};

	// list #2 builds LockTypeFlags
	static
	{
	// This block sets LockTypeFlags from the list #2 arrays, and AccessControlFlags keeps
	// list #1. It must stay below the list #2 arrays it reads.
	LockTypeFlags = new Mappings(AccessControlFlagsValues2, AccessControlFlagsNames2);
	}

	// Lock Flag Codes
	private static long LockFlagCodesValues[] =
	{
	0x0,0xfe,0xff
	};

	/**
	 * 0x0 means not locked, and the two named lock states use 0xfe and 0xff, the top values of a
	 * byte, listed in ascending order.
	 */
	private static String LockFlagCodesNames[] =
	{
	"NW_NOT_LOCKED", "NW_LOCKED_FILE_LOCK", "NW_LOCKED_BEGIN_SHARE_FILE_SET"
	};

	public static Mappings LockFlagCodes = new Mappings(LockFlagCodesValues, LockFlagCodesNames);

	// Task State Codes
	private static long TaskStateCodesValues[] =
	{
	0x0,0x1,0x2,0x4
	};

	/**
	 * The values are 0x0, 0x1, 0x2 and 0x4, with no entry for 0x3, so the four names are not a run
	 * of consecutive codes.
	 */
	private static String TaskStateCodesNames[] =
	{
	"NW_NORMAL", "NW_TTS_EXPLICT_TRANS_IN_PROG", "NW_TTS_IMPLICIT_TRANSACT_PROG",
	"NW_SHARED_FILE_SET_LOCK_IN_PROG"
	};

	public static Mappings TaskStateCodes = new Mappings(TaskStateCodesValues, TaskStateCodesNames);

	// Channel State Codes
	private static long ChannelStateCodesValues[] =
	{
	0x0,0x1,0x2,0x3
	};

	/**
	 * Channel state is a plain code from 0 to 3, and each code has exactly one name.
	 */
	private static String ChannelStateCodesNames[] =
	{
	"NW_RUNNING", "NW_STOPPING", "NW_STOPPED",
	"NW_NOT_FUNCTIONAL"
	};

	public static Mappings ChannelStateCodes = new Mappings(ChannelStateCodesValues, ChannelStateCodesNames);

	// Channel Sync State Codes
	private static long ChannelSyncStateCodesValues[] =
	{
	0x0,0x2,0x4,0x6,0x8,0xa
	};

	/**
	 * Only even codes are listed, 0x0 through 0xa in steps of 2. Index i pairs with value 2*i, so
	 * 0x6 is index 3, NW_SOMEONEELSEUSINGNETWAREDONT, and no odd code has a name.
	 */
	private static String ChannelSyncStateCodesNames[] =
	{
	"NW_CHANNEL_NOT_BEING_USED", "NW_NETWARE_USING_NOONEELSE", "NW_NETWARE_USING_SOMEONEELSE",
	"NW_SOMEONEELSEUSINGNETWAREDONT", "NW_SOMEONEELSEUSINGNETWAREWANTS", "NW_CHANNEL_RELEASED"
	};

	public static Mappings ChannelSyncStateCodes = new Mappings(ChannelSyncStateCodesValues, ChannelSyncStateCodesNames);

	// Disk Type Codes
	private static long DiskTypeCodesValues[] =
	{
	0x1,0x2,0x3,0x4,0x5,0x6,0x7
	};

	/**
	 * Disk types start at 1, not 0. For example, 0x3 is index 2, NW_SCSI_DRIVE, and 0x0 has no
	 * entry.
	 */
	private static String DiskTypeCodesNames[] =
	{
	"NW_XT_DRIVE", "NW_AT_DRIVE", "NW_SCSI_DRIVE",
	"NW_DISK_COPROCESSOR", "NW_PS2_WITH_MFM_CONTROLLER", "NW_PS2_WITH_ESDI_CONTROLLER",
	"NW_CONVERGENT_TECH_SBIC"
	};

	public static Mappings DiskTypeCodes = new Mappings(DiskTypeCodesValues, DiskTypeCodesNames);

	// H/W Status Codes
	private static long HWStatusCodesValues[] =
	{
	0x0,0xff,0xfe
	};

	/**
	 * The values are not in ascending order. By position in these two arrays, 0xff pairs with
	 * NW_EXCLUSIVE and 0xfe with NW_SHAREABLE, so reordering one array without the other would
	 * swap them.
	 */
	private static String HWStatusCodesNames[] =
	{
	"NW_NOT_USED", "NW_EXCLUSIVE", "NW_SHAREABLE"
	};

	public static Mappings HWStatusCodes = new Mappings(HWStatusCodesValues, HWStatusCodesNames);


	// Proc Type Codes
	private static long ProcTypeCodesValues[] =
	{
	0x0,0x1,0x2
	};

	/**
	 * Processor type codes run from 0 to 2. Code 0 is NW_MOTOROLA_68000 here, not an unknown or
	 * none value.
	 */
	private static String ProcTypeCodesNames[] =
	{
	"NW_MOTOROLA_68000", "NW_INTEL_8088_8086", "NW_INTEL_80286"
	};

	public static Mappings ProcTypeCodes = new Mappings(ProcTypeCodesValues, ProcTypeCodesNames);



	// Object Type_FLAGS
	private static long ObjectTypeCodesValues[] =
	{
	0x00000000,
	0x00000001,
	0x00000002,
	0x00000003,
	0x00000004,
	0x00000005,
	0x00000006,
	0x00000007,
	0x00000008,
	0x00000009,
	0x0000000A,
	0x0000000B,
	0x00000021,
	0x00000024,
	0x00000029,
	0x0000002D,
	0x0000002E,
	0x00000047,
	0x0000004B,
	0x0000004C,
	0x00000050,
	0x00000053,
	0x00000054,
	0x00000056,
	0x00000057,
	0x00000060,
	0x00000061,
	0x00000062,
	0x0000006D,
	0x00000072,
	0x0000007A,
	0x00000094,
	0x00000098,
	0x0000009A,
	0x0000009E,
	0x00000107,
	0x00000108,
	0x00000109,
	0x0000010A,
	0x0000010B,
	0x0000010F,
	0x00000111,
	0x00000113,
	0x00000114,
	0x00000115,
	0x00000116,
	0x00000117,
	0x00000118,
	0x00000119,
	0x0000011A,
	0x0000011B,
	0x0000011C,
	0x0000011D,
	0x0000011E,
	0x0000011F,
	0x00000120,
	0x00000121,
	0x00000122,
	0x00000123,
	0x00000124,
	0x00000125,
	0x00000126,
	0x00000127,
	0x00000128,
	0x00000129,
	0x0000012A,
	0x0000012B,
	0x0000012C,
	0x0000012D,
	0x0000012E,
	0x0000012F,
	0x00000130,
	0x0000014C,
	0x0000014D,
	0x0000014E,
	0x0000014F,
	0x00000166,
	0x0000018A,
	0x0000018B,
	0x0000018C,
	0x0000018D,
	0x00000200,
	0x00000202,
	0x00000221,
	0x00000223,
	0x00000224,
	0x00000225,
	0x00000226,
	0x00000227,
	0x00000228,
	0x00000229,
	0x0000022A,
	0x0000022B,
	0x0000022C,
	0x0000022D,
	0x0000022E,
	0x0000022F,
	0x00000230,
	0x00000231,
	0x00000232,
	0x00000233,
	0x00000234,
	0x00000235,
	0x00000237,
	0x00000238,
	0x00000239,
	0x0000023A,
	0x0000023B,
	0x0000023C,
	0x0000026a,
	0x0000026b,
	0x00000277,
	0x00000278,
	0x0000030C,
	0x00000326,
	0x00000387,
	0x0000FFFF
	};

	/**
	 * Names for the object type codes above, grouped by blank lines and one banner comment.
	 * Several groups repeat one name over a run of consecutive codes, and NW_SERVER_SAP,
	 * NW_STOCKNET_BROKER_SAP and NW_MANAGEMENT_LANTERN each appear more than once. The first
	 * entries pair by position: 0x0000 with NW_UNKNOWN_STR, 0x0001 with NW_USER and 0x000B with
	 * NW_ADMINISTRATION. Inserting or deleting an entry in either list shifts every later pairing,
	 * so both arrays must be edited at the same index.
	 */
	private static String ObjectTypeCodesNames[] =
	{
	"NW_UNKNOWN_STR",

	/***** Subcodes *****/
	"NW_USER",
	"NW_USER_GROUP",
	"NW_PRINT_QUEUE",
	"NW_FILE_SERVER",
	"NW_JOB_SERVER",
	"NW_GATEWAY",
	"NW_PRINT_SERVER",
	"NW_ARCHIVE_QUEUE",
	"NW_ARCHIVE_SERVER",
	"NW_JOB_QUEUE",
	"NW_ADMINISTRATION",

	"NW_NAS_SNA_GATEWAY",
	"NW_REMOTE_BRIDGE_SERVER",
	"NW_MULTI_POINT",

	"NW_TIME_SYNCH_VAP",
	"NW_DYNAMIC_SAP",
	"NW_ADV_PRINT_SERVER",
	"NW_BTRIEVE_VAP_50",
	"NW_SQL_VAP",
	"NW_BTRIEVE_VAP_411",
	"NW_MAC_PROJECT",
	"NW_VALUE_ADDED_FILE_SYSTEM",
	"NW_STOCKNET_BROKER_SAP",

	"NW_STOCKNET_BROKER_SAP",
	"NW_STOCKNET_BROKER_STATIC",

	"NW_STOCKNET_QUEUE",
	"NW_STOCKNET_PLAYER",
	"NW_STOCKNET_EXCHANGE",

	"NW_WANCOPY_UTILITY",
	"NW_TES_NETWARE_VMS",

	"NW_SILA_COM_SOFTWARE",
	"NW_NETWARE_ACCESS_SERVER",
	"NW_NAMED_PIPES_SERVER",
	"NW_PORTABLE_NETWARE_UNIX",
	"NW_NETWARE_386",

	"NW_NETWARE_FOR_VM_AND_MVS",
	"NW_NETWARE_FOR_VM_AND_MVS",
	"NW_NETWARE_FOR_VM_AND_MVS",
	"NW_NETWARE_FOR_VM_AND_MVS",

	"NW_SERVER_SAP",
	"NW_TEST_SERVER",

	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",

	"NW_NETFRAM_NETWARE_386",
	"NW_NETFRAM_NETWARE_386",
	"NW_NETFRAM_NETWARE_386",
	"NW_NETFRAM_NETWARE_386",

	"NW_NETWORK_MANAGEMENT",

	"NW_ACCESS_SERVER",
	"NW_ACCESS_SERVER",
	"NW_ACCESS_SERVER",
	"NW_ACCESS_SERVER",
	"NW_NP_SQL_SERVER",
	"NW_GENERIC_JOB_SERVER",
	"NW_SERVER_SAP",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_COMMUNICATIONS_SERVER",
	"NW_NETWORK_MANAGEMENT_AGENT",
	"NW_NETWORK_MANAGEMENT_INFO_SERV",
	"NW_BINDARY_TYPE_TIRPC_SERVICE",
	"NW_MANAGEMENT_LANTERN",
	"NW_MANAGEMENT_LANTERN",
	"NW_SNMP_HUB_MANAGEMENT",
	"NW_MANAGEMENT_LANTERN",
	"NW_BINDARY_TYPE_FOR_BROADCAST",
	"NW_DOS_TARGET_SERVICE_AGENT",
	"NW_NETWORK_MANAGEMENT_SERVICES",
	"NW_TIME_SYNCHRONIZATION",
	"NW_SERVER_SAP",
	"NW_DIRECTORY_SERVER",
	"NW_QUICK_SILVER",
	"NW_NOVELL_REMOTE_ISDN_ROUTER",


	"NW_HEWLETT_PACKARD_HUBS",

	"NW_ALL"
	};

	public static Mappings ObjectTypeCodes = new Mappings(ObjectTypeCodesValues, ObjectTypeCodesNames);


	// Object Security Flags
	private static long Security_defValues[] =
	{
	0x00000000,
	0x00000001,
	0x00000002,
	0x00000003,
	0x00000004,
	0x00000010,
	0x00000011,
	0x00000012,
	0x00000013,
	0x00000014,
	0x00000020,
	0x00000021,
	0x00000022,
	0x00000023,
	0x00000024,
	0x00000030,
	0x00000031,
	0x00000032,
	0x00000033,
	0x00000034,
	0x00000040,
	0x00000041,
	0x00000042,
	0x00000043,
	0x00000044
	};

	/**
	 * Each value packs two fields. The low hex digit, 0 to 4, picks the read level (anyone,
	 * logged, object, supervisor, file server), and the next digit, 0 to 4, picks the write level
	 * in the same order, giving 25 combinations. Example: 0x31 is index 16,
	 * NW_LOGGED_READ_SUPER_WRITE, with low digit 1 for logged read and high digit 3 for supervisor
	 * write.
	 */
	private static String Security_defNames[] =
	{
	"NW_ANYONE_READ_WRITE",
	"NW_LOGGED_READ_ANY_WRITE",
	"NW_OBJ_READ_ANY_WRITE",
	"NW_SUPERVISOR_READ_ANY_WRITE",
	"NW_FILE_SERVER_READ_ANY_WRITE",
	"NW_ANYONE_READ_LOG_WRITE",
	"NW_LOGGED_READ_LOG_WRITE",
	"NW_OBJ_READ_LOG_WRITE",
	"NW_SUPERVISOR_READ_LOG_WRITE",
	"NW_FILE_SERVER_READ_LOG_WRITE",
	"NW_ANYONE_READ_OBJECT_WRITE",
	"NW_LOGGED_READ_OBJ_WRITE",
	"NW_OBJ_READ_OBJ_WRITE",
	"NW_SUPERVISOR_READ_OBJ_WRITE",
	"NW_FILE_SERVER_READ_OBJ_WRITE",
	"NW_ANYONE_READ_SUPER_WRITE",
	"NW_LOGGED_READ_SUPER_WRITE",
	"NW_OBJ_READ_SUPER_WRITE",
	"NW_SUPERVISOR_READ_SUPER_WRITE",
	"NW_FILE_SERVER_READ_SUPER_WRITE",
	"NW_ANYONE_READ_FILE_SERV_WRITE",
	"NW_LOGGED_READ_SERV_WRITE",
	"NW_OBJ_READ_SERV_WRITE",
	"NW_SUPERVISOR_READ_SERV_WRITE",
	"NW_FILE_SERVER_READ_SERV_WRITE"
	};

	public static Mappings Security_def = new Mappings(Security_defValues, Security_defNames);


	// Object Flags Defs
	private static long ObjectFlag_defValues[] =
	{
	0x00000001,
	0xfffffffe
	};

	/**
	 * 0xfffffffe is an int literal, so it widens to the long -2. That value has all upper 32 bits
	 * set and every low bit except bit 0, making it the complement of the NW_DYNAMIC bit
	 * 0x00000001.
	 */
	private static String ObjectFlag_defNames[] =
	{
	"NW_DYNAMIC",
	"NW_STATIC"
	};

	public static Mappings ObjectFlag_def = new Mappings(ObjectFlag_defValues, ObjectFlag_defNames);


	// Property Flags Defs
	private static long PropertyFlags_defValues[] =
	{
	0xfffffffe,
	0x00000001,
	0xfffffffd,
	0x00000002
	};

	/**
	 * The table holds two complement pairs. Bit 0x1 is NW_DYNAMIC and its complement 0xfffffffe is
	 * NW_STATIC; bit 0x2 is NW_SET and its complement 0xfffffffd is NW_ITEM. As with the object
	 * flags, the complement literals are ints and are stored as the longs -2 and -3.
	 */
	private static String PropertyFlags_defNames[] =
	{
	"NW_STATIC",
	"NW_DYNAMIC",
	"NW_ITEM",
	"NW_SET"
	};

	public static Mappings PropertyFlags_def = new Mappings(PropertyFlags_defValues, PropertyFlags_defNames);


	// Rights Mask Defs

	private static long DirectoryAccessRightsFlagsValues[] =
	{
	0x01,0x02,0x04,0x08,
	0x10,0x20,0x40,0x80
	};

	/**
	 * Eight single bits, 0x01 through 0x80, one per name, covering a full byte. Example: 0x24 sets
	 * the bits for NW_OPEN (0x04) and NW_PARENTAL_RIGHTS (0x20).
	 */
	private static String DirectoryAccessRightsFlagsNames[] =
	{
	"NW_READ", "NW_WRITE", "NW_OPEN", "NW_CREATE", "NW_DELETE",
	"NW_PARENTAL_RIGHTS", "NW_SEARCH","NW_MODIFY_FLAGS_RENAME_FILES" 
	};

	public static Mappings DirectoryAccessRightsFlags = new Mappings(DirectoryAccessRightsFlagsValues, DirectoryAccessRightsFlagsNames);

	// Dir Server Information Mask Bit Flags
	private static long DMInfoMaskFlagBitsValues[] =
	{
	0x00000001, 0x00000002, 0x00000004, 0x00000008,
	0x00000010, 0x00000020, 0x00000040, 0x00000080,
	0x00000100, 0x00000200, 0x40000000, 0x80000000
	};

	/**
	 * Bits 0 through 9 plus the top two bits of a 32-bit word. The last literal, 0x80000000, is an
	 * int, so it widens to the long 0xFFFFFFFF80000000 and carries every upper bit as well as bit
	 * 31.
	 */
	private static String DMInfoMaskFlagBitsNames[] =
	{
	"NW_DOS_TIME_INFO", "NW_REFERENCE_COUNT",
	"NW_DOS_ATTRIBUTES", "NW_IDS",
	"NW_DATA_STREAM_SIZES", "NW_NAME_SPACE_ATTRIBUTE",
	"NW_EA_PRESENT_FLAG", "NW_ALL_ATTRIBUTES", "NW_ALL_DIR_BASE_NUMBERS",
	"NW_MAX_ACCESS_MASK", "NW_CREATOR_NAME_SPACE", "NW_NAME"
	};

	public static Mappings DMInfoMaskFlagBits = new Mappings(DMInfoMaskFlagBitsValues, DMInfoMaskFlagBitsNames);

	// LIMB FLAG BITS
	private static long LimbFlagBitsValues[] =
	{
	0x00000002, 0x00000004, 0x00000008,
	0x00000010, 0x00000020
	};

	/**
	 * Bit 0x01 has no entry; the names start at 0x02 with NW_SCAN_ENTIRE_FOLDER.
	 */
	private static String LimbFlagBitsNames[] =
	{
	"NW_SCAN_ENTIRE_FOLDER", "NW_SCAN_FILES_ONLY",
	"NW_SCAN_FOLDERS_ONLY", "NW_ALLOW_SYSTEM_FILES_FOLDERS",
	"NW_ALLOW_HIDDEN_FILES_FOLDERS"
	};

	public static Mappings LimbFlagBits = new Mappings(LimbFlagBitsValues, LimbFlagBitsNames);

	// File Migration State Codes
	private static long DMFileMigrationStateCodesValues[] =
	{
	0x00,0x01,0x02,0x03,0x04
	};

	/**
	 * Plain codes 0 to 4 in order, so index and value agree; for example, 0x02 is
	 * NW_MIGRATED_DELETE_FAT_CHAINS.
	 */
	private static String DMFileMigrationStateCodesNames[] =
	{
	"NW_INELIGIBLE","NW_ELIGIBLE","NW_MIGRATED_DELETE_FAT_CHAINS",
	"NW_RESET_TO_NORMAL","NW_GET_FILE_RESET_TO_NORMAL"
	};

	public static Mappings DMFileMigrationStateCodes = new Mappings(DMFileMigrationStateCodesValues, DMFileMigrationStateCodesNames);

	// File Attributes Flags
	private static long FileAttributesFlagsValues[] =
	{
	0x01,0x02,0x04,0x08,
	0x10,0x20,0x80
	};

	/**
	 * Bit 0x40 is skipped, so 0x80 sits at index 6 and pairs with NW_SHAREABLE.
	 * FileAttributesFlags386 below repeats these seven entries and adds higher bits.
	 */
	private static String FileAttributesFlagsNames[] =
	{
	"NW_READ_ONLY", "NW_HIDDEN", "NW_SYSTEM", "NW_EXECUTE_ONLY",
	"NW_SUBDIRECTORY", "NW_ARCHIVE", "NW_SHAREABLE"
	};

	public static Mappings FileAttributesFlags = new Mappings(FileAttributesFlagsValues, FileAttributesFlagsNames);

	// File Access Rights Flags
	private static long FileAccessRightsFlagsValues[] =
	{
	0x01,0x02,0x04,0x08,0x10
	};

	/**
	 * Five single bits from 0x01 to 0x10. NW_READ and NW_WRITE have the same spellings as in the
	 * directory rights table but sit in a separate Mappings.
	 */
	private static String FileAccessRightsFlagsNames[] =
	{
	"NW_READ", "NW_WRITE", "NW_DENY_READ", "NW_DENY_WRITE",
	"NW_EXCLUSIVE"
	};

	public static Mappings FileAccessRightsFlags = new Mappings(FileAccessRightsFlagsValues, FileAccessRightsFlagsNames);

	//ConnTypeCode
	private static long ConnTypeCodesValues[] =
	{
	0x00,0x02,0x03
	};

	/**
	 * Code 0x01 is not listed; only 0x00, 0x02 and 0x03 have names.
	 */
	private static String ConnTypeCodesNames[] =
	{
	"NW_NOT_IN_USE","NW_NCP_CAPS","NW_AFP_CAPS"
	};

	public static Mappings ConnTypeCodes = new Mappings(ConnTypeCodesValues, ConnTypeCodesNames);

	//SyncLockFlagCode
	private static long SyncLockFlagCodesValues[] =
	{
	0x00,0x01,0x02,0x03
	};

	/**
	 * Codes 2 and 3 carry the same name, NW_SHAREABLE_LOCK_READ_ONLY, so the name alone does not
	 * tell them apart.
	 */
	private static String SyncLockFlagCodesNames[] =
	{
	"NW_NOT_LOCKED","NW_EXCLUSIVE_LOCK","NW_SHAREABLE_LOCK_READ_ONLY","NW_SHAREABLE_LOCK_READ_ONLY"
	};

	public static Mappings SyncLockFlagCodes = new Mappings(SyncLockFlagCodesValues, SyncLockFlagCodesNames);

	/**
	 * Same complement pattern as the object flags: bit 0x00000001 is the lock-on value, and
	 * 0xfffffffe, widened from an int to the long -2, is the lock-off value.
	 */
	private static long ControlFlags_defValues[] =
	{
	0xfffffffe,
	0x00000001

	};

	private static String ControlFlags_defNames[] =
	{
	"NW_FORCED_RECORD_LOCK_OFF",
	"NW_FORCED_RECORD_LOCK_ON"

	};

	public static Mappings ControlFlags_def = new Mappings(ControlFlags_defValues, ControlFlags_defNames);

	// Print Flags
	private static long PrintFlagsValues[] =
	{
	0x0080,0x0040,0x0020,0x0008
	};

	/**
	 * Listed from the highest bit down (0x80, 0x40, 0x20, then 0x08), so index 0 is
	 * NW_PRINT_BANNER. Bit 0x10 and the low three bits have no name.
	 */
	private static String PrintFlagsNames[] =
	{
	"NW_PRINT_BANNER", "NW_EXPAND_TABS", "NW_DELETE_AFTER_PRINT","NW_SUPRESS_FORM_FEEDS_AT_E0J"
	};

	public static Mappings PrintFlags = new Mappings(PrintFlagsValues, PrintFlagsNames);

	// File Attributes Flags
	private static long FileAttributesFlags386Values[] =
	{
	0x00000001, 0x00000002, 0x00000004, 0x00000008,
	0x00000010, 0x00000020, 0x00000080, 0x00000100,
	0x00000400, 0x00000800, 0x00010000, 0x00020000,
	0x00040000, 0x00080000
	};

	/**
	 * Fourteen bits: the seven from the older attribute table, then 0x100, 0x400 and 0x800, then
	 * 0x10000 through 0x80000. Bits 0x40, 0x200 and 0x1000 to 0x8000 are skipped, so 0x00010000 is
	 * index 10 and pairs with NW_IMMEDIATE_PURGE.
	 */
	private static String FileAttributesFlags386Names[] =
	{
	"NW_READ_ONLY", "NW_HIDDEN", "NW_SYSTEM", "NW_EXECUTE_ONLY",
	"NW_SUBDIRECTORY", "NW_ARCHIVE", "NW_SHAREABLE", "NW_TRANSACTIONAL",
	"NW_READ_AUDIT", "NW_WRITE_AUDIT","NW_IMMEDIATE_PURGE",
	"NW_RENAME_INHIBIT","NW_DELETE_INHIBIT","NW_COPY_INHIBIT"
	};

	public static Mappings FileAttributesFlags386 = new Mappings(FileAttributesFlags386Values, FileAttributesFlags386Names);

	// Access Rights Attributes Flags
	private static long v3AccessRightsValues[] =
	{
	0x00000001, 0x00000002, 0x00000004, 0x00000008,
	0x00000010, 0x00000020, 0x00000040, 0x00000080,
	0x00000100
	};

	/**
	 * Nine contiguous bits from 0x01 to 0x100. The ninth, 0x100, is NW_SUPERVISOR, so this mask
	 * needs more than one byte.
	 */
	private static String v3AccessRightsNames[] =
	{
	"NW_READ", "NW_WRITE", "NW_DIRECTORY_SCAN", "NW_CREATE", "NW_ERASE",
	"NW_ACCESS_CONTROL", "NW_FILE_SCAN", "NW_MODIFY", "NW_SUPERVISOR"
	};

	public static Mappings v3AccessRights = new Mappings(v3AccessRightsValues, v3AccessRightsNames);

	// DOS Change Bits
	private static long DosChangeBitsValues[] =
	{
	0x00000001, 0x00000002, 0x00000004, 0x00000008,
	0x00000010, 0x00000020, 0x00000040, 0x00000080,
	0x00000100,0x00000200,0x00000400, 0x00000800,
	0x00001000,0x00002000
	};

	/**
	 * Fourteen contiguous bits from 0x0001 to 0x2000, one name each. Example: 0x0300 sets
	 * NW_LAST_UPDATED_DATE (0x100) and NW_LAST_UPDATED_TIME (0x200).
	 */
	private static String DosChangeBitsNames[] =
	{
	"NW_MODIFY_NAME", "NW_FILE_ATTRIBUTES", "NW_CREATE_DATE", "NW_CREATE_TIME",
	"NW_OWNER_ID","NW_LAST_ARCHIVED_DATE", "NW_LAST_ARCHIVED_TIME", "NW_LAST_ARCHIVED_ID",
	"NW_LAST_UPDATED_DATE","NW_LAST_UPDATED_TIME","NW_LAST_UPDATED_ID", "NW_LAST_ACCESSED_DATE",
	"NW_MAX_ACCESS_MASK","NW_MAXIMUM_SPACE"
	};

	public static Mappings DosChangeBits = new Mappings(DosChangeBitsValues, DosChangeBitsNames);

	// Macintosh Change Bits
	private static long MacChangeBitsValues[] =
	{
	0x00000001,0x00000002,0x00000004
	};

	/**
	 * Only the low three bits are named; 0x01 is NW_MODIFY_NAME, as in the DOS change bits.
	 */
	private static String MacChangeBitsNames[] =
	{
	"NW_MODIFY_NAME", "NW_FINDER_INFO", "NW_PRODOS_INFO"
	};

	public static Mappings MacChangeBits = new Mappings(MacChangeBitsValues, MacChangeBitsNames);

	// AFPAccessModeFlags
	private static long AFPAccessModeFlagsValues[] =
	{
	0x01, 0x02, 0x04, 0x08, 0x10
	};

	/**
	 * Bits 0x01 to 0x08 carry the same names as in FileAccessRightsFlags, but 0x10 is
	 * NW_COMPATABILITY_MODE_BIT here rather than NW_EXCLUSIVE.
	 */
	private static String AFPAccessModeFlagsNames[] =
	{
	"NW_READ", "NW_WRITE", "NW_DENY_READ", "NW_DENY_WRITE", "NW_COMPATABILITY_MODE_BIT"
	};

	public static Mappings AFPAccessModeFlags = new Mappings(AFPAccessModeFlagsValues, AFPAccessModeFlagsNames);

	// Job Control Flags
	private static long JobControlFlagsValues[] =
	{
	0x0080,0x0040,0x0020,0x0010,0x0008
	};

	/**
	 * Bits are listed highest first, from 0x80 down to 0x08. JobControlWords and QFlags below hold
	 * the same five values in the same order.
	 */
	private static String JobControlFlagsNames[] =
	{
	"NW_OPERATOR_HOLD", "NW_USER_HOLD", "NW_ENTRY_OPEN","NW_SERVICE_RESTART",
	"NW_SERVICE_AUTO_START"
	};

	public static Mappings JobControlFlags = new Mappings(JobControlFlagsValues, JobControlFlagsNames);

	// Job Control Words
	private static long JobControlWordsValues[] =
	{
	0x0080,0x0040,0x0020,0x0010,0x0008
	};

	/**
	 * Identical values and names to JobControlFlags. The two are separate Mappings objects, so a
	 * change to one table does not reach the other.
	 */
	private static String JobControlWordsNames[] =
	{
	"NW_OPERATOR_HOLD", "NW_USER_HOLD", "NW_ENTRY_OPEN","NW_SERVICE_RESTART",
	"NW_SERVICE_AUTO_START"
	};

	public static Mappings JobControlWords = new Mappings(JobControlWordsValues, JobControlWordsNames);

	// Queue Status Flags
	private static long QueueStatusFlagsValues[] =
	{
	0x0002, 0x0004, 0x0010
	};

	/**
	 * Three bits: 0x02, 0x04 and 0x10. QueueStatusBits further down repeats this table.
	 */
	private static String QueueStatusFlagsNames[] =
	{
	"NW_PREVENT_JOBS_BEGIN_ADDED_Q", "NW_PREVENT_SERV_ATTACH_TO_Q","NW_PREVENT_SERV_SERVICING_Q"
	};

	public static Mappings QueueStatusFlags = new Mappings(QueueStatusFlagsValues, QueueStatusFlagsNames);

	// Search Bitmap Request Codes
	private static long AFPRequestBitMapValues[] =
	{
	0x0100, 0x0200, 0x0400, 0x0800,
	0x1000, 0x2000, 0x4000, 0x8000,
	0x0001, 0x0002, 0x0004, 0x0008,
	0x0010, 0x0020, 0x0040
	};

	/**
	 * The first eight names go with the high-byte bits 0x0100 to 0x8000 and the last seven with
	 * the low bits 0x0001 to 0x0040. Example: 0x0100 is NW_ATTRIBUTES at index 0, and 0x0001 is
	 * NW_AFP_ENTRY_ID at index 8.
	 */
	private static String AFPRequestBitMapNames[] =
	{
	"NW_ATTRIBUTES", "NW_AFP_PARENT_ENTRY_ID", "NW_CREATION_DATE","NW_ACCESS_DATE",
	"NW_MODIFY_DATE_TIME","NW_BACKUP_DATE_TIME","NW_FINDER_INFORMATION","NW_LONG_NAME",
	"NW_AFP_ENTRY_ID","NW_DATA_FORK_LENGTH", "NW_RESOURCE_FORK_LENGTH",
	"NW_NUMBER_OF_OFFSPRING", "NW_OWNER_OBJECT_ID", "NW_SHORT_NAME","NW_ACCESS_PRIVILEDGES"
	};

	public static Mappings AFPRequestBitMap = new Mappings(AFPRequestBitMapValues, AFPRequestBitMapNames);

	//FForkIndicatorCode
	private static long AFPForkIndicatorValues[] =
	{
	0x00,0x01
	};

	/**
	 * Code 0 is the data fork and code 1 the resource fork.
	 */
	private static String AFPForkIndicatorNames[] =
	{
	"NW_DATA", "NW_RESOURCE"
	};

	public static Mappings AFPForkIndicator = new Mappings(AFPForkIndicatorValues, AFPForkIndicatorNames);

	// Directory Search Attribute Flags
	private static long AFPSearchBitMAPValues[] =
	{
	0x0100, 0x0200, 0x0400, 0x0800
	};

	/**
	 * These search bits sit in the high byte, 0x0100 to 0x0800, the same positions that
	 * AFPRequestBitMap uses for different names.
	 */
	private static String AFPSearchBitMAPNames[] =
	{
	"NW_HIDDEN_FILES_DIRS", "NW_SYSTEM_FILES_DIR", "NW_SUBDIRECTORIES","NW_FILES"
	};

	public static Mappings AFPSearchBitMAP = new Mappings(AFPSearchBitMAPValues, AFPSearchBitMAPNames);

	//Volume Media Codes
	private static long VolumeMediaValues[] =
	{
	0x00,0xffff
	};

	/**
	 * 0xffff is the positive int 65535, so it widens to the long unchanged. Only 0x00 and 0xffff
	 * are named; other values have no entry.
	 */
	private static String VolumeMediaNames[] =
	{
	"NW_VOLUME_ON_FIXED_MEDIA",	"NW_VOLUME_ON_REMOVEABLE_MEDIA"
	};

	public static Mappings VolumeMedia = new Mappings(VolumeMediaValues, VolumeMediaNames);


	//Message Status Codes

	private static long MessageStatusCodesValues[] = {
		0x00,
		0xfc,
		0xfd,
		0xfe,
		0xff
		};

	/**
	 * Zero is success, and the other named results sit at the top of a byte, 0xfc to 0xff. For
	 * example, 0xfe is index 3, NW_IMCOMPLETE_PIPE.
	 */
	private static String MessageStatusCodesNames[] = {
		"NW_SUCCESS",
		"NW_MESSAGE_PENDING","NW_PIPE_FULL",
		"NW_IMCOMPLETE_PIPE","NW_FAILURE"
		};

	public static Mappings MessageStatusCodes = new Mappings(MessageStatusCodesValues, MessageStatusCodesNames);

	//EA Handle Struct Flags
	private static long EAHandleStructFlagsValues[] = {
		0x80,
		0x04
		};

	/**
	 * Listed high bit first: 0x80 pairs with NW_IMMEDIATE_CLOSE_HANDLE and 0x04 with
	 * NW_CLOSE_HANDLE_ERROR.
	 */
	private static String EAHandleStructFlagsNames[] = {
		"NW_IMMEDIATE_CLOSE_HANDLE",
		"NW_CLOSE_HANDLE_ERROR"
		};
	public static Mappings EAHandleStructFlags = new Mappings(EAHandleStructFlagsValues,EAHandleStructFlagsNames);

	/**
	 * A one-entry table that names only bit 0x80; every other bit of the access flag is unnamed.
	 */
	private static long AccessFlagBitsValues[] = {
	0x80
	};

	private static String AccessFlagBitsNames[] = {
	"NW_EA_NEED_BIT"
	  };

	public static Mappings AccessFlagBits = new Mappings(AccessFlagBitsValues, AccessFlagBitsNames);


	// Extended Attribute Error Bits Hi
	private static long ExtAttErrBitsHiValues[] =
	{
	0x8000, 0x4000, 0x2000
	};

	/**
	 * The three top bits of a 16-bit value, 0x8000, 0x4000 and 0x2000, in descending order.
	 */
	private static String ExtAttErrBitsHiNames[] =
	{
	"NW_ENUMERATE_FAILED", "NW_READ_FAILED", "NW_WRITE_FAILED"
	};

	public static Mappings ExtAttErrBitsHi = new Mappings(ExtAttErrBitsHiValues, ExtAttErrBitsHiNames);

	// Extended Attribute Error Bits Lo
	private static long ExtAttErrBitsLoValues[] =
	{
	0x00c8, 0x00c9, 0x00ca, 0x00cb,
	0x00cc, 0x00cd, 0x00ce, 0x00cf,
	0x00d0,0x00d1,0x00d2, 0x00d3,
	0x00d4,0x00d5,0x00d6,0x00d7,
	0x00d8,0x00d9,0x00da, 0x00db,
	0x00dc,0x00dd
	};

	/**
	 * These are consecutive codes from 0xc8 to 0xdd, not single bits, with 22 values and 22 names.
	 * Example: 0xcd is index 5, NW_EXT_DIR_OUT_OF_RANGE. Codes 0xd1 and 0xd3 both carry
	 * NW_EA_VOLUMEN_NOT_MOUNTED.
	 */
	private static String ExtAttErrBitsLoNames[] =
	{
	"NW_MISSING_EA_KEY", "NW_EA_NOT_FOUND", "NW_INVALID_EA_HANDLE_TYPE","NW_EA_NO_KEY_NO_DATA",
	"NW_EA_INTERNAL_FAILURE","NW_EXT_DIR_OUT_OF_RANGE","NW_EA_BAD_DIR_NUM","NW_INVALID_EA_HANDLE",
	"NW_EA_WRITE_OUT_OF_RANGE","NW_EA_VOLUMEN_NOT_MOUNTED", "NW_DATA_PAGE_ODD_SIZE",
	"NW_EA_VOLUMEN_NOT_MOUNTED", "NW_BAD_PAGE_BOUNDARY","NW_INSPECT_FAILURE",
	"NW_EA_ALREADY_CLAIMED","NW_ODD_BUFFER_SIZE","NW_NO_SCORECARDS","NW_BAD_EDS_SIGNATURE",
	"NW_EA_SPACE_LIMIT", "NW_EA_KEY_CORRUPT", "NW_EA_KEY_LIMIT",
	"NW_TALLY_CORRUPT"
	};

	public static Mappings ExtAttErrBitsLo = new Mappings(ExtAttErrBitsLoValues, ExtAttErrBitsLoNames);

	// Create Action Flags
	private static long CreateActionFlagsValues[] =
	{
	0x0001, 0x0002, 0x0004, 0x0008,
	0x0080
	};

	/**
	 * Bits 0x01 to 0x08 plus 0x80. Bit 0x80 is index 4, NW_FILE_IS_READ_ONLY, and bits 0x10 to
	 * 0x40 have no name.
	 */
	private static String CreateActionFlagsNames[] =
	{
	"NW_FILE_OPEN", "NW_FILE_SUBDIR_CREATED", "NW_FILE_REPLACED", "NW_FILE_COMPRESSED","NW_FILE_IS_READ_ONLY"
	};

	public static Mappings CreateActionFlags = new Mappings(CreateActionFlagsValues, CreateActionFlagsNames);

	// Inherited Rights Flags
	private static long InheritedRightsFlagsValues[] =
	{
	0x0001, 0x0002, 0x0004, 0x0008,
	0x0010, 0x0020, 0x0040, 0x0080,
	0x0100
	};

	/**
	 * Nine contiguous bits from 0x0001 to 0x0100, the same layout as v3AccessRights but with
	 * different names.
	 */
	private static String InheritedRightsFlagsNames[] =
	{
	"NW_READ_EXISTING_FILE", "NW_WRITE_EXISTING_FILE", "NW_OLD_OPEN_EXIT_FILE", "NW_CREATE_NEW_ENTRY","NW_DELETE_EXISTING",
	"NW_CHANGE_ACCESS_CONTROL", "NW_SEE_FILES", "NW_MODIFY_ENTRY", "NW_SUPERVISOR_PRIVILEGES"
	};

	public static Mappings InheritedRightsFlags = new Mappings(InheritedRightsFlagsValues, InheritedRightsFlagsNames);


	// Handle Type Codes
	private static long HandleTypeCodesValues[] =
	{
	0x00,0x01,0xff
	};

	/**
	 * 0x00 and 0x01 name handle kinds and 0xff marks no handle; codes 0x02 to 0xfe are not listed.
	 */
	private static String HandleTypeCodesNames[] =
	{
	"NW_SHORT_DIRECTORY", "NW_DIRECTORY_BASE", "NW_NO_HANDLE"
	};

	public static Mappings HandleTypeCodes = new Mappings(HandleTypeCodesValues, HandleTypeCodesNames);

	// Name Space Information Mask
	private static long NSInfoMaskBitsValues[] =
	{
	0x0001, 0x0002, 0x0004, 0x0008,
	0x0010, 0x0020, 0x0040, 0x0080,
	0x0100, 0x0200, 0x0400, 0x0800,
	0x1000,0x2000
	};

	/**
	 * Fourteen contiguous bits from 0x0001 to 0x2000, the same positions as DosChangeBits. Bit
	 * 0x1000 is NW_INHERITANCE here, where DosChangeBits names it NW_MAX_ACCESS_MASK.
	 */
	private static String NSInfoMaskBitsNames[] =
	{
	"NW_MODIFY_NAME", "NW_FILE_ATTRIBUTES", "NW_CREATION_DATE", "NW_CREATION_TIME","NW_CREATOR_ID",
	"NW_ARCHIVE_DATE", "NW_ARCHIVE_TIME", "NW_ARCHIVE_ID","NW_MODIFY_DATE","NW_MODIFY_TIME", "NW_MODIFY_ID", "NW_LAST_ACCESS_DATE",
	"NW_INHERITANCE", "NW_MAXIMUM_SPACE"
	};

	public static Mappings NSInfoMaskBits = new Mappings(NSInfoMaskBitsValues, NSInfoMaskBitsNames);

	// v311 File Attributes Flags
	private static long v311FileAttributesFlagsValues[] =
	{
	0x00000001, 0x00000002, 0x00000004, 0x00000008,
	0x00000010, 0x00000020, 0x00000080, 0x00001000,
	0x00004000, 0x00008000
	};

	/**
	 * Ten bits with gaps: 0x40, 0x100 through 0x800 and 0x2000 are skipped. As a result, 0x1000 is
	 * index 7, NW_TRANSACTION, and 0x8000 is index 9, NW_WRITE_AUDIT.
	 */
	private static String v311FileAttributesFlagsNames[] =
	{
	"NW_READ_ONLY", "NW_HIDDEN", "NW_SYSTEM", "NW_EXECUTE",
	"NW_SUBDIRECTORIES_ONLY", "NW_ARCHIVE", "NW_SHAREABLE_FILE_PRIVATE_SUBDI",
	"NW_TRANSACTION", "NW_READ_AUDIT", "NW_WRITE_AUDIT"
	};

	public static Mappings v311FileAttributesFlags = new Mappings(v311FileAttributesFlagsValues, v311FileAttributesFlagsNames);

	// v311 File Extended Attributes Flags
	private static long v311FileExtAttributesFlagsValues[] =
	{
	0x00000001, 0x00000004, 0x00000008
	};

	/**
	 * The same three names as the upper v311 attribute bits, but here at 0x01, 0x04 and 0x08; bit
	 * 0x02 is unnamed.
	 */
	private static String v311FileExtAttributesFlagsNames[] =
	{
	"NW_TRANSACTION", "NW_READ_AUDIT", "NW_WRITE_AUDIT"
	};

	public static Mappings v311FileExtAttributesFlags = new Mappings(v311FileExtAttributesFlagsValues, v311FileExtAttributesFlagsNames);

	// v311 File Mode Flags
	private static long v311FileModeFlagsValues[] =
	{
	0x00000001, 0x00000002, 0x00000004, 0x00000008,
	0x00000010, 0x00000040, 0x00000080
	};

	/**
	 * Seven bits with 0x20 skipped, so 0x40 is index 5, NW_DATA_MIGRATED, and 0x80 is
	 * NW_INHIBIT_DATA_MIG.
	 */
	private static String v311FileModeFlagsNames[] =
	{
	"NW_IMMEDIATE_PURGE", "NW_RENAME_INHIBIT", "NW_DELETE_INHIBIT", "NW_COPY_INHIBIT",
	"NW_FILE_AUDIT", "NW_DATA_MIGRATED", "NW_INHIBIT_DATA_MIG"
	};

	public static Mappings v311FileModeFlags = new Mappings(v311FileModeFlagsValues, v311FileModeFlagsNames);


	// v32 File Extended Attributes Flags
	private static long v32FileExtAttributesFlagsValues[] =
	{
	0x00000001, 0x00000002, 0x00000004, 0x00000008
	};

	/**
	 * Four contiguous low bits, 0x01 to 0x08, with one name each.
	 */
	private static String v32FileExtAttributesFlagsNames[] =
	{
	"NW_DATA_MIG_SAVE", "NW_COMPRESS_IMMED", "NW_DATA_STREAM_COMPRESSED","NW_INHIBIT_FILE_COMPRESSION"
	};

	public static Mappings v32FileExtAttributesFlags = new Mappings(v32FileExtAttributesFlagsValues, v32FileExtAttributesFlagsNames);

	// Allocate_Mode
	private static long Allocate_ModeValues[] =
	{
	0x00,0x01,0x02,0x03
	};

	/**
	 * Plain codes 0 to 3; code 3 is named NW_RESERVED.
	 */
	private static String Allocate_ModeNames[] =
	{
	"NW_PERMANENT_HANDLE","NW_TEMPORARY_HANDLE","NW_SPECIAL_TEMPORARY_HANDLE","NW_RESERVED"
	};

	public static Mappings Allocate_Mode = new Mappings(Allocate_ModeValues, Allocate_ModeNames);



	// Desired Rights Flags
	private static long DesiredRightsFlagsValues[] =
	{
	0x01,0x02,0x04,0x08,
	0x10,0x40,0x0100,0x0400
	};

	/**
	 * Eight bits: 0x01 to 0x10, then 0x40, 0x100 and 0x400, with 0x20, 0x80 and 0x200 unnamed.
	 * Example: 0x0041 sets NW_READ_ONLY and NW_FILE_WRITE_THRU_MODE.
	 */
	private static String DesiredRightsFlagsNames[] =
	{
	"NW_READ_ONLY", "NW_WRITE_ONLY", "NW_DENY_READ", "NW_DENY_WRITE",
	"NW_COMPATIBILITY_MODE", "NW_FILE_WRITE_THRU_MODE", "NW_ENABLE_IO_ON_COMPRESSED_FILE",
	"NW_DELETE_FILE_CLOSE"
	};

	public static Mappings DesiredRightsFlags = new Mappings(DesiredRightsFlagsValues, DesiredRightsFlagsNames);

	// Create Mode Flags
	private static long CreateModeFlagsValues[] =
	{
	0x01,0x02,0x08
	};

	/**
	 * Bit 0x04 is skipped, so 0x08 is index 2, NW_CREATE. A value of 0x0B combines the open,
	 * replace and create bits.
	 */
	private static String CreateModeFlagsNames[] =
	{
	"NW_OPEN", "NW_REPLACE", "NW_CREATE"
	};

	public static Mappings CreateModeFlags = new Mappings(CreateModeFlagsValues, CreateModeFlagsNames);

	/**
	 * Two bits far apart, 0x0001 and 0x8000, with nothing named in between.
	 */
	private static long LogFileFlagsValues[] =
	{
	0x01,0x8000
	};

	private static String LogFileFlagsNames[] =
	{
	"NW_LOCK_FILE_IMMEDIATELY_BIT","NW_CALLBACK_REQUEST_BIT"
	};

	public static Mappings LogFileFlags = new Mappings(LogFileFlagsValues, LogFileFlagsNames);

	private static long NDSSecurityFlagsValues[] =
	{
	0x01,0x02,0x04,0x08,
	0x80
	};

	/**
	 * The four low bits and 0x80 are named; bits 0x10 to 0x40 have no name.
	 */
	private static String NDSSecurityFlagsNames[] =
	{
	"NW_CHECKSUMMING", "NW_SIGNATURES", "NW_COMPLETE_SIGNATURE","NW_ENCRYPTION",
	"NW_LARGE_INTERNET_PACKET_DISABLE"
	};

	public static Mappings NDSSecurityFlags = new Mappings(NDSSecurityFlagsValues, NDSSecurityFlagsNames);

	// RPC READER
	private static long RPCCodeValues[] = {
	0x9e
	};

	/**
	 * A single code, 0x9e; every other value has no entry.
	 */
	private static String RPCCodeNames[] = {
	"NW_BAD_FILE_NAME_OR_NO_FILE_NAME_GIVEN"
	};

	public static Mappings RPCCode = new Mappings(RPCCodeValues, RPCCodeNames);

	// QUEUE STATUS
	private static long QueueStatusBitsValues[] = {
	0x0002, 0x0004, 0x0010
	};

	/**
	 * Same values and names as QueueStatusFlags, held in a separate Mappings object.
	 */
	private static String QueueStatusBitsNames[] = {
	"NW_PREVENT_JOBS_BEGIN_ADDED_Q", "NW_PREVENT_SERV_ATTACH_TO_Q","NW_PREVENT_SERV_SERVICING_Q"
	};

	public static Mappings QueueStatusBits = new Mappings(QueueStatusBitsValues, QueueStatusBitsNames);

	private static long NwAfpFinderFlagsValues[] = {
	0x0001, 0x2000, 0x4000
	};

	/**
	 * Bit 0x0001 plus two high bits of a 16-bit word, 0x2000 and 0x4000.
	 */
	private static String NwAfpFinderFlagsNames[] = {
	"NW_ON_DESKTOP", "NW_HAS_A_BUNDLE", "NW_INVISIBLE_ICON"
	};

	public static Mappings NwAfpFinderFlags = new Mappings(NwAfpFinderFlagsValues, NwAfpFinderFlagsNames);

	/**
	 * These are codes rather than bits: 0x00, then two int literals that widen to the longs -2 and
	 * -3, in the same way as the flag complements above.
	 */
	private static long NWAfpFinderFolderValues[] = {
	0x00,0xfffffffe,0xfffffffd
	};

	private static String NWAfpFinderFolderNames[] = {
	"NW_DISK_WINDOW", "NW_DESKTOP", "NW_TRASH"
	};

	public static Mappings NWAfpFinderFolder = new Mappings(NWAfpFinderFolderValues, NWAfpFinderFolderNames);

	private static long QFlagsValues[] = {
	0x0080,0x0040,0x0020,0x0010,0x008
	};

	/**
	 * The values match JobControlFlags, and 0x008 is written with three digits but equals 8. The
	 * last name is spelled NW_SERVICE_AUTOSTART here.
	 */
	private static String QFlagsNames[] = {
	"NW_OPERATOR_HOLD", "NW_USER_HOLD", "NW_ENTRY_OPEN","NW_SERVICE_RESTART",
	"NW_SERVICE_AUTOSTART"
	};

	public static  Mappings QFlags = new Mappings(QFlagsValues, QFlagsNames);

 // Bus Defs
	private static long BusTypeValues[] = {
	0x00,0x01000000,0x02000000,0x04000000,0x08000000,0x10000000
	};

	/**
	 * Values 0x00 and 0x10000000 both carry NW_ISA. The other bus types are single bits from
	 * 0x01000000 to 0x08000000, in the top byte of a 32-bit word.
	 */
	private static String BusTypeNames[] = {
	"NW_ISA","NW_MICRO_CHANNEL","NW_EISA","NW_PCI","NW_PCMCIA_OP_CREDIT_CARD_CP","NW_ISA"
	};

	public static Mappings BusType = new Mappings(BusTypeValues, BusTypeNames);
}
