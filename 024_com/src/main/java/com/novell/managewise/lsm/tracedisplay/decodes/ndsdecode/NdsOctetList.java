/*
 * Decodes an NDS list of octet strings into display lines. It reads two 4-byte fields, a total
 * length and an entry count, and shows each one mapped to its packet bytes. It then calls
 * NdsUtils.dispByteArray once per entry under a data label. The shared mapPos and textPos cursors
 * move forward with every field, so each entry's mapping starts where the previous one ended.
 * Running out of data at any point ends in the sliced-packet handling and a return of 0.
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
Implements decode of list of NDS Octet-Strings.
*/
public class NdsOctetList implements NdsSyntaxDecodeIfc {
    //  1 - 4  length                number long
    //  5 - 8  number of entries     number long
    public int decode(ByteArrayInputStream bstream, byte[] srcBuffer,
                      OutputBuffer output_buffer,
                      ResourceBundle hash_resource_data,
                      ResourceBundle hash_resource_summ,
                      Vector include_filters,
                      int frame_type, int[] mapPos,
                      int[] textPos, Hashtable syntaxTable,
                      StringBuffer baseBuffer1, int baseBufferIndex1,
                      StringBuffer baseBuffer2, int other)
        throws Exception {
        StringBuffer temp_buffer = null;
        byte[] temp_byte_array = new byte[4];
        // Holds the length and long_value2 holds the entry count, both read as unsigned 32-bit
        // values, so the count can exceed the int range; the loop counter is a long as well.
        long long_value1 = 0;
        long long_value2 = 0;
        int ret_value = 1;

        // Skip trailer!!
        // Total available pkt == bstream + include_filter
        int iLen = NdsUtils.getPadding(include_filters);


        // *** length ***
        try {
            // The try block covers both fixed fields and every entry, so a NoDataException raised
            // anywhere in it goes to the sliced-packet handling at the end.
            Utility.readFromPkt(bstream, temp_byte_array);
            long_value1 = NdsUtils.INT4toLong(temp_byte_array);

            temp_buffer = new StringBuffer();

            // format and draw the NW_LENGTH string
            temp_buffer.append(Utility.appendTab(8) +
                               hash_resource_data.getString("NW_LENGTH") +
                               long_value1);

            output_buffer.decoded_buffer.addElement(temp_buffer);
            output_buffer.setMap(mapPos[0], mapPos[0] + 4 - 1,
                                 textPos[0], textPos[0] + temp_buffer.length() -
                                 1);

            mapPos[0] = mapPos[0] + 4;
            textPos[0] = textPos[0] + temp_buffer.length();

            // **** number of entries ****

            Utility.readFromPkt(bstream, temp_byte_array);
            long_value2 = NdsUtils.INT4toLong(temp_byte_array);

            temp_buffer = new StringBuffer();

            // format and draw the number of entries
            temp_buffer.append(Utility.appendTab(8) +
                               hash_resource_data.getString("NW_ENTRIES") +
                               long_value2);

            output_buffer.decoded_buffer.addElement(temp_buffer);
            output_buffer.setMap(mapPos[0], mapPos[0] + 4 - 1,
                                 textPos[0], textPos[0] + temp_buffer.length() -
                                 1);

            mapPos[0] = mapPos[0] + 4;
            textPos[0] = textPos[0] + temp_buffer.length();

        // Each entry is shown as a NW_DATA label followed by the bytes dispByteArray reads; e.g. a
        // count of 2 runs the loop for entries 0 and 1, while a count of 0 adds no data lines and
        // returns 1. The length field is only displayed and does not bound these reads.
        if (long_value2 > 0) {
            for (long long_value = 0; long_value < long_value2; long_value++) {

                // entry data
                temp_buffer = new StringBuffer();
                temp_buffer.append(Utility.appendTab(8) +
                                   hash_resource_data.getString("NW_DATA"));

                ret_value =
                        NdsUtils.dispByteArray(bstream, null, output_buffer,
                                               hash_resource_data,
                                               hash_resource_summ,
                                               include_filters, 3, mapPos,
                                               textPos,
                                               syntaxTable, temp_buffer, 0,
                                               null);

                // At this location, return 0 means that decoding was NOT
                //sucessful.
                if (ret_value == 0) {
                    // The first entry that fails to decode ends the list, and the later entries
                    // are not read.
                    return ret_value;
                }

            } // end of for
        } // end of if
        return ret_value;

        } catch (NoDataException ndE) {
            // iLen, the trailer padding taken from include_filters, is passed so the sliced-packet
            // handler can allow for the trailer bytes left in the stream.
            NdsUtils.processSlicedPkt(bstream, output_buffer, hash_resource_summ,
                                      iLen, mapPos, textPos);
            return 0;
        }
    }  //end of decode
}
