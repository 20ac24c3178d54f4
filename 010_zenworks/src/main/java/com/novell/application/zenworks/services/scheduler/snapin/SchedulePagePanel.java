/*
 * The scheduler's property page panel: the schedule of one directory attribute, shown and edited with the
 * scheduler's own SchedulerPanel. The attribute holds the schedule's bytes (octet string, Schedule.toByteArray);
 * with no value the page starts on the first schedule type offered. A GMT page shows the stored GMT times in local
 * time and stores them back in GMT.
 */
package com.novell.application.zenworks.services.scheduler.snapin;

import java.awt.BorderLayout;
import java.util.Enumeration;

import javax.swing.BorderFactory;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel;
import com.novell.application.zenworks.util.NSModel;

public class SchedulePagePanel extends AdminPage implements PanelModifyListener
{
	private String attrName;
	private int[] scheduleTypes;
	private String title;
	private int flags;
	private boolean isGMT = false;
	private SchedulerPanel schedulerPanel;
	private Schedule schedule;

	/**
	 * @param attrName the attribute holding the schedule
	 * @param scheduleTypes the schedule types offered
	 * @param title the title over the schedule
	 * @param flags SchedulerPanel flags
	 */
	public SchedulePagePanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj,
		String attrName, int[] scheduleTypes, String title, int flags)
	{
		super(info, pageSnapin, nsObj);
		this.attrName = attrName;
		this.scheduleTypes = scheduleTypes;
		this.title = title;
		this.flags = flags;
	}

	public void setIsGMTFlag(boolean isGMT)
	{
		this.isGMT = isGMT;
		if (schedulerPanel != null)
		{
			schedulerPanel.setIsGMT(isGMT);
			schedulerPanel.setSchedule(schedule);
		}
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { attrName };
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createTitledBorder(title));
	}

	protected void readData()
	{
		schedule = null;
		try
		{
			Enumeration values = NSModel.getAttribute(nsObj.getObjectEntry(), nsObj, attrName);
			if (values != null && values.hasMoreElements())
			{
				schedule = Schedule.createSchedule(((HexValue)values.nextElement()).getValue());
			}
			if (schedule == null)
			{
				schedule = Schedule.createSchedule(scheduleTypes[0]);
			}
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e).setVisible(true);
			return;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}
		if (schedulerPanel == null)
		{
			schedulerPanel = new SchedulerPanel(parentFrame, schedule, scheduleTypes, flags);
			schedulerPanel.setParentComponent(this);
			schedulerPanel.addPanelModifyListener(this);
			add(schedulerPanel, BorderLayout.CENTER);
		}
		schedulerPanel.setIsGMT(isGMT);
		schedulerPanel.setSchedule(schedule);
	}

	public boolean canSave()
	{
		return schedulerPanel == null || schedulerPanel.canSave();
	}

	public boolean saveData()
	{
		if (schedulerPanel == null)
		{
			return true;
		}
		schedule = schedulerPanel.getSchedule(isGMT);
		try
		{
			ValueComponent value = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(schedule.toByteArray());
			NSModel.setValueComponents(nsObj.getObjectEntry(), nsObj, attrName, new ValueComponent[] { value });
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e).setVisible(true);
			return false;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public void panelModified(PanelModifyEvent e)
	{
		if (propertyBook != null)
		{
			propertyBook.setModified(true, pageSnapin);
		}
	}
}
