/*
 * Decodes the body of a route option for the full-detail view. The body is a length byte, a
 * pointer byte, a repeated 4-byte IP_ROUTE_ADDR, and any trailing bytes shown as a hex dump. The
 * length byte is read first to size the repeat and the padding. Both are then run through
 * DecodeEngine, which moves deccount[0] and headlength[0] forward in place.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class IpOptRouteFull implements IpDecIfc {

    /**
     * Five-entry layout. Entries 0, 1, 3 and 4 are built once; entry 2 is set again on every call
     * from the option's length.
     */
    private static DecodeEngineInfo[] deTable__ = null;

    public int decode(ByteArrayInputStream bis, int deccount[],
                       OutputBuffer _decodebuffer,
                       int headlength[],
                       ResourceBundle commonResource,
                       ResourceBundle ipResource,
                       Vector segments, IpPktValues values) throws Exception {
        int havelen = IpUtil.noOfBytes(bis, segments);
        // If no byte is left for the length field, the range from deccount[0] to
        // deccount[0]+havelen-1 is reported as sliced, and 0 stops decoding.
        if(havelen < 1) {
            int t = deccount[0] + havelen;
            IpUtil.outputPSlicedFull(_decodebuffer, headlength, deccount[0], t - 1, commonResource);
            return 0;
        }
        // Reads the option length byte and resets the stream to its mark, so IP_LENGTH still
        // decodes it. The 3 subtracted below counts the type, length and pointer bytes.
        int packet_len = bis.read();
        bis.reset();
        //subtract 3 for the fixed fields bytes in a route option
        int numberofentries = (packet_len - 3)/4;
        int ret;

        // Entry 2 is not filled here because its repeat count changes per packet. It is set after
        // this block.
        if(deTable__ == null) {
            deTable__ = new DecodeEngineInfo[5];
            for( int axy = 0; axy < 5; axy++) {
            deTable__[axy] = new DecodeEngineInfo();
            }
            DecFormat fmt_dec = new DecFormat();
            //AddElement FIELD-0: "IP_LENGTH" of length 1 bytes
            deTable__[0].addElement("IP_LENGTH",
                                                      1,
                                                      fmt_dec, null,
                                                      false, 0,
                                                      true, 0, 0);

            //AddElement FIELD-1: "IP_PTR" of length 1 bytes
            deTable__[1].addElement("IP_PTR",
                                                      1,
                                                      fmt_dec, null,
                                                      false, 0,
                                                      true, 0, 0);

            //AddElement FIELD-3: empty field
            deTable__[3].addElement(null,
                                                      0,
                                                      null, null,
                                                      false, 0,
                                                      false, 0,
                                                      0);

            //AddElement FIELD-4: "IP_ROUTE_ADDR" of length 4 bytes
            deTable__[4].addElement("IP_ROUTE_ADDR",
                                                      4,
                                                      new IPAddressFormat(), null, false, 0,
                                                      true, 0, 0);
          }
        //FIELD-2 is set for every packet from its number of route entries
        deTable__[2].addElement(null, -4, null, null, false, numberofentries, false, 0, 1);
        // Example: length 13 gives (13-3)/4 = 2 addresses and a pad_len of 13-3-8 = 2. Length 11
        // gives 2 addresses and no padding. A length below 3 gives 0 addresses, because integer
        // division truncates toward zero, and a negative pad_len, so no padding is decoded.
        int pad_len = packet_len - 3 - numberofentries * 4;
        DecodeEngine decEngine = new DecodeEngine();
        // Uses mode 3 with the final argument 2, the same as the other full option decoders.
        ret = decEngine.processHeader(deTable__,bis,deccount, _decodebuffer,headlength,
                                ipResource,commonResource,segments, 3,
                                2);
        // Bytes the length claims beyond whole addresses are shown as a hex dump labelled
        // IP_OPT_PADDING, but only after a successful main decode.
        if( (ret == 1) && (pad_len > 0)) {
            DecodeEngineInfo[] padTable = new DecodeEngineInfo[1];
            //Do-Nothing constructor
            padTable[0] = new DecodeEngineInfo();
            //addElement the HDump description
            padTable[0].addElement("IP_OPT_PADDING", pad_len, new HDumpFormat(),
                                    null,true, 1,
                                    false, 0, 0 );
            //Transfer control to the DecodeEngine
            ret = decEngine.processHeader(padTable,bis,deccount,
                            _decodebuffer,headlength,ipResource,commonResource,
                            segments,3, 2);
          }

        return ret;
    }
}
