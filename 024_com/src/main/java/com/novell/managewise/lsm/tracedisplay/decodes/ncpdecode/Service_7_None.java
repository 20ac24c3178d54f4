/*
 * Handles requests only; replies are left entirely to the superclass. Packet type 3 requests go
 * through request_ after a DM_FM_VALUE entry is added to its last slot, with that entry's length
 * peeked from the stream first. Packet type 4 requests are not decoded field by field. The code
 * steps over a 2-byte length, a one-byte count and that many name bytes, and advances
 * rec_op.decoded_length along with the stream. A packet too short for any of these steps is passed
 * to processSlicedPacket.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the NW_CLEAR_FILE service.
 */
public class Service_7_None extends Service {

    private DecodeEngineInfo[] request_                    = null;

    private static final int   REQ_TABLE_SIZE              = 6;       // table
                                                                       // size
    private static final int   LEN_BYTES_SKIP              = 2;

    /**
     * The constructor that sets the groups for the fields with information
     * regarding their size etc.
     *
     */
    public Service_7_None() {

        DecFormat declml = new DecFormat();

        int i = 0;

        HByteFormat hbFormat = new HByteFormat();

        // request_ starts as null, so each instance fills five of its six slots here. Slot 5 stays
        // empty until the first type 3 request.
        if (request_ == null) {

            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (int b = 0; b < REQ_TABLE_SIZE; b++) {

                request_[b] = new DecodeEngineInfo();
            }

            i = 0;

            request_[i++].addElement("NW_FUNCTION_CODE", (byte) 1, declml,
                    null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_DIRECTORY_HANDLE", (byte) 1, hbFormat,
                    null, false, 0, true, 0, 0);
            request_[i++].addElement(null,
                    -5, null, null, false,
                    1, false, 0, 1);
            request_[i++].addElement("NW_FILE_NAME", (byte) 0, null, null,
                    false, 0, true, 1, 0);
            request_[i++].addElement("DM_FM_LEN", (byte) 1, declml,
                    null, false, 0, true, 0, 0);

            /* The DM_FM_VALUE field (index 5) is added while decoding,
             * because its length is read from the packet.
             */
        }
    }

    public int decodeReply(int packetType, ReqInfo reqInfo,
            ByteArrayInputStream strm, int numPktBytes, OutputBuffer rec_op,
            ResourceBundle msgs, ResourceBundle dictionary, Vector last_op,
            Vector reqs_not_yet_responded, int[] opsum, int[] resofs)
            throws Exception {

        service_name = new String(msgs.getString("NW_CLEAR_FILE"));

        return super.decodeReply(packetType, reqInfo, strm, numPktBytes,
                rec_op, msgs, dictionary, last_op, reqs_not_yet_responded,
                opsum, resofs);
    }

    public int decodeRequest(int packetType, ReqInfo reqInfo,
            ByteArrayInputStream strm, int numPktBytes, OutputBuffer rec_op,
            ResourceBundle msgs, ResourceBundle dictionary, Vector last_op,
            Vector reqs_not_yet_responded, int[] opsum, int[] resofs)
            throws Exception {

        service_name = new String(msgs.getString("NW_CLEAR_FILE"));

        int evalTranRes = super.decodeRequest(packetType, reqInfo, strm,
                numPktBytes, rec_op, msgs, dictionary, last_op,
                reqs_not_yet_responded, opsum, resofs);

        switch (packetType) {

            case 3: {

                int servOperReplyFields = 1;
                // tempSize is the number of packet bytes not yet decoded, for example 20 - 12 = 8.
                int tempSize = numPktBytes - rec_op.decoded_length;
                AsciizFormat alz = new AsciizFormat();

                // ByteArrayInputStream ignores the mark limit. mark only records the position that
                // reset returns to, so processHeader still starts from the first unread byte.
                strm.mark(0);
                int dmFmValue = 0;

                // peek ahead without consuming the stream
                if (tempSize >= 3) {
                    strm.skip(LEN_BYTES_SKIP);
                    // The third unread byte becomes the DM_FM_VALUE length. If fewer than 3 bytes
                    // remain, nothing is read and the length stays 0.
                    dmFmValue = strm.read();
                    strm.reset();
                }

                // The entry is added to slot 5 of the shared request_ table on each type 3
                // request.
                request_[5].addElement("DM_FM_VALUE",
                    dmFmValue, alz, null, false, 0, false, 0, 0);

                DecodeEngine tempDecodeEngine = new DecodeEngine();
                evalTranRes = tempDecodeEngine.processHeader(request_, strm,
                            opsum, rec_op, resofs, msgs, dictionary,
                            reqs_not_yet_responded, packetType,
                            servOperReplyFields);
                break;
            }

            case 4: {

                // The 2 length bytes and the count byte need 3 bytes. With 20 packet bytes and 18
                // already decoded, only 2 remain, so the packet is treated as sliced.
                if (numPktBytes - rec_op.decoded_length < 3) {

                    /* Packet sliced!!!*/
                    processSlicedPacket(packetType, rec_op, opsum, resofs,
                            numPktBytes, dictionary);
                    return 0;
                }

                // Skip 2 byte length field
                strm.skip(LEN_BYTES_SKIP);
                rec_op.decoded_length += LEN_BYTES_SKIP;

                // The counted byte gives the name length. decoded_length rises by one so that it
                // stays equal to the stream position.
                int nameLen = strm.read();
                rec_op.decoded_length++;

                // For example, with 20 packet bytes, 13 decoded and nameLen 5, 7 bytes remain, so
                // the name is skipped and decoded_length becomes 18. With nameLen 9 the packet is
                // treated as sliced.
                if (numPktBytes - rec_op.decoded_length < (nameLen)) {

                    /* Packet sliced!!!*/
                    processSlicedPacket(packetType, rec_op, opsum, resofs,
                            numPktBytes, dictionary);
                    return 0;
                }

                // Skip the name
                strm.skip(nameLen);
                rec_op.decoded_length += nameLen;

                // Marks the position just after the name. For packet type 4 the superclass result
                // is what the method returns.
                strm.mark(0);
                break;
            }

            default:
                break;
        }
        return (evalTranRes);
    }

}
