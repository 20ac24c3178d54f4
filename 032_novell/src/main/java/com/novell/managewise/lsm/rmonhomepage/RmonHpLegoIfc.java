package com.novell.managewise.lsm.rmonhomepage;

import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;

import java.util.Properties;

/**
 * The RMON home page's requests to the agent: sets up data definitions for the agent the
 * protocol properties reach and adds the data items they ask for.
 */
public class RmonHpLegoIfc implements RmonHpConstants {

    private Properties protocolProperties;

    RmonHpLegoIfc(Properties protocolProperties) {
        this.protocolProperties = protocolProperties;
    }

    /**
     * Points the definition at the agent, names its request and adds the listener its replies
     * go to.
     */
    void initTextDataDefinition(TextDataDefinition dd, String requestId, DataListener listener) {
        dd.setProtocolProperties(protocolProperties);
        dd.setRequestIdentifier(requestId);
        dd.addDataListener(listener);
    }

    /** Asks the definition for the agent's interface count (ifNumber.0). */
    void addInterfaceNumberDataItem(TextDataDefinition dd) {
        dd.setDataItem(new IntegerDataItem(new SnmpIdentifier(IF_NUMBER_OID, 1, 1)));
    }
}
