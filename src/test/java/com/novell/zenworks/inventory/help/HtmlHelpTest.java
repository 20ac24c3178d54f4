package com.novell.zenworks.inventory.help;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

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

    @Test
    public void readsThePageBesideTheWorkingFolder() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File bin = dir.newFolder("console", "bin");
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        StringBuilder classPath = new StringBuilder();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            classPath.append(new File(entry).getAbsolutePath()).append(File.pathSeparator);
        Process help = new ProcessBuilder(java, "-Duser.language=en", "-cp", classPath.toString(),
            HtmlHelp.class.getName(), "Remote.html", "false").directory(bin).redirectErrorStream(true).start();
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
}
