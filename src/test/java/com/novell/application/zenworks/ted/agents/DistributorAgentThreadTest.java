package com.novell.application.zenworks.ted.agents;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.zenworks.ted.agents.rpm.RPMAgent;
import com.novell.application.zenworks.ted.util.TEDDistribution;

/** Gathers of one distribution wait in the distributor's queue while another gather runs. */
public class DistributorAgentThreadTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aQueuedGatherRemovedLeavesTheOtherGathersDirectories() throws Exception
	{
		File distDir = tmp.newFolder("distribution");
		File running = new File(distDir, "1_TEMP");
		File queued = new File(distDir, "2_TEMP");
		File next = new File(distDir, "3_TEMP");
		running.mkdir();
		queued.mkdir();
		next.mkdir();
		new File(running, "distFile.ted").createNewFile();

		TEDDistribution distribution = new TEDDistribution(MainShell.getInstance()
			.getNamespaceSnapin(NDSNamespace.name).getObjectEntry("zentedDistribution2.Services.Acme"))
		{
			public String getAgentName()
			{
				return RPMAgent.class.getName();
			}
		};
		AgentThreadManager manager = new AgentThreadManager(null);
		manager.suspend();
		manager.addThread(new DistributorAgentThread(Thread.currentThread().getThreadGroup(),
			new File(queued, "distFile.ted"), null, distribution, null), false);
		manager.removePendingThreads(true);

		assertTrue(new File(running, "distFile.ted").exists());
		assertTrue(next.isDirectory());
	}
}
