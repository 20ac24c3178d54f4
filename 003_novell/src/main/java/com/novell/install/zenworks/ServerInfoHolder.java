/*
 * Mutable holder for a server's IP address and a path string.
 */
package com.novell.install.zenworks;

public class ServerInfoHolder {
  public String szIPAddr;
  public String PathString;
}
