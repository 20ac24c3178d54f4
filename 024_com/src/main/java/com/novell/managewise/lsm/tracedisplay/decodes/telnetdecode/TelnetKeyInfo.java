/*
 * Holds parallel arrays that pair Telnet command, option and verb codes with resource keys. The
 * decoder builds Mappings from each pair, or looks a code up by its position, to find the key of
 * its display text. Each code array and its key array must keep the same length and order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.telnetdecode;

/**
 * Holder of the constants for different verbs options and commands.
 */
public class TelnetKeyInfo
  implements TelnetOptIfc, TelnetCmdIfc
  {
    /**
     * Eleven command codes, from SB (250) down to SE (240); cmdStr[i] names cmd[i].
     */
    final static long[] cmd =
    {
      SB, GA, EL, EC, AYT,
      AO, IP, BRK, DM, NOP,SE
    };
    /**
     * For example, 246 sits at index 4, so it is shown as TNET_AREYOU_THERE_STR.
     */
    final static String[] cmdStr =
    { "TNET_SUB_BEGIN_STR", "TNET_GO_STR",
      "TNET_ERASE_LINE_STR", "TNET_ERASE_CHAR_STR", "TNET_AREYOU_THERE_STR",
      "TNET_ABORT_OUTPUT_STR", "TNET_INTERRUPT_PROCESS_STR", "TNET_BREAK_STR",
      "TNET_MARK_DATA_STR", "TNET_NO_OP_STR","TNET_SUB_END_STR"
    };
    /**
     * Option codes 0 to 40 in order, then EXT_LIST (255). A code that is not listed has no key,
     * and the summary decode prints its number instead.
     */
    final static long[] optns =
    {
      BIN_TX,
      ECHO,
      RECONNECT,
      SGA,
      APX_MSG_SIZE,
      STATUS,
      TIM_MARK,
      RMT_TX_ECHO,
      NA_OUT_LINE_WIDTH,
      NA_OUT_PG_SIZE,
      NA_OUT_CR_DISP,
      NA_OUT_TAB_STOP,
      NA_OUT_TAB_DISP,
      NA_OUT_FFEED_DISP,
      NA_OUT_VTAB_STOP,
      NA_OUT_VTAB_DISP,
      NA_OUT_LFEED_DISP,
      EXTD_ASCII,
      LOGOUT,
      BYTE_MACRO,
      DAT_ENTRY_TERM,
      SUPDUP,
      SUPDUP_OUT,
      SEND_LOC,
      TERM_TYPE,
      END_OF_REC,
      TACACS_USER_ID,
      OUT_MARK,
      TERM_LOC,
      REGIME_3270,
      X3_PAD,
      NAWS,
      TERM_SPEED,
      RMT_FLOW_CNTL,
      LINEMODE,
      X_DISP_LOC,
      ENV,
      AUTHEN,
      ENCRYPT,
      NEW_ENV,
      TN3270E,
      EXT_LIST
    };
    /**
     * 42 keys that match optns by position; index 24 is terminal type, TNET_TERMINAL_TYPE_STR.
     */
    final static String[] optnStr =
    { "TNET_XMIT_BINARY_STR", "TNET_ECHO_STR",
      "TNET_RECONNECT_STR", "TNET_SUPRESS_GO_STR", "TNET_NEGOTIATE_MSG_STR",
      "TNET_STATUS_STR", "TNET_TIMING_MARK_STR", "TNET_RCTECHO_STR",
      "TNET_NEGOTIATE_LINE_STR", "TNET_NEGOTIATE_PAGE_STR",
      "TNET_NEGOTIATE_CR_STR", "TNET_NEGOTIATE_TABSTOPS_STR",
      "TNET_NEGOTIATE_TABDISP_STR", "TNET_NEGOTIATE_FORMFEED_STR",
      "TNET_NEGOTIATE_VTABSTOPS_STR", "TNET_NEGOTIATE_VTABDISP_STR",
      "TNET_NEGOTIATE_LINEFEED_STR", "TNET_EXT_ASCII_STR", "TNET_LOGOUT_STR",
      "TNET_BYTE_MACRO_STR", "TNET_DATA_ENTRY_TERMINAL_STR",
      "TNET_SUPDUP_STR", "TNET_SUPDUP_OUTPUT_STR", "TNET_SEND_LOC_STR",
      "TNET_TERMINAL_TYPE_STR", "TNET_EOR_STR", "TNET_TACAS_USDERID_STR",
      "TNET_OUTPUT_MARK_STR", "TNET_TERM_LOC_STR", "TNET_3270REGIME_STR",
      "TNET_X3PAD_STR", "TNET_NAWS_STR", "TNET_TERMINAL_SPEED_STR",
      "TNET_REMOTE_FLOW_CNTL_STR", "TNET_LINEMODE_STR", "TNET_XDISP_STR",
      "TNET_ENV_STR", "TNET_AUTHEN_STR", "TNET_ENCRYPT_STR", "TNET_NEW_ENV_STR",
      "TNET_TN3270E_STR", "TNET_EXT_LIST_STR"
    };
    // DONT, DO, WONT, WILL
    final static long[] verbs =
    {
      254L, 253L, 252L, 251L
    };
    /**
     * Keys for 254 down to 251, the only values the summary decode treats as verbs.
     */
    final static String[] verbStr =
    { "TNET_DONT_STR", "TNET_DO_STR", "TNET_WONT_STR", "TNET_WILL_STR"
    };
  }
