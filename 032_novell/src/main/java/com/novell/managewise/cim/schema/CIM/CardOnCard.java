/*
 * Models one card mounted on another: both the group and part ends of the inherited container
 * association are narrowed to Card, and a free-text MountOrSlotDescription is added. The wide
 * setters check the type and forward to the Card setters. changeReference swaps a replaced card in
 * place, and dumpMembers writes both ends and the description.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class CardOnCard extends Container implements CIMAssociation
{
  public synchronized void setGroupComponent(PhysicalPackage obj)
  {
    if ((obj instanceof Card) || obj == null) {
      setGroupComponent((Card)obj);
      return;
    }
    throw new IllegalArgumentException();
  }
  public synchronized void setGroupComponent(Card obj)
  {
    super.setGroupComponent(obj);
  }

  /**
   * The parameter is the wider PhysicalElement, unlike the group setter's PhysicalPackage, yet
   * only a Card or null passes; anything else throws IllegalArgumentException.
   */
  public synchronized void setPartComponent(PhysicalElement obj)
  {
    if ((obj instanceof Card) || obj == null) {
      setPartComponent((Card)obj);
      return;
    }
    throw new IllegalArgumentException();
  }
  public synchronized void setPartComponent(Card obj)
  {
    super.setPartComponent(obj);
  }

  private String MountOrSlotDescription;
  public synchronized String getMountOrSlotDescription() { return MountOrSlotDescription; }
  public synchronized void setMountOrSlotDescription(String val) { MountOrSlotDescription = val; }

  /**
   * If the same card fills both ends, both are replaced; a newObj that is not a Card is ignored
   * for either end.
   */
  protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj)
  {
    if (oldObj == this.getPartComponent$obj()) {
      if ((newObj instanceof Card) || newObj == null) {
        setPartComponent((Card)newObj);
      }
    }
    if (oldObj == this.getGroupComponent$obj()) {
      if ((newObj instanceof Card) || newObj == null) {
        setGroupComponent((Card)newObj);
      }
    }
  }

  static public final String $CIMClassName = "CIM_CardOnCard"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

  /**
   * Each end appears twice: first the object, then its getter value through Dump.uint.
   */
  protected void dumpMembers(Dump d)
  {
    super.dumpMembers(d);
    d.add("GroupComponent", this.getGroupComponent$obj(), "GroupComponent"); 
    d.add("GroupComponent", Dump.uint(this.getGroupComponent()), "GroupComponent");
    d.add("PartComponent", this.getPartComponent$obj(), "PartComponent"); 
    d.add("PartComponent", Dump.uint(this.getPartComponent()), "PartComponent");
    d.add("MountOrSlotDescription", Dump.string(this.getMountOrSlotDescription()));
  }
}
