package com.novell.utility.table;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.StatusBarSnapin;

import java.awt.Component;
import java.awt.FlowLayout;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;

/**
 * The status bar item of the tabular views: the number of rows the table shows, kept up as the
 * table's model changes (the view tells it as one of its external listeners), followed by the
 * view's own status bar items (getAdditionalStatusBarItems).
 */
public class TabularViewStatusBarSnapin implements StatusBarSnapin, TabularViewListener
{
    protected Shell shell;
    protected AbstractMWTabularView m_view;
    protected JLabel m_count = new JLabel();

    public String getSnapinName()
    {
        return getClass().getName();
    }

    public String getSnapinDescription()
    {
        return getClass().getName();
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        if (shell.getCurrentViewSnapin() instanceof AbstractMWTabularView)
        {
            m_view = (AbstractMWTabularView)shell.getCurrentViewSnapin();
        }
        return true;
    }

    public void shutdownSnapin()
    {
    }

    /**
     * The count and the view's items; this item takes the place of the view's earlier status bar
     * item among its external listeners.
     */
    public Component getStatusBarItem()
    {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        panel.add(m_count);
        if (m_view != null)
        {
            if (m_view.m_ExternalTableModelListeners != null)
            {
                for (int i = m_view.m_ExternalTableModelListeners.size() - 1; i >= 0; i--)
                {
                    if (m_view.m_ExternalTableModelListeners.elementAt(i) instanceof TabularViewStatusBarSnapin)
                    {
                        m_view.m_ExternalTableModelListeners.removeElementAt(i);
                    }
                }
                m_view.m_ExternalTableModelListeners.addElement(this);
                m_view.addExternalListeners();
            }
            Component additional = m_view.getAdditionalStatusBarItems();
            if (additional != null)
            {
                panel.add(additional);
            }
        }
        tableChanged(null);
        return panel;
    }

    /** Shows the number of rows of the view's table; the event may be null. */
    public void tableChanged(TableModelEvent event)
    {
        int rows = m_view == null || m_view.getMWTable() == null ? 0 : m_view.getMWTable().getRowCount();
        m_count.setText(MessageFormat.format(AbstractMWTabularView.m_TabularViewBundle.getString("Objects"),
            new Object[] { new Integer(rows) }));
    }
}
