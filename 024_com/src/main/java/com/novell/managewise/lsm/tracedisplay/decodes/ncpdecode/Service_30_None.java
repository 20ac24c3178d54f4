/*
 * Decodes the request of the service whose display name comes from the NW_CLEAR_PHYSICAL_RECORD
 * bundle key, turning the leading bytes into labelled fields. The constructor fills two field
 * tables, a five-row full table and a three-row summary table. decodeRequest first runs the
 * parent's request decoding, then picks a table by the format code and passes it to
 * DecodeEngine.processHeader. Replies have no table of their own: decodeReply sets the service
 * name and returns whatever the parent's decodeReply returns.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameSummaryFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_30_None extends Service implements ServiceDefines {

  /**
   * The widths given to addElement add up to this value in both tables: the full rows are
   * 1+1+6+4+4 = 16 and the summary rows are 2+6+8 = 16.
   */
  private static final int REQUEST_HDR_SIZE = 16;
  private static final int REQ_TABLE_SIZE = 5;
  private static final int REQ_SUMM_TABLE_SIZE = 3;

  /**
   * Holds one DecodeEngineInfo per row, and each row gets exactly one addElement call in the
   * constructor, so the array length has to match the number of calls made below.
   */
  private DecodeEngineInfo request_[] = null;
  private DecodeEngineInfo requestSumm_[] = null;


  //*************************************************************************

  public Service_30_None()
  {
    int i = 0;
    DecFormat fmt_dec = new DecFormat();
    LongFormat fmt_long = new LongFormat();

    // create the decode table/vector if not already created
    if (request_ == null) {

      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      // Every slot must hold an object before the row-filling calls, or request_[i++].addElement
      // would throw a NullPointerException on an empty slot.
      for (i = 0; i < REQ_TABLE_SIZE; i++) {
        request_[i] = new DecodeEngineInfo();
      }

      // now fill in a row at a time
      i = 0;
      request_[i++].addElement ("NW_FUNCTION_CODE", 1, fmt_dec, null, false, 0,
                             false, 0, 0);
      // An unnamed one-wide row with no formatter sits between the function code and the file
      // handle; its width still counts toward the 16.
      request_[i++].addElement (null, 1, null, null, false, 0, true, 0, 0);
      // The six-wide file handle is rendered by the name-aware handle format rather than a plain
      // number format.
      request_[i++].addElement ("NW_FILE_HANDLE", 6, new NWDispFileHandleWithNameFormat(),
                             null, false,0, true, 0, 0);
      request_[i++].addElement ("NW_LOCK_AREA_START_OFFSET", 4, fmt_long, null, false, 0,
                             true, 0, 0);
      request_[i++].addElement ("NW_LOCK_AREA_LENGTH", 4, fmt_long, null, false, 0,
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
      // The summary rows cover the same 16 widths in coarser groups: 2 spans the function code and
      // the unnamed row, 6 spans the file handle, and 8 spans the start offset and the length.
      requestSumm_[i++].addElement (null, 2, null, null, false, 0, false, 0, 0);
      requestSumm_[i++].addElement(null, 6, new NWDispFileHandleWithNameSummaryFormat(),
                             null, false, 0, false, 0, 0);
      requestSumm_[i++].addElement(null, 8, null, null, false, 0, false, 0, 0);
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

    service_name = new String(bundle.getString("NW_CLEAR_PHYSICAL_RECORD"));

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

    // ResourceBundle.getString throws MissingResourceException if the key is absent, so a bundle
    // without this key stops the decode before any field is read.
    service_name = new String(bundle.getString("NW_CLEAR_PHYSICAL_RECORD"));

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

    // Format 3 selects the full table and format 4 the summary table; any other value leaves table
    // null and passes it to processHeader as it is.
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

    // This method returns the status from processHeader; the parent's decodeRequest return value
    // is not used.
    status = decode.processHeader (
        table, data, decodeSuccess,
        out, decodeOffset, bundle, varWordsBundle,
        decodeValues, format, HEADER_ONLY_OUTPUT);


    // The status from our decode procedure is returned.

    return (status);
  }

}
