package com.novell.application.zenworks.nalted.tedagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zenworks.ted.admin.ndssnapins.DistributionAgentPageSnapin;
import com.novell.application.zenworks.ted.admin.registration.TEDRegistrator;
import com.novell.zenworks.licensing.InstalledEvaluation;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The launcher's distribution agent in the distribution registration's agent page: named in
 * TEDAgents.properties (the console's folder) and offered in a tree with the launcher's schema
 * (App:Folders), it is listed as "Desktop Application"; chosen for a new distribution, its panel
 * says that no application is set up yet.
 */
public class TEDNalAgentPageTest
{
    @AfterClass
    public static void forgetTheEvaluation()
    {
        InstalledEvaluation.forget();
    }

    @Test
    public void desktopApplicationAgentIsOfferedAndNotSetUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        InstalledEvaluation.forget();
        File agentsFile = new File("TEDAgents.properties");
        Assume.assumeFalse("a TEDAgents.properties of the folder is left alone", agentsFile.exists());
        FileWriter w = new FileWriter(agentsFile);
        w.write("TED.AGENT.1=" + TEDNalAgent.class.getName() + "\n");
        w.close();

        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new TEDRegistrator());
        final ObjectEntry dist = shell.getAllNamespaceSnapins()[0].getObjectEntry("zentedDistribution2.Services.Acme");
        // the distribution schema's agent attributes on the distribution class
        Directory d = ((NDSNamespace)dist.getObjectType().getNamespace()).getDirectory();
        d.putAttrDef(new AttrDef("zentedAgentName", "SYN_CI_STRING", true));
        d.putAttrDef(new AttrDef("zentedParentDistributor", "SYN_TYPED_NAME", true));
        ClassDef c = d.getClassDef("zentedDistribution2");
        List<String> optional = new ArrayList<String>(c.getOptional());
        for (String a : new String[] {"zentedAgentName", "zentedParentDistributor"})
        {
            if (!optional.contains(a))
            {
                optional.add(a);
            }
        }
        d.putClassDef(new ClassDef(c.getName(), c.getSuperClasses(), c.isContainer(), c.getContainment(),
            c.getNaming(), c.getMandatory(), optional, c.isEffective(), c.isAuxiliary()));
        // a distribution of the tree's distributor (one without is reported as orphaned)
        d.getObject("zentedDistribution2.Services.Acme").setValues("zentedParentDistributor",
            Arrays.asList("zentedDistributor2.Services.Acme#0#0"));
        Thread closer = InstalledEvaluation.install(dist);

        final JFrame[] frame = new JFrame[1];
        final List<String> texts = new ArrayList<String>();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(dist);
                    PageSnapin page = null;
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof DistributionAgentPageSnapin)
                        {
                            page = p;
                        }
                    }
                    assertNotNull("the agent page is in the book", page);
                    Container agentPage = (Container)page.getPage();
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(agentPage);
                    JComboBox agents = combo(agentPage);
                    // the blank entry and the launcher's agent
                    assertEquals(2, agents.getItemCount());
                    assertEquals("Desktop Application", agents.getItemAt(1).toString());
                    agents.setSelectedIndex(1);
                    texts(agentPage, texts);
                }
            });
            assertTrue(texts.toString(), texts.contains("Desktop Application Distribution"));
            assertTrue(texts.toString(), texts.contains("The distribution is not set up. Click Modify to choose the applications to distribute."));
        }
        finally
        {
            agentsFile.delete();
            closer.interrupt();
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    private static void texts(Container c, List<String> texts)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTextComponent)
            {
                texts.add(((JTextComponent)child).getText());
            }
            else if (child instanceof javax.swing.JLabel)
            {
                texts.add(((javax.swing.JLabel)child).getText());
            }
            if (child instanceof Container)
            {
                texts(((Container)child), texts);
            }
        }
    }

    private static JComboBox combo(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JComboBox)
            {
                return (JComboBox)child;
            }
            if (child instanceof Container)
            {
                JComboBox found = combo((Container)child);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
