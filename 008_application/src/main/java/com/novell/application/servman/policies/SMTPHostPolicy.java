package com.novell.application.servman.policies;

import com.novell.application.zenworks.services.cmf.BaseStrEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
* SMTP Host Policy
*/
public class SMTPHostPolicy extends Policy
{
	BaseStrEntry m_host;

	/**
	* Create new empty policy
	*/
	public SMTPHostPolicy() {
	}

	/**
	* Create new indexed policy
	*/
	public SMTPHostPolicy(PolicyInfo  policy_info) {
		super(policy_info);
	}

	/**
	* Get the supported policy classes
	*/
	public String[]  getPolicyClasses() {
		String[] policies = new String[1];

		policies[0] = "zenlocSMTPHostPolicy";
		return policies;
	}

	/**
	* Read the persistant storage policy
	*/
	public void readPolicy(NDSPolicy policy) throws PolicyIOException {
		Vector entries = new Vector();

		// Only the first network address is kept.
		String[] ips = ((DSObject)policy).getIPAddressStrings("Network Address");
		if (ips.length > 0) {
			m_host = new BaseStrEntry(ips[0]);
			// Subtype 114 is the only subtype read() accepts for the host.
			m_host.m_iSubType = 114;
			// read() expects a host entry only when this count is positive, so it must stay in
			// step with whether m_host is set.
			m_numEntries = 1;
		}
		else {
			m_numEntries = 0;
		}
	}

	/**
	* Read in the policy information
	*/
	public void read(DataInputStream stream) throws PolicyIOException {
		super.read(stream);

		try {
			Entry entry;

			//	Read the next entries
			if (m_numEntries > 0) {
				entry = new Entry();
				// If the header is not type 7 with subtype 114, its body is left unread and m_host
				// keeps its previous value.
				entry.ReadHeader(stream);
				if (entry.m_iType == 7) {
					if (entry.m_iSubType == 114/*IDM_SMTPSERVERHOST*/) {
						m_host = new BaseStrEntry(entry);
						m_host.Read(stream, false);
					}
				}
			}
		}
		catch (IOException e) {
			throw new PolicyIOException(e.getMessage());
		}
	}

	/**
	* Write the policy out
	*/
	public void write(DataOutputStream stream) throws PolicyIOException {

		super.write(stream);
		try {
			// No host means nothing is written after the base data.
			if (m_host != null) {
				m_host.Write(stream,  false);
			}
		}
		catch (IOException e) {
			throw new PolicyIOException(e.getMessage());
		}
	}

	/**
	* Get the smtp host. May return null.
	*/
	public String getHost() {
		return BaseStrEntry.getValue(m_host);
	}
}
