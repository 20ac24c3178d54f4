package com.novell.gw.admin.copts;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.utility.localization.Loc;

public class ClientOptionsStandAloneTest
{
    /**
     * As ClientOptionsMain starts it (a parent frame, no selection): the Date/Time button opens its
     * dialog on the primary domain, and OK commits the busy-search days changed there.
     */
    @Test
    public void dateTimeDialogCommitsTheBusyDaysOfThePrimaryDomain() throws Exception
    {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        int before = new GlueObject(null, null).getBusyDays();
        JFrame jf = new JFrame("Parent frame for ClientOptions dialog");
        final ClientOptionsApp app = ClientOptionsApp.getApp(jf, null);
        assertFalse(app.inConsoleOne());
        final AbstractButton dateTime = find(app.getThisDialog(), AbstractButton.class,
                Loc.removeHotChar(Resource.getString("osDateTime")));
        SwingUtilities.invokeLater(new Runnable() { public void run() { dateTime.doClick(); } });

        JDialog dlg = (JDialog) SwingSearch.showingWindow(DateTimeDialog.class);
        assertNotNull("the Date/Time dialog opens", dlg);
        final JDialog shown = dlg;
        final JCheckBox saturday = find(dlg, JCheckBox.class, Resource.getString("osSaturday"));
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            saturday.doClick();
            shown.getRootPane().getDefaultButton().doClick();
        } });
        try
        {
            assertEquals(before ^ 0x40, new GlueObject(null, null).getBusyDays());
        }
        finally
        {
            GlueObject reset = new GlueObject(null, null);
            reset.setBusyDays(before);
            reset.commit();
            jf.dispose();
        }
    }

    /** Restore on the busy-search tab after an edit: OK commits the restore, not the edit. */
    @Test
    public void restoreOnTheBusySearchTabWinsOverAnEarlierEdit() throws Exception
    {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        JFrame jf = new JFrame("Parent frame for ClientOptions dialog");
        final ClientOptionsApp app = ClientOptionsApp.getApp(jf, null);
        final AbstractButton dateTime = find(app.getThisDialog(), AbstractButton.class,
                Loc.removeHotChar(Resource.getString("osDateTime")));
        SwingUtilities.invokeLater(new Runnable() { public void run() { dateTime.doClick(); } });
        JDialog dlg = (JDialog) SwingSearch.showingWindow(DateTimeDialog.class);
        assertNotNull("the Date/Time dialog opens", dlg);
        final JDialog shown = dlg;
        final JCheckBox saturday = find(dlg, JCheckBox.class, Resource.getString("osSaturday"));
        Container tab = saturday;
        while (!(tab.getParent() instanceof javax.swing.JTabbedPane))
            tab = tab.getParent();
        final AbstractButton restore = find(tab, AbstractButton.class, Resource.getString("RestoreKey"));
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            saturday.doClick();
            restore.doClick();
            shown.getRootPane().getDefaultButton().doClick();
        } });
        try
        {
            // the domain's own value is gone and nothing above a domain sets one
            assertEquals(0, new GlueObject(null, null).getBusyDays());
        }
        finally
        {
            jf.dispose();
        }
    }

    private static <T extends Component> T find(Container c, Class<T> type, String text)
    {
        for (Component k : c.getComponents())
        {
            if (type.isInstance(k) && text.equals(((AbstractButton) k).getText()))
                return type.cast(k);
            if (k instanceof Container)
            {
                T t = find((Container) k, type, text);
                if (t != null)
                    return t;
            }
        }
        return null;
    }
}
