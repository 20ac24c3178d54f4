/*
 * Decodes the NCP request with function code 34 (0x22) and subcode 0x0B, and sets the service name
 * used for its reply. The request table has five entries totalling six bytes, the last of them
 * nameless and unformatted. The summary table spans the same six bytes in a single entry.
 * decodeRequest names the service, calls the base class and decodes the header through
 * DecodeEngine.processHeader with the table picked by lineStyle. If the result is nonzero, it
 * decodes the directory path that follows. decodeReply sets the name and returns the base class
 * result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class handles request decoding for services with
 * function code 34, and subcode 0B(hex).
 */
public class Service_22_11 extends Service implements ServiceDefines {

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
   * Sum of the request_ widths, 1+2+1+1+1 = 6, including the nameless last byte.
   */
  private static final int REQUEST_HDR_SIZE = 6;
  /**
   * Counts all five addElement calls, the unnamed one included.
   */
  private static final int REQ_TABLE_SIZE = 5;

  /*==========================================================================
  | Public Methods
  ==========================================================================*/
  
  /**
   *  Constructs the list of objects corresponding to the 
   *  request section of the packet.
   */

  public Service_22_11() {
      int idx = 0;

      DecFormat decFormat = new DecFormat();
      HByteFormat hbyteFormat = new HByteFormat();

      /* request  packet starts here.  */
      if(request_ == null) {
          request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
          for(idx = 0; idx < REQ_TABLE_SIZE; idx++) {
              // Slots start null, so each one is filled before any addElement call.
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
          // The one-byte directory handle is shown in hex through HByteFormat.
          request_[idx++].addElement("NW_DIRECTORY_HANDLE", 1, hbyteFormat, 
                  null, false, 0, false, 0, 0);
          // A one-byte entry with no name, formatter or map; it still counts toward the six bytes
          // of REQUEST_HDR_SIZE.
          request_[idx++].addElement(null, 1, null, null, false, 0, false, 
                  0, 0);
      }

      if(requestSumm_ == null) {
          requestSumm_ = new DecodeEngineInfo[1];
          for(idx = 0; idx < 1; idx++) {
              requestSumm_[idx] = new DecodeEngineInfo();
          }
          // Summary for lineStyle 4: one entry covering the whole six-byte header.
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
    // Only the name is set here; the base class does the rest and its result is returned.
    super.service_name = new String(_p.getString("NW_DELETE_DIRECTORY"));
    return super.decodeReply(lineStyle, reqInfo, buf, len, output, _p, _s, 
        reasmStruct, sbuffer, replen, repseq);
  }

  /**
   * decodeRequest is the method invoked to display info about the
   * request packet.
   */
  public int decodeRequest(int lineStyle, ReqInfo reqInfo,
                           ByteArrayInputStream as, int len,
                           OutputBuffer output, ResourceBundle _p,
                           ResourceBundle _s, Vector reasmStruct,
                           Vector sbuffer, 
                           int[] replen, int[] repseq) 
                               throws Exception {
      int _ret;
      int exitState = 1;
    super.service_name = new String(_p.getString("NW_DELETE_DIRECTORY"));
    // Its return value is discarded; the result comes from the decoding below.
    super.decodeRequest(lineStyle, reqInfo, as, len, output, _p, _s, 
        reasmStruct, sbuffer, replen, repseq);

    // Process display since this is Summary or Hex if applicable
    
    DecodeEngine engineRef = new DecodeEngine();
    
    DecodeEngineInfo info[] = null;
    
    // Style 3 picks request_ and style 4 requestSumm_; any other style passes a null table.
    switch(lineStyle) {
        case 3:    
            info = request_;
            
            break;
            
        case 4:
           
            info = requestSumm_;
            break;
    }

    // Process the request data
    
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
    // A zero header result is returned at once, and the path is skipped.
    if(_ret == 0)
      return(0);
    
    exitState = 1;
    
    // The directory path follows the header and is read by DispPascalString from the same stream.
    DispPascalString format = new DispPascalString("NW_DIRECTORY_PATH", false);
    _ret = format.decode(lineStyle, reqInfo, as, len, output,
                         _p, _s, reasmStruct, sbuffer, replen, repseq, exitState);
    
    // After a nonzero header result, the caller gets the path decoder's result.
    return(_ret);
  }

}
