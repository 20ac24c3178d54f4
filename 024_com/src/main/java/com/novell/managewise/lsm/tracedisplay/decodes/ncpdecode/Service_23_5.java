/*
 * Decodes the request and reply frames of the service named by the NW_GET_STATIONS_LOG_INFO_OLD
 * resource key. The request is three fixed fields totalling 4 bytes. In phase 3 the reply is shown
 * in three steps that share buff's position: reply_ prints a 16-byte name, NWDispServerTime prints
 * the login time, and reply2_ prints the remaining 235 bytes. A zero result from either of the
 * first two steps stops the chain. In phase 4 the reply is passed over as blocks of 16, 6 and 235
 * bytes, each checked against the bytes left before it is skipped.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_5 extends Service {

	private static final int REQUEST_HDR_SIZE = 4;
	//table size for request
	private static final int REQ_TABLE_SIZE = 3;
	/**
	 * Width of the 16-byte name in reply_, the first of the three reply blocks.
	 */
	private static final int REPLY_HDR_SIZE = 16;
	//table size for reply
	private static final int REPLY_TABLE_SIZE = 1;
	/**
	 * Sum of the reply2_ widths: 39 unnamed bytes, a 4-byte user id, a 128-byte equivalence list
	 * and 64 unnamed bytes, 235 in all.
	 */
	private static final int REPLY2_HDR_SIZE = 39+4+128+64;
	//table size for second part of the reply
	private static final int REPLY2_TABLE_SIZE = 4;
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] reply2_ = null;

	public Service_23_5()
	{
		DecFormat dec_fmt;       
		int idx = 0;

		// REQUEST -------------------------------------

		dec_fmt = new DecFormat();

		if(request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(int i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i]=new DecodeEngineInfo();

			request_[idx++].addElement( "NW_FUNCTION_CODE"
						,1, dec_fmt, null, false, 0, true, 0, 0);

			request_[idx++].addElement( "NW_SUBFUNCTION_LEN"
						,2, dec_fmt, null, false, 0, true, 0, 0);

			request_[idx].addElement( "NW_SUBFUNCTION_CODE"
						,1, dec_fmt, null, false, 0, false, 0, 0);
		}

		// REPLY -------------------------------------

		idx = 0;

		if(reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for(int i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i]=new DecodeEngineInfo();

			reply_[idx++].addElement( "NW_USER_NAME"
						,16, new AsciizFormat(), null, false, 0, false, 0, 0);
		}

		// REPLY2 -------------------------------------

		idx = 0;

		HexLongFormat hex_fmt;
		LongFormat long_fmt;

		hex_fmt = new HexLongFormat();
		long_fmt = new LongFormat();

		if(reply2_ == null)
		{
			reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
			for(int i = 0; i < REPLY2_TABLE_SIZE; i++)
				reply2_[i]=new DecodeEngineInfo();

			reply2_[idx++].addElement( null
						,39, null, null, false, 0, true, 0, 0);

			reply2_[idx++].addElement( "NW_USER_ID"
						,4, hex_fmt, null, false, 0, true, 0, 0);

			reply2_[idx++].addElement( "NW_SECURITY_EQUIVALENT_LIST"
						,128, long_fmt, null, false, 0, false, 0, 0);

			reply2_[idx].addElement( null
						,64, null, null, false, 0, false, 0, 0);
		}
 	}

	




	public int decodeReply(int phase, ReqInfo r_info
				  ,ByteArrayInputStream buff, int dataLength
				  ,OutputBuffer output
				  ,ResourceBundle rb, ResourceBundle err_rb
				  ,Vector frameVec, Vector frameStrings
				  , int [] stackIndex, int[] elmntIndex) throws Exception
        {
	 DecodeEngine decodeEngine;
 	 int returnCode;

	// Assign service name
	service_name = new String(rb.getString("NW_GET_STATIONS_LOG_INFO_OLD"));

	// decode the NCP Header
	returnCode = super.decodeReply(phase, r_info, buff, dataLength
							,output, rb, err_rb, frameVec,
							frameStrings, stackIndex,elmntIndex);



	switch(phase)
	{

	case 3 :
						   
	decodeEngine = new DecodeEngine();
	returnCode = decodeEngine.processHeader(reply_, buff, stackIndex
						  ,output, elmntIndex
						  , rb,err_rb, frameStrings, phase, 1);

	// A zero result from the name step ends phase 3 here, so neither the login time nor reply2_ is
	// decoded after it.
	if(returnCode == 0)
	   return 0;


	// process the login time
	String temp_bit;
	temp_bit="NW_LOGIN_TIME";

	// The time decoder reads from the same buff that processHeader has just read, so it starts
	// where the name step stopped, and reply2_ then continues after whatever it consumed.
	returnCode = (new NWDispServerTime(temp_bit, true)).decode(phase, r_info, buff, dataLength
					  ,output, rb, err_rb, frameVec, frameStrings
					  ,stackIndex, elmntIndex,1);
        // A zero result here likewise leaves reply2_ undecoded.
        if (returnCode == 0)
           return 0;


	// process the rest of the reply
	returnCode = decodeEngine.processHeader(reply2_, buff, stackIndex
						  ,output, elmntIndex
						  , rb,err_rb, frameStrings, phase, 1);
	break;



	// get string
	case 4 :

	// be sure have enough bytes to get header
	if( (dataLength - output.decoded_length) < 16)
	{
		// Fewer than 16 bytes means not even the name is present, so the frame is reported as
		// sliced and nothing is skipped.
		processSlicedPacket(phase, output, stackIndex, elmntIndex, dataLength, err_rb);
		return 0;
	}

	buff.skip(16);
	output.decoded_length += 16; 



	// be sure have enough bytes to skip next set
	if( (dataLength - output.decoded_length) < 6)
	{
		// Example: with 20 bytes left, the name skip leaves 4, which is below 6, so the frame is
		// reported as sliced after decoded_length has already grown by 16.
		processSlicedPacket(phase, output, stackIndex, elmntIndex, dataLength, err_rb);
		return 0;
	}
	// The 6 bytes between the name and the 235-byte block are passed over without being read.
	buff.skip(6);
	output.decoded_length += 6;




	// insure that sufficient packet remains
	if( (dataLength - output.decoded_length) >= REPLY2_HDR_SIZE)
	{
	   // A full reply therefore needs 16 + 6 + 235 = 257 bytes beyond decoded_length at entry
	   // before the mark is set.
	   buff.skip(REPLY2_HDR_SIZE);
	   output.decoded_length += REPLY2_HDR_SIZE; 
	}
	else
	{
	     processSlicedPacket(phase, output, stackIndex, elmntIndex, dataLength, err_rb);
	     return 0;
	}

	//reset the read position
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
				  , int [] stackIndex, int[] elmntIndex)
								throws Exception
        {
	DecodeEngine decodeEngine;
	int returnCode;  //used for error checking

	// Assign service name
	service_name = new String(rb.getString("NW_GET_STATIONS_LOG_INFO_OLD"));

	// decode the NCP Header
	returnCode = super.decodeRequest(phase, r_info, buff, dataLength, output, rb, err_rb, frameVec,
						frameStrings, stackIndex, elmntIndex);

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

	// The request needs 4 bytes, the widths of function code, subfunction length and subfunction
	// code added together; fewer are reported as sliced.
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
