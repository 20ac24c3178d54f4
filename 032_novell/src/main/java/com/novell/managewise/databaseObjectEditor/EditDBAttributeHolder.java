package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing an EditDBAttribute as an out or inout argument; value stays null until it is
 * set or read.
 */
public final class EditDBAttributeHolder implements Streamable
{
  public EditDBAttribute value = null;

  public EditDBAttributeHolder ()
  {
  }
  
  /**
   * 
	 * @param initialValue a <code>EditDBAttribute</code> value
  */
  public EditDBAttributeHolder (EditDBAttribute initialValue)
  {
    value = initialValue;
  }

  /**
   * 
	 * @param i a <code>InputStream</code> value
  */
  public void _read (InputStream i)
  {
    // _read replaces value with a newly built struct; it does not fill in the old one.
    value = EditDBAttributeHelper.read (i);
  }

  /**
   * 
	 * @param o a <code>OutputStream</code> value
  */
  public void _write (OutputStream o)
  {
    EditDBAttributeHelper.write (o, value);
  }

  /**
   * 
	 * @return a <code>TypeCode</code> value
  */
  public TypeCode _type ()
  {
    return EditDBAttributeHelper.type ();
  }

}
