package com.novell.managewise.nodemanagement.views.trend;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * The tool bar's duration list of the trend views: Real Time, 1 Hour, 1 Day, 1 Week, 1 Month,
 * 1 Year; the TrendViewBundle gives the seconds of each by its index. The trend view shown then
 * reads the samples of that period.
 */
public class DurationMenuToolbarSnapin extends TrendMenuToolbarSnapin
{
    static final String[] DURATIONS = {"Real Time", "1 Hour", "1 Day", "1 Week", "1 Month", "1 Year"};

    private JComboBox m_combo;

    protected String getKey()
    {
        return "Duration";
    }

    public String getMenuName()
    {
        return m_viewBundle.getString(getKey());
    }

    public Component getToolBarItem()
    {
        String[] names = new String[DURATIONS.length];
        for (int i = 0; i < names.length; i++)
            names[i] = m_viewBundle.getString(DURATIONS[i]);
        m_combo = new JComboBox(names);
        m_combo.setToolTipText(getToolTip());
        m_combo.setSelectedIndex(1);
        m_combo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                execute();
            }
        });
        return m_combo;
    }

    protected void execute(AbstractTrendView view)
    {
        view.setDuration(Integer.parseInt(m_viewBundle.getString(String.valueOf(m_combo.getSelectedIndex()))));
    }
}
