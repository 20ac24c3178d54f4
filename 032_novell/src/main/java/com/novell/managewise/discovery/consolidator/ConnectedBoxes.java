/*
 * Holds one port's data: its number, interface-type code, its own MAC address and a Vector of MAC
 * addresses. Each is set and read through plain accessors with no checks.
 */
package com.novell.managewise.discovery.consolidator;

import java.util.Vector;

public class ConnectedBoxes
{

  public int getPortNumber() {
    return m_portNumb;
  }

  public void setPortNumber(int portNumb) {
    m_portNumb = portNumb;
  }

  public Vector getMacAddresses() {
    return m_macAddresses;
  }

  /**
   * The Vector is stored by reference, so later changes the caller makes to it show through
   * getMacAddresses.
   */
  public void setMacAddresses(Vector macAddresses) {
    m_macAddresses = macAddresses;
  }

  public int getInterfaceType() {
    return m_ifType;
  }

  public void setInterfaceType(int ifType) {
    m_ifType = ifType;
  }

  public String getPortMacAddress() {
    return m_portMacAddress;
  }

  public void setPortMacAddress(String portMacAddress) {
    m_portMacAddress = portMacAddress;
  }
  private int m_portNumb;
  private Vector m_macAddresses;
  private int m_ifType; 
  private String m_portMacAddress;
}
