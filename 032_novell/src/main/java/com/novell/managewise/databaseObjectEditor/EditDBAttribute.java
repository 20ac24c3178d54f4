package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * CORBA struct for one attribute change: the element id, the attribute name and the new value.
 * When it is marshalled, the fields go out in this order.
 */
public final class EditDBAttribute
{
  public long logicalElementId = (long)0;
  public String attributeName = null;
  public String updatedValue = null;

  public EditDBAttribute()
  {
  }

  /**
   * 
	 * @param _logicalElementId a <code>long</code> value
	 * @param _attributeName a <code>String</code> value
	 * @param _updatedValue a <code>String</code> value
  */
  public EditDBAttribute(long _logicalElementId, String _attributeName, String _updatedValue)
  {
    logicalElementId = _logicalElementId;
    attributeName = _attributeName;
    updatedValue = _updatedValue;
  }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Each call marshals this struct into a new Any and prints that Any.
        Any any = ORB.init().create_any();
        EditDBAttributeHelper.insert(any, this);
        return any.toString();
    }

} // class EditDBAttribute
