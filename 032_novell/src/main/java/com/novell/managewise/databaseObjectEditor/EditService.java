package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * CORBA struct naming one service for one logical element. It is sent as a long long followed by a
 * wide string.
 */
public final class EditService
{
  public long logicalElementId = (long)0;
  public String serviceName = null;

  public EditService()
  {
  }

  /**
   * 
	 * @param _logicalElementId a <code>long</code> value
	 * @param _serviceName a <code>String</code> value
  */
  public EditService(long _logicalElementId, String _serviceName)
  {
    logicalElementId = _logicalElementId;
    serviceName = _serviceName;
  }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Each call marshals this struct into a new Any and prints that Any.
        Any any = ORB.init().create_any();
        EditServiceHelper.insert(any, this);
        return any.toString();
    }

} // class EditService
