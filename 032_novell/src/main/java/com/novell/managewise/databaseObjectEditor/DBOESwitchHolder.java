package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing a DBOESwitch as an out or inout argument; value stays null until it is set or
 * read.
 */
public final class DBOESwitchHolder implements Streamable
{
  public DBOESwitch value = null;

  public DBOESwitchHolder()
  {
  }

  /**
   * 
	 * @param initialValue a <code>DBOESwitch</code> value
  */
  public DBOESwitchHolder(DBOESwitch initialValue)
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
    value = DBOESwitchHelper.read(i);
  }

  /**
   * 
	 * @param o a <code>OutputStream</code> value
  */
  public void _write(OutputStream o)
  {
    DBOESwitchHelper.write(o, value);
  }

  /**
   * 
	 * @return a <code>TypeCode</code> value
  */
  public TypeCode _type()
  {
    return DBOESwitchHelper.type();
  }

}
