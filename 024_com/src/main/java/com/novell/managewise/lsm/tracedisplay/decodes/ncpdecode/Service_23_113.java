/*
 * Decodes one queue-job service's request and reply bytes into display lines by pairing fixed
 * field-layout tables with a DecodeEngine. The constructor builds four tables for each instance: a
 * per-field request layout, a one-span request summary, two reply layouts for the detail view, and
 * a three-span reply summary. decodeRequest and decodeReply first set service_name and run the
 * base-class decode. They then pick a table by the detail argument (3 for detail, 4 for summary)
 * and let processHeader read that layout from the stream. In the detail reply, two
 * NWDispServerTime values are read between the two reply tables, so all four steps advance one
 * shared stream position.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This is the ServiceQueueJob class.
 *
 */
public class Service_23_113 extends Service implements ServiceDefines {
  /**
   * Sum of the request_ entry widths, 1 + 2 + 1 + 4 + 2 = 10; the single summary span below covers
   * the same 10 bytes.
   */
  private static final int REQUEST_HDR_SIZE = 1 + 2 + 1 + 4 + 2; // 10
  /**
   * Must match the number of addElement calls on request_, because each call takes the next slot
   * through index++. A sixth call would throw ArrayIndexOutOfBoundsException, and a missing call
   * would leave an empty DecodeEngineInfo in the layout.
   */
  private static final int REQ_TABLE_SIZE = 5;

  /**
   * Per-field request layout for the detail view; requestSumm_ holds the one-span layout for the
   * summary view.
   */
  private DecodeEngineInfo request_[] = null;
  private DecodeEngineInfo requestSumm_[] = null;


  /**
   * Width of the reply1_ entries, 1 + 1 + 4 + 4 = 10 bytes; these are read before the two time
   * values.
   */
  private static final int REPLY1_HDR_SIZE = 2 + 2 + 1 + 1 + 4;   // 10
  private static final int REPLY1_TABLE_SIZE = 4;

  /**
   * Width of the reply2_ entries, 2 + 2 + 1 + 1 + 14 + 6 + 1 + 1 + 4 = 32; the summary table
   * derives its first span from this value.
   */
  private static final int REPLY2_HDR_SIZE = 2 + 2 + 1 + 1 + 14 + 6 + 1 + 1 + 4;   // 32
  private static final int REPLY2_TABLE_SIZE = 9;

  private DecodeEngineInfo reply1_[] = null;
  private DecodeEngineInfo reply2_[] = null;
  /**
   * Three consecutive spans that the summary view reads in place of reply1_, the two time values
   * and reply2_.
   */
  private DecodeEngineInfo replySumm_[] = null;


  /**
   * The fields start out null, so each new instance fills every table here. Each format object is
   * shared by all entries that use that kind of formatting.
   */
  public Service_23_113() {

    int index;
    int i;

    DecFormat fmt_DecFmt = new DecFormat();
    HByteFormat fmt_HByteFmt = new HByteFormat();
    HexLongFormat fmt_HexLongFmt = new HexLongFormat();
    DecByteFormat fmt_DecByteFmt = new DecByteFormat();
    WordFormat fmt_WordFmt = new WordFormat();
    HexWordFormat fmt_HexWordFmt = new HexWordFormat();
    FlagFormat fmt_FlagFmt = new FlagFormat();
    AsciizFormat fmt_AsciizFmt = new AsciizFormat();

    // setup request table
    if (request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (i = 0; i < REQ_TABLE_SIZE; i++) {
        request_[i] = new DecodeEngineInfo();
      }

      index = 0;
      // Entries are listed in the order their bytes appear in the request. Each call gives a
      // bundle key, a byte width and a format, with an optional value map as the fourth argument.
      request_[index++].addElement("NW_FUNCTION_CODE", 1, fmt_DecFmt, null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, fmt_DecFmt, null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, fmt_DecFmt, null, false, 0, true, 0, 0);
      request_[index++].addElement("NW_QUEUE_ID", 4, fmt_HexLongFmt, null, false, 0, true, 0, 0);
      // The final entry passes false as the seventh argument, where each earlier entry passes
      // true, and it maps its 2-byte value through NWMaps.ObjectTypeCodes.
      request_[index++].addElement("NW_TARGET_SERVICE_TYPE", 2, fmt_DecFmt, NWMaps.ObjectTypeCodes, false, 0, false, 0, 0);
    }

    if (requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[1];
      for (i = 0; i < 1; i++) {
        requestSumm_[i] = new DecodeEngineInfo();
      }
      // A null key and a null format with width 10 cover the whole request header as one unnamed
      // span on the summary line.
      requestSumm_[0].addElement(null, 10, null, null, false, 0, false, 0, 0);
    }

    // setup reply table
    if (reply1_ == null) {
      reply1_ = new DecodeEngineInfo[REPLY1_TABLE_SIZE];
      for (i = 0; i < REPLY1_TABLE_SIZE; i++)
        reply1_[i] = new DecodeEngineInfo();

      index = 0;
      reply1_[index++].addElement("NW_CLIENT_STATION", 1, fmt_DecByteFmt, null, false, 0, true, 0, 0);
      reply1_[index++].addElement("NW_CLIENT_TASK_NUMBER", 1, fmt_DecByteFmt, null, false, 0, true, 0, 0);
      reply1_[index++].addElement("NW_CLIENT_ID_NUMBER", 4, fmt_HexLongFmt, null, false, 0, true, 0, 0);
      reply1_[index++].addElement("NW_TARGET_SERVER_ID_NUMBER", 4, fmt_HexLongFmt, null, false, 0, false, 0, 0);
    }

    if (reply2_ == null) {
      reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
      for (i = 0; i < REPLY2_TABLE_SIZE; i++)
        reply2_[i] = new DecodeEngineInfo();

      index = 0;
      reply2_[index++].addElement("NW_JOB_NUMBER", 2, fmt_WordFmt, null, false, 0, true, 0, 0);
      reply2_[index++].addElement("NW_JOB_TYPE", 2, fmt_HexWordFmt, null, false, 0, true, 0, 0);
      reply2_[index++].addElement("NW_JOB_POSITION", 1, fmt_DecByteFmt, null, false, 0, true, 0, 0);
      // Uses FlagFormat with the NWMaps.JobControlFlags map; it is the only reply2_ entry that has
      // a value map.
      reply2_[index++].addElement("NW_JOB_CONTROL_FLAGS", 1, fmt_FlagFmt, NWMaps.JobControlFlags, false, 0, true, 0, 0);
      // A fixed 14-byte field read with AsciizFormat, so the name takes 14 bytes of the layout
      // whatever the length of its text.
      reply2_[index++].addElement("NW_JOB_FILE_NAME", 14, fmt_AsciizFmt, null, false, 0, true, 0, 0);
      reply2_[index++].addElement("NW_JOB_FILE_HANDLE", 6, fmt_HByteFmt, null, false, 0, true, 0, 0);
      reply2_[index++].addElement("NW_SERVER_STATION", 1, fmt_DecByteFmt, null, false, 0, true, 0, 0);
      reply2_[index++].addElement("NW_SERVER_TASK_NUMBER", 1, fmt_DecByteFmt, null, false, 0, true, 0, 0);
      reply2_[index++].addElement("NW_SERVER_ID_NUMBER", 4, fmt_HexLongFmt, null, false, 0, false, 0, 0);
    }

    index = 0;
    if (replySumm_ == null) {
      replySumm_ = new DecodeEngineInfo[3];
      for (i = 0; i < 3; i++) {
        replySumm_[i] = new DecodeEngineInfo();
      }

      index = 0;
      // A leading span of 32 - 4 = 28 bytes with no key or format; it places the file-name span
      // that follows at byte offset 28 of the summary read.
      replySumm_[index++].addElement(null, REPLY2_HDR_SIZE - 4, null, null, false, 0, false, 0, 0);
      replySumm_[index++].addElement(null, 14, fmt_AsciizFmt, null, false, 0, false, 0, 0);
      // The trailing 12 bytes equal the reply2_ widths after the file name, 6 + 1 + 1 + 4, so the
      // summary consumes 28 + 14 + 12 = 54 bytes in all.
      replySumm_[index++].addElement(null, 12, null, null, false, 0, false, 0, 0);
    }
  }


  /**
   * Returns the base-class size unless detail is 3 or 4. In those two cases that value is replaced
   * by the size reported by the last decode step that runs.
   */
  public int decodeReply(int detail, ReqInfo nwReq, ByteArrayInputStream replyStream, int displacement, OutputBuffer buf,
                         ResourceBundle srvBundle, ResourceBundle errBundle, Vector callInfo, Vector callBufStream,
                         int counts[], int indexes[]) throws Exception {

    int funcSize;

    boolean decodeData = false;

    service_name = new String((srvBundle.getString("NW_SERVICE_QUEUE_JOB")));

    // process the callInfo if it exists
    funcSize = super.decodeReply(detail, nwReq, replyStream, displacement, buf, srvBundle, errBundle, callInfo, callBufStream, counts, indexes);

    int currentLevel = 1;
    NWDispServerTime data = null;
    DecodeEngine decData = new DecodeEngine();

    switch (detail) {
      case 3: // detail view
        funcSize = decData.processHeader(reply1_, replyStream, counts, buf, indexes, srvBundle, errBundle, callBufStream,
                detail, currentLevel);
        // A zero size stops the decode at once and returns 0, so no later field is read after a
        // step that yielded nothing.
        if (funcSize == 0)
          return (0);

        // Both time values come after reply1_ and before reply2_ and read from the same
        // replyStream. Moving any step would shift every field decoded after it.
        data = new NWDispServerTime("NW_TARGET_EXECUTION_TIME", decodeData);
        funcSize = data.decode(detail, nwReq, replyStream, displacement, buf, srvBundle, errBundle, callInfo, callBufStream,
                counts, indexes, currentLevel);

        if (funcSize == 0)
          return (0);

        data = new NWDispServerTime("NW_JOB_ENTRY_TIME", decodeData);
        funcSize = data.decode(detail, nwReq, replyStream, displacement, buf, srvBundle, errBundle, callInfo, callBufStream,
                counts, indexes, currentLevel);

        if (funcSize == 0)
          return (0);

        // Its result, not the result of any earlier step, becomes the size returned for the detail
        // view.
        funcSize = decData.processHeader(reply2_, replyStream, counts, buf, indexes, srvBundle, errBundle, callBufStream,
                detail, currentLevel);

        break;

      // The summary view decodes the whole reply in one processHeader pass over replySumm_,
      // without the time objects.
      case 4: // summary view
        // just summarize this one
        funcSize = decData.processHeader(replySumm_, replyStream, counts, buf, indexes, srvBundle, errBundle, callBufStream,
                detail, currentLevel);
        break;

      // Any other detail value keeps funcSize as returned by the base-class decode.
      default:
        break;
    }

    return (funcSize);

  }


  /**
   * The base-class return value is dropped; the result is processHeader's size for whichever table
   * detail selects.
   */
  public int decodeRequest(int detail, ReqInfo nwReq, ByteArrayInputStream funcStream, int displacement, OutputBuffer buf,
                           ResourceBundle srvBundle, ResourceBundle errBundle, Vector callInfo, Vector callBufStream,
                           int counts[], int indexes[]) throws Exception {

    service_name = new String((srvBundle.getString("NW_SERVICE_QUEUE_JOB")));

    // process the callInfo if it exists
    super.decodeRequest(detail, nwReq, funcStream, displacement, buf, srvBundle, errBundle, callInfo, callBufStream, counts, indexes);

    int currentLevel = 1;
    DecodeEngine decData = new DecodeEngine();
    DecodeEngineInfo dataDecode[] = null;

    // Detail 3 reads request_ field by field; detail 4 reads requestSumm_ as one 10-byte span.
    switch (detail) {
      case 3: // detail view
        dataDecode = request_;
        break;

      case 4: // summary view
        dataDecode = requestSumm_;
        break;
    }

    return (decData.processHeader(dataDecode, funcStream, counts, buf, indexes, srvBundle, errBundle, callBufStream,
            detail, currentLevel));
  }
}
