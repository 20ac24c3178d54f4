/*
 * Streamable holder for an EditUnnumberedLink reference in its public value field. _read replaces
 * value using EditUnnumberedLinkHelper.read, and _write and _type also delegate to that helper.
 */
package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EditUnnumberedLinkHolder
        implements Streamable
{
  /**
   * Stays null until it is set by a constructor or by _read, and _write marshals whatever it
   * currently holds.
   */
  public EditUnnumberedLink value = null;

  public EditUnnumberedLinkHolder ()
  {
  }

  public EditUnnumberedLinkHolder (EditUnnumberedLink initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = EditUnnumberedLinkHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    EditUnnumberedLinkHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return EditUnnumberedLinkHelper.type ();
  }

}
