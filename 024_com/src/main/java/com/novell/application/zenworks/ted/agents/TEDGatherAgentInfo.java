package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;

import java.io.File;

/**
 * TEDGatherAgentInfo contains information that is used to gather the
 * files that are sent with the distribution.
 */
public final class TEDGatherAgentInfo extends TEDAgentInfo
{
	/**
	 * Package-private, so classes in this package can read and change these fields directly,
	 * bypassing the getters. Values are stored as given, with no null checks.
	 */
	File oldFile;
	File newFile;
	TEDDistributor distributor;
	TEDDistribution distribution;

	/**
	 * Constructs a <code>TEDGatherAgentInfo</code> with the provided
	 * information.
	 *
	 * @param oldFile contains the compressed old version of the distribution
	 * @param newFile contains the compressed new version of the distribution
	 * @param distribution 
	 * @param distributor to use to retrieve additional information
	 */
	public TEDGatherAgentInfo(File oldFile, File newFile, TEDDistribution distribution, TEDDistributor distributor)
	{

		this.oldFile = oldFile;
		this.newFile = newFile;
		this.distributor = distributor;
		this.distribution = distribution;
	}


	/**
	 * Returns the file containing the old version of the distribution.
	 *
	 * @return the file containing the old version of the distribution
	 */
	public File getOldFile()
	{

		return this.oldFile;
	}


	/**
	 * Returns the file to contain the new version of the distribution
	 *
	 * @return the file to contain the new version of the distribution
	 */
	public File getNewFile()
	{

		// TEDGatherAgent.makeDistributionAvailable renames the parent directory of this file.
		return this.newFile;
	}


	/**
	 * @return TEDDistributor that is associated with this agent
	 */
	public TEDDistributor getDistributor()
	{
		return this.distributor;
	}
	
	/**
	 * @return TEDDistribution that is associated with this agent
	 */
	public TEDDistribution getDistribution()
	{
			
		return this.distribution;
	}
	
}
