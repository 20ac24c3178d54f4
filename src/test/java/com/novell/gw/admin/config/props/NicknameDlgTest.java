package com.novell.gw.admin.config.props;

import static org.junit.Assert.assertNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.DialogAnswerer;
import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.config.GWRegistrar;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.ds.ExtendedDirContext;

/** The dialog that creates a user's nickname. */
public class NicknameDlgTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DialogAnswerer answers = new DialogAnswerer();

    @After
    public void close()
    {
        answers.end();
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void closingTheNewNicknameDialogByItsWindowCreatesNone() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        answers.end();
        ExtendedDirContext user = (ExtendedDirContext) GWServiceSnapin.getInitialContext().lookup("Sales.PO1.jsmith");

        final NicknameDlg dlg = new NicknameDlg((JDialog) null, user);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING));
            }
        });

        assertNull(dlg.getNickname());
    }
}
