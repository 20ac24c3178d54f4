/*
 * Sizes and type codes for the ELAP header. The minimum length is three one-byte fields, and the
 * type values are the keys that ELAPKeyInfo maps to names.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.elapdecode;

public interface ELAPDefines
{
    static final int		ELAP_SIZE_ONE  = 1;
    static final int        ELAP_MINLEN    =  (ELAP_SIZE_ONE * 3);

    static final int		LLAP_TYPE_SDDP = 1;
    static final int		LLAP_TYPE_LDDP = 2;
    static final int		LLAP_TYPE_EX = 15;

    static final int		LLAP_TYPE_ENQ = 129;
    static final int		LLAP_TYPE_ACK = 130;
    static final int		LLAP_TYPE_RTS = 132;
    static final int		LLAP_TYPE_CTS = 133;
}
