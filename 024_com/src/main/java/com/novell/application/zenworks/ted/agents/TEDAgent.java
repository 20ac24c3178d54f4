/*
 * Abstract factory through which each distribution type supplies its per-role agents for the UI,
 * web, gather, extract and post-process roles. The threads call these with role-specific info
 * objects. The concrete methods are defaults a subclass may override: no multiple extracts, no
 * post-processing, a store-and-forward work order, and a single version directory.
 */
package com.novell.application.zenworks.ted.agents;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.DistributionWorkOrder;
import com.novell.application.zenworks.ted.work.DistributionWorkOrderInfo;
import com.novell.application.zenworks.ted.work.StoreAndForwardDistribution;
import com.novell.application.zenworks.ted.work.WorkOrderException;

import java.io.File;

/**
 * This is the base class for supporting agents.
 *
**/


public abstract class TEDAgent {



	public abstract TEDC1UIAgent getC1UIAgent(TEDC1UIAgentInfo info);


	public abstract TEDWebAgent getWebAgent(TEDWebAgentInfo info);


	public abstract TEDGatherAgent getGatherAgent(TEDGatherAgentInfo info);
	
	
	public abstract TEDExtractAgent getExtractAgent(TEDExtractAgentInfo info);
	
	
	public abstract TEDPostProcessAgent getPostProcessAgent(TEDPostProcessAgentInfo postProcessAgentInfo);
	
	
	/**
	 * The default refuses multiple extracts.
	 */
	public boolean allowMultipleExtracts() throws AgentException {
		return false;
	}
	
	
	/**
	 * The default skips post-processing.
	 */
	public boolean doesPostProcessing() {
		return false;
	}
	
	
	public DistributionWorkOrder getWorkOrder(DistributionWorkOrderInfo dwoi, TEDDistribution dist)
														throws WorkOrderException {
		try {
			// Both settings are read from the distribution. Any SPIException while reading them is
			// wrapped in a WorkOrderException.
			int numVersions = dist.getMaxRevisions();
			boolean deleteOld = dist.deleteBeforeReceive();
			return new StoreAndForwardDistribution(dwoi,deleteOld,numVersions);
		}
		catch(SPIException spie) {
			throw new WorkOrderException(false,spie);
		}
	}
	
	
	public File[] getDistributionVersions(String parentDir, TEDDistribution dist) {

		// By default only the single version directory of the distribution is returned.

		File[] v = new File[1];

		// The version directory is located from the parent path, tree name and distribution DN.
		v[0] = TEDUtil.getVersionDirectory(parentDir, dist.getTreeName(), dist.getDN());

		// Null instead of a one-element array when no version directory is found.
		if(v[0] == null)
			return null;
		else
			return v;
	}
}
