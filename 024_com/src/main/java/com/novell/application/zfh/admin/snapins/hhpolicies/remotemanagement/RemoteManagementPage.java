/*
 * Builds the remote management policy page: one checkbox that allows remote control, plus ask-user
 * and ignore-password checkboxes in group boxes beneath it. The constructor wraps the page's
 * NSObject in a RemoteManagementData container and shares that same object with the base page as
 * m_policyData. doControlLayout creates the boxes, populateControls copies the stored values into
 * them, and setActive(true) makes this page their action listener. Each click writes that box's
 * new state straight into the container and marks the page modified, so values reach the container
 * as they change rather than through saveControls.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.remotemanagement;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.util.RemoteManagementData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Handles the remote management configuration controls
 */
public final class RemoteManagementPage extends AbstractPolicyPage {

    // Data conatiner
    private RemoteManagementData m_remoteManagementData;
    private JCheckBox m_allowBox;
    private JCheckBox m_askBox;
    private JCheckBox m_noPasswordBox;

    JPanel mainPanel;

    public RemoteManagementPage(InitSnapinInfo info, AdminPageSnapin parent, NSObject nsObject) {
        super(info, parent, nsObject, 4096L);

        // Assigning the same container to m_policyData means edits made through
        // m_remoteManagementData are the ones the base page holds.
        m_remoteManagementData = new RemoteManagementData(nsObj);        
        m_policyData = m_remoteManagementData;
    }

    public void setActive(boolean now) {
        super.setActive(now);

        // A non-null m_allowBox shows that doControlLayout has run, and it creates all three boxes
        // together, so checking one box is enough before adding listeners.
        if (now && m_allowBox != null) {
            m_allowBox.addActionListener(this);
            m_askBox.addActionListener(this);            
            m_noPasswordBox.addActionListener(this);
        }
    }

    public void shutdownSnapin() {
        // Listeners are removed only when the page was activated and its controls exist, matching
        // setActive, and this happens before the base shutdown runs.
        if (m_activated && m_allowBox != null) {
            m_allowBox.removeActionListener(this);
            m_askBox.removeActionListener(this);                        
            m_noPasswordBox.removeActionListener(this);
        }

        super.shutdownSnapin();
    }

    protected void doControlLayout() {
        setLayout(new BorderLayout(5, 5));

        mainPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        // Allow remote control of the device
        m_allowBox = new JCheckBox();
        Loc.setText(m_allowBox, RemoteManagement.getString(RemoteManagement.ALLOW_USER_NAME));        
        // VK_A matches the letter marked with & in the bundle text for this label; the other two
        // mnemonics follow the same pattern (U and I).
        m_allowBox.setMnemonic(KeyEvent.VK_A);                

        // Action Settings
        GroupBoxPanel actionPanel = new GroupBoxPanel(RemoteManagement.getString(RemoteManagement.ACTION_SETTING_NAME));
        // Ask before access 
        m_askBox = new JCheckBox();
        Loc.setText(m_askBox, RemoteManagement.getString(RemoteManagement.ASK_USER_NAME));   
        m_askBox.setMnemonic(KeyEvent.VK_U);                        
        // A one-cell GridLayout stretches the checkbox to fill the width that the group box gives
        // it.
        JPanel tmpPanel0 = new JPanel(new GridLayout(1, 1, 0, 0));
        tmpPanel0.add(m_askBox);
        actionPanel.add(tmpPanel0);

        // Password Settings
        GroupBoxPanel passwordPanel = new GroupBoxPanel(RemoteManagement.getString(RemoteManagement.PASSWORD_SETTING_NAME));        
        m_noPasswordBox = new JCheckBox();
        Loc.setText(m_noPasswordBox, RemoteManagement.getString(RemoteManagement.NO_PASSWORD_NAME));        
        m_noPasswordBox.setMnemonic(KeyEvent.VK_I);                        
        JPanel tmpPanel1 = new JPanel(new GridLayout(1, 1, 0, 0));
        tmpPanel1.add(m_noPasswordBox);
        passwordPanel.add(tmpPanel1);

        // Add to main panel
        mainPanel.add(m_allowBox, "Left");      
        mainPanel.add(actionPanel, "Left");    
        mainPanel.add(passwordPanel, "Left");
                
        // BorderLayout North keeps the stacked panels at the top of the page at their preferred
        // height.
        add(mainPanel, "North");
        
        m_firstControl = m_allowBox;
    }    
    
    protected void populateControls() {
        // setSelected does not fire ActionEvents, so loading stored values neither writes back to
        // the container nor marks the page modified; updateControls then brings the enabled states
        // in line with the loaded allow value.
        m_askBox.setSelected(m_remoteManagementData.getAskUserValue());                
        m_allowBox.setSelected(m_remoteManagementData.getAllowUserValue());
        m_noPasswordBox.setSelected(m_remoteManagementData.getNoPassword());
        updateControls();
    }

    protected void saveControls() {                             
    }

    protected void updateControls() {
        // Enable the remaining controls if remote control is allowed
        boolean nChecked = m_allowBox.isSelected();
        m_askBox.setEnabled(nChecked);        
        m_noPasswordBox.setEnabled(nChecked);
    }

    public void showHelp() {
        shell.launchHelp("novellzfh", "wince_remotemgmt", parentFrame);
    }

    public void actionPerformed(ActionEvent actionEvent) {
        Object obj = actionEvent.getSource();

        // Handlers are chosen by comparing the event source's identity with each checkbox.
        if (obj == m_allowBox) {
            allowBoxPressed();
            setModified(true);
        }
        else if (obj == m_askBox) {
            askBoxPressed();
            setModified(true);
        }                
        else if (obj == m_noPasswordBox) {
            noPasswordPressed();
            setModified(true);
        } 
    }    
    
    private void allowBoxPressed() {
        // The container is updated before updateControls, and the dependent boxes are re-enabled
        // or disabled right away.
        m_remoteManagementData.setAllowUserValue(m_allowBox.isSelected());
        updateControls();
    }
    
    private void askBoxPressed() {
        m_remoteManagementData.setAskUserValue(m_askBox.isSelected());        
    }
    
    private void noPasswordPressed() {        
        m_remoteManagementData.setNoPassword(m_noPasswordBox.isSelected());         
    }
}
