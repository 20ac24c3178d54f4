package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the call under NW_GET_NCP_EXTENSION_REGISTERED_VERBS_LIST. The reply ends in a list
 * whose length comes from the list count, so part of each reply table is completed per packet in
 * decodeReply.
 */
public class Service_36_4 extends Service implements ServiceDefines 
{
	/**
	 * Function code 1 + subfunction length 2 + subfunction code 1 + starting number 4 = 8 bytes.
	 */
	private static final int REQUEST_HDR_SIZE  = 8;

	/*
	 * The following two fields are used to create a table which will be used to
	 * store the decode information for each subfunction's fields.
	 */
	private static final int REQ_TABLE_SIZE   = 4;
	/**
	 * List count 4 + next starting number 4 = 8 bytes. The extension number list after them is not
	 * included and is sized per packet.
	 */
	private static final int REPLY_HDR_SIZE  = 8;
	/**
	 * Three slots, but only the first two are filled here. Slot 2 receives the list element in
	 * decodeReply.
	 */
	private static final int REPLY_TABLE_SIZE = 3;
	/**
	 * Slot 0 skips the fixed reply header and slot 1 is given the list length in decodeReply.
	 */
	private static final int REPLY_SUMM_TABLE_SIZE = 2;

	/**
	 * The request_ array will contain the decode information for all the fields
	 * present in the request packet for this function call.
	 */
	private DecodeEngineInfo request_[] = null;

	/**
	 * The requestSumm_ array will contain the decode information for all the
	 * fields present in the request packet for this function call when the
	 * "Summary Trace" is enabled.
	 */
	private DecodeEngineInfo requestSumm_[] = null;

	/**
	 * The reply_ array will contain the decode information for all the fields
	 * present in the reply packet for this function call.
	 */
	private DecodeEngineInfo reply_[] = null;

	/**
	 * The replySumm_ array will contain the decode information for all the
	 * fields present in the reply packet for this function call when the
	 * "Summary Trace" is enabled.
	 */
	private DecodeEngineInfo replySumm_[] = null;
	
	/**
	 * Constructor.  Instantiate the request and reply arrays.
	 */
  public Service_36_4() 
	{
		DecFormat df = new DecFormat();
		int idx;

		/*
		 * Instantiate the decode information for the request packet.
		 */                                                                          
		if (request_ == null)                                          
		{   
			int i = 0;
			idx = 0;

			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			/*
			 * Function Code
			 */                                           
			request_[idx++].addElement("NW_FUNCTION_CODE", 1, df, null,
					false, 0, true, 0, 0);

			/*
			 * Subfunction Length
			 */                                              
	    request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, df, null,
	    	false, 0, true, 0, 0);
	                                                                        
	    /*
			 * Subfunction Code
			 */                                                  
	    request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, df, null,
				false, 0, true, 0, 0);                                                  

			/*
			 * Starting Number
			 */
			request_[idx++].addElement("NW_STARTING_NUMBER", 4, 
					new LongLoHiFormat(), null, false, 0, false, 0, 0);
		}                                      

		/*
		 * Instantiate the decode information for the request packet when
		 * "Summary" trace is enabled.
		 */                                                                          
		if (requestSumm_ == null)                                          
		{
			int j;
			requestSumm_ = new DecodeEngineInfo[1];
			for(j = 0; j < 1; j++)              
				requestSumm_ [j] = new DecodeEngineInfo();
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
				false, 0, false, 0, 0);
	  }

		/*
		 * Instantiate the decode information for the reply packet.
		 */
		if (reply_ == null)
		{
			int i = 0;
			idx = 0;

			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (i = 0; i < REPLY_TABLE_SIZE; i++)              
				reply_[i] = new DecodeEngineInfo();

			/*
			 * Returned List Count
			 */
			reply_[idx++].addElement("RETURNED_LIST_COUNT", 4, 
				new LongFormat(), null, false, 0, true, 0, 0);

			/*
			 * Next Starting Number
			 */
			reply_[idx++].addElement("NEXT_STARTING_NUMBER", 4, 
				new LongFormat(), null, false, 0, true, 0, 0);
		}

		/*
		 * Instantiate the decode information for the reply packet when
		 * "Summary" trace is enabled.
		 */                                                                          
		if (replySumm_ == null)                                          
		{   
			int j;
			replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
			for(j = 0; j < REPLY_SUMM_TABLE_SIZE; j++)              
				replySumm_ [j] = new DecodeEngineInfo();
			// Only slot 0 is set here. Slot 1 stays empty until decodeReply adds the list element.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);                                                              
		}

	}	// end of Service_36_4()

	/**
	 * Reads the list count ahead of processHeader to size the list field, then decodes header and
	 * list together.
	 */
	public int decodeReply(int category,
												 ReqInfo reqInfo,
												 ByteArrayInputStream stream,
												 int    remainingLength,
												 OutputBuffer outputBuff,
												 ResourceBundle rb,
												 ResourceBundle rbLang,
												 Vector         tableNodes,
												 Vector         leafNodes,
												 int[]  tree_count,
												 int[]  output_counter) throws Exception 
	{
    /*
		 * Service name is used in the construction of the reply/request
		 * fields tree root. The statement below is specific to the name
		 * of the function we are decoding. So this should be changed
		 * for other functions.
		 */
    service_name = new String(rb.getString("NW_GET_NCP_EXTENSION_REGISTERED_VERBS_LIST"));
		super.decodeReply(category, reqInfo, stream, remainingLength,
				outputBuff, rb, rbLang, tableNodes, leafNodes,
				tree_count, output_counter);

		int success = 0;
		int header_length = 1;
		DecodeEngine GenDecodeEng = new DecodeEngine();
		DecodeEngineInfo[] decodeEngineInfo = null;
		// Stays 0 when fewer than four bytes remain, so the list element is then added with zero
		// length.
		int ncpExtensionElemSize = 0;

		// The list count gives the number of 4-byte extension numbers that follow.
		byte[] nbuff = new byte[4];
		// A count is read only if at least its four bytes are still undecoded.
		if (remainingLength - outputBuff.decoded_length >= 4)
		{
			stream.read(nbuff, 0, 4);
			long listCount = Utility.toLong(nbuff);
			// Most four-byte entries that fit after the header. For example, remainingLength 60
			// and decoded_length 12 give (60 - 12 - 8) / 4 = 10. The cast makes the arithmetic
			// long.
			long maxCount = ((long) remainingLength - outputBuff.decoded_length
				- REPLY_HDR_SIZE) / 4;
			// The upper clamp runs first. If fewer than 8 bytes remain, maxCount can be negative
			// (4 left gives -1), and the next check then brings the count to 0.
			if (listCount > maxCount)
				listCount = maxCount;
			if (listCount < 0)
				listCount = 0;
			// After clamping, listCount is between 0 and maxCount, so this size never exceeds the
			// remaining bytes and fits in an int. For example, a count of 25 with maxCount 10
			// gives 40 bytes.
			ncpExtensionElemSize = 4 * (int) listCount;
			// Moves the stream back to its mark, so the four bytes just read are not consumed
			// before processHeader runs.
			stream.reset();
		}

	// process the reply packet depending on its category.
    switch(category)
    {
      case 3:
        // Index 2 is the slot left empty by the constructor. The list is added here because its
        // length is known only now.
        decodeEngineInfo = reply_;

				// Set the length of the NCP Extension Registered Verbs field.
				decodeEngineInfo[2].addElement("NCP_EXTENSION_NUMBERS", 
					ncpExtensionElemSize, new LongFormat(), null, false, 0, false, 0, 0);
        break;
      case 4:
        decodeEngineInfo = replySumm_;
        // In summary mode the list bytes are skipped as one unnamed element after the fixed
        // header.
        decodeEngineInfo[1].addElement(null, 
					ncpExtensionElemSize, null, null, false, 0, false, 0, 0);
        break;
      default:
        break;
    }
		success = GenDecodeEng.processHeader(decodeEngineInfo, stream,
					tree_count, outputBuff, output_counter, rb,
					rbLang, leafNodes, category, header_length);
		return(success);
  }  // end of decodeReply()
   
	/**
	 * The request has only a fixed 8-byte header, so no per-packet sizing is needed.
	 */
	public int decodeRequest( int category,
														ReqInfo  reqInfo,
														ByteArrayInputStream stream,
														int   remainingLength,
														OutputBuffer        outputBuff,
														ResourceBundle	rb,
														ResourceBundle	rbLang,
														Vector	 tableNodes,
														Vector	 leafNodes,
														int[]		 tree_count,
														int[]		 output_counter)	throws Exception 
	{
    /*
		 * Service name is used in the construction of the reply/request
		 * fields tree root. The statement below is specific to the name
		 * of the function we are decoding. So this should be changed
		 * for other functions.
		 */
    service_name = new String(rb.getString("NW_GET_NCP_EXTENSION_REGISTERED_VERBS_LIST"));
		super.decodeRequest(category, reqInfo, stream, remainingLength,
				outputBuff, rb, rbLang, tableNodes, leafNodes,
				tree_count, output_counter);
		int success = 0;
		int header_length = 1;
		DecodeEngine GenDecodeEng = new DecodeEngine();
		DecodeEngineInfo[] decodeEngineInfo = null;

		// Only categories 3 and 4 select a table. Otherwise null is passed to processHeader.
		switch(category)
    {
      case 3:
        decodeEngineInfo = request_;
        break;
      case 4:
        decodeEngineInfo = requestSumm_;
        break;
      default:
        break;
    }

    success = GenDecodeEng.processHeader(decodeEngineInfo, stream,
					tree_count, outputBuff, output_counter, rb,
					rbLang, leafNodes, category, header_length);

		return(success);
	}	// end of decodeRequest()

}
