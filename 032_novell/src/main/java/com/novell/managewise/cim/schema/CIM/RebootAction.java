package com.novell.managewise.cim.schema.CIM;

/**
 *    <p>CIM_RebootAction</p>
 */
public class RebootAction extends Action {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RebootAction";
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
    // Static fields are hidden, not overridden, so this instance method is what reports
    // CIM_RebootAction through a supertype reference.
    return $CIMClassName;
  }

}
