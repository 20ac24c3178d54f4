package com.novell.managewise.discovery.thirdPartyMib.mibParserDriver;

/**
 * Stand-in for the discovery's third-party MIB parser result (no file of the project holds it):
 * one object found on a node by the MIB rules, as the consolidator's ThirdParty reads it - the CIM
 * class to make (full Java class name), its members with their values, the transport and address
 * of the node, and the MIB module the rule came from.
 */
public class RootNode {

    public String className;
    public ClassMemberInfo[] arrayOfClassMemberInfo = new ClassMemberInfo[0];
    public String transportType;
    public String l3Address;
    public MibModuleNameInfo mibModuleNameInfo;
}
