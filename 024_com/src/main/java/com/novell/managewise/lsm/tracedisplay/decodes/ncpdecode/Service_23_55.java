/*
 * Decodes the Scan Bindery Object request and reply for the trace display. The constructor builds
 * four field tables, a detailed and a summary one for each direction, whose entry widths must
 * follow the packet's byte order. decodeRequest and decodeReply each let the Service base class
 * decode first. They then pick a table by buflen and hand it to DecodeEngine.processHeader. The
 * request then goes on to decode a length-prefixed search name that follows its fixed fields.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_55
   extends Service implements ServiceDefines
{
  // Svc 0x17, Sub 0x37   Scan Bindery Object
  private final static int REQUEST_HDR_SIZE = 10;
  /**
   * Detailed request table: five entries whose widths 1+2+1+4+2 add up to REQUEST_HDR_SIZE, 10
   * bytes.
   */
  private DecodeEngineInfo[] request_ = null;
  private final static int REQ_TABLE_SIZE = 5;
  /**
   * Matches both reply tables: the detailed widths 4+2+48+1+1+1 and the summary widths 6+48+3 each
   * add up to 57.
   */
  private final static int REPLY_HDR_SIZE = 57;
  private DecodeEngineInfo[] reply_ = null;
  private final static int REPLY_TABLE_SIZE = 6;
  /**
   * Summary request table: one unnamed, unformatted entry that spans all 10 fixed request bytes.
   */
  private DecodeEngineInfo[] requestSumm_ = null;
  /**
   * Summary reply table: only the 48-byte object name has a format. Unnamed entries cover the 6
   * bytes before it (ID and type) and the 3 after it (flag, security, has-properties).
   */
  private DecodeEngineInfo[] replySumm_ = null;
  private final static int REPLY_SUMM_TABLE_SIZE = 3;

  public Service_23_55() {
    int i = 0;
    DecFormat dec_fmt = new DecFormat();
    LongFormat long_fmt = new LongFormat();
    FlagFormat flag_fmt = new FlagFormat();
    HexLongFormat hexlong_fmt = new HexLongFormat();
    AsciizFormat ascz_fmt = new AsciizFormat();

    // Entries are filled in slot order through i, so the order of the addElement calls below is
    // the order in which the packet's fields are laid out.
    if (request_ == null) {
       request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
       for (int j =0; j < REQ_TABLE_SIZE; ++j)
       { request_[j] = new DecodeEngineInfo();
       }

       i=0;
       request_[i++].addElement("NW_FUNCTION_CODE", 1, dec_fmt, null,
                                  false, 0, true, 0, 0);
       request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, dec_fmt, null,
                                  false, 0, true, 0, 0);
       request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, dec_fmt, null,
                                  false, 0, true, 0, 0);
       request_[i++].addElement("NW_LAST_OBJECT_SEEN", 4, long_fmt, null,
                                  false, 0, true, 0, 0);
       // Only this final entry passes false as the seventh argument; every earlier entry passes
       // true. The type value is shown through the NWMaps.ObjectTypeCodes map.
       request_[i++].addElement("NW_SEARCH_OBJECT_TYPE", 2, dec_fmt, NWMaps.ObjectTypeCodes,
                                  false, 0, false, 0, 0);
     }

    if (requestSumm_ == null) {
       requestSumm_ = new DecodeEngineInfo[1];
       for (int j =0; j < 1; ++j)
       { requestSumm_[j] = new DecodeEngineInfo();
       }

       i=0;
       requestSumm_[i++].addElement(null, REQUEST_HDR_SIZE , null, null,
                                  false, 0, false, 0, 0);
     }

    i = 0;
    if (reply_ == null) {
       reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
       for (int j =0; j < REPLY_TABLE_SIZE; ++j)
       { reply_[j] = new DecodeEngineInfo();
       }

       i=0;
       reply_[i++].addElement("NW_OBJECT_ID", 4, hexlong_fmt, null,
                              false, 0, true, 0, 0);
       reply_[i++].addElement("NW_OBJECT_TYPE", 2, dec_fmt, NWMaps.ObjectTypeCodes,
                              false, 0, true, 0, 0);
       // The object name is a fixed 48-byte field rendered by AsciizFormat, not a length-prefixed
       // string.
       reply_[i++].addElement("NW_OBJECT_NAME", 48, ascz_fmt, null,
                              false, 0, true, 0, 0);
       reply_[i++].addElement("NW_OBJECT_FLAG", 1, flag_fmt, NWMaps.ObjectFlag_def,
                              false, 0, true, 0, 0);
       reply_[i++].addElement("NW_SECURITY", 1, dec_fmt, NWMaps.Security_def,
                              false, 0, true, 0, 0);
       reply_[i++].addElement("NW_OBJECT_HAS_PROPERTIES", 1, dec_fmt, NWMaps.YesNo,
                              false, 0, false, 0, 0);
      }

    i = 0;
    if (replySumm_ == null) {
       replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
       for (int j =0; j < REPLY_SUMM_TABLE_SIZE; ++j)
       { replySumm_[j] = new DecodeEngineInfo();
       }

       i=0;
       replySumm_[i++].addElement(null, 6, null, null,
                              false, 0, false, 0, 0);
       replySumm_[i++].addElement(null, 48, ascz_fmt, null,
                              false, 0, false, 0, 0);
       replySumm_[i++].addElement(null, 3, null, null,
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
    // service_name is set before the base-class call so that it is already in place while that
    // call runs.
    service_name = new String(res.getString("NW_SCAN_BINDERY_OBJECT"));

    int rc = super.decodeReply(buflen, reqInfo, buf, frame_length, outputBuf, res,
           altres, vnames, vvalues, decodeInfo, return_len);

    int startField = 1; // start with second field on header
    DecodeEngine decEng = new DecodeEngine();
    DecodeEngineInfo[] dec_array = null;
    // buflen 3 selects the detailed table and 4 the summary table. Any other value leaves
    // dec_array null, and it is passed on to processHeader as it is.
    switch(buflen) {
      case 3:  dec_array = reply_;  break;      // one-level packet
      case 4: dec_array = replySumm_;      break; // summary packet
    }

    // This overwrites the base-class return code, so the caller sees the processHeader result.
    rc = decEng.processHeader(dec_array, buf, decodeInfo, outputBuf,
                              return_len, res, altres, vvalues, buflen, startField);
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
    service_name = new String(res.getString("NW_SCAN_BINDERY_OBJECT"));

    int rc = super.decodeRequest(buflen, reqInfo, buf, frame_length, outputBuf, res,
                                 altres, vnames, vvalues, decodeInfo, return_len);

    int startField = 1; // start with second field on header
    DecodeEngine decEng = new DecodeEngine();
    DecodeEngineInfo[] dec_array = null;
    switch(buflen) {
      case 3:  dec_array = request_;  break;      // one-level packet
      case 4: dec_array = requestSumm_;      break; // summary packet
    }

    rc = decEng.processHeader(dec_array, buf, decodeInfo, outputBuf,
                        return_len, res, altres, vvalues, buflen, startField);
    // A zero from processHeader ends the request decode here, and the search name is not read.
    if (rc == 0)  return 0;

    // The search object name follows the 10 fixed bytes as a length-prefixed string. It is decoded
    // from the same stream after processHeader has run, using the same startField.
    DispPascalString obj_name = new DispPascalString("NW_SEARCH_OBJECT_NAME");
    rc = obj_name.decode(buflen, reqInfo, buf, frame_length, outputBuf,
           res, altres, vnames, vvalues, decodeInfo, return_len, startField);
    return rc;
  }
}
