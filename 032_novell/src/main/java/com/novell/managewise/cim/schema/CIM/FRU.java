package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;

/**
 *    <p>	A vendor-defined collection of products and physical elements that is replaced as one unit (field replaceable unit).</p>
 */
public class FRU extends CIMObject {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_FRU";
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
    return $CIMClassName;
  }

}
