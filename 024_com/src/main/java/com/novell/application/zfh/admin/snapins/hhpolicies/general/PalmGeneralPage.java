package com.novell.application.zfh.admin.snapins.hhpolicies.general;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.ui.ListItem;
import com.novell.application.zfh.util.PalmGeneralData;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
  * <P>Class providing the Palm General configuration panel for ConsoleOne. In general, the class
  * creates and lays out the required controls for the panel, and then reads data from the NDS
  * object and populates the controls with that data.
  */
public final class PalmGeneralPage extends AbstractPolicyPage {

    // Array holding the numeric data for the auto off list.
    private static final int[] AUTO_OFF_VALUES = {-1, 180, 120, 60, 30};

    /**
     * Auto off values are in seconds, with -1 first as "Do Not Change". That entry must stay at
     * index 0 because setListSelection falls back to index 0.
     */
    private static final int SECONDS_IN_MINUTE = 60;
    
    // The policy data object containing the properties to be configured.
    private PalmGeneralData m_generalData;

    // Form fields
    private JLabel    m_autoOffLabel;
    private JComboBox m_autoOffList;
    private JLabel    m_stayOnInCradleLabel;
    private JComboBox m_stayOnInCradleList;
    private JLabel    m_sysSoundLabel;
    private JComboBox m_sysSoundList;
    private JLabel    m_alarmSoundLabel;
    private JComboBox m_alarmSoundList;
    private JLabel    m_alarmVibrateLabel;
    private JComboBox m_alarmVibrateList;
    private JLabel    m_alarmLEDLabel;
    private JComboBox m_alarmLEDList;
    private JLabel    m_gameSoundLabel;
    private JComboBox m_gameSoundList;
    private JLabel    m_beamReceiveLabel;
    private JComboBox m_beamReceiveList;

    /**
      * <P>Creates a new <CODE>PalmGeneralPage</CODE> panel. The constructor creates the
      * policy data object and sets its reference in the shared <CODE>m_policyData</CODE>
      * field of the base class.
     *
     * @param info  the init param info for this panel
     * @param snapin  reference to this snapin object
     * @param object  reference to the NSObject whose properties are to be configured
      */
    public PalmGeneralPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object) {

        // Create a page for configuring Palm (platform ID 4096).
        super(info, snapin, object, 4096L);
        
        // Create the policy data object associated with this panel.
        m_generalData = new PalmGeneralData(nsObj);
        
        // Set the base class policy data member.
        m_policyData = m_generalData;
    }

    /**
      * <P>Notifies this component that it has been activated or deactivated.
      *
      * @param active true if the component is now visible, false if not.
      */
    public void setActive(boolean active) {

        // The base class is notified first. The lists only report changes after activation, so
        // filling them beforehand does not mark the page modified.
        super.setActive(active);
        
        if (active && m_autoOffList != null) {
            // Register action listeners
            m_autoOffList.addActionListener(this);
            m_stayOnInCradleList.addActionListener(this);
            m_sysSoundList.addActionListener(this);
            m_alarmSoundList.addActionListener(this);
            m_alarmVibrateList.addActionListener(this);
            m_alarmLEDList.addActionListener(this);
            m_gameSoundList.addActionListener(this);
            m_beamReceiveList.addActionListener(this);
        }
    }

    /**
      * <P>Called to clean up resources the snapin has allocated.
      */
    public void shutdownSnapin() {

        // Listeners exist only if the page was activated, so they are removed only in that case,
        // before the base class cleans up.
        if (m_activated && m_autoOffList != null) {
            // Remove action listeners
            m_autoOffList.removeActionListener(this);
            m_stayOnInCradleList.removeActionListener(this);
            m_sysSoundList.removeActionListener(this);
            m_alarmSoundList.removeActionListener(this);
            m_alarmVibrateList.removeActionListener(this);
            m_alarmLEDList.removeActionListener(this);
            m_gameSoundList.removeActionListener(this);
            m_beamReceiveList.removeActionListener(this);
        }
        super.shutdownSnapin();
    }

    /**
      * <P>Arranges and creates the various UI components necessary for the page.
      */
    protected void doControlLayout() {

        // The "General" group box will enclose all the general controls.
        GroupBoxPanel generalGroup = new GroupBoxPanel(general.getString("GENERAL_TITLE_LABEL"));
    	
        // The main container.
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        
        //
        // Create the form fields.
        //
        
        // Auto off period list.
        m_autoOffLabel = new JLabel();
        m_autoOffList = new JComboBox(buildAutoOffData());
        // A heavyweight popup lets the drop-down draw over heavyweight components in the console
        // window. Every list below does the same.
        m_autoOffList.setLightWeightPopupEnabled(false);
        Loc.setText(m_autoOffLabel, m_autoOffList, general.getString("AUTO_OFF_LABEL"));
        
        // Stay on in cradle list.
        m_stayOnInCradleLabel = new JLabel();
        m_stayOnInCradleList = new JComboBox(buildStayOnInCradleData());
        m_stayOnInCradleList.setLightWeightPopupEnabled(false);
        Loc.setText(m_stayOnInCradleLabel, m_stayOnInCradleList, general.getString("STAY_ON_IN_CRADLE_LABEL"));
        
        // System sound list.
        m_sysSoundLabel = new JLabel();
        m_sysSoundList = new JComboBox(buildSoundData());
        m_sysSoundList.setLightWeightPopupEnabled(false);
        Loc.setText(m_sysSoundLabel, m_sysSoundList, general.getString("SYS_SOUND_LABEL"));
        
        // Alarm sound list.
        m_alarmSoundLabel = new JLabel();
        m_alarmSoundList = new JComboBox(buildSoundData());
        m_alarmSoundList.setLightWeightPopupEnabled(false);
        Loc.setText(m_alarmSoundLabel, m_alarmSoundList, general.getString("ALARM_SOUND_LABEL"));
        
        // Alarm vibrate list.
        m_alarmVibrateLabel = new JLabel();
        m_alarmVibrateList = new JComboBox(buildOnOffData());
        m_alarmVibrateList.setLightWeightPopupEnabled(false);
        Loc.setText(m_alarmVibrateLabel, m_alarmVibrateList, general.getString("ALARM_VIBRATE_LABEL"));
        
        // Alarm LED list.
        m_alarmLEDLabel = new JLabel();
        m_alarmLEDList = new JComboBox(buildOnOffData());
        m_alarmLEDList.setLightWeightPopupEnabled(false);
        Loc.setText(m_alarmLEDLabel, m_alarmLEDList, general.getString("ALARM_LED_LABEL"));
        
        // Game sound list.
        m_gameSoundLabel = new JLabel();
        m_gameSoundList = new JComboBox(buildSoundData());
        m_gameSoundList.setLightWeightPopupEnabled(false);
        Loc.setText(m_gameSoundLabel, m_gameSoundList, general.getString("GAME_SOUND_LABEL"));
        
        // Beam receive list.
        m_beamReceiveLabel = new JLabel();
        m_beamReceiveList = new JComboBox(buildOnOffData());
        m_beamReceiveList.setLightWeightPopupEnabled(false);
        Loc.setText(m_beamReceiveLabel, m_beamReceiveList, general.getString("BEAM_RECEIVE_LABEL"));

        // Make the labels all the same size.
        sizeLabels();
        
        // Add the form fields to the panel.
        addControls(generalGroup, m_autoOffLabel, m_autoOffList);
        addControls(generalGroup, m_stayOnInCradleLabel, m_stayOnInCradleList);
        addControls(generalGroup, m_sysSoundLabel, m_sysSoundList);
        addControls(generalGroup, m_alarmSoundLabel, m_alarmSoundList);
        addControls(generalGroup, m_alarmVibrateLabel, m_alarmVibrateList);
        addControls(generalGroup, m_alarmLEDLabel, m_alarmLEDList);
        addControls(generalGroup, m_gameSoundLabel, m_gameSoundList);
        addControls(generalGroup, m_beamReceiveLabel, m_beamReceiveList);
        add(generalGroup);
        
        // Set the first control (for initial focus).
        m_firstControl = m_autoOffList;
    }

    /**
      * <P>Populate the panel with values.
      */
    protected void populateControls() {

        // Select the list items matching the stored values.
        setListSelection(m_autoOffList, m_generalData.getAutoOffPeriod());
        setListSelection(m_stayOnInCradleList, m_generalData.getStayOnInCradle());
        setListSelection(m_sysSoundList, m_generalData.getSysSound());
        setListSelection(m_alarmSoundList, m_generalData.getAlarmSound());
        setListSelection(m_alarmVibrateList, m_generalData.getAlarmVibrate());
        setListSelection(m_alarmLEDList, m_generalData.getAlarmLED());
        setListSelection(m_gameSoundList, m_generalData.getGameSound());
        setListSelection(m_beamReceiveList, m_generalData.getBeamReceive());
        
        // Runs after selection so disabled lists still show the stored values.
        updateControls();
    }
    
    /**
      * <P>Updates the form based on the rights of the user.
      */
    private void updateControls() {
        
        // Lists are only ever disabled here, never re-enabled.
        if( ! hasWriteRights()) {
            // Disable any fields that require write rights.
            m_autoOffList.setEnabled(false);
            m_stayOnInCradleList.setEnabled(false);
            m_sysSoundList.setEnabled(false);
            m_alarmSoundList.setEnabled(false);
            m_alarmVibrateList.setEnabled(false);
            m_alarmLEDList.setEnabled(false);
            m_gameSoundList.setEnabled(false);
            m_beamReceiveList.setEnabled(false);
        }
    }

    /**
      * <P>Helper method to find the specified item ID in the list, and then select the matching
      * item index, if any.
      * @param listbox The JComboBox to operate on.
      * @param value The item ID to match on.
      */
    private void setListSelection(JComboBox listbox, int value){
        
        int i;
        // Requires a non-empty list of ListItem entries whose index 0 is the -1 entry. Every build
        // method below keeps that order.
        int itemCount = listbox.getItemCount();
        for (i = 0; i < itemCount; i++) {
            ListItem item = (ListItem)listbox.getItemAt(i);
            if (item.m_itemID == value) {
                listbox.setSelectedIndex(i);
                break;
            }
        }
        
        // A matching value was not found, so set it to "Do Not Change"
        if (i == itemCount) {
            listbox.setSelectedIndex(0);
        }
    }
    
    /**
      * <P>Save all input from the controls into the policy data object.
     *
     */
    protected void saveControls() {

        // Set the values in the policy data object.
        m_generalData.setAutoOffPeriod(getListSelection(m_autoOffList));
        m_generalData.setStayOnInCradle(getListSelection(m_stayOnInCradleList));
        m_generalData.setSysSound(getListSelection(m_sysSoundList));
        m_generalData.setAlarmSound(getListSelection(m_alarmSoundList));
        m_generalData.setAlarmVibrate(getListSelection(m_alarmVibrateList));
        m_generalData.setAlarmLED(getListSelection(m_alarmLEDList));
        m_generalData.setGameSound(getListSelection(m_gameSoundList));
        m_generalData.setBeamReceive(getListSelection(m_beamReceiveList));
    }
    
    /**
      * <P>Helper method to get the item ID for the currently selected item.
      * @param listbox The JComboBox to operate on.
      * @return int with the ID of the currently selected item.
      */
    private int getListSelection(JComboBox listbox){
        // Assumes a selection exists. After populateControls every list always has one, because
        // setListSelection always selects an index.
        return ((ListItem)listbox.getSelectedItem()).m_itemID;
    }
    
    /**
      * <P>Displays help using auto-loaded JavaHelp. This method should be overridden in each tab.
      */
    public void showHelp() {

        // Display some help.
        shell.launchHelp("novellzfh", "pconfiggeneral", parentFrame);
    }
    
    /**
      * <P>Method to process action events triggered by the form fields.
     *
     * @param event  the action event from one of the lists
      */
    public void actionPerformed(ActionEvent event) {

        // Get the source of the event.
        Object source = event.getSource();
        
        // Handle the combo box events.
        if (source == m_autoOffList
        ||  source == m_stayOnInCradleList
        ||  source == m_sysSoundList
        ||  source == m_alarmSoundList
        ||  source == m_alarmVibrateList
        ||  source == m_alarmLEDList
        ||  source == m_gameSoundList
        ||  source == m_beamReceiveList){
            // Any change marks the page modified, even if the new selection equals the stored
            // value.
            setModified(true);
        }
    }
    
    /**
      * <P>Helper method to compute the size of the longest label and then 
     * use that size for all the labels.
     *
      */
    private void sizeLabels() {

        JLabel[] labels = {m_autoOffLabel, m_stayOnInCradleLabel, m_sysSoundLabel,
        m_alarmSoundLabel, m_alarmVibrateLabel, m_alarmLEDLabel, m_gameSoundLabel,
        m_beamReceiveLabel};

        // The result is the widest preferred width among the labels, while every label keeps the
        // first label's height. Example: widths 80, 120 and 95 give 120.
        Dimension preferredSize = (Dimension)m_autoOffLabel.getPreferredSize().clone();
        Dimension size;
        
        for (int i = 0; i < labels.length; i++) {
            size = labels[i].getPreferredSize();
            
            if (preferredSize.width < size.width) {
                preferredSize.width = size.width;
            }
            labels[i].setPreferredSize(preferredSize);
        }
    }
    
    /**
      * <P>Helper function to create a form element by adding the specified UI components.
      *
      * @param panel The panel to which the form field is to be added.
      * @param label The information label for the form field.
      * @param field The form field component.
      */
    private void addControls(GroupBoxPanel panel, JLabel label, JComponent field) {

        Box box = Box.createHorizontalBox();
        box.add(label);
        // Fixed 10-pixel gap between the label and its field.
        box.add(Box.createHorizontalStrut(10));
        box.add(field);
        panel.add(box);
    }
    
    /**
      * <P>Helper function to generate the values for the auto off list.
     *
      * @return ListItem[] containing the values.
      */
    private ListItem[] buildAutoOffData() {

        String shortTemplate, longTemplate;
        
        int[] values = AUTO_OFF_VALUES;
        // One item per value, in array order, so index 0 is the -1 "Do Not Change" entry.
        ListItem[] items = new ListItem[values.length];
        
        // Get internationalized string templates.
        shortTemplate = general.getString("SECONDS_FORMAT");
        longTemplate = general.getString("MINUTES_FORMAT");
        String minuteTemplate = general.getString("MINUTE_FORMAT");
        
        // Now build the contents of the list.
        for (int i = 0; i < values.length; i++) {
            int value = values[i];

            // Handle "Do Not change" specially.
            if (value == -1) {
                items[i] = new ListItem(general.getString("DONT_CHANGE"), value);
                
            // Handle numbers of minutes.
            } else if ((value >= SECONDS_IN_MINUTE) && ((value % SECONDS_IN_MINUTE) == 0)) {
                int minutes = value/SECONDS_IN_MINUTE;
                // The item keeps the value in seconds; only the label is in minutes.
                String label = MessageFormat.format((minutes == 1) ? minuteTemplate : longTemplate, new Object[] {new Integer(minutes)});
                items[i] = new ListItem(label, value);
                
            // Handle numbers of seconds.
            } else {
                String s = MessageFormat.format(shortTemplate, new Object[] {new Integer(value)});
                items[i] = new ListItem(s, value);
            }
        }
        
        return items;
    }
    
    /**
      * <P>Helper function to generate the values for the stay on in cradle list. The first value
     * must be -1, which is selected when no stored value matches.
     *
      * @return ListItem[] containing the values.
      */
    private ListItem[] buildStayOnInCradleData() {

        // Note that the first value must be -1.
        return new ListItem[] {
            new ListItem(general.getString("DONT_CHANGE"), -1),
            new ListItem(general.getString("STAY_ON_IN_CRADLE_OFF"), 0),
            new ListItem(general.getString("STAY_ON_IN_CRADLE_ON"), 1),
        };
    }
    
    /**
      * <P>Helper function to generate the values for the sound level lists. The first value
     * must be -1, which is selected when no stored value matches.
     *
      * @return ListItem[] containing the values.
      */
    private ListItem[] buildSoundData() {

        // Note that the first value must be -1.
        return new ListItem[] {
            new ListItem(general.getString("DONT_CHANGE"), -1),
            new ListItem(general.getString("SOUND_OFF"), 0),
            new ListItem(general.getString("SOUND_LOW"), 1),
            new ListItem(general.getString("SOUND_MEDIUM"), 2),
            new ListItem(general.getString("SOUND_HIGH"), 3),
        };
    }
    
    /**
      * <P>Helper function to generate the values for the On/Off lists. The first value
     * must be -1, which is selected when no stored value matches.
     *
      * @return ListItem[] containing the values.
      */
    private ListItem[] buildOnOffData() {

        // Note that the first value must be -1.
        return new ListItem[] {
            new ListItem(general.getString("DONT_CHANGE"), -1),
            new ListItem(general.getString("OFF"), 0),
            new ListItem(general.getString("ON"), 1),
        };
    }
}
