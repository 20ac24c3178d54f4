package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decode a Logout
 *
 */
public class NdsLogout implements NdsDecodeVerbIfc {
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
  public NdsLogout() {
    // Version is decoded in decimal and the entry ID in hex.
    int4Format = new DecLoHiFormat();
    hexInt4Format = new HexLoHiFormat();
    deInfo = new DecodeEngineInfo[2];
    DecodeEngineInfo de;

    deInfo[0] = new DecodeEngineInfo();
    deInfo[1] = new DecodeEngineInfo();

    de = deInfo[0];
    de.addElement("NW_VERSION", 4, int4Format, null, false,
        0, true, 0, 0);

    de = deInfo[1];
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
    // Returns 1 when decoded and 0 when the packet is cut short. Padding is taken out of the
    // available count before the summary-mode check.
    StringBuffer outStr = null;
    int avail = byteArrayIs.available();
    int result = 1;
    int pad = NdsUtils.getPadding(sessionVec);
    avail -= pad;

    // Sliced Packet ?
    if (pktLen == 4) {
      // Length 4 asks for a one-line summary only, marked short when fewer than 4 payload bytes
      // remain.
      outStr = new StringBuffer();
      outStr.append(hexDumpBundle.getString("NW_NDS_COLON")
          + hexDumpBundle.getString("NW_RPLY")
          + hexDumpBundle.getString("NW_LOGOUT"));

      if (avail < 4) {
        // Sliced Packet
        outStr.append(summaryBundle.getString("LINK_SHORT_SUMM"));
        result = 0;
      }

      outputData.decoded_buffer.addElement(outStr);
      return result;
    }

    byte[] buff = new byte[4];

    try {
      // Fewer than 4 payload bytes, the padding left out, are handled as a sliced packet. This
      // reply has no raw mode and no CRC.
      if (avail < 4) {
        throw new NoDataException(avail);
      }
      Utility.readFromPkt(byteArrayIs, buff);
      long l_completionCode = NdsUtils.INT4toLong(buff);
      outStr = new StringBuffer();
      // A nonzero code is shifted from unsigned to signed by subtracting 2^32, so 4294967295
      // becomes -1.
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
      // The range starts at the old pktOffset and ends 3 bytes later, inclusive. pktOffset then
      // stays advanced by 4 for whatever follows.
      outputData.setMap(pktOffset[0], (pktOffset[0] += 4) - 1, textOffset[0],
          (textOffset[0] += outStr.length()) - 1);

      outStr = new StringBuffer();
      outStr.append(Utility.appendTab(13) + "( "
          + hexDumpBundle.getString("NW_LOGOUT")
          + hexDumpBundle.getString("NW_REPLY") + ")");

      outputData.decoded_buffer.addElement(outStr);
      // The closing line maps no packet bytes, so only the text offset grows.
      textOffset[0] += outStr.length();
      return result;
    } catch (NoDataException nde) {
      NdsUtils.processSlicedPkt(byteArrayIs, outputData, summaryBundle, pad,
          pktOffset, textOffset);
      return 0;
    }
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
    // Only the summary line is produced, and only when pktLen is 4; otherwise nothing is decoded.
    // The result is always 1.
    StringBuffer outStr = null;

    if (pktLen == 4) {
      outStr = new StringBuffer();
      outStr.append(hexDumpBundle.getString("NW_NDS_COLON")
          + hexDumpBundle.getString("NW_REQ")
          + hexDumpBundle.getString("NW_LOGOUT"));

      outputData.decoded_buffer.addElement(outStr);
    }
    return 1;
  }
}
