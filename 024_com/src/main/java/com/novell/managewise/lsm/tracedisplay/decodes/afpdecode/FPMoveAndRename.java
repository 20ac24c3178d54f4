/*
 * Decodes a request made of a volume, two directory IDs and three length-prefixed names (source
 * path, destination path and new name) by passing a field table to DecodeEngine.processHeader;
 * replies are not decoded. decodeRequest uses the 19-entry full table at detail level 3 and the
 * 15-entry summary table otherwise, and fillRqTable builds both on first use. Each name takes a
 * group of four entries. In each group, the first entry's negative length and the third entry's
 * length format both point at the fourth (value) entry, so group positions and table sizes must
 * move together.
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

public class FPMoveAndRename implements AFPCallsIfc {
  /**
   * Both tables are null until the first request decode, and fillRqTable fills them together.
   */
  DecodeEngineInfo summRqTable_[] = null;
  DecodeEngineInfo fullRqTable_[] = null;

  /**
   *  Default constructor for FPMoveAndRename class.
   */
  public FPMoveAndRename() {
  }

  /**
   * Returns 1 at once, with no table and no DecodeEngine call, so nothing is read from enc or
   * written to dec for a reply.
   */
  public int decodeReply(ByteArrayInputStream enc, int[] skipHead, OutputBuffer dec,
      int[] bytesProccessed, ResourceBundle decodeResource, ResourceBundle afpRes,
      int detailLevel, Vector outStreamVector, int afpConnType) throws Exception {
    return 1;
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
   * The full table layout by index is: 0 to 4 fixed fields, 5 to 8 the source path group, 9 the
   * destination path type, 10 to 13 the destination path group, 14 the new name type, and 15 to 18
   * the new name group.
   */
  private void fillRqTable() {
    int i = 19;
    int j = 0;

    fullRqTable_ = new DecodeEngineInfo[i];

    for (j = 0; j < i; j++) {
      fullRqTable_[j] = (new DecodeEngineInfo());
    }

    DecFormat decFormat = new DecFormat();
    HexFormat hexFormat = new HexFormat();
    HByteFormat hByteFormat = new HByteFormat();
    CharFormat charFormat = new CharFormat();

    // One path-type mapping is shared by the three type bytes at indices 4, 9 and 14.
    Mappings pathType = AFPMaps.fillPathEnum();

    j = 0;
    {
      fullRqTable_[j++].addElement("AFPUNUSED", 1, hByteFormat, null, false, 0, true, 0, 0);
    }
    {
      fullRqTable_[j++].addElement("AFPVOLUMEID", 2, decFormat, null, false, 0, true, 0, 0);
    }
    {
      fullRqTable_[j++].addElement("AFPSOURCEDIRECTORYID", 4, hexFormat, null, false, 0, true, 0, 0);
    }
    {
      fullRqTable_[j++].addElement("AFPDESTDIRECTORYID", 4, hexFormat, null, false, 0, true, 0, 0);
    }

    {
      fullRqTable_[j++].addElement("AFPSOURCEPATHTYPE", 1, decFormat, pathType, false, 0, true, 0,
          0);
    }

    // j already equals 5 here; the reset pins the group start. j + 3 is 8 and, after j++, -(6 + 2)
    // is -8, so both name the AFP_VAL entry at index 8.
    j = 5;
    // the length format reads the value element three entries further on
    AfpLengthOfStringFormat sourcePathFormat = new AfpLengthOfStringFormat(fullRqTable_[j + 3], 3,
        false);
    // j is already advanced here, so -(j + 2) points at the same value element
    fullRqTable_[j++].addElement("AFPSOURCEPATHNAME", -(j + 2), null, null, false, 1, false, 0, 1);

    {
      fullRqTable_[j++].addElement(null, 0, null, null, false, 0, true, 1, 0);
    }

    {
      fullRqTable_[j++].addElement("AFP_LEN", 1, sourcePathFormat, null, false, 0, true, 0, 0);
    }
    {
      fullRqTable_[j++].addElement("AFP_VAL", 0, charFormat, null, false, 0, true, 0, 0);
    }

    {
      fullRqTable_[j++].addElement("AFPDESTPATHTYPE", 1, decFormat, pathType, false, 0, true, 0, 0);
    }

    // For the group at 10, j + 3 is 13 and, after j++, -(11 + 2) is -13, which is the destination
    // path value entry.
    j = 10;
    AfpLengthOfStringFormat destPathFormat = new AfpLengthOfStringFormat(fullRqTable_[j + 3], 3,
        false);
    fullRqTable_[j++].addElement("AFPDESTPATHNAME", -(j + 2), null, null, false, 1, false, 0, 1);

    {
      fullRqTable_[j++].addElement(null, 0, null, null, false, 0, true, 1, 0);
    }

    {
      fullRqTable_[j++].addElement("AFP_LEN", 1, destPathFormat, null, false, 0, true, 0, 0);
    }
    {
      fullRqTable_[j++].addElement("AFP_VAL", 0, charFormat, null, false, 0, true, 0, 0);
    }

    {
      fullRqTable_[j++].addElement("AFPNEWNAMETYPE", 1, decFormat, pathType, false, 0, true, 0, 0);
    }

    // For the group at 15, j + 3 is 18 and -(16 + 2) is -18, the last slot of the 19-entry table.
    // One more group would need a larger i.
    j = 15;
    AfpLengthOfStringFormat newNameFormat = new AfpLengthOfStringFormat(fullRqTable_[j + 3], 3,
        false);
    fullRqTable_[j++].addElement("AFPNEWNAME", -(j + 2), null, null, false, 1, false, 0, 1);

    {
      fullRqTable_[j++].addElement(null, 0, null, null, false, 0, true, 1, 0);
    }

    {
      fullRqTable_[j++].addElement("AFP_LEN", 1, newNameFormat, null, false, 0, true, 0, 0);
    }
    {
      fullRqTable_[j++].addElement("AFP_VAL", 0, charFormat, null, false, 0, false, 0, 0);
    }

    // There are 15 summary entries: a leading 12-byte entry, three four-entry groups, and one byte
    // between groups. 1 + 4 + 1 + 4 + 1 + 4 = 15.
    i = 15;
    summRqTable_ = new DecodeEngineInfo[i];
    for (j = 0; j < i; j++) {
      summRqTable_[j] = (new DecodeEngineInfo());
    }

    j = 0;
    {
      // This unnamed 12-byte entry spans the bytes the full table splits into 1 + 2 + 4 + 4 + 1 =
      // 12, the fields before the source path group.
      summRqTable_[j++].addElement(null, 12, null, null, false, 0, false, 0, 0);
    }

    j = 1;
    // Summary groups start at 1, 6 and 11, so their value entries are 4, 9 and 14. These length
    // formats pass 4 where the full table passes 3.
    AfpLengthOfStringFormat summSourcePathFormat = new AfpLengthOfStringFormat(summRqTable_[j + 3], 4,
        false);
    summRqTable_[j++].addElement(null, -(j + 2), null, null, false, 1, false, 0, 1);

    {
      summRqTable_[j++].addElement(null, 0, null, null, false, 0, true, 1, 0);
    }

    {
      summRqTable_[j++].addElement(null, 1, summSourcePathFormat, null, false, 0, false, 0, 0);
    }
    {
      summRqTable_[j++].addElement("AFP_SC", 0, charFormat, null, false, 0, false, 0, 0);
    }

    {
      // This unnamed one-byte entry stands where the full table has the destination path type
      // byte.
      summRqTable_[j++].addElement(null, 1, null, null, false, 0, false, 0, 0);
    }

    j = 6;
    AfpLengthOfStringFormat summDestPathFormat = new AfpLengthOfStringFormat(summRqTable_[j + 3], 4,
        false);
    summRqTable_[j++].addElement(null, -(j + 2), null, null, false, 1, false, 0, 1);

    {
      summRqTable_[j++].addElement(null, 0, null, null, false, 0, true, 1, 0);
    }

    {
      summRqTable_[j++].addElement(null, 1, summDestPathFormat, null, false, 0, false, 0, 0);
    }
    {
      summRqTable_[j++].addElement("AFP_SC", 0, charFormat, null, false, 0, false, 0, 0);
    }

    {
      // This one stands where the full table has the new name type byte.
      summRqTable_[j++].addElement(null, 1, null, null, false, 0, false, 0, 0);
    }

    // Here j + 3 is 14 and -(12 + 2) is -14, the last slot of the 15-entry summary table.
    j = 11;
    AfpLengthOfStringFormat summNewNameFormat = new AfpLengthOfStringFormat(summRqTable_[j + 3], 4,
        false);
    summRqTable_[j++].addElement(null, -(j + 2), null, null, false, 1, false, 0, 1);

    {
      summRqTable_[j++].addElement(null, 0, null, null, false, 0, true, 1, 0);
    }

    {
      summRqTable_[j++].addElement(null, 1, summNewNameFormat, null, false, 0, false, 0, 0);
    }
    {
      summRqTable_[j++].addElement("AFP_SC", 0, charFormat, null, false, 0, false, 0, 0);
    }

  }
}
