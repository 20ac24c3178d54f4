/*
 * Enforces a scheduled run policy by reading the policy's attribute as a stream of entries and
 * running each execution entry it holds. EnforcePolicy fetches the stream, treats a missing one as
 * nothing to enforce, and closes it on both success and failure. processExecution walks the
 * entries, resolves Facilitator variables in each, and runs it through one ExecutionHandler.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.policies.PolicyAttributePolicy;
import com.novell.application.servman.services.process.ExecutionHandler;
import com.novell.application.servman.services.process.ExecutionHandlerException;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.InputStream;

public class ServerScheduledRunPolicyEnforcer 
	extends NDSPolicyEnforcer 
	implements NDSPolicyLicensedEnforcerInterface
{

	public ServerScheduledRunPolicyEnforcer()
	{
		super();
		m_policyClasses = new String[1];
		m_policyClasses[0] = new String("zenzfsScheduledRunPolicy");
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
				throw new NothingToEnforceException(null);
			}
			
			try
			{
				processExecution(iStrm);
				iStrm.close();
			}
			catch(Exception e)
			{
				// Closed before rethrowing so a failed pass still releases the stream.
				iStrm.close();
				throw e;
			}
		}
		catch(java.io.IOException ioe)
		{
			throw ioe;
		}

	}
	public void processExecution(InputStream in)
			throws Exception
	{
		boolean partialEnforcement = false;
		boolean runPolicies = false;
		boolean checkExec = false;
		String partialEnfText = null;
		DataInputStream dIn = new DataInputStream(in);
		Entry tempEntry = new Entry();
		ExecutionEntry exeEntry = null;
		ExecutionHandler exeHandler = new ExecutionHandler();

		try
		{
			// The stream is checked once up front; the loop below has no exit of its own and ends
			// only when reading throws.
			Entry.VerifyStream(dIn);
			while(true)
			{
				tempEntry.ReadHeader(dIn);
				// Only execution entries are acted on; for any other type just the header is read.
				switch (tempEntry.GetType())
				{
					case Entry.TYPE_POLICY_EXECUTION: // execution entry
						exeEntry = new ExecutionEntry(tempEntry);
						exeEntry.Read(dIn, false);
						try
						{
							Facilitator.ResolveEntryVariables(exeEntry);
							exeHandler.Execute(exeEntry);
							if(Console.WouldOutput(5))
								Console.Output(m_policyInfo.policyDN + " - processed - " +
									exeEntry.m_FileName + " " + exeEntry.m_Parameters,
									5,
									null);

						}
						catch(ExecutionHandlerException e)
						{
							Console.Output("ERROR " + e.getErrorNum() + " " + m_policyInfo.policyDN + " - failed processing - " +
								exeEntry.m_FileName + " " + exeEntry.m_Parameters,
								1,
								null);
							// A failed run is logged and the loop goes on; only the last failure's
							// message is kept, so if the second and third of three entries fail,
							// the third's text is reported.
							partialEnforcement = true;
							partialEnfText = new String(e.getMessage());
						}
						break;
				}
			}
		}
		catch(java.io.EOFException e)
		{
			// Running out of data is the normal end, caught before IOException since it is a
			// subclass of it; any earlier failure turns the finish into
			// PartialEnforcementException.
			if (partialEnforcement) throw new PartialEnforcementException(partialEnfText);
			return;
		}
		catch(java.io.IOException ioe)
		{
			throw ioe;
		}

	}//processExecution

}
