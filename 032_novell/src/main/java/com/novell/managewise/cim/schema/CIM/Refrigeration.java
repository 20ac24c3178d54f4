package com.novell.managewise.cim.schema.CIM;

/**
 *    <p>CIM_Refrigeration</p>
 *    <p>The management characteristics of a Refrigeration that is 
 *       being used as a cooling device.</p>
 */
public class Refrigeration extends CoolingDevice {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_Refrigeration";
  /**
   * The CIM schema version.
   */
  public static final String $version = "V2.1";
  /**
   * The CIM schema revision.
   */
  public static final String $revision = null;


  // -----------------------
  //  Description accessors
  // -----------------------

  /**
   * Return classname of this object as per the CIM MOF Specification.
   * @return The classname of this object as per the CIM MOF Specification.
   * @see #$CIMClassName
   */
  public String getCIMClassName() {
    // Static fields cannot be overridden, so this method is what reports CIM_Refrigeration through
    // a CoolingDevice reference.
    return $CIMClassName;
  }

}
