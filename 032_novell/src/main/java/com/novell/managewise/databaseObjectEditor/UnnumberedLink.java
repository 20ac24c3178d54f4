/*
 * Holds one unnumbered link as a mutable struct: a wide-string interface type and a 64-bit
 * connected node id. toString marshals it into a CORBA Any through UnnumberedLinkHelper and
 * returns the Any's text.
 */
package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

/**
 * Structure that represents an unnumbered link
 */
public final class UnnumberedLink {
  public String interfaceType;
  public long connectedNodeId;

  /**
   * Convert object to string
   */
  public String toString() {
    org.omg.CORBA.Any any = ORB.init().create_any();
    com.novell.managewise.databaseObjectEditor.UnnumberedLinkHelper.insert(any, this);
    return any.toString();
  }

  public UnnumberedLink() { }

  public UnnumberedLink(String interfaceType, long connectedNodeId) {
    this.interfaceType = interfaceType;
    this.connectedNodeId = connectedNodeId;
  }
}
