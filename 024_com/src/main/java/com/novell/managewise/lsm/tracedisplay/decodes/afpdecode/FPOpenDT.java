/*
 * Decodes a request holding a one-byte field and a two-byte volume, and a reply holding one
 * two-byte number, by passing field tables to DecodeEngine.processHeader. Each decode method uses
 * the full table at detail level 3 and the summary table otherwise, and each fill method builds
 * both tables of its pair on first use. No strings are involved, so every entry has a fixed
 * length.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPOpenDT implements AFPCallsIfc {
  /**
   * These stay null until the first decode of their direction; each fill method sets the full and
   * summary table of its pair at once.
   */
  DecodeEngineInfo summRqTable_[] = null;
  DecodeEngineInfo fullRqTable_[] = null;
  DecodeEngineInfo summRpTable_[] = null;
  DecodeEngineInfo fullRpTable_[] = null;

  /**
   * Default constructor for FPOpenDT class.
   */
  public FPOpenDT() {
  }

  /**
   * The last processHeader argument is 1 only at detail level 3 here, while decodeRequest always
   * passes 1.
   */
  public int decodeReply(ByteArrayInputStream enc, int[] skipHead, OutputBuffer dec,
      int[] bytesProccessed, ResourceBundle decodeResource, ResourceBundle afpRes,
      int detailLevel, Vector outStreamVector, int afpConnType) throws Exception {
    DecodeEngineInfo genericTable[] = null;
    int full = 0;

    // Any level other than 3 falls through to the summary table.
    if (detailLevel == 3) {
      if (fullRpTable_ == null)
        fillRpTable();
      genericTable = fullRpTable_;
      full = 1;
    } else {
      if (summRpTable_ == null)
        fillRpTable();
      genericTable = summRpTable_;
    }
    return (new DecodeEngine()).processHeader(genericTable, enc, skipHead, dec, bytesProccessed,
        decodeResource, afpRes, outStreamVector, detailLevel, full);
  }

  public int decodeRequest(ByteArrayInputStream enc, int[] skipHead, OutputBuffer dec,
      int[] bytesProccessed, ResourceBundle decodeResource, ResourceBundle afpRes,
      int detailLevel, Vector outStreamVector, int afpConnType) throws Exception {
    DecodeEngineInfo genericTable[] = null;

    if (detailLevel == 3) {
      if (fullRqTable_ == null)
        fillRqTable();
      genericTable = fullRqTable_;
    } else {
      if (summRqTable_ == null)
        fillRqTable();
      genericTable = summRqTable_;
    }
    return (new DecodeEngine()).processHeader(genericTable, enc, skipHead, dec, bytesProccessed,
        decodeResource, afpRes, outStreamVector, detailLevel, 1);
  }

  /**
   * In the reply tables, the full entry shows the two bytes in decimal as AFPDTREFNUM. The summary
   * entry covers the same two bytes with no name or format.
   */
  private void fillRpTable() {
    int i = 1;
    int j = 0;

    // i must equal the number of entries added below, or j++ overruns the array.
    fullRpTable_ = new DecodeEngineInfo[i];

    for (j = 0; j < i; j++) {
      fullRpTable_[j] = (new DecodeEngineInfo());
    }

    DecFormat decFormat = new DecFormat();

    j = 0;
    {
      fullRpTable_[j++].addElement("AFPDTREFNUM", 2, decFormat, null, false, 0, false, 0, 0);
    }

    i = 1;
    summRpTable_ = new DecodeEngineInfo[i];
    for (j = 0; j < i; j++) {
      summRpTable_[j] = (new DecodeEngineInfo());
    }

    j = 0;
    {
      summRpTable_[j++].addElement(null, 2, null, null, false, 0, false, 0, 0);
    }
  }

  /**
   * Both request tables cover the same three bytes: one byte, then a two-byte volume shown in
   * decimal.
   */
  private void fillRqTable() {
    int i = 2;
    int j = 0;

    fullRqTable_ = new DecodeEngineInfo[i];

    for (j = 0; j < i; j++) {
      fullRqTable_[j] = (new DecodeEngineInfo());
    }

    DecFormat decFormat = new DecFormat();
    HByteFormat hByteFormat = new HByteFormat();

    j = 0;
    {
      fullRqTable_[j++].addElement("AFPUNUSED", 1, hByteFormat, null, false, 0, true, 0, 0);
    }

    {
      fullRqTable_[j++].addElement("AFPVOLUMEID", 2, decFormat, null, false, 0, false, 0, 0);
    }

    i = 2;
    summRqTable_ = new DecodeEngineInfo[i];
    for (j = 0; j < i; j++) {
      summRqTable_[j] = (new DecodeEngineInfo());
    }

    j = 0;
    {
      // The leading byte is an unnamed entry in the summary.
      summRqTable_[j++].addElement(null, 1, null, null, false, 0, false, 0, 0);
    }

    {
      // The summary still shows the volume in decimal, under its own key rather than AFPVOLUMEID.
      summRqTable_[j++].addElement("AFPSUMMVOL", 2, decFormat, null, false, 0, false, 0, 0);
    }
  }

}
