/*
 * Decodes the ASP OpenSession request and reply. BaseFunction writes the header line, then a
 * DecodeEngine walks a field table picked by version: 3 selects the detailed request_ or reply_,
 * and 4 the summary requestSumm_ or replySumm_. The constructor builds all four tables from three
 * formatters. It uses DecFormat for the detailed request fields, SignedIntegerFormat for socket
 * and session numbers elsewhere, and HexFormat for the error code. Both check methods look only at
 * dataLen and accept any packet of four bytes or fewer.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *<p>Title: AspDecode</p>
 *<p>Description: Add base function for ASP OpenSession function</p>
 */

public class OpenSession extends BaseFunction {
  /**
   * Detailed request layout after the function code: a one-byte workstation session socket and a
   * two-byte ASP version number, both formatted with DecFormat.
   */
  private DecodeEngineInfo[] request_ = null;

  /**
   * Detailed reply layout: server session socket (1 byte), session ID (1 byte) and error code (2
   * bytes, hex), four bytes in all.
   */
  private DecodeEngineInfo[] reply_ = null;

  /**
   * Summary request layout: the socket byte again under a summary label, then an unlabelled
   * two-byte entry where the version number sits.
   */
  private DecodeEngineInfo[] requestSumm_ = null;

  /**
   * Summary reply layout with the same 1, 1 and 2 widths as reply_, but only the session-ID byte
   * carries a label.
   */
  private DecodeEngineInfo[] replySumm_ = null;

  /**
   * Each size constant must equal the number of addElement calls for its table. For example,
   * REPLY_TABLE_SIZE 3 matches the three reply_ entries, and REQ_TABLE_SIZE 2 matches the two
   * request_ entries.
   */
  private static final int REPLY_TABLE_SIZE = 3;
  private static final int REQ_TABLE_SIZE = 2;

  private static final int REQ_SUM_TABLE_SIZE = 3;
  private static final int REPLY_SUM_TABLE_SIZE = 3;

  public OpenSession() {
    final DecFormat decf = new DecFormat();

    final HexFormat hexf = new HexFormat();

    final SignedIntegerFormat justDec = new SignedIntegerFormat();

    int i = 0;
    if (request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (i = 0; i < REQ_TABLE_SIZE; i++)
        request_[i] = new DecodeEngineInfo();
      i = 0;
      request_[i++].addElement(
                                    "AP_WORKSTAT_SESS_SOCKET",
                                    1,
                                    decf, null,
                                    false,
                                    0, true, 0, 0);

      request_[i++].addElement(
                                    "AP_ASP_VERSION_NUMBER",
                                    2,
                                    decf, null,
                                    false,
                                    0, false, 0, 0);

    }

    i = 0;
    if (requestSumm_ == null) {
      requestSumm_ = new DecodeEngineInfo[REQ_SUM_TABLE_SIZE];
      for (i = 0; i < REQ_SUM_TABLE_SIZE; i++)
        requestSumm_[i] = new DecodeEngineInfo();
      i = 0;
      requestSumm_[i++].addElement(
                                            "AP_SUMM_WORKSTAT_SESS_SOCKET",
                                            1,
                                            justDec, null,
                                            false,
                                            0, false, 0, 0);
      requestSumm_[i++].addElement(null,
                                            2,
                                            null, null,
                                            false,
                                            0, false, 0, 0);
    }

    i = 0;
    if (reply_ == null) {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
      for (i = 0; i < REPLY_TABLE_SIZE; i++)
        reply_[i] = new DecodeEngineInfo();
      i = 0;
      reply_[i++].addElement(
                                    "AP_SERVSESSSOCKET",
                                    1,
                                    justDec, null,
                                    false,
                                    0,
                                    true,
                                    0, 0);
      reply_[i++].addElement(
                                    "AP_SESSID",
                                    1,
                                    justDec,
                                    null,
                                    false,
                                    0, true, 0, 0);
      reply_[i++].addElement(
                                    "AP_ERR_CODE",
                                    2,
                                    hexf, null,
                                    false,
                                    0, false, 0, 0);
    }

    // i is not set to 0 before this check, but the for loop starts it at 0 and it is reset again
    // before the first addElement, so entries still begin at slot 0.
    if (replySumm_ == null) {
      replySumm_ = new DecodeEngineInfo[REPLY_SUM_TABLE_SIZE];
      for (i = 0; i < REPLY_SUM_TABLE_SIZE; i++)
        replySumm_[i] = new DecodeEngineInfo();
      i = 0;
      replySumm_[i++].addElement(
                                         null,
                                         1,
                                         null, null,
                                         false,
                                         0, false, 0, 0);
      replySumm_[i++].addElement(
                                         "AP_SUMMID",
                                         1,
                                         justDec, null,
                                         false,
                                         0, false, 0, 0);
      replySumm_[i++].addElement(null,
                                         2,
                                         null, null,
                                         false,
                                         0, false, 0, 0);
    }
  }

  /**
   * Accepts any reply whose dataLen is at most 4, the 1 + 1 + 2 bytes laid out in reply_. No byte
   * is read, so data keeps its position. For example, dataLen 4 passes and dataLen 6 fails.
   */
  public boolean checkReplyProperness(int version, ByteArrayInputStream data,
                                      int dataLen, Vector param,
                                      Vector refs) {
    if (dataLen > 4) {
      return false;
    } else
      return true;

  }



  /**
   * Accepts any request whose dataLen is at most 4, which is the function code byte plus the 1 + 2
   * bytes in request_. data is not read.
   */
  public boolean checkRequestProperness(int version, ByteArrayInputStream data,
                                        int dataLen, Vector param,
                                        Vector refs) {
    if (dataLen > 4) {
      return false;
    }

    else
      return true;

  }

  public int decodeReply(int version, String functionName,
                         ByteArrayInputStream data, int dataLen, OutputBuffer w,
                         ResourceBundle bundle1, ResourceBundle bundle2,
                         Vector decodeVector, Vector errLabels, int[] point,
                         int[] inDecBuff) throws Exception {

    // The base reply header reads no bytes, so the engine starts at the server session socket
    // byte.
    super.decodeReply(version, functionName, data, dataLen, w, bundle1,
                      bundle2, decodeVector, errLabels, point, inDecBuff);
    int tableSize = 1;
    DecodeEngine engine = new DecodeEngine();
    DecodeEngineInfo[] dei = null;

    switch (version) {
      case 3: // table 1
        dei = reply_;
        break;

      case 4:         //table 2
        dei = this.replySumm_;
        break;
    }

    return engine.processHeader(dei, data, point, w, inDecBuff,
                                bundle1, bundle2, errLabels, version,
                                tableSize);

  }

  public int decodeRequest(int version, String functionName,
                           ByteArrayInputStream data, int dataLen,
                           OutputBuffer w,
                           ResourceBundle bundle1, ResourceBundle bundle2,
                           Vector decodeVector, Vector errLabels, int[] point,
                           int[] inDecBuff) throws Exception {
    // The base call consumes the function code byte, so the engine starts at the workstation
    // session socket byte.
    super.decodeRequest(version, functionName, data, dataLen, w, bundle1,
                        bundle2,
                        decodeVector, errLabels, point, inDecBuff);
    int tableSize = 1;
    DecodeEngine engine = new DecodeEngine();
    DecodeEngineInfo[] dei = null;

    switch (version) {
      case 3: // table 1
        dei = request_;
        break;
      case 4:         //table 2
        dei = this.requestSumm_;
        break;
    }

    return engine.processHeader(dei, data, point, w, inDecBuff,
                                bundle1, bundle2, errLabels, version,
                                tableSize);

  }

}
