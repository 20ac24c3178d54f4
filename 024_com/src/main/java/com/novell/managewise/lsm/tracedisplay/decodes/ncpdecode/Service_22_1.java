/*
 * Decodes the NCP request with function code 34 (0x22) and subcode 1, and the directory path
 * returned in its reply. The constructor fills request_ with four header fields and requestSumm_
 * with one entry spanning the same five bytes. decodeRequest sets service_name, calls the base
 * class, runs the header table chosen by lineStyle through DecodeEngine.processHeader and returns
 * that result. Nothing is read after the header. decodeReply calls the base class and then decodes
 * the path from the reply stream with DispPascalString.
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
 * function code 34, and subcode 01(hex).
 */
public class Service_22_1 extends Service implements ServiceDefines {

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
         * Sum of the request_ widths, 1+2+1+1 = 5; there is only one handle here, so the header is
         * a byte shorter than in Service_22_0.
         */
        private static final int REQUEST_HDR_SIZE = 5;
        /**
         * Matches the four addElement calls below; more calls than slots would index past the end
         * of the array.
         */
        private static final int REQ_TABLE_SIZE = 4;

  /*==========================================================================
  | Public Methods
  ==========================================================================*/
  
  /**
   *  Constructs the list of objects corresponding to the 
   *  request section of the packet.
   */

  public Service_22_1() {
      int idx = 0;

      DecFormat decFormat = new DecFormat();
      HByteFormat hbyteFormat = new HByteFormat();
    
    /* request data.  */
    if(request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      // Fill every slot before use, because the array starts out with null entries.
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
      // This is the last field of the request, so its seventh argument is false while the three
      // before it pass true.
      request_[idx++].addElement("NW_TARGET_DIRECTORY_HANDLE", 1, 
              hbyteFormat, null, false, 0, false, 0, 0);
    }    
          
    if(requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[1];
      for(idx = 0; idx < 1; idx++) {
          requestSumm_[idx] = new DecodeEngineInfo();
      }
              
      // Summary for lineStyle 4: a single unnamed entry with no format, covering all five header
      // bytes.
      requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
          false, 0, false, 0, 0);
      }
  }


  /*==========================================================================
  | Public Methods
  ==========================================================================*/

  
  /**
   * decodeReply is the method invoked to display the reply buffer.
   */
  public int decodeReply(int lineStyle, ReqInfo reqInfo,
                         ByteArrayInputStream buf, int len,
                         OutputBuffer output, ResourceBundle _p,
                         ResourceBundle _s, Vector reasmStruct,
                         Vector sbuffer, 
                         int[] replen, int[] repseq) 
                             throws Exception {
      int _ret;
      
    // The name is stored before super.decodeReply, so the base class runs with it set.
    super.service_name = new String(_p.getString("NW_GET_DIRECTORY_PATH"));
    // Whatever the base class returns is ignored; the method's result is the path decoder's.
    super.decodeReply(lineStyle, reqInfo, buf, len, output, _p, _s, 
        reasmStruct, sbuffer, replen, repseq);
    // The reply body is decoded as a directory path from buf, the same stream that was given to
    // the base class.
    DispPascalString rcObject = new DispPascalString("NW_DIRECTORY_PATH",false); 
    // exitState is passed as the literal 1, the same value the request decoders use.
    _ret = rcObject.decode(lineStyle, reqInfo, buf, len, output,
                           _p, _s, reasmStruct, sbuffer, replen, repseq, 1);
    return(_ret);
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

    int _ret;
    int exitState = 1;
    // This is the same bundle key as in decodeReply, so request and reply lines carry one service
    // name.
    super.service_name = new String(_p.getString("NW_GET_DIRECTORY_PATH"));
    super.decodeRequest(lineStyle, reqInfo, as, len, output, _p, _s, 
        reasmStruct, sbuffer, replen, repseq);

    // Process display since this is Summary or Hex if applicable
    
    DecodeEngine engineRef = new DecodeEngine();
    
    DecodeEngineInfo info[] = null;    
    // Only styles 3 and 4 pick a table; for any other style info stays null.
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
    
    // The header result is returned directly, since no field is decoded after the header.
    return(_ret);
  }

}
