package com.novell.application.zenworks.services.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.application.zenworks.loader.ZENLoader;

import java.io.File;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * With console output logging turned on, what a console command prints goes to the loader's log
 * file as well.
 */
public class ConsoleOutputLogTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 60000)
    public void consoleOutputIsLoggedOnce() throws Exception
    {
        final File log = new File(tmp.getRoot(), "zen.log");
        PipedOutputStream keyboard = new PipedOutputStream();
        InputStream oldIn = System.in;
        System.setIn(new PipedInputStream(keyboard));
        Thread loader = new Thread()
        {
            public void run()
            {
                try
                {
                    ZENLoader.main(new String[] { "-log", log.getPath(), Console.class.getName() });
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        };
        try
        {
            loader.start();
            while (!ZENLoader.getInstance().isModuleRegistered(Console.class.getName()))
                Thread.sleep(50);
            ZENLoader.getInstance().waitForInitialization(Console.class.getName());
            keyboard.write("DBG_logConsoleOutputOn\nprompt Zen\nexit\n".getBytes());
            keyboard.flush();
            loader.join(30000);
            String text = new String(Files.readAllBytes(log.toPath()));
            int first = text.indexOf("The current prompt is now : Zen>");
            assertTrue(text, first >= 0);
            assertEquals(text, first, text.lastIndexOf("The current prompt is now : Zen>"));
        }
        finally
        {
            System.setIn(oldIn);
        }
    }
}
