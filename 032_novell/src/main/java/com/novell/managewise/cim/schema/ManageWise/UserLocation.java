/*
 * Schema class for ManageWise_UserLocation, a Location subclass that adds no state and only
 * reports its own CIM class name.
 */
package com.novell.managewise.cim.schema.ManageWise;

public class UserLocation extends Location {
  public static final String $CIMClassName = "ManageWise_UserLocation";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public UserLocation() { }


  public String getCIMClassName() { return "ManageWise_UserLocation"; }

}
