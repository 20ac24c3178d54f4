/*
 * Declares integer codes shared by the MIB compiler's reader and parser: two end-of-input markers,
 * token kinds for lexical classes and MIB keywords, and two flag bits. The end markers are the low
 * bits 0x1 and 0x2, and all token codes lie between 0x100 and 0x156. The two flags are the high
 * bits 0x8000 and 0x4000, so the three groups never overlap in value.
 */
package com.novell.managewise.mib.compiler;

/**
 *  Constants used by MIB Compiler's Utils....
 */
interface UtilsConsts
{
	/**
	 * End markers are distinct single bits, 1 and 2, so either can be tested with a mask and
	 * neither collides with a token code.
	 */
	public final static int END_OF_FILE		= 0x1;
	public final static int END_OF_LINE		= 0x2;
	// tokens used by the MIB Parser
	public final static int ASSIGNMENT_TOKEN	= 0x100;
	public final static int IDENTIFIER			= 0x101;	// as in lexical convention of MIB.
	public final static int TYPEREFERENCE		= 0x102;	// as in lexical convention of MIB.
	public final static int NUMBER				= 0x103;	// as in lexical convention of MIB.
	public final static int HSTRING				= 0x104;	// as in lexical convention of MIB.
	public final static int BSTRING				= 0x105;	// as in lexical convention of MIB.
	public final static int CSTRING				= 0x106;	// as in lexical convention of MIB.
	public final static int BAD_TOKEN			= 0x107;
	public final static int ERROR				= 0x108;
	public final static int UNKNOWN			 	= 0x109;
	/**
	 * Keyword tokens follow the lexical classes directly, running from 0x10a through 0x121 without
	 * a gap.
	 */
	public final static int OBJECT_TOKEN		= 0x10a;
	public final static int IDENTIFIER_TOKEN	= 0x10b;
	public final static int OCTET_TOKEN			= 0x10c;
	public final static int STRING_TOKEN		= 0x10d;
	public final static int SEQUENCE_TOKEN		= 0x10e;
	public final static int NULL_TOKEN			= 0x10f;
	public final static int INTEGER_TOKEN		= 0x110;
	public final static int ACCESS_TOKEN		= 0x111;
	public final static int STATUS_TOKEN		= 0x112;
	public final static int SYNTAX_TOKEN		= 0x113;
	public final static int OBJECTTYPE_TOKEN	= 0x114;
	public final static int DEFINITIONS_TOKEN	= 0x115;
	public final static int BEGIN_TOKEN	 		= 0x116;
	public final static int END_TOKEN		 	= 0x117;
	public final static int IMPORTS_TOKEN		= 0x118;
	public final static int EXPORTS_TOKEN		= 0x119;
	public final static int DESCRIPTION_TOKEN	= 0x11a;
	public final static int REFERENCE_TOKEN		= 0x11b;
	public final static int INDEX_TOKEN		 	= 0x11c;
	public final static int DEFVAL_TOKEN		= 0x11d;
	public final static int OPTIONAL_TOKEN		= 0x11e;
	public final static int ENTERPRISE_TOKEN	= 0x11f;
	public final static int VARIABLES_TOKEN		= 0x120;
	public final static int TRAPTYPE_TOKEN		= 0x121;

	/**
	 * These codes continue the same run from 0x122 to 0x12c, right after TRAPTYPE_TOKEN.
	 */
	public final static int SUMMARY_TOKEN		= 0x122;
	public final static int ARGUMENTS_TOKEN		= 0x123;
	public final static int OBJECTCLASS_TOKEN	= 0x124;
	public final static int SEVERITY_TOKEN		= 0x125;
	public final static int HELP_TOKEN			= 0x126;
	public final static int HELPTAG_TOKEN		= 0x127;
	public final static int TIMEINDEX_TOKEN		= 0x128;
	public final static int CRITICAL_TOKEN		= 0x129;
	public final static int MAJOR_TOKEN			= 0x12a;
	public final static int MINOR_TOKEN			= 0x12b;
	public final static int INFORMATIONAL_TOKEN	= 0x12c;

	/**
	 * STATE_TOKEN and the four tokens after it take 0x12d to 0x131.
	 */
	public final static int STATE_TOKEN			= 0x12d;
	public final static int NONOPERATIONAL_TOKEN	= 0x12e;
	public final static int DEGRADED_TOKEN			= 0x12f;
	public final static int OPERATIONAL_TOKEN		= 0x130;
	public final static int UNKNOWN_TOKEN			= 0x131;

	/**
	 * FROM_TOKEN and SIZE_TOKEN continue at 0x132 and 0x133, and the group below follows from
	 * 0x134 to 0x138.
	 */
	public final static int FROM_TOKEN		= 0x132;
	public final static int SIZE_TOKEN		= 0x133;

	public final static int OF_TOKEN					= 0x134;
	public final static int OBJECTIDENTIFIER_TOKEN		= 0x135;
	public final static int SEQUENCEOF_TOKEN			= 0x136;
	public final static int OCTETSTRING_TOKEN			= 0x137;
	public final static int TYPE_TOKEN					= 0x138;

	/**
	 * A single code at 0x139 that sits between the keyword tokens above and the block that starts
	 * at 0x13a.
	 */
	public final static int IDENTIFIER_TYPEREFERENCE_NOTKNOWN = 0x139;

	/**
	 * From here the names lack the _TOKEN suffix, but the codes continue the same sequence from
	 * 0x13a upward.
	 */
	public static final int AGENT_CAPABILITES = 0x13a;
	public static final int AUGMENTS = 0x13b;
	public static final int BITS = 0x13c;
	public static final int CONTACT_INFO = 0x13d;
	public static final int CREATION_REQUIRES = 0x13e;
	public static final int DISPLAY_HINT = 0x13f;
	public static final int GROUP = 0x140;
	public static final int IMPLIED = 0x141;
	public static final int INCLUDES = 0x142;
	public static final int LAST_UPDATED = 0x143;
	public static final int MANDATORY_GROUPS = 0x144;
	public static final int MAX_ACCESS = 0x145;
	public static final int MIN_ACCESS = 0x146;
	public static final int MODULE = 0x147;
	public static final int MODULE_COMPLIANCE = 0x148;
	public static final int MODULE_IDENTITY = 0x149;
	public static final int NOTIFICATION_GROUP = 0x14a;
	public static final int NOTIFICATION_TYPE = 0x14b;
	public static final int OBJECT_GROUP = 0x14c;
	public static final int OBJECT_IDENTITY = 0x14d;
	public static final int OBJECT = 0x14e;
	public static final int OBJECTS = 0x14f;
	public static final int ORGANIZATION = 0x150;
	public static final int PRODUCT_RELEASE = 0x151;
	public static final int REVISION = 0x152;
	public static final int TEXTUAL_CONVENTION = 0x153;
	public static final int UNITS = 0x154;
	public static final int VARIATION = 0x155;
	public static final int WRITE_SYNTAX = 0x156;
	public static final int NOTIFICATIONS = 0x14f;

	/**
	 * These fields have no modifiers, but interface fields are implicitly public, static and
	 * final, so they are constants like the rest. Each is a single high bit of a 16-bit value, so
	 * both can be set in one value and tested separately with a mask.
	 */
	int FLAG_INDEXMAGIC = 0x8000;
	int FLAG_INDEXOID = 0x4000;


}
