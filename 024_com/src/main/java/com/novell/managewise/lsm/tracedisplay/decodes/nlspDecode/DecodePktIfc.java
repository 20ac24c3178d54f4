package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
 *  Interface for any classes that 
 * provides decode functionality for NLSP packets.
 */
public interface DecodePktIfc {

    /**
     * Provides the decode functionality for an NLSP packet.
     *
     * @param encodedPkt The packet to decode in its encoded form.
     * @param decodedPkt Accumulates the decoded packet.
     * 
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    public int fullDecode(ByteArrayInputStream encodedPkt,
                          OutputBuffer decodedPkt)
                                                                                throws IllegalAccessException,
                                                                                       InvocationTargetException;
}
