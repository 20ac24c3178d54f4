/*
 * Maps directory policy class names to Java policy classes and builds policy objects from a
 * PolicyInfo. The name-to-class rows in m_policiesStrings are filled when this class is
 * initialized, with each implementation loaded by reflection. The Hashtable m_policies is built
 * from those rows on the first createPolicy call and shared by all later calls. createPolicy looks
 * up the name, creates the class through its no-argument constructor, and falls back to
 * GenericPolicy when the name is unknown or creation fails. It then hands the PolicyInfo to the
 * new policy.
 */
package com.novell.application.servman.policies;

import java.util.Hashtable;

/**
* Static utility
*/
public class PolicyUtils
{
	/**
	* Table of policy name strings to policy classes
	*/
	private static Hashtable m_policies = null;

	/**
	* List of policy names and classes
	*/
	private static final Object[][] m_policiesStrings = {
		{ "zenzfsZFSPolicy",             PolicyUtils.zfsPolicyClass != null ? PolicyUtils.zfsPolicyClass : (zfsPolicyClass = classForName("com.novell.application.servman.policies.ZFSPolicy"))  },
		{ "zenzfsTextFilePolicy",        PolicyUtils.policyAttributePolicyClass != null ? PolicyUtils.policyAttributePolicyClass : (policyAttributePolicyClass = classForName("com.novell.application.servman.policies.PolicyAttributePolicy")) },
		{ "zenzfsScheduledDownPolicy",   PolicyUtils.policyAttributePolicyClass != null ? PolicyUtils.policyAttributePolicyClass : (policyAttributePolicyClass = classForName("com.novell.application.servman.policies.PolicyAttributePolicy")) },
		{ "zenzfsServerScriptPolicy",    PolicyUtils.policyAttributePolicyClass != null ? PolicyUtils.policyAttributePolicyClass : (policyAttributePolicyClass = classForName("com.novell.application.servman.policies.PolicyAttributePolicy")) },
		{ "zenzfsScheduledRunPolicy",    PolicyUtils.policyAttributePolicyClass != null ? PolicyUtils.policyAttributePolicyClass : (policyAttributePolicyClass = classForName("com.novell.application.servman.policies.PolicyAttributePolicy")) },
		{ "zenzfsServerDowningPolicy",   PolicyUtils.serverDowningPolicyClass != null ? PolicyUtils.serverDowningPolicyClass : (serverDowningPolicyClass = classForName("com.novell.application.servman.policies.ServerDowningPolicy")) },
		{ "zenzfsNwSNMPCommunityStrings", PolicyUtils.snmpCommunityPolicyClass != null ? PolicyUtils.snmpCommunityPolicyClass : (snmpCommunityPolicyClass = classForName("com.novell.application.servman.policies.SNMPCommunityPolicy")) },
		{ "zenlocSMTPHostPolicy",        PolicyUtils.smtpHostPolicyClass != null ? PolicyUtils.smtpHostPolicyClass : (smtpHostPolicyClass = classForName("com.novell.application.servman.policies.SMTPHostPolicy")) },
		{ "zenlocSNMPTrapTargetPolicy",  PolicyUtils.snmpTrapPolicyClass != null ? PolicyUtils.snmpTrapPolicyClass : (snmpTrapPolicyClass = classForName("com.novell.application.servman.policies.SNMPTrapPolicy")) },
		{ "zenzfsNwSNMPTrapTargetSchedule", PolicyUtils.policyAttributePolicyClass != null ? PolicyUtils.policyAttributePolicyClass : (policyAttributePolicyClass = classForName("com.novell.application.servman.policies.PolicyAttributePolicy")) },
		{ "zenzfsSetServerParamPolicy",  PolicyUtils.policyAttributePolicyClass != null ? PolicyUtils.policyAttributePolicyClass : (policyAttributePolicyClass = classForName("com.novell.application.servman.policies.PolicyAttributePolicy")) },
		{ "zenlocDatabaseLocationPolicy", PolicyUtils.databasePolicyClass != null ? PolicyUtils.databasePolicyClass : (databasePolicyClass = classForName("com.novell.application.servman.policies.DatabasePolicy")) }
	};
	/**
	 * Cached Class objects filled by the m_policiesStrings initializer, which reads them by
	 * qualified name, so each starts as null and is loaded once; PolicyAttributePolicy, for
	 * example, is loaded for the zenzfsTextFilePolicy row and reused by the five later rows that
	 * name it.
	 */
	static Class zfsPolicyClass;
	static Class policyAttributePolicyClass;
	static Class serverDowningPolicyClass;
	static Class snmpCommunityPolicyClass;
	static Class smtpHostPolicyClass;
	static Class snmpTrapPolicyClass;
	static Class databasePolicyClass;

	/**
	* Setup the table of policy names
	* Note: This requires that the above list of strings is already initialized.
	*/
	private static void LoadPolicyClasses() {
		// Capacity is three times the row count, 36 for the 12 rows; keys match case-sensitively,
		// and a repeated name would keep only its last row.
		m_policies = new Hashtable(m_policiesStrings.length*3);
		for (int i=0; i < m_policiesStrings.length; i++) {
			m_policies.put(m_policiesStrings[i][0], m_policiesStrings[i][1]);
		}
	}

	public PolicyUtils() {
	}

	/**
	* Create a policy of the specific +policy_info+ class
	* @param policy_info Version of the policy to create.
	* @return New policy representing the policy type passed
	*/
	public static PolicyInterface createPolicy(PolicyInfo policy_info) throws PolicyCreationException {
		PolicyInterface  policy = null;

		// Load the list of mappings if needbe
		if (m_policies == null) {
			// Built lazily, so the table exists only after the first call, and later calls reuse
			// it.
			LoadPolicyClasses();
		}

		// Create the policy object
		Class policyClass = (Class) m_policies.get(policy_info.policyClass);
		// A name not among the twelve rows gives null and goes straight to the GenericPolicy
		// fallback; a null policyClass would make Hashtable.get throw instead.
		if (policyClass != null) {
			try {
				// newInstance needs a public no-argument constructor; any exception it raises is
				// swallowed and leaves policy null.
				policy = (PolicyInterface)policyClass.newInstance();
			} catch (Exception e) {}
		}

		if (policy == null) {
			policy = new GenericPolicy();
		}

		// Initialize the policy
		policy.setPolicyInformation(policy_info);
		// Every returned policy, whether mapped or GenericPolicy, has already received the same
		// PolicyInfo.
		return policy;
	}

	/**
	 * Helper method for exception at class intialization time
	 */
	static Class classForName(String className) {
		try {
			// Runs while m_policiesStrings is being initialized, so a missing class becomes
			// NoClassDefFoundError and PolicyUtils itself fails to initialize.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage());
		}
	}
}
