/*
 * A work order that names one distribution to clean up and carries no data stream, since all four
 * transfer hooks are empty. The name is added to the queue ID, forms the unique ID after the
 * prefix DC, and is stored in XML under CleanupDistribution/DistributionName.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.security.cert.IPCertificate;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.NodeConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.jdom.Element;

public class CleanUpDistributionWorkOrder extends WorkOrder {

    private String distributionName;

    /**
     * Used before parseXML, which then fills in distributionName.
     */
    public CleanUpDistributionWorkOrder() {
    }

    public CleanUpDistributionWorkOrder(WorkOrderInfo woinfo, String distName) {
        super(woinfo);
        distributionName = distName;
    }

    public String getQueueID() {
        // Appending the name gives each distribution its own queue ID under the base ID.
        return (new StringBuffer()).append(super.getQueueID()).append(distributionName).toString();
    }

    protected void writeXML(Element output)
        throws IOException, WorkOrderException {
        super.writeXML(output);
        Element control = new Element("CleanupDistribution");
        output.addContent(control);
        Element distName = new Element("DistributionName");
        distName.setText(distributionName);
        control.addContent(distName);
    }

    protected void parseXML(Element input)
        throws WorkOrderException {
        super.parseXML(input);
        Element control = input.getChild("CleanupDistribution");
        distributionName = control.getChildText("DistributionName");
    }

    public boolean forwardImmediately() {
        return true;
    }

    public void processIn(InputStream inStream, OutputStream outStream)
        throws WorkOrderException {
    }

    public void processOut(InputStream inStream, OutputStream outStream)
        throws WorkOrderException {
    }

    public void initProcessIn(NodeConfig config) {
    }

    public void postProcessIn() {
    }

    public String getUniqueID() {
        return (new StringBuffer()).append("DC").append(distributionName).toString();
    }

    public final boolean useProxies() {
        return true;
    }

    /**
     * Looks up the certificate by the originating node's DNS name, with proxies allowed, which
     * matches useProxies.
     */
    public IPCertificate getVerificationCert(SecurityEngine secEngine) {
        boolean useProxy = true;
        return secEngine.getCertificate(getOriginatingDNSName(), useProxy);
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("Cleanup Distribution Working Dir, Distribution = ");
        buf.append(distributionName);
        return buf.toString();
    }

    public String getDistributionName() {
        return distributionName;
    }
}
