/*
 * Decodes a 4-byte creator name space value followed by a length-prefixed creator name. The static
 * tables cover only the 4-byte value: the full display shows it through LongLoHiFormat, and the
 * summary skips it. decode runs that table first through DecodeEngine.processHeader. It then
 * passes the same stream to a string decoder chosen for the display mode, so the name is read only
 * after the value has been consumed.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p>This is a utility class used to parse a subset of the NWDMInfo field.</p>
 */
public class NWDMInfoMaskBit10
    implements UtilityIfc, ServiceDefines {
  /**
   * One slot each, holding the 4-byte value.
   */
  private static final int SUMM_TABLE_SIZE = 1;
  private static final int FULL_TABLE_SIZE = 1;
  private static DecodeEngineInfo[] decodeFull__;
  private static DecodeEngineInfo[] decodeSumm__;

  static {
    int index = 0;
    FormatIfc format = new LongLoHiFormat();

    // Summary fill decodeSumm_
    // --------------------------------------
    if (decodeSumm__ == null) {
      decodeSumm__ = new DecodeEngineInfo[SUMM_TABLE_SIZE];
      for (int i = 0; i < SUMM_TABLE_SIZE; i++)
        decodeSumm__[i] = new DecodeEngineInfo();
      decodeSumm__[index++].addElement(null, 4, null, null, false, 0, false, 0, 0);
    }

    // Full fill decodeFull
    // ----------------------------------------
    index = 0;
    if (decodeFull__ == null) {
      decodeFull__ = new DecodeEngineInfo[FULL_TABLE_SIZE];
      for (int i = 0; i < FULL_TABLE_SIZE; i++) {
        decodeFull__[i] = new DecodeEngineInfo();
      }
      decodeFull__[index++].addElement("NW_CREATOR_NAME_SPACE", 4, format, null, false, 0, false, 0, 0);
    }
  }

  /**
   * Mode 3 pairs the full table with DispPascalString, which uses its default 1-byte prefix and
   * shows the string under the NW_CREATOR_NAME key. Mode 4 pairs the summary table with
   * ParsePascalString.
   */
  public int decode(int whichDisplay, ReqInfo req,
                    ByteArrayInputStream reqBuf, int numBytes,
                    OutputBuffer display, ResourceBundle fieldText,
                    ResourceBundle valueText, Vector fieldNames,
                    Vector fieldValues, int[] fieldNameOffset,
                    int[] fieldValueOffset, int currentCharacterSet) throws Exception {
    int outcome = 0;
    DecodeEngine decodeEngine = new DecodeEngine();
    DecodeEngineInfo[] decodeEngineInfo = null;
    UtilityIfc modifier = null;

    switch (whichDisplay) {
      case 3:
        decodeEngineInfo = decodeFull__;
        // A new instance is made on each call, so its tables are built fresh, and its decode adds
        // the string element to new tables every time.
        modifier = new DispPascalString("NW_CREATOR_NAME");
        break;

      case 4:
        decodeEngineInfo = decodeSumm__;
        modifier = new ParsePascalString();
        break;
    }

    outcome = decodeEngine.processHeader(decodeEngineInfo,
                                         reqBuf, fieldNameOffset, display,
                                         fieldValueOffset, fieldText,
                                         valueText, fieldValues,
                                         whichDisplay, currentCharacterSet);

    // A zero outcome stops here, before the name is read.
    if (outcome == 0) {
      return 0;
    }

    // The string decoder's outcome becomes the overall result.
    return modifier.decode(whichDisplay, req, reqBuf, numBytes, display,
                           fieldText, valueText, fieldNames, fieldValues,
                           fieldNameOffset, fieldValueOffset, currentCharacterSet);
  }
}
