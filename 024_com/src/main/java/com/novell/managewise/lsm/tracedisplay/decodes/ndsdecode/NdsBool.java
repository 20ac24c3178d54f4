/*
 * Decodes a boolean attribute value: a 4-byte length line, then, when the length is positive, one
 * value byte shown as a number. Each line is appended to the display buffer and mapped to its
 * bytes through the shared offset cells. A short packet is shown sliced and yields 0; otherwise
 * the result is 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsBool implements NdsSyntaxDecodeIfc {


    //All pkts contain padding information
    public int decode(ByteArrayInputStream inStream, byte[] dataInfo,
                      OutputBuffer disp_buffer, ResourceBundle rb_nwpkt,
                      ResourceBundle rbytes_nwpkt, Vector namTbl,
                      int encoding, int[] byte_offset, int[] char_offset,
                      Hashtable ReqHashtable, StringBuffer strNameBuffer,
                      int dontWrap, StringBuffer objectType, int dataIsPresent) {

        StringBuffer buffer = null;
        int retVal = 1;
        int numBytesAvailable = 0;
        byte[] readbytes = new byte[4];
        long result = 0;
        long length = 0;
        int value = 0;

        // Account for padding in packet
        int padding = NdsUtils.getPadding(namTbl);
        try {
              // Both reads go through readFromPkt, and running out of data lands in the
              // NoDataException handler below.
              Utility.readFromPkt(inStream, readbytes);
              length = NdsUtils.INT4toLong(readbytes);
              buffer = new StringBuffer();
              buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_LENGTH") + length);
              disp_buffer.decoded_buffer.addElement(buffer);
              disp_buffer.setMap(byte_offset[0], (byte_offset[0] += 4) - 1, char_offset[0], (char_offset[0] += buffer.length()) - 1);

              // A zero length means no value line is shown and no further byte is read.
              if (length>0) {

                  value = Utility.readFromPkt(inStream);
                  buffer = new StringBuffer();
                  buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_VALUE") + value);
                  disp_buffer.decoded_buffer.addElement(buffer);
                  // The pre-increment maps exactly one byte; for example, offset 20 maps byte 20
                  // to 20, and the cursor then moves to 21.
                  disp_buffer.setMap(byte_offset[0], ++byte_offset[0] - 1, char_offset[0], ( char_offset[0] += buffer.length()) - 1);
              }

        } catch (NoDataException e) {
            // If short packet encountered then....
            NdsUtils.processSlicedPkt(inStream, disp_buffer, rbytes_nwpkt, padding, byte_offset, char_offset);
            return(0);
        }
        return (retVal);
    }
}
