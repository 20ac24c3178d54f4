/*
 * Status snapshot of a distribution work order: DistributionWorkOrder.getStatus builds it from the
 * general status, fills the package-private distribution fields, and toXML appends them to the
 * inherited XML.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.ted.util.TEDUtil;

import org.jdom.Element;



public final class DistributionWorkOrderStatus extends WorkOrderStatus 
{
	String distributionDN;
	
	String channelDN;
	
	long version;
	
	boolean extractImmediately;

	

	protected DistributionWorkOrderStatus(WorkOrderStatus status)
	{
		// Copies the general fields one by one from the given status; the distribution fields are
		// left for the caller to set.
		this.destination = status.destination;
		this.origDNSName = status.origDNSName;
		this.heartBeat = status.heartBeat;
		this.at = status.at;
		this.of = status.of;
		this.priority = status.priority;
	}
	
	public Element toXML()
	{
		Element e = super.toXML();
		TEDUtil.writeXML(e, "DistributionDN", distributionDN);
		TEDUtil.writeXML(e, "ChannelDN", channelDN);
		TEDUtil.writeXML(e, "Version", version);
		TEDUtil.writeXML(e, "ExtractImmediately", extractImmediately);
		return e;
	}
	
}
