/*
 * Base for work orders that describe one version of a distribution, adding its DN, version,
 * channel DN and extract-immediately flag to the inherited configuration work order. These values
 * come from a DistributionWorkOrderInfo or from another order through the copy constructor, travel
 * as a DistributionWO XML element through writeXML and parseXML, and feed the IDs, the transfer
 * file path and the status snapshot built here. Subclasses supply getV2WorkOrder.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.security.cert.IPCertificate;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.File;
import java.io.IOException;

import org.jdom.Element;

public abstract class DistributionWorkOrder extends ConfigurationWorkOrder {
	public int getVersionsToKeep() {
		return versionsToKeep;
	}

	public boolean cleanUp() {
		return false;
	}

	protected String distributionDN;
	protected boolean extractImmediately = false;
	protected long distributionVersion;
	protected String channelName;
	protected int versionsToKeep;

	static final long serialVersionUID = -5320471056030274726L;

	private static final int BAD_ENCODE = 1;

	protected DistributionWorkOrder() {
	}

	/**
	 * Package-private copy constructor; the distribution fields are copied after the inherited
	 * ones.
	 */
	DistributionWorkOrder(DistributionWorkOrder distributionWorkOrder)
	{
		super(distributionWorkOrder);
		this.distributionDN = distributionWorkOrder.distributionDN;
		this.extractImmediately = distributionWorkOrder.extractImmediately;
		this.distributionVersion = distributionWorkOrder.distributionVersion;
		this.channelName = distributionWorkOrder.channelName;

	}
	protected DistributionWorkOrder(DistributionWorkOrderInfo woInfo)
	  throws WorkOrderException
	{
		super(woInfo);
		distributionDN = woInfo.distributionDN;
		extractImmediately = woInfo.extractImmediately;
		distributionVersion = woInfo.version;
		channelName = woInfo.channelDN;
	}

	protected void writeXML(Element e)
	  throws IOException, WorkOrderException
	{
		super.writeXML(e);
		
		Element dw = new Element("DistributionWO");
		e.addContent(dw);
		Element distributionDNElement = new Element("DN");
		distributionDNElement.setText(distributionDN);
		dw.addContent(distributionDNElement);

		Element ver = new Element("Version");
		ver.setText(Long.toString(distributionVersion));
		dw.addContent(ver);

		Element channelElement = new Element("ChannelDN");
		channelElement.setText(channelName);
		dw.addContent(channelElement);

		// Written as the text True or False for parseXML to read back.
		if (!extractImmediately) {
			Element extractImm = new Element("ExtractImmediately");
			extractImm.setText("False");
			dw.addContent(extractImm);
		} else {
			Element extractImm = new Element("ExtractImmediately");
			extractImm.setText("True");
			dw.addContent(extractImm);
		}
	}

	protected void parseXML(Element e)
	  throws WorkOrderException
	{
		super.parseXML(e);

		Element dw = e.getChild("DistributionWO");
		distributionDN = dw.getChildText("DN");
		distributionVersion = Long.parseLong(dw.getChildText("Version"));
		channelName = dw.getChildText("ChannelDN");
		String obj = dw.getChildText("ExtractImmediately");
		// Only a missing element or the exact text False gives false; any other text, e.g. True or
		// false in lower case, gives true.
		if (obj != null && !obj.equals("False")) {
			extractImmediately = true;
		} else {
			extractImmediately = false;
		}
	}

	public String toString() {

		StringBuffer sb = new StringBuffer();
		// e.g. domain D, DN cn=X and version 4 give D/cn=X 4.
		sb.append(getDomain()).append("/").append(distributionDN).append(" ")
				.append(distributionVersion);

		return sb.toString();
	}

	public String getDistributionDN() {
		return distributionDN;
	}

	public long getDistributionVersion() {
		return distributionVersion;
	}

	public String getChannelDN() {
		return channelName;
	}


	public boolean getExtractImmediately() {
		return extractImmediately;
	}

	public String getUniqueID() {
		// Joined without separators, e.g. D, cn=X and 4 give Dcn=X4.
		return getDomain()+ distributionDN + distributionVersion;
	}
	
	public String getQueueID() {
		// Unlike the unique ID, this also appends the channel DN, after the inherited queue ID.
		return super.getQueueID() + distributionDN + distributionVersion
				+ channelName;
	}
	public File getTransferFile() throws IOException {
		return TEDUtil.getDistributionFile(workingDir, getDomain(), distributionDN, distributionVersion);
	}

	public IPCertificate getVerificationCert(SecurityEngine se) {
		// Checked against the certificate of the originating host.
		return se.getCertificate(getOriginatingDNSName(), true);
	}
	
	public WorkOrderStatus getStatus(){
		// Wraps the inherited status and fills the package-private fields that
		// DistributionWorkOrderStatus.toXML writes.
		DistributionWorkOrderStatus dwos = new DistributionWorkOrderStatus(super.getStatus());
		dwos.distributionDN = distributionDN;
		dwos.channelDN = channelName;
		dwos.version = distributionVersion;
		dwos.extractImmediately = extractImmediately;
		return dwos;
	}
	
	public abstract DistributionWorkOrder getV2WorkOrder();
	
	public Object clone()
	{
		return super.clone();
	}
}
