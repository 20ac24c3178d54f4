// Stand-in for com.novell.managewise.am.snmp.api.AMSNMPTrapAgentSubscriber (no file of the project holds the
// package): a client of the SNMP trap agent, told of each trap the domain's injector took.
package com.novell.managewise.am.snmp.api;

import com.novell.managewise.am.snmp.base.SNMPData;

public interface AMSNMPTrapAgentSubscriber
{
    public void notifySNMPData(SNMPData snmpData);
}
