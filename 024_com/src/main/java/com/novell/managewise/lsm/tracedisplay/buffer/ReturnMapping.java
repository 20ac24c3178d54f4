package com.novell.managewise.lsm.tracedisplay.buffer;

/**
 *  This class is returned as a consequence to the getMapXX commands
 */
public class ReturnMapping{
    /**
     *  Raw begin
     */
    public int raw_begin;
    /**
     *  Raw end
     */
    public int raw_end;
    /**
     *  Decoded begin
     */
    public int decoded_begin;
    /**
     *  Decoded end
     */
    public int decoded_end;
}
