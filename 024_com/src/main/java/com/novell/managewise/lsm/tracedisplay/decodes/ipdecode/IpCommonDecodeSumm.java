/*
 * Decodes an IPv4 header for the one-line summary view. The fixed header runs through DecodeEngine
 * in mode 4, the mode IpDecode checks to choose summary decoding, and only the protocol byte has a
 * description. Each option then goes to IpOptTypeSumm and, when IpUtil.getOptRefSumm returns a
 * decoder, to that summary decoder. Header bytes still left are consumed without a description.
 * deccount[0] and headlength[0] are shared with the caller and moved forward in place.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class IpCommonDecodeSumm implements IpDecIfc {

    /**
     * Three-entry layout, built once by fillDETable and shared by all calls.
     */
    private static DecodeEngineInfo[] deTable__ = null;

    public int decode(ByteArrayInputStream bis, int[] deccount,
                       OutputBuffer _decodebuffer,
                       int[] headlength,
                       ResourceBundle commonResource,
                       ResourceBundle ipResource,
                       Vector segments, IpPktValues values) throws Exception {
        int packet_len = IpUtil.noOfBytes(bis, segments);
        int ret;

        fillDETable();
        DecodeEngine decEngine = new DecodeEngine();
        // A status other than 1 means the fixed fields could not be decoded, and it is returned as
        // is.
        ret = decEngine.processHeader(deTable__, bis, deccount,
                                      _decodebuffer,
                                      headlength,
                                      ipResource,
                                      commonResource,
                                      segments, 4,
                                      0);
        if (ret != 1) {
            return ret;
        }

        int head_len = values.header_len;

        // Unlike the full view, an inconsistent length returns 0 with no message line.
        if (values.total_len < values.header_len) {
            return 0;
        }

        // Options are decoded up to the lesser of the header length and
        // the packet length
        int dec_len;
        // Options are limited to the smaller of the header length and the captured bytes, as in
        // the full decoder.
        dec_len = head_len < packet_len ? head_len : packet_len;
        IpOptTypeSumm ipo = new IpOptTypeSumm();

        // Loop to decode all the IP options
        while (deccount[0] < dec_len) {
            // Reads the type byte to pick a decoder, then resets the stream to its mark so
            // IpOptTypeSumm decodes the same byte.
            byte optnum = (byte)bis.read();
            bis.reset();
            boolean[] has_len = new boolean[1];
            Object temp = null;
            IpDecIfc doppref = IpUtil.getOptRefSumm(optnum, has_len);
            ret = ipo.decode(bis, deccount, _decodebuffer, headlength, commonResource,
                             ipResource, segments, values);
            if (ret != 1) {
                break;
            }
            if (doppref != null) {
                ret = doppref.decode(bis, deccount, _decodebuffer, headlength, commonResource,
                                     ipResource, segments, values);
            }

            // An engine failure, or has_len set by getOptRefSumm, ends the walk.
            if (ret != 1 || has_len[0]) {
                break;
            }
        }
        //Find out the bytes left so that view of header option remains complete
        int pad_len = values.header_len - deccount[0];
        // Any bytes left before header_len are consumed without a description or format, so
        // deccount[0] ends at the end of the header.
        if ((ret == 1) && (pad_len > 0)) {
            DecodeEngineInfo[] padTable = new DecodeEngineInfo[1];
            padTable[0] = new DecodeEngineInfo();
            padTable[0].addElement(null, pad_len,
                                   null, null, false, 0, false, 0,
                                   0);
            ret = decEngine.processHeader(padTable, bis, deccount,
                            _decodebuffer, headlength, ipResource, commonResource,
                            segments, 4,
                            0);
        }
        return ret;
    }

    private static void fillDETable() {
        if (deTable__ == null) {
            // The widths 9, 1 and 10 add up to 20, the minimum header length. The protocol byte
            // therefore sits at offset 9 and the rest is skipped.
            deTable__ = new DecodeEngineInfo[3];
            for (int axy = 0; axy < 3; axy++) {
                deTable__[axy] = new DecodeEngineInfo();
            }
            // protMap__ must be filled before entry 1 stores it.
            IpUtil.fillProtMap();
            //place holder
            deTable__[0].addElement(null,
                9,
                null, null, false,
                0, false, 0,
                0);

            //IP Transport protocol
            deTable__[1].addElement("IP_SUMM_PROTO",
                1,
                new DataToStringFormat(), IpUtil.protMap__,
                false, 0,
                false, 0,
                0);
            //place holder
            deTable__[2].addElement(null,
                10,
                null, null, false, 0, false, 0, 0);

        }
    }

}
