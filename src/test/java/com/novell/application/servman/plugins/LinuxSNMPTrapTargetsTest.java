package com.novell.application.servman.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Linux SNMP trap policy writes the policy's targets into its own section of snmpd.conf, with
 * the community the file already uses, keeps the other lines, and leaves the file alone when the
 * section already holds the policy.
 */
public class LinuxSNMPTrapTargetsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private boolean enforce(File conf, String target) throws Exception
	{
		LinuxSNMPTrapPolicyEnforcer enforcer = new LinuxSNMPTrapPolicyEnforcer();
		set(enforcer, "configurationDir", conf.getParentFile());
		set(enforcer, "configurationFileReference", conf);
		enforcer.trapTargPolicy = new Vector(Arrays.asList(NetworkAddress.getAllByName(target)));
		enforcer.addNewTrapTargets();
		return enforcer.trapTargetsChanged;
	}

	private static void set(Object target, String name, Object value) throws Exception
	{
		Field field = LinuxSNMPTrapPolicyEnforcer.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@Test
	public void policyTargetsGoToOwnSectionOnce() throws Exception
	{
		File conf = folder.newFile("snmpd.conf");
		FileWriter out = new FileWriter(conf);
		out.write("syscontact root\ntrapcommunity public\ntrapsink 10.0.0.5\n");
		out.close();

		assertTrue(enforce(conf, "127.0.0.1"));
		List lines = Files.readAllLines(conf.toPath());
		assertEquals("trapsink 10.0.0.5", lines.get(2));
		assertTrue(lines.get(3).toString().startsWith("#Do not edit the below lines"));
		assertEquals("trapsink 127.0.0.1 public", lines.get(4));
		assertEquals(6, lines.size());

		assertFalse(enforce(conf, "127.0.0.1"));
		assertEquals(lines, Files.readAllLines(conf.toPath()));

		// a target the file already sends to is not added to the section
		assertTrue(enforce(conf, "10.0.0.5"));
		assertEquals(Arrays.asList("syscontact root", "trapcommunity public", "trapsink 10.0.0.5"),
				Files.readAllLines(conf.toPath()));
	}

	@Test
	public void otherLinesKeepTheirBytes() throws Exception
	{
		File conf = folder.newFile("snmpd.conf");
		byte[] text = "syslocation Z\u00fcrich\ntrapcommunity public\n".getBytes("UTF-8");
		Files.write(conf.toPath(), text);

		assertTrue(enforce(conf, "127.0.0.1"));
		byte[] written = Files.readAllBytes(conf.toPath());
		assertEquals(new String(text, "ISO-8859-1"),
				new String(written, 0, text.length, "ISO-8859-1"));
	}
}
