/*
 * Decodes the NDS check-console-operator verb in trace packets, for both request and reply, in a
 * summary pass (summDet 4, one line of resource strings) or a detail pass. The constructor builds
 * a field table that decodeRequest passes to DecodeEngine.processHeader; after those fields, the
 * name is handed to the syntax decoder stored under key 1 in synDecTable. decodeReply reads a
 * completion code and, for new-protocol verbs, a CRC. Each detail line is tied to its source bytes
 * through output.setMap, which advances the shared streamOffsets[0] and displayOffsets[0]. When
 * the payload is too short, NdsUtils.processSlicedPkt handles it and the method returns 0.
 */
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
 * Class decodes NdsCheckConsoleOperator verb.
 */
public class NdsCheckConOperator implements NdsDecodeVerbIfc {
   /**
    * Built once in the constructor and reused on every request decode; the entry order is the
    * order in which processHeader reads the fields from the stream.
    */
   private DecodeEngineInfo[] deinfo = null;
   DecLoHiFormat int4Format = null;
   HexLoHiFormat hexInt4Format = null;

   /**
    * Version uses the decimal format and flags the hex format; each field is 4 bytes, so the
    * request header takes 8 bytes in all.
    */
   public NdsCheckConOperator() {
      int4Format = new DecLoHiFormat();
      hexInt4Format = new HexLoHiFormat();
      deinfo = new DecodeEngineInfo[2];

      deinfo[0] = new com.novell.managewise.lsm.tracedisplay.decodes.
          decodeengine.DecodeEngineInfo();
      deinfo[1] = new com.novell.managewise.lsm.tracedisplay.decodes.
          decodeengine.DecodeEngineInfo();

      deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
      deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, false, 0, 0);
   }

   /**
    * Decodes NDS ReqCheckConoleOperator reply fields packet.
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

      // payloadLength excludes the padding given by the record headers; for example, 10 bytes
      // available with 2 padding gives 8.
      long serviceCompCode = 0;
      int payloadLength = input.available();
      int retVal = 1;
      int tempInt = 0;
      long tempLong = 0;
      Vector map = null;
      StringBuffer buffer = null;
      int paddingLength = NdsUtils.getPadding(recHdrVec);
      payloadLength = payloadLength - paddingLength;

      // Summary pass: emits one line and returns without reading the input.
      if (summDet == 4) {
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(langBundle.getString("NW_NDS_COLON") +
                       langBundle.getString("NW_RPLY") +
                       langBundle.getString("NW_CHECK_CONSOLE_OPERATOR"));
         // Fewer than 4 bytes cannot hold the completion code; the line is still added, marked
         // short, and 0 is returned.
         if (payloadLength < 4) { //check for minimum
            strBuf.append(summLangBundle.getString("LINK_SHORT_SUMM"));
            retVal = 0;
         }
         (output.decoded_buffer).addElement(strBuf);

         return (retVal);
      }

      // Detail pass with too few bytes for a completion code: the remainder is shown as a sliced
      // packet.
      if (payloadLength < 4) {
         //slice condition...
         NdsUtils.processSlicedPkt(input, output, summLangBundle, paddingLength, streamOffsets, displayOffsets);
         return (0);
      }

      byte[] temp = new byte[4];
      StringBuffer strbuf = null;
      // For a sliced reply, the code (and CRC) bytes are skipped without display or mapping, so
      // the stream position still ends up after them.
      if (sliced == false) {

         strbuf = new StringBuffer();
         input.read(temp, 0, 4);
         serviceCompCode = NdsUtils.INT4toLong(temp);
         // A nonzero code is read as unsigned 32-bit and shifted down by 2^32 to its signed value;
         // for example, 4294966684 becomes -612 before the string lookup.
         if (serviceCompCode != 0) {
            strbuf.append(Utility.appendTab(8) +
                          langBundle.getString("NW_SERVICE_COMPLETION_CODE") +
                          NdsUtils.getCompletionCodeString(
                serviceCompCode - 4294967295L - 1, langBundle));
         }
         else {
            strbuf.append(Utility.appendTab(8) +
                langBundle.getString("NW_SERVICE_COMPLETION_CODE") +
                serviceCompCode);
         }

         (output.decoded_buffer).addElement(strbuf);
         // Maps stream bytes [s, s+3] to display characters [d, d+len-1] and advances both
         // offsets; with s=0 and a 30-character line, bytes 0..3 map to d..d+29 and s becomes 4.
         output.setMap(streamOffsets[0],
                       (streamOffsets[0] += 4) - 1,
                       displayOffsets[0],
                       (displayOffsets[0] += strbuf.length()) - 1);

         // New-protocol verbs carry a 4-byte CRC after the code, so the remaining bytes (less
         // padding) are checked again; the first check only guaranteed the code.
         if (invarInfo.newNDSProtocolVerb) {
            if (input.available() - paddingLength < 4) {
               NdsUtils.processSlicedPkt(input, output, summLangBundle, paddingLength, streamOffsets, displayOffsets);
               return (0);
            }

            input.read(temp, 0, 4);
            long crc = NdsUtils.INT4toLong(temp);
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

         // The CRC is skipped as well, so that a sliced reply leaves the stream at the same point
         // as an unsliced one.
         if (invarInfo.newNDSProtocolVerb) {
            input.skip(4);
         }
      }

      //display reply field...
      buffer = new StringBuffer();
      // This closing label advances only the display offset; no setMap call is made, because no
      // stream bytes belong to it.
      buffer.append(Utility.appendTab(13) +
                    "( " +
                    langBundle.getString("NW_CHECK_CONSOLE_OPERATOR") + langBundle.getString("NW_REPLY") + ")");
      (output.decoded_buffer).addElement(buffer);
      displayOffsets[0] += buffer.length();

      return (retVal);
   }

   /**
    * Decodes NDS ReqCheckConsoleOperator request fields packet.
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

      // Request layout is version, flags, then a distinguished name decoded by syntax decoder 1.
      int payloadLength = input.available();
      int retVal = 1;
      byte[] temp = new byte[4];
      long serviceCompCode = 0;
      Vector map = null;
      int tempInt = 0;
      int paddingLength = NdsUtils.getPadding(recHdrVec);
      payloadLength = payloadLength - paddingLength;

      if (summDet == 4) {
         StringBuffer strbuf = new StringBuffer();
         strbuf.append(langBundle.getString("NW_NDS_COLON") +
                       langBundle.getString("NW_REQ") +
                       langBundle.getString("NW_CHECK_CONSOLE_OPERATOR"));
         // The summary needs more than 8 bytes: the 8 header bytes are skipped and decoder 1
         // appends the name to strbuf in pass 4; a payload of exactly 8 bytes is reported as
         // short.
         if (payloadLength > 8) {
            input.skip(8); //skip version and flags
            retVal = ( (NdsSyntaxDecodeIfc) ( (ClassNameRef) synDecTable.get(new Long(1))).getReference()).decode(input, null, output, langBundle, summLangBundle, recHdrVec, 4, streamOffsets, displayOffsets, synDecTable, strbuf, 0, null, 0);
         }
         else {
            strbuf.append(summLangBundle.getString("LINK_SHORT_SUMM"));
            retVal = 0;
         }
         (output.decoded_buffer).addElement(strbuf);
         return (retVal);
      }
      else {
         // Detail pass: processHeader decodes version and flags from deinfo; a return of 0 means
         // the header did not fit, and the packet is shown as sliced.
         DecodeEngine dec = new DecodeEngine();
         tempInt = dec.processHeader(deinfo, input, streamOffsets,
                                     output, displayOffsets, langBundle,
                                     summLangBundle, recHdrVec, summDet,
                                     1);
         if (tempInt == 0) {
            NdsUtils.processSlicedPkt(input, output, summLangBundle, paddingLength, streamOffsets, displayOffsets);
            return (0);
         }
         else {
            // display distinguished name.

            StringBuffer strbuf = new StringBuffer();
            // This label is passed to the decoder, which completes and outputs the name line.
            strbuf.append(Utility.appendTab(8) +
                          langBundle.getString("NW_DISTINGUISHED_NAME"));
            // Decoder 1 runs in pass 3 (detail), and its result becomes this method's return
            // value.
            return ( (NdsSyntaxDecodeIfc) ( (ClassNameRef) synDecTable.get(new Long(1))).getReference()).decode(input, null,
                output, langBundle, summLangBundle, recHdrVec, 3, streamOffsets, displayOffsets,
                synDecTable, strbuf, 0, null, 0);
         }
      }
   }

}
