/*
 * Narrows the inherited package-in-slot association so its dependent must be a Card. The
 * antecedent setter stays inherited, while changeReference only accepts a Slot for that end.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class CardInSlot extends PackageInSlot implements CIMAssociation
{
  /**
   * Null or a Card is forwarded; any other package throws IllegalArgumentException before anything
   * is stored.
   */
  public synchronized void setDependent(PhysicalPackage obj)
  {
    if ((obj instanceof Card) || obj == null) {
      setDependent((Card)obj);
      return;
    }
    throw new IllegalArgumentException();
  }
  public synchronized void setDependent(Card obj)
  {
    super.setDependent(obj);
  }

  /**
   * Each end equal to oldObj by identity takes newObj only if it is null or of that end's type;
   * otherwise the old reference stays.
   */
  protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj)
  {
    if (oldObj == this.getDependent$obj()) {
      if ((newObj instanceof Card) || newObj == null) {
        setDependent((Card)newObj);
      }
    }
    if (oldObj == this.getAntecedent$obj()) {
      if ((newObj instanceof Slot) || newObj == null) {
        setAntecedent((Slot)newObj);
      }
    }
  }

  static public final String $CIMClassName = "CIM_CardInSlot"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

  protected void dumpMembers(Dump d)
  {
    super.dumpMembers(d);
    d.add("Antecedent", this.getAntecedent$obj(), "Antecedent"); 
    d.add("Antecedent", Dump.uint(this.getAntecedent()), "Antecedent");
    d.add("Dependent", this.getDependent$obj(), "Dependent"); 
    d.add("Dependent", Dump.uint(this.getDependent()), "Dependent");
  }
}
