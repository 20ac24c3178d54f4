/*
 * Holds a policy's SNMP trap target addresses as one StringArrayEntry. readPolicy converts every
 * network address in the zenlocSNMPTargets attribute to its string form. write and read each
 * handle exactly one entry, so m_targets must be set by readPolicy or read before write or
 * getSNMPTargets is called.
 */
package com.novell.application.servman.policies;

import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.StringArrayEntry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
* SNMP Trap Targets
*/
public class SNMPTrapPolicy extends Policy
{
	StringArrayEntry m_targets;

	/**
	* Create a new empty policy
	*/
	public SNMPTrapPolicy() {
	}

	/**
	* Create an indexed policy
	*/
	public SNMPTrapPolicy(PolicyInfo  policy_info) {
		super(policy_info);
	}

	/**
	* Get the supported policy classes
	*/
	public String[]  getPolicyClasses() {
		String[] policies = new String[1];

		policies[0] = "zenlocSNMPTrapTargetPolicy";
		return policies;
	}

	/**
	* Read from persistant storage
	*/
	public void readPolicy(NDSPolicy policy) throws PolicyIOException {
		NetAddressFacade[]  addresses;
		String[]            addr_strings;
		Vector              results;

		//	Fetch the address entry from dir
		results = new Vector();
		addresses = ((DSObject)policy).getNetAddressAttributes("zenlocSNMPTargets");
		for (int i = 0;  i < addresses.length;  i++) {
			results.addElement(addresses[i].getAddressString());
		}

		// The array is created even when there are no addresses, so m_targets is never null after
		// readPolicy; zero addresses give an empty string array.
		addr_strings = new String[results.size()];
		results.copyInto(addr_strings);
		m_targets = new StringArrayEntry(addr_strings);
		m_targets.m_iSubType = 203;
	}

	/**
	* Read policy
	*/
	public void read(DataInputStream stream) throws PolicyIOException {
		super.read(stream);

		try {
			Entry entry;

			//	Read the next entries
			entry = new Entry();
			// Reads one entry without checking m_numEntries, type or subtype, and treats it as a
			// string array whatever its header says.
			entry.ReadHeader(stream);
			m_targets = new StringArrayEntry(entry);
			m_targets.Read(stream, false);
		}
		catch (IOException e) {
			throw new PolicyIOException(e.getMessage());
		}
	}

	/**
	* Write policy
	*/
	public void write(DataOutputStream stream) throws PolicyIOException {

		// Forced to 1 before super.write because exactly one entry follows, which matches the
		// single entry read() expects.
		m_numEntries = 1;
		super.write(stream);
		try {
			m_targets.Write(stream, false);
		}
		catch (IOException e) {
			throw new PolicyIOException(e.getMessage());
		}
	}

	/**
	* Get the list of SNMP trap targets
	*/
	public String[]  getSNMPTargets() {
		return m_targets.getStrings();
	}
}
