package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.util.BlackBerrySecurityData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * This class handles the Security section of the policy editor.
 */
public final class BlackBerrySecurityPage extends AbstractPolicyPage {

    private final static int MINUTES_PER_HOUR = 60;

    // Data conatiner
    private BlackBerrySecurityData m_securityData;

    // Global
    private GroupBoxPanel m_passwordPanel;

    // Controls
    private JCheckBox m_requirePasswordCheck;

    /**
     * Constructor for this class.
     *
     * @param info the <code>InitSnapinInfo</code> object
     * @param parent the parent <code>Snapin</code> page
     * @param nsObject the Object corresponding to the tab
     * @see com.novell.application.zfh.admin.snapins.hhpolicies.shared
     *      .AbstractPolicyPage
     */
    public BlackBerrySecurityPage(InitSnapinInfo info, AdminPageSnapin parent, NSObject nsObject) {
        super(info, parent, nsObject, 16384L);
        m_securityData = new BlackBerrySecurityData(nsObj);
        // The base page reads and saves through m_policyData, so it must refer to m_securityData.
        m_policyData = m_securityData;
    }

    /**
     * Add listeners to signal when information on the page is changed.
     */
    public void setActive(boolean now) {
        super.setActive(now);

        // The only listener is added on activation and removed in shutdownSnapin only when
        // m_activated is set.
        if (now && m_requirePasswordCheck != null) {
            m_requirePasswordCheck.addActionListener(this);
        }
    }

    /**
     * Remove listeners when this snapin is shutdown.
     */
    public void shutdownSnapin() {
        if (m_activated && m_requirePasswordCheck != null) {
            m_requirePasswordCheck.removeActionListener(this);
        }

        super.shutdownSnapin();
    }

    /**
     * Override the layout method to arrange controls.
     */
    protected void doControlLayout() {
        JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        setLayout(new BorderLayout(5, 5));

        // Controls for specifying the password information
        m_passwordPanel = new GroupBoxPanel(security.getString("PASSWORD_TITLE"));

        // Required Password
        m_requirePasswordCheck = new JCheckBox();
        Loc.setText(m_requirePasswordCheck, security.getString("ENFORCE_PASSWORD_LABEL"));
        m_passwordPanel.add(m_requirePasswordCheck);

        mainPanel.add(m_passwordPanel, "Left");
        add(mainPanel, "North");

        m_firstControl = m_requirePasswordCheck;

        // Disable if snapin is read only
        m_requirePasswordCheck.setEnabled(hasWriteRights());
    }

    /**
     * Populate controls with data retrieved from the server.
     */
    protected void populateControls() {
        // The box is set before updateControls so that it sees the loaded value.
        m_requirePasswordCheck.setSelected(m_securityData.getRequirePassword());
        updateControls();
    }

    /**
     * Update the data container based on input received from controls.
     */
    protected void saveControls() {
        // The box value reaches the data container only here, and only with write rights.
        // Otherwise the loaded value is kept.
        if (hasWriteRights()) {
            m_securityData.setRequirePassword(m_requirePasswordCheck.isSelected());
        }
    }

    /**
     * Enable/disable controls based on their current status.
     */
    protected void updateControls() {
        boolean badPasswords = false;
        boolean timeout = false;

        if (m_requirePasswordCheck.isSelected()) {
            timeout = true;
        }
    }

    /**
     * Invoke the help files for this section of Policy Editor.
     */
    public void showHelp() {
        shell.launchHelp("novellzfh", "bbsecurity", parentFrame);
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

        // A click only refreshes and marks the page modified. The container is updated later, in
        // saveControls.
        if (obj == m_requirePasswordCheck) {
            updateControls();
            setModified(true);
        }
    }
}
