/*
 * Opens a topic of the "novell_zfsatlasmgmt.hs" help set through the shell, keyed by a help map ID
 * string and parented to a window. As an ActionListener, each button click calls the instance
 * launchHelp. The two-argument constructor and the two-argument static overload parent the help on
 * the shell frame. The static overloads launch help without keeping an instance.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.Shell;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Helper class to launch help.
 */

public class AtlasSnHelp implements ActionListener {
    String helpMapIDStr;
    Shell  m_shell;
    Window m_parentWindow;

    AtlasSnHelp(Shell i_shell, String i_helpMapIDStr)
    {
        m_shell = i_shell;
        helpMapIDStr = i_helpMapIDStr;
        // The frame is read once here and reused for every later click.
        m_parentWindow = m_shell.getShellFrame();
    }

    AtlasSnHelp(Shell i_shell, String i_helpMapIDStr, Window i_parentWindow)
    {
        m_shell = i_shell;
        helpMapIDStr = i_helpMapIDStr;
        m_parentWindow = i_parentWindow;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Each event triggers a new launch with the same map ID and parent window.
        launchHelp();
    }

    protected void launchHelp()
    {
        m_shell.launchHelp("novell_zfsatlasmgmt.hs", helpMapIDStr,
                           m_parentWindow);
    }

    protected static void launchHelp(Shell i_shell, String i_helpMapIDStr)
    {
        i_shell.launchHelp("novell_zfsatlasmgmt.hs", i_helpMapIDStr,
                         i_shell.getShellFrame());
    }

    protected static void launchHelp(Shell i_shell, String i_helpMapIDStr,
                                     Window i_parentWindow)
    {
        i_shell.launchHelp("novell_zfsatlasmgmt.hs", i_helpMapIDStr,
                           i_parentWindow);
    }
}
