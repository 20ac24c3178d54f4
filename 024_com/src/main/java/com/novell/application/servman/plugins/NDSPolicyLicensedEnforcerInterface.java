package com.novell.application.servman.plugins;

/**
 * Enforcers that only a licensed build loads from the plugins path.
 */
public interface NDSPolicyLicensedEnforcerInterface extends NDSPolicyEnforcerInterface
{
}
