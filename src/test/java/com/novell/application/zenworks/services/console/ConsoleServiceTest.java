package com.novell.application.zenworks.services.console;

import static org.junit.Assert.assertFalse;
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
 * The server console runs as a module of the service loader: it takes typed commands, logs
 * them to the loader's log file, and "exit" shuts the loader down.
 */
public class ConsoleServiceTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 60000)
    public void typedExitStopsTheLoader() throws Exception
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
            keyboard.write("exit\n".getBytes());
            keyboard.flush();
            loader.join(30000);
            assertFalse("the loader is still running", loader.isAlive());
            String text = new String(Files.readAllBytes(log.toPath()));
            assertTrue(text, text.indexOf("Console command: exit") >= 0);
        }
        finally
        {
            System.setIn(oldIn);
        }
    }
}
