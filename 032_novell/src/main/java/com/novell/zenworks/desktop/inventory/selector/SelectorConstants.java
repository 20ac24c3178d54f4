/*
 * Holds the fixed values the selector shares: version identifiers with their four-digit strings,
 * file and section markers, scan type names, error codes, and three lookup tables keyed by CIM
 * class or inventory section. getNumAttributes and isOffsetSet accept only IDs of 200 or more and
 * turn them into a table index by taking the remainder after START_CIM_SECTION. getSectionOrder
 * instead indexes its table directly with the section number.
 */
package com.novell.zenworks.desktop.inventory.selector;

public class SelectorConstants {
	public static final int SP1CIMCLASSATTRIBS_LOGICALDISK = 4;
	public static final int SP1CIMCLASSATTRIBS_PROCESSOR = 7;
	public static final int SP1CIMCLASSID_LOGICALDISK = 244;
	public static final int SP1CIMCLASSID_PROCESSOR = 217;
	/**
	 * Each version string is its identifier padded to four digits, so 132 gives "0132" and 1400
	 * gives "1400".
	 */
	public static final int	EP1_IDENTIFIER = 132;//identifier for EP1
	public static final String	EP1_VERSION = "0132";
	/**
	 * P1 identifiers run from 1400 up to P1_MAX, 1999; INDY identifiers below run from 2300 up to
	 * 2999.
	 */
	public static final int	P1_IDENTIFIER = 1400;//identifier for P1
	public static final int	P1_MAX = 1999;//upper limit for P1
	public static final String	P1_VERSION = "1400";
	public static final int	INDY_IDENTIFIER = 2300;//identifier for INDY
	public static final int	INDY_MAX = 2999;//upper limit for INDY
	public static final String	INDY_VERSION = "2300";
	public static final String	UNKNOWN_VERSION = "0000";
	public static final String CONVDIR = "conv";//Conversion Directory
	public static final String TABLE_VALUESEPERATOR = ";";
	public static final String DOT = ".";
	public static final int 	FILELENGTH_LOCATION_INDEX = 0;
	public static final int 	CIM_AUDIT_CLASS = 62;//CIM class for AUDIT attributes
	public static final int 	CIM_AUDIT_CLASS_CIMID = 260;
	public static final int 	CIM_AUDIT_CLASS_NOOFATTRIBS = 2;
	public static final int 	CIM_AUDIT_CONSTCHARS_LENGTH_ALLOBJECTS = 4;
	public static final int 	CIM_AUDIT_CONSTCHARS_LENGTH_EACHOBJECT = 6;
	/**
	 * CIM class IDs start here, and the lookups below subtract it by remainder, so 260 becomes
	 * table index 60.
	 */
	public static final int		START_CIM_SECTION = 200;
	public static final String	SET = "1";
	public static final String	NOTSET = "0";
	public static final char	UNDERSCORE = '_';
	public static final String	FULL_SCAN = "FULL";
	public static final String	SCHEDFULL_SCAN = "SCHEDFULL";
	public static final String	DELTA_SCAN = "DELTA";
	public static final String	DELETE_SCAN = "DELETE";
	public static final String	AUDIT_SCAN = "AUDIT";
	public static final String 	COMMA = ",";
	public static final int 	EOF_OFFSET = 10;
	public static final String EOF_STRING = "[EOF]";
	public static final String	EXTENSION = ".STR";
	public static final String	LINE_SEPARATOR = "\n";
	public static final int		MAX_OFFSET = 8;
	public static final int   BEGINING = 0;
	public static final int		MAXDIR = 3;
	public static final String	LEFT_BRACE = "[";
	public static final String	RIGHT_BRACE = "]";
	public static final int   LINE_SEPARATOR_LENGTH = 2;
	public static final int 	FULL_SCAN_NUMBER = -1;
	public static final String BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.selector.SelectorLocalErrorMessages";
	
	public static final String IDENTIFICATION_SECTION = "[IDENTIFICATION]";
	public static final String BITMAP_SECTION = "BITMAP";
	public static final String OFFSET_SECTION = "OFFSET";
	public static final String MAGIC_NUMBER = "MAGIC NUMBER";
	public static final int MAX_SEQUENCE_NUMBER = 65535;
	/**
	 * The variables defined below is used for general purpose in Selection module
	 */
	public static final int ZERO = 0;
	
	/**
	 * The variables defined below represents the error codes
	 */
	public static final int  	SELECTOR_IO_EXCEPTION = 401;
	public static final int 	SELECTOR_INVALID_FILE = 402;
	public static final int 	SELECTOR_SEQ_WRITE_FAILED = 403;
	public static final int 	SELECTOR_SEQ_READ_FAILED = 404;
	public static final int 	SELECTOR_DIRECTORIES_NOT_PRESENT = 405;
	public static final int 	SELECTOR_SERVICES_STOPPED = 406;
	public static final int 	SELECTOR_CONFIG_INFO_NOT_FOUND = 407;
	public static final int 	SELECTOR_SERVICE_STARTED = 408;
	public static final int 	SELECTOR_SERVICE_STOPPED = 409;

	/**
	 * This value appears in sectionID at index 29, so that section maps to itself.
	 */
	public static final int  INVENTORY_SCANNER_INDEX = 29;
	
	/**
	 * Indexed by CIM class ID minus 200, where -1 marks an index with no mapping. Its 66 entries
	 * cover IDs 200 to 265.
	 */
	private static final int numArributeMappings[] //Mapping between the CIM Class ID and number of attributes
	={8,3,2,4,3,2,5,7,5,2,2,2,2,9,
	9,5,5,7,14,6,5,4,8,5,8,8,11,5,4,
	11,5,6,3,5,2,5,4,-1,  -1,  -1,  -1,  -1,  -1,  -1,  -1,  
	23,4,5,6,3,5,3, -1,  -1,  -1,  3, -1,  -1,  -1,  -1,  2
	,  -1,  -1,  -1,  -1,  -1};

	/**
	 * Returns the attribute count for a CIM class ID. For example, 217 gives index 17 and returns
	 * 7, and 260 gives index 60 and returns 2, matching CIM_AUDIT_CLASS_NOOFATTRIBS. IDs below 200
	 * print a message and return -1, which is the same value the table uses for unmapped entries.
	 */
	public static int getNumAttributes(int cimClassID){
		
		if(cimClassID>=START_CIM_SECTION)
		  return numArributeMappings[cimClassID%START_CIM_SECTION];
		else
		{
		System.out.println("Wrong CIM sectin ID");
		return -1;
		}
		
	}
	/**
	 * Indexed directly by inventory section number, 0 to 65. Index 0 holds -1, index 1 holds 0,
	 * and every index from 48 upward holds -1.
	 */
	private static final int sectionID[] 
	={
	-1,  0,  2,  3,  4,  5,  6,  7,  8,  9,
	10,  11, 12, 13, 14, 15, 16, 17, 18, 19,
	20,  21, 22, 23, 24, 25, 26, 27, 28, INVENTORY_SCANNER_INDEX,
	30,  31, 32, 33, 49, 34, 35, 36, 37, 48,
	38,  47, 50, 51, 52, 53, 57, 62, -1,  -1,
	-1,  -1, -1, -1, -1, -1, -1, -1, -1,  -1,
	-1,  -1, -1, -1, -1, -1
	};

	/**
	 * All 66 entries are true, so isOffsetSet answers only by whether the section is 200 or more.
	 */
	private static final boolean offsetPresent[] 
	={
	true, 	true,	true,	true,	true,	true,	true,	true,	true,	true,
	true,	true,	true,	true,	true,	true,	true,	true,	true,	true,
	true,	true,	true,	true,	true,	true,	true,	true,	true,	true,
	true,	true,	true,	true,	true,	true,	true,	true,	true,	true,
	true,	true,	true,	true,	true,	true,	true,	true,	true,	true,
	true,	true,	true,	true,	true,	true,	true,	true,	true,	true,
	true,	true,	true,	true,	true,	true
					  
	};


	/**
	 * There is no range check here, so a section below 0 or above 65 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int getSectionOrder(int inventorySection){
		return sectionID[inventorySection];
	}


	public static boolean isOffsetSet(int inventorySection){

	    
		// Sections 200 to 265 read the table and return true, since every entry is true; sections
		// below 200 return false.
		if(inventorySection>=START_CIM_SECTION)
			return offsetPresent[inventorySection%START_CIM_SECTION];
		else
		{						
			return false;
		}

	}
	
}
