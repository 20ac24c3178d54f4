package com.novell.admin.ndssnapins.classes.nmas;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import com.novell.SwingSearch;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * What the NMAS wizard tests do as the user: wait for a window, find its controls, click (later,
 * on the event thread, since a click may open a modal box) and write a login method's package
 * (configuration file, description, support text, licence, schema file and modules) to a folder.
 */
final class NmasWizardUser
{
    private NmasWizardUser()
    {
    }

    /** The showing window of that type; an error box shown instead fails with its message. */
    static <T extends Window> T waitWindow(Class<T> type) throws InterruptedException
    {
        for (int i = 0; i < 200; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (w.isShowing() && type.isInstance(w))
                    return type.cast(w);
                if (w.isShowing() && w instanceof NMsgBox && type != NMsgBox.class)
                    throw new AssertionError(((NMsgBox)w).getTitle() + ": " + find((NMsgBox)w, JTextArea.class).getText());
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getName() + " shown");
    }

    /** Waits until the component (a wizard page) is showing. */
    static void waitShowing(Component c) throws InterruptedException
    {
        for (int i = 0; i < 200 && !c.isShowing(); i++)
        {
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof NMsgBox)
                    throw new AssertionError(((NMsgBox)w).getTitle() + ": " + find((NMsgBox)w, JTextArea.class).getText());
            Thread.sleep(100);
        }
        if (!c.isShowing())
            throw new AssertionError(c.getClass().getName() + " not shown");
    }

    static <T> T find(Container c, Class<T> type)
    {
        return type.cast(SwingSearch.find(c, type));
    }

    static <T> List<T> findAll(Container c, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        SwingSearch.collect(c, type, found);
        return found;
    }

    static AbstractButton button(Container c, String text)
    {
        for (AbstractButton b : findAll(c, AbstractButton.class))
            if (text.equals(b.getText()))
                return b;
        throw new AssertionError("no button " + text);
    }

    static void click(final AbstractButton b)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                b.doClick();
            }
        });
    }

    static void edt(Runnable r) throws Exception
    {
        SwingUtilities.invokeAndWait(r);
    }

    private static void write(File dir, String name, byte[] data) throws IOException
    {
        FileOutputStream out = new FileOutputStream(new File(dir, name));
        try
        {
            out.write(data);
        }
        finally
        {
            out.close();
        }
    }

    /**
     * A method package in dir: its configuration file (returned) with the name, grade and number
     * given, a Win32 and a Linux client module, a network OS and a Linux server module, description, support text,
     * licence agreement and a schema file defining one attribute.
     */
    static File methodPackage(File dir, String name, String grade, String methodId) throws IOException
    {
        dir.mkdirs();
        write(dir, "description.txt", ("The " + name + " method.\nIt reads a token.").getBytes("UTF-8"));
        write(dir, "support.txt", "Acme support\nsupport@acme.example".getBytes("UTF-8"));
        write(dir, "license.txt", "You may use this method on one tree.".getBytes("UTF-8"));
        write(dir, "schema.sch", "attribute acmeTokenSerial | SYN_CI_STRING | single\n".getBytes("UTF-8"));
        write(dir, "lcm.dll", new byte[] { 'M', 'Z', 1, 2 });
        write(dir, "lsm.nlm", new byte[] { 'N', 'L', 'M', 3 });
        write(dir, "lsm.so", new byte[] { 0x7f, 'E', 'L', 'F' });
        write(dir, "lcm.so", new byte[] { 0x7f, 'E', 'L', 'F', 1 });
        String cfg = "# " + name + "\nName=" + name + "\nVendor=Acme\nGrade=" + grade + "\nMethodID=" + methodId
            + "\nDescription=description.txt\nSupport=support.txt\nLicense=license.txt\nSchema=schema.sch\n"
            + "LCM.WINNT=lcm.dll\nLCM.Linux=lcm.so\nLSM.NetWare=lsm.nlm\nLSM.Linux=lsm.so\n";
        write(dir, "method.cfg", cfg.getBytes("UTF-8"));
        return new File(dir, "method.cfg");
    }
}
