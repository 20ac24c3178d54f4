package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.ted.work.DistributionWorkOrderInfo;
import com.novell.application.zenworks.ted.work.ReceiverAgentReply;

/**
 * TEDExtractAgent extracts the distribution onto the filesystem. Implementations must
 * override the following method:
 *     <code>extractDistribution()</code>
 */
public abstract class TEDExtractAgent
{
	/**
	 * Code given to ZenError when the reply cannot be built.
	 */
	private static final int UNEXPECTED_1 = 1;
	protected TEDExtractAgentInfo info;
	/**
	 * Subclasses may set this during extraction. While it is non-null, getReply sends it with the
	 * reply.
	 */
	protected String extractMsg = null;

	/**
	 * Constructor so that the <code>TEDExtractAgentInfo</code> can use
	 * the information passed in to the agent.
	 *
	 * @param info contains necessary information to extract the distribution
	 */
	protected TEDExtractAgent(TEDExtractAgentInfo info)
	{
		this.info = info;
	}


	/**
	 * Extracts the distribution onto the file system. At a minimum, this method
	 * should restore all files and directories to the filesystem found in the
	 * distribution directory. The distribution directory can be retrieved from
	 * <code>TEDExtractAgentInfo</code> using
	 * <code>TEDExtractAgentInfo.getVersionDirectory()</code>
	 */	
	public abstract void extractDistribution() throws AgentException;


	/**
	 * Returns the reply for this agent. If an extract message is set, the
	 * reply carries it as an informational message.
	 *
	 * @param originalWorkOrder used to properly generate the reply
	 * @return the reply from this agent
	 */
	public ReceiverAgentReply getReply(DistributionWorkOrderInfo originalWorkOrder)
	{
		try
		{
			if (extractMsg != null)
				return new ReceiverAgentReply(originalWorkOrder, 2, extractMsg);
			else
				return new ReceiverAgentReply(originalWorkOrder);
		}
		catch(Exception ex)
		{
			// Any failure while building the reply becomes an unchecked ZenError that carries the
			// agent's class.
			throw new ZenError(UNEXPECTED_1, this.getClass());
		}
	}

	/**
	 * By default the distribution files may be deleted after extraction. Subclasses override this
	 * to keep them.
	 */
	public boolean allowDistributionFilesToBeDeleted()
	{
		return true;
	}
}
