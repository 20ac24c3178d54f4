/*
 * Narrows the inherited service-to-access-point association so the antecedent is a BootService and
 * the dependent a BootSAP. The wide setters reject other types with IllegalArgumentException. They
 * forward matching or null values to the narrow setters, which store them through the parent.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class BootServiceAccessBySAP extends ServiceAccessBySAP implements CIMAssociation
{
  public synchronized void setAntecedent(Service obj)
  {
    if ((obj instanceof BootService) || obj == null) {
      setAntecedent((BootService)obj);
      return;
    }
    throw new IllegalArgumentException();
  }
  public synchronized void setAntecedent(BootService obj)
  {
    super.setAntecedent(obj);
  }

  public synchronized void setDependent(ServiceAccessPoint obj)
  {
    if ((obj instanceof BootSAP) || obj == null) {
      setDependent((BootSAP)obj);
      return;
    }
    throw new IllegalArgumentException();
  }
  public synchronized void setDependent(BootSAP obj)
  {
    super.setDependent(obj);
  }

  /**
   * Called with a replaced object: each end that is the same instance as oldObj takes newObj if it
   * is null or of that end's type, and if one object fills both ends, both are updated.
   */
  protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj)
  {
    if (oldObj == this.getDependent$obj()) {
      if ((newObj instanceof BootSAP) || newObj == null) {
        setDependent((BootSAP)newObj);
      }
    }
    if (oldObj == this.getAntecedent$obj()) {
      if ((newObj instanceof BootService) || newObj == null) {
        setAntecedent((BootService)newObj);
      }
    }
  }

  static public final String $CIMClassName = "CIM_BootServiceAccessBySAP"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

  /**
   * Each end is written twice under one name: first the referenced object itself, then its getter
   * value formatted by Dump.uint.
   */
  protected void dumpMembers(Dump d)
  {
    super.dumpMembers(d);
    d.add("Antecedent", this.getAntecedent$obj(), "Antecedent"); 
    d.add("Antecedent", Dump.uint(this.getAntecedent()), "Antecedent");
    d.add("Dependent", this.getDependent$obj(), "Dependent"); 
    d.add("Dependent", Dump.uint(this.getDependent()), "Dependent");
  }
}
