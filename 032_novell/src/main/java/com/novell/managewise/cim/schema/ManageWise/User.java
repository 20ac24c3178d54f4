/*
 * Schema class for ManageWise_User that extends LogicalElement with phone and title strings behind
 * synchronized accessors. When dumped, it writes them after the superclass members and the
 * inherited Name.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.LogicalElement;
import com.novell.managewise.cim.schema.Dump;

public class User extends LogicalElement {
  public static final String $CIMClassName = "ManageWise_User";
  public static final String $version = "V2.1";
  public static final String $revision = null;
  private String Phone;
  private String Title;

  public User() { }

  public synchronized String getPhone() { return Phone; }

  public synchronized void setPhone(String value) {
    Phone = value;
  }

  public synchronized String getTitle() { return Title; }

  public synchronized void setTitle(String value) {
    Title = value;
  }

  public String getCIMClassName() { return "ManageWise_User"; }

  /**
   * Each getter takes the lock on its own, so if another thread sets Phone and Title meanwhile,
   * the dumped values may come from different moments.
   */
  protected void dumpMembers(Dump out) {
    super.dumpMembers(out); // SUPERCLASS
    out.add("Name", Dump.string(this.getName()), "Name");
    out.add("Phone", Dump.string(this.getPhone()));
    out.add("Title", Dump.string(this.getTitle()));
  }

}
