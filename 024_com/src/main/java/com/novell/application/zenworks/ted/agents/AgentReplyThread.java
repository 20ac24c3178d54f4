/*
 * Runs one subscriber's post-processing as an agent thread. It first records a 'P' action in
 * teddb. It then asks the TEDAgent for a post-process agent built from the version directory,
 * distribution and subscriber, and hands it the receiver's reply. Finally it rewrites the action
 * as 'S' on success or 'F' with the exception message on an AgentException. The key equals the
 * unique ID, so the manager serializes post-processing per version directory and subscriber.
 */
package com.novell.application.zenworks.ted.agents;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.application.zenworks.ted.work.ReceiverAgentReply;
import com.novell.application.zenworks.teddb.DB;

import java.io.File;

public final class AgentReplyThread extends AgentThread {



	private ReceiverAgentReply reply;
	private File verDir;
	private TEDDistribution distribution;
	private TEDDistributor distributor;
	private TEDSubscriberNode sub;

	/**
	 * Null until runAgent has obtained the agent from the TEDAgent.
	 */
	private TEDPostProcessAgent postProcessAgent = null;


	public AgentReplyThread(ThreadGroup tg, TEDDistribution dist, TEDDistributor dor,
							TEDSubscriberNode sub, File verDir, EventQueue queue,
							TEDAgent tedAgent, ReceiverAgentReply reply) {
		super(tg,queue,tedAgent);
		this.reply = reply;
		this.verDir = verDir;
		this.distribution = dist;
		this.distributor = dor;
		this.sub = sub;

	}

	/**
	 * Using the unique ID as key means a second thread for the same directory and subscriber waits
	 * in the manager's queue.
	 */
	public Object getKey() {
		return getUniqueID();
	}



	public String toString() {
		return ("Post processing " + this.getUniqueID());
	}



	/**
	 * Example: a version directory "/tmp/v/3" with no subscriber gives "/tmp/v/3, unknown
	 * subscriber".
	 */
	public String getUniqueID() {
		String uniqID;
		if (this.sub != null) {
			uniqID = verDir.getAbsolutePath() + ", "  + sub.getDN();
		}
		else {
			uniqID = verDir.getAbsolutePath() + ", unknown subscriber";
		}
		return uniqID;
	}



	public void runAgent() throws AgentException {
		//create a record in teddb update action table "P"
		//to signify post process start.
		char status = 'S';
		String stat_msg = "";
		DB db = null;
		// -1 marks that no action row exists, so every later update is skipped.
		long postDbKey = -1;
		db = DB.getInstance();
		if (db != null) {
			db.open();
			// The directory name must parse as a long, so "12" gives 12; anything else throws
			// NumberFormatException, which run() reports as an error.
			long verNum = Long.valueOf(verDir.getName()).longValue();
			postDbKey = db.addPostProcessAction(distribution.getDN(), verNum,
											distributor.getDN(), 'P', stat_msg);
			db.close();
		}
		ObjectEntry subOb = null;
		if (sub != null) {
			// With no subscriber the TEDSubscriber is built around a null entry.
			subOb = sub.getObjectEntry();
		}
		TEDPostProcessAgentInfo ppai = new TEDPostProcessAgentInfo(this.verDir, this.distribution,
												new TEDSubscriber(subOb));


		this.postProcessAgent = this.agent.getPostProcessAgent(ppai);

		try {
			this.postProcessAgent.postProcess(reply);
		}
		catch (AgentException tae) {

			// The failure is recorded before rethrowing, so run() still posts STATUS_ERROR.
			if (db != null && postDbKey != -1) {
				status = 'F';
				stat_msg = tae.getMessage();
				db.open();
				db.updateAction(postDbKey, status, stat_msg);
				db.close();
			}
			throw (tae);
		}


		// Reached only when postProcess returned, so status is still 'S' and the message is empty.
		if (db != null && postDbKey != -1) {
			db.open();
			db.updateAction(postDbKey, status, stat_msg);
			db.close();
		}
	}



	public final TEDDistribution getDistribution() {
		return this.distribution;
	}



	public final TEDSubscriberNode getSubscriber() {
		return this.sub;
	}



	/**
	 * Nothing is left to clean up after post-processing.
	 */
	public void completeThread() {
	}



	public final TEDPostProcessAgent getPostProcessAgent() {
		return this.postProcessAgent;
	}



}
