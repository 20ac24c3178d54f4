package com.novell.admin.ndssnapins.classes.nmas;

import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.button;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.click;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.edt;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.find;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.findAll;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.waitShowing;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.waitWindow;
import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.nmsgbox.NMsgBox;

import stubs.directory.Directory;
import stubs.directory.DirObject;

/**
 * The Login Method page of a login method in the console host stand-in: Update runs the wizard
 * (configuration file, licence, method) on a newer package of the same method number and stores
 * what it brings (a module it held already is reported updated); a package of another method number is refused and nothing changes.
 */
public class LoginMethodPropertySnapinTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String METHOD = "Token.Authorized Login Methods.Security";
    private static final String POLICY = "Login Policy.Security";
    private final Map<String, List<String>> kept = new HashMap<String, List<String>>();
    private List<String> counter;

    @Before
    public void keepMethod()
    {
        DirObject method = Directory.getDirectory().getObject(METHOD);
        for (String name : method.getAttributeNames())
            kept.put(name, method.getValues(name));
        counter = Directory.getDirectory().getObject(POLICY).getValues("SAS:Login Policy Update");
    }

    @After
    public void restoreMethod()
    {
        for (Frame frame : Frame.getFrames())
            frame.dispose();
        DirObject method = Directory.getDirectory().getObject(METHOD);
        for (String name : new ArrayList<String>(method.getAttributeNames()))
            method.setValues(name, kept.containsKey(name) ? kept.get(name) : new ArrayList<String>());
        Directory.getDirectory().getObject(POLICY).setValues("SAS:Login Policy Update", counter);
    }

    /** Opens the method, clicks Update and goes through the wizard with the package's configuration file. */
    private static void update(final File config) throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NMASRegistrator());
        final PageSnapin[] page = new PageSnapin[1];
        edt(new Runnable()
        {
            public void run()
            {
                try
                {
                    shell.open(LpoRegistrarTest.find(shell, METHOD));
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)e.nextElement();
                    if (p instanceof LoginMethodPropertySnapin)
                        page[0] = p;
                }
            }
        });
        click(button((Container)page[0].getPage(), "Update..."));
        final NWizard wizard = waitWindow(NWizard.class);
        final LoginMethodFileWiz filePage = find(wizard, LoginMethodFileWiz.class);
        edt(new Runnable() { public void run() { find(filePage, JTextField.class).setText(config.getPath()); } });
        click(wizard.nextButton);
        LoginMethodLicenseWiz licensePage = find(wizard, LoginMethodLicenseWiz.class);
        waitShowing(licensePage);
        click(button(licensePage, "I accept"));
        click(wizard.nextButton);
        waitShowing(find(wizard, LoginMethodMethodWiz.class));
        click(wizard.finishButton);
    }

    @Test
    public void updateStoresTheNewPackage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // the method holds a Linux client module already: the new one replaces it (updated)
        Directory.getDirectory().getObject(METHOD).setValues("sasLoginClientMethodLinux", Arrays.asList("old module"));
        update(NmasWizardUser.methodPackage(folder.newFolder("token2"), "Token", "Token", "32"));
        LoginMethodSummaryDlg summary = waitWindow(LoginMethodSummaryDlg.class);
        List<String> shown = new ArrayList<String>();
        for (JTextField field : findAll(summary, JTextField.class))
            shown.add(field.getText());
        click(button(summary, "OK"));
        assertEquals(Arrays.asList("Updated", "Not applicable", "Installed", "Installed", "Installed", "Not provided",
            "Installed Win32Updated Linux", "Installed NetWare Linux"), shown);
        DirObject method = Directory.getDirectory().getObject(METHOD);
        assertEquals(Arrays.asList("Acme"), method.getValues("SAS:Method Vendor"));
        assertEquals(Arrays.asList("The Token method. It reads a token."), method.getValues("Description"));
        assertEquals(Arrays.asList("1"), method.getValues("SAS:Login Policy Update"));
        assertEquals(1, method.getValues("SAS:Login Client Method WINNT").size());
    }

    @Test
    public void packageOfAnotherMethodIsRefused() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        update(NmasWizardUser.methodPackage(folder.newFolder("other"), "Token", "Token", "0x21"));
        NMsgBox refused = waitWindow(NMsgBox.class);
        String message = find(refused, JTextArea.class).getText();
        click(button(refused, "OK"));
        assertEquals("The configuration file is for another method (its method number differs); the method was not updated.",
            message);
        assertEquals(Arrays.asList("Acme Tokens"), Directory.getDirectory().getObject(METHOD).getValues("SAS:Method Vendor"));
    }
}
