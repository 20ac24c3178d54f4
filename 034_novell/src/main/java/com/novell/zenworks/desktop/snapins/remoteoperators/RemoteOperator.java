package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.application.console.snapin.ObjectType;

/**
 * One directory object holding remote operator rights, with a privilege bit set and the source it
 * was read from.
 */
public class RemoteOperator implements RemoteOperatorSnapinConstants
{
 	String remOpName;
	String remOpClassName;
	int remOpPrivileges;
  	public int remoteOperatorSource = 0;

	/**
	*  constructs an instance of this class.
	*  Use this as the default constructor for this class
	*  @param remOpName name of the remote operator
	*  @param objType object type like user etc, stored in form objType.getName()
	*  @param privileges a integer value that defines the possible privileges this remote operator
    *    could have. this is takend at it's face value
	*  @param source a constant that indicates from
    *   where in NDS this remote operator was read
	*/
	public RemoteOperator(String remOpName, ObjectType objType, int privileges, int source)
	{
		this.remOpName = remOpName;
		this.remOpPrivileges = privileges;
		// objType must not be null. Only its name is kept.
		this.remOpClassName = objType.getName();
		this.remoteOperatorSource = source;
	}

    /**
     * returns true if the given object has the same name as
     * this remote operator name, else false
	 */

	public boolean equals(Object o)
	{
		String name = null;
        System.out.println("Within remote operator: " +(o == null ? null : o.getClass()));
		// Matches another RemoteOperator or a plain String by name. This lets a Vector's contains
		// or indexOf find an operator by its name string.
		if(o instanceof RemoteOperator)
			name = ((RemoteOperator)o).getName();
		else if(o instanceof String)
			name = (String)o;
		else
			return false;

		// The name comparison is case-sensitive.
		if(remOpName.equals(name))
			return true;
		return false;
	}

    /**
	 * returns a hash code based on the remote operator name
	 */
	public int hashCode()
	{
		return remOpName == null ? 0 : remOpName.hashCode();
	}

    /**
	 * gets the name of this remote operator
	 * @return  the remote operators name.
	 */
	public String getName()
	{
		return remOpName;
	}
 	/**
	 * Gets the privileges for this remote operator.
	 * @return  the remote operators privileges.
	 */
	public int getPrivileges()
	{
		return remOpPrivileges;
	}

    /**
	 * Gets the objecttype if this remote operator
	 * @return  the remote operators object type name.
	 */
	public String getType()
	{
		return remOpClassName;
  	}

	/**
	 * Sets or unsetsthe specified privileges
	 * @param privileges the privileges to set or reset
	 * @param set true indicates to set the privileges
    */
	public void setPrivileges(int privileges, boolean set)
	{
		// Setting ORs the bits in, and clearing ANDs with their complement. For example, 5 with 2
		// set gives 7, and 5 with 4 cleared gives 1.
		if (set)
		{
			remOpPrivileges = remOpPrivileges|privileges;
		}
      	else
			remOpPrivileges = remOpPrivileges&(~privileges);
	}

    /**
     * Returns the name, so lists and tables showing this object display the operator name.
     */
    public String toString()
	{
		return remOpName;
	}
}
