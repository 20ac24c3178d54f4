/*
 * Decodes an NDS network-address value from the packet stream into display lines. It reads a
 * 4-byte length, shows it, and links its four packet bytes to the text through setMap. It then
 * hands the address record to NdsUtils.dispAddrRecord. The one-element mapPos and textPos arrays
 * are cursors into the packet and into the decoded text; this decoder advances them and passes
 * them on, so callers see them moved past everything consumed. A return of 0 means the packet ran
 * out and the sliced-packet handling was done; otherwise the result is 1 or whatever
 * dispAddrRecord returns.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/*
Network Address decode routine
*/

public class NdsNetAddress implements NdsSyntaxDecodeIfc
{
  /* 1 - 4  length     number
  */
 
  public int decode( ByteArrayInputStream bstream,
                     byte[] srcBuffer,
                     OutputBuffer output_buffer,
                     ResourceBundle hash_resource_data,
                     ResourceBundle hash_resource_summ,
                     Vector include_filters,
                     int frame_type,
                     int[] mapPos,
                     int[] textPos,
                     Hashtable syntaxTable,
                     StringBuffer baseBuffer1,
                     int baseBufferIndex1,
                     StringBuffer baseBuffer2,
                     int other)
  {
    StringBuffer temp_buffer         = null;
    byte []      temp_byte_array     = new byte[4];
    long         long_value          = 0;  // for length
    int          ret_value           = 1;



    // Skip trailer!!
    // Total available pkt == bstream + include_filter
    int iLen = NdsUtils.getPadding(include_filters);

        // Begin parsing the length
    try {
        // Fills the 4-byte array from the stream; a NoDataException here jumps to the
        // sliced-packet handling below before any line is added.
        Utility.readFromPkt( bstream, temp_byte_array );
        long_value = NdsUtils.INT4toLong( temp_byte_array );

        temp_buffer = new StringBuffer();

        // format and draw the length
        temp_buffer.append( Utility.appendTab( 8 ) +
                            hash_resource_data.getString("NW_LENGTH") +
                            long_value );

        output_buffer.decoded_buffer.addElement(temp_buffer);
        // Maps packet bytes mapPos[0] through mapPos[0]+3 to the new line; e.g. mapPos 20, textPos
        // 100 and an 18-character line give setMap(20, 23, 100, 117) and leave the cursors at 24
        // and 118.
        output_buffer.setMap( mapPos[0], mapPos[0] + 4 - 1,
                              textPos[0], textPos[0] + temp_buffer.length() - 1);

        mapPos[0] = mapPos[0] + 4;
        textPos[0] = textPos[0] + temp_buffer.length();

        // A zero length ends the value after the length line, so no address record is read and 1
        // is returned; otherwise the length is only displayed and is not passed to the record
        // decode.
        if (long_value == 0) {
            // no more parsing
            return ret_value;
        }

    } catch (NoDataException ndE) {
        NdsUtils.processSlicedPkt(bstream,
                                  output_buffer,
                                  hash_resource_summ,
                                  iLen,
                                  mapPos,
                                  textPos);
        return 0;
    }

        // Use the address independent call dispAddrRecord

        ret_value = NdsUtils.dispAddrRecord(bstream, // The input stream
                                            null,    // don't have a tag name
                                            output_buffer, // decode output goes here
                                            hash_resource_data, // need for strings
                                            hash_resource_summ,
                                            include_filters,
                                            3,       // this is nds req/reply call
                                            mapPos,
                                            textPos,
                                            syntaxTable,
                                            null,    // don't have a tag name Appended to
                                            8,       // indent
                                            false);
   
        return ret_value;
  }
}
