/*
 * Decodes a call's request and reply bytes for display by handing a table of field descriptions to
 * DecodeEngine.processHeader. Each decode method uses the full table when detailLevel is 3 and the
 * summary table otherwise, and the tables are built on first use. The request is a one-byte
 * subfunction followed by a four-entry group for a length-prefixed string. In that group, the
 * length entry and the value entry are tied together by array index. The reply is a single
 * four-byte value.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPMapName implements AFPCallsIfc {
  /**
   * These tables stay null until the first decode. fillRqTable sets both request tables and
   * fillRpTable sets both reply tables, so after one call of either decode method neither table of
   * that pair is null again.
   */
  DecodeEngineInfo summRqTable_[] = null;
  DecodeEngineInfo fullRqTable_[] = null;
  DecodeEngineInfo summRpTable_[] = null;
  DecodeEngineInfo fullRpTable_[] = null;

  public FPMapName() {
  }

  /**
   * Unlike decodeRequest, this passes 1 as the last processHeader argument only at detail level 3
   * and 0 otherwise. The engine's result is returned unchanged.
   */
  public int decodeReply(ByteArrayInputStream enc, int[] skipHead, OutputBuffer dec,
      int[] bytesProccessed, ResourceBundle decodeResource, ResourceBundle afpRes,
      int detailLevel, Vector outStreamVector, int afpConnType) throws Exception {
    DecodeEngineInfo genericTable[] = null;
    int full = 0;

    // Only the value 3 selects the full table; every other level, including 0 and negatives, gets
    // the summary.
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
   * Builds both reply tables together. The full table shows the four bytes in hex under AFPID, and
   * the summary has one unnamed four-byte entry with no format.
   */
  private void fillRpTable() {
    int i = 1;
    int j = 0;

    // The size i must match the number of addElement calls below. If it is too small, j++ runs
    // past the end and throws ArrayIndexOutOfBoundsException.
    fullRpTable_ = new DecodeEngineInfo[i];

    for (j = 0; j < i; j++) {
      fullRpTable_[j] = (new DecodeEngineInfo());
    }

    HexFormat hexFormat = new HexFormat();
    j = 0;
    {
      fullRpTable_[j++].addElement("AFPID", 4, hexFormat, null, false, 0, false, 0, 0);
    }

    i = 1;
    summRpTable_ = new DecodeEngineInfo[i];
    for (j = 0; j < i; j++) {
      summRpTable_[j] = (new DecodeEngineInfo());
    }

    j = 0;
    {
      summRpTable_[j++].addElement(null, 4, null, null, false, 0, false, 0, 0);
    }
  }

  /**
   * Builds the five-entry full and summary request tables. Both use the same layout: a one-byte
   * field at index 0, then the string group at indices 1 to 4.
   */
  private void fillRqTable() {
    int i = 5;
    int j = 0;

    fullRqTable_ = new DecodeEngineInfo[i];

    for (j = 0; j < i; j++) {
      fullRqTable_[j] = (new DecodeEngineInfo());
    }

    DecFormat decFormat = new DecFormat();
    CharFormat charFormat = new CharFormat();
    // The subfunction byte is shown in decimal and run through this mapping.
    Mappings nameType = AFPMaps.fillMapSubFuncEnum();

    j = 0;
    {
      fullRqTable_[j++].addElement("AFPSUBFUNCTION", 1, decFormat, nameType, false, 0, true, 0, 0);
    }

    // Starting the group at 1 makes j + 3 equal 4, and after j++ the length -(2 + 2) is -4, so
    // both name entry 4, the AFP_VAL element. Moving the group means changing this value.
    j = 1;
    // the length format reads the value element three entries further on
    AfpLengthOfStringFormat reqPathLengthFormat = new AfpLengthOfStringFormat(
        fullRqTable_[j + 3], 3, false);
    // j is already advanced here, so -(j + 2) points at the same value element
    fullRqTable_[j++].addElement("AFPNAME_STRING", -(j + 2), null, null, false, 1, false, 0, 1);

    {
      fullRqTable_[j++].addElement(null, 0, null, null, false, 0, true, 1, 0);
    }

    {
      fullRqTable_[j++].addElement("AFP_LEN", 1, reqPathLengthFormat, null, false, 0, true, 0, 0);
    }
    {
      fullRqTable_[j++].addElement("AFP_VAL", 0, charFormat, null, false, 0, false, 0, 0);
    }

    // The summary table keeps the same five slots, so the same index arithmetic holds.
    i = 5;
    summRqTable_ = new DecodeEngineInfo[i];
    for (j = 0; j < i; j++) {
      summRqTable_[j] = (new DecodeEngineInfo());
    }

    j = 0;
    {
      // The subfunction byte becomes an unnamed one-byte entry with no format or mapping.
      summRqTable_[j++].addElement(null, 1, null, null, false, 0, false, 0, 0);
    }

    j = 1;
    // Same index arithmetic as the full table, pointing at entry 4, but the second argument here
    // is 4 where the full table passes 3.
    AfpLengthOfStringFormat summPathLengthFormat = new AfpLengthOfStringFormat(
        summRqTable_[j + 3], 4, false);
    summRqTable_[j++].addElement(null, -(j + 2), null, null, false, 1, false, 0, 1);

    {
      summRqTable_[j++].addElement(null, 0, null, null, false, 0, true, 1, 0);
    }

    {
      // The length entry at index 3 carries the format that was built over entry 4.
      summRqTable_[j++].addElement(null, 1, summPathLengthFormat, null, false, 0, false, 0, 0);
    }
    {
      summRqTable_[j++].addElement("AFP_SC", 0, charFormat, null, false, 0, false, 0, 0);
    }
  }
}
