package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * Description :

 This class represents the NCP Decode for the NetWare Wait Records. The lock
 status byte selects which of the following wait record formats is decoded.

 WAIT ON PHYSICAL REC
 WAIT ON FILE LOCK
 WAIT ON LOG RECORD
 WAIT ON SEMAPHORE
 -------------------------------------*/
public class NWDispLockStatusAndWaitRecord implements DecodeEngineDefines,
		UtilityIfc {
	/**
	 * Constant variable for MIN_SIZE.
	 */
	private final static int MIN_SIZE = 1;

	/**
	 * Static declaration for header__ represent common header which is
	 * displayed in all traces.
	 */
	private static DecodeEngineInfo header__[];
	/**
	 * Static declaration for headerSumm__ represent common header which is
	 * displayed in all traces.
	 */
	private static DecodeEngineInfo headerSumm__[];
	/**
	 * Constant variable for HEADER_TABLE_SIZE set with a value 4.
	 */
	private final static int HEADER_TABLE_SIZE = 4;

	/**
	 * Static declaration for waitRecord1__ represent NetWare Wait Record1
	 * Format in full/filter trace mode.
	 */
	private static DecodeEngineInfo waitRecord1__[];
	/**
	 * Static declaration for waitRecord1Summ__ represent NetWare Wait Record1
	 * Format in summary/compact trace mode.
	 */
	private static DecodeEngineInfo waitRecord1Summ__[];
	/**
	 * Constant variable for WAIT_REC1_TABLE_SIZE set with a value 6.
	 */
	private final static int WAIT_REC1_TABLE_SIZE = 6;

	/**
	 * Static declaration for waitRecord2__ represent NetWare Wait Record2
	 * Format in full/filter trace mode.
	 */
	private static DecodeEngineInfo waitRecord2__[];
	/**
	 * Static declaration for waitRecord2Summ__ represent NetWare Wait Record2
	 * Format in summary/compact trace mode.
	 */
	private static DecodeEngineInfo waitRecord2Summ__[];
	/**
	 * Constant variable for WAIT_REC2_TABLE_SIZE set with a value 4.
	 */
	private final static int WAIT_REC2_TABLE_SIZE = 4;

	/**
	 * Static declaration for waitRecord3__ represent NetWare Wait Record3
	 * Format in full/filter trace mode.
	 */
	private static DecodeEngineInfo waitRecord3__[];
	/**
	 * Static declaration for waitRecord3Summ__ represent NetWare Wait Record3
	 * Format in summary/compact trace mode.
	 */
	private static DecodeEngineInfo waitRecord3Summ__[];
	/**
	 * Constant variable for WAIT_REC3_TABLE_SIZE set with a value 2.
	 */
	private final static int WAIT_REC3_TABLE_SIZE = 2;

	/**
	 * Static declaration for waitRecord4__ represent NetWare Wait Record4
	 * Format in full/filter trace mode.
	 */
	private static DecodeEngineInfo waitRecord4__[];
	/**
	 * Static declaration for waitRecord4Summ__ represent NetWare Wait Record4
	 * Format in summary/compact trace mode.
	 */
	private static DecodeEngineInfo waitRecord4Summ__[];
	/**
	 * Constant variable for WAIT_REC4_TABLE_SIZE set with a value 2.
	 */
	private final static int WAIT_REC4_TABLE_SIZE = 2;

	/** Mapping class use for NetWare Wait Status */
	public static Mappings waitStatus__;

	/**
	 * Initialize essential values of the class
	 */
	static {
		/** general log formats */
		DecFormat dr = new DecFormat();
		// Byte and word formats for the one- and two-byte wait record fields; dr is used only for
		// the lock status.
		DecByteFormat drB = new DecByteFormat();
		WordFormat drW = new WordFormat();

		/** Wait Status Mapping */
		long waitStatusNum[] = { (long) 0, (long) 1, (long) 2, (long) 3,
				(long) 4 };

		// Holds one description more than waitStatusNum. The first five line up with the values 0
		// to 4 by position, so keep both arrays in the same order.
		String waitStatusValueAndDesc[] = { "NW_0_NORMAL_CONNECTION_FREE_NL",
				"NW_1_WAITING_ON_PHYSICAL_REC_NL",
				"NW_2_WAITNG_ON_FILE_LOCK_NL",
				"NW_3_WAITING_ON_LOG_REC_NL",
				"NW_4_WAITING_ON_SEMAPHORE_NL", "NW_u_UNKNOWN_VALUE_NL" };

		waitStatus__ = new Mappings(waitStatusNum, waitStatusValueAndDesc);

		/***********************************************************************
		 * Common Header for full/filter/summary/compact trace
		 **********************************************************************/
		int index = 0;
		// Only the first slot gets an element. That lock status entry is shared by all four
		// full-mode wait record tables.
		header__ = new DecodeEngineInfo[HEADER_TABLE_SIZE];

		for (int ii = 0; ii < HEADER_TABLE_SIZE; ii++) {
			header__[ii] = new DecodeEngineInfo();
		}
		/** Lock Status */
		header__[index].addElement("NW_LOCK_STATUS", 1, dr, waitStatus__, false, 0, true,
				0, 0);

		// A single unnamed one-byte entry covers the lock status byte in summary mode. It is used
		// when the status selects no wait record.
		headerSumm__ = new DecodeEngineInfo[1];
		headerSumm__[0] = new DecodeEngineInfo();
		headerSumm__[0].addElement((String) null, 1, null, (Mappings) null,
				false, 0, false, 0, 0);

		/** Header finish */

		/***********************************************************************
		 * Decode Table for Wait_Rec_Format_1 in full/filter trace
		 **********************************************************************/
		index = 0;
		// Slot 0 is replaced by the shared header__[0] below, so an element added to it would
		// appear in every wait record table.
		waitRecord1__ = new DecodeEngineInfo[WAIT_REC1_TABLE_SIZE];
		for (int ii = 0; ii < WAIT_REC1_TABLE_SIZE; ii++) {
			waitRecord1__[ii] = new DecodeEngineInfo();
		}

		/** Lock Status */
		waitRecord1__[index++] = header__[0];
		/** Wait Task Number */
		waitRecord1__[index++].addElement("NW_WAITING_TASK_NUMBER", 1, drB, (Mappings) null,
				false, 0, true, 0, 0);
		/** Begin Address */
		waitRecord1__[index++].addElement("NW_BEGIN_ADDRESS", 2, drW, (Mappings) null,
				false, 0, true, 0, 0);
		/** End Address */
		waitRecord1__[index++].addElement("NW_END_ADDRESS", 2, drW, (Mappings) null,
				false, 0, true, 0, 0);
		/** Volume Number */
		waitRecord1__[index++].addElement("NW_VOLUME_NUMBER", 1, drB, (Mappings) null,
				false, 0, true, 0, 0);
		/** Directory Entry */
		waitRecord1__[index++].addElement("NW_DIRECTORY_ENTRY", 2, drW, (Mappings) null,
				false, 0, false, 0, 0);

		/** Formation finish */

		/***********************************************************************
		 * Decode Table for Wait_Rec_Format_1 in Summ/compact trace
		 **********************************************************************/

		waitRecord1Summ__ = new DecodeEngineInfo[1];

		waitRecord1Summ__[0] = new DecodeEngineInfo();
		// Nine bytes, the total of the full-mode fields: 1 + 1 + 2 + 2 + 1 + 2. Keep the two equal
		// if a field changes.
		waitRecord1Summ__[0].addElement((String) null, 9, null,
				(Mappings) null, false, 0, false, 0, 0);

		/** Formation finish */

		/***********************************************************************
		 * Decode Table for Wait_Rec_Format_2 in full/filter trace
		 **********************************************************************/
		index = 0;
		waitRecord2__ = new DecodeEngineInfo[WAIT_REC2_TABLE_SIZE];
		for (int ii = 0; ii < WAIT_REC2_TABLE_SIZE; ii++) {
			waitRecord2__[ii] = new DecodeEngineInfo();
		}

		/** Lock Status */
		waitRecord2__[index++] = header__[0];
		/** Wait Task Number */
		waitRecord2__[index++].addElement("NW_WAITING_TASK_NUMBER", 1, drB, (Mappings) null,
				false, 0, true, 0, 0);
		/** Volume Number */
		waitRecord2__[index++].addElement("NW_VOLUME_NUMBER", 1, drB, (Mappings) null,
				false, 0, true, 0, 0);
		/** Directory Entry */
		waitRecord2__[index++].addElement("NW_DIRECTORY_ENTRY", 2, drW, (Mappings) null,
				false, 0, false, 0, 0);

		/***********************************************************************
		 * Decode Table for Wait_Rec_Format_2 in Summ/compact trace
		 **********************************************************************/

		/** Formation finish */

		waitRecord2Summ__ = new DecodeEngineInfo[1];

		waitRecord2Summ__[0] = new DecodeEngineInfo();
		// Five bytes, matching the full-mode fields 1 + 1 + 1 + 2.
		waitRecord2Summ__[0].addElement((String) null, 5, null,
				(Mappings) null, false, 0, false, 0, 0);

		/***********************************************************************
		 * Decode Table for Wait_Rec_Format_3 in full/filter trace
		 **********************************************************************/
		index = 0;
		waitRecord3__ = new DecodeEngineInfo[WAIT_REC3_TABLE_SIZE];
		for (int ii = 0; ii < WAIT_REC3_TABLE_SIZE; ii++) {
			waitRecord3__[ii] = new DecodeEngineInfo();
		}

		/** Lock Status */
		waitRecord3__[index++] = header__[0];
		/** Wait Task Number */
		waitRecord3__[index++].addElement("NW_WAITING_TASK_NUMBER", 1, drB, (Mappings) null,
				false, 0, false, 0, 0);

		/***********************************************************************
		 * Decode Table for Wait_Rec_Format_3 in Summ/compact trace
		 **********************************************************************/
		waitRecord3Summ__ = new DecodeEngineInfo[1];

		waitRecord3Summ__[0] = new DecodeEngineInfo();
		// Two bytes: the lock status and the waiting task number.
		waitRecord3Summ__[0].addElement((String) null, 2, null,
				(Mappings) null, false, 0, false, 0, 0);

		/***********************************************************************
		 * Decode Table for Wait_Rec_Format_4 in full/filter trace
		 **********************************************************************/
		index = 0;
		waitRecord4__ = new DecodeEngineInfo[WAIT_REC4_TABLE_SIZE];
		for (int ii = 0; ii < WAIT_REC4_TABLE_SIZE; ii++) {
			waitRecord4__[ii] = new DecodeEngineInfo();
		}

		/** Lock Status */
		waitRecord4__[index++] = header__[0];
		/** Wait Task Number */
		waitRecord4__[index++].addElement("NW_WAITING_TASK_NUMBER", 1, drB, (Mappings) null,
				false, 0, false, 0, 0);

		/***********************************************************************
		 * Decode Table for Wait_Rec_Format_4 in Summ/compact trace
		 **********************************************************************/
		waitRecord4Summ__ = new DecodeEngineInfo[1];

		waitRecord4Summ__[0] = new DecodeEngineInfo();
		// Two bytes: the lock status and the waiting task number.
		waitRecord4Summ__[0].addElement((String) null, 2, null,
				(Mappings) null, false, 0, false, 0, 0);

	}

	/**
	 * This method takes a <code>ByteArrayInputStream</code> and extracts the
	 * associated decodes.
	 * 
	 * @param transID
	 *            - transaction identification number
	 * @param reqInfo
	 *            - NCP information packet
	 * @param frame
	 *            - input byte stream
	 * @param data_length
	 *            - length of <i>frame</i>
	 * @param decode
	 *            - output buffer of decodes
	 * @param rb
	 *            - decodes string resource bundle
	 * @param valueRB
	 *            - decodes value description resource bundle
	 * @param filters
	 *            - vector of filters
	 * @param actionLine
	 *            - vector of parameters
	 * @param byteCount
	 *            - reference byte counter
	 * @param descByteCount
	 *            - reference byte counter pointer
	 * @param tab_value
	 *            - number of tabs
	 * @return 1 if execution was successful, else 0
	 * @exception Exception
	 *                thrown because of decode error
	 */
	public int decode(int transID, ReqInfo reqInfo, ByteArrayInputStream frame,
			int data_length, OutputBuffer decode, ResourceBundle rb,
			ResourceBundle valueRB, Vector filters, Vector actionLine,
			int[] byteCount, int[] descByteCount, int tab_value)
			throws Exception {
		int ret_val = 0;
		// Lock status byte, which selects the wait record format
		int frame_size = 0;

		// Peek at the lock status without consuming it. Mark and reset leave the stream where it
		// was, so the table's first entry decodes the same byte again. With no byte left,
		// frame_size stays 0 and only the header is decoded.
		if ((data_length - decode.decoded_length) >= MIN_SIZE) {
			frame.mark(0);
			frame_size = frame.read();
			frame.reset();
		}

		DecodeEngine decEngine = new DecodeEngine();
		DecodeEngineInfo table[];
		String tagName = null;

		// Only 3 (full) and 4 (summary) are handled; any other transID decodes nothing and returns
		// 0.
		switch (transID) {
		case 3: // Full format
			UtilityIfc decode_obj_filter = null;
			switch (frame_size) {
			case 1:
				table = waitRecord1__;
				tagName = new String("NW_LOCKED_FILE");
				break;
			case 2:
				table = waitRecord2__;
				tagName = new String("NW_LOCKED_FILE");
				break;
			case 3:
				table = waitRecord3__;
				tagName = new String("NW_LOCKED_FILE");
				break;
			case 4:
				table = waitRecord4__;
				tagName = new String("NW_LOCKED_SEMAPHORE");
				break;
			// Status 0, or any value above 4 including -1 from an exhausted stream, has no wait
			// record. Only the lock status is shown and no name string follows.
			default:
				return decEngine.processHeader(header__, frame, byteCount,
						decode, descByteCount, rb, valueRB, actionLine,
						3, tab_value);
			}
			StringBuffer section_name = new StringBuffer();
			// The section line is added to the buffer before its text is built. The same
			// StringBuffer object is filled afterwards, so the appends must keep going to this
			// object.
			decode.decoded_buffer.addElement(section_name);

			for (int ii = 0; ii < tab_value; ii++)
				Utility.appendTab(section_name, 8);

			section_name.append(rb.getString("NW_WAIT_RECORD"));

			// Arguments are evaluated left to right, so the start of the description range is read
			// before descByteCount moves past the section name. With descByteCount 100 and a
			// 20-character name, the map covers 100 to 119 and descByteCount becomes 120.
			decode.setMap(byteCount[0], -1, descByteCount[0],
					(descByteCount[0] += section_name.length()) - 1);
			// The record fields and the name are indented one level under the section line.
			tab_value += 1;

			ret_val = decEngine.processHeader(table, frame, byteCount, decode,
					descByteCount, rb, valueRB, actionLine,
					3, tab_value);
			// On failure the rest of the frame, up to data_length - 1, is joined to the previous
			// segments before returning.
			if (ret_val == 0) {
				decode.updatePrevious(data_length - 1);
				return 0;
			}

			/** This is the locked file */
			decode_obj_filter = new DispCString(tagName);

			// The locked file or semaphore name follows the record fields at the same indent.
			ret_val = decode_obj_filter.decode(3,
					reqInfo, frame, data_length, decode, rb, valueRB, filters,
					actionLine, byteCount, descByteCount, tab_value);

			/**
			 * Update the previous decodes' segments upto the current byte count
			 * value.
			 */
			decode.updatePrevious(byteCount[0] - 1);
			break;

		case 4: // Summary format
			switch (frame_size) {
			case 1:
				table = waitRecord1Summ__;
				break;
			case 2:
				table = waitRecord2Summ__;
				break;
			case 3:
				table = waitRecord3Summ__;
				break;
			case 4:
				table = waitRecord4Summ__;
				break;
			default:
				return decEngine.processHeader(headerSumm__, frame, byteCount,
						decode, descByteCount, rb, valueRB, actionLine,
						4, tab_value);
			}
			ret_val = decEngine.processHeader(table, frame, byteCount, decode,
					descByteCount, rb, valueRB, actionLine,
					4, tab_value);
			// Unlike full mode, nothing is updated here on failure.
			if (ret_val == 0)
				return 0;
			/** This is the locked file */
			decode_obj_filter = new DispCString(tagName);

			ret_val = decode_obj_filter.decode(4,
					reqInfo, frame, data_length, decode, rb, valueRB, filters,
					actionLine, byteCount, descByteCount, tab_value);

			break;
		}
		// This is the name string's result, or 0 when transID was neither 3 nor 4.
		return ret_val;
	}

}
