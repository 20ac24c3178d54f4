package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Implemented by the IP header decoders (full and summary) and by the IP option
 * decoders, which IpUtil hands out by option code.
 */
public interface IpDecIfc
{
    /**
     * Decodes the next part of the IP header from bis into the buffer.
     * @param deccount running character count of the buffer, advanced by the decoder
     * @param headlength header bytes still to decode, reduced by the decoder
     * @param segments layer information of the packet
     * @param values header values shared by the IP decoders
     */
    public int decode(ByteArrayInputStream bis, int[] deccount,
                      OutputBuffer _decodebuffer,
                      int[] headlength,
                      ResourceBundle commonResource,
                      ResourceBundle ipResource, Vector segments,
                      IpPktValues values) throws Exception;
}
