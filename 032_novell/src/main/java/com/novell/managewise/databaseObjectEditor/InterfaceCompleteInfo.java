/*
 * Pairs an InterfaceInfo with a ProtocolBinding; toString renders the pair by inserting it into a
 * fresh Any through InterfaceCompleteInfoHelper and returning that Any's text.
 */
package com.novell.managewise.databaseObjectEditor;

public final class InterfaceCompleteInfo
{
  public InterfaceInfo if1 = null;
  public ProtocolBinding b = null;

  public InterfaceCompleteInfo ()
  {
  } // ctor

  public InterfaceCompleteInfo (InterfaceInfo _if1, ProtocolBinding _b)
  {
    if1 = _if1;
    b = _b;
  } // ctor

  public String toString() {
      org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
      InterfaceCompleteInfoHelper.insert(any,this);
      return any.toString();
  }

} // class InterfaceCompleteInfo
