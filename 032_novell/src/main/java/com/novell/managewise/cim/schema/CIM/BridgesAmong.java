/*
 * Restricts the dependent of the inherited relay association to a BridgeService while leaving the
 * antecedent setter as inherited. Passing any other relay service to setDependent throws
 * IllegalArgumentException; null is allowed and clears the end.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class BridgesAmong extends RelaysAmong implements CIMAssociation
{
  public synchronized void setDependent(RelayService obj)
  {
    if ((obj instanceof BridgeService) || obj == null) {
      setDependent((BridgeService)obj);
      return;
    }
    throw new IllegalArgumentException();
  }
  public synchronized void setDependent(BridgeService obj)
  {
    super.setDependent(obj);
  }

  /**
   * Checks the antecedent first, taking newObj only if it is null or a ProtocolEndpoint. It then
   * checks the dependent, which takes only null or a BridgeService; a mismatched replacement
   * leaves that end as it was.
   */
  protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj)
  {
    if (oldObj == this.getAntecedent$obj()) {
      if ((newObj instanceof ProtocolEndpoint) || newObj == null) {
        setAntecedent((ProtocolEndpoint)newObj);
      }
    }
    if (oldObj == this.getDependent$obj()) {
      if ((newObj instanceof BridgeService) || newObj == null) {
        setDependent((BridgeService)newObj);
      }
    }
  }

  static public final String $CIMClassName = "CIM_BridgesAmong"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

  protected void dumpMembers(Dump d)
  {
    super.dumpMembers(d);
    d.add("Dependent", this.getDependent$obj(), "Dependent"); 
    d.add("Dependent", Dump.uint(this.getDependent()), "Dependent");
    d.add("Antecedent", this.getAntecedent$obj(), "Antecedent"); 
    d.add("Antecedent", Dump.uint(this.getAntecedent()), "Antecedent");
  }
}
