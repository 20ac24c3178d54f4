/*
 * Narrows HostedService so the Dependent must be a BootService. The Antecedent keeps the System
 * check inherited from HostedService. A wrong type throws IllegalArgumentException from the
 * setters but is silently skipped by changeReference.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class HostedBootService extends HostedService implements CIMAssociation {
  public static final String $CIMClassName = "CIM_HostedBootService";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public HostedBootService() {
  super();
  }

  public synchronized void setDependent(Service val) {
    if (!((val instanceof BootService) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setDependent((BootService)val);
  }


  public synchronized void setDependent(BootService val) {
    // super resolves to HostedService's Service overload, which passes the value on to Dependency.
    super.setDependent(val);
  }

  protected synchronized void changeReference(CIMObject ref, CIMObject newRef) {
    if ((ref == getDependent$obj()) && ((newRef instanceof BootService) || (newRef == null))) {
      setDependent((BootService)newRef);
    }
    if ((ref == getAntecedent$obj()) && ((newRef instanceof System) || (newRef == null))) {
      setAntecedent((System)newRef);
    }
  }

  public String getCIMClassName() {
    return $CIMClassName;
  }

  protected void dumpMembers(Dump b) {
    // Only the Dependent end is added here, as an object and as a Long through Dump.uint.
    super.dumpMembers(b);
    b.add("Dependent", getDependent$obj(), "Dependent");
    b.add("Dependent", Dump.uint(getDependent()), "Dependent");
  }

}
