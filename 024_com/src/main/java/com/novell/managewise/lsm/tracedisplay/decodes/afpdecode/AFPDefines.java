package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

/**
 * Constants shared by the AFP decoders. FUNCTIONS_FILE is a base name; AFPDecode appends ".ser" to
 * it.
 */
public interface AFPDefines{

	int AFP_SIZE_ONE = 1;
	/**
	 * decodePacket compares the packet type with a literal 1, so this must stay 1 to agree with
	 * it.
	 */
	int ATP_REQ = 1;
	int ATP_RLY = 2;
	/**
	 * Equals the number of codes listed below and the length of AFPKeyInfo.afpFuncKey.
	 */
	int NUM_OF_FUNCTIONS = 46;
	// Functions files
	String FUNCTIONS_FILE = new String("AfpFunctions");

	int AFP_MIN_LENGTH = 1;
	//	AFP Calls
	int AFP_BYTE_RANGE_LOCK = 1;
	int AFP_CLOSE_VOL = 2;
	int AFP_CLOSE_DIR = 3;
	int AFP_CLOSE_FORK = 4;
	int AFP_COPY_FILE = 5;
	int AFP_CREATE_DIR = 6;
	int AFP_CREATE_FILE = 7;
	int AFP_DELETE = 8;
	int AFP_ENUMERATE = 9;
	int AFP_FLUSH = 10;
	int AFP_FLUSH_FORK = 11;
	int AFP_GET_FORK_PARMS = 14;
	int AFP_GET_SRVR_INFO = 15;
	int AFP_GET_SRVR_PARMS = 16;
	int AFP_GET_VOL_PARMS = 17;
	int AFP_LOGIN = 18;
	int AFP_LOGIN_CONT = 19;
	int AFP_LOGOUT = 20;
	int AFP_MAP_ID = 21;
	int AFP_MAP_NAME = 22;
	int AFP_MOVE_AND_RENAME = 23;
	int AFP_OPEN_VOL = 24;
	int AFP_OPEN_DIR = 25;
	int AFP_OPEN_FORK = 26;
	int AFP_READ = 27;
	int AFP_RENAME = 28;
	int AFP_SET_DIR_PARMS = 29;
	int AFP_SET_FILE_PARMS = 30;
	int AFP_SET_FORK_PARMS = 31;
	int AFP_SET_VOL_PARMS = 32;
	int AFP_WRITE = 33;
	int AFP_GET_FILE_DIR_PARMS = 34;
	int AFP_SET_FILE_DIR_PARMS = 35;
	int AFP_CHANGE_PASSWORD = 36;
	int AFP_GET_USER_INFO = 37;
	/**
	 * Codes 38 to 47 and 50 have no constant.
	 */
	int AFP_OPEN_DT = 48;
	int AFP_CLOSE_DT = 49;
	int AFP_GET_ICON = 51;
	int AFP_GET_ICON_INFO = 52;
	int AFP_ADD_APPL = 53;
	int AFP_RMV_APPL = 54;
	int AFP_GET_APPL = 55;
	int AFP_ADD_COMMENT = 56;
	int AFP_REMOVE_COMMENT = 57;
	int AFP_GET_COMMENT = 58;
	/**
	 * The only code outside the low range; it must appear in AFPKeyInfo.afpFuncKey like the
	 * others.
	 */
	int AFP_ADD_ICON = 192;

	//Offset Handler
	AFPOffsetHandler AFP_OFFSET_HANDLER = new AFPOffsetHandler();
	//Offset to string, use when offset in the packet points to string directly
	int OFFSET_TO_STRING = 1;
	//Offset to string count, use when the byte which the offset points to represents
        //the count of the string
	int OFFSET_TO_STRING_COUNT = 2;
	//Offset to icondata, use when offset in the packet points to the icon data directly
	int OFFSET_TO_ICON_DATA = 3;
}
