/*
 * Edits two self-destruct limits of a handheld policy, a bad-password count and a timeout, each
 * switched on by its own checkbox next to a numeric field and a suffix label. Values are kept in
 * an HHSelfDestructData built from the page's NSObject and shared with the base page as
 * m_policyData. populateControls turns a stored -1 into an unchecked box with a default number,
 * and saveControls turns an unchecked or disabled box back into -1. Clicks and field edits only
 * mark the page modified and refresh the enabled states; the container receives values in
 * saveControls. The flags come from the caller, unlike the fixed values that the other pages pass.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.ui.NumericTextField;
import com.novell.application.zfh.util.HHSelfDestructData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * This class handles the Self Destruct section of the policy editor.
 */
public class HHSelfDestructPage extends AbstractPolicyPage {

    private HHSelfDestructData m_selfDestructData;
    protected NWrapLabel m_selfDestructText;
    protected JCheckBox m_badPasswordCheck;
    protected NumericTextField m_badPasswordField;
    protected JLabel m_badPasswordSuffix;

    protected JCheckBox m_timeoutCheck;
    protected NumericTextField m_timeoutField;
    protected JLabel m_timeoutSuffix;

    private GroupBoxPanel m_selfDestructPanel;
    private GroupBoxPanel m_badPasswordPanel;
    private GroupBoxPanel m_timeoutPanel;

    /**
     * Constructor for this class.
     *
     * @param info the <code>InitSnapinInfo</code> object
     * @param parent the parent <code>Snapin</code> page
     * @param nsObject the Object corresponding to the tab
     * @param flags for the abstract policy page to do it's job
     * @see com.novell.application.zfh.admin.snapins.hhpolicies.shared
     *      .AbstractPolicyPage
     */
    public HHSelfDestructPage(InitSnapinInfo info, AdminPageSnapin parent, NSObject nsObject, long flags) {
        // The container is built after super so that it reads the object held in nsObj, and
        // m_policyData then refers to that same container.
        super(info, parent, nsObject, flags);
        m_selfDestructData = new HHSelfDestructData(nsObj);
        m_policyData = m_selfDestructData;
    }

    /**
     * Add listeners to signal when information on the page is changed.
     */
    public void setActive(boolean now) {
        super.setActive(now);

        // Checkboxes report through actionPerformed and numeric fields through stateChanged, so
        // this page serves as both kinds of listener.
        if (now && m_badPasswordCheck != null) {
            m_badPasswordCheck.addActionListener(this);
            m_badPasswordField.addChangeListener(this);
            m_timeoutCheck.addActionListener(this);
            m_timeoutField.addChangeListener(this);
        }
    }

    /**
     * Remove listeners when this snapin is shutdown.
     */
    public void shutdownSnapin() {
        // Removal mirrors setActive and happens only when the page was activated and its controls
        // exist.
        if (m_activated && m_badPasswordCheck != null) {
            m_badPasswordCheck.removeActionListener(this);
            m_badPasswordField.removeChangeListener(this);
            m_timeoutCheck.removeActionListener(this);
            m_timeoutField.removeChangeListener(this);
        }

        super.shutdownSnapin();
    }

    /**
     * Override the layout method to arrange controls.
     */
    protected void doControlLayout() {
        JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 0));
        setLayout(new BorderLayout(0, 5));

        m_selfDestructPanel = new GroupBoxPanel(security.getString("SELF_DESTRUCT_TITLE"));

        m_selfDestructText = new NWrapLabel("");

        m_badPasswordPanel = new GroupBoxPanel(security.getString("BAD_PASSWORD_TITLE"));
        m_badPasswordCheck = new JCheckBox();
        Loc.setText(m_badPasswordCheck, security.getString("BAD_PASSWORD_LABEL"));
        m_badPasswordField = new NumericTextField(2, true);
        m_badPasswordField.setMaxChars(2);
        // Together with the two-character limit, this lower bound sets the range the bad-password
        // count field accepts.
        m_badPasswordField.setLowerBound(2);
        m_badPasswordSuffix = new JLabel(security.getString("BAD_PASSWORD_LABEL2"));
        m_badPasswordPanel.add(createControlPanel(new JComponent[] {m_badPasswordCheck, m_badPasswordField, m_badPasswordSuffix}), "Left");

        m_timeoutPanel = new GroupBoxPanel(security.getString("TIMEOUT_TITLE"));
        m_timeoutCheck = new JCheckBox();
        Loc.setText(m_timeoutCheck, security.getString("TIMEOUT_LABEL"));
        m_timeoutField = new NumericTextField(3, true);
        m_timeoutField.setMaxChars(3);
        // The timeout field takes up to three characters, with a lower bound of 1.
        m_timeoutField.setLowerBound(1);
        m_timeoutSuffix = new JLabel(security.getString("TIMEOUT_LABEL2"));
        m_timeoutPanel.add(createControlPanel(new JComponent[] {m_timeoutCheck, m_timeoutField, m_timeoutSuffix}), "Left");

        m_selfDestructPanel.add(m_selfDestructText, "Left");
        m_selfDestructPanel.add(m_badPasswordPanel, "Left");
        m_selfDestructPanel.add(m_timeoutPanel, "Left");

        mainPanel.add(m_selfDestructPanel, "Left");
        add(mainPanel, "North");

        m_firstControl = m_badPasswordCheck;

        // Without write rights, both checkboxes and fields start disabled.
        m_badPasswordCheck.setEnabled(hasWriteRights());
        m_badPasswordField.setEnabled(hasWriteRights());
        m_timeoutCheck.setEnabled(hasWriteRights());
        m_timeoutField.setEnabled(hasWriteRights());
    }

    /**
     * Convenience overload that wraps a single component into the one-row panel below.
     */
    protected JPanel createControlPanel(JComponent comp) {
        return createControlPanel(new JComponent[] {comp});
    }

    protected JPanel createControlPanel(JComponent[] comps) {
        // Components are laid out left to right in the given order (checkbox, field, suffix), with
        // a 5-pixel horizontal gap and no vertical gap.
        JPanel controlPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

        for (int i = 0; i < comps.length; i++) {
            JComponent comp = comps[i];
            controlPanel.add(comp);
        }

        return controlPanel;
    }

    /**
     * Populate controls with data retrieved from the server.
     */
    protected void populateControls() {
        // Example: a stored limit of 8 checks the box and shows 8; a stored -1 unchecks it and
        // shows 5 as the starting number.
        if (m_selfDestructData.getBadPasswordLimit() != -1) {
            m_badPasswordCheck.setSelected(true);
            m_badPasswordField.setIntValue(m_selfDestructData.getBadPasswordLimit());
        } else {
            m_badPasswordCheck.setSelected(false);
            m_badPasswordField.setIntValue(5);
        }

        // As above, -1 means no timeout limit, and 4 is the number shown while the box is
        // unchecked.
        if (m_selfDestructData.getTimeoutLimit() != -1) {
            m_timeoutCheck.setSelected(true);
            m_timeoutField.setIntValue(m_selfDestructData.getTimeoutLimit());
        } else {
            m_timeoutCheck.setSelected(false);
            m_timeoutField.setIntValue(4);
        }

        // setSelected fires no ActionEvent, so this explicit call is what makes each field's
        // enabled state match the loaded checkbox.
        updateControls();
    }

    /**
     * Update the data container based on input received from controls.
     */
    protected void saveControls() {
        // A limit is stored only when its checkbox is both enabled and checked; otherwise -1 is
        // written, the same value populateControls reads as no limit.
        if (m_badPasswordCheck.isEnabled() && m_badPasswordCheck.isSelected()) {
            m_selfDestructData.setBadPasswordLimit(m_badPasswordField.getIntValue());
        } else {
            m_selfDestructData.setBadPasswordLimit(-1);
        }

        if (m_timeoutCheck.isEnabled() && m_timeoutCheck.isSelected()) {
            m_selfDestructData.setTimeoutLimit(m_timeoutField.getIntValue());
        } else {
            m_selfDestructData.setTimeoutLimit(-1);
        }
    }

    /**
     * Enable/disable controls based on their current status.
     */
    protected void updateControls() {
        // Example: with bad-password checked and timeout unchecked, the count field and its suffix
        // are enabled while the timeout field and its suffix are disabled; the field values
        // themselves are not changed.
        boolean checked = false;

        checked = m_badPasswordCheck.isSelected();
        m_badPasswordField.setEnabled(checked);
        m_badPasswordSuffix.setEnabled(checked);

        checked = m_timeoutCheck.isSelected();
        m_timeoutField.setEnabled(checked);
        m_timeoutSuffix.setEnabled(checked);
    }

    /**
     * Invoke the help files for this section of Policy Editor.
     */
    public void showHelp() {
        shell.launchHelp("novellzfh", "selfdestruct", parentFrame);
    }

    /**
     * Override of actionPerformed method.
     * Called when the user interacts with
     * controls on the page to update the data container.
     *
     * @param actionEvent the object created by the user's interaction
     */
    public void actionPerformed(ActionEvent actionEvent) {
        Object obj = actionEvent.getSource();

        // Re-running updateControls on a checkbox click lets the paired field follow the new
        // checked state at once.
        if ((obj == m_badPasswordCheck) || (obj == m_timeoutCheck)) {
            updateControls();
            setModified(true);
        }
    }

    public void stateChanged(ChangeEvent e) {
        Object obj = e.getSource();

        // Field edits only flag the page as modified; the numbers are read from the fields later,
        // in saveControls.
        if ((obj == m_badPasswordField) || (obj == m_timeoutField)) {
            setModified(true);
        }
    }
}
