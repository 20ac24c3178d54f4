/*
 * Decodes the request of a restore-queue-server-rights service into display lines, and leaves the
 * reply to the base class. The request carries only the function code, subfunction length and
 * subfunction code, so the detail table has three entries and the summary table has one 4-byte
 * span. decodeRequest runs the base-class decode and then applies the table selected by detail.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 *
 * This is the RestoreQueueServerRights class.
 *
 */


public class Service_23_117 extends Service implements ServiceDefines
{
  /**
   * Widths of the three request_ entries: 1 + 2 + 1 = 4, equal to the summary span.
   */
  private static final int REQUEST_HDR_SIZE = 1 + 2 + 1;  // 4
  /**
   * Three slots, matching the three addElement calls that fill them in order through index++.
   */
  private static final int REQ_TABLE_SIZE = 3;

  private DecodeEngineInfo request_[] = null;
  private DecodeEngineInfo requestSumm_[] = null;

  /**
   * Both tables are null on a new instance and are filled here, with one DecFormat shared by all
   * three entries.
   */
  public Service_23_117()
  {

    int index;
    int i;

    DecFormat fmt_DecFmt = new DecFormat();

    // setup request table
    if (request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (i=0; i<REQ_TABLE_SIZE; i++)
      {
        request_[i] = new DecodeEngineInfo();
      }

      index = 0;
      request_[index++].addElement("NW_FUNCTION_CODE", 1, fmt_DecFmt, null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, fmt_DecFmt, null, false, 0, true, 0, 0);
      // The subfunction code closes the table, so it passes false as the seventh argument.
      request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, fmt_DecFmt, null, false, 0, false, 0, 0);
    }


    if (requestSumm_ == null)
    {
      requestSumm_ = new DecodeEngineInfo[1];
      for (i=0; i<1; i++)
      {
        requestSumm_[i] = new DecodeEngineInfo();
      }
      // Covers the 4-byte request as one unnamed span for the summary line.
      requestSumm_[0].addElement(null, 4, null, null, false, 0, false, 0, 0);
    }
  }


  /**
   * Adds no reply fields of its own; it returns the base-class size unchanged, with zero returned
   * as zero.
   */
  public int decodeReply(int detail, ReqInfo nwReq, ByteArrayInputStream replyStream, int displacement, OutputBuffer buf,
                         ResourceBundle srvBundle, ResourceBundle errBundle, Vector callInfo, Vector callBufStream,
                         int counts[], int indexes[])
                         throws Exception
  {

    int funcSize;

    // Looked up in the service bundle on each call; an absent key makes getString throw
    // MissingResourceException.
    service_name = new String((srvBundle.getString("NW_RESTORE_QUEUE_SERVER_RIGHTS")));

    // process the callInfo if it exists
    funcSize = super.decodeReply(detail, nwReq, replyStream, displacement, buf, srvBundle,
                                   errBundle, callInfo, callBufStream, counts, indexes);
    if (funcSize == 0)
      return(0);

    return(funcSize);

  }



  /**
   * The base-class result is not kept; the returned size is processHeader's for the chosen table.
   */
  public int decodeRequest(int detail, ReqInfo nwReq, ByteArrayInputStream funcStream, int displacement, OutputBuffer buf,
                           ResourceBundle srvBundle, ResourceBundle errBundle, Vector callInfo, Vector callBufStream,
                           int counts[], int indexes[])
                           throws Exception
  {

    service_name = new String((srvBundle.getString("NW_RESTORE_QUEUE_SERVER_RIGHTS")));

    // process the callInfo if it exists
    super.decodeRequest(detail, nwReq, funcStream, displacement, buf, srvBundle,
                                     errBundle, callInfo, callBufStream, counts, indexes);

    int currentLevel = 1;
    DecodeEngine decData = new DecodeEngine();
    DecodeEngineInfo dataDecode[] = null;

    // Detail 3 uses the three-field table; detail 4 uses the single 4-byte span.
    switch(detail)
    {
      case 3: // detail view
        dataDecode = request_;
        break;

      case 4: // summary view
        dataDecode = requestSumm_;
        break;
    }

    return(decData.processHeader(dataDecode, funcStream, counts, buf, indexes, srvBundle,
                                      errBundle, callBufStream, detail, currentLevel));
  }
}
