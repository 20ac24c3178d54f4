package com.novell.managewise.lsm.tracedisplay.decodes.telnetdecode;

/**
 * Negotiable Option Codes in Telnet.
 */
public interface TelnetOptIfc {

  /** Transmit Binary instead of NVT. */
  static final int BIN_TX = 0;

  /** Local echos of user's keystrokes. */
  static final int ECHO = 1;

  /** Reconnect to the same terminal. */
  static final int RECONNECT = 2;

  /** Suppress the Go-Ahead sequence. */
  static final int SGA = 3;

  /** Negotiate Approximate Message Size. */
  static final int APX_MSG_SIZE = 4;

  /** Use Status command. */
  static final int STATUS = 5;

  /** Use Timing-Mark command. */
  static final int TIM_MARK = 6;

  /** Use Remote Transmit and Echo command. */
  static final int RMT_TX_ECHO = 7;

  /** Use Output Line-Width command. */
  static final int NA_OUT_LINE_WIDTH = 8;

  /** Use Output Page-Size command. */
  static final int NA_OUT_PG_SIZE = 9;

  /** Use Output Carriage-Return Disposition command. */
  static final int NA_OUT_CR_DISP = 10;

  /** Use Output Horizontal-Tab Stops command. */
  static final int NA_OUT_TAB_STOP = 11;

  /** Use Output Horizontal-Tab Disposition command. */
  static final int NA_OUT_TAB_DISP = 12;

  /** Use Output Formfeed Disposition command. */
  static final int NA_OUT_FFEED_DISP = 13;

  /** Use Output Vertical-Tab Stops command. */
  static final int NA_OUT_VTAB_STOP = 14;

  /** Use Output Vertical-Tab Disposition command. */
  static final int NA_OUT_VTAB_DISP = 15;

  /** Use Output Line Feed Disposition command. */
  static final int NA_OUT_LFEED_DISP = 16;

  /** Use extended ASCII character set Option. */
  static final int EXTD_ASCII = 17;

  /** Use Logout Option. */
  static final int LOGOUT = 18;

  /** Use Byte Macro Option. */
  static final int BYTE_MACRO = 19;

  /** Use Data Entry Terminal Option. */
  static final int DAT_ENTRY_TERM = 20;

  /** Use SUPDUP Protocol Option. */
  static final int SUPDUP = 21;

  /** Use SUPDUP Output Option. */
  static final int SUPDUP_OUT = 22;

  /** Use Send Location Option. */
  static final int SEND_LOC = 23;

  /** Use Terminal Type Option. */
  static final int TERM_TYPE = 24;

  /** Use End of Record Option. */
  static final int END_OF_REC = 25;

  /** Use TACACS User Identification Option. */
  static final int TACACS_USER_ID = 26;

  /** Use Output Marking Option. */
  static final int OUT_MARK = 27;

  /** Use Terminal Location Number Option. */
  static final int TERM_LOC = 28;

  /** Use Telnet 3270 Regime Option. */
  static final int REGIME_3270 = 29;

  /** Use X.3 PAD Option. */
  static final int X3_PAD = 30;

  /** Use Negotiate About Window Size. */
  static final int NAWS = 31;

  /** Negotiate about Terminal Speed. */
  static final int TERM_SPEED = 32;

  /** Use Remote Flow Control Option. */
  static final int RMT_FLOW_CNTL = 33;

  /** Use Linemode Option. */
  static final int LINEMODE = 34;

  /** Use X Display Location Option. */
  static final int X_DISP_LOC = 35;

  /** Use Environment Option. */
  static final int ENV = 36;

  /** Use Authentication Option. */
  static final int AUTHEN = 37;

  /** Use Encyption Option. */
  static final int ENCRYPT = 38;

  /** Use New Environment Option. */
  static final int NEW_ENV = 39;

  /** Use TN3270E Option. */
  static final int TN3270E = 40;

  /** Use Extended-Options-List Option. */
  static final int EXT_LIST = 255;

  /** SB Sub "IS" or "Yes". */
  static final int OPT_IS = 0;

  /** SB Sub "SEND" or "What?". */
  static final int OPT_SEND = 1;
}
