/*
 * Streamable wrapper that lets a ConsoleIOMessage travel as a CORBA out or inout value; reading,
 * writing and the TypeCode are all delegated to ConsoleIOMessageHelper.
 */
package com.novell.application.zenworks.services.console;

final public class ConsoleIOMessageHolder
    implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced on each _read; null until it is set by the constructor or a read.
   */
  public com.novell.application.zenworks.services.console.ConsoleIOMessage value;

  public ConsoleIOMessageHolder ()
  {
  }

  public ConsoleIOMessageHolder (com.novell.application.zenworks.services.console.ConsoleIOMessage initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.novell.application.zenworks.services.console.ConsoleIOMessageHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.novell.application.zenworks.services.console.ConsoleIOMessageHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.novell.application.zenworks.services.console.ConsoleIOMessageHelper.type ();
  }

}
