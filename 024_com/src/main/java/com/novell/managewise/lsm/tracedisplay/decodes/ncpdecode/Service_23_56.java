/*
 * Decodes the Change Bindery Object Security request; the reply is decoded only by the Service
 * base class. The constructor builds a detailed five-entry table and a one-entry summary table,
 * both covering the 7 fixed request bytes. decodeRequest picks one of them by buflen and runs
 * DecodeEngine.processHeader. Unless that returns zero, it then decodes the object name that
 * follows as a length-prefixed string.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_56
extends Service
{
   // Svc 0x17, Sub 0x38   Change Bindery Object Security
    private static final int REQUEST_HDR_SIZE = 7;
    private static final int REQ_TABLE_SIZE = 5;
    /**
     * Detailed request table, with widths 1+2+1+1+2 adding up to REQUEST_HDR_SIZE, 7.
     */
    private DecodeEngineInfo[] request_ = null;
    /**
     * Summary request table: a single unnamed, unformatted entry that covers the same 7 bytes.
     */
    private DecodeEngineInfo[] requestSumm_ = null;

  public Service_23_56() {
    DecFormat dec_fmt = new DecFormat();

    int i = 0;
    if (request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
       for (int j =0; j < REQ_TABLE_SIZE; ++j)
       { request_[j] = new DecodeEngineInfo();
       }

      request_[i++].addElement("NW_FUNCTION_CODE", 1, dec_fmt, null,
                                 false, 0, true, 0, 0);
      request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, dec_fmt, null,
                                 false, 0, true, 0, 0);
      request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, dec_fmt, null,
                                 false, 0, true, 0, 0);
      // The security byte is displayed through the NWMaps.Security_def map.
      request_[i++].addElement("NW_SECURITY", 1, dec_fmt, NWMaps.Security_def,
                                 false, 0, true, 0, 0);
      request_[i++].addElement("NW_OBJECT_TYPE", 2, dec_fmt, NWMaps.ObjectTypeCodes,
                                 false, 0, false, 0, 0);
     }

    if (requestSumm_ == null) {
       requestSumm_ = new DecodeEngineInfo[1];
       for (int j =0; j < 1; ++j)
       { requestSumm_[j] = new DecodeEngineInfo();
       }

       // i is reset because it still holds 5 after request_ was filled.
       i=0;
       requestSumm_[i++].addElement(null, REQUEST_HDR_SIZE, null, null,
                                  false, 0, false, 0, 0);
     }
   }


  //
  // subfunction decodeReply
  //
  public int decodeReply(int buflen, ReqInfo reqInfo, ByteArrayInputStream buf,
      int frame_length, OutputBuffer outputBuf,
      ResourceBundle res, ResourceBundle altres,
      Vector vnames, Vector vvalues, int[] decodeInfo, int[] return_len)
      throws Exception
  {
    service_name = new String(res.getString("NW_CHANGE_BINDERY_OBJECT_SECURI"));

    // This call has no reply table of its own, so the base-class result is returned unchanged.
    int rc = super.decodeReply(buflen, reqInfo, buf, frame_length, outputBuf, res,
           altres, vnames, vvalues, decodeInfo, return_len);

    return rc;
    }

  //
  // subfunction decodeRequest
  //
  public int decodeRequest(int buflen, ReqInfo reqInfo, ByteArrayInputStream buf,
      int frame_length, OutputBuffer outputBuf,
      ResourceBundle res, ResourceBundle altres,
      Vector vnames, Vector vvalues, int[] decodeInfo, int[] return_len)
      throws Exception
  {
    service_name = new String(res.getString("NW_CHANGE_BINDERY_OBJECT_SECURI"));

    int rc = super.decodeRequest(buflen, reqInfo, buf, frame_length, outputBuf, res,
                                 altres, vnames, vvalues, decodeInfo, return_len);

    int startField = 1; // start with second field on header
    DecodeEngine decEng = new DecodeEngine();
    DecodeEngineInfo[] dec_array = null;
    // buflen 3 picks the detailed table and 4 the summary table; for any other value processHeader
    // receives null.
    switch(buflen) {
      case 3:  dec_array = request_;  break;      // one-level packet
      case 4: dec_array = requestSumm_;      break; // summary packet
    }

    rc = decEng.processHeader(dec_array, buf, decodeInfo, outputBuf,
                        return_len, res, altres, vvalues, buflen, startField);
    // A zero from processHeader stops decoding before the object name.
    if (rc == 0)  return 0;

    // The object name after the 7 fixed bytes is length-prefixed. DispPascalString decodes it from
    // the same stream, starting at startField.
    DispPascalString obj_name = new DispPascalString("NW_OBJECT_NAME");
    rc = obj_name.decode(buflen, reqInfo, buf, frame_length, outputBuf,
           res, altres, vnames, vvalues, decodeInfo, return_len, startField);

    return rc;
  }
}
