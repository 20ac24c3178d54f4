/*
 * Builds, once when the class loads, the code-to-name tables for NTP leap indicator, mode,
 * stratum, control opcode, control flags, clock source, system event, peer status, peer selection,
 * peer event, clock status and error code. Each table pairs a long[] of codes with a String[] of
 * key names and passes both to a Mappings held in a static final field. All fields are
 * package-visible statics, and the arrays remain writable after their Mappings are built.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

/** implement the decode maps for protocol specific fields in NTP Protocol */
class NtpMappings {
    /**
     * In this and the other value arrays filled index by index, slot 0 is never assigned and keeps
     * Java's default 0, so codes read 0, 1, 2 and code i lines up with key i; here 0 is
     * NTP_NO_WARNING and 3 is NTP_ALARM.
     */
    static long[] liMapv_ = new long[4];
    static String[] liMapk_ = new String[4];
    static final Mappings liMap_;
    static long[] modeMapv_ = new long[8];
    /**
     * Nine keys for eight codes: codes 0 to 7 pair with NTP_RESERVED through NTP_PRIVATE, and
     * NTP_UNKNOWN_MODE has no code.
     */
    static String[] modeMapk_ = new String[9];
    static final Mappings modeMap_;
    static long[] stratumMapv_ = new long[2];
    /**
     * The only codes are 0 and 1, so the third key, NTP_SECONDARY_SRC, has no code of its own.
     */
    static String[] stratumMapk_ = new String[3];
    static final Mappings stratumMap_;
    static long[] controlModeMapv_ = new long[8];
    static String[] controlModeMapk_ = new String[9];
    static final Mappings controlModeMap_;
    /**
     * Left null here and filled in the static block.
     */
    static long[] flagMapv_ = null;
    static String[] flagMapk_ = null;
    static String[] flagMapSummk_ = null;
    static final Mappings flagMap_;
    static final Mappings flagMapSumm_;
    /**
     * Ten codes and ten keys, 0 through 9, so every key here has a code.
     */
    static long[] clocksrcMapv_ = new long[10];
    static String[] clocksrcMapk_ = new String[10];
    static final Mappings clocksrcMap_;
    static long[] systemeventMapv_ = new long[8];
    static String[] systemeventMapk_ = new String[9];
    static final Mappings systemeventMap_;
    static long[] peerstatusMapv_ = new long[5];
    static String[] peerstatusMapk_ = new String[5];
    static final Mappings peerstatusMap_;
    static long[] peerselMapv_ = new long[8];
    /**
     * Allocated with seven slots but replaced in the static block by an eight-key array matching
     * the eight codes; codes 6 and 7 both read NTP_RESERVED.
     */
    static String[] peerselMapk_ = new String[7];
    static final Mappings peerselMap_;
    static long[] peereventMapv_ = new long[6];
    static String[] peereventMapk_ = new String[7];
    static final Mappings peereventMap_;
    static long[] clockstatusMapv_ = new long[7];
    static String[] clockstatusMapk_ = new String[8];
    static final Mappings clockstatusMap_;
    static long[] errorMapv_ = new long[8];
    static String[] errorMapk_ = new String[9];
    static final Mappings errorMap_;

    static {
        // The field initializers above run first, in textual order, so each array exists before
        // this block fills it and is complete before its Mappings is built.
        liMapv_[1] = 1;
        liMapv_[2] = 2;
        liMapv_[3] = 3;
        liMapk_ = new String[] {"NTP_NO_WARNING", "NTP_LAST_MIN_PLUS",
                               "NTP_LAST_MIN_MINUS", "NTP_ALARM"
        };
        liMap_ = new Mappings(liMapv_, liMapk_);
        modeMapv_[1] = 1;
        modeMapv_[2] = 2;
        modeMapv_[3] = 3;
        modeMapv_[4] = 4;
        modeMapv_[5] = 5;
        modeMapv_[6] = 6;
        modeMapv_[7] = 7;
        modeMapk_ = new String[] {"NTP_RESERVED", "NTP_SYMM_ACTIVE", "NTP_SYMM_PASSIVE",
                                 "NTP_CLIENT", "NTP_SERVER", "NTP_BROADCAST",
                                 "NTP_CONTROL_MESG", "NTP_PRIVATE", "NTP_UNKNOWN_MODE"
        };
        modeMap_ = new Mappings(modeMapv_, modeMapk_);
        stratumMapv_[1] = 1;
        stratumMapk_ = new String[] {"NTP_UNSPECIFIED", "NTP_PRIMARY_SRC",
                                    "NTP_SECONDARY_SRC"
        };
        stratumMap_ = new Mappings(stratumMapv_, stratumMapk_);
        controlModeMapv_[1] = 1;
        controlModeMapv_[2] = 2;
        controlModeMapv_[3] = 3;
        controlModeMapv_[4] = 4;
        controlModeMapv_[5] = 5;
        controlModeMapv_[6] = 6;
        controlModeMapv_[7] = 7;
        // Nine keys for codes 0 to 7; NTP_RESERVED appears both at code 0 and as the uncoded ninth
        // key.
        controlModeMapk_ = new String[] {"NTP_RESERVED", "NTP_READ_STATUS", "NTP_READ_VARIABLES",
                                        "NTP_WRITE_VARIABLES", "NTP_READ_CLOCK_VARIABLES",
                                        "NTP_WRITE_CLOCK_VRIABLES", "NTP_SET_TRAP",
                                        "NTP_TRAP_RESPONSE", "NTP_RESERVED"

        };
        controlModeMap_ = new Mappings(controlModeMapv_, controlModeMapk_);

        // Flag codes are single bits, 4, 2 and 1, listed from high to low; NTP_NONE is a fourth
        // key with no code.
        flagMapv_ = new long[] {
                4, 2, 1
        };
        flagMapk_ = new String[] {
                "NTP_R_BIT", "NTP_E_BIT", "NTP_M_BIT", "NTP_NONE"
        };
        flagMapSummk_ = new String[] {
                "NTP_R_BIT_SUMM", "NTP_E_BIT_SUMM", "NTP_M_BIT_SUMM", "NTP_NONE"
        };
        flagMap_ = new Mappings(flagMapv_, flagMapk_);
        // The summary map reuses the same code array and differs only in its key names.
        flagMapSumm_ = new Mappings(flagMapv_, flagMapSummk_);

        clocksrcMapv_[1] = 1;
        clocksrcMapv_[2] = 2;
        clocksrcMapv_[3] = 3;
        clocksrcMapv_[4] = 4;
        clocksrcMapv_[5] = 5;
        clocksrcMapv_[6] = 6;
        clocksrcMapv_[7] = 7;
        clocksrcMapv_[8] = 8;
        clocksrcMapv_[9] = 9;
        clocksrcMapk_ = new String[] {
                "NTP_UNKNOWN",
                "NTP_CALIBRATED_CLK",
                "NTP_BAND_4",
                "NTP_BAND_7",
                "NTP_BAND_9",
                "NTP_LOCAL_NET",
                "NTP_UDP/TIME",
                "NTP_UDP-TIME",
                "NTP_EYEBALL",
                "NTP_TELEPHONE_MODEM"
        };
        clocksrcMap_ = new Mappings(clocksrcMapv_, clocksrcMapk_);
        systemeventMapv_[1] = 1;
        systemeventMapv_[2] = 2;
        systemeventMapv_[3] = 3;
        systemeventMapv_[4] = 4;
        systemeventMapv_[5] = 5;
        systemeventMapv_[6] = 6;
        systemeventMapv_[7] = 7;
        // Nine keys for codes 0 to 7; the last, NTP_RESERVED, has no code.
        systemeventMapk_ = new String[] {
                "NTP_UNKNOWN",
                "NTP_SYS_RESTART",
                "NTP_SYS_FAULT",
                "NTP_SYS_NEW_STATUS_WORD",
                "NTP_SYS_NEW_SYNC_SRC",
                "NTP_SYS_CLOCCK_RESET",
                "NTP_SYS_INVALID_TIME",
                "NTP_SYS_CLOCK_EXCPT",
                "NTP_RESERVED"
        };
        systemeventMap_ = new Mappings(systemeventMapv_, systemeventMapk_);
        peerstatusMapv_[1] = 1;
        peerstatusMapv_[2] = 2;
        peerstatusMapv_[3] = 3;
        peerstatusMapv_[4] = 4;
        // Five codes and five keys, 0 through 4, pairing NTP_CONFIG through NTP_RESERVED.
        peerstatusMapk_ = new String[] {
                "NTP_CONFIG",
                "NTP_AUTH_ENABLED",
                "NTP_AUTH_OK",
                "NTP_REACHABILITY_OK",
                "NTP_RESERVED"
        };
        peerstatusMap_ = new Mappings(peerstatusMapv_, peerstatusMapk_);
        peerselMapv_[1] = 1;
        peerselMapv_[2] = 2;
        peerselMapv_[3] = 3;
        peerselMapv_[4] = 4;
        peerselMapv_[5] = 5;
        peerselMapv_[6] = 6;
        peerselMapv_[7] = 7;
        peerselMapk_ = new String[] {
                "NTP_REJECTED",
                "NTP_PASSED_SANITY_CHECKS",
                "NTP_PASSED_CORRECTNESS_CHECKS",
                "NTP_PASSED_CAND_TESTS",
                "NTP_MAX_DIST_EXCEEDED",
                "NTP_MAX_DIST_OK",
                "NTP_RESERVED",
                "NTP_RESERVED"
        };
        peerselMap_ = new Mappings(peerselMapv_, peerselMapk_);
        peereventMapv_[1] = 1;
        peereventMapv_[2] = 2;
        peereventMapv_[3] = 3;
        peereventMapv_[4] = 4;
        peereventMapv_[5] = 5;
        // Six codes for seven keys; code 5 is NTP_PEER_CLK_EXCPT and the trailing NTP_RESERVED has
        // none.
        peereventMapk_ = new String[] {
                "NTP_UNKNOWN",
                "NTP_PEER_IP_ERROR",
                "NTP_PEER_AUTH_FAILURE",
                "NTP_PEER_UNREACHABLE",
                "NTP_PEER_REACHEABLE",
                "NTP_PEER_CLK_EXCPT",
                "NTP_RESERVED"
        };
        peereventMap_ = new Mappings(peereventMapv_, peereventMapk_);
        clockstatusMapv_[1] = 1;
        clockstatusMapv_[2] = 2;
        clockstatusMapv_[3] = 3;
        clockstatusMapv_[4] = 4;
        clockstatusMapv_[5] = 5;
        clockstatusMapv_[6] = 6;
        // Codes 0 to 6 cover NTP_CLK_OPERATING through NTP_BAD_TIME_FORMAT; the eighth key has no
        // code.
        clockstatusMapk_ = new String[] {
                "NTP_CLK_OPERATING",
                "NTP_REPLY_TIMEOUT",
                "NTP_BAD_REPLY_FORMAT",
                "NTP_HWSW_FAULT",
                "NTP_PROPAGATION_FAILURE",
                "NTP_BAD_DATE_FORMAT",
                "NTP_BAD_TIME_FORMAT",
                "NTP_RESERVED"
        };
        clockstatusMap_ = new Mappings(clockstatusMapv_, clockstatusMapk_);
        errorMapv_[1] = 1;
        errorMapv_[2] = 2;
        errorMapv_[3] = 3;
        errorMapv_[4] = 4;
        errorMapv_[5] = 5;
        errorMapv_[6] = 6;
        errorMapv_[7] = 7;
        // Eight codes for nine keys; code 7 is NTP_ADMIN_PROHIB and the trailing NTP_RESERVED has
        // none.
        errorMapk_ = new String[] {
                "NTP_UNKNOWN",
                "NTP_AUTH_FAILURE",
                "NTP_INVALID_MESG",
                "NTP_INVALID_OPCODE",
                "NTP_UNKNOWN_ID",
                "NTP_UNKNOWN_VAR_NAME",
                "NTP_INVALID_VAR_NAME",
                "NTP_ADMIN_PROHIB",
                "NTP_RESERVED"
        };
        errorMap_ = new Mappings(errorMapv_, errorMapk_);
    }
}
