package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decode Merge Entries
 */
public class NdsMergeEntries implements NdsDecodeVerbIfc {
  /**
   * The Decode Engine Info
   */
  private DecodeEngineInfo deInfo[] = null;
  /**
   * The Int4 Format
   */
  DecLoHiFormat int4Format = null;
  /**
   * The Hex Int4 Format
   */
  HexLoHiFormat hexInt4Format = null;

  /**
   * Constructor
   */
  public NdsMergeEntries() {
    // Two entry IDs follow version and flags, and both are shown in hex. Each slot is created
    // before addElement so no call lands on a null element.
    int4Format = new DecLoHiFormat();
    hexInt4Format = new HexLoHiFormat();
    int indx;
    deInfo = new DecodeEngineInfo[4];

    DecodeEngineInfo de;

    for (indx = 0; indx < 4; indx++)
      deInfo[indx] = new DecodeEngineInfo();

    de = deInfo[0];
    de.addElement("NW_VERSION", 4, int4Format, null, false,
        0, true, 0, 0);

    de = deInfo[1];
    de.addElement("NW_FLAGS", 4, hexInt4Format, null, false,
        0, true, 0, 0);

    de = deInfo[2];
    de.addElement("NW_ENTRY_ID", 4, hexInt4Format, null,
        false, 0, true, 0, 0);
    de = deInfo[3];
    de.addElement("NW_ENTRY_ID", 4, hexInt4Format, null,
        false, 0, false, 0, 0);
  }

  /**
   * Decode Reply
   * 
   * @param byteArrayIs
   *            Byte Array Input Stream
   * @param outputData
   *            Output Buffer
   * @param hexDumpBundle
   *            Resource Buundle
   * @param summaryBundle
   *            Resource Buundle
   * @param sessionVec
   *            Session Details
   * @param pktLen
   *            Packet Length
   * @param pktOffset
   *            Packet Offset
   * @param textOffset
   *            Packet Text Offset
   * @param ndsReqInfo
   *            NDS Request Info
   * @param nameValueTable
   *            Encoded Name/Value Pair Hashtable
   * @param updateFilterTable
   *            Update Filter Table
   * @param raw
   *            Raw Flag
   */
  public int decodeReply(ByteArrayInputStream byteArrayIs,
      OutputBuffer outputData, ResourceBundle hexDumpBundle,
      ResourceBundle summaryBundle, Vector sessionVec, int pktLen,
      int[] pktOffset, int[] textOffset, NdsReqInfo ndsReqInfo,
      Hashtable nameValueTable, Hashtable updateFilterTable, boolean raw)
      throws Exception {
    // Returns 1 when the reply decodes fully and 0 when it is cut short. Padding is subtracted so
    // it is not mistaken for payload.
    StringBuffer outStr = null;
    int avail = byteArrayIs.available();
    int result = 1;
    int pad = NdsUtils.getPadding(sessionVec);
    avail -= pad;

    // Sliced Packet ?
    if (pktLen == 4) {
      // Summary mode produces a single line, marked short when fewer than 4 payload bytes remain;
      // no bytes are consumed.
      outStr = new StringBuffer();
      outStr.append(hexDumpBundle.getString("NW_NDS_COLON")
          + hexDumpBundle.getString("NW_RPLY")
          + hexDumpBundle.getString("NW_MERGE_ENTRIES"));

      if (avail < 4) {
        // Sliced Packet
        outStr.append(summaryBundle.getString("LINK_SHORT_SUMM"));
        result = 0;
      }

      outputData.decoded_buffer.addElement(outStr);
      return result;
    }

    // The completion code needs 4 bytes; with fewer, the rest goes to the sliced-packet handler.
    if (avail < 4) {
      NdsUtils.processSlicedPkt(byteArrayIs, outputData, summaryBundle, pad,
          pktOffset, textOffset);
      return 0;
    }

    byte[] buff = new byte[4];

    // if raw is true the data is not a completion code
    if (!raw) {
      outStr = new StringBuffer();
      byteArrayIs.read(buff, 0, 4);
      long l_completionCode = NdsUtils.INT4toLong(buff);

      // An unsigned code becomes signed by subtracting 2^32, so 4294967294 becomes -2.
      if (l_completionCode != 0) {
        outStr.append(Utility.appendTab(8)
            + hexDumpBundle.getString("NW_SERVICE_COMPLETION_CODE")
            + NdsUtils.getCompletionCodeString(
                (l_completionCode - 4294967295L) - 1,
                hexDumpBundle));
      } else {
        outStr.append(Utility.appendTab(8)
            + hexDumpBundle.getString("NW_SERVICE_COMPLETION_CODE")
            + l_completionCode);
      }

      outputData.decoded_buffer.addElement(outStr);
      // The map arguments are taken before the += updates, so the range is inclusive: a start of 8
      // maps bytes 8..11 and leaves pktOffset at 12.
      outputData.setMap(pktOffset[0], (pktOffset[0] += 4) - 1, textOffset[0],
          (textOffset[0] += outStr.length()) - 1);

      // A newer protocol verb adds a 4-byte CRC after the completion code.
      if (ndsReqInfo.newNDSProtocolVerb) {
        // Add the CRC
        if (byteArrayIs.available() - pad < 4) {
          NdsUtils.processSlicedPkt(byteArrayIs, outputData, summaryBundle,
              pad, pktOffset, textOffset);
          return 0;
        }

        byteArrayIs.read(buff, 0, 4);
        long crc = NdsUtils.INT4toLong(buff);
        outStr = new StringBuffer();
        outStr.append(Utility.appendTab(8) + hexDumpBundle.getString("NW_CRC")
            + crc);
        outputData.decoded_buffer.addElement(outStr);

        outputData.setMap(pktOffset[0], (pktOffset[0] += 4) - 1, textOffset[0],
            (textOffset[0] += outStr.length()) - 1);
      }
    } else {
      // In raw mode the same bytes are stepped over without an output line or map entry.
      byteArrayIs.skip(4);

      if (ndsReqInfo.newNDSProtocolVerb)

        byteArrayIs.skip(4);
    }

    outStr = new StringBuffer();
    outStr.append(Utility.appendTab(13) + "( "
        + hexDumpBundle.getString("NW_MERGE_ENTRIES")
        + hexDumpBundle.getString("NW_REPLY") + ")");

    outputData.decoded_buffer.addElement(outStr);
    // The trailer covers no packet bytes, so only the text offset advances.
    textOffset[0] += outStr.length();
    return result;
  }

  /**
   * Decode Request
   * 
   * @param byteArrayIs
   *            Byte Array Input Stream
   * @param outputData
   *            Output Buffer
   * @param hexDumpBundle
   *            Resource Buundle
   * @param summaryBundle
   *            Resource Buundle
   * @param sessionVec
   *            Session Details
   * @param pktLen
   *            Packet Length
   * @param pktOffset
   *            Packet Offset
   * @param textOffset
   *            Packet Text Offset
   * @param ndsReqInfo
   *            NDS Request Info
   * @param nameValueTable
   *            Encoded Name/Value Pair Hashtable
   * @param updateFilterTable
   *            Update Filter Table
   */
  public int decodeRequest(ByteArrayInputStream byteArrayIs,
      OutputBuffer outputData, ResourceBundle hexDumpBundle,
      ResourceBundle summaryBundle, Vector sessionVec, int pktLen,
      int[] pktOffset, int[] textOffset, NdsReqInfo ndsReqInfo,
      Hashtable nameValueTable, Hashtable updateFilterTable) throws Exception {
    // Same summary-mode and short-data rules as the reply.
    StringBuffer outStr = null;

    int avail = byteArrayIs.available();
    int result = 1;
    int pad = NdsUtils.getPadding(sessionVec);
    avail -= pad;
    // Sliced Packet ?
    if (pktLen == 4) {
      outStr = new StringBuffer();
      outStr.append(hexDumpBundle.getString("NW_NDS_COLON")
          + hexDumpBundle.getString("NW_REQ")
          + hexDumpBundle.getString("NW_MERGE_ENTRIES"));

      if (avail < 4) {
        // Sliced Packet
        outStr.append(summaryBundle.getString("LINK_SHORT_SUMM"));
        result = 0;
      }

      outputData.decoded_buffer.addElement(outStr);
      return result;
    }

    DecodeEngine deToDecode = new DecodeEngine();
    // Decodes version, flags and both entry IDs. A status of 0 means the packet ended partway, and
    // the remainder is shown as sliced data.
    int status = deToDecode.processHeader(deInfo, byteArrayIs, pktOffset,
        outputData, textOffset, hexDumpBundle, summaryBundle, sessionVec,
        pktLen, 1);

    if (status == 0) {
      NdsUtils.processSlicedPkt(byteArrayIs, outputData, summaryBundle, pad,
          pktOffset, textOffset);
      return 0;
    }
    return result;
  }
}
