/*
 * Turns a class-name string from the export stream into an integer code, stored in class_type,
 * that the rest of the migration can switch on. The constructor compares the name against a fixed
 * list of literals and keeps the code of the first match. Each code from 1 to 52 has exactly one
 * name in that list, and any name not in the list gets NVL_INVALID.
 */
package com.novell.managewise.database.migrate;

// Little Wrapper class to contain the constants to identify the class names
// in the CIM model.
class ClassNameToken extends ExportToken {

    /**
     * Set once by the constructor to one of the NVL_ constants below and never changed in this
     * class.
     */
    int class_type;
    /**
     * Zero is the fallback for any unrecognised name. Because of that, a caller can tell a failed
     * match from every real class by testing for 0.
     */
    static final int NVL_INVALID            = 0;
    static final int NVL_UNIVERSE           = 1;
    static final int NVL_WORLD              = 2;
    static final int NVL_NETWORK            = 3;
    static final int NVL_SEGMENT            = 4;
    static final int NVL_BOX                = 5;
    static final int NVL_LANPORT            = 6;
    static final int NVL_WANPORT            = 7;
    static final int NVL_NSAP               = 8;
    static final int NVL_LSAP               = 9;
    static final int NVL_ASAP               = 10;
    static final int NVL_PERSON             = 11;
    static final int NVL_NWFILESVR          = 12;
    static final int NVL_NWPRINTSVR         = 13;
    static final int NVL_IPROUTER           = 14;
    static final int NVL_IPXROUTER          = 15;
    static final int NVL_NETXPLORER         = 16;
    static final int NVL_NMA                = 17;
    static final int NVL_OLD_NMA            = 18;
    static final int NVL_NLA                = 19;

    // Associations.
    static final int NVL_BIND               = 20;
    static final int NVL_CONTAIN            = 21;
    static final int NVL_CONNECT            = 22;

    /**
     * The codes run on without gaps from the association group, so the values 0 through 52 are all
     * used.
     */
    static final int NVL_HUBFUNC            = 23;
    static final int NVL_HUBCARD            = 24;
    static final int NVL_HUBPORT            = 25;
    static final int NVL_OTHERHUB           = 26;

    static final int NVL_UNIXWARE           = 27;
    static final int NVL_TERMINALSVR        = 28;
    static final int NVL_LANTERN            = 29;
    static final int NVL_COMPAQSVR          = 30;
    static final int NVL_RMONAGENT          = 31;
    static final int NVL_BRIDGEID           = 32;
    static final int NVL_3PARTYFUNC         = 33;

    static final int NVL_APPLEROUTER        = 34;
    static final int NVL_OTHERROUTER        = 35;

    static final int NVL_ALARM              = 36;
    static final int NVL_IPXWORKSTATION	    = 37;
    static final int NVL_IPWORKSTATION	    = 38;

    static final int NVL_NWCONNECT          = 39;
    static final int NVL_NWCOMMSSVR         = 40;
    static final int NVL_HP_NETPRINTER      = 41;
    static final int NVL_INTEL_NETPRINTER   = 42;

    static final int NVL_PAGE               = 43;
    static final int NVL_SYMBOL             = 44;
    static final int NVL_GOTO               = 45;
    static final int NVL_WALLPAPER          = 46;

    static final int NVL_TEXT               = 47;

    static final int NVL_CONTACT            = 48;
    static final int NVL_IOENGINE           = 49;
    static final int NVL_MSENGINE           = 50;

    static final int NVL_ERROR_MSG          = 51;
    /**
     * The largest code; a new class needs its own constant here and a matching branch in the
     * constructor, or its name falls through to NVL_INVALID.
     */
    static final int NVL_BOX_COUNT_MSG      = 52;

    /**
     * Matching uses String.equals, so it is case-sensitive and exact. For example, "nvl_bridgeID"
     * maps to NVL_BRIDGEID, but "nvl_bridgeid" or "NVL_BOX" gets NVL_INVALID. A null name would
     * throw NullPointerException at the first comparison.
     */
    ClassNameToken(String name) {
        super(name);
        // The branches are tested in order and stop at the first match; since every literal is
        // distinct, the order affects only how many comparisons a name costs, not the code it
        // gets.
        if (name.equals("nvl_box"))
            class_type = NVL_BOX;

        else if (name.equals("nvl_bind"))
            class_type = NVL_BIND;

        else if (name.equals("nvl_contain"))
            class_type = NVL_CONTAIN;

        else if (name.equals("nvl_connect"))
            class_type = NVL_CONNECT;

        else if (name.equals("nvl_network"))
            class_type = NVL_NETWORK;

        else if (name.equals("nvl_segment"))
            class_type = NVL_SEGMENT;

        else if (name.equals("nvl_lanport"))
            class_type = NVL_LANPORT;

        else if (name.equals("nvl_nsap"))
            class_type = NVL_NSAP;

        else if (name.equals("nvl_lsap"))
            class_type = NVL_LSAP;

        else if (name.equals("nvl_nwfilesvr"))
            class_type = NVL_NWFILESVR;

        else if (name.equals("nvl_nwprintsvr"))
            class_type = NVL_NWPRINTSVR;

        else if (name.equals("nvl_iprouter"))
            class_type = NVL_IPROUTER;

        else if (name.equals("nvl_ipxrouter"))
            class_type = NVL_IPXROUTER;

        else if (name.equals("nvl_netxplorer"))
            class_type = NVL_NETXPLORER;

        else if (name.equals("nvl_nma"))
            class_type = NVL_NMA;

        else if (name.equals("nvl_old_nma"))
            class_type = NVL_OLD_NMA;

        else if (name.equals("nvl_nla"))
            class_type = NVL_NLA;

        else if (name.equals("nvl_contact"))
            class_type = NVL_CONTACT;

        else if (name.equals("nvl_ioengine"))
            class_type = NVL_IOENGINE;

        else if (name.equals("nvl_msengine"))
            class_type = NVL_MSENGINE;

        else if (name.equals("nvl_asap"))
            class_type = NVL_ASAP;

        else if (name.equals("nvl_person"))
            class_type = NVL_PERSON;

        else if (name.equals("nvl_wanport"))
            class_type = NVL_WANPORT;

        else if (name.equals("nvl_ipxworkstation"))
            class_type = NVL_IPXWORKSTATION;

        else if (name.equals("nvl_ipworkstation"))
            class_type = NVL_IPWORKSTATION;

        else if (name.equals("nvl_error_msg"))
            class_type = NVL_ERROR_MSG;

        else if (name.equals("nvl_box_count_msg"))
            class_type = NVL_BOX_COUNT_MSG;

        else if (name.equals("nvl_world"))
            class_type = NVL_WORLD;

        else if (name.equals("nvl_universe"))
            class_type = NVL_UNIVERSE;

        else if (name.equals("nvl_alarm"))
            class_type = NVL_ALARM;

        else if (name.equals("nvl_applerouter"))
            class_type = NVL_APPLEROUTER;

        else if (name.equals("nvl_otherrouter"))
            class_type = NVL_OTHERROUTER;

        else if (name.equals("nvl_nwconnect"))
            class_type = NVL_NWCONNECT;

        else if (name.equals("nvl_hubfunc"))
            class_type = NVL_HUBFUNC;

        else if (name.equals("nvl_hubcard"))
            class_type = NVL_HUBCARD;

        else if (name.equals("nvl_hubport"))
            class_type = NVL_HUBPORT;

        else if (name.equals("nvl_otherhub"))
            class_type = NVL_OTHERHUB;

        else if (name.equals("nvl_unixware"))
            class_type = NVL_UNIXWARE;

        else if (name.equals("nvl_terminalsvr"))
            class_type = NVL_TERMINALSVR;

        else if (name.equals("nvl_lantern"))
            class_type = NVL_LANTERN;

        else if (name.equals("nvl_compaqsvr"))
            class_type = NVL_COMPAQSVR;

        else if (name.equals("nvl_rmonagent"))
            class_type = NVL_RMONAGENT;

        else if (name.equals("nvl_bridgeID"))
            class_type = NVL_BRIDGEID;

        else if (name.equals("nvl_3partyfunc"))
            class_type = NVL_3PARTYFUNC;

        else if (name.equals("nvl_nwcommssvr"))
            class_type = NVL_NWCOMMSSVR;

        else if (name.equals("nvl_hp_netprinter"))
            class_type = NVL_HP_NETPRINTER;

        else if (name.equals("nvl_intel_netprinter"))
            class_type = NVL_INTEL_NETPRINTER;

        else if (name.equals("nvl_page"))
            class_type = NVL_PAGE;

        else if (name.equals("nvl_symbol"))
            class_type = NVL_SYMBOL;

        else if (name.equals("nvl_goto"))
            class_type = NVL_GOTO;

        else if (name.equals("nvl_wallpaper"))
            class_type = NVL_WALLPAPER;

        else if (name.equals("nvl_text"))
            class_type = NVL_TEXT;

        else
            class_type = NVL_INVALID;
    }
} // class ClassNameToken
