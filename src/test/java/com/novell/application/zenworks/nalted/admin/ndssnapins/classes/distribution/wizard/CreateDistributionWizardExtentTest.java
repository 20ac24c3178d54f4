package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The distribution wizard in modify mode, as the launcher agent's Modify button opens it: the
 * replication extent page shows the distribution's selection mask and gives it back as the
 * summary page and the agent read it; leaving the source tree structure drops the bits that
 * belong to it.
 */
public class CreateDistributionWizardExtentTest
{
    @Test
    public void extentPageKeepsAndEditsTheSelectionMask() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        ObjectEntry dist = shell.getAllNamespaceSnapins()[0].getObjectEntry("zentedDistribution2.Services.Acme");
        NALDistributionObject previous = new NALDistributionObject();
        // fault tolerance, source tree structure without associations, always replicate
        previous.selectionMask = 2 | 4 | 0x10 | 0x20;
        previous.sourceRootContext = "Services.Acme";
        previous.regatherOnAppVersion = true;
        CreateDistributionWizard wizard = new CreateDistributionWizard(null, shell,
            ((NDSNamespace)dist.getObjectType().getNamespace()).getDetails(dist), previous, "zentedDistribution2.Services.Acme");
        try
        {
            assertEquals(0x36, wizard.getSelectionMask());
            assertEquals("Services.Acme", wizard.getSourceRootContext());
            assertTrue(wizard.getRegatherOnAppRevision());

            click(wizard, "Maintain the source tree structure");
            assertEquals(2, wizard.getSelectionMask());
            click(wizard, "Load balancing");
            assertEquals(1, wizard.getSelectionMask());
        }
        finally
        {
            wizard.dispose();
        }
    }

    private static void click(Container c, String text)
    {
        AbstractButton b = find(c, text);
        assertTrue(text, b != null && b.isEnabled());
        b.doClick();
    }

    private static AbstractButton find(Container c, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()))
            {
                return (AbstractButton)child;
            }
            if (child instanceof Container)
            {
                AbstractButton found = find((Container)child, text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
