/*
 * Decodes the request and reply of an NDS verb that names a class and lists optional attributes
 * into OutputBuffer lines. byteOffset and strOffset are advanced together so setMap can link
 * consumed bytes to text. The reply shows a completion code and, for new-protocol verbs, a
 * following 4-byte value, or skips those bytes silently when noStatus is set, then appends a
 * caption. The request shows a version, a name, a count, and that many names, all decoded by the
 * key 1 decoder from refsTable. Link-down packets (type 4) get a single summary line, and short
 * data is reported through NdsUtils.processSlicedPkt with status 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsModifyClassDef implements NdsDecodeVerbIfc {
    public int decodeReply(ByteArrayInputStream inStream,
                           OutputBuffer outputBuf, ResourceBundle msgs,
                           ResourceBundle summaryMsgs, Vector paddingParams,
                           int nwPktType, int[] byteOffset,
                           int[] strOffset, NdsReqInfo reqInfo,
                           Hashtable refsTable,Hashtable unknownRefs,boolean noStatus)
           throws Exception {
        // reqInfo must be non-null, because both the status and no-status paths below read
        // newNDSProtocolVerb from it.
        StringBuffer msg_string = new StringBuffer();
        int status = 0;
        int actual_length = inStream.available();
        status = 1;
        int retStatus = 0;
        byte inBuf[] = null;

            // *** Padding length calculation ****
        int paddingLength = 0;
        paddingLength = NdsUtils.getPadding(paddingParams);
        int length = actual_length - paddingLength;

            // *** Handle Link Down Condition
        if (nwPktType == 4) {

            msg_string.append(msgs.getString("NW_NDS_COLON") +
                              msgs.getString("NW_RPLY") +
                              msgs.getString("NW_MODIFY_CLASS_DEF"));
            // A link-down reply under 4 bytes is marked short and returns 0, otherwise it returns
            // 1.
            if (length < 4) {
                msg_string.append(summaryMsgs.getString("LINK_SHORT_SUMM"));
                status = 0;
            }
            outputBuf.decoded_buffer.addElement(msg_string);
            return status;
        }

        // Fewer than 4 bytes after padding cannot hold the completion code.
        if (length < 4) {
                // While reading from inStream checking for Sliced Packet
            NdsUtils.processSlicedPkt(inStream, outputBuf, summaryMsgs,
                                      paddingLength, byteOffset, strOffset);
            return 0;
        }

        inBuf = new byte[4];

            // Reading status
        if (!noStatus) {
            msg_string = new StringBuffer();
            inStream.read(inBuf, 0, 4);
            long temp = NdsUtils.INT4toLong(inBuf);
            // A nonzero unsigned code is shifted down by 2^32 before lookup: 0xFFFFFFFF becomes
            // -1. A zero code is printed as is.
            if (temp != 0) {
                msg_string.append( Utility.appendTab(8) +
                                   msgs.getString("NW_SERVICE_COMPLETION_CODE"));
                    // *** Display completion code description  ***
                msg_string.append(NdsUtils.getCompletionCodeString(temp - 0xffffffffL - 1, msgs));
            } else {
                msg_string.append(Utility.appendTab(8) +
                                  msgs.getString("NW_SERVICE_COMPLETION_CODE") + temp);
            }
            outputBuf.decoded_buffer.addElement(msg_string);

            // Maps the 4 code bytes to this line and advances both shared offsets past them.
            outputBuf.setMap(byteOffset[0], (byteOffset[0] += 4) - 1,
                             strOffset[0], (strOffset[0] += msg_string.length()) - 1);

            if (reqInfo.newNDSProtocolVerb) {

               // This compares the available count, padding excluded, before reading the CRC.
               if (inStream.available() - paddingLength < 4) {
                   // While reading from inStream checking for Sliced Packet
                  NdsUtils.processSlicedPkt(inStream, outputBuf, summaryMsgs, paddingLength,
                                             byteOffset, strOffset);
                  return 0;
               }
               inBuf = new byte[4];
               inStream.read(inBuf, 0, 4);
               long buffSize = NdsUtils.INT4toLong(inBuf);
               msg_string = new StringBuffer();
               msg_string.append( Utility.appendTab(8) +
                                  msgs.getString("NW_CRC") + buffSize);
               outputBuf.decoded_buffer.addElement(msg_string);
               outputBuf.setMap(byteOffset[0], (byteOffset[0] += 4) - 1,
                                strOffset[0], (strOffset[0] += msg_string.length()) - 1);
           }
        } else {

            // With noStatus set, the completion code, and the CRC when present, are skipped
            // without output or mapping, so byteOffset is not advanced for them.
            inStream.skip(4);
            if (reqInfo.newNDSProtocolVerb) {
                inStream.skip(4);
            }
        }

        msg_string = new StringBuffer();
        msg_string.append( Utility.appendTab(13) + "( " +
                           msgs.getString("NW_MODIFY_CLASS_DEF") +
                           msgs.getString("NW_REPLY") + ")");

        outputBuf.decoded_buffer.addElement(msg_string);
        // The caption consumes no packet bytes, so only strOffset moves.
        strOffset[0] += msg_string.length();

        // status is still 1 on every path that reaches this line.
        return status;
    }

    public int decodeRequest(ByteArrayInputStream inStream,
                             OutputBuffer outputBuf, ResourceBundle msgs,
                             ResourceBundle summaryMsgs, Vector paddingParams,
                             int nwPktType, int[] byteOffset,
                             int[] strOffset, NdsReqInfo reqInfo,
                             Hashtable refsTable,Hashtable unknownRefs)
           throws Exception {
        StringBuffer msg_string = new StringBuffer();
        int status = 0;
        int actual_length = inStream.available();
        status = 1;
        byte inBuf[] = new byte[4];
        int retStatus = 0;
        NdsSyntaxDecodeIfc referenceObj = null;
        int index = 0;
        int paddingLength = 0;

        paddingLength = NdsUtils.getPadding(paddingParams);
        int length = actual_length - paddingLength;

        // As in the reply, a link-down request gives only a summary line, flagged short with
        // status 0 when under 4 bytes.
        if (nwPktType == 4) {
            msg_string.append(msgs.getString("NW_NDS_COLON") + msgs.getString("NW_REQ") +
                              msgs.getString("NW_MODIFY_CLASS_DEF"));
            if (length < 4) {
                status = 0;
                msg_string.append(summaryMsgs.getString("LINK_SHORT_SUMM"));
            }
            outputBuf.decoded_buffer.addElement(msg_string);
            return status;
        }


        // Every readFromPkt in this block can raise NoDataException. Any shortfall jumps to the
        // catch, which reports a sliced packet and returns 0.
        try {

            Utility.readFromPkt(inStream, inBuf);
            long buffSize = NdsUtils.INT4toLong(inBuf);
            msg_string = new StringBuffer();
            msg_string.append(Utility.appendTab(8) +
                              msgs.getString("NW_VERSION")  + buffSize);

            outputBuf.decoded_buffer.addElement(msg_string);
            outputBuf.setMap(byteOffset[0], (byteOffset[0] += 4) - 1,
                             strOffset[0], (strOffset[0] += msg_string.length()) - 1);
            // refsTable must map key 1 to a ClassNameRef. The same decoder is reused for the class
            // name and for every listed attribute name.
            referenceObj = (NdsSyntaxDecodeIfc) ((ClassNameRef) refsTable.
                    get(new Long(1L))).getReference();
            msg_string = new StringBuffer();
            msg_string.append(Utility.appendTab(8) + msgs.getString("NW_CLASS_NAME"));

            status = referenceObj.decode(inStream, null, outputBuf, msgs,
                                         summaryMsgs, paddingParams,
                                         3, byteOffset,
                                         strOffset, refsTable, msg_string,
                                         index, null, 0);

            if (status == 0) {
                return status;
            }

            Utility.readFromPkt(inStream, inBuf);
            long temp = NdsUtils.INT4toLong(inBuf);
            msg_string = new StringBuffer();
            msg_string.append(Utility.appendTab(8) + msgs.getString("NW_OPTIONAL_ATTRS"));
            // Records where the count text begins, so that each entry can be indented to that
            // column.
            index = msg_string.length();
            msg_string.append(msgs.getString("NW_ENTRIES") + temp);

            outputBuf.decoded_buffer.addElement(msg_string);
            // Only the 4 count bytes are mapped here. Each entry's decoder maps its own bytes.
            outputBuf.setMap(byteOffset[0], (byteOffset[0] += 4) - 1,
                             strOffset[0], (strOffset[0] += msg_string.length()) - 1);
            if (temp > 0) {
                // Entries are indented under the optional attributes label
                StringBuffer temp_string = new StringBuffer();
                temp_string.append(Utility.appendTab(index) + msgs.getString("NW_STRING_COLON"));
                // The count controls how many names follow, and the same label buffer is passed
                // for each one. For example, a count of 3 decodes three names in a row, and a
                // count of 0 reads no more bytes.
                for (int i = 0; i < (int)temp; i++) {
                    status = referenceObj.decode(inStream, null, outputBuf, msgs,
                                                 summaryMsgs, paddingParams,
                                                 3, byteOffset,
                                                 strOffset, refsTable, temp_string,
                                                 0, null, 0);
                    // The first entry that fails stops the loop and the method with status 0.
                    if (status == 0) {
                        return status;
                    }
                }
            }
        } catch (NoDataException nE) {
            NdsUtils.processSlicedPkt(inStream, outputBuf, summaryMsgs,
                                      paddingLength, byteOffset, strOffset);
            return 0;
        }
        // Reaching this line means every decoder returned a nonzero status, and that status is
        // returned.
        return status;
    }
}
