/*
 * Decodes a data-stream size structure with a single processHeader call. The table is chosen on
 * each call: summary output uses an unlabelled table, while rule output uses the logical or the
 * actual table, depending on the flag passed to the constructor. The three tables are static and
 * shared by every instance; only that flag belongs to each object.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispDataStreamStruct implements DecodeEngineDefines, UtilityIfc {

	public NWDispDataStreamStruct(boolean logical)
	{
		logical_ = logical;
	}

	public int decode(int descr, ReqInfo reqInfo, ByteArrayInputStream stream, int origLen, OutputBuffer decode_buffer,
                 ResourceBundle b, ResourceBundle b2, Vector reqArray, Vector namesArray, int[] iconIndex,
                 int[] stringIndex, int level) throws Exception
	{
		DecodeEngine eng = new DecodeEngine();
		DecodeEngineInfo[] tbl;

		// Summary mode ignores logical_, so logical and actual instances give the same summary
		// output.
		if (descr == DESCR_SUMMARY)
			tbl = decodeSumm__;
		else
			tbl = logical_ ? decodeLogical__ : decodeActual__;

		return (eng.processHeader(tbl, stream, iconIndex, decode_buffer, stringIndex, b, b2, namesArray, descr,
			level));
	}

	/**
	 * Each size must match the number of addElement calls for its table in the static block, one
	 * element per index.
	 */
	private static final int LOGICAL_TABLE_SIZE = 5;
	private static final int ACTUAL_TABLE_SIZE  = 5;
	private static final int SUMM_TABLE_SIZE    = 4;

	private static DecodeEngineInfo decodeLogical__[] = null;
	private static DecodeEngineInfo decodeActual__[]  = null;
	private static DecodeEngineInfo decodeSumm__[]    = null;

	static {
		// The logical and actual tables have the same five rows and differ only in the label of
		// the last one: data stream size versus FAT block size. i is reset to 0 before each table
		// is filled.
		int i = 0;
		LongLoHiFormat longF = new LongLoHiFormat();
		decodeLogical__ = new DecodeEngineInfo[LOGICAL_TABLE_SIZE];
		for (int k = 0; k < LOGICAL_TABLE_SIZE; k++)
		{
			decodeLogical__[k] = new DecodeEngineInfo();
		}
		decodeLogical__[i++].addElement(null, 4, null, null, true, 0, false, 0, 1);
		decodeLogical__[i++].addElement("NW_NUMBER_OF_DATA_STREAMS_COLON", 4, null, null, false, 0, true, 0, 0);
		decodeLogical__[i++].addElement("NW_DATA_STREAMS", 0, null, null, false, 0, true, 1, 0);
		decodeLogical__[i++].addElement("NW_DATA_STREAM_NUMBER", 4, longF, null, false, 0, true, 0, 0);
		decodeLogical__[i].addElement("NW_DATA_STREAM_SIZE", 4, longF, null, false, 0, true, 0, 0);

		i = 0;
		decodeActual__ = new DecodeEngineInfo[ACTUAL_TABLE_SIZE];
		for (int k = 0; k < ACTUAL_TABLE_SIZE; k++)
			decodeActual__[k] = new DecodeEngineInfo();
		decodeActual__[i++].addElement(null, 4, null, null, true, 0, false, 0, 1);
		decodeActual__[i++].addElement("NW_NUMBER_OF_DATA_STREAMS_COLON", 4, null, null, false, 0, true, 0, 0);
		decodeActual__[i++].addElement("NW_DATA_STREAMS", 0, null, null, false, 0, true, 1, 0);
		decodeActual__[i++].addElement("NW_DATA_STREAM_NUMBER", 4, longF, null, false, 0, true, 0, 0);
		decodeActual__[i].addElement("NW_DATA_STREAM_FAT_BLOCK_SIZE", 4, longF, null, false, 0, true, 0, 0);

		i = 0;
		decodeSumm__ = new DecodeEngineInfo[SUMM_TABLE_SIZE];
		for (int k = 0; k < SUMM_TABLE_SIZE; k++)
			decodeSumm__[k] = new DecodeEngineInfo();
		decodeSumm__[i++].addElement(null, 4, null, null, true, 0, false, 0, 1);
		decodeSumm__[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
		decodeSumm__[i++].addElement(null, 0, null, null, false, 0, false, 0, 0);
		// The first three summary rows have the same lengths as the rule rows. This final 8-byte
		// row spans the 4-byte stream number and the 4-byte value together.
		decodeSumm__[i].addElement(null, 8, null, null, false, 0, false, 0, 0);
	}

	/**
	 * Instance initialisers run before the constructor body, so the constructor argument always
	 * overwrites this default.
	 */
	private boolean          logical_           = false;
}
