package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * SchedulerInnerPanel describes a generic GUI panel that is shown inside the SchedulerPanel
 * for one schedule type. Implementors of this panel get passed the current Schedule object
 * to edit.
 * When changes to the data are made by the user of this panel, the panel needs to
 * notify any listeners of field changes.
 * NOTE: Implementors of this class must provide a public constructor that takes four arguments:
 *      parent Frame, Schedule to represent, Integer flags and the owning SchedulerPanel.
 * NOTE: Implementors of this class must be registered in the schedule panel table together
 * with the type returned by Schedule.getType() and the name shown in the UI.
 */


public abstract class SchedulerInnerPanel extends JPanel {

    protected Schedule m_schedule;
    private Vector m_listeners;
    protected Frame m_parentFrame;
    protected int m_flags;
    protected EventTypePackage m_eventPackage;
    protected String m_packageScheduleString;

    /**
     * These cached Class references start out null. Building the table below therefore calls
     * loadClass for each panel while this class is being initialized.
     */
    static Class eventPanelClass;
    static Class weeklyPanelClass;
    static Class immediatelyPanelClass;
    static Class dailyPanelClass;
    static Class yearlyPanelClass;
    static Class monthlyPanelClass;
    static Class relativePanelClass;
    static Class timePanelClass;
    static Class intervalPanelClass;
    static Class nonePanelClass;
    static Class alwaysPanelClass;
    static Class neverPanelClass;
    static Class packageSchedulePanelClass;
    static Class dayRangePanelClass;
    static Class specifiedDaysPanelClass;
    static Class frameClass;
    static Class scheduleClass;
    static Class integerClass;
    static Class schedulerPanelClass;


    /**
     * Each row is {Integer type, display name, panel Class}. Lookups scan rows in order and stop
     * at the first match, so a type listed twice only ever uses its first row. Every listed class
     * needs the public four-argument constructor that createInnerPanel looks up.
     */
    static private final Object[][] m_schedulePanels =  // NOTE: type, name, class 
    {
        {new Integer(1),schedulepanel.getString("SCHEDULE_TYPE_EVENT"),eventPanelClass == null ? eventPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerEventPanel") : eventPanelClass},
        {new Integer(4),schedulepanel.getString("SCHEDULE_TYPE_WEEKLY"),weeklyPanelClass == null ? weeklyPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerWeeklyPanel") : weeklyPanelClass},
        {new Integer(10),schedulepanel.getString("SCHEDULE_TYPE_RUN_IMMEDIATELY"),immediatelyPanelClass == null ? immediatelyPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerImmediatelyPanel") : immediatelyPanelClass},
        {new Integer(3),schedulepanel.getString("SCHEDULE_TYPE_DAILY"),dailyPanelClass == null ? dailyPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerDailyPanel") : dailyPanelClass},
        {new Integer(6),schedulepanel.getString("SCHEDULE_TYPE_YEARLY"),yearlyPanelClass == null ? yearlyPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerYearlyPanel") : yearlyPanelClass},
        {new Integer(5),schedulepanel.getString("SCHEDULE_TYPE_MONHTLY"),monthlyPanelClass == null ? monthlyPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerMonthlyPanel") : monthlyPanelClass},
        {new Integer(2),schedulepanel.getString("SCHEDULE_TYPE_RELATIVE"),relativePanelClass == null ? relativePanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerRelativePanel") : relativePanelClass},
        {new Integer(8),schedulepanel.getString("SCHEDULE_TYPE_TIME"),timePanelClass == null ? timePanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerTimePanel") : timePanelClass},
        {new Integer(9),schedulepanel.getString("SCHEDULE_TYPE_INTERVAL"),intervalPanelClass == null ? intervalPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerIntervalPanel") : intervalPanelClass},
        {new Integer(0),schedulepanel.getString("SCHEDULE_TYPE_NONE"),nonePanelClass == null ? nonePanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerNonePanel") : nonePanelClass},
        {new Integer(12),schedulepanel.getString("SCHEDULE_TYPE_ALWAYS"),alwaysPanelClass == null ? alwaysPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerAlwaysPanel") : alwaysPanelClass},
        {new Integer(11),schedulepanel.getString("SCHEDULE_TYPE_NEVER"),neverPanelClass == null ? neverPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerNeverPanel") : neverPanelClass},
        {new Integer(13),schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE"),packageSchedulePanelClass == null ? packageSchedulePanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerPackageSchedulePanel") : packageSchedulePanelClass},
        {new Integer(15),schedulepanel.getString("SCHEDULE_TYPE_DAY_RANGE"),dayRangePanelClass == null ? dayRangePanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerDayRangePanel") : dayRangePanelClass},
        {new Integer(14),schedulepanel.getString("CHEDULE_TYPE_SPECIFIED_DAYS"),specifiedDaysPanelClass == null ? specifiedDaysPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerSpecifiedDaysPanel") : specifiedDaysPanelClass},
    };

    /**
     * Factory method for creating the appropriate Scheduler sub-panel based on
     * the schedule type.
     *
     * @return the new SchedulerInnerPanel object or <code>null</code>
     * if schedule type is invalid or the panel could not be created.
     */
    public static SchedulerInnerPanel createInnerPanel(Frame parentFrame, Schedule s_schedule, Integer flags, SchedulerPanel panel)
    {
        Class cls = null;
        // These must match the implementor's constructor parameter types exactly. getConstructor
        // finds only public constructors with this exact signature.
        Class[] parmTypes = { frameClass == null ? frameClass = loadClass("java.awt.Frame") : frameClass, scheduleClass == null ? scheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule") : scheduleClass, integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass, schedulerPanelClass == null ? schedulerPanelClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerPanel") : schedulerPanelClass };
        // The arguments are in the same order as parmTypes. flags stays boxed because the
        // constructor takes an Integer.
        Object[] initArgs = { parentFrame, s_schedule, flags, panel };
        SchedulerInnerPanel rval = null;
        for (int i = 0; i < m_schedulePanels.length; ++i)
        {
            // s_schedule must not be null. If no row has its type, the loop ends and null is
            // returned.
            if (s_schedule.getType() != ((Integer)m_schedulePanels[i][0]).intValue())
                continue;
            try 
            {
                // cls is assigned before any reflective call so that the catch block can name the
                // class.
                cls = (Class)m_schedulePanels[i][2];
                Constructor con = cls.getConstructor(parmTypes);
                rval = (SchedulerInnerPanel)con.newInstance(initArgs);
            }
            catch (Exception e)
            {
                // Any reflection failure is logged and turned into a null result instead of being
                // thrown. This includes an exception thrown inside the panel's own constructor.
                System.out.println("Failed to get constructor for " + cls.getName());
                e.printStackTrace();
                rval = null;
            }
            // Stop after the first matching row, whether or not the panel was created.
            break;
        }
        return rval;
    }

    /**
     * Use this method to find out a displayable String for a specific SchedulerPanel
     * with the specified scheduler type.
     *
     * @param type the scheduler type
     * @return the matching String or an empty String if <code>type</code>
     * cannot be found.
     */
   public static String getDisplayString(int type)
    {
        // An unknown type yields an empty string, never null.
        String rval = new String();
        for (int i = 0; i < m_schedulePanels.length; ++i)
        {
            if (type == ((Integer)m_schedulePanels[i][0]).intValue())
            {
                rval = (String)m_schedulePanels[i][1];
                break;
            }
        }
        return rval;

    }

   /**
    * Returns an array of the scheduler types available in the system.
    *
    * @return array of integers representing the scheduler types
    */
   public static int[] getScheduleTypes()
    {
        // There is one entry per table row, in table order, so a duplicated type would appear
        // twice.
        int[] val = new int[m_schedulePanels.length];
        for (int i = 0; i < m_schedulePanels.length; ++i)
            val[i] = ((Integer)(m_schedulePanels[i][0])).intValue();
        return val;
    }

   /**
    * Uses the parameter to determine if the specified type is
    * a valid scheduler.
    *
    * @param type the schedule type
    * @return <code>true</code> if the schedule type is valid or <code>false</code>
    * otherwise.
    */
   public static boolean isValidScheduleType(int type)
    {
        boolean rval = false;
        for (int i = 0; i < m_schedulePanels.length; ++i)
        {
            if (type == ((Integer) m_schedulePanels[i][0]).intValue())
            {
                rval = true;
                break;
            }
        }
        return rval;

    }

    /**
     * Constructor
     *
     * @param parent the parent <code>frame</code> of this panel.
     * @param schedule the schedule shown by this panel
     * @param flags flags
     */
    public SchedulerInnerPanel(Frame parent, Schedule schedule, Integer flags)
    {
        super();
        m_parentFrame = parent;
        m_schedule = schedule;
        // Auto-unboxing means a null flags argument throws NullPointerException here.
        m_flags = flags;
        m_listeners = new Vector();
    }

    /**
     * Sets this Panel's schedule object.
     * @param schedule The Schedule object representing the currently selected schedule
     */
    public void setSchedule(Schedule schedule)
    {
        m_schedule = schedule;
    }

    /**
     * @return Schedule object associated with this panel.
     */
    public Schedule getSchedule()
    {
        return m_schedule;
    }

    /**
     * This method registers a PanelModifyListener to be notified when a change
     * is made to this scheduler panel.
     * @param listener The listener that will be notified on changes to this panel.
     */
    public final void addPanelModifyListener(PanelModifyListener listener)
    {
        m_listeners.addElement(listener);
    }

    /**
     * This method removes a PanelModifyListener so that it is no longer notified
     * when a change is made to this scheduler panel.
     * @param listener The listener to remove.
     */
    public final void removePanelModifyListener(PanelModifyListener listener)
    {
        m_listeners.removeElement(listener);
    }


    /**
     * Notifies all registered listeners that this panel was modified.
     * Implementors call this whenever the user changes a field.
     */
    protected final void notifyListeners(Object src)
    {
        // Iterate over a copy so that a listener may add or remove listeners inside panelModified
        // without disturbing this pass. Such changes take effect from the next notification.
        Vector list = (Vector)m_listeners.clone();
        // All listeners share one event object. Its source is src, which need not be this panel.
        PanelModifyEvent evnt = new PanelModifyEvent(src);
        for (int i = 0, sz = list.size(); i<sz; i++)
        {
            PanelModifyListener listener = (PanelModifyListener)list.elementAt(i);
            listener.panelModified(evnt);
        }
    }

    protected void fixFocus()
    {
        // This requires a non-null parent frame.
        m_parentFrame.requestFocus();
    }

    /**
     * Implementors of this class must return their schedule type.
     */
    public abstract int getScheduleType();

    protected boolean hideRandomDispatch()
    {
        // This is bit 0x1 of the constructor flags. For example, flags 3 sets both this and
        // hideRepeats.
        return (m_flags & 1) != 0;
    }

    protected boolean hideRepeats()
    {
        // This is bit 0x2 of the constructor flags. For example, flags 2 hides repeats but not
        // random dispatch.
        return (m_flags & 2) != 0;
    }

/**
 * Notifies this panel that its data model has changed and that the UI should be reset
 * to show this model data.
 */

    public abstract void initPanel();

/**
 * Causes this panel to save any GUI data into the Schedule object passed to it.
 */

    public abstract void saveData();

    static Class loadClass(String clsName)
    {
        try
        {
            // Class.forName uses the class loader that loaded this class and initializes the named
            // class.
            return Class.forName(clsName);
        }
        catch (ClassNotFoundException e)
        {
            // A checked exception cannot leave a static initializer, so it is turned into an
            // Error. If it happens while the table is being built, this class fails to initialize
            // and cannot be used.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
