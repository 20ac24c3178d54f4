/*
 * Decodes the request and reply of NCP function 123 subfunction 20 for the trace display, with the
 * service label read from the NW_ACTIVE_LAN_BOARD_LIST resource key. The constructor builds two
 * kinds of field tables for each instance: full tables that name every field, and summary tables
 * that hold one unnamed element of the same total byte size. decodeRequest and decodeReply first
 * run the superclass decoder. They then pick the full table for mode 3 or the summary table for
 * mode 4 and pass it to DecodeEngine.processHeader, along with the same stream and offset/length
 * arrays. The reply path decodes the common sub-header, then this service's header, then a
 * trailing board-number list, and stops early when a step returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_20 extends Service implements ServiceDefines {

  /* NCP 123 20 - NW_ACTIVE_LAN_BOARD_LIST */

  private static final int REQUEST_HDR_SIZE  = 8;
  /**
   * Must equal the number of addElement calls in the request block, because each call writes
   * request_[l++] and an extra call would index past the array.
   */
  private static final int REQ_TABLE_SIZE    = 4;
  /**
   * Equals the size of the only reply field, the 4-byte NW_MAX_NUMBER_OF_LANS, so the summary
   * element spans the same bytes as the full reply table.
   */
  private static final int REPLY_HDR_SIZE    = 4;
  private static final int REPLY_TABLE_SIZE  = 1;

  /**
   * Full-mode tables, with one DecodeEngineInfo per field in wire order.
   */
  private DecodeEngineInfo[] request_ = null;
  private DecodeEngineInfo[] reply_ = null;

  /**
   * Summary-mode tables, each with a single unnamed element whose size matches the full table's
   * byte total.
   */
  private DecodeEngineInfo[] requestSumm_  = null;
  private DecodeEngineInfo[] replySumm_  = null;

  public Service_123_20()
  {
    // l is the write cursor into whichever table is being filled.
    int i, l = 0;
    DecFormat decFormat_ = new DecFormat();
    LongLoHiFormat longLoHiFormat_ = new LongLoHiFormat();
    DecByteFormat decByteFormat_ = new DecByteFormat();
    SignedLongLoHiFormat signedLongLoHiFormat_ = new SignedLongLoHiFormat();

    /* Request Table */

    if (request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (i=0; i<REQ_TABLE_SIZE; i++) {

        request_[i]   = new DecodeEngineInfo();
      }
      l = 0;
      // The request fields add up to 1+2+1+4 = 8 bytes, which is REQUEST_HDR_SIZE as used by the
      // summary table.
      request_[l++].addElement("NW_FUNCTION_CODE",1,decFormat_,null,false,0,true, 0,0);
      request_[l++].addElement("NW_SUBFUNCTION_LEN",2, decFormat_,null,false,0,true, 0,0);
      request_[l++].addElement("NW_SUBFUNCTION_CODE",1,decFormat_,null,false,0,true,0,0);

      // This is the only request entry that passes false as the seventh argument, and it is read
      // with the signed low-high format.
      request_[l++].addElement("NW_START_NUMBER",4, signedLongLoHiFormat_,null,false,0,false,0,0);
    }

    if (requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[1];
      for (i=0; i<1; i++) {
        requestSumm_[i]   = new DecodeEngineInfo();
      }
      requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,  0,0);
    }

    /* Reply Table */

    if (reply_ == null) {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (i=0; i<REPLY_TABLE_SIZE; i++) {

        reply_[i]   = new DecodeEngineInfo();
      }
      l = 0;
      reply_[l++].addElement("NW_MAX_NUMBER_OF_LANS",4,longLoHiFormat_,null,false,0,false, 0,0);
    }

    if (replySumm_ == null) {
      replySumm_ = new DecodeEngineInfo[1];
      for (i=0; i<1; i++) {
        replySumm_[i]   = new DecodeEngineInfo();
      }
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
    // Passed unchanged to every processHeader call and to the board-list decode.
    final int     C_hideRepeatSubheaders = 1;
    DecodeEngineInfo[]  info = null;

    // getString throws MissingResourceException if the key is absent, and that happens before any
    // bytes are decoded.
    service_name = new String (messages.getString("NW_ACTIVE_LAN_BOARD_LIST"));


    // The superclass result is discarded, so only the steps below decide what is returned.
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

    // Mode 3 selects full tables and mode 4 selects summary ones. Case 4 falls into an empty
    // default, and any other mode reaches processHeader with info still null.
    switch (mode)
    {
      case 3:
        info = NW123Tables.subHeader1Full_;
        break;
      case 4:
        info = NW123Tables.subHeader1Summ_;
      default:
    }

    // The first pass decodes the NCP 123 sub-header from the shared NW123Tables definitions before
    // any service-specific field.
    result = decode.processHeader(info,
                                  is,
                                  offset,
                                  out,
                                  length,
                                  messages,
                                  messageEx, values, mode,
                                  C_hideRepeatSubheaders );
 
    // A zero result ends the reply decode, so the service header and board list are not processed.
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

    if (result == 0)
       return result;

    // The NW_BOARD_NUMBERS list after the header goes to DispDataStream, and its result becomes
    // the method's return value.
    DispDataStream decodeField = new DispDataStream("NW_BOARD_NUMBERS", 4, 4);
    decodeField.setLengthReadOrder(false);
    result =  decodeField.decode(mode, requestInfo, is, dataLength, out, messages, messageEx, fields, values, offset, length, C_hideRepeatSubheaders);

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

    service_name = new String (messages.getString("NW_ACTIVE_LAN_BOARD_LIST"));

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


    // The same mode selection as the reply path, using this service's request tables.
    switch (mode)
    {
      case 3:
        info = request_;
        break;
      case 4:
        info = requestSumm_;
      default:
    }

    // Unlike the reply, the request has no shared sub-header pass, so this one call handles all 8
    // bytes.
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
