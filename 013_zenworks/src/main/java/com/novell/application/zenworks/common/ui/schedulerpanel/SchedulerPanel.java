/*
 * A Swing panel that edits one shared Schedule. A combo box of schedule type names picks which
 * inner editor panel a CardLayout shows, and saveData hands the write to the panel that matches
 * the current name. Each constructor records either an admin page or a schedule dialog as owner,
 * then builds the inner panels, lays out the controls and selects the card for the schedule's
 * current type, in that order. Bit value 2 of the schedule's default-package field decides whether
 * the package schedule card is shown instead of a type card. Static helpers turn a Schedule into a
 * one-line description in an old and a new style.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.ui.NDateControl;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSchedule;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSettingsDlg;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Acts as its own listener for the combo box and the advanced button, and as a PanelModifyListener
 * for the advanced dialog. Every user change is reported to whichever owner, admin page or
 * schedule dialog, was given at construction.
 */
public final class SchedulerPanel
        extends JPanel
        implements ActionListener, PanelModifyListener {

    /**
     * Holds the display strings from scheduleTypes. InitPanel, saveData, update and
     * updateButtonStates all compare the selected string, not an index, against strings looked up
     * through schedulepanel.
     */
    private JComboBox scheduleTypeCB;
    private JButton advancedBC;
    /**
     * Editor panels for each schedule type, all built on the same Schedule object and shown one at
     * a time as cards in cardPanel. None of them exists until InitSchedulerPanels runs.
     */
    private SchedulerInnerEventPanel schedulerInnerEventPanel;
    private SchedulerInnerWeeklyPanel schedulerInnerWeeklyPanel;
    private SchedulerInnerImmediatelyPanel schedulerInnerImmediatelyPanel;
    private SchedulerInnerDailyPanel schedulerInnerDailyPanel;
    private SchedulerInnerYearlyPanel schedulerInnerYearlyPanel;
    private SchedulerInnerMonthlyPanel schedulerInnerMonthlyPanel;
    private SchedulerInnerRelativePanel schedulerInnerRelativePanel;
    private SchedulerInnerTimePanel schedulerInnerTimePanel;
    private SchedulerInnerIntervalPanel schedulerInnerIntervalPanel;
    private SchedulerInnerNonePanel schedulerInnerNonePanel;
    private SchedulerInnerPackageSchedulePanel schedulerInnerPackageSchedulePanel;
    /**
     * Owner component taken from the admin page or the schedule dialog; the advanced settings
     * dialog is made modal on it.
     */
    private Component frame;
    /**
     * CardLayout container keyed by card names such as "schedulerInnerDailyPanel". A cl.show call
     * in this class changes nothing unless it uses one of the names registered in
     * InitSchedulerPanels.
     */
    private JPanel cardPanel;
    /**
     * The schedule being edited. It is shared with every inner panel, read to pick the initial
     * card, and returned as the same object from getSchedule.
     */
    private Schedule schedule;
    /**
     * Passed into each new advanced dialog and replaced with the dialog's result whenever
     * panelModified hears from it. It stays null unless a constructor that takes an
     * AdvancedSchedule supplied one.
     */
    private AdvancedSchedule advancedSchedule = null;
    /**
     * The advanced dialog currently or most recently opened, kept so panelModified can ignore
     * events from any other source.
     */
    private AdvancedSettingsDlg dlg = null;

    /**
     * After construction exactly one of adminPage and scheduleDlg is non-null, because each init
     * method clears the other and dereferences its own. Modification flags and focus requests go
     * to whichever one is set.
     */
    private ScheduleAdminPage adminPage = null;
    private ScheduleDialog scheduleDlg = null;

    /**
     * Set true only by the four constructors that take an AdvancedSchedule. It gates both the
     * button's enabled state and the handling of its clicks in actionPerformed.
     */
    private boolean enableAdvancedSetting = false;

    /**
     * Default combo entries, nine of them, in display order. Constructors that take a String[]
     * replace this array, and InitPanel's fallback uses whatever entry sits at index 0. An entry
     * reaches an inner panel only if it equals one of the looked-up type strings.
     */
    private String[] scheduleTypes =
            {schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE"),
             schedulepanel.getString("SCHEDULE_TYPE_EVENT"),
             schedulepanel.getString("SCHEDULE_TYPE_RELATIVE"),
             schedulepanel.getString("SCHEDULE_TYPE_DAILY"),
             schedulepanel.getString("SCHEDULE_TYPE_WEEKLY"),
             schedulepanel.getString("SCHEDULE_TYPE_MONHTLY"),
             schedulepanel.getString("SCHEDULE_TYPE_YEARLY"),
             schedulepanel.getString("SCHEDULE_TYPE_RUN_IMMEDIATELY"),
             schedulepanel.getString("SCHEDULE_TYPE_TIME")};

    /**
     * Passed only to the event inner panel.
     */
    private EventTypePackage eventPackage = null;

    /**
     * Text shown by the package schedule card; it is set at construction and reused unchanged by
     * update.
     */
    private String packageScheduleStringRepresentation = null;

    /**
     * Parent passed to the advanced settings dialog.
     */
    private Shell shell = null;

    // normal call in admin mode
    public SchedulerPanel(Shell shell, Schedule schedule, ScheduleAdminPage adminPage, EventTypePackage eventPackage,
                          String packageScheduleStringRepresentation) {
        // A vertical gap of 5 pixels separates the type row, the card area and the button row;
        // there is no horizontal gap.
        super(new BorderLayout(0, 5));
        this.shell = shell;
        initForAdminPage(schedule, adminPage, eventPackage, packageScheduleStringRepresentation);
    }

    // called by the initialization portion of the public
    // constructors in admin mode
    private void initForAdminPage(Schedule schedule, ScheduleAdminPage adminPage,
                                  EventTypePackage eventPackage,
                                  String packageScheduleStringRepresentation) {
        this.schedule = schedule;
        this.adminPage = adminPage;
        this.scheduleDlg = null;
        this.eventPackage = eventPackage;
        // adminPage must be non-null here: its component becomes the frame for the advanced
        // dialog, and a null page fails at this call.
        this.frame = adminPage.getComponent();
        this.packageScheduleStringRepresentation = packageScheduleStringRepresentation;
        // The order matters. InitSchedulerPanels creates cardPanel, LayoutControls adds it and
        // creates the combo box and button, and InitPanel then fills the combo and selects an
        // entry and a card.
        InitSchedulerPanels();
        LayoutControls();
        InitPanel();
    }

    // called by the initialization portion of the public
    // constructors in schedule dialog mode
    private void initForScheduleDialog(Schedule schedule, ScheduleDialog scheduleDlg,
                                       EventTypePackage eventPackage,
                                       String packageScheduleStringRepresentation) {
        this.schedule = schedule;
        this.adminPage = null;
        this.scheduleDlg = scheduleDlg;
        this.eventPackage = eventPackage;
        // Dialog-mode twin of initForAdminPage. scheduleDlg must be non-null for the same reason,
        // and adminPage is cleared so that later modification and focus calls go to the dialog.
        this.frame = scheduleDlg.getComponent();
        this.packageScheduleStringRepresentation = packageScheduleStringRepresentation;
        InitSchedulerPanels();
        LayoutControls();
        InitPanel();
    }

    // normal call in scheduleDlg mode
    public SchedulerPanel(Shell shell, Schedule schedule, ScheduleDialog scheduleDlg,
                          EventTypePackage eventPackage,
                          String packageScheduleStringRepresentation) {
        super(new BorderLayout(0, 5));
        this.shell = shell;
        initForScheduleDialog(schedule, scheduleDlg, eventPackage, packageScheduleStringRepresentation);
    }

    // creates a schedulerpanel without advanced options
    public SchedulerPanel(Shell shell, Schedule schedule, ScheduleAdminPage adminPage, String[] scheduleTypes,
                          EventTypePackage eventPackage,
                          String packageScheduleStringRepresentation) {
        super(new BorderLayout(0, 5));

        this.shell = shell;
        // The caller's array is stored as given, so its order sets the combo order and the type
        // the InitPanel fallback picks.
        this.scheduleTypes = scheduleTypes;
        initForAdminPage(schedule, adminPage, eventPackage, packageScheduleStringRepresentation);
    }

    // creates a schedulerpanel without advanced options
    public SchedulerPanel(Shell shell, Schedule schedule, ScheduleDialog scheduleDlg, String[] scheduleTypes,
                          EventTypePackage eventPackage,
                          String packageScheduleStringRepresentation) {
        // Dialog-mode counterpart of the constructor above. The advanced button stays disabled
        // because enableAdvancedSetting keeps its false default.
        super(new BorderLayout(0, 5));

        this.shell = shell;
        this.scheduleTypes = scheduleTypes;
        initForScheduleDialog(schedule, scheduleDlg, eventPackage, packageScheduleStringRepresentation);
    }

    // creates a schedulerpanel with advanced options
    public SchedulerPanel(Shell shell, Schedule schedule, ScheduleAdminPage adminPage, AdvancedSchedule advancedSchedule,
                          EventTypePackage eventPackage,
                          String packageScheduleStringRepresentation) {
        super(new BorderLayout(0, 5));

        this.shell = shell;
        // Only the constructors that take an AdvancedSchedule turn the advanced button on.
        this.enableAdvancedSetting = true;
        this.advancedSchedule = advancedSchedule;
        initForAdminPage(schedule, adminPage, eventPackage, packageScheduleStringRepresentation);
    }

    // creates a schedulerpanel with advanced options
    public SchedulerPanel(Shell shell, Schedule schedule, ScheduleDialog scheduleDlg, AdvancedSchedule advancedSchedule,
                          EventTypePackage eventPackage,
                          String packageScheduleStringRepresentation) {
        super(new BorderLayout(0, 5));

        this.shell = shell;
        this.enableAdvancedSetting = true;
        this.advancedSchedule = advancedSchedule;
        initForScheduleDialog(schedule, scheduleDlg, eventPackage, packageScheduleStringRepresentation);
    }

    // creates a schedulerpanel with advanced options
    public SchedulerPanel(Shell shell, Schedule schedule, ScheduleAdminPage adminPage, String[] scheduleTypes,
                          AdvancedSchedule advancedSchedule, EventTypePackage eventPackage,
                          String packageScheduleStringRepresentation) {
        super(new BorderLayout(0, 5));

        this.shell = shell;
        this.enableAdvancedSetting = true;
        this.scheduleTypes = scheduleTypes;
        this.advancedSchedule = advancedSchedule;
        initForAdminPage(schedule, adminPage, eventPackage, packageScheduleStringRepresentation);
    }

    // creates a schedulerpanel with advanced options
    public SchedulerPanel(Shell shell, Schedule schedule, ScheduleDialog scheduleDlg, String[] scheduleTypes,
                          AdvancedSchedule advancedSchedule, EventTypePackage eventPackage,
                          String packageScheduleStringRepresentation) {
        super(new BorderLayout(0, 5));

        this.shell = shell;
        this.enableAdvancedSetting = true;
        this.scheduleTypes = scheduleTypes;
        this.advancedSchedule = advancedSchedule;
        initForScheduleDialog(schedule, scheduleDlg, eventPackage, packageScheduleStringRepresentation);
    }

    /**
     * Builds the panel's three rows: type selector on top, cards in the centre, advanced button at
     * the bottom. It creates scheduleTypeCB and advancedBC, so nothing may touch them earlier, and
     * it expects cardPanel to exist already.
     */
    private void LayoutControls() {
        // Top: Schedule Type
        scheduleTypeCB = new JComboBox();
        // Uses a heavyweight popup window, which Swing draws above heavyweight AWT components that
        // a lightweight popup could fall behind.
        scheduleTypeCB.setLightWeightPopupEnabled(false);

        advancedBC = new JButton();
        Loc.setText(advancedBC, schedulepanel.getString("ADVANCED_SETTING_BUTTON_LABEL"));
        // The click listener is attached even while the button is disabled; actionPerformed checks
        // enableAdvancedSetting again before opening the dialog.
        advancedBC.addActionListener(this);
        if (!enableAdvancedSetting) {
            advancedBC.setEnabled(false);
        }

        JPanel realTopPanel = new JPanel(new BorderLayout());
        JPanel topPanel = new JPanel(new BorderLayout());

        JLabel label = new JLabel();
        Loc.setText(label, scheduleTypeCB, schedulepanel.getString("LABEL_POLICY_SCHEDULE_TYPE"));
        // The label sits at its preferred width on the left, and the combo box in the centre takes
        // the rest of the row.
        topPanel.add(label, BorderLayout.WEST);
        topPanel.add(scheduleTypeCB, BorderLayout.CENTER);
        realTopPanel.add(topPanel, BorderLayout.NORTH);

        add(realTopPanel, BorderLayout.NORTH);

        // Center: Schedule Contents
        NTitledPanel cardPane = new NTitledPanel("", new BorderLayout());
        // cardPanel must already exist from InitSchedulerPanels; the titled wrapper around it has
        // an empty title.
        cardPane.add(cardPanel, BorderLayout.CENTER);

        add(cardPane, BorderLayout.CENTER);

        // The advanced button sits alone at the right edge of the bottom row.
        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bottomPanel.add(advancedBC);
        add(bottomPanel, BorderLayout.SOUTH);
    }

    /**
     * Fills the combo box and selects the entry and card that match the schedule's current state.
     * Unlike update, it does not call initPanel on the freshly built inner panels.
     */
    private void InitPanel() {
        // Enough rows to show every entry without a scroll bar.
        scheduleTypeCB.setMaximumRowCount(scheduleTypes.length);
        for (int i = 0; i < scheduleTypes.length; i++) {
            scheduleTypeCB.addItem(scheduleTypes[i]);
        }

        // bit 2 cleared means the default package schedule is used
        if ((schedule.GetDefPackage() | ~2L) == ~2L) {
            // Reached when bit value 2 of GetDefPackage is clear. For 5 (binary 101), 5 | ~2
            // equals ~2 and the package card is shown. For 6 (binary 110) the OR gives all ones,
            // -1, and the type switch runs instead.
            scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE"));
            // Show the package schedule card.
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerPackageSchedulePanel");
        } else {
            // Each case selects the matching combo entry and shows its card. If that entry's text
            // is not in scheduleTypes, the non-editable JComboBox keeps its current selection,
            // which after the addItem loop is the first entry, while the card still changes.
            switch (schedule.GetType()) {
                case Schedule.AES_SCHEDULE_NONE:
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_NONE"));
                    CardLayout cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerNonePanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_EVENT:
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_EVENT"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerEventPanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_RELATIVE:
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_RELATIVE"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerRelativePanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_DAILY:
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_DAILY"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerDailyPanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_WEEKLY:
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_WEEKLY"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerWeeklyPanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_MONTHLY:
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_MONHTLY"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerMonthlyPanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_YEARLY:
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_YEARLY"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerYearlyPanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_NOW:
                    // This case selects a literal string and shows no card, so cardPanel stays on
                    // its first added card, the event panel.
                    scheduleTypeCB.setSelectedItem("Run Now");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_TIME:
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_TIME"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerTimePanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_INTERVAL:
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_INTERVAL"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerIntervalPanel");
                    break;

                case Schedule.AES_SCHEDULE_TYPE_IMMEDIATELY:
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_RUN_IMMEDIATELY"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerImmediatelyPanel");
                    break;
                default: // fall back to the first listed type
                    // The fallback also writes the type back into the schedule. With the built-in
                    // list, index 0 is the default package entry, which GetAotTypeFromString maps
                    // to -1.
                    scheduleTypeCB.setSelectedIndex(0);
                    ShowPanelForType(scheduleTypes[0]);
                    schedule.SetType(GetAotTypeFromString(scheduleTypes[0]));
                    break;
            }
        }

        // Runs after the selection so the advanced button reflects the chosen entry.
        updateButtonStates();

        // Added last so the selections made above do not reach actionPerformed and mark the owner
        // modified.
        scheduleTypeCB.addActionListener(this);
    }

    /**
     * The advanced button is off while the default package entry is chosen. Otherwise it follows
     * enableAdvancedSetting, so a panel built without advanced options never enables it.
     */
    private void updateButtonStates() {
        String indexName = (String) scheduleTypeCB.getSelectedItem();

        // You can't get advanced settings if we're associated
        // with a package.
        if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE")) == 0) {
            advancedBC.setEnabled(false);
        } else {
            advancedBC.setEnabled(enableAdvancedSetting);
        }
    }

    /**
     * The mode is taken from whichever owner the init method set, and each inner panel is given
     * that owner along with the shared schedule. The package schedule panel needs only its text
     * and is built the same way in both modes.
     */
    private void InitSchedulerPanels() {
        if (adminPage != null) {
            schedulerInnerEventPanel = new SchedulerInnerEventPanel(schedule, adminPage, eventPackage);
            schedulerInnerWeeklyPanel = new SchedulerInnerWeeklyPanel(schedule, adminPage);
            schedulerInnerDailyPanel = new SchedulerInnerDailyPanel(schedule, adminPage);
            schedulerInnerYearlyPanel = new SchedulerInnerYearlyPanel(schedule, adminPage);
            schedulerInnerMonthlyPanel = new SchedulerInnerMonthlyPanel(schedule, adminPage);
            schedulerInnerImmediatelyPanel = new SchedulerInnerImmediatelyPanel(schedule, adminPage);
            schedulerInnerRelativePanel = new SchedulerInnerRelativePanel(schedule, adminPage);
            schedulerInnerTimePanel = new SchedulerInnerTimePanel(schedule, adminPage);
            schedulerInnerIntervalPanel = new SchedulerInnerIntervalPanel(schedule, adminPage);
            schedulerInnerNonePanel = new SchedulerInnerNonePanel(schedule, adminPage);
        } else if (scheduleDlg != null) {
            schedulerInnerEventPanel = new SchedulerInnerEventPanel(schedule, scheduleDlg, eventPackage);
            schedulerInnerWeeklyPanel = new SchedulerInnerWeeklyPanel(schedule, scheduleDlg);
            schedulerInnerDailyPanel = new SchedulerInnerDailyPanel(schedule, scheduleDlg);
            schedulerInnerYearlyPanel = new SchedulerInnerYearlyPanel(schedule, scheduleDlg);
            schedulerInnerMonthlyPanel = new SchedulerInnerMonthlyPanel(schedule, scheduleDlg);
            schedulerInnerImmediatelyPanel = new SchedulerInnerImmediatelyPanel(schedule, scheduleDlg);
            schedulerInnerRelativePanel = new SchedulerInnerRelativePanel(schedule, scheduleDlg);
            schedulerInnerTimePanel = new SchedulerInnerTimePanel(schedule, scheduleDlg);
            schedulerInnerIntervalPanel = new SchedulerInnerIntervalPanel(schedule, scheduleDlg);
            schedulerInnerNonePanel = new SchedulerInnerNonePanel(schedule, scheduleDlg);
        }

        schedulerInnerPackageSchedulePanel = new SchedulerInnerPackageSchedulePanel(
                packageScheduleStringRepresentation);

        // Each card name below is the key later passed to CardLayout.show. The first card added,
        // the event panel, is the one visible until show is first called.
        cardPanel = new JPanel(new CardLayout());

        cardPanel.add("schedulerInnerEventPanel", schedulerInnerEventPanel);
        cardPanel.add("schedulerInnerWeeklyPanel", schedulerInnerWeeklyPanel);
        cardPanel.add("schedulerInnerDailyPanel", schedulerInnerDailyPanel);
        cardPanel.add("schedulerInnerImmediatelyPanel", schedulerInnerImmediatelyPanel);
        cardPanel.add("schedulerInnerYearlyPanel", schedulerInnerYearlyPanel);
        cardPanel.add("schedulerInnerMonthlyPanel", schedulerInnerMonthlyPanel);
        cardPanel.add("schedulerInnerRelativePanel", schedulerInnerRelativePanel);
        cardPanel.add("schedulerInnerTimePanel", schedulerInnerTimePanel);
        cardPanel.add("schedulerInnerIntervalPanel", schedulerInnerIntervalPanel);
        cardPanel.add("schedulerInnerNonePanel", schedulerInnerNonePanel);
        cardPanel.add("schedulerInnerPackageSchedulePanel", schedulerInnerPackageSchedulePanel);
    }

    /**
     * Reads the current combo text and records in bit value 2 of the default-package field whether
     * the package schedule is used. Otherwise it lets the inner panel matching the text save its
     * fields.
     */
    public void saveData() {
        String indexName = (String) scheduleTypeCB.getSelectedItem();

        // The default package schedule clears bit 2; any other type sets it.
        if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE")) == 0) {
            // Clearing the bit keeps every other bit. 6 & ~2 gives 4, and saving a type later sets
            // it back, 4 | 2 giving 6.
            schedule.SetDefPackage(schedule.GetDefPackage() & ~2L);
        } else {
            schedule.SetDefPackage(schedule.GetDefPackage() | 2L);

            // Only the selected type's panel saves, so edits left on other cards are not written.
            if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_EVENT")) == 0) {
                schedulerInnerEventPanel.saveData();
            } else if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_DAILY")) == 0) {
                schedulerInnerDailyPanel.saveData();
            } else if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_WEEKLY")) == 0) {
                schedulerInnerWeeklyPanel.saveData();
            } else if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_MONHTLY")) == 0) {
                schedulerInnerMonthlyPanel.saveData();
            } else if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_YEARLY")) == 0) {
                schedulerInnerYearlyPanel.saveData();
            } else if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_RUN_IMMEDIATELY")) == 0) {
                schedulerInnerImmediatelyPanel.saveData();
            } else if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_TIME")) == 0) {
                schedulerInnerTimePanel.saveData();
            } else if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_RELATIVE")) == 0) {
                schedulerInnerRelativePanel.saveData();
            } else if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_INTERVAL")) == 0) {
                schedulerInnerIntervalPanel.saveData();
            } else if (indexName.compareTo(schedulepanel.getString("SCHEDULE_TYPE_NONE")) == 0) {
                schedulerInnerNonePanel.saveData();
            } else {
                // Text that matches none of the types falls back to the event panel's save.
                schedulerInnerEventPanel.saveData();
            }

            System.out.println("SCHEDULE OBJECT ===" + (SchedulerPanel.getNewScheduleStringRepresentation(schedule)));

        }
    }

    /**
     * Maps a combo display string back to a Schedule type constant using exact, case-sensitive
     * comparison. The default package string and any unknown text give -1. The run-immediately
     * string maps to AES_SCHEDULE_TYPE_IMMEDIATELY, not AES_SCHEDULE_TYPE_NOW.
     */
    private int GetAotTypeFromString(String type) {
        int rVal = -1;
        if (type.compareTo(schedulepanel.getString("SCHEDULE_TYPE_EVENT")) == 0) {
            rVal = Schedule.AES_SCHEDULE_TYPE_EVENT;
        } else if (type.compareTo(schedulepanel.getString("SCHEDULE_TYPE_DAILY")) == 0) {
            rVal = Schedule.AES_SCHEDULE_TYPE_DAILY;
        } else if (type.compareTo(schedulepanel.getString("SCHEDULE_TYPE_WEEKLY")) == 0) {
            rVal = Schedule.AES_SCHEDULE_TYPE_WEEKLY;
        } else if (type.compareTo(schedulepanel.getString("SCHEDULE_TYPE_MONHTLY")) == 0) {
            rVal = Schedule.AES_SCHEDULE_TYPE_MONTHLY;
        } else if (type.compareTo(schedulepanel.getString("SCHEDULE_TYPE_YEARLY")) == 0) {
            rVal = Schedule.AES_SCHEDULE_TYPE_YEARLY;
        } else if (type.compareTo(schedulepanel.getString("SCHEDULE_TYPE_RUN_IMMEDIATELY")) == 0) {
            rVal = Schedule.AES_SCHEDULE_TYPE_IMMEDIATELY;
        } else if (type.compareTo(schedulepanel.getString("SCHEDULE_TYPE_TIME")) == 0) {
            rVal = Schedule.AES_SCHEDULE_TYPE_TIME;
        } else if (type.compareTo(schedulepanel.getString("SCHEDULE_TYPE_RELATIVE")) == 0) {
            rVal = Schedule.AES_SCHEDULE_TYPE_RELATIVE;
        } else if (type.compareTo(schedulepanel.getString("SCHEDULE_TYPE_INTERVAL")) == 0) {
            rVal = Schedule.AES_SCHEDULE_TYPE_INTERVAL;
        } else if (type.compareTo(schedulepanel.getString("SCHEDULE_TYPE_NONE")) == 0) {
            rVal = Schedule.AES_SCHEDULE_NONE;
        }

        return rVal;
    }

    /**
     * Switches the visible card for a display string, comparing case-insensitively. Unlike
     * GetAotTypeFromString it also handles the default package entry, and a string matching
     * nothing leaves the current card in place.
     */
    private void ShowPanelForType(String type) {
        if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_EVENT"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerEventPanel");
        } else if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_WEEKLY"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerWeeklyPanel");
        } else if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_DAILY"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerDailyPanel");
        } else if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_RUN_IMMEDIATELY"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerImmediatelyPanel");
        } else if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_RELATIVE"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerRelativePanel");
        } else if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_YEARLY"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerYearlyPanel");
        } else if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_MONHTLY"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerMonthlyPanel");
        } else if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_TIME"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerTimePanel");
        } else if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_INTERVAL"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerIntervalPanel");
        } else if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_NONE"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerNonePanel");
        } else if (type.equalsIgnoreCase(schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE"))) {
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerPackageSchedulePanel");
        }
    }

    /**
     * A combo change switches the card, flags the owner as modified and refreshes the advanced
     * button. The schedule itself is not written until saveData runs.
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();

        if (src == scheduleTypeCB) {
            ShowPanelForType((String) scheduleTypeCB.getSelectedItem());
            if (adminPage != null) {
                adminPage.setModified(true);
            } else if (scheduleDlg != null) {
                scheduleDlg.setModified(true);
            }
            updateButtonStates();
        } else if (src == advancedBC && enableAdvancedSetting) {
            // Clicks are ignored unless advanced settings were enabled at construction.
            popupAdvancedSettingDlg();
        }
    }

    /**
     * Opens the advanced settings dialog on the current advancedSchedule; this panel listens to it
     * only while it is open.
     */
    private void popupAdvancedSettingDlg() {

        // The wait cursor covers building the dialog and is reset only after show returns.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        dlg = new AdvancedSettingsDlg(shell, // parent
                                      frame, // modal on what
                                      schedulepanel.getString("ADVANCED_SCHEDULE_DIALOG_TITLE"), // Title
                                      true, // modal?
                                      advancedSchedule);

        // Listen to dlg until advanced changes were applied or canceled.
        dlg.addPanelModifyListener(this);

        dlg.setResizable(false);

        // The steps after this call (focus, cursor reset, listener removal) are meant to follow
        // the dialog's close. With the modal flag passed above, show blocks until then, so
        // panelModified events arrive while this call is still waiting.
        dlg.show();

        // Returns keyboard focus to the owner's component, the same one used as the dialog's
        // frame.
        fixFocus();

        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        // This panel stops hearing from this dialog instance; the next click builds and registers
        // a new one.
        dlg.removePanelModifyListener(this);
    }

    private void fixFocus() {
        if (adminPage != null) {
            adminPage.getComponent().requestFocus();
        } else if (scheduleDlg != null) {
            scheduleDlg.getComponent().requestFocus();
        }
    }

    /**
     * Accepts events only from the current advanced dialog. It copies the dialog's
     * AdvancedSchedule into this panel and flags the owner modified, and the stored object is what
     * the next dialog opens with.
     */
    public void panelModified(PanelModifyEvent e) {
        if (e.getSource() == dlg) {
            advancedSchedule = dlg.getAdvancedSchedule();
            if (adminPage != null) {
                adminPage.setModified(true);
            } else if (scheduleDlg != null) {
                scheduleDlg.setModified(true);
            }
        }
    }

    /**
     * Re-reads the shared schedule into the controls, calling initPanel on the chosen inner panel
     * before showing its card. The combo listener is detached meanwhile so these selections do not
     * flag the owner modified.
     */
    public void update() {
        scheduleTypeCB.removeActionListener(this);

        if ((schedule.GetDefPackage() | ~2L) == ~2L) {
            // Update the package schedule string and show it.
            schedulerInnerPackageSchedulePanel.updateString(packageScheduleStringRepresentation);

            // The package text comes from the field set at construction; update does not change
            // that field.
            scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE"));
            CardLayout cl = (CardLayout) cardPanel.getLayout();
            cl.show(cardPanel, "schedulerInnerPackageSchedulePanel");
        } else {
            // Uses the same type-to-card mapping as InitPanel, with two differences. Only the
            // selected type's inner panel is reinitialised, and an unknown type falls back to the
            // event card rather than to index 0 of the combo list.
            switch (schedule.GetType()) {
                case Schedule.AES_SCHEDULE_NONE:
                    schedulerInnerNonePanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_NONE"));
                    CardLayout cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerNonePanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_EVENT:
                    schedulerInnerEventPanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_EVENT"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerEventPanel");

                    break;
                case Schedule.AES_SCHEDULE_TYPE_RELATIVE:
                    schedulerInnerRelativePanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_RELATIVE"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerRelativePanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_DAILY:
                    schedulerInnerDailyPanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_DAILY"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerDailyPanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_WEEKLY:
                    schedulerInnerWeeklyPanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_WEEKLY"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerWeeklyPanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_MONTHLY:
                    schedulerInnerMonthlyPanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_MONHTLY"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerMonthlyPanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_YEARLY:
                    schedulerInnerYearlyPanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_YEARLY"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerYearlyPanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_NOW:
                    // As in InitPanel, this case neither refreshes a panel nor switches the card.
                    scheduleTypeCB.setSelectedItem("Run Now");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_TIME:
                    schedulerInnerTimePanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_TIME"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerTimePanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_INTERVAL:
                    schedulerInnerIntervalPanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_INTERVAL"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerIntervalPanel");
                    break;
                case Schedule.AES_SCHEDULE_TYPE_IMMEDIATELY:
                    schedulerInnerImmediatelyPanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_RUN_IMMEDIATELY"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerImmediatelyPanel");
                    break;
                default: // Event Schedule
                    schedulerInnerEventPanel.initPanel();
                    scheduleTypeCB.setSelectedItem(schedulepanel.getString("SCHEDULE_TYPE_EVENT"));
                    cl = (CardLayout) cardPanel.getLayout();
                    cl.show(cardPanel, "schedulerInnerEventPanel");
                    break;
            } // end of switch
        }
        // Re-attached only after all selections, the same order InitPanel uses.
        scheduleTypeCB.addActionListener(this);
    }

    /**
     * Returns the same Schedule object that the panel and its inner panels edit, not a copy.
     */
    public Schedule getSchedule() {
        return schedule;
    }

    /**
     * Chooses the summary line from the two low bits of GetDefPackage before looking at the type.
     * A clear bit value 1 gives POLICY_NOT_ENABLED and is tested first. A clear bit value 2 gives
     * DEFAULT_SCHEDULE, and only with both bits set is the type described. So 3 describes the
     * type, 1 gives DEFAULT_SCHEDULE and 2 gives POLICY_NOT_ENABLED.
     */
    public static String getOldScheduleStringRepresentationAccodingToType(
            Schedule schedule) {
        String returnString = "";

        long associateWithPackageType = schedule.GetDefPackage();

        // The OR with ~1 equals ~1 only when the lowest bit is clear: 2 | ~1 is ~1, while 3 | ~1
        // is -1.
        if ((associateWithPackageType | ~1L) == ~1L) {
            return schedulepanel.getString("POLICY_NOT_ENABLED");
        }

        if ((associateWithPackageType | ~2L) == ~2L) {

            return schedulepanel.getString("DEFAULT_SCHEDULE");
        }

        return getOldScheduleStringRepresentation(schedule);
    }

    /**
     * Builds a one-line description for event, daily, weekly, monthly and yearly schedules from
     * their numeric fields; any other type yields an empty string. Event names come from
     * GetEventType here, while getNewScheduleStringRepresentation uses the event ID text instead.
     */
    public static String getOldScheduleStringRepresentation(Schedule schedule) {
        String returnString = "";

        switch (schedule.GetType()) {
            case Schedule.AES_SCHEDULE_TYPE_EVENT:
                returnString = schedulepanel.getString("RUN_EVENT_COLON_STRING");

                // An event type outside the eight listed leaves only the RUN_EVENT_COLON_STRING
                // prefix.
                switch (schedule.GetEventType()) {
                    case Schedule.AES_SYSTEM_EVENT_SERVICE_START:
                        returnString += schedulepanel.getString("IDS_SCHED_EVENT_SERVICE_STARTUP");
                        break;

                    case Schedule.AES_SYSTEM_EVENT_USER_LOGIN:
                        returnString += schedulepanel.getString("IDS_SCHED_EVENT_USER_LOGIN");
                        break;

                    case Schedule.AES_SYSTEM_EVENT_DESKTOP_ACTIVE:
                        returnString += schedulepanel.getString("IDS_SCHED_EVENT_DESKTOP_ACTIVE");
                        break;

                    case Schedule.AES_SYSTEM_EVENT_WS_LOCKED:
                        returnString += schedulepanel.getString("IDS_SCHED_EVENT_WS_LOCKED");
                        break;

                    case Schedule.AES_SYSTEM_EVENT_WS_UNLOCKED:
                        returnString += schedulepanel.getString("IDS_SCHED_EVENT_WS_UNLOCKED");
                        break;

                    case Schedule.AES_SYSTEM_EVENT_SCREEN_SAVER:
                        returnString += schedulepanel.getString("IDS_SCHED_EVENT_SCREEN_SAVER");
                        break;

                    case Schedule.AES_SYSTEM_EVENT_USER_LOGOUT:
                        returnString += schedulepanel.getString("IDS_SCHED_EVENT_USER_LOGOUT");
                        break;

                    case Schedule.AES_SYSTEM_EVENT_SYSTEM_SHUTDOWN:
                        returnString += schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN");
                        break;

                    default:

                }
                break;

            case Schedule.AES_SCHEDULE_TYPE_DAILY: {
                returnString = schedulepanel.getString("RUN_DAILY_COLON_STRING");

                // Bits 0 to 6 stand for Sunday to Saturday, and every set bit appends its short
                // name in that order. For example 0x22 gives MON_STRING then FRI_STRING.
                int daysBitmap = schedule.GetDaysBitmap();
                boolean noDaysSelected = true;
                // SUNDAY
                if ((daysBitmap & 1) == 1) {
                    noDaysSelected = false;
                    returnString += schedulepanel.getString("SUN_STRING");
                }
                // MONDAY
                if ((daysBitmap & 2) == 2) {
                    noDaysSelected = false;
                    returnString += schedulepanel.getString("MON_STRING");
                }
                // TUESDAY
                if ((daysBitmap & 4) == 4) {
                    noDaysSelected = false;
                    returnString += schedulepanel.getString("TUE_STRING");
                }
                // WEDNESDAY
                if ((daysBitmap & 8) == 8) {
                    noDaysSelected = false;
                    returnString += schedulepanel.getString("WES_STRING");
                }
                // THURSDAY
                if ((daysBitmap & 0x10) == 16) {
                    noDaysSelected = false;
                    returnString += schedulepanel.getString("THU_STRING");
                }
                // FRIDAY
                if ((daysBitmap & 0x20) == 32) {
                    noDaysSelected = false;
                    returnString += schedulepanel.getString("FRI_STRING");
                }
                // SATURDAY
                if ((daysBitmap & 0x40) == 64) {
                    noDaysSelected = false;
                    returnString += schedulepanel.getString("SAT_STRING");
                }

                // With no day bits set, the text ends after NO_DAYS_SELECTED, with no times or
                // repeat clause.
                if (noDaysSelected) {
                    returnString += schedulepanel.getString("NO_DAYS_SELECTED");
                    // This will be the scheduler display string, so return now.
                    return returnString;
                }

                // Add the time duration.
                returnString += schedulepanel.getString("SPACE");
                // Start and end become minutes after midnight, so 9:30 to 17:00 is passed as 570
                // and 1020.
                returnString += startDurationString(schedule.GetBeginHour() * 60 + schedule.GetBeginMinute(),
                                                    schedule.GetEndHour() * 60 + schedule.GetEndMinute());

                // Well, let's add "repeat every % hrs: % min: % sec" at the end of the line
                if (schedule.GetRepeats() == 1) {
                    // The repeat clause appears only when GetRepeats returns exactly 1. Hours,
                    // minutes and seconds are each padded to two digits, so 1, 5 and 0 appear as
                    // 01, 05 and 00 between TIME_COLON separators.
                    returnString += (schedulepanel.getString("PEROID") + schedulepanel.getString(
                            "REPEAT_EVERY"));
                    returnString += toTwoDigits(schedule.GetRepeatHours());
                    returnString += (schedulepanel.getString("TIME_COLON"));
                    returnString += (toTwoDigits(schedule.GetRepeatMinutes()));
                    returnString += (schedulepanel.getString("TIME_COLON"));
                    returnString += (toTwoDigits(schedule.GetRepeatSeconds()));
                }
            }
            break;

            case Schedule.AES_SCHEDULE_TYPE_WEEKLY: {
                returnString = schedulepanel.getString("RUN_WEEKLY_COLON_STRING");

                // Unlike the daily case this is an else-if chain, so only the lowest set day bit
                // is named. 0x22 gives MON_FULL_STRING alone, and 0 appends no day at all.
                int daysBitmap = schedule.GetDaysBitmap();
                // SUNDAY
                if ((daysBitmap & 1) == 1) {
                    returnString += schedulepanel.getString("SUN_FULL_STRING");
                }
                    // MONDAY
                else if ((daysBitmap & 2) == 2) {
                    returnString += schedulepanel.getString("MON_FULL_STRING");
                }
                    // TUESDAY
                else if ((daysBitmap & 4) == 4) {
                    returnString += schedulepanel.getString("TUE_FULL_STRING");
                }
                    // WEDNESDAY
                else if ((daysBitmap & 8) == 8) {
                    returnString += schedulepanel.getString("WES_FULL_STRING");
                }
                    // THURSDAY
                else if ((daysBitmap & 0x10) == 16) {
                    returnString += schedulepanel.getString("THU_FULL_STRING");
                }
                    // FRIDAY
                else if ((daysBitmap & 0x20) == 32) {
                    returnString += schedulepanel.getString("FRI_FULL_STRING");
                }
                    // SATURDAY
                else if ((daysBitmap & 0x40) == 64) {
                    returnString += schedulepanel.getString("SAT_FULL_STRING");
                }

                // Add the time duration.
                returnString += schedulepanel.getString("SPACE");
                returnString += startDurationString(schedule.GetBeginHour() * 60 + schedule.GetBeginMinute(),
                                                    schedule.GetEndHour() * 60 + schedule.GetEndMinute());
            }
            break;

            case Schedule.AES_SCHEDULE_TYPE_MONTHLY: {
                returnString = schedulepanel.getString("RUN_MONTHLY_COLON_STRING");

                // Days up to 31 are printed as a two-digit number, so day 5 shows as 05; anything
                // larger, such as 32, shows the last-day text.
                int newDay = schedule.GetDay();
                if (newDay <= 31) {
                    returnString += schedulepanel.getString("DISPLAY_DAY_OF_THE_MONTH") + schedulepanel.getString(
                            "SPACE") + toTwoDigits(newDay);
                } else { // 32 is last day of the month
                    returnString += schedulepanel.getString("DISPLAY_LAST_DAY_OF_THE_MONTH");
                }

                // Add the time duration.
                returnString += schedulepanel.getString("SPACE");
                returnString += startDurationString(schedule.GetBeginHour() * 60 + schedule.GetBeginMinute(),
                                                    schedule.GetEndHour() * 60 + schedule.GetEndMinute());
            }
            break;

            case Schedule.AES_SCHEDULE_TYPE_YEARLY:
                returnString = schedulepanel.getString("RUN_YEARLY_COLON_STRING");

                // A calendar in the default time zone is set to the schedule's month and day by
                // SchedulerInnerYearlyPanel.setCalendar. NDateControl.stripYearOff then supplies
                // the date text appended here.
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                SchedulerInnerYearlyPanel.setCalendar(calendar, schedule.GetMonth(), schedule.GetDay());
                returnString += NDateControl.stripYearOff(calendar);

                // Add the time duration.
                returnString += schedulepanel.getString("SPACE");
                returnString += startDurationString(schedule.GetBeginHour() * 60 + schedule.GetBeginMinute(),
                                                    schedule.GetEndHour() * 60 + schedule.GetEndMinute());
                break;

            default:
                break;
        }
        return returnString;
    }

    /**
     * Describes each type this panel handles, including none, time, relative, interval and
     * immediately, from the schedule's fields; unlisted types give an empty string. It ignores
     * GetDefPackage, so the package bits must be checked before calling it, as
     * getOldScheduleStringRepresentationAccodingToType does for the old form.
     */
    public static String getNewScheduleStringRepresentation(Schedule schedule) {

        String returnString = "";

        switch (schedule.GetType()) {
            case Schedule.AES_SCHEDULE_NONE:
                returnString = schedulepanel.getString("RUN_NONE_COLON_STRING");
                break;

            case Schedule.AES_SCHEDULE_TYPE_TIME:
                returnString = schedulepanel.getString("RUN_TIME_COLON_STRING");
                // java.util.Date reads GetDoTime as milliseconds since the epoch. The value is
                // formatted with a full date and a long time in the default locale and time zone.
                returnString += DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG).
                        format(new Date(schedule.GetDoTime()));
                break;

            case Schedule.AES_SCHEDULE_TYPE_EVENT: {
                returnString = schedulepanel.getString("RUN_EVENT_COLON_STRING");
                // The event ID is turned into text and matched exactly against two event names;
                // every other ID shows IDS_SCHED_EVENT_SYSTEM_UNKNOWN.
                String eventIDName = new String(schedule.GetEventID());

                if (eventIDName.compareTo("EventSystemStartup") == 0) {
                    returnString += schedulepanel.getString("IDS_SCHED_EVENT_SERVICE_STARTUP");
                } else if (eventIDName.compareTo("EventSystemShutdown") == 0) {
                    returnString += schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN");
                } else { // we don't know the event name
                    returnString += schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_UNKNOWN");
                }
            }
            break;

            case Schedule.AES_SCHEDULE_TYPE_RELATIVE: {
                returnString = schedulepanel.getString("RUN_RELATIVE_COLON_STRING");

                // The delay, in seconds, is split into days, hours, minutes and seconds. 90061
                // gives 1 day with 3661 left, then 1 hour with 61 left, then 1 minute and 1
                // second. That shows as 1, LABEL_DAY and 01:01:01 with TIME_COLON separators.
                int delay = schedule.GetDelay();
                int days = delay / 86400;
                int holdValue = delay % 86400;
                int hours = holdValue / 3600;
                holdValue = holdValue % 3600;
                int minutes = holdValue / 60;
                holdValue = holdValue % 60;
                int seconds = holdValue;

                returnString += (new Integer(days)).toString();
                returnString += " ";
                // The singular label is used only for exactly 1; 0 and 2 both use LABEL_DAYS.
                if (days == 1) {
                    returnString += (schedulepanel.getString("LABEL_DAY"));
                } else {
                    returnString += (schedulepanel.getString("LABEL_DAYS"));
                }
                returnString += " ";
                returnString += (toTwoDigits(hours));
                returnString += (schedulepanel.getString("TIME_COLON"));
                returnString += (toTwoDigits(minutes));
                returnString += (schedulepanel.getString("TIME_COLON"));
                returnString += (toTwoDigits(seconds));
            }
            break;

            case Schedule.AES_SCHEDULE_TYPE_DAILY: {
                returnString = schedulepanel.getString("RUN_DAILY_COLON_STRING");

                // Day names work as in the old form. With no day bits set, though, this goes
                // straight on to the time and repeat text instead of returning NO_DAYS_SELECTED.
                int daysBitmap = schedule.GetDaysBitmap();
                // SUNDAY
                if ((daysBitmap & 1) == 1) {
                    returnString += schedulepanel.getString("SUN_STRING");
                }
                // MONDAY
                if ((daysBitmap & 2) == 2) {
                    returnString += schedulepanel.getString("MON_STRING");
                }
                // TUESDAY
                if ((daysBitmap & 4) == 4) {
                    returnString += schedulepanel.getString("TUE_STRING");
                }
                // WEDNESDAY
                if ((daysBitmap & 8) == 8) {
                    returnString += schedulepanel.getString("WES_STRING");
                }
                // THURSDAY
                if ((daysBitmap & 0x10) == 16) {
                    returnString += schedulepanel.getString("THU_STRING");
                }
                // FRIDAY
                if ((daysBitmap & 0x20) == 32) {
                    returnString += schedulepanel.getString("FRI_STRING");
                }
                // SATURDAY
                if ((daysBitmap & 0x40) == 64) {
                    returnString += schedulepanel.getString("SAT_STRING");
                }

                // Add the time duration.
                returnString += schedulepanel.getString("SPACE");
                returnString += startDurationString(schedule.GetBeginHour() * 60 + schedule.GetBeginMinute(),
                                                    schedule.GetEndHour() * 60 + schedule.GetEndMinute());

                // Well, let's add "repeat every % hrs: % min: % sec" at the end of the line
                if (schedule.GetRepeats() == 1) {
                    returnString += (schedulepanel.getString("PEROID") + schedulepanel.getString(
                            "REPEAT_EVERY"));
                    returnString += toTwoDigits(schedule.GetRepeatHours());
                    returnString += (schedulepanel.getString("TIME_COLON"));
                    returnString += (toTwoDigits(schedule.GetRepeatMinutes()));
                    returnString += (schedulepanel.getString("TIME_COLON"));
                    returnString += (toTwoDigits(schedule.GetRepeatSeconds()));
                }
            }
            break;

            case Schedule.AES_SCHEDULE_TYPE_WEEKLY: {
                returnString = schedulepanel.getString("RUN_WEEKLY_COLON_STRING");

                // Only the lowest set day bit is named, as in the old weekly form.
                int daysBitmap = schedule.GetDaysBitmap();
                // SUNDAY
                if ((daysBitmap & 1) == 1) {
                    returnString += schedulepanel.getString("SUN_FULL_STRING");
                }
                    // MONDAY
                else if ((daysBitmap & 2) == 2) {
                    returnString += schedulepanel.getString("MON_FULL_STRING");
                }
                    // TUESDAY
                else if ((daysBitmap & 4) == 4) {
                    returnString += schedulepanel.getString("TUE_FULL_STRING");
                }
                    // WEDNESDAY
                else if ((daysBitmap & 8) == 8) {
                    returnString += schedulepanel.getString("WES_FULL_STRING");
                }
                    // THURSDAY
                else if ((daysBitmap & 0x10) == 16) {
                    returnString += schedulepanel.getString("THU_FULL_STRING");
                }
                    // FRIDAY
                else if ((daysBitmap & 0x20) == 32) {
                    returnString += schedulepanel.getString("FRI_FULL_STRING");
                }
                    // SATURDAY
                else if ((daysBitmap & 0x40) == 64) {
                    returnString += schedulepanel.getString("SAT_FULL_STRING");
                }

                // Add the time duration.
                returnString += schedulepanel.getString("SPACE");
                returnString += startDurationString(schedule.GetBeginHour() * 60 + schedule.GetBeginMinute(),
                                                    schedule.GetEndHour() * 60 + schedule.GetEndMinute());
            }
            break;

            case Schedule.AES_SCHEDULE_TYPE_MONTHLY: {
                returnString = schedulepanel.getString("RUN_MONTHLY_COLON_STRING");

                int newDay = schedule.GetDay();
                // Same split at 31 as the old form, but using the LABEL_ keys instead of the
                // DISPLAY_ keys.
                if (newDay <= 31) {
                    returnString += schedulepanel.getString("LABEL_DAY_OF_THE_MONTH") + schedulepanel.getString(
                            "SPACE") + toTwoDigits(newDay);
                } else { // 32 is last day of the month
                    returnString += schedulepanel.getString("LABEL_LAST_DAY_OF_THE_MONTH");
                }

                // Add the time duration.
                returnString += schedulepanel.getString("SPACE");
                returnString += startDurationString(schedule.GetBeginHour() * 60 + schedule.GetBeginMinute(),
                                                    schedule.GetEndHour() * 60 + schedule.GetEndMinute());
            }
            break;

            case Schedule.AES_SCHEDULE_TYPE_YEARLY: {
                returnString = schedulepanel.getString("RUN_YEARLY_COLON_STRING");

                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

                SchedulerInnerYearlyPanel.setCalendar(calendar, schedule.GetMonth(), schedule.GetDay());
                returnString += NDateControl.stripYearOff(calendar);

                // Add the time duration.
                returnString += schedulepanel.getString("SPACE");
                returnString += startDurationString(schedule.GetBeginHour() * 60 + schedule.GetBeginMinute(),
                                                    schedule.GetEndHour() * 60 + schedule.GetEndMinute());
            }
            break;

            case Schedule.AES_SCHEDULE_TYPE_NOW:
                returnString = "??????";
                break;
            case Schedule.AES_SCHEDULE_TYPE_INTERVAL:
                // Always prints the full repeat period: days with a singular or plural label, then
                // hh:mm:ss. A period of 2 days and 3 hours shows as 2, LABEL_DAYS and 03:00:00.
                returnString = schedulepanel.getString("RUN_INTERVAL_COLON_STRING");
                returnString += (schedulepanel.getString("REPEAT_EVERY"));
                returnString += (new Integer(schedule.GetRepeatDays())).toString();
                returnString += " ";
                if (schedule.GetRepeatDays() == 1) {
                    returnString += (schedulepanel.getString("LABEL_DAY"));
                } else {
                    returnString += (schedulepanel.getString("LABEL_DAYS"));
                }
                returnString += " ";
                returnString += (toTwoDigits(schedule.GetRepeatHours()));
                returnString += (schedulepanel.getString("TIME_COLON"));
                returnString += (toTwoDigits(schedule.GetRepeatMinutes()));
                returnString += (schedulepanel.getString("TIME_COLON"));
                returnString += (toTwoDigits(schedule.GetRepeatSeconds()));
                break;
            case Schedule.AES_SCHEDULE_TYPE_IMMEDIATELY:
                returnString = schedulepanel.getString("RUN_IMMEDIATELY_COLON_STRING");
                returnString += (schedulepanel.getString("RUN_ONCE"));

                // RUN_ONCE is always present. The repeat period, in the same format as the
                // interval case, follows only when GetRepeats returns 1.
                if (schedule.GetRepeats() == 1) {
                    returnString += (schedulepanel.getString("REPEAT_EVERY"));
                    returnString += (new Integer(schedule.GetRepeatDays())).toString();
                    returnString += " ";
                    if (schedule.GetRepeatDays() == 1) {
                        returnString += (schedulepanel.getString("LABEL_DAY"));
                    } else {
                        returnString += (schedulepanel.getString("LABEL_DAYS"));
                    }
                    returnString += " ";
                    returnString += (toTwoDigits(schedule.GetRepeatHours()));
                    returnString += (schedulepanel.getString("TIME_COLON"));
                    returnString += (toTwoDigits(schedule.GetRepeatMinutes()));
                    returnString += (schedulepanel.getString("TIME_COLON"));
                    returnString += (toTwoDigits(schedule.GetRepeatSeconds()));
                }
                break;
            default:
        }
        return returnString;
    }

    /**
     * Pads only single-character results with the ZERO string: 7 becomes ZERO followed by 7, and
     * 12 stays 12. -5 also stays -5, because it already has two characters, and values of 100 or
     * more keep all their digits.
     */
    public static String toTwoDigits(int num) {
        String returnString = (new Integer(num)).toString();
        if (returnString.length() == 1) {
            returnString = schedulepanel.getString("ZERO") + returnString;
        }
        return returnString;
    }

    /**
     * Takes start and end as minutes after midnight and builds START_AT, the start text,
     * DURATION_STRING and the duration text. The two NSlider helpers format the numbers.
     */
    public static String startDurationString(int currentStartTime, int endingTime) {
        String returnString = "";

        returnString += schedulepanel.getString("START_AT");

        // An end earlier than the start gives a zero duration rather than wrapping past midnight.
        // Start 570 and end 1020 give 450; start 1020 and end 570 give 0.
        int currentDuration = endingTime < currentStartTime ? 0 : endingTime - currentStartTime;

        returnString += NSlider.minutesToStartTime2(currentStartTime);
        returnString += schedulepanel.getString("DURATION_STRING");
        returnString += NSlider.minutesToDuration2(currentDuration);

        return returnString;
    }
}
