package com.novell.application.servman.admin.ndssnapins.classes.reports;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * A Java class used to register the Java-based reports with 
 * ConsoleOne.
 */
public class ReportRegistrator implements Registration	{

	public ReportRegistrator() {
	}
	/**
	* Registers the reports DiscoveredPolicyReport, DownPolicyReport, FailedPolicyReport,
	* PackagesReport, SuccessfulPolicyReport & UnenforcablePolicyReport.
	* @return RegistrationItem returns list of registration items like above accordingly.
	*/	
	public RegistrationItem[] getRegistration()   {
		// A single scope, built from the ZEN_REPORTING key, the NDS namespace and the
		// zendbDatabase object type, is shared by all six reports.
		NamespaceTypeScope ntsHistogram = new NamespaceTypeScope("ZEN_REPORTING", NDSNamespace.name, "zendbDatabase");
		//Register the different reports  
		RegistrationItem[] reportItems = new RegistrationItem[]   {			
			new RegistrationItem(ntsHistogram, "com.novell.application.servman.admin.ndssnapins.classes.reports.DiscoveredPolicyReport"),
			new RegistrationItem(ntsHistogram, "com.novell.application.servman.admin.ndssnapins.classes.reports.DownPolicyReport"),
			new RegistrationItem(ntsHistogram, "com.novell.application.servman.admin.ndssnapins.classes.reports.FailedPolicyReport"),
			new RegistrationItem(ntsHistogram, "com.novell.application.servman.admin.ndssnapins.classes.reports.PackagesReport"),
			new RegistrationItem(ntsHistogram, "com.novell.application.servman.admin.ndssnapins.classes.reports.SuccessfulPolicyReport"),
			new RegistrationItem(ntsHistogram, "com.novell.application.servman.admin.ndssnapins.classes.reports.UnenforcablePolicyReport")
		};
		
		return reportItems;
	}

}
