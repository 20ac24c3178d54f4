package com.novell.managewise.lsm.rmonhomepage;

import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataIdentifier;
import com.novell.managewise.lego.SNMPProperties;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.Address;

import java.util.Properties;

/**
 * Controller of the RMON home page: the agent's addresses and status texts, its request errors
 * and the status bar.
 */
public class RmonHpController implements RmonHpConstants {

    private Properties protocolProperties;
    private StatusBar statusBar;
    private NodeInfoPanelData nodeInfo;

    RmonHpController(Properties protocolProperties, StatusBar statusBar) {
        this.protocolProperties = protocolProperties;
        this.statusBar = statusBar;
    }

    void setNodeInfoPanelData(NodeInfoPanelData nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    /**
     * The address the agent is reached at, as an IP (0) or IPX (1) address by the transport its
     * SNMP settings name; null when they name none.
     */
    Address[] getNetworkAddresses() {
        SNMPProperties p = new SNMPProperties(protocolProperties);
        if (p.getTargetAddress() == null)
            return null;
        int protocol = "IPX".equalsIgnoreCase(p.getTransportProtocol()) ? 1 : 0;
        return new Address[] { new Address(p.getTargetAddress(), protocol) };
    }

    /** Shows the text after the status prefix. */
    void updateStatusBar(String text) {
        statusBar.setText(Rmonhp.resourceBundle.getString("RMONHP_STATUS_PREFIX") + text);
    }

    /** The agent's status as text: 0 (it answers) up, else not reachable. */
    String getStatusAsString(int status) {
        if (status == 0)
            return Rmonhp.resourceBundle.getString("RMONHP_AGENT_UP");
        return LSMUtilities.getErrorString("SB_AGENT_NOT_REACHABLE");
    }

    /**
     * A request that failed: the agent's status shows it and the status bar gives the error.
     */
    void handleLegoErrors(int type, DataDefinition dd) {
        Rmonhp.tracer.out(LSMUtilities.TRACER_DEBUG, "lego error " + type + " on " + dd.getRequestIdentifier());
        if (nodeInfo != null)
            nodeInfo.setRmonStatus(type);
        updateStatusBar(DataIdentifier.getErrorMessage(type));
    }
}
