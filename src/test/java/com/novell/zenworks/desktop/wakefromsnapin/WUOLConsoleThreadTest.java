package com.novell.zenworks.desktop.wakefromsnapin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.io.File;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The wake-up window sends its magic packets and polls for answers; closing it ends the polling,
 * and the window then reports every machine as up (closing counts as an answer).
 */
public class WUOLConsoleThreadTest
{
    @After
    public void removeSavedWindowPlace()
    {
        // the window saves its size and place in the working directory when it is closed
        new File("RemWakeupUI.ser").delete();
    }

    @Test
    public void closingTheWindowEndsThePolling() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        WUOLMachine machine = new WUOLMachine();
        machine.wsDN = "WS1.Sales.Acme";
        machine.ipAddresses = new String[] { "127.0.0.1" };
        machine.macAddresses = new String[] { "00:11:22:33:44:55" };
        machine.subnetMasks = new String[] { "255.255.255.0" };
        WUOLConsoleThread window = new WUOLConsoleThread(1, new WUOLMachine[] { machine });
        Thread polling = new Thread(window);
        polling.start();
        Thread.sleep(500);
        new WUOLConsoleThread.WindowHandler(window).windowClosing(null);
        polling.join(20000);
        assertFalse(polling.isAlive());
        assertEquals(Bundle.getStrValue("Key_String_wokeup"), window.mesgText.getText());
    }

    @Test
    public void aReopenedWindowHasTheSizeItWasClosedWith() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        WUOLMachine machine = new WUOLMachine();
        machine.wsDN = "WS1.Sales.Acme";
        machine.ipAddresses = new String[] { "127.0.0.1" };
        machine.macAddresses = new String[] { "00:11:22:33:44:55" };
        machine.subnetMasks = new String[] { "255.255.255.0" };
        WUOLConsoleThread first = new WUOLConsoleThread(1, new WUOLMachine[] { machine });
        first.setSize(520, 210);
        new WUOLConsoleThread.WindowHandler(first).windowClosing(null);
        WUOLConsoleThread second = new WUOLConsoleThread(1, new WUOLMachine[] { machine });
        assertEquals(new Dimension(520, 210), second.getSize());
        second.dispose();
    }
}
