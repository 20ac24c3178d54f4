// Stand-in for the console host's com.novell.application.console.snapin.AbstractPageSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * A page that is its own panel. initSnapin hands over to initAbstractSnapin; the page can always
 * save and be left, and has no help.
 */
public abstract class AbstractPageSnapin extends JPanel implements PageSnapin
{
    public abstract boolean initAbstractSnapin(InitSnapinInfo info);

    public boolean initSnapin(InitSnapinInfo info)
    {
        return initAbstractSnapin(info);
    }

    public void shutdownSnapin()
    {
    }

    public Component getPage()
    {
        return this;
    }

    public boolean canSave()
    {
        return true;
    }

    public boolean killActive()
    {
        return true;
    }

    public void setActive(boolean active)
    {
    }

    public boolean hasHelp()
    {
        return false;
    }

    public void showHelp()
    {
    }
}
