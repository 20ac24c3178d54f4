/*
 * Decodes the request and reply of the list object relations call. The constructor builds two
 * field tables. One is detailed: function code, subfunction length and code, a 4-byte last object
 * seen, and the object type. The other is a summary that covers the same 10 bytes as one unnamed
 * element. decodeRequest runs the table that matches the packet type, then decodes the object name
 * and the property name as Pascal strings, in that order. decodeReply lets the base class decode
 * first, then reads the related object ids as a data stream.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/***
 * This is the class for service code 23,76
 * Bundle key of the service name: NW_LIST_OBJECT_RELATIONS 
 */

public class Service_23_76 extends Service implements ServiceDefines
{	
	/**
	 * The detailed fields add up to 1 + 2 + 1 + 4 + 2 = 10 bytes, the span that requestSumm_
	 * covers as one element.
	 */
	private static final int REQUEST_HDR_SIZE = 10;
	private static final int REQ_TABLE_SIZE = 5;
	
	private DecodeEngineInfo[]	request_	=	null;
	private DecodeEngineInfo[]	requestSumm_	=	null;
	
	public Service_23_76()
	{
		DecFormat		decimalFormat	=	new DecFormat();		
		LongFormat		longFormat		=	new LongFormat();
		
		int offset	=	0;
		
		if(request_ == null)
		{
			int i;
		
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
		
			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();
			
			request_[offset++].addElement("NW_FUNCTION_CODE", 1, decimalFormat, null, false, 0, true, 0, 0);
			request_[offset++].addElement("NW_SUBFUNCTION_LEN", 2, decimalFormat, null, false, 0, true, 0, 0);
			request_[offset++].addElement("NW_SUBFUNCTION_CODE", 1, decimalFormat, null, false, 0, true, 0, 0);
			// This field is read as a 4-byte LongFormat value; only the object type after it is
			// given a lookup map, NWMaps.ObjectTypeCodes.
			request_[offset++].addElement("NW_LAST_OBJECT_SEEN", 4, longFormat, null, false, 0, true, 0, 0);
			request_[offset++].addElement("NW_OBJECT_TYPE", 2, decimalFormat, NWMaps.ObjectTypeCodes, false, 0, false, 0, 0);
		}		
		
		if(requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];
			
			for (int i = 0; i < requestSumm_.length; i++)
				requestSumm_[i] = new DecodeEngineInfo();
			
			// This single element has no name and no format, so type-4 decoding shows the header
			// as one 10-byte block.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);			
		}
	}
	
	public int decodeReply(int pktType, ReqInfo requestStats, ByteArrayInputStream	netfile, int decoded_length, 
		OutputBuffer buffer, ResourceBundle bnd, ResourceBundle altbnd, Vector keys, Vector values, int[] lengths, int[] frame_table) throws Exception 
		{
			service_name = new String(bnd.getString("NW_LIST_OBJECT_RELATIONS"));
									
			// The base-class result is dropped; the method returns what the data stream decoder
			// returns.
			super.decodeReply(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, 
				keys, values, lengths, frame_table);
						
			// The constructor values 2 and 4 are passed as they stand, and decoding runs at level
			// 1, as the request does.
			return new DispDataStream("NW_RELATED_OBJECT_IDS",
				2, 4).decode(pktType,
			requestStats, netfile, decoded_length, buffer, bnd,
			altbnd, keys, values, lengths, frame_table, 1);	
		}
		
	
	public int decodeRequest(int pktType, ReqInfo requestStats, ByteArrayInputStream	netfile, int decoded_length, 
		OutputBuffer buffer, ResourceBundle bnd, ResourceBundle altbnd, Vector keys, Vector values, int[] lengths, int[] frame_table) throws Exception
	{
		service_name = new String(bnd.getString("NW_LIST_OBJECT_RELATIONS"));
		
		super.decodeRequest(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys, 
			values, lengths, frame_table);		
		
		int level = 1;
		
		DecodeEngine		engine = new DecodeEngine();
		
		DecodeEngineInfo[] requestTypeTable	=	null;

		// Type 3 lists each header field; type 4 passes the 10 bytes as one block.
		switch(pktType)
		{
			case 3:
				requestTypeTable = request_;
			break;
			case 4:
				requestTypeTable = requestSumm_;
			break;
		}
		
		// A zero result returns 0 at once, so the name strings are decoded only after the header
		// step gives a nonzero result.
		if(engine.processHeader(requestTypeTable, netfile,	lengths, buffer, frame_table, bnd, altbnd, values, pktType, level) == 0)
			return 0;			
		
		if(new DispPascalString("NW_OBJECT_NAME").decode(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys, 
			values, lengths, frame_table, level) == 0)
			return 0;
		
		// The property name follows the object name in the stream, so these two decodes must keep
		// this order; this call's result is the method's result.
		return new DispPascalString("NW_PROPERTY_NAME").decode(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys, 
			values, lengths, frame_table, level);
	}
}
