/*
 * BridgeService subclass that adds no fields or behavior beyond reporting its own CIM class name
 * from $CIMClassName.
 */
package com.novell.managewise.cim.schema.CIM;

public class EthernetBridgeService
   extends BridgeService
{
   public static final String $CIMClassName = "CIM_EthernetBridgeService";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public EthernetBridgeService(
) {
}

public String getCIMClassName(
) {
   return $CIMClassName;
}

}
