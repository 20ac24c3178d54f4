/*
 * Decodes the request and reply of the keyed change password call into the output buffer. The
 * constructor builds two field tables. One is detailed: function code, subfunction length and
 * code, an 8-byte key, and the object type. The other is a summary that covers the same 14 header
 * bytes as one unnamed element. decodeRequest picks a table by packet type and runs it through a
 * DecodeEngine. It then decodes the user name as a Pascal string and gives all remaining bytes to
 * the new keyed password. decodeReply only sets the service name and defers to the base class.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/***
 * This is the class for service code 23,75
 * Bundle key of the service name: NW_KEYED_CHANGE_PASSWORD 
 */

public class Service_23_75 extends Service implements ServiceDefines
{	
	/**
	 * The detailed fields add up to 1 + 2 + 1 + 8 + 2 = 14 bytes, so the summary table covers
	 * exactly the span of request_.
	 */
	private static final int REQUEST_HDR_SIZE = 14;
	private static final int REQ_TABLE_SIZE = 5;
	
	private DecodeEngineInfo[]	request_	=	null;
	private DecodeEngineInfo[]	requestSumm_	=	null;
	
	public Service_23_75()
	{
		DecFormat		decimalFormat	=	new DecFormat();		
		HByteFormat		hbytesFormat	=	new HByteFormat();
		
		int offset	=	0;
		
		if(request_ == null)
		{
			int i;
		
			// There is one DecodeEngineInfo per field, in wire order; offset goes up by one per
			// addElement, so the five calls fill slots 0 to 4.
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
		
			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();
			
			request_[offset++].addElement("NW_FUNCTION_CODE", 1, decimalFormat, null, false, 0, true, 0, 0);
			request_[offset++].addElement("NW_SUBFUNCTION_LEN", 2, decimalFormat, null, false, 0, true, 0, 0);
			request_[offset++].addElement("NW_SUBFUNCTION_CODE", 1, decimalFormat, null, false, 0, true, 0, 0);
			request_[offset++].addElement("NW_KEY", 8, hbytesFormat, null, false, 0, true, 0, 0);
			request_[offset++].addElement("NW_OBJECT_TYPE", 2, decimalFormat, NWMaps.ObjectTypeCodes, false, 0, false, 0, 0);
		}		
		
		if(requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];
			
			for (int i = 0; i < requestSumm_.length; i++)
				requestSumm_[i] = new DecodeEngineInfo();
			
			// With a null name and no format, the whole header is passed over as one 14-byte block
			// instead of field by field.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);			
		}
	}
	
	public int decodeReply(int pktType, ReqInfo requestStats, ByteArrayInputStream	netfile, int decoded_length, 
		OutputBuffer buffer, ResourceBundle bnd, ResourceBundle altbnd, Vector keys, Vector values, int[] lengths, int[] frame_table) throws Exception 
		{
			// getString throws if the key is missing, so bnd must hold this name.
			service_name = new String(bnd.getString("NW_KEYED_CHANGE_PASSWORD"));
			
			int offset = super.decodeReply(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, 
				keys, values, lengths, frame_table);
			return offset;		
		}
		
	
	public int decodeRequest(int pktType, ReqInfo requestStats, ByteArrayInputStream	netfile, int decoded_length, 
		OutputBuffer buffer, ResourceBundle bnd, ResourceBundle altbnd, Vector keys, Vector values, int[] lengths, int[] frame_table) throws Exception
	{
		service_name = new String(bnd.getString("NW_KEYED_CHANGE_PASSWORD"));
		
		super.decodeRequest(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys, 
			values, lengths, frame_table);
		
		int level = 1;
		
		DecodeEngine		engine = new DecodeEngine();
		
		DecodeEngineInfo[] requestTypeTable	=	null;

		// Type 3 uses the field-by-field table and type 4 the one-block summary; the same choice
		// is made again below for the password.
		switch(pktType)
		{
			case 3:
				requestTypeTable = request_;
			break;
			case 4:
				requestTypeTable = requestSumm_;
			break;
		}
		
		// A zero result here, or from the user name decode, is returned at once and nothing
		// further is read.
		if(engine.processHeader(requestTypeTable, netfile,	lengths, buffer, frame_table, bnd, altbnd, values, pktType, level) == 0)
			return 0;			
		
		if(new DispPascalString("NW_USER_NAME").decode(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys, 
			values, lengths, frame_table, level) == 0)
			return 0;
		
		
		DecodeEngineInfo [] info = new DecodeEngineInfo[1];
		info[0] = new DecodeEngineInfo();
		
		switch(pktType)
		{
			case 3:
				// The length is whatever the caller reports as left: decoded_length 40 with
				// buffer.decoded_length 31 after header and name gives a 9-byte hex dump.
				info[0].addElement("NW_NEW_KEYED_PASSWORD",	decoded_length - buffer.decoded_length, new HDumpFormat(), null, false, 0, false, 0, 0);
			break;
			case 4:
				info[0].addElement(null, decoded_length	- buffer.decoded_length, null, null, false, 0, false, 0, 0);
			break;
		}
		
		// The result of this last engine pass is the method's result.
		return engine.processHeader(info, netfile, lengths, buffer, frame_table, bnd, altbnd, values, pktType, level);				
	}
}
