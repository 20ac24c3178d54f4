/*
 * Carries the network details of one node as seven strings, from its address and MAC through
 * interface type and speed to network type and subnet mask. toString inserts the object into a new
 * Any via NodeInformationHelper and returns that Any's text, so the output follows that helper's
 * layout.
 */
package com.novell.managewise.databaseObjectEditor;

public final class NodeInformation
{
  public String networkAddress = null;
  public String macAddress = null;
  public String networkNumber = null;
  public String interfaceType = null;
  public String interfaceSpeed = null;
  public String networkType = null;
  public String subnetMask = null;

  public NodeInformation ()
  {
  } // ctor

  public NodeInformation (String _networkAddress, String _macAddress, String _networkNumber, String _interfaceType, String _interfaceSpeed, String _networkType, String _subnetMask)
  {
    networkAddress = _networkAddress;
    macAddress = _macAddress;
    networkNumber = _networkNumber;
    interfaceType = _interfaceType;
    interfaceSpeed = _interfaceSpeed;
    networkType = _networkType;
    subnetMask = _subnetMask;
  } // ctor

  public String toString() {
      org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
      NodeInformationHelper.insert(any,this);
      return any.toString();
  }

} // class NodeInformation
