package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Only the request has its own layout; the reply is left to the base class.
 */
public class Service_23_50 extends Service {

	/**
	 * Slot 9 of the 10 stays empty in the constructor and gets DM_FM_VALUE in each phase 3 request
	 * decode, once the name length is known.
	 */
	private DecodeEngineInfo[] request_ = null;
	//table size for request
	private static final int REQ_TABLE_SIZE = 10;
	// bytes in front of the object name length
	private static final int LEN_BYTES_SKIP = 8;

	public Service_23_50()
	{
		DecFormat dec_fmt;
		FlagFormat flag_fmt;
		int idx = 0;

		// REQUEST -------------------------------------

		dec_fmt = new DecFormat();
      		flag_fmt = new FlagFormat();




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

			request_[idx++].addElement( "NW_OBJECT_FLAG"
						,1, flag_fmt, NWMaps.ObjectFlag_def, false, 0, true, 0, 0);

			request_[idx++].addElement( "NW_SECURITY"
						,1, dec_fmt, NWMaps.Security_def, false, 0, true, 0, 0);

			request_[idx++].addElement( "NW_OBJECT_TYPE"
						,2, dec_fmt, NWMaps.ObjectTypeCodes, false, 0, true, 0, 0);

			//array len not part of array
			request_[idx++].addElement( null
						 ,-9, null, null, false,
						 1, false, 0, 1);

			request_[idx++].addElement( "NW_OBJECT_NAME"
						,0, null, null, false, 0, true, 1,0); 

			// The fixed fields before it total 1 + 2 + 1 + 1 + 1 + 2 = 8 bytes, the LEN_BYTES_SKIP
			// that phases 3 and 4 step over to reach this byte.
			request_[idx++].addElement( "DM_FM_LEN"
						,1, dec_fmt, null, false, 0, true, 0, 0);


		}

 	}




	/**
	 * Nothing past the base class decode; only the service name is set here.
	 */
	public int decodeReply(int phase, ReqInfo r_info
				  ,ByteArrayInputStream buff, int dataLength
				  ,OutputBuffer output
				  ,ResourceBundle rb, ResourceBundle err_rb
				  ,Vector frameVec, Vector frameStrings
				  , int [] stackIndex, int[] elmntIndex) throws Exception
        {
	// Assign service name
	service_name = new String(rb.getString("NW_CREATE_BINDERY_OBJECT"));

	int returnCode;
	returnCode =  super.decodeReply(phase, r_info, buff, dataLength
				  ,output, rb, err_rb, frameVec, frameStrings,
				   stackIndex,elmntIndex);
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
 	int returnCode;

	// Assign service name
	service_name = new String(rb.getString("NW_CREATE_BINDERY_OBJECT"));

	// decode the NCP Header
	returnCode = super.decodeRequest(phase, r_info, buff, dataLength, output, rb, err_rb, frameVec,
						frameStrings, stackIndex, elmntIndex);

	// Stays 0 when fewer than 9 bytes remain, so DM_FM_VALUE then gets length 0.
	int dm_fm_length = 0;
	switch(phase)
	{

	 // process NCP Header
	 case 3 :

	 // get length bytes
	 buff.mark(0);

	 // be sure that data length is greater than ncp and offset
	 if((dataLength - output.decoded_length) >= (LEN_BYTES_SKIP + 1) )
	 {

		// skip past the fixed fields
		buff.skip(LEN_BYTES_SKIP);

		// get dm_fm length value
		dm_fm_length = buff.read(); 			
		// Rewinds to the mark so processHeader starts at the function code. Without it the engine
		// would begin after the length byte. When the test fails nothing was read, so no reset is
		// needed.
		buff.reset();

	 }

	 // add info for  DM_FM_VALUE in the table
	 request_[9].addElement( "DM_FM_VALUE"
	       , dm_fm_length, new AsciizFormat(), null, false, 0, false, 0, 0);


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

	// Process name
	 case 4 :


		// be sure that you have enough bytes to get header
		if( (dataLength - output.decoded_length) < LEN_BYTES_SKIP + 1 )
		{
			// Fewer than 9 bytes, the 8 fixed ones plus the length byte, end the phase with 0.
			processSlicedPacket(phase, output, stackIndex, elmntIndex, dataLength, err_rb);
			return 0;
		}



		// skip to name length bytes
		buff.skip(LEN_BYTES_SKIP);
		// Example: 8 fixed bytes, a length byte of 6, then 6 name bytes, 15 consumed in all.
		output.decoded_length += LEN_BYTES_SKIP;

		//read name length
		int nameLength =  buff.read();
		// Counted before the next check so the name length is compared with what follows the
		// length byte.
		output.decoded_length++ ;


		// be sure that you have enough  string bytes
		if( (dataLength - output.decoded_length) < nameLength )
		{
			processSlicedPacket(phase, output, stackIndex, elmntIndex, dataLength, err_rb);
			return 0;
		}

		buff.skip(nameLength);
		output.decoded_length += nameLength;
		// set header bytes
		buff.mark(0);

		break;

	 }

          return returnCode;
        }



}
