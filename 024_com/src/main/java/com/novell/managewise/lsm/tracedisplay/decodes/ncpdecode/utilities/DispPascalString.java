/*
 * Decodes a length-prefixed string from an NCP trace buffer for either the full display (mode 3)
 * or the summary display (mode 4). Each constructor stores its options and calls fillTheTables,
 * which builds per-instance DecodeEngine tables. The full table shows the prefix as a decimal
 * length, and the summary table just skips it. decode peeks at the prefix without consuming it and
 * appends a string element of that length to the chosen table. It then hands the table and the
 * stream to DecodeEngine.processHeader, which reads the prefix and then the string.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Char7BitStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p>This class handles parsing a "PascalString"--this is a string which has
 * its length contained in the first byte (or two, or four) of the string.</p>
 */
public class DispPascalString
    implements UtilityIfc, ServiceDefines {
  private DecodeEngineInfo[] decodeFull__ = null;
  private DecodeEngineInfo[] decodeSumm__ = null;
  private static final int SUMM_TABLE_SIZE = 2;
  private static final int FULL_TABLE_SIZE = 2 + 2;
  private static final int LEN_BYTES_SKIP = 1;
  private static final int LOOP_IDX_LEN = 1;
  /**
   * These are static, so every instance writes the same slot. fillTheTables always stores 1 here
   * and 3 in fullLoopIdx_; these are the table slots that receive the string element in decode.
   */
  private static int[] summLoopIdx_ = new int[LOOP_IDX_LEN];
  private static int[] fullLoopIdx_ = new int[LOOP_IDX_LEN];

  /**
   * Width in bytes of the length prefix; the first and third constructors keep the default of 1.
   */
  private int strLenSize_ = 1;
  private boolean bitsInChar_ = false;
  private String dispStr_;
  /**
   * When true, the prefix is read as stored and shown with DecFormat; when false, its bytes go
   * through Utility.swapBytes and it is shown with DecLoHiFormat.
   */
  private boolean readOrder_ = true;

  public DispPascalString(String dispStr) {
    dispStr_ = dispStr;
    fillTheTables();
  }

  public DispPascalString(String dispStr, int strLenSize, boolean readOrder) {
    strLenSize_ = strLenSize;
    dispStr_ = dispStr;
    readOrder_ = readOrder;
    fillTheTables();
  }

  public DispPascalString(String dispStr, boolean bitsInChar) {
    bitsInChar_ = bitsInChar;
    dispStr_ = dispStr;
    fillTheTables();
  }

  public int decode(int outputMode, ReqInfo req, ByteArrayInputStream reqBuf,
                    int numBytes, OutputBuffer display,
                    ResourceBundle fieldText, ResourceBundle valueText,
                    Vector fieldNames, Vector fieldValues,
                    int[] fieldNameOffset, int[] fieldValueOffset,
                    int options) throws Exception {
    byte strLen[];
    int loopIdx = 0;
    int temp = 0;
    int outcome = 0;

    // The length is peeked only when the whole prefix remains undecoded. Otherwise it stays 0 and
    // the string element gets length 0.
    if (numBytes - display.decoded_length >= strLenSize_) {
      // mark and reset bracket the peek so the stream is back at the prefix, because the table's
      // own length element must read those bytes again.
      reqBuf.mark(0);
      strLen = new byte[strLenSize_];
      reqBuf.read(strLen, 0, strLenSize_);

      if (!readOrder_) {
        strLen = Utility.swapBytes(strLen);
      }

      temp = (int) Utility.toLong(strLen);

      reqBuf.reset();
    }

    DecodeEngine decode = new DecodeEngine();

    // Mode 3 feeds the full table and mode 4 the summary table; any other mode decodes nothing and
    // returns 0.
    switch (outputMode) {
      case 3:
        // bitsInChar_ true selects AsciizFormat, and false selects Char7BitStringFormat.
        if (bitsInChar_) {
          // Slot 3 comes just after the displayed length element in slot 2, so the string is read
          // after its prefix.
          decodeFull__[fullLoopIdx_[loopIdx]].addElement("DM_FM_VALUE",
              temp, new AsciizFormat(), null, false, 0, false, 0, 0);
        }
        else {
          decodeFull__[fullLoopIdx_[loopIdx]].addElement("DM_FM_VALUE",
              temp, new Char7BitStringFormat(), null, false, 0, false, 0, 0);
        }

        outcome = decode.processHeader(decodeFull__, reqBuf, fieldNameOffset,
                                       display, fieldValueOffset, fieldText,
                                       valueText, fieldValues,
                                       outputMode, options);

        break;

      case 4:
        if (bitsInChar_) {
          // Slot 1 follows the unnamed element in slot 0 that passes over the prefix bytes.
          decodeSumm__[summLoopIdx_[loopIdx]].addElement(null,
              temp, new AsciizFormat(), null, false, 0, false, 0, 0);
        }
        else {
          decodeSumm__[summLoopIdx_[loopIdx]].addElement(null, temp,
              new Char7BitStringFormat(), null, false, 0, false, 0, 0);

        }
        outcome = decode.processHeader(decodeSumm__, reqBuf, fieldNameOffset,
                                       display, fieldValueOffset, fieldText,
                                       valueText, fieldValues,
                                       outputMode, options);

        break;
    }

    return outcome;
  }

  /**
   * Builds both tables once per instance, since the arrays start null and only the constructors
   * call this method. In the summary table, slot 0 skips strLenSize_ bytes. In the full table,
   * slot 0 holds the dispStr_ element, whose length argument is -3, the negated index just past
   * the length element; slot 1 is the end-of-loop element, slot 2 is DM_FM_LEN, and slot 3 is left
   * for decode.
   */
  private void fillTheTables() {
    int idx = 0;
    int loopIdx = 0;

    if (decodeSumm__ == null) {
      decodeSumm__ = new DecodeEngineInfo[SUMM_TABLE_SIZE];

      for (int i = 0; i < SUMM_TABLE_SIZE; i++) {
        decodeSumm__[i] = new DecodeEngineInfo();
      }

      decodeSumm__[idx++].addElement(null, strLenSize_, null, null, false, 0, false, 0, 0);

      summLoopIdx_[loopIdx] = idx;
    }

    idx = 0;
    loopIdx = 0;

    if (decodeFull__ == null) {
      decodeFull__ = new DecodeEngineInfo[FULL_TABLE_SIZE];

      for (int i = 0; i < FULL_TABLE_SIZE; i++) {
        decodeFull__[i] = new DecodeEngineInfo();
      }

      // Traced: local1index takes 0 and idx becomes 1, the reserve step makes idx 2, the length
      // element lands in slot 2, and idx ends at 3.
      int local1index = idx++;
      // index 1 is reserved for the end-of-loop element
      idx++;

      FormatIfc lengthFormatIfc = null;

      if (readOrder_) {
        lengthFormatIfc = new DecFormat();
      }
      else {
        lengthFormatIfc = new DecLoHiFormat();
      }

      decodeFull__[idx++].addElement("DM_FM_LEN", strLenSize_,
                                     lengthFormatIfc, null, false, 0, true, 0, 0);
      fullLoopIdx_[loopIdx] = idx;

      decodeFull__[local1index].addElement(dispStr_, -fullLoopIdx_[loopIdx],
                                           null, null, false,
                                           1, false, 0,
                                           1);
    }

    // This sits outside the null check, but it runs only once, because fillTheTables is reached
    // once per instance from its constructor.
    decodeFull__[1].addElement(null,
                               0, null, null, false, 0, true,
                               1, 0);
  }
}
