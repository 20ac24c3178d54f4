package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Base for the per-type schedule editors. Each subclass is listed in m_schedulePanels and needs a
 * public constructor taking (Frame, Schedule, Integer, SchedulerPanel), because createInnerPanel
 * looks it up by reflection.
 */
public abstract class SchedulerInnerPanel extends JPanel
{
	/**
	 * Defines the schedule that this class populates
	 */
	protected Schedule			m_schedule;
	private Vector				m_listeners;
	protected Frame				m_parentFrame;
	protected int				m_flags;
	protected EventTypePackage	m_eventPackage;
	protected String			m_packageScheduleString;
	protected boolean			isGMT = false;

	// Schedule type, display string and panel class for each supported schedule
	private static final Object	m_schedulePanels[][]	= 
	{
		{
				new Integer(1),
				schedulepanel.getString("SCHEDULE_TYPE_EVENT"),
				SchedulerInnerEventPanel.class
		},
		{
			new Integer(4),
			schedulepanel.getString("SCHEDULE_TYPE_WEEKLY"),
			SchedulerInnerWeeklyPanel.class
		},
		{
			new Integer(10),
			schedulepanel.getString("SCHEDULE_TYPE_RUN_IMMEDIATELY"),
			SchedulerInnerImmediatelyPanel.class
		},
		{
			new Integer(3),
			schedulepanel.getString("SCHEDULE_TYPE_DAILY"),
			SchedulerInnerDailyPanel.class
		},
		{
			new Integer(6),
			schedulepanel.getString("SCHEDULE_TYPE_YEARLY"),
			SchedulerInnerYearlyPanel.class
		},
		{
			new Integer(5),
			schedulepanel.getString("SCHEDULE_TYPE_MONHTLY"),
			SchedulerInnerMonthlyPanel.class
		},
		{
			new Integer(2),
			schedulepanel.getString("SCHEDULE_TYPE_RELATIVE"),
			SchedulerInnerRelativePanel.class
		},
		{
				new Integer(8),
				schedulepanel.getString("SCHEDULE_TYPE_TIME"),
				SchedulerInnerTimePanel.class
			},
		{
			new Integer(9),
			schedulepanel.getString("SCHEDULE_TYPE_INTERVAL"),
			SchedulerInnerIntervalPanel.class
		},
		{
			new Integer(0),
			schedulepanel.getString("SCHEDULE_TYPE_NONE"),
			SchedulerInnerNonePanel.class
		},
		{
				new Integer(12),
				schedulepanel.getString("SCHEDULE_TYPE_ALWAYS"),
				SchedulerInnerAlwaysPanel.class
			},
		{
			new Integer(11),
			schedulepanel.getString("SCHEDULE_TYPE_NEVER"),
			SchedulerInnerNeverPanel.class
		},
		{
				new Integer(13),
				schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE"),
				SchedulerInnerPackageSchedulePanel.class
			},
		{
			new Integer(15),
			schedulepanel.getString("SCHEDULE_TYPE_DAY_RANGE"),
			SchedulerInnerDayRangePanel.class
		},
		{
			new Integer(14),
			schedulepanel.getString("CHEDULE_TYPE_SPECIFIED_DAYS"),
			SchedulerInnerSpecifiedDaysPanel.class
		}
	};

	/**
	 * Picks the first table row whose type matches schedule.getType() and builds that panel.
	 * Returns null when the type is not in the table or construction fails. The schedule must be
	 * non-null, since its type is read before anything else.
	 */
	public static SchedulerInnerPanel createInnerPanel(Frame						parentFrame,
													   Schedule				schedule,
													   Integer				flags,
													   SchedulerPanel	schedulerPanel)
	{
		Class cls = null;
		// These must match the subclass constructor's parameter types exactly, because
		// getConstructor does no widening or subtype matching.
		Class parmTypes[] =
		{
				java.awt.Frame.class,
				com.novell.application.zenworks.services.scheduler.schedule.Schedule.class,
				java.lang.Integer.class,
				com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel.class
		};
		Object initArgs[] =
		{
				parentFrame,
				schedule,
				flags,
				schedulerPanel
		};

		SchedulerInnerPanel panel = null;
		for (int i = 0; i < m_schedulePanels.length; i++)
		{
			if (schedule.getType() == ((Integer)m_schedulePanels[i][0]).intValue())
			{
				// Found it. const. new one
				try
				{
					cls = (Class)m_schedulePanels[i][2];
					Constructor con = cls.getConstructor(parmTypes);
					// An exception thrown inside the subclass constructor arrives wrapped in
					// InvocationTargetException, is caught below, and yields null.
					panel = (SchedulerInnerPanel)con.newInstance(initArgs);
				}
				catch (Exception e)
				{
					System.out.println("Failed to get constructor for " + cls.getName());
					e.printStackTrace();
					panel = null;
				}

				// Bail
				break;
			}
		}

		return panel;
	}

	/**
	 * Returns an empty string for a type that is not in the table.
	 */
	public static String getDisplayString(int scheduleType)
	{
		// Setup the initial string to return
		String str = new String();
		for (int i = 0; i < m_schedulePanels.length; i++)
		{
			if (scheduleType == ((Integer)m_schedulePanels[i][0]).intValue())
			{
				str = (String)m_schedulePanels[i][1];

				// Bail now
				break;
			}
		}

		// Bail
		return str;
	}

	/**
	 * Types come back in table order, not numeric order; for example, the first three are 1, 4 and
	 * 10.
	 */
	public static int[] getScheduleTypes()
	{
		int types_[] = new int[m_schedulePanels.length];
		for (int i = 0; i < m_schedulePanels.length; i++)
		{
			types_[i] = ((Integer)m_schedulePanels[i][0]).intValue();
		}

		// Bail
		return types_;
	}

	/**
	 * True only for types listed in m_schedulePanels.
	 */
	public static boolean isValidScheduleType(int scheduleType)
	{
		// Loop through our list like a chump
		boolean rval = false;
		for (int i = 0; i < m_schedulePanels.length; i++)
		{
			if (scheduleType == ((Integer)m_schedulePanels[i][0]).intValue())
			{
				rval = true;
				break;
			}
		}

		// Bail
		return rval;
	}

	/**
	 * The constructor sets some instance variables and prepares a listener list
	 */
	public SchedulerInnerPanel(Frame parentFrame, Schedule schedule, Integer flags)
	{
		super();

		// Save
		m_parentFrame = parentFrame;
		m_schedule = schedule;
		// Auto-unboxing, so a null flags argument throws NullPointerException here.
		m_flags = flags;

		// Create the listener table
		m_listeners = new Vector();
	}

	/**
	 * Sets the schedule for this panel
	 * 
	 * @param schedule - The specified schedule
	 */
	public void setSchedule(Schedule schedule)
	{
		m_schedule = schedule;
	}

	/**
	 * Returns the schedule
	 * 
	 * @return schedule - The specified schedule
	 */
	public Schedule getSchedule()
	{
		return m_schedule;
	}

	/**
	 * Will add the panel modification listener to my list
	 * 
	 * @param listener - The specified paneel modify listener
	 */
	public final void addPanelModifyListener(PanelModifyListener listener)
	{
		m_listeners.addElement(listener);
	}

	/**
	 * Will remove the specified panel modify listener
	 * 
	 * @param listener - The specified panel modify listener
	 */
	public final void removePanelModifyListener(PanelModifyListener listener)
	{
		m_listeners.removeElement(listener);
	}

	/**
	 * Will notify the listeners of a panel modification
	 * 
	 */
	protected final void notifyListeners(Object src)
	{
		// Clone and spit
		Vector list = (Vector)m_listeners.clone();
		PanelModifyEvent evnt = new PanelModifyEvent(src);
		// Iterates the snapshot, so listeners added or removed during a callback take effect from
		// the next notification.
		int sz = list.size();
		for (int i = 0; i < sz; i++)
		{
			PanelModifyListener listener = (PanelModifyListener)list.elementAt(i);
			listener.panelModified(evnt);
		}
	}

	protected void fixFocus()
	{
		m_parentFrame.requestFocus();
	}

	protected boolean hideRandomDispatch()
	{
		// m_flags is a bit mask of things to hide: 1 random dispatch, 2 repeats, 8 interval, 0x10
		// repeat seconds. For example, flags 3 hides both random dispatch and repeats.
		return (m_flags & 1) != 0;
	}

	protected boolean hideRepeats()
	{
		return (m_flags & 2) != 0;
	}

	protected boolean hideRepeatSec()
	{
		return (m_flags & 0x10) != 0;
	}

	protected boolean hideRepeatMin()
	{
		// Mask 0x30 includes 0x10, so any flags that hide repeat seconds also hide repeat minutes.
		return (m_flags & 0x30) != 0;
	}

	protected boolean hideInterval()
	{
		return (m_flags & 8) != 0;
	}

	/**
	 * Each inner panel must have a schedule type. Since we are an abstract class each subclass will need to implement
	 * this function.
	 */
	public abstract int getScheduleType();

	/**
	 * This function will populate this panel with the schedule contents.
	 */
	public abstract void initPanel();

	/**
	 * This function will save the data to the schedule
	 */
	public void saveData()
	{
		// Always saves with isGMT false; the value set through setIsGMT is not consulted here.
		saveData(false);
	}
	
	public abstract void saveData(boolean isGMT);

	/**
	 * Method called so we know if this panel is a GMT version.
	 * @param isGMT True if the schedule is GMT, otherwise false.
	 */
	public void setIsGMT(boolean isGMT)
	{
		this.isGMT = isGMT;
	}
	
	public boolean isGMT()
	{
		return isGMT;
	}

	/**
	 * Tells whether the panel's data may be saved. Subclasses override this when they need to refuse a save.
	 * 
	 * @return true - If we have allowed persmission to save
	 */
	public boolean canSave()
	{
		// By default saving is always allowed
		return true;
	}
}
