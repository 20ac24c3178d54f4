package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.ted.net.RoutingSlip;

import java.net.InetAddress;

/**
 *	This class contains all the information required for a WorkOrder that
 *	agents need to read and use to process the WorkOrder on the destination
 *	TED.
 *
 */
public class WorkOrderInfo {
	/**	 Specifies whether encryption will be used for the output */
	public boolean encrypted = false;

	/**
	 * Specifies whether we are going to receive a log file from the destination.
	 */
	public boolean distributorLog = false;

	/**
	 * Name of the output agent plugin, set from the constructor's name argument.
	 */
	public String agentName;

	public InetAddress destination;

	/** The port of the destination, this is needed by the SubscriberAgent. */
	public int destPort;

	public RoutingSlip routingSlip;

	/** The directory on the Distributor where the work order is assembled. */
	public String workingDir;

   /**
    * The LDAP domain of the server that created this workorder.
    */
   public String domain;

   /**
    * Platform restrictions for filenames, output, etc.
    */
   public int platformRestrictions;
   
   /**
    * The expiration time.
    */
   public long expirationTime;

   /**
    * The priority of the workorder.
    */
   public int priority;
   
   /**
   * The constructor with all parameters.
   * @param name The name of the output agent plugin to use.
   * @param workingDir The working directory containing the contents of the
   *	workorder.
   * @param destination The IP address of the destination.
   * @param destPort The port of the destination, this is needed by the 
   *	SubscriberAgent.
   * @param routingSlip The routing slip describing how this workorder is to
   *	be processed on the destination.
   * @param expirationTime The expiration time.
   * @param priority The priority of the workorder.
   * @param domain The LDAP domain of the server that created this workorder.
   */
	public WorkOrderInfo(String name, String workingDir, InetAddress destination, int destPort, RoutingSlip routingSlip, int platformRestrictions, long expirationTime, int priority, String domain) {
		// The constructor leaves encrypted and distributorLog at false; callers that need them
		// must set them after construction.
		this.workingDir = workingDir;
		this.agentName = name;
		this.destination = destination;
		this.destPort = destPort;
		// The routing slip is stored as given, so changes the caller makes to it afterwards are
		// seen here.
		this.routingSlip = routingSlip;
		this.platformRestrictions = platformRestrictions;
		this.expirationTime = expirationTime;
		this.priority = priority;
		this.domain = domain;
	}
}
