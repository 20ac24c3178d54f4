package com.novell.application.zenworks.invagent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

/**
* The readScanPolicy handler of the network OS Inventory Agent when it runs under the policy enforcer.
* It reads back the [POLICY] section that the agent wrote into the INVSCAN.INT intermediate file
* of the shared directory.
*/
public class InvAgentPolicy
{
	private static final String iniFile = "INVSCAN.INT";

	public InvAgentPolicy()
	{
	}

 /**
  * Returns the key=value lines of the [POLICY] section of INVSCAN.INT in the shared directory;
  * the section ends at a blank line or at the next section.
  * @param String value which contains the shared directory of the agent.
  * @return Hashtable of the policy, or null when the file or the section is missing.
  */
	public Hashtable readScanPolicy(String sharedDir) throws IOException
	{
		File f = new File(sharedDir, iniFile);
		if (!f.exists()) return null;

		Hashtable policy = null;
		BufferedReader reader = new BufferedReader(new FileReader(f));
		try
		{
			String s;
			while ((s = reader.readLine()) != null)
			{
				s = s.trim();
				if (policy == null)
				{
					if (s.equalsIgnoreCase("[POLICY]")) policy = new Hashtable();
					continue;
				}
				if (s.length() == 0 || s.startsWith("[")) break;
				int equalBySearch = s.indexOf("=");
				if (equalBySearch != -1)
				{
					policy.put(s.substring(0, equalBySearch).trim(), s.substring(equalBySearch + 1).trim());
				}
			}
		}
		finally
		{
			reader.close();
		}
		return policy;
	}
}
