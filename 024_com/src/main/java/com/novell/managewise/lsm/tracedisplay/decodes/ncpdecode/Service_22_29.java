package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Purge Salvageable File
 * Function code: 22, Sub-function code: 29
 *
 */

public class Service_22_29  extends Service implements ServiceDefines {

  // request header size
  private static final int REQUEST_HDR_SIZE = 9;

  //Request table size

  private static final int REQ_TABLE_SIZE = 5;

	/** Request Table */
  private DecodeEngineInfo[] request_ = null;
  /**
   * requestSumm_ holds a single entry spanning the whole fixed request header. It is used when the
   * summary form of the request is decoded.
   */
  private DecodeEngineInfo[] requestSumm_ = null;
  
  public Service_22_29() {

	// index walks the table in wire order, and each addElement call fills the next preallocated
	// slot. REQ_TABLE_SIZE must equal the number of calls below, or a slot is left empty or the
	// array index runs past the end.
	int index = 0;

	// One formatter of each kind is shared by every element that uses it.
	DecFormat              decFormat = new DecFormat();
	HByteFormat            hByteFormat = new HByteFormat();
	SignedLongLoHiFormat	signedLongLoHiFormat = new SignedLongLoHiFormat();
	

	 if (request_ == null) {
    	request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
    	for (int ii = 0; ii < REQ_TABLE_SIZE; ii++) {
    	  request_[ii] = new DecodeEngineInfo();
    	}

  		// The fixed request header in wire order is 1 + 2 + 1 + 1 + 4 = 9 bytes, which is
  		// REQUEST_HDR_SIZE.
  		request_[index++].addElement("NW_FUNCTION_CODE", 1, decFormat,
                                 null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat,
                                 null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat,
                                 null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_DIRECTORY_HANDLE", 1, hByteFormat,
                                 null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_SEQUENCE", 4, signedLongLoHiFormat,
                                 null, false, 0, false, 0, 0);
    }


    if (requestSumm_ == null) {
    	requestSumm_ = new DecodeEngineInfo[1];
    	for (int ii = 0; ii < 1; ii++) {
    	  requestSumm_[ii] = new DecodeEngineInfo();
    	}

      // The summary steps over the same 9 bytes as one unnamed element. Changing a field width
      // above also means changing REQUEST_HDR_SIZE.
      requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, 
                                 null, false, 0, false, 0, 0);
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

      
    // No reply fields are listed for this service. The reply is left to the base class, and its
    // byte count is returned unchanged.
    service_name = new String(r1.getString("NW_PURGE_SALVAGEABLE_FILE"));
    int bytes = super.decodeReply(decode_type,reqInfo,dataInputStream,offset,
                       output,r1,r2,fieldName,messageHex,messageSize,
                       statistics);
      
    return  bytes;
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
	  service_name = new String(r1.getString("NW_PURGE_SALVAGEABLE_FILE"));
	  super.decodeRequest(decode_type, reqInfo, dataInputStream, 
	                        offset, output, r1, r2, fieldName, 
	                        messageHex, messageSize,
	                        statistics);
	        
	  int byteCount = 0;
	
	  // get the right table based on the decode type
	  DecodeEngineInfo tab[] = null;
	  // Decode type 3 selects the field-by-field table, and 4 selects the one-element summary
	  // table.
	  switch(decode_type) {
	    case 3: tab = request_;
	                           break;
	    case 4: tab = requestSumm_;
	                         break;
	    default: break;
	  } //switch
	    
	  DecodeEngine de = new DecodeEngine();
	  byteCount = de.processHeader(tab, dataInputStream, messageSize,
	                output, statistics, r1, r2, messageHex, decode_type, 1);
	  // A zero count from the header step stops decoding before the file name is read.
	  if(byteCount == 0) {
	    return 0;
	  }
	  
	  // The file name follows the 9-byte header as a Pascal string. The value returned is the
	  // count reported by this decode alone.
	  byteCount = (new DispPascalString("NW_FILE_NAME")).
	                decode(decode_type,reqInfo,dataInputStream,offset,
	                       output,r1,r2,fieldName, messageHex, messageSize,
	                       statistics,1);

    	return byteCount;
  	}
}
