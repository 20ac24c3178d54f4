/*
 * Decodes the request and reply of one service for trace display by describing each fixed header
 * as a table of named fields that DecodeEngine.processHeader walks over the packet stream. The
 * constructor builds two tables for each direction: a per-field table used when form is 3, and a
 * single-entry table of the same total width used when form is 4. A reply goes on to an
 * NWDispRecordStream once processHeader returns a non-zero length. A request ends at its header.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class  Service_23_239 extends Service  implements ServiceDefines, RecordStreamDefines
{
	/**
	 * Width of the request summary entry. It equals the sum of the request_ field widths,
	 * 1+2+1+2+2 = 8, so a change to any field width must change this too.
	 */
	private static final int REQUEST_HDR_SIZE =					8;

	/**
	 * One slot per request field. Each addElement call below fills the next slot through r_ndx++,
	 * so this count must match the number of calls, or the extra call throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int REQ_TABLE_SIZE =					5;
	private static final int REPLY_HDR_SIZE =					2;
	private static final int REPLY_TABLE_SIZE =					1;
	private static final int REPLY_SUMM_TABLE_SIZE =			1;


	/**
	 * The tables are instance fields filled in the constructor, so every object builds its own
	 * copies, and the null checks there see the default null.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

public Service_23_239()
{
     DecFormat			decF     = new DecFormat();
	 WordFormat			wordF    = new WordFormat();
	 WordLoHiFormat		wordLoHiF    = new WordLoHiFormat();

	 int i;

	 int r_ndx = 0;

	if (request_ == null)
	{
		request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
		for (i = 0; i < REQ_TABLE_SIZE; i++)
			request_[i] = new DecodeEngineInfo();

		request_[r_ndx++].addElement("NW_FUNCTION_CODE", 	1,	decF,  		null, false, 0, true, 0, 0);
		request_[r_ndx++].addElement("NW_SUBFUNCTION_LEN", 	2,	decF,  		null, false, 0, true, 0, 0);
		request_[r_ndx++].addElement("NW_SUBFUNCTION_CODE",	1,  decF,       null, false, 0, true, 0, 0);
		request_[r_ndx++].addElement("NW_TARGET_CONNECTION",2,	wordLoHiF,        null, false, 0, true, 0, 0);
		// This last entry passes false as its seventh argument, where the entries before it pass
		// true; every table in this class follows that pattern for its final entry.
		request_[r_ndx++].addElement("NW_LAST_RECORD_SEEN",	2,  wordF,  null, false, 0, false, 0, 0);
	}


	if (requestSumm_ == null)
	{
		requestSumm_ = new DecodeEngineInfo[1];
		for (i = 0; i < 1; i++)
			requestSumm_[i] = new DecodeEngineInfo();

		// Summary form is one unnamed entry with no format that spans all 8 header bytes, which
		// the detail table splits into five fields.
		requestSumm_[0].addElement(null, 			REQUEST_HDR_SIZE,	null,  		null, false, 0, false, 0, 0);

	}



	i = 0;
	if (reply_ == null)
	{
		reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
		for (i = 0; i < REPLY_TABLE_SIZE; i++)
			reply_[i] = new DecodeEngineInfo();
		// r_ndx stands at 5 after the request table. Without this reset, the reply call would
		// index slot 5 of a one-slot array and throw.
		r_ndx = 0;

		reply_[r_ndx++].addElement("NW_NEXT_REQUEST_RECORD",	2,	wordLoHiF,  	null, false, 0, false, 0, 0);

	}

	i = 0;
	if (replySumm_ == null)
	{
		replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
		for (i = 0; i < REPLY_SUMM_TABLE_SIZE; i++)
			replySumm_[i] = new DecodeEngineInfo();
		r_ndx = 0;

		// Spans REPLY_HDR_SIZE, 2 bytes, the same width as the single NW_NEXT_REQUEST_RECORD field
		// in reply_.
		replySumm_[r_ndx++].addElement(null, REPLY_HDR_SIZE,	null,  		null, false, 0, false, 0, 0);

	}
}

/**
 * Runs the base class reply decode, whose return is not used, then the header table chosen by
 * form, then the logical record stream. It returns 0 when the header yields 0, otherwise the
 * record stream's length.
 */
public int decodeReply (int form, ReqInfo ri, ByteArrayInputStream bf, int bflen, OutputBuffer decodedOutputBuffer,
						ResourceBundle decodes, ResourceBundle prefs, Vector decodeTableIDs, Vector decodeVarsEnabled,
						int[] actualInfo, int[] decodedDataInfo) throws Exception
{
 	// getString throws MissingResourceException when the bundle lacks this key, before anything is
 	// decoded.
 	service_name = new String(decodes.getString("NW_GET_LOGICAL_RECORDS_BY_CONN"));

	super.decodeReply(form, ri, bf, bflen, decodedOutputBuffer, decodes, prefs, decodeTableIDs, decodeVarsEnabled, actualInfo, decodedDataInfo);

	int len = -1;

	int decodeFlag = 1;

	DecodeEngine decodeEngine =  new DecodeEngine();
	DecodeEngineInfo[] decodeTable = null;

	// Only forms 3 and 4 select a table; any other value reaches processHeader with decodeTable
	// still null.
	switch (form)
	{
		case 3:
			decodeTable = reply_;
		break;

		case 4:
			decodeTable = replySumm_;
		break;
	}

    len = decodeEngine.processHeader(decodeTable, bf, actualInfo,
				decodedOutputBuffer, decodedDataInfo, decodes,
				prefs, decodeVarsEnabled, form, decodeFlag);

	// A zero header length ends decoding here, so the record stream is never built.
	if (len == 0)
		return 0;



	// Gets the same bf, form and decodeFlag that processHeader received, with the
	// NW_LOGICAL_RECORDS label and 82 as its second argument.
	NWDispRecordStream stream = new NWDispRecordStream("NW_LOGICAL_RECORDS", 82);

	len = stream.decode(form, ri, bf, bflen, decodedOutputBuffer,
				decodes, prefs, decodeTableIDs, decodeVarsEnabled,
				actualInfo, decodedDataInfo, decodeFlag);

	return len;
}


/**
 * Decodes only the request header. Nothing after it is read, and processHeader's length is
 * returned as is, including 0.
 */
public int decodeRequest (int form, ReqInfo ri, ByteArrayInputStream bf, int bflen, OutputBuffer decodedOutputBuffer,
						  ResourceBundle decodes, ResourceBundle prefs, Vector decodeTableIDs, Vector decodeVarsEnabled,
						  int[] actualInfo, int[] decodedDataInfo) throws Exception
{
	service_name = new String(decodes.getString("NW_GET_LOGICAL_RECORDS_BY_CONN"));
    super.decodeRequest(form, ri, bf, bflen, decodedOutputBuffer, decodes, prefs, decodeTableIDs, decodeVarsEnabled, actualInfo, decodedDataInfo);

	int decodeFlag = 1;

	DecodeEngine decodeEngine =  new DecodeEngine();
	DecodeEngineInfo[] decodeTable = null;

	switch (form)
	{
		case 3:
			decodeTable = request_;
		break;


		case 4:
			decodeTable = requestSumm_;
		break;
	}

    int len = decodeEngine.processHeader(decodeTable, bf, actualInfo,
				decodedOutputBuffer, decodedDataInfo, decodes,
				prefs, decodeVarsEnabled, form, decodeFlag);


	return len;
}

}
