package com.novell.gw.admin.config.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.widgets.NWizard;
import com.novell.gw.admin.widgets.TCPAddressEditor;

/**
 * The link wizard of a new domain's MTA (the domain dialog's ConfigureLink): the link type, then the
 * MTA's address and ports.
 */
public class AgentLinkWizardTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void finishWithTheHttpPortLeftBlankGivesTheAddressWithoutIt() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final AgentLinkWizard[] wizard = new AgentLinkWizard[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                wizard[0] = new AgentLinkWizard(new JFrame(), null, AgentLinkWizard.MTA_TYPE, 5, 5);
            }
        });
        final AgentLinkWizard w = wizard[0];
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                w.show();
            }
        });
        for (int i = 0; i < 50 && !w.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        click(((NWizard)w).nextButton);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                TCPAddressEditor address = (TCPAddressEditor)SwingSearch.find(w, TCPAddressEditor.class);
                address.setValue("127.0.0.1");
                address.stateChanged(null);
                List fields = new ArrayList();
                SwingSearch.collect(w, JTextComponent.class, fields);
                for (Object o : fields)
                {
                    // the HTTP port, which the page fills with its default
                    if ("7180".equals(((JTextComponent)o).getText()))
                    {
                        ((JTextComponent)o).setText("");
                    }
                }
            }
        });
        assertTrue("Finish", ((NWizard)w).finishButton.isEnabled());
        click(((NWizard)w).finishButton);
        for (int i = 0; i < 50 && w.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        assertTrue("the wizard finishes", w.didSucceed());
        assertEquals("127.0.0.1", w.getAttributes().get("59005").get());
        assertNull(w.getAttributes().get("63128"));
    }

    private static void click(final AbstractButton b) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                b.doClick();
            }
        });
        Thread.sleep(300);
    }
}
