package com.novell.admin.snapins.WmPolicies;

/**
 * One item of a drop-down list part: the name shown, the registry value it stands for, and the
 * actions done when it is chosen (null when it has none).
 */
class AdmName
{
	String name;
	AdmRegistryValue value;
	AdmActionVector actionVector;
}
