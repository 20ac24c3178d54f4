/*
 * Base class for policy enforcers. A subclass supplies EnforcePolicy and fills m_policyClasses,
 * and a caller hands over the policy through SetPolicyInformation(PolicyInfo). run() then enforces
 * once, turns the way EnforcePolicy ended into a numeric result and logs it. It reports that
 * result to Facilitator.addPolicyAction and records DN, event time, result and class under a
 * DN-derived key in the "Policies" property file. m_policyInfo must be set before run(), because
 * every branch of run() dereferences it.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.policies.PolicyInfo;
import com.novell.application.zenworks.services.console.Console;

import java.io.IOException;
import java.util.Date;

public abstract class NDSPolicyEnforcer
{

    /**
     * Name of the property file run() updates with each policy's latest outcome; run() writes to a
     * file of this same name.
     */
    public static final String POLICY_FILE = "Policies";
    protected PolicyInfo m_policyInfo = null;
    /**
     * Policy class names this enforcer handles, assigned by a subclass; GetPolicyClasses returns
     * the array itself, and it is null until assigned.
     */
    protected String[] m_policyClasses;

    public NDSPolicyEnforcer()
    {
    }

    public String[] GetPolicyClasses()
    {
        return m_policyClasses;
    }

    public abstract void EnforcePolicy()
        throws Exception, NothingToEnforceException, PartialEnforcementException;

    public void run()
    {
        int result;
        String details;
        // Fixed code sent with every result to Facilitator.addPolicyAction.
        int policyCode = 104;
        // The two specific exceptions are caught before Exception. Success gives 0, partial
        // enforcement 1, nothing to enforce -2, and any other failure -1; details holds the
        // exception message, or null on success.
        try
        {
            EnforcePolicy();
            result = 0;
            details = null;
            Console.Output((new StringBuffer("MESSAGE - Policy processed successfully : ")).append(m_policyInfo.policyDN).toString(), 2, null);
        }
        catch(PartialEnforcementException e)
        {
            result = 1;
            details = e.getMessage();
            Console.Output((new StringBuffer("WARNING - Policy partially processed : ")).append(m_policyInfo.policyDN).toString(), 3, null);
        }
        catch(NothingToEnforceException e)
        {
            result = -2;
            details = e.getMessage();
            Console.Output((new StringBuffer("WARNING - Nothing found in policy to enforce : ")).append(m_policyInfo.policyDN).toString(), 3, null);
        }
        catch(Exception e)
        {
            result = -1;
            details = e.getMessage();
            Console.Output((new StringBuffer("ERROR - Policy processing failed : ")).append(m_policyInfo.policyDN).append(" Exception : ").append(e).toString(), 1, null);
        }
        // Reported on every path, before the property record is written.
        Facilitator.addPolicyAction(m_policyInfo.policyDN, m_policyInfo.treeName, result, policyCode, details);
        Date eventTime = new Date();
        long eventMillis = eventTime.getTime();
        // Record layout is DN, event time in epoch milliseconds as text, result code as text, then
        // policy class; e.g. a partial run at 1000 ms stores {dn, "1000", "1", class}.
        String value[] = new String[4];
        value[0] = m_policyInfo.policyDN;
        value[1] = String.valueOf(eventMillis);
        value[2] = String.valueOf(result);
        value[3] = m_policyInfo.policyClass;
        try
        {
            // Spaces and colons are not allowed in the property key
            StringBuffer sb = new StringBuffer(m_policyInfo.policyDN);
            // Each space and colon becomes '_' and all other characters stay, e.g. "CN=Pol A:x"
            // gives the key "CN=Pol_A_x".
            for(int i = 0; i < sb.length(); i++)
                if(sb.charAt(i) == ' ' || sb.charAt(i) == ':')
                    sb.setCharAt(i, '_');

            Facilitator.UpdateKeyValuesFromPropertyFile("Policies", sb.toString(), value);
        }
        catch(IOException e)
        {
            // A failed write is only logged; the action already reported above is not undone.
            Console.Output((new StringBuffer("ERROR - Policy property write failed : ")).append(m_policyInfo.policyDN).append(" Exception : ").append(e).toString(), 4, null);
        }
    }

    /**
     * This overload ignores its arguments and leaves m_policyInfo as it was; run() needs the
     * PolicyInfo overload to have been called.
     */
    public void SetPolicyInformation(String policyDN, String treeName, String policyClass)
    {
    }

    public void SetPolicyInformation(PolicyInfo info)
    {
        m_policyInfo = info;
    }

    public PolicyInfo getPolicyInfo()
    {
        return m_policyInfo;
    }
}
