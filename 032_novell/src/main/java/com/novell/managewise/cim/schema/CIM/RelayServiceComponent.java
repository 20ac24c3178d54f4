package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *    <p>CIM_RelayServiceComponent</p>
 *    <p>RelayServiceComponent aggregates the RelayComponents of a 
 *       RelayService.</p>
 */
public class RelayServiceComponent extends Component implements CIMAssociation {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RelayServiceComponent";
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
   * This overload narrows the GroupComponent to the containing RelayService.
   * @see #getGroupComponent()
   */
  public synchronized void setGroupComponent(ManagedSystemElement ref) {
    // Null clears the end. Any ManagedSystemElement that is not a RelayService is rejected with
    // IllegalArgumentException.
    if ((ref instanceof RelayService) || ref==null) {
      // The cast selects the RelayService overload. Without it this method would call itself until
      // the stack overflows.
      setGroupComponent((RelayService)ref);
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * This overload narrows the GroupComponent to the containing RelayService.
   * @see #getGroupComponent()
   */
  public synchronized void setGroupComponent(RelayService ref) {
    super.setGroupComponent(ref);
  }

  /**
   * This overload narrows the PartComponent to a RelayComponent.
   * @see #getPartComponent()
   */
  public synchronized void setPartComponent(ManagedSystemElement ref) {
    // Null clears the end. Any element that is not a RelayComponent is rejected.
    if ((ref instanceof RelayComponent) || ref==null) {
      // The cast binds the RelayComponent overload, so this method is not re-entered.
      setPartComponent((RelayComponent)ref);
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * This overload narrows the PartComponent to a RelayComponent.
   * @see #getPartComponent()
   */
  public synchronized void setPartComponent(RelayComponent ref) {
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
    // Each end is checked on its own, so an object held at both ends is replaced at both. A
    // replacement of the wrong type leaves the old reference.
    if (oldObject==getPartComponent$obj() && 
      ((newObject instanceof RelayComponent) || newObject==null)) 
    {
      setPartComponent((RelayComponent)newObject);
    }
    if (oldObject==getGroupComponent$obj() && 
      ((newObject instanceof RelayService) || newObject==null)) 
    {
      setGroupComponent((RelayService)newObject);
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
    // Each end appears twice under one label: the object above, and the value from the plain
    // getter here.
    d.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
    d.add("PartComponent", getPartComponent$obj(), "PartComponent");
    d.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
  }

}
