/*
 * Network domain entry that also carries an info string; the constructor sets the type to 0
 * (IS_SERVER_ERROR), and toString prints the name, info and type.
 */
package com.novell.application.servman.services.nativemodule;

public class ADNetworkDomain extends NetworkDomain {

  private String m_info;

  public ADNetworkDomain(String name, String info) {
    super(name, 0);

    m_info = info;
  }

  public String getInfo() { return(m_info); }

  public String toString() {
    String s = "ADDomain: "+getName()+" info: "+getInfo()+" type: "+getType();
    return(s);
  }
}
