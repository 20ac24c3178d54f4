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

/**
 * Class decodes NdsCheckSEV verb.
 */

public class NdsCheckSEV implements NdsDecodeVerbIfc {
   /**
    * Request header in wire order: 4-byte version (decimal), 4-byte flags (hex) and 4-byte user
    * entry ID (hex). The address list and equivalency name that follow are decoded by hand in
    * decodeRequest.
    */
   private DecodeEngineInfo[] deinfo = null;
   DecLoHiFormat int4Format = null;
   HexLoHiFormat hexInt4Format = null;

   public NdsCheckSEV() {
      int4Format = new DecLoHiFormat();
      hexInt4Format = new HexLoHiFormat();
      deinfo = new DecodeEngineInfo[3];

      deinfo[0] = new com.novell.managewise.lsm.tracedisplay.decodes.
          decodeengine.DecodeEngineInfo();
      deinfo[1] = new com.novell.managewise.lsm.tracedisplay.decodes.
          decodeengine.DecodeEngineInfo();
      deinfo[2] = new com.novell.managewise.lsm.tracedisplay.decodes.
          decodeengine.DecodeEngineInfo();

      deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
      deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);
      deinfo[2].addElement("NW_USER_ENTRY_ID", 4, hexInt4Format, null, false, 0, false, 0, 0);

   }

   /**
    * Decodes NDS ReqCheckSEV reply fields packet.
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
      int tempInt = 0;
      long tempLong = 0;
      Vector map = null;
      StringBuffer strbuf = null;

      // Padding recorded in the record header is not payload and is removed before the size
      // checks.
      int paddingLength = NdsUtils.getPadding(recHdrVec);
      payloadLength = payloadLength - paddingLength;

      if (summDet == 4) { //summary pass
         // Summary writes one line and reads nothing. It is marked short, with 0 returned, when
         // the 4-byte completion code is missing.
         StringBuffer strbuf1 = new StringBuffer();
         strbuf1.append(langBundle.getString("NW_NDS_COLON") +
                        langBundle.getString("NW_RPLY") +
                        langBundle.getString("NW_CHECK_SEV"));
         if (payloadLength < 4) { //check for minimum
            strbuf1.append(summLangBundle.getString("LINK_SHORT_SUMM"));
            retVal = 0;
         }
         (output.decoded_buffer).addElement(strbuf1);
         return (retVal);
      }

      // In the detail pass, fewer than 4 bytes cannot hold the completion code, so the sliced
      // handler takes the rest and 0 is returned.
      if (payloadLength < 4) { //check for minimum
         NdsUtils.processSlicedPkt(input, output, summLangBundle, paddingLength, streamOffsets, displayOffsets);
         return (0);
      }

      // Unlike the other check verbs, this reply has no sliced branch and no CRC. The completion
      // code is always read and displayed.
      byte temp[] = new byte[4];
      input.read(temp, 0, 4);
      long serviceCompCode = NdsUtils.INT4toLong(temp);

      // The unsigned 32-bit code is made signed by removing 2^32 in two steps, e.g. 4294966695
      // becomes -601 before the lookup.
      if (serviceCompCode != 0) {
         strbuf = new StringBuffer();
         strbuf.append(Utility.appendTab(8) +
                       langBundle.getString("NW_SERVICE_COMPLETION_CODE") +
                       NdsUtils.getCompletionCodeString(serviceCompCode -
            4294967295L - 1, langBundle));
      }
      else {
         strbuf = new StringBuffer();
         strbuf.append(Utility.appendTab(8) +
                       langBundle.getString("NW_SERVICE_COMPLETION_CODE") +
                       new Long(serviceCompCode));
      }

      (output.decoded_buffer).addElement(strbuf);
      // Maps the 4 code bytes to the line just added and advances both caller-shared offsets in
      // place.
      output.setMap(streamOffsets[0],
                    (streamOffsets[0] += 4) - 1,
                    displayOffsets[0],
                    (displayOffsets[0] += strbuf.length()) - 1);

      //display reply field...
      strbuf = new StringBuffer();
      strbuf.append(Utility.appendTab(13) + "( " + langBundle.getString("NW_CHECK_SEV") +
                    langBundle.getString("NW_REPLY") +
                    ")");
      (output.decoded_buffer).addElement(strbuf);
      // The label covers no packet bytes, so only the display offset moves.
      displayOffsets[0] += strbuf.length();

      return (retVal);
   }

   /**
    * Decodes NDS ReqCheckSEV request fields packet.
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
      Vector map = null;
      int tempInt = 0;
      int paddingLength = NdsUtils.getPadding(recHdrVec);
      payloadLength = payloadLength - paddingLength;

      if (summDet == 4) {
         StringBuffer strbuf = new StringBuffer();
         strbuf.append(langBundle.getString("NW_NDS_COLON") +
                       langBundle.getString("NW_REQ") +
                       langBundle.getString("NW_CHECK_SEV"));
         if (payloadLength < 4) { //check for minimum
            strbuf.append(summLangBundle.getString("LINK_SHORT_SUMM"));
            retVal = 0;
         }
         (output.decoded_buffer).addElement(strbuf);
         return (retVal);
      }

      DecodeEngine dec = new DecodeEngine();
      // Version, flags and user entry ID are read first. A result of 0 means the header was cut
      // short.
      tempInt = dec.processHeader(deinfo, input, streamOffsets,
                                  output, displayOffsets, langBundle,
                                  summLangBundle, recHdrVec, summDet,
                                  1);
      if (tempInt == 0) {
         NdsUtils.processSlicedPkt(input, output, summLangBundle, paddingLength, streamOffsets, displayOffsets);
         return (0);
      }

      long addressCount = 0;
      int retInt = 0;
      StringBuffer strbuf = null;
      int AddressRecordLen = 0;
      // A NoDataException while reading the address count is handled as a sliced packet in the
      // catch below.
      try {
         Utility.readFromPkt(input, temp);
         addressCount = NdsUtils.INT4toLong(temp);

         // Output (addressCount)
         strbuf = new StringBuffer();
         strbuf.append(Utility.appendTab(8) +
                       langBundle.getString("NW_ADDRESSES") +
                       +addressCount);
         // The length of the count line is kept and passed to every address record decode.
         AddressRecordLen = strbuf.length();
         (output.decoded_buffer).addElement(strbuf);
         output.setMap(streamOffsets[0],
                       (streamOffsets[0] += 4) - 1,
                       displayOffsets[0],
                       (displayOffsets[0] += AddressRecordLen) - 1);
      }
      catch (NoDataException e) {
         NdsUtils.processSlicedPkt(input, output, summLangBundle, paddingLength, streamOffsets, displayOffsets);
         return (0);
      }

      // Display the each address record
      for (int i = 0; i < addressCount; i++) {
         retInt = NdsUtils.dispAddrRecord(input, null, output, langBundle, summLangBundle, recHdrVec, 3, streamOffsets, displayOffsets, synDecTable, strbuf, AddressRecordLen, false);
         if (retInt == 0) {
            return (0);
         }
      }

      // Output possible equivalency
      strbuf = new StringBuffer();
      strbuf.append(Utility.appendTab(8) +
                    langBundle.getString("NW_POSSIBLE_EQUIVALENCY"));
      // The possible equivalency is a name decoded by the syntax decoder under key 1, which must
      // be registered. Its result is this method's return value.
      return ( (NdsSyntaxDecodeIfc) ( (ClassNameRef) synDecTable.get(new Long(1))).getReference()).decode(input, null,
          output, langBundle, summLangBundle, recHdrVec, 3, streamOffsets, displayOffsets,
          synDecTable, strbuf, 0, null, 0);
   }

}
