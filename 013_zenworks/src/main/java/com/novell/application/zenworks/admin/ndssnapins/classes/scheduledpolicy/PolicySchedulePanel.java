package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.shared;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSchedule;
import com.novell.application.zenworks.common.ui.schedulerpanel.EventTypePackage;
import com.novell.application.zenworks.common.ui.schedulerpanel.Schedule;
import com.novell.application.zenworks.common.ui.schedulerpanel.ScheduleAdminPage;
import com.novell.application.zenworks.common.ui.schedulerpanel.SchedulerPanel;
import com.novell.application.zenworks.common.ui.schedulerpanel.schedulepanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Schedule page of user and workstation policies. The schedule is kept in the old format in
 * "WM:SCHED Policy"; the advanced settings in the four other WM:SCHED attributes (the random
 * dispatch bit of the schedule is stored with the advanced flags).
 */
public class PolicySchedulePanel extends AdminPage implements ScheduleAdminPage
{
	static final String POLICY_ATTR = "WM:SCHED Policy";
	static final String ADVANCED_FLAGS_ATTR = "WM:SCHED Advanced Flags";
	static final String IMPERSONATION_ATTR = "WM:SCHED Impersonation";
	static final String PREMATURE_ATTR = "WM:SCHED Premature Termination";
	static final String PRIORITY_ATTR = "WM:SCHED Priority";

	private Schedule m_schedule;
	private AdvancedSchedule m_advancedSchedule;
	private SchedulerPanel m_schedulerPanel;
	private boolean m_bModified = false;

	public PolicySchedulePanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
	}

	protected void layoutControls()
	{
		m_schedule = new Schedule();
		Vector infoVector = getPolicyScheduleInfo(super.shell, super.nsObj, m_schedule, new EventTypePackage(true),
			null, null, null, null, null);
		String packageScheduleString = "";
		m_advancedSchedule = new AdvancedSchedule(0, 0, 0, (byte)0, 0);
		String[] scheduleTypes = null;
		if (infoVector.size() > 4)
		{
			packageScheduleString = (String)infoVector.elementAt(1);
			m_advancedSchedule = (AdvancedSchedule)infoVector.elementAt(3);
			Vector typesVector = (Vector)infoVector.elementAt(4);
			scheduleTypes = new String[typesVector.size()];
			typesVector.copyInto(scheduleTypes);
		}
		m_schedulerPanel = new SchedulerPanel(super.shell, m_schedule, this, scheduleTypes, m_advancedSchedule,
			new EventTypePackage(true), packageScheduleString);
		PolicySchedulePanelInsets panel = new PolicySchedulePanelInsets(this, new BorderLayout());
		panel.add(m_schedulerPanel, BorderLayout.CENTER);
		setLayout(new BorderLayout());
		add(panel, BorderLayout.CENTER);
		m_bModified = false;
	}

	protected void readData()
	{
	}

	public Component getComponent()
	{
		return this;
	}

	public void setModified(boolean modified)
	{
		m_bModified = modified;
	}

	/**
	 * Writes the schedule and its advanced settings when the page was changed.
	 */
	public boolean saveData()
	{
		if (m_bModified && m_schedulerPanel != null)
		{
			Schedule schedule = m_schedulerPanel.getSchedule();
			try
			{
				savePolicy(super.shell, super.nsObj, null, schedule);
				saveAdvancedFlags(super.shell, super.nsObj, null,
					schedule.GetRandomDispatchInt() | m_advancedSchedule.getAdvancedFlags());
				saveImpersonation(super.shell, super.nsObj, null, m_advancedSchedule.getImpersonationType());
				savePremature(super.shell, super.nsObj, null, m_advancedSchedule.getTerminate(),
					m_advancedSchedule.getTerminateTime());
				savePriority(super.shell, super.nsObj, null, m_advancedSchedule.getPriority());
				m_bModified = false;
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("INVALID_ENTRY_ERROR"));
				msg.setVisible(true);
				return false;
			}
		}
		return true;
	}

	/**
	 * The schedule stored on the package (full name), as text; the default text when the package
	 * has none.
	 */
	public static String getPackageScheduleString(NDSNamespace ns, String fullPackageName)
	{
		try
		{
			ObjectEntry packageOE = ((AdminNamespace)ns).getObjectEntry(fullPackageName);
			if (packageOE != null)
			{
				NSObject packageObj = ((AdminNamespace)ns).getDetails(packageOE);
				Schedule schedule = new Schedule();
				if (readSchedule((NDSObjectAttribute)packageObj.getAttribute(POLICY_ATTR), schedule))
					return SchedulerPanel.getOldScheduleStringRepresentation(schedule);
			}
		}
		catch (Exception e)
		{
			// an unreadable package schedule shows as none
		}
		return SchedulerPanel.getOldScheduleStringRepresentation(new Schedule());
	}

	/**
	 * Reads the policy's schedule into the given schedule and returns package object, package
	 * schedule text, package path value of the policy, the advanced settings and the schedule
	 * types offered (the package schedule only for a policy in a package).
	 */
	public static Vector getPolicyScheduleInfo(Shell shell, NSObject nsObj, Schedule schedule,
		EventTypePackage eventPackage, NDSObjectAttribute policyAttrib, NDSObjectAttribute advancedFlagsAttrib,
		NDSObjectAttribute impersonationAttrib, NDSObjectAttribute prematureAttrib, NDSObjectAttribute priorityAttrib)
	{
		Vector infoVector = new Vector(5);
		NSObject packageNSObj = null;
		String packageScheduleString = "";
		ValueComponent policyVC = null;
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			NDSClassDefinition classDef = (NDSClassDefinition)((AdminNamespace)ns).getClassDefinition(oe, oe.getObjectType().getName());
			boolean bPolicy = classDef.isInheritedFrom("zenPolicy");
			NDSObjectAttribute associationAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenpolAssociation");
			if (bPolicy && associationAttrib != null)
			{
				Enumeration values = ((ObjectAttribute)associationAttrib).getValueComponents();
				while (values.hasMoreElements())
				{
					ValueComponent vc = (ValueComponent)values.nextElement();
					String fullName = oe.getRoot().getName() + "/" + ((PathFacade)((ValueList)vc).createFacade()).getVolume();
					ObjectEntry packageOE = ((AdminNamespace)ns).getObjectEntry(fullName);
					if (packageOE != null)
					{
						packageNSObj = ((AdminNamespace)ns).getDetails(packageOE);
						packageScheduleString = getPackageScheduleString(ns, fullName);
						policyVC = vc;
						break;
					}
				}
			}

			String[] attributes = {POLICY_ATTR, ADVANCED_FLAGS_ATTR, IMPERSONATION_ATTR, PREMATURE_ATTR, PRIORITY_ATTR};
			ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
			Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, user, attributes);

			boolean bRead = false;
			if (rights[0].hasReadRights())
				bRead = readSchedule((NDSObjectAttribute)nsObj.getAttribute(POLICY_ATTR), schedule);
			if (!bRead)
			{
				// a policy without a schedule of its own follows its package
				schedule.SetType(Schedule.AES_SCHEDULE_TYPE_DAILY);
				schedule.SetDefPackage(bPolicy ? 0L : 2L);
			}
			int advancedFlags = readInteger(nsObj, ADVANCED_FLAGS_ATTR, rights[1], 0);
			schedule.SetFlags(advancedFlags & Schedule.AOT_SCHEDULE_FLAG_RANDOM_DISPATCH);
			int impersonation = readInteger(nsObj, IMPERSONATION_ATTR, rights[2], 0);
			byte terminate = 0;
			int terminateTime = 0;
			if (rights[3].hasReadRights())
			{
				byte[] premature = readOctets(nsObj, PREMATURE_ATTR);
				if (premature != null && premature.length >= 5)
				{
					DataInputStream in = new DataInputStream(new ByteArrayInputStream(premature));
					terminate = in.readByte();
					terminateTime = in.readInt();
				}
			}
			int priority = readInteger(nsObj, PRIORITY_ATTR, rights[4], 0);
			AdvancedSchedule advancedSchedule = new AdvancedSchedule(
				advancedFlags & ~Schedule.AOT_SCHEDULE_FLAG_RANDOM_DISPATCH, impersonation, priority, terminate, terminateTime);

			Vector scheduleTypes = new Vector();
			if (packageNSObj != null)
				scheduleTypes.addElement(schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE"));
			scheduleTypes.addElement(schedulepanel.getString("SCHEDULE_TYPE_EVENT"));
			scheduleTypes.addElement(schedulepanel.getString("SCHEDULE_TYPE_DAILY"));
			scheduleTypes.addElement(schedulepanel.getString("SCHEDULE_TYPE_WEEKLY"));
			scheduleTypes.addElement(schedulepanel.getString("SCHEDULE_TYPE_MONHTLY"));
			scheduleTypes.addElement(schedulepanel.getString("SCHEDULE_TYPE_YEARLY"));
			scheduleTypes.addElement(schedulepanel.getString("SCHEDULE_TYPE_INTERVAL"));
			scheduleTypes.addElement(schedulepanel.getString("SCHEDULE_TYPE_TIME"));
			scheduleTypes.addElement(schedulepanel.getString("SCHEDULE_TYPE_RUN_IMMEDIATELY"));

			infoVector.addElement(packageNSObj);
			infoVector.addElement(packageScheduleString);
			infoVector.addElement(policyVC);
			infoVector.addElement(advancedSchedule);
			infoVector.addElement(scheduleTypes);
		}
		catch (NamespaceException e)
		{
			throw new AdminError(2, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, shared.getString("INVALID_ENTRY_ERROR"));
			msg.setVisible(true);
		}
		catch (IOException e)
		{
			throw new AdminError(1, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		return infoVector;
	}

	public static void savePolicy(Shell shell, NSObject nsObj, NDSObjectAttribute policyAttrib, Schedule schedule)
		throws SPIException
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			schedule.WriteOld(out);
			out.flush();
			writeValue(nsObj, policyAttrib, POLICY_ATTR, NDSSyntax.SYN_OCTET_STRING, bytes.toByteArray());
		}
		catch (IOException e)
		{
			throw new AdminError(3, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
	}

	public static void saveAdvancedFlags(Shell shell, NSObject nsObj, NDSObjectAttribute attrib, int flags)
		throws SPIException
	{
		writeValue(nsObj, attrib, ADVANCED_FLAGS_ATTR, NDSSyntax.SYN_INTEGER, new Integer(flags));
	}

	public static void saveImpersonation(Shell shell, NSObject nsObj, NDSObjectAttribute attrib, int impersonationType)
		throws SPIException
	{
		writeValue(nsObj, attrib, IMPERSONATION_ATTR, NDSSyntax.SYN_INTEGER, new Integer(impersonationType));
	}

	/**
	 * The termination flag byte followed by the time limit.
	 */
	public static void savePremature(Shell shell, NSObject nsObj, NDSObjectAttribute attrib, byte terminate, int terminateTime)
		throws SPIException
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeByte(terminate);
			out.writeInt(terminateTime);
			out.flush();
			writeValue(nsObj, attrib, PREMATURE_ATTR, NDSSyntax.SYN_OCTET_STRING, bytes.toByteArray());
		}
		catch (IOException e)
		{
			throw new AdminError(3, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
	}

	public static void savePriority(Shell shell, NSObject nsObj, NDSObjectAttribute attrib, int priority)
		throws SPIException
	{
		writeValue(nsObj, attrib, PRIORITY_ATTR, NDSSyntax.SYN_INTEGER, new Integer(priority));
	}

	/**
	 * Replaces the attribute's values with the one value, creating the attribute when the object
	 * has none.
	 */
	private static void writeValue(NSObject nsObj, NDSObjectAttribute attrib, String attrName, Object syntax, Object value)
		throws SPIException
	{
		try
		{
			if (attrib == null)
				attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
			ValueComponent vc = ((Syntax)syntax).createValueComponent(value);
			if (attrib == null)
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, attrName);
				attrib = new NDSObjectAttribute(def);
				((ObjectAttribute)attrib).addComponent(vc);
				nsObj.addAttribute(attrib);
			}
			else
			{
				((ObjectAttribute)attrib).removeAllComponents();
				((ObjectAttribute)attrib).addComponent(vc);
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(2, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(3, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
	}

	private static boolean readSchedule(NDSObjectAttribute attrib, Schedule schedule) throws IOException
	{
		if (attrib == null)
			return false;
		Enumeration values = ((ObjectAttribute)attrib).getValueComponents();
		if (!values.hasMoreElements())
			return false;
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(((HexValue)values.nextElement()).getValue()));
		schedule.ReadOld(in);
		in.close();
		return true;
	}

	private static byte[] readOctets(NSObject nsObj, String attrName)
	{
		NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
		if (attrib == null)
			return null;
		Enumeration values = ((ObjectAttribute)attrib).getValueComponents();
		return values.hasMoreElements() ? ((HexValue)values.nextElement()).getValue() : null;
	}

	private static int readInteger(NSObject nsObj, String attrName, Rights rights, int defaultValue)
	{
		if (!rights.hasReadRights())
			return defaultValue;
		NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
		if (attrib == null)
			return defaultValue;
		Enumeration values = ((ObjectAttribute)attrib).getValueComponents();
		if (!values.hasMoreElements())
			return defaultValue;
		return (int)((LongValue)values.nextElement()).getValue();
	}
}
