package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *    <p>CIM_RelaySubsystem</p>
 *    <p>	Subsystem represents any type of relay/patching 
 *       subsystem.</p>
 */
public abstract class RelaySubsystem extends LogicalElement {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RelaySubsystem";
  /**
   * The CIM schema version.
   */
  public static final String $version = "V2.1";
  /**
   * The CIM schema revision.
   */
  public static final String $revision = null;


  // -----------------
  //  CIM properties 
  // -----------------

  private String SystemCreationClassName;
  private String SystemName;


  // --------------
  //  CIM accessors
  // --------------

  public synchronized String getSystemCreationClassName() {
    return SystemCreationClassName;
  }

  /**
   * Stored as given, with no check for null or empty strings.
   */
  public synchronized void setSystemCreationClassName(String newVal) {
    SystemCreationClassName = newVal;
  }

  public synchronized String getSystemName() {
    return SystemName;
  }

  /**
   * Stored as given. Null leaves the name unset.
   */
  public synchronized void setSystemName(String newVal) {
    SystemName = newVal;
  }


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


  // -----------------------
  //  Debugging methods
  // -----------------------


  /**
   * Dump the object state using the Dump class.
   */
  protected void dumpMembers(Dump d) {
    super.dumpMembers(d);

    // dump CIM properties
    d.add("SystemCreationClassName", Dump.string(getSystemCreationClassName()));
    d.add("SystemName", Dump.string(getSystemName()));
    // Name has no field in this class; it comes from the inherited getter.
    d.add("Name", Dump.string(getName()), "Name");
  }

}
