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
import com.novell.utility.nmsgbox.NMsgBox;

import stubs.directory.Directory;
import stubs.directory.DirObject;

/**
 * NMASRegistrator's post-login method creator, as File > New of the selected post-login method
 * container runs it through the host's creator: a package whose grade is not "Post login" is
 * refused on the file page; with a post-login package the user accepts its licence, keeps the name
 * and finishes on the method page. The method object holds what the package brings and the login
 * policy's update counter is set.
 */
public class PostLoginMethodCreatorSnapinTest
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
        d.deleteObject("Acme Access.Authorized Post-Login Methods.Security");
        d.getObject(POLICY).setValues("SAS:Login Sequence", sequences);
        d.getObject(POLICY).setValues("SAS:Login Policy Update", counter);
    }

    @Test
    public void refusesALoginMethodAndCreatesThePostLoginMethod() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final File token = NmasWizardUser.methodPackage(folder.newFolder("token"), "Acme Token", "Token", "0x21");
        final File access = NmasWizardUser.methodPackage(folder.newFolder("access"), "Acme Access", "Post login", "0x31");
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NMASRegistrator());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry container = ns.getObjectEntry("Authorized Post-Login Methods.Security");
        final boolean[] done = new boolean[1];
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                shell.open(container);
                new CreatorEngine(shell).create(container, "sasPostLoginMethod");
                done[0] = true;
            }
        });

        final NWizard wizard = waitWindow(NWizard.class);
        final LoginMethodFileWiz filePage = find(wizard, LoginMethodFileWiz.class);
        edt(new Runnable() { public void run() { find(filePage, JTextField.class).setText(token.getPath()); } });
        click(wizard.nextButton);
        NMsgBox refused = waitWindow(NMsgBox.class);
        assertEquals("Configuration File Error", refused.getTitle());
        click(button(refused, "OK"));
        edt(new Runnable() { public void run() { find(filePage, JTextField.class).setText(access.getPath()); } });
        click(wizard.nextButton);
        LoginMethodLicenseWiz licensePage = find(wizard, LoginMethodLicenseWiz.class);
        waitShowing(licensePage);
        click(button(licensePage, "I accept"));
        click(wizard.nextButton);
        waitShowing(find(wizard, LoginMethodNameWiz.class));
        click(wizard.nextButton);
        waitShowing(find(wizard, LoginMethodMethodWiz.class));
        click(wizard.finishButton);

        LoginMethodSummaryDlg summary = waitWindow(LoginMethodSummaryDlg.class);
        List<String> shown = new ArrayList<String>();
        for (JTextField field : findAll(summary, JTextField.class))
            shown.add(field.getText());
        click(button(summary, "OK"));
        for (int i = 0; i < 100 && !done[0]; i++)
            Thread.sleep(100);
        assertTrue("the creator did not end", done[0]);

        assertEquals(Arrays.asList("Created", "Not applicable", "Installed", "Installed", "Installed", "Not provided",
            "Installed Win32 Linux", "Installed NetWare Linux"), shown);
        DirObject method = Directory.getDirectory().getObject("Acme Access.Authorized Post-Login Methods.Security");
        assertNotNull(method);
        assertEquals("sasPostLoginMethod", method.getClassName());
        assertEquals(Arrays.asList("Post login"), method.getValues("SAS:Advisory Method Grade"));
        assertEquals(Arrays.asList("31000000"), method.getValues("SAS:Method Identifier"));
        DirObject policy = Directory.getDirectory().getObject(POLICY);
        assertEquals(sequences, policy.getValues("SAS:Login Sequence"));
        assertEquals(Arrays.asList("1"), policy.getValues("SAS:Login Policy Update"));
    }
}
