package com.novell.application.servman.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Solaris SNMP trap policy merges the targets of the file's trap lines and the policy's into
 * one trap line.
 */
public class SolarisSNMPTrapTargetsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static void set(Object target, String name, Object value) throws Exception
	{
		Field field = SolarisSNMPTrapPolicyEnforcer.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@Test
	public void trapLinesAreMergedIntoOne() throws Exception
	{
		File conf = folder.newFile("snmpd.conf");
		FileWriter out = new FileWriter(conf);
		out.write("sysContact root\ntrap 10.0.0.5\ntrap 10.0.0.6\nsysLocation lab\n");
		out.close();

		SolarisSNMPTrapPolicyEnforcer enforcer = new SolarisSNMPTrapPolicyEnforcer();
		set(enforcer, "configurationDir", conf.getParentFile());
		set(enforcer, "configurationFileReference", conf);
		enforcer.trapTargPolicy = new Vector(Arrays.asList(NetworkAddress.getAllByName("127.0.0.1")));
		enforcer.addNewTrapTargets();

		List lines = Files.readAllLines(conf.toPath());
		int trapLines = 0;
		for (Iterator i = lines.iterator(); i.hasNext();)
		{
			String line = (String)i.next();
			if (line.startsWith("trap "))
			{
				trapLines++;
				assertTrue(line, line.indexOf("10.0.0.5") > 0 && line.indexOf("10.0.0.6") > 0
						&& line.indexOf("127.0.0.1") > 0);
			}
		}
		assertEquals(lines.toString(), 1, trapLines);
		assertEquals("sysLocation lab", lines.get(lines.size() - 1));
	}
}
