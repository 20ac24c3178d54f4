package com.novell.managewise.cim.schema.CIM;

/**
 *    <p>CIM_RelayComponent</p>
 *    <p>A component that realizes a RelayService.</p>
 */
public abstract class RelayComponent extends Service {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RelayComponent";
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
    // The class is abstract, so CIM_RelayComponent is reported only by concrete subclasses that do
    // not override this.
    return $CIMClassName;
  }

}
