package com.novell.zenworks.desktop.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import com.novell.zenworks.desktop.common.ErrorMessageBox;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The agent ping tool: when the remote management agent answers over IP (its UDP port 1761, here
 * a small responder on this machine), the ping dialog opens and keeps pinging; where no protocol
 * gets an answer (IPX, which this machine lacks), it says the agent is not running.
 */
public class PingTestAgentTest
{
    private DatagramSocket agent;

    @After
    public void stop()
    {
        if (agent != null)
        {
            agent.close();
        }
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void anAnsweringAgentOpensThePingDialog() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        agent = new DatagramSocket(1761, InetAddress.getByName("127.0.0.1"));
        Thread responder = new Thread()
        {
            public void run()
            {
                byte[] buffer = new byte[1024];
                try
                {
                    while (true)
                    {
                        DatagramPacket p = new DatagramPacket(buffer, buffer.length);
                        agent.receive(p);
                        agent.send(new DatagramPacket(new byte[] { 0, 1 }, 2, p.getAddress(), p.getPort()));
                    }
                }
                catch (Exception closed)
                {
                }
            }
        };
        responder.setDaemon(true);
        responder.start();

        new PingTest("127.0.0.1", null, "WS1.Sales.Acme");
        assertTrue(waitForPingDialog(10000));
    }

    @Test
    public void noAnswerOverIpxTellsTheAgentIsNotRunningAfterBothTries() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final List<Throwable> failures = new ArrayList<Throwable>();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
        {
            public void uncaughtException(Thread t, Throwable e)
            {
                failures.add(e);
            }
        });
        long start = System.currentTimeMillis();
        new PingTest(null, "00000001:000000000001", "WS1.Sales.Acme");
        Frame shown = null;
        while (shown == null && System.currentTimeMillis() < start + 20000)
        {
            Thread.sleep(100);
            for (Frame frame : Frame.getFrames())
            {
                if (frame instanceof ErrorMessageBox && frame.isVisible())
                {
                    shown = frame;
                }
            }
        }
        assertTrue("the not running message shows", shown != null);
        assertTrue("after two receives of 3 seconds each", System.currentTimeMillis() - start >= 5900);
        assertEquals("[]", failures.toString());
    }

    @Test
    public void theWaitingNotifierEndsWhenNeitherProtocolAnswers() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        PingTest ping = new PingTest("127.0.0.1", "00000001:000000000001", "WS1.Sales.Acme");
        ping.notifyUser.join(20000);
        assertFalse(ping.notifyUser.isAlive());
    }

    @Test
    public void closingThePingDialogReleasesIt() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        PingTestDialog dialog = new PingTestDialog("Ping", "127.0.0.1", PingTestDialog.PROTOCOL_TYPE_IP);
        dialog.setVisible(true);
        dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
        assertFalse(dialog.isDisplayable());
    }

    private static boolean waitForPingDialog(long millis) throws InterruptedException
    {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end)
        {
            for (Frame frame : Frame.getFrames())
            {
                if (frame instanceof PingTestDialog && frame.isVisible())
                {
                    return true;
                }
            }
            Thread.sleep(200);
        }
        return false;
    }
}
