/*
 * Reads and writes the fixed header of entries in a binary package file, and holds the numeric
 * codes for entry types, subtypes, flags and value types. A file begins with an 8-byte signature
 * that StampStream writes and VerifyStream checks. Each entry then starts with a 12-byte header of
 * type, subtype and size, each a little-endian 32-bit integer; Read loads these into the three
 * public fields and Write emits them in the same order. After Read, Skip uses the size to pass
 * over the entry body so the next header lines up. The protected helpers encode 32- and 64-bit
 * integers and length-prefixed byte strings in the same byte order for entry bodies.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Protected helpers can be used by subclasses that read or write entry bodies after the header,
 * keeping the same little-endian layout.
 */
public class AOTEntry
{
	/**
	 * Read fills these three fields and Write emits them. Skip treats m_iSize as the whole entry
	 * length including the 12-byte header, so it must be set before Skip is called.
	 */
	public int m_iType = 0;
	public int m_iSubType = 0;
	public int m_iSize = 0;
	public static final String AOT_PACKAGE_ENTRY_NAME = "/AOT/Package.aot";
	
	/**
	 * Joins the three header values with semicolons, e.g. type 37, subtype 2, size 40 gives
	 * "37;2;40".
	 */
	public String toString()
	{
		return new String(GetType() + ";" + GetSubType() + ";" + GetSize());
	}
	/**
	 * Prints the same three header values as toString, one labelled line each.
	 */
	public void toPrintStream(PrintStream outStream)
	{
		outStream.println("Type = " + GetType());
		outStream.println("SubType = " + GetSubType());
		outStream.println("Size = " + GetSize());
	}
	public int GetSize()
	{
		return m_iSize;
	}
	/**
	 * The 12 bytes are the three 4-byte fields that Read consumes. Skip subtracts a literal 12
	 * rather than calling this, so a change to the header layout has to be made in both places.
	 */
	public int CalcHeaderSize()
	{
		return(12);
	}
	public int GetSubType()
	{
		return m_iSubType;
	}
	public int GetType()
	{
		return m_iType;
	}
	/**
	 * Skips the entry body, so call it only after Read has consumed the header. Reaching end of
	 * stream before the whole body is skipped is reported as an IOException. Example: size 40
	 * skips 28 bytes.
	 */
	public void Skip(InputStream inputStream) throws IOException
	{
		// If m_iSize is under 12, including a negative value read from a header whose top byte has
		// its high bit set, length is zero or less and nothing is skipped.
		long length = m_iSize - 12;
		while(length > 0)
		{
			// InputStream.skip may return 0 without being at end of stream, so a single read tells
			// a stalled stream from EOF. Each pass therefore either reduces length or throws.
			final long skipped = inputStream.skip(length);
			if(skipped > 0)
			{
				length -= skipped;
			}
			else if(inputStream.read() < 0)
			{
				throw new IOException("EOF Encountered");
			}
			else
			{
				length--;
			}
		}
	}
	
	// Reads a little-endian 32-bit value.
	protected int Readnuint32(DataInputStream inputStream) throws IOException
	{
		int newValue = 0;
		final byte[] value = new byte[4];
		// readFully throws EOFException if fewer than 4 bytes remain, so a truncated header fails
		// instead of yielding a partial value.
		inputStream.readFully(value);
		int tmpInt = 0;
		tmpInt = value[3];
		// Java bytes are signed, so without this mask a byte such as 0x80 would widen to
		// 0xFFFFFF80 and set bits outside its own slot.
		tmpInt &= 0x000000FF;
		tmpInt <<= 24;
		newValue |= tmpInt;
		tmpInt = value[2];
		tmpInt &= 0x000000FF;
		tmpInt <<= 16;
		newValue |= tmpInt;
		tmpInt = value[1];
		tmpInt &= 0x000000FF;
		tmpInt <<= 8;
		newValue |= tmpInt;
		tmpInt = value[0];
		tmpInt &= 0x000000FF;
		newValue |= tmpInt;
		
		// Bytes 0x78 0x56 0x34 0x12 give 0x12345678. When value[3] is 0x80 or higher the result is
		// a negative int, since no unsigned type is used.
		return newValue;
	}
	
	protected long Readnuint64(DataInputStream inputStream) throws IOException
	{
		// The first 32-bit word read becomes the high half and the second the low half; each word
		// is itself little-endian.
		final int first32 = Readnuint32(inputStream);
		final int second32 = Readnuint32(inputStream);
		long newLong = (long)first32;
		newLong<<=32;
		// The mask stops a negative second word from sign-extending into the high half. Words
		// 0x00000001 then 0xFFFFFFFF give 0x00000001FFFFFFFF; without the mask the result would be
		// -1.
		final long temp = 0x00000000FFFFFFFFL & (long)second32;
		newLong|=temp;
		return newLong;
	}

	protected void Writenuint64(DataOutputStream outputStream, long writeValue) throws IOException
	{
		// The cast keeps only the low 32 bits. The unsigned shift moves the high 32 bits down, and
		// they are written first to match Readnuint64.
		int second32 = (int)writeValue;
		int first32 = (int)(writeValue>>>32);
		Writenuint32( outputStream, first32 );
		Writenuint32( outputStream, second32 );
	}
	
	// Writes a little-endian 32-bit value.
	protected void Writenuint32(DataOutputStream outputStream, int writeValue) throws IOException
	{
		// The lowest 8 bits go to value[0]. 0x12345678 is written as 0x78 0x56 0x34 0x12, which
		// Readnuint32 turns back into the same int.
		final byte three = (byte)writeValue;
		final byte two = (byte)(writeValue>>>8);
		final byte one = (byte)(writeValue>>>16);
		final byte zero = (byte)(writeValue>>>24);
		final byte[] value = new byte[4];
		value[0] = three;
		value[1] = two;
		value[2] = one;
		value[3] = zero;
		outputStream.write(value, 0, 4);
	}

	/**
	 * Reads a 4-byte length prefix followed by that many bytes and returns them decoded with the
	 * platform default charset. A length of zero, or a negative one from a prefix with its high
	 * bit set, returns an empty string and consumes no further bytes.
	 */
	protected String ReadOctetString(DataInputStream inStream) throws IOException
	{
		final int bufLen = Readnuint32(inStream);
		String retString = "";
		if(bufLen > 0)
		{
			// The buffer is capped at 8192 bytes, so a large declared length does not allocate its
			// full size up front. The collected output grows only as bytes actually arrive.
			final byte[] chunk = new byte[ Math.min(bufLen, 8192) ];
			final ByteArrayOutputStream collected = new ByteArrayOutputStream(chunk.length);
			int remaining = bufLen;
			while(remaining > 0)
			{
				// A length of 20000 is read as chunks of 8192, 8192 and 3616. readFully throws
				// EOFException if the stream ends before the declared length.
				final int count = Math.min(remaining, chunk.length);
				inStream.readFully(chunk, 0, count);
				collected.write(chunk, 0, count);
				remaining -= count;
			}
			// Decoding uses the default charset, so round-tripping through WriteOctetString keeps
			// the text only if the writer encoded the bytes the same way.
			retString = new String(collected.toByteArray());
		}
		return retString;
	}
	
	/**
	 * Writes the byte count as a little-endian prefix and then the bytes, the layout
	 * ReadOctetString expects. An empty array writes only the 4-byte prefix of zero.
	 */
	protected void WriteOctetString(DataOutputStream outStream, byte[] data) throws IOException
	{
		Writenuint32(outStream, data.length);
		if(data.length > 0)
		{
			outStream.write( data, 0, data.length);
		}
	}
	
	/**
	 * Call only after VerifyStream, or after the previous entry's body has been read or skipped.
	 * Otherwise the three words come from the wrong offset.
	 */
	public void Read(DataInputStream inputStream) throws IOException
	{
		m_iType = Readnuint32(inputStream);
		m_iSubType = Readnuint32(inputStream);
		m_iSize = Readnuint32(inputStream);
	}
	
	/**
	 * Writes the three fields in the same order Read expects. m_iSize is written as stored; it is
	 * not computed from any body.
	 */
	public void Write(DataOutputStream dataOutputStream) throws IOException
	{
		Writenuint32(dataOutputStream, m_iType);
		Writenuint32(dataOutputStream, m_iSubType);
		Writenuint32(dataOutputStream, m_iSize);
	}

	/**
	 * Writes the 8 signature bytes. This must come before the first entry header so VerifyStream
	 * finds them at the start.
	 */
	public static void StampStream(DataOutputStream dataOutputStream ) throws IOException
	{
		dataOutputStream.write(AOT_FILE_SIGNATURE);
	}
	
	/**
	 * Consumes and checks the 8 signature bytes, leaving the stream at the first entry header.
	 * Throws IOException if the stream ends before 8 bytes are read, or if any byte differs.
	 */
	public static void VerifyStream(InputStream inStream ) throws IOException
	{
		final byte[] bSigRead = new byte[8];
		int bytesRead = 0;
		// read may return fewer bytes than asked, so the loop accumulates until all 8 arrive. It
		// stops early only when read reports end of stream.
		while(bytesRead < 8)
		{
			final int count = inStream.read(bSigRead, bytesRead, 8 - bytesRead);
			if(count < 0)
			{
				break;
			}
			bytesRead += count;
		}
		if(bytesRead != 8)
		{
			throw new IOException("INVALID AOT FILE");
		}
		// Compares byte for byte against AOT_FILE_SIGNATURE; the first mismatch throws.
		for(int counter=0; counter<8; counter++)
		{
			if( bSigRead[counter] != AOT_FILE_SIGNATURE[counter] )
			{
				throw new IOException("INVALID AOT FILE");
			}
		}
	}

	//
	//	Signature to identify a package agent object file.
	public static final byte[] AOT_FILE_SIGNATURE = {0x41, 0x4f, 0x54, 0x20, 0x46, 0x49, 0x4c, 0x45};



	//
	//	Return codes
	//
	public static final int	AE_ERR_SUCCESS			= 0;
	/**
	 * Return codes are zero for success and negative otherwise. The methods shown here report
	 * failure by throwing IOException rather than returning these.
	 */
	public static final int	AE_ERR_CORRUPT_FILE		= -2;
	public static final int	AE_ERR_CORRUPT_ENTRY	= -3;
	public static final int	AE_ERR_NO_MORE_DATA		= -4;
	public static final int	AE_ERR_UNKNOWN_TYPE		= -5;
	public static final int	AE_ERR_UNKNOWN_VALUE_TYPE = -7;

	public static final int	AE_ERR_NO_MEMORY		= -8;

	public static final int	AE_ERR_OPEN_SOURCE_FILE	= -10;
	public static final int	AE_ERR_OPEN_TARGET_FILE	= -11;
	public static final int	AE_ERR_NO_LENGTH_SPECIFIED	= -12;
	public static final int	AE_ERR_TOO_MUCH_DATA	= -13;
	public static final int	AE_ERR_DATA_FRAGMENT	= -14;
	public static final int	AE_ERR_EOF				= -15;
	public static final int	AE_ERR_IO_READ			= -16;

	//
	//	The entry type and sub-type enumerated.
	//

	public static final int	AET_FILE		= 1;
		/**
		 * Subtype numbering restarts under each type, so a subtype means something only with its
		 * type: AES_FILE_COPY and AES_DIR_CREATE are both 1.
		 */
		public static final int	AES_FILE_COPY			= 1;
		public static final int	AES_FILE_DELETE			= 2;

	public static final int	AET_DIR		= 2;
		public static final int	AES_DIR_CREATE			= 1;
		public static final int	AES_DIR_DELETE			= 2;


	public static final int	AET_INI_IDENT	= 3;
		public static final int	AES_INI_IDENT_CREATE		= 1;
		public static final int	AES_INI_IDENT_DELETE		= 2;


	public static final int	AET_INI_SECTION	= 4;
		public static final int	AES_INI_SECTION_DELETE		= 1;


	public static final int	AET_REG_VALUE	= 5;
		public static final int	AES_REG_VALUE_CREATE		= 1;
		public static final int	AES_REG_VALUE_DELETE		= 2;


	public static final int	AET_REG_KEY		= 6;
		public static final int	AES_REG_KEY_CREATE			= 1;
		public static final int	AES_REG_KEY_DELETE			= 2;


	public static final int	AET_BASE_STR	= 7;
		public static final int	AES_BASE_STR_NAME		= 1;
		public static final int	AES_BASE_STR_CAPTION		= 2;
		public static final int	AES_BASE_STR_DESC			= 2;
		public static final int	AES_BASE_STR_PATH			= 3;
		public static final int	AES_BASE_STR_DESCRIPTION	= 4;
		public static final int	AES_BASE_STR_DRIVEMAPPINGS	= 5;
		public static final int	AES_BASE_STR_ICON			= 6;
		public static final int	AES_BASE_STR_PARAM			= 7;
		public static final int	AES_BASE_STR_PRINTERPORTS	= 8;
		public static final int	AES_BASE_STR_SHUTDOWNSCRIPT	= 9;
		public static final int	AES_BASE_STR_STARTUPSCRIPT	= 10;
		public static final int	AES_BASE_STR_WORKINGDIRECTORY = 11;
		public static final int	AES_BASE_STR_ERROR_LOG_PATH	= 12;
		public static final int	AES_BASE_STR_VERSION_STRING	= 13;
		public static final int	AES_BASE_STR_MONITOR_MODULE	= 14;
		public static final int	AES_BASE_STR_ADMIN_NOTES	= 15;
		public static final int	AES_BASE_STR_LC_EMAIL_ATTR	= 16;
		public static final int	AES_BASE_STR_LC_DESKTOP_NAME	= 17;


	public static final int	AET_BASE_VAL	= 8;
		public static final int	AES_BASE_VAL_TIME		= 1;
		public static final int	AES_BASE_VAL_DATE		= 2;
		public static final int	AES_BASE_VAL_FLAGS		= 3;
		public static final int	AES_BASE_VAL_PLATFORM	= 4;
		public static final int	AES_BASE_VAL_LC_TOP		= 5;
		public static final int	AES_BASE_VAL_LC_REFRESH	= 6;
		public static final int	AES_BASE_VAL_LC_CONTAINER_LEVEL	= 7;
		public static final int	AES_BASE_VAL_LC_START_MENU	= 8;
		public static final int	AES_BASE_VAL_VERSION		= 9;
		public static final int	AES_BASE_VAL_ICON_ORDER		= 10;


	public static final int	AET_BASE_VAL_STR = 9;
		public static final int	AES_BASE_VAL_STR_ASSOCIATION	= 1;
		public static final int	AES_BASE_VAL_STR_FAULT_TOLERANCE	= 2;


	public static final int	AET_TEXT_ADD	= 11;
		public static final int	AES_TEXT_ADD_BEGIN		= 1;
		public static final int	AES_TEXT_ADD_END		= 2;


	public static final int	AET_TEXT_FIND	= 12;
		public static final int	AES_TEXT_FIND_REPLACE	= 1;
		public static final int	AES_TEXT_FIND_DELETE	= 2;


	public static final int	AET_INVENTORY_RAM	= 13;
		public static final int	AES_INVENTORY_RAM_SIZE	= 1;


	public static final int	AET_INVENTORY_DISK	= 14;
		public static final int	AES_INVENTORY_DISK_SIZE	= 1;


	public static final int	AET_INVENTORY_PROCESSOR	= 15;
		public static final int	AES_INVENTORY_PROCESSOR_TYPE	= 1;


	public static final int	AET_INVENTORY_OS_VERSION	= 16;
		public static final int	AES_INVENTORY_PLAT_WIN31	= 1;
		public static final int	AES_INVENTORY_PLAT_WIN95	= 2;
		public static final int	AES_INVENTORY_PLAT_WINNT	= 3;


	public static final int	AET_BASE_DATA	= 17;
		public static final int	AES_BASE_DATA_ICON					= 1;
		public static final int	AES_BASE_DATA_SCHEDULE				= 2;
		public static final int	AES_BASE_DATA_DESKTOP_ICON			= 3;
		public static final int	AES_BASE_DATA_SPLASHSCREEN			= 4;
		public static final int	AES_BASE_DATA_CUSTOM_FOLDER			= 5;
		public static final int	AES_BASE_DATA_TERMINATION			= 6;


	public static final int	AET_PM_GROUP	= 18;
		public static final int	AES_PM_GROUP_CREATE		= 1;
		public static final int	AES_PM_GROUP_DELETE		= 2;


	public static final int	AET_USER_ICON	= 19;
		public static final int	AES_USER_ICON_PM_ADD				= 1;
		public static final int	AES_USER_ICON_PM_DELETE				= 2;
		public static final int	AES_USER_ICON_SHORTCUT_ADD			= 3;
		public static final int	AES_USER_ICON_SHORTCUT_DELETE		= 4;

	
	public static final int	AET_FLAGS		= 20;
		public static final int	AES_FLAGS_LAUNCHER_CONFIG_FLAGS	= 1;

	
	public static final int	AET_TEXT_FILE	= 21;
		public static final int	AES_ADD_BEGIN			= 1;
		public static final int	AES_ADD_END				= 2;
		public static final int	AES_FIND_DELETE_TEXT	= 3;
		public static final int	AES_FIND_DELETE_LINE	= 4;
		public static final int	AES_FIND_REPLACE_TEXT	= 5;
		public static final int	AES_FIND_REPLACE_LINE	= 6;
		public static final int	AES_FIND_ADD_BEFORE_TEXT	= 7;
		public static final int	AES_FIND_ADD_BEFORE_LINE	= 8;
		public static final int	AES_FIND_ADD_AFTER_TEXT	= 9;
		public static final int	AES_FIND_ADD_END_OF_LINE	= 10;
		public static final int	AES_FIND_ADD_NEXT_LINE	= 11;
		public static final int	AES_FIND_ADD_FRONT_OF_LINE	= 12;
		public static final int	AES_FIND_ADD_PREVIOUS_LINE	= 13;
		public static final int	AES_NOT_FIND_ADD_BEGIN	= 14;
		public static final int	AES_NOT_FIND_ADD_END	= 15;

	
	public static final int	AET_PROGMAN_GROUP = 22;
		public static final int	AES_PROGMAN_GROUP_CREATE	= 1;
		public static final int	AES_PROGMAN_GROUP_DELETE	= 2;

	public static final int	AET_NEW_INI_SECTION	= 23;
		public static final int	AES_NEW_INI_SECTION_DELETE	= 1;

	
	/**
	 * The schedule block mixes schedule kinds with day bits and other codes that share values,
	 * e.g. AES_SCHEDULE_TYPE_EVENT and AES_SCHEDULE_SUNDAY are both 1. Which set a number belongs
	 * to depends on where it is read.
	 */
	public static final int	AET_SCHEDULE	= 37;
		public static final int	AES_SCHEDULE_NONE					= 0;
		public static final int	AES_SCHEDULE_TYPE_EVENT				= 1;
		public static final int	AES_SCHEDULE_TYPE_RELATIVE			= 2;
		public static final int	AES_SCHEDULE_TYPE_DAILY				= 3;
		public static final int	AES_SCHEDULE_TYPE_WEEKLY			= 4;
		public static final int	AES_SCHEDULE_TYPE_MONTHLY			= 5;
		public static final int	AES_SCHEDULE_TYPE_YEARLY			= 6;
		public static final int	AES_SCHEDULE_TYPE_NOW				= 7;
		public static final int	AES_SCHEDULE_TYPE_TIME				= 8;
		public static final int	AES_SCHEDULE_TYPE_INTERVAL			= 9;
		public static final int	AES_SCHEDULE_TYPE_IMMEDIATELY		= 10;
		public static final int	AES_SCHEDULE_TYPE_NEVER				= 11;
		public static final int	AES_SCHEDULE_TYPE_ALWAYS			= 12;
		/**
		 * Day values are single bits, so a set of days is built with OR and tested with AND.
		 * MONDAY | WEDNESDAY | FRIDAY is 2 + 8 + 32 = 42, or 0x2A.
		 */
		public static final int	AES_SCHEDULE_SUNDAY					= 1<<0;			//00000001;
		public static final int	AES_SCHEDULE_MONDAY					= 1<<1;			//00000010;
		public static final int	AES_SCHEDULE_TUESDAY				= 1<<2;			//00000100;
		public static final int	AES_SCHEDULE_WEDNESDAY				= 1<<3;			//00001000;
		public static final int	AES_SCHEDULE_THURSDAY				= 1<<4;			//00010000;
		public static final int	AES_SCHEDULE_FRIDAY					= 1<<5;			//00100000;
		public static final int	AES_SCHEDULE_SATURDAY				= 1<<6;			//01000000;
		/**
		 * Bit 30 lies outside the seven day bits 0 to 6, so it can be tested apart from them.
		 */
		public static final int	AES_SCHEDULE_NO_DAYS_SELECTED		= 1<<30;		//01000000000000000000000000000000;
		/**
		 * Hex literals above 0x7FFFFFFF compile to negative ints. They still compare equal to
		 * values from Readnuint32, which yields the same negative int for those four bytes.
		 */
		public static final int	AES_SYSTEM_EVENT_SERVICE_START		= 0xBB000001;
		public static final int	AES_SYSTEM_EVENT_USER_LOGIN			= 0xBB000002;
		public static final int	AES_SYSTEM_EVENT_DESKTOP_ACTIVE		= 0xBB000003;
		public static final int	AES_SYSTEM_EVENT_WS_LOCKED			= 0xBB000004;
		public static final int	AES_SYSTEM_EVENT_WS_UNLOCKED		= 0xBB000005;
		public static final int	AES_SYSTEM_EVENT_SCREEN_SAVER		= 0xBB000006;
		public static final int	AES_SYSTEM_EVENT_USER_LOGOUT		= 0xBB000007;
		public static final int	AES_SYSTEM_EVENT_SYSTEM_SHUTDOWN	= 0xBB000008;
		
		/**
		 * These run consecutively from 0x11 to 0x17 and are not single bits. 0x11 has the same
		 * bits as SUNDAY | THURSDAY, so the number alone does not tell a week code from a day
		 * mask.
		 */
		public static final int    AES_SCHEDULE_WEEK1                  = 0x11;
		public static final int    AES_SCHEDULE_WEEK2                  = 0x12;
		public static final int    AES_SCHEDULE_WEEK3                  = 0x13;
		public static final int    AES_SCHEDULE_WEEK4                  = 0x14;
		public static final int    AES_SCHEDULE_WEEK5                  = 0x15;
		public static final int AES_SCHEDULE_LAST_DAY = 0x16;
		//if bad mask_day bitmask appl.
		public static final int AES_SCHEDULE_NOT_DAY = 0x17;
		
		/**
		 * Events in this pair are identified by text, so they are compared as strings, not against
		 * the numeric event codes above.
		 */
		public static final String AES_SCHEDULE_EVENT_SYSTEM_SHUTDOWN	= "EventSystemShutdown";
		public static final String AES_SCHEDULE_EVENT_SYSTEM_STARTUP	= "EventSystemStartup";

	/**
	 * Types from 1000 upward form a second range. Several of them, such as AET_SERVER_SCHED_DOWN
	 * and AET_FILE_EX, have no subtype constants here.
	 */
	public static final int	AET_COMPONENT	= 1000;

	public static final int	AET_SERVER_DOWN = 1001;
		public static final int	AET_SERVER_DOWN_TN	= 1;
		public static final int	AET_SERVER_DOWN_CI	= 2;


	public static final int	AET_SERVER_SCHED_DOWN = 1002;


	
	public static final int	AET_SET_COMMANDS	= 1003;
		public static final int	AES_SET_NUMBER			= 1;
		public static final int	AES_SET_BOOLEAN			= 2;
		public static final int	AES_SET_TICK			= 3;
		public static final int	AES_SET_BLOCKSHIFT		= 4;
		public static final int	AES_SET_TIMEOFFSET		= 5;
		public static final int	AES_SET_STRING			= 6;
		public static final int	AES_SET_TRIGGER			= 7;

	
	public static final int	AET_FILE_EX		= 1004;

	
	public static final int	AET_FILE_GROUP	= 1005;

	
	public static final int	AET_EXECUTE_PROG	= 1006;
		public static final int	AES_LOAD_NLM		= 1;
		public static final int	AES_UNLOAD_NLM		= 2;
		public static final int	AES_RUN_JAVA		= 3;
		public static final int	AES_STOP_JAVA		= 4;
		public static final int	AES_RUN_NCF			= 5;


	
	public static final int	AET_VARIABLE_ENTRY		= 1007;
		public static final int AES_MACRO			= 1;


	
	public static final int	AET_COMPONENT_REQ		= 1008;
		public static final int AES_REQUIREMENT		= 1;

	
	/**
	 * AES_STR_* numbering is its own, so a suffix can carry a different number than under
	 * AET_BASE_STR: PATH is 3 there and 4 here.
	 */
	public static final int	AET_GENERIC_STRING 		= 1009;
		public static final int AES_STR_NAME 					= 1;
		public static final int AES_STR_CAPTION 				= 2;
		public static final int AES_STR_DESC			 		= 3;
		public static final int AES_STR_PATH 					= 4;
		public static final int AES_STR_DESCRIPTION 			= 5;
		public static final int AES_STR_DRIVEMAPPINGS 			= 6;
		public static final int AES_STR_ICON 					= 7;
		public static final int AES_STR_PARAM 					= 8;
		public static final int AES_STR_PRINTERPORTS 			= 9;
		public static final int AES_STR_SHUTDOWNSCRIPT 			= 10;
		public static final int AES_STR_STARTUPSCRIPT 			= 11;
		public static final int AES_STR_WORKINGDIRECTORY 		= 12;
		public static final int AES_STR_ERROR_LOG_PATH 			= 13;
		public static final int AES_STR_VERSION_STRING 			= 14;
		public static final int AES_STR_MONITOR_MODULE 			= 15;
		public static final int AES_STR_ADMIN_NOTES 			= 16;
		public static final int AES_STR_LC_EMAIL_ATTR 			= 17;
		public static final int AES_STR_LC_DESKTOP_NAME 		= 18;
		public static final int AES_STR_ASSOCIATION 			= 19;
		public static final int AES_STR_FAULT_TOLERANCE 		= 20;
		public static final int AES_STR_DATA_ICON 				= 21;
		public static final int AES_STR_DATA_SCHEDULE 			= 22;
		public static final int AES_STR_DATA_DESKTOP_ICON 		= 23;
		public static final int AES_STR_DATA_SPLASHSCREEN 		= 24;
		public static final int AES_STR_DATA_CUSTOM_FOLDER 		= 25;
		public static final int AES_STR_DATA_TERMINATION 		= 26;

	
	
	/**
	 * As with the string subtypes, these numbers are separate from the AET_BASE_VAL ones, although
	 * the first ten happen to match.
	 */
	public static final int	AET_GENERIC_INT		 	= 1010;
		public static final int AES_INT_TIME 					= 1;
		public static final int AES_INT_DATE 					= 2;
		public static final int AES_INT_FLAGS 					= 3;
		public static final int AES_INT_PLATFORM				= 4;
		public static final int AES_INT_LC_TOP					= 5;
		public static final int AES_INT_LC_REFRESH				= 6;
		public static final int AES_INT_LC_CONTAINER_LEVEL		= 7;
		public static final int AES_INT_LC_START_MENU			= 8;
		public static final int AES_INT_VERSION					= 9;
		public static final int AES_INT_ICON_ORDER				= 10;
		public static final int AES_INT_ASSOCIATION_FLAGS		= 11;
		
	public static final int	AET_TEXT_FILE_CHANGE						= 1011;

	/**
	 * Values repeat across the PM and shortcut sets, e.g. PM_MIN and SHORTCUT_NORMAL are both 1. A
	 * value is only read within its own set.
	 */
	public static final int	AES_USER_ICON_FLAG_PM_NORMAL				= (0);
	public static final int	AES_USER_ICON_FLAG_PM_MIN					= (1);
	public static final int	AES_USER_ICON_FLAG_SHORTCUT_NORMAL			= (1);
	public static final int	AES_USER_ICON_FLAG_SHORTCUT_MIN				= (7);
	public static final int	AES_USER_ICON_FLAG_SHORTCUT_MAX				= (3);

	//
	//	Entry flags common to each entry type.
	//

	public static final int	AOT_FLAG_WRITE_ALWAYS						= 0x00000001;		// DO NOT USE WITH AOT_FLAG_UPDATE_CREATE or AOT_FLAG_UPDATE_EXISTING
	/**
	 * Each flag is a single bit, so flags combine with OR. WRITE_ALWAYS | REQUEST_CONFIRM is 0x21,
	 * and a flag is tested with AND.
	 */
	public static final int	AOT_FLAG_REPLACE_EXISTING					= 0x00000002;	
	public static final int	AOT_FLAG_CREATE_NEW 						= 0x00000004;
	public static final int	AOT_FLAG_UPDATE_CREATE						= 0x00000008;		// DO NOT USE WITH AOT_FLAG_WRITE_ALWAYS
	public static final int	AOT_FLAG_UPDATE_EXISTING					= 0x00000010;		// DO NOT USE WITH AOT_FLAG_WRITE_ALWAYS 
	public static final int	AOT_FLAG_REQUEST_CONFIRM					= 0x00000020;
	public static final int	AOT_FLAG_INI_ADD							= 0x00000040;
	
	/**
	 * This schedule flag uses bit 8 of the same 32-bit flag space, so it does not clash with the
	 * common flags below it.
	 */
	public static final int	AOT_SCHEDULE_FLAG_RANDOM_DISPATCH			= 0x00000100;

	//
	// File type entry specific flags
	//

	public static final int	AOT_FLAG_SHARED_FILE						= 0x00000200;
	public static final int	AOT_FLAG_UPDATE_VERSION						= 0x00000400;

	//
	//	WinNT flags
	//

	public static final int	AOT_FLAG_DIST_PER_USER						= 0x00000800;
	public static final int	AOT_FLAG_DIST_ALWAYS						= 0x00001000;

	//
	// File type specific flags
	//

	public static final int	AOT_FLAG_NO_RESTART							= 0x00002000;

	//
	//	Text file entry specific flags.
	//

	public static final int	AOT_FLAG_APPEND								= 0x00004000;
	public static final int	AOT_FLAG_MATCH_EXACT						= 0x00008000;
	public static final int	AOT_FLAG_MATCH_SUBSTR						= 0x00010000;

	/**
	 * Value type codes are plain sequential numbers, not bits, so an entry holds exactly one and
	 * is compared with ==.
	 */
	public static final int	AOT_TYPE_BINARY								= 1;
	public static final int	AOT_TYPE_STRING								= 2;
	public static final int	AOT_TYPE_DWORD								= 3;
	public static final int	AOT_TYPE_DEFAULT							= 4;
	public static final int	AOT_TYPE_NONE								= 5;
	public static final int	AOT_TYPE_EXPAND_STRING						= 6;
	public static final int	AOT_TYPE_DWORD_BIG_ENDIAN					= 7;
	public static final int	AOT_TYPE_LINK								= 8;
	public static final int	AOT_TYPE_MULTI_SZ							= 9;
	public static final int	AOT_TYPE_RESOURCE_LIST						= 10;
	public static final int	AOT_TYPE_FULL_RESOURCE_DESCRIPTOR			= 11;
	public static final int	AOT_TYPE_RESOURCE_REQUIREMENTS_LIST			= 12;

	/**
	 * These continue consecutively from AET_TEXT_FILE_CHANGE at 1011, running 1012 through 1020,
	 * so a new type added after them must avoid this range.
	 */
	public static final int	AET_DOWN_SERVER_PROCEDURE							= 1012;
	public static final int	AET_DOWN_SERVER_CONDITION							= 1013;
	public static final int	AET_DOWN_SERVER_BROADCAST							= 1014;
	public static final int	AET_DOWN_SERVER_TARGETED							= 1015;
	public static final int	AET_DOWN_SERVER_LOG									= 1016;
	public static final int	AET_DOWN_SERVER_REPORTING							= 1017;
	public static final int	AET_DOWN_SERVER_REPORTING_LIST						= 1018;
	public static final int	AET_DOWN_SERVER_UNLOAD								= 1019;
	public static final int	AET_DOWN_SERVER_TARGETED_LIST						= 1020;
}
