/*
 * Decodes NCP function 87 subfunction 25 packets, whose request carries a 13-byte header followed
 * by name-space specific data. Replies are left entirely to the Service superclass. For requests,
 * msgtype 3 runs the request_ table through DecodeEngine. For msgtype 4, the method first copies
 * the 4-byte info mask into sd as specific info, then skips the header or hands the packet to
 * processSlicedPacket. When a nonzero length results, NWDispNSSpecificInfo decodes the remaining
 * bytes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNSSpecificInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *   
 * This class contains methods for decoding the packet stream 
 * for NCP command 87 with subfunction 25.
 *
 */
public class Service_87_25 extends Service
{
    /**
     * Request header size.
     */
    private static final int REQUEST_HDR_SIZE = 13;
    
    /**
     * Bytes needed to read the info mask: it starts at offset 1+1+1+1+1+4 = 9 and is 4 bytes long,
     * so 9 + 4 = 13.
     */
    private static final int MASK_AVAIL_SIZE = 13;
    
    /**
     * Request table size. 
     */
    private static final int REQ_TABLE_SIZE = 7;

    /** The request_. */
    private DecodeEngineInfo[] request_;

    /**
     * Builds the seven-entry request_ table in wire order; the widths 1+1+1+1+1+4+4 sum to
     * REQUEST_HDR_SIZE, so both must change together.
     */
    public Service_87_25()
    {
        request_ = null;
        int index = 0;

        DecFormat fmt_dec = new DecFormat();

        DecByteFormat fmt_hex = new DecByteFormat();

        FlagLongLoHiFormat fmt_flag = new FlagLongLoHiFormat();

        HexLongLoHiFormat tmp_fmt = new HexLongLoHiFormat();

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            request_[index++].addElement("NW_FUNCTION_CODE", 0x01, fmt_dec,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 0x01, fmt_dec,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SOURCE_NAME_SPACE", 0x01, fmt_dec,
                    NWMaps.EnumbNamespace, false, 0, true, 0, 0);
            request_[index++].addElement("NW_DESTINATION_NAME_SPACE", 0x01,
                    fmt_dec, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
            request_[index++].addElement("NW_VOLUME_NUMBER", 0x01, fmt_hex,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_DIRECTORY_BASE", 0x04, tmp_fmt,
                    null, false, 0, true, 0, 0);
            // The mask is decoded against NWMaps.NSInfoMaskBits; these are the same four bytes
            // that decodeRequest reads at offset 9 for msgtype 4.
            request_[index++].addElement(
                    "NW_NAME_SPACE_INFO_BIT_MASK", 0x04, fmt_flag,
                    NWMaps.NSInfoMaskBits, false, 0, false, 0, 0);

        }

    }

    public int decodeReply(int msgtype, ReqInfo sd, ByteArrayInputStream bd,
            int size, OutputBuffer bd2, ResourceBundle rb1, ResourceBundle rb2,
            Vector labels, Vector values, int[] type, int[] length)
            throws Exception
    {

        // Only the name is set here; the whole reply decode comes from the superclass.
        service_name = new String(rb1.getString("NW_SET_NS_INFORMATION"));
        return super.decodeReply(msgtype, sd, bd, size, bd2, rb1, rb2, labels,
                values, type, length);

    }

    public int decodeRequest(int msgtype, ReqInfo sd, ByteArrayInputStream bd,
            int size, OutputBuffer bd2, ResourceBundle rb1, ResourceBundle rb2,
            Vector labels, Vector values, int[] type, int[] length)
            throws Exception
    {
        service_name = new String(rb1.getString("NW_SET_NS_INFORMATION"));

        int nFmtID = 1;
        // Kept as the result for msgtype 0, 1, 2, 4 and unknown values, since only case 3
        // reassigns it.
        int decoded_length = super.decodeRequest(msgtype, sd, bd, size
                , bd2, rb1, rb2, labels, values, type, length);
        switch (msgtype) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                DecodeEngine engine = new DecodeEngine();
                decoded_length = engine.processHeader(request_, bd, type, bd2,
                        length, rb1, rb2, values, msgtype, nFmtID);

                break;
            case 4:                
                //Store the name space info bit mask (at offset 9) as specific info
                if (size - bd2.decoded_length >= MASK_AVAIL_SIZE) {
                    // mark, skip and reset leave bd where it was on entry, so the header skip
                    // below still counts from the same place.
                    bd.mark(0);
                    bd.skip(9);
                    byte[] pAttribute = new byte[4];
                    bd.read(pAttribute, 0, 4);
                    bd.reset();
                    // The four bytes read from offsets 9 to 12 are passed to Utility.getInteger in
                    // reverse stream order, pAttribute[3] first, and the boxed result is stored in
                    // sd.
                    sd.setSpecificInfo(new Integer(Utility.getInteger(pAttribute[3],
                            pAttribute[2], pAttribute[1], pAttribute[0])));

                }

                // Both thresholds are 13, so the mask is stored exactly when the header can be
                // skipped; with 11 bytes left neither happens and 0 is returned.
                if (size - bd2.decoded_length >= REQUEST_HDR_SIZE) {
                    bd.skip(REQUEST_HDR_SIZE);
                    bd2.decoded_length += REQUEST_HDR_SIZE;
                    bd.mark(0);
                } else {
                    //sliced packet
                    processSlicedPacket(msgtype, bd2, type, length, size, rb2);
                    return 0;
                }
                break;
            default:
                break;
        }
        // A zero length, from processHeader or the superclass, ends decoding before the name-space
        // data is read.
        if (decoded_length == 0)
        {
            return 0;
        }

        //Display the Name Space information                
        
        NWDispNSSpecificInfo disp_ns_spec_info = new NWDispNSSpecificInfo();
        
        // Decodes the bytes after the header with format id 1, and its result replaces the header
        // length as the return value.
        decoded_length = disp_ns_spec_info.decode(msgtype, sd, bd, size, bd2, 
                rb1, rb2, labels, values, type, length, 1);       

        return decoded_length;

    }
}
