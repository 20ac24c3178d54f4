/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NDateTimeControl:
 * a text field showing a date and time in its DateFormat, with a button that opens an
 * NDateTimeDlg. A valid date typed (on Enter or leaving the field) or picked becomes the
 * control's date, marks it modified and fires a TimeControlEvent to the listeners. The control is
 * its button's ActionListener (actionPerformed opens the dialog).
 */
package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;

public class NDateTimeControl extends JPanel implements ActionListener
{
    private final Component parent;
    private final JTextField field = new JTextField(16);
    private final JButton pick = new JButton("...");
    private final Vector listeners = new Vector();
    private DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    private Date date;
    private boolean modified;

    public NDateTimeControl(Component parent)
    {
        this(Calendar.getInstance(), parent);
    }

    /** Starts at the date given. */
    public NDateTimeControl(Date start, Component parent)
    {
        this(calendarOf(start), parent);
    }

    private static Calendar calendarOf(Date d)
    {
        Calendar c = Calendar.getInstance();
        if (d != null)
            c.setTime(d);
        return c;
    }

    public NDateTimeControl(Calendar calendar, Component parent)
    {
        super(new BorderLayout(4, 0));
        this.parent = parent;
        date = (calendar == null ? Calendar.getInstance() : calendar).getTime();
        add(field, BorderLayout.CENTER);
        add(pick, BorderLayout.EAST);
        field.setText(format.format(date));
        field.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                takeText();
            }
        });
        field.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent e)
            {
                takeText();
            }
        });
        pick.addActionListener(this);
    }

    /** The button's action: opens the dialog and takes the date picked there. */
    public void actionPerformed(ActionEvent e)
    {
        Calendar c = Calendar.getInstance();
        c.setTime(getDate());
        NDateTimeDlg dlg = new NDateTimeDlg(parent != null ? parent : this, c);
        if (dlg.launch() == 1)
            changeTo(dlg.getCalendar().getTime());
    }

    private Date parse(String text)
    {
        try
        {
            return format.parse(text.trim());
        }
        catch (ParseException e)
        {
            return null;
        }
    }

    /** Takes a valid typed date; invalid text stays for isDataValid to report. */
    private void takeText()
    {
        Date d = parse(field.getText());
        if (d != null && !d.equals(date))
            changeTo(d);
    }

    private void changeTo(Date d)
    {
        date = d;
        field.setText(format.format(date));
        modified = true;
        TimeControlEvent ev = new TimeControlEvent(this);
        Vector copy = (Vector)listeners.clone();
        for (int i = 0; i < copy.size(); i++)
            ((TimeControlListener)copy.elementAt(i)).timeControlChanged(ev);
    }

    public void addTimeControlListener(TimeControlListener l)
    {
        if (!listeners.contains(l))
            listeners.addElement(l);
    }

    public void removeTimeControlListener(TimeControlListener l)
    {
        listeners.removeElement(l);
    }

    /** The typed date when the text is valid, else the last valid date. */
    public Date getDate()
    {
        Date d = parse(field.getText());
        return d != null ? d : date;
    }

    public long getMilliSeconds()
    {
        return getDate().getTime();
    }

    public void setDate(Date d)
    {
        date = (d == null) ? new Date() : d;
        field.setText(format.format(date));
    }

    public void setDateTimeFormat(DateFormat f)
    {
        if (f == null)
            return;
        format = f;
        field.setText(format.format(date));
    }

    /** True when the text is a date in the control's format. */
    public boolean isDataValid()
    {
        return parse(field.getText()) != null;
    }

    /** Shows the control's date again, dropping typed text, and clears the modified mark. */
    public void reset()
    {
        field.setText(format.format(date));
        modified = false;
    }

    /** Empties the text field. */
    public void clear()
    {
        field.setText("");
    }

    public JTextField getTextField()
    {
        return field;
    }

    public boolean isModified()
    {
        return modified;
    }

    public void setModified(boolean modified)
    {
        this.modified = modified;
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        field.setEnabled(enabled);
        pick.setEnabled(enabled);
    }
}
