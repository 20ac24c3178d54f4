/*
 * Decodes one request/reply pair: a request carrying a 4-byte volume number, and a reply carrying
 * a long run of fixed-size volume statistics followed by a Pascal-style volume name. The
 * constructor builds four field tables once per instance: a detail and a summary table for each
 * direction. The decode methods pick a table by level and hand it to DecodeEngine.processHeader.
 * The reply method then passes the stream position it got back to DispPascalString for the
 * trailing name. Both decode methods set service_name before calling the superclass, so the
 * superclass sees the current service label.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.GreenwichMeanTimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Each table entry's size must match the stream layout, because processHeader reads the entries in
 * array order from the same ByteArrayInputStream.
 */
public class Service_22_51 extends Service implements ServiceDefines
{
  // Request structure table parameters
  private static final int REQ_TABLE_SIZE = 4;
  /**
   * Sum of the request detail entries: 1 (function) + 2 (subfunction length) + 1 (subfunction
   * code) + 4 (volume number) = 8, so the summary table consumes exactly the bytes the detail
   * table decodes.
   */
  private static final int REQUEST_HDR_SIZE = 8;

  /**
   * Detail table (level 3) and summary table (level 4) for the request; per-instance fields,
   * filled by the constructor.
   */
  private DecodeEngineInfo[] request_         = null;
  private DecodeEngineInfo[] requestSumm_     = null;


  // Reply structure table parameters
  private static final int REPLY_TABLE_SIZE = 34;
  /**
   * Sum of the reply detail entries: one 2-byte length plus 33 four-byte fields, 2 + 33*4 = 134,
   * so a summary decode ends at the same offset as a detail decode, where the volume name starts.
   */
  private static final int REPLY_HDR_SIZE = 134;

  private DecodeEngineInfo[] reply_         = null;
  private DecodeEngineInfo[] replySumm_     = null;

  /**
   * This method is the constructor for this class.  It sets up the request
   * structure definition tables.
   */
  public Service_22_51() {
    // Shared format objects, reused across many entries; the word and GMT formats are instead
    // created inline for their single entries.
    DecFormat decFmt = new DecFormat();
    LongLoHiFormat llhfmt = new LongLoHiFormat();
    HexLongLoHiFormat hllhfmt = new HexLongLoHiFormat();

    // Setup Request Definition Table
    int cnt=0;
    if (request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (int i=0; i<REQ_TABLE_SIZE; i++) {
        request_[i] = new DecodeEngineInfo();
      }

      // The seventh argument is true on every entry except the last in each table.
      request_[cnt++].addElement("NW_FUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
      request_[cnt++].addElement("NW_SUBFUNCTION_LEN",2,decFmt,null,false,0,true,0,0);
      request_[cnt++].addElement("NW_SUBFUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
      // A 4-byte volume number read with the low-high long format, unlike the 1-byte volume number
      // in the 22/5 reply.
      request_[cnt++].addElement("NW_VOLUME_NUMBER",4,llhfmt,null,false,0,false,0,0);
    }

    if (requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[1];
      for (int i=0; i<1; i++) {
        requestSumm_[i] = new DecodeEngineInfo();
      }

      // One nameless element whose length covers the whole 8-byte request header, so level 4
      // treats the header as a single block.
      requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
    }

    // Setup Reply Definition Table
    cnt=0;
    if (reply_ == null) {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (int i=0; i<REPLY_TABLE_SIZE; i++) {
        reply_[i] = new DecodeEngineInfo();
      }

      // There are 34 entries, matching REPLY_TABLE_SIZE; adding or removing a field requires
      // changing both the size constant and REPLY_HDR_SIZE.
      reply_[cnt++].addElement("NW_VOLUME_INFO_LENGTH",2,new WordLoHiFormat(),null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_VOLUME_TYPE",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_STATUS_FLAG_BITS",4,hllhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_SECTOR_SIZE",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_SECTORS_PER_CLUSTER",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_VOLUME_SIZE_IN_CLUSTERS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_FREED_CLUSTERS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_SUB_ALLOC_FREEABLE_CLUSTERS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_FREEABLE_LIMBO_SECTORS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_NON_FREEABLE_LIMBO_SECTORS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_NON_FREEABLE_AVAIL_SUB_ALLOC_SECTORS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_NOT_USEABLE_SUB_ALLOC_SECTORS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_SUB_ALLOC_CLUSTERS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_DATA_STREAMS_COUNT",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_LIMBO_DATA_STREAMS_COUNT",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_OLDEST_DELETED_FILE_AGE_IN_TRICKS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_COMPRESSED_DATA_STREAMS_COUNT",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_COMPRESSED_LIMBO_DATA_STREAMS_COUNT",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_UNCOMPRESSABLE_DATA_STREAMS_COUNT",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_PRE_COMPRESSED_SECTORS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_COMPRESSED_SECTORS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_MIGRATED_FILES",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_MIGRATED_SECTORS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_CLUSTERS_USED_BY_FAT",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_CLUSTERS_USED_BY_DIRECTORIES",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_CLUSTERS_USED_BY_EXTENDED_DIRECTORIES",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_TOTAL_DIRECTORY_ENTRIES",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_UNUSED_DIRECTORY_ENTRIES",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_TOTAL_EXTENDED_DIRECTORY_EXTANTS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_UNUSED_EXTENDED_DIRECTORY_EXTANTS",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_EXTENDED_ATTRIBUTES_DEFINED",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_EXTENDED_ATTRIBUTE_EXTANTS_USED",4,llhfmt,null,false,0,true,0,0);
      reply_[cnt++].addElement("NW_DIRECTORY_SERVICES_OBJECT_ID",4,llhfmt,null,false,0,true,0,0);
      // The last fixed field is a 4-byte timestamp decoded by GreenwichMeanTimeFormat built with
      // 1970. Its false seventh argument marks it as the table's final entry.
      reply_[cnt++].addElement("NW_VOLUME_LAST_MODIFIED_DATE_AND_TIME",4,new GreenwichMeanTimeFormat(1970,true),null,false,0,false,0,0);
    }

    if (replySumm_ == null) {
      replySumm_ = new DecodeEngineInfo[1];
      for (int i=0; i<1; i++) {
        replySumm_[i] = new DecodeEngineInfo();
      }

      // A single block of REPLY_HDR_SIZE bytes, so the summary level skips to the volume name
      // without listing each statistic.
      replySumm_[0].addElement(null,REPLY_HDR_SIZE,null,null,false,0,false,0,0);
    }
  }

  /**
   * This method decodes the Reply buffer for the NW function code 22,
   * subfunction code 51.
   *
   */
  public int decodeReply(int level,
      ReqInfo reqInfo,
      ByteArrayInputStream strm,
      int replyLen,
      OutputBuffer output_buffer,
      ResourceBundle bundle,
      ResourceBundle summBundle,
      Vector handles,
      Vector summHandles,
      int[] currentHandleBase,
      int[] summHandleBase
            ) throws Exception {

    // The bundle lookup throws MissingResourceException if the key is absent, before any bytes are
    // decoded.
    service_name = new String(bundle.getString("NW_GET_EXTENDED_VOL_INFO"));
    super.decodeReply(level,reqInfo,strm,replyLen,output_buffer,bundle,summBundle,handles,summHandles,currentHandleBase,summHandleBase);

    DecodeEngine del = new DecodeEngine();

    // This starting value is passed in as the processed-byte count; processHeader returns the
    // updated count that the name decode continues from.
    int bytes_processed=1;

    DecodeEngineInfo[] currentTable=null;

    // Level 3 selects the per-field table and level 4 the one-block table; both leave the stream
    // at the same offset.
    switch(level) {
    case 3 :    // detail
      currentTable=reply_;
      break;
    case 4 :    // summary
      currentTable=replySumm_;
      break;
    }

    // This consumes the 134 fixed bytes, or one 134-byte block at summary level, before the
    // variable-length name.
    bytes_processed = del.processHeader(
        currentTable,        // Reply structure table
        strm,                // Input Buffer Stream
        currentHandleBase,   // Input Struc Indexes
        output_buffer,       // Output Buffer
        summHandleBase,      // Input Struc Indexes
        bundle,              // Detail Level Resource Bundle
        summBundle,          // Summary Level Resource Bundle
        summHandles,         // Summary Level Handles Vector
        level,              // Detail or summary level
        bytes_processed);    // Length of bytes processed so far

    // A zero result from processHeader stops decoding here, so DispPascalString never reads from a
    // stream that the header step failed on.
    if (bytes_processed==0) {
      return 0;
    }

    // The volume name follows the fixed block as a length-prefixed string, so it cannot go in the
    // fixed-size table.
    DispPascalString dps = new DispPascalString("NW_VOLUME_NAME");
    bytes_processed = dps.decode(level,reqInfo,strm,replyLen,output_buffer,bundle,summBundle,
        handles,summHandles,currentHandleBase,summHandleBase,bytes_processed);

    // The result is whatever DispPascalString returns after decoding the name.
    return bytes_processed;
  }

  /**
   * This method decodes the Request buffer for the NW function code 22,
   * subfunction code 51.
   *
   */
  public int decodeRequest(int level,
      ReqInfo reqInfo,
      ByteArrayInputStream strm,
      int replyLen,
      OutputBuffer output_buffer,
      ResourceBundle bundle,
      ResourceBundle summBundle,
      Vector handles,
      Vector summHandles,
      int[] currentHandleBase,
      int[] summHandleBase
          ) throws Exception {

    // Uses the same service label as decodeReply, so a request and its reply display under one
    // name.
    service_name = new String(bundle.getString("NW_GET_EXTENDED_VOL_INFO"));
    super.decodeRequest(level,reqInfo,strm,replyLen,output_buffer,bundle,summBundle,handles,summHandles,currentHandleBase,summHandleBase);

    DecodeEngine del = new DecodeEngine();

    int bytes_processed=1;

    DecodeEngineInfo[] currentTable=null;


    // Same level selection as decodeReply, but over the request tables.
    switch(level) {
    case 3 :    // detail
      currentTable=request_;
      break;
    case 4 :    // summary
      currentTable=requestSumm_;
      break;
    }


    // The request has no variable part, so the header decode is the whole request.
    bytes_processed = del.processHeader(
        currentTable,        // Request structure table
        strm,                // Input Buffer Stream
        currentHandleBase,   // Input Struc Indexes
        output_buffer,       // Output Buffer
        summHandleBase,      // Input Struc Indexes
        bundle,              // Detail Level Resource Bundle
        summBundle,          // Summary Level Resource Bundle
        summHandles,         // Summary Level Handles Vector
        level,      // Detail or summary level
        bytes_processed);    // Length of bytes processed so far

    // Unlike decodeReply, a zero result is returned as is, with no later step to skip.
    return bytes_processed;
  }
}
