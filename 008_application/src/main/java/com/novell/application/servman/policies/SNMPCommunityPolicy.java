/*
 * Holds a policy's three SNMP community strings (control, monitor and trap), each as a
 * BaseStrEntry that is null when absent. readPolicy fills them from directory attributes and
 * counts them into m_numEntries. write emits the non-null ones in control, monitor, trap order.
 * read rebuilds them from a stream by entry subtype, looping m_numEntries times, so the count set
 * by readPolicy matches the entries write emits.
 */
package com.novell.application.servman.policies;

import com.novell.application.zenworks.services.cmf.BaseStrEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
* SNMP Community Strings
*/
public class SNMPCommunityPolicy extends Policy
{
	BaseStrEntry m_control;
	BaseStrEntry m_monitor;
	BaseStrEntry m_trap;

	/**
	* Create a new empty policy
	*/
	public SNMPCommunityPolicy() {
	}

	/**
	* Create an indexed policy
	*/
	public SNMPCommunityPolicy(PolicyInfo  policy_info) {
		super(policy_info);
	}

	/**
	* Get the supported policy classes
	*/
	public String[]  getPolicyClasses() {
		String[] policies = new String[1];

		policies[0] = "zenzfsNwSNMPCommunityStrings";
		return policies;
	}

	/**
	* Read from persistant storage
	*/
	public void readPolicy(NDSPolicy policy) throws PolicyIOException {
		String    control;

		// Reset before counting, since each non-null attribute below adds one; if only the monitor
		// string is present, m_numEntries is 1 and a single entry with subtype 109 results.
		m_numEntries = 0;
		control = ((DSObject)policy).getStringAttribute("zenzfsControlCommunity");
		String m;
		m = ((DSObject)policy).getStringAttribute("zenzfsMonitorCommunity");
		String t;
		t = ((DSObject)policy).getStringAttribute("zenzfsTrapCommunity");
		if (control==null) {
			m_control = null;
		}
		else {
			m_control = new BaseStrEntry(control);
			// Subtypes 108, 109 and 110 are the keys read() switches on to tell the three strings
			// apart.
			m_control.m_iSubType = 108;
			m_numEntries++;
		}

		if (m==null) {
			m_monitor = null;
		}
		else {
			m_monitor = new BaseStrEntry(m);
			m_monitor.m_iSubType = 109;
			m_numEntries++;
		}

		if (t==null) {
			m_trap = null;
		}
		else {
			m_trap = new BaseStrEntry(t);
			m_trap.m_iSubType = 110;
			m_numEntries++;
		}
	}

	/**
	* Read in the policy information
	*/
	public void read(DataInputStream stream) throws PolicyIOException {
		super.read(stream);

		// Cleared first so that strings missing from the stream read as null rather than keeping
		// earlier values.
		m_control = null;
		m_monitor = null;
		m_trap = null;

		Entry entry;
		int i;

		try {
			//	Read the next entries
			entry = new Entry();
			// m_numEntries comes from super.read; entries whose type is not 7 or whose subtype is
			// outside 108 to 110 are not stored.
			for (i = 0; i < m_numEntries; i++) {
				entry.ReadHeader(stream);

				if (entry.m_iType == 7) {
					switch (entry.m_iSubType) {
					//IDM SNMP Community Strings start
					case 108/*IDM_SNMPCONTROL*/:
						m_control = new BaseStrEntry(entry);
						m_control.Read(stream, false);
						break;
					case 109/*IDM_SNMPMONITOR*/:
						m_monitor = new BaseStrEntry(entry);
						m_monitor.Read(stream, false);
						break;
					case 110/*IDM_SNMPTRAP*/:
						m_trap = new BaseStrEntry(entry);
						m_trap.Read(stream, false);
						break;
					}
				}
			}
		}
		catch (IOException e) {
			throw new PolicyIOException(e.getMessage());
		}
	}

	/**
	* Write out to policy out
	*/
	public void write(DataOutputStream stream) throws PolicyIOException {

		super.write(stream);
		try {
			// Null fields are skipped, so the number of entries written equals the count
			// readPolicy set.
			if (m_control != null) {
				m_control.Write(stream,  false);
			}

			if (m_monitor != null) {
				m_monitor.Write(stream,  false);
			}

			//	Write the TRAP community string
			if (m_trap != null) {
				m_trap.Write(stream,  false);
			}
		}
		catch (IOException e) {
			throw new PolicyIOException(e.getMessage());
		}
	}

	/**
	* Get the current control string
	*/
	public String getControlCommunity() {
		// Value comes from m_control, which is null when the attribute or stream entry was
		// missing.
		return BaseStrEntry.getValue(m_control);
	}

	/**
	* Get the current Monitor string
	*/
	public String getMonitorCommunity() {
		return BaseStrEntry.getValue(m_monitor);
	}

	/**
	* Get the current trap string
	*/
	public String getTrapCommunity() {
		return BaseStrEntry.getValue(m_trap);
	}
}
