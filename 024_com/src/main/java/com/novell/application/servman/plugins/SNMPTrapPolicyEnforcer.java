package com.novell.application.servman.plugins;

import com.novell.application.servman.policies.PolicyIOException;
import com.novell.application.servman.policies.SNMPTrapPolicy;
import com.novell.application.zenworks.services.console.Console;

import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Subclasses supply the OS-specific agent check and the remove, add and restart steps.
 * EnforcePolicy always runs them in that order.
 */
public abstract class SNMPTrapPolicyEnforcer extends NDSPolicyEnforcer 
	implements NDSPolicyStdEnforcerInterface
{
	/**
	 * Shared by all instances and never lowered. It sizes both the target Vector and the HashSet
	 * in getTrapTargetsToAdd.
	 */
	static int maxNetworkAddresses = 1;

	String IMPLEMENTED_OS;
	boolean trapTargetsChanged;
	Vector trapTargPolicy;
	private Set trapTargetsToAdd;

	abstract boolean SNMPAgentInstalled(); // check if the correct SNMP NLM/Implementation is instaled

	// REQUIRE : The SNMP agent is installed and active.
	// EFFECTS : Removes all current network targets which are not
	//           represented in the policy object but which are in the configuration
	//           of the SNMP agent being managed.
	abstract void removeDeletedTrapTargets() throws Exception;
	// REQUIRE : none.
	// EFFECTS : Adds all network targets which are present in the policy
	//           object but not in the configuration of the SNMP agent being managed.
	abstract void addNewTrapTargets()  throws Exception;
	// EFFECTS : Shuts down and restarts the SNMP agent.
	abstract void restartSNMPAgent()  throws Exception;

	public void EnforcePolicy()
		throws Exception, NothingToEnforceException, PartialEnforcementException
	{
		Console.Output("SNMPTrapPolicyEnforcer.EnforcePolicy", 1);

		String [] iPTargets = null;
		// The policy is read before the agent check, so a policy read or lookup failure is thrown
		// ahead of the "not installed" error.
		getTrapTargets();
		if ( null != iPTargets )
		{
			trapTargPolicy.copyInto(iPTargets);
			Console.SetSnmpTrapTargets(iPTargets);
		}

		// Verify that the correct agent is installed.  
		if(!SNMPAgentInstalled())
		{
			throw new Exception("The supported SNMP agent for " + 
				this.IMPLEMENTED_OS + " is not installed.");
		}

        	// Cleared before the remove and add steps. The agent is restarted only if it is true
        	// after both have run.
        	trapTargetsChanged = false;
		// Remove trap targets configured in the agent
		// that are no longer in the policy.
        	this.removeDeletedTrapTargets();
        
		// Add trap targets from the policy that the agent
		// does not have yet.
		this.addNewTrapTargets();

		if(trapTargetsChanged)
            		this.restartSNMPAgent();

	}

	// Adds the input trap target element to the vector
	private void addTrapTargetToList(java.util.Vector vTargetList, NetworkAddress targetAddress)
	{
        	vTargetList.addElement(targetAddress);
	}

	// reads the SNMP trap policy and fills trapTargPolicy with the resolved addresses
	protected void getTrapTargets() 
		throws PolicyIOException, UnknownHostException 
	{
		String[] snmpTargets = new String[0];
		this.trapTargPolicy = new Vector(maxNetworkAddresses, 1);

		SNMPTrapPolicy polTarget = new SNMPTrapPolicy(m_policyInfo);
		polTarget.read();
		snmpTargets = polTarget.getSNMPTargets();

		NetworkAddress addresses[];
		// For each String DNSName, convert it to an NetworkAddress
		for(int x=0; x < snmpTargets.length; x++)
		{
			// One name can yield several addresses, and each one becomes its own target.
			addresses = NetworkAddress.getAllByName(snmpTargets[x]);
			for(int i=0; i < addresses.length; i++)
			{
				this.addTrapTargetToList(this.trapTargPolicy, addresses[i]);
			}
		}
        	this.increaseMaxTrapsFoundAsNeeded(this.trapTargPolicy);
	}

	// Raises maxNetworkAddresses to the capacity of the given list.
	protected void increaseMaxTrapsFoundAsNeeded(Vector trapTargList)
	{
		// Compares capacity, not size. The Vector starts at maxNetworkAddresses and grows by 1, so
		// with a start of 1, three targets give capacity 3, which then becomes the new value.
		if(trapTargList.capacity() > maxNetworkAddresses)
            		maxNetworkAddresses = trapTargList.capacity();
	}

	protected void assignPolicyClass()
	{        
		if(IMPLEMENTED_OS != null)
		{
			// The policy class is set only when the OS name starts with IMPLEMENTED_OS. Otherwise
			// m_policyClasses is left as it was.
			if(System.getProperty("os.name").startsWith(IMPLEMENTED_OS))
        		{
				m_policyClasses = new String[1];
	    			m_policyClasses[0] = "zenlocSNMPTrapTargetPolicy";
			}
 		}
    	}

    	public Set getTrapTargetsToAdd()
    	{
	    	// Built once, from the trapTargPolicy present at the first call. Later calls return
	    	// the same set, and duplicate addresses collapse into one entry.
	    	if(trapTargetsToAdd == null && this.trapTargPolicy != null)
	    	{
        		// Capacity 4/3 of the maximum fits the default 0.75 load factor. For example, 3
        		// targets give capacity 4, which holds 3 without rehashing.
        		trapTargetsToAdd = new HashSet(
				maxNetworkAddresses*4/3);
        
			Enumeration enum0 = this.trapTargPolicy.elements();
			while(enum0.hasMoreElements())
			{
		    		trapTargetsToAdd.add(
					enum0.nextElement());
			}
	    	}
        	return trapTargetsToAdd;
    	}
}
