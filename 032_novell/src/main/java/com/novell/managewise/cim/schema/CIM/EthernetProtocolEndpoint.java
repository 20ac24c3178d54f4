/*
 * L2ProtocolEndpoint subclass without fields; it names its CIM class and adds the inherited
 * Address to dumps.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class EthernetProtocolEndpoint
   extends L2ProtocolEndpoint
{
   public static final String $CIMClassName = "CIM_EthernetProtocolEndpoint";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public EthernetProtocolEndpoint(
) {
}

public String getCIMClassName(
) {
   return $CIMClassName;
}

protected void dumpMembers(
   com.novell.managewise.cim.schema.Dump d
) {
   super.dumpMembers(d);
   // Printed via Dump.string after all superclass members.
   d.add("Address", Dump.string(getAddress()), "Address");
}

}
