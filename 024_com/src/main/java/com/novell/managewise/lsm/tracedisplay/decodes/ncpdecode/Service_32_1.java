/*
 * Decodes the request and reply of the service whose display name comes from the
 * NW_EXAMINE_SEMAPHORE bundle key. The constructor fills a full and a summary table for each
 * direction. decodeRequest and decodeReply each set service_name, run the matching parent method
 * and ignore its return value. They then pick the table for the format code and return the status
 * from DecodeEngine.processHeader. The request holds the function codes and a semaphore handle;
 * the reply holds the semaphore value and the open count.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_32_1 extends Service implements ServiceDefines {

  /**
   * The request rows are 1+1+4 = 6 wide, matching the single six-wide summary row.
   */
  private static final int REQUEST_HDR_SIZE = 6;
  private static final int REQ_TABLE_SIZE = 3;
  /**
   * The reply rows are 1+1 = 2 wide (signed value and open count), matching the single two-wide
   * summary row.
   */
  private static final int REPLY_HDR_SIZE = 2;
  private static final int REPLY_TABLE_SIZE = 2;

  private DecodeEngineInfo request_[] = null;
  private DecodeEngineInfo requestSumm_[] = null;
  private DecodeEngineInfo reply_[] = null;
  private DecodeEngineInfo replySumm_[] = null;

  //*************************************************************************

  public Service_32_1()
  {
    int i = 0;
    DecFormat fmt_dec = new DecFormat();
    HexLongFormat fmt_hexlng = new HexLongFormat();
    SignedByteFormat fmt_sigbyte = new SignedByteFormat();
    DecByteFormat fmt_decbyte = new DecByteFormat();

    // create the decode table/vector if not already created
    if (request_ == null) {

      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      // Each slot is filled before the addElement calls below, since they dereference every slot
      // in turn.
      for (i = 0; i < REQ_TABLE_SIZE; i++) {
        request_[i] = new DecodeEngineInfo();
      }

      i = 0;
      request_[i++].addElement ("NW_FUNCTION_CODE", 1, fmt_dec, null, false, 0,
                             true, 0, 0);
      request_[i++].addElement ("NW_SUBFUNCTION_CODE", 1, fmt_dec, null, false, 0,
                             true, 0, 0);
      // The four-wide handle uses HexLongFormat, the same format the open-semaphore reply uses for
      // the handle.
      request_[i++].addElement ("NW_SEMAPHORE_HANDLE", 4, fmt_hexlng, null, false, 0,
                             false, 0, 0);
    }
    if (requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[1];
      for (i = 0; i < 1; i++) {
        requestSumm_[i] = new DecodeEngineInfo();
      }

      i = 0;
      // In summary mode one unnamed six-wide row covers the whole request.
      requestSumm_[i++].addElement (null, 6, null, null, false, 0, false, 0, 0);
    }


    // create the decode table/vector if not already created
    if (reply_ == null) {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (i = 0; i < REPLY_TABLE_SIZE; i++) {
        reply_[i] = new DecodeEngineInfo();
      }

      i = 0;
      // The reply value uses SignedByteFormat and the open count uses DecByteFormat, so the same
      // byte width is shown signed in one row and unsigned in the other.
      reply_[i++].addElement ("NW_SEMAPHORE_VALUE", 1, fmt_sigbyte, null, false, 0,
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
      // One unnamed two-wide row covers both reply bytes in summary mode.
      replySumm_[i++].addElement (null, 2, null, null, false, 0, false, 0, 0);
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

    service_name = new String(bundle.getString("NW_EXAMINE_SEMAPHORE"));

    // Call parent to decode things.

    super.decodeReply (format, info, data, dataLen, out, bundle,
        varWordsBundle, decodeNames, decodeValues, decodeSuccess, decodeOffset);

    //----------------------

    // Now decode the data elements.

    int HEADER_ONLY_OUTPUT = 1;
    DecodeEngine decode = new DecodeEngine();
    DecodeEngineInfo [] table = null;
    int status = 0;

    // Format 3 selects reply_ and format 4 selects replySumm_; any other value leaves table null,
    // and processHeader receives it as it is.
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

    // getString throws MissingResourceException when the key is absent.
    service_name = new String(bundle.getString("NW_EXAMINE_SEMAPHORE"));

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

    // The same format codes choose between the request tables: 3 for full and 4 for summary.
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

    // The result of this call, not the parent's decodeRequest, is what the method returns.
    status = decode.processHeader (
        table, data, decodeSuccess, out, decodeOffset, bundle,
        varWordsBundle, decodeValues, format, HEADER_ONLY_OUTPUT);

    // The status from our decode procedure is returned.

    return (status);
  }


}
