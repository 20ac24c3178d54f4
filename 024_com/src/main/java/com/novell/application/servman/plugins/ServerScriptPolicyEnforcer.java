/*
 * Enforces a server script policy whose attribute holds a stream of entries. Each script entry in
 * it has its Facilitator variables resolved and is run by one ScriptHandler. EnforcePolicy fetches
 * the stream, raises NothingToEnforceException when there is none, and closes it whether
 * processScript succeeds or throws.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.policies.PolicyAttributePolicy;
import com.novell.application.servman.services.process.ExecutionHandlerException;
import com.novell.application.servman.services.process.ScriptHandler;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.InputStream;

public class ServerScriptPolicyEnforcer 
   extends NDSPolicyEnforcer
   implements NDSPolicyLicensedEnforcerInterface
{
	public ServerScriptPolicyEnforcer()
	{
		super();
		m_policyClasses = new String[1];
		m_policyClasses[0] = new String("zenzfsServerScriptPolicy");
	}
	public void EnforcePolicy()
		throws Exception, NothingToEnforceException, PartialEnforcementException
	{
		try
		{
			PolicyAttributePolicy polAttribute = new PolicyAttributePolicy(m_policyInfo);
			polAttribute.read();

			// get an inputstream
			InputStream iStrm = polAttribute.getPolicyAttribute();
			if(iStrm == null)
			{
				throw new NothingToEnforceException("Nothing to Enforce");
			}
			
			try
			{
				processScript(iStrm);
				iStrm.close();
			}
			catch(Exception e)
			{
				// Closed before rethrowing so a failed script pass still releases the stream.
				iStrm.close();
				throw e;
			}
		}
		catch(java.io.IOException ioe)
		{
			throw ioe;
		}

	}
	
	public void processScript(InputStream in)
		throws Exception
	{
		boolean partialEnforcement = false;
		boolean runPolicies = false;
		boolean checkExec = false;
		String partialEnfText = null;
		DataInputStream dIn = new DataInputStream(in);
		Entry tempEntry = new Entry();
		ScriptEntry scrEntry = null;
		ScriptHandler scriptHandler = new ScriptHandler();

		try
		{
			// Verified once, then the loop reads headers until reading throws; EOFException is the
			// expected way out.
			Entry.VerifyStream(dIn);
			while(true)		
			{
				tempEntry.ReadHeader(dIn);
				switch (tempEntry.GetType())
				{
					// Only script entries are run; for other types just the header is read.
					case Entry.TYPE_POLICY_SCRIPT : // script entry
						scrEntry = new ScriptEntry(tempEntry);
						scrEntry.Read(dIn, false);
						try
						{
							Facilitator.ResolveEntryVariables(scrEntry);
							scriptHandler.Execute(scrEntry);
							if(Console.WouldOutput(5))
								Console.Output(m_policyInfo.policyDN + " - processed - " +
									scrEntry.m_Name,
									5,
									null);
						}
						catch(ExecutionHandlerException ee)
						{
							Console.Output("ERROR " + ee.getErrorNum() + " " + m_policyInfo.policyDN + " - failed processing - " +
								scrEntry.m_Name,
								1,
								null);
							// One failing script does not stop the rest; the error is logged at
							// level 1 and only the latest failure's message is kept for the
							// report.
							partialEnfText = new String(ee.getMessage());
							partialEnforcement = true;
						}
						break;
				}
			}
		}
		catch(java.io.EOFException eofe)
		{
			// If every script ran, this returns normally; otherwise the run is reported as partial
			// with the last error text.
			if (partialEnforcement) throw new PartialEnforcementException(partialEnfText);
			return;
		}
		catch(java.io.IOException ioe)
		{
			throw ioe;
		}

	}

}
