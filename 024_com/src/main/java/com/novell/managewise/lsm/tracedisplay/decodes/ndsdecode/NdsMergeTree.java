/*
 * Turns the raw bytes of one NDS verb's request or reply into display lines in an OutputBuffer.
 * byteOffset and strOffset are one-element arrays shared with the caller, and they advance
 * together so setMap can link each consumed byte range to the text it produced. Both decode
 * methods subtract the padding from the available count. They give link-down packets (type 4) a
 * single summary line. Otherwise they peek at a 4-byte tag with mark/reset to pick a layout. Fixed
 * fields go through DecodeEngine or direct reads, and variable fields go to refsTable decoders or
 * NdsUtils helpers. A status of 0 stops decoding.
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

public class NdsMergeTree implements NdsDecodeVerbIfc {
   /**
    * Two one-field tables, version then operation code, which processHeader decodes in order as 8
    * consecutive bytes.
    */
   private DecodeEngineInfo[] deinfoReq = null;
   private DecodeEngineInfo[] deinfoRply_1 = null;

   private DecodeEngineInfo[] deinfoRply_2 = null;

   public NdsMergeTree() {

      int4Format = new DecLoHiFormat();
      deinfoReq = new DecodeEngineInfo[2];
      deinfoRply_1 = new DecodeEngineInfo[2];
      deinfoRply_2 = new DecodeEngineInfo[4];

      // deinfoRply_2 has four slots, so i + 2 fills the upper half: i = 0 fills slots 0 and 2, and
      // i = 1 fills slots 1 and 3.
      for (int i = 0; i < 2; i++) {
         deinfoReq[i] = new DecodeEngineInfo();
         deinfoRply_1[i] = new DecodeEngineInfo();
         deinfoRply_2[i] = new DecodeEngineInfo();
         deinfoRply_2[i + 2] = new DecodeEngineInfo();
      }

      // Every field in these tables is 4 bytes wide and shares the single int4Format instance.
      deinfoReq[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
      deinfoReq[1].addElement("NW_OPERATION_CODE", 4, int4Format, null, false, 0, false, 0, 0);
      deinfoRply_1[0].addElement("NW_TAG", 4, int4Format, null, false, 0, true, 0, 0);
      deinfoRply_1[1].addElement("NW_PERMISSION", 4, int4Format, null, false, 0, false, 0, 0);
      deinfoRply_2[0].addElement("NW_TAG", 4, int4Format, null, false, 0, true, 0, 0);
      deinfoRply_2[1].addElement("NW_SUBREF_ID", 4, int4Format, null, false, 0, true, 0, 0);
      deinfoRply_2[2].addElement("NW_MASTER_REPLICA_NUMBER", 4, int4Format, null, false, 0, true, 0, 0);
      deinfoRply_2[3].addElement("NW_REPLICA_NUMBER", 4, int4Format, null, false, 0, false, 0, 0);
   }

   /**
    * Although declared after the constructor, the null initializer runs before the constructor
    * body, so the DecLoHiFormat assigned there is the one the tables keep.
    */
   DecLoHiFormat int4Format = null;

   public int decodeReply(ByteArrayInputStream inStream, OutputBuffer outputBuf, ResourceBundle msgs,
         ResourceBundle summaryMsgs, Vector paddingParams, int nwPktType, int[] byteOffset, int[] strOffset,
         NdsReqInfo reqInfo, Hashtable refsTable, Hashtable unknownRefs, boolean newNDSProtocolVerb) throws Exception {
      DecodeEngine deObj = null;
      int status = 0;
      // available() counts the unread bytes, and the trailing padding is removed below: for
      // example, 20 available with 2 padding gives a length of 18.
      int actual_length = inStream.available();
      status = 1;
      int tag = 0;
      int retStatus = 0;
      byte[] inBuf = null;
      byte[] tagBytes = null;
      byte[] retrievalData = null;
      StringBuffer msg_string = new StringBuffer();

      // *** Padding length calculation ****
      int paddingLength = 0;

      paddingLength = NdsUtils.getPadding(paddingParams);

      int length = actual_length - paddingLength;

      // *** Handle Link Down Condition
      if (nwPktType == 4) {
         msg_string.append(msgs.getString("NW_NDS_COLON") + msgs.getString("NW_RPLY")
               + msgs.getString("NW_READ_ATTR_DEF"));
         // A link-down reply shorter than 4 bytes is marked short and reports status 0, otherwise
         // status stays 1.
         if (length < 4) {
            msg_string.append(summaryMsgs.getString("LINK_SHORT_SUMM"));
            status = 0;
         }
         outputBuf.decoded_buffer.addElement(msg_string);
         return status;
      }

      // While reading from inStream checking for Sliced Packet

      if (length < 4) {
         // Fewer than 4 bytes cannot hold the completion code, so whatever is left is reported as
         // a sliced packet.
         NdsUtils.processSlicedPkt(inStream, outputBuf, summaryMsgs, paddingLength, byteOffset, strOffset);
         return 0;
      }

      // Reading status

      inBuf = new byte[4];
      msg_string.append(Utility.appendTab(8));
      inStream.read(inBuf, 0, 4);
      long temp = NdsUtils.INT4toLong(inBuf);
      // Nonzero codes are shown through getCompletionCodeString. For example, 0xFFFFFFFF becomes
      // 4294967295 - 4294967295 - 1 = -1, and a zero code is printed as the plain number.
      if (temp != 0) {
         msg_string.append(msgs.getString("NW_SERVICE_COMPLETION_CODE"));
         // The completion code arrives as an unsigned 32-bit value; convert it to the signed error number
         msg_string
               .append(NdsUtils.getCompletionCodeString(temp - 0xffffffffL - 1, msgs));
      } else {
         msg_string.append(msgs.getString("NW_SERVICE_COMPLETION_CODE") + temp);
      }
      outputBuf.decoded_buffer.addElement(msg_string);

      // Both counters advance in place during argument evaluation. With byteOffset 10, strOffset
      // 100 and a 30-character line, this calls setMap(10, 13, 100, 129) and leaves 14 and 130.
      outputBuf.setMap(byteOffset[0], (byteOffset[0] += 4) - 1, strOffset[0], (strOffset[0] += msg_string
            .length()) - 1);

      StringBuffer msgs1 = new StringBuffer();
      msgs1.append(Utility.appendTab(13) + "( "
            + msgs.getString("NW_DEFINE_ATTR") + msgs.getString("NW_REPLY") + ")");

      outputBuf.decoded_buffer.addElement(msgs1);
      // This caption consumes no packet bytes, so only the string offset moves and no byte range
      // is mapped.
      strOffset[0] += msgs1.length();
      tagBytes = new byte[4];

      // The tag is peeked only when more than 4 bytes follow the completion code, that is, when
      // length is at least 9. With length 8, tag stays 0 and the zero-tag layout is still
      // attempted.
      if ((length - 4) > 4) {

         // Reading the first 4 bytes from the pkt and storing it
         // to again rewind the stream pointer

         inStream.mark(0);
         inStream.read(tagBytes, 0, 4);
         tag = (int) NdsUtils.INT4toLong(tagBytes);
         // Resetting to the mark leaves the tag bytes unread, so processHeader decodes them as its
         // first field.
         inStream.reset();
      }

      // Creating Decode Engine Object
      deObj = new DecodeEngine();

      // Only tag 0 has a body layout here. Any other tag returns the status from the
      // completion-code stage, which is 1.
      if (tag == 0) {

         // Decodes two 4-byte fields starting at the tag. A status of 0 ends the reply.
         status = deObj.processHeader(deinfoReq, inStream, byteOffset, outputBuf, strOffset, msgs,
               summaryMsgs, paddingParams, 3, 1);

         if (status == 0) {
            return status;
         }

         // Look up the syntax decoder for the distinguished names
         NdsSyntaxDecodeIfc referenceObj = (NdsSyntaxDecodeIfc) ((ClassNameRef) refsTable
               .get(new Long(1000L))).getReference();

         // refsTable must hold a ClassNameRef under key 1000, or getReference is called on null
         // and throws NullPointerException. This decoder reads the first of two back-to-back
         // values.
         status = referenceObj.decode(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
               3, byteOffset, strOffset, refsTable, null, 0, null, 0);

         if (status == 0) {
            return status;
         }

         // The same decoder reads the second value, which starts right where the first one ended.
         status = referenceObj.decode(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
               3, byteOffset, strOffset, refsTable, null, 0, null, 0);
         if (status == 0) {
            return status;
         }

         msg_string = new StringBuffer();
         msg_string
               .append(Utility.appendTab(8)
                     + msgs.getString("NW_PUBLIC_KEY"));
         // The remaining bytes are shown as a byte array, and its status becomes the method's
         // result.
         status = NdsUtils.dispByteArray(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
               3, byteOffset, strOffset, refsTable, msg_string, 0, null);

      }

      return status;
   }

   public int decodeRequest(ByteArrayInputStream inStream, OutputBuffer outputBuf, ResourceBundle msgs,
         ResourceBundle summaryMsgs, Vector paddingParams, int nwPktType, int[] byteOffset, int[] strOffset,
         NdsReqInfo reqInfo, Hashtable refsTable, Hashtable unknownRefs) throws Exception {
      StringBuffer msg_string = null;
      DecodeEngine deObj = null;
      int status = 0;
      int actual_length = inStream.available();
      status = 1;
      byte inBuf[] = new byte[4];
      int tag = 0;
      int retStatus = 0;
      NdsSyntaxDecodeIfc referenceObj = null;
      int index = 0;

      int paddingLength = NdsUtils.getPadding(paddingParams);
      // As in the reply, padding bytes are excluded before any size checks.
      int length = actual_length - paddingLength;

      // Handle Link Down condition
      if (nwPktType == 4) {
         msg_string = new StringBuffer();
         msg_string.append(msgs.getString("NW_NDS_COLON") + msgs.getString("NW_REQ")
               + msgs.getString("NW_READ_ATTR_DEF"));
         // A link-down request shorter than 4 bytes is flagged short with status 0.
         if (length < 4) {
            msg_string.append(summaryMsgs.getString("LINK_SHORT_SUMM"));
            status = 0;
         }

         outputBuf.decoded_buffer.addElement(msg_string);

         return status;
      }

      // Peek at the operation code that follows the version to select the request layout

      if (length > 8) {
         // The peek needs more than 8 bytes: it skips the 4-byte version and reads the operation
         // code that follows it. With 8 bytes or fewer, tag stays 0 and falls to the default case.
         inStream.mark(0);
         inStream.skip(4);
         inStream.read(inBuf, 0, 4);
         tag = (int) NdsUtils.INT4toLong(inBuf);
         // Rewinding to the start lets processHeader decode the version and operation code itself
         // and map their bytes.
         inStream.reset();

      }

      deObj = new DecodeEngine();

      // Consumes the first 8 bytes, so each case below starts at the body.
      status = deObj.processHeader(deinfoReq, inStream, byteOffset, outputBuf, strOffset, msgs,
            summaryMsgs, paddingParams, 3, 1);

      if (status == 0) {
         return status;
      }

      // Operation codes 1, 2, 4 and 8 each select a body layout. Any other value ends the decode
      // after the header.
      switch (tag) {
         case 1: {
            try {
               // readFromPkt raises NoDataException when fewer than 4 bytes remain. The break then
               // returns the header's status, since nothing here changed it.
               Utility.readFromPkt(inStream, inBuf);
            } catch (NoDataException nE) {

               NdsUtils
                     .processSlicedPkt(inStream, outputBuf, summaryMsgs, paddingLength, byteOffset,
                           strOffset);
               break;
            }
            long temp = NdsUtils.INT4toLong(inBuf);
            msg_string = new StringBuffer();
            msg_string.append(Utility.appendTab(8)
                  + msgs.getString("NW_PARENT_ID") + Utility.getHexLong(temp));
            outputBuf.decoded_buffer.addElement(msg_string);

            outputBuf.setMap(byteOffset[0], (byteOffset[0] += 4) - 1, strOffset[0], (strOffset[0] += msg_string
                  .length()) - 1);

            msg_string = new StringBuffer();
            msg_string.append(Utility.appendTab(8)
                  + msgs.getString("NW_RELATIVE_DISTINGUISHED_NAME"));

            // Unlike the other calls, which pass a fixed 3, this one passes the packet type
            // through.
            status = NdsUtils.dispTunedName(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
                  nwPktType, byteOffset, strOffset, refsTable, msg_string, index);
            if (status == 0) {
               break;
            }

            // After the name, two more values follow, decoded by the key 16 and key 1000 decoders
            // in that order. Each must be present in refsTable.
            referenceObj = (NdsSyntaxDecodeIfc) ((ClassNameRef) refsTable.get(new Long(16L))).getReference();

            status = referenceObj.decode(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
                  3, byteOffset, strOffset, refsTable, msg_string, index, null, 0);
            if (status == 0) {
               break;
            }
            referenceObj = (NdsSyntaxDecodeIfc) ((ClassNameRef) refsTable.get(new Long(1000L))).getReference();
            status = referenceObj.decode(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
                  3, byteOffset, strOffset, refsTable, msg_string, index, null, 0);
            break;
         }
         case 2: {

            // The key 1 decoder reads the source server name, and the public key bytes follow it.
            referenceObj = (NdsSyntaxDecodeIfc) ((ClassNameRef) refsTable.get(new Long(1L))).getReference();
            msg_string = new StringBuffer();
            msg_string.append(Utility.appendTab(8)
                  + msgs.getString("NW_SOURCE_SERVER_DN"));
            status = referenceObj.decode(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
                  3, byteOffset, strOffset, refsTable, msg_string, index, null, 0);
            if (status == 0) {
               break;
            }
            msg_string = new StringBuffer();
            msg_string
                  .append(Utility.appendTab(8)
                        + msgs.getString("NW_PUBLIC_KEY"));
            // The byte-array result is the case's final status.
            status = NdsUtils.dispByteArray(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
                  3, byteOffset, strOffset, refsTable, msg_string, index, null);
            break;
         }

         case 4: {

            // The body is a single value, decoded by the key 16 decoder.
            referenceObj = (NdsSyntaxDecodeIfc) ((ClassNameRef) refsTable.get(new Long(16L))).getReference();
            status = referenceObj.decode(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
                  3, byteOffset, strOffset, refsTable, msg_string, index, null, 0);
            break;
         }

         case 8: {
            msg_string = new StringBuffer();
            msg_string.append(Utility.appendTab(8)
                  + msgs.getString("NW_DISTINGUISHED_NAME"));
            // Layout for this code: name, 4-byte revision, sender address record, then a second
            // 4-byte revision. Each step stops the case on a status of 0.
            status = NdsUtils.dispTunedName(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
                  nwPktType, byteOffset, strOffset, refsTable, msg_string, index);
            if (status == 0) {
               break;
            }
            try {
               Utility.readFromPkt(inStream, inBuf);
            } catch (NoDataException nE) {
               NdsUtils
                     .processSlicedPkt(inStream, outputBuf, summaryMsgs, paddingLength, byteOffset,
                           strOffset);
               break;
            }
            // The revision takes 4 bytes, and its line is mapped like the parent ID's.
            long val = NdsUtils.INT4toLong(inBuf);
            msg_string = new StringBuffer();
            msg_string.append(Utility.appendTab(8)
                  + msgs.getString("NW_NDS_REVISION") + val);
            outputBuf.decoded_buffer.addElement(msg_string);
            outputBuf.setMap(byteOffset[0], (byteOffset[0] += 4) - 1, strOffset[0], (strOffset[0] += msg_string
                  .length()) - 1);

            msg_string = new StringBuffer();
            msg_string.append(Utility.appendTab(8)
                  + msgs.getString("NW_SENDER_ADDRESSES"));
            // Addresses are decoded as an address record, with true as the final flag.
            status = NdsUtils.dispAddrRecord(inStream, null, outputBuf, msgs, summaryMsgs, paddingParams,
                  3, byteOffset, strOffset, refsTable, msg_string, index, true);
            if (status == 0) {
               break;
            }
            try {
               Utility.readFromPkt(inStream, inBuf);
            } catch (NoDataException nE) {
               NdsUtils
                     .processSlicedPkt(inStream, outputBuf, summaryMsgs, paddingLength, byteOffset,
                           strOffset);
               break;
            }
            // inBuf is reused for this second 4-byte revision, and its line is mapped the same
            // way.
            val = NdsUtils.INT4toLong(inBuf);
            msg_string = new StringBuffer();
            msg_string.append(Utility.appendTab(8)
                  + msgs.getString("NW_MERGE_TREE_REVISION") + val);
            outputBuf.decoded_buffer.addElement(msg_string);
            outputBuf.setMap(byteOffset[0], (byteOffset[0] += 4) - 1, strOffset[0], (strOffset[0] += msg_string
                  .length()) - 1);

            break;

         }

         default: {
            // Unknown operation codes display only the header and return its status.
            break;

         }

      }
      return status;
   }
}
