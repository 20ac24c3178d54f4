/*
 * Collects the NLP decoder's shared constants as static finals that implementing or importing
 * classes read directly. They cover result codes, bit flags, open modes, calendar fields, table
 * sizes and the two packet-type values.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

public interface NlpDefine {

	/**
	 * Built with new String, so this is not a compile-time constant: other classes read it at run
	 * time instead of copying the text in, and only equals, not ==, matches it against the
	 * literal.
	 */
	public static final String PACKETINFO_FILE = new String("Nlppacketinfo");
    /***
	 * possible return values 
	 * ****************/
	public static final int NW_SUCCESS = 0x00;
	/**
	 * Result codes run from 0x00 to 0x58 with gaps, such as 0x0E, 0x25 to 0x31 and 0x49 to 0x4F,
	 * so a value in a gap has no name here.
	 */
	public static final int NW_INVALID_FUNCTION_NUMBER = 0x01;
	public static final int NW_FILE_NOT_FOUND = 0x02;
	public static final int NW_PATH_NOT_FOUND = 0x03;
	public static final int NW_TOO_MANY_OPEN_FILES = 0x04;
	public static final int NW_ACCESS_DENIED = 0x05;
	public static final int NW_INVALID_HANDLE = 0x06;
	public static final int NW_MEM_CTRL_BLOCKS_DESTROYED = 0x07;
	public static final int NW_INSUFFICIENT_MEMORY = 0x08;
	public static final int NW_INVALID_MEM_BLOCK_ADDR = 0x09;
	public static final int NW_INVALID_ENVIRONMENT = 0x0A;
	public static final int NW_INVALID_FORMAT = 0x0B;
	public static final int NW_INVALID_ACCESS_CODE = 0x0C;
	public static final int NW_INVALID_DATA = 0x0D;
	public static final int NW_INVALID_DRIVE_SPEC = 0x0F;
	public static final int NW_ATTEMPT_REMOVE_CURRENT_DIR = 0x10;
	public static final int NW_NOT_SAME_DEVICE = 0x11;
	public static final int NW_NO_MORE_FILES = 0x12;
	public static final int NW_ATTEMPT_WRITE_PROTECTED_DISK = 0x13;
	public static final int NW_UNKNOWN_UNIT = 0x14;
	public static final int NW_DRIVE_NOT_READY = 0x15;
	public static final int NW_UNKNOWN_COMMAND = 0x16;
	public static final int NW_DATA_ERROR_CRC = 0x17;
	public static final int NW_BAD_REQUEST_STRUCTURE_LENGTH = 0x18;
	public static final int NW_SEEK_ERROR = 0x19;
	public static final int NW_UNKNOWN_MEDIA_TYPE = 0x1A;
	public static final int NW_SECTOR_NOT_FOUND = 0x1B;
	public static final int NW_PRINTER_OUT_OF_PAPER = 0x1C;
	public static final int NW_WRITE_FAULT = 0x1D;
	public static final int NW_READ_FAULT = 0x1E;
	public static final int NW_GENERAL_FAILURE = 0x1F;
	public static final int NW_SHARING_VIOLATION = 0x20;
	public static final int NW_LOCK_VIOLATION = 0x21;
	public static final int NW_INVALID_DISK_CHANGE = 0x22;
	public static final int NW_FCB_UNAVAILABLE = 0x23;
	public static final int NW_SHARING_BUFFER_OVERFLOW = 0x24;
	public static final int NW_NETWORK_REQ_NOT_SUPPORTED = 0x32;
	public static final int NW_REMOTE_COMPUTER_NOT_LISTEN = 0x33;
	public static final int NW_DUPLICATE_NAME_ON_NETWORK = 0x34;
	public static final int NW_NETWORK_NAME_NOT_FOUND = 0x35;
	public static final int NW_NETWORK_BUSY = 0x36;
	public static final int NW_NETWORK_DVICE_NO_LONGER_EXST = 0x37;
	public static final int NW_NET_BIOS_CMD_LIMIT_EXCEEDED = 0x38;
	public static final int NW_NETWARE_ADAPTER_HARDWARE_ERR = 0x39;
	public static final int NW_INCORRECT_RESP_FORM_NETWORK = 0x3A;
	public static final int NW_UNEXPECTED_NETWORK_ERROR = 0x3B;
	public static final int NW_IMCOMPATIBLE_REMOTE_ADAPT = 0x3C;
	public static final int NW_PRINT_QUEUE_FULL = 0x3D;
	public static final int NW_NOT_ENOUGH_SPACE_PRINT_FILE = 0x3E;
	public static final int NW_PRINT_FILE_WAS_DELETED = 0x3F;
	public static final int NW_NETWORK_NAME_WAS_DELETED = 0x40;
	public static final int NW_NETWORK_DEVICE_TYP_INCORRECT = 0x42;
	public static final int NW_NETWORK_NAME_LIMIT_EXCEEDED = 0x44;
	public static final int NW_NET_BIOS_SESS_LIMIT_EXCEEDED = 0x45;
	public static final int NW_TEMPORARILY_PAUSED = 0x46;
	public static final int NW_NETWORK_REQUEST_NOT_ACCEPTED = 0x47;
	public static final int NW_PRINT_OR_DISK_REDIRECT_PAUSE = 0x48;
	public static final int NW_FILE_EXISTS = 0x50;
	public static final int NW_CANT_MAKE_DIR_ENTRY = 0x52;
	public static final int NW_FAIL_ON_INT_24 = 0x53;
	public static final int NW_TOO_MANY_REDIRECTIONS = 0x54;
	public static final int NW_DUPLICATE_REDIRECTION = 0x55;
	public static final int NW_INVALID_PASSWORD = 0x56;
	public static final int NW_INVALID_PARAMETER = 0x57;
	public static final int NW_NETWORK_DEVICE_FAULT = 0x58;
	/**
	 * Declared as an int, so it equals 255; a byte read from a packet is -1 when signed and
	 * matches only after masking with 0xFF.
	 */
	public static final int NW_FAILURE = 0xFF;
	
	/**
	 * The cast is needed because 0x80 is 128, above the byte maximum of 127, so the stored value
	 * is -128 with the same bit pattern; NW_SHAREABLE below has that same value.
	 */
	public static final byte NW_NOTIFY_WHEN_DONE = (byte) 0x80;
	public static final byte NW_SHAREABLE = (byte) 0x80;
	
	/****
	 * * hash table size and queue size 
	 ***/
	public static final int HTSIZE = 127;
	public static final int QSIZE = 60;
	/********
	 * size of the nlp packet header
	 */
	public static final int NLP_HEADER_SIZE = 9;
	
	public static final int NONE =  -1;
	public static final int NUM_OF_TYPES =  31;
	/*
	 * Packet Types;
	 */
	public static final int NLP_REQUEST = 0x19;
	/**
	 * The reply type sits one above the request type 0x19.
	 */
	public static final int NLP_REPLY = 0x1a;
	
    /*
	 * file open modes 
	 */
	public static final byte NW_PRINTER = 0x03;
    /**
     * Printer shares 0x03 with NW_NONE below, so the two cannot be told apart once read as a byte.
     */
    public static final byte NW_DIRECTORY = 0x04;
	public static final byte NW_GENERAL = (byte) 0x00;
	public static final byte NW_READ = (byte) 0x01;
	public static final byte NW_MAILBOX = (byte) 0x02;
	public static final byte NW_NONE = (byte) 0x03;
	
	/* file and directory attribute flags */
	public static final int NW_READ_ONLY = 0x01;  /* file has read-only attribute */
	/**
	 * Each attribute is a single bit, so flags combine by OR and are tested by AND: a read-only
	 * hidden file carries 0x01 | 0x02 = 0x03.
	 */
	public static final int NW_HIDDEN = 0x02;     /* file is hidden */
	public static final int NW_SYSTEM = 0x04;     /* file is a system file */
	public static final int NW_EXECUTE_ONLY = 0x08;    /* file is execute only    */
    
    /**
     * These two are bytes while the four above are ints; 0x10 and 0x20 fit in a byte without a
     * cast, so bit tests give the same result in either type.
     */
    public static final byte NW_SUBDIRECTORY = 0x10;    /* entry is a subdirectory */
    public static final byte NW_ARCHIVE = 0x20;         /* file has been modified (archive bit set) */
    
    /* definitions for month field */
    public static final int NW_JANUARY =       0x01;
    /**
     * Months are one-based, from January as 1 through December as 12 (0x0C).
     */
    public static final int NW_FEBRUARY =      0x02;
    public static final int NW_MARCH =         0x03;
    public static final int NW_APRIL =         0x04;
    public static final int NW_MAY =           0x05;
    public static final int NW_JUNE =          0x06;
    public static final int NW_JULY =          0x07;
    public static final int NW_AUGUST =        0x08;
    public static final int NW_SEPTEMBER =     0x09;
    public static final int NW_OCTOBER =       0x0A;
    public static final int NW_NOVEMBER =      0x0B;
    public static final int NW_DECEMBER =      0x0C;
    
     /* definitions for day of week field */
    public static final  int NW_SUNDAY =      0x00;
   	/**
   	 * Days of the week are zero-based, from Sunday as 0 through Saturday as 6.
   	 */
   	public static final  int NW_MONDAY =      0x01;
    public static final  int NW_TUESDAY =     0x02;
    public static final  int NW_WEDNESDAY =   0x03;
   	public static final  int NW_THURSDAY =    0x04;
    public static final  int NW_FRIDAY =      0x05;
    public static final  int NW_SATURDAY =    0x06;
    
    /* definitions for attributes */
    public static final byte NW_PRINT_BANNER =    0x01;
    /**
     * Print flags are single bits from 0x01 to 0x40: banner plus tab expansion gives 0x03, and all
     * seven set give 0x7F, which is still a positive byte.
     */
    public static final byte NW_EXPAND_TABS =     0x02;
    public static final byte NW_TIMING_OUT =      0x04;   	
    public static final byte NW_CONTINOUS =       0x08;
    public static final byte NW_FORM_FEED =       0x10;
    public static final byte NW_TIMED_HOLD =      0x20;
    public static final byte NW_HOLD_FOREVER =    0x40;
 
	/* connection return codes */
	public static final int NW_BAD_CONNECTION_ID = 0x02;
	/**
	 * Connection codes 0x02 to 0x08 reuse numbers from the general result list, where 0x02 means
	 * file not found, so a code must be read within its own group.
	 */
	public static final int NW_BAD_CONNECTION = 0x03;
	public static final int NW_CONNECTION_FAILURE = 0x04;
	public static final int NW_NO_FREE_CONNECTIONS = 0x05;
	public static final int NW_TASK_TABLE_FULL = 0x06;
	public static final int NW_READ_RESOURCE_TABLE_FAILED = 0x07;
	public static final int NW_AUTHENTICATION_FAILURE = 0x08;

	    
}
