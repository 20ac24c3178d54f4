package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *    <p>CIM_RemoveDirectoryAction</p>
 *    <p>The action of deleting directories.</p>
 */
public class RemoveDirectoryAction extends DirectoryAction {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RemoveDirectoryAction";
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

  private Boolean MustBeEmpty;


  // --------------
  //  CIM accessors
  // --------------

  /**
   * <p>Whether the directory must be empty to be removed.</p>
   */
  public synchronized Boolean getMustBeEmpty() {
    // A boxed Boolean, so null means unset and differs from false. Callers unboxing the result
    // must check for null first.
    return MustBeEmpty;
  }

  /**
   * Null is accepted and clears the setting.
   */
  public synchronized void setMustBeEmpty(Boolean newVal) {
    MustBeEmpty = newVal;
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
    // This reports CIM_RemoveDirectoryAction even through a DirectoryAction reference.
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
    d.add("MustBeEmpty", Dump.bool(getMustBeEmpty()));
  }

}
