package com.novell.application.zenworks.nalted.tedagent;

import static org.junit.Assert.assertEquals;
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
import javax.swing.text.JTextComponent;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.admin.ndssnapins.DistributionAgentPage;
import com.novell.application.zenworks.ted.admin.ndssnapins.DistributionAgentPageSnapin;
import com.novell.application.zenworks.ted.admin.registration.TEDRegistrator;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The launcher's distribution agent in the distribution registration's agent page: named in
 * TEDAgents.properties (the console's folder) and offered in a tree with the launcher's schema
 * (App:Folders), it is listed as "Desktop Application"; chosen for a new distribution, its panel
 * says that no application is set up yet. The agent page's snap-in asks the licence check first,
 * which refuses here: the test begins behind it, with the page the snap-in builds once the check
 * has answered.
 */
public class TEDNalAgentPageTest
{
    @Test
    public void desktopApplicationAgentIsOfferedAndNotSetUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File agentsFile = new File("TEDAgents.properties");
        Assume.assumeFalse("a TEDAgents.properties of the folder is left alone", agentsFile.exists());
        FileWriter w = new FileWriter(agentsFile);
        w.write("TED.AGENT.1=" + TEDNalAgent.class.getName() + "\n");
        w.close();

        // the distribution schema's agent attributes on the distribution class
        Directory d = Directory.getDirectory();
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
        final PageParts parts = PageParts.of("zentedDistribution2.Services.Acme");
        assertTrue(parts.registeredPages(new TEDRegistrator()).contains(DistributionAgentPageSnapin.class.getName()));

        final JFrame[] frame = new JFrame[1];
        final List<String> texts = new ArrayList<String>();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    DistributionAgentPage agentPage = new DistributionAgentPage(parts.info, new DistributionAgentPageSnapin(), parts.nsObj);
                    frame[0] = parts.show(agentPage);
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
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    /**
     * A distribution that already carries an application, saved from its agent page without the
     * distribution wizard having been opened: the save goes through and writes the distribution's settings.
     */
    @Test
    public void distributionWithApplicationsSavesWithoutTheWizard() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File agentsFile = new File("TEDAgents.properties");
        Assume.assumeFalse("a TEDAgents.properties of the folder is left alone", agentsFile.exists());
        // the distribution schema's agent attributes and the launcher agent's attributes
        ObjectEntry services = MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name).getObjectEntry("Services.Acme");
        NDSNamespace ns = (NDSNamespace)services.getObjectType().getNamespace();
        Directory d = ns.getDirectory();
        String[][] attrs = {
            {"zentedAgentName", "SYN_CI_STRING", "single"}, {"zentedParentDistributor", "SYN_TYPED_NAME", "single"},
            {"zenapptedApplicationList", "SYN_DIST_NAME", "multi"},
            {"zenappstedTargetVolumeList", "SYN_PATH", "multi"}, {"zenappstedTargetDirectoryPath", "SYN_CI_STRING", "single"},
            {"zenappstedDefaultTargetDirPath", "SYN_BOOLEAN", "single"}, {"zenappstedSelectionsMask", "SYN_INTEGER", "single"},
            {"zenappstedSourceRootContext", "SYN_TYPED_NAME", "single"}};
        ClassDef c = d.getClassDef("zentedDistribution2");
        List<String> optional = new ArrayList<String>(c.getOptional());
        for (String[] a : attrs)
        {
            d.putAttrDef(new AttrDef(a[0], a[1], a[2].equals("single")));
            if (!optional.contains(a[0]))
            {
                optional.add(a[0]);
            }
        }
        d.putClassDef(new ClassDef(c.getName(), c.getSuperClasses(), c.isContainer(), c.getContainment(),
            c.getNaming(), c.getMandatory(), optional, c.isEffective(), c.isAuxiliary()));
        ((NDSSchemaDefinition)ns.getSchemaDefinition(services)).refreshSchema();
        DirObject dist = d.createObject("SpreadsheetDist.Services.Acme", "zentedDistribution2");
        dist.setValues("zentedParentDistributor", Arrays.asList("zentedDistributor2.Services.Acme#0#0"));
        dist.setValues("zentedAgentName", Arrays.asList(TEDNalAgent.class.getName()));
        dist.setValues("zenapptedApplicationList", Arrays.asList("Spreadsheet.Services.Acme"));
        dist.setValues("zenappstedSourceRootContext", Arrays.asList("Services.Acme#0#0"));
        final PageParts parts = PageParts.of("SpreadsheetDist.Services.Acme");
        FileWriter w = new FileWriter(agentsFile);
        w.write("TED.AGENT.1=" + TEDNalAgent.class.getName() + "\n");
        w.close();

        final JFrame[] frame = new JFrame[1];
        final boolean[] saved = new boolean[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    DistributionAgentPage agentPage = new DistributionAgentPage(parts.info, new DistributionAgentPageSnapin(), parts.nsObj);
                    frame[0] = parts.show(agentPage);
                    saved[0] = agentPage.updateTEDObjects();
                }
            });
            assertTrue(saved[0]);
            // the distribution's settings are written: here the default selection mask
            assertEquals(Arrays.asList("101"), d.getObject("SpreadsheetDist.Services.Acme").getValues("zenappstedSelectionsMask"));
        }
        finally
        {
            agentsFile.delete();
            d.deleteObject("SpreadsheetDist.Services.Acme");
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
