/*
 * Pairs numeric field values with resource keys for the decoder's getKeyString lookups, where
 * entry i of each value array goes with entry i of its key array. The largest-frame arrays cover
 * codes 0-6, and the broadcast arrays cover all eight three-bit indicator values.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.TokenRingDecode;

public class TokenRing8025KeyInfo {
    public static final long LFvalue__[] = { 0, 1, 2, 3, 4, 5, 6 };

    public static final long broadCastTblvalue__[] = { 0, 1, 2, 3, 4, 5, 6, 7 };

    public static final String LFkey_string__[] = {
            "TR_516_BYTES_LF0_STR", "TR_1500_BYTES_LF1_STR", "TR_2052_BYTES_LF2_STR",
            "TR_4472_BYTES_LF3_STR", "TR_8144_BYTES_LF4_STR", "TR_11407_BYTES_LF5_STR",
            "TR_17800_BYTES_LF6_STR" };

    public static final String broadCastTblkey_string__[] = { "TR_NONBROADCAST_STR",
            "TR_NONBROADCAST_STR", "TR_NONBROADCAST_STR", "TR_NONBROADCAST_STR",
            "TR_ALLROUTES_NONBCAST_RET_STR", "TR_VALUE_5_IS_UNDEFINED_STR",
            "TR_SINGLE_BCAST_ALL_RETURN_STR", "TR_SINGLE_NONBCAST_RETURN_STR" };

}
