/*
 * Tells the console which snapin classes to load. When the OS id is neither OS_UNKNOWN nor
 * OS_NETWARE, getRegistration returns one global initialization snapin plus page snapins, each
 * tied by scope to the NDSNamespace.name namespace and a directory object class name. Otherwise it
 * returns an empty array. Classes are named only by string, and nothing here checks that they
 * exist.
 */
package com.novell.application.servman.admin.ndssnapins.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.servman.services.SystemOS;

/**
 * This class registers the server policy snapins for the NDS namespace
 * object types listed below.
 */

public class PolicyRegistrator implements Registration
{

	/**
	 * The result depends only on SystemOS.getOSID(), not on any state of this object, and each
	 * call builds a new array.
	 */
	public RegistrationItem[] getRegistration()
	{
		// No snapins are registered for these two OS ids
		if( (SystemOS.getOSID() != SystemOS.OS_UNKNOWN) &&
			(SystemOS.getOSID() != SystemOS.OS_NETWARE) )
		{
			// The array holds 30 items: one global registration and 29 page registrations. Several
			// pages share one object class: zenzfsServerDowningPolicy and
			// zenDistributedServerPackage get six each, zenServerPackage four, and zenzfsZFSPolicy
			// three, including ZFSPolicyPageSnapin. The last zenDistributedServerPackage entry
			// comes after the license policy entry. To add a page, add another RegistrationItem
			// whose NamespaceTypeScope uses SNAPIN_PAGE, NDSNamespace.name and the object class
			// name.
			return new RegistrationItem[]{
			
				// Global scope
				new RegistrationItem(
					new GlobalScope( com.novell.application.console.snapin.Shell.SNAPIN_INITIALIZATION ),
					"com.novell.application.servman.admin.ndssnapins.classes.initialization.PolicyInitialization" ),
								
		
			
				// Server Downing Down Procedure Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsServerDowningPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy.ServerDowningDownProcedureSnapin" ),
				
				// Server Downing Policy - Unload
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsServerDowningPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy.ServerDowningUnloadSnapin" ),
				
				// Server Downing Policy - Report
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsServerDowningPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy.ServerDowningReportSnapin" ),
		
				// Server Downing Notification Policy - Broadcast
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsServerDowningPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy.ServerDowningNotificationBroadcastSnapin" ),
					
				// Server Downing Notification Policy - Notification Targets
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsServerDowningPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy.ServerDowningNotificationTargetSnapin" ),
					
                // Server Downing Notification Policy - Conditions
                new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsServerDowningPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy.ServerDowningConditionsSnapin" ),					

				// Set Server Parameter Policy Commands
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsSetServerParamPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.setcommands.SetCommandPageSnapin" ),

				// Non-Set Server Commands Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsServerScriptPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.serverscriptpolicy.ScriptPolicyPageSnapin" ),
							
				// Scheduled Server Down Policy - Schedule
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsScheduledDownPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.scheduledownpolicy.ScheduleDownSnapin" ),
							
				// Text File Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsTextFilePolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.textfilepolicy.TextFilePolicyPageSnapin" ),
		
				// Scheduled Run Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsScheduledRunPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.scheduledrunpolicy.ScheduledRunPageSnapin" ),
							
				// SNMP Community Strings Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsNwSNMPCommunityStrings" ),
					"com.novell.application.servman.admin.ndssnapins.classes.snmpcommunitypolicy.SnmpCommunityPolicySnapin" ),

				// SNMP Traps Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsNwSNMPTrapTargetSchedule" ),
					"com.novell.application.servman.admin.ndssnapins.classes.snmptraptargetschedule.SnmpTrapTargetScheduleSnapin" ),
		
				// Status Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsZFSPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.zfspolicy.ZFSPolicyPageSnapin" ),
	
				// Configuration Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsZFSPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.zfspolicy.ConfigurationPageSnapin" ),
				
				// Port Configuration Policy
				new RegistrationItem(
					new NamespaceTypeScope(
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsZFSPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.zfspolicy.PortConfigurationPageSnapin" ),
													
				// Local file Copy Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsCopyPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.localfilecopypolicy.LocalFileCopyPageSnapin" ),		
									
				// Rogue File Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsProhibitedFilePolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy.RogueFilePolicyPageSnapin" ),
							
				// Non-distributed policy package
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenServerPackage" ),
					"com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.ServerPolicySnapin" ),
				
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenServerPackage" ),
					"com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.WindowsServerPolicySnapin" ),
				
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenServerPackage" ),
					"com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.NetWareServerPolicySnapin" ),
				
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenServerPackage" ),
					"com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.WinNTServerPolicySnapin" ),
				
				// Distributed policy package
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenDistributedServerPackage" ),
					"com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.DistServerPolicySnapin" ),
					
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenDistributedServerPackage" ),
					"com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.DistWindowsServerPolicySnapin" ),
					
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenDistributedServerPackage" ),
					"com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.DistNetWareServerPolicySnapin" ),							

				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenDistributedServerPackage" ),
					"com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.DistLinuxServerPolicySnapin" ),
					
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenDistributedServerPackage" ),
					"com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.DistSolarisServerPolicySnapin" ),
															
				// ZFS License Policy
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenzfsZFSLicenseLocationPolicy" ),
					"com.novell.application.servman.admin.ndssnapins.classes.locpolicyzfslicense.ZFSLicensePolicySnapin" ),
		
				// Server Software Package
				new RegistrationItem(
					new NamespaceTypeScope( 
							com.novell.application.console.snapin.Shell.SNAPIN_PAGE, 
							NDSNamespace.name, 
							"zenDistributedServerPackage" ),
					"com.novell.application.servman.admin.ndssnapins.classes.distpolicypackage.DistributionSnapin" )
			};
		}
		else
		{
			// A zero-length array rather than null, so callers can loop over the result without a
			// null check and register nothing.
			return new RegistrationItem[0];
		}
	}
}
