package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.NDateControl;
import com.novell.application.zenworks.nal.common.ui.NSlider;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * A panel that is made up of two parts: A combo box to select the type of
 * schedule and a panels to specify the data needed to schedule type 
 * specified in the combo box.  This class holds on to the schedule data, 
 * but cannot be explicitly asked for it.  When the schedule needs to be 
 * obtained, do so using the getSchedule method.
 * <p>
 * When data in the panel changes, a notification is sent out to all of the
 * listeners saying that something has changed in this panel.
 * <p>
 * Checking the validity of the panel's data is not checked by this.  It is
 * up to the user of this panel to query the schedule specified to see if
 * it is valid.
 * <p>
 * It is possible to add, remove, and reset the schedule (for when the schedule
 * is changed in the background).
 *
 */
public class SchedulerPanel extends JPanel implements ActionListener, PanelModifyListener
{

	/**
	 * This flag indicates that the random dispatching options in the panels built by this
	 * panel should not be shown. Random dispatch is turned off when the schedule is
	 * obtained through getSchedule.
	 */
	public final static int HIDE_RANDOM_DISPATCH = 0x0001;
	
	/**
	 * This flag directs the panels built by this panel and any subpanels to not show the
	 * repeat options.  Repeats are turned off when the schedule is obtained through
	 * getSchedule.
	 */
	public final static int HIDE_REPEATS = 0x0002;
	
	/**
	 * This flag indicates that random dispatch should be turned off whenever a different
	 * schedule type is selected.  If this is not set, the choice made by the schedule
	 * object will be used.
	 */
	public final static int DEFAULT_RANDOM_OFF = 0x0004;
	
	/**
	 * This flag disables the controls in the UI that the user is able to modify.
	 */
	public final static int DISABLE_CONTROLS = 0x0008;
	
	//our combo box of schedule types
	private JComboBox		m_scheduleTypeCB;

	//Current schedule panel we have showing
	private SchedulerInnerPanel		m_currentPanel = null;

	//The frame our parent put us on
	private Frame				m_parentFrame;

	//Our main panel
	private JPanel				m_schedulePanel;

	//The schedule specified by this panel
	private Schedule				m_schedule;

	//What schedule types we're allowed to represent
	private int 	m_scheduleTypes[];

	//Our listeners
	private Vector					m_listeners;

	private Integer m_flags;
	
	/**
	 * This is kept only to be handed back by getEventPackage and may be null.
	 */
	private EventTypePackage m_eventPackage;
	/**
	 * This is kept only to be handed back by getPackageScheduleString and may be null.
	 */
	private String m_packageScheduleString;
	
	//all available schedule types
	private final static int allScheduleTypes[] = SchedulerInnerPanel.getScheduleTypes();

	/**
	 * This is set only by the exact-match check in the constructor. Here it affects only the type
	 * combo.
	 */
	private boolean		bDisableControls = false;
	/**
	 * Creates a schedule panel with the specified schedule.
	 * @param frame The parent frame for all sub-dialogs.  Cannot be null.
	 * @param sched The initial schedule.
	 * @param schedTypes The schedule types.  Cannot be npl.
	 * @param flags The flags for this.
	 * @param eventPackage The package information about the event.  Can be null.
	 * @param packageScheduleString The package information about the event.  Can be null.
	 * @see #HIDE_RANDOM_DISPATCH
	 * @see #HIDE_REPEATS
	 * @see #DEFAULT_RANDOM_OFF
	 * @see #DISABLE_CONTROLS
	 */
	public SchedulerPanel(Frame frame, Schedule sched, int schedTypes[], int flags, 
			EventTypePackage eventPackage, String packageScheduleString)
	{
		m_schedule = sched;
		m_parentFrame = frame;
		m_flags = new Integer(flags);
		
		// Only an exact match disables the controls. When DISABLE_CONTROLS is combined with any
		// other bit, this branch is skipped and the whole value, that bit included, goes to the
		// inner panels as flags.
		if(flags == DISABLE_CONTROLS)
		{
			bDisableControls = true;
			// Once the controls are disabled, the flags are cleared to zero. The inner panels then
			// get no hide or random-off bits, and getSchedule applies no overrides.
			m_flags = new Integer(0);
		}
		
		m_scheduleTypes = schedTypes;
		m_eventPackage = eventPackage;
		m_packageScheduleString = packageScheduleString;
		m_listeners = new Vector();
		
		setLayout(new BorderLayout(0, 10));
		setBorder(new EmptyBorder(10, 10, 10, 10));
	
		// The schedule must not be null. A type that SchedulerInnerPanel rejects is reset to SCHEDULE_NONE
		// before layoutControls, so the combo and the inner panel are built for a valid type.
		if(!SchedulerInnerPanel.isValidScheduleType(m_schedule.getType()))
			m_schedule.setType(Schedule.SCHEDULE_NONE);
		
		layoutControls();
	}

	/**
	 * Creates a schedule panel with the specified schedule.
	 * @param frame The parent frame for all sub-dialogs.  Cannot be null.
	 * @param sched The initial schedule.
	 * @param schedTypes The schedule types.  Cannot be npl.
	 * @param flags The flags for this.
	 * @see #HIDE_RANDOM_DISPATCH
	 * @see #HIDE_REPEATS
	 * @see #DEFAULT_RANDOM_OFF
	 * @see #DISABLE_CONTROLS
	 */
	public SchedulerPanel(Frame frame, Schedule sched, int schedTypes[], int flags)
	{
	   this(frame, sched, schedTypes, flags, null, null);
	}
	
	/**
	 * Creates a schedule panel with the specified schedule 
	 * and default flags for display.
	 * @param frame The parent frame for all sub-dialogs.  Cannot be null.
	 * @param sched The initial schedule.
	 * @param schedTypes The schedule types.  Cannot be npl.
	 */
	public SchedulerPanel(Frame frame, Schedule sched, int schedTypes[])
	{
		this(frame, sched, schedTypes, 0);
	}
	
	/**
	 * Creates a schedule panel with the specified flags and schedule with the
	 * default schedule types.
	 * @param frame The parent frame for all sub-dialogs.  Cannot be null.
	 * @param sched The initial schedule.
	 * @param flags The flags for this.
	 * @see #HIDE_RANDOM_DISPATCH
	 * @see #HIDE_REPEATS
	 * @see #DEFAULT_RANDOM_OFF
	 * @see #DISABLE_CONTROLS
	 */
	public SchedulerPanel(Frame frame, Schedule sched, int flags)
	{
		this(frame, sched, allScheduleTypes, flags);
	}
	
	/**
	 * Creates a schedule panel with the specified schedule 
	 * and default flags for display and default schedule types allowed.
	 * @param frame The parent frame for all sub-dialogs.  Cannot be null.
	 * @param sched The initial schedule.
	 */
	public SchedulerPanel(Frame frame, Schedule sched)
	{
		this(frame, sched, 0);
	}
	
	//Lays out the combo box controls and schedule panel
	private void layoutControls()
	{
		m_scheduleTypeCB = new JComboBox();
		// A heavyweight popup is used, so the list is drawn above any heavyweight AWT components
		// next to the combo.
		m_scheduleTypeCB.setLightWeightPopupEnabled(false);
		// The row count matches the number of allowed types, so the whole list shows without a
		// scrollbar.
		m_scheduleTypeCB.setMaximumRowCount(m_scheduleTypes.length);
		m_scheduleTypeCB.getAccessibleContext().setAccessibleName(schedulepanel.getString("LABEL_POLICY_SCHEDULE_TYPE"));
		for(int i = 0; i < m_scheduleTypes.length; i++)
		{
			String str = SchedulerInnerPanel.getDisplayString(m_scheduleTypes[i]);
			// Types with a null or empty display string get no combo entry.
			if(str != null && str.length() > 0)
			{
				m_scheduleTypeCB.addItem(new ScheduleSelect(str, m_scheduleTypes[i]));
				if(m_schedule.getType() == m_scheduleTypes[i])
					m_scheduleTypeCB.setSelectedIndex(m_scheduleTypeCB.getItemCount() - 1);
			}
		}

		JPanel topPanel = new JPanel(new BorderLayout());
		topPanel.add(new JLabel(schedulepanel.getString("LABEL_POLICY_SCHEDULE_TYPE")), BorderLayout.WEST);
		topPanel.add(m_scheduleTypeCB, BorderLayout.CENTER);
		add(topPanel, BorderLayout.NORTH);

		// The listener is attached only after the combo is filled. The addItem and
		// setSelectedIndex calls above therefore never reach actionPerformed, which runs while
		// m_currentPanel is still null.
		m_scheduleTypeCB.addActionListener(this);
		
		m_schedulePanel = new JPanel(new BorderLayout());
		// The inner panel receives the flags that are left after the DISABLE_CONTROLS check, and
		// this panel as its owner.
		m_currentPanel = SchedulerInnerPanel.createInnerPanel(m_parentFrame, m_schedule, m_flags, this);
		m_currentPanel.addPanelModifyListener(this);	
		m_schedulePanel.add(m_currentPanel, BorderLayout.CENTER);
		
		add(m_schedulePanel, BorderLayout.CENTER);
		
		if(bDisableControls)
		{
			m_scheduleTypeCB.setEnabled(false);
		}
	}

	/**
	 * Gets the schedule specified.  If a schedule is changed, it isn't until this is called that
	 * the schedule is guaranteed to be up to date.  This is where this panel will notify the 
	 * sub-panel that it's time to set the schedule.  The implication of this is that no events
	 * will be sent out in that case.
	 * @return The schedule this has.
	 */
	public Schedule getSchedule()
	{
		//have the sub-panel update the schedule
		m_currentPanel.saveData();
		
		//check if we need to turn the random dispatch off
		int flags = m_flags.intValue();
		if((flags & HIDE_RANDOM_DISPATCH) != 0)
			m_schedule.setRandomDispatch(false);
		
		if((flags & HIDE_REPEATS) != 0)
			m_schedule.setRepeats(false);
			
		return m_schedule;
	}
	
	/**
	 * Adds a modify listener to this object.
	 * @param l The listener to add.
	 */
	public void addPanelModifyListener(PanelModifyListener l)
	{
		m_listeners.addElement(l);
	}
	
	/**
	 * Removes a modify listener from this object.
	 * @param l The listener to remove.
	 */
	public void removePanelModifyListener(PanelModifyListener l)
	{
		m_listeners.removeElement(l);
	}
	
	/**
	 * Signals to our listeners that something has changed.  This clones the list of listeners
	 * to make sure that the current list is used.
	 * @param src The source of the event.  There isn't much to do with this...
	 */
	protected void notifyListeners(Object src)
	{
		PanelModifyEvent evnt = new PanelModifyEvent(src);
		// A copy of the listener list is iterated. A listener can then add or remove listeners
		// while handling the event without disturbing this loop.
		Vector list = (Vector)m_listeners.clone();
		for(int i = 0, sz = list.size(); i < sz; i++)
		{
			PanelModifyListener l = (PanelModifyListener)list.elementAt(i);
			l.panelModified(evnt);
		}
	}
	
	/**
	 * This resets this panel's schedule to the one specified.  This causes a complete rebuild
	 * of this panel.  No listeners are notified of the change.  This notification must be
	 * done by the caller.
	 */
	public void setSchedule(Schedule sched)
	{
		m_schedule = sched;
		
		// The old inner panel is thrown away rather than reused. A fresh panel is built for the
		// new schedule and its type.
		m_schedulePanel.removeAll();
		m_currentPanel = SchedulerInnerPanel.createInnerPanel(m_parentFrame, m_schedule, m_flags, this);
		m_currentPanel.addPanelModifyListener(this);
		m_currentPanel.initPanel();
		m_schedulePanel.add(m_currentPanel, BorderLayout.CENTER);
		
		// The panel's contents were replaced after it was shown, so it is validated and repainted
		// to lay out and draw the new child.
		m_schedulePanel.validate();
		m_schedulePanel.repaint();

		updateUI();
		
		// The combo selection is synced last, after the new panel exists. Any action event it
		// fires then sees matching types and does nothing.
		int ln = m_scheduleTypeCB.getItemCount();
		for(int i = 0; i < ln; i++)
		{
			ScheduleSelect cbItem = (ScheduleSelect)m_scheduleTypeCB.getItemAt(i);
			// If no combo item carries the new schedule's type, the previous selection stays as it
			// is.
			if(cbItem.m_scheduleType == m_schedule.getType())
			{
				m_scheduleTypeCB.setSelectedIndex(i);
				break;
			}
		}
	}
	
	//Handles action commands from the combo boxes.
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		
		if(src == m_scheduleTypeCB)
		{
			ScheduleSelect item = (ScheduleSelect)m_scheduleTypeCB.getSelectedItem();
			// This guard means a change is handled only when the selected type differs from the
			// schedule's type. Because setSchedule stores the new schedule before it selects the
			// matching combo item, the event that selection fires finds equal types here: nothing
			// is rebuilt and no listener is notified.
			if(item.m_scheduleType != m_schedule.getType())
			{
				// The outgoing panel's edits are saved into the schedule before its type changes.
				// Otherwise they would be lost when the panel is discarded.
				m_currentPanel.saveData();
				// The type is written into the schedule data before createInnerPanel, which builds
				// the panel for the schedule's current type.
				m_schedule.getScheduleData().m_type = item.m_scheduleType;
				
				//best to rebuild everything now
				m_schedulePanel.removeAll();
				m_currentPanel = SchedulerInnerPanel.createInnerPanel(m_parentFrame, m_schedule, m_flags, this);
				m_currentPanel.addPanelModifyListener(this);
				m_currentPanel.initPanel();
				m_schedulePanel.add(m_currentPanel, BorderLayout.CENTER);
				
				m_schedulePanel.validate();
				m_schedulePanel.repaint();
				
				//check if we need to turn the random dispatch off
				int flags = m_flags.intValue();
				// Random dispatch is forced off only on a real type change, and only after the new
				// panel has been built. The initial schedule and setSchedule never apply this
				// flag.
				if((flags & DEFAULT_RANDOM_OFF) != 0)
					m_schedule.setRandomDispatch(false);
	
				// Listeners hear about a type change only after the new panel is in place.
				notifyListeners(SchedulerPanel.this);
			}
		}
	}
	
	public EventTypePackage getEventPackage()
	{
		return m_eventPackage;
	}
	
	public String getPackageScheduleString()
	{
		return m_packageScheduleString;
	}
	
	/**
	 * Handles modification notifications from the current panel.
	 */
	public void panelModified(PanelModifyEvent e)
	{
		//anything changed in there and we want to know too
		notifyListeners(SchedulerPanel.this);
	}
	
	/**
	 * Selects a string representation based on the schedule object's parameters.
	 * @param schedule The schedule to use to build the string representation.
	 * @return A string representation based on the schedule object's parameters. 
	 */
	public static String getNewScheduleStringRepresentation( Schedule  schedule )
	{
    	// Local variables

		String		returnString = "";		
		int			type;
		int			days;
		int			newDay;
		int			hours;
		int			minutes;
		int			seconds;
		int			daysBitmap;
		Calendar	calendar;
        
        type = schedule.getType();
        // Type values with no case here (7, 11, 12 and any other) fall through and return the
        // empty string. The schedule must not be null.
        switch( type )
        {	
           	case Schedule.SCHEDULE_NONE:
                returnString  = schedulepanel.getString("RUN_NONE_COLON_STRING");
                break;
				
            case Schedule.SCHEDULE_TYPE_EVENT:
    	        returnString  = schedulepanel.getString("RUN_EVENT_COLON_STRING");
            	    String eventIDName = new String(schedule.getEventID());
            	    if (eventIDName.compareTo("EventSystemStartup") == 0) 
            	    {	
            	        returnString += schedulepanel.getString("IDS_SCHED_EVENT_SERVICE_STARTUP");
            	    }
            	    else if (eventIDName.compareTo("EventSystemShutdown") == 0) 
            	    {	
            	        returnString += schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN");
            	    }
            	    else if (eventIDName.compareTo("EventSystemShutdown") == 0) 
            	    {	
            	        returnString += schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN");
            	    }
            	    else 
            	    {	
            	        returnString += schedulepanel.getString("IDS_SCHED_CUSTOM_EVENT");
            	    }
                break;
										

            case Schedule.SCHEDULE_TYPE_RELATIVE:                     
                returnString  = schedulepanel.getString("RUN_RELATIVE_COLON_STRING");

                //
                //$$ At this point we should break this common 
                //   string construction function out into a
                //   function of its own since it is used by
                //   DAILY as well
                //
                days = schedule.getDay();
                hours = schedule.getBeginHour();
                minutes = schedule.getBeginMinute();
                seconds= schedule.getBeginSecond();
                    
                returnString += new Integer(days).toString();
                returnString += " ";
                // The singular label is used only for exactly 1. Zero and every other count take
                // the plural.
                if( days == 1 ) 
                {
                   returnString += schedulepanel.getString("LABEL_DAY");
                }    
                else 
                {
                   returnString += schedulepanel.getString("LABEL_DAYS");
                } 
                returnString += " ";
                returnString += toTwoDigits( hours );
                returnString += schedulepanel.getString("TIME_COLON");
                returnString += toTwoDigits( minutes );
                returnString  += schedulepanel.getString("TIME_COLON");
                returnString += toTwoDigits( seconds );
                break;

            case Schedule.SCHEDULE_TYPE_DAILY:
                returnString = schedulepanel.getString("RUN_DAILY_COLON_STRING");
                daysBitmap = schedule.getDaysBitmap();

                // Bits 0 to 6 stand for Sunday through Saturday, and every set day is appended in
                // that order. For example, 0x22 = 0x20 | 0x02 appends MON_STRING, then FRI_STRING.
                if( (daysBitmap & 0x01) == 0x01 ) 
                {
                    returnString += schedulepanel.getString("SUN_STRING");
                }

                if( (daysBitmap & 0x02) == 0x02 ) 
                {
                    returnString  += schedulepanel.getString("MON_STRING");
                }

                if( (daysBitmap & 0x04) == 0x04 ) 
                {
                    returnString  += schedulepanel.getString("TUE_STRING");
                }

                if( (daysBitmap & 0x08) == 0x08 ) 
                {
                    returnString  += schedulepanel.getString("WES_STRING");
                }

                if( (daysBitmap & 0x10) == 0x10 ) 
                {
                    returnString += schedulepanel.getString("THU_STRING");
                }

                if( (daysBitmap & 0x20) == 0x20) 
                {
                    returnString += schedulepanel.getString("FRI_STRING");
                }

                if( (daysBitmap & 0x40) == 0x40)
                {
                    returnString += schedulepanel.getString("SAT_STRING");
                }

                returnString  += schedulepanel.getString("SPACE");
                // Times are passed as minutes since midnight, hour * 60 + minute. For example,
                // 8:30 becomes 510.
                returnString += startDurationString((schedule.getBeginHour()*60) + 
                                                     schedule.getBeginMinute(),
                                                     (schedule.getEndHour()*60) + 
                                                     schedule.getEndMinute());

                // The repeat part shows hours, minutes and seconds only. Repeat days are not shown
                // for daily schedules.
                if( schedule.getRepeats() ) 
                {
                    returnString += schedulepanel.getString("PEROID");
                    returnString += schedulepanel.getString("REPEAT_EVERY");

                    returnString += toTwoDigits( schedule.getRepeatHours() );
                    returnString += schedulepanel.getString("TIME_COLON");
                    returnString += toTwoDigits( schedule.getRepeatMinutes() );
                    returnString += schedulepanel.getString("TIME_COLON");
                    returnString += toTwoDigits( schedule.getRepeatSeconds() );
                }
                break;
				
            case Schedule.SCHEDULE_TYPE_WEEKLY:
                returnString = schedulepanel.getString("RUN_WEEKLY_COLON_STRING");
                daysBitmap = schedule.getDaysBitmap();

                // Unlike the daily case, this else-if chain names only one day: the lowest set bit
                // counted from Sunday. A bitmap of 0x22 shows Monday only, and a bitmap of 0 names
                // no day.
                if( (daysBitmap & 0x01) == 0x01 ) 
                {
                    returnString += schedulepanel.getString("SUN_FULL_STRING");
                }
                else if( (daysBitmap & 0x02) == 0x02 ) 
                {
                    returnString  += schedulepanel.getString("MON_FULL_STRING");
                }
                else if( (daysBitmap & 0x04) == 0x04 ) 
                {
                    returnString  += schedulepanel.getString("TUE_FULL_STRING");
                }
                else if( (daysBitmap & 0x08) == 0x08 ) 
                {
                	returnString  += schedulepanel.getString("WES_FULL_STRING");
                }
                else if( (daysBitmap & 0x10) == 0x10 ) 
                {
                    returnString += schedulepanel.getString("THU_FULL_STRING");
                }
                else if( (daysBitmap & 0x20) == 0x20) 
                {
                    returnString += schedulepanel.getString("FRI_FULL_STRING");
                }
                else if( (daysBitmap & 0x40) == 0x40)
                {
                   returnString += schedulepanel.getString("SAT_FULL_STRING");
                }

                returnString  += schedulepanel.getString("SPACE");
                returnString += startDurationString((schedule.getBeginHour()*60) + 
                                                     schedule.getBeginMinute(),
                                                     (schedule.getEndHour()*60) + 
                                                     schedule.getEndMinute());
                
                break;
	    
            case Schedule.SCHEDULE_TYPE_MONTHLY:
                returnString = schedulepanel.getString("RUN_MONTHLY_COLON_STRING");

                newDay = schedule.getDay();
                // Any day value above 31 is shown as the last day of the month rather than as a
                // number.
                if (newDay <= 31) 
                {
                	returnString += schedulepanel.getString("LABEL_DAY_OF_THE_MONTH");
                	returnString += schedulepanel.getString("SPACE");
                	returnString += toTwoDigits( newDay );
                }
                else 
                {
	    				returnString += schedulepanel.getString("LABEL_LAST_DAY_OF_THE_MONTH");
                }

                returnString  += schedulepanel.getString("SPACE");
                //  Start time and duration
                returnString += startDurationString((schedule.getBeginHour()*60) + 
                                                     schedule.getBeginMinute(),
                                                     (schedule.getEndHour()*60) + 
                                                     schedule.getEndMinute());
                break;
	    
            case Schedule.SCHEDULE_TYPE_YEARLY:                
                returnString = schedulepanel.getString("RUN_YEARLY_COLON_STRING");
                // The calendar is set from the stored month and day, and the year is dropped from
                // the text, so only month and day are shown.
                calendar = Calendar.getInstance(TimeZone.getDefault());
                SchedulerInnerYearlyPanel.setCalendar(calendar, schedule.getMonthOfYear(), schedule.getDay());
                returnString += NDateControl.stripYearOff(calendar);
                returnString += schedulepanel.getString("SPACE");
                //  Start time and duration
                returnString += startDurationString((schedule.getBeginHour()*60) + 
                                                     schedule.getBeginMinute(),
                                                     (schedule.getEndHour()*60) + 
                                                     schedule.getEndMinute());
                break;

            case Schedule.SCHEDULE_TYPE_TIME:
                returnString = schedulepanel.getString("RUN_TIME_COLON_STRING");
                // The due time is read as milliseconds since the epoch. It is shown with a FULL
                // date and a LONG time, in the default locale and time zone.
                returnString += DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG).format(new Date(schedule.getCurrentDueTime()));
                break;
	    
            case Schedule.SCHEDULE_TYPE_INTERVAL:
                returnString = schedulepanel.getString("RUN_INTERVAL_COLON_STRING");

                //
                //$$ At this point we should break this common 
                //   string construction function out into a
                //   function of its own since it is used by
                //   IMMEDIATE as well as INTERVAL
                //
                
                returnString += schedulepanel.getString("REPEAT_EVERY");
                returnString += ( new Integer( schedule.getRepeatDays() ) ).toString();
                returnString += " ";            
                // As in the relative case, the singular label is used only when exactly one repeat
                // day is set.
                if( schedule.getRepeatDays() == 1 ) 
                {
                   returnString += schedulepanel.getString("LABEL_DAY");
                }    
                else 
                {
                   returnString += schedulepanel.getString("LABEL_DAYS");
                } 
                returnString += " ";            
                returnString += toTwoDigits( schedule.getRepeatHours() );
                returnString += schedulepanel.getString("TIME_COLON");
                returnString += toTwoDigits( schedule.getRepeatMinutes() );
                returnString += schedulepanel.getString("TIME_COLON");
                returnString +=  toTwoDigits( schedule.getRepeatSeconds() );
                break;

            case Schedule.SCHEDULE_TYPE_IMMEDIATELY:
                returnString = schedulepanel.getString("RUN_IMMEDIATELY_COLON_STRING");

                //
                //$$ At this point we should break this common 
                //   string construction function out into a
                //   function of its own since it is used by
                //   IMMEDIATE as well as INTERVAL
                //
                
                returnString += schedulepanel.getString("RUN_ONCE");
                
                // Immediate schedules show repeat details only when repeats are enabled. The
                // interval case above always shows them.
                if( schedule.getRepeats() ) 
                {
					returnString += schedulepanel.getString("REPEAT_EVERY");

					returnString += ( new Integer( schedule.getRepeatDays() ) ).toString();
					returnString += " ";            
					if( schedule.getRepeatDays() == 1 ) 
					{
					   returnString += schedulepanel.getString("LABEL_DAY");
					}    
					else 
					{
					   returnString += schedulepanel.getString("LABEL_DAYS");
					} 
					returnString += " ";            
					returnString += toTwoDigits( schedule.getRepeatHours() );
					returnString += schedulepanel.getString("TIME_COLON");
					returnString += toTwoDigits( schedule.getRepeatMinutes() );
					returnString += schedulepanel.getString("TIME_COLON");
					returnString +=  toTwoDigits( schedule.getRepeatSeconds() );
                }
                break;
						
            case Schedule.SCHEDULE_TYPE_DEFAULT_PACKAGE:
                returnString = schedulepanel.getString("DEFAULT_SCHEDULE");
                break;				
            case Schedule.SCHEDULE_TYPE_SPECIFIED_DAYS:
                    // Type 14 is shown in the same form as type 8.
                    returnString = schedulepanel.getString("RUN_TIME_COLON_STRING");
                    returnString += DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG).format(new Date(schedule.getCurrentDueTime()));
                    break;

            case Schedule.SCHEDULE_TYPE_DAY_RANGE:
                
                returnString = schedulepanel.getString("RUN_DAILY_COLON_STRING");

                daysBitmap = schedule.getDaysBitmap();

                if( (daysBitmap & 0x01) == 0x01 ) 
                {
                	returnString += schedulepanel.getString("SUN_STRING");
                }

                if( (daysBitmap & 0x02) == 0x02 ) 
                {
                	returnString  += schedulepanel.getString("MON_STRING");
                }

                if( (daysBitmap & 0x04) == 0x04 ) 
                {
                	returnString  += schedulepanel.getString("TUE_STRING");
                }

                if( (daysBitmap & 0x08) == 0x08 ) 
                {
                	returnString  += schedulepanel.getString("WES_STRING");
                }

                if( (daysBitmap & 0x10) == 0x10 ) 
                {
                	returnString += schedulepanel.getString("THU_STRING");
                }

                if( (daysBitmap & 0x20) == 0x20) 
                {
                	returnString += schedulepanel.getString("FRI_STRING");
                }

                if( (daysBitmap & 0x40) == 0x40)
                {
                	returnString += schedulepanel.getString("SAT_STRING");
                }

                returnString  += schedulepanel.getString("SPACE");
                returnString += startDurationString((schedule.getBeginHour()*60) + 
                                                     schedule.getBeginMinute(),
                                                     (schedule.getEndHour()*60) + 
                                                     schedule.getEndMinute());
                // Type 15 builds the same daily-style text as type 3, including the optional
                // repeat suffix.
                if( schedule.getRepeats() ) 
                {
                	returnString += schedulepanel.getString("PEROID");
                	returnString += schedulepanel.getString("REPEAT_EVERY");

                    returnString += toTwoDigits( schedule.getRepeatHours() );
                    returnString += schedulepanel.getString("TIME_COLON");
                    returnString += toTwoDigits( schedule.getRepeatMinutes() );
                    returnString += schedulepanel.getString("TIME_COLON");
                    returnString += toTwoDigits( schedule.getRepeatSeconds() );

                }
                break;


        }  // end switch( type )
        
        return returnString;
    }
	
	/**
	 * Returns the given time with proper formatting. So if we want to display
	 * 12:1:12, this string would indicate 12:01:12.
	 *
	 * @param number     In    ->  Number to be converted to a 2 digit string.
	 *
	 * @return				 <- String containing the time value.
	 */

	public static String toTwoDigits( int number )
	{
		String returnString = new Integer( number ).toString();
	
	
		// Only a one-character result is padded, with the ZERO resource string in front. For
		// example, 5 becomes that string followed by "5". Values of 10 or more, and negative
		// values such as -5, are returned as they are.
		if( returnString.length() == 1 ) 
		{
		  returnString = schedulepanel.getString("ZERO") + returnString;
		}
	
		return returnString;
	}
	
	/**
	 * Calculates a temporary string with the start and duration text labels
	 * so they can be tacked onto any of the label strings.
	 *
	 * @param		currentStartTime	In    ->  Start time in minutes.
	 * @param		endingTime			In    ->  End time in minutes.
	 *
	 * @return						<-	Start/duration string.
	 */

	public static String startDurationString(int currentStartTime, int endingTime)
	{
		String returnString = "";
	    
		returnString += schedulepanel.getString("START_AT");
	
		int	currentDuration = 0;
		// When the end is earlier than the start, the window wraps past midnight. For example,
		// start 1320 (22:00) and end 120 (02:00) give 1440 - 1320 + 120 = 240 minutes. Equal times
		// give a duration of 0.
		if(endingTime < currentStartTime)
			currentDuration = (24*60)-currentStartTime + endingTime;
		else 
			currentDuration = endingTime - currentStartTime;
	
		returnString += NSlider.minutesToStartTime2(currentStartTime);
		
		returnString += schedulepanel.getString("DURATION_STRING");
	
		returnString +=NSlider.minutesToDuration2(currentDuration);
	
		return returnString;
	}

}
