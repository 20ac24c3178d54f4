package com.novell.application.zenworks.ted.agents;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;

import com.novell.application.zenworks.ted.util.DependencyListFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Publishing a gathered revision of a sequential distribution: the working directory takes the
 * revision's name and the revision joins the distribution's dependency list.
 */
public class TEDSequentialGatherAgentTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void revisionThatCannotBeRenamedLeavesThePublishedVersionsListed() throws Exception
	{
		File objectDir = tmp.newFolder("distribution");
		new File(objectDir, "1000").mkdir();
		new DependencyListFile(objectDir).setDependencyList(new String[] { "1000" });
		// a directory of the new revision's name is already there and not empty
		File taken = new File(objectDir, "2000");
		taken.mkdir();
		new File(taken, "distfile.ted").createNewFile();
		File working = new File(objectDir, "2000" + TEDSequentialGatherAgent.TEMP_DIR);
		working.mkdir();

		TEDSequentialGatherAgent agent = new TEDSequentialGatherAgent(
			new TEDGatherAgentInfo(null, new File(working, "distfile.ted"), null, null))
		{
			public long sequentialGather()
			{
				return 0;
			}

			public boolean isBaseline()
			{
				return true;
			}
		};
		agent.setDependenciesArray(null);               // a new baseline

		assertEquals(working, agent.makeDistributionAvailable());
		assertArrayEquals(new String[] { "1000" }, new DependencyListFile(objectDir).getDependencyList());
	}
}
