/*
 * Carries the outcome of Driver.decodePacket: a success flag and the assembled output.
 */
package com.novell.managewise.lsm.tracedisplay.driver;

import com.novell.managewise.lsm.tracedisplay.buffer.WholeOutputBuffer;

public class DecodePacketResult
{
  public boolean            success;
  public WholeOutputBuffer  wob;
}
