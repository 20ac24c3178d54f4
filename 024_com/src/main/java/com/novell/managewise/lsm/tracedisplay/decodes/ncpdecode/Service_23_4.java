/*
 * Decodes the request and reply frames of the service whose display name comes from the
 * NW_GET_USER_NAME_OLD resource key. Each direction has a table of fixed-width fields built in the
 * constructor. In phase 3 a new DecodeEngine walks that table over buff to print the fields. In
 * phase 4 the same bytes are skipped as one block, and decoded_length grows by the same count. The
 * skip sizes must equal the table widths: 1+2+1+4 = 8 for the request and 4+16 = 20 for the reply,
 * so changing a field width means changing the matching constant.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_4 extends Service {

	/**
	 * Sum of the request field widths: function code 1, subfunction length 2, subfunction code 1
	 * and object id 4.
	 */
	private static final int REQUEST_HDR_SIZE = 8;
	//table size for request
	private static final int REQ_TABLE_SIZE = 4;
	/**
	 * Sum of the reply field widths, object id 4 plus the 16-byte name; the reply table below
	 * fills only its first two slots.
	 */
	private static final int REPLY_HDR_SIZE = 20;
	//table size for reply
	private static final int REPLY_TABLE_SIZE = 20;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] request_ = null;

	public Service_23_4()
	{
		DecFormat dec_fmt;       
		HexLongFormat hex_fmt;
		DecByteFormat dec_fmt_s;
		int idx = 0;

		// REQUEST -------------------------------------

		dec_fmt = new DecFormat();
		hex_fmt = new HexLongFormat();
		dec_fmt_s = new DecByteFormat();


		if(request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(int i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i]=new DecodeEngineInfo();

			request_[idx++].addElement( "NW_FUNCTION_CODE"
						,1, dec_fmt, null, false, 0, true, 0, 0);

			request_[idx++].addElement( "NW_SUBFUNCTION_LEN"
						,2, dec_fmt, null, false, 0, true, 0, 0);

			request_[idx++].addElement( "NW_SUBFUNCTION_CODE"
						,1, dec_fmt, null, false, 0, true, 0, 0);

			request_[idx].addElement( "NW_OBJECT_ID"
						,4, hex_fmt, null, false, 0, false, 0, 0);

		}

		// REPLY -------------------------------------
		idx = 0;


		if(reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for(int i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i]=new DecodeEngineInfo();

			reply_[idx++].addElement( "NW_OBJECT_ID"
						,4, hex_fmt, null, false, 0, true, 0, 0);

			reply_[idx].addElement( "NW_OBJECT_NAME"
						,16, dec_fmt_s, null, false, 0, true, 0, 0);

		}
 	}

	//--------------------------------------------------
	public int decodeReply(int phase, ReqInfo r_info
					  ,ByteArrayInputStream buff, int dataLength
					  ,OutputBuffer output
					  ,ResourceBundle rb, ResourceBundle err_rb
					  ,Vector frameVec, Vector frameStrings
				  ,int[] stackIndex, int[] elmntIndex ) throws Exception
	{	

		int returnCode;
		DecodeEngine decodeEngine;

		// Assign service name
		service_name = new String(rb.getString("NW_GET_USER_NAME_OLD"));

		// decode the frame using the base class
		returnCode = super.decodeReply(phase, r_info, buff, dataLength
					  ,output, rb, err_rb, frameVec, frameStrings,
					   stackIndex,elmntIndex);


		switch(phase)
		{     
		// process NCP Header
		case 3 :
					   
		decodeEngine = new DecodeEngine();
		// Phase 3 prints the reply fields, and the engine's result replaces the return code from
		// the base class.
		returnCode = decodeEngine.processHeader(reply_, buff, stackIndex
						  ,output, elmntIndex
		, rb,err_rb, frameStrings, phase, 1);
		break; 

		case 4 : 
				
		// When fewer than 20 bytes remain, for example 12, the fields cannot be skipped whole, so
		// the frame goes to processSlicedPacket and 0 is returned without moving buff or
		// decoded_length.
		if( (dataLength - output.decoded_length) < REPLY_HDR_SIZE)
		{
			processSlicedPacket(phase, output, stackIndex, elmntIndex, dataLength, err_rb);
			return 0;
		}

		//skip the bytes
		buff.skip(REPLY_HDR_SIZE);
		// buff and decoded_length advance together so later phases agree on the position; the mark
		// then records it, so a reset comes back to just after this service's bytes.
		output.decoded_length += REPLY_HDR_SIZE;

		//reset to set variable bytes
		buff.mark(0);

		break;
		}

	return returnCode;
	}




	public int decodeRequest(int phase, ReqInfo r_info
					  ,ByteArrayInputStream buff, int dataLength
					  ,OutputBuffer output
					  ,ResourceBundle rb, ResourceBundle err_rb
					  ,Vector frameVec, Vector frameStrings
				  ,int[] stackIndex, int[] elmntIndex ) throws Exception
	{
		DecodeEngine decodeEngine;
		int returnCode;  //used for error checking

		// Assign service name
		service_name = new String(rb.getString("NW_GET_USER_NAME_OLD"));

		// decode the NCP Header
		returnCode = super.decodeRequest(phase, r_info, buff, dataLength, output, rb, err_rb, frameVec,
						frameStrings,stackIndex, elmntIndex );

		switch(phase)
		{ 
		// process NCP Header
		case 3 :

		decodeEngine = new DecodeEngine();
		returnCode = decodeEngine.processHeader
						(request_,
						 buff,
				      stackIndex,
						 output,
						 elmntIndex,
						 rb,
						 err_rb,
						 frameStrings,
						 phase,
						 1);
		break;

		case 4 :

		// The same guard for the 8-byte request: a shorter remainder is reported as sliced and the
		// skip is not done.
		if( (dataLength - output.decoded_length) < REQUEST_HDR_SIZE)
		{
				processSlicedPacket(phase, output, stackIndex, elmntIndex, dataLength, err_rb);
				return 0;
		}

		//skip the bytes
		buff.skip(REQUEST_HDR_SIZE);
		output.decoded_length += REQUEST_HDR_SIZE;

		//reset to set variable bytes
		buff.mark(0);
		break;
		}

	return returnCode;
	}

}
