/*
 * Extends PhysicalPackage with five optional card properties, three Boolean flags and two strings,
 * each behind a synchronized getter and setter. It appends them to the parent's dump output, using
 * Dump.bool for the flags and Dump.string for the text.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class Card extends PhysicalPackage
{
  /**
   * Boolean wrappers allow three states, true, false and null when unset, and the dump passes null
   * straight to Dump.bool.
   */
  private Boolean HostingBoard;
  public synchronized Boolean getHostingBoard() { return HostingBoard; }
  public synchronized void setHostingBoard(Boolean val) { HostingBoard = val; }

  private String SlotLayout;
  public synchronized String getSlotLayout() { return SlotLayout; }
  public synchronized void setSlotLayout(String val) { SlotLayout = val; }

  private Boolean RequiresDaughterBoard;
  public synchronized Boolean getRequiresDaughterBoard() { return RequiresDaughterBoard; }
  public synchronized void setRequiresDaughterBoard(Boolean val) { RequiresDaughterBoard = val; }

  private Boolean SpecialRequirements;
  public synchronized Boolean getSpecialRequirements() { return SpecialRequirements; }
  public synchronized void setSpecialRequirements(Boolean val) { SpecialRequirements = val; }

  /**
   * Nothing ties this text to SpecialRequirements; either can be set without the other.
   */
  private String RequirementsDescription;
  public synchronized String getRequirementsDescription() { return RequirementsDescription; }
  public synchronized void setRequirementsDescription(String val) { RequirementsDescription = val; }

  static public final String $CIMClassName = "CIM_Card"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

  /**
   * Entries follow the field order declared above.
   */
  protected void dumpMembers(Dump d)
  {
    super.dumpMembers(d);
    d.add("HostingBoard", Dump.bool(this.getHostingBoard()));
    d.add("SlotLayout", Dump.string(this.getSlotLayout()));
    d.add("RequiresDaughterBoard", Dump.bool(this.getRequiresDaughterBoard()));
    d.add("SpecialRequirements", Dump.bool(this.getSpecialRequirements()));
    d.add("RequirementsDescription", Dump.string(this.getRequirementsDescription()));
  }
}
