/*
 * Runs an extract for one version directory. It gets an extract agent from the TEDAgent and makes
 * sure the plain gather files exist, decrypting them if absent. A sequential agent needs this for
 * every version directory marked received or extraction begun; any other agent needs it only for
 * its own file. It then calls extractDistribution. A static count of extract threads lets the last
 * one unauthenticate the shared authenticator. The key is the parent of the version directory, so
 * extracts of one distribution run one at a time.
 */
package com.novell.application.zenworks.ted.agents;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.services.authenticator.AgentAuthenticator;
import com.novell.application.zenworks.ted.util.StatusFile;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.DistributionWorkOrderInfo;
import com.novell.application.zenworks.ted.work.ReceiverAgentReply;

import java.io.File;

public class ReceiverAgentThread extends AgentThread {


	private TEDExtractAgentInfo info;
	private TEDExtractAgent tea = null;
	/**
	 * Starts at 1, rises with each construction and falls when each runAgent ends. Example: one
	 * thread built makes it 2; when its run finishes it drops to 1, which counts as last.
	 */
	static int threadCount = 1;


	public ReceiverAgentThread(ThreadGroup tg, EventQueue queue, String agentName,
								TEDExtractAgentInfo info)
																		throws AgentException {
		super(tg,queue,agentName);
		this.info = info;

		synchronized (ReceiverAgentThread.class) {
			threadCount++;
		}
	}



	public String getUniqueID() {
		return info.getVersionDirectory().getAbsolutePath();
	}



	public Object getKey() {
		return info.getVersionDirectory().getParent();
	}



	public String toString() {
		return "Extract " + this.getUniqueID();
	}



	public void runAgent() throws AgentException {


		try {
		this.tea = agent.getExtractAgent(info);
		// With no extract agent nothing is extracted, but the finally block still updates the
		// count.
		if (tea == null) {
			return;
		}
		if (tea instanceof TEDSequentialExtractAgent) {
			File[] vD = TEDUtil.getVersionDirectories(info.getVersionDirectory().getParentFile());

			int status;
			for(int i=0; i<vD.length; i++) {
				status = new StatusFile(vD[i]).getStatus();
				if(status == StatusFile.SUCCESSFULLY_RECEIVED ||
					status == StatusFile.EXTRACTION_BEGUN) {

					File gF = TEDUtil.getGatherFile(vD[i]);
					// Decryption happens only when the plain gather file is absent.
					if(!gF.exists()) {
						TEDUtil.devTrace("Decrypting "+gF.getPath());
						TEDAgentSecurity.createDecryptedFile(gF);
					}
				}
			}
		}
		else {
			File fil = this.info.getFile();
			if(!fil.exists()) {
				TEDUtil.devTrace("Decrypting "+fil.getPath());
				TEDAgentSecurity.createDecryptedFile(fil);
				fil = null;
			}
		}
			this.tea.extractDistribution();
		}
		finally {
			AgentAuthenticator aa = this.info.getAuthenticator();

			// Unauthenticate only once fewer than two extract threads remain.
			boolean last;
			// The decrement and the test happen under one lock, so two finishing threads cannot
			// both miss being last.
			synchronized (ReceiverAgentThread.class) {
				threadCount--;
				last = threadCount < 2;
			}
			if (null != aa) {

				try {
					if (last) {
						aa.unauthenticate();
					}
				}
				catch (SPIException spie) {
					TEDUtil.trace(spie);
				}
			}
		}
	}



	public void completeThread() {



	}



	public File getFile() {
		return this.info.getFile();
	}



	public File getVersionDirectory() {
		return (this.info.getVersionDirectory());
	}



	public byte[] getVariables() {
		return (this.info.getVariables());
	}



	public ReceiverAgentReply getReply(DistributionWorkOrderInfo info) {
		// Null until runAgent has obtained an extract agent.
		if (this.tea == null) {
			return null;
		}
		return (this.tea.getReply(info));
	}



	public String getReceiverDN() {
		return (this.info.getSubscriberDN());
	}



	public TEDExtractAgentInfo getAgentInfo() {
		return (this.info);
	}



	public TEDExtractAgent getExtractAgent() {
		return (this.tea);
	}



}
