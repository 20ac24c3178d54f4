/*
 * Schema class for ManageWise_UserDefinedName, a Label subclass that adds no state and only
 * reports its own CIM class name.
 */
package com.novell.managewise.cim.schema.ManageWise;

public class UserDefinedName extends Label {
  public static final String $CIMClassName = "ManageWise_UserDefinedName";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public UserDefinedName() { }


  public String getCIMClassName() { return "ManageWise_UserDefinedName"; }

}
