/*
 * Schema class for ManageWise_UnknownSegment that adds no fields to Segment. It reports its CIM
 * class name, and when dumped it writes the superclass members first and then the inherited Name.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.Dump;

public class UnknownSegment extends Segment {
  public static final String $CIMClassName = "ManageWise_UnknownSegment";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public UnknownSegment() { }


  public String getCIMClassName() { return "ManageWise_UnknownSegment"; }

  protected void dumpMembers(Dump out) {
    super.dumpMembers(out); // SUPERCLASS
    out.add("Name", Dump.string(this.getName()), "Name");
  }

}
