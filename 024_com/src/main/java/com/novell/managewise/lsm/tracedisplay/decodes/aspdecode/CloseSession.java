/*
 * Decodes the ASP CloseSession request and reply for the trace display. BaseFunction first writes
 * the header line, then a DecodeEngine walks a field table over the rest of the bytes. The
 * constructor builds a detailed and a summary request table, which decodeRequest picks by version
 * 3 or 4, and one reply table used for both versions. The two check methods test a packet's shape
 * and advance data as they read it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *<p>Title: AspDecode</p>
 *<p>Description: Add base function for ASP CloseSession function</p>
 */

public class CloseSession extends BaseFunction{

  /**
   * Detailed request layout after the function code: a one-byte session ID shown as signed
   * decimal, then an unlabelled two-byte entry.
   */
  private DecodeEngineInfo [] request_ =null;

  private DecodeEngineInfo [] reply_ = null;

  /**
   * Summary request layout with the same 1 and 2 widths as request_, but the session-ID byte is
   * labelled with the summary key.
   */
  private DecodeEngineInfo [] requestSumm_ = null;


  private static final int REQ_TABLE_SIZE=2;
  private static final int REQ_SUM_TABLE_SIZE=2;
  private static final int REPLY_TABLE_SIZE=1;

  public CloseSession() {
    final SignedIntegerFormat decf = new SignedIntegerFormat();

    int i = 0;
    // Instance fields are still null here, so every CloseSession builds its own tables. i is reset
    // before each run of addElement calls so that entries fill the slots from the first.
    if(request_ == null){
      request_= new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (i = 0; i < REQ_TABLE_SIZE; i++)
        request_[i] = new DecodeEngineInfo();
      i = 0;
      request_[i++].addElement(
                                    "AP_SESSID",
                                    1, decf, null,
                                    false,
                                    0, false, 0, 0);
       request_[i++].addElement(
                                    null, 2, null, null,
                                    false,
                                    0, false, 0, 0);
    }
    i=0;
    if(requestSumm_ == null){
      requestSumm_ = new DecodeEngineInfo[REQ_SUM_TABLE_SIZE];
      for (i = 0; i < REQ_SUM_TABLE_SIZE; i++)
        requestSumm_[i] = new DecodeEngineInfo();
      i = 0;
      requestSumm_[i++].addElement(
                                            "AP_SUMMID",
                                            1, decf, null,
                                            false,
                                            0,
                                            false, 0, 0);
      requestSumm_[i++].addElement(
                                            null,
                                            2, null, null,
                                            false,
                                            0,
                                            false, 0, 0);
    }
    i = 0;
    if(reply_ == null){
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (i = 0; i < REPLY_TABLE_SIZE; i++)
        reply_[i] = new DecodeEngineInfo();
      i = 0;
      // The whole reply is one unlabelled four-byte entry, which checkReplyProperness accepts only
      // when all four bytes are zero.
      reply_[i++].addElement(null,
                                    4,
                                    null, null,
                                    false,
                                    0, false, 0, 0);

    }
  }


  /**
   * Passes only when dataLen is exactly 4 and the four bytes read are all zero. For example, 00 00
   * 00 00 with dataLen 4 passes, and the same bytes with dataLen 5 fail.
   */
  public boolean checkReplyProperness(int version, ByteArrayInputStream data,
                                int dataLen, Vector param,
                                Vector refs) {
    byte[] b = new byte[4];
    data.read(b, 0, 4);
    if (b[0] == 0 && b[1] == 0 && b[2] == 0 && b[3] == 0 && dataLen == 4) {
      return true;
    }
    else
      return false;

  }


  /**
   * Rejects anything longer than four bytes. It then skips the function code byte and requires a
   * nonzero session-ID byte followed by two zero bytes. For example, the function code then 05 00
   * 00 passes, while 00 00 00 fails because the session ID is zero.
   */
  public boolean checkRequestProperness(int version, ByteArrayInputStream data,
                                               int dataLen, Vector param,
                                               Vector refs) {
    if (dataLen > 4) {
      return false;
    }
    data.skip(1);
    byte[] b = new byte[3];
    data.read(b, 0, 3);


    if ((b[0] == 0) || (b[1] != 0) || (b[2] != 0)) {
      return false;
    }

    else {

      return true;
    }
  }




  public int decodeReply(int version, String functionName,
                         ByteArrayInputStream data, int dataLen, OutputBuffer w,
                         ResourceBundle bundle1, ResourceBundle bundle2,
                         Vector decodeVector, Vector errLabels, int[]point,
                         int[]inDecBuff) throws Exception {

     // The base reply header consumes no bytes, so the engine starts at the first reply byte.
     super.decodeReply(version, functionName, data, dataLen, w, bundle1,
                      bundle2, decodeVector, errLabels, point, inDecBuff);
    int tableSize=1;
    DecodeEngine engine = new DecodeEngine();

    return engine.processHeader(reply_, data, point, w, inDecBuff,
                                bundle1, bundle2, errLabels, version,
                                tableSize);



  }



  public int decodeRequest(int version, String functionName,
                           ByteArrayInputStream data, int dataLen, OutputBuffer w,
                           ResourceBundle bundle1, ResourceBundle bundle2,
                           Vector decodeVector, Vector errLabels, int[]point,
                           int[]inDecBuff) throws Exception {

    // The base call consumes the function code byte and advances point[0] by one, so the table
    // starts at the session-ID byte.
    super.decodeRequest(version, functionName, data, dataLen, w, bundle1,
                        bundle2, decodeVector, errLabels, point, inDecBuff);
    int tableSize=1;
    DecodeEngine engine = new DecodeEngine();
    DecodeEngineInfo[] dei= null;


        switch (version) {
          case 3: // table 1
            dei = request_;
            break;
           case 4: //table 2
             dei=this.requestSumm_;
             break;
        }

        return engine.processHeader(dei, data, point, w, inDecBuff,
                                    bundle1, bundle2, errLabels, version,
                                    tableSize);




  }

}
