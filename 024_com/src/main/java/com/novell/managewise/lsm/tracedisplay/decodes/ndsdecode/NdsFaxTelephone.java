/*
 * Decodes one fax telephone number value from the packet stream into display lines. It reads a
 * 4-byte length, and only when that length is positive does it read three more fields: a telephone
 * number string, decoded by the syntax decoder stored under key 1 in the syntaxes table, then a
 * 4-byte bit count and a parameter byte array. Each line is added to the output buffer and mapped
 * to its packet bytes with setMap. byteOffset[0] and charOffset[0] act as running cursors shared
 * with the nested decoders, so the fields must be read in packet order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the facsimile telephone number syntax.
 */
public class NdsFaxTelephone implements NdsSyntaxDecodeIfc {

    /**
     * Decodes the length, telephone number, bit count and parameters of a
     * facsimile telephone number value.
     */
    public int decode(ByteArrayInputStream pkt_buf,
                      byte[] msg_buffer,
                      OutputBuffer o_buffer,
                      ResourceBundle app_bundle,
                      ResourceBundle link_bundle,
                      Vector pad_info,
                      int syntaxId,
                      int[] byteOffset,
                      int[] charOffset,
                      Hashtable syntaxes,
                      StringBuffer attribname,int indent_level,
                      StringBuffer name,
                      int length
                      ) throws Exception {
        String app_host =null;
        String Name =null;
        byte[] tempB = new byte[4];
        long networkLen = 0L;
        byte[] dest = null;
        int status=1;
        int len_pad = 0;

        try{
            // Any NoDataException raised while reading here or in the nested decoders lands in the
            // catch below.
            Utility.readFromPkt(pkt_buf,tempB);
            networkLen = NdsUtils.INT4toLong(tempB);
            StringBuffer error_level = new StringBuffer();
            error_level.append(Utility.appendTab(8) + app_bundle.getString("NW_LENGTH") + networkLen);
            o_buffer.decoded_buffer.addElement(error_level);
            // The post-increments map bytes byteOffset..byteOffset+3 to this line's characters and
            // move both cursors on; e.g. byteOffset 10 and a 20-character line map bytes 10-13 to
            // characters charOffset..charOffset+19.
            o_buffer.setMap(byteOffset[0],(byteOffset[0] += 4) - 1,
                            charOffset[0],(charOffset[0] += error_level.length()) - 1);

            // A zero length leaves the number, bit count and parameters unread, and the method
            // returns the initial status of 1.
            if( networkLen >0 ){
                // The syntaxes table must hold an entry under key 1, otherwise getReference is
                // called on null.
                NdsSyntaxDecodeIfc decref =(NdsSyntaxDecodeIfc)((ClassNameRef)syntaxes.get(new Long(1))).getReference();
                StringBuffer indent = new StringBuffer();
                indent.append(Utility.appendTab(8)+app_bundle.getString("NW_TELEPHONE_NUMBER"));
                // The label in indent is handed to the nested decoder as its attribute-name
                // argument, and that decoder advances the same cursors; a returned 0 is passed
                // straight back, so the bit count and parameters are not read.
                status = decref.decode(pkt_buf,null,o_buffer,app_bundle, link_bundle,
                                       pad_info, 3, byteOffset,charOffset,syntaxes,indent,0,null,0);
                if( status==0 ) return status;
                Utility.readFromPkt(pkt_buf,tempB);
                networkLen = NdsUtils.INT4toLong(tempB);
                StringBuffer temp = new StringBuffer();
                temp.append(Utility.appendTab(8)+ app_bundle.getString("NW_BIT_COUNT")
                            + networkLen );
                o_buffer.decoded_buffer.addElement(
                        temp);
                o_buffer.setMap(byteOffset[0],(byteOffset[0] += 4) - 1,
                                charOffset[0],(charOffset[0] += temp.length()) - 1);

                // Parameters (byte array)
                temp = new StringBuffer();
                temp.append(Utility.appendTab(8)+ app_bundle.getString("NW_PARAMETERS"));
                // The parameter bytes are displayed by dispByteArray, and its status becomes the
                // method's result.
                status= NdsUtils.dispByteArray(pkt_buf,null,o_buffer,
                                               app_bundle, link_bundle,
                                               pad_info,3,byteOffset,
                                               charOffset,syntaxes,temp,0,null);

            }
            return status;
        }
        catch(NoDataException nde){
            // The rest of the stream is shown as a sliced packet, using the padding from pad_info
            // and the current cursors, and 0 tells the caller decoding did not finish.
            NdsUtils.processSlicedPkt(pkt_buf,o_buffer,link_bundle,
                                      NdsUtils.getPadding(pad_info),byteOffset,charOffset);
            return 0;
        }
    }
}
