/*
 * Decodes a 4-byte count followed by that many custom structures. The static tables describe only
 * the count: the full table shows it as a decimal value, and the summary table skips it. decode
 * peeks at the count without consuming it and lets DecodeEngine.processHeader read the count field
 * from the stream. It then runs a new DispDataStream once per counted structure on the same
 * stream, returning 0 at the first step that returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWCustomStruct
		implements UtilityIfc, ServiceDefines {

	/**
	 * One slot each, holding the count field.
	 */
	private static final int SUMM_TABLE_SIZE = 1;
	private static final int FULL_TABLE_SIZE = 1;
	private static DecodeEngineInfo[] decodeFull__;
	private static DecodeEngineInfo[] decodeSumm__;

	static {
		int index = 0;
		FormatIfc intFormat = new DecLoHiFormat();

		// Summary fill decodeSumm_
		// --------------------------------------
		if (decodeSumm__ == null) {
			decodeSumm__ = new DecodeEngineInfo[SUMM_TABLE_SIZE];
			for (int i = 0; i < SUMM_TABLE_SIZE; i++)
				decodeSumm__[i] = new DecodeEngineInfo();
			decodeSumm__[index++].addElement(null, 4, null, null, false, 0, false, 0, 0);
		}

		// Full fill decodeFull
		// ----------------------------------------
		index = 0;
		if (decodeFull__ == null) {
			decodeFull__ = new DecodeEngineInfo[FULL_TABLE_SIZE];
			for (int i = 0; i < FULL_TABLE_SIZE; i++) {
				decodeFull__[i] = new DecodeEngineInfo();
			}
			decodeFull__[index++].addElement("NW_CUSTOM_COUNT_u_NL", 4, intFormat, null, false, 0, false, 0, 0);
		}

	}

	public int decode(int displayType, ReqInfo req, ByteArrayInputStream buffer, int length,
	                  OutputBuffer display, ResourceBundle fieldText, ResourceBundle valueText,
	                  Vector fieldNames, Vector fieldValues, int[] fieldNameOffset, int[] fieldValueOffset, int currentCharacterSet)
			throws Exception {

		int count = 0;
		// With fewer than 4 undecoded bytes left, the peek is skipped and count stays 0, so no
		// structures are decoded after the header.
		if (length - display.decoded_length >= 4) {
			// mark and reset return the stream to the count so the table element can read it
			// again.
			buffer.mark(0);
			byte[] indexBytes = new byte[4];
			buffer.read(indexBytes, 0, 4);
			buffer.reset();
			// The bytes are always swapped, matching the DecLoHiFormat used to display the same
			// value.
			indexBytes = Utility.swapBytes(indexBytes);
			count = (int) Utility.toLong(indexBytes);
		}

		int outcome = 0;
		// Only 3 (full) and 4 (summary) reach the engine; any other value leaves outcome 0, and
		// the method returns 0 before reading any structures.
		switch (displayType) {
		case 3:
			DecodeEngine decodeEngine = new DecodeEngine();
			outcome = decodeEngine.processHeader(decodeFull__, buffer,
			                                     fieldNameOffset, display, fieldValueOffset,
			                                     fieldText, valueText, fieldValues,
			                                     displayType, currentCharacterSet);
			break;

		case 4:
			decodeEngine = new DecodeEngine();
			outcome = decodeEngine.processHeader(decodeSumm__, buffer,
			                                     fieldNameOffset, display,
			                                     fieldValueOffset,
			                                     fieldText, valueText, fieldValues,
			                                     displayType, currentCharacterSet);
			break;
		}

		if (outcome == 0) {
			return 0;
		}

		int responseCnt = 0;
		// Example: a count of 2 runs two DispDataStream decodes in turn, each starting where the
		// previous one left the stream.
		for (responseCnt = 0; responseCnt < count; responseCnt++) {
			// A fresh decoder is built and configured for each structure before its decode call.
			DispDataStream dispDataStream = new DispDataStream("NW_CUSTOM_STRUCT", 4, 1);
			dispDataStream.setLengthReadOrder(false);
			outcome = dispDataStream.decode(displayType, req, buffer, length, display, fieldText, valueText, fieldNames, fieldValues, fieldNameOffset, fieldValueOffset, currentCharacterSet);
			if (outcome == 0) {
				return 0;
			}
		}

		// A result of 1 means the count and every structure decoded with a nonzero outcome.
		return 1;
	}

}
