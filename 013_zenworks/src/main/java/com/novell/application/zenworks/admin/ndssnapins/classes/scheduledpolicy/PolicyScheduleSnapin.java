/*
 * Supplies the Policy Schedule property page for a directory policy object. initSnapin reads the
 * object's class definition, sets one flag per policy kind, and builds either a
 * ServerSchedulePagePanel or a PolicySchedulePanel into thePanel. saveData and showHelp branch on
 * the same flags, so they depend on initSnapin having run first. initSnapin tests the flags in a
 * fixed order: server, then user or workstation, then handheld. A class whose attributes match
 * several kinds therefore gets the server page.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.shared;
import com.novell.application.zenworks.services.scheduler.ui.EventTypePackage;
import com.novell.application.zenworks.services.scheduler.ui.schedulepanel;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.licensing.ZENLicensing;

public final class PolicyScheduleSnapin extends AdminPageSnapin
{
	/**
	 * Kind flags start false and are set only by initSnapin from the attributes the policy class
	 * uses; if the class lookup throws, they keep whatever was set before the exception.
	 */
	private boolean	m_bServerPolicy;
	private boolean	m_bUserPolicy;
	private boolean m_bWorkstationPolicy;
	private boolean m_bHandheldPolicy;
	/**
	 * Read only when the handheld flag is set; otherwise it stays false.
	 */
	private boolean m_bHandheldBlackBerryPolicy;
	/**
	 * True only for class zenzfsScheduledDownPolicy, compared ignoring case; it narrows the server
	 * schedule list.
	 */
	private boolean	m_bISzenzfsScheduledDownPolicy;
	/**
	 * True only for class zendmWakeUpPolicy, compared ignoring case; showHelp uses it to pick a
	 * separate server help topic.
	 */
	private boolean m_bzendmWakeUpPolicy;
	
	/**
	 * With every flag false, saveData writes nothing and showHelp launches nothing.
	 */
	public PolicyScheduleSnapin()
	{
		super();

		m_bServerPolicy = false;
		m_bUserPolicy = false;
		m_bWorkstationPolicy = false;
		m_bHandheldPolicy = false;
		m_bHandheldBlackBerryPolicy = false;
		m_bISzenzfsScheduledDownPolicy = false;
		m_bzendmWakeUpPolicy = false;
	}
	
	/**
	 * Chooses the schedule page that fits the policy's class.
	 * 
	 * @return true if it initialized correctly else false
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Becomes true only in one of the three page branches; a non-policy class, a class without
		// zenpolScheduledPolicy, or a scheduled policy matching no kind returns false.
		boolean returnCode = false;

		if (super.initSnapin(snapinInfo))
		{
			// When PolicyUtil.isRunning65OrLater holds for the object, a failed licensing check
			// ends initialization with false before any class lookup.
			if (PolicyUtil.isRunning65OrLater(super.nsObj))
			{
				if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, false))
				{
					return false;
				}
			}
			
			ObjectEntry oe = super.nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			NDSClassDefinition classDef;
			boolean		bPolicy = false;
			boolean		bScheduledPolicy = false;
			

			try
			{
				// If this lookup throws, bPolicy stays false and no page is built.
				classDef = (NDSClassDefinition)((AdminNamespace)ns).getClassDefinition(oe, oe.getObjectType().getName());
				// Inheriting from either zenPolicy or Policy is enough.
				bPolicy = classDef.isInheritedFrom("zenPolicy")|| classDef.isInheritedFrom("Policy");
				// The same attribute name is later passed to each ServerSchedulePagePanel.
				bScheduledPolicy = ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolScheduledPolicy");
				// Any one of three server-type attributes marks a server policy.
				m_bServerPolicy = ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolServerType") ||
								  ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolServiceLocationType") ||
								  ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolDistributedServerType");
				m_bUserPolicy = ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolUserType");
				m_bWorkstationPolicy = ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolWorkstationType");
				m_bHandheldPolicy = ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolHandheldType") ||
				                    ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolHandheldUserType");
				if ( m_bHandheldPolicy ) {
					m_bHandheldBlackBerryPolicy = ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolBlackBerryPlatform");
				}
				m_bISzenzfsScheduledDownPolicy = (((DefaultClassDefinition)classDef).getName()).equalsIgnoreCase("zenzfsScheduledDownPolicy");
				m_bzendmWakeUpPolicy = (((DefaultClassDefinition)classDef).getName()).equalsIgnoreCase("zendmWakeUpPolicy");
			}
			catch (NamespaceException e)
			{
				// Reports the error and falls through to page selection instead of returning
				// early.
				NMsgBox msg = new NMsgBox(null, shared.getString("ERROR"), shared.getString("INVALID_ENTRY_ERROR"), 3);
				msg.setVisible(true);
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("INVALID_ENTRY_ERROR"));
				msg.setVisible(true);
			}
			
			
			// Both conditions are required.
			if (bPolicy && bScheduledPolicy)
			{
				// Tab, menu and name are shared by every page kind; the user/workstation branch
				// leaves snapin_description unset here.
				super.tabName = scheduledpolicy.getString("POLICY_SCHEDULE_PAGE_TAB");
				super.menuName = scheduledpolicy.getString("POLICY_SCHEDULE_PAGE_MENU");
				super.snapin_name = scheduledpolicy.getString("POLICY_SCHEDULE_PAGE_NAME");
				
				if ( m_bServerPolicy )
				{
					super.snapin_description = scheduledpolicy.getString("POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION");
					// Server pages get three event types: service startup, system shutdown and a
					// custom event id, with shutdown set as the default.
					EventTypePackage eventPackage = new EventTypePackage();
					eventPackage.addEventType(schedulepanel.getString("IDS_SCHED_EVENT_SERVICE_STARTUP"),
					                          schedulepanel.getString("IDS_DESC_EVENT_SERVICE_STARTUP"),
					                          "EventSystemStartup");
					eventPackage.addEventType(schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN"),
					                          schedulepanel.getString("IDS_DESC_EVENT_SYSTEM_SHUTDOWN"),
					                          "EventSystemShutdown");
					eventPackage.addEventType(schedulepanel.getString("IDS_SCHED_CUSTOM_EVENT_ID"),
					                          schedulepanel.getString("IDS_DESC_CUSTOM_EVENT_ID"),
					                          "customEventID");
					eventPackage.setDefaultEvent("EventSystemShutdown");

					// Set before the panel is built, so an exception from the constructor
					// propagates out of initSnapin.
					returnCode = true;
					if (m_bISzenzfsScheduledDownPolicy ==  false)
					{
						// schedule type ids offered on the page
						int[] scheduleTypes = { 13, 3, 4, 5, 6, 2, 10, 1, 9, 8 };
						super.thePanel = new ServerSchedulePagePanel(super.info, this, super.nsObj, "zenpolScheduledPolicy", scheduleTypes, super.snapin_description,
								0, eventPackage);
					}
					else
					{
						// Same as the general server list without ids 2 and 10, eight types in
						// all.
						int[] scheduleTypes = { 13, 3, 4, 5, 6, 1, 9, 8 };
						super.thePanel = new ServerSchedulePagePanel(super.info, this, super.nsObj, "zenpolScheduledPolicy", scheduleTypes, super.snapin_description,
								0, eventPackage);
					}
				}
				else if (m_bUserPolicy || m_bWorkstationPolicy)
				{
					returnCode = true;
					// This panel takes no attribute name, type list or event package.
					super.thePanel = new PolicySchedulePanel(super.info, this, super.nsObj);
				}
				else if (m_bHandheldPolicy)
				{
					super.snapin_description = scheduledpolicy.getString("POLICY_HANDHELD_SCHEDULE_PAGE_DESCRIPTION");
					// The BlackBerry list is the same without id 1, leaving five types.
					int[] scheduleTypes = { 13, 3, 4, 5, 6, 1 };
					int [] scheduleTypesBB = { 13, 3, 4, 5, 6 };
					// Both handheld panels get this flags value, while server panels pass 0.
					int flags = 57;
					// Non-BlackBerry handhelds get a single sync event as the default.
					if ( ! m_bHandheldBlackBerryPolicy )
					{
						EventTypePackage eventPackage = new EventTypePackage();
						eventPackage.addEventType(schedulepanel.getString("IDS_SCHED_EVENT_HANDHELD_SYNC"),
								schedulepanel.getString("IDS_DESC_EVENT_HANDHELD_SYNC"),
								"EventHandheldSync");
						eventPackage.setDefaultEvent("EventHandheldSync");
						super.thePanel = new ServerSchedulePagePanel(super.info, this, super.nsObj, "zenpolScheduledPolicy", 
								scheduleTypes, super.snapin_description, flags, eventPackage);
					}
					else
					{
						// A null event package means a BlackBerry page offers no event types.
						super.thePanel = new ServerSchedulePagePanel(super.info, this, super.nsObj, "zenpolScheduledPolicy", 
								scheduleTypesBB, super.snapin_description, flags, null);
					}
					returnCode = true;
				}
			}
		}

		return returnCode;
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	public boolean saveData()
	{
		// Casts to the panel type initSnapin built: ServerSchedulePagePanel for server and
		// handheld pages. The method returns true whether or not a save ran.
		if (m_bServerPolicy || m_bHandheldPolicy)
		{
			((ServerSchedulePagePanel) super.thePanel).saveData();
		}
		else if ( m_bUserPolicy || m_bWorkstationPolicy  )
		{
			((PolicySchedulePanel) super.thePanel).saveData();
		}


		return true;
	}


	public void showHelp()
	{
		// Wake-up policies use the novellzenrmgt topic, and other server policies use
		// novellzenworks. Handhelds share that novellzenworks topic, and user or workstation
		// policies use novellzfdmgmt.
		if (m_bServerPolicy)
		{
			if(m_bzendmWakeUpPolicy)
			{
				super.shell.launchHelp("novellzenrmgt", "WOL_policyschedule");		
			}
			else
			{
				super.shell.launchHelp("novellzenworks", "policyschedule");
			}
		}
		else if (m_bUserPolicy || m_bWorkstationPolicy)
		{
			super.shell.launchHelp("novellzfdmgmt", "IDH_polpack_policyschedule");
		}
		else if (m_bHandheldPolicy)
		{
			super.shell.launchHelp("novellzenworks", "policyschedule");
		}
	}
}
