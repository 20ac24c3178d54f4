package com.novell.application.zenworks.invagent;

import java.util.Vector;

/**
 * A named operation of the inventory agent: the agent looks a handler up by the operation's
 * name (readScanPolicy, readScanInputs, writeScanOutput) and runs it with the call's arguments.
 */
public interface InvAgentHandler
{
	public Object execute(String name, Vector args) throws Exception;
}
