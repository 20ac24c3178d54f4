/*
 * Narrows a Dependency so the Antecedent must be a ComputerSystem and the Dependent a
 * VirtualComputerSystem. The broad setters reject other types with IllegalArgumentException, let
 * null through to clear an end, and cast to the narrow overloads that call Dependency.
 * changeReference accepts only those types or null, and otherwise leaves the end unchanged.
 * dumpMembers writes each end as an object and as its Long.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class HostingCS extends Dependency implements CIMAssociation {
  public static final String $CIMClassName = "CIM_HostingCS";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public HostingCS() {
  super();
  }

  public synchronized void setAntecedent(ManagedSystemElement val) {
    // null is allowed, so the Antecedent can be cleared; any non-ComputerSystem element throws.
    if (!((val instanceof ComputerSystem) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setAntecedent((ComputerSystem)val);
  }


  public synchronized void setAntecedent(ComputerSystem val) {
    super.setAntecedent(val);
  }

  public synchronized void setDependent(ManagedSystemElement val) {
    if (!((val instanceof VirtualComputerSystem) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setDependent((VirtualComputerSystem)val);
  }


  public synchronized void setDependent(VirtualComputerSystem val) {
    super.setDependent(val);
  }

  protected synchronized void changeReference(CIMObject ref, CIMObject newRef) {
    // A newRef that is not a VirtualComputerSystem leaves the Dependent untouched, even when ref
    // matches it.
    if ((ref == getDependent$obj()) && ((newRef instanceof VirtualComputerSystem) || (newRef == null))) {
      setDependent((VirtualComputerSystem)newRef);
    }
    if ((ref == getAntecedent$obj()) && ((newRef instanceof ComputerSystem) || (newRef == null))) {
      setAntecedent((ComputerSystem)newRef);
    }
  }

  public String getCIMClassName() {
    return $CIMClassName;
  }

  protected void dumpMembers(Dump b) {
    super.dumpMembers(b);
    b.add("Antecedent", getAntecedent$obj(), "Antecedent");
    b.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
    b.add("Dependent", getDependent$obj(), "Dependent");
    b.add("Dependent", Dump.uint(getDependent()), "Dependent");
  }

}
