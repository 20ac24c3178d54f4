/*
 * Models a chassis placed in a rack: the container association's group end is narrowed to Rack and
 * its part end to Chassis, and a BottomU value is added. The wide setters reject other types with
 * IllegalArgumentException. changeReference swaps a replaced end in place, and dumpMembers writes
 * both ends and BottomU.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ChassisInRack extends Container implements CIMAssociation
{
  public synchronized void setGroupComponent(PhysicalPackage obj)
  {
    if ((obj instanceof Rack) || obj == null) {
      setGroupComponent((Rack)obj);
      return;
    }
    throw new IllegalArgumentException();
  }
  public synchronized void setGroupComponent(Rack obj)
  {
    super.setGroupComponent(obj);
  }

  public synchronized void setPartComponent(PhysicalElement obj)
  {
    if ((obj instanceof Chassis) || obj == null) {
      setPartComponent((Chassis)obj);
      return;
    }
    throw new IllegalArgumentException();
  }
  public synchronized void setPartComponent(Chassis obj)
  {
    super.setPartComponent(obj);
  }

  /**
   * Nullable; the setter accepts any Short without checking it, and the dump formats it with
   * Dump.uint.
   */
  private Short BottomU;
  public synchronized Short getBottomU() { return BottomU; }
  public synchronized void setBottomU(Short val) { BottomU = val; }

  /**
   * The part end is checked before the group end. Each takes newObj only when it is null or of
   * that end's type, so a mismatch leaves the end unchanged.
   */
  protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj)
  {
    if (oldObj == this.getPartComponent$obj()) {
      if ((newObj instanceof Chassis) || newObj == null) {
        setPartComponent((Chassis)newObj);
      }
    }
    if (oldObj == this.getGroupComponent$obj()) {
      if ((newObj instanceof Rack) || newObj == null) {
        setGroupComponent((Rack)newObj);
      }
    }
  }

  static public final String $CIMClassName = "CIM_ChassisInRack"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

  protected void dumpMembers(Dump d)
  {
    super.dumpMembers(d);
    d.add("GroupComponent", this.getGroupComponent$obj(), "GroupComponent"); 
    d.add("GroupComponent", Dump.uint(this.getGroupComponent()), "GroupComponent");
    d.add("PartComponent", this.getPartComponent$obj(), "PartComponent"); 
    d.add("PartComponent", Dump.uint(this.getPartComponent()), "PartComponent");
    d.add("BottomU", Dump.uint(this.getBottomU()));
  }
}
