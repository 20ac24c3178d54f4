/*
 * Narrows a Dependency so the Antecedent must be a System and the Dependent a JobDestination. The
 * broad setters reject other types with IllegalArgumentException and forward null or a matching
 * value, through the narrow overloads, to Dependency. changeReference uses the same type tests but
 * leaves an end unchanged instead of throwing. dumpMembers writes both ends, each as an object and
 * as its Long.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class HostedJobDestination extends Dependency implements CIMAssociation {
  public static final String $CIMClassName = "CIM_HostedJobDestination";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public HostedJobDestination() {
  super();
  }

  public synchronized void setAntecedent(ManagedSystemElement val) {
    if (!((val instanceof System) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setAntecedent((System)val);
  }


  public synchronized void setAntecedent(System val) {
    super.setAntecedent(val);
  }

  public synchronized void setDependent(ManagedSystemElement val) {
    // Any ManagedSystemElement other than a JobDestination, or null, throws here.
    if (!((val instanceof JobDestination) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setDependent((JobDestination)val);
  }


  public synchronized void setDependent(JobDestination val) {
    super.setDependent(val);
  }

  protected synchronized void changeReference(CIMObject ref, CIMObject newRef) {
    // The Dependent is checked first, then the Antecedent; a newRef of another type is ignored for
    // that end.
    if ((ref == getDependent$obj()) && ((newRef instanceof JobDestination) || (newRef == null))) {
      setDependent((JobDestination)newRef);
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
