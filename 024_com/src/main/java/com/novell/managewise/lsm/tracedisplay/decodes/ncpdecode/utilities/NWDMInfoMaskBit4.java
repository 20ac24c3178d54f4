/*
 * Decodes one NCP reply field whose layout is chosen by the static folderFlag of
 * NWDispInfoBlockStruct, read at call time. When the flag is nonzero, the decode engine handles
 * the field: rule output uses the DMInfoMaskBit4__ table and summary output uses an unlabelled
 * 8-byte entry. When the flag is zero, a DispDataStream decodes the field instead. Either way, the
 * context from that path is returned unchanged.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWDMInfoMaskBit4 implements UtilityIfc, ServiceDefines {

  public int decode(int descr, ReqInfo reqInfo, ByteArrayInputStream stream,
      int origLen, OutputBuffer decode_buffer, ResourceBundle b,
      ResourceBundle b2, Vector reqArray, Vector namesArray, int[] iconIndex,
      int[] stringIndex, int level) throws Exception {
    int context = 0;
    DecodeEngine eng = new DecodeEngine();
    DecodeEngineInfo decInfo[] = null;
    if (NWDispInfoBlockStruct.folderFlag != 0) {
      switch (descr) {
      case DESCR_RULE:
        decInfo = NWDispInfoBlockStructTables.DMInfoMaskBit4__;
        break;
      case DESCR_SUMMARY:
        // Summary output builds a one-slot table whose only element has a null label and a length
        // of 8 bytes.
        decInfo = new DecodeEngineInfo[1];
        decInfo[0] = new DecodeEngineInfo();
        decInfo[0].addElement(null, 8, null, null, false, 0, false, 0, 0);
        break;
      default:
        ;
      }
      context = eng.processHeader(decInfo, stream, iconIndex, decode_buffer,
          stringIndex, b, b2, namesArray, descr, level);
    }
    else {
      DispDataStream dataStream = new DispDataStream("NW_DATA_STREAM_SIZES", 4,
          4);
      dataStream.setLengthReadOrder(false);
      context = dataStream.decode(descr, reqInfo, stream, origLen,
          decode_buffer, b, b2, reqArray, namesArray, iconIndex, stringIndex,
          level);

    }

    return (context);
  }

}
