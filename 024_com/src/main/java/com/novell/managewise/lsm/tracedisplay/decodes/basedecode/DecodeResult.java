package com.novell.managewise.lsm.tracedisplay.decodes.basedecode;

/**
 * class DecodeResult
 *
 * Holds the decode status and the total bytes the layer header consumes.
 *
 **/

public class DecodeResult  {

/**
 * status of the decode, true on success
 */
   public boolean decode_status;

/**
 * length of the decoded layer header
 */
   public int decoded_length;

}
