package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Vector;

/**
 *
 * This class extends the Vector class, all the IP fields to be passed on to the greater layer
 * are stored here.
 *
 **/
public class IpPktValues extends Vector {

    // Typical IPv4 packet format

    // -----------------------------------------------------------------------------------------
    // |     Version (4)     |    Header  (4)    |   Service Type (8)    | Total length (16) |
    // -----------------------------------------------------------------------------------------
    // |               Identification (16)                     | Flags  (3) | Fragment Off (13) |
    // -----------------------------------------------------------------------------------------
    // | Time to Live (8)              | Protocol (8)          |      Header checksum (16)     |
    // -----------------------------------------------------------------------------------------
    // |                 Soure Address ( 32)                                                   |
    // -----------------------------------------------------------------------------------------
    // |                 Destination Address ( 32)                                             |
    // -----------------------------------------------------------------------------------------
    // |           Options                             |           Padding                     |
    // |                                               |                                       |
    // -----------------------------------------------------------------------------------------

    protected int header_len = 0;
    protected int total_len = 0;
    protected int protocol = 0;
    protected byte[] src_addr = null;
    protected byte[] dest_addr = null;
    protected byte[] calculated_checksum = null;
    protected Integer pad = null;

    /* Constructor */
    public IpPktValues() {
    }

    // this method saves the IP field values so that it can be passed on to the
    // above layers if need be at a later point
    public void saveVal(ByteArrayInputStream stream, Vector entityInfo, int sizeFromL3) {
        // Expects the stream on the first header byte. The reset below rewinds to the mark, so the
        // mark must be there as well.
        byte[] saveSrcAddr = new byte[4];
        byte[] saveDstAddr = new byte[4];
        byte[] b = new byte[1];
        byte[] value = new byte[2];

        // reuse the values already stored in the entity info parameter
        if ((entityInfo != null) && (entityInfo.size() == 6)) {
            // Indices 0 to 5 must match the order in which the else branch appends. The address
            // arrays are shared with entityInfo, not copied.
            header_len = ((Integer)entityInfo.elementAt(0)).intValue();
            total_len = ((Integer)entityInfo.elementAt(1)).intValue();
            protocol = ((Integer)entityInfo.elementAt(2)).intValue();
            src_addr = (byte[])entityInfo.elementAt(3);
            dest_addr = (byte[])entityInfo.elementAt(4);
            pad = (Integer)entityInfo.elementAt(5);
        } else {
            // 1st byte,      4 bits header length
            stream.read(b, 0, 1);
            // in number of bytes
            header_len = (byte)(b[0] & (byte)0x0f) * 4;

            // skip the type of service
            stream.skip(1);

            // total length in number of bytes
            stream.read(value, 0, 2);
            // header_len above is the low four bits of the first byte times 4: 0x45 gives 20, and
            // the largest value is 60.
            total_len = (int) Utility.toLong(value);
            // Example: 46 bytes handed up with total_len 40 gives pad 6. It is negative when fewer
            // bytes arrive than total_len states.
            pad = new Integer(sizeFromL3 - total_len);

            // skip identification, flags, fragment offset and time to live
            stream.skip(5);

            // read protocol byte.
            protocol = stream.read();
            // skip checksum
            stream.skip(2);

            // The five skipped bytes (identification 2, flags and fragment offset 2, time to live
            // 1) and the checksum leave the stream at offset 12, where the source address starts.
            // The destination follows at 16.
            stream.read(saveSrcAddr, 0, 4);
            stream.read(saveDstAddr, 0, 4);
            src_addr = saveSrcAddr;
            dest_addr = saveDstAddr;

            // Reset to the beginning of the stream.
            stream.reset();

            // add everything to the entity info
            entityInfo.addElement(new Integer(header_len));
            entityInfo.addElement(new Integer(total_len));
            entityInfo.addElement(new Integer(protocol));
            entityInfo.addElement(src_addr);
            entityInfo.addElement(dest_addr);
            entityInfo.addElement(pad);
        }
    }
}
