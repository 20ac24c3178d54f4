/*
 * Decodes one AFP request that has five fixed fields and then a length-prefixed path name. It
 * builds that layout as DecodeEngineInfo tables and runs DecodeEngine over the packet with them.
 * decodeRequest uses the labelled full table when format is 3 and the summary table otherwise. The
 * first call builds both tables through fillRqTable, and later calls on the same instance reuse
 * them from the fields. Replies are not decoded.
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

public class FPRemoveAPPL
  implements AFPCallsIfc
{
  /**
   * Both tables stay null until the first decodeRequest. fillRqTable always builds the pair
   * together, so whichever null check fires fills both.
   */
  DecodeEngineInfo[] summRqTable_ = null;
  DecodeEngineInfo[] fullRqTable_ = null;

  public int decodeReply(ByteArrayInputStream packet, int[] slen, OutputBuffer retstr, int[] indentation, ResourceBundle decoderProps, ResourceBundle resourceProps, int format, Vector decodeList, int dblk_pos)
    throws Exception
  {
    // Returns 1, the same value decodeRequest returns on success, without reading anything from
    // packet.
    return 1;
  }

  public int decodeRequest(ByteArrayInputStream packet, int[] slen, OutputBuffer retstr, int[] indentation, ResourceBundle decoderProps, ResourceBundle resourceProps, int format, Vector decodeList, int dblk_pos)
    throws Exception
  {
    DecodeEngineInfo[] data = null;

    // Only format 3 gets the field-by-field labelled table; every other format value falls through
    // to the summary table.
    if (format == 3) {
      if (this.fullRqTable_ == null) fillRqTable();
      data = this.fullRqTable_;
    } else {
      if (this.summRqTable_ == null) fillRqTable();
      data = this.summRqTable_;
    }

    DecodeEngine engine = new DecodeEngine();
    int ret = engine.processHeader(data, packet, slen, retstr, indentation, decoderProps, resourceProps, decodeList, format, 1);
    // Any result other than 1 from the engine is handed straight back to the caller.
    if (ret != 1) return ret;

    return 1;
  }

  private void fillRqTable()
  {
    // cnt must equal the number of addElement calls below, which is nine. Every slot is pre-built
    // because the path entry's length format needs a reference to a later slot before that slot is
    // filled.
    int cnt = 9;
    this.fullRqTable_ = new DecodeEngineInfo[cnt];
    for (int i = 0; i < cnt; i++) {
      this.fullRqTable_[i] = new DecodeEngineInfo();
    }

    DecFormat decFormat = new DecFormat();
    HByteFormat byteFormat = new HByteFormat();
    HexFormat hexFormat = new HexFormat();
    CharFormat charFormat = new CharFormat();
    Mappings pathMappings = AFPMaps.fillPathEnum();
    int index = 0;

    // The fixed fields add up to 1 + 2 + 4 + 4 + 1 = 12 bytes ahead of the path name.
    this.fullRqTable_[(index++)].addElement("AFPUNUSED", 1, byteFormat, null, false, 0, true, 0, 0);

    this.fullRqTable_[(index++)].addElement("AFPDTREFNUM", 2, decFormat, null, false, 0, true, 0, 0);

    this.fullRqTable_[(index++)].addElement("AFPDIRECTORYID", 4, hexFormat, null, false, 0, true, 0, 0);

    this.fullRqTable_[(index++)].addElement("AFPFILECREATOR", 4, charFormat, null, false, 0, true, 0, 0);

    this.fullRqTable_[(index++)].addElement("AFPPATHTYPE", 1, decFormat, pathMappings, false, 0, true, 0, 0);

    // The path entry sits at index 5, so the size passed is -8. index + 3 reaches slot 8, the
    // AFP_VAL entry, and the length format built here is given that entry; the AFP_LEN entry two
    // slots on then uses the format. The pairing only holds while the three entries after the path
    // entry keep this order.
    int secondRelTag = -index - 3;
    AfpLengthOfStringFormat afpLengthOfStringFormat = new AfpLengthOfStringFormat(this.fullRqTable_[(index + 3)], 3, false);
    this.fullRqTable_[(index++)].addElement("AFPPATHNAME", secondRelTag, null, null, false, 1, false, 0, 1);

    this.fullRqTable_[(index++)].addElement(null, 0, null, null, false, 0, true, 1, 0);

    this.fullRqTable_[(index++)].addElement("AFP_LEN", 1, afpLengthOfStringFormat, null, false, 0, true, 0, 0);

    this.fullRqTable_[(index++)].addElement("AFP_VAL", 0, charFormat, null, false, 0, false, 0, 0);

    cnt = 5;
    this.summRqTable_ = new DecodeEngineInfo[cnt];
    for (int i = 0; i < cnt; i++) {
      this.summRqTable_[i] = new DecodeEngineInfo();
    }

    index = 0;

    // A single unlabelled 12-byte entry steps over the same fixed fields that the full table lists
    // one by one.
    this.summRqTable_[(index++)].addElement(null, 12, null, null, false, 0, false, 0, 0);

    // Here the path entry is at index 1, giving -4, and index + 3 is slot 4, the closing AFP_SC
    // entry.
    secondRelTag = -index - 3;
    afpLengthOfStringFormat = new AfpLengthOfStringFormat(this.summRqTable_[(index + 3)], 4, false);
    this.summRqTable_[(index++)].addElement(null, secondRelTag, null, null, false, 1, false, 0, 1);

    this.summRqTable_[(index++)].addElement(null, 0, null, null, false, 0, true, 1, 0);

    this.summRqTable_[(index++)].addElement(null, 1, afpLengthOfStringFormat, null, false, 0, false, 0, 0);

    this.summRqTable_[(index++)].addElement("AFP_SC", 0, charFormat, null, false, 0, false, 0, 0);
  }
}
