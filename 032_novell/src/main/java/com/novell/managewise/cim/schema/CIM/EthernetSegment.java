/*
 * Segment subclass with no state of its own; it only reports the CIM class name constant declared
 * here.
 */
package com.novell.managewise.cim.schema.CIM;

public class EthernetSegment
   extends Segment
{
   public static final String $CIMClassName = "CIM_EthernetSegment";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public EthernetSegment(
) {
}

public String getCIMClassName(
) {
   return $CIMClassName;
}

}
