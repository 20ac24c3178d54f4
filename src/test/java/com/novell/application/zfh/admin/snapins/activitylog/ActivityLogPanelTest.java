package com.novell.application.zfh.admin.snapins.activitylog;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Assume;
import org.junit.Test;

/**
 * The activity log panel with its log area, as the handheld's event dialog shows it: an event row is
 * selected, then the events are read again, which drops the table's selection; the log area then
 * shows that there is no log.
 */
public class ActivityLogPanelTest
{
    private static Object field(Object o, String name) throws Exception
    {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void eventsReadAgainAfterASelectionShowNoLog() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final String[] shown = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    ActivityLogPanel panel = new ActivityLogPanel(null, ActivityLogPanel.SHOW_TARGET_OBJECT | ActivityLogPanel.SHOW_LOG_AREA);
                    EventTableModel model = (EventTableModel)field(panel, "m_eventTableModel");
                    EventItem event = new EventItem();
                    event.m_timeStamp = new Date();
                    event.m_timeString = "";
                    event.m_objectString = "PalmNotes";
                    event.m_actionString = "Install";
                    event.m_statusString = "Success";
                    ArrayList events = new ArrayList();
                    events.add(event);
                    model.setData(events);
                    ((JTable)field(panel, "m_eventTable")).setRowSelectionInterval(0, 0);
                    model.setData(events);
                    shown[0] = ((JTextComponent)field(panel, "m_logTextArea")).getText();
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertEquals(activitylog.getString("NO_LOG_INFORMATION"), shown[0]);
    }
}
