/*
 * Decodes the request and reply of one service for trace display. The constructor builds a
 * five-field request table for form 3 and a one-entry table of equal width for form 4.
 * decodeRequest runs the table chosen by form through DecodeEngine.processHeader and, on a
 * non-zero length, decodes NW_OBJECT_NAME with DispPascalString. Replies get no fields of their
 * own: decodeReply sets the service name and returns the base class result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class  Service_23_24 extends Service
{

	/**
	 * One slot per request field. Each addElement uses the next slot through r_ndx++, so adding a
	 * field means raising this count.
	 */
	private static final int REQ_TABLE_SIZE =					5;
	/**
	 * Width of the summary entry, equal to the request_ widths 1+2+1+8+2 = 14; change the two
	 * together.
	 */
	private static final int REQUEST_HDR_SIZE =					14;
	
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	
public Service_23_24()
{
     DecFormat			decF     = new DecFormat();
	 HByteFormat		hByteF    = new HByteFormat();
	 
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
		// Eight bytes shown through HByteFormat rather than as a decimal number.
		request_[r_ndx++].addElement("NW_KEY",				8,	hByteF,     null, false, 0, true, 0, 0);
		// The type value is displayed through the NWMaps.ObjectTypeCodes map. As the last entry,
		// it is the only one passing false as the seventh argument.
		request_[r_ndx++].addElement("NW_OBJECT_TYPE",		2,  decF, NWMaps.ObjectTypeCodes,  false, 0, false, 0, 0);
	}


	if (requestSumm_ == null)
	{
		requestSumm_ = new DecodeEngineInfo[1];
		for (i = 0; i < 1; i++)
			requestSumm_[i] = new DecodeEngineInfo();
			
		// Summary form is one unnamed, unformatted entry over all 14 header bytes.
		requestSumm_[0].addElement(null, 			REQUEST_HDR_SIZE,	null,  		null, false, 0, false, 0, 0);
			
	}
}

/**
 * Decodes nothing beyond the base class, whose result is returned unchanged.
 */
public int decodeReply (int form, ReqInfo ri, ByteArrayInputStream bf, int bflen, OutputBuffer decodedOutputBuffer, 	
									  ResourceBundle decodes, ResourceBundle prefs, Vector decodeTableIDs, Vector decodeVarsEnabled, 
									  	int[] actualInfo, int[] decodedDataInfo) throws Exception
{
	 service_name = new String(decodes.getString("NW_KEYED_LOGIN"));

	return super.decodeReply(form, ri, bf, bflen, decodedOutputBuffer, decodes, prefs, decodeTableIDs, decodeVarsEnabled, actualInfo, decodedDataInfo);
}


/**
 * Decodes the request header chosen by form, then the object name. It returns 0 when the header
 * length is 0, otherwise the name decoder's result.
 */
public int decodeRequest (int form, ReqInfo ri, ByteArrayInputStream bf, int bflen, OutputBuffer decodedOutputBuffer, 	
									  ResourceBundle decodes, ResourceBundle prefs, Vector decodeTableIDs, Vector decodeVarsEnabled, 
									  	int[] actualInfo, int[] decodedDataInfo) throws Exception
{
     service_name = new String(decodes.getString("NW_KEYED_LOGIN"));
    super.decodeRequest(form, ri, bf, bflen, decodedOutputBuffer, decodes, prefs, decodeTableIDs, decodeVarsEnabled, actualInfo, decodedDataInfo);
 
	int decodeFlag = 1;
 
	DecodeEngine decodeEngine =  new DecodeEngine();
	DecodeEngineInfo[] decodeTable = null;
	
	// Any form other than 3 or 4 leaves decodeTable null for processHeader.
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
					
	// A zero header length skips the name entirely.
	if (len == 0)
		return 0;
	
	DispPascalString pstring = new DispPascalString("NW_OBJECT_NAME");
	
	len = pstring.decode(form, ri, bf, bflen, decodedOutputBuffer, 	
				  decodes, prefs, decodeTableIDs, decodeVarsEnabled, 
				  actualInfo, decodedDataInfo, decodeFlag);
	return len;		 	
}
}
