package com.novell.admin.ns.nds;

import java.util.ListResourceBundle;

/**
 * Display text for the directory namespace, looked up through nds.getString with the keys that
 * nds names: network address types (s), replica states (rs) and types (rt), the dialog font
 * (df), error messages (em) and service messages (spi).
 */
public class NDSResourceBundle extends ListResourceBundle
{
    static final Object[][] contents =
    {
        /* network address types */
        {"s1", "IPX"},
        {"s2", "IP"},
        {"s3", "SDLC"},
        {"s4", "Token Ring/Ethernet"},
        {"s5", "OSI"},
        {"s6", "AppleTalk"},
        {"s7", "UDP"},
        {"s8", "TCP"},

        /* replica states */
        {"rs1", "Join"},
        {"rs2", "Locked"},
        {"rs3", "Move"},
        {"rs4", "On"},
        {"rs5", "New"},
        {"rs6", "Split"},
        {"rs7", "Transition On"},
        {"rs8", "Dead"},
        {"rs9", "Begin Add"},
        {"rs10", "Dying"},
        {"rs11", "Change Type"},
        {"rs12", "Count"},
        {"rs13", "Unknown"},
        {"rs14", "Master Start"},
        {"rs15", "Master Done"},
        {"rs16", "Federated"},

        /* replica types */
        {"rt1", "Master"},
        {"rt2", "Read/Write"},
        {"rt3", "Read Only"},
        {"rt4", "Subordinate Reference"},
        {"rt5", "Virtual Read/Write"},
        {"rt6", "Virtual Read Only"},
        {"rt7", "Unknown"},

        /* the font name of the namespace's dialogs */
        {"df1", "Dialog"},

        /* error messages */
        {"em1", "The context is not correct."},
        {"em2", "The object is already the root of a partition."},
        {"em3", "The object is not the root of a partition."},

        /* service messages */
        {"spi11", "The name of the tree has changed."},
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
