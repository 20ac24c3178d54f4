package com.novell.managewise.cim.schema.CIM;

/**
 *    <p>	A system resource describing a direct memory access channel.</p>
 */
public class DMA extends SystemResource {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_DMA";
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
