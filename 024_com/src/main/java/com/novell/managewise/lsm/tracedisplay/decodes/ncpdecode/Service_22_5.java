package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes NCP function 22, subfunction 5. The request is a fixed 4-byte header followed by a
 * Pascal string volume name. The reply is one one-byte volume number.
 */
public class Service_22_5 extends Service implements ServiceDefines
{
  // Request structure table parameters
  private static final int REQ_TABLE_SIZE = 3;
  /**
   * Sum of the detail request fields: 1 + 2 + 1 = 4 bytes. The summary table covers this whole
   * span with a single entry.
   */
  private static final int REQUEST_HDR_SIZE = 4;

  private DecodeEngineInfo[] request_         = null;
  private DecodeEngineInfo[] requestSumm_     = null;


  // Reply structure table parameters
  private static final int REPLY_TABLE_SIZE = 1;
  /**
   * Matches the single one-byte volume number field in reply_.
   */
  private static final int REPLY_HDR_SIZE = 1;

  private DecodeEngineInfo[] reply_         = null;
  private DecodeEngineInfo[] replySumm_     = null;

  /**
   * This method is the constructor for this class.  It sets up the request
   * structure definition tables.
   */
  public Service_22_5() {
    DecFormat decFmt = new DecFormat();
    DecByteFormat decByteFormat = new DecByteFormat();


    // Setup Request Definition Table
    int cnt=0;
    // The fields start null, so on construction this block always runs and each instance builds
    // its own tables.
    if (request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (int i=0; i<REQ_TABLE_SIZE; i++) {
        request_[i] = new DecodeEngineInfo();
      }

      // Entries fill slots in order through cnt, so the number of addElement calls must equal
      // REQ_TABLE_SIZE, or the array index overflows.
      request_[cnt++].addElement("NW_FUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
      request_[cnt++].addElement("NW_SUBFUNCTION_LEN",2,decFmt,null,false,0,true,0,0);
      // In every detail table, only the final entry passes false as the seventh argument.
      request_[cnt++].addElement("NW_SUBFUNCTION_CODE",1,decFmt,null,false,0,false,0,0);
    }

    if (requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[1];
      for (int i=0; i<1; i++) {
        requestSumm_[i] = new DecodeEngineInfo();
      }

      // One unlabeled entry spans the same 4 bytes the detail table splits into three fields.
      requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
    }


    // Setup Reply Definition Table
    cnt=0;
    if (reply_ == null) {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (int i=0; i<REPLY_TABLE_SIZE; i++) {
        reply_[i] = new DecodeEngineInfo();
      }

      reply_[cnt++].addElement("NW_VOLUME_NUMBER",1,decByteFormat,null,false,0,false,0,0);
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
   * subfunction code 5.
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

    // getString throws MissingResourceException when the key is absent. service_name is set before
    // the base call so that call sees this service's name.
    service_name = new String(bundle.getString("NW_GET_VOLUME_NUMBER"));
    super.decodeReply(level,reqInfo,strm,replyLen,output_buffer,bundle,summBundle,handles,summHandles,currentHandleBase,summHandleBase);

    DecodeEngine del = new DecodeEngine();

    int bytes_processed=1;

    DecodeEngineInfo[] currentTable=null;

    // Only levels 3 and 4 select a table. Any other level leaves currentTable null when it reaches
    // processHeader.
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
   * subfunction code 5.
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

    service_name = new String(bundle.getString("NW_GET_VOLUME_NUMBER"));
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
        level,              // Detail or summary level
        bytes_processed);    // Length of bytes processed so far

    // A zero count from the header step stops decoding here, so the volume name is not read.
    if (bytes_processed==0) {
      return 0;
    }

    // The volume name follows the fixed header and starts from the byte count the header step
    // returned.
    DispPascalString dps = new DispPascalString("NW_VOLUME_NAME");
    bytes_processed=dps.decode(level,reqInfo,strm,replyLen,output_buffer,bundle,summBundle,
        handles,summHandles,currentHandleBase,summHandleBase,bytes_processed);

    return bytes_processed;
  }
}
