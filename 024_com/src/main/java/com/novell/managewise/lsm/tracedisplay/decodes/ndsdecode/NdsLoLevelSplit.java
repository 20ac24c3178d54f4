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
 * Decode Low Level Split
 *
 */
public class NdsLoLevelSplit implements NdsDecodeVerbIfc {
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
  public NdsLoLevelSplit() {
    // Version is shown in decimal; flags and the iteration handle are shown in hex. Each slot must
    // be created before addElement is called on it, or the call fails with a NullPointerException.
    int4Format = new DecLoHiFormat();
    hexInt4Format = new HexLoHiFormat();
    deInfo = new DecodeEngineInfo[3];
    DecodeEngineInfo de;
    int indx;

    for (indx = 0; indx < 3; indx++)
      deInfo[indx] = new DecodeEngineInfo();

    de = deInfo[0];
    de.addElement("NW_VERSION", 4, int4Format, null, false,
        0, true, 0, 0);

    de = deInfo[1];
    de.addElement("NW_FLAGS", 4, hexInt4Format, null, false,
        0, true, 0, 0);

    de.addElement("NW_ITERATION_HANDLE", 4, hexInt4Format,
        null, false, 0, false, 0, 0);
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
    // Returns 1 when the reply is fully decoded and 0 when the packet ends early. Padding bytes
    // are counted by available() but are not payload, so they are removed before any length test.
    StringBuffer outStr = null;
    int avail = byteArrayIs.available();
    int result = 1;
    int pad = NdsUtils.getPadding(sessionVec);
    avail -= pad;

    // Sliced Packet ?
    if (pktLen == 4) {
      // A length of 4 asks for a one-line summary only. It is flagged short when fewer than 4
      // payload bytes remain, and no bytes are consumed.
      outStr = new StringBuffer();
      outStr.append(hexDumpBundle.getString("NW_NDS_COLON")
          + hexDumpBundle.getString("NW_RPLY")
          + hexDumpBundle.getString("NW_LOW_LEVEL_SPLIT"));

      if (avail < 4) {
        // Sliced Packet
        outStr.append(summaryBundle.getString("LINK_SHORT_SUMM"));
        result = 0;
      }

      outputData.decoded_buffer.addElement(outStr);
      return result;
    }

    // Without 4 bytes for the completion code nothing can be decoded, so the remainder goes to the
    // sliced-packet handler.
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

      // A nonzero code is read as an unsigned 32-bit value and made signed by subtracting 2^32
      // before lookup: 4294967295 becomes -1 and 4294967294 becomes -2.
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
      // The start arguments are read before the += runs, so this maps an inclusive range. With
      // pktOffset at 20 it maps bytes 20..23 and leaves 24 for the next field. The text range
      // advances the same way, by the line length.
      outputData.setMap(pktOffset[0], (pktOffset[0] += 4) - 1, textOffset[0],
          (textOffset[0] += outStr.length()) - 1);

      // Newer protocol verbs carry a 4-byte CRC after the completion code. A short buffer at this
      // point is still handled as a sliced packet.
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
      // Raw data is not a completion code, so the same bytes are passed over with no output line
      // and no map entry.
      byteArrayIs.skip(4);

      if (ndsReqInfo.newNDSProtocolVerb)

        byteArrayIs.skip(4);
    }

    outStr = new StringBuffer();
    outStr.append(Utility.appendTab(13)
        + "( "
        + hexDumpBundle.getString("NW_LOW_LEVEL_SPLIT")
        + hexDumpBundle.getString("NW_REPLY") + ")");

    outputData.decoded_buffer.addElement(outStr);
    // The closing line covers no packet bytes, so only the text offset moves.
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
    StringBuffer outStr = null;

    int avail = byteArrayIs.available();
    int result = 1;
    int size = 0;
    int pad = NdsUtils.getPadding(sessionVec);
    avail -= pad;
    // Sliced Packet ?
    if (pktLen == 4) {
      outStr = new StringBuffer();
      outStr.append(hexDumpBundle.getString("NW_NDS_COLON")
          + hexDumpBundle.getString("NW_REQ")
          + hexDumpBundle.getString("NW_LOW_LEVEL_SPLIT"));

      if (avail < 4) {
        // Sliced Packet
        outStr.append(summaryBundle.getString("LINK_SHORT_SUMM"));
        result = 0;
      }

      outputData.decoded_buffer.addElement(outStr);
      return result;
    }

    DecodeEngine deToDecode = new DecodeEngine();
    // Decodes the fields set up in the constructor; a status of 0 means the packet ended inside
    // them.
    int status = deToDecode.processHeader(deInfo, byteArrayIs, pktOffset,
        outputData, textOffset, hexDumpBundle, summaryBundle, sessionVec,
        pktLen, 1);

    if (status == 0) {
      NdsUtils.processSlicedPkt(byteArrayIs, outputData, summaryBundle, pad,
          pktOffset, textOffset);
      return 0;
    }

    outStr = new StringBuffer();
    outStr
        .append(Utility.appendTab(8) + hexDumpBundle.getString("NW_PARENT_DN"));

    // The parent name comes before the entry name. A result of 0 means the data ran out, and the
    // second name is not attempted.
    int retVal = NdsUtils.dispByteArray(byteArrayIs, null, outputData,
        hexDumpBundle, summaryBundle, sessionVec, 3,
        pktOffset, textOffset, nameValueTable, outStr, size, null);
    if (retVal == 0)
      return retVal;

    outStr = new StringBuffer();

    outStr.append(Utility.appendTab(8)
        + hexDumpBundle.getString("NW_DISTINGUISHED_NAME"));
    retVal = NdsUtils.dispByteArray(byteArrayIs, null, outputData,
        hexDumpBundle, summaryBundle, sessionVec, 3,
        pktOffset, textOffset, nameValueTable, outStr, size, null);
    return retVal;
  }
}
