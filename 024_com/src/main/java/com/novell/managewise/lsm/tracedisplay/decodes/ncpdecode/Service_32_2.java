/*
 * Decodes the request of the service whose display name comes from the NW_WAIT_ON_SEMAPHORE bundle
 * key. Each construction writes NW_TIMEOUT into slot 0xFE of the static
 * Service.completionCodeMappings__ keys array, which is shared through the Service class rather
 * than kept per instance. The constructor then builds a four-row full table and a one-row summary
 * table. decodeRequest runs the parent's request decoding and returns the processHeader status for
 * the table chosen by format. decodeReply sets the name and returns the parent's result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_32_2 extends Service implements ServiceDefines {

  /**
   * The request rows are 1+1+4+2 = 8 wide (function code, subfunction code, handle, timeout), and
   * the single summary row is also 8.
   */
  private static final int REQUEST_HDR_SIZE = 8;
  private static final int REQ_TABLE_SIZE = 4;

  /**
   * Only decodeRequest uses these tables; there are no reply tables, because replies are decoded
   * entirely by the parent.
   */
  private DecodeEngineInfo request_[] = null;
  private DecodeEngineInfo requestSumm_[] = null;

  //*************************************************************************

  public Service_32_2()
  {
    // The constructor writes the shared completion-code slot before the tables are built, and it
    // does so on every instantiation.
    int i = 0;
    DecFormat fmt_dec = new DecFormat();
    HexLongFormat fmt_hexlng = new HexLongFormat();
    WordFormat fmt_word = new WordFormat();

    // completion code 0xFE means a timeout for this call
    Service.completionCodeMappings__.keys[0xFE] = new String("NW_TIMEOUT");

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
      request_[i++].addElement ("NW_SEMAPHORE_HANDLE", 4, fmt_hexlng, null, false, 0,
                             true, 0, 0);
      // The timeout is two wide and uses WordFormat; as the last row it passes false for the
      // seventh argument, while the rows before it pass true.
      request_[i++].addElement ("NW_SEMAPHORE_TIMEOUT", 2, fmt_word, null, false, 0,
                             false, 0, 0);
    }
    if (requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[1];
      for (i = 0; i < 1; i++) {
        requestSumm_[i] = new DecodeEngineInfo();
      }

      i = 0;
      // In summary mode one unnamed eight-wide row covers the whole request.
      requestSumm_[i++].addElement (null, 8, null, null, false, 0, false, 0, 0);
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

    service_name = new String(bundle.getString("NW_WAIT_ON_SEMAPHORE"));

    // Call parent to decode things.

    return (super.decodeReply (
      format, info, data, dataLen, out, bundle, varWordsBundle,
      decodeNames, decodeValues, decodeSuccess, decodeOffset));
  }


  //*************************************************************************

  public int decodeRequest (
      int format, ReqInfo info, ByteArrayInputStream data, int dataLen,
      OutputBuffer out, ResourceBundle bundle, ResourceBundle varWordsBundle,
      Vector decodeNames, Vector decodeValues,
      int [] decodeSuccess, int [] decodeOffset)
      throws Exception
  {

    // getString throws MissingResourceException when the key is missing from the bundle.
    service_name = new String(bundle.getString("NW_WAIT_ON_SEMAPHORE"));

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

    // Format 3 gives request_ and format 4 gives requestSumm_; any other value leaves table null
    // for processHeader.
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

    status = decode.processHeader (
        table, data, decodeSuccess, out, decodeOffset, bundle,
        varWordsBundle, decodeValues, format, HEADER_ONLY_OUTPUT);


    // The status from our decode procedure is returned.

    return (status);
  }

}
