/*
 * Carries one interface record: an index and an operational status as ints, plus five descriptive
 * strings. toString inserts the object into a fresh Any through InterfaceInfoHelper and returns
 * that Any's text, so the output follows the struct layout the helper defines.
 */
package com.novell.managewise.databaseObjectEditor;

public final class InterfaceInfo
{
  public int ifIndex = 0;
  public String ifType = null;
  public String macAddress = null;
  public String interfaceMTU = null;
  public String ifSpeed = null;
  public int opStatus = 0;
  public String sysDesc = null;

  public InterfaceInfo ()
  {
  } // ctor

  public InterfaceInfo (int _ifIndex, String _ifType, String _macAddress, String _interfaceMTU, String _ifSpeed, int _opStatus, String _sysDesc)
  {
    ifIndex = _ifIndex;
    ifType = _ifType;
    macAddress = _macAddress;
    interfaceMTU = _interfaceMTU;
    ifSpeed = _ifSpeed;
    opStatus = _opStatus;
    sysDesc = _sysDesc;
  } // ctor

  public String toString() {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    InterfaceInfoHelper.insert(any,this);
    return any.toString();
  }

} // class InterfaceInfo
