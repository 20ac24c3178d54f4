/*
 * Base for work orders that carry a list of configuration entries, each a DNS name with a
 * revision, kept in parallel arrays at the same index. Callers size the arrays with
 * initConfigurationPairs and then fill them with putConfigurationPair. writeXML writes one
 * ConfigPair element per entry, and parseXML rebuilds the names and revisions from those elements.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.ted.util.ConfigurationPair;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.jdom.Element;

public abstract class ConfigurationWorkOrder extends WorkOrder {

    static final long serialVersionUID = 6081503322264590648L;
    /**
     * Marked transient, so Java serialization keeps only the revisions and hash codes.
     */
    protected transient String dnsNames[];
    protected long revisions[];
    protected int hashCodes[];

    protected ConfigurationWorkOrder() {
    }

    ConfigurationWorkOrder(ConfigurationWorkOrder confwo) {
        super(confwo);
    }

    protected ConfigurationWorkOrder(WorkOrderInfo woi)
        throws WorkOrderException {
        super(woi);
    }

    /**
     * Must run before putConfigurationPair and writeXML. Hash codes are kept only if sendV2Mode is
     * set when this runs; otherwise hashCodes is null.
     */
    public void initConfigurationPairs(int num) {
        dnsNames = new String[num];
        revisions = new long[num];
        if(sendV2Mode)
            hashCodes = new int[num];
        else
            hashCodes = null;
    }

    public void putConfigurationPair(int idx, ConfigurationPair pair)
        throws UnknownHostException {
        dnsNames[idx] = pair.dnsAddress;
        revisions[idx] = pair.rev;
        if(hashCodes != null)
            hashCodes[idx] = InetAddress.getByName(pair.dnsAddress).hashCode();
    }

    protected void writeXML(Element output)
        throws IOException, WorkOrderException {
        super.writeXML(output);
        if(dnsNames == null)
            throw new WorkOrderException(false, new Exception("Configuration information was never initialized."));
        for(int i = 0; i < dnsNames.length; i++)
        {
            Element pair = new Element("ConfigPair");
            output.addContent(pair);
            Element attr = new Element("DNS");
            attr.setText(dnsNames[i]);
            pair.addContent(attr);
            attr = new Element("Rev");
            // Hash codes are not written, so a parsed order holds only names and revisions.
            attr.setText(Long.toString(revisions[i]));
            pair.addContent(attr);
        }

    }

    protected void parseXML(Element input)
        throws WorkOrderException {
        super.parseXML(input);
        List pairs = input.getChildren("ConfigPair");
        int size = pairs.size();
        dnsNames = new String[size];
        revisions = new long[size];
        for(int i = 0; i < size; i++)
        {
            Element pair = (Element)pairs.get(i);
            dnsNames[i] = pair.getChildText("DNS");
            revisions[i] = Long.parseLong(pair.getChildText("Rev"));
        }

    }

    public long getRevision(int idx) {
        return revisions[idx];
    }

    public int getHashCode(int idx) {
        return hashCodes[idx];
    }

    public String getDNSName(int idx) {
        return dnsNames[idx];
    }

    public int getConfigurationPairs() {
        // The entry count comes from revisions, which both initConfigurationPairs and parseXML
        // size.
        return revisions.length;
    }

    public Object clone() {
        return (ConfigurationWorkOrder)super.clone();
    }
}
