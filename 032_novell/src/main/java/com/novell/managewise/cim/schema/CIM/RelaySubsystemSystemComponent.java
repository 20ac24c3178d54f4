package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *    <p>CIM_RelaySubsystemSystemComponent</p>
 *    <p>Associates a RelaySubsystem with the System that contains 
 *       it.</p>
 */
public class RelaySubsystemSystemComponent extends SystemComponent implements CIMAssociation {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RelaySubsystemSystemComponent";
  /**
   * The CIM schema version.
   */
  public static final String $version = "V2.1";
  /**
   * The CIM schema revision.
   */
  public static final String $revision = null;


  // ------------------------
  //  Overloaded by variants
  // ------------------------

  /**
   * This overload narrows the PartComponent to a RelaySubsystem.
   * @see #getPartComponent()
   */
  public synchronized void setPartComponent(ManagedSystemElement ref) {
    // Null clears the end. Any ManagedSystemElement that is not a RelaySubsystem is rejected with
    // IllegalArgumentException.
    if ((ref instanceof RelaySubsystem) || ref==null) {
      // The cast binds the RelaySubsystem overload. Without it the method would recurse until the
      // stack overflows.
      setPartComponent((RelaySubsystem)ref);
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * This overload narrows the PartComponent to a RelaySubsystem.
   * @see #getPartComponent()
   */
  public synchronized void setPartComponent(RelaySubsystem ref) {
    super.setPartComponent(ref);
  }


  // ----------------------
  //  Path-related methods
  // ----------------------

  /**
   * Replace reference to <i>oldObject</i> with reference to <i>newObject</i>.
   * @param oldObject  Object to be replaced.
   * @param newObject  Object to replace oldObject.
   */
  protected synchronized void changeReference(
    CIMObject oldObject, CIMObject newObject
  ) {
    // The two ends are checked independently. A replacement of the wrong type is ignored and
    // leaves the old reference.
    if (oldObject==getPartComponent$obj() && 
      ((newObject instanceof RelaySubsystem) || newObject==null)) 
    {
      setPartComponent((RelaySubsystem)newObject);
    }
    // System here is the schema class of this package, which takes precedence over
    // java.lang.System. Only GroupComponent uses it.
    if (oldObject==getGroupComponent$obj() && 
      ((newObject instanceof System) || newObject==null)) 
    {
      setGroupComponent((System)newObject);
    }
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
    d.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
    // Each end is dumped twice under one label: the object above, and the getter's value here.
    d.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
    d.add("PartComponent", getPartComponent$obj(), "PartComponent");
    d.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
  }

}
