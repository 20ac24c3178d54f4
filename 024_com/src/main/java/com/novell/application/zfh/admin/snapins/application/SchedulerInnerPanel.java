package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zfh.util.HHAppScheduleInfo;

import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.util.Vector;

import javax.swing.JPanel;

/**
 *
 * This is a JPanel that represents a HH application schedule.  Sub classes should display UI for creating
 * a schedule.  This class also has several static methods for working with schedule panels.
 */
public abstract class SchedulerInnerPanel extends JPanel {
    /**
     * vector of PanelModifyListeners.  These listeners are notified when the SchedulerInnerPanel
     * is modified.
     */
    private Vector m_listeners;
    /**
     * The schedule associated with this UI.
     */
    protected HHAppScheduleInfo m_schedule;
    /**
     * The parent frame that this UI will operate within.
     */
    protected Frame m_parentFrame;
    /**
     * This holds the schedule types and their corresponding SchedulerInnerPanels.
     */
    private static final Object[][] m_schedulePanels = new Object [][]
        {
            {
                new Integer(1),
                application.getString("SCHEDULE_TYPE_DAILY_LABEL"),
                (SchedulerInnerPanel.dailyPanelClass != null) ? SchedulerInnerPanel.dailyPanelClass : (SchedulerInnerPanel.dailyPanelClass = classForName("com.novell.application.zfh.admin.snapins.application.SchedulerInnerDailyPanel"))
            },
            {
                new Integer(2),
                application.getString("SCHEDULE_TYPE_WEEKLY_LABEL"),
                (SchedulerInnerPanel.weeklyPanelClass != null) ? SchedulerInnerPanel.weeklyPanelClass : (SchedulerInnerPanel.weeklyPanelClass = classForName("com.novell.application.zfh.admin.snapins.application.SchedulerInnerWeeklyPanel"))
            },
            {
                new Integer(3),
                application.getString("SCHEDULE_TYPE_MONTHLY_LABEL"),
                (SchedulerInnerPanel.monthlyPanelClass != null) ? SchedulerInnerPanel.monthlyPanelClass : (SchedulerInnerPanel.monthlyPanelClass = classForName("com.novell.application.zfh.admin.snapins.application.SchedulerInnerMonthlyPanel"))
            },
            {
                new Integer(4),
                application.getString("SCHEDULE_TYPE_YEARLY_LABEL"),
                (SchedulerInnerPanel.yearlyPanelClass != null) ? SchedulerInnerPanel.yearlyPanelClass : (SchedulerInnerPanel.yearlyPanelClass = classForName("com.novell.application.zfh.admin.snapins.application.SchedulerInnerYearlyPanel"))
            },
        };

    /**
     * Holds a Class for the daily SchedulerInnerPanel dervied class.
     */
    private static Class dailyPanelClass;
    /**
     * Holds a Class for the weekly SchedulerInnerPanel dervied class.
     */
    private static Class weeklyPanelClass;
    /**
     * Holds a Class for the monthly SchedulerInnerPanel dervied class.
     */
    private static Class monthlyPanelClass;
    /**
     * Holds a Class for the yearly SchedulerInnerPanel dervied class.
     */
    private static Class yearlyPanelClass;
    /**
     * Holds a Class for the java.awt.Frame class.
     */
    private static Class frameClass;
    /**
     * Holds a Class for the com.novell.application.zfh.util.HHAppScheduleInfo class.
     */
    private static Class scheduleInfoClass;


    /**
     * This method returns an implementation of the SchedulerInnerPanel as specified by the
     * HHAppScheduleInfo parameter scheduleType.
     *
     * @param frame This is the parent frame.
     * @param schedule This is the HHAppScheduleInfo for the panel to create.
     * @return A new implementation of a SchedulerInnerPanel.
     */
    public static SchedulerInnerPanel createInnerPanel(Frame frame, HHAppScheduleInfo schedule) 
    {
        // Matches schedule.type() against the first column of m_schedulePanels and builds that
        // row's class through its (Frame, HHAppScheduleInfo) constructor. getConstructor only
        // finds public constructors, so each subclass must keep that one public. The result is
        // null when no row matches.
        Class tmpClass = null;
        // The Class objects for the constructor signature are resolved once and then cached in
        // static fields.
        if( frameClass == null )
        {
            frameClass = classForName( "java.awt.Frame" );
        }
        if( scheduleInfoClass == null )
        {
            scheduleInfoClass = classForName( "com.novell.application.zfh.util.HHAppScheduleInfo" );
        }
        Class[] cArgs = new Class[] { frameClass, scheduleInfoClass };
        Object[] oArgs = new Object[] { frame, schedule };
        SchedulerInnerPanel panel = null;

        for( int i = 0; i < m_schedulePanels.length; i++ )
        {
          // schedule must not be null, since its type() is read for every row. Each row is {type
          // Integer, display label, panel Class}. The Class entries were already resolved by
          // classForName when the table was built.
          if( schedule.type() == ((Integer)m_schedulePanels[i][0]).intValue() )
          {
            // Any failure, including an exception thrown inside the subclass constructor, is
            // printed and yields null instead of propagating.
            try
            {   
              tmpClass = (Class)m_schedulePanels[i][2];
              
              // Get the constructor
              Constructor ctor = tmpClass.getConstructor( cArgs );
              // And finally call it
              panel = (SchedulerInnerPanel)ctor.newInstance( oArgs );
            }
            catch( Exception e )
            {   
              System.out.println("Failed to get constructor for " + tmpClass.getName() );
              e.printStackTrace();
              panel = null;
            }
          
            // Type numbers are unique in the table, so the first match ends the search.
            break;
          }
        }
        
        return panel;
    }

    /**
     * This method returns the a display friendly String for the specified schedule parameter,
     * schedule, such that it can be displayed to a user.
     *
     * @param schedule The schedule who's localized and display friendly String is desired.
     * @return An empty String if the schedule is an invalid parameter or a display friendly String
     * for the specified parameter.
     */
    public static String getDisplayString(int schedule) {
        // An unknown type returns an empty string, never null.
        String retVal = new String();

        for (int i = 0; i < m_schedulePanels.length; i++) {
            if (schedule == ((Integer)m_schedulePanels[i][0]).intValue()) {
                retVal = (String)m_schedulePanels[i][1];
                break;
            }
        }
        return retVal;
    }

    /**
     * Return an array of offical schedule types.  These are defined in HHAppScheduleInfo.
     *
     * @return An array of valid schedule types as defined in the HHAppScheduleInfo class.
     */
    public static int[] getScheduleTypes() {
        // Types come back in table order, 1 to 4.
        int[] retVal = new int[m_schedulePanels.length];

        for (int i = 0; i < m_schedulePanels.length; i++) {
            retVal[i] = ((Integer)m_schedulePanels[i][0]).intValue();
        }
        return retVal;
    }

    /**
     * This method returns true or false if this is considered to be a
     * valid schedule type.
     *
     * @param schedule The schedule to validate
     * @return True or false depending on if the specified parameter is valid.
     */
    public static boolean isValidScheduleType(int schedule) {
        boolean retVal = false;

        for (int i = 0; i < m_schedulePanels.length; i++) {
            if (schedule == ((Integer)m_schedulePanels[i][0]).intValue()) {
                retVal = true;
                break;
            }
        }
        return retVal;
    }

    /**
     * Constructor for the SchedulerInnerPanel.  This will be called by the dervived classes, but
     * should not be called directly.
     *
     * @param frame
     * @param schedule
     */
    public SchedulerInnerPanel(Frame frame, HHAppScheduleInfo schedule) 
    {
        m_parentFrame = frame;
        // The schedule is kept by reference, so saveData writes into the caller's object.
        m_schedule = schedule;

        m_listeners = new Vector();
    }

    /**
     * Returns the schedule type for the dervied classes.
     *
     * @return An int representing a schedule type.
     */
    public abstract int getScheduleType();

    /**
     * Sets the schedule associated with this schedule panel.
     *
     * @param schedule
     */
    public void setSchedule(HHAppScheduleInfo schedule) {
        // Replaces the model only. The controls keep showing the old values until initPanel is
        // called again.
        m_schedule = schedule;
    }

    /**
     * Returns the schedule associated with this panel.
     *
     * @return An HHAppScheduleInfo object.
     */
    public HHAppScheduleInfo getSchedule() {
        return m_schedule;
    }

    /**
     * Add a PanelModifyListener to this panels list of listeners.  Any listeners
     * added to this panel will receive notification when the panel is modified.
     *
     * @param modifyListener
     */
    public final void addPanelModifyListener(PanelModifyListener modifyListener) {
            // The same listener may be added more than once, and is then notified once per entry.
            m_listeners.addElement(modifyListener);
        return;
    }

    /**
     * Removes the specified listener from the internal list of listeners.
     *
     * @param modifyListener the listener to remove
     * @see com.novell.application.zenworks.common.event.PanelModifyListener
     */
    public final void removePanelModifyListener(PanelModifyListener modifyListener) {
            // Removes only the first matching entry. A listener that was never added is ignored.
            m_listeners.removeElement(modifyListener);
        return;
    }

    /**
     * Notifies all PanelModifyListeners that this panel has been modified.
     *
     * @param modifiedAlert
     */
    protected final void notifyListeners(Object modifiedAlert) {
        // Dispatch runs over a copy, so a listener that adds or removes listeners while being
        // notified does not change the current round.
        Vector iterList = (Vector)m_listeners.clone();
        PanelModifyEvent event = new PanelModifyEvent(modifiedAlert);

            int listeners = iterList.size();

        for (int i = 0; i < listeners; i++) {
            ((PanelModifyListener)iterList.elementAt(i)).panelModified(event);
        } // for each listener...
        return;
    }

    /**
     * Sync this panel with the data...
     *
     */
    public abstract void initPanel();

    /**
     * Commit any changes in the UI into the model.
     *
     */
    public abstract void saveData();

    /**
     * Enable or disable the SchedulerInnerPanel
     *
     * @param enable
     */
    public abstract void enableControls(boolean enable);

    /**
     * Turns the checked ClassNotFoundException into an Error so this call can sit inside the
     * static table initialiser, which cannot throw checked exceptions. A missing class therefore
     * makes SchedulerInnerPanel itself fail to initialise.
     */
    static Class classForName( String className )
    {
        Class c = null;

        try
        {
            c = Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }

        return c;
    }
  }
