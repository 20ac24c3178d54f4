/*
 * Defines the UDP header size constant that UdpDecode inherits by implementing this interface.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.udpdecode;

public interface UdpDefines
{
  /**
   * Eight bytes: source port, destination port, length and checksum, two bytes each.
   */
  final int HEADER_SIZE = 8;
}
