/*
 * Narrows HostedService so the Antecedent must be a Cluster and the Dependent a ClusteringService.
 * Calls on the broader overloads are dispatched down to these checks. Each check throws
 * IllegalArgumentException on a wrong type and lets null through. Then the narrow overload passes
 * the value to HostedService's own overload, which forwards it to Dependency. changeReference
 * keeps the same types but drops a mismatched replacement silently.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class HostedClusterService extends HostedService implements CIMAssociation {
  public static final String $CIMClassName = "CIM_HostedClusterService";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public HostedClusterService() {
  super();
  }

  public synchronized void setAntecedent(System val) {
    // A System that is not a Cluster fails here, so setAntecedent(system) on this class throws
    // where HostedService would accept it.
    if (!((val instanceof Cluster) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setAntecedent((Cluster)val);
  }


  public synchronized void setAntecedent(Cluster val) {
    super.setAntecedent(val);
  }

  public synchronized void setDependent(Service val) {
    if (!((val instanceof ClusteringService) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setDependent((ClusteringService)val);
  }


  public synchronized void setDependent(ClusteringService val) {
    super.setDependent(val);
  }

  protected synchronized void changeReference(CIMObject ref, CIMObject newRef) {
    // Both ends are tested in turn; a ref held at neither end changes nothing.
    if ((ref == getDependent$obj()) && ((newRef instanceof ClusteringService) || (newRef == null))) {
      setDependent((ClusteringService)newRef);
    }
    if ((ref == getAntecedent$obj()) && ((newRef instanceof Cluster) || (newRef == null))) {
      setAntecedent((Cluster)newRef);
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
