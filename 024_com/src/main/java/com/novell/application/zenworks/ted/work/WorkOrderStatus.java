/*
 * Holds a snapshot of one work order's state and renders part of it as a WOStatus XML element. The
 * manager sets active on statuses of running work orders before returning them.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.ted.net.RoutingSlip;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.net.InetAddress;
import java.text.DateFormat;
import java.util.Date;

import org.jdom.Element;

/**
 *	A structure returned for queries on WorkOrders held by the
 *	WorkOrderManager.
 *
 */
public class WorkOrderStatus {
	String agentName;
	public InetAddress destination;
	public InetAddress source;
	public String origDNSName;
	long heartBeat;
	long timeout;
	/**
	 * Queued work orders keep false.
	 */
	public boolean active = false;
	int retryCount;
	boolean shutdown = false;
	long at = 0;
	long of = 0;
	String workingDir;
	RoutingSlip routingSlip;
   int platformRestrictions;
   int priority;

	protected WorkOrderStatus() {
	}

	public Element toXML() {
		Element wos = new Element("WOStatus");

		// A null destination marks an incoming work order, reported by source host name, or by
		// origDNSName when source is also null.
		if (destination == null) {
			// incoming WO
			if (source == null) {
				TEDUtil.writeXML(wos, "IP", origDNSName);
			} else {
				TEDUtil.writeXML(wos, "IP", source.getHostName()); 
			}
			TEDUtil.writeXML(wos, "Incoming", true);
		} else {
			TEDUtil.writeXML(wos, "IP", destination.getHostName()); 
			TEDUtil.writeXML(wos, "Incoming", false);
		}
		
		// heartBeat is taken as epoch milliseconds and formatted in the default locale.
		String heartBeatStr = (DateFormat.getDateTimeInstance().
			format(new Date(this.heartBeat)));

		TEDUtil.writeXML(wos, "Active", active);
		TEDUtil.writeXML(wos, "HeartBeat", heartBeatStr);
		TEDUtil.writeXML(wos, "At", at);
		TEDUtil.writeXML(wos, "Of", of);
		TEDUtil.writeXML(wos, "Priority", priority);

		return wos;
	}
}
