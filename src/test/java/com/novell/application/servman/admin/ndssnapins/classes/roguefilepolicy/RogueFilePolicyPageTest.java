package com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.swing.SwingUtilities;

import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.ns.nds.NDSNamespace;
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
}
