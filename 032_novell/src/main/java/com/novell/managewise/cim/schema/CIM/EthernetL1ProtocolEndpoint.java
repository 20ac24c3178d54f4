/*
 * L1ProtocolEndpoint subclass that keeps no state of its own; its only behavior is returning the
 * CIM class name constant below.
 */
package com.novell.managewise.cim.schema.CIM;

public class EthernetL1ProtocolEndpoint
   extends L1ProtocolEndpoint
{
   public static final String $CIMClassName = "CIM_EthernetL1ProtocolEndpoint";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public EthernetL1ProtocolEndpoint(
) {
}

public String getCIMClassName(
) {
   return $CIMClassName;
}

}
