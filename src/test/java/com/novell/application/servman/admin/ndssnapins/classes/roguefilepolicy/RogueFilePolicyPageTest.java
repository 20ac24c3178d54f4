package com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.widgets.NList;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.RogueEntry;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;

/**
 * The prohibited file policy's page saves its settings as an XML document in a rogue policy
 * entry (CMF type 1101) of the policy's stream value. The page's snap-in asks the licence check
 * first, which refuses here: the test begins behind it, with the panel the snap-in builds once the
 * check has answered, saved through the policy's stream value as the snap-in does.
 */
public class RogueFilePolicyPageTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test(timeout = 60000)
    public void savesItsSettingsAsXml() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("RogueFiles.Services.Acme");
        assertTrue(parts.registeredPages(new PolicyRegistrator()).contains(RogueFilePolicyPageSnapin.class.getName()));
        final RogueFilePolicyPanel panel = new RogueFilePolicyPanel(new RogueFilePolicyPageSnapin(), parts.book);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                parts.show(panel);
                // the policy holds no rogue entry yet: the panel shows its defaults
                panel.setActive(true, null);
            }
        });

        // the snap-in's save: the panel's document in a rogue entry of the stream, then the policy written back
        MultiValuedOctetString buffer = new MultiValuedOctetString(parts.entry);
        Entry.StampStream(buffer.getOutputStream("zenzfsGenericPolicy"));
        new RogueEntry(new XMLOutputter(Format.getRawFormat().setIndent("   ")).outputString(panel.getXMLDocument()))
            .Write(buffer.getOutputStream("zenzfsGenericPolicy"));
        buffer.closeOutputStream();
        ((NDSNamespace)parts.entry.getObjectType().getNamespace()).update(parts.nsObj);

        DataInputStream in = new MultiValuedOctetString(parts.entry).getInputStream("zenzfsGenericPolicy");
        Entry.VerifyStream(in);
        Entry header = new Entry();
        header.ReadHeader(in);
        assertEquals(RogueEntry.TYPE_ROGUE_POLICY, header.GetType());
        RogueEntry rogue = new RogueEntry(header);
        rogue.Read(in, false);
        assertTrue(rogue.getXMLData(), rogue.getXMLData().startsWith("<?xml"));
    }

    /** The entry's header gives its whole size, so a reader can skip it to the next entry. */
    @Test
    public void theRogueEntrysSizeCoversTheWholeEntry() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new RogueEntry("<RogueFilePolicy/>").Write(new DataOutputStream(bytes));
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        Entry header = new Entry();
        header.ReadHeader(in);
        assertEquals(bytes.size(), header.GetSize());
        header.Skip(in);
        assertEquals(-1, in.read());
    }

    /** Edit on a file type that only changes its letter case takes the new text, with no duplicate error. */
    @Test(timeout = 60000)
    public void editsTheLetterCaseOfAFileType() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("RogueFiles.Services.Acme");
        final RogueFilePolicyPanel panel = new RogueFilePolicyPanel(new RogueFilePolicyPageSnapin(), parts.book);
        final JButton[] buttons = new JButton[2];
        final NList[] types = new NList[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                parts.show(panel);
                panel.setActive(true, null);
                // the second Add and Edit buttons are the file types' ones
                buttons[0] = button(panel, "Add", new int[] {2});
                buttons[1] = button(panel, "Edit", new int[] {2});
                types[0] = (NList)LpoRegistrarTest.findComponent(panel, NList.class);
            }
        });
        answer(buttons[0], "*.mp3");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                types[0].setSelectedIndex(0);
            }
        });
        answer(buttons[1], "*.MP3");
        final String[] shown = new String[2];
        while (shown[0] == null || !"*.MP3".equals(shown[0]) && shown[1] == null)
        {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    shown[0] = ((JLabel)types[0].getNodeAt(0)).getText();
                    for (Window w : Window.getWindows())
                        if (w instanceof JDialog && w.isShowing())
                            shown[1] = ((JDialog)w).getTitle();
                }
            });
        }
        assertEquals(null, shown[1]);
        assertEquals("*.MP3", shown[0]);
    }

    /** Clicks the button, whose item dialog opens, types the text in it and presses OK. */
    private static void answer(final JButton button, final String text) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                button.doClick();
            }
        });
        JDialog dialog = null;
        while (dialog == null)
        {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof AddModifyItemDlg && w.isShowing())
                    dialog = (JDialog)w;
        }
        final JDialog open = dialog;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                PageParts.type((JTextField)LpoRegistrarTest.findComponent(open.getContentPane(), JTextField.class), text);
                button(open.getContentPane(), Res.getString("OK_KEY"), new int[] {1}).doClick();
            }
        });
    }

    /** The button with that text, the count-th of them in the container's order. */
    private static JButton button(Container c, String text, int[] count)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JButton && text.equals(((JButton)child).getText()) && --count[0] == 0)
                return (JButton)child;
            if (child instanceof Container)
            {
                JButton found = button((Container)child, text, count);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
