/*
 * Parallel arrays for type lookup: the key at index i pairs with the bundle key at index i. For
 * example, 129 sits at index 3 and pairs with LLAP_TYPE_ENQ_STRING. The string array holds one
 * more entry, a trailing UNKNOWN, than there are keys.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.elapdecode;

/*
 Key information for ELAP Mappings
*/

public class ELAPKeyInfo implements ELAPDefines
{
    public long [] elapTypeKey =
                     { LLAP_TYPE_SDDP,
			           LLAP_TYPE_LDDP,
                       LLAP_TYPE_EX,
                       LLAP_TYPE_ENQ,
                       LLAP_TYPE_ACK,
                       LLAP_TYPE_RTS,
                       LLAP_TYPE_CTS
                     };

    public String elapTypeStr [] =
                    {   
                        "LLAP_TYPE_SDDP_STRING",
                        "LLAP_TYPE_LDDP_STRING",
                        "LLAP_TYPE_EX_STRING",
                        "LLAP_TYPE_ENQ_STRING",
                        "LLAP_TYPE_ACK_STRING",
                        "LLAP_TYPE_RTS_STRING",
                        "LLAP_TYPE_CTS_STRING",
                        "UNKNOWN"
                    }; 
}
