package com.novell.managewise.discovery.thirdPartyMib.mibParserDriver;

/**
 * Stand-in (with RootNode) for the MIB module a third-party object's rule came from.
 */
public class MibModuleNameInfo {

    public String MibModuleName;
}
