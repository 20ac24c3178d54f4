/*
 * Builds and drives a Swing property page that edits a handheld's password and auto-lock policy
 * held in a PalmSecurityData object, which the constructor also hands to the base page as
 * m_policyData. doControlLayout creates the controls, populateControls copies stored values into
 * them with defaults for unset values, and saveControls writes them back, storing off-values for
 * controls that are disabled. updateControls derives every enabled state from the require-password
 * check, the selected password radio, and the expiration, grace and auto-lock checks. It runs
 * after loading and after each check, radio or combo action. The page registers itself as listener
 * on activation once the controls exist, and unregisters on shutdown; every event from those
 * controls marks the page modified.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.ui.ListItem;
import com.novell.application.zfh.ui.NumericTextField;
import com.novell.application.zfh.ui.TimeIntervalPanel;
import com.novell.application.zfh.ui.TimePanel;
import com.novell.application.zfh.util.PalmSecurityData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;

public final class PalmSecurityPage extends AbstractPolicyPage {
    private PalmSecurityData m_securityData;

    /**
     * Combo item IDs for the auto-lock modes; each also serves as that item's position in
     * m_autoLockItems and in the card array, so they must stay 0 to 3 in this order.
     */
    private final static int AUTO_LOCK_NEVER_INDEX = 0;

    private final static int AUTO_LOCK_POWER_OFF_INDEX = 1;

    private final static int AUTO_LOCK_PRESET_TIME_INDEX = 2;

    private final static int AUTO_LOCK_PRESET_DELAY_INDEX = 3;

    // Controls

    private JCheckBox m_requirePasswordCheck;

    /**
     * Holds the three password-mode radios so at most one is selected; populateControls sets the
     * selection through this group rather than through the buttons.
     */
    private ButtonGroup m_passwordButtonGroup;

    private JRadioButton m_noneRadio;

    private JRadioButton m_enhancedPWRadio;
    
    private JRadioButton m_eDirSynchronisationRadio;

    private JCheckBox m_expirationPeriodCheck;

    private NumericTextField m_expirationPeriodValue;

    private JLabel m_expirationPeriodSuffix;

    private JCheckBox m_graceLogonCheck;

    private NumericTextField m_graceLogonValue;

    private JLabel m_graceLogonSuffix;

    private JCheckBox m_requireUniqueCheck;

    private JLabel m_minLengthLabel;

    private NumericTextField m_minLengthValue;

    private JCheckBox m_alphaMixCheck;

    private JCheckBox m_autoLockCheck;

    /**
     * Combo entries pairing display text with a mode ID; the display text also names each card in
     * m_autoLockSettingsPanel.
     */
    private ListItem[] m_autoLockItems;

    private JComboBox m_autoLockCombo;

    /**
     * CardLayout container holding one description or editor per auto-lock mode, switched by
     * showSettingsPanel.
     */
    private JPanel m_autoLockSettingsPanel;

    private JLabel m_autoLockNeverLabel;

    private JLabel m_autoLockPowerOffLabel;

    private JLabel m_autoLockTimeLabel;

    private JLabel m_autoLockDelayLabel;

    private TimePanel m_autoLockTimePanel;

    /**
     * Interval editor for the preset-delay mode; its units are mapped to and from the stored delay
     * units as 0 or 1.
     */
    private TimeIntervalPanel m_autoLockDelayPanel;

    /**
     * Constructs a new "security" policy page.
     */
    public PalmSecurityPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj) {
        super(info, snapin, nsObj, 4096L);

        m_securityData = new PalmSecurityData(this.nsObj);
        // Sharing the one object lets the base page use m_policyData while this page uses the
        // typed field; values set through either are the same.
        m_policyData = m_securityData;
    }

    /**
     * Makes the page active (visible and/or selected) in the user interface of
     * the application hosting the snapin. We override this method in order to
     * add ourself as action listener for various controls.
     * Activating the page may also indicate that the snapin is being selected,
     * but we are not interested in this so we do not overwrite function
     * setSelected().
     * 
     * @param isActive <b>true</b> if the page is set to active, <b>false</b>
     *        otherwise.
     */
    public void setActive(boolean isActive) {
        super.setActive(isActive);

        // The null test skips registration until doControlLayout has built the controls; action
        // events then come from the ten checks, radios and combo, change events from the five
        // value editors.
        if (isActive && m_requirePasswordCheck != null) {
            m_requirePasswordCheck.addActionListener(this);
            m_noneRadio.addActionListener(this);
            m_enhancedPWRadio.addActionListener(this);
            m_eDirSynchronisationRadio.addActionListener(this);
            m_expirationPeriodCheck.addActionListener(this);
            m_graceLogonCheck.addActionListener(this);
            m_requireUniqueCheck.addActionListener(this);
            m_alphaMixCheck.addActionListener(this);
            m_autoLockCheck.addActionListener(this);
            m_autoLockCombo.addActionListener(this);

            m_autoLockTimePanel.addChangeListener(this);
            m_autoLockDelayPanel.addChangeListener(this);
            m_expirationPeriodValue.addChangeListener(this);
            m_graceLogonValue.addChangeListener(this);
            m_minLengthValue.addChangeListener(this);
        }
    }

    /**
     * Removes the resources used by the snapin before it is unloaded from the
     * application. We override this function in order to remove the page as
     * action listener for various controls.
     */
    public void shutdownSnapin() {
        /* removing the page from the controls */
        if (m_activated && m_requirePasswordCheck != null) {
            // Mirrors setActive, removing the same ten action and five change listeners, but only
            // when m_activated is set and the controls exist.
            m_requirePasswordCheck.removeActionListener(this);
            m_noneRadio.removeActionListener(this);
            m_enhancedPWRadio.removeActionListener(this);
            m_eDirSynchronisationRadio.removeActionListener(this);
            m_expirationPeriodCheck.removeActionListener(this);
            m_graceLogonCheck.removeActionListener(this);
            m_requireUniqueCheck.removeActionListener(this);
            m_alphaMixCheck.removeActionListener(this);
            m_autoLockCheck.removeActionListener(this);
            m_autoLockCombo.removeActionListener(this);

            m_autoLockTimePanel.removeChangeListener(this);
            m_autoLockDelayPanel.removeChangeListener(this);
            m_expirationPeriodValue.removeChangeListener(this);
            m_graceLogonValue.removeChangeListener(this);
            m_minLengthValue.removeChangeListener(this);
        }

        // The base shutdown runs last, after this page has detached from its controls.
        super.shutdownSnapin();
    }

    /**
     * Organizes the layout of this policy page.
     */
    protected void doControlLayout() {
        // Vertical stack placed in the north of the BorderLayout, so the groups keep their
        // preferred height.
        JPanel topPanel = new JPanel(new NVerticalFlowLayout(true, 0));
        this.setLayout(new BorderLayout(5, 0));

        // ***************************************
        // Workstation password properties
        GroupBoxPanel passwordPanel = new GroupBoxPanel(security.getString("PASSWORD_TITLE"));

        m_requirePasswordCheck = new JCheckBox();
        Loc.setText(m_requirePasswordCheck, security.getString("ENFORCE_PASSWORD_LABEL"));
        passwordPanel.add(m_requirePasswordCheck);

        JPanel passwordOptionsPanel = new JPanel(new NVerticalFlowLayout(false, 5));

        // The group allows one selection among none, directory synchronisation and enhanced;
        // updateControls uses that selection to enable the enhanced options.
        m_passwordButtonGroup = new ButtonGroup();

        m_noneRadio = new JRadioButton();
        Loc.setText(m_noneRadio, security.getString("NO_PASSWORD_CONFIGURATION_LABEL"));

        m_eDirSynchronisationRadio = new JRadioButton();
        Loc.setText(m_eDirSynchronisationRadio, security.getString("EDIR_SYNCRONISATION_LABEL"));

        m_enhancedPWRadio = new JRadioButton();
        Loc.setText(m_enhancedPWRadio, security.getString("ENABLE_ENHANCED_PW_LABEL"));

        m_passwordButtonGroup.add(m_noneRadio);
        m_passwordButtonGroup.add(m_eDirSynchronisationRadio);
        m_passwordButtonGroup.add(m_enhancedPWRadio);

        // Enhanced options: minimum length, alpha mix, expiration, grace logon and unique
        // passwords, all gated on the enhanced radio.
        JPanel enhancedPWPanel = new JPanel(new NVerticalFlowLayout(false, 5));

        m_minLengthLabel = new JLabel();
        m_minLengthValue = new NumericTextField(2, true);
        // Minimum length is limited to 1 through 31; populateControls shows 4 when the stored
        // length is 0.
        m_minLengthValue.setLowerBound(1);
        m_minLengthValue.setUpperBound(31);
        Loc.setText(m_minLengthLabel, m_minLengthValue, security.getString("MIN_LENGTH_LABEL"));

        m_alphaMixCheck = new JCheckBox();
        Loc.setText(m_alphaMixCheck, security.getString("ALPHA_MIX_LABEL"));

        Box minBox = Box.createHorizontalBox();
        minBox.add(Box.createHorizontalStrut(5));
        minBox.add(m_minLengthLabel);
        minBox.add(Box.createHorizontalStrut(10));
        minBox.add(m_minLengthValue);

        enhancedPWPanel.add(minBox, "Left");
        enhancedPWPanel.add(createControlPanel(m_alphaMixCheck), "Left");

        m_expirationPeriodCheck = new JCheckBox();
        m_expirationPeriodValue = new NumericTextField(3, true);
        m_expirationPeriodSuffix = new JLabel(security.getString("EXPIRATION_PERIOD_LABEL2"));
        // Only a lower bound of 1 is set for the expiration field; a stored 0 means off and is
        // never shown as a value.
        m_expirationPeriodValue.setLowerBound(1);
        Loc.setText(m_expirationPeriodCheck, security.getString("EXPIRATION_PERIOD_LABEL"));
        enhancedPWPanel.add(createControlPanel(
            new JComponent[] { m_expirationPeriodCheck, m_expirationPeriodValue, m_expirationPeriodSuffix }), "Left");

        JPanel gracePanel = new JPanel(new NVerticalFlowLayout(true, 5));
        m_graceLogonCheck = new JCheckBox();
        m_graceLogonValue = new NumericTextField(2, true);
        m_graceLogonSuffix = new JLabel(security.getString("GRACE_LOGON_LABEL2"));
        // A single character limits the grace count to one digit; a stored -1 means grace logons
        // are off.
        m_graceLogonValue.setMaxChars(1);
        Loc.setText(m_graceLogonCheck, security.getString("GRACE_LOGON_LABEL"));
        m_requireUniqueCheck = new JCheckBox();
        Loc.setText(m_requireUniqueCheck, security.getString("REQUIRE_UNIQUE_LABEL"));

        gracePanel.add(createControlPanel(new JComponent[] { m_graceLogonCheck, m_graceLogonValue,
            m_graceLogonSuffix, m_requireUniqueCheck }), "Left");

        // Grace logon and unique-password controls sit a further 25 pixels in, under the
        // expiration row that enables them.
        enhancedPWPanel.add(indentPanel(gracePanel, 25), "Left");

        // ***************************************
        // Workstation auto lock
        GroupBoxPanel autoLockPanel = new GroupBoxPanel(security.getString("AUTO_LOCK_TITLE"));

        m_autoLockCheck = new JCheckBox();
        Loc.setText(m_autoLockCheck, security.getString("ENABLE_AUTO_LOCK_LABEL"));

        // Item IDs equal their array positions, so autoLockPanels can be indexed by the same
        // constants.
        m_autoLockItems = new ListItem[] { new ListItem(security.getString("AUTO_LOCK_NEVER"), AUTO_LOCK_NEVER_INDEX),
            new ListItem(security.getString("AUTO_LOCK_POWER_OFF"), AUTO_LOCK_POWER_OFF_INDEX),
            new ListItem(security.getString("AUTO_LOCK_PRESET_TIME"), AUTO_LOCK_PRESET_TIME_INDEX),
            new ListItem(security.getString("AUTO_LOCK_PRESET_DELAY"), AUTO_LOCK_PRESET_DELAY_INDEX) };

        m_autoLockCombo = new JComboBox(m_autoLockItems);
        // Uses a heavyweight popup window for the drop-down list.
        m_autoLockCombo.setLightWeightPopupEnabled(false);

        // Create an empty panel for each item and add
        // corresponding label and control to that panel.
        m_autoLockSettingsPanel = new JPanel(new CardLayout());
        JPanel[] autoLockPanels = new JPanel[m_autoLockItems.length];

        JPanel pan = new JPanel();
        autoLockPanels[AUTO_LOCK_NEVER_INDEX] = pan;
        m_autoLockNeverLabel = new JLabel(security.getString("AUTO_LOCK_NEVER_DESCR"));
        pan.add(m_autoLockNeverLabel);
        // Each card is registered under its item's display text, which showSettingsPanel passes to
        // CardLayout.show; two items with the same text would share one key.
        m_autoLockSettingsPanel.add(pan, m_autoLockItems[AUTO_LOCK_NEVER_INDEX].m_itemString);

        pan = new JPanel();
        autoLockPanels[AUTO_LOCK_POWER_OFF_INDEX] = pan;
        m_autoLockPowerOffLabel = new JLabel(security.getString("AUTO_LOCK_POWER_OFF_DESCR"));
        pan.add(m_autoLockPowerOffLabel);
        m_autoLockSettingsPanel.add(pan, m_autoLockItems[AUTO_LOCK_POWER_OFF_INDEX].m_itemString);

        pan = new JPanel();
        autoLockPanels[AUTO_LOCK_PRESET_TIME_INDEX] = pan;
        m_autoLockTimePanel = new TimePanel();
        m_autoLockTimeLabel = new JLabel();
        Loc.setText(m_autoLockTimeLabel, m_autoLockTimePanel, security.getString("AUTO_LOCK_PRESET_TIME_DESCR"));
        pan.add(m_autoLockTimeLabel);
        pan.add(m_autoLockTimePanel);
        m_autoLockSettingsPanel.add(pan, m_autoLockItems[AUTO_LOCK_PRESET_TIME_INDEX].m_itemString);

        pan = new JPanel();
        autoLockPanels[AUTO_LOCK_PRESET_DELAY_INDEX] = pan;
        m_autoLockDelayPanel = new TimeIntervalPanel();
        m_autoLockDelayLabel = new JLabel();
        Loc.setText(m_autoLockDelayLabel, m_autoLockDelayPanel, security.getString("AUTO_LOCK_PRESET_DELAY_DESCR"));
        pan.add(m_autoLockDelayLabel);
        pan.add(m_autoLockDelayPanel);
        m_autoLockSettingsPanel.add(pan, m_autoLockItems[AUTO_LOCK_PRESET_DELAY_INDEX].m_itemString);

        // Check and combo share one row; the card area below shows the description or editor for
        // the selected mode.
        autoLockPanel.add(createControlPanel(new JComponent[] { m_autoLockCheck, m_autoLockCombo }));
        autoLockPanel.add(m_autoLockSettingsPanel);

        // ***************************************
        // Finally assemble everything

        passwordOptionsPanel.add(m_noneRadio, "Left");
        passwordOptionsPanel.add(m_eDirSynchronisationRadio, "Left");
        passwordOptionsPanel.add(m_enhancedPWRadio, "Left");
        passwordOptionsPanel.add(indentPanel(enhancedPWPanel, 25), "Left");
        // The auto-lock group is nested inside the password options, so it is indented under the
        // require-password check that enables it.
        passwordOptionsPanel.add(autoLockPanel, "Left");
        passwordPanel.add(indentPanel(passwordOptionsPanel, 25), "Left");
        topPanel.add(passwordPanel, "Left");

        add(topPanel, BorderLayout.NORTH);

        m_firstControl = m_requirePasswordCheck;
    }

    /**
     * Returns panel to ourselves indented by the specified number of pixels.
     * 
     * @param panel The JPanel do be indented.
     * @param pixels The number of pixels to indent the panel with.
     */
    protected Container indentPanel(JPanel panel, int pixels) {
        // If the number of pixels is 0 we don't do anything.
        if (pixels == 0)
            return panel;

        // For a nonzero width the panel is placed after a fixed strut in a horizontal Box, and the
        // Box is returned, which is why the return type is Container rather than JPanel.
        Box outerBox = Box.createHorizontalBox();
        outerBox.add(Box.createHorizontalStrut(pixels));
        outerBox.add(panel);

        return outerBox;
    }

    /**
     * Returns a JPanel with the control aligned to left mode with a 5
     * pixels gap.
     * 
     * @param ctrl The JComponent to place in the panel.
     * @return The panel containing the control.
     */
    protected JPanel createControlPanel(JComponent ctrl) {
        // Single-control form of the array overload.
        return createControlPanel(new JComponent[] { ctrl });
    }

    /**
     * Returns a JPanel with all controls placed in the panel, aligned to left
     * mode with a 5 pixels gap between.
     * 
     * @param controls Array with all JComponents.
     */
    protected JPanel createControlPanel(JComponent[] controls) {
        // Left-aligned flow with a 5-pixel horizontal gap and no vertical gap; controls are added
        // in array order, and an empty array gives an empty panel.
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

        for (JComponent control : controls) {
            panel.add(control);
        }

        return panel;
    }

    /**
     * Writes policy data to the controls. This method does not fire
     * ActionEvents.
     */
    protected void populateControls() {
        /* Enforce workstation password */
        m_requirePasswordCheck.setSelected(m_securityData.getRequirePassword());

        // Radios are set only while the require-password check is enabled; otherwise they keep
        // whatever selection they already had.
        if (m_requirePasswordCheck.isEnabled()) {
            /* 
             * Checking current settings for radio buttons. 
             * To display enhanced password config buttons only is the requirePasswordCheck is enabled !
             */
            m_passwordButtonGroup.setSelected(m_eDirSynchronisationRadio.getModel(), m_securityData.isDirectorySynchronisation());
            m_passwordButtonGroup.setSelected(m_enhancedPWRadio.getModel(), m_securityData.getEnableEnhancedPasswords());
            /* none radio button will be activated, if all other radio buttons are deactivated */
            if (!m_passwordButtonGroup.isSelected(m_eDirSynchronisationRadio.getModel()) && (!m_passwordButtonGroup.isSelected(m_enhancedPWRadio.getModel()))) {
                m_passwordButtonGroup.setSelected(m_noneRadio.getModel(), true);
            } else {
            	m_passwordButtonGroup.setSelected(m_noneRadio.getModel(), false);
            }
        }

        /* Password expiration period */
        if (m_securityData.getPasswordExpirationPeriod() != 0) {
            m_expirationPeriodCheck.setSelected(true);
            m_expirationPeriodValue.setIntValue(m_securityData.getPasswordExpirationPeriod());
        } else {
            m_expirationPeriodCheck.setSelected(false);
            m_expirationPeriodValue.setIntValue(5);
        }

        /* Grace logon */
        if (m_securityData.getGraceLogonLimit() != -1) {
            m_graceLogonCheck.setSelected(true);
            m_graceLogonValue.setIntValue(m_securityData.getGraceLogonLimit());
        } else {
            m_graceLogonCheck.setSelected(false);
            m_graceLogonValue.setIntValue(3);
        }

        /* Require unique passwords */
        m_requireUniqueCheck.setSelected(m_securityData.getRequireUniquePasswords());

        /* Minimun password length & alpha-mix */
        if (m_securityData.getMinPasswordLength() != 0) {
            m_minLengthValue.setIntValue(m_securityData.getMinPasswordLength());
        } else {
            m_minLengthValue.setIntValue(4);
        }
        m_alphaMixCheck.setSelected(m_securityData.getRequireAlphaMix());

        /* Auto lock */
        m_autoLockCheck.setSelected(m_securityData.getEnableAutoLock());

        // Finds the combo position whose item ID equals the stored auto-lock type; an unknown type
        // such as 7 leaves selectedIndex at 0, the never item.
        int itemsSize = m_autoLockCombo.getItemCount();
        int selectedIndex = 0;
        for (int i = 0; i < itemsSize; i++) {
            ListItem item = (ListItem) m_autoLockCombo.getItemAt(i);
            if (item.m_itemID == m_securityData.getAutoLockType()) {
                selectedIndex = i;
                break;
            }
        }
        m_autoLockCombo.setSelectedIndex(selectedIndex);

        // The card is switched after the combo selection is set, since showSettingsPanel reads the
        // selected item.
        showSettingsPanel();
        m_autoLockTimePanel.setHour(m_securityData.getAutoLockHour());
        m_autoLockTimePanel.setMinute(m_securityData.getAutoLockMinute());
        // Convert delay units to interval panel flag
        int flag;
        // Delay units of 0 map to interval flag 0, and every other unit value maps to 1;
        // saveControls applies the reverse mapping.
        switch (m_securityData.getAutoLockDelayUnits()) {
        case 0:
            flag = 0;
            break;
        default:
            flag = 1;
        }
        m_autoLockDelayPanel.setInterval(m_securityData.getAutoLockDelay(), flag);

        // Enabled states are recomputed last, from the checks and radios just set.
        updateControls();
    }

    /**
     * Copies the values from the controls to the properties and attributes.
     */
    protected void saveControls() {
        /* Enforce workstation password */
        m_securityData.setRequirePassword(m_requirePasswordCheck.isSelected());

        // Each mode flag is stored true only when its radio is both enabled and selected, so with
        // require-password cleared (radios disabled) both flags are saved false.
        if ((m_noneRadio.isEnabled()) && (m_noneRadio.isSelected())) {
        	m_securityData.setEnableEnhancedPasswords(false);
        	m_securityData.setDirectorySynchronisation(false);        	
        }
        
        if ((m_enhancedPWRadio.isEnabled()) && (m_enhancedPWRadio.isSelected())) {
        	m_securityData.setEnableEnhancedPasswords(true);
        } else {
        	m_securityData.setEnableEnhancedPasswords(false);
        }
        
        if ((m_eDirSynchronisationRadio.isEnabled()) && (m_eDirSynchronisationRadio.isSelected())) {
        	m_securityData.setDirectorySynchronisation(true);        	
        } else {
        	m_securityData.setDirectorySynchronisation(false);
        }
        
        /* Password expiration period */
        if (m_expirationPeriodCheck.isEnabled() && m_expirationPeriodCheck.isSelected()) {
            // A disabled or cleared expiration check stores 0, the value populateControls reads as
            // off.
            m_securityData.setPasswordExpirationPeriod(m_expirationPeriodValue.getIntValue());
        } else {
            m_securityData.setPasswordExpirationPeriod(0);
        }

        /* Grace logon */
        if (m_graceLogonCheck.isEnabled() && m_graceLogonCheck.isSelected()) {
            m_securityData.setGraceLogonLimit(m_graceLogonValue.getIntValue());
        } else {
            // -1 is the off value that populateControls checks for.
            m_securityData.setGraceLogonLimit(-1);
        }

        /* Require unique passwords */
        if (m_requireUniqueCheck.isEnabled() && m_requireUniqueCheck.isSelected()) {
            m_securityData.setRequireUniquePasswords(true);
        } else {
            m_securityData.setRequireUniquePasswords(false);
        }

        /* Minimun password length & alpha-mix */
        if (m_minLengthValue.isEnabled()) {
            // When the field is disabled, the stored minimum length is left unchanged rather than
            // reset.
            m_securityData.setMinPasswordLength(m_minLengthValue.getIntValue());
        }
        if (m_alphaMixCheck.isEnabled() && m_alphaMixCheck.isSelected()) {
            m_securityData.setRequireAlphaMix(true);
        } else {
            m_securityData.setRequireAlphaMix(false);
        }

        /* Auto lock */
        if (m_autoLockCheck.isEnabled() && m_autoLockCheck.isSelected()) {
            m_securityData.setEnableAutoLock(true);
        } else {
            m_securityData.setEnableAutoLock(false);
        }
        // Type, time and delay are written whatever the enabled states are, so the last chosen
        // mode and values persist while auto-lock is off.
        ListItem item = (ListItem) m_autoLockCombo.getSelectedItem();
        m_securityData.setAutoLockType(item.m_itemID);
        m_securityData.setAutoLockTime(m_autoLockTimePanel.getHour(), m_autoLockTimePanel.getMinute());
        int units;
        // Interval units 0 stay 0 and any other value becomes 1, the inverse of the mapping in
        // populateControls.
        switch (m_autoLockDelayPanel.getIntervalUnits()) {
        case 0:
            units = 0;
            break;
        default:
            units = 1;
        }
        if (m_autoLockDelayPanel.getIntervalNum() == 0) {
            int minInterval = 1;
        }
        m_securityData.setAutoLockDelay(m_autoLockDelayPanel.getIntervalNum(), units);

    }

    /**
     * Updates the enabled state of each property based upon other property
     * values.
     */
    protected void updateControls() {
    	
        // All flags start false, so clearing require-password disables every dependent control,
        // including the auto-lock check.
        boolean enablePasswordRadios = false;
        boolean enableEnhancedPasswords = false;
        boolean enableExpirationPeriodValue = false;
        boolean enableGraceLogonValue = false;
        boolean enableMinLengthValue = false;
        boolean enableAutoLock = false;

        if (m_requirePasswordCheck.isSelected()) {
        	
            /* Enforce workstation password checked ... enable radio buttons*/
            enablePasswordRadios = true;

            if (m_noneRadio.isSelected() || m_eDirSynchronisationRadio.isSelected()) {
                /* no passwords configuration or eDir synchronisation -> neglect neighbor options */
            	enableEnhancedPasswords = false;
            	enableExpirationPeriodValue = false;
            	enableGraceLogonValue = false;
            }
            
            // Under the enhanced radio, the expiration value needs its check, and the grace value
            // needs both the expiration and grace checks; for example, expiration on with grace
            // off enables the grace check but not its count.
            if (m_enhancedPWRadio.isSelected()) {
            	/* Enhanced password radio button selected -> enable neighbor options */

            	enableEnhancedPasswords = true;

            	if (m_expirationPeriodCheck.isSelected()) {
                    enableExpirationPeriodValue = true;
                    if (m_graceLogonCheck.isSelected()) {
                        enableGraceLogonValue = true;
                    }
                }
                enableMinLengthValue = true;
            }

            // The auto-lock combo and editors depend only on require-password and the auto-lock
            // check, not on the password mode.
            if (m_autoLockCheck.isSelected()) {
                enableAutoLock = true;
            }
        }

        m_noneRadio.setEnabled(enablePasswordRadios);
        m_eDirSynchronisationRadio.setEnabled(enablePasswordRadios);
        m_enhancedPWRadio.setEnabled(enablePasswordRadios);
        // The expiration check, minimum-length label and alpha mix follow the enhanced mode, while
        // the grace check and unique-password check follow the expiration value's state.
        m_expirationPeriodCheck.setEnabled(enableEnhancedPasswords);
        m_expirationPeriodValue.setEnabled(enableExpirationPeriodValue);
        m_expirationPeriodSuffix.setEnabled(enableExpirationPeriodValue);
        m_graceLogonCheck.setEnabled(enableExpirationPeriodValue);
        m_graceLogonValue.setEnabled(enableGraceLogonValue);
        m_graceLogonSuffix.setEnabled(enableGraceLogonValue);
        m_requireUniqueCheck.setEnabled(enableExpirationPeriodValue);
        m_minLengthLabel.setEnabled(enableEnhancedPasswords);
        m_minLengthValue.setEnabled(enableMinLengthValue);
        m_alphaMixCheck.setEnabled(enableEnhancedPasswords);
        m_autoLockCheck.setEnabled(enablePasswordRadios);
        m_autoLockCombo.setEnabled(enableAutoLock);
        m_autoLockNeverLabel.setEnabled(enableAutoLock);
        m_autoLockPowerOffLabel.setEnabled(enableAutoLock);
        m_autoLockTimeLabel.setEnabled(enableAutoLock);
        m_autoLockTimePanel.setEnabled(enableAutoLock);
        m_autoLockDelayLabel.setEnabled(enableAutoLock);
        m_autoLockDelayPanel.setEnabled(enableAutoLock);
    }

    /**
     * Shows help for the security properties page.
     */
    public void showHelp() {
        shell.launchHelp("novellzfh", "psecurity", parentFrame);
    }

    /**
     * Invoked when the user clicks on a control.
     * 
     * @param evt The event object specifying which control the user clicked
     *        on.
     */
    public void actionPerformed(ActionEvent evt) {
        Object src = evt.getSource();

        // Clicks on checks and radios change which controls are enabled, so enabled states are
        // recomputed before the page is marked modified.
        if ((src == m_requirePasswordCheck) || (src == m_noneRadio) || (src == m_enhancedPWRadio) 
        		|| (src == m_eDirSynchronisationRadio) || (src == m_expirationPeriodCheck)
                || (src == m_graceLogonCheck) || (src == m_autoLockCheck) || (src == m_requireUniqueCheck)
                || (src == m_alphaMixCheck)) {
            updateControls();
            setModified(true);
        } else if (src == m_autoLockCombo) {
            // A combo change first switches the visible card, then refreshes enabled states for
            // all card contents.
            showSettingsPanel();
            updateControls();
            setModified(true);
        }
    }

    /**
     * Invoked when the state of a control changed. We consider this to be
     * called when the value of a control changed.
     * 
     * @param evt The event object specifying which control changed.
     */
    public void stateChanged(ChangeEvent evt) {
        Object src = evt.getSource();

        // Value edits do not affect any enabled state, so they only mark the page modified.
        if ((src == m_expirationPeriodValue) || (src == m_graceLogonValue) || (src == m_minLengthValue)) {
            setModified(true);
        } else if (src == m_autoLockTimePanel) {
            setModified(true);
        } else if (src == m_autoLockDelayPanel) {
            setModified(true);
        }
    }

    /**
     * Shows the correct settings panel in card layout container based upon the
     * item selected in the combo box.
     */
    private void showSettingsPanel() {
        // Shows the card whose name is the selected item's display text, the same key used when
        // the cards were added.
        CardLayout layout = (CardLayout) m_autoLockSettingsPanel.getLayout();
        layout.show(m_autoLockSettingsPanel, ((ListItem) m_autoLockCombo.getSelectedItem()).m_itemString);
    }
}
