package com.novell.application.servman.admin.ndssnapins.classes.distpolicypackage;

import java.util.ListResourceBundle;

/**
 * Strings of the distribution page of a server policy package, read through
 * distpolicypackage.getString() (DISTRIBUTIONS is the title key the snap-in hands the panel).
 */
public class DistPolicyPackageResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "ADD", "Add" },
		{ "ADD_FAILED", "The object could not be added." },
		{ "CAN_ONLY_ADD_SELF", "Only this package can be added here; add it?" },
		{ "CAN_ONLY_DELETE_SELF", "Only this package can be removed here." },
		{ "DETAILS", "Details" },
		{ "DISTRIBUTIONS", "&Distributions:" },
		{ "DISTRIBUTION_PAGE_DESCRIPTION", "The distributors of the server policy package" },
		{ "DISTRIBUTION_PAGE_MENU", "Distribution" },
		{ "DISTRIBUTION_PAGE_NAME", "Distribution" },
		{ "DISTRIBUTION_PAGE_TAB", "Distribution" },
		{ "ERROR", "Error" },
		{ "INFORMATION", "Information" },
		{ "INVALID_ENTRY_ERROR", "Invalid entry." },
		{ "NOT_A_POLICYPACKAGE_AGENT", "is not a policy package agent." },
		{ "NO_ASSOCIATION_RIGHTS", "You do not have the rights to change the association of this object. Continue?" },
		{ "OPERATION_VETOED", "The operation was vetoed." },
		{ "RELATIONS_NOT_CORRECT", "The relations between the objects could not be set correctly." },
		{ "REMOVE", "Remove" },
		{ "REPLACE_PACKAGE_PROMPT", "The object already has a package of this kind. Replace it with this package?" },
		{ "SELF_EXISTS", "This package is already in the list." },
		{ "SOME_NOT_ADDED", "Some objects were not added." },
	};
}
