package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the call shown under the NW_GET_NCP_EXTENSION_MAXIMUM_DATA_SIZE key. Each direction has
 * a detailed table for category 3 and a one-element summary table for category 4 that covers the
 * same bytes without naming them.
 */
public class Service_36_1 extends Service implements ServiceDefines 
{
	/**
	 * Equals the detailed request fields: function code 1 + subfunction length 2 + subfunction
	 * code 1 = 4 bytes. The summary table skips exactly this many bytes, so adding a request field
	 * means raising this too.
	 */
	private static final int REQUEST_HDR_SIZE  = 4;

	/*
	 * The following two fields are used to create a table which will be used to
	 * store the decode information for each subfunction's fields.
	 */
	private static final int REQ_TABLE_SIZE   = 3;
	/**
	 * Must equal the single two-byte NCP_DATA_SIZE field of the detailed reply table.
	 */
	private static final int REPLY_HDR_SIZE  = 2;
	/**
	 * One slot per reply field; each slot receives exactly one addElement.
	 */
	private static final int REPLY_TABLE_SIZE = 1;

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
  public Service_36_1() 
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

			// Slots are filled in order through idx++, so REQ_TABLE_SIZE must match the number of
			// addElement calls. One more field would index past the array, and one fewer leaves an
			// empty slot.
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
				false, 0, false, 0, 0);                                                  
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
			// A single element with no name or format stands for the whole request header, so
			// summary output consumes the bytes without listing each field.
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
			 * NCP Data Size
			 */
			reply_[idx++].addElement("NCP_DATA_SIZE", 2,
				new WordLoHiFormat(), null, false, 0, false, 0, 0);
		}

		/*
		 * Instantiate the decode information for the reply packet when
		 * "Summary" trace is enabled.
		 */                                                                          
		if (replySumm_ == null)                                          
		{   
			int j;
			replySumm_ = new DecodeEngineInfo[1];
			for(j = 0; j < 1; j++)              
				replySumm_ [j] = new DecodeEngineInfo();
			// The summary reply skips the same REPLY_HDR_SIZE bytes that the detailed table
			// decodes as NCP_DATA_SIZE.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null,
				false, 0, false, 0, 0);                                              
    }

	}  // end of Service_36_1()

	/**
	 * Decodes the reply through the table for the category. Any result from processHeader is
	 * returned unchanged.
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
    service_name = new String(rb.getString("NW_GET_NCP_EXTENSION_MAXIMUM_DATA_SIZE"));
		// service_name is assigned before the base class call so it is already set when that call
		// runs.
		super.decodeReply(category, reqInfo, stream, remainingLength,
				outputBuff, rb, rbLang, tableNodes, leafNodes,
				tree_count, output_counter);

		int success = 0;
		// Passed through unchanged to processHeader. The other services in this package use the
		// same value.
		int header_length = 1;
		DecodeEngine GenDecodeEng = new DecodeEngine();
		DecodeEngineInfo[] decodeEngineInfo = null;

	// process the reply packet depending on its category.
    switch(category)
    {
      // Category 3 selects the detailed table and 4 the summary table. For any other value
      // decodeEngineInfo is still null when passed to processHeader.
      case 3:
        decodeEngineInfo = reply_;
        break;
      case 4:
        decodeEngineInfo = replySumm_;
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
	 * Same flow as decodeReply, but using the request tables.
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
    service_name = new String(rb.getString("NW_GET_NCP_EXTENSION_MAXIMUM_DATA_SIZE"));
		// Set service_name first, in the same order as decodeReply.
		super.decodeRequest(category, reqInfo, stream, remainingLength,
				outputBuff, rb, rbLang, tableNodes, leafNodes,
				tree_count, output_counter);
		int success = 0;
		int header_length = 1;
		DecodeEngine GenDecodeEng = new DecodeEngine();
		DecodeEngineInfo[] decodeEngineInfo = null;

		// Only categories 3 and 4 select a table. For other categories null is passed on.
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
	}  // end of decodeRequest()
}
