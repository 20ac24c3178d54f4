/*
 * Decodes a fixed-layout job record in one of two ways chosen by mode: mode 3 decodes it field by
 * field with names and formats, and mode 4 passes over the same bytes with unnamed entries. In
 * mode 3 the order is fixed: the client and target fields, then the target execution time, then
 * the job entry time, then the remaining job fields. Each step reads reqData where the previous
 * one stopped and writes to outputBuffer. The layout tables are static, built once at class load
 * and shared by every instance; the only instance state is the flag that picks the mode 4 layout.
 * A step that returns 0 stops decoding, and the method returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWJobStruct implements UtilityIfc
{

	/**
	 * Fields decoded before the two time stamps in mode 3: 1 + 1 + 4 + 4 = 10 bytes.
	 */
	private static DecodeEngineInfo [] JobStruct__ = null;
	/**
	 * Each table slot receives exactly one addElement call in the static block, so every *_SIZE
	 * constant must equal the number of entries in its table. A smaller value throws while the
	 * class initializes; a larger one leaves slots with no element.
	 */
	private static final int JOB_STRUCT_SIZE = 4;

	/**
	 * Fields decoded after the two time stamps: 2 + 2 + 1 + 1 + 14 + 6 + 1 + 1 + 4 + 50 + 152 =
	 * 234 bytes.
	 */
	private static DecodeEngineInfo [] JobStructPart2__ = null;
	private static final int JOB_STRUCT_PART2_SIZE = 11;
	/**
	 * Whole record length, passed over in one piece when summaries are off. It equals the 28 + 14
	 * + 12 + 50 + 152 bytes of the summary layout.
	 */
	private static final int JOB_STRUCT_HDR_SIZE = 256;

	private static DecodeEngineInfo [] JobStructSummNoDisp__ = null;
	private static final int JOB_STRUCT_SUMM_NO_DISP_SIZE = 1;

	/**
	 * Mode 4 summary layout: unnamed entries that cover the record in five spans, with
	 * AsciizFormat given only to the file name and description spans.
	 */
	private static DecodeEngineInfo [] JobStructSumm__ = null;
	private static final int JOB_STRUCT_SUMM_SIZE = 5;

	static
	{
		DecFormat decLo2HiFormat = new DecFormat();
		HexLongFormat hexLoHiFormat = new HexLongFormat();
		WordFormat word2Format = new WordFormat();
		HexWordFormat hexWordFormat = new HexWordFormat();
		AsciizFormat asciizFormat = new AsciizFormat();
		HByteFormat hByteFormat = new HByteFormat();

		HDumpFormat hDumpFormat = new HDumpFormat();
		int idx = 0;

// JOB_STRUCT___
		idx = 0;
		JobStruct__ = new DecodeEngineInfo [JOB_STRUCT_SIZE];
		for(int ii = 0; ii < JOB_STRUCT_SIZE; ++ii)
			JobStruct__[ii] = new DecodeEngineInfo();

		JobStruct__[idx++].addElement("NW_CLIENT_STATION", 1, decLo2HiFormat, null, false, 0, true, 0, 0);
		JobStruct__[idx++].addElement("NW_CLIENT_TASK_NUMBER", 1, decLo2HiFormat, null, false, 0, true, 0, 0);
		JobStruct__[idx++].addElement("NW_CLIENT_ID_NUMBER", 4, hexLoHiFormat, null, false, 0, true, 0, 0);
		JobStruct__[idx++].addElement("NW_TARGET_SERVER_ID_NUMBER", 4, hexLoHiFormat, null, false, 0, false, 0, 0);

// JOB_STRUCT_PART_2__
		idx = 0;
		JobStructPart2__ = new DecodeEngineInfo [JOB_STRUCT_PART2_SIZE];
		for(int ii = 0; ii < JOB_STRUCT_PART2_SIZE; ++ii)
			JobStructPart2__[ii] = new DecodeEngineInfo();

		JobStructPart2__[idx++].addElement("NW_JOB_NUMBER", 2, word2Format, null, false, 0, true, 0, 0);
		JobStructPart2__[idx++].addElement("NW_JOB_TYPE", 2, hexWordFormat, null, false, 0, true, 0, 0);
		JobStructPart2__[idx++].addElement("NW_JOB_POSITION", 1, decLo2HiFormat, null, false, 0, true, 0, 0);
		// The only entry in these tables passed a mappings table (NWMaps.JobControlFlags)
		// alongside its one-byte value.
		JobStructPart2__[idx++].addElement("NW_JOB_CONTROL_FLAGS", 1, decLo2HiFormat, NWMaps.JobControlFlags, false, 0, true, 0, 0);
		JobStructPart2__[idx++].addElement("NW_JOB_FILE_NAME", 14, asciizFormat, null, false, 0, true, 0, 0);
		JobStructPart2__[idx++].addElement("NW_JOB_FILE_HANDLE", 6, hByteFormat, null, false, 0, true, 0, 0);
		JobStructPart2__[idx++].addElement("NW_SERVER_STATION", 1, decLo2HiFormat, null, false, 0, true, 0, 0);
		JobStructPart2__[idx++].addElement("NW_SERVER_TASK_NUMBER", 1, decLo2HiFormat, null, false, 0, true, 0, 0);
		JobStructPart2__[idx++].addElement("NW_SERVER_ID_NUMBER", 4, hexLoHiFormat, null, false, 0, true, 0, 0);
		JobStructPart2__[idx++].addElement("NW_TEXT_JOB_DESCRIPTION", 50, asciizFormat, null, false, 0, true, 0, 0);
		// The only entry with the fifth argument true, and it gets its own HDumpFormat instance.
		// Every table here ends with an entry whose seventh argument is false.
		JobStructPart2__[idx++].addElement("NW_CLIENT_RECORD_AREA", 152, new HDumpFormat(), null, true, 0, false, 0, 0);

// JOB_STRUCT_SUMM_NO_DISP__
		idx = 0;
		JobStructSummNoDisp__ = new DecodeEngineInfo [JOB_STRUCT_SUMM_NO_DISP_SIZE];
		for(int ii = 0; ii < JOB_STRUCT_SUMM_NO_DISP_SIZE; ++ii)
			JobStructSummNoDisp__[ii] = new DecodeEngineInfo();

		// One unnamed 256-byte entry, so the whole record is passed over with no per-field output.
		JobStructSummNoDisp__[idx++].addElement(null, JOB_STRUCT_HDR_SIZE, null, null, false, 0, false, 0, 0);

// JOB_STRUCT_SUMM__
		idx = 0;
		JobStructSumm__ = new DecodeEngineInfo [JOB_STRUCT_SUMM_SIZE];
		for(int ii = 0; ii < JOB_STRUCT_SUMM_SIZE; ++ii)
			JobStructSumm__[ii] = new DecodeEngineInfo();

		// The span before the 14-byte file name. It holds the 10 bytes of JobStruct__ and the 6
		// bytes of job number, type, position and flags, which leaves 12 bytes for the two time
		// stamps decoded between the tables in mode 3.
		JobStructSumm__[idx++].addElement(null, 28, null, null, false, 0, false, 0, 0);
		JobStructSumm__[idx++].addElement(null, 14, asciizFormat, null, false, 0, false, 0, 0);
		// The 12 bytes between file name and description: the 6-byte file handle, then server
		// station, task number and id (1 + 1 + 4).
		JobStructSumm__[idx++].addElement(null, 12, null, null, false, 0, false, 0, 0);
		JobStructSumm__[idx++].addElement(null, 50, asciizFormat, null, false, 0, false, 0, 0);
		// Client record area, the same 152 bytes the mode 3 layout hex-dumps.
		JobStructSumm__[idx++].addElement(null, 152, null, null, false, 0, false, 0, 0);
	}

	/**
	 * Set only by the constructor. In mode 4, true selects the five-span JobStructSumm__ and false
	 * the single 256-byte skip; mode 3 ignores it.
	 */
	private boolean summDisp_ = false;

	public NWJobStruct(boolean summDisp)
	{
		summDisp_ = summDisp;
	}

	/**
	 * Returns the result of the last step run. It returns 0 when any step returns 0 or when mode
	 * is neither 3 nor 4, since the switch has no other case.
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
			// Each step consumes its bytes from reqData, so these four calls must follow the
			// record layout in order; a 0 result skips the rest.
			if((retVal = decodeEngine.processHeader(
				JobStruct__,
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

			// The result of this last table is what mode 3 returns.
			retVal =  decodeEngine.processHeader(
				JobStructPart2__,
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
			// Job structure
			DecodeEngineInfo[] JOB_STRUCT__;

			// The choice depends only on the constructor flag, not on the data.
			if(summDisp_) JOB_STRUCT__ = JobStructSumm__;
			else JOB_STRUCT__ = JobStructSummNoDisp__;
			retVal = decodeEngine.processHeader(
				JOB_STRUCT__,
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
