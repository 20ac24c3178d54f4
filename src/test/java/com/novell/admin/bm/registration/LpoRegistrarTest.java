package com.novell.admin.bm.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.common.util.Reverse;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import stubs.directory.Directory;

/** The login policy registration in the console host stand-in: a user's temporary login sequence page. */
public class LpoRegistrarTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        // the namespace keeps the loaded directory for the run: put the value back
        Directory.getDirectory().getObject("jdoe.Sales.Acme").setValues("SAS:NDS Password Window", Collections.<String>emptyList());
    }

    public static ObjectEntry find(MainShell shell, String name) throws Exception
    {
        NamespaceSnapin[] namespaces = shell.getAllNamespaceSnapins();
        for (int i = 0; i < namespaces.length; i++)
        {
            ObjectEntry entry = namespaces[i].getObjectEntry(name);
            if (entry != null)
            {
                return entry;
            }
        }
        return null;
    }

    public static Component findComponent(Container container, Class type)
    {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]))
            {
                return children[i];
            }
            if (children[i] instanceof Container)
            {
                Component found = findComponent((Container)children[i], type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the book's text fields, each after a '|'. */
    static StringBuffer texts(Container container, StringBuffer sb)
    {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof NTextField)
                sb.append('|').append(((NTextField)children[i]).getText());
            else if (children[i] instanceof Container)
                texts((Container)children[i], sb);
        }
        return sb;
    }

    @Test
    public void storedWindowShowsItsEndTime() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // a window that ends in two days, stored in reversed byte order
        final long end = System.currentTimeMillis() / 1000 + 2 * 24 * 3600;
        Directory.getDirectory().getObject("jdoe.Sales.Acme").setValues("SAS:NDS Password Window",
            Collections.singletonList(Long.toString(Reverse.reverseOrder(end))));
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new LpoRegistrar());
        final ObjectEntry user = find(shell, "jdoe.Sales.Acme");
        assertNotNull(user);
        final String[] shown = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(user);
                Container book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                shown[0] = texts(book, new StringBuffer()).toString();
                frame.dispose();
            }
        });
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(end * 1000));
        assertTrue(shown[0], shown[0].contains("|" + (1 + cal.get(Calendar.MONTH)) + "-" + cal.get(Calendar.DATE) + "-" + cal.get(Calendar.YEAR) + " "));
    }

    @Test
    public void checkedWindowIsSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new LpoRegistrar());
        final ObjectEntry user = find(shell, "jdoe.Sales.Acme");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(user);
                Container book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                ((JCheckBox)findComponent(book, JCheckBox.class)).setSelected(true);
                shell.getPropertyBook().save();
                frame.dispose();
            }
        });
        assertFalse(Directory.getDirectory().getObject("jdoe.Sales.Acme").getValues("SAS:NDS Password Window").isEmpty());
    }

    @Test
    public void afternoonEndShowsItsHourOfDay() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // a window that ends in two days at 15:04:05
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 2);
        cal.set(Calendar.HOUR_OF_DAY, 15);
        cal.set(Calendar.MINUTE, 4);
        cal.set(Calendar.SECOND, 5);
        Directory.getDirectory().getObject("jdoe.Sales.Acme").setValues("SAS:NDS Password Window",
            Collections.singletonList(Long.toString(Reverse.reverseOrder(cal.getTimeInMillis() / 1000))));
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new LpoRegistrar());
        final ObjectEntry user = find(shell, "jdoe.Sales.Acme");
        final String[] shown = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(user);
                Container book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                shown[0] = texts(book, new StringBuffer()).toString();
                frame.dispose();
            }
        });
        assertTrue(shown[0], shown[0].contains(" 15:4:5"));
    }

    @Test
    public void emptyRuleListWithTemporarySequenceIsSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new LpoRegistrar());
        final ObjectEntry policy = find(shell, "SASLoginPolicy.Services.Acme");
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    shell.open(policy);
                    Container book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                    ((JCheckBox)findComponent(book, JCheckBox.class)).doClick();
                }
            });
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    shell.getPropertyBook().save();
                }
            });
            // the box asking to confirm the empty rule list: Yes
            Window box = null;
            for (int tries = 0; tries < 100 && box == null; tries++)
            {
                Thread.sleep(100);
                Window[] windows = Window.getWindows();
                for (int i = 0; i < windows.length; i++)
                    if (windows[i] instanceof NMsgBox && windows[i].isShowing())
                        box = windows[i];
            }
            assertNotNull(box);
            final Window yes = box;
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    ((AbstractButton)findComponent(yes, AbstractButton.class)).doClick();
                }
            });
            // the save goes on after the box closes
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                }
            });
            assertEquals(Collections.singletonList("true"),
                Directory.getDirectory().getObject("SASLoginPolicy.Services.Acme").getValues("sasAllowNDSPasswordWindow"));
        }
        finally
        {
            String[] saved = { "sasAllowNDSPasswordWindow", "SAS:Login Policy Update", "sasPolicyServices", "sasPolicyUsers", "sasPolicyMethods" };
            for (int i = 0; i < saved.length; i++)
                Directory.getDirectory().getObject("SASLoginPolicy.Services.Acme").setValues(saved[i], Collections.<String>emptyList());
        }
    }
}
