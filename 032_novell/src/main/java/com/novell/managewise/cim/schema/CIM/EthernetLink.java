/*
 * Link subclass without state; getCIMClassName reports the class name constant, and everything
 * else is inherited.
 */
package com.novell.managewise.cim.schema.CIM;

public class EthernetLink
   extends Link
{
   public static final String $CIMClassName = "CIM_EthernetLink";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public EthernetLink(
) {
}

public String getCIMClassName(
) {
   return $CIMClassName;
}

}
