/*
 * Narrows HostedAccessPoint so the Antecedent must be a ComputerSystem and the Dependent a
 * ClusteringSAP. The broad overloads inherited from HostedAccessPoint cast to System and
 * ServiceAccessPoint, and dispatch reaches the checks here. For example, a ManagedSystemElement
 * that is a ComputerSystem passes the System check and then the ComputerSystem check before going
 * to Dependency. Any mismatch throws IllegalArgumentException; null is accepted at each step.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class HostedClusterSAP extends HostedAccessPoint implements CIMAssociation {
  public static final String $CIMClassName = "CIM_HostedClusterSAP";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public HostedClusterSAP() {
  super();
  }

  public synchronized void setAntecedent(System val) {
    // A System that is not a ComputerSystem is rejected here, even though HostedAccessPoint alone
    // would accept it.
    if (!((val instanceof ComputerSystem) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setAntecedent((ComputerSystem)val);
  }


  public synchronized void setAntecedent(ComputerSystem val) {
    super.setAntecedent(val);
  }

  public synchronized void setDependent(ServiceAccessPoint val) {
    if (!((val instanceof ClusteringSAP) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setDependent((ClusteringSAP)val);
  }


  public synchronized void setDependent(ClusteringSAP val) {
    super.setDependent(val);
  }

  protected synchronized void changeReference(CIMObject ref, CIMObject newRef) {
    // Unlike the setters, a wrong-typed newRef here is ignored, and the current end stays in
    // place.
    if ((ref == getDependent$obj()) && ((newRef instanceof ClusteringSAP) || (newRef == null))) {
      setDependent((ClusteringSAP)newRef);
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
