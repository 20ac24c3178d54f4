/*
 * Decodes both the request and the reply of the NCP service with function code 34 (0x22) and
 * subcode 0x0C. The constructor builds four tables: request_ with five header fields, requestSumm_
 * spanning those six bytes, reply_ with fourteen fixed-width fields, and replySumm_ spanning the
 * 49 reply bytes. decodeRequest sets service_name, calls the base class and runs the request table
 * for the current lineStyle through DecodeEngine.processHeader. On a nonzero result, it decodes a
 * trailing directory path. decodeReply does the same with the reply tables but decodes nothing
 * after them, and each decode method creates its own DecodeEngine.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class handles request decoding for services with
 * function code 34, and subcode 0C(hex).
 */
public class Service_22_12 extends Service implements ServiceDefines {

  /*==========================================================================
  | Variables
  ==========================================================================*/

  /**
   *  The DecodeEngineInfo table with all the request packet information
   *  for this service.
   */
  private DecodeEngineInfo request_[] = null;

  /**
   *  The DecodeEngineInfo table for the request summary line.
   */
  private DecodeEngineInfo requestSumm_[] = null;

  /**
   *  The DecodeEngineInfo table with all the reply packet information
   *  for this service.
   */
  private DecodeEngineInfo reply_[] = null;

  /**
   *  The DecodeEngineInfo table for the reply summary line.
   */
  private DecodeEngineInfo replySumm_[] = null;

  /**
   * Request header width: 1+2+1+1+1 = 6, the sum of the request_ widths.
   */
  private static final int REQUEST_HDR_SIZE = 6;
  /**
   * Matches the five request addElement calls.
   */
  private static final int REQ_TABLE_SIZE = 5;

  /**
   * Reply width: 16 (path) + 2 (date) + 2 (time) + 4 (owner) + 5×4 (trustee IDs) + 5×1 (masks) =
   * 49.
   */
  private static final int REPLY_HDR_SIZE = 49;
  /**
   * One slot per reply field: the path, date, time, owner, five trustee IDs and five masks make
   * 14.
   */
  private static final int REPLY_TABLE_SIZE = 14;

  /*==========================================================================
  | Public Methods
  ==========================================================================*/
  
  /**
   *  Constructs the list of objects corresponding to the 
   *  reply and request section of the packet.
   */

  public Service_22_12() {
      // A single index is reused for every fill loop and every table, so it is reset to 0 before
      // each table's entries are added.
      int idx = 0;

      DecFormat decFormat = new DecFormat();
      FlagFormat flagFormat = new FlagFormat();
      // Only the trustee set number uses this formatter.
      DecByteFormat decbyteFormat = new DecByteFormat();
      HByteFormat hbyteFormat = new HByteFormat();
      TimeFormat timeFormat = new TimeFormat();
      HexLongFormat hexlongFormat = new HexLongFormat();
      DateFormat dateFormat = new DateFormat();
      AsciizFormat asciizFormat = new AsciizFormat();

      /* request  packet starts here.  */
      if(request_ == null) {
          request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
          for(idx = 0; idx < REQ_TABLE_SIZE; idx++) {
              request_[idx] = new DecodeEngineInfo();
          }

          /* Initialize the values. */
          idx = 0;

          request_[idx++].addElement("NW_FUNCTION_CODE", 1, decFormat, 
                  null, false, 0, true, 0, 0);
          request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat, 
                  null, false, 0, true, 0, 0);
          request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat, 
                  null, false, 0, true, 0, 0);
          request_[idx++].addElement("NW_DIRECTORY_HANDLE", 1, hbyteFormat, 
                  null, false, 0, true, 0, 0);
          // The trustee set number is one byte shown in decimal through DecByteFormat; as the last
          // request field, its seventh argument is false.
          request_[idx++].addElement("NW_TRUSTEE_SET_NUMBER", 1, 
                  decbyteFormat, null, false, 0, false, 0, 0);
      }

      if(requestSumm_ == null) {
          requestSumm_ = new DecodeEngineInfo[1];
          for(idx = 0; idx < 1; idx++) {
              requestSumm_[idx] = new DecodeEngineInfo();
          }
          requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
              false, 0, false, 0, 0);
      }

      /* Reply buffer information table - contains each field that is
       * to be displayed.
       */

      if(reply_ == null) {
          // Every reply slot starts null and gets its own DecodeEngineInfo before the fields are
          // added.
          reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
          for(idx = 0; idx < REPLY_TABLE_SIZE; idx++) {
              reply_[idx] = new DecodeEngineInfo();
          }
          // The fill loop leaves idx at 14, so it must go back to 0; otherwise the first
          // addElement below would index past the end of reply_.
          idx = 0;

          /* Initialize the values. */
          reply_[idx++].addElement("NW_DIRECTORY_PATH", 16, asciizFormat, 
                  null, false, 0, true, 0, 0);
          // Creation date and time are two bytes each, handled by DateFormat and TimeFormat.
          reply_[idx++].addElement("NW_CREATION_DATE", 2, dateFormat, 
                  null, false, 0, true, 0, 0);
          reply_[idx++].addElement("NW_CREATION_TIME", 2, timeFormat, 
                  null, false, 0, true, 0, 0);
          // The owner ID is four bytes shown in hex through HexLongFormat, as are the trustee IDs
          // that follow.
          reply_[idx++].addElement("NW_DIRECTORY_OWNER_ID", 4, 
                  hexlongFormat, null, false, 0, true, 0, 0);
          // Five trustee IDs, A to E, come one after another, 20 bytes in all, before any of the
          // masks.
          reply_[idx++].addElement("NW_TRUSTEE_ID_A", 4, hexlongFormat, 
                  null, false, 0, true, 0, 0);
          reply_[idx++].addElement("NW_TRUSTEE_ID_B", 4, hexlongFormat, 
                  null, false, 0, true, 0, 0);
          reply_[idx++].addElement("NW_TRUSTEE_ID_C", 4, hexlongFormat, 
                  null, false, 0, true, 0, 0);
          reply_[idx++].addElement("NW_TRUSTEE_ID_D", 4, hexlongFormat, 
                  null, false, 0, true, 0, 0);
          reply_[idx++].addElement("NW_TRUSTEE_ID_E", 4, hexlongFormat, 
                  null, false, 0, true, 0, 0);
          // The five one-byte masks follow all five IDs in the same A to E order and use the
          // rights map that Service_22_10 also uses for its access mask.
          reply_[idx++].addElement("NW_TRUSTEE_ACCESS_MASK_A", 1, 
                  flagFormat, NWMaps.DirectoryAccessRightsFlags, false, 0, true, 
                  0, 0);
          reply_[idx++].addElement("NW_TRUSTEE_ACCESS_MASK_B", 1, 
                  flagFormat, NWMaps.DirectoryAccessRightsFlags, false, 0, true, 
                  0, 0);
          reply_[idx++].addElement("NW_TRUSTEE_ACCESS_MASK_C", 1, 
                  flagFormat, NWMaps.DirectoryAccessRightsFlags, false, 0, true, 
                  0, 0);
          reply_[idx++].addElement("NW_TRUSTEE_ACCESS_MASK_D", 1, 
                  flagFormat, NWMaps.DirectoryAccessRightsFlags, false, 0, true, 
                  0, 0);
          // This is the final reply field, so its seventh argument is false; every earlier reply
          // entry passes true.
          reply_[idx++].addElement("NW_TRUSTEE_ACCESS_MASK_E", 1, 
                  flagFormat, NWMaps.DirectoryAccessRightsFlags, false, 0, false, 
                  0, 0);

      }

      /* Summary line - gets one line for the whole reply buffer */
      if(replySumm_ == null) {
          // The reply summary table has a single slot.
          replySumm_ = new DecodeEngineInfo[1];
          for(idx = 0; idx < 1; idx++) {
              replySumm_[idx] = new DecodeEngineInfo();
          }
          // One unnamed entry covering all 49 reply bytes, used when lineStyle is 4.
          replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, 
                  false, 0, false, 0, 0);
      }
  }


  /*==========================================================================
  | Public Methods
  ==========================================================================*/

  /**
   * decodeReply is the method invoked to display the 
   * response returned.
   */
  public int decodeReply(int lineStyle, ReqInfo reqInfo,
                         ByteArrayInputStream buf, int len,
                         OutputBuffer output, ResourceBundle _p,
                         ResourceBundle _s, Vector reasmStruct,
                         Vector sbuffer, 
                         int[] replen, int[] repseq) 
                             throws Exception {

      int _ret;
      // exitState stays 1 for the whole call and goes straight to processHeader.
      int exitState = 1;
      
      // This is the inherited field that the other services set through super; it is assigned
      // before the base call.
      service_name = new String(_p.getString("NW_SCAN_DIRECTORY_FOR_TRUSTEES"));
      // The base class result is dropped; only processHeader's result is returned.
      super.decodeReply(lineStyle, reqInfo, buf, len, output, _p, _s, 
        reasmStruct, sbuffer, replen, repseq);
    
      // Process display since this is Summary or Hex if applicable
      
      DecodeEngine engineRef = new DecodeEngine();
      
      DecodeEngineInfo info[] = null;
      
      // Style 3 shows each reply field from reply_ and style 4 the single replySumm_ entry; any
      // other style leaves info null.
      switch(lineStyle) {
        case 3: {
          info = reply_;
          break;
        }
        case 4: {
          info = replySumm_;
          break;
        }
      }
      //
      // Process the reply data
      //
      
      _ret = engineRef.processHeader(info,
                                     buf,
                                     replen,
                                     output,
                                     repseq, 
                                     _p, 
                                     _s, 
                                     sbuffer,
                                     lineStyle, 
                                     exitState);
      
      // No field is decoded after the fixed 49-byte reply layout, so the table result is final.
      return(_ret);
      
  }

  /**
   * decodeRequest is the method invoked to display info about the
   * request packet.
   */

  public int decodeRequest(int lineStyle, ReqInfo reqInfo,
                           ByteArrayInputStream as, int len,
                           OutputBuffer output, ResourceBundle _p,
                           ResourceBundle _s,Vector reasmStruct,
                           Vector sbuffer, 
                           int[] replen, int[] repseq) 
                               throws Exception {
    int _ret;
    int exitState = 1;
    
    // This is the same bundle key as in decodeReply, so both directions carry one service name.
    service_name = new String(_p.getString("NW_SCAN_DIRECTORY_FOR_TRUSTEES"));
    super.decodeRequest(lineStyle, reqInfo, as, len, output, _p, _s, 
        reasmStruct, sbuffer, replen, repseq);
   
    // Process display since this is Summary or Hex if applicable

    DecodeEngine engineRef = new DecodeEngine();
    
    DecodeEngineInfo info[] = null;
    
    // The request tables are chosen the same way as the reply ones.
    switch(lineStyle) {
        case 3: info = request_;
                                    break;
        case 4:
                                    info = requestSumm_;
                                    break;
    }
    
    // Decodes the header from the request stream with the table chosen above.
    _ret = engineRef.processHeader(info,
                                    as,
                                    replen,
                                    output,
                                    repseq, 
                                    _p,
                                    _s,
                                    sbuffer,
                                    lineStyle, 
                                    exitState);
    
    // A zero result ends the request decode without reading the path.
    if(_ret == 0)
      return(0);
    
    exitState = 1;
    
    // The directory path comes after the trustee set number and is decoded by DispPascalString
    // from the same stream.
    DispPascalString format = new DispPascalString("NW_DIRECTORY_PATH", false);
    _ret = format.decode(lineStyle, reqInfo, as, len, output,
                            _p, _s, reasmStruct, sbuffer, replen, repseq, exitState);
      // Once the header decode has returned nonzero, the path decoder's result is returned.
      return(_ret);
  }
  
}
