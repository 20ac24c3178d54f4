/*
 * Supplies the English display strings for the server policy reports as key/value rows that
 * ListResourceBundle turns into a lookup table. The report classes fetch texts such as report
 * names, descriptions, the catalog display name and the no-data message through Res.getString with
 * keys that appear in this table, so renaming a key here means renaming it at every call site.
 * Strings are grouped by report only for readability; the grouping markers are plain comments and
 * do not affect lookup.
 */
package com.novell.application.servman.admin.ndssnapins.classes.reports;

import java.util.ListResourceBundle;

/**
 * A Java class used as a resource bundle for the Java-based reports.
 */
public class ReportsResourceBundle extends ListResourceBundle	{

	/**
	 * Creates a new instance of ReportsResourceBundle
	 */
	public ReportsResourceBundle() {
	}

	/**
	 * Each row is a two-element pair of key then text. ListResourceBundle rejects a null key or
	 * value with a NullPointerException when it builds its table, and a repeated key keeps only
	 * one of its texts, so every key must stay unique and non-null.
	 */
	private static final Object[][] contents = new Object[][]	{
 		// LOCALIZE THIS
		
		//ALLPOLICYREPORTRESOURCES{		
			{"ALL","All"},
			{"SCHEDULED_DOWN","Scheduled Down"},
		//ALLPOLICYREPORTRESOURCES}

		//WINPOLICYREPORTRESOURCES{
			{"SNMP_TRAP_TARGETS","SNMP Trap Targets"},
			{"COMMUNITY_STRINGS","Community Strings"},
			{"SET_PARAMETERS","Set Parameters"},
			{"SCRIPT","Script"},
			{"TEXT_FILE","Text File"},
			{"SCHEDULED_RUN","Scheduled Load/Unload"},
			{"DATABASE_LOCATION","Database Location"},

			{"POLICY_TYPE","Policy type"},
			{"SELECT_DATE","Select the date range criteria for the report"},
			{"FROM","From:"},
			{"TO","To:"},

			{"FAILED","Failed"},
			{"UNENFORCEABLE","Unenforceable"},
			{"PARTIAL_ENFORCEMENT","Partial enforcement"},
			{"FAILURE_TYPE","Failure type"},

			{"CHANGE","Change"},
			{"NO_CHANGE","No change"},
			{"SERVER","Server"},
			{"SUCCESS_TYPE","Success type"},
			{"PACKAGE","Package"},
			
			{"SERVER_POLICY_REPORTS","Server Policy Reports"},
			{"NO_SELECTABLE_CRITERIA","This report contains no selectable criteria"},
		//WINPOLICYREPORTRESOURCES}

		//DISCDPOLICYREPORTRESOURCES{
			{"DISCOVERED_POLICY_REPORT","Discovered Policies"},
			{"DISCOVERED_POLICY_REPORT_DESC","Displays discovered policies sorted by server"},
		//DISCDPOLICYREPORTRESOURCES}
		
		//DOWNPOLICYREPORTRESOURCES{
			{"DOWN_POLICY_REPORT","Server Down Process"},
			{"DOWN_POLICY_REPORT_DESC","Display report from Server Down Process sorted by server"},
		//DOWNPOLICYREPORTRESOURCES}
			
		//FAILDPOLICYREPORTRESOURCES{
			{"FAILED_POLICY_REPORT","Failed Policies"},
			{"FAILED_POLICY_REPORT_DESC","Display all policies that have failed to be enforced sorted by server name."},
		//FAILDPOLICYREPORTRESOURCES}
			
		//SUCCPOLICYREPORTRESOURCES{
			{"SUCCESSFUL_POLICY_REPORT","Successful Policies"},
			{"SUCCESSFUL_POLICY_REPORT_DESC","Display all policies that have successfully been enforced sorted by server name."},	
		//SUCCPOLICYREPORTRESOURCES}
		
		//UNENPOLICYREPORRESOURCES{
			{"UNENFORCABLE_POLICY_REPORT","Unenforceable Policies"},
			{"UNENFORCABLE_POLICY_REPORT_DESC","Displays all policies that failed because they were unable to be enforced on the server."},
		//UNENPOLICYREPORRESOURCES}
		
		//PACKGEREPORTRESOURCES{
			{"PACKAGES_REPORT","Packages"},
			{"PACKAGES_REPORT_DESC","Displays all packages & components."},
		//PACKGEREPORTRESOURCES}

                {"NO_DATA","This report can not be generated. There is no data in the database."},
            
		{"SNMP_TRAP_TARGETS_LOCATION","SNMP Trap Targets Location"},
		{"PROHIBITED_FILES","Prohibited Files"},
		{"ZFS_POLICY","ZFS Policy"},
                
	};


	/**
	 * Returns the shared array itself rather than a copy. ListResourceBundle reads it when it
	 * first builds its lookup table, so later edits to the rows are not reflected in lookups.
	 */
	public Object[][] getContents()	{
		return contents;
	}
}
