/*
 * Decodes both directions of the NDS Finish Move Entry verb. The constructor builds a fixed table
 * of four 4-byte request fields. decodeRequest hands that table to DecodeEngine.processHeader,
 * then decodes a new RDN and a destination server DN with the syntax decoder stored under key 1 in
 * the syntaxes table. decodeReply reads the completion code and, for the newer protocol verb, a
 * CRC, unless ignore_encrypt makes it skip them. Both methods add lines to the output buffer,
 * advance the shared byteOffset and charOffset cursors, and return 0 when decoding stops early.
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
 * Decoder class for the Finish Move Entry verb.
 */

public class NdsFinishMoveEntry implements NdsDecodeVerbIfc {


  /**
   * All these are used to store the display attributes for the fields.
   */
  DecLoHiFormat int4Format = null;
  /**
   * Formats shared by the field descriptors built in the constructor; the version uses int4Format
   * and the three IDs use hexInt4Format.
   */
  HexLoHiFormat hexInt4Format = null;
  /**
   * Holds the request's fixed fields in the order they are added: version, flags, source ID,
   * destination parent ID.
   */
  private DecodeEngineInfo[] deinfo = null;


  /**
   * Constructor to save the display attributes for the fields.
   */
  public NdsFinishMoveEntry() {
    // Initialize the display attributes for the fields
    int4Format        = new DecLoHiFormat();
    hexInt4Format   = new HexLoHiFormat();

    // The array size must match the number of slots filled below, since every slot gets exactly
    // one element and an unfilled slot would stay null.
    deinfo = new DecodeEngineInfo[4];
    int cur_index;
    for (cur_index = 0; cur_index < 4; cur_index++) {
      deinfo[cur_index] = new DecodeEngineInfo();
    }

    deinfo[0].addElement("NW_VERSION", 4, int4Format, null,
                         false, 0, true, 0,0);

    deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null,
                         false, 0, true, 0,0);

    deinfo[2].addElement("NW_SOURCE_ID", 4, hexInt4Format, null,
                         false, 0, true, 0,0);

    // The last descriptor differs from the other three only in its seventh argument, false instead
    // of true.
    deinfo[3].addElement("NW_DEST_PARENT_ID", 4, hexInt4Format, null,
                         false, 0, false, 0,0);
  }

  /**
   * Method to decode the Finish Move Entry reply from the server and put the status code in the buffer.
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
    // When offset is 4 only the reply header label is added, marked short with status 0 if fewer
    // than 4 payload bytes remain after padding.
    if( offset == 4){
      error_level = new StringBuffer();
      error_level.append(app_bundle.getString("NW_NDS_COLON")
                         + app_bundle.getString("NW_RPLY")
                         + app_bundle.getString("NW_FINISH_MOVE_ENTRY") );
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
      // A nonzero code is reduced by 2^32 to its signed value before it is turned into text; e.g.
      // a raw 4294967295 becomes -1.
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
        // The CRC check counts the remaining bytes, padding excluded.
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
      // With ignore_encrypt set, the fields are skipped without output or setMap, so byteOffset
      // does not move past them.
      pkt_buf.skip(4);
      //Used to keep CRC
      if (reqInfo.newNDSProtocolVerb){
        pkt_buf.skip(4);
      }
    }

    error_level = new StringBuffer();
    error_level.append(Utility.appendTab(13) + "( "+
                       app_bundle.getString("NW_FINISH_MOVE_ENTRY") +
                       app_bundle.getString("NW_REPLY") + ")");
    o_buffer.decoded_buffer.addElement(error_level);
    // The closing label covers no packet bytes, so only the character cursor is moved.
    charOffset[0] = charOffset[0]+error_level.length();
    return 1;
  }


  /**
   * Decodes the Finish Move Entry request: the header fields, the new RDN and
   * the destination server DN.
   */
  public int decodeRequest(ByteArrayInputStream pkt_buf, OutputBuffer o_buffer,
                           ResourceBundle app_bundle, ResourceBundle link_bundle,
                           Vector ip_padding, int offset, int[] byteOffset,
                           int[] charOffset, NdsReqInfo reqInfo, Hashtable syntaxes,
                           Hashtable test_args_buffer) throws Exception {
    String app_host=null;
    byte[] tempB = new byte[4];
    long networkLen = 0L;
    int no_available = 0;
    boolean qual_active=false;
    StringBuffer error_level = null;
    int status  = 1;
    int pad_length=1;

    // Check the bytes available before proceeding.
    no_available = pkt_buf.available();
    int padding_length = NdsUtils.getPadding(ip_padding);
    int plen = no_available-padding_length;
    // Only offset 4 takes the header-only path; no minimum-length check comes before
    // processHeader, which receives offset unchanged.
    if( offset == 4){
      error_level = new StringBuffer();
      error_level.append(app_bundle.getString("NW_NDS_COLON")
                         + app_bundle.getString("NW_REQ")
                         + app_bundle.getString("NW_FINISH_MOVE_ENTRY") );
      if( plen <4){
        error_level.append(link_bundle.getString("LINK_SHORT_SUMM"));
        status=0;
      }
      o_buffer.decoded_buffer.addElement(error_level);
      return status;
    }

    DecodeEngine engine = new DecodeEngine();
    // processHeader decodes the four descriptors in deinfo from the stream and advances both
    // cursors.
    int res = engine.processHeader(deinfo, pkt_buf, byteOffset, o_buffer,
                                    charOffset, app_bundle, link_bundle,
                                    ip_padding, offset, 1);
    // On 0 the rest of the stream is shown as sliced, using the padding length computed above, and
    // the names are not decoded.
    if (res == 0) {
      NdsUtils.processSlicedPkt(pkt_buf,o_buffer,
                                link_bundle,padding_length,byteOffset,charOffset);
      return 0;
    }
    error_level = new StringBuffer();
    error_level.append(Utility.appendTab(8)+ app_bundle.getString("NW_NEW_RDN"));

    // One decoder reference serves both names; the syntaxes table must have an entry under key 1,
    // otherwise getReference is called on null.
    NdsSyntaxDecodeIfc decref = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxes.get(new Long(1))).getReference();

    // Syntax id 3 and the label in error_level go to the nested decoder, which reads the same
    // stream and moves the same cursors; a 0 from the RDN stops before the destination DN is read.
    status = decref.decode(pkt_buf,null,o_buffer,app_bundle,link_bundle,ip_padding,
                           3,byteOffset,charOffset,syntaxes,
                           error_level,0,null,0);
    if(status==0) return status;
    error_level = new StringBuffer();
    error_level.append(Utility.appendTab(8)+app_bundle.getString("NW_DESTINATION_SERVER_DN"));
    // The status of the destination DN decode is the method's result.
    status = decref.decode(pkt_buf,null,o_buffer,app_bundle,link_bundle,ip_padding,
                           3,byteOffset,charOffset,syntaxes,
                           error_level,0,null,0);
    return status;
  }

}
