/*
 * Narrows a Dependency so the Antecedent must be a System and the Dependent a Service. Each broad
 * setter tests the type, throws IllegalArgumentException on a mismatch, and casts to the narrow
 * overload. Subclasses override those overloads to narrow again, as the boot and cluster variants
 * do. changeReference keeps the same limits, but a mismatched replacement is skipped, not thrown.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class HostedService extends Dependency implements CIMAssociation {
  public static final String $CIMClassName = "CIM_HostedService";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public HostedService() {
  super();
  }

  public synchronized void setAntecedent(ManagedSystemElement val) {
    if (!((val instanceof System) || (val == null))) {
      throw new IllegalArgumentException();
    }
    // The cast picks the System overload at compile time, but a subclass override of it still runs
    // by dispatch.
    setAntecedent((System)val);
  }


  public synchronized void setAntecedent(System val) {
    super.setAntecedent(val);
  }

  public synchronized void setDependent(ManagedSystemElement val) {
    if (!((val instanceof Service) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setDependent((Service)val);
  }


  public synchronized void setDependent(Service val) {
    super.setDependent(val);
  }

  protected synchronized void changeReference(CIMObject ref, CIMObject newRef) {
    // Both ends are checked separately, so one ref held at both ends is replaced at both.
    if ((ref == getDependent$obj()) && ((newRef instanceof Service) || (newRef == null))) {
      setDependent((Service)newRef);
    }
    if ((ref == getAntecedent$obj()) && ((newRef instanceof System) || (newRef == null))) {
      setAntecedent((System)newRef);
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
