/*
 * Abstract LogicalElement subclass that adds no state; it only reports the CIM class name held in
 * $CIMClassName.
 */
package com.novell.managewise.cim.schema.CIM;

public abstract class EndpointGrouping
   extends LogicalElement
{
   public static final String $CIMClassName = "CIM_EndpointGrouping";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public EndpointGrouping(
) {
}

public String getCIMClassName(
) {
   return $CIMClassName;
}

}
