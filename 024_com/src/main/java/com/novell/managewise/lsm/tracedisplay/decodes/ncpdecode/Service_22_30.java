/*
 * Decodes the request and reply of a directory scan for the trace display, using fixed tables of
 * DecodeEngineInfo entries that a DecodeEngine walks in order. decodeRequest peeks at the search
 * attributes byte of the request and stores in the ReqInfo whether directories or files are
 * scanned. It then decodes the header table and a length-prefixed search path. decodeReply reads
 * that stored value back to choose between the file and the directory layout of a 132-byte reply,
 * so the request must be decoded first through the same ReqInfo for the reply to be split into
 * fields. Without a ReqInfo the reply falls back to the base class decode only.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Scan A Directory 
 * Function code 22, Sub-function code 30
 *
 */

public class Service_22_30 extends Service implements ServiceDefines {

  // request header size
  private static final int REQUEST_HDR_SIZE = 10;

  //Request table size

  private static final int REQ_TABLE_SIZE = 6;

 // Offset of the search attributes byte in the request
  private static final int FLAG_SIZE = 5;

  // File reply header size
  private static final int FILE_REPLY_HDR_SIZE = 132;

  // File Reply Table Size
  private static final int FILE_REPLY_TABLE_SIZE = 24;

  // Dir reply header size
  private static final int DIR_REPLY_HDR_SIZE = 132;

  // Dir Reply Table size
  private static final int DIR_REPLY_TABLE_SIZE = 20;



    /**
     * The tables come in three pairs: request, file entry reply and directory entry reply. Each
     * full table holds one field per slot, and each summary table holds a single nameless entry
     * spanning that message's whole fixed header.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] fileReply_ = null;
    private DecodeEngineInfo[] fileReplySumm_ = null;
    private DecodeEngineInfo[] dirReply_ = null;
    private DecodeEngineInfo[] dirReplySumm_ = null;
    
  /**
   * Builds all six tables; the format objects below are created once here and shared by every
   * entry that uses them.
   */
  public Service_22_30() {

	// index counts filled slots and is reset to 0 before each full table. Each table must receive
	// exactly its TABLE_SIZE entries, since one more addElement would run past the array end.
	int index = 0;

	DecFormat              decFormat = new DecFormat();
	HByteFormat            hByteFormat = new HByteFormat();
	SignedLongLoHiFormat	signedLongLoHiFormat = new SignedLongLoHiFormat();
	FlagLongLoHiFormat flagLongLoHiFormat = new FlagLongLoHiFormat();
	DecByteFormat  decByteFormat = new DecByteFormat();
	AsciizFormat asciizFormat = new AsciizFormat();
	TimeLoHiFormat timeLoHiFormat = new TimeLoHiFormat();
	DateLoHiFormat dateLoHiFormat = new DateLoHiFormat();
	HexLongFormat hexLongLoHiFormat = new HexLongFormat();
	DecLoHiFormat   decLoHiFormat = new DecLoHiFormat();
	FlagWordLoHiFormat flagWordLoHiFormat = new FlagWordLoHiFormat();
	

	 // Request layout in order: function code (1), subfunction length (2), subfunction code (1),
	 // directory handle (1), search attributes (1) and sequence (4), which is 10 bytes in all and
	 // matches REQUEST_HDR_SIZE.
	 if (request_ == null) {
    	request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
    	for (int ii = 0; ii < REQ_TABLE_SIZE; ii++) {
    	  request_[ii] = new DecodeEngineInfo();
    	}

  		request_[index++].addElement("NW_FUNCTION_CODE", 1, decFormat,
                                 null, false, 0, true, 0, 0);
    request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat,
                                 null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat,
                                 null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_DIRECTORY_HANDLE", 1, hByteFormat,
                                 null, false, 0, true, 0, 0);
      // This byte sits at offset 1+2+1+1 = 5, which is why FLAG_SIZE is 5 and decodeRequest reads
      // it there; it is shown through the NWMaps.SearchAttrib map.
      request_[index++].addElement("NW_SEARCH_ATTRIBUTES", 1, hByteFormat,
                                 NWMaps.SearchAttrib, false, 0, true, 0, 0);
      request_[index++].addElement("NW_SEQUENCE", 4, signedLongLoHiFormat,
                                 null, false, 0, false, 0, 0);
    }


    if (requestSumm_ == null) {
    	requestSumm_ = new DecodeEngineInfo[1];
    	for (int ii = 0; ii < 1; ii++) {
    	  requestSumm_[ii] = new DecodeEngineInfo();
    	}

      // The summary is one entry of REQUEST_HDR_SIZE bytes with no name or format, so adding or
      // resizing a request field means changing this size with it.
      requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, 
                                 null, false, 0, false, 0, 0);
    }

    index = 0;
    // File entry layout. The sizes of its 24 entries add up to 132, matching FILE_REPLY_HDR_SIZE:
    // for example, 4+4+4 for sequence, the nameless entry and attributes, then 1+1+1+1 and the
    // 12-byte name, reach 28.
    if(fileReply_ == null) {
      fileReply_ = new DecodeEngineInfo[FILE_REPLY_TABLE_SIZE];
      for (int ii = 0; ii < FILE_REPLY_TABLE_SIZE; ii++) {
	    fileReply_[ii] = new DecodeEngineInfo();
      }

      fileReply_[index++].addElement("NW_SEQUENCE", 4, 
		     signedLongLoHiFormat, null, false, 0, false, 0, 0);
      // Nameless entries like this one, and the 44- and 20-byte ones further on, name no field but
      // still count toward the 132-byte total.
      fileReply_[index++].addElement(null, 4, null, null, false, 0,
                                 true, 0, 0);
      fileReply_[index++].addElement("NW_ATTRIBUTES", 4,
		 			flagLongLoHiFormat, NWMaps.FileAttributesFlags386, 
					false, 0,
                                   true, 0, 0);
      fileReply_[index++].addElement("NW_UNIQUE_ID", 1, 
		     hByteFormat, null, false, 0, true, 0, 0);
      fileReply_[index++].addElement("NW_FLAGS", 1,
                                   hByteFormat, null, false, 0,
                                   true, 0, 0);
      fileReply_[index++].addElement("NW_NAME_SPACE", 1, 
		     decFormat, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
      fileReply_[index++].addElement("NW_NAME_LENGTH", 1,
                                   decByteFormat, null, false, 0,
                                   true, 0, 0);
      fileReply_[index++].addElement("NW_NAME", 12, 
		     asciizFormat, null, false, 0, true, 0, 0);
      // Each date entry is followed by a nameless 2-byte time entry, so the created, archived and
      // updated stamps each span 4 bytes as a date and time pair.
      fileReply_[index++].addElement("NW_CREATED", 2,
                                   dateLoHiFormat, null, false, 0,
                                   false, 1, 0);
      fileReply_[index++].addElement(null, 2,
                                   timeLoHiFormat, null, false, 0,
                                   true, 0, 0);
      fileReply_[index++].addElement("NW_OWNER_ID", 4,
                                   hexLongLoHiFormat, null, false, 0,
                                   true, 0, 0);
      fileReply_[index++].addElement("NW_LAST_ARCHIVED", 2,
                                   dateLoHiFormat, null, false, 0,
                                   false, 1, 0);
      fileReply_[index++].addElement(null, 2,
                                   timeLoHiFormat, null, false, 0,
                                   true, 0, 0);
      fileReply_[index++].addElement("NW_LAST_ARCHIVER_ID", 4,
                                   hexLongLoHiFormat, null, false, 
				   0, true, 0, 0);
      fileReply_[index++].addElement("NW_LAST_UPDATED", 2,
                                   dateLoHiFormat, null, false, 0,
                                   false, 1, 0);
      fileReply_[index++].addElement(null, 2,
                                   timeLoHiFormat, null, false, 0,
                                   true, 0, 0);
      fileReply_[index++].addElement("NW_LAST_UPDATE_ID", 4,
		     		   hexLongLoHiFormat, null, false, 0, true, 0, 0);
      fileReply_[index++].addElement("NW_DATA_FORK_LENGTH", 4,
		     	   decLoHiFormat, null, false, 0, false, 0, 0);
      fileReply_[index++].addElement(null, 44, null, null, false, 
					0, true, 0, 0);
      fileReply_[index++].addElement("NW_INHERITED_RIGHTS_MASK", 2,
                                   flagWordLoHiFormat, NWMaps.v3AccessRights,
                                   false, 0, true, 0, 0);
      fileReply_[index++].addElement("NW_LAST_ACCESS_DATE", 2,
                                   dateLoHiFormat, null, false, 0,
                                   false, 0, 0);
      fileReply_[index++].addElement(null, 20, null, null, false, 
					0, true, 0, 0);
      fileReply_[index++].addElement("NW_PRIMARY_ENTRY", 4, 
		     	   decLoHiFormat, null, false, 0, true, 0, 0);
      fileReply_[index++].addElement("NW_NAME_LIST", 4, 
		     	   decLoHiFormat, null, false, 0, false, 0, 0);
    }

    if(fileReplySumm_ == null) {
      fileReplySumm_ = new DecodeEngineInfo[1];
      for (int ii = 0; ii < 1; ii++) {
	    fileReplySumm_[ii] = new DecodeEngineInfo();
      }
      
      // The file summary covers the whole entry as a single block, so FILE_REPLY_HDR_SIZE must
      // stay equal to the sum of the fileReply_ entry sizes.
      fileReplySumm_[0].addElement(null, FILE_REPLY_HDR_SIZE, null, null, 
				   false, 0, false, 0, 0);

    }

    index = 0;
    // Directory entry layout with 20 entries. Its first 28 bytes use the same sizes and formats as
    // the file layout, under directory name labels. It then reaches 48 through last modified, 104
    // after 56 nameless bytes, and 110 with the rights mask and maximum space. The 22 trailing
    // bytes bring it to 132.
    if(dirReply_ == null) {
      dirReply_ = new DecodeEngineInfo[DIR_REPLY_TABLE_SIZE];
      for (int ii = 0; ii < DIR_REPLY_TABLE_SIZE; ii++) {
	    dirReply_[ii] = new DecodeEngineInfo();
      }

      dirReply_[index++].addElement("NW_SEQUENCE", 4,
		     signedLongLoHiFormat, null, false, 0, false, 0, 0);
      dirReply_[index++].addElement(null, 4, null, null, false, 0,
                                 true, 0, 0);
      dirReply_[index++].addElement("NW_ATTRIBUTES", 4,
		     flagLongLoHiFormat, NWMaps.FileAttributesFlags386, 
					false, 0, true, 0, 0);
      dirReply_[index++].addElement("NW_UNIQUE_ID", 1,
		     hByteFormat, null, false, 0, true, 0, 0);
      dirReply_[index++].addElement("NW_FLAGS", 1,
                                   hByteFormat, null, false, 0,
                                   true, 0, 0);
      dirReply_[index++].addElement("NW_NAME_SPACE", 1,
		     decFormat, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
      dirReply_[index++].addElement("NW_DIRECTORY_NAME_LENGTH", 1,
                                   decByteFormat, null, false, 0,
                                   true, 0, 0);
      dirReply_[index++].addElement("NW_DIRECTORY_NAME", 12,
		 asciizFormat, null, false, 0, true, 0, 0);
      dirReply_[index++].addElement("NW_CREATED", 2,
                                   dateLoHiFormat, null, false, 0,
                                   false, 1, 0);
      dirReply_[index++].addElement(null, 2,
                                   timeLoHiFormat, null, false, 0,
                                   true, 0, 0);
      dirReply_[index++].addElement("NW_OWNER_ID", 4,
                                   hexLongLoHiFormat, null, false, 0,
                                   true, 0, 0);
      dirReply_[index++].addElement("NW_LAST_ARCHIVED", 2,
                                   dateLoHiFormat, null, false, 0,
                                   false, 1, 0);
      dirReply_[index++].addElement(null, 2,
                                   timeLoHiFormat, null, false, 0,
                                   true, 0, 0);
      dirReply_[index++].addElement("NW_LAST_ARCHIVER_ID", 4,
                                   hexLongLoHiFormat, null, false,
                                   0, true, 0, 0);
      dirReply_[index++].addElement("NW_LAST_MODIFIED", 2,
                                   dateLoHiFormat, null, false, 0,
                                   false, 1, 0);
      dirReply_[index++].addElement(null, 2,
                                   timeLoHiFormat, null, false, 0,
                                   true, 0, 0);
      dirReply_[index++].addElement(null, 56, null, null, false,
                0, true, 0, 0);
      dirReply_[index++].addElement("NW_INHERITED_RIGHTS_MASK", 2,
                                   flagWordLoHiFormat, NWMaps.v3AccessRights,
                                   false, 0, true, 0, 0);
      dirReply_[index++].addElement("NW_MAXIMUM_SPACE", 4,
                                   decLoHiFormat, null, false, 0,
                                   false, 0, 0);
      dirReply_[index++].addElement(null, 22, null, null, false, 0,
                                   false, 0, 0);
    }

    if(dirReplySumm_ == null) {
      dirReplySumm_ = new DecodeEngineInfo[1];
      for (int ii = 0; ii < 1; ii++) {
	    dirReplySumm_[ii] = new DecodeEngineInfo();
      }
      
      // As with the file summary, DIR_REPLY_HDR_SIZE must stay equal to the sum of the dirReply_
      // entry sizes.
      dirReplySumm_[0].addElement(null, DIR_REPLY_HDR_SIZE, null, null, 
				  false, 0, false, 0, 0);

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

	  // 0: files were scanned, 1: directories, 2: unknown
	  int searchType = 2;

	  // Without a ReqInfo, searchType stays 2 and the reply goes only to the base class decode
	  // below.
	  if(reqInfo != null) {
	  	// The value expected here is the Integer that decodeRequest stored: 0 for files and 1 for
	  	// directories.
	  	searchType = ((Integer)reqInfo.getSpecificInfo()).intValue();
	  }

					      
      // Only the two known scan kinds get field-level decoding; both branches set the same service
      // name before calling the base class.
      if(searchType == 0 || searchType == 1) {
		  service_name = new String(r1.getString("NW_SCAN_A_DIRECTORY"));
		  super.decodeReply(decode_type,reqInfo,dataInputStream,offset,
		                     output,r1,r2,fieldName,messageHex,messageSize,
		                     statistics);
		  int byteCount = 0;
		
		  // get the right table based on the decode type
		  DecodeEngineInfo tab[] = null;
		  // The outer switch picks the layout from the scan kind and the inner one picks the full
		  // (3) or summary (4) table; any other decode type leaves tab null when it reaches
		  // processHeader.
		  switch(searchType) {
			  case 0:
			  		  switch(decode_type) {
			              case 3: tab = fileReply_;
										    	    	  break;
			              case 4: tab = fileReplySumm_;
										           		   break;
			              default: break;
		            } //switch
				            
				    break;
				  
				// This case has no break of its own and falls into the default, which only breaks,
				// so tab keeps the directory table chosen here.
				case 1:
					    switch(decode_type) {
					      case 3: tab = dirReply_;
										    			  break;
					      case 4: tab = dirReplySumm_;
										    			   break;
			              default: break;
		            } //switch
				default: break;
		  } // switch searchType
		    
		  DecodeEngine de = new DecodeEngine();
		  // Nothing is decoded after the fixed table, so the count that processHeader reports is
		  // returned as is.
		  byteCount = de.processHeader(tab, dataInputStream, messageSize,
					       output, statistics, r1, r2, 
					       messageHex, decode_type, 1);
			
		  return byteCount;
	  }

	  else {
	    service_name = new String(r1.getString("NW_SCAN_A_DIRECTORY"));
	    // When the scan kind is unknown, no table applies and the base class result is returned
	    // directly.
	    int bytes = super.decodeReply(decode_type,reqInfo,dataInputStream,offset,
                       output,r1,r2,fieldName,messageHex,messageSize,
                       statistics);
	    return  bytes;
	  }
	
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
	      
	  service_name = new String(r1.getString("NW_SCAN_A_DIRECTORY"));
	  // The base class runs first; the attribute peek that follows restores the stream position,
	  // so processHeader below still starts where this call left it.
	  super.decodeRequest(decode_type, reqInfo, dataInputStream, 
	                        offset, output, r1, r2, fieldName, 
	                        messageHex, messageSize,
	                        statistics);

	  // remember for the reply whether directories (1) or files (0) are scanned
	  if(reqInfo != null && (offset - output.decoded_length) >= FLAG_SIZE) {
	    // The guard needs a ReqInfo to store into and at least FLAG_SIZE between offset and
	    // output.decoded_length. mark(0) records the current position; ByteArrayInputStream
	    // ignores the read limit, so the reset below returns to this position.
	    dataInputStream.mark(0);
	    // Skipping 5 bytes passes the function code, subfunction length, subfunction code and
	    // directory handle, leaving the search attributes byte next.
	    dataInputStream.skip(FLAG_SIZE);

	    int searchattrib = dataInputStream.read();
	    // Only bit 0x10 is kept. An attribute byte of 0x16 gives 0x10, which is set to 1
	    // (directories), while 0x06 gives 0 (files). A read of -1 at end of stream also has this
	    // bit set and so gives 1.
	    searchattrib &= 0x10; 

	    if (searchattrib != 0) {
	      searchattrib = 1;
		}

	    // Resetting returns the stream to the marked position, so processHeader decodes from there
	    // rather than past the attributes byte.
	    dataInputStream.reset();

	    // decodeReply later reads this value to choose between fileReply_ and dirReply_.
	    reqInfo.setSpecificInfo(new Integer(searchattrib));
	  }

	        
	  int byteCount = 0;
	
	  // get the right table based on the decode type
	  DecodeEngineInfo tab[] = null;
	  // Decode type 3 uses the six-field request table and 4 the single 10-byte summary entry;
	  // other types pass a null table.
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

	  // A zero count from the header stops here, and the search path is not decoded.
	  if(byteCount == 0) {
	    return 0;
	  }
	  
	  // The search path follows the 10 fixed bytes as a length-prefixed string; the method returns
	  // the count this decoder reports, not the header count.
	  byteCount = (new DispPascalString("NW_SEARCH_PATH",
					 false)).decode(decode_type,reqInfo,
									dataInputStream,offset, output, r1, 
	  				    r2,fieldName, messageHex, messageSize, statistics, 1);
		return byteCount;
	}


}
