/*
 * Maps directory namespace and DirContext type keys to display strings from Resource2, covering
 * internal and external object types; both namespace keys map to the same GWName string.
 */
package com.novell.gw.admin.config;

import java.util.ListResourceBundle;

/**
 * This class defines resource bundle FOR DS Types 
 */
public final class GWTypesResourceBundle extends ListResourceBundle {
    /**
     * Returns the contents of the resource file in key-value pairs. 
     */
    public Object[][] getContents() {	
	// Returns the static table itself, which ListResourceBundle reads to build its key lookup.
	return contents;	
    }
    
    /**
     * The values are fetched from Resource2 once, when this class initializes, so each key keeps
     * the string returned at that moment.
     */
    private static final Object[][] contents = {
	    {"GroupWise", Resource2.getString("GWName")},
	    {"GroupWise Flat Namespace", Resource2.getString("GWName")},

	    {"DomainDirContext", Resource2.getString("DomainDirContext")},
        {"PostOfficeDirContext", Resource2.getString("PostOfficeDirContext")},
        {"GatewayDirContex", Resource2.getString("GatewayDirContex")},
        {"MTADirContext", Resource2.getString("MTADirContext")},
        {"POADirContext", Resource2.getString("POADirContext")},
        {"UserDirContext", Resource2.getString("UserDirContext")},
	    {"EntityDirContext", Resource2.getString("EntityDirContext")},  
	    {"ResourceDirContext", Resource2.getString("ResourceDirContext")},
	    {"GroupDirContext", Resource2.getString("GroupDirContext")},	    
	    {"NicknameDirContext", Resource2.getString("NicknameDirContext")},
	    {"LibraryDirContext", Resource2.getString("LibraryDirContext")},
	    
	    {"ExternalDomainDirContext", Resource2.getString("ExternalDomainDirContext")},
        {"ExternalPostOfficeDirContext", Resource2.getString("ExternalPostOfficeDirContext")},
        {"ExternalMTADirContext", Resource2.getString("ExternalMTADirContext")},
        {"ExternalPOADirContext", Resource2.getString("ExternalPOADirContext")},
        {"ExternalUserDirContext", Resource2.getString("ExternalUserDirContext")},
        {"ExternalResourceDirContext", Resource2.getString("ExternalResourceDirContext")},
        {"ExternalGroupDirContext", Resource2.getString("ExternalGroupDirContext")},
        {"ExternalGatewayDirContext", Resource2.getString("ExternalGatewayDirContext")},
        {"MTAProfileDirContext", Resource2.getString("MTAProfileDirContext")},
        {"MTAPfileAsscDirContext", Resource2.getString("MTAPfileAsscDirContext")}
	};
}
