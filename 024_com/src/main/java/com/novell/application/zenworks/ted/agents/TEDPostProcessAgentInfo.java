package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDSubscriber;

import java.io.File;

/**
 * TEDPostProcessAgentInfo contains information that is used to
 * post process the distribution on the filesystem.
 */
public final class TEDPostProcessAgentInfo extends TEDAgentInfo
{
	/**
	 * Stored as given, with no null checks and no setters. getDistributionVersionDirectory returns
	 * distDir unchanged.
	 */
	private File distDir;
	private TEDDistribution distribution;
	private TEDSubscriber subscriber;

	/**
	 * Constructs a <code>TEDPostProcessAgentInfo</code> with the provided
	 * information.
	 *
	 * @param distDir directory containing the distribution
	 * @param distribution 
	 * @param subscriber 
	 */
	public TEDPostProcessAgentInfo(File distDir, TEDDistribution distribution, TEDSubscriber subscriber)
	{

		this.distDir = distDir;
		this.distribution = distribution;
		this.subscriber = subscriber;
	}


	/**
	 * Returns the directory containing the distribution
	 *
	 * @return the directory containing the distribution
	 */
	public File getDistributionVersionDirectory()
	{
		return this.distDir;
	}


	/**
	 * Returns the distribution info being distributed 
	 *
	 * @return TEDDistribution for this package
	 */
	public TEDDistribution getDistribution()
	{
		return this.distribution;
	}
	
	/**
	 * Returns the subscriber receiving the distribution
	 *
	 * @return TEDSubscriber for this package
	 */
	public TEDSubscriber getSubscriber()
	{
		return this.subscriber;
	}
}
