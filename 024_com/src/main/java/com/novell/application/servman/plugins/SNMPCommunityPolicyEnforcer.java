/*
 * Pushes the control, monitor and trap community strings from the SNMP community policy into the
 * native SNMP agent. EnforcePolicy first checks the date of SNMP.NLM through Services. It stops
 * with SNMP_WRONG_VERSION when the module is too old or its date can't be read. Only then does
 * enforceCommunityStrings read the policy. For each string the policy yields, it fetches the
 * agent's current value for that community type and swaps in the new one.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.policies.SNMPCommunityPolicy;
import com.novell.application.servman.services.nativemodule.ModuleInfo;
import com.novell.application.servman.services.nativemodule.NativeSNMP;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.console.Console;

public class SNMPCommunityPolicyEnforcer extends NDSPolicyEnforcer 
	implements NDSPolicyStdEnforcerInterface
{
	private static final String OBJ_COMMUNITY_POLICY ="zenzfsNwSNMPCommunityStrings";
	private static final String ATT_ZFS_CONTROL_COMMUNITY ="zenzfsControlCommunity";
	private static final String ATT_ZFS_MONITOR_COMMUNITY ="zenzfsMonitorCommunity";
	private static final String ATT_ZFS_TRAP_COMMUNITY ="zenzfsTrapCommunity";
	
	public SNMPCommunityPolicyEnforcer()
	{
		super();
		// Registers the one policy object class this enforcer handles.
		m_policyClasses = new String[1];
		m_policyClasses[0] = OBJ_COMMUNITY_POLICY;
	}
	
	public void EnforcePolicy()
		throws Exception, NothingToEnforceException, PartialEnforcementException
	{
		ModuleInfo info = new ModuleInfo();
		try
		{
			Services.GetNLMDate("SNMP.NLM", info);
			// SNMP.NLM dated before April 1999 is rejected
			if (info.Year<1999 || (info.Year==1999 && info.Month<4))
				throw new Exception(res.getString("SNMP_WRONG_VERSION"));
		}
		catch(ServicesException se)
		{
			// A failed date lookup is reported the same way as an old module, so nothing is
			// changed in the agent.
			throw new Exception(res.getString("SNMP_WRONG_VERSION"));
		}
		try
		{
			enforceCommunityStrings();
		}
		catch(Exception xc)
		{
			throw xc;
		}
	}
	
	private void enforceCommunityStrings()
		throws Exception
	{
	
		String oldCommunity;
		SNMPCommunityPolicy polCommunity = new SNMPCommunityPolicy(m_policyInfo);
		// read() must fill the policy before the getters are used; any getter that yields null
		// makes its block below skip, leaving that agent community as it is.
		polCommunity.read();

		// community types: 1 = control, 2 = monitor, 3 = trap
		String control = polCommunity.getControlCommunity();
		if ( null != control )
		{
			try
			{
				oldCommunity = NativeSNMP.GetCommunity(1);
			}
			catch(NumberFormatException nfe)
			{
				// If reading the agent's current control value throws NumberFormatException, the
				// control attribute name is passed as the old community instead.
				oldCommunity = ATT_ZFS_CONTROL_COMMUNITY;
			}
			// ChangeCommunity takes the type number, the new string and the value it replaces; the
			// console line at level 5 records the policy DN and old = new.
			NativeSNMP.ChangeCommunity(1, control, oldCommunity);
			Console.Output(polCommunity.getDN() + " - processed - " + 
				oldCommunity + " = " + control, 5, null);
		}
		
		String monitor = polCommunity.getMonitorCommunity();
		if ( null != monitor )
		{
			try
			{
				oldCommunity = NativeSNMP.GetCommunity(2);
			}
			catch(NumberFormatException nfe)
			{
				oldCommunity = ATT_ZFS_CONTROL_COMMUNITY;
			}
			NativeSNMP.ChangeCommunity(2, monitor, oldCommunity);
			Console.Output(polCommunity.getDN() + " - processed - " + 
				oldCommunity + " = " + monitor, 5, null);
		}

		String trap = polCommunity.getTrapCommunity();
		if ( null != trap )
		{
			try
			{
				oldCommunity = NativeSNMP.GetCommunity(3);
			}
			catch(NumberFormatException nfe)
			{
				oldCommunity = ATT_ZFS_CONTROL_COMMUNITY;
			}
			NativeSNMP.ChangeCommunity(3, trap, oldCommunity);
			Console.Output(polCommunity.getDN() + " - processed - " + 
				oldCommunity + " = " + trap, 5, null);
		}
	}
}
