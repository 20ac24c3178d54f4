package com.novell.application.zenworks.ted.admin.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zenworks.ted.admin.ndssnapins.DistributionAgentPageSnapin;
import com.novell.application.zenworks.ted.agents.rpm.RPMAgent;
import com.novell.application.zenworks.ted.util.TEDDistribution;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The distribution registration's agent page offers the agents of TEDAgents.properties (in the
 * console's folder); the RPM agent chosen and saved is the distribution's agent, and, as it is no
 * sequential agent, the distribution keeps one revision.
 */
public class TEDRegistratorAgentPageTest
{
    @org.junit.AfterClass
    public static void forgetTheEvaluation()
    {
        com.novell.zenworks.licensing.InstalledEvaluation.forget();
    }

    @Test
    public void rpmAgentChosenOnTheAgentPageIsStoredWithOneRevision() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File agentsFile = new File("TEDAgents.properties");
        Assume.assumeFalse("a TEDAgents.properties of the folder is left alone", agentsFile.exists());
        FileWriter w = new FileWriter(agentsFile);
        w.write("TED.AGENT.1=" + RPMAgent.class.getName() + "\n");
        w.close();

        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new TEDRegistrator());
        final ObjectEntry dist = shell.getAllNamespaceSnapins()[0].getObjectEntry("zentedDistribution2.Services.Acme");
        // the distribution schema's agent attributes on the distribution class
        Directory d = ((NDSNamespace)dist.getObjectType().getNamespace()).getDirectory();
        d.putAttrDef(new AttrDef("zentedAgentName", "SYN_CI_STRING", true));
        d.putAttrDef(new AttrDef("zentedMaxRevisions", "SYN_INTEGER", true));
        d.putAttrDef(new AttrDef("zentedXMLAgentData", "SYN_CI_STRING", false));
        d.putAttrDef(new AttrDef("zentedXMLAgentData2", "SYN_CI_STRING", false));
        d.putAttrDef(new AttrDef("zentedParentDistributor", "SYN_TYPED_NAME", true));
        ClassDef c = d.getClassDef("zentedDistribution2");
        List<String> optional = new ArrayList<String>(c.getOptional());
        for (String a : new String[] {"zentedAgentName", "zentedMaxRevisions", "zentedXMLAgentData", "zentedXMLAgentData2", "zentedParentDistributor"})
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
        Thread closer = com.novell.zenworks.licensing.InstalledEvaluation.install(dist);

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final JComboBox[] agents = new JComboBox[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(dist);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof DistributionAgentPageSnapin)
                        {
                            page[0] = p;
                        }
                    }
                    Container agentPage = (Container)page[0].getPage();
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(agentPage);
                    agents[0] = combo(agentPage);
                    // the blank entry and the RPM agent
                    assertEquals(2, agents[0].getItemCount());
                    agents[0].setSelectedIndex(1);
                }
            });
            assertNotNull("the agent page is in the book", page[0]);
            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertFalse("a saved agent can no longer be changed", agents[0].isEnabled());
            TEDDistribution stored = new TEDDistribution(dist);
            assertEquals(RPMAgent.class.getName(), stored.getAgentName());
            assertEquals(1, stored.getMaxRevisions());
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
