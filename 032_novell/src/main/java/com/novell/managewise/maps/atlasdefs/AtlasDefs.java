/*
 * Central table of shared constants for the maps code: integer codes for object types, subtypes,
 * datalinks, change events, attributes and analyzer services, plus the string names, configuration
 * keys and tracer module names that go with them. Three Hashtables, filled once when the class is
 * initialized, back the only behavior: getType turns a type name into its code, getTypeName does
 * the reverse, and getIconName picks an icon name for a subtype or datalink code. Each lookup
 * falls back to an unknown value instead of returning null.
 */
package com.novell.managewise.maps.atlasdefs;

import java.util.Hashtable;

/**
 * Every member is static, so callers use the class name and never need an instance.
 */
public class AtlasDefs
{
	/**
	 * Held as a one-character String rather than a char, so it can be concatenated or passed where
	 * a String is expected.
	 */
	public static final String SEPARATOR_CHAR = "+";

    /**
     * Change-kind codes for objects; the four values are distinct from one another and from the
     * type codes below.
     */
    public static final int OBJECT_DELETED  = 100000;
    public static final int OBJECT_ADDED = 101010;
    public static final int OBJECT_MODIFIED = 110011;
    public static final int OBJECT_MOVED = 110010;


    /**
     * Object type codes; UNKNOWN_TYPE is stored in neither lookup table and is returned by getType
     * only as its fallback.
     */
    public static final int UNKNOWN_TYPE = 10001;
    public static final int OTHER_TYPE = 10002;
    public static final int SEGMENT_TYPE = 10003;
    public static final int PAGE_TYPE = 10006;
    public static final int DOC_TYPE = 10007;
    public static final int ATLAS_TYPE = 10008;	// Is there anyway to remove ATLAS type?
    /**
     * Shares ATLAS_TYPE's value 10008, so the two names are interchangeable as codes and
     * typeNameTable can hold only one name for that key, "managewise".
     */
    public static final int MANAGEWISE_TYPE = ATLAS_TYPE;
    public static final int COMPUTER_TYPE = 10009;
    public static final int CUSTOMDOC_TYPE = 100011;
    /**
     * DUMMY_TYPE and DUMMY_SUBTYPE appear in none of the lookup tables, so getTypeName(DUMMY_TYPE)
     * yields "unknown" and getIconName(DUMMY_SUBTYPE) yields "unknsys".
     */
    public static final int DUMMY_TYPE = 303030;
    public static final int DUMMY_SUBTYPE = 330033;

    /**
     * ANCHOR_TYPE and NODE_TYPE are not registered in typeTable or typeNameTable, so
     * getType("anchor") returns UNKNOWN_TYPE (10001) and getTypeName(100020) returns "unknown".
     */
    public static final int ANCHOR_TYPE = 100020;
    public static final int NODE_TYPE = 100021;

    /**
     * Keys of typeTable and values of typeNameTable; lookups are exact and case-sensitive, so
     * "Segment" is not found while "segment" gives 10003.
     */
    public static final String UNKNOWN_TYPENAME = "unknown";
    public static final String OTHER_TYPENAME = "other";
    public static final String SEGMENT_TYPENAME = "segment";
    public static final String PAGE_TYPENAME = "page";
    public static final String DOC_TYPENAME = "doc";
    public static final String CUSTOMDOC_TYPENAME = "customdoc";
    /**
     * Both "atlas" and "managewise" map to 10008 in typeTable, but only "managewise" is stored for
     * 10008 in typeNameTable, so getType("atlas") followed by getTypeName gives back "managewise".
     */
    public static final String ATLAS_TYPENAME = "atlas";
    public static final String MANAGEWISE_TYPENAME = "managewise";
    public static final String COMPUTER_TYPENAME = "computer";
    public static final String ANCHOR_TYPENAME = "anchor";
    public static final String NODE_TYPENAME = "node";


	/**
	 *  Atlas Server Rebuild Related Definitions
	 */

    public static final String REBUILD_TOPOLOGY =  "Rebuild Topology";

	/* Module Name */
	public static final String MODULE_NAME = "ZFS Maps";

	/* publicly accessible Version */
	public static final int MAJOR_VERSION = 1;
	public static final int MINOR_VERSION = 0;

    // subtypes...

    public static final int UNKNOWN_SUBTYPE = 11000;
    /**
     * Subtype codes run from 11000 upward and datalink codes start at 12001, so the two groups
     * never overlap and iconNameTable keys both.
     */
    public static final int SPECIAL_SUBTYPE_WAN = 11001;
    public static final int SPECIAL_SUBTYPE_AREA = 11002;
    public static final int SPECIAL_SUBTYPE_ISLAND = 11003;
    public static final int SPECIAL_SUBTYPE_ATLAS = 11006;
    public static final int SPECIAL_SUBTYPE_OTHER = 11007;
    public static final int SPECIAL_SUBTYPE_COMPUTER = 11008;
    /**
     * SYSTEMDOC_SUBTYPE and SPECIAL_SUBTYPE_ATLAS both map to the icon name "atlas" in
     * iconNameTable.
     */
    public static final int SYSTEMDOC_SUBTYPE = 11009;
    public static final int CUSTOMDOC_SUBTYPE = 11010;
    /**
     * AREA_SHORTCUT_SUBTYPE has no iconNameTable entry, so getIconName(11011) returns the default
     * "unknsys", as does UNKNOWN_SUBTYPE (11000).
     */
    public static final int AREA_SHORTCUT_SUBTYPE = 11011;
    public static final int IPWS_SUBTYPE = 11101;
    public static final int IPXWS_SUBTYPE = 11102;
    public static final int MACWS_SUBTYPE = 11103;
    public static final int NWLANZ_SUBTYPE = 11104;
    public static final int NWNMA_SUBTYPE = 11105;
    public static final int NETEXPLORER_SUBTYPE = 11106;
    public static final int MWISESERVER_SUBTYPE = 11107;
    public static final int NWFILESERVER_SUBTYPE = 11108;
    public static final int NWPRINTSERVER_SUBTYPE = 11109;
    public static final int NWIPSERVER_SUBTYPE = 11110;
    public static final int NWSFT3_SUBTYPE = 11111;
    public static final int NWCONNECT_SUBTYPE = 11112;
    public static final int GENSERVER_SUBTYPE = 11113;
    public static final int ROUTER_SUBTYPE = 11114;
    public static final int BRIDGE_SUBTYPE = 11115;
    public static final int REPEATER_SUBTYPE = 11116;
    public static final int ROUTERIP_SUBTYPE = 11117;
    public static final int ROUTERIPX_SUBTYPE = 11118;
    public static final int ROUTERMP_SUBTYPE = 11119;
    public static final int NTSERVER_SUBTYPE = 11120;
    public static final int PRINTER_SUBTYPE = 11121;
    public static final int RMON_SUBTYPE = 11122;
    public static final int RMONII_SUBTYPE = 11123;

    // datalinks
    public static final int DATALINK_UNKNOWN = 12001;
    /**
     * These datalink codes, with DATALINK_UNKNOWN above, each have their own icon entry, so
     * getIconName never falls back to "unknsys" for any of the 22 values from 12001 to 12022.
     */
    public static final int DATALINK_OTHER = 12002;
    public static final int DATALINK_ETHERNET = 12003;
    public static final int DATALINK_TOKENRING = 12004;
    public static final int DATALINK_FDDI = 12005;
    public static final int DATALINK_ARCNET = 12006;
    public static final int DATALINK_LOCALTALK = 12007;
    public static final int DATALINK_SERIAL = 12008;
    public static final int DATALINK_X25 = 12009;
    public static final int DATALINK_PPP = 12010;
    public static final int DATALINK_ISDN = 12011;
    public static final int DATALINK_FRAME_RELAY = 12012;
    public static final int DATALINK_DIALUP = 12013;
    public static final int DATALINK_56KB_SERIAL = 12014;
    public static final int DATALINK_HDLC = 12015;
    public static final int DATALINK_SDLC = 12016;
    public static final int DATALINK_T1 = 12017;
    public static final int DATALINK_T3 = 12018;
    public static final int DATALINK_ATM = 12019;
    public static final int DATALINK_SMDS = 12020;
    public static final int DATALINK_SNA = 12021;
    public static final int DATALINK_LOCATION_UNKNOWN = 12022;

    /**
     * Display labels for subtypes and datalinks; nothing in this class looks them up by code, so
     * callers pair them with the integer constants themselves.
     */
    public static final String UNKNOWN_SUBTYPENAME = "[UNKNOWN]";
    public static final String WAN_SUBTYPENAME = "WAN";
    public static final String AREA_SUBTYPENAME = "AREA";
    public static final String ISLAND_SUBTYPENAME = "ISLAND";
    public static final String ROUTER_SUBTYPENAME = "ROUTER";
    public static final String SWITCH_SUBTYPENAME = "SWITCH";
    public static final String DOC_SUBTYPENAME = "DOC";
    public static final String CUSTOMDOC_SUBTYPENAME = "CUSTOMDOC";
    public static final String ATLAS_SUBTYPENAME = "ATLAS";
    public static final String OTHER_SUBTYPENAME = "OTHER";
    public static final String COMPUTER_SUBTYPENAME = "COMPUTER";
    public static final String IPWS_SUBTYPENAME = "IPWS";
    public static final String IPXWS_SUBTYPENAME = "IPXWS";
    public static final String MACWS_SUBTYPENAME = "MACWS";
    public static final String NWLANZ_SUBTYPENAME = "NWLANZ";
    public static final String NWNMA_SUBTYPENAME = "NWNMA";
    public static final String NETEXPLORER_SUBTYPENAME = "NETEXPLORER";
    public static final String MWISESERVER_SUBTYPENAME = "MWISESERVER";
    public static final String NWFILESERVER_SUBTYPENAME = "NWFILESERVER";
    public static final String NWPRINTSERVER_SUBTYPENAME = "NWPRINTSERVER";
    public static final String NWIPSERVER_SUBTYPENAME = "NWIPSERVER";
    public static final String NWSFT3_SUBTYPENAME = "NWSFT3";
    public static final String NWCONNECT_SUBTYPENAME = "NWCONNECT";
    public static final String BRIDGE_SUBTYPENAME = "BRIDGE";
    public static final String REPEATER_SUBTYPENAME = "REPEATER";
    public static final String ROUTERIP_SUBTYPENAME = "IPROUTER";
    public static final String ROUTERIPX_SUBTYPENAME = "IPXROUTER";
    public static final String ROUTERMP_SUBTYPENAME = "MPROUTER";
    public static final String GENSERVER_SUBTYPENAME = "GSERVER";
    public static final String NTSERVER_SUBTYPENAME = "NTSERVER";
    public static final String PRINTER_SUBTYPENAME = "PRINTER";
    public static final String DATALINKOTHER_SUBTYPENAME = "[OTHER]";
    /**
     * Datalink labels carry a "LAN: " or "WAN: " prefix, except ATM, SMDS, SNA, Location Unknown
     * and [OTHER], which have none.
     */
    public static final String ETHERNET_SUBTYPENAME = "LAN: Ethernet";
    public static final String TOKENRING_SUBTYPENAME = "LAN: Token Ring";
    public static final String FDDI_SUBTYPENAME = "LAN: FDDI";
    public static final String ARCNET_SUBTYPENAME = "LAN: Arcnet";
    public static final String LOCALTALK_SUBTYPENAME = "LAN: LocalTalk";
    public static final String SERIAL_SUBTYPENAME = "WAN: Serial";
    public static final String X25_SUBTYPENAME = "WAN: X25";
    public static final String PPP_SUBTYPENAME = "WAN: PPP";
    public static final String ISDN_SUBTYPENAME = "WAN: ISDN";
    public static final String FRAMERELAY_SUBTYPENAME = "WAN: Frame Relay";
    public static final String DIALUP_SUBTYPENAME = "WAN: Dialup";
    public static final String SERIAL56KB_SUBTYPENAME = "WAN: 56Kb Serial";
    public static final String HDLC_SUBTYPENAME = "WAN: HDLC";
    public static final String SDLC_SUBTYPENAME = "WAN: SDLC";
    public static final String T1_SUBTYPENAME = "WAN: T1";
    public static final String T3_SUBTYPENAME = "WAN: T3";
    public static final String ATM_SUBTYPENAME = "ATM";
    public static final String SMDS_SUBTYPENAME = "SMDS";
    public static final String SNA_SUBTYPENAME = "SNA";
    public static final String LOCUNKNOWN_SUBTYPENAME = "Location Unknown";

	public static final String AtlasServerRebuild = "AtlasServerRebuild";

	/* Page events */
	public static final int atlasPageAdded 		= 11110000;
	/**
	 * These event codes, with atlasPageAdded above, are all distinct from one another and from the
	 * OBJECT_* change codes.
	 */
	public static final int atlasPageModified	= 11110001;
	public static final int atlasDocAdded		= 11110010;


	public static final int atlasSegmentAdded	= 11110100;
	public static final int atlasSegmentModified	= 11111000;

	public static final int atlasComputerAdded  = 11111001;

	/**
	 * String key "DebugLevel"; this class only defines the text, not how it is read.
	 */
	public static final String DEBUGLEVEL = "DebugLevel";

    /* Attributes */
    /* IP Address, IPX Address and MAC address attributes */
    public static final int IPADDRESS_ATTRIBUTE        = 10001;
    /**
     * Attribute codes reuse the numbers of the type codes: IPADDRESS_ATTRIBUTE equals UNKNOWN_TYPE
     * (10001), IPXADDRESS_ATTRIBUTE equals OTHER_TYPE (10002) and MACADDRESS_ATTRIBUTE equals
     * SEGMENT_TYPE (10003), so a bare int means nothing without knowing which group it came from.
     */
    public static final int IPXADDRESS_ATTRIBUTE     = 10002;
    public static final int MACADDRESS_ATTRIBUTE    = 10003;
    public static final int NAME_ATTRIBUTE          = 10004;

    	/* Rebuild Topology Parameters */
	public static final String retryCount      = "Retries";
	/**
	 * Keys for rebuild parameters; their texts ("Retries", "TimeOut", "CacheSize") differ from the
	 * constant names in case and wording, so match on the string values.
	 */
	public static final String TIMEOUT			= "TimeOut";
	public static final String CacheSize       = "CacheSize";


	// Analyzer service classifications
	public static final int LanAnayLyzerService = 1010;
	/**
	 * Service classification codes; BOTHRMONRMONII is a literal of its own, not computed from
	 * RMONService and RMONIIService.
	 */
	public static final int RMONService		    = 1011;
	public static final int RMONIIService	    = 1100;
	public static final int BOTHRMONRMONII	= 1111;

    /* Tracer specific */
    public static final String moduleId 		= "AtlasManager";
    /**
     * Each submodule suffix starts with a dot, so appending one to moduleId gives a dotted name,
     * e.g. moduleId + subModuleRebuild is "AtlasManager.AtlasRebuild".
     */
    public static final String subModuleRebuild 	= ".AtlasRebuild";
    public static final String subModuleCmdServer 	= ".CommandServer";
    public static final String subModuleAtlasManager = ".AtlasManager";
    public static final String subModuleEventThread = ".EventThread";
    public static final String subModuleDynamicProcessor = ".DynamicProcessor";
    public static final String subMoudleApiServer     = ".ApiServerImpl";
    public static final String subModuleCmdServerThread = ".CommandServerThread";

    public static final String clientModuleId   = "AtlasClient";
    /**
     * The console suffix likewise appends to clientModuleId, giving "AtlasClient.AtlasConsole".
     */
    public static final String subModuleConsole = ".AtlasConsole";
    /**
     * Same text, "Atlas", as the tracer system name the Debug class uses.
     */
    public static final String ATLAS_TRACER_SYSTEM = "Atlas";


    /**
     * Looks typeName up in typeTable and unboxes the Integer; an unknown name, or a null table,
     * gives UNKNOWN_TYPE. A null typeName makes Hashtable.get throw NullPointerException. Example:
     * "computer" gives 10009, "anchor" gives 10001.
     */
    public static int getType (String typeName)
    {
        if ( typeTable == null )
        {
            return UNKNOWN_TYPE;
        }
        else
        {
            Integer number = (Integer)typeTable.get(typeName);
            if ( number == null )
                return UNKNOWN_TYPE;
            else
                return number.intValue();
        }
    }

    /**
     * Boxes type into an Integer to key typeNameTable, since Hashtable keys are objects; codes not
     * in the table, including UNKNOWN_TYPE itself and ANCHOR_TYPE, give "unknown". Example:
     * getTypeName(10008) gives "managewise" for ATLAS_TYPE as well.
     */
    public static String getTypeName (int type)
    {
        if ( typeNameTable == null )
        {
            return UNKNOWN_TYPENAME;
        }
        else
        {
            String name = (String)typeNameTable.get(new Integer(type));
            if ( name == null )
                return UNKNOWN_TYPENAME;
            else
                return name;
        }
    }

    /**
     * Same pattern over iconNameTable, with "unknsys" as the fallback; keys may be subtype or
     * datalink codes, e.g. DATALINK_ETHERNET (12003) gives "ethernet" and ROUTER_SUBTYPE (11114)
     * gives "router".
     */
    public static String getIconName (int iconType)
    {
        if ( iconNameTable == null )
        {
            return "unknsys";
        }
        else
        {
            String name = (String)iconNameTable.get(new Integer(iconType));
            if ( name == null )
                return "unknsys";
            else
                return name;
        }
    }

    /**
     * typeTable is created at its declaration and the other two in the static block below; Java
     * runs these in text order during class initialization, so the block can fill all three.
     */
    private static Hashtable typeTable = new Hashtable();
    private static Hashtable typeNameTable;
    private static Hashtable iconNameTable;


    /**
     * Fills the three lookup tables once at class load; no other code in the class changes them,
     * so the lookups only read.
     */
    static
    {
        typeTable.put(SEGMENT_TYPENAME, new Integer(SEGMENT_TYPE));
        typeTable.put(PAGE_TYPENAME, new Integer(PAGE_TYPE));
        typeTable.put(DOC_TYPENAME, new Integer(DOC_TYPE));
        typeTable.put(CUSTOMDOC_TYPENAME, new Integer(CUSTOMDOC_TYPE));
        typeTable.put(ATLAS_TYPENAME, new Integer(ATLAS_TYPE));
        // This is a separate key from "atlas", so nothing is overwritten and both names resolve to
        // 10008.
        typeTable.put(MANAGEWISE_TYPENAME, new Integer(MANAGEWISE_TYPE));
        typeTable.put(COMPUTER_TYPENAME, new Integer(COMPUTER_TYPE));
        typeTable.put(OTHER_TYPENAME, new Integer(OTHER_TYPE));

        typeNameTable = new Hashtable();
        typeNameTable.put(new Integer(SEGMENT_TYPE),SEGMENT_TYPENAME);
        typeNameTable.put(new Integer(PAGE_TYPE),PAGE_TYPENAME);
        typeNameTable.put(new Integer(DOC_TYPE),DOC_TYPENAME);
        typeNameTable.put(new Integer(CUSTOMDOC_TYPE),CUSTOMDOC_TYPENAME);
        // One put per key: since ATLAS_TYPE and MANAGEWISE_TYPE are the same Integer key, a second
        // put for either would replace this name.
        typeNameTable.put(new Integer(MANAGEWISE_TYPE),MANAGEWISE_TYPENAME);
        typeNameTable.put(new Integer(COMPUTER_TYPE),COMPUTER_TYPENAME);
        typeNameTable.put(new Integer(OTHER_TYPE), OTHER_TYPENAME);

        iconNameTable = new Hashtable();
        // Icon names are keyed by subtype code, not by type code; a type code such as SEGMENT_TYPE
        // (10003) finds no entry and gets "unknsys".
        iconNameTable.put(new Integer(SPECIAL_SUBTYPE_WAN),"pagewan");
        iconNameTable.put(new Integer(SPECIAL_SUBTYPE_AREA),"pagelan");
        iconNameTable.put(new Integer(SPECIAL_SUBTYPE_ISLAND),"pageisland");
        iconNameTable.put(new Integer(SPECIAL_SUBTYPE_ATLAS),"atlas");
        iconNameTable.put(new Integer(SPECIAL_SUBTYPE_OTHER),"placeholder");
        iconNameTable.put(new Integer(SPECIAL_SUBTYPE_COMPUTER),"compsys");
        iconNameTable.put(new Integer(SYSTEMDOC_SUBTYPE),"atlas");
        iconNameTable.put(new Integer(CUSTOMDOC_SUBTYPE),"mwmap");
        iconNameTable.put(new Integer(IPWS_SUBTYPE),"workip");
        iconNameTable.put(new Integer(IPXWS_SUBTYPE),"workipx");
        iconNameTable.put(new Integer(MACWS_SUBTYPE),"compsysmac");
        iconNameTable.put(new Integer(NWLANZ_SUBTYPE),"lanserver");
        iconNameTable.put(new Integer(NWNMA_SUBTYPE),"managent");
        iconNameTable.put(new Integer(NETEXPLORER_SUBTYPE),"eserver");
        iconNameTable.put(new Integer(MWISESERVER_SUBTYPE),"mwserver");
        iconNameTable.put(new Integer(NWFILESERVER_SUBTYPE),"fserver");
        iconNameTable.put(new Integer(NWPRINTSERVER_SUBTYPE),"pserver");
        iconNameTable.put(new Integer(NWIPSERVER_SUBTYPE),"serverip");
        iconNameTable.put(new Integer(NWSFT3_SUBTYPE),"sft3ms");
        iconNameTable.put(new Integer(NWCONNECT_SUBTYPE),"connserver");
        iconNameTable.put(new Integer(GENSERVER_SUBTYPE),"server");
        iconNameTable.put(new Integer(ROUTER_SUBTYPE),"router");
        iconNameTable.put(new Integer(BRIDGE_SUBTYPE),"bridge");
        iconNameTable.put(new Integer(REPEATER_SUBTYPE),"repeater");
        iconNameTable.put(new Integer(ROUTERIP_SUBTYPE),"routerip");
        iconNameTable.put(new Integer(ROUTERIPX_SUBTYPE),"routeripx");
        iconNameTable.put(new Integer(ROUTERMP_SUBTYPE),"routermp");
        iconNameTable.put(new Integer(NTSERVER_SUBTYPE),"NTserverM");
        iconNameTable.put(new Integer(PRINTER_SUBTYPE),"printer");
        iconNameTable.put(new Integer(RMON_SUBTYPE),"rmon");
        iconNameTable.put(new Integer(RMONII_SUBTYPE),"rmonII");
        // Datalink keys follow; DATALINK_UNKNOWN has its own icon "unknlnk", distinct from the
        // "unknsys" fallback used for unmapped codes.
        iconNameTable.put(new Integer(DATALINK_UNKNOWN),"unknlnk");
        iconNameTable.put(new Integer(DATALINK_OTHER),"otherseg");
        iconNameTable.put(new Integer(DATALINK_ETHERNET),"ethernet");
        iconNameTable.put(new Integer(DATALINK_TOKENRING),"token");
        iconNameTable.put(new Integer(DATALINK_FDDI),"fddi");
        iconNameTable.put(new Integer(DATALINK_ARCNET),"arcnet");
        iconNameTable.put(new Integer(DATALINK_LOCALTALK),"ltalk");
        iconNameTable.put(new Integer(DATALINK_SERIAL),"wanserial");
        iconNameTable.put(new Integer(DATALINK_X25),"wanx25");
        iconNameTable.put(new Integer(DATALINK_PPP),"wanppp");
        iconNameTable.put(new Integer(DATALINK_ISDN),"wanisdn");
        iconNameTable.put(new Integer(DATALINK_FRAME_RELAY),"wanfrel");
        iconNameTable.put(new Integer(DATALINK_DIALUP),"wandial");
        iconNameTable.put(new Integer(DATALINK_56KB_SERIAL),"wan56kb");
        iconNameTable.put(new Integer(DATALINK_HDLC),"wanhdlc");
        iconNameTable.put(new Integer(DATALINK_SDLC),"wansdlc");
        iconNameTable.put(new Integer(DATALINK_T1),"want1");
        iconNameTable.put(new Integer(DATALINK_T3),"want3");
        iconNameTable.put(new Integer(DATALINK_ATM),"atm");
        iconNameTable.put(new Integer(DATALINK_SMDS),"wansmds");
        iconNameTable.put(new Integer(DATALINK_SNA),"wansna");
        iconNameTable.put(new Integer(DATALINK_LOCATION_UNKNOWN),"locunk");
    }
}
