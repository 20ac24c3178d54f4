package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing a DBOEServer as an out or inout argument; value stays null until it is set or
 * read.
 */
public final class DBOEServerHolder implements Streamable
{
  public DBOEServer value = null;

  public DBOEServerHolder()
  {
  }

  /**
   * 
	 * @param initialValue a <code>DBOEServer</code> value
  */
  public DBOEServerHolder(DBOEServer initialValue)
  {
    value = initialValue;
  }

  /**
   * 
	 * @param i a <code>InputStream</code> value
  */
  public void _read(InputStream i)
  {
    // Read goes through the helper, which wraps the reference without a remote type check.
    value = DBOEServerHelper.read(i);
  }

  /**
   * 
	 * @param o a <code>OutputStream</code> value
  */
  public void _write(OutputStream o)
  {
    DBOEServerHelper.write(o, value);
  }

  /**
   * 
	 * @return a <code>TypeCode</code> value
  */
  public TypeCode _type()
  {
    return DBOEServerHelper.type();
  }

}
