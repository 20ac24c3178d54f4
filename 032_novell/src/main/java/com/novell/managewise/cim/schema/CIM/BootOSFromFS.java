/*
 * Models an association whose antecedent must be a FileSystem and whose dependent must be an
 * OperatingSystem, narrowing the inherited Dependency setters. The wide setters check the type and
 * forward to the narrow ones, which hand the value to the parent. changeReference swaps a replaced
 * end in place, and dumpMembers writes both ends after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class BootOSFromFS extends Dependency implements CIMAssociation
{
  /**
   * Accepts null or a FileSystem; any other element throws IllegalArgumentException, so the
   * antecedent never holds another type.
   */
  public synchronized void setAntecedent(ManagedSystemElement obj)
  {
    if ((obj instanceof FileSystem) || obj == null) {
      setAntecedent((FileSystem)obj);
      return;
    }
    throw new IllegalArgumentException();
  }
  public synchronized void setAntecedent(FileSystem obj)
  {
    super.setAntecedent(obj);
  }

  public synchronized void setDependent(ManagedSystemElement obj)
  {
    if ((obj instanceof OperatingSystem) || obj == null) {
      setDependent((OperatingSystem)obj);
      return;
    }
    throw new IllegalArgumentException();
  }
  public synchronized void setDependent(OperatingSystem obj)
  {
    super.setDependent(obj);
  }

  /**
   * Replaces whichever end is the same instance as oldObj; a newObj of the wrong type is ignored,
   * leaving that end unchanged.
   */
  protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj)
  {
    if (oldObj == this.getDependent$obj()) {
      if ((newObj instanceof OperatingSystem) || newObj == null) {
        setDependent((OperatingSystem)newObj);
      }
    }
    if (oldObj == this.getAntecedent$obj()) {
      if ((newObj instanceof FileSystem) || newObj == null) {
        setAntecedent((FileSystem)newObj);
      }
    }
  }

  static public final String $CIMClassName = "CIM_BootOSFromFS"; 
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
