/*
 * Decodes one Hold syntax value from an NDS packet: a 4-byte length, then, only when that length
 * is positive, a 4-byte hold value and a subject that the syntax decoder stored under key 1L in
 * hexsyntaxDecodeMap decodes. Each field becomes a line in decoded_buffer. offset[0] and
 * soffset[0] are shared cursors, moved in step so setMap can tie each packet byte range to its
 * text range.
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
 * This class implements decode routines for the Hold syntax in Nds Calls
 */
public class NdsHold implements NdsSyntaxDecodeIfc {

    /**
     * Returns 1 when the length is zero or negative, 0 when the length or hold field is cut short,
     * and otherwise whatever the subject decoder returns.
     */
    public int decode(ByteArrayInputStream data_in, byte[] input,
                      OutputBuffer decoded_buffer, ResourceBundle vocab,
                      ResourceBundle colors, Vector sslInfo, int indentation,
                      int[] offset, int[] soffset, Hashtable hexsyntaxDecodeMap,
                      StringBuffer sresult, int verbCounter,
                      StringBuffer err_str, int done) throws Exception {
        StringBuffer label = null;
        StringBuffer sresult1 = null;
        byte byteTemp[] = new byte[4];
        long value = 0;
        ClassNameRef classnameRef = null;
        int retryFlag = 1;
        NdsSyntaxDecodeIfc originStringRef = null;
        int tempValueBuf = 0;
        int tempMapBuf = 0;

        try {
            Utility.readFromPkt(data_in, byteTemp);
            value = NdsUtils.INT4toLong(byteTemp);
            label = new StringBuffer();
            label.append(Utility.appendTab(8) +
                         vocab.getString("NW_LENGTH") + value);
            decoded_buffer.decoded_buffer.addElement(label);
            tempValueBuf = offset[0];
            // The cursor pair moves together: a 20-character label for bytes starting at offset 10
            // and text position 100 maps bytes 10 to 13 onto characters 100 to 119.
            offset[0] = offset[0] + 4;
            tempMapBuf = soffset[0];
            soffset[0] = soffset[0] + label.length();
            decoded_buffer.setMap(tempValueBuf, offset[0] - 1, tempMapBuf,
                                  soffset[0] - 1);
            // A non-positive length means no hold value or subject follows, so 1 is returned
            // without reading further.
            if (value <= 0) {
                return retryFlag;
            }
            Utility.readFromPkt(data_in, byteTemp);
            value = NdsUtils.INT4toLong(byteTemp);
            label = new StringBuffer();
            label.append(Utility.appendTab(8) +
                         vocab.getString("NW_HOLD") + value);
            decoded_buffer.decoded_buffer.addElement(label);
            tempValueBuf = offset[0];
            offset[0] = offset[0] + 4;
            tempMapBuf = soffset[0];
            soffset[0] = soffset[0] + label.length();
            decoded_buffer.setMap(tempValueBuf, offset[0] - 1, tempMapBuf,
                                  soffset[0] - 1);

        } catch (NoDataException noData) {
            // Reached when a read in the block above throws NoDataException; the leftover bytes,
            // less the padding from sslInfo, go to processSlicedPkt.
            NdsUtils.processSlicedPkt(data_in, decoded_buffer, colors,
                                      NdsUtils.getPadding(sslInfo), offset, soffset);
            retryFlag = 0;
            return (retryFlag);
        }

        // The subject is decoded by the syntax decoder registered under id 1
        classnameRef = (ClassNameRef) (hexsyntaxDecodeMap.get(
                new Long(1L)));
        originStringRef = ((NdsSyntaxDecodeIfc) (classnameRef.getReference()));
        sresult1 = new StringBuffer();
        sresult1.append(Utility.appendTab(8)
                        + vocab.getString("NW_SUBJECT"));
        // The subject decoder gets indentation 3, the NW_SUBJECT prefix in sresult1, and the same
        // stream and cursors. The call sits outside the try, so a NoDataException from it is not
        // caught here.
        retryFlag = originStringRef.decode(data_in, null, decoded_buffer, vocab,
                                           colors, sslInfo, 3,
                                           offset, soffset, hexsyntaxDecodeMap,
                                           sresult1, 0, null, 0);

        return (retryFlag);
    }
}
