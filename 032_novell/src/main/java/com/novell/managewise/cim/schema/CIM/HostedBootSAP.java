/*
 * Narrows HostedAccessPoint further, so the Antecedent must be a UnitaryComputerSystem and the
 * Dependent a BootSAP. The inherited broad setter calls setAntecedent((System) val) by virtual
 * dispatch. So setAntecedent(element) passes the System check there, then the
 * UnitaryComputerSystem check here. setAntecedent(UnitaryComputerSystem) then hands it to
 * HostedAccessPoint's System overload and on to Dependency.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class HostedBootSAP extends HostedAccessPoint implements CIMAssociation {
  public static final String $CIMClassName = "CIM_HostedBootSAP";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public HostedBootSAP() {
  super();
  }

  public synchronized void setAntecedent(System val) {
    if (!((val instanceof UnitaryComputerSystem) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setAntecedent((UnitaryComputerSystem)val);
  }


  public synchronized void setAntecedent(UnitaryComputerSystem val) {
    // super picks HostedAccessPoint's System overload as the most specific match, so this does not
    // loop back into the check above.
    super.setAntecedent(val);
  }

  public synchronized void setDependent(ServiceAccessPoint val) {
    if (!((val instanceof BootSAP) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setDependent((BootSAP)val);
  }


  public synchronized void setDependent(BootSAP val) {
    super.setDependent(val);
  }

  protected synchronized void changeReference(CIMObject ref, CIMObject newRef) {
    // The Dependent is tried before the Antecedent. A newRef that is not a BootSAP or
    // UnitaryComputerSystem leaves that end unchanged and throws nothing.
    if ((ref == getDependent$obj()) && ((newRef instanceof BootSAP) || (newRef == null))) {
      setDependent((BootSAP)newRef);
    }
    if ((ref == getAntecedent$obj()) && ((newRef instanceof UnitaryComputerSystem) || (newRef == null))) {
      setAntecedent((UnitaryComputerSystem)newRef);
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
