/*
 * Adds nothing to L1ProtocolService except its own class identity: getCIMClassName returns the
 * $CIMClassName constant declared here.
 */
package com.novell.managewise.cim.schema.CIM;

public class EthernetL1ProtocolService
   extends L1ProtocolService
{
   public static final String $CIMClassName = "CIM_EthernetL1ProtocolService";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public EthernetL1ProtocolService(
) {
}

public String getCIMClassName(
) {
   return $CIMClassName;
}

}
