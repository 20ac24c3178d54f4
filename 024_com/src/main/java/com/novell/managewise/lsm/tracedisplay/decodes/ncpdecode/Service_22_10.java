/*
 * Decodes the NCP request with function code 34 (0x22) and subcode 0x0A (10, the class suffix),
 * and names the service for its reply. The constructor lays out a six-byte request header and a
 * one-entry summary table of the same width. The header ends with an access-rights byte shown
 * through FlagFormat with the NWMaps.DirectoryAccessRightsFlags map. decodeRequest sets
 * service_name, calls the base class and decodes the header with the table that matches lineStyle.
 * If that returns nonzero, it decodes the directory path that follows. decodeReply sets the name
 * and returns the base class result.
 */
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
 * This class handles request decoding for services with
 * function code 34, and subcode 0A(hex).
 */
public class Service_22_10 extends Service implements ServiceDefines {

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
   * Width of the full request header: 1+2+1+1+1 = 6 bytes, the sum of the request_ widths, which
   * the summary entry reuses.
   */
  private static final int REQUEST_HDR_SIZE = 6;
  /**
   * Equals the five addElement calls; it sizes request_ and bounds the fill loop.
   */
  private static final int REQ_TABLE_SIZE = 5;

  /*==========================================================================
  | Public Methods
  ==========================================================================*/
  
  /**
   *  Constructs the list of objects corresponding to the 
   *  request section of the packet.
   */

  public Service_22_10() {
      int idx = 0;

      DecFormat decFormat = new DecFormat();
      HByteFormat hbyteFormat = new HByteFormat();
      // Only the access mask entry uses this formatter.
      FlagFormat flagFormat = new FlagFormat();

      /* request  packet starts here.  */
      if(request_ == null) {
          request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
          for(idx = 0; idx < REQ_TABLE_SIZE; idx++) {
              // Each slot starts null, so all five get an empty DecodeEngineInfo before any fields
              // are added.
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
          // The one-byte handle is shown in hex through HByteFormat, not in the decimal DecFormat
          // used by the first three fields.
          request_[idx++].addElement("NW_DIRECTORY_HANDLE", 1, 
                  hbyteFormat, null, false, 0, true, 0, 0);
          // The only entry here that passes a map, NWMaps.DirectoryAccessRightsFlags, alongside
          // FlagFormat; because it is the last field, its seventh argument is false.
          request_[idx++].addElement("NW_DIRECTORY_ACCESS_MASK", 1, 
                  flagFormat, NWMaps.DirectoryAccessRightsFlags, false, 0, 
                  false, 0, 0);
      }    

      if(requestSumm_ == null) {
          requestSumm_ = new DecodeEngineInfo[1];
          for(idx = 0; idx < 1; idx++) {
              requestSumm_[idx] = new DecodeEngineInfo();
          }

          // Summary table for lineStyle 4: one unnamed entry covering REQUEST_HDR_SIZE bytes, with
          // no formatter.
          requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
              false, 0, false, 0, 0);
      }
  }


  /*==========================================================================
  | Public Methods
  ==========================================================================*/

  
  /**
   * There is no reply buffer for this function call.
   * The return code is processed in the decoding of the
   * request buffer.
   */
  public int decodeReply(int lineStyle, ReqInfo reqInfo,
                         ByteArrayInputStream buf, int len,
                         OutputBuffer output, ResourceBundle _p,
                         ResourceBundle _s, Vector reasmStruct,
                         Vector sbuffer, 
                         int[] replen, int[] repseq) 
                             throws Exception {
    // Nothing beyond the service name is decoded here; the base class result is returned as is.
    super.service_name = new String(_p.getString("NW_CREATE_DIRECTORY"));
    return super.decodeReply(lineStyle,
                        reqInfo,
                        buf,
                        len,
                        output,
                        _p,
                        _s,
                        reasmStruct,
                        sbuffer,
                        replen,
                        repseq);
  }

  /**
   * decodeRequest is the method invoked to display info about the
   * request packet.
   */

  public int decodeRequest(int lineStyle,
                           ReqInfo reqInfo,
                           ByteArrayInputStream as,
                           int len,
                           OutputBuffer output,
                           ResourceBundle _p,
                           ResourceBundle _s,
                           Vector reasmStruct,
                           Vector sbuffer,
                           int[] replen,
                           int[] repseq) throws Exception {
    int exitState = 1;
    int _ret;
    super.service_name = new String(_p.getString("NW_CREATE_DIRECTORY"));
    // Called only for its side effects; its return value is not used.
    super.decodeRequest(lineStyle,
                        reqInfo,
                        as,
                        len,
                        output,
                        _p,
                        _s,
                        reasmStruct,
                        sbuffer,
                        replen,
                        repseq);
    
    // Process display since this is Summary or Hex if applicable
    
    DecodeEngine engineRef = new DecodeEngine();
    
    DecodeEngineInfo info[] = null;
    
    // Style 3 gives one line per field from request_ and style 4 one summary entry; any other
    // style leaves info null.
    switch(lineStyle) {
      case 3: {
        info = request_;
        break;
      }
      
      case 4: {
        info = requestSumm_;
        break;
      }
    }

    // Process the request data
    
    _ret = engineRef.processHeader(info, as,
                                   replen,
                                   output,
                                   repseq,
                                   _p,
                                   _s,
                                   sbuffer, 
                                   lineStyle, 
                                   exitState);
    
    // Stop when the header decode returns 0; in that case the path decoder never runs and 0 is
    // returned.
    if(_ret == 0)
      return(0);
    
    exitState = 1;
    
    // The directory path follows the access mask and is decoded by DispPascalString from the same
    // stream.
    DispPascalString format = new DispPascalString("NW_DIRECTORY_PATH", false);
    _ret = format.decode(lineStyle, reqInfo, as, len, output,
                         _p, _s, reasmStruct, sbuffer, replen, repseq, exitState);
   
    // Once the header returns nonzero, the method returns the path decoder's result.
    return(_ret);
  }

  
}
