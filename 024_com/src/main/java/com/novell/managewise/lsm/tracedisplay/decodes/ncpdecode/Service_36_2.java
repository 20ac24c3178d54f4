package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the call under NW_GET_NCP_EXTENSION_INFORMATION_BY_NAME. The request carries a
 * variable-length extension name after the fixed header. The reply is a fixed 72-byte block.
 */
public class Service_36_2 extends Service implements ServiceDefines 
{
	/**
	 * Function code 1 + subfunction length 2 + subfunction code 1 = 4 bytes. This does not include
	 * the extension name that follows.
	 */
	private static final int REQUEST_HDR_SIZE  = 4;

	/*
	 * The following two fields are used to create a table which will be used to
	 * store the decode information for each subfunction's fields.
	 */
	private static final int REQ_TABLE_SIZE   = 3;
	/**
	 * Sum of the seven detailed reply fields: number 4 + major 1 + minor 1 + revision 1 + name
	 * length 1 + name 32 + custom data 32 = 72 bytes. The summary table skips all of them at once,
	 * so it must change along with any field.
	 */
	private static final int REPLY_HDR_SIZE  = 72;
	/**
	 * One slot per reply field listed below, filled in order via idx++.
	 */
	private static final int REPLY_TABLE_SIZE = 7;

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
  public Service_36_2() 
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
			request_[idx++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);         

			/*  
			 * Subfunction Length
			 */                                              
			request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, df, null, false, 0, true, 0, 0);                                                                        

			/*
			 * Subfunction Code
			 */                                                  
			request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, false, 0, 0);                                                              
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
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);                                                              
		}

		/*
		 * Instantiate the decode information for the reply packet.
		 */
		if (reply_ == null)
		{
			int i = 0;
			idx = 0;

			// In the reply the name is a fixed 32-byte field shown with AsciizFormat, preceded by
			// its own length byte. In the request the name is decoded separately and is
			// variable-length.
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (i = 0; i < REPLY_TABLE_SIZE; i++)              
				reply_[i] = new DecodeEngineInfo();

			/*
			 * NCP Extension Number
			 */
			reply_[idx++].addElement("NCP_EXTENSION_NUMBER", 4, new LongLoHiFormat(), null, false, 0, true, 0, 0);

			/*
			 * NCP Extension Major Version
			 */
			reply_[idx++].addElement("NCP_EXTENSION_MAJOR_VERSION", 1, df, null, false, 0, true, 0, 0);

			/*
			 * NCP Extension Minor Version
			 */
			reply_[idx++].addElement("NCP_EXTENSION_MINOR_VERSION", 1, df, null, false, 0, true, 0, 0);

			/*
			 * NCP Extension Revision Number
			 */
			reply_[idx++].addElement("NCP_EXTENSION_REVISION_NUMBER", 1, df, null, false, 0, true, 0, 0);

			/*
			 * NCP Extension Name Length
			 */
			reply_[idx++].addElement("NCP_EXTENSION_NAME_LENGTH", 1, df, null, false, 0, true, 0, 0);

			/*
			 * NCP Extension Name
			 */
			reply_[idx++].addElement("NCP_EXTENSION_NAME", 32, new AsciizFormat(), null, false, 0, true, 0, 0);

			/*
			 * NCP Extension CustomData
			 */
			reply_[idx++].addElement("NCP_EXTENSION_CUSTOMDATA", 32, new HByteFormat(), null, false, 0, false, 0, 0);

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
			// Covers the whole 72-byte reply in one unnamed element.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);                                                              
		}

	}	// end of Service_36_2 constructor

	/**
	 * The reply has no variable part, so the header table alone decodes the whole packet.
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
    service_name = new String(rb.getString("NW_GET_NCP_EXTENSION_INFORMATION_BY_NAME"));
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
	 * Decodes the fixed header through the table for the category, then the extension name that
	 * follows it.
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
		int success = 0;
		// The same value is passed to both processHeader and DispPascalString.
		int header_length = 1;
    /*
		 * Service name is used in the construction of the reply/request
		 * fields tree root. The statement below is specific to the name
		 * of the function we are decoding. So this should be changed
		 * for other functions.
		 */
    service_name = new String(rb.getString("NW_GET_NCP_EXTENSION_INFORMATION_BY_NAME"));
		super.decodeRequest(category, reqInfo, stream, remainingLength,
				outputBuff, rb, rbLang, tableNodes, leafNodes,
				tree_count, output_counter);
		DecodeEngine GenDecodeEng = new DecodeEngine();
		DecodeEngineInfo[] decodeEngineInfo = null;

		// Only categories 3 and 4 select a table. Otherwise null reaches processHeader.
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

    // A zero result ends the decode here, so the name is read only after the header has been
    // processed.
    if (success == 0)
      return(0);

		// decode the NCP Extension Name.
		DispPascalString dispPascalStr = new DispPascalString("NCP_EXTENSION_NAME");
		// The name starts right after the header bytes. It uses the same NCP_EXTENSION_NAME key as
		// the 32-byte name field of the reply.
		success = dispPascalStr.decode(category, reqInfo, stream, remainingLength,
				outputBuff, rb, rbLang, tableNodes, leafNodes,
				tree_count, output_counter, header_length);

		// Once the header has succeeded, the result of the name decode becomes the method's
		// result.
		return(success);
	}	// end of decodeRequest()

}
