package com.novell.admin.snapins.WmPolicies;

/**
 * A control of a policy part on the policy pages; a required control must be filled in.
 */
interface WmPolControl
{
	void setRequired(boolean required);
}
