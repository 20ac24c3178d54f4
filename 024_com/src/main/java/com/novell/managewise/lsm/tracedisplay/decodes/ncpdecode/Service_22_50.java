package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes NCP function 22, subfunction 50. The request is a fixed 9-byte header followed by a
 * Pascal string path. The reply is one two-byte access rights word.
 */
public class Service_22_50 extends Service implements ServiceDefines
{
  // Request structure table parameters
  private static final int REQ_TABLE_SIZE = 5;
  /**
   * Sum of the detail request fields: 1 + 2 + 1 + 4 + 1 = 9 bytes. Adding a field to request_
   * means changing this and REQ_TABLE_SIZE together.
   */
  private static final int REQUEST_HDR_SIZE = 9;

  private DecodeEngineInfo[] request_         = null;
  private DecodeEngineInfo[] requestSumm_     = null;


  // Reply structure table parameters
  private static final int REPLY_TABLE_SIZE = 1;
  /**
   * Matches the single two-byte access rights field in reply_.
   */
  private static final int REPLY_HDR_SIZE = 2;

  private DecodeEngineInfo[] reply_         = null;
  private DecodeEngineInfo[] replySumm_     = null;

  /**
   * This method is the constructor for this class.  It sets up the request
   * structure definition tables.
   */
  public Service_22_50() {
    DecFormat decFmt = new DecFormat();
    HByteFormat hByteFormat = new HByteFormat();
    HexLongFormat hexLongFormat = new HexLongFormat();
    FlagWordLoHiFormat flagWordLoHiFormat = new FlagWordLoHiFormat();

    // Setup Request Definition Table
    int cnt=0;
    // The fields start null, so on construction this block always runs.
    if (request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (int i=0; i<REQ_TABLE_SIZE; i++) {
        request_[i] = new DecodeEngineInfo();
      }

      // Slots are filled in order through cnt, so there must be exactly REQ_TABLE_SIZE addElement
      // calls.
      request_[cnt++].addElement("NW_FUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
      request_[cnt++].addElement("NW_SUBFUNCTION_LEN",2,decFmt,null,false,0,true,0,0);
      request_[cnt++].addElement("NW_SUBFUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
      request_[cnt++].addElement("NW_OBJECT_ID",4,hexLongFormat,null,false,0,true,0,0);
      // Last entry of the table, so it passes false as the seventh argument where the earlier
      // entries pass true.
      request_[cnt++].addElement("NW_DIRECTORY_HANDLE",1,hByteFormat,null,false,0,false,0,0);
    }

    if (requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[1];
      for (int i=0; i<1; i++) {
        requestSumm_[i] = new DecodeEngineInfo();
      }

      // A single unlabeled entry spans the same 9 bytes the detail table splits into five fields.
      requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
    }

    // Setup Reply Definition Table
    cnt=0;
    if (reply_ == null) {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (int i=0; i<REPLY_TABLE_SIZE; i++) {
        reply_[i] = new DecodeEngineInfo();
      }

      // The only entry in these tables with a map argument: the word's bits are shown through
      // NWMaps.v3AccessRights.
      reply_[cnt++].addElement("NW_ACCESS_RIGHTS",2,flagWordLoHiFormat,NWMaps.v3AccessRights,false,0,false,0,0);
    }

    if (replySumm_ == null) {
      replySumm_ = new DecodeEngineInfo[1];
      for (int i=0; i<1; i++) {
        replySumm_[i] = new DecodeEngineInfo();
      }

      replySumm_[0].addElement(null,REPLY_HDR_SIZE,null,null,false,0,false,0,0);
    }
  }

  /**
   * This method decodes the Reply buffer for the NW function code 22,
   * subfunction code 50.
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

    // getString throws MissingResourceException when the key is absent. The name is set before the
    // base call runs.
    service_name = new String(bundle.getString("NW_GET_EFFECTIVE_RIGHTS_FOR_DIR_ENTRY"));
    super.decodeReply(level,reqInfo,strm,replyLen,output_buffer,bundle,summBundle,handles,summHandles,currentHandleBase,summHandleBase);

    DecodeEngine del = new DecodeEngine();

    int bytes_processed=1;

    DecodeEngineInfo[] currentTable=null;

    // Levels other than 3 and 4 leave currentTable null.
    switch(level) {
    case 3 :    // detail
      currentTable=reply_;
      break;
    case 4 :    // summary
      currentTable=replySumm_;
      break;
    }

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

    return bytes_processed;
  }

  /**
   * This method decodes the Request buffer for the NW function code 22,
   * subfunction code 50.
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

    service_name = new String(bundle.getString("NW_GET_EFFECTIVE_RIGHTS_FOR_DIR_ENTRY"));
    super.decodeRequest(level,reqInfo,strm,replyLen,output_buffer,bundle,summBundle,handles,summHandles,currentHandleBase,summHandleBase);

    DecodeEngine del = new DecodeEngine();

    int bytes_processed=1;

    DecodeEngineInfo[] currentTable=null;


    switch(level) {
    case 3 :    // detail
      currentTable=request_;
      break;
    case 4 :    // summary
      currentTable=requestSumm_;
      break;
    }


    bytes_processed = del.processHeader(
        currentTable,        // Request structure table
        strm,                // Input Buffer Stream
        currentHandleBase,   // Input Struc Indexes
        output_buffer,       // Output Buffer
        summHandleBase,      // Input Struc Indexes
        bundle,              // Detail Level Resource Bundle
        summBundle,          // Summary Level Resource Bundle
        summHandles,         // Summary Level Handles Vector
        level,               // Detail or summary level
        bytes_processed);    // Length of bytes processed so far

    // A zero count from the header step ends decoding before the path is read.
    if (bytes_processed==0) {
      return 0;
    }

    // The path follows the directory handle and is read from the offset the header step returned.
    DispPascalString dps = new DispPascalString("NW_PATH");
    bytes_processed = dps.decode(level,reqInfo,strm,replyLen,output_buffer,bundle,summBundle,
        handles,summHandles,currentHandleBase,summHandleBase,bytes_processed);

    return bytes_processed;
  }
}
