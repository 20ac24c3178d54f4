/*
 * Decodes the ASP GetStatus request and reply, whose bytes are shown only as unlabelled blocks.
 * After BaseFunction writes the header, a DecodeEngine applies a one-entry table covering three
 * bytes for the request or four bytes for the reply. The same table serves version 3 and version
 * 4. The request check skips the function code and wants three zero bytes; the reply check wants
 * four zero bytes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *<p>Title: AspDecode</p>
 *<p>Description: Add base function for ASP GetStatus function</p>
 */

public class GetStatus extends BaseFunction{


  /**
   * Single unlabelled entry spanning the three bytes that follow the function code.
   */
  private DecodeEngineInfo [] request_ = null;

  /**
   * Single unlabelled entry spanning all four reply bytes.
   */
  private DecodeEngineInfo [] reply_ = null;

  private static final int REQ_TABLE_SIZE=1;
  private static final int REPLY_TABLE_SIZE=1;


  public GetStatus() {

    int i = 0;
    if(request_ == null)
    {
      request_= new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (i = 0; i < REQ_TABLE_SIZE; i++)
        request_[i] = new DecodeEngineInfo();
      i = 0;
      request_[i++].addElement(null,
                                    3,
                                    null, null,
                                    false,
                                    0,
                                    false,
                                    0, 0);
    }
    i = 0;
    if(reply_ == null)
    {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (i = 0; i < REPLY_TABLE_SIZE; i++)
        reply_[i] = new DecodeEngineInfo();
      i = 0;
      reply_[i++].addElement(null,
                                    4,
                                    null, null,
                                    false,
                                    0,
                                    false,
                                    0, 0);
    }
  }


  /**
   * Fails first if fewer than four bytes could be read, so the zeros that b starts with are never
   * taken for reply data. It then passes only when all four bytes are zero.
   */
  public boolean checkReplyProperness(int version, ByteArrayInputStream data,
                                int dataLen, Vector param,
                                Vector refs) {
    byte[] b = new byte[4];
    if (data.read(b, 0, 4) != 4) {
      return false;
    }
    if (b[0] == 0 && b[1] == 0 && b[2] == 0 && b[3] == 0) {
      return true;
    }
    else
      return false;

  }




  /**
   * Skips the function code byte, then passes only if the next three bytes are all zero. For
   * example, the function code then 00 00 00 passes, and 00 01 00 fails.
   */
  public boolean checkRequestProperness(int version, ByteArrayInputStream data,
                                               int dataLen, Vector param,
                                               Vector refs) {


    data.skip(1);
    byte[] b = new byte[3];
    data.read(b, 0, 3);
    if (b[0] == 0 && b[1] == 0 && b[2] == 0) {
      return true;
    } else
      return false;






  }


  public int decodeReply(int version, String functionName,
                         ByteArrayInputStream data, int dataLen, OutputBuffer w,
                         ResourceBundle bundle1, ResourceBundle bundle2,
                         Vector decodeVector, Vector errLabels, int[]point,
                         int[]inDecBuff) throws Exception {

     // The base reply header consumes nothing, so reply_ covers the whole four-byte reply.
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

    // The base call reads the function code byte and bumps point[0], leaving the three bytes that
    // request_ describes.
    super.decodeRequest(version, functionName, data, dataLen, w, bundle1,
                        bundle2, decodeVector, errLabels, point, inDecBuff);
    int tableSize=1;
    DecodeEngine engine = new DecodeEngine();

        return engine.processHeader(request_, data, point, w, inDecBuff,
                                    bundle1, bundle2, errLabels, version,
                                    tableSize);




  }

}
