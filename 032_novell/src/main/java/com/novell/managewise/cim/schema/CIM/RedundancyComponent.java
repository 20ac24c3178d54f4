package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *    <p>CIM_RedundancyComponent</p>
 *    <p>RedundancyComponent relates a redundancy group to its 
 *       ManagedSystemElements.</p>
 */
public class RedundancyComponent extends Component implements CIMAssociation {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RedundancyComponent";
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
   * This overload narrows the GroupComponent to a RedundancyGroup.
   * @see #getGroupComponent()
   */
  public synchronized void setGroupComponent(ManagedSystemElement ref) {
    // Null clears the end. Any ManagedSystemElement that is not a RedundancyGroup is rejected with
    // IllegalArgumentException.
    if ((ref instanceof RedundancyGroup) || ref==null) {
      // The cast binds the call to the RedundancyGroup overload. Without it the method would
      // recurse until the stack overflows.
      setGroupComponent((RedundancyGroup)ref);
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * This overload narrows the GroupComponent to a RedundancyGroup.
   * @see #getGroupComponent()
   */
  public synchronized void setGroupComponent(RedundancyGroup ref) {
    super.setGroupComponent(ref);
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
    // Only GroupComponent is narrowed. A wrong-typed replacement for it is silently ignored, while
    // PartComponent takes any ManagedSystemElement.
    if (oldObject==getGroupComponent$obj() && 
      ((newObject instanceof RedundancyGroup) || newObject==null)) 
    {
      setGroupComponent((RedundancyGroup)newObject);
    }
    // Checked independently of the first test, so one object held at both ends is replaced at
    // both.
    if (oldObject==getPartComponent$obj() && 
      ((newObject instanceof ManagedSystemElement) || newObject==null)) 
    {
      setPartComponent((ManagedSystemElement)newObject);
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
    // GroupComponent appears twice under one label: the object above, and the value of
    // getGroupComponent() here.
    d.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
  }

}
