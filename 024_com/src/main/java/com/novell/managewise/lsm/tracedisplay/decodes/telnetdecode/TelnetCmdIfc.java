package com.novell.managewise.lsm.tracedisplay.decodes.telnetdecode;

/**
 * Command codes that follow an IAC byte. SB and SE bracket a subnegotiation. WILL through DONT
 * (251-254) are declared in TelnetDecode.
 */
public interface TelnetCmdIfc {

  /** Indicates that what follows is subnegotiation of the indicated option. */
  static final int SB = 250;

  /** The "Go Ahead" signal. */
  static final int GA = 249;

  /** The operator pressed the "Erase Line" key. */
  static final int EL = 248;

  /** The operator pressed the "Erase Character" key. */
  static final int EC = 247;

  /** The "Are You There" function. */
  static final int AYT = 246;

  /**
   * Allow current process to (appear to) run to completion, but do not send its
   * output to the user.
   */
  static final int AO = 245;

  /**
   * Suspend/abort the current process.
   */
  static final int IP = 244;

  /** NVT character BRK. */
  static final int BRK = 243;

  /**
   * The data stream portion of a Synch. This should always be accompanied by a
   * TCP Urgent notification.
   */
  static final int DM = 242;

  /** No operation. */
  static final int NOP = 241;

  /** End of subnegotiation parameters. */
  static final int SE = 240;
}
