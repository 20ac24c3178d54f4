package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.File;

/**
 * Subclasses supply the sequential gather and extract agents. The final getters make every caller
 * of getGatherAgent and getExtractAgent receive them.
 */
public abstract class TEDSequentialAgent extends TEDAgent
{
	/**
	 * Returns the gather agent associated with this sequential agent. Gather
	 * agents return a TEDGatherAgent but instead we return a
	 * TEDSequentialGatherAgent to stress that this agent is used as part of a
	 * sequential distribution.
	 *
	 * @return the gather agent for this sequential agent
	 */
	public final TEDGatherAgent getGatherAgent(TEDGatherAgentInfo info)
	{
		// Final, so a subclass cannot return a gather agent that is not sequential.
		return getSequentialGatherAgent(info);
	}


	/**
	 *  Same as getGatherAgent() except we return a TEDSequentialGatherAgent
	 *  instead of the TEDGatherAgent.
	 *
	 * @return the gather agent for this sequential agent
	 */
	public abstract TEDSequentialGatherAgent getSequentialGatherAgent(TEDGatherAgentInfo info);


	/**
	 * Returns the extract agent associated with this sequential agent. Extract
	 * agents return a TEDExtractAgent but instead we return a
	 * TEDSequentialExtractAgent to stress that this agent is used as part of a
	 * sequential distribution.
	 *
	 * @return the extract agent for this sequential agent
	 */
	public final TEDExtractAgent getExtractAgent(TEDExtractAgentInfo info)
	{
		return getSequentialExtractAgent(info);
	}


	/**
	 *  Same as getExtractAgent() except we return a TEDSequentialExtractAgent
	 *  instead of the TEDExtractAgent.
	 *
	 * @return the extract agent for this sequential agent
	 */
	public abstract TEDSequentialExtractAgent getSequentialExtractAgent(TEDExtractAgentInfo info);


	/**
	 * Returns the current version directories of distro and traces their names first. treeName is
	 * passed through together with the distribution's own tree and DN.
	 */
	public File[] getDistributionVersions(String treeName, TEDDistribution distro)
	{
		File[] versions = TEDUtil.getCurrentDistributionDirectories(
			treeName, distro.getTreeName(), distro.getDN());

		// for debugging
		StringBuffer sb = new StringBuffer();
		sb.append("Send distribution version list for "+distro.getDN()+": ");
		// Names are joined with commas, with a newline after the last. An empty list leaves the
		// line ending after the colon.
		for (int i = 0; i < versions.length; i++)
		{
			sb.append(versions[i].getName());
			if (i == versions.length-1)
				sb.append("\n");
			else
				sb.append(", ");
		}
		TEDUtil.devTrace(sb.toString());

		return versions;
	}
}
