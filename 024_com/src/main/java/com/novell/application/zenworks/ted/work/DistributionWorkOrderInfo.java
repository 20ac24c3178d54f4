/*
 * Parameter holder for distribution work order and reply constructors: the common values go to
 * WorkOrderInfo, and the DN, channel DN, version and extract flag are public fields those
 * constructors read directly.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.ted.net.RoutingSlip;

import java.net.InetAddress;

public class DistributionWorkOrderInfo extends WorkOrderInfo
{
    public String channelDN;
    public String distributionDN;
	public boolean extractImmediately;
	
    /**
     * Becomes distributionVersion in DistributionWorkOrder and version in DistributionReply.
     */
    public long version;

	public DistributionWorkOrderInfo(
        String domain,
        String origDNSName,
        InetAddress originator,
        int hops,
        RoutingSlip rs,
        int priority,
        long heartBeat,
        int sequenceNumber,
        String distributionDN,
        boolean extractImmediately,
        String channelDN,
        long version,
        String replyQueueID)
	{
		super(domain, origDNSName, originator, hops, rs, priority, heartBeat,
				sequenceNumber, replyQueueID);
        this.distributionDN = distributionDN;
		this.extractImmediately = extractImmediately;
		this.version = version;
        this.channelDN = channelDN;
	}
}
