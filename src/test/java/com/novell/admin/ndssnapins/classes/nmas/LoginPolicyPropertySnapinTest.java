package com.novell.admin.ndssnapins.classes.nmas;

import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.button;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.find;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.findAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.security.util.NDualListOrdered;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NList;

import stubs.directory.Directory;
import stubs.directory.DirObject;

/**
 * The login policy's pages in the console host stand-in. Login Policy page: in the base edition
 * (no product options) the NDS sequence's method is replaced by the token method; the grade
 * follows, no second method can be added, and the save stores the sequence and starts the update
 * counter. NMAS Evaluation page: turning the evaluation on stores it in the product options, and
 * the policy page then lets a sequence hold several methods; a policy of the full edition gets no
 * evaluation page.
 */
public class LoginPolicyPropertySnapinTest
{
    private static final String POLICY = "Login Policy.Security";
    private static final String[] KEPT = { "SAS:Login Sequence", "SAS:Login Policy Update", "sasNMASProductOptions" };
    private List<List<String>> kept;

    @Before
    public void keepPolicy()
    {
        DirObject policy = Directory.getDirectory().getObject(POLICY);
        kept = Arrays.asList(policy.getValues(KEPT[0]), policy.getValues(KEPT[1]), policy.getValues(KEPT[2]));
    }

    @After
    public void restorePolicy()
    {
        for (Frame frame : Frame.getFrames())
            frame.dispose();
        for (int i = 0; i < KEPT.length; i++)
            Directory.getDirectory().getObject(POLICY).setValues(KEPT[i], kept.get(i));
    }

    /** Opens the policy in the host; its pages by class. */
    private static PageSnapin[] open() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NMASRegistrator());
        shell.open(LpoRegistrarTest.find(shell, POLICY));
        PageSnapin[] pages = new PageSnapin[2];
        for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
        {
            PageSnapin p = (PageSnapin)e.nextElement();
            if (p instanceof LoginPolicyPropertySnapin)
                pages[0] = p;
            if (p instanceof EvaluationSnapin)
                pages[1] = p;
        }
        return pages;
    }

    private static void select(NList list, String name)
    {
        for (int i = 0; i < list.getNumNodes(); i++)
            if (list.getNodeAt(i).toString().equals(name))
                list.setSelectedIndex(i);
    }

    @Test
    public void replacesTheSequencesMethodAndSavesIt() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final Object[] result = new Object[3];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    PageSnapin page = open()[0];
                    Container panel = (Container)page.getPage();
                    NDualListOrdered methods = findAll(panel, NDualListOrdered.class).get(0);
                    select(methods.getTargetList(), "NDS");
                    button(methods, "<< Remove").doClick();
                    select(methods.getSourceList(), "Token");
                    button(methods, "Add >>").doClick();
                    result[0] = find(panel, com.novell.application.console.widgets.NTextField.class).getText();
                    result[1] = Boolean.valueOf(button(methods, "Add >>").isEnabled());
                    result[2] = Boolean.valueOf(MainShell.getInstance().getPropertyBook().save());
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertEquals("Token", result[0]);
        assertEquals("one method a sequence in the base edition", Boolean.FALSE, result[1]);
        assertEquals(Boolean.TRUE, result[2]);
        DirObject policy = Directory.getDirectory().getObject(POLICY);
        assertEquals(Arrays.asList("NDS;1;Token;Token;", "Certificate;1;;X509 Certificate;NDS;Workstation Access;"),
            policy.getValues("SAS:Login Sequence"));
        // the page counts each store: on leaving (killActive) and when OK saves it
        assertFalse(policy.getValues("SAS:Login Policy Update").isEmpty());
    }

    @Test
    public void evaluationTurnedOnAllowsSeveralMethods() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final Object[] result = new Object[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    PageSnapin evaluation = open()[1];
                    ((com.novell.utility.mpec.MPEC)MainShell.getInstance().getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(evaluation.getPage());
                    find((Container)evaluation.getPage(), JCheckBox.class).doClick();
                    result[0] = Boolean.valueOf(MainShell.getInstance().getPropertyBook().save());
                    for (Frame frame : Frame.getFrames())
                        frame.dispose();
                    NDualListOrdered methods = findAll((Container)open()[0].getPage(), NDualListOrdered.class).get(0);
                    result[1] = Boolean.valueOf(button(methods, "Add >>").isEnabled());
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertEquals(Boolean.TRUE, result[0]);
        assertEquals(Arrays.asList("01"), Directory.getDirectory().getObject(POLICY).getValues("sasNMASProductOptions"));
        assertTrue("a second method can be added to the NDS sequence", ((Boolean)result[1]).booleanValue());
    }

    @Test
    public void fullEditionHasNoEvaluationPage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().getObject(POLICY).setValues("sasNMASProductOptions", Collections.singletonList("02"));
        final PageSnapin[][] pages = new PageSnapin[1][];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    pages[0] = open();
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertFalse(pages[0][0] == null);
        assertNull(pages[0][1]);
    }

    @Test
    public void sequencesAreKeptWhenNoMethodContainerIsFound() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        List<String> sequences = Directory.getDirectory().getObject(POLICY).getValues("SAS:Login Sequence");
        // the security container names a login method container that is not there
        DirObject security = Directory.getDirectory().getObject("Security");
        security.setValues("SAS:Login Method Container DN", Collections.singletonList("Gone.Security"));
        final Object[] saved = new Object[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // the evaluation turned on, then OK
                        PageSnapin evaluation = open()[1];
                        ((com.novell.utility.mpec.MPEC)MainShell.getInstance().getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(evaluation.getPage());
                        find((Container)evaluation.getPage(), JCheckBox.class).doClick();
                        saved[0] = Boolean.valueOf(MainShell.getInstance().getPropertyBook().save());
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e);
                    }
                }
            });
        }
        finally
        {
            security.setValues("SAS:Login Method Container DN", null);
        }
        assertEquals(Boolean.TRUE, saved[0]);
        assertEquals(sequences, Directory.getDirectory().getObject(POLICY).getValues("SAS:Login Sequence"));
    }
}
