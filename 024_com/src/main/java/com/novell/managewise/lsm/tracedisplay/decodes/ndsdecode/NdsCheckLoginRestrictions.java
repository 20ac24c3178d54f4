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
 * Class decodes NdsCheckLoginRestrictions verb.
 */
public class NdsCheckLoginRestrictions implements NdsDecodeVerbIfc {
   /**
    * Request layout: a single 4-byte version shown in decimal. Nothing after it is decoded.
    */
   private DecodeEngineInfo[] deinfo = null;
   DecLoHiFormat int4Format = null;

   public NdsCheckLoginRestrictions() {

      int4Format = new DecLoHiFormat();
      deinfo = new DecodeEngineInfo[1];

      deinfo[0] = new com.novell.managewise.lsm.tracedisplay.decodes.
          decodeengine.DecodeEngineInfo();

      deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, false, 0, 0);
   }

   /**
    * Decodes NDS ReqLoginRestrictions reply fields packet.
    * @param input bytearray input stream.
    * @param output output buffer.
    * @param langBundle language resource bundle.
    * @param summLangBundle summary language resource bundle.
    * @param recHdrVec Vector of record header.
    * @param summDet summary pass or detail pass.
    * @param streamOffsets byte offsets information.
    * @param displayOffsets display offset information.
    * @param invarInfo NDS invariant information.
    * @param synDecTable syntax decoders.
    * @param vnSpecinfo verb specific input.
    * @param sliced slice packet flag.
    * @return 1 success 0 for failure.
    */

   public int decodeReply(ByteArrayInputStream input,
                          OutputBuffer output, ResourceBundle langBundle,
                          ResourceBundle summLangBundle,
                          Vector recHdrVec, int summDet, int[] streamOffsets,
                          int[] displayOffsets, NdsReqInfo invarInfo,
                          Hashtable synDecTable, Hashtable vnSpecinfo,
                          boolean sliced) throws Exception {

      int payloadLength = input.available();
      int retVal = 1;
      long serviceCompCode = 0;
      int tempInt = 0;
      // Padding recorded in the record header is excluded from the payload before any size test.
      int paddingLength = NdsUtils.getPadding(recHdrVec);
      payloadLength = payloadLength - paddingLength;

      // Summary pass writes one line and reads no bytes. Below 4 bytes the completion code is
      // missing, so the short marker is added and 0 returned.
      if (summDet == 4) {
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(langBundle.getString("NW_NDS_COLON") +
                       langBundle.getString("NW_RPLY") +
                       langBundle.getString("NW_CHECK_LOGIN_RESTRICTIONS"));
         if (payloadLength < 4) { //check for minimum
            strBuf.append(summLangBundle.getString("LINK_SHORT_SUMM"));
            retVal = 0;
         }
         (output.decoded_buffer).addElement(strBuf);
         return (retVal);

      }

      // In the detail pass, with no room for the completion code, the remaining bytes go to the
      // sliced-packet handler and 0 signals the stop.
      if (payloadLength < 4) {
         //slice condition...
         NdsUtils.processSlicedPkt(input, output, summLangBundle, paddingLength, streamOffsets, displayOffsets);
         return (0);
      }

      byte[] temp1 = new byte[4];
      StringBuffer strbuf = null;
      // Sliced packets consume the same 4 or 8 bytes without writing lines, keeping the stream
      // position the same as on the unsliced path.
      if (sliced == false) {

         strbuf = new StringBuffer();
         input.read(temp1, 0, 4);
         serviceCompCode = NdsUtils.INT4toLong(temp1);
         // The unsigned 32-bit code is made signed by removing 2^32 in two steps, e.g. 4294966695
         // becomes -601 before the lookup.
         if (serviceCompCode != 0) {
            strbuf.append(Utility.appendTab(8) +
                          langBundle.getString("NW_SERVICE_COMPLETION_CODE") +
                          NdsUtils.getCompletionCodeString(serviceCompCode -
               4294967295L - 1, langBundle));
         }
         else {
            strbuf.append(Utility.appendTab(8) +
                          langBundle.getString("NW_SERVICE_COMPLETION_CODE") +
                          serviceCompCode);
         }

         (output.decoded_buffer).addElement(strbuf);

         // Maps the 4 consumed bytes to the new line and advances both caller-shared offsets in
         // place, e.g. stream offset 10 maps 10..13 and leaves 14.
         output.setMap(streamOffsets[0],
                       (streamOffsets[0] += 4) - 1,
                       displayOffsets[0],
                       (displayOffsets[0] += strbuf.length()) - 1);
         // Newer protocol replies add a 4-byte CRC. Only 4 bytes were guaranteed by the check
         // above, so availability is tested again before this read.
         if (invarInfo.newNDSProtocolVerb) {
            if (input.available() - paddingLength < 4) {
               NdsUtils.processSlicedPkt(input, output, summLangBundle, paddingLength, streamOffsets, displayOffsets);
               return (0);
            }
            input.read(temp1, 0, 4);
            long crc = NdsUtils.INT4toLong(temp1);

            strbuf = new StringBuffer();
            strbuf.append(Utility.appendTab(8) +
                          langBundle.getString("NW_CRC") +
                          crc);
            (output.decoded_buffer).addElement(strbuf);
            output.setMap(streamOffsets[0],
                          (streamOffsets[0] += 4) - 1,
                          displayOffsets[0],
                          (displayOffsets[0] += strbuf.length()) - 1);

         }

      }
      else {
         /* skip service completion code */
         input.skip(4);

         if (invarInfo.newNDSProtocolVerb) {
            input.skip(4);
         }
      }
      //display reply field...
      StringBuffer buffer = new StringBuffer();
      buffer.append(Utility.appendTab(13) +
                    "( " +
                    langBundle.getString("NW_CHECK_LOGIN_RESTRICTIONS") + langBundle.getString("NW_REPLY") + ")");
      (output.decoded_buffer).addElement(buffer);
      // The closing label maps to no packet bytes, so only the display offset advances.
      displayOffsets[0] += buffer.length();

      return (retVal);

   }

   /**
    * Decodes NDS ReqLoginRestrictions request fields packet.
    * @param input bytearray input stream.
    * @param output output buffer.
    * @param langBundle language resource bundle.
    * @param summLangBundle summary language resource bundle.
    * @param recHdrVec Vector of record header.
    * @param summDet summary pass or detail pass.
    * @param streamOffsets offsets information.
    * @param displayOffsets display offset information.
    * @param invarInfo NDS invariant information.
    * @param synDecTable syntax decoders.
    * @param vnSpecinfo verb specific input.
    * @return 1 success 0 for failure.
    */

   public int decodeRequest(ByteArrayInputStream input,
                          OutputBuffer output, ResourceBundle langBundle,
                          ResourceBundle summLangBundle,
                          Vector recHdrVec, int summDet, int[] streamOffsets,
                          int[] displayOffsets, NdsReqInfo invarInfo,
                          Hashtable synDecTable, Hashtable vnSpecinfo) throws Exception {

      int payloadLength = input.available();
      int retVal = 1;
      byte[] temp = new byte[4];
      long serviceCompCode = 0;
      int tempInt = 0;
      int paddingLength = NdsUtils.getPadding(recHdrVec);
      payloadLength = payloadLength - paddingLength;

      if (summDet == 4) {
         StringBuffer strbuf = new StringBuffer();
         strbuf.append(langBundle.getString("NW_NDS_COLON") +
                       langBundle.getString("NW_REQ") +
                       langBundle.getString("NW_CHECK_LOGIN_RESTRICTIONS"));
         // The summary marks the request short when even the 4-byte version is missing. No bytes
         // are consumed in this pass.
         if (payloadLength < 4) { //check for minimum
            strbuf.append(summLangBundle.getString("LINK_SHORT_SUMM"));
            retVal = 0;
         }
         (output.decoded_buffer).addElement(strbuf);
         return (retVal);
      }

      DecodeEngine dec = new DecodeEngine();
      // Reads the version through the shared engine. A result of 0 means the field was truncated,
      // and the remainder is passed to the sliced handler.
      tempInt = dec.processHeader(deinfo, input, streamOffsets,
                                  output, displayOffsets, langBundle,
                                  summLangBundle, recHdrVec, summDet,
                                  1);
      if (tempInt == 0) {
         NdsUtils.processSlicedPkt(input, output, summLangBundle, paddingLength, streamOffsets, displayOffsets);
         return (0);
      }
      return (retVal);

   }

}
