/*
 * Named domain entry with an int type code from the constants below. The no-argument constructor
 * gives an empty name and type 0, IS_SERVER_ERROR, which ADNetworkDomain also passes.
 */
package com.novell.application.servman.services.nativemodule;

public class NetworkDomain {

  public static final int IS_SERVER_ERROR=0;
  public static final int WINDOWS_NT_SERVER=1;
  public static final int WINDOWS_2000_SERVER=2;
  public static final int WINDOWS_NT_WS=3;
  public static final int WINDOWS_2000_WS=4;
  public static final int WINDOWS_WS_OTHER=5;
  public static final int WINDOWS_XP_SERVER=6;
  public static final int WINDOWS_XP_WS=7;

  private String name;
  private int type;


  public NetworkDomain(String name, int type) {
    this.name = name;
    this.type = type;
  }

  public NetworkDomain() {
    this("", IS_SERVER_ERROR);
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getType() {
    return this.type;
  }

  /**
   * Prints NULL in capitals when the name is missing; the type appears as its raw number, such as
   * 1, not as a constant name.
   */
  public String toString() {
    if (name == null)
      return("Network Domain name = NULL\ttype = " + type);
    else
      return("Network Domain name = " + name + "\ttype = " + type);
  }
}
