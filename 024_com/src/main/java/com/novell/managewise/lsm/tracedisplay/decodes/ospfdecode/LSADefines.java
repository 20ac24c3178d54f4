/*
 * Constants for the five OSPF LSA types, with three parallel arrays (codes, resource keys and
 * class names) that share one order, so type n sits at index n-1 in each.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

public interface LSADefines {
    public final static int ROUTER_LSA=1;
    public final static int NETWORK_LSA=2;
    public final static int SUMM_IP_LSA=3;
    public final static int SUMM_ASBR_LSA=4;
    public final static int AS_EXTERNAL_LSA=5;

    public final static long[] LSA_TYPE_CODES={(long) ROUTER_LSA,
                                               (long) NETWORK_LSA,
                                               (long) SUMM_IP_LSA,
                                               (long) SUMM_ASBR_LSA,
                                               (long) AS_EXTERNAL_LSA };

    public final static String[] LSA_TYPE_STR={ "OSPF_LINK_ADVERTISE",
                                                "OSPF_NET_ADVERTISE",
                                                "OSPF_SUM_ADV_IP",
                                                "OSPF_SUMM_ADVERTISE",
                                                "OSPF_EXT_ADVERTISE" };


    /**
     * Types 3 and 4 both map to SummLSA, so this name alone does not tell the two summary kinds
     * apart.
     */
    public final static String[] LSA_CLASS_NAMES={"RouterLSA",
                                                  "NetworkLSA",
                                                  "SummLSA",
                                                  "SummLSA", // same as type 3
                                                  "AS_ExtLSA" };

    /**
     * Equals 5, the highest type code that has entries in the arrays.
     */
    public final static int LAST_LSA_DEFINED=AS_EXTERNAL_LSA;
}
