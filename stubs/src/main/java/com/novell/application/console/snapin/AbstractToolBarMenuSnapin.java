// Stand-in for the console host's com.novell.application.console.snapin.AbstractToolBarMenuSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;

/**
 * One command shown both as a menu item and as a toolbar button; either runs execute.
 * initSnapin and shutdownSnapin hand over to initAbstractSnapin and shutdownAbstractSnapin.
 */
public abstract class AbstractToolBarMenuSnapin implements ToolBarSnapin, MenuSnapin
{
    public boolean initAbstractSnapin(InitSnapinInfo info)
    {
        return true;
    }

    public void shutdownAbstractSnapin()
    {
    }

    public abstract void execute();

    public abstract Icon getIcon();

    public abstract String getMenuName();

    public abstract String getToolTip();

    public boolean initSnapin(InitSnapinInfo info)
    {
        return initAbstractSnapin(info);
    }

    public void shutdownSnapin()
    {
        shutdownAbstractSnapin();
    }

    private ActionListener runner()
    {
        return new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                execute();
            }
        };
    }

    public JMenuItem[] getMenuItems()
    {
        JMenuItem item = new JMenuItem(getMenuName(), getIcon());
        item.addActionListener(runner());
        return new JMenuItem[] { item };
    }

    public Component getToolBarItem()
    {
        JButton button = getIcon() != null ? new JButton(getIcon()) : new JButton(getMenuName());
        button.setToolTipText(getToolTip());
        button.addActionListener(runner());
        return button;
    }
}
