/*
 * Shows an AlarmDispositionPagePanel for one domain and domain agent host in a top-level window.
 * The constructor only stores those two strings and sets a localized title. createComponents must
 * be called afterwards to build the panel, size the window and show it. The frame passes itself to
 * the panel as its change listener but ignores every notification, and closing the window ends the
 * whole process.
 */
package com.novell.managewise.am.ui.disp;

import com.novell.application.console.snapin.Shell;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

public class AlarmDispFrame extends JFrame implements NotifyChange {
    AlarmDispositionPagePanel apanel;
    String domainName, domainAgentHost;
    private JFrame frame;
    private Shell shell;

    private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";

    /**
     * Closing the window calls System.exit, so the JVM stops before the superclass handles the
     * close event.
     */
    public void processEvent(AWTEvent event) {
        if (event.getID() == WindowEvent.WINDOW_CLOSING) {
            System.exit(0);
        }
        super.processEvent(event);
    }

    public AlarmDispFrame(String domainName, String domainAgentHost) {
        super(ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("FrameTitle"));
        this.domainName = domainName;
        this.domainAgentHost = domainAgentHost;
    }

    /**
     * Change notifications from the page panel are accepted and dropped.
     */
    public void updated(boolean modified) {}

    private String getResourceString(String key) {
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(key);
    }

    public void createComponents() {
        getContentPane().setLayout(new BorderLayout());
        Vector info = new Vector();
        shell = shell;
        frame = shell.getShellFrame();
        apanel = new AlarmDispositionPagePanel(shell, domainName, domainAgentHost, this, info);
        setSize(400, 200);
        getContentPane().add(apanel, BorderLayout.CENTER);
        // The content area ends up at 689 by 550 plus the frame insets on each axis, which
        // replaces the earlier 400 by 200 size.
        setSize(getInsets().left + getInsets().right + 689, getInsets().top + getInsets().bottom + 550);
        setVisible(true);
    }
}
