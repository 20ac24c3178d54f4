/*
 * Decodes the request and reply of one service for trace display. Each has a fixed header, walked
 * by DecodeEngine.processHeader from a table, followed by a variable part. For each direction, the
 * constructor builds a per-field table used when form is 3 and a single-entry table of the same
 * total width used when form is 4. After a non-zero header length, the request goes on to a
 * DispPascalString named NW_LOGICAL_RECORD_NAME, and the reply goes on to an NWDispRecordStream of
 * NW_LOGICAL_RECORDS. Whichever decoder runs last supplies the returned length.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class  Service_23_240 extends Service  implements ServiceDefines, RecordStreamDefines
{
	/**
	 * Request summary width: 1+2+1+2 = 6, the sum of the request_ field widths.
	 */
	private static final int REQUEST_HDR_SIZE =					6;
	
	/**
	 * One slot per request field, filled in turn through r_ndx++, so this must equal the number of
	 * addElement calls.
	 */
	private static final int REQ_TABLE_SIZE =					4;

	/**
	 * Reply summary width: 2+2+2+1 = 7, the sum of the reply_ field widths.
	 */
	private static final int REPLY_HDR_SIZE =					7;

	/**
	 * One slot per reply field; four addElement calls fill slots 0 to 3.
	 */
	private static final int REPLY_TABLE_SIZE =					4;
	private static final int REPLY_SUMM_TABLE_SIZE =			1;

	
	/**
	 * Instance fields built in the constructor, so each object holds its own tables, and the null
	 * checks there see the default null.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;
	
public Service_23_240()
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
		// The last request field passes false as the seventh argument, unlike the three before it;
		// every table here does the same for its final entry.
		request_[r_ndx++].addElement("NW_LAST_RECORD_SEEN",	2,  wordF,      null, false, 0, false, 0, 0);
		
	}


	if (requestSumm_ == null)
	{
		requestSumm_ = new DecodeEngineInfo[1];
		for (i = 0; i < 1; i++)
			requestSumm_[i] = new DecodeEngineInfo();
			
		// One unnamed entry with no format covering all 6 request header bytes.
		requestSumm_[0].addElement(null, 			REQUEST_HDR_SIZE,	null,  		null, false, 0, false, 0, 0);
			
	}


	i = 0;
	if (reply_ == null)
	{
		reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
		for (i = 0; i < REPLY_TABLE_SIZE; i++)
			reply_[i] = new DecodeEngineInfo();
		// r_ndx is 4 after the request table. Resetting it makes the reply fields fill slots 0 to
		// 3; otherwise the first call would index slot 4 and throw.
		r_ndx = 0;
			
		reply_[r_ndx++].addElement("NW_USE_COUNT",				2,	wordF,  	null, false, 0, true, 0, 0);
		reply_[r_ndx++].addElement("NW_SHAREABLE_LOCK_COUNT",	2,	wordF,  	null, false, 0, true, 0, 0);
		reply_[r_ndx++].addElement("NW_NEXT_REQUEST_RECORD",	2,	wordLoHiF,  	null, false, 0, true, 0, 0);
		// One byte displayed through the NWMaps.YesNo map. As the final entry, it passes false
		// where the three before it pass true.
		reply_[r_ndx++].addElement("NW_LOCKED",					1,	decF,  	    NWMaps.YesNo, false, 0, false, 0, 0);
			
	}

	i = 0;
	if (replySumm_ == null)
	{
		replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
		for (i = 0; i < REPLY_SUMM_TABLE_SIZE; i++)
			replySumm_[i] = new DecodeEngineInfo();
		r_ndx = 0;
			

		// One unnamed entry covering all 7 reply header bytes.
		replySumm_[r_ndx++].addElement(null, REPLY_HDR_SIZE,	null,  		null, false, 0, false, 0, 0);

	}
}

/**
 * Runs the base class reply decode, whose return is unused, then the header table chosen by form,
 * then the record stream. It returns 0 if the header yields 0.
 */
public int decodeReply (int form, ReqInfo ri, ByteArrayInputStream bf, int bflen, OutputBuffer decodedOutputBuffer, 	
									  ResourceBundle decodes, ResourceBundle prefs, Vector decodeTableIDs, Vector decodeVarsEnabled, 
									  	int[] actualInfo, int[] decodedDataInfo) throws Exception
{
 	service_name = new String(decodes.getString("NW_GET_LOGICAL_RECORD_INFO"));

	super.decodeReply(form, ri, bf, bflen, decodedOutputBuffer, decodes, prefs, decodeTableIDs, decodeVarsEnabled, actualInfo, decodedDataInfo);
 
	int len = -1;
 	
	int decodeFlag = 1;

	DecodeEngine decodeEngine =  new DecodeEngine();
	DecodeEngineInfo[] decodeTable = null;
	
	// Only forms 3 and 4 pick a table; other values reach processHeader with decodeTable null.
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

	// A zero header length stops here, before the record stream is built.
	if (len == 0)
		return 0;

	
	// Same label that Service_23_239 uses, but with 6 as the second argument where that class
	// passes 82.
	NWDispRecordStream stream = new NWDispRecordStream("NW_LOGICAL_RECORDS", 6);

	len = stream.decode(form, ri, bf, bflen, decodedOutputBuffer, 	
						  	decodes, prefs, decodeTableIDs, decodeVarsEnabled, 
						  	actualInfo, decodedDataInfo, decodeFlag);
	return len;						  	
}


/**
 * Decodes the request header chosen by form, then the logical record name. A zero header length
 * skips the name and returns 0.
 */
public int decodeRequest (int form, ReqInfo ri, ByteArrayInputStream bf, int bflen, OutputBuffer decodedOutputBuffer, 	
									  ResourceBundle decodes, ResourceBundle prefs, Vector decodeTableIDs, Vector decodeVarsEnabled, 
									  	int[] actualInfo, int[] decodedDataInfo) throws Exception
{ 
	service_name = new String(decodes.getString("NW_GET_LOGICAL_RECORD_INFO"));
    super.decodeRequest(form, ri, bf, bflen, decodedOutputBuffer, decodes, prefs, decodeTableIDs, decodeVarsEnabled, actualInfo, decodedDataInfo);
 
	int decodeFlag = 1;
 
	DecodeEngine decodeEngine =  new DecodeEngine();
	DecodeEngineInfo[] decodeTable = null;
	
	// Other form values leave decodeTable null when it reaches processHeader.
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
					
	if (len == 0)
		return 0;
	
	DispPascalString dispPascalString = new DispPascalString("NW_LOGICAL_RECORD_NAME");
	
	len = dispPascalString.decode(form, ri, bf, bflen, decodedOutputBuffer, 	
				  decodes, prefs, decodeTableIDs, decodeVarsEnabled, 
				  actualInfo, decodedDataInfo, decodeFlag);
	return len;
}

}
