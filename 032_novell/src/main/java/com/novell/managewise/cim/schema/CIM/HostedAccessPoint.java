/*
 * Narrows a Dependency so the Antecedent must be a System and the Dependent a ServiceAccessPoint.
 * Each broad setter checks the type, throws IllegalArgumentException on a mismatch, and casts to
 * the narrow overload. A subclass can override that overload to narrow further before the value
 * reaches Dependency. changeReference applies the same types but ignores a mismatch instead of
 * throwing.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class HostedAccessPoint extends Dependency implements CIMAssociation {
  public static final String $CIMClassName = "CIM_HostedAccessPoint";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public HostedAccessPoint() {
  super();
  }

  public synchronized void setAntecedent(ManagedSystemElement val) {
    // null passes this check, so an end can be cleared through the broad overload.
    if (!((val instanceof System) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setAntecedent((System)val);
  }


  public synchronized void setAntecedent(System val) {
    super.setAntecedent(val);
  }

  public synchronized void setDependent(ManagedSystemElement val) {
    if (!((val instanceof ServiceAccessPoint) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setDependent((ServiceAccessPoint)val);
  }


  public synchronized void setDependent(ServiceAccessPoint val) {
    super.setDependent(val);
  }

  protected synchronized void changeReference(CIMObject ref, CIMObject newRef) {
    if ((ref == getDependent$obj()) && ((newRef instanceof ServiceAccessPoint) || (newRef == null))) {
      setDependent((ServiceAccessPoint)newRef);
    }
    if ((ref == getAntecedent$obj()) && ((newRef instanceof System) || (newRef == null))) {
      setAntecedent((System)newRef);
    }
  }

  public String getCIMClassName() {
    return $CIMClassName;
  }

  protected void dumpMembers(Dump b) {
    // Both ends are written after the superclass members: each as an object and as its Long passed
    // through Dump.uint.
    super.dumpMembers(b);
    b.add("Antecedent", getAntecedent$obj(), "Antecedent");
    b.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
    b.add("Dependent", getDependent$obj(), "Dependent");
    b.add("Dependent", Dump.uint(getDependent()), "Dependent");
  }

}
