/*
 * Edits one AlarmDisp through five tabbed data panels: SMTP, application launch, SNMP trap
 * forwarding, alarm forwarding and other options. The constructor builds one DispBaseDataPanel
 * from cpKeys and hands it, with the AlarmDisp, to each data panel. No tab appears until
 * createComponents is called. update has the panels write back in tab order.
 */
package com.novell.managewise.am.ui.disp;

import com.novell.managewise.am.base.AlarmDisp;

import java.awt.Color;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class DispositionTabbedPanel extends JTabbedPane
{
    LaunchAppDataPanel LaunchAppCfg;
    SMTPDataPanel smtpCfg;
    SNMPTrapForwardingDataPanel trapForwardingCfg;
    AlarmForwardingDataPanel alarmForwardingCfg;
	MiscOptionsDataPanel otherCfg;
    JFrame parent;
    AlarmDisp alarmDisp;

    DispBaseDataPanel basePanel;

    private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";

    public DispositionTabbedPanel(JFrame parent, AlarmDisp alarmDisp, Vector cpKeys, Vector stringTokens,
            									boolean win)
    {
        super();
        this.alarmDisp = alarmDisp;
        // The base panel is built and its UI created before any data panel receives it.
        basePanel = new DispBaseDataPanel(cpKeys);
        basePanel.createBaseUIComponents();
        basePanel.setBackground(Color.lightGray);
        LaunchAppCfg = new LaunchAppDataPanel(alarmDisp, basePanel, cpKeys);
        smtpCfg = new SMTPDataPanel(alarmDisp, basePanel, cpKeys);
        trapForwardingCfg = new SNMPTrapForwardingDataPanel(alarmDisp, basePanel, cpKeys);
		alarmForwardingCfg = new AlarmForwardingDataPanel(parent, alarmDisp, basePanel, cpKeys, stringTokens);
		otherCfg = new MiscOptionsDataPanel(alarmDisp,basePanel, win);
        this.parent = parent;
        setDoubleBuffered(true);
    }

    private String  getResourceString(String key)
    {
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(key);
    }

    /**
     * Tab titles come from the same resource keys the edit dialog matches when it chooses a help
     * topic, so the two must stay in step.
     */
    public void createComponents()
    {
        addTab(getResourceString("SMTPTabTitle"),smtpCfg);
        addTab(getResourceString("LauncherTabTitle"),LaunchAppCfg);
        addTab(getResourceString("TrapForwardTabTitle"),trapForwardingCfg);
        addTab(getResourceString("AlarmForwardTabTitle"),alarmForwardingCfg);		
        addTab(getResourceString("OtherTabTitle"),otherCfg);
    }

    public boolean update()
    {
        boolean result = true;
        // The && chain stops at the first panel that returns false, and the later panels' update
        // is never called. For example, if the launch tab rejects its input, trap forwarding,
        // alarm forwarding and other options are skipped.
        result =     smtpCfg.update(alarmDisp) &&
                LaunchAppCfg.update(alarmDisp) &&
                trapForwardingCfg.update(alarmDisp) &&
                alarmForwardingCfg.update(alarmDisp) &&
				otherCfg.update(alarmDisp);
        return result;
    }
}
