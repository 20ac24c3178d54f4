/*
 * Collects constants for token ring MAC frame decoding: header and address sizes equal to those in
 * TokenRing8025Define, a minimum length, bit masks for function and class bits, SV_ codes and
 * indent widths.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.TokenRingDecode;

/**
 * This class represent the Token Ring MAC specific defines.
 */

public class TokenRingMACDefine {
    public static final int TR_8025_HEADER_SIZE = 14;
    public static final int TR_MAC_ADDRESS_SIZE = 6;
    public static final int DUMMY = 0;
    public static final int MINMACLEN = 4;

    /**
     * Each of these is a single-bit mask within the low 16 bits, so several can be tested on one
     * value with & one at a time.
     */
    public static final int ACTIVE_MONITOR_BIT = 0x0001;
    public static final int RING_PARAMETER_SERVER_BIT = 0x0002;
    public static final int RING_ERROR_MONITOR_BIT = 0x0008;
    public static final int NETWORK_MANAGER_BIT = 0x0010;
    public static final int NETBIOS_BIT = 0x0080;
    public static final int BRIDGE_BIT = 0x0100;

    /**
     * Bit 23, beyond the 16 bits the other masks use.
     */
    public static final int NETWARE_STATIONS_BIT = 0x0800000;

    /**
     * Class masks are single bits between bit 9 and bit 15.
     */
    public static final int RING_STATION_CLASS_BIT = 0x8000;
    public static final int LLC_MANAGER_CLASS_BIT = 0x4000;
    public static final int NETWORK_MANAGER_CLASS_BIT = 0x0800;
    public static final int RING_PARAMETER_SERVER_CLASS_BIT = 0x0400;
    public static final int RING_ERROR_MONITOR_CLASS_BIT = 0x0200;

    /**
     * The SV_ codes are eighteen distinct values from 1 to 48, so all of them can serve as labels
     * in one switch.
     */
    public static final int SV_UNA = 2;
    public static final int SV_ISOLATING_ERR_COUNT = 45;
    public static final int SV_NON_ISOLATING_ERR_COUNT = 46;
    public static final int SV_PHY_DROP_NUM = 11;
    public static final int SV_WRAP_DATA = 38;
    public static final int SV_FRAME_FORWARD = 39;
    public static final int SV_AUTH_ENV = 8;
    public static final int SV_XMIT_STATUS_CODE = 42;
    public static final int SV_REQ_ID = 47;
    public static final int SV_RESERVED = 33;
    public static final int SV_BEACON = 1;
    public static final int SV_CORRELATOR = 9;
    public static final int SV_LAST_RING_POLL = 4;
    public static final int SV_SOFT_ERR_TIMER = 5;
    public static final int SV_FUNC_ADDR = 44;
    public static final int SV_FUNC_CLASSES = 6;
    public static final int SV_RESPONSE = 32;
    public static final int SV_ERROR_CODE = 48;
    public static final int TAB_SIZE_7 = 7;
    public static final int TAB_SIZE_9 = 9;
    public static final int TAB_SIZE_13 = 13;
}
