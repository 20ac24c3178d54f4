package com.novell.application.servman.plugins;

import com.novell.application.servman.policies.PolicyInfo;

/**
 * A policy class that is enforced on events instead of on a schedule. NDSPolicyManager registers
 * the handler for the events it names and hands it the effective policy of its class.
 */
public interface NDSPolicyEventHandlerInterface
{
    public String GetPolicyClass();

    public void Initialize();

    public String[] GetEvents();

    public void SetPolicyInformation(PolicyInfo policyInfo);

    public void RemovePolicyInformation();

    public void Shutdown();
}
