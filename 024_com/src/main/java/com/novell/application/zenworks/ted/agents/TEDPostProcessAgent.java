package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.ted.work.ReceiverAgentReply;

/**
 * TEDPostProcessAgent post processes the distribution on the filesystem 
 */
public abstract class TEDPostProcessAgent
{
	/**
	 * Set once by the constructor. It gives postProcess the version directory, the distribution
	 * and the subscriber.
	 */
	protected TEDPostProcessAgentInfo info;  

	/**
	 * Constructor so that the <code>TEDPostProcessAgentInfo</code> can use
	 * the information passed in to the agent.
	 *
	 * @param info contains necessary information to post process the distribution
	 */
	protected TEDPostProcessAgent(TEDPostProcessAgentInfo info)
	{
		this.info = info;
	}


	/** 
	 * Post process the distribution in the filesystem. Such steps include
	 * modifying permissions, deleting files, changing ownership, etc.
	 */	
	public abstract void postProcess(ReceiverAgentReply reply) throws AgentException;		
}
