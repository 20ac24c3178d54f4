/*
 * Maps between discovery data and schema classes. It turns type names, interface-type codes and
 * Novell service codes into classes loaded by reflection or into class names, and turns instances
 * back into their type names. Each lookup builds a fully qualified name from one of two package
 * prefixes (the CIM. or ManageWise. subpackage of a shared schema root), a prefix, the type name
 * and a suffix. Every lookup therefore depends on the static prefixes that setSchemaPackage
 * rebuilds. getInterfaceType maps a type name back to a single numeric code.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.BridgeService;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIM.Segment;

public class CIMClass
{
    /**
     * These prefixes are built when the class loads and rebuilt whenever setSchemaPackage changes
     * cimschemapackage.
     */
    private static String cimschemapackage = "com.novell.managewise.cim.schema.";
    /**
     * Root plus "CIM.", by default com.novell.managewise.cim.schema.CIM. The Ethernet, TokenRing,
     * PPP, IP and IPX classes, BindsTo and RMONService are loaded from here.
     */
    static String cimpackage = cimschemapackage + "CIM.";
    /**
     * Root plus "ManageWise.". The FDDI, ATM, FrameRelay, X25, Internal, Unknown and Unnumbered
     * classes and the Novell service classes are loaded from here.
     */
    static String mwcimpackage = cimschemapackage + "ManageWise.";
    
    /** Protocol types */
    public static final String IP = "IP";
    public static final String IPX = "IPX";
    public static final String UNNUMBERED = "Unnumbered";
    /**
     * Only the three-argument getCIMClass matches this name, and it resolves the class under the
     * ManageWise package.
     */
    static final String IPXCM = "IPXCompatibilityMode";

    /** Interface types */
    static final String UNKNOWN = "Unknown";
    static final String INTERNAL = "Internal";
    static final String ETHERNET = "Ethernet";
    static final String SDLC = "SDLC";
    static final String TOKENRING = "TokenRing";
    static final String FRAMERELAY = "FrameRelay";
    static final String FDDI = "FDDI";
    static final String PPP = "PPP";
    static final String ATM = "ATM";
    static final String X25 = "X25";
    
    /**
     * getCIMRMONServiceClass compares this with the high nibble of a code, so 0x80 to 0x8F all
     * count as RMON and 0x90 to 0x9F as RMON II.
     */
    static final int RMON = 0x80;
    static final int RMONII = 0x90;
    
    /**
     * getCIMRMONServiceClass also matches this value against the high nibble, so codes 0x00 to
     * 0x0F select the LANalyzer agent class there.
     */
    static final int LANALYZER = 0;            //NovellLANalyzerAgentService
    static final int NCPFILE = 4;              //NCPFileService
    /**
     * Both 567 and 568 load the discovery service class, and only when Option.nxp is true.
     */
    static final int MWNXP = 567;              //MWDiscoveryService
    static final int MWNXP1 = 568;             //MWDiscoveryService
    static final int NLA = 570;                //NovellLANalyzerAgentService
    static final int NCS = 590;                //NetworkConnectService
    /**
     * getCIMServiceClass has no case for 619, so it returns null for this code.
     */
    static final int TIMESYN = 619;
    static final int NDS = 632;                //NovellDirectoryService
    /**
     * Loads the same management agent class as NMA: both 563 and 635 give
     * NetWareManagementAgentService.
     */
    static final int OLDNMA = 563;             //NetWareManagementAgentService
    static final int NMA = 635;                //NetWareManagementAgentService
    static final int NTMA = 642;               //WindowsNTManagementAgentService
    static final int NCPPRINT = 780;           //NCPPrintService

    // Set the schema package path.
    static void setSchemaPackage(String schemapackage)
    {
        // cimpackage and mwcimpackage are rebuilt from the new value, so they match the length
        // getCIMClassname strips.
        cimschemapackage = schemapackage;
        // The root is assigned first so that both derived prefixes are built from the new value.
        // Only lookups made after this call see it.
        cimpackage = cimschemapackage + "CIM.";
        mwcimpackage = cimschemapackage + "ManageWise.";
    }

    /**
     * Get the class depending upon type, connection(BindsTo) and containment(ProtocolEndpoint,Segment)
     */
    static Class getCIMClass(String type, String prefix, String suffix)
    {
        // Every non-null type reaches some branch, the last one treating it as a full class name.
        // c therefore stays null only when Class.forName throws ClassNotFoundException.
        Class c = null;
        try
        {
            // type must be non-null, since equals is called on it first. Example: ("Ethernet", "",
            // "ProtocolEndpoint") loads cimpackage + "EthernetProtocolEndpoint".
            if (type.equals(ETHERNET))
                c = Class.forName( cimpackage + prefix + ETHERNET + suffix );
            else if ( type.equals(TOKENRING))
                c = Class.forName( cimpackage + prefix + TOKENRING + suffix );
            else if ( type.equals(PPP)) {
                // A PPP binding with an empty suffix uses the generic BindsTo class instead of a
                // PPP-specific one. prefix and suffix must be non-null here.
                if( prefix.equals("BindsTo") && suffix.equals("") )
                    c = Class.forName( cimpackage + "BindsTo");
                else
                    c = Class.forName( cimpackage + prefix + PPP + suffix );
            }
            else if ( type.equals(FDDI))
                c = Class.forName( mwcimpackage + prefix + FDDI + suffix );
            else if ( type.equals(INTERNAL)) {
                // Internal interfaces also share the generic BindsTo class. With no prefix, their
                // endpoint or service class gets an L2 infix: ("Internal", "", "ProtocolEndpoint")
                // gives ManageWise.InternalL2ProtocolEndpoint.
                if( prefix.equals("BindsTo") && suffix.equals("") )
                    c = Class.forName( cimpackage + "BindsTo");
                else if ( (suffix.equals("ProtocolEndpoint") || suffix.equals("ProtocolService"))&& prefix.equals("") )
                    c = Class.forName( mwcimpackage + prefix + INTERNAL + "L2" + suffix );
                else
                    c = Class.forName( mwcimpackage + prefix + INTERNAL + suffix );
            }
            else if ( type.equals(UNKNOWN)) {
                // Same L2 rule for Unknown when the prefix is empty. With a prefix there is no
                // infix, so ("Unknown", "BindsTo", "") gives ManageWise.BindsToUnknown.
                if( (suffix.equals("ProtocolEndpoint") || suffix.equals("ProtocolService"))&& prefix.equals("") )
                    c = Class.forName( mwcimpackage + prefix + UNKNOWN + "L2" + suffix );
                else
                    c = Class.forName( mwcimpackage + prefix + UNKNOWN + suffix );
            }
            else if ( type.equals(IPXCM))
                c = Class.forName( mwcimpackage + prefix + IPXCM + suffix );
            else if ( type.equals(IP))
                c = Class.forName( cimpackage + prefix + IP + suffix );
            else if ( type.equals(IPX))
                c = Class.forName( cimpackage + prefix + IPX + suffix );
            else if ( type.equals(UNNUMBERED))
                c = Class.forName( mwcimpackage + prefix + UNNUMBERED + suffix );
            else if ( type.equals("Name"))
                c = Class.forName( mwcimpackage + prefix + "Name" + suffix );
            else if ( type.equals(ATM)){
                // ATM follows the same L2 rule, and getCIMClass(ProtocolEndpoint) maps ATML2 back
                // to ATM.
                if( (suffix.equals("ProtocolEndpoint") || suffix.equals("ProtocolService"))&& prefix.equals("") )
                    c = Class.forName( mwcimpackage + prefix + ATM + "L2" + suffix );
                else
                     c = Class.forName( mwcimpackage + prefix + ATM + suffix );
            }
            else if ( type.equals(FRAMERELAY))
                c = Class.forName( mwcimpackage + prefix + FRAMERELAY + suffix );
            else if ( type.equals(X25))
                c = Class.forName( mwcimpackage + prefix + X25 + suffix );
            else if ( type.equals("BridgeService")){
                // Only the prefix "Unknown" selects the ManageWise package for bridge services.
                // Any other prefix resolves in the CIM package.
                if (prefix.equals("Unknown"))
                    c = Class.forName( mwcimpackage + prefix + "BridgeService" + suffix );
                else
                   c = Class.forName( cimpackage + prefix + "BridgeService" + suffix );
            }
            else if ( type.equals("RouterService")){
                // Router services use the same package rule as bridge services.
                if (prefix.equals("Unknown"))
                    c = Class.forName( mwcimpackage + prefix + "RouterService" + suffix );
                else
                    c = Class.forName( cimpackage + prefix + "RouterService" + suffix );
            }
            else if ( type.equals("Service")){
                // Only a DedicatedPrinter prefix loads its service class from the ManageWise
                // package.
                if (prefix.equals("DedicatedPrinter"))
                    c = Class.forName( mwcimpackage + prefix + "Service" + suffix );
                else
                    c = Class.forName( cimpackage + prefix + "Service" + suffix );
            }
            else if ( type != null )
                c = Class.forName( type );
        }
        catch (ClassNotFoundException e)
        {
            // A missing class is logged, not rethrown, so the caller gets null.
            Misc.log(e);
        }

        Misc.assert__4(c);
        return c;
    }

    /**
     * Get the class for the given interface type.
     * @return the class name as a <code>String</code>.
     */
    static String getCIMClass(int interfaceType)
    {
        // Codes without a case fall through to Unknown below, so every int gives some type name.
        // Several codes share one name: 16, 22 and 23 all give PPP.
        switch (interfaceType)
        {
            case 1: return new String(UNKNOWN);
            case 6:
            case 7: return new String(ETHERNET);

            case 9: return new String(TOKENRING);

            case 17: return new String(SDLC);

            case 15: return new String(FDDI);

            case 22:
            case 23:
            case 16: return new String(PPP);

            case 32:
            case 44: return new String(FRAMERELAY);

            case 4:
            case 5: return new String(X25);

            case 37: return new String(ATM);
        }
        return new String(UNKNOWN);
    }

    /**
     * Get the class name for the given interface type.
     * @return the class name relative to the schema package.
     */
    static String getCIMClassname(String type, String prefix, String suffix)
    {
        // Strips the whole schema root, leaving the subpackage. With the default root,
        // ("Ethernet", "", "ProtocolEndpoint") gives "CIM.EthernetProtocolEndpoint". A null from
        // the lookup makes getName throw NullPointerException.
        return getCIMClass(type, prefix, suffix).getName().substring(cimschemapackage.length());
    }
    /**
     * Get the type name for the given protocol endpoint class
     */
    static String getCIMClass(ProtocolEndpoint endpoint)
    {
        Misc.assert__4(endpoint);
        String name = endpoint.getClass().getName();
        // Reverses the lookup's naming. For ...ManageWise.InternalL2ProtocolEndpoint, start falls
        // just after the last dot and end at the suffix, giving InternalL2, which is mapped back
        // to Internal.
        int start = name.lastIndexOf(".") + 1;
            int end = name.lastIndexOf("ProtocolEndpoint");

            // end is -1 when the class name lacks ProtocolEndpoint, and null is returned then.
            if( start < 0 || end < 0 )
                return null;
            else {
                String type = name.substring(start,end);
                if ( type.equals("InternalL2"))
                    return new String(INTERNAL);
                else if ( type.equals("UnknownL2"))
                    return new String(UNKNOWN);
                else if ( type.equals("ATML2"))
                    return new String(ATM);
                else
                    return type;
            }
    }

    /**
     * Get CIM class name from the LogicalNetworkClass
     */
    static String getCIMClass(LogicalNetwork lclass)
    {
        Misc.assert__4(lclass);
        String name = lclass.getClass().getName();
        String type;
        // Segment subclasses lose the Segment suffix and other networks the Network suffix, so an
        // EthernetSegment class gives Ethernet. The chosen suffix must appear after the last dot,
        // or substring throws StringIndexOutOfBoundsException.
        if ( lclass instanceof Segment)
            type = name.substring(name.lastIndexOf(".")+1, name.lastIndexOf("Segment"));
        else
            type = name.substring(name.lastIndexOf(".")+1, name.lastIndexOf("Network"));
        return type;
    }

    /**
     * Get CIM class name from the RouterServiceClass
     */
    static String getCIMClass(RouterService routerserviceclass)
    {
        Misc.assert__4(routerserviceclass);
        String name = routerserviceclass.getClass().getName();
        // Takes the text between the last dot and the last RouterService, so a class named
        // UnknownRouterService gives Unknown.
        return name.substring(name.lastIndexOf(".")+1, name.lastIndexOf("RouterService"));
    }

    /**
     * Get CIM class name from the BridgeServiceClass
     */
    static String getCIMClass(BridgeService bridgeserviceclass)
    {
        Misc.assert__4(bridgeserviceclass);
        String name = bridgeserviceclass.getClass().getName();
        // Same rule for bridges: a class named UnknownBridgeService gives Unknown.
        return name.substring(name.lastIndexOf(".")+1, name.lastIndexOf("BridgeService"));
    }

    // Get service class corresponding to Novell Service Type
    static Class getCIMServiceClass(int type)
    {
        // Stays null for a code with no case (such as 619 or 0), for the discovery codes when
        // Option.nxp is false, and when the class cannot be loaded.
        Class sclass = null;
        try
        {
            switch( type )
            {
                case CIMClass.NMA:
                case CIMClass.OLDNMA: sclass = Class.forName( mwcimpackage + "NetWareManagementAgentService");
                    break;
                case CIMClass.NTMA: sclass = Class.forName( mwcimpackage + "WindowsNTManagementAgentService");
                    break;
                case CIMClass.NDS: sclass = Class.forName( mwcimpackage + "NovellDirectoryService");
                    break;
                case CIMClass.NLA: sclass = Class.forName( mwcimpackage + "NovellLANalyzerAgentService");
                    break;
                case CIMClass.NCS: sclass = Class.forName( mwcimpackage + "NetworkConnectService");
                    break;
                case CIMClass.NCPFILE: sclass = Class.forName( mwcimpackage + "NCPFileService"); 
                    break;
                case CIMClass.NCPPRINT: sclass = Class.forName( mwcimpackage + "NCPPrintService");
                    break;
                case CIMClass.MWNXP:
                // Both discovery codes load the class only when Option.nxp is true. Otherwise
                // break leaves sclass null.
                case CIMClass.MWNXP1:   if( Option.nxp )
                                            sclass = Class.forName( mwcimpackage + "MWDiscoveryService");
                    break;
            }
        }
        catch (ClassNotFoundException e)
        {
            Misc.log(e);
        }
        return sclass;
    }

    // RMON, RMON II, LANalyzer
    static Class getCIMRMONServiceClass(int type)
    {
        Class sclass = null;
        try
        {
            // Masking keeps bits 4 to 7: 0x93 & 0xf0 is 0x90, which selects RMON II, and 0x05
            // gives 0, the LANalyzer case. Any other result returns null.
            switch( type & 0xf0 )
            {
                // RMON comes from the CIM package, while the other two come from the ManageWise
                // package.
                case CIMClass.RMON   : sclass = Class.forName( cimpackage + "RMONService");
                    break;
                case CIMClass.RMONII : sclass = Class.forName( mwcimpackage + "RMONIIService");
                    break;
                case CIMClass.LANALYZER: sclass = Class.forName( mwcimpackage + "NovellLANalyzerAgentService");
                    break;
            }
        }
        catch (ClassNotFoundException e)
        {
            Misc.log(e);
        }
        return sclass;
    }

    /**
     * Get the class package and name for the given interface type.
     * @return the class package and name as a <code>String</code>.
     */
    static String getDBClassName(int interfaceType)
    {
        // Builds a name such as "CIM.Ethernet" for code 6.
        StringBuffer name = new StringBuffer();

        switch (interfaceType)
        {
            case 1: name.append("Managewise."); name.append(UNKNOWN);
                    break;
            case 6:
            case 7: name.append("CIM.");        name.append(ETHERNET);
                    break;
            case 9: name.append("CIM.");        name.append(TOKENRING);
                    break;
            case 15: name.append("Managewise.");name.append(FDDI);
                        break;
            case 22:
            case 23: name.append("CIM.");       name.append(PPP);
                    break;
            // Code 16 gives the same CIM.PPP as 22 and 23.
            case 16: name.append("CIM.");        name.append(PPP);
                    break;
            case 32:
            case 44: name.append("Managewise.");name.append(FRAMERELAY);
                    break;
            case 4:
            case 5: name.append("Managewise.");name.append(X25);
                    break;
            case 37: name.append("Managewise.");name.append(ATM);
                    break;
            // Code 17, which getCIMClass(int) maps to SDLC, has no case here and ends up as
            // Managewise.Unknown.
            default: name.append("Managewise."); name.append(UNKNOWN);
        }

        return name.toString();
    }

    // Get Interface Type from CIM Name
    static int getInterfaceType( String name )
    {
       // name must be non-null, since equals is called on it. Each name maps back to one code, so
       // round trips can change the code: getCIMClass(16) gives PPP, which maps back to 23.
       if( name.equals(ETHERNET)) return 6;
       if( name.equals(FDDI)) return 15;
       if( name.equals(TOKENRING)) return 9;
       if( name.equals(PPP)) return 23;
       if( name.equals(FRAMERELAY)) return 44;
       if( name.equals(X25)) return 4;
       if( name.equals(ATM)) return 37;
       if( name.equals(SDLC)) return 17;
       if( name.equals(UNKNOWN)) return 1;
       // Any unmatched name gives 1, the same code as Unknown.
       return 1;
    }
}
