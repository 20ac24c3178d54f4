package com.novell.managewise.maps.atlasdb;

import java.io.Serializable;

/** This class holds one service a computer hosts: the service's id, the id and name of its class
 *  and its name (the fields of HostedServiceHelper's type, in that order).
 */
public class HostedService
					implements Serializable
{
	private long id;
	private long classId;
	private String className;
	private String name;

	public HostedService(long id, long classId, String className, String name)
	{
		this.id = id;
		this.classId = classId;
		this.className = className;
		this.name = name;
	}

	/** This method returns the id of the service (the node editor deletes services by it)
	  @return id returns a long
	  */
	public long getId()
	{
		return id;
	}

	/** This method returns the class name of the service, e.g. CIM_TCPProtocolService
	  @return className returns a String
	  */
	public String getClassName()
	{
		return className;
	}

	/** This method returns the name of the service
	  @return name returns a String
	  */
	public String getName()
	{
		return name;
	}

	/** The name of the service, as a computer's attributes list it */
	public String toString()
	{
		return name;
	}
}
