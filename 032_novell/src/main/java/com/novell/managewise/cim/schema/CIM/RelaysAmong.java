package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *    <p>CIM_RelaysAmong</p>
 *    Represents a generic relationship among protocol endpoints and relay services.
 */
public abstract class RelaysAmong extends EmploysEndpoint implements CIMAssociation {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RelaysAmong";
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
   * Indicates that a specific RelayService is related to the
   * ProtocolEndpoint(s).
   * @see #getDependent()
   */
  public synchronized void setDependent(Service ref) {
    // Null clears the end. Any Service that is not a RelayService is rejected with
    // IllegalArgumentException.
    if ((ref instanceof RelayService) || ref==null) {
      // The cast selects the RelayService overload rather than calling this method again.
      setDependent((RelayService)ref);
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Indicates that a specific RelayService is related to the
   * ProtocolEndpoint(s).
   * @see #getDependent()
   */
  public synchronized void setDependent(RelayService ref) {
    super.setDependent(ref);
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
    // The Antecedent accepts only a ProtocolEndpoint or null. A replacement of any other type is
    // silently ignored.
    if (oldObject==getAntecedent$obj() && 
      ((newObject instanceof ProtocolEndpoint) || newObject==null)) 
    {
      setAntecedent((ProtocolEndpoint)newObject);
    }
    // Checked independently of the Antecedent, so an object held at both ends would be replaced at
    // both.
    if (oldObject==getDependent$obj() && 
      ((newObject instanceof RelayService) || newObject==null)) 
    {
      setDependent((RelayService)newObject);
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
    d.add("Dependent", getDependent$obj(), "Dependent");
    // The Dependent is dumped twice under one label: the object above, and the getter's value
    // here.
    d.add("Dependent", Dump.uint(getDependent()), "Dependent");
    d.add("Antecedent", getAntecedent$obj(), "Antecedent");
    d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
  }

}
