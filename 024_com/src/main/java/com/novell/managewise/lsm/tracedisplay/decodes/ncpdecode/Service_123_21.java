/*
 * Decodes the request and reply of NCP function 123 subfunction 21, labelled by the
 * NW_LAN_CONFIGURATION_INFORMATION resource key, for the trace display. The constructor fills full
 * tables that list each request and reply field with its byte size and display format, plus
 * summary tables that hold one unnamed element of the same total size. Each decode method first
 * calls the superclass decoder, then selects tables by mode (3 for full, 4 for summary) and passes
 * them to DecodeEngine.processHeader with the shared stream and offset/length arrays. Replies are
 * decoded in two passes, the common NCP 123 sub-header first and then this service's 324-byte
 * configuration block, and the method stops after the first pass if it returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_21 extends Service{

  /* NCP 123 21 - NW_LAN_CONFIGURATION_INFORMATION */

  private static final int REQUEST_HDR_SIZE  = 8;
  /**
   * Must match the four request addElement calls, since each writes request_[l++].
   */
  private static final int REQ_TABLE_SIZE    = 4;
  /**
   * The sum of the reply field sizes: 38 bytes through line speed, 62 after the I/O ports field,
   * 74 after the memory fields, 80 after DMA usage, 320 after the five name/text fields, and 324
   * with the final 4-byte count.
   */
  private static final int REPLY_HDR_SIZE    = 324;
  /**
   * Must match the 35 reply addElement calls. Adding or removing a reply field means changing both
   * this count and REPLY_HDR_SIZE, or full and summary modes will span different byte counts.
   */
  private static final int REPLY_TABLE_SIZE  = 35;

  /**
   * Full-mode tables, one element per field in wire order.
   */
  private DecodeEngineInfo[] request_ = null;
  private DecodeEngineInfo[] reply_ = null;

  /**
   * Summary-mode tables, each holding a single unnamed element sized to the whole header.
   */
  private DecodeEngineInfo[] requestSumm_  = null;
  private DecodeEngineInfo[] replySumm_  = null;

  public Service_123_21()
  {
    // l is the write cursor shared by both table-filling blocks and is reset to 0 before each one.
    int i, l = 0;
    DecFormat  decFormat_      = new DecFormat();
    LongLoHiFormat longLoHiFormat_ = new LongLoHiFormat();
    DecByteFormat  decByteFormat_  = new DecByteFormat();

    HexLongFormat  hexLongFormat_  = new HexLongFormat();
    HByteFormat   hexByteFormat_   = new HByteFormat();
    HexWordFormat hexWordFormat_   = new HexWordFormat();
    WordLoHiFormat wordLoHiFormat_ = new WordLoHiFormat();
    HexLongLoHiFormat hexLongLoHiFormat_ = new HexLongLoHiFormat();
    AsciizFormat   asciizFormat_   = new AsciizFormat();

    /* Request Table */

    if (request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (i=0; i<REQ_TABLE_SIZE; i++) {

        request_[i]   = new DecodeEngineInfo();
      }
      l = 0;
      // The request is 1+2+1+4 = 8 bytes, matching the REQUEST_HDR_SIZE given to the summary
      // element.
      request_[l++].addElement("NW_FUNCTION_CODE",1,decFormat_,null,false,0,true, 0,0);
      request_[l++].addElement("NW_SUBFUNCTION_LEN",2, decFormat_,null,false,0,true, 0,0);
      request_[l++].addElement("NW_SUBFUNCTION_CODE",1,decFormat_,null,false,0,true,0,0);

      // This is the only request entry that passes false as the seventh argument, and its board
      // number is read with the low-high long format.
      request_[l++].addElement("NW_BOARD_NUMBER",4,longLoHiFormat_,null,false,0,false,0,0);
    }

    if (requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[1];
      for (i=0; i<1; i++) {
        requestSumm_[i]   = new DecodeEngineInfo();
      }
      // One nameless 8-byte element stands in for all four request fields in summary mode.
      requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,  0,0);
    }

    /* Reply Table */

    if (reply_ == null) {
      // Every slot is allocated first, because addElement is called on the existing object at each
      // index.
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (i=0; i<REPLY_TABLE_SIZE; i++) {

        reply_[i]   = new DecodeEngineInfo();
      }
      l = 0;

      // The first group of reply fields ends with the line speed and totals 38 bytes.
      reply_[l++].addElement("NW_LAN_DRIVER_CFG_MAJOR_VERSION",1,decByteFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_CFG_MINOR_VERSION",1,decByteFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_NODE_ADDRESS",6,hexByteFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_MODE_FLAGS",2,hexWordFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_BOARD_NUMBER",2,wordLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_BOARD_INSTANCE",2,wordLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_MAX_SIZE",4,longLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_MAX_RECEIVE_SIZE",4,longLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_RECEIVE_SIZE",4,longLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_CARD_ID",2,wordLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_MEDIA_ID",2,wordLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_TRANSPORT_TIME",2,wordLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_SRC_ROUTING",4,hexLongLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_LINE_SPEED",2,wordLoHiFormat_,null,false,0,true, 0,0);

      // Bytes 38 to 61 run from the reserved word through the 8-byte I/O ports field.
      reply_[l++].addElement("NW_LAN_DRIVER_RESERVED",2,wordLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_MAJOR_VERSION",1,decByteFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_MINOR_VERSION",1,decByteFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_FLAGS",2,hexWordFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_SEND_RETRIES",2,wordLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_LINK",4,longLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_SHARING_FLAGS",2,hexWordFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_DRIVER_SLOT",2,wordLoHiFormat_,null,false,0,true, 0,0);
      // This field is 8 bytes wide but uses the hex word format.
      reply_[l++].addElement("NW_LAN_DRIVER_IO_PORTS_AND_RANGES",8,hexWordFormat_,null,false,0,true, 0,0);

      // Two memory decode/length pairs of 4+2 bytes take bytes 62 to 73.
      reply_[l++].addElement("NW_LAN_DRIVER_MEMORY_DECODE_0",4,longLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_MEMORY_LENGTH_0",2,wordLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_MEMORY_DECODE_1",4,longLoHiFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_MEMORY_LENGTH_1",2,wordLoHiFormat_,null,false,0,true, 0,0);
	  
      // The interrupt field is 4 bytes wide with the hex byte format, and DMA usage follows it,
      // ending at byte 80.
      reply_[l++].addElement("NW_LAN_DRIVER_DRIVER_INTERRUPT",4,hexByteFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_DMA_USAGE",2,wordLoHiFormat_,null,false,0,true, 0,0);

      // Five text/byte fields of 18, 14, 128, 40 and 40 bytes cover bytes 80 to 319.
      reply_[l++].addElement("NW_LAN_DRIVER_LOGICAL_NAME",18,asciizFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_DRIVER_IO_RESERVED",14,asciizFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_CARD_NAME",128,decByteFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_SHORT_NAME",40,decByteFormat_,null,false,0,true, 0,0);
      reply_[l++].addElement("NW_LAN_DRIVER_MEDIA_TYPE",40,decByteFormat_,null,false,0,true, 0,0);
      

      // The last reply entry is the only one that passes false as the seventh argument, and it
      // fills bytes 320 to 323.
      reply_[l++].addElement("NW_LAN_CUSTOM_VARIABLES_COUNT",4,longLoHiFormat_,null,false,0,false,  0,0);
    }


    if (replySumm_ == null) {
      replySumm_ = new DecodeEngineInfo[1];
      for (i=0; i<1; i++) {
        replySumm_[i]   = new DecodeEngineInfo();
      }
      // One nameless element of REPLY_HDR_SIZE (324) bytes represents the whole reply block in
      // summary mode.
      replySumm_[0].addElement(null,REPLY_HDR_SIZE,null,null,false,0,false,  0,0);
    }
  }

   public int decodeReply(int mode,
          ReqInfo requestInfo,
          ByteArrayInputStream is,
          int dataLength,
          OutputBuffer out,
          ResourceBundle messages,
          ResourceBundle messageEx,
          Vector fields,
          Vector values,
          int[] offset,
          int[] length) throws Exception
  {
    int       result = 0;
    DecodeEngine decode = new DecodeEngine();
    // Passed unchanged to both processHeader calls.
    final int     C_hideRepeatSubheaders = 1;
    DecodeEngineInfo[]  info = null;

    // getString throws MissingResourceException for an absent key before any decoding happens.
    service_name = new String (messages.getString("NW_LAN_CONFIGURATION_INFORMATION"));

    // The superclass return value is ignored.
    super.decodeReply(mode,
                      requestInfo,
                      is,
                      dataLength,
                      out,
                      messages,
                      messageEx,
                      fields,
                      values,
                      offset,
                      length);

    // Mode 3 chooses full tables and mode 4 chooses summary ones. Case 4 drops into an empty
    // default, and other modes leave info null.
    switch (mode)
    {
      case 3:
        info = NW123Tables.subHeader1Full_;
        break;
      case 4:
        info = NW123Tables.subHeader1Summ_;
      default:
    }

    // The first pass decodes the NCP 123 sub-header shared through NW123Tables.
    result = decode.processHeader(info,
                                  is,
                                  offset,
                                  out,
                                  length,
                                  messages,
                                  messageEx, values, mode,
                                  C_hideRepeatSubheaders );
    // A zero result here skips the configuration block.
    if (result == 0)
       return result;

    switch (mode)
    {
      case 3:
        info = reply_;
        break;
      case 4:
        info = replySumm_;
      default:
    }

    // Nothing is decoded after the configuration block, so this call's result is the reply result.
    result = decode.processHeader(info,
                                  is,
                                  offset,
                                  out,
                                  length,
                                  messages,
                                  messageEx,
                                  values, mode,
                                  C_hideRepeatSubheaders
                                  );
    return result;
  }

  public int decodeRequest(int mode, 
          ReqInfo requestInfo, 
          ByteArrayInputStream is, 
  		   int dataLength, 
  		   OutputBuffer out, 
  		   ResourceBundle messages, 
  		   ResourceBundle messageEx, 
  		   Vector fields, 
  		   Vector values, 
  		   int[] offset, 
  		   int[] length) throws Exception 
  {
  	
    int       result = 0;
    DecodeEngine decode = new DecodeEngine();
    final int     C_hideRepeatSubheaders = 1;
    DecodeEngineInfo[]  info = null;

    service_name = new String (messages.getString("NW_LAN_CONFIGURATION_INFORMATION"));

    super.decodeRequest(mode,
                        requestInfo,
                        is,
                        dataLength,
                        out,
                        messages,
                        messageEx,
                        fields,
                        values,
                        offset,
                        length);


    // The same mode selection as decodeReply, applied to the request tables.
    switch (mode)
    {
      case 3:
        info = request_;
        break;
      case 4:
        info = requestSumm_;
      default:
    }

    // The request has no sub-header pass, so this single call covers the whole 8-byte request.
    result = decode.processHeader(info,
                                  is,
                                  offset,
                                  out,
                                  length,
                                  messages,
                                  messageEx,
                                  values, mode,
                                  C_hideRepeatSubheaders
                                  );

    return result;

  } // END DecodeRequest

}
