/*
 * Edits the Windows CE power policy using two combo boxes, one for the battery timeout and one for
 * the external power timeout. buildTimeoutData builds each list from a fixed table of second
 * values, pairing a localized label with the raw value in a ListItem. populateControls selects the
 * entry whose ID matches the stored WinCEPowerData value, and saveControls writes the selected IDs
 * back. Any selection change marks the page modified. setActive adds the listeners and
 * shutdownSnapin removes them, each checking that the controls exist.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.power;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.ui.ListItem;
import com.novell.application.zfh.util.WinCEPowerData;
import com.novell.utility.localization.Loc;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public final class WinCEPowerPage extends AbstractPolicyPage {

    //-----------------------------------------------------------------------------
    // Constants.
    private static final   int         DISABLE_TIMEOUT         = 0;
    /**
     * Converts minutes to the second values that are stored in the policy and shown in the lists.
     */
    private static final   int         SECONDS_IN_MINUTE       = 60;
    /**
     * The order of this table is the order of the list entries. Entry 0 is -1, the don't-change
     * choice, which setListSelection falls back to when nothing matches. The battery choices stop
     * at 300 seconds.
     */
    private static final   int[]       BATTERY_VALUES =  {
                                            -1,
                                            DISABLE_TIMEOUT,
                                            SECONDS_IN_MINUTE*1,
                                            SECONDS_IN_MINUTE*2,
                                            SECONDS_IN_MINUTE*3,
                                            SECONDS_IN_MINUTE*4,
                                            SECONDS_IN_MINUTE*5,
                                       };
    /**
     * This table has the same first two entries as the battery table but offers longer timeouts,
     * up to 1800 seconds.
     */
    private static final   int[]       EXTERNAL_VALUES =  {
                                            -1,
                                            DISABLE_TIMEOUT,
                                            SECONDS_IN_MINUTE*1,
                                            SECONDS_IN_MINUTE*2,
                                            SECONDS_IN_MINUTE*5,
                                            SECONDS_IN_MINUTE*10,
                                            SECONDS_IN_MINUTE*15,
                                            SECONDS_IN_MINUTE*30
                                       };
    //-----------------------------------------------------------------------------
    // Attributes;
    private WinCEPowerData m_powerData             = new WinCEPowerData(nsObj);

    private JLabel          m_batteryPowerTitle     = null;
    private JLabel          m_batteryPowerLabel     = null;
    private JComboBox       m_batteryTimeoutList    = null;
    private JLabel          m_externalPowerTitle    = null;
    private JLabel          m_externalPowerLabel    = null;
    private JComboBox       m_externalTimeoutList   = null;

    //-----------------------------------------------------------------------------
    // Constructor and inherited method implementations.
    public WinCEPowerPage (InitSnapinInfo info, AdminPageSnapin caller, NSObject container) {
        super(info,caller,container,8192L);
        // m_policyData and m_powerData now refer to the same object, so anything the base class
        // does through m_policyData acts on the data this page uses.
        m_policyData = m_powerData;
    }

    public void setActive (boolean activate) {
        super.setActive(activate);
        // The null check covers activation before doControlLayout has run. Listeners are attached
        // on every activation.
        if (activate && m_batteryTimeoutList != null) {
            m_batteryTimeoutList.addActionListener(this);
            m_externalTimeoutList.addActionListener(this);
        }
    }

    public void shutdownSnapin() {
        if (m_activated && m_batteryTimeoutList != null) {
            m_batteryTimeoutList.removeActionListener(this);
            m_externalTimeoutList.removeActionListener(this);
        }
        super.shutdownSnapin();
    }

    //-----------------------------------------------------------------------------
    // Protected implementations.
    protected void doControlLayout() {
        GroupBoxPanel page = new GroupBoxPanel(power.getString("POWER_TITLE_LABEL"));
        this.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));

        // Instantiate UI controls
        m_batteryPowerTitle  = new JLabel(power.getString("AUTO_OFF_LABEL"));
        m_batteryPowerLabel  = new JLabel();
        m_batteryTimeoutList = new JComboBox<>(buildTimeoutData(BATTERY_VALUES));
        // Makes the combo box popup a heavyweight window instead of a lightweight component.
        m_batteryTimeoutList.setLightWeightPopupEnabled(false);
        Loc.setText(m_batteryPowerLabel, m_batteryTimeoutList, power.getString("SYS_SOUND_LABEL"));

        m_externalPowerTitle  = new JLabel(power.getString("STAY_ON_IN_CRADLE_LABEL"));
        m_externalPowerLabel  = new JLabel();
        m_externalTimeoutList = new JComboBox<>(buildTimeoutData(EXTERNAL_VALUES));
        m_externalTimeoutList.setLightWeightPopupEnabled(false);
        Loc.setText(m_externalPowerLabel, m_externalTimeoutList, power.getString("SYS_SOUND_LABEL"));

        // Package up everything into the group box.
        page.add(m_batteryPowerTitle);
        // Each row is a title label followed by an indented label and combo box built by
        // addControls.
        addControls(page,m_batteryPowerLabel,m_batteryTimeoutList);
        page.add(m_externalPowerTitle);
        addControls(page,m_externalPowerLabel,m_externalTimeoutList);

        // finally add it, and get out of dodge!
        add(page);

        // specify the first control in the panel (which gets initial focus).
        m_firstControl = m_batteryTimeoutList;
    }

    protected void populateControls() {
        // For example, a stored battery value of 180 selects index 4, the 3-minute entry. A stored
        // external value of 180 is not in that list, so index 0 is selected.
        setListSelection(m_batteryTimeoutList,m_powerData.getBatteryTimeout());
        setListSelection(m_externalTimeoutList,m_powerData.getExternalTimeout());

        updateControls();
    }

    /**
     * This only disables. With write rights the combo boxes keep the enabled state they were
     * created with.
     */
    private void updateControls() {
        if (!hasWriteRights()) {
            m_batteryTimeoutList.setEnabled(false);
            m_externalTimeoutList.setEnabled(false);
        }
    }

    /**
     * Linear search for the item whose m_itemID equals value. The cast assumes every entry is a
     * ListItem, which buildTimeoutData guarantees for both lists.
     */
    private void setListSelection(JComboBox list, int value) {
        int numItems = list.getItemCount();

        int index = 0;
        while (index != numItems) {
            ListItem currItem = (ListItem) list.getItemAt(index);
            if (currItem.m_itemID == value) break;
            index++;
        }

        // When there is no match, the first entry, with ID -1, is selected. saveControls will then
        // store -1 for that list.
        if (index == numItems) index = 0; // default case.

        list.setSelectedIndex(index);
    }

    /**
     * Stores the ID of each list's selected entry, which is the timeout in seconds, or -1 or 0.
     */
    protected void saveControls() {
        m_powerData.setBatteryTimeout(getListSelection(m_batteryTimeoutList));
        m_powerData.setExternalTimeout(getListSelection(m_externalTimeoutList));
    }

    private int getListSelection(JComboBox list) {
        // This relies on populateControls having selected an entry, so getSelectedItem returns a
        // ListItem.
        ListItem currItem = (ListItem) list.getSelectedItem();
        return (currItem.m_itemID);
    }

    //-----------------------------------------------------------------------------
    // Public interface implementations.
    public void showHelp() {
        // Opens the help topic "wconfigpower" in the "novellzfh" help set.
        shell.launchHelp("novellzfh","wconfigpower",parentFrame);
    }

    //------------------------------------
    // java.awt.event.ActionListener
    // (used to modify controls based on user's specifications)
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // Selection changes in either combo box mark the page modified; there is no further
        // control state to update.
        if ((source == m_batteryTimeoutList) ||
            (source == m_externalTimeoutList))  {
            setModified(true);
        }
    }

    //------------------------------------
    // private helper methods.
    private void addControls(GroupBoxPanel group, JLabel label, JComponent control) {
        // Lays out a 10-pixel indent, the label, a 10-pixel gap and the control in one horizontal
        // box.
        Box b = Box.createHorizontalBox();
        b.add(Box.createHorizontalStrut(10));
        b.add(label);
        b.add(Box.createHorizontalStrut(10));
        b.add(control);
        group.add(b);
    }

    // values are in seconds; -1 means "don't change", 0 disables the timeout
    private ListItem[] buildTimeoutData(int[] msValues) {
        int oTime;
        // The three patterns are read once per call and reused for every entry.
        String secondsFormat = power.getString("SECONDS_FORMAT");
        String minutesFormat = power.getString("MINUTES_FORMAT");
        String minuteFormat = power.getString("MINUTE_FORMAT");

        ListItem[] timeoutArray = new ListItem[msValues.length];
        for (int ii=0; ii < msValues.length; ii++) {
            oTime = msValues[ii];
            // For example, -1 gets the DONT_CHANGE label and 0 gets the DISABLE label. 60 gives 1
            // minute with the singular pattern, 300 gives 5 with the plural pattern, and a value
            // such as 90, which is not a whole number of minutes, would use the seconds pattern.
            if (oTime == -1) {
                timeoutArray[ii] = new ListItem(power.getString("DONT_CHANGE"),oTime);
            } else if (oTime == DISABLE_TIMEOUT) {
                timeoutArray[ii] = new ListItem(power.getString("DISABLE"),oTime);
            } else if ((oTime >= SECONDS_IN_MINUTE) && ((oTime % SECONDS_IN_MINUTE) == 0)) {
                int numMinutes = oTime / SECONDS_IN_MINUTE;
                String pattern = (numMinutes == 1) ? minuteFormat : minutesFormat;
                // MessageFormat fills the pattern's argument with the minute count. The ListItem
                // keeps the original seconds value as its ID.
                String item = MessageFormat.format(pattern,new Integer(numMinutes));
                timeoutArray[ii] = new ListItem(item,oTime);
            } else {
                String item = MessageFormat.format(secondsFormat,new Integer(oTime));
                timeoutArray[ii] = new ListItem(item,oTime);
            }
        }
        return (timeoutArray);
    }
}
