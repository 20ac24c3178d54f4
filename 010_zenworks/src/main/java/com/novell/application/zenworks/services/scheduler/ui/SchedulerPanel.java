package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.event.SettingsEvent;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettings;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Allows users to select a schedule.
 */
public class SchedulerPanel extends JPanel
implements ActionListener, PanelModifyListener {

    /**
     * Do not show random dispatch.
     */
    final public static int HIDE_RANDOM_DISPATCH = 0x00000001;
    /**
     * Do not allow the user to set the repeat (every n hours/min).
     */
    final public static int HIDE_REPEATS = 0x00000002;
    /**
     * Default random dispatch to off.
     */
    final public static int DEFAULT_RANDOM_OFF = 0x00000004;
    /**
     * Do not show the interval panel.
     */
    final public static int HIDE_INTERVAL = 0x00000008;
    /**
     * Do not show the repeat seconds field.
     */
    final public static int HIDE_REPEAT_SEC = 0x00000010;

    /**
     * Do not show the repeat minutes field.
     */
    final public static int HIDE_REPEAT_MIN = 0x00000030;

    private JComboBox m_scheduleTypeCB;
    private SchedulerInnerPanel m_currentPanel = null;
    private Frame m_parentFrame;
    private Component m_parentComponent = null;
    private JPanel m_schedulePanel;
    private Schedule m_schedule;
    private AdvancedSettings m_advancedSettings;
    private int[] m_scheduleTypes;
    private Vector m_listeners;
    private Integer m_flags;
    private EventTypePackage m_eventPackage;
    private String m_packageScheduleString;
    private boolean isGMT = false;
    private boolean m_showAdvancedButton = false;
    private JButton m_advancedButton;
    /**
     * Computed once when the class loads, and shared by the constructors that accept every type.
     */
    private static final int[] allScheduleTypes = SchedulerInnerPanel.getScheduleTypes();

    /**
     * Creates a new SchedulePanel with an
     * advanced settings dialog.
     * <br>
     * @param frame          The parent frame of this panel.
     *                       This is used for modal dialogs from child panels.
     * @param schedule       The current schedule.
     * @param advancedSettings The current Advanced Settings
     *                       (random dispatch, etc).
     * @param scheduleTypes  The available schedule types.
     *   @param flags The flags to use to alter the schedule panel,
     *                 as defined as constants in this class.
     *   @param eventPackage The <code>EventTypePackage</code>.
     *   @param packageScheduleString The schedule string.
     */
    public SchedulerPanel(Frame frame,
                          Schedule schedule,
                          AdvancedSettings advancedSettings,
                          int[] scheduleTypes,
                          int flags,
                          EventTypePackage eventPackage,
                          String packageScheduleString) {

        m_schedule = schedule;
        m_advancedSettings = advancedSettings;
        m_parentFrame = frame;
        // Boxed because the inner panels are created with an Integer.
        m_flags = new Integer(flags);
        m_scheduleTypes = scheduleTypes;
        m_eventPackage = eventPackage;
        m_packageScheduleString = packageScheduleString;

        m_listeners = new Vector();
        setLayout(new BorderLayout(0,10));
        setBorder(new EmptyBorder(10,10,10,10));

        // An unknown type is reset to SCHEDULE_NONE before layoutControls, so the combo selection and
        // createInnerPanel both see a valid type.
        if (!SchedulerInnerPanel.isValidScheduleType(m_schedule.getType())) {
            m_schedule.setType(Schedule.SCHEDULE_NONE);
        }

        if (m_advancedSettings != null) {
            m_showAdvancedButton = true;
        }

        layoutControls();

    } // constructor

    /**
     * Creates a new SchedulePanel without
     * an advanced settings dialog.
     * <br>
     * @param frame          The parent frame of this panel.
     *                       This is used for modal dialogs from child panels.
     * @param schedule       The current schedule.
     * @param scheduleTypes  The available schedule types.
     *   @param flags The flags to use to alter the schedule panel,
     *                 as defined as constants in this class.
     *   @param eventPackage The <code>EventTypePackage</code>.
     *   @param packageScheduleString The schedule string.
     */
    public SchedulerPanel(Frame frame,
                          Schedule schedule,
                          int[] scheduleTypes,
                          int flags,
                          EventTypePackage eventPackage,
                          String packageScheduleString) {
        this(frame, schedule, null, scheduleTypes, flags,
             eventPackage, packageScheduleString);
    }

    /**
     * Creates a new SchedulePanel without
     * an advanced settings dialog.
     * <br>
     * @param frame          The parent frame of this panel.
     *                        This is used for modal dialogs from child panels.
     * @param schedule       The current schedule.
     * @param scheduleTypes  The available schedule types.
     *   @param flags The flags to use to alter the schedule panel,
     *                 as defined as constants in this class.
     */
    public SchedulerPanel(Frame frame,
                          Schedule schedule,
                          int[] scheduleTypes,
                          int flags) {
        this(frame,schedule,scheduleTypes,flags,null,null);
    }

    /**
     * Creates a new SchedulePanel without
     * an advanced settings dialog and without flags.
     * <br>
     * @param frame          The parent frame of this panel.
     *                       This is used for modal dialogs from child panels.
     * @param schedule       The current schedule.
     * @param scheduleTypes  The available schedule types.
     */
    public SchedulerPanel(Frame frame,
                          Schedule schedule,
                          int[] scheduleTypes) {
        this(frame,schedule,scheduleTypes,0);
    }

    /**
     * Creates a new SchedulePanel without
     * an advanced settings dialog, and without
     * an EventTypePackage or packageScheduleString,
     * accepting all schedule types.
     * <br>
     * @param frame          The parent frame of this panel.
     *                       This is used for modal dialogs from child panels.
     * @param schedule       The current schedule.
     *   @param flags The flags to use to alter the schedule panel,
     *                 as defined as constants in this class.
     */
    public SchedulerPanel(Frame frame,
                          Schedule schedule,
                          int flags) {
        this(frame,schedule,allScheduleTypes,flags);
    }
    /**
     * Creates a new SchedulePanel without
     * an advanced settings dialog, and without
     * an EventTypePackage or packageScheduleString,
     * accepting all schedule types and without flags.
     * <br>
     * @param frame          The parent frame of this panel.
     *                       This is used for modal dialogs from child panels.
     * @param schedule       The current schedule.
     */
    public SchedulerPanel(Frame frame,
                          Schedule schedule) {
        this(frame,schedule,0);
    }

    private void layoutControls() {

        m_scheduleTypeCB = new JComboBox();
        // A heavyweight popup can appear above heavyweight AWT components.
        m_scheduleTypeCB.setLightWeightPopupEnabled(false);
        // Every type fits in the list without scrolling.
        m_scheduleTypeCB.setMaximumRowCount(m_scheduleTypes.length);
        for (int i=0;i< m_scheduleTypes.length; i++) {
            String str = SchedulerInnerPanel.getDisplayString(m_scheduleTypes[i]);
            // Types without a display string get no entry in the list.
            if (str != null && str.length()>0) {
                m_scheduleTypeCB.addItem(new ScheduleSelect(str, m_scheduleTypes[i]));
                if (m_schedule.getType() == m_scheduleTypes[i]) {
                    m_scheduleTypeCB.setSelectedIndex(m_scheduleTypeCB.getItemCount() - 1);
                }
            }

        }
        JPanel topPanel = new JPanel(new BorderLayout());


        JLabel typeLabel = new JLabel();
        Loc.setText(typeLabel, m_scheduleTypeCB, schedulepanel.getString("LABEL_POLICY_SCHEDULE_TYPE"));
        topPanel.add(typeLabel,BorderLayout.WEST);
        topPanel.add(m_scheduleTypeCB,BorderLayout.CENTER);
        add(topPanel,BorderLayout.NORTH);
        // The listener is added after the initial selection, so building the list does not trigger
        // actionPerformed.
        m_scheduleTypeCB.addActionListener(this);

        m_schedulePanel = new JPanel(new BorderLayout());
        m_currentPanel = SchedulerInnerPanel.createInnerPanel(m_parentFrame, m_schedule, m_flags, this);
        m_currentPanel.addPanelModifyListener(this);
        m_schedulePanel.add(m_currentPanel,BorderLayout.CENTER);
        add(m_schedulePanel,BorderLayout.CENTER);

        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        m_advancedButton = new JButton();
        Loc.setText(m_advancedButton, schedulepanel.getString("ADVANCED_SETTING_BUTTON_LABEL"));
        m_advancedButton.addActionListener(this);
        bottomPanel.add(m_advancedButton);
        // The button is always built, because setSchedule enables and disables it. It is added to
        // the panel only when advanced settings were supplied, and that is the only case where
        // m_advancedSettings is non-null.
        if (m_showAdvancedButton) {
            add(bottomPanel,BorderLayout.SOUTH);
        }

    } // layoutControls

    /**
     * Sets a schedule panel's parent Component. The parent
     * Component specifies what Component
     * to use for positioning of modal dialogs
     * generated by the schedule panel.
     */
    public void setParentComponent(Component parentComponent) {
        m_parentComponent = parentComponent;
    }

    public boolean canSave() {

        // Whether the schedule can be saved is decided by the inner panel for the current type.
        return m_currentPanel.canSave();

    }

    /**
     * gets this SchedulePanels schedule.
     * Calls {@link #getSchedule(boolean isGMT)
     * } with <code>false</code>.
     */
    public Schedule getSchedule() {
        return getSchedule(false);
    }

    /**
     * Saves the current panel's data into the schedule
     * and returns it.
     * @param isGMT <code>true</code> if the schedule uses
     * the GMT time standard.
     * <code>false</code> if the schedule uses the
     * Local time standard.
     */
    public Schedule getSchedule(boolean isGMT) {
        // The inner panel writes its fields first. The hide flags then override the result. The
        // instance returned is the panel's own schedule, not a fresh one.
        m_currentPanel.saveData(isGMT);

        int flags = m_flags.intValue();

        if ((flags & HIDE_RANDOM_DISPATCH) != 0) {
            m_schedule.setRandomDispatch(false);
        }

        if ((flags & HIDE_REPEATS) != 0) {
            m_schedule.setRepeats(false);
        }

        return m_schedule;
    }

    /**
     * Adds the specified <code>PanelModifyListener</code>.
     *
     * @param l  The listener to add.
     */
    public void addPanelModifyListener(PanelModifyListener l) {
        m_listeners.addElement(l);
    }

    /**
     * Removes the specified <code>PanelModifyListener</code>.
     *
     * @param l  The listener to remove.
     */
    public void removePanelModifyListener(PanelModifyListener l) {
        m_listeners.removeElement(l);
    }

    /**
     * Notify all listeners of change
     */
    protected void notifyListeners(Object src) {
        PanelModifyEvent evnt = new PanelModifyEvent(src);
        // The loop iterates over a clone, so a listener that adds or removes listeners during
        // dispatch does not disturb it.
        Vector list = (Vector)m_listeners.clone();
        int sz = list.size();
        for (int i = 0; i < sz; i++) {
            PanelModifyListener l = (PanelModifyListener)list.elementAt(i);
            l.panelModified(evnt);
        }
    }

    /**
     * sets this SchedulePanels schedule
     */
    public void setSchedule(Schedule sched) {
        m_schedule = sched;
        m_schedulePanel.removeAll();
        // The old panel is detached so its later events no longer reach this panel.
        m_currentPanel.removePanelModifyListener(this);
        m_currentPanel = SchedulerInnerPanel.createInnerPanel(m_parentFrame, m_schedule, m_flags, this);
        // The flag must be set before initPanel, because initPanel picks the time format from it.
        m_currentPanel.setIsGMT(isGMT);
        m_currentPanel.initPanel();
        m_currentPanel.addPanelModifyListener(this);
        m_schedulePanel.add(m_currentPanel,BorderLayout.CENTER);
        m_schedulePanel.validate();
        m_schedulePanel.repaint();

        // The advanced settings button is disabled for the default package type only.
        if (m_schedule.getType() == Schedule.SCHEDULE_TYPE_DEFAULT_PACKAGE) {
            m_advancedButton.setEnabled(false);
        }
        else {
            m_advancedButton.setEnabled(true);
        }
        updateUI();

        // Reselecting the combo item fires actionPerformed. The types then already match, so the
        // guard there keeps a new schedule from being created.
        int ln = m_scheduleTypeCB.getItemCount();
        for (int i=0; i< ln; i++) {
            ScheduleSelect cbItem = (ScheduleSelect)m_scheduleTypeCB.getItemAt(i);
            if (cbItem.m_scheduleType == m_schedule.getType()) {
                m_scheduleTypeCB.setSelectedIndex(i);
                break;
            }
        }

    } // setSchedule

    /**
     * Handles a change of the schedule type, creating a new
     * schedule with this panel's flags applied, and the
     * advanced settings button.
     */
    public void actionPerformed(ActionEvent e) {

        Object src = e.getSource();

        if (src == m_scheduleTypeCB) {
            ScheduleSelect item = (ScheduleSelect)m_scheduleTypeCB.getSelectedItem();
            // The same check keeps a reselection of the current type from replacing the schedule
            // and notifying listeners.
            if (item.m_scheduleType!=m_schedule.getType()) {
                Schedule sched = null;
                try {
                    // If createSchedule throws, sched stays null and the current schedule is kept.
                    // If a later setter throws, the new schedule is still applied.
                    sched = Schedule.createSchedule(item.m_scheduleType);
                    int flags = m_flags.intValue();

                    if ((flags & DEFAULT_RANDOM_OFF) != 0) {
                        sched.setRandomDispatch(false);
                    }

                    if ((flags & HIDE_INTERVAL) != 0) {
                        sched.setDisableInterval(true);
                    }

                    if ((flags & HIDE_REPEAT_SEC) != 0) {
                        sched.setDisableRepeatSec(true);
                    }

                    // HIDE_REPEAT_MIN is 0x30, which contains HIDE_REPEAT_SEC (0x10). Requiring
                    // both bits keeps HIDE_REPEAT_SEC alone from also disabling minutes. Passing
                    // HIDE_REPEAT_MIN disables both seconds and minutes.
                    if ((flags & HIDE_REPEAT_MIN) == HIDE_REPEAT_MIN) {
                        sched.setDisableRepeatMin(true);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (sched != null) {
                    setSchedule(sched);
                    notifyListeners(this);
                }
            }
        }
        else if (src == m_advancedButton) {
            // Only advanced settings of a type other than SETTINGS_NONE open the dialog.
            if (m_advancedSettings.getType() != AdvancedSettings.SETTINGS_NONE) {
                configureAdvancedSettings();
            }
        }
    } // actionPerformed

    /**
     * This method launches an advanced settings dialog
     * through the main shell and notifies listeners if
     * the advanced settings were changed.
     */
    private void configureAdvancedSettings() {

        SettingsEvent settingsEvent =
            new SettingsEvent(this, 0,
                 m_parentFrame, m_parentComponent, m_advancedSettings);

        // Without a main shell, no dialog is shown and listeners are not notified.
        Shell mainShell = MainShell.getInstance();

        if (mainShell != null) {

            // these bytes are used to determine if the current data
            // has changed
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // The settings are serialised before and after the dialog, and listeners are told
                // only when the bytes differ. This relies on postSnapinEvent returning after the
                // settings have been edited.
                m_advancedSettings.write(baos);
                baos.flush();
                byte[] oldData = baos.toByteArray();

                mainShell.postSnapinEvent(settingsEvent);

                // The buffer is reused. oldData is unaffected, because toByteArray returned a
                // separate array.
                baos.reset();
                m_advancedSettings.write(baos);
                baos.flush();
                baos.close();

                byte[] newData = baos.toByteArray();

                // determine if data has changed
                if (!Arrays.equals(oldData, newData)) {

                    // tell registered listeners of change
                    notifyListeners(this);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    } // configureAdvancedSettings

    /**
     * @return the <code>EventTypePackage</code>
     */
    public EventTypePackage getEventPackage() {
        return m_eventPackage;
    }

    /**
     * Set the <code>EventTypePackage</code>,
     */
    public void setEventPackage(EventTypePackage eventTypes) {
        m_eventPackage = eventTypes;
    }

    /**
     * Get the package schedule string.
     */
    public String getPackageScheduleString() {
        return m_packageScheduleString;
    }

    public void panelModified(PanelModifyEvent e) {

        notifyListeners(this);

    }

    /**
     * This method returns the Schedule object it receives in a nice
     * string representation.
     */
    public static String getNewScheduleStringRepresentation(Schedule schedule) {
        String returnString = "";

        // Type 7 and any unlisted type yield an empty string.
        switch(schedule.getType()) {
            case Schedule.SCHEDULE_NONE:
            case Schedule.SCHEDULE_TYPE_EVENT:
            case Schedule.SCHEDULE_TYPE_RELATIVE:
            case Schedule.SCHEDULE_TYPE_DAILY:
            case Schedule.SCHEDULE_TYPE_WEEKLY:
            case Schedule.SCHEDULE_TYPE_MONTHLY:
            case Schedule.SCHEDULE_TYPE_YEARLY:
            case Schedule.SCHEDULE_TYPE_TIME:
            case Schedule.SCHEDULE_TYPE_INTERVAL:
            case Schedule.SCHEDULE_TYPE_IMMEDIATELY:
            case Schedule.SCHEDULE_TYPE_NEVER:
            case Schedule.SCHEDULE_TYPE_ALWAYS:
            case Schedule.SCHEDULE_TYPE_DEFAULT_PACKAGE:
                returnString += schedule.toString();
            break;
            case Schedule.SCHEDULE_TYPE_SPECIFIED_DAYS:
            {
               returnString += schedulepanel.getString("RUN_TIME_COLON_STRING");
               // The due time is read as milliseconds since the epoch.
               returnString += DateFormat.getDateTimeInstance(DateFormat.FULL,
                  DateFormat.LONG).format(
                  new Date(schedule.getCurrentDueTime()));
            }
            break;
            case Schedule.SCHEDULE_TYPE_DAY_RANGE:
            {
                returnString += schedulepanel.getString("RUN_DAILY_COLON_STRING");
                // append each selected day of the week
                int daysBitmap = schedule.getDaysBitmap();
                // Bits 0x01 to 0x40 stand for Sunday through Saturday. For example, 0x3E selects
                // Monday to Friday. The day strings are appended back to back with no added
                // separator.
                if ((daysBitmap & 0x01) == 0x01) {
                    returnString += schedulepanel.getString("SUN_STRING");
                }
                if ((daysBitmap & 0x02) == 0x02) {
                    returnString += schedulepanel.getString("MON_STRING");
                }
                if ((daysBitmap & 0x04) == 0x04) {
                    returnString += schedulepanel.getString("TUE_STRING");
                }
                if ((daysBitmap & 0x08) == 0x08) {
                    returnString += schedulepanel.getString("WES_STRING");
                }
                if ((daysBitmap & 0x10) == 0x10) {
                    returnString += schedulepanel.getString("THU_STRING");
                }
                if ((daysBitmap & 0x20) == 0x20) {
                    returnString += schedulepanel.getString("FRI_STRING");
                }
                if ((daysBitmap & 0x40) == 0x40) {
                    returnString += schedulepanel.getString("SAT_STRING");
                }

                returnString += schedulepanel.getString("SPACE");// add the end space

                // Times are passed as minutes after midnight. For example, 08:30 becomes 8*60+30 =
                // 510.
                returnString += startDurationString(schedule.getBeginHour()*60 +
                    schedule.getBeginMinute(),
                    schedule.getEndHour()*60 +
                    schedule.getEndMinute());

                if (schedule.getRepeats()) {
                    returnString += schedulepanel.getString("PEROID")+schedulepanel.getString("REPEAT_EVERY");
                    returnString += toTwoDigits(schedule.getRepeatHours());
                    returnString += schedulepanel.getString("TIME_COLON");
                    returnString += toTwoDigits(schedule.getRepeatMinutes());
                    returnString += schedulepanel.getString("TIME_COLON");
                    returnString += toTwoDigits(schedule.getRepeatSeconds());
                }
            }
            break;
            default:
            break;
        }
        return returnString;
    } // getNewScheduleStringRepresentation

    /**
     * This method returns the number as a string, padding
     * a single digit with a leading zero.
     */
    public static String toTwoDigits(int num) {
        String returnString = (new Integer(num)).toString();
        // Only a one-character result is padded: 5 becomes "05", while -5 and 123 are unchanged.
        if (returnString.length()==1)
            returnString = schedulepanel.getString("ZERO")+returnString;
        return returnString;
    }

    /**
     * This method returns a string with the start time and the duration.
     * Start is in minutes after midnight - end is in minutes after midnight.
     */
    public static String startDurationString(int currentStartTime, int endingTime) {
        String returnString = "";
        returnString += schedulepanel.getString("START_AT");


        int currentDuration;

        // an end before the start wraps past midnight
        if (endingTime<currentStartTime) {
            // For example, a start of 1320 (22:00) and an end of 120 (02:00) give 1440-1320+120 =
            // 240 minutes. An equal start and end give 0.
            currentDuration = 1440-currentStartTime+endingTime;
        } else {
            currentDuration = endingTime-currentStartTime;
        }

        returnString += NSlider.minutesToStartTime2(currentStartTime);
        returnString += schedulepanel.getString("DURATION_STRING");
        returnString += NSlider.minutesToDuration2(currentDuration);

        return returnString;
    } // startDurationString

    /**
     * set GMT flag in panel.
     *
     * @param isGMT <code>true</code> if the schedule uses
     * the GMT time standard.
     * <code>false</code> if the schedule uses the
     * Local time standard.
     */
    public void setIsGMT(boolean isGMT) {
        // This flag is read only by setSchedule, which passes it to each new inner panel. It does
        // not reach the panel built in the constructor, and getSchedule(boolean) takes its own
        // flag.
        this.isGMT = isGMT;
    }

    /**
     * get GMT flag from panel.
     *
     * @return true if the schedule uses GMT time
     * false if the schedule uses local time
     */
    public boolean isGMT() {
        return isGMT;
    }

}
