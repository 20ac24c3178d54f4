/*
 * Stand-in for the console host's directory client message bundle
 * (com.novell.admin.common.exceptions): the texts of the directory error codes that
 * UniqueSPIException looks up, keyed by the code.
 */
package com.novell.admin.common.exceptions;

import java.util.ListResourceBundle;

public class NSIClientResourceBundle extends ListResourceBundle
{
	static final Object[][] contents =
	{
		{ "-601", "No such entry (-601)" },
		{ "-602", "No such value (-602)" },
		{ "-603", "No such attribute (-603)" },
		{ "-604", "No such class (-604)" },
		{ "-606", "Entry already exists (-606)" },
		{ "-608", "Illegal attribute (-608)" },
		{ "-609", "Missing mandatory attribute (-609)" },
		{ "-611", "Illegal containment (-611)" },
		{ "-614", "Duplicate value (-614)" },
		{ "-625", "Transport failure (-625)" },
		{ "-634", "No referrals (-634)" },
		{ "-669", "Failed authentication (-669)" },
		{ "-672", "No access (-672)" },
	};

	protected Object[][] getContents()
	{
		return contents;
	}
}
