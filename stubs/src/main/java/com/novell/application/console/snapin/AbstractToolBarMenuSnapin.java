// Stand-in for the console host's com.novell.application.console.snapin.AbstractToolBarMenuSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;

/**
 * One command shown both as a menu item and as a toolbar button; either runs execute, and
 * setEnabled enables or disables both. initSnapin keeps the shell and hands over to
 * initAbstractSnapin; shutdownSnapin hands over to shutdownAbstractSnapin.
 */
public abstract class AbstractToolBarMenuSnapin implements ToolBarSnapin, MenuSnapin
{
    protected Shell shell;

    private boolean enabled = true;
    private Vector components = new Vector();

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
        shell = info.getShell();
        return initAbstractSnapin(info);
    }

    public void shutdownSnapin()
    {
        shutdownAbstractSnapin();
    }

    /** Enables or disables the menu item and the toolbar button. */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        for (int i = 0; i < components.size(); i++)
        {
            ((Component)components.elementAt(i)).setEnabled(enabled);
        }
    }

    private Component command(Component component)
    {
        component.setEnabled(enabled);
        components.addElement(component);
        return component;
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
        JMenuItem item = new JMenuItem(getIcon());
        com.novell.utility.localization.Loc.setText(item, getMenuName());
        item.addActionListener(runner());
        return new JMenuItem[] { (JMenuItem)command(item) };
    }

    public Component getToolBarItem()
    {
        JButton button = getIcon() != null ? new JButton(getIcon()) : new JButton(com.novell.utility.localization.Loc.removeHotChar(getMenuName()));
        button.setToolTipText(getToolTip());
        button.addActionListener(runner());
        return command(button);
    }
}
