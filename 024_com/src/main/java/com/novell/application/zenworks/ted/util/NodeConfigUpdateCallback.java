/*
 * Receives a NodeConfig and a success flag, and may throw FilePathException.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.application.zenworks.io.FilePathException;

public interface NodeConfigUpdateCallback
{
	public void nodeConfigUpdated(NodeConfig config, boolean success)
		throws FilePathException;

}
