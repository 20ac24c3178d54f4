package com.novell.admin.ndssnapins.classes.nmas;

import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.button;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.click;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.edt;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.find;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.findAll;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.waitShowing;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.waitWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NWizard;

import stubs.directory.Directory;
import stubs.directory.DirObject;

/**
 * NMASRegistrator's login method creator, as File > New of a login method container runs it
 * through the host's creator: the user names the method's configuration file, accepts its licence,
 * keeps the name and finishes with the login sequence asked for. The method object holds what the
 * package brings, the login policy gets a sequence of the method with its grade and its update
 * counter, and the summary tells each part.
 */
public class LoginMethodCreatorSnapinTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String POLICY = "Login Policy.Security";
    private List<String> sequences;
    private List<String> counter;

    @Before
    public void keepPolicy()
    {
        DirObject policy = Directory.getDirectory().getObject(POLICY);
        sequences = policy.getValues("SAS:Login Sequence");
        counter = policy.getValues("SAS:Login Policy Update");
    }

    @After
    public void restorePolicy()
    {
        Directory d = Directory.getDirectory();
        d.deleteObject("Acme Token.Authorized Login Methods.Security");
        d.getObject(POLICY).setValues("SAS:Login Sequence", sequences);
        d.getObject(POLICY).setValues("SAS:Login Policy Update", counter);
    }

    @Test
    public void createsTheMethodAndItsLoginSequence() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final File config = NmasWizardUser.methodPackage(folder.newFolder("token"), "Acme Token", "Token", "0x21");
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NMASRegistrator());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry container = ns.getObjectEntry("Authorized Login Methods.Security");
        final boolean[] done = new boolean[1];
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                new CreatorEngine(shell).create(container, "SAS:NMAS Login Method");
                done[0] = true;
            }
        });

        final NWizard wizard = waitWindow(NWizard.class);
        final LoginMethodFileWiz filePage = find(wizard, LoginMethodFileWiz.class);
        edt(new Runnable() { public void run() { find(filePage, JTextField.class).setText(config.getPath()); } });
        click(wizard.nextButton);
        LoginMethodLicenseWiz licensePage = find(wizard, LoginMethodLicenseWiz.class);
        waitShowing(licensePage);
        click(button(licensePage, "I accept"));
        click(wizard.nextButton);
        waitShowing(find(wizard, LoginMethodNameWiz.class));
        click(wizard.nextButton);
        waitShowing(find(wizard, LoginMethodMethodWiz.class));
        click(wizard.nextButton);
        waitShowing(find(wizard, LoginMethodSequenceWiz.class));
        click(wizard.finishButton);

        LoginMethodSummaryDlg summary = waitWindow(LoginMethodSummaryDlg.class);
        List<String> shown = new ArrayList<String>();
        for (JTextField field : findAll(summary, JTextField.class))
            shown.add(field.getText());
        click(button(summary, "OK"));
        for (int i = 0; i < 100 && !done[0]; i++)
            Thread.sleep(100);
        assertTrue("the creator did not end", done[0]);

        assertEquals(Arrays.asList("Created", "Created", "Installed", "Installed", "Installed", "Not provided",
            "Installed Win32 Linux", "Installed NetWare Linux"), shown);
        DirObject method = Directory.getDirectory().getObject("Acme Token.Authorized Login Methods.Security");
        assertNotNull(method);
        assertEquals("SAS:NMAS Login Method", method.getClassName());
        assertEquals(Arrays.asList("Acme"), method.getValues("SAS:Method Vendor"));
        assertEquals(Arrays.asList("Token"), method.getValues("SAS:Advisory Method Grade"));
        assertEquals(Arrays.asList("21000000"), method.getValues("SAS:Method Identifier"));
        assertEquals(Arrays.asList("The Acme Token method. It reads a token."), method.getValues("Description"));
        assertEquals(Arrays.asList("0"), method.getValues("SAS:Login Policy Update"));
        DirObject policy = Directory.getDirectory().getObject(POLICY);
        assertTrue(policy.getValues("SAS:Login Sequence").toString(),
            policy.getValues("SAS:Login Sequence").contains("Acme Token;1;Token;Acme Token;"));
        assertEquals(Arrays.asList("1"), policy.getValues("SAS:Login Policy Update"));
    }
}
