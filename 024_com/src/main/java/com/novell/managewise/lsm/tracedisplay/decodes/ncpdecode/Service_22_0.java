/*
 * Decodes the request of the NCP service with function code 34 (0x22) and subcode 0, and names the
 * service for its reply. The constructor builds request_, one entry per header field, and
 * requestSumm_, a single entry spanning the same header bytes. decodeRequest sets service_name,
 * calls the base class, picks a table by lineStyle and hands it to DecodeEngine.processHeader. If
 * that succeeds, it decodes the trailing directory path with DispPascalString. decodeReply only
 * sets the name and defers to the base class.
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
 * function code 34, and subcode 00(hex).
 */
public class Service_22_0 extends Service implements ServiceDefines {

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
   * Width of the whole request header: the request_ widths 1+2+1+1+1 add up to 6, and the summary
   * entry spans the same bytes, so both line styles cover the same header before the path is
   * decoded.
   */
  private static final int REQUEST_HDR_SIZE = 6;
  /**
   * Must equal the number of addElement calls below; a sixth call without raising it would throw
   * ArrayIndexOutOfBoundsException at request_[5].
   */
  private static final int REQ_TABLE_SIZE = 5;

  /*==========================================================================
  | Public Methods
  ==========================================================================*/
  
  /**
   *  Constructs the list of objects corresponding to the
   *  request section of the packet.
   */

  public Service_22_0() {
      int idx = 0;

      DecFormat decFormat = new DecFormat();
      HByteFormat hbyteFormat = new HByteFormat();
  
    /* request data.  */
    if(request_ == null) {
        request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
        // A new array holds only nulls, so every slot needs its own DecodeEngineInfo before
        // addElement is called on it.
        for(idx = 0; idx < REQ_TABLE_SIZE; idx++) {
            request_[idx] = new DecodeEngineInfo();
        }
        
        /* Initialize the values. */
        idx = 0;
        
        // Entries are listed in packet order; the second argument is each field's width, here 1
        // for the function code and 2 for the subfunction length.
        request_[idx++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, 
                false, 0, true, 0, 0);
        request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat, null, 
                false, 0, true, 0, 0);
        request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat, 
                null, false, 0, true, 0, 0);
        request_[idx++].addElement("NW_TARGET_DIRECTORY_HANDLE", 1, hbyteFormat, 
                null, false, 0, true, 0, 0);
        // The source handle is the only entry here whose seventh argument is false; every earlier
        // entry passes true.
        request_[idx++].addElement("NW_SOURCE_DIRECTORY_HANDLE", 1, hbyteFormat, 
                null, false, 0, false, 0, 0);
    }

    if(requestSumm_ == null) {
        requestSumm_ = new DecodeEngineInfo[1];
        for(idx = 0; idx < 1; idx++) {
            requestSumm_[idx] = new DecodeEngineInfo();
        }

        // One nameless, unformatted entry covering all REQUEST_HDR_SIZE bytes, used when lineStyle
        // is 4.
        requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, 
                null, false, 0, false, 0, 0);
    }
}


  /*==========================================================================
  | Public Methods
  ==========================================================================*/

 
  /**
   * This service has no fields in the reply.
   * The decoding done is for reading the reply buffer.
   */
  public int decodeReply(int lineStyle, ReqInfo reqInfo,
                         ByteArrayInputStream buf, int len,
                         OutputBuffer output, ResourceBundle _p,
                         ResourceBundle _s, Vector reasmStruct,
                         Vector sbuffer, 
                         int[] replen, int[] repseq) 
                             throws Exception {
    // Set before delegating, so the inherited decodeReply runs with this service's name already in
    // service_name.
    super.service_name = new String(_p.getString("NW_SET_DIRECTORY_HANDLE"));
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
      int exitState = 1;
    super.service_name = new String(_p.getString("NW_SET_DIRECTORY_HANDLE"));
    // The base call's return value is dropped; the result comes from the header and path decoding
    // below.
    super.decodeRequest(lineStyle, reqInfo, as, len, output, _p, _s, 
        reasmStruct, sbuffer, replen, repseq);

    // Process display since this is Summary or Hex if applicable
    
    int _ret;
    DecodeEngine engineRef = new DecodeEngine();
    
    DecodeEngineInfo info[] = null;
    
    // Style 3 selects the field-by-field table and style 4 the single summary entry; any other
    // value leaves info null when it reaches processHeader.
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
    
    // A zero from processHeader ends the decode before the path is read and is passed back
    // unchanged.
    if(_ret == 0)
      return 0;
    
    exitState = 1;
    
    // The directory path comes after the header and is decoded from the same stream, so it has to
    // run after processHeader.
    DispPascalString format = new DispPascalString("NW_DIRECTORY_PATH", false);
    _ret = format.decode(lineStyle, reqInfo, as, len, output,
        _p, _s, reasmStruct, sbuffer, replen, repseq, exitState);

    // Any nonzero header result is replaced by the path decoder's result.
    return _ret;
  }
}
