/*
 * Describes a 3-byte AFP request body for a DecodeEngine: a one-byte AFPUNUSED field shown with
 * HByteFormat, then a two-byte AFPDTREFNUM shown in decimal. Mode 3 gets the per-field table and
 * every other mode gets a single summary entry. fillRqTable builds both tables on first use and
 * the instance keeps them. decodeRequest returns processHeader's result unchanged, and decodeReply
 * returns 1 without reading its arguments.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPCloseDT implements AFPCallsIfc {
  /**
   * Null until fillRqTable runs, which always sets this together with fullRqTable_.
   */
  DecodeEngineInfo summRqTable_[] = null;

  DecodeEngineInfo fullRqTable_[] = null;

  public int decodeReply(ByteArrayInputStream inputStream, int genError[],
                         OutputBuffer output, int AFPError[], ResourceBundle errTbl,
                         ResourceBundle decTbl, int mode, Vector errorList,
                         int pduSize) throws Exception {
    return 1;
  }

  public int decodeRequest(ByteArrayInputStream inputStream, int genError[],
                           OutputBuffer output, int AFPError[], ResourceBundle errTbl,
                           ResourceBundle decTbl, int mode, Vector errorList,
                           int pduSize) throws Exception {
    DecodeEngineInfo decodeRequestList[] = null;
    // Only mode 3 selects the per-field table; any other value falls through to the summary table.
    if (mode == 3) {
      // fillRqTable fills both tables in one call, so whichever null check fires first also fills
      // the other, and later calls on this instance reuse them.
      if (fullRqTable_ == null) {
        fillRqTable();
      }
      decodeRequestList = fullRqTable_;
    } else {
      if (summRqTable_ == null) {
        fillRqTable();
      }
      decodeRequestList = summRqTable_;
    }
    DecodeEngine decFrameObj = new DecodeEngine();
    int retVal = decFrameObj.processHeader(decodeRequestList, inputStream, genError, output,
                AFPError, errTbl, decTbl, errorList, mode, 1);
    return retVal;
  }

  private void fillRqTable() {
    int element = 0;
    fullRqTable_ = new DecodeEngineInfo[2];
    int m = 0;
    // Every slot gets its own DecodeEngineInfo before addElement is called on it. The array length
    // must equal the number of element++ uses below, or the extra call throws
    // ArrayIndexOutOfBoundsException.
    for (m = 0; m < 2; m++) {
      fullRqTable_[m] = new DecodeEngineInfo();
    }
    DecFormat decFormatObj = new DecFormat();
    HByteFormat hByteOb = new HByteFormat();
    new HexFormat();
    AFPMaps.fillIconTypeEnum();

    fullRqTable_[element++].addElement("AFPUNUSED", 1, hByteOb, null, false,
                                       0, true, 0, 0);
    fullRqTable_[element++].addElement("AFPDTREFNUM", 2, decFormatObj, null,
                                       false, 0, true, 0, 0);

    summRqTable_ = new DecodeEngineInfo[1];
    for (m = 0; m < 1; m++) {
      summRqTable_[m] = new DecodeEngineInfo();
    }
    element = 0;
    // The width 3 equals the 1 + 2 byte widths of the two full-mode fields, so change both tables
    // together.
    summRqTable_[element++].addElement(null, 3, null, null,
        false, 0, false, 0, 0);
  }
}
