/*
 * Stand-in for the console host's dialog com.novell.application.console.widgets.NDateTimeDlg:
 * a modal dialog to pick a date and time, starting at the calendar it is given. launch() returns
 * 1 when the user chose OK, after which getCalendar() holds the chosen moment, and 0 otherwise.
 */
package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class NDateTimeDlg extends NDialog implements KeyListener
{
    private static final int ID_CANCEL = 0;
    private static final int ID_OK = 1;

    private final Calendar calendar;
    private final SpinnerDateModel model;
    private int result = ID_CANCEL;

    public NDateTimeDlg(Component parent, Calendar calendar)
    {
        super(parent, widgets.getString("dateTimeKey"), true);
        this.calendar = (calendar == null) ? Calendar.getInstance() : calendar;
        model = new SpinnerDateModel(this.calendar.getTime(), null, null, Calendar.MINUTE);
        JSpinner spinner = new JSpinner(model);
        spinner.setEditor(new JSpinner.DateEditor(spinner, "yyyy-MM-dd HH:mm"));
        ((JSpinner.DefaultEditor)spinner.getEditor()).getTextField().addKeyListener(this);

        JButton ok = new JButton(widgets.getString("okKey"));
        JButton cancel = new JButton(widgets.getString("cancelKey"));
        ok.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                accept();
            }
        });
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancel();
            }
        });
        JPanel center = new JPanel(new BorderLayout());
        center.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        center.add(spinner, BorderLayout.CENTER);
        JPanel grid = new JPanel(new GridLayout(1, 0, 6, 0));
        grid.add(ok);
        grid.add(cancel);
        JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        south.add(grid);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(center, BorderLayout.CENTER);
        getContentPane().add(south, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        pack();
    }

    private void accept()
    {
        calendar.setTime((Date)model.getValue());
        result = ID_OK;
        setPressedButton(1);
        closeDialog();
    }

    private void cancel()
    {
        result = ID_CANCEL;
        setPressedButton(2);
        closeDialog();
    }

    /** Shows the dialog; 1 for OK, 0 for cancel. */
    public int launch()
    {
        result = ID_CANCEL;
        model.setValue(calendar.getTime());
        super.launch();
        return result;
    }

    public Calendar getCalendar()
    {
        return calendar;
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /** Enter accepts, Escape cancels. */
    public void keyPressed(KeyEvent e)
    {
        if (e == null)
            return;
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
            accept();
        else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
            cancel();
    }

    public void keyReleased(KeyEvent e)
    {
    }
}
