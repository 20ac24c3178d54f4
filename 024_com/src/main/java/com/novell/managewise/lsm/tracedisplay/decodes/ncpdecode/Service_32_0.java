/*
 * Decodes both the request and the reply of the service whose display name comes from the
 * NW_OPEN_SEMAPHORE bundle key. The constructor fills four tables: a full and a summary table for
 * the request, and a full and a summary table for the reply. Each decode method runs the matching
 * parent method, picks a table by format code and passes it to DecodeEngine.processHeader.
 * decodeRequest then reads a Pascal-style semaphore name with DispPascalString, but only when the
 * header step returned a nonzero status.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_32_0 extends Service implements ServiceDefines {

  /**
   * The request rows are 1+1+1 = 3 wide (function code, subfunction code, signed semaphore value),
   * and the single summary row is also 3.
   */
  private static final int REQUEST_HDR_SIZE = 3;
  private static final int REQ_TABLE_SIZE = 3;
  /**
   * The reply rows are 4+1 = 5 wide (handle and open count), and the single reply summary row is
   * also 5.
   */
  private static final int REPLY_HDR_SIZE = 5;
  private static final int REPLY_TABLE_SIZE = 2;

  private DecodeEngineInfo request_[] = null;
  private DecodeEngineInfo requestSumm_[] = null;
  /**
   * The reply tables are used only by decodeReply, and the request tables only by decodeRequest.
   */
  private DecodeEngineInfo reply_[] = null;
  private DecodeEngineInfo replySumm_[] = null;

  //*************************************************************************

  public Service_32_0()
  {
    int i = 0;
    DecFormat fmt_dec = new DecFormat();
    HexLongFormat fmt_hexlng = new HexLongFormat();
    DecByteFormat fmt_decbyte = new DecByteFormat();
    SignedByteFormat fmt_sigbyte = new SignedByteFormat();

    // create the decode table/vector if not already created
    if (request_ == null) {

      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (i = 0; i < REQ_TABLE_SIZE; i++) {
        request_[i] = new DecodeEngineInfo();
      }

      i = 0;
      request_[i++].addElement ("NW_FUNCTION_CODE", 1, fmt_dec, null, false, 0,
                             true, 0, 0);
      request_[i++].addElement ("NW_SUBFUNCTION_CODE", 1, fmt_dec, null, false, 0,
                             true, 0, 0);
      // The semaphore value uses SignedByteFormat, while the reply's open count uses
      // DecByteFormat.
      request_[i++].addElement ("NW_SEMAPHORE_VALUE", 1, fmt_sigbyte, null, false, 0,
                             false, 0, 0);
    }
    if (requestSumm_ == null) {
      // The summary tables are sized with the literal 1 because each has exactly one addElement
      // call.
      requestSumm_ = new DecodeEngineInfo[1];
      for (i = 0; i < 1; i++) {
        requestSumm_[i] = new DecodeEngineInfo();
      }

      i = 0;
      requestSumm_[i++].addElement (null, 3, null, null, false, 0, false, 0, 0);
    }


    // create the decode table/vector if not already created
    if (reply_ == null) {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (i = 0; i < REPLY_TABLE_SIZE; i++) {
        reply_[i] = new DecodeEngineInfo();
      }

      i = 0;
      // The semaphore handle is four wide and shown with HexLongFormat.
      reply_[i++].addElement ("NW_SEMAPHORE_HANDLE", 4, fmt_hexlng, null, false, 0,
                             true, 0, 0);
      reply_[i++].addElement ("NW_SEMAPHORE_OPEN_COUNT", 1, fmt_decbyte, null, false, 0,
                             false, 0, 0);
    }
    if (replySumm_ == null) {
      replySumm_ = new DecodeEngineInfo[1];
      for (i = 0; i < 1; i++) {
        replySumm_[i] = new DecodeEngineInfo();
      }

      i = 0;
      // One unnamed row of width 5 spans the whole reply header in summary mode.
      replySumm_[i++].addElement (null, 5, null, null, false, 0, false, 0, 0);
    }


  }


  //*************************************************************************

  public int decodeReply (
      int format, ReqInfo info, ByteArrayInputStream data, int dataLen,
      OutputBuffer out, ResourceBundle bundle, ResourceBundle varWordsBundle,
      Vector decodeNames, Vector decodeValues,
      int[] decodeSuccess, int[] decodeOffset)
      throws Exception
  {
    // Set up the service name.

    service_name = new String(bundle.getString("NW_OPEN_SEMAPHORE"));

    // Call parent to decode things.

    super.decodeReply (format, info, data, dataLen, out, bundle,
        varWordsBundle, decodeNames, decodeValues, decodeSuccess, decodeOffset);

    //----------------------

    // Now decode the data elements.

    int HEADER_ONLY_OUTPUT = 1;
    DecodeEngine decode = new DecodeEngine();
    DecodeEngineInfo [] table = null;
    int status = 0;

    // In decodeReply the parent's return value is discarded; the result is the processHeader
    // status from the reply table chosen here, null for formats other than 3 and 4.
    switch (format) {
      case 3:   // full decode
        table = reply_;
        break;
      case 4:   // summary decode
        table = replySumm_;
        break;
      default:
        break;
    }

    status = decode.processHeader (
        table, data, decodeSuccess, out, decodeOffset, bundle,
        varWordsBundle, decodeValues, format, HEADER_ONLY_OUTPUT);

    // The status from our decode procedure is returned.

    return (status);

  }


  //*************************************************************************

  public int decodeRequest (
      int format, ReqInfo info, ByteArrayInputStream data, int dataLen,
      OutputBuffer out, ResourceBundle bundle, ResourceBundle varWordsBundle,
      Vector decodeNames, Vector decodeValues,
      int [] decodeSuccess, int [] decodeOffset)
      throws Exception
  {

    // getString throws MissingResourceException when the key is missing, before any decoding
    // starts.
    service_name = new String(bundle.getString("NW_OPEN_SEMAPHORE"));

    // Call parent to decode things.

    super.decodeRequest(format, info, data, dataLen, out, bundle,
        varWordsBundle, decodeNames, decodeValues, decodeSuccess,
        decodeOffset);

    //----------------------

    // Now decode the data elements.

    int HEADER_ONLY_OUTPUT = 1;
    DecodeEngine decode = new DecodeEngine();
    DecodeEngineInfo [] table = null;
    int status = 0;
    DispPascalString disp_string = null;

    switch (format) {
      case 3:   // full decode
        table = request_;
        break;
      case 4:   // summary decode
        table = requestSumm_;
        break;
      default:
        break;
    }

    // decode the header; stop if that fails
    status = decode.processHeader (
        table, data, decodeSuccess, out, decodeOffset, bundle,
        varWordsBundle, decodeValues, format, HEADER_ONLY_OUTPUT);
    // When the header step returns 0, the method returns 0 without reading the name, so the name
    // decoder only runs after a nonzero header status.
    if (status == 0) {
      return 0;
    }

    // The name decoder gets the same data stream and offset array as processHeader, so it has to
    // run after the fixed header; its status becomes the method's result and replaces the header
    // status.
    disp_string = new DispPascalString ("NW_SEMAPHORE_NAME");

    // decode the semaphore name

    status = disp_string.decode(
        format, info, data, dataLen, out, bundle,
        varWordsBundle, decodeNames, decodeValues, decodeSuccess,
        decodeOffset, HEADER_ONLY_OUTPUT);


    // The status from our decode procedure is returned.

    return (status);
  }

}
