/*
 * Records one switch port, by number and MAC address, with a Vector of the computer objects seen
 * on it; the constructor starts the list empty, add appends even duplicates, and remove drops the
 * first equal entry.
 */
package com.novell.managewise.maps.atlasdb;

import java.io.Serializable;
import java.util.Vector;

/** This class hold information related to Switch(es).
  */
public class SwitchInfo
       implements Serializable
{
    private int portId;
    private String portMacAddress;
    private Vector computerList;

  SwitchInfo(int port, String macAddr)
  {
    portId = port;
    portMacAddress = macAddr;
    computerList = new Vector();
  }

  public void add( Object computer)
  {
    computerList.addElement(computer);
  }

  public void remove( Object computer)
  {
     computerList.removeElement(computer);
  }

  /**
   * Copies into a new array, so later add or remove calls do not change the returned array.
   */
  public  Object [] getComputerList()
  {
	Object [] objs = new Object[computerList.size()];
	computerList.copyInto(objs);
	return objs;
  }

  // Returns the backing vector itself rather than a copy
  public Vector getComputerListVector(){
	return computerList;
  }

  public int getPortNumber()
  {
    return portId;
  }

  public void setPortNumber(int port)
  {
    portId = port;
  }

  public String getPortMacAddress()
  {
    return portMacAddress;
  }

  public void setPortMacAddress(String macAddr)
  {
    portMacAddress = macAddr;
  }
}
