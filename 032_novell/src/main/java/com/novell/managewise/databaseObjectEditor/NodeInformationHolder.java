/*
 * Lets a NodeInformation be passed as an out or inout argument; _read fills the value field and
 * _write sends it through NodeInformationHelper, which also supplies _type.
 */
package com.novell.managewise.databaseObjectEditor;

public final class NodeInformationHolder	implements org.omg.CORBA.portable.Streamable
{
  public NodeInformation value = null;

  public NodeInformationHolder ()
  {
  }

  public NodeInformationHolder (NodeInformation initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = NodeInformationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NodeInformationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return NodeInformationHelper.type ();
  }

}
