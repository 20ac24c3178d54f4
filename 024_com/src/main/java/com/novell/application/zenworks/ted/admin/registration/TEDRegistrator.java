/*
 * Builds the list that tells the console which snap-in classes to load and where each one applies,
 * pairing a scope object with a fully qualified class name. Each scope combines a kind (a Shell
 * constant for service, initialization, page, menu, popup menu or display icon, or a literal
 * string) with a namespace name and, for type scopes, an NDS object class name. getRegistration
 * keeps no state: every call builds fresh scope objects and a fresh array. The class names are
 * plain strings, so the compiler does not check that any of them exist or are spelled correctly.
 */
package com.novell.application.zenworks.ted.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Implements Registration with no fields, so every instance returns the same set of pairs.
 */
public class TEDRegistrator implements Registration
{
	/**
	 * Declares all scopes first and then returns one array literal; a single scope object is
	 * shared by many items, as dbPageScope is by seven distribution pages. Nothing is cached, so
	 * each call allocates every scope again; adding a target means adding a scope here and an item
	 * in the array.
	 */
	public RegistrationItem[] getRegistration()
	{
		// Global service scope with no namespace or object class, so the service snap-in paired
		// with it is not tied to any selected object.
		GlobalScope 			serviceScope 				= new GlobalScope(Shell.SNAPIN_SERVICE);
		// Menu scope bound to the NDS namespace as a whole rather than to one object class; only
		// the wizard menu item uses it.
		NamespaceScope			menuScope                   = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
		// Property page scope for objects of the NDS class zentedDistributor2; the five
		// distributor pages in the array attach to it, including the shared MessagingPageSnapin.
		NamespaceTypeScope		dPageScope					= new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zentedDistributor2");
		// Page scope for zentedSubscriber2 with six pages; VariablesPageSnapin and
		// MessagingPageSnapin are also registered for the policy class, and
		// TransceiverChannelsPageSnapin for external subscribers, so edits to those classes affect
		// several object classes.
		NamespaceTypeScope		tPageScope					= new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zentedSubscriber2");
		// Subscriber groups get three pages: identification, channels and members.
		NamespaceTypeScope		sgPageScope					= new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zentedSubscriberGroup2");
		// The channels page for this class reuses TransceiverChannelsPageSnapin rather than a
		// class of its own.
		NamespaceTypeScope		extSubPageScope				= new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zentedExternalSubscriber2");
		// Only the membership page is attached to zentedSubscriberNode2.
		NamespaceTypeScope		snPageScope					= new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zentedSubscriberNode2");
		// Seven distribution pages share this one scope, from identification through schedule to
		// the pre- and post-action pages.
		NamespaceTypeScope		dbPageScope					= new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zentedDistribution2");
		// Channel objects get four pages: identification, distributions, transceivers and
		// schedule.
		NamespaceTypeScope		cPageScope					= new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zentedChannel2");
		// Of the five policy pages, four are classes also registered for distributor or subscriber
		// pages; only PolicyGeneralSettingsPageSnapin is used here alone.
		NamespaceTypeScope 		cPolicyScope				= new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zentedPolicy2");
		// The database location policy class gets a single page, DatabasePolicySnapin.
		NamespaceTypeScope		dbPolicyPageScope			= new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenlocDatabaseLocationPolicy");
		// Single-selection menu scope for distributors; NotifyDistributorMenuSnapin,
		// ResolveCertificatesMenuSnapin and SignCSRMenuSnapin each attach here and are registered
		// again with the popup scope on the next line.
		NamespaceTypeScope      dMenuScope                 	= new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "zentedDistributor2");
		// Popup counterpart of dMenuScope; every class paired with dMenuScope in the array is
		// paired with this scope as well.
		NamespaceTypeScope		dPopupMenuScope				= new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zentedDistributor2");
		// Multi-select scopes take only a kind and a namespace, with no object class, so this one
		// has the same arguments as tMMenuScope and dbMMenuScope; items registered against them
		// differ only by the snap-in class named in the array.
		MultiSelectNamespaceScope dMMenuScope 			    = new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
		// Paired with dMMenuScope so NotifyDistributorMenuSnapin and ResolveCertificatesMenuSnapin
		// are registered for the multi-select popup menu too, while SignCSRMenuSnapin is not.
		MultiSelectNamespaceScope dMPopupMenuScope			= new MultiSelectNamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name);
		NamespaceTypeScope		cMenuScope					= new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "zentedChannel2");
		NamespaceTypeScope		cPopupMenuScope				= new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zentedChannel2");
		MultiSelectNamespaceScope cMMenuScope				= new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
		MultiSelectNamespaceScope cMPopupMenuScope			= new MultiSelectNamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name);
		// Subscriber menu and popup scopes carry only ResolveCertificatesMenuSnapin.
		NamespaceTypeScope		tMenuScope					= new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "zentedSubscriber2");
		NamespaceTypeScope		tPopupMenuScope				= new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zentedSubscriber2");
		// Same constructor arguments as the other multi-select menu scopes; in the array it is
		// paired only with ResolveCertificatesMenuSnapin.
		MultiSelectNamespaceScope tMMenuScope				= new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
		MultiSelectNamespaceScope tMPopupMenuScope			= new MultiSelectNamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name);
		// External subscribers get the certificate item on the single-selection menu and popup
		// menu, with no multi-select scope of their own.
		NamespaceTypeScope 		extMenuScope				= new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "zentedExternalSubscriber2");
		NamespaceTypeScope		extPopupMenuScope			= new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zentedExternalSubscriber2");
		// Distribution menus, single and multi-select, carry AssignNewDistributorMenuSnapin; that
		// class is registered four times, once for each scope from here to dbMPopupMenuScope.
		NamespaceTypeScope		dbMenuScope					= new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "zentedDistribution2");
		NamespaceTypeScope		dbPopupMenuScope			= new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zentedDistribution2");
		MultiSelectNamespaceScope dbMMenuScope				= new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
		MultiSelectNamespaceScope dbMPopupMenuScope			= new MultiSelectNamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name);
		// Reporting scopes use the literal kind ZEN_REPORTING instead of a Shell constant, so a
		// misspelling here would not be caught at compile time.
		NamespaceTypeScope      rDBReportScope              = new NamespaceTypeScope("ZEN_REPORTING", NDSNamespace.name, "zentedDistribution2");
		// Subscriber objects get only the per-subscriber distribution detail report.
		NamespaceTypeScope      rTReportScope               = new NamespaceTypeScope("ZEN_REPORTING", NDSNamespace.name, "zentedSubscriber2");
		// The four distribution reports are registered a second time against this scope, so the
		// same report classes serve both zentedDistribution2 and zendbDatabase objects.
		NamespaceTypeScope		rDBBReportScope				= new NamespaceTypeScope("ZEN_REPORTING", NDSNamespace.name, "zendbDatabase");
		NamespaceTypeScope		dbbMenuScope				= new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "zendbDatabase");
		// Database objects get DBPurgePopupSnapin on the popup menu only.
		NamespaceTypeScope		dbbPopupMenuScope			= new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zendbDatabase");
		// Display-icon scope keyed by the literal namespace name ServerNamespace rather than
		// NDSNamespace.name; it is paired with NDSNamespaceSnapins from another package.
		NamespaceScope iconScope                            = new NamespaceScope(Shell.SNAPIN_DISPLAYICON, "ServerNamespace");
		// Creator panel scope for zentedDistribution2, paired with DistributionCreatorSnapinPanel;
		// the kind is again a literal string shared by the next three scopes.
		NamespaceTypeScope ndssImportScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "zentedDistribution2");
		// Subscriber groups and channels are both paired with BlankCreatorSnapinPanel, so one
		// class serves two creator scopes.
		NamespaceTypeScope sgSnapinsScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "zentedSubscriberGroup2");
		// External subscribers get their own creator panel class, ExtSubscriberCreatorSnapinPanel.
		NamespaceTypeScope subSnapinsScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "zentedExternalSubscriber2");
		NamespaceTypeScope channelSnapinsScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "zentedChannel2");
		NamespaceTypeScope externalSnapinsScope = new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "zentedDistributor2");
		NamespaceTypeScope externalSubSnapinsScope = new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "zentedSubscriber2");
		// Initialization scope with no namespace; its item is placed first in the array.
		GlobalScope  initScope	                        =		new GlobalScope(Shell.SNAPIN_INITIALIZATION);
		// Icon scopes for two further namespaces named by string, each paired with an icon snap-in
		// from a different package.
		NamespaceScope ftpIconScope                         =	new NamespaceScope(Shell.SNAPIN_DISPLAYICON, "FTPAgentNamespace");
		NamespaceScope xmlrpcIconScope                      =	new NamespaceScope(Shell.SNAPIN_DISPLAYICON, "XMLRPCFileSystemNamespace");
		// Built with the same arguments as serviceScope but as a separate object, so
		// DeleteDistributorSnapin is registered as a second global service alongside
		// TEDServiceSnapin.
		GlobalScope			deleteDistributorScope			=		new GlobalScope(Shell.SNAPIN_SERVICE);
		
		// Each item pairs one scope with one class name, and either side may repeat:
		// ResolveCertificatesMenuSnapin appears under ten menu scopes covering subscribers,
		// external subscribers and distributors, while dbPageScope carries seven classes. Items
		// for the same scope are kept next to each other; placing new items beside their siblings
		// keeps each object class's registrations easy to find.
		return new RegistrationItem[] { 
				new RegistrationItem(initScope, "com.novell.application.zenworks.ted.admin.ndssnapins.TEDInitializationSnapin"),
				new RegistrationItem(serviceScope, "com.novell.application.zenworks.ted.admin.ndssnapins.TEDServiceSnapin"),
				new RegistrationItem(dbPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributionIdentificationPageSnapin"), 
				new RegistrationItem(dbPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributionRestrictionsPageSnapin"), 
				new RegistrationItem(dbPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributionChannelsPageSnapin"), 
				new RegistrationItem(dbPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributionAgentPageSnapin"), 
				new RegistrationItem(dbPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributionSchedulePageSnapin"), 
				new RegistrationItem(dbPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributionPreActionsPageSnapin"), 
				new RegistrationItem(dbPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributionPostActionsPageSnapin"), 
				new RegistrationItem(dbMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.AssignNewDistributorMenuSnapin"),
				new RegistrationItem(dbPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.AssignNewDistributorMenuSnapin"),
				new RegistrationItem(dbMMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.AssignNewDistributorMenuSnapin"),
				new RegistrationItem(dbMPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.AssignNewDistributorMenuSnapin"),
				new RegistrationItem(cPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ChannelIdentificationPageSnapin"), 
				new RegistrationItem(cPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ChannelDistributionsPageSnapin"), 
				new RegistrationItem(cPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ChannelTransceiversPageSnapin"), 
				new RegistrationItem(cPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ChannelSchedulePageSnapin"), 
				new RegistrationItem(tPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.TransceiverIdentificationPageSnapin"), 
				new RegistrationItem(tPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.TransceiverChannelsPageSnapin"), 
				new RegistrationItem(tPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.TransceiverSchedulePageSnapin"), 
				new RegistrationItem(tPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.VariablesPageSnapin"), 
				new RegistrationItem(tPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.MessagingPageSnapin"), 
				new RegistrationItem(tPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.WorkingContextPageSnapin"), 
				new RegistrationItem(snPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.SubscriberNodeMembershipPageSnapin"), 
				new RegistrationItem(sgPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.SubscriberGroupIdentificationPageSnapin"), 
				new RegistrationItem(sgPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.SubscriberGroupChannelsPageSnapin"), 
				new RegistrationItem(sgPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.SubscriberGroupMembersPageSnapin"),
				new RegistrationItem(extSubPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ExtSubscriberIdentificationPageSnapin"), 
				new RegistrationItem(extSubPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.TransceiverChannelsPageSnapin"), 
				new RegistrationItem(extSubPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ExtSubscriberAddressPageSnapin"), 
				new RegistrationItem(dPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributorIdentificationPageSnapin"), 
				new RegistrationItem(dPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributorDistributionsPageSnapin"), 
				new RegistrationItem(dPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributorProxiesPageSnapin"),
				new RegistrationItem(dPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributorRefreshSchedulePageSnapin"), 
				new RegistrationItem(dPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.MessagingPageSnapin"), 
				new RegistrationItem(cPolicyScope, "com.novell.application.zenworks.ted.admin.ndssnapins.PolicyGeneralSettingsPageSnapin"), 
				new RegistrationItem(cPolicyScope, "com.novell.application.zenworks.ted.admin.ndssnapins.MessagingPageSnapin"), 
				new RegistrationItem(cPolicyScope, "com.novell.application.zenworks.ted.admin.ndssnapins.VariablesPageSnapin"), 
				new RegistrationItem(cPolicyScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributorRefreshSchedulePageSnapin"), 
				new RegistrationItem(cPolicyScope, "com.novell.application.zenworks.ted.admin.ndssnapins.TransceiverSchedulePageSnapin"), 
				new RegistrationItem(dbPolicyPageScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DatabasePolicySnapin"), 
				
				new RegistrationItem(dMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.NotifyDistributorMenuSnapin"),
				new RegistrationItem(dPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.NotifyDistributorMenuSnapin"),
				new RegistrationItem(dMMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.NotifyDistributorMenuSnapin"),
				new RegistrationItem(dMPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.NotifyDistributorMenuSnapin"),
				
				new RegistrationItem(tMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ResolveCertificatesMenuSnapin"),
				new RegistrationItem(tPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ResolveCertificatesMenuSnapin"),
				new RegistrationItem(extMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ResolveCertificatesMenuSnapin"),
				new RegistrationItem(extPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ResolveCertificatesMenuSnapin"),
				new RegistrationItem(tMMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ResolveCertificatesMenuSnapin"),
				new RegistrationItem(tMPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ResolveCertificatesMenuSnapin"),
				new RegistrationItem(dMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ResolveCertificatesMenuSnapin"),
				new RegistrationItem(dPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ResolveCertificatesMenuSnapin"),
				new RegistrationItem(dMMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ResolveCertificatesMenuSnapin"),
				new RegistrationItem(dMPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ResolveCertificatesMenuSnapin"),

				new RegistrationItem(dMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.SignCSRMenuSnapin"),
				new RegistrationItem(dPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.SignCSRMenuSnapin"),
				
				new RegistrationItem(menuScope, "com.novell.application.zenworks.ted.admin.mdwizard.MDWizardMenuSnapin"),

				new RegistrationItem(iconScope, "com.novell.admin.ndscommon.snapins.NDSNamespaceSnapins"),
				
				new RegistrationItem(ndssImportScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributionCreatorSnapinPanel"),
				new RegistrationItem(subSnapinsScope, "com.novell.application.zenworks.ted.admin.ndssnapins.ExtSubscriberCreatorSnapinPanel"),
				new RegistrationItem(channelSnapinsScope, "com.novell.application.zenworks.ted.admin.ndssnapins.BlankCreatorSnapinPanel"),
				new RegistrationItem(sgSnapinsScope, "com.novell.application.zenworks.ted.admin.ndssnapins.BlankCreatorSnapinPanel"),
				
				new RegistrationItem(rDBReportScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributionDetailReport"),
				new RegistrationItem(rDBReportScope, "com.novell.application.zenworks.ted.admin.ndssnapins.SubscriberDetailReport"),
				new RegistrationItem(rDBReportScope, "com.novell.application.zenworks.ted.admin.ndssnapins.RevisionHistoryReport"),
				new RegistrationItem(rDBReportScope, "com.novell.application.zenworks.ted.admin.ndssnapins.RevisionHistoryFailuresReport"),
				new RegistrationItem(rTReportScope, "com.novell.application.zenworks.ted.admin.ndssnapins.SubscriberDistributionDetailReport"),
				new RegistrationItem(rDBBReportScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DistributionDetailReport"),
				new RegistrationItem(rDBBReportScope, "com.novell.application.zenworks.ted.admin.ndssnapins.SubscriberDetailReport"),
				new RegistrationItem(rDBBReportScope, "com.novell.application.zenworks.ted.admin.ndssnapins.RevisionHistoryReport"),
				new RegistrationItem(rDBBReportScope, "com.novell.application.zenworks.ted.admin.ndssnapins.RevisionHistoryFailuresReport"),
				
				new RegistrationItem(dbbPopupMenuScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DBPurgePopupSnapin"),
				new RegistrationItem(ftpIconScope, "com.novell.application.zenworks.ted.agents.ftp.FTPNamespaceDisplayIconSnapin"),
				new RegistrationItem(xmlrpcIconScope, "com.novell.application.zenworks.ui.XMLRPCNSDisplayIconSnapin"),
				new RegistrationItem(deleteDistributorScope, "com.novell.application.zenworks.ted.admin.ndssnapins.DeleteDistributorSnapin"),
				};
	}
	

}
