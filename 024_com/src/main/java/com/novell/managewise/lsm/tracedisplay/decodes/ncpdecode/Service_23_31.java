package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes one request and its reply. Phase 3 decodes the fields through the tables, and phase 4
 * only steps past the same bytes, keeping output.decoded_length equal to the bytes consumed.
 */
public class Service_23_31 extends Service {

	//table size for request
	private static final int REQ_TABLE_SIZE = 5;
	/**
	 * Matches the request table: 1 + 2 + 1 + 4 + 4 = 12 bytes, which phase 4 steps over in one
	 * skip.
	 */
	private static final int REQUEST_HDR_SIZE = 12;
	//table size for reply
	private static final int REPLY_TABLE_SIZE = 5;
	// bytes in front of the connection list length
	private static final int REPLY_LEN_BYTES_SKIP = 1;
	private DecodeEngineInfo[] request_ = null;
	/**
	 * Slot 4 is left empty here. It gets DM_FM_VALUE in phase 3, once the list length has been
	 * read from the frame.
	 */
	private DecodeEngineInfo[] reply_ = null;

	public Service_23_31()
	{
		DecFormat dec_fmt;       
		HexLongFormat hex_fmt;
		LongLoHiFormat lo_hi_fmt;
		HByteFormat hex_fmt_u;

		int idx;

		// REQUEST -------------------------------------
		// first element in frame
		idx = 0;
		dec_fmt = new DecFormat();
		hex_fmt = new HexLongFormat();
		lo_hi_fmt = new LongLoHiFormat();
		hex_fmt_u = new HByteFormat();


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

			request_[idx++].addElement( "NW_OBJECT_ID"
						,4, hex_fmt, null, false, 0, true, 0, 0);

			request_[idx].addElement( "NW_SEARCH_CONNECTION_NUMBER"
	                                ,4, lo_hi_fmt, null, false, 0, false, 0, 0);
		}

		// REPLY -------------------------------------

		// first element in frame
		 idx = 0;

		if(reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for(int i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i]=new DecodeEngineInfo();

			reply_[idx++].addElement( "NW_CONN_STATUS_FLAGS"
						,1, hex_fmt_u, null, false, 0, true, 0, 0);

			reply_[idx++].addElement( null,
						-4, null, null, false, 1, false, 0, 1);

			reply_[idx++].addElement( "NW_CONNECTION_LIST"
						,0, null, null, false, 0, true, 1, 0);

			// Stays at index 3 so that the element added at decode time lands in the last slot,
			// reply_[4]; REPLY_TABLE_SIZE must stay 5 for that.
			reply_[idx].addElement( "DM_FM_LEN"
					,2, new WordLoHiFormat(), null, false, 0, true, 0, 0);
		}
 	}

	public int decodeReply(int phase, ReqInfo r_info
				  ,ByteArrayInputStream buff, int dataLength
				  ,OutputBuffer output
				  ,ResourceBundle rb, ResourceBundle err_rb
				  ,Vector frameVec, Vector frameStrings
				  , int [] stackIndex, int[] elmntIndex) throws Exception
	{
		int returnCode;
		DecodeEngine decodeEngine;

		// Assign service name
		service_name = new String(rb.getString("NW_GET_CONN_LIST_FROM_OBJECT"));

		// decode the frame using the base class
		returnCode = super.decodeReply(phase, r_info, buff, dataLength
				  ,output, rb, err_rb, frameVec, frameStrings,
				   stackIndex,elmntIndex);

		// Phases other than 3 and 4 return the base class result unchanged.
		switch(phase)
		{     			
		// process NCP Header
		case 3 :

			// save the start of frame so it can be reset
			//  for the length determination
		    	buff.mark(0);

			// determine length of connection list by hand
			int dm_fm_length = 0;
			// be sure that you have enough bytes to skip and get length
			if((dataLength - output.decoded_length) >= (REPLY_LEN_BYTES_SKIP + 1) )
			{
			   // Peek only: the flags byte is passed over and the next byte is taken as the list
			   // length, 0 to 255. decoded_length is not touched, and the reset below undoes both
			   // reads. With fewer than 2 bytes left the length stays 0.
			   buff.skip(REPLY_LEN_BYTES_SKIP);
			   dm_fm_length = buff.read(); 			
			}


			// add info for  DM_FM_VALUE in the table
			reply_[4].addElement( "DM_FM_VALUE"
			, dm_fm_length, new LongFormat(), null, false, 0, false, 0, 0);

			// now reset buff for engine decode
			buff.reset();
			// Runs after the reset, so the engine starts again at the flags byte.
			decodeEngine = new DecodeEngine();

			returnCode = decodeEngine.processHeader(reply_ ,buff, stackIndex
						  ,output, elmntIndex
			, rb,err_rb, frameStrings, phase, 1);
			break;

			// get string
		case 4 :

		// be sure that you have enough bytes

			if((dataLength - output.decoded_length) < 3 )
			{
				// A short packet ends this phase with 0 instead of reading past dataLength.
				processSlicedPacket(phase, output, stackIndex, elmntIndex, dataLength, err_rb);
				return 0;
			}

			 // pass over the status flags byte
			 buff.skip(REPLY_LEN_BYTES_SKIP);
			 output.decoded_length += REPLY_LEN_BYTES_SKIP;

			//read string length, a word low byte first
			 int nameLength = buff.read();
			 buff.skip(1);
			 // Counted at once so the next check measures the name length against what is left
			 // after the length word.
			 output.decoded_length += 2;


			// be sure that you have enough  string bytes
			if( (dataLength - output.decoded_length) < nameLength )
			{
				processSlicedPacket(phase, output, stackIndex, elmntIndex, dataLength, err_rb);
				return 0;
			}

			// skip string
			buff.skip(nameLength);
			// Example: a length of 10 consumes 13 bytes, the flags byte and length word included.
			output.decoded_length += nameLength;
			// set header bytes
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
	 service_name = new String(rb.getString("NW_GET_CONN_LIST_FROM_OBJECT"));

	 // decode the NCP Header
	 returnCode = super.decodeRequest(phase, r_info, buff, dataLength, output, rb, err_rb, frameVec,
						frameStrings, stackIndex, elmntIndex);

	 switch(phase)
	 {
		 // Process NCP Header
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

		// Process Entry
		 case 4 :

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
