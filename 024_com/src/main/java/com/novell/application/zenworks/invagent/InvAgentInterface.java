/*
 * Declares the operations an inventory agent implements: running a scan, reading inputs, policy
 * and settings as Hashtables, and writing intermediate and final output, each able to throw.
 */
package com.novell.application.zenworks.invagent;

import java.util.Hashtable;

public interface InvAgentInterface
{
	public boolean doScan()
		throws Exception;

	public Hashtable readScanInputs()
		throws Exception;

	public Hashtable readScanPolicy()
		throws Exception;

	public Hashtable readScanSettings()
		throws Exception;

	public boolean writeScanIntermediate()
		throws Exception;

	public boolean writeScanOutput()
		throws Exception;
}
