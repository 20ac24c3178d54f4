package com.novell.application.zenworks.ted.agents.cpk;

import java.util.ListResourceBundle;

/**
 * Texts of the software package agent's page (TEDCPKAgentRes).
 */
public class TEDCPKAgentResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{"cpkAgentNameKey", "Server Software Package"},
		{"softwarePackagesHeaderKey", "Software packages"},
		{"addKey", "&Add..."},
		{"deleteKey", "&Delete"},
		{"upKey", "&Up"},
		{"downKey", "D&own"},
		{"agentSpecifiedWithNothingInIt", "The software package agent has no packages to distribute."},
		{"unableToReadAgentData", "Unable to read the software package agent's data of the distribution."},
		{"unableToBrowseDistributorCaptionKey", "Error browsing Distributor"},
		{"unableToBrowseKey", "Unable to browse the Distributor file system for the following reason:"},
		{"xmlrpcURLNotDefinedInDistributorKey", "The network address for the Distributor is not defined correctly in the directory."},
	};
}
