package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *    <p>CIM_RedundancyGroup</p>
 *    <p>A group of redundant ManagedSystemElements.</p>
 */
public class RedundancyGroup extends LogicalElement {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RedundancyGroup";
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

  private String CreationClassName;
  private Short RedundancyStatus;


  // --------------
  //  CIM accessors
  // --------------

  public synchronized String getCreationClassName() {
    return CreationClassName;
  }

  /**
   * Stored as given. Null and empty strings are accepted without checks.
   */
  public synchronized void setCreationClassName(String newVal) {
    CreationClassName = newVal;
  }

  /**
   * <p>An enumeration indicating the redundancy status of the group.</p>
   */
  public synchronized Short getRedundancyStatus() {
    return RedundancyStatus;
  }

  /**
   * Null leaves the status unset. No check is made that the value is a defined enumeration member.
   */
  public synchronized void setRedundancyStatus(Short newVal) {
    RedundancyStatus = newVal;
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
    d.add("CreationClassName", Dump.string(getCreationClassName()));
    // Name has no field in this class; it is read through the inherited getter.
    d.add("Name", Dump.string(getName()), "Name");
    d.add("RedundancyStatus", Dump.uint(getRedundancyStatus()));
  }

}
