/*
 * Gives Sensor a CIM class name of its own without adding properties; getCIMClassName is its only
 * override.
 */
package com.novell.managewise.cim.schema.CIM;

public class MultiStateSensor extends Sensor {

   public static final String $CIMClassName = "CIM_MultiStateSensor";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   public String getCIMClassName() {

      return $CIMClassName;
   }

   public MultiStateSensor() {

   }
}
