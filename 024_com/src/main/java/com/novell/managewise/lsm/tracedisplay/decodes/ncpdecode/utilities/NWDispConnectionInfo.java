/*
 * Decodes a connection-information reply: a four-byte item count followed by that many entries,
 * each made of the sub-structures whose bits are set in the mask held by ReqInfo. A static table
 * pairs each bit, from 0x01 up to 0x80, with either a UtilityIfc decoder or a wraper holding a
 * field table from NWDispConnectionInfoStructs, and sub-structures are decoded in that table
 * order. Rule output adds an indented heading and a numbered line per entry, each followed by
 * updatePrevious calls. A zero context from any step stops decoding and returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispConnectionInfo implements UtilityIfc, ServiceDefines {

  private static final int NUM_OF_STRUCTURES = 8;

  /**
   * Filled once in the static block. The slot order fixes the order in which set bits are decoded
   * within an entry, so a mask of 0x05 decodes NetAddress, then NameInfo, and nothing else.
   */
  private static struct subStructures__[] = new struct[NUM_OF_STRUCTURES];
  static {
    int knt = 0;
    for (int i = 0; i < NUM_OF_STRUCTURES; i++) {
      subStructures__[i] = new struct();
    }

    subStructures__[knt].dec = new NetAddress();
    subStructures__[knt++].mask = 0x01;

    subStructures__[knt].dec = new TimeInfo();
    subStructures__[knt++].mask = 0x02;

    subStructures__[knt].dec = new NameInfo();
    subStructures__[knt++].mask = 0x04;

    subStructures__[knt].dec = new wraper();
    subStructures__[knt].bytesToSkip = 8;
    subStructures__[knt].mask = 0x08;
    ((wraper) subStructures__[knt++].dec).table = NWDispConnectionInfoStructs.lockInfo_;

    subStructures__[knt].dec = new wraper();
    subStructures__[knt].bytesToSkip = 20;
    subStructures__[knt].mask = 0x10;
    ((wraper) subStructures__[knt++].dec).table = NWDispConnectionInfoStructs.printInfo_;

    subStructures__[knt].dec = new wraper();
    subStructures__[knt].bytesToSkip = 13;
    subStructures__[knt].mask = 0x20;
    ((wraper) subStructures__[knt++].dec).table = NWDispConnectionInfoStructs.statisticsInfo_;

    subStructures__[knt].dec = new wraper();
    subStructures__[knt].bytesToSkip = 32;
    subStructures__[knt].mask = 0x40;
    ((wraper) subStructures__[knt++].dec).table = NWDispConnectionInfoStructs.AccountingInfo_;

    subStructures__[knt].dec = new wraper();
    subStructures__[knt].bytesToSkip = 8;
    subStructures__[knt].mask = 0x80;
    ((wraper) subStructures__[knt++].dec).table = NWDispConnectionInfoStructs.authInfo_;

  }

  public int decode(int descr, ReqInfo reqInfo, ByteArrayInputStream stream,
      int origLen, OutputBuffer decode_buffer, ResourceBundle b,
      ResourceBundle b2, Vector reqArray, Vector namesArray, int[] iconIndex,
      int[] stringIndex, int level) throws Exception {
    int context = 0;
    byte[] four = new byte[4];
    DecodeEngine eng = new DecodeEngine();
    DecodeEngineInfo decInfo[] = new DecodeEngineInfo[1];
    decInfo[0] = new DecodeEngineInfo();
    int itemsReturned = 0;
    StringBuffer sb;
    // The count is peeked here: mark and reset put the stream back, so the header element below
    // reads and shows the same four bytes. With fewer than four bytes left, itemsReturned stays 0
    // and no entries are decoded.
    stream.mark(4);
    if (origLen - decode_buffer.decoded_length >= 4) {
      /* Parse the items returned from the stream. */
      stream.read(four, 0, 4);
      itemsReturned = ((int) Utility.toLong(Utility.swapBytes(four)));
    }
    stream.reset();
    switch (descr) {
    case DESCR_RULE:
      decInfo[0].addElement("NW_ITEMS_RETURNED", 4, new LongLoHiFormat(),
          null, false, 0, false, 0, 0);
      break;
    case DESCR_SUMMARY:
      decInfo[0].addElement(null, 4, null, null, false, 0, false, 0, 0);
      break;
    default:
      ;
    }

    context = eng.processHeader(decInfo, stream, iconIndex, decode_buffer,
        stringIndex, b, b2, namesArray, descr, level);

    if (context == 0)
      return (0);

    // Without the matching request there is no mask to drive the entries, so a zero-length abort
    // message is emitted and decoding stops with 0.
    if (reqInfo == null) {
      decInfo[0].addElement("NW_SHORT_REQUEST_COMMA_REPLY_ABORT", 0, null,
          null, false, 0, false, 0, 0);
      eng.processHeader(decInfo, stream, iconIndex, decode_buffer, stringIndex,
          b, b2, namesArray, descr, level);
      return (0);
    }

    /* Print the connection info heading. */
    int mask = ((Integer) reqInfo.getSpecificInfo()).intValue();
    // The heading raises level, so entry lines sit one indentation step deeper and their
    // sub-structures, decoded at level + 1, sit one step deeper still.
    if (descr == DESCR_RULE) {
      sb = new StringBuffer();
      decode_buffer.decoded_buffer.addElement(sb);
      for (int i = 0; i < level; i++)
        Utility.appendTab(sb, 8);
      sb.append(b.getString("NW_CONNECTION_INFO"));
      decode_buffer.setMap(iconIndex[0], -1, stringIndex[0], stringIndex[0]
          + sb.length() - 1);
      stringIndex[0] += sb.length();
      level++;
    }

    /* Loop for 'items returned' number of times. */
    for (int k = 0; k < itemsReturned; k++) {
      /* Print the entry number. */
      if (descr == DESCR_RULE) {
        sb = new StringBuffer();
        decode_buffer.decoded_buffer.addElement(sb);
        for (int i = 0; i < level; i++)
          Utility.appendTab(sb, 8);
        sb.append(b.getString("NW_ENTRY"));
        sb.append(" ");
        sb.append(k + 1);
        sb.append(" :");
        decode_buffer.setMap(iconIndex[0], -1, stringIndex[0], stringIndex[0]
            + sb.length() - 1);
        stringIndex[0] += sb.length();
      }

      // A clear bit leaves context at its earlier nonzero value, so the check below only trips
      // after a sub-structure that actually ran.
      for (int i = 0; i < NUM_OF_STRUCTURES; i++) {
        if ((mask & subStructures__[i].mask) != 0) {
          if (subStructures__[i].dec instanceof wraper) {
            DecodeEngineInfo[] tbl;
            // Summary mode does not decode a table-based sub-structure field by field; it consumes
            // it as one unlabelled run of bytesToSkip bytes.
            if (descr == DESCR_SUMMARY) {
              /* Skip subStructures__[i].bytesToSkip; */ 
              decInfo[0].addElement(null, subStructures__[i].bytesToSkip, null,
                  null, false, 0, false, 0, 0);
              tbl = decInfo;
            }
            else
              tbl = ((wraper) subStructures__[i].dec).table;

            context = eng.processHeader(tbl, stream, iconIndex, decode_buffer,
                stringIndex, b, b2, namesArray, descr, level + 1);
          }
          else {
            context = ((UtilityIfc) subStructures__[i].dec).decode(descr,
                reqInfo, stream, origLen, decode_buffer, b, b2, reqArray,
                namesArray, iconIndex, stringIndex, level + 1);
          }
        }
        // On failure in rule mode, updatePrevious is called twice. This matches the one call after
        // each entry plus the one after the loop, so the open entry and heading get the same calls
        // as on a normal finish.
        if (context == 0) {
          if (descr == DESCR_RULE) {
            decode_buffer.updatePrevious(iconIndex[0] - 1);
            decode_buffer.updatePrevious(iconIndex[0] - 1);
          }
          return (0);
        }
      }
      if (descr == DESCR_RULE)
        decode_buffer.updatePrevious(iconIndex[0] - 1);
    }
    if (descr == DESCR_RULE)
      decode_buffer.updatePrevious(iconIndex[0] - 1);
    return (context);
  }

  /**
   * Marks a slot that the engine decodes from a field table instead of a UtilityIfc
   * implementation.
   */
  private static class wraper {
    DecodeEngineInfo[] table;

    wraper() {
    }
  };

  /**
   * One slot of subStructures__. dec is either a wraper or an object called through UtilityIfc,
   * mask is tested against the request mask, and bytesToSkip is read only for wraper slots in
   * summary mode.
   */
  private static class struct {
    Object dec;
    int bytesToSkip;
    int mask;

    struct() {
    }
  };

}
