/*
 * Decodes the ASP Command request and reply. BaseFunction writes the header line, then a
 * DecodeEngine applies one of four field tables chosen by version. Version 3 selects the detailed
 * request_ or reply_, and version 4 the summary requestSumm_ or replySumm_. The constructor fills
 * all four tables once per object. Command keeps BaseFunction's check methods, which return true
 * for every packet.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *<p>Title: AspDecode</p>
 *<p>Description: Add base function for ASP Command function</p>
 */

public class Command extends BaseFunction{

  /**
   * Detailed request layout after the function code: a one-byte session ID and a two-byte sequence
   * number, both formatted as signed decimal.
   */
  private DecodeEngineInfo [] request_ = null;

  private DecodeEngineInfo [] reply_ = null;

  /**
   * Summary reply layout: the same four result bytes rendered as text through a DataToStringFormat
   * keyed on AP_RESULT, with the same ASPMaps.afpResults_ map as reply_.
   */
  private DecodeEngineInfo [] replySumm_ = null;

  /**
   * Summary request layout: a single unlabelled three-byte entry that spans both the session ID
   * and the sequence number.
   */
  private DecodeEngineInfo [] requestSumm_ = null;


  private static final int REPLY_TABLE_SIZE=1;
  private static final int REQ_TABLE_SIZE=2;
  private static final int REQ_SUM_TABLE_SIZE=1;
  private static final int REPLY_SUM_TABLE_SIZE=1;

  public Command() {
    final SignedIntegerFormat decf = new SignedIntegerFormat();
    final HexFormat hexf = new HexFormat();
    int i = 0;
    // Each table is allocated and every slot gets its own DecodeEngineInfo, then i goes back to 0
    // so the addElement calls fill slots from the first. Each size constant must equal the number
    // of addElement calls for its table. If it is smaller, the index runs past the array end; if
    // it is larger, a slot stays empty.
    if(request_ == null)
    {
      request_= new DecodeEngineInfo[REQ_TABLE_SIZE];
      for (i = 0; i < REQ_TABLE_SIZE; i++)
        request_[i] = new DecodeEngineInfo();
      i = 0;
      request_[i++].addElement(
                                    "AP_SESSID",
                                    1,
                                    decf, null,
                                    false,
                                    0, true,
                                    0, 0);
      request_[i++].addElement(
                                    "AP_SEQUENCE_NUMBER",
                                    2,
                                    decf, null,
                                    false,
                                    0, false,
                                    0, 0);
    }
    i= 0;
    if(requestSumm_ == null)
    {
      requestSumm_ = new DecodeEngineInfo[REQ_SUM_TABLE_SIZE];
      for (i = 0; i < REQ_SUM_TABLE_SIZE; i++)
        requestSumm_[i] = new DecodeEngineInfo();
      i = 0;
      requestSumm_[i++].addElement(null,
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
      // Detailed reply layout: the four-byte command result shown in hexadecimal, together with
      // ASPMaps.afpResults_.
      reply_[i++].addElement("AP_COMMRESULT",
                                    4,
                                    hexf, ASPMaps.afpResults_,
                                    false,
                                    0, false,
                                    0, 0);
    }
    i= 0;
    if(replySumm_ == null)
    {
      replySumm_ = new DecodeEngineInfo[REPLY_SUM_TABLE_SIZE];
      for (i = 0; i < REPLY_SUM_TABLE_SIZE; i++)
        replySumm_[i] = new DecodeEngineInfo();
      i = 0;
      replySumm_[i++].addElement(null,
                                         4,
                                         new DataToStringFormat(
                                             "AP_RESULT",
                                             true), ASPMaps.afpResults_,
                                         false,
                                         0,
                                         false, 0, 0);
    }
  }



  public int decodeReply(int version, String functionName,
                         ByteArrayInputStream data, int dataLen, OutputBuffer w,
                         ResourceBundle bundle1, ResourceBundle bundle2,
                         Vector decodeVector, Vector errLabels, int[]point,
                         int[]inDecBuff) throws Exception {

     // The base reply header reads no bytes, so processHeader begins at the result field.
     super.decodeReply(version, functionName, data, dataLen, w, bundle1,
                      bundle2, decodeVector, errLabels, point, inDecBuff);
    int tableSize=1;
    DecodeEngine engine = new DecodeEngine();
    DecodeEngineInfo[] dei= null;

    switch (version) {
      case 3: // table 1
        dei = reply_;
        break;

      case 4: //table 2
        dei=this.replySumm_;
        break;
    }

    return engine.processHeader(dei, data, point, w, inDecBuff,
                                bundle1, bundle2, errLabels, version,
                                tableSize);


  }



  public int decodeRequest(int version, String functionName,
                           ByteArrayInputStream data, int dataLen, OutputBuffer w,
                           ResourceBundle bundle1, ResourceBundle bundle2,
                           Vector decodeVector, Vector errLabels, int[]point,
                           int[]inDecBuff) throws Exception {

    // The base call consumes the function code byte and moves point[0] and w.decoded_length on by
    // one before the chosen table is applied.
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
