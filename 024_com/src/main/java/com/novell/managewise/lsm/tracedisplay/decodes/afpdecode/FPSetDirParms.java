/*
 * Decodes an AFP request that carries a two-byte directory bitmap, a path type and a
 * length-prefixed path name, followed by a parameter section whose shape depends on that bitmap.
 * decodeRequest first reads the bitmap from the raw bytes and rewinds. It then decodes the fixed
 * header with the full or summary table. Next it builds a second table from the bitmap through
 * AFPBitMaps.fillDirTable and decodes that. Finally it hands the remaining bytes to the shared
 * AFPDefines.AFP_OFFSET_HANDLER, which is reset after use whether the step fails or succeeds.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPSetDirParms
  implements AFPCallsIfc
{
  /**
   * Both tables are filled together on the first decodeRequest and then reused. Only the
   * bitmap-dependent table is rebuilt on each call.
   */
  DecodeEngineInfo[] summRqTable_ = null;
  DecodeEngineInfo[] fullRqTable_ = null;

  public int decodeReply(ByteArrayInputStream packet, int[] slen, OutputBuffer retstr, int[] indentation, ResourceBundle decoderProps, ResourceBundle resourceProps, int format, Vector decodeList, int dblk_pos)
    throws Exception
  {
    // No reply decoding is done; 1 is returned as success.
    return 1;
  }

  public int decodeRequest(ByteArrayInputStream packet, int[] slen, OutputBuffer retstr, int[] indentation, ResourceBundle decoderProps, ResourceBundle resourceProps, int format, Vector decodeList, int dblk_pos)
    throws Exception
  {
    // bitmap stays null when the packet is too short to hold it, and fillDirTable receives that
    // null as is.
    byte[] bitmap = null;

    // Peek at the two-byte directory bitmap at offset 7, then rewind
    if (packet.available() - dblk_pos >= 9) {
      // Offset 7 is the 1 + 2 + 4 bytes of the first three fields, and the bitmap adds 2 more,
      // which is where the threshold of 9 bytes past dblk_pos comes from.
      bitmap = new byte[2];
      packet.skip(7L);
      packet.read(bitmap, 0, 2);
    }

    // The header tables expect to start from the beginning of the request. For a
    // ByteArrayInputStream, reset returns to the mark, or to the start if none was set, undoing
    // the skip and read above.
    packet.reset();

    DecodeEngineInfo[] data = null;

    // Format 3 uses the labelled header table; any other format uses the summary table.
    if (format == 3) {
      if (this.fullRqTable_ == null) fillRqTable();
      data = this.fullRqTable_;
    } else {
      if (this.summRqTable_ == null) fillRqTable();
      data = this.summRqTable_;
    }

    DecodeEngine engine = new DecodeEngine();
    int ret = engine.processHeader(data, packet, slen, retstr, indentation, decoderProps, resourceProps, decodeList, format, 1);
    if (ret != 1) return ret;

    data = null;
    int start = 0;

    // The parameter table comes from the bitmap read earlier. Format 3 gets the DIR_PARAMS label
    // and passes 1 where the summary branch passes 0.
    if (format == 3) {
      start = 0;
      data = AFPBitMaps.fillDirTable("DIR_PARAMS", bitmap, 1, format);
    } else {
      data = AFPBitMaps.fillDirTable(null, bitmap, 0, format);
    }
    // slen[0] is captured before the parameter table consumes bytes, and this earlier count is
    // what the offset handler receives.
    int bytesLeft = slen[0];

    // start is passed as 0 and then incremented, so the offset handler below receives 1.
    ret = engine.processHeader(data, packet, slen, retstr, indentation, decoderProps, resourceProps, decodeList, format, start++);

    if (ret != 1) {
      // The handler is shared through AFPDefines, so it is reset on this early return as well as
      // after a full decode.
      AFPDefines.AFP_OFFSET_HANDLER.reset();
      return ret;
    }

    ret = AFPDefines.AFP_OFFSET_HANDLER.decode(bytesLeft, packet, slen, retstr, indentation, decoderProps, resourceProps, format, decodeList, dblk_pos, start);

    AFPDefines.AFP_OFFSET_HANDLER.reset();

    return ret;
  }

  private void fillRqTable()
  {
    // Nine slots are created first because the path entry's length format is bound to slot 8
    // before that slot is filled.
    int cnt = 9;
    this.fullRqTable_ = new DecodeEngineInfo[cnt];
    for (int i = 0; i < cnt; i++) {
      this.fullRqTable_[i] = new DecodeEngineInfo();
    }

    HByteFormat byteFormat = new HByteFormat();
    DecFormat decFormat = new DecFormat();
    HexFormat hexFormat = new HexFormat();
    FlagFormat dFlagFormat = new FlagFormat(3);
    CharFormat charFormat = new CharFormat();
    Mappings dirMappings = AFPMaps.fillDirFlag();
    Mappings pathMappings = AFPMaps.fillPathEnum();
    int index = 0;

    // The fixed part is 1 + 2 + 4 + 2 + 1 = 10 bytes: the three fields before the bitmap, the
    // bitmap shown as flags, and the path type.
    this.fullRqTable_[(index++)].addElement("AFPUNUSED", 1, byteFormat, null, false, 0, true, 0, 0);

    this.fullRqTable_[(index++)].addElement("AFPVOLUMEID", 2, decFormat, null, false, 0, true, 0, 0);

    this.fullRqTable_[(index++)].addElement("AFPDIRECTORYID", 4, hexFormat, null, false, 0, true, 0, 0);

    this.fullRqTable_[(index++)].addElement("AFPBITMAP", 2, dFlagFormat, dirMappings, false, 0, true, 0, 0);

    this.fullRqTable_[(index++)].addElement("AFPPATHTYPE", 1, decFormat, pathMappings, false, 0, true, 0, 0);

    // The path entry is at index 5, giving -8, and index + 3 is slot 8, the AFP_VAL entry. This
    // file passes true as the length format's third argument, where the other request decoders
    // pass false.
    int secondRelTag = -index - 3;
    AfpLengthOfStringFormat afpLengthOfStringFormat = new AfpLengthOfStringFormat(this.fullRqTable_[(index + 3)], 3, true);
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

    // One unlabelled 10-byte entry covers all five fixed fields, the bitmap included.
    this.summRqTable_[(index++)].addElement(null, 10, null, null, false, 0, false, 0, 0);

    // At index 1 the size is -4, and the length format is bound to slot 4, the AFP_SC entry.
    secondRelTag = -index - 3;
    afpLengthOfStringFormat = new AfpLengthOfStringFormat(this.summRqTable_[(index + 3)], 4, true);
    this.summRqTable_[(index++)].addElement(null, secondRelTag, null, null, false, 1, false, 0, 1);

    this.summRqTable_[(index++)].addElement(null, 0, null, null, false, 0, true, 1, 0);

    this.summRqTable_[(index++)].addElement(null, 1, afpLengthOfStringFormat, null, false, 0, false, 0, 0);

    this.summRqTable_[(index++)].addElement("AFP_SC", 0, charFormat, null, false, 0, false, 0, 0);
  }
}
