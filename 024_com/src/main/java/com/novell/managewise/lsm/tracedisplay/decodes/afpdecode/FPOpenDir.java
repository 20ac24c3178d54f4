/*
 * Decodes a request made of a volume, a directory ID, a path type and a length-prefixed path, and
 * a reply of one four-byte directory ID, by passing field tables to DecodeEngine.processHeader.
 * Each decode method uses the full table at detail level 3 and the summary table otherwise, and
 * the fill methods build both tables of a pair on first use. In the path group, the name entry's
 * negative length and the length entry's format both point at the value entry. Because of that,
 * the group's start index and the table sizes must stay in step.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPOpenDir implements AFPCallsIfc {
  /**
   * These stay null until the first decode; each fill method sets both tables of its pair
   * together.
   */
  DecodeEngineInfo summRqTable_[] = null;
  DecodeEngineInfo fullRqTable_[] = null;
  DecodeEngineInfo summRpTable_[] = null;
  DecodeEngineInfo fullRpTable_[] = null;

  public FPOpenDir() {
  }

  /**
   * The last processHeader argument is 1 only at detail level 3, while decodeRequest always passes
   * 1.
   */
  public int decodeReply(ByteArrayInputStream enc, int[] skipHead, OutputBuffer dec,
      int[] bytesProccessed, ResourceBundle decodeResource, ResourceBundle afpRes,
      int detailLevel, Vector outStreamVector, int afpConnType) throws Exception {
    DecodeEngineInfo genericTable[] = null;

    int full = 0;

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
   * In the reply tables, the full entry shows the four bytes in hex as AFPDIRECTORYID. The summary
   * entry covers the same four bytes unnamed and without a format.
   */
  private void fillRpTable() {
    int i = 1;
    int j = 0;

    fullRpTable_ = new DecodeEngineInfo[i];

    for (j = 0; j < i; j++) {
      fullRpTable_[j] = (new DecodeEngineInfo());
    }

    HexFormat hexFormat = new HexFormat();
    j = 0;
    {
      fullRpTable_[j++].addElement("AFPDIRECTORYID", 4, hexFormat, null, false, 0, false, 0, 0);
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
   * The full request table has 8 entries: four fixed fields at 0 to 3 and the path group at 4 to
   * 7.
   */
  private void fillRqTable() {
    int i = 8;
    int j = 0;

    fullRqTable_ = new DecodeEngineInfo[i];

    for (j = 0; j < i; j++) {
      fullRqTable_[j] = (new DecodeEngineInfo());
    }

    DecFormat decFormat = new DecFormat();
    HByteFormat hByteFormat = new HByteFormat();
    HexFormat hexFormat = new HexFormat();
    CharFormat charFormat = new CharFormat();
    // This mapping translates the path-type byte at index 3.
    Mappings pathType = AFPMaps.fillPathEnum();

    j = 0;
    {
      fullRqTable_[j++].addElement("AFPUNUSED", 1, hByteFormat, null, false, 0, true, 0, 0);
    }
    {
      fullRqTable_[j++].addElement("AFPVOLUMEID", 2, decFormat, null, false, 0, true, 0, 0);
    }
    {
      fullRqTable_[j++].addElement("AFPDIRECTORYID", 4, hexFormat, null, false, 0, true, 0, 0);
    }
    {
      fullRqTable_[j++]
          .addElement("AFPPATHTYPE", 1, decFormat, pathType, false, 0, true, 0, 0);
    }

    // j already equals 4. j + 3 is 7 and, after j++, -(5 + 2) is -7, so both name the AFP_VAL
    // entry at index 7.
    j = 4;
    // the length format reads the value element three entries further on
    AfpLengthOfStringFormat reqPathLengthFormat = new AfpLengthOfStringFormat(fullRqTable_[j + 3], 3,
      false);
    // j is already advanced here, so -(j + 2) points at the same value element
    fullRqTable_[j++].addElement("AFPPATHNAME", -(j + 2), null, null, false, 1, false, 0, 1);

    {
      fullRqTable_[j++].addElement(null, 0, null, null, false, 0, true, 1, 0);
    }

    {
      fullRqTable_[j++].addElement("AFP_LEN", 1, reqPathLengthFormat, null, false, 0, true, 0,
          0);
    }
    {
      fullRqTable_[j++].addElement("AFP_VAL", 0, charFormat, null, false, 0, false, 0, 0);
    }

    // The summary needs only 5 slots because one entry replaces the four fixed fields.
    i = 5;
    summRqTable_ = new DecodeEngineInfo[i];
    for (j = 0; j < i; j++) {
      summRqTable_[j] = (new DecodeEngineInfo());
    }

    j = 0;
    {
      // 8 bytes is 1 + 2 + 4 + 1, the fixed fields that come before the path group in the full
      // table.
      summRqTable_[j++].addElement(null, 8, null, null, false, 0, false, 0, 0);
    }

    j = 1;
    // The group at 1 makes entry 4 the value. This length format passes 4 where the full table
    // passes 3.
    AfpLengthOfStringFormat summPathLengthFormat = new AfpLengthOfStringFormat(summRqTable_[j + 3], 4,
        false);
    summRqTable_[j++].addElement(null, -(j + 2), null, null, false, 1, false, 0, 1);

    {
      summRqTable_[j++].addElement(null, 0, null, null, false, 0, true, 1, 0);
    }

    {
      summRqTable_[j++].addElement(null, 1, summPathLengthFormat, null, false, 0, false, 0, 0);
    }
    {
      summRqTable_[j++].addElement("AFP_SC", 0, charFormat, null, false, 0, false, 0, 0);
    }

  }
}
