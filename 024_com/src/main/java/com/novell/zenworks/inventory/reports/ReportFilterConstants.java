/*
 * Integer codes that pick which control each filter row builds, plus the name of the bundle used
 * for filter labels.
 */
package com.novell.zenworks.inventory.reports;

public interface ReportFilterConstants
{
  // Types for form on report options
	public static final int TEXT = 0;
	public static final int COMBO = 1;
	public static final int CHECK = 2;
	public static final int LIST_WITH_CHECK = 3;
	public static final int DATE = 4;

	public static final String RES_BUNDLE = "com.novell.zenworks.inventory.reports.ReportFilterResourceBundle";
}
