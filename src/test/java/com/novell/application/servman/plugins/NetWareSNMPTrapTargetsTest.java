package com.novell.application.servman.plugins;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

/**
 * The NetWare SNMP trap policy copies the agent's trap target file Sys:\Etc\traptarg.cfg to
 * Sys:\Etc\traptarg.tmp with its targets added, then puts the copy in place of the file (on
 * NetWare: here the two names are files of the working folder, and the copy stays as it is).
 */
public class NetWareSNMPTrapTargetsTest
{
	private final File conf = new File("Sys:\\Etc\\traptarg.cfg");
	private final File temp = new File("Sys:\\Etc\\traptarg.tmp");

	@After
	public void removeFiles()
	{
		conf.delete();
		temp.delete();
	}

	@Test
	public void targetsAreAddedToAFileWithoutAUdpSection() throws Exception
	{
		Files.write(conf.toPath(), "Protocol IPX\r\n    01010101:000000000001\r\n".getBytes("ISO-8859-1"));
		NetWareSNMPTrapPolicyEnforcer enforcer = new NetWareSNMPTrapPolicyEnforcer();
		enforcer.trapTargPolicy = new Vector(Arrays.asList(NetworkAddress.getAllByName("127.0.0.1")));
		enforcer.addNewTrapTargets();

		assertEquals(Arrays.asList("Protocol IPX", "    01010101:000000000001", "Protocol UDP",
				"    127.0.0.1 #Added by the policy enforcer"), Files.readAllLines(temp.toPath()));
	}
}
