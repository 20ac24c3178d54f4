/*
 * Decodes a 280-byte job record, choosing by mode. In mode 3 it runs a fixed sequence: the leading
 * record fields, the target execution time, the job entry time, then the remaining job fields,
 * each reading reqData where the last stopped. In mode 4 it passes over all 280 bytes as one
 * unnamed entry. The layout tables are static and built once at class load, so every instance
 * shares them and the constructor holds no state. Compared with NWJobStruct, most counters here
 * are 4 bytes wide, and the control flags are a 2-byte word. A step that returns 0 stops decoding
 * with 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWNewJobStruct implements UtilityIfc
{

	/**
	 * Fields before the two time stamps: 2 + 6 × 4 = 26 bytes.
	 */
	private static DecodeEngineInfo [] NewJobStruct__ = null;
	/**
	 * Must equal the number of addElement calls on this table, since each slot gets exactly one.
	 */
	private static final int JOB_STRUCT_SIZE = 7;

	/**
	 * Fields after the two time stamps: 4 + 2 + 2 + 2 + 14 + 4 + 4 + 4 + 4 + 50 + 152 = 242 bytes.
	 */
	private static DecodeEngineInfo [] NewJobStructPart2__ = null;
	private static final int JOB_STRUCT_PART2_SIZE = 11;
	/**
	 * Bytes passed over in mode 4. The two mode 3 tables total 26 + 242 = 268 bytes, 12 short of
	 * this value; the two time stamps are decoded between them.
	 */
	private static final int JOB_STRUCT_HDR_SIZE = 280;

	/**
	 * There is no summary variant here, so mode 4 always uses this single-entry table.
	 */
	private static DecodeEngineInfo [] NewJobStructSummNoDisp__ = null;
	private static final int JOB_STRUCT_SUMM_NO_DISP_SIZE = 1;

	static
	{
		WordFormat wordFormat = new WordFormat();
		HexLongLoHiFormat hexLongLoHiFormat = new HexLongLoHiFormat();
		LongLoHiFormat longLoHiFormat = new LongLoHiFormat();
		HexWordFormat hexWordFormat = new HexWordFormat();
		FlagWordLoHiFormat flagWordLoHiFormat = new FlagWordLoHiFormat();
		AsciizFormat asciizFormat = new AsciizFormat();

		HDumpFormat hDumpFormat = new HDumpFormat();
		int idx = 0;

// NEW_JOB_STRUCT___
		idx = 0;
		NewJobStruct__ = new DecodeEngineInfo [JOB_STRUCT_SIZE];
		for(int ii = 0; ii < JOB_STRUCT_SIZE; ++ii)
			NewJobStruct__[ii] = new DecodeEngineInfo();

		// Unlike the layout in NWJobStruct, this record opens with in-use and previous/next record
		// fields before the client fields.
		NewJobStruct__[idx++].addElement("NW_RECORD_IN_USE", 2, wordFormat, null, false, 0, true, 0, 0);
		NewJobStruct__[idx++].addElement("NW_PREVIOUS_RECORD", 4, longLoHiFormat, null, false, 0, true, 0, 0);
		NewJobStruct__[idx++].addElement("NW_NEXT_RECORD", 4, longLoHiFormat, null, false, 0, true, 0, 0);
		NewJobStruct__[idx++].addElement("NW_CLIENT_STATION", 4, longLoHiFormat, null, false, 0, true, 0, 0);
		NewJobStruct__[idx++].addElement("NW_CLIENT_TASK_NUMBER", 4, longLoHiFormat, null, false, 0, true, 0, 0);
		NewJobStruct__[idx++].addElement("NW_CLIENT_ID_NUMBER", 4, hexLongLoHiFormat, null, false, 0, true, 0, 0);
		// Last entry, the only one in this table with the seventh argument false, matching the
		// last entry of the part 2 table.
		NewJobStruct__[idx++].addElement("NW_TARGET_SERVER_ID_NUMBER", 4, hexLongLoHiFormat, null, false, 0, false, 0, 0);

// NEW_JOB_STRUCT_PART_2__
		idx = 0;
		NewJobStructPart2__ = new DecodeEngineInfo [JOB_STRUCT_PART2_SIZE];
		for(int ii = 0; ii < JOB_STRUCT_PART2_SIZE; ++ii)
			NewJobStructPart2__[ii] = new DecodeEngineInfo();

		NewJobStructPart2__[idx++].addElement("NW_JOB_NUMBER", 4, longLoHiFormat, null, false, 0, true, 0, 0);
		NewJobStructPart2__[idx++].addElement("NW_JOB_TYPE", 2, hexWordFormat, null, false, 0, true, 0, 0);
		NewJobStructPart2__[idx++].addElement("NW_JOB_POSITION", 2, wordFormat, null, false, 0, true, 0, 0);
		// A two-byte flag word shown through FlagWordLoHiFormat with the NWMaps.JobControlWords
		// mapping, where NWJobStruct uses one byte and JobControlFlags.
		NewJobStructPart2__[idx++].addElement("NW_JOB_CONTROL_FLAGS", 2, flagWordLoHiFormat, NWMaps.JobControlWords, false, 0, true, 0, 0);
		NewJobStructPart2__[idx++].addElement("NW_JOB_FILE_NAME", 14, asciizFormat, null, false, 0, true, 0, 0);
		// The file handle is 4 bytes here, against 6 bytes in NWJobStruct.
		NewJobStructPart2__[idx++].addElement("NW_JOB_FILE_HANDLE", 4, hexLongLoHiFormat, null, false, 0, true, 0, 0);
		NewJobStructPart2__[idx++].addElement("NW_SERVER_STATION", 4, longLoHiFormat, null, false, 0, true, 0, 0);
		NewJobStructPart2__[idx++].addElement("NW_SERVER_TASK_NUMBER", 4, longLoHiFormat, null, false, 0, true, 0, 0);
		NewJobStructPart2__[idx++].addElement("NW_SERVER_ID_NUMBER", 4, hexLongLoHiFormat, null, false, 0, true, 0, 0);
		NewJobStructPart2__[idx++].addElement("NW_TEXT_JOB_DESCRIPTION", 50, asciizFormat, null, false, 0, true, 0, 0);
		// Same 152-byte hex dump, with the same argument pattern as the last entry of
		// NWJobStruct's part 2 table.
		NewJobStructPart2__[idx++].addElement("NW_CLIENT_RECORD_AREA", 152, new HDumpFormat(), null, true, 0, false, 0, 0);

// NEW_JOB_STRUCT_SUMM_NO_DISP__
		idx = 0;
		NewJobStructSummNoDisp__ = new DecodeEngineInfo [JOB_STRUCT_SUMM_NO_DISP_SIZE];
		for(int ii = 0; ii < JOB_STRUCT_SUMM_NO_DISP_SIZE; ++ii)
			NewJobStructSummNoDisp__[ii] = new DecodeEngineInfo();

		// One unnamed 280-byte entry, so mode 4 gives no per-field output for this record.
		NewJobStructSummNoDisp__[idx++].addElement(null, JOB_STRUCT_HDR_SIZE, null, null, false, 0, false, 0, 0);
	}

	/**
	 * Nothing to set: decode works only from the static tables and its arguments.
	 */
	public NWNewJobStruct()
	{
	}

	/**
	 * Returns the last step's result, or 0 when any step returns 0 or when mode is neither 3 nor
	 * 4. Unlike NWJobStruct, mode 4 has one layout and no summary choice.
	 */
	public int decode(
		int mode,
		ReqInfo reqInfo,
		ByteArrayInputStream reqData,
		int reqDataLen,
		OutputBuffer outputBuffer,
		ResourceBundle msgsBundle,
		ResourceBundle mvBundle,
		Vector summInfoVect,
		Vector validationInfoVect,
		int[] decodeLengthArr,
		int[] outputLengthArr,
		int decodeMode) throws Exception
	  {
		DecodeEngine decodeEngine = new DecodeEngine();
		int retVal = 0;
		UtilityIfc utilityIfc = null;

		switch(mode)
		{
		case 3:
			// Order must follow the record: these leading fields, then the two time stamps, then
			// part 2. A 0 result skips the rest.
			if((retVal = decodeEngine.processHeader(
				NewJobStruct__,
				reqData,
				decodeLengthArr,
				outputBuffer,
				outputLengthArr,
				msgsBundle,
				mvBundle,
				validationInfoVect,
				mode,
				decodeMode)) == 0) return 0;

			// Target serv exec time
			if((retVal = (new NWDispServerTime("NW_TARGET_EXECUTION_TIME", false).decode(
				mode,
				reqInfo,
				reqData,
				reqDataLen,
				outputBuffer,
				msgsBundle,
				mvBundle,
				summInfoVect,
				validationInfoVect,
				decodeLengthArr,
				outputLengthArr,
				decodeMode))) == 0) return 0;

			// Job entry time
			if((retVal = (new NWDispServerTime("NW_JOB_ENTRY_TIME", false).decode(
				mode,
				reqInfo,
				reqData,
				reqDataLen,
				outputBuffer,
				msgsBundle,
				mvBundle,
				summInfoVect,
				validationInfoVect,
				decodeLengthArr,
				outputLengthArr,
				decodeMode))) == 0) return 0;

			// Its result becomes the mode 3 return value.
			retVal =  decodeEngine.processHeader(
				NewJobStructPart2__,
				reqData,
				decodeLengthArr,
				outputBuffer,
				outputLengthArr,
				msgsBundle,
				mvBundle,
				validationInfoVect,
				mode,
				decodeMode);
			break;

		case 4:
			retVal = decodeEngine.processHeader(
				NewJobStructSummNoDisp__,
				reqData,
				decodeLengthArr,
				outputBuffer,
				outputLengthArr,
				msgsBundle,
				mvBundle,
				validationInfoVect,
				mode,
				decodeMode);
			break;
		 }

		return retVal;
	}
}
