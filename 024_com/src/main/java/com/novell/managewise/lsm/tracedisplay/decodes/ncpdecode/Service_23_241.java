/*
 * Decodes the request and reply of one service for trace display. The constructor builds per-field
 * tables for form 3 and single-entry tables of the same total width for form 4. Each decode method
 * picks one by form and runs it through DecodeEngine.processHeader. A request ends after its eight
 * header bytes. A reply goes on, once the header length is non-zero, to an NWDispRecordStream of
 * NW_SEMAPHORES, which gives the returned length.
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

public class  Service_23_241 extends Service  implements ServiceDefines, RecordStreamDefines
{
	/**
	 * Request summary width, equal to the request_ widths 1+2+1+2+2 = 8; keep the two in step.
	 */
	private static final int REQUEST_HDR_SIZE =					8;

	/**
	 * One slot per request field, each filled through r_ndx++, so raise this when adding a field
	 * or the extra call throws ArrayIndexOutOfBoundsException.
	 */
	private static final int REQ_TABLE_SIZE =					5;

	private static final int REPLY_HDR_SIZE =					2;
	private static final int REPLY_TABLE_SIZE =					1;

	private static final int REPLY_SUMM_TABLE_SIZE =			1;


	/**
	 * Instance fields filled by the constructor, so every object builds its own tables.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

public Service_23_241()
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
		// Read with WordFormat, whereas Service_23_239 reads the field at this position with
		// WordLoHiFormat.
		request_[r_ndx++].addElement("NW_CONNECTION_NUMBER",2,	wordF,      null, false, 0, true, 0, 0);
		// Final entry, and the only one in this table passing false as the seventh argument,
		// matching the pattern of every table here.
		request_[r_ndx++].addElement("NW_LAST_RECORD_SEEN",	2,  wordF,  null, false, 0, false, 0, 0);
	}


	if (requestSumm_ == null)
	{
		requestSumm_ = new DecodeEngineInfo[1];
		for (i = 0; i < 1; i++)
			requestSumm_[i] = new DecodeEngineInfo();

		// Summary form is one unnamed entry with no format over all 8 request header bytes.
		requestSumm_[0].addElement(null, 			REQUEST_HDR_SIZE,	null,  		null, false, 0, false, 0, 0);

	}



	if (reply_ == null)
	{
		reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
		for (i = 0; i < REPLY_TABLE_SIZE; i++)
			reply_[i] = new DecodeEngineInfo();
		// r_ndx is 5 after the request table. Without this reset, the reply call would index past
		// the one-slot array.
		r_ndx = 0;

		reply_[r_ndx++].addElement("NW_NEXT_REQUEST_RECORD",	2,	wordLoHiF,  	null, false, 0, false, 0, 0);

	}


	if (replySumm_ == null)
	{
		replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
		for (i = 0; i < REPLY_SUMM_TABLE_SIZE; i++)
			replySumm_[i] = new DecodeEngineInfo();
		r_ndx = 0;


		// Covers REPLY_HDR_SIZE, 2 bytes, the width of the single NW_NEXT_REQUEST_RECORD field.
		replySumm_[r_ndx++].addElement(null, REPLY_HDR_SIZE,	null,  		null, false, 0, false, 0, 0);

	}
}

/**
 * Runs the base class reply decode, whose return is not used, then the header by form, then the
 * semaphore stream. It returns 0 when the header yields 0.
 */
public int decodeReply (int form, ReqInfo ri, ByteArrayInputStream bf, int bflen, OutputBuffer decodedOutputBuffer,
						ResourceBundle decodes, ResourceBundle prefs, Vector decodeTableIDs, Vector decodeVarsEnabled,
						int[] actualInfo, int[] decodedDataInfo) throws Exception
{
     service_name = new String(decodes.getString("NW_GET_CONNECTIONS_SEMAPHORES"));

	super.decodeReply(form, ri, bf, bflen, decodedOutputBuffer, decodes, prefs, decodeTableIDs, decodeVarsEnabled, actualInfo, decodedDataInfo);

 	int len = -1;

	int decodeFlag = 1;

	DecodeEngine decodeEngine =  new DecodeEngine();
	DecodeEngineInfo[] decodeTable = null;

	// Forms other than 3 and 4 leave decodeTable null when it reaches processHeader.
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

	// A zero header length ends decoding before the record stream is built.
	if (len == 0)
		return 0;



	// Gets the same bf, form and decodeFlag as processHeader, labelled NW_SEMAPHORES with 83 as
	// its second argument.
	NWDispRecordStream stream = new NWDispRecordStream("NW_SEMAPHORES", 83);

	len = stream.decode(form, ri, bf, bflen, decodedOutputBuffer,
				  	decodes, prefs, decodeTableIDs, decodeVarsEnabled,
				  	actualInfo, decodedDataInfo, decodeFlag);
	return len;
}


/**
 * Decodes only the request header; processHeader's length is returned unchanged, including 0.
 */
public int decodeRequest (int form, ReqInfo ri, ByteArrayInputStream bf, int bflen, OutputBuffer decodedOutputBuffer,
									  ResourceBundle decodes, ResourceBundle prefs, Vector decodeTableIDs, Vector decodeVarsEnabled,
									  	int[] actualInfo, int[] decodedDataInfo) throws Exception
{
     service_name = new String(decodes.getString("NW_GET_CONNECTIONS_SEMAPHORES"));
    super.decodeRequest(form, ri, bf, bflen, decodedOutputBuffer, decodes, prefs, decodeTableIDs, decodeVarsEnabled, actualInfo, decodedDataInfo);

	int decodeFlag = 1;

	DecodeEngine decodeEngine =  new DecodeEngine();
	DecodeEngineInfo[] decodeTable = null;

	// Form 3 uses the per-field table and form 4 the single entry; any other value passes null.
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
