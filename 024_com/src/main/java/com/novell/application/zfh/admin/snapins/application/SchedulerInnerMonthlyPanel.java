package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zfh.util.HHAppScheduleInfo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

/**
 *
 * This panel creates a HH Application Distribution Schedule Monthly Panel.  It displays controls
 * to allow a user to create a schedule for running application distributions, on specific days of
 * the month.
 *
 */
public final class SchedulerInnerMonthlyPanel extends SchedulerInnerPanel implements ItemListener, IntegerSpinnerListener {

    /**
     * RadioButton for specifying that an app will be installed on the specified day of the month.
     */
    private JRadioButton m_dayOfTheMonth = null;
    /**
     * RadioButton for specifying that the app will be installed on the last day of the month.
     */
    private JRadioButton m_lastDayOfTheMonth = null;
    /**
     * Holds the day number, which saveData uses only when m_dayOfTheMonth is selected.
     */
    private IntegerSpinner m_daySpinner = null;
    private JLabel m_dayLabel = null;

    /**
     * Constructor
     * @param frame
     * @param schedule
     */
    public SchedulerInnerMonthlyPanel(Frame frame, HHAppScheduleInfo schedule)
    {
        super(frame, schedule);

        setLayout(new BorderLayout(0,15));
        layoutControls();

        return;
    }

    /**
     * Create the UI and layout the panels
     */
    private void layoutControls()
    {
        // The group allows at most one of the two choices, and initPanel always selects one.
        ButtonGroup group = new ButtonGroup();
        m_dayOfTheMonth = new JRadioButton(application.getString("SCHEDULE_MONTHS_DAY_LABEL")); //$NON-NLS-1$
        m_lastDayOfTheMonth = new JRadioButton(application.getString("SCHEDULE_MONTHS_LAST_DAY_LABEL")); //$NON-NLS-1$
        group.add(m_dayOfTheMonth);
        group.add(m_lastDayOfTheMonth);
        // Built with the bounds 1 and 31. The last-day case is a separate radio button, not a
        // spinner value.
        m_daySpinner = new IntegerSpinner(4, 1L, 31L);
        m_daySpinner.setBorder(new EmptyBorder(0,0,0,5));
        m_dayLabel = new JLabel(application.getString("SCHEDULE_MONTHS_DAY_EDIT_LABEL")); //$NON-NLS-1$

        NTitledPanel daysPanel =
            new NTitledPanel(application.getString("SCHEDULE_MONTHS_LABEL"), //$NON-NLS-1$
                            new FlowLayout(FlowLayout.LEFT, 0, 0));
        JPanel dayPanel = new JPanel(new GridLayout(2,1,5,5));
        JPanel firstDayPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
        firstDayPanel.add(m_dayOfTheMonth);
        firstDayPanel.add(m_daySpinner);
        firstDayPanel.add(m_dayLabel);
        dayPanel.add(firstDayPanel);
        dayPanel.add(m_lastDayOfTheMonth);
        daysPanel.add(dayPanel);
        add(daysPanel, BorderLayout.NORTH);

        // Initial state is set before the item listeners are added, because setSelected on a radio
        // button fires an item event. Adding them first would report loading as an edit.
        initPanel();
        m_dayOfTheMonth.addItemListener(this);
        m_lastDayOfTheMonth.addItemListener(this);
        m_daySpinner.addIntegerSpinnerListener(this);
        // Runs after initPanel so the spinner follows the radio choice, and stays disabled while
        // enableControls has disabled the radio buttons.
        updateButtonStates();

        return;
    }
    
    public void initPanel()
    {
        // Any value of 32 or more is shown as the last day of the month. Lower values go into the
        // spinner as they are.
        int day = m_schedule.getDayOfMonth(1);
        // If allowed, we'd like them to only pick a day 1 -> 31
        if (day < 32)
        {
            m_dayOfTheMonth.setSelected(true);
            m_daySpinner.setIntValue(day);
        }
        else
        {
            // Resetting to 1 leaves the spinner holding a valid day if the user switches back to a
            // specific day.
            m_daySpinner.setIntValue(1); //Default to 1
            m_lastDayOfTheMonth.setSelected(true);
        }

        boolean enable = m_schedule.isEnabled();
        // Sync enable state
        enableControls(enable);
        return;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent ev)
    {
        // Switching the radio pair fires one event for the button losing selection and one for the
        // button gaining it, so listeners are notified twice per switch.
        Object src = ev.getSource();
        if ((src == m_dayOfTheMonth) || (src == m_lastDayOfTheMonth))
        {
            // Pass along...
            notifyListeners(this);
            updateButtonStates();
        }
        return;
    }

  //IntegerSpinnerListener
  public void integerSpinnerChanged(IntegerSpinnerEvent e) {
    if (e.getSource() == m_daySpinner)
      notifyListeners(this);
    return;
  }

  /**
     * Set the state of the UI controls.
     */
    private void updateButtonStates() {
        if (!m_dayOfTheMonth.isSelected() || !m_dayOfTheMonth.isEnabled()) {
            m_daySpinner.setEnabled(false);

        } else {
            m_daySpinner.setEnabled(true);
        }
    }

    /* (non-Javadoc)
     * @see com.novell.application.zfh.admin.snapins.application.SchedulerInnerPanel#saveData()
     */
    public void saveData()
    {
        // A specific day is stored as a decimal string, e.g. "15". The last-day choice stores the
        // literal "Last".
        if (m_dayOfTheMonth.isSelected())
            m_schedule.setDayOfMonth(Integer.toString(m_daySpinner.getIntValue()));
        else
            m_schedule.setDayOfMonth("Last"); //Last day of the month

        return;
    }

    /* (non-Javadoc)
     * @see com.novell.application.zfh.admin.snapins.application.SchedulerInnerPanel#enableControls(boolean)
     */
    public void enableControls(boolean enable)
    {
        m_dayLabel.setEnabled(enable);
        m_dayOfTheMonth.setEnabled(enable);
        m_lastDayOfTheMonth.setEnabled(enable);
        m_daySpinner.setEnabled(enable);
        return;
    }

    public int getScheduleType() {
        // Must match the monthly row's type number in the SchedulerInnerPanel table.
        return 3;
    }
}
