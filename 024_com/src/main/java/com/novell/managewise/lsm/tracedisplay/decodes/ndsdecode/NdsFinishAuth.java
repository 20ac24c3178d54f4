/*
 * Decodes both directions of the NDS Finish Authentication verb into the output buffer. Each
 * method first measures the payload left after padding. When offset is 4 it adds only a one-line
 * header; otherwise it reads the fixed 4-byte fields in packet order and maps each line to its
 * bytes with setMap, advancing the shared byteOffset and charOffset cursors. The reply path shows
 * the completion code and, when the request info marks the newer protocol verb, a CRC, or skips
 * both when ignore_encrypt is set. A return of 0 means the payload was too short; 1 means the
 * fields were decoded.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsFinishAuth implements NdsDecodeVerbIfc {

    /**
     * Decodes the Finish Authentication reply: the completion code and, for the
     * newer protocol verb, the CRC.
     */
    public int decodeReply(ByteArrayInputStream pkt_buf,
                           OutputBuffer o_buffer,
                           ResourceBundle app_bundle,
                           ResourceBundle link_bundle,
                           Vector ip_padding,
                           int offset,
                           int[] byteOffset,
                           int[] charOffset,
                           NdsReqInfo reqInfo,
                           Hashtable syntaxes,
                           Hashtable test_args_buffer,
                           boolean ignore_encrypt) throws Exception {
        String app_host=null;
        byte[] tempB = new byte[4];
        long networkLen = 0L;
        StringBuffer temp = null;
        StringBuffer error_level = null;
        byte[] packet_data = null;
        int status  = 1;
        int no_available = 0;

        // Check the bytes available before proceeding.
        no_available = pkt_buf.available();
        // plen is the payload length without the padding length taken from ip_padding; e.g. 12
        // bytes available with 4 of padding gives 8.
        int padding_length = NdsUtils.getPadding(ip_padding);
        int plen = no_available-padding_length;
        // With offset 4 no field is read: only the header label goes out, with the short-summary
        // marker and a status of 0 when fewer than 4 payload bytes remain.
        if( offset == 4){
            error_level = new StringBuffer();
            error_level.append(app_bundle.getString("NW_NDS_COLON")
                               + app_bundle.getString("NW_RPLY")
                               + app_bundle.getString("NW_FINISH_AUTHENTICATION") );
            if( plen <4){
                error_level.append(link_bundle.getString("LINK_SHORT_SUMM"));
                status=0;
            }
            o_buffer.decoded_buffer.addElement(error_level);
            return status;
        }else if( plen<4){
            NdsUtils.processSlicedPkt(pkt_buf,o_buffer,link_bundle,
                                      padding_length,byteOffset,charOffset);
            return 0;
        }

        // check for the status.
        if(!ignore_encrypt) {

            error_level = new StringBuffer();
            pkt_buf.read(tempB,0,4);
            networkLen = NdsUtils.INT4toLong(tempB);
            // A nonzero code is reduced by 2^32 so it reads as a signed 32-bit value before it is
            // turned into text; e.g. a raw 4294966695 becomes -601. A zero code is printed as the
            // number.
            if ((networkLen != 0)) {
                networkLen = networkLen - 4294967295L - 1;
                error_level.append(Utility.appendTab(8) + app_bundle.getString("NW_SERVICE_COMPLETION_CODE") +
                                   NdsUtils.getCompletionCodeString(networkLen,app_bundle) );
            } else {
                error_level.append(Utility.appendTab(8) + app_bundle.getString("NW_SERVICE_COMPLETION_CODE") +
                                   networkLen
                                   );
            }
            o_buffer.decoded_buffer.addElement(error_level);
            o_buffer.setMap(byteOffset[0],(byteOffset[0] += 4) - 1,
                            charOffset[0],(charOffset[0] += error_level.length()) - 1);
            //Used to keep CRC

            // The CRC must be present in the packet.
            if (reqInfo.newNDSProtocolVerb){
                // This checks the remaining bytes, padding excluded, before reading the 4-byte
                // CRC.
                if(pkt_buf.available()-padding_length<4){
                    NdsUtils.processSlicedPkt(pkt_buf,o_buffer,link_bundle,
                                              padding_length,byteOffset,charOffset);
                    return 0;
                }
                pkt_buf.read(tempB,0,4);
                networkLen = NdsUtils.INT4toLong(tempB);
                error_level = new StringBuffer();
                error_level.append(Utility.appendTab(8) + app_bundle.getString("NW_CRC") +
                                   networkLen);
                o_buffer.decoded_buffer.addElement(error_level);
                o_buffer.setMap(byteOffset[0],(byteOffset[0] += 4) - 1,
                                charOffset[0],(charOffset[0] += error_level.length()) - 1);
            }

        } else {
            // With ignore_encrypt set, the completion code and, for the newer verb, the CRC are
            // skipped without output or setMap, so the stream moves past them while byteOffset
            // stays where it was.
            pkt_buf.skip(4);
            //Used to keep CRC
            if (reqInfo.newNDSProtocolVerb){
                pkt_buf.skip(4);
            }
        }

        error_level = new StringBuffer();
        // The closing label maps to no packet bytes, so only charOffset is advanced, keeping the
        // character cursor in step with the lines added.
        error_level.append(Utility.appendTab(13) + "( "+
                           app_bundle.getString("NW_FINISH_AUTHENTICATION") +
                           app_bundle.getString("NW_REPLY") + ")");
        o_buffer.decoded_buffer.addElement(error_level);
        charOffset[0] = charOffset[0]+error_level.length();
        return 1;
    }

    /**
     * Decodes the Finish Authentication request: the version.
     */
    public int decodeRequest(ByteArrayInputStream pkt_buf,
                             OutputBuffer o_buffer,
                             ResourceBundle app_bundle,
                             ResourceBundle link_bundle,
                             Vector ip_padding,
                             int offset,
                             int[] byteOffset,
                             int[] charOffset,
                             NdsReqInfo reqInfo,
                             Hashtable syntaxes,
                             Hashtable test_args_buffer) throws Exception {
        String app_host=null;
        byte[] tempB = new byte[4];
        byte[] testB = new byte[4];
        long networkLen = 0L;
        boolean qual_active=false;
        int no_available = 0;
        StringBuffer error_level = null;
        int status  = 1;
        int pad_length=1;

        // Check the bytes available before proceeding.
        no_available = pkt_buf.available();
        int padding_length = NdsUtils.getPadding(ip_padding);
        int plen = no_available-padding_length;
        // The request header follows the same rule as the reply: offset 4 yields only a label,
        // marked short with status 0 when fewer than 4 payload bytes remain.
        if( offset == 4){
            error_level = new StringBuffer();
            error_level.append(app_bundle.getString("NW_NDS_COLON")
                               + app_bundle.getString("NW_REQ")
                               + app_bundle.getString("NW_FINISH_AUTHENTICATION") );
            if( plen <4){
                error_level.append(link_bundle.getString("LINK_SHORT_SUMM"));
                status=0;
            }
            o_buffer.decoded_buffer.addElement(error_level);
            return status;
        }else if( plen<4){
            NdsUtils.processSlicedPkt(pkt_buf,o_buffer,link_bundle,
                                      padding_length,byteOffset,charOffset);
            return 0;
        }
        // Only the 4-byte version is decoded; any bytes after it stay unread in the stream.
        pkt_buf.read(tempB,0,4);
        networkLen = NdsUtils.INT4toLong(tempB);
        error_level = new StringBuffer();
        error_level.append(Utility.appendTab(8) + app_bundle.getString("NW_VERSION") + networkLen);
        o_buffer.decoded_buffer.addElement(error_level);
        o_buffer.setMap(byteOffset[0],(byteOffset[0] += 4) - 1,
                        charOffset[0],(charOffset[0] += error_level.length()) - 1);

        return 1;
    }
}
