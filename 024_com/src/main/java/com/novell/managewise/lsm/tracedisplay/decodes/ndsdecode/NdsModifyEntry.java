/*
 * Decodes NDS Modify Entry request and reply packets from a byte stream into display lines in an
 * OutputBuffer. With pktType 4, each method writes a single summary line. Otherwise it writes
 * detail lines and ties the bytes it consumed to the text it produced through setMap, advancing
 * the shared cursors startPosArr[0] and textPosArr[0]. Requests run the deinfo header table
 * through DecodeEngine and then read a count and a loop of modifications. Each modification has a
 * kind, an attribute name decoded by the syntax-1 decoder and, for most kinds, a value array. A
 * return of 0 marks a short or failed decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsModifyEntry implements NdsDecodeVerbIfc
{
  /**
   * Header field descriptors, one DecodeEngineInfo per 4-byte field, built once in the constructor
   * and reused for every request this instance decodes.
   */
  private DecodeEngineInfo deinfo[] = null;
  private static final int NO_OF_ENTRIES = 4;

  DecLoHiFormat int4Format = null;
  HexLoHiFormat hexInt4Format = null;

  /**
   * Labels for modification kinds 0 to 7, indexed directly by the kind value read from the packet;
   * the strings are resource keys looked up in resourceBundle, not display text.
   */
  private String kindOfChgStrs[] =
  {
    "NW_ADD_ATTRIBUTE",
    "NW_REMOVE_ATTRIBUTE",
    "NW_ADD_VALUES",
    "NW_REMOVE_VALUES",
    "NW_ADDITIONAL_VALUE",
    "NW_OVERWRITE",
    "NW_CLEAR_ATTRIBUTE",
    "NW_CLEAR_VALUE"
  };

  public NdsModifyEntry()
  {
    int4Format = new DecLoHiFormat();
    hexInt4Format = new HexLoHiFormat();
    deinfo = new DecodeEngineInfo[NO_OF_ENTRIES];
    for (int i = 0; i < NO_OF_ENTRIES; i++)
    {
      deinfo[i] = new DecodeEngineInfo();
    }
    /*
     *  0 - 3
     */
    deinfo[0].addElement("NW_VERSION",
                         4,
                         int4Format,
                         null,
                         false,
                         0,
                         true,
                         0,
                         0);
    deinfo[1].addElement("NW_FLAGS",
                         4,
                         hexInt4Format,
                         null,
                         false,
                         0,
                         true,
                         0,
                         0);
    deinfo[2].addElement("NW_ENTRY_ID",
                         4,
                         hexInt4Format,
                         null,
                         false,
                         0,
                         false,
                         0,
                         0);
    deinfo[3].addElement(null,
                         4,
                         null,
                         null,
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
                         Hashtable syntaxHash, Hashtable attrHash,
                         boolean bNotOKReply) throws Exception
  {
    StringBuffer text = null;
    int pkt_len = pktstream.available();
    int retCode = 1;
    byte longByte[] = new byte[4];
    long completion_code = 0;
    String completionCodeString = null;

    // The trailing padding counted from tagList is excluded so the length checks below test only
    // real payload bytes.
    int padding = NdsUtils.getPadding(tagList);

    // make the acutal _pkt length remove the padding we calculated
    pkt_len -= padding;

    // In summary mode only one line naming the reply is written; fewer than 4 payload bytes leaves
    // no room for the completion code, so the line is flagged short and 0 is returned.
    if (pktType == 4) {
      text = new StringBuffer();
      text.append(resourceBundle.getString("NW_NDS_COLON")).
        append(resourceBundle.getString("NW_RPLY")).
          append(resourceBundle.getString("NW_MODIFY_ENTRY"));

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

    text = new StringBuffer();
    // The length check above leaves at least 4 payload bytes here, so a plain read is used rather
    // than readFromPkt.
    pktstream.read(longByte, 0, 4);
    completion_code = NdsUtils.INT4toLong(longByte);

    if (completion_code != 0) {
      // A nonzero code is read as a signed 32-bit value: subtracting 4294967295 + 1 (2^32) turns,
      // for example, 4294967295 into -1 before it is looked up as a string.
      completionCodeString = NdsUtils.getCompletionCodeString((completion_code -
        4294967295L - 1),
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
    // Maps packet bytes start..start+3 to the new line's text range and advances both cursors;
    // e.g. start 10, textPos 100 and a 30-char line map 10..13 to 100..129 and leave the cursors
    // at 14 and 130.
    buffer.setMap(startPosArr[0],
                  (startPosArr[0] += 4) -
                  1, textPosArr[0],
                  (textPosArr[0] += text.length()) -
                  1);

    text = new StringBuffer();
    text.append(new StringBuffer(Utility.appendTab(13)).
                append("( ").
                append(resourceBundle.getString("NW_MODIFY_ENTRY")).
                append(resourceBundle.getString("NW_REPLY")).
                append(")").toString());

    // The closing caption covers no packet bytes, so only the text cursor moves and no mapping is
    // recorded.
    buffer.decoded_buffer.addElement(text);
    textPosArr[0] += text.length();

    return retCode;

  }

/**************************************************************************
 *  Function:           decodeRequest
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
    byte longByte[] = new byte[4];
    long numModEntries = 0;
    NdsSyntaxDecodeIfc attrNameRead = null;
    long index = 0;

    // Passed to processHeader unchanged; this method always uses 1.
    int informationType = 1;

    int padding = NdsUtils.getPadding(tagList);

    // make the acutal _pkt length remove the padding we calculated
    pkt_len -= padding;

    if (pktType == 4) {
      text = new StringBuffer();
      text.append(resourceBundle.getString("NW_NDS_COLON")).
        append(resourceBundle.getString("NW_REQ")).
          append(resourceBundle.getString("NW_MODIFY_ENTRY"));

      if (pkt_len < 4) {
        text.append(resourceBundleSumm.getString("LINK_SHORT_SUMM"));
        retCode = 0;
      }
      buffer.decoded_buffer.addElement(text);
      return retCode;
    }

    //start processing header
    DecodeEngine decodeEngine = new DecodeEngine();
    // pktType cannot be 4 here because that case returned above; the literal 3 is passed as the
    // packet type.
    retCode = decodeEngine.processHeader(deinfo, pktstream, startPosArr,
                                         buffer, textPosArr,
                                         resourceBundle, resourceBundleSumm,
                                         tagList, 3,
                                         informationType);

    // if the return code is fail then do nothing
    // the slicing code takes care of that
    if (retCode == 0) {
      return retCode;
    }
    // end of header processing

    try {
      // Get the number of modifications in the request
      Utility.readFromPkt(pktstream, longByte);

      numModEntries = NdsUtils.INT4toLong(longByte);

      text = new StringBuffer();
      text.append(new StringBuffer(Utility.appendTab(8)).
                  append(resourceBundle.getString("NW_COUNT")).
                  append(numModEntries).toString());
      buffer.decoded_buffer.addElement(text);

      buffer.setMap(startPosArr[0],
                    (startPosArr[0] += 4) -
                    1, textPosArr[0],
                    (textPosArr[0] += text.length()) -
                    1);

      // A zero count skips the loop, so a request with no modifications shows only the header and
      // the count line.
      if (numModEntries > 0) {

        for (int i = 0; i < numModEntries; i++) {
          Utility.readFromPkt(pktstream, longByte);

          index = NdsUtils.INT4toLong(longByte);
          text = new StringBuffer();
          text.append(Utility.appendTab(8));
          // Kinds above 7 fall outside kindOfChgStrs and get the generic NW_CHANGES label; the raw
          // kind number is appended in either case, e.g. kind 2 shows the NW_ADD_VALUES text
          // followed by 2.
          if (index > 7) {
            text.append(resourceBundle.getString("NW_CHANGES"));
          }
          else {
            text.append(resourceBundle.getString(this.kindOfChgStrs[(int)index]));
          }

          text.append(index);

          buffer.decoded_buffer.addElement(text);
          buffer.setMap(startPosArr[0],
                        (startPosArr[0] += 4) -
                        1, textPosArr[0],
                        (textPosArr[0] += text.length()) -
                        1);
          // Read in the attribute Name...

          attrNameRead = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new
            Long(1L)))
            .getReference();

          // The label is given to the decoder registered in syntaxHash under key 1, which reads
          // the attribute name; that decoder is looked up again on each pass of the loop.
          text = new StringBuffer();
          text.append(new StringBuffer(Utility.appendTab(8)).
                      append(resourceBundle.getString("NW_ATTRIBUTE_NAME")).
                      toString());

          retCode = attrNameRead.decode(pktstream, null, buffer, resourceBundle,
                                        resourceBundleSumm, tagList, 3,
                                        startPosArr, textPosArr,
                                        syntaxHash, text, 0, null,
                                        0);

          // A failed name decode stops at once, returning 0 without reading later modifications.
          if (retCode == 0) {
            return retCode;
          }

          // Kinds 1 (NW_REMOVE_ATTRIBUTE) and 6 (NW_CLEAR_ATTRIBUTE) carry only the attribute
          // name; every other kind, including those above 7, is followed by a value array read by
          // dispAttrRecordArray.
          if ( (index != 1) && (index != 6)) {

            retCode = NdsUtils.dispAttrRecordArray(pktstream, null, buffer,
                                                   resourceBundle,
                                                   resourceBundleSumm, tagList,
                                                   pktType,
                                                   startPosArr, textPosArr,
                                                   syntaxHash, attrHash, null,
                                                   0, null, true, -1);
            if (retCode == 0) {
              return retCode;
            }
          }
        }
      }
      // Returns 1 when the count is zero; otherwise returns the status of the last decoder called.
      return retCode;
    }
    catch (NoDataException nde) {
      // Any NoDataException from a read in the try block ends decoding; the remaining bytes are
      // shown by processSlicedPkt and 0 is returned.
      NdsUtils.processSlicedPkt(pktstream, buffer, resourceBundleSumm,
                                padding, startPosArr, textPosArr);
      return 0;
    }
  }

} // End of NdsModifyEntry.java
