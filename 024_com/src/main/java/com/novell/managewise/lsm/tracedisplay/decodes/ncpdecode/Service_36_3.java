package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the call under NW_GET_NUMBER_OF_REGISTERED_NCP_EXTENSIONS. The request has only the
 * 4-byte header and the reply only a 4-byte count.
 */
public class Service_36_3 extends Service implements ServiceDefines 
{
	/**
	 * Function code 1 + subfunction length 2 + subfunction code 1 = 4 bytes, skipped as one
	 * element by the summary table.
	 */
	private static final int REQUEST_HDR_SIZE  = 4;

	/*
	 * The following two fields are used to create a table which will be used to
	 * store the decode information for each subfunction's fields.
	 */
	private static final int REQ_TABLE_SIZE   = 3;
	/**
	 * Equals the single four-byte NUMBER_OF_NCP_EXTENSIONS field, so detailed and summary decodes
	 * consume the same bytes.
	 */
	private static final int REPLY_HDR_SIZE  = 4;
	/**
	 * One slot for the one reply field.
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
  public Service_36_3() 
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

			// REQ_TABLE_SIZE must match the three addElement calls made through idx++.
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
			 * Number Of NCP Extensions
			 */
			reply_[idx++].addElement("NUMBER_OF_NCP_EXTENSIONS", 4, 
				new LongLoHiFormat(), null, false, 0, false, 0, 0);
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
			// Skips the whole four-byte reply without naming the count.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);                                                              
		}

	}	// end of Service_36_3()

	/**
	 * Decodes the reply through the table for the category and returns the processHeader result
	 * unchanged.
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
    service_name = new String(rb.getString("NW_GET_NUMBER_OF_REGISTERED_NCP_EXTENSIONS"));
		// service_name is set before the base class call.
		super.decodeReply(category, reqInfo, stream, remainingLength,
				outputBuff, rb, rbLang, tableNodes, leafNodes,
				tree_count, output_counter);

		int success = 0;
		int header_length = 1;
		DecodeEngine GenDecodeEng = new DecodeEngine();
		DecodeEngineInfo[] decodeEngineInfo = null;

	// process the reply packet depending on its category.
    switch(category)
    {
      // Category 3 is detailed and 4 is summary. Any other category leaves the table null.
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
	 * Same flow as decodeReply, using the request tables.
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
    service_name = new String(rb.getString("NW_GET_NUMBER_OF_REGISTERED_NCP_EXTENSIONS"));
		super.decodeRequest(category, reqInfo, stream, remainingLength,
				outputBuff, rb, rbLang, tableNodes, leafNodes,
				tree_count, output_counter);
		int success = 0;
		int header_length = 1;
		DecodeEngine GenDecodeEng = new DecodeEngine();
		DecodeEngineInfo[] decodeEngineInfo = null;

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
