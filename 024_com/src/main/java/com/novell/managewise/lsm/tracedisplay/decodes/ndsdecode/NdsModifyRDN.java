/*
 * Decodes NDS Modify RDN request and reply packets into display lines in an OutputBuffer, keeping
 * packet-to-text mappings through the shared cursors startPosArr[0] and textPosArr[0]. Requests
 * pass a three-field header (version, entry ID, delete-old-RDN flag) through DecodeEngine. They
 * then decode the new RDN with the syntax-1 decoder taken from syntaxHash. Replies show a
 * completion code and, when hdrStruct.newNDSProtocolVerb is set, a 4-byte CRC; when is15Ext is
 * set, both are skipped without being shown. With pktType 4, each method writes one summary line
 * instead, and 0 is returned for short or failed decodes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsModifyRDN implements NdsDecodeVerbIfc
{
  private DecodeEngineInfo deinfo[] = null;

  /**
   * Paired by position with vals to build the Mappings for the delete-old-RDN field, so 0 shows
   * NW_FALSE and 1 shows NW_TRUE; both are resource keys.
   */
  String strs[] =
  {
    "NW_FALSE",
    "NW_TRUE"
  };

  long vals[] =
  {
    0,
    1
  };

  DecLoHiFormat int4Format = null;
  HexLoHiFormat hexInt4Format = null;
  NdsAlignByteFormat byteFormat = null;

  public NdsModifyRDN()
  {
    int4Format = new DecLoHiFormat();
    hexInt4Format = new HexLoHiFormat();
    byteFormat = new NdsAlignByteFormat();

    Mappings byteMaps = new Mappings(vals, strs);

    deinfo = new DecodeEngineInfo[3];
    deinfo[0] = new DecodeEngineInfo();
    deinfo[1] = new DecodeEngineInfo();
    deinfo[2] = new DecodeEngineInfo();

    deinfo[0].addElement("NW_VERSION",
                         4,
                         int4Format,
                         null,
                         false,
                         0,
                         true,
                         0,
                         0);
    deinfo[1].addElement("NW_ENTRY_ID",
                         4,
                         hexInt4Format,
                         null,
                         false,
                         0,
                         true,
                         0,
                         0);
    // This is the only header field rendered through a value mapping, formatted by byteFormat
    // together with byteMaps.
    deinfo[2].addElement("NW_DELETE_OLD_RDN",
                         4,
                         byteFormat,
                         byteMaps,
                         false,
                         0,
                         false,
                         0,
                         0);
  }

/**************************************************************************
 *  Function:           decodeReply
 */
  public int decodeReply(ByteArrayInputStream pktstream, OutputBuffer buffer,
                         ResourceBundle resourceBundle,
                         ResourceBundle resourceBundleSumm,
                         Vector tagList,
                         int pktType, int startPosArr[], int textPosArr[],
                         NdsReqInfo hdrStruct,
                         Hashtable syntaxHash,
                         Hashtable attrHash, boolean is15Ext) throws
    Exception
  {
    StringBuffer text = null;
    int pkt_len = pktstream.available();
    int retCode = 1;
    String completionCodeString = null;
    byte longByte[] = new byte[4];
    long completion_code = 0;
    long crc;

    // Padding from tagList is subtracted so the length checks see only payload bytes.
    int padding = NdsUtils.getPadding(tagList);

    // make the acutal _pkt length remove the padding we calculated
    pkt_len -= padding;

    // In summary mode one line names the reply; under 4 payload bytes the line is flagged short
    // and 0 is returned.
    if (pktType == 4) {
      text = new StringBuffer();
      text.append(resourceBundle.getString("NW_NDS_COLON")).
        append(resourceBundle.getString("NW_RPLY")).
          append(resourceBundle.getString("NW_MODIFY_RDN"));

      if (pkt_len < 4) {
        text.append(resourceBundleSumm.getString("LINK_SHORT_SUMM"));
        retCode = 0;
      }
      buffer.decoded_buffer.addElement(text);
      return retCode;
    }
    else if (pkt_len < 4) {
      NdsUtils.processSlicedPkt(pktstream, buffer, resourceBundleSumm,
                                padding, startPosArr, textPosArr);
      return 0;
    }

    // Without is15Ext the completion code is read and shown. With it, the code and any CRC are
    // skipped unshown, but the closing caption is still added.
    if (is15Ext == false) {
      text = new StringBuffer();
      pktstream.read(longByte, 0,
                     4);
      completion_code = NdsUtils.INT4toLong(longByte);

      if (completion_code != 0) {
        // Subtracting 4294967295 + 1 reads the code as signed 32-bit, so 4294967295 becomes -1
        // before the string lookup.
        completionCodeString = NdsUtils.getCompletionCodeString(
          (completion_code - 4294967295L - 1),
          resourceBundle);
        text.append(new StringBuffer(Utility.appendTab(8)).
                    append(resourceBundle.getString(
            "NW_SERVICE_COMPLETION_CODE")).
                    append(completionCodeString).toString());
      }
      else {
        text.append(new StringBuffer(Utility.appendTab(8)).
                    append(resourceBundle.getString(
            "NW_SERVICE_COMPLETION_CODE")).
                    append(completion_code).toString());
      }
      buffer.decoded_buffer.addElement(text);
      buffer.setMap(startPosArr[0],
                    (startPosArr[0] += 4) -
                    1, textPosArr[0],
                    (textPosArr[0] += text.length()) -
                    1);

      // With newNDSProtocolVerb, a 4-byte CRC follows the code; the remaining bytes minus padding
      // are rechecked because the earlier check covered only the completion code.
      if (hdrStruct.newNDSProtocolVerb) {
        if (pktstream.available() - padding < 4) {
          NdsUtils.processSlicedPkt(pktstream, buffer, resourceBundleSumm,
                                    padding, startPosArr, textPosArr);
          return 0;
        }

        pktstream.read(longByte, 0, 4);
        crc = NdsUtils.INT4toLong(longByte);
        text = new StringBuffer();
        text.append(new StringBuffer(Utility.appendTab(8)).
                    append(resourceBundle.getString("NW_CRC")).
                    append(crc).toString());
        buffer.decoded_buffer.addElement(text);
        // Maps the 4 CRC bytes to the CRC line and advances both cursors, the same way as the
        // completion code line.
        buffer.setMap(startPosArr[0],
                      (startPosArr[0] += 4) -
                      1, textPosArr[0],
                      (textPosArr[0] += text.length()) -
                      1);
      }

    }
    else {
      // ByteArrayInputStream.skip stops at the end of the data without throwing, so a short stream
      // still reaches the caption below.
      pktstream.skip(4);
      if (hdrStruct.newNDSProtocolVerb) {
        pktstream.skip(4);
      }
    }

    text = new StringBuffer();
    text.append(new StringBuffer(Utility.appendTab(13)).
                append("( ").
                append(resourceBundle.getString("NW_MODIFY_RDN")).
                append(resourceBundle.getString("NW_REPLY")).
                append(")").toString());
    // The caption covers no packet bytes, so only the text cursor advances and no mapping is made.
    buffer.decoded_buffer.addElement(text);
    textPosArr[0] += (text.length());

    return retCode;
  }

/**************************************************************************
 * Function :  decodeRequest
 */
  public int decodeRequest(ByteArrayInputStream pktstream, OutputBuffer buffer,
                           ResourceBundle resourceBundle,
                           ResourceBundle resourceBundleSumm,
                           Vector tagList,
                           int pktType, int startPosArr[], int textPosArr[],
                           NdsReqInfo hdrStruct,
                           Hashtable syntaxHash,
                           Hashtable attrHash) throws Exception
  {

    StringBuffer text = null;
    int pkt_len = pktstream.available();
    int retCode = 1;
    NdsSyntaxDecodeIfc attrNameRead;
    int informationType = 1;

    int padding = NdsUtils.getPadding(tagList);

    // make the acutal _pkt length remove the padding we calculated
    pkt_len -= padding;

    if (pktType == 4) {
      text = new StringBuffer();
      text.append(resourceBundle.getString("NW_NDS_COLON")).
        append(resourceBundle.getString("NW_REQ")).
          append(resourceBundle.getString("NW_MODIFY_RDN"));
      // In summary mode the new RDN is added to the summary: the three 4-byte header fields (12
      // bytes) are skipped, and the syntax-1 decoder gets text with packet type 4. A payload of 12
      // bytes or fewer is marked short.
      if (pkt_len > 4 * 3) {
        pktstream.skip(4 * 3);
        attrNameRead = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new
          Long(1L)))
          .getReference();
        retCode = attrNameRead.decode(pktstream, null, buffer, resourceBundle,
                                      resourceBundleSumm, tagList,
                                      4,
                                      startPosArr, textPosArr,
                                      syntaxHash, text, 0, null,
                                      0);
      }
      else {
        text.append(resourceBundleSumm.getString("LINK_SHORT_SUMM"));
        retCode = 0;
      }
      buffer.decoded_buffer.addElement(text);
      return retCode;
    }

    //start processing header
    DecodeEngine decodeEngine = new DecodeEngine();
    // The caller's pktType is passed through here, which cannot be 4 because that case returned
    // above.
    retCode = decodeEngine.processHeader(deinfo, pktstream, startPosArr,
                                         buffer, textPosArr,
                                         resourceBundle, resourceBundleSumm,
                                         tagList, pktType,
                                         informationType);

    // on failure let the slicing code handle the rest of the packet
    if (retCode == 0) {
      NdsUtils.processSlicedPkt(pktstream, buffer, resourceBundleSumm,
                                padding, startPosArr, textPosArr);
      return 0;
    }

    // Read in the new RDN...
    text = new StringBuffer();
    // The NW_NEW_RDN label is handed to the syntax-1 decoder, which reads the name that follows
    // the header.
    text.append(new StringBuffer(Utility.appendTab(8)).
                append(resourceBundle.getString("NW_NEW_RDN")).toString());

    attrNameRead = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(
      1L)))
      .getReference();
    // Packet type 3 is passed literally, and the decoder's status, 0 on failure, becomes this
    // method's result.
    retCode = attrNameRead.decode(pktstream, null, buffer, resourceBundle,
                                  resourceBundleSumm,
                                  tagList, 3,
                                  startPosArr, textPosArr,
                                  syntaxHash, text, 0, null,
                                  0);

    return retCode;
  }

} // End of NdsModifyRDN.java
