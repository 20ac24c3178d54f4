package com.novell.managewise.lsm.hosttopn;

import java.util.Vector;

/**
 * Told by a host top-N session (HostTopNUtility) of its reports and of what failed: each report
 * as a Vector of HostandRate, ranked as the agent gave them; the SNMP error status of a control
 * row that could not be made, of a failed read or set; and that the agent granted no rows.
 */
public interface TopNClientInterface
{
    public void topNReportAvailable(Vector hostRateEntries);

    public void controlRowCreationError(int errorStatus);

    public void snmpGetOperationError(int errorStatus);

    public void snmpSetOperationError(int errorStatus);

    public void ZeroGrantedSize();
}
