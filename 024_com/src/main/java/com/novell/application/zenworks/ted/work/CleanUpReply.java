/*
 * A reply that carries a distribution DN and an integer cleanup status. Both values are written
 * under a CleanUpReply element and read back by parseXML. The transfer hooks do nothing. Unlike
 * the cleanup order, it returns false from useProxies and looks up its certificate by the
 * destination host.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.security.cert.IPCertificate;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.NodeConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.jdom.Element;

public class CleanUpReply extends WorkOrder implements Reply {

    /**
     * The only status code named here; any other int is stored and sent as it is.
     */
    public static final int SUCCESSFUL = 0;
    private String distributionDN;
    private int cleanUpStatus;

    public CleanUpReply() {
    }

    public CleanUpReply(WorkOrderInfo senderWoi, String distributionDN, int status) {
        super(senderWoi);
        this.distributionDN = distributionDN;
        cleanUpStatus = status;
    }

    public String getQueueID() {
        return (new StringBuffer()).append(super.getQueueID()).append(distributionDN).toString();
    }

    protected void writeXML(Element output)
        throws IOException, WorkOrderException {
        super.writeXML(output);
        Element reply = new Element("CleanUpReply");
        output.addContent(reply);
        Element child = new Element("DistributionName");
        child.setText(distributionDN);
        reply.addContent(child);
        child = new Element("CleanUpStatus");
        // The status is sent as decimal text.
        child.setText(Integer.toString(cleanUpStatus));
        reply.addContent(child);
    }

    protected void parseXML(Element input)
        throws WorkOrderException {
        super.parseXML(input);
        // The parameter is reassigned to the CleanUpReply child, so the two reads below look
        // inside that child.
        input = input.getChild("CleanUpReply");
        distributionDN = input.getChildText("DistributionName");
        // Integer.parseInt throws NumberFormatException if CleanUpStatus is missing or is not a
        // number.
        cleanUpStatus = Integer.parseInt(input.getChildText("CleanUpStatus"));
    }

    public boolean useProxies() {
        return false;
    }

    public void processIn(InputStream inStream, OutputStream outStream)
        throws IOException, WorkOrderException {
    }

    public void processOut(InputStream inStream, OutputStream outStream)
        throws IOException, WorkOrderException {
    }

    public void initProcessIn(NodeConfig config)
        throws IOException, WorkOrderException {
    }

    public void postProcessIn()
        throws IOException, WorkOrderException {
    }

    public String getUniqueID() {
        // The DCR~ prefix differs from the DC prefix that cleanup orders use.
        return (new StringBuffer()).append("DCR~").append(distributionDN).toString();
    }

    public final IPCertificate getVerificationCert(SecurityEngine secEngine) {
        // Looks up the certificate by the destination host name and passes true for the proxy
        // flag.
        return secEngine.getCertificate(destination.getHostName(), true);
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("Cleanup Distribution Reply, Distribution = ");
        buf.append(distributionDN);
        return buf.toString();
    }

    public String getDistributionDN() {
        return distributionDN;
    }

    public void setDistributionDN(String distributionDN) {
        this.distributionDN = distributionDN;
    }

    public int getCleanUpStatus() {
        return cleanUpStatus;
    }

    public void setStatus(int status) {
        cleanUpStatus = status;
    }
}
