package com.novell.zenworks.inventory.help;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;

/**
 * The help window as its main starts it (page, inventory or not) reads the page from the Help
 * folder beside its working folder: run in a console folder's bin, the remote management help is
 * <console>/Help/<language>/novell_zfd_remotemgmt/<page>. With no page there it names that path.
 * The main runs in its own process, whose working folder is the bin folder.
 */
public class HtmlHelpTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** Runs the class's main with the arguments in its own process, in English, working in bin. */
    private static Process start(File bin, String... mainAndArgs) throws IOException
    {
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        StringBuilder classPath = new StringBuilder();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            classPath.append(new File(entry).getAbsolutePath()).append(File.pathSeparator);
        List<String> command = new ArrayList<String>(Arrays.asList(java, "-Duser.language=en", "-cp", classPath.toString()));
        command.addAll(Arrays.asList(mainAndArgs));
        return new ProcessBuilder(command).directory(bin).redirectErrorStream(true).start();
    }

    @Test
    public void readsThePageBesideTheWorkingFolder() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File bin = dir.newFolder("console", "bin");
        Process help = start(bin, HtmlHelp.class.getName(), "Remote.html", "false");
        try
        {
            BufferedReader out = new BufferedReader(new InputStreamReader(help.getInputStream()));
            String page = new File(dir.getRoot(), "console/Help/en/novell_zfd_remotemgmt/Remote.html").getPath();
            assertEquals("IOException: java.io.FileNotFoundException: " + page + " (No such file or directory)",
                out.readLine());
        }
        finally
        {
            help.destroy();
        }
    }

    @Test
    public void backAfterALinkFollowedFromAnEarlierPageShowsThePageBefore() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File bin = dir.newFolder("console", "bin");
        File pages = dir.newFolder("console", "Help", "en", "novell_zfd_remotemgmt");
        for (String name : new String[] { "A", "B", "D", "E" })
        {
            FileWriter w = new FileWriter(new File(pages, name + ".html"));
            w.write("<html><body>" + name + "</body></html>");
            w.close();
        }
        Process help = start(bin, Browse.class.getName());
        try
        {
            BufferedReader out = new BufferedReader(new InputStreamReader(help.getInputStream()));
            String shown = null;
            for (String line = out.readLine(); line != null && shown == null; line = out.readLine())
                if (line.startsWith("shown: "))
                    shown = line.substring("shown: ".length());
            assertEquals("D.html", shown);
        }
        finally
        {
            help.destroy();
        }
    }

    /** Opens A.html, follows a link to B, goes back, follows links to D and E, goes back. */
    public static class Browse
    {
        public static void main(String[] args) throws Exception
        {
            final HtmlHelp window = new HtmlHelp("A.html", false);
            final JEditorPane[] pane = new JEditorPane[1];
            final File pages = new File(new File("").getAbsoluteFile().getParentFile(), "Help/en/novell_zfd_remotemgmt");
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        pane[0] = (JEditorPane)SwingSearch.find(window.getContentPane(), JEditorPane.class);
                        JButton back = (JButton)window.getContentPane().getComponent(1);
                        follow(pane[0], new File(pages, "B.html").toURL());
                        back.doClick();
                        follow(pane[0], new File(pages, "D.html").toURL());
                        follow(pane[0], new File(pages, "E.html").toURL());
                        back.doClick();
                    }
                    catch (Exception e)
                    {
                        System.out.println("shown: " + e);
                    }
                }
            });
            // the pages load in the background
            Thread.sleep(2000);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    String page = pane[0].getPage().getPath();
                    System.out.println("shown: " + page.substring(page.lastIndexOf('/') + 1));
                }
            });
            System.exit(0);
        }

        private static void follow(JEditorPane pane, URL url)
        {
            pane.fireHyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, url));
        }
    }
}
