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
 * Decoder class for the Finish Login verb that appends the extracted text to
 * the passed output buffer.
 */

public class NdsFinishLogin implements NdsDecodeVerbIfc {

  /**
   * The request header table has one 4-byte field per entry, 12 bytes in all, handed to
   * processHeader in decodeRequest.
   */
  private DecodeEngineInfo[] deinfoReq = null;

  DecLoHiFormat int4Format = null;
  HexLoHiFormat hexInt4Format = null;

    /**
     * The formats and the field table are built once per instance and shared by every
     * decodeRequest call.
     */
    public NdsFinishLogin() {
      // Initialize the display attributes for the fields
      int4Format        = new DecLoHiFormat();
      hexInt4Format   = new HexLoHiFormat();

      // The array size and the loop bound must stay equal. An entry left unset would be null when
      // addElement is called on it.
      deinfoReq = new DecodeEngineInfo[3];
      int cur_index;
      for (cur_index = 0; cur_index < 3; cur_index++) {
        deinfoReq[cur_index] = new DecodeEngineInfo();
      }

      // Version
      deinfoReq[0].addElement("NW_VERSION", 4, int4Format, null,
                              false, 0, true, 0,0);

      // Flags
      deinfoReq[1].addElement("NW_FLAGS", 4, hexInt4Format, null,
                              false, 0, true, 0,0);

      // Entry ID
      deinfoReq[2].addElement("NW_ENTRY_ID", 4, hexInt4Format, null,
                              false, 0, false, 0,0);
    }

    /**
     * Method to decode the Finish Login reply from the server and put the status code in the buffer.
     *
     * @param pkt_buf ByteArrayInputStream, The stream being used to read the packet buffer.
     * @param o_buffer OutputBuffer, Output buffer in which the decode output is to be stored.
     */
    public int decodeReply(ByteArrayInputStream pkt_buf, OutputBuffer o_buffer,
                           ResourceBundle app_bundle, ResourceBundle link_bundle,
                           Vector ip_padding, int offset, int[] byteOffset,
                           int[] charOffset, NdsReqInfo reqInfo, Hashtable syntaxes,
                           Hashtable test_args_buffer, boolean ignore_encrypt) throws Exception {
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
        int padding_length = NdsUtils.getPadding(ip_padding);
        int plen = no_available-padding_length;
        // An offset of 4 only builds the summary line and reads nothing. A payload under 4 bytes
        // adds the short marker and returns 0.
        if( offset == 4){
            error_level = new StringBuffer();
            error_level.append(app_bundle.getString("NW_NDS_COLON")
                               + app_bundle.getString("NW_RPLY")
                               + app_bundle.getString("NW_FINISH_LOGIN") );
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
        // Create a byte array to read the completion code.
        tempB = new byte[4];
        if(!ignore_encrypt) {
            error_level = new StringBuffer();
            // Read the status from the packet,.
            pkt_buf.read(tempB,0,4);
            networkLen = NdsUtils.INT4toLong(tempB);
            if ((networkLen != 0)) {
                // This turns the unsigned code into a signed value by subtracting 2^32, so
                // 4294967295 becomes -1. A zero code is printed as is.
                networkLen = networkLen - 4294967295L - 1;
                error_level.append(Utility.appendTab(8) + app_bundle.getString("NW_SERVICE_COMPLETION_CODE") +
                                   NdsUtils.getCompletionCodeString(networkLen,app_bundle) );
            } else {
                error_level.append(Utility.appendTab(8) + app_bundle.getString("NW_SERVICE_COMPLETION_CODE") +
                                   networkLen
                                   );
            }

            o_buffer.decoded_buffer.addElement(error_level);
            // The 4 status bytes map to this line's characters. Both running offsets move forward
            // inside the call.
            o_buffer.setMap(byteOffset[0],(byteOffset[0] += 4) - 1,
                            charOffset[0],(charOffset[0] += error_level.length()) - 1);
            //Used to keep CRC

            // The CRC must be present in the packet.
            if (reqInfo.newNDSProtocolVerb){
                // When the CRC is expected but fewer than 4 bytes remain before the padding, the rest
                // is shown as sliced and 0 is returned.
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
            // Skipping keeps the same byte layout as the shown path, 4 bytes or 8 with the CRC,
            // but nothing is printed or mapped.
            pkt_buf.skip(4);
            //Used to keep CRC
            if (reqInfo.newNDSProtocolVerb){
                pkt_buf.skip(4);
            }
        }

        error_level = new StringBuffer();
        error_level.append(Utility.appendTab(13) + "( "+
                           app_bundle.getString("NW_FINISH_LOGIN") +
                           app_bundle.getString("NW_REPLY") + ")");
        o_buffer.decoded_buffer.addElement(error_level);
        // The closing line maps to no packet bytes, so only the character offset moves.
        charOffset[0] = charOffset[0] + error_level.length();
        return 1;
    }

    /**
     * Method to decode the Finish Login request being sent from the client.
     *
     * @param pkt_buf ByteArrayInputStream, The stream being used to read the packet buffer.
     * @param o_buffer OutputBuffer, Output buffer in which the decode output is to be stored.
     */
    public int decodeRequest(ByteArrayInputStream pkt_buf, OutputBuffer o_buffer,
                             ResourceBundle app_bundle, ResourceBundle link_bundle,
                             Vector ip_padding, int offset, int[] byteOffset,
                             int[] charOffset, NdsReqInfo reqInfo, Hashtable syntaxes,
                             Hashtable test_args_buffer) throws Exception {
        String app_host=null;
        byte[] tempB = new byte[4];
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
        // Summary mode reads nothing from the stream. It returns 0 only when the payload after
        // padding is under 4 bytes.
        if( offset == 4){
            error_level = new StringBuffer();
            error_level.append(app_bundle.getString("NW_NDS_COLON")
                               + app_bundle.getString("NW_REQ")
                               + app_bundle.getString("NW_FINISH_LOGIN") );
            if( plen <4){
                error_level.append(link_bundle.getString("LINK_SHORT_SUMM"));
                status=0;
            }
            o_buffer.decoded_buffer.addElement(error_level);
            return status;
        }
        // There is no plen check here. A 0 from processHeader stops decoding before the cipher
        // text.
        DecodeEngine engine = new DecodeEngine();
        int res = engine.processHeader(deinfoReq, pkt_buf, byteOffset, o_buffer,
                                        charOffset, app_bundle, link_bundle,
                                        ip_padding, 3, 1);
        if (res == 0) { return res; }

        error_level= new StringBuffer();
        error_level.append(Utility.appendTab(8)+ app_bundle.getString("NW_REQUEST_CIPHER_TEXT"));
        // All bytes after the 12-byte header are shown as the cipher text byte array. Its result
        // becomes the method's result.
        res = NdsUtils.dispByteArray(pkt_buf,null,o_buffer,
                                     app_bundle, link_bundle,
                                     ip_padding,3,byteOffset,
                                     charOffset,syntaxes,error_level,0,null);
        return res;

    }

}
