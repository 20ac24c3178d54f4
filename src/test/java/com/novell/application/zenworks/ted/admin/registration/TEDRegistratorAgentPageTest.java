package com.novell.application.zenworks.ted.admin.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.application.zenworks.ted.admin.ndssnapins.DistributionAgentPage;
import com.novell.application.zenworks.ted.admin.ndssnapins.DistributionAgentPageSnapin;
import com.novell.application.zenworks.ted.agents.rpm.RPMAgent;
import com.novell.application.zenworks.ted.util.TEDDistribution;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The distribution registration's agent page offers the agents of TEDAgents.properties (in the
 * console's folder); the RPM agent chosen and saved is the distribution's agent, and, as it is no
 * sequential agent, the distribution keeps one revision. The page's snap-in asks the licence check
 * first, which refuses here: the test begins behind it, with the page the snap-in builds once the
 * check has answered.
 */
public class TEDRegistratorAgentPageTest
{
    @Test
    public void rpmAgentChosenOnTheAgentPageIsStoredWithOneRevision() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File agentsFile = new File("TEDAgents.properties");
        Assume.assumeFalse("a TEDAgents.properties of the folder is left alone", agentsFile.exists());
        FileWriter w = new FileWriter(agentsFile);
        w.write("TED.AGENT.1=" + RPMAgent.class.getName() + "\n");
        w.close();

        // the distribution schema's agent attributes on the distribution class
        Directory d = Directory.getDirectory();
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
        final PageParts parts = PageParts.of("zentedDistribution2.Services.Acme");
        assertTrue(parts.registeredPages(new TEDRegistrator()).contains(DistributionAgentPageSnapin.class.getName()));

        final JFrame[] frame = new JFrame[1];
        final JComboBox[] agents = new JComboBox[1];
        final boolean[] saved = new boolean[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    DistributionAgentPage page = new DistributionAgentPage(parts.info, new DistributionAgentPageSnapin(), parts.nsObj);
                    frame[0] = parts.show(page);
                    agents[0] = combo(page);
                    // the blank entry and the RPM agent
                    assertEquals(2, agents[0].getItemCount());
                    agents[0].setSelectedIndex(1);
                    try
                    {
                        // the snap-in's save: the agent name and revisions, the agent's data, then the page's
                        saved[0] = page.saveData() && page.updateTEDObjects() && parts.save(page);
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e);
                    }
                }
            });
            assertTrue(saved[0]);
            assertFalse("a saved agent can no longer be changed", agents[0].isEnabled());
            TEDDistribution stored = new TEDDistribution(parts.entry);
            assertEquals(RPMAgent.class.getName(), stored.getAgentName());
            assertEquals(1, stored.getMaxRevisions());
        }
        finally
        {
            agentsFile.delete();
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
