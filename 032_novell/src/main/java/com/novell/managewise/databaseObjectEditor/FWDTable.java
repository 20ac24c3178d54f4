package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * CORBA struct for one forwarding table row: the port number, the status and the MAC address as a
 * string. The ints default to 0 and the address to null.
 */
public final class FWDTable
{
  public int portNumber = 0;
  public int status = 0;
  public String macAddress = null;

  public FWDTable()
  {
  }

  /**
   * 
	 * @param _portNumber an <code>int</code> value
	 * @param _status an <code>int</code> value
	 * @param _macAddress a <code>String</code> value
  */
  public FWDTable(int _portNumber, int _status, String _macAddress)
  {
    portNumber = _portNumber;
    status = _status;
    macAddress = _macAddress;
  }
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Each call marshals this row into a new Any through FWDTableHelper.
        Any any = ORB.init().create_any();
        FWDTableHelper.insert(any, this);
        return any.toString();
    }
} // class FWDTable
