/*
 * Decodes the two-field request of the service whose display name comes from the
 * NW_CLEAR_PHYSICAL_RECORD_SET bundle key. The constructor builds a two-row full table and a
 * one-row summary table. decodeRequest runs the parent's request decoding, chooses a table by
 * format code and hands it to DecodeEngine.processHeader, whose status it returns. decodeReply
 * only sets the service name and returns the parent's reply result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_31_None extends Service implements ServiceDefines {

  /**
   * The full table covers 1+1 = 2, the function code and the lock flag, and the summary table uses
   * a single row of width 2, so both tables span this size.
   */
  private static final int REQUEST_HDR_SIZE = 2;
  private static final int REQ_TABLE_SIZE = 2;
  private static final int REQ_SUMM_TABLE_SIZE = 1;

  /**
   * Needs one DecodeEngineInfo for each addElement call in the constructor; a shorter array would
   * throw ArrayIndexOutOfBoundsException on the extra call.
   */
  private DecodeEngineInfo request_[] = null;
  private DecodeEngineInfo requestSumm_[] = null;


  //*************************************************************************

  public Service_31_None()
  {
    int i = 0;
    DecFormat fmt_dec = new DecFormat();


    // create the decode table/vector if not already created
    if (request_ == null) {

      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      // Each slot gets an object before any addElement call, since calling it on a null slot would
      // throw.
      for (i = 0; i < REQ_TABLE_SIZE; i++) {
        request_[i] = new DecodeEngineInfo();
      }

      // now fill in a row at a time
      i = 0;
      request_[i++].addElement ("NW_FUNCTION_CODE", 1, fmt_dec, null, false, 0,
                             false, 0, 0);
      // Unlike the function code row, this row passes NWMaps.SyncLockFlagCodes as the fourth
      // addElement argument, where every other row shown here passes null.
      request_[i++].addElement ("NW_LOCK_FLAG", 1, fmt_dec, 
                             NWMaps.SyncLockFlagCodes,
                             false, 0,
                             false, 0, 0);
    }


    // create the decode table/vector if not already created
    if (requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
      for (i = 0; i < REQ_SUMM_TABLE_SIZE; i++) {
        requestSumm_[i] = new DecodeEngineInfo();
      }

      // now fill in a row at a time
      i = 0;
      // One unnamed two-wide row spans both request bytes in the summary view.
      requestSumm_[i++].addElement (null, 2, null, null, false, 0, false, 0, 0);

    }

    return;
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

    service_name = new String(bundle.getString("NW_CLEAR_PHYSICAL_RECORD_SET"));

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
    service_name = new String(bundle.getString("NW_CLEAR_PHYSICAL_RECORD_SET"));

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

    // Format 3 gives the full table and format 4 the summary table; any other value leaves table
    // null.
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
        table, data, decodeSuccess,
        out, decodeOffset, bundle, varWordsBundle,
        decodeValues, format, HEADER_ONLY_OUTPUT);


    // The status from our decode procedure is returned.

    return (status);
  }

}
