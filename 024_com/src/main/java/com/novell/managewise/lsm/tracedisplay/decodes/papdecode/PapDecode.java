/*
 * Decodes PAP packets for the trace display. checkForProperness reads the layer information and
 * the first bytes of a packet to decide whether the packet is PAP, and decodePacket renders it
 * into an OutputBuffer that it hands to the Assembler. The constructor builds one DecodeEngineInfo
 * table per function, and decodePacket picks a table by the function byte and lets
 * DecodeEngine.processHeader walk it. Function names and result codes come from two static
 * Mappings. All text comes from the static papResource__ bundle, which is assigned only in
 * setLocale, so setLocale must run before decodePacket.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.papdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.atpdecode.AtpDecodeDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.IsCorrectProtocolIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Implementing the define interfaces lets the code use constants such as OPEN_CONN, PAP_HDR_SIZE
 * and the table sizes without qualification.
 */
public class PapDecode extends Decode implements PapDecodeDefines,
                                                 DecodeEngineDefines,
                                                 IsCorrectProtocolIfc,
                                                 AtpDecodeDefines {
    /**
     * Holds every PAP label and summary string. It is static, so one setLocale call changes the
     * text for all instances.
     */
    private static ResourceBundle papResource__;
    /**
     * Maps function byte values 1 to 9 to resource keys. When getKeyString returns null for an
     * unknown value, decodePacket prints the function in hex instead.
     */
    private static Mappings functionTypes__;
    /**
     * This field and the five after it are per-instance field tables, one per function.
     * decodePacket passes one of them to processHeader when decodeMode is 3.
     */
    private DecodeEngineInfo[] openConn_;
    public  DecodeEngineInfo[] sendData_;
    private DecodeEngineInfo[] sendStatusReply_;
    private DecodeEngineInfo[] data_;
    private DecodeEngineInfo[] openConnReply_;
    private DecodeEngineInfo[] others_;
    /**
     * Maps the two-byte AP_RESULT value of an open-connection reply to a resource key. The
     * open-connection-reply table attaches it to that field.
     */
    private static Mappings resultStatus__;

    static {
        // for function types
        long[] tempKeys = {
            1, 2, 3, 4, 5, 6, 7, 8, 9
        };
        // Keys and strings pair by position, so key 3 maps to PAP_SEND_DATA_STRING. The two arrays
        // must keep the same length and order.
        String[] tempStr = {
            "PAP_OPEN_STRING", "PAP_OPEN_REPLY_STRING", "PAP_SEND_DATA_STRING",
            "PAP_DATA_STRING", "PAP_TICKLE_STRING", "PAP_CLOSE_STRING",
            "PAP_CLOSE_REPLY_STRING", "PAP_SEND_STATUS_STRING",
            "PAP_STATUS_STRING"
        };
        functionTypes__ = new Mappings(tempKeys, tempStr);

        // for result status
        long[] tempKey= new long[2];
        // tempKey[0] keeps Java's default of 0. The table therefore maps result 0 to AP_CONNOPEN
        // and 0xFFFF to AP_PRINTBUSY, the same two values checkForProperness accepts.
        tempKey[1] = 0xFFFF;
        tempStr = new String[] {
            "AP_CONNOPEN", "AP_PRINTBUSY"
        };
        resultStatus__ = new Mappings(tempKey, tempStr);
    }

    /**
     * Builds each table by sizing its array with the matching *_TABLE_SIZE constant and calling
     * addElement once per slot. A table's size and its number of addElement calls must change
     * together, or an index goes out of bounds or a slot stays empty. The format objects are
     * shared by all entries.
     */
    public PapDecode() {
        DecFormat decFormatObj = new DecFormat();
        SignedIntegerFormat sIntegerFormatObj = new SignedIntegerFormat();
        CharFormat charFormatObj = new CharFormat();
        HexFormat hexFormatObj = new HexFormat();

        // offset is the next slot to fill. It is reset to 0 before each table is built.
        int offset = 0;

        // building decode table for OPEN_CONN_HDR
        if (openConn_ == null) {
            openConn_ = new DecodeEngineInfo[OPEN_CONN_TABLE_SIZE];
            for (int i = 0; i < OPEN_CONN_TABLE_SIZE; i++) {
                openConn_[i] = new DecodeEngineInfo();
            }
            // The first entry is unlabelled and sized OPEN_CONN_HDR_SIZE, 6. The labelled entries
            // after it take 1, 1 and 2 bytes.
            openConn_[offset++].addElement(
              null, OPEN_CONN_HDR_SIZE, null, null, false, 0, false, 1, 0);
            openConn_[offset++].addElement(
              "AP_RESPSOCKET", 1, decFormatObj, null, false, 0, true, 0, 0);
            openConn_[offset++].addElement(
              "AP_FLOWQUANTUM", 1, decFormatObj, null, false, 0, true, 0, 0);
            openConn_[offset++].addElement(
              "AP_WAITTIME", 2, sIntegerFormatObj, null, false, 0, false,0, 0);
        }

        offset = 0;

        // building decode table for OPEN_CONN_REPLY_HDR
        if (openConnReply_ == null) {
            openConnReply_ = new DecodeEngineInfo[OPEN_CONN_REPLY_TABLE_SIZE];
            for (int i = 0; i < OPEN_CONN_REPLY_TABLE_SIZE; i++) {
                openConnReply_[i] = new DecodeEngineInfo();
            }
    
            openConnReply_[offset++].addElement(
              null, OPEN_CONN_REPLY_HDR_SIZE, null, null, false, 0, false, 1,0);
            openConnReply_[offset++].addElement(
              "AP_RESPSOCKET", 1, decFormatObj, null, false, 0, true, 0, 0);
            openConnReply_[offset++].addElement(
              "AP_FLOWQUANTUM", 1, decFormatObj, null, false, 0, true, 0, 0);
            // AP_RESULT is shown in hex, and resultStatus__ supplies its name when the value is 0
            // or 0xFFFF.
            openConnReply_[offset++].addElement(
            "AP_RESULT", 2, hexFormatObj, resultStatus__, false, 0, true,0, 0);
            openConnReply_[offset++].addElement(
            "AP_STATSTR", -7, null, null, false, 1, false, 0, 1);
            openConnReply_[offset++].addElement(
              null, 0, null, null, false, 0, true, 1, 0);
            // Java evaluates the array index, including offset++, before the arguments.
            // openConnReply_[offset] therefore already refers to the next slot, so this length
            // format is tied to entry 7, the AP_STR entry.
            openConnReply_[offset++].addElement(
              "AP_STR_LEN", 1, new LengthOfStringFormat(
                openConnReply_[offset], 4), null, false, 0, true, 0, 0);
            openConnReply_[offset++].addElement(
              "AP_STR", 0, charFormatObj, null, false, 0, false, 0, 0);
        }

        offset = 0;

        // building decode table for SEND_DATA_HDR
        if (sendData_ == null) {
            // SEND_DATA gets a single two-byte AP_SEQNUMBER entry, matching SEND_DATA_HDR_SIZE.
            sendData_ = new DecodeEngineInfo[SEND_DATA_TABLE_SIZE];
            for (int i = 0; i < SEND_DATA_TABLE_SIZE; i++) {
                sendData_[i] = new DecodeEngineInfo();
            }
    
            sendData_[offset++].addElement(
              "AP_SEQNUMBER", 2, decFormatObj, null, false, 0 ,false, 0, 0);
        }

        offset = 0;

        // building decode table for DATA_HDR
        if (data_ == null) {
            data_ = new DecodeEngineInfo[DATA_TABLE_SIZE];
            for (int i = 0; i < DATA_TABLE_SIZE; i++) {
                data_[i] = new DecodeEngineInfo();
            }

            // The two one-byte entries, AP_EOF and an unlabelled byte, add up to DATA_HDR_SIZE of
            // 2. checkForProperness requires the second byte to be 0.
            data_[offset++].addElement("AP_EOF", 1, null, null, false, 0,false, 0, 0);
            data_[offset++].addElement(null,   1, null, null, false, 0, false, 0, 0);
        }

        offset = 0;

        // building decode table for SEND_STATUS_REPLY_HDR
        if(sendStatusReply_ == null) {
            sendStatusReply_ = new DecodeEngineInfo[SEND_STATUS_REPLY_TABLE_SIZE];
            for (int i = 0; i < SEND_STATUS_REPLY_TABLE_SIZE; i++) {
                sendStatusReply_[i] = new DecodeEngineInfo();
            }
            sendStatusReply_[offset++].addElement(
              null, SEND_STATUS_REPLY_HDR_SIZE, null, null, false, 0, false,1,0);
            sendStatusReply_[offset++].addElement(
              "AP_STATSTR", -4, null, null, false, 1, false, 0, 1);
            sendStatusReply_[offset++].addElement(
              null, 0, null, null, false, 0, true, 1, 0);
            // As in the open-connection reply, offset++ has already moved on. This length format
            // is therefore bound to entry 4, the AP_STR entry that follows.
            sendStatusReply_[offset++].addElement(
              "AP_STR_LEN", 1, new LengthOfStringFormat(
                sendStatusReply_[offset], 3), null, false, 0, true, 0, 0);
            sendStatusReply_[offset++].addElement(
              "AP_STR", 0, charFormatObj, null, false, 0, false, 0, 0);
        }

        offset = 0;

        // building decode table for OTHERS
        if (others_ == null) {
            others_ = new DecodeEngineInfo[OTHERS_TABLE_SIZE];
            for (int i = 0; i < OTHERS_TABLE_SIZE; i++) {
                others_[i] = new DecodeEngineInfo();
            }
            // A single unlabelled entry of OTHERS_HDR_SIZE bytes. decodePacket uses it for every
            // function without its own table, which includes TICKLE, CLOSE_CONN, CLOSE_CONN_REPLY,
            // STATUS and unknown values.
            others_[offset++].addElement(
              null, OTHERS_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
    }

    // The packet is accepted only if layer information of type 21 is present.
    // Its value selects which group of PAP functions is expected; for each
    // function the fixed header bytes and the remaining length are checked.
    public boolean checkForProperness(int sessionid,
                                      ByteArrayInputStream packet,
                                      Vector payloadLds,
                                      Vector layerInfo) {
        // hdrOffset is the padding byte count from PADDING layer information, or 0 when there is
        // none. Every length test subtracts it, so trailing padding is never counted as PAP data.
        int            hdrOffset  = 0;
        int            offset     = 0;
        boolean        isCorrect  = false;
        LayerInformation lInfo    = null;

        if ((offset = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.PADDING)) != -1) {
            lInfo     = (LayerInformation) layerInfo.elementAt(offset);
            hdrOffset = ((Integer)lInfo.content).intValue();
        }

        // Without ATP_FUNCTION the method returns before reading anything, so the stream needs no
        // reset.
        if ((offset = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.ATP_FUNCTION)) == -1) {
            return false;
        }

        lInfo             = (LayerInformation) layerInfo.elementAt(offset);
        int atpFunction   = ((Integer)lInfo.content).intValue();

        // These two reads consume the connection id and the function bytes. All later length
        // checks measure what follows them.
        int      connId   = packet.read();
        int      function = packet.read();
        byte[] length ;
        switch (atpFunction) {
            case 1:
                switch(function) {
                    // OPEN_CONN needs two zero bytes followed by exactly 4 more bytes. For
                    // example, an 8-byte packet with no padding has 4 bytes left after the first
                    // four reads and passes. With 2 padding bytes the packet must be 10 bytes
                    // long.
                    case OPEN_CONN:
                        length = new byte[2];
                        packet.read(length, 0, 2);
                        if ((length[0] == 0) &&
                            (length[1] == 0) &&
                            (packet.available() - hdrOffset) == 4) {
                            isCorrect = true;
                        }
                        break;

                    // SEND_DATA only needs more than 2 bytes left after the connection id and
                    // function, padding excluded.
                    case SEND_DATA:
                        if ((packet.available() - hdrOffset) > 2) {
                            isCorrect = true;
                        }
                        break;

                    // TICKLE and CLOSE_CONN share one test: two zero bytes and nothing after them
                    // except padding.
                    case TICKLE:
                    case CLOSE_CONN:
                        length = new byte[2];
                        packet.read(length, 0, 2);
                        if ((length[0] == 0) &&
                            (length[1] == 0) &&
                            (packet.available() - hdrOffset) == 0) {
                            isCorrect = true;
                        }
                        break;

                    // STATUS is accepted on a connection id of 0 alone, with no length check.
                    case STATUS:
                        if (connId == 0) {
                            isCorrect = true;
                        }
                        break;

                    default:
                        break;
                }
                break;

            case 2:
                switch(function) {
                    // The result bytes must both be 0 or both be 0xFF. Java bytes are signed, so
                    // 0xFF reads as -1. These are the two values resultStatus__ names.
                    case OPEN_CONN_REPLY:
                        length = new byte[2];
                        packet.read(length, 0, 2);
                        if ((length[0] == 0) &&
                            (length[1] == 0) &&
                            (packet.available() - hdrOffset) >= 4) {
                            // skip response socket and flow quantum, then check the result
                            packet.skip(2);
                            byte[] result = new byte[2];
                            packet.read(result, 0, 2);
                            if (((result[0] == 0) && (result[1] == 0)) ||
                                ((result[0] == -1) && (result[1] == -1))) {
                                isCorrect = true;
                            }
                        }
                        break;

                    // Skips the byte that the data_ table labels AP_EOF and requires the next
                    // byte, the unlabelled one, to be 0.
                    case DATA:
                        packet.skip(1);
                        if (packet.read() == 0) {
                            isCorrect = true;
                        }
                        break;

                    case CLOSE_CONN_REPLY:
                        length = new byte[2];
                        packet.read(length, 0, 2);
                        if ((length[0] == 0) &&
                            (length[1] == 0) &&
                            (packet.available() - hdrOffset) == 0) {
                            isCorrect = true;
                        }
                        break;

                    // SEND_STATUS_REPLY needs the two zero bytes and at least 5 more bytes.
                    case SEND_STATUS_REPLY:
                        length = new byte[2];
                        packet.read(length, 0, 2);
                        if ((length[0] == 0) &&
                            (length[1] == 0) &&
                            (packet.available() - hdrOffset) >= 5) {
                            isCorrect = true;
                        }
                        break;

                    default:
                        break;
                }
                break;

            default:
                break;
        }

        // Rewinds the stream to its mark so the next reader starts from where this method began.
        // Every path that read bytes reaches this line.
        packet.reset();
        return isCorrect;
    }

    public int decodePacket(int sessionId,
                            ByteArrayInputStream packetData,
                            Assembler assembler,
                            int decodeMode,
                            Vector payloadLds,
                            Vector layerInfo,
                            StringBuffer portNumber) throws Exception {
        String  keyString;

        // payloadLen is the padding length. If PADDING appears more than once, the loop keeps the
        // last one.
        int payloadLen     = 0;
        int length         = 0;
        int      size          = layerInfo.size();
        int returnValue = 0;

        for (int i=0; i<size; i++) {
            if (((LayerInformation) layerInfo.elementAt(i)).type == LayerInformationTypes.PADDING) {
                payloadLen = ((Integer) ((LayerInformation) layerInfo.elementAt(i)).content).intValue();
            }
        }

        // length counts the bytes to decode without padding. When it is 0, the method returns 0
        // without inserting any buffer.
        length = packetData.available() - payloadLen;
        if (length == 0) {
            return returnValue;
        }

        decodemode_   = decodeMode;
        // These getString calls read papResource__, so setLocale must have loaded it first, or a
        // NullPointerException is thrown.
        prot_acronym_ = papResource__.getString("AP_PAP");
        prot_desc_    = papResource__.getString("AP_PAPDESC");
        prot_summary_ = papResource__.getString("AP_SUMMPAP");

        OutputBuffer    protoBuffer = new OutputBuffer();
        StringBuffer    tempBuffer  = new StringBuffer();
        protoBuffer.decoded_buffer.addElement(tempBuffer);

        setNewProtocolLine(tempBuffer);

        // Only mode 3 records maps between text and bytes. Here the whole protocol line, from
        // character 0 to its length minus 1, is mapped.
        if (decodemode_ == 3) {
            protoBuffer.setMap(0, -1, 0, tempBuffer.length()-1);
        }

        protoBuffer.decoded_length = 0;

        // One-element arrays act as in/out parameters. processHeader and the setMap calls below
        // advance them in place.
        int[] startOfSection = new int[1];
        int[] startOfLine    = new int[1];

        startOfLine[0] = tempBuffer.length();
        int currentLine     = 1;
        DecodeEngine decodeEngine = new DecodeEngine();
        DecodeEngineInfo[] decodeObject = null;

        // Fewer than 2 bytes cannot hold the connection id and function, so the bytes go to
        // processHeader as one raw PAP_HDR_SIZE entry. If processHeader returns 0, the buffer is
        // finished and inserted here. Otherwise execution falls through and reads the two bytes
        // anyway.
        if ((length - protoBuffer.decoded_length) < 2) {
            decodeObject = new DecodeEngineInfo[1];
            decodeObject[0] = new DecodeEngineInfo();
            decodeObject[0].addElement(
              null, PAP_HDR_SIZE, null, null, false, 0, false, 0, 0);
            returnValue = decodeEngine.processHeader(
                    decodeObject,
                    packetData,
                    startOfSection,
                    protoBuffer,
                    startOfLine,
                    papResource__,
                    Decode.commonResource__, layerInfo,
                    decodemode_,
                    currentLine);

            if (returnValue == 0) {
                 updateHeaderMapping(returnValue, protoBuffer, startOfSection, length);
                 assembler.insertOutputBuffer(protoBuffer);
                 return 0;
            } 
        }

        // connId is kept as a byte and converted with Utility.toInt for display. The mark is set
        // after both header bytes, so the final reset returns to this point rather than to the
        // packet start.
        byte connId           = (byte) packetData.read();
        int function         = packetData.read();
        packetData.mark(0);
        // The two header bytes read directly above are counted as decoded before processHeader
        // handles the rest.
        protoBuffer.decoded_length = PAP_HDR_SIZE;

        switch (decodemode_) {
            case 4:
                // In mode 4 the function name and connection id are appended to the existing
                // protocol line instead of starting new lines.
                keyString = functionTypes__.getKeyString(function);
                if (keyString == null) {
                    tempBuffer.append(papResource__.getString("AP_SUMM_FUNC"));
                    tempBuffer.append(Utility.getHexInteger(function));
                } else {
                    tempBuffer.append(papResource__.getString(keyString));
                }

                // Functions 8 and 9, STATUS and SEND_STATUS_REPLY, show no connection id.
                // checkForProperness accepts STATUS only with id 0.
                if (function != 8 && function != 9) {
                    tempBuffer.append(papResource__.getString("AP_SUMMID"));
                    tempBuffer.append(Utility.toInt(connId));
                }

                // The section start moves past the 2 header bytes, and the line start moves past
                // the text now on the protocol line.
                startOfSection[0] += PAP_HDR_SIZE;
                startOfLine[0]    += tempBuffer.length();

                decodeObject = new DecodeEngineInfo[1];
                decodeObject[0] = new DecodeEngineInfo();
                int hdrSize;
                // Mode 4 passes only a header size and no field table. For example, OPEN_CONN
                // becomes one unlabelled 6-byte entry, and unknown functions fall back to
                // OTHERS_HDR_SIZE.
                switch (function) {
                     case OPEN_CONN:
                        hdrSize = OPEN_CONN_HDR_SIZE;
                        break;
                     case OPEN_CONN_REPLY:
                        hdrSize = OPEN_CONN_REPLY_HDR_SIZE;
                        break;
                     case DATA:
                        hdrSize = DATA_HDR_SIZE;
                        break;
                     case SEND_DATA:
                         hdrSize = SEND_DATA_HDR_SIZE;
                         break;

                     case SEND_STATUS_REPLY:
                         hdrSize = SEND_STATUS_REPLY_HDR_SIZE;
                         break;
                     default:
                         hdrSize = OTHERS_HDR_SIZE;
                 }

                decodeObject[0].addElement(
                    null, hdrSize, null, null, false, 0, false, 0, 0);
                returnValue = decodeEngine.processHeader(decodeObject,
                                                         packetData,
                                                         startOfSection,
                                                         protoBuffer,
                                                         startOfLine,
                                                         papResource__,
                                                         Decode.commonResource__,
                                                         layerInfo, decodemode_,
                                                         currentLine);
                break;

            case 3: {
                // function line
                StringBuffer funcBuffer = new StringBuffer();
                // In mode 3 the function goes on its own line, indented 8, as hex plus the
                // resolved name in parentheses when the Mappings know it.
                protoBuffer.decoded_buffer.addElement(funcBuffer);
                Utility.appendTab(funcBuffer, 8);
                funcBuffer.append(papResource__.getString("AP_SUMM_FUNC"));
                funcBuffer.append(Utility.getHexInteger(function));

                keyString = functionTypes__.getKeyString(function);
                if (keyString != null) {
                    funcBuffer.append(Decode.commonResource__.getString("LINK_LPARENT"));
                    funcBuffer.append(papResource__.getString(keyString));
                    funcBuffer.append(Decode.commonResource__.getString("LINK_RPARENT"));
                }

                // The function byte sits at section offset +1, behind the connection id. If
                // startOfLine[0] is 20 and the line is 15 characters long, the map covers
                // characters 20 to 34 and startOfLine[0] becomes 35.
                protoBuffer.setMap(startOfSection[0] + 1,
                                   startOfSection[0] + 1,
                                   startOfLine[0],
                                   (startOfLine[0] += funcBuffer.length()) - 1);

                // connection id line
                if (function != 8 && function != 9) {
                   StringBuffer connBuffer = new StringBuffer();
                   protoBuffer.decoded_buffer.addElement(connBuffer);
                   Utility.appendTab(connBuffer, 8);
                   connBuffer.append(papResource__.getString("AP_CONNID"));
                   connBuffer.append(Utility.toInt(connId));

                   // The connection id is the byte at section offset 0, so both byte bounds are
                   // startOfSection[0].
                   protoBuffer.setMap(startOfSection[0],
                                      startOfSection[0],
                                      startOfLine[0],
                                      (startOfLine[0] += connBuffer.length()) - 1);
                }

                // Advances the section by PAP_HDR_SIZE only after both lines are mapped, because
                // the two setMap calls address the header bytes relative to the old start.
                startOfSection[0] += PAP_HDR_SIZE;

                // Only five functions have dedicated tables. The default sends every other value
                // to others_.
                switch (function) {
                   case OPEN_CONN:
                        decodeObject = this.openConn_;
                        break;
                   case OPEN_CONN_REPLY:
                        decodeObject = this.openConnReply_;
                        break;
                   case SEND_DATA:
                        decodeObject = this.sendData_;
                        break;
                   case DATA:
                        decodeObject = this.data_;
                        break;
                   case SEND_STATUS_REPLY:
                        decodeObject = this.sendStatusReply_;
                        break;
                    default:
                        decodeObject = this.others_;
                }

                // standard processHeader routine is used.
                returnValue = decodeEngine.processHeader(decodeObject,
                                                         packetData,
                                                         startOfSection,
                                                         protoBuffer,
                                                         startOfLine,
                                                         papResource__,
                                                         Decode.commonResource__,
                                                         layerInfo, decodemode_,
                                                         currentLine);
                break;
            }
            // Any other decodeMode appends nothing after the protocol line and goes straight to
            // the mapping and insertion steps.
            default:
        }

        // returnValue from processHeader and the unpadded length are passed on. The stream is then
        // rewound to the mark set after the two header bytes.
        updateHeaderMapping(returnValue, protoBuffer, startOfSection, length);
        assembler.insertOutputBuffer(protoBuffer);
        packetData.reset();

        return returnValue;
    }
    /**
     * Reloads strings only when the locale differs from present_locale_. ResourceBundle.getBundle
     * throws MissingResourceException when no papRFile bundle can be found for the locale.
     */
    public void setLocale(Locale newLocale)
    throws MissingResourceException {
        if (!newLocale.equals(present_locale_)) {
            super.setCommonLocale(newLocale);
            papResource__ = ResourceBundle.getBundle("papRFile", newLocale);
        }
    }
}
