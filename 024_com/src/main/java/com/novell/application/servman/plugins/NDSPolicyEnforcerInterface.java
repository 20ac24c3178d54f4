package com.novell.application.servman.plugins;

import com.novell.application.servman.policies.PolicyInfo;

/**
 * A policy enforcer that NDSPolicyManager schedules with the Facilitator: it names the policy
 * classes it enforces, is handed the effective policy and enforces it when run.
 */
public interface NDSPolicyEnforcerInterface extends Runnable
{
    public String[] GetPolicyClasses();

    public void SetPolicyInformation(PolicyInfo info);
}
