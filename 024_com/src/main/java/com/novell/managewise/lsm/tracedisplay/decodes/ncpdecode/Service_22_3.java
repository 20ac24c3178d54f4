package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Get Effective Directory Rights 
 * Function code: 22, Sub-function code: 3
 *
 */

public class Service_22_3 extends Service implements ServiceDefines {

  // request header size
  private static final int REQUEST_HDR_SIZE = 5;

  //Request table size

  private static final int REQ_TABLE_SIZE = 4;

	/** Request Table */
  private DecodeEngineInfo[] request_ = null;
  /**
   * requestSumm_ holds one entry covering the whole 5-byte fixed request header, used for the
   * summary decode.
   */
  private DecodeEngineInfo[] requestSumm_ = null;
  
  // Reply table size
  private static final int REPLY_TABLE_SIZE = 1;
  // Reply header size
  private static final int REPLY_HDR_SIZE = 1;

  /**
   * reply_ lists the reply fields one by one, and replySumm_ covers the same bytes as one unnamed
   * element.
   */
  private DecodeEngineInfo[] reply_ = null;
  private DecodeEngineInfo[] replySumm_ = null;
    
  public Service_22_3() {

	// index fills each table in wire order. The *_TABLE_SIZE constants must equal the number of
	// addElement calls for that table.
	int index = 0;

	// One formatter of each kind is shared by every element that uses it.
	DecFormat              decFormat = new DecFormat();
	HByteFormat            hByteFormat = new HByteFormat();
	FlagFormat             flagFormat = new FlagFormat();

	

	 if (request_ == null) {
    	request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
    	for (int ii = 0; ii < REQ_TABLE_SIZE; ii++) {
    	  request_[ii] = new DecodeEngineInfo();
    	}

  		// The fixed request header is 1 + 2 + 1 + 1 = 5 bytes, which is REQUEST_HDR_SIZE.
  		request_[index++].addElement("NW_FUNCTION_CODE", 1, decFormat,
                                 null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat,
                                 null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat,
                                 null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_DIRECTORY_HANDLE", 1, hByteFormat,
                                 null, false, 0, false, 0, 0);
    }


    if (requestSumm_ == null) {
    	requestSumm_ = new DecodeEngineInfo[1];
    	for (int ii = 0; ii < 1; ii++) {
    	  requestSumm_[ii] = new DecodeEngineInfo();
    	}

      // The summary steps over the same 5 bytes in one element. A width change above must be
      // mirrored in REQUEST_HDR_SIZE.
      requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, 
                                 null, false, 0, false, 0, 0);
    }
    
    // index is reset so the reply table fills from slot 0.
    index = 0;
    if(reply_ == null) {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (int ii = 0; ii < REPLY_TABLE_SIZE; ii++) {
	    reply_[ii] = new DecodeEngineInfo();
      }
      // The reply is a single byte, the effective rights mask, shown through the
      // NWMaps.DirectoryAccessRightsFlags map. REPLY_HDR_SIZE is 1 to match.
      reply_[index++].addElement("NW_EFFECTIVE_RIGHTS_MASK", 1, 
				 flagFormat, NWMaps.DirectoryAccessRightsFlags, false, 0, false, 
				 0, 0);
    }

    if(replySumm_ == null) {
      replySumm_ = new DecodeEngineInfo[1];
      for (int ii = 0; ii < 1; ii++) {
	    replySumm_[ii] = new DecodeEngineInfo();
      }
      
      // The summary reply covers the same single byte.
      replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0,
                               0);

    }
    
  }


  /**
   * Function to decode the reply
   * @param decode_type DECODE_COMPLETE/DECODE_HEADER/DECODE_SUMMARY
   * @param reqInfo Request Info, if available
   * @param dataInputStream buffer containing data
   * @param offset offset of this packet in the NCP packet
   * @param output the output buffer for serial data
   * @param r1 buffer containing strings
   * @param r2 language specific resource buffer
   * @param fieldName a buffer to carry the name of the fields and their values
   * @param messageHex a buffer to carry the hex array for the message field
   * @param messageSize size of the message
   * @param statistics a parameter to skip statistics decode
   * @return byte count
   */
  public int decodeReply(int decode_type, ReqInfo reqInfo,
		         ByteArrayInputStream dataInputStream,
		         int offset, OutputBuffer output,
		         ResourceBundle r1, ResourceBundle r2,
		         Vector fieldName, Vector messageHex, int messageSize[], 
		         int statistics[])
    throws java.lang.Exception {

      
    service_name = new String(r1.getString("NW_GET_EFFECTIVE_DIR_RIGHTS"));
    // Unlike the request path, the count from the base class is not used. This method returns what
    // processHeader reports.
    super.decodeReply(decode_type,reqInfo,dataInputStream,offset,
                       output,r1,r2,fieldName,messageHex,messageSize,
                       statistics);
	int byteCount = 0;
	
	// get the right table based on the decode type
	DecodeEngineInfo tab[] = null;
	// Decode type 3 selects the per-field reply table, and 4 selects the one-element summary.
	switch(decode_type) {
	  case 3: tab = reply_;
				 break;
	  case 4: tab = replySumm_;
				 break;
	  default: break;
	} //switch
	    
	DecodeEngine de = new DecodeEngine();
	// Nothing is decoded after the rights mask, so no zero check follows.
	byteCount = de.processHeader(tab, dataInputStream, messageSize,
				       output, statistics, r1, r2,
				       messageHex, decode_type, 1);

    return  byteCount;
  }
  
  /**
   * Function to decode the request
   * @param decode_type DECODE_COMPLETE/DECODE_HEADER/DECODE_SUMMARY
   * @param reqInfo Request Info, if available
   * @param dataInputStream buffer containing data
   * @param offset offset of this packet in the NCP packet
   * @param output the output buffer for serial data
   * @param r1 buffer containing strings
   * @param r2 language specific resource buffer
   * @param fieldName a buffer to carry the name of the fields and their values
   * @param messageHex a buffer to carry the hex array for the message field
   * @param messageSize size of the message
   * @param statistics a parameter to skip statistics decode
   * @return byte count
   */
  public int decodeRequest(int decode_type, ReqInfo reqInfo,
    	ByteArrayInputStream dataInputStream,
    	int offset, OutputBuffer output,
    	ResourceBundle r1, ResourceBundle r2,
	    Vector fieldName, Vector messageHex, int messageSize[], 
	    int statistics[])
    	throws java.lang.Exception {
	      
	  // getString throws MissingResourceException if the key is absent from r1.
	  service_name = new String(r1.getString("NW_GET_EFFECTIVE_DIR_RIGHTS"));
	  super.decodeRequest(decode_type, reqInfo, dataInputStream, 
	                        offset, output, r1, r2, fieldName, 
	                        messageHex, messageSize,
	                        statistics);
	        
	  int byteCount = 0;
	
	  // get the right table based on the decode type
	  DecodeEngineInfo tab[] = null;
	  switch(decode_type) {
	    case 3: tab = request_;
							   break;
	    case 4: tab = requestSumm_;
							 break;
	    default: break;
	  } //switch
	    
	  DecodeEngine de = new DecodeEngine();
	  byteCount = de.processHeader(tab, dataInputStream, messageSize,
				                output, statistics, r1, r2,
				                messageHex, decode_type, 1);
	  // A zero count from the header step stops decoding before the directory path is read.
	  if(byteCount == 0) {
	    return 0;
	  }
	  
	  // The directory path follows the 5-byte header as a Pascal string. The value returned is the
	  // count from this decode alone.
	  byteCount = (new DispPascalString
				   ("NW_DIRECTORY_PATH", false)).
				   decode(decode_type,reqInfo,dataInputStream,
				   offset, output, r1, r2,
			       fieldName, messageHex, messageSize, statistics, 1);

    	return byteCount;
  	}



}
