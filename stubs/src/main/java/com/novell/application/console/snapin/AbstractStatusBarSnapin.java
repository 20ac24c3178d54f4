// Stand-in for the console host's com.novell.application.console.snapin.AbstractStatusBarSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;

import javax.swing.JLabel;

/** A status bar item that shows the text getStatusBarText gives. */
public abstract class AbstractStatusBarSnapin implements StatusBarSnapin
{
    public abstract String getStatusBarText();

    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public Component getStatusBarItem()
    {
        return new JLabel(getStatusBarText());
    }
}
