/*
 * RepeaterService subclass that adds no state; its only method returns the CIM class name held in
 * $CIMClassName.
 */
package com.novell.managewise.cim.schema.CIM;

public class EthernetRepeaterService
   extends RepeaterService
{
   public static final String $CIMClassName = "CIM_EthernetRepeaterService";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public EthernetRepeaterService(
) {
}

public String getCIMClassName(
) {
   return $CIMClassName;
}

}
