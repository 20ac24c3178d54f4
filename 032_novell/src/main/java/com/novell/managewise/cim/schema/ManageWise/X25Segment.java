/*
 * Schema class for ManageWise_X25Segment that adds no fields to Segment. It reports its CIM class
 * name, and its dump writes the superclass members followed by the inherited Name.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.Dump;

public class X25Segment extends Segment {
  public static final String $CIMClassName = "ManageWise_X25Segment";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public X25Segment() { }


  public String getCIMClassName() { return "ManageWise_X25Segment"; }

  protected void dumpMembers(Dump out) {
    super.dumpMembers(out); // SUPERCLASS
    out.add("Name", Dump.string(this.getName()), "Name");
  }

}
