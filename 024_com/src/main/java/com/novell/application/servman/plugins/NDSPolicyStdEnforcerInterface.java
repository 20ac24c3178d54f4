package com.novell.application.servman.plugins;

/**
 * Enforcers that every build loads from the plugins path.
 */
public interface NDSPolicyStdEnforcerInterface extends NDSPolicyEnforcerInterface
{
}
