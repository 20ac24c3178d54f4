package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.application.console.snapin.ObjectType;

/*
 * This class is a representation of the CN attribute of Remote Operators.
 * This class also holds additional internal details of the intersection of
 * the operator along with his privileges.
 */

public class RemoteOperator implements RemoteOperatorSnapinConstants
{
	/*************************************************
	 *                class members                  *
	 *************************************************/
	String remOpName;
	/**
	 * Bit mask built from RC, FT, RV, RE and RW.
	 */
	int remOpPrivileges;
	String remOpClassName;

	/**
	 * Either FROM_NDS or FROM_USER. Until the constructor sets it, 0 means neither.
	 */
	public int remoteOperatorSource = 0;

	/********************************************
	 * function: RemoteOperator
	 *    @param :   opName: Operator Name
	 *    @param :   opType: ObjectType of Operator
	 *    @param :   privileges: the rights that will be granted
	 *    @param :   source: either FROM_NDS or FROM_USER
	 ********************************************/
	public RemoteOperator(String opName, ObjectType opType, int privileges, int source)
	{ 
		remOpName = opName;
		remOpPrivileges = privileges;
		remOpClassName = opType.getName();
		remoteOperatorSource = source;
	}

	/**********************************************
	 * function: getName 
	 * gets the object name of the remote * operator
	 **********************************************/
	public String getName()
	{
		return remOpName;
	}

	public String getType()
	{
		return remOpClassName;
	}

	/********************************************
	 * function: getPrivileges * gets the privileges or rights that * this
	 * operator has on this remote workstation
	 ********************************************/
	public int getPrivileges()
	{
		return remOpPrivileges;
	}

	/********************************************
	 *     function:   setPrivileges * Adds or removes privileges on this
	 *     remote operator
	 *     @param:   - privs : the privilege to remove or add
	 *     @param:   - orAdd: if true add, if false remove
	 ********************************************/
	public void setPrivileges(int privs, boolean orAdd)
	{
		if(orAdd)
		{
			remOpPrivileges |= privs;
		}
		else
		{
			remOpPrivileges &= ~privs;
		}
	}

	/********************************************
	 * function: equals * returns true if the object is equal to this object
	 ********************************************/
	public boolean equals(Object obj)
	{
		String nameToCompare = null;

		System.out.println("Within remote operator: " + (obj == null ? null : obj.getClass()));
		if(obj instanceof RemoteOperator)
			nameToCompare = ((RemoteOperator)obj).getName();
		else if(obj instanceof String)
			nameToCompare = (String)obj;
		else
			return false;

		if(remOpName.equals(nameToCompare))
			return true;
		else
			return false;
	}

	/********************************************
	 * function: hashCode * returns a hash code based on the operator name
	 ********************************************/
	public int hashCode()
	{
		return remOpName == null ? 0 : remOpName.hashCode();
	}

	/********************************************
	 * function: toString * @return: returns the name of the operator
	 ********************************************/
	public String toString()
	{
		return remOpName;
	}
}
