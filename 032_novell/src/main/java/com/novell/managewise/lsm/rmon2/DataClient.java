package com.novell.managewise.lsm.rmon2;

/**
 * Is given the answers of an RMON2TreeDataProvider: the protocol directory tree read from the
 * agent, and the results of adding and removing a protocol. The error status is lego's (0 done,
 * 2 the table or entry was not found, 5 the agent did not answer, 6 another SNMP error).
 */
public interface DataClient
{
    public void handleTreeResponse(AgentNode rootNode, int errorStatus);

    public void handleAddResponse(AgentNode addedNode, int errorStatus);

    public void handleDeleteResponse(AgentNode deletedNode, int errorStatus);
}
