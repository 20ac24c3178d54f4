package com.novell.application.zenworks.common.snapins.reporting;

import static org.junit.Assert.assertFalse;

import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

import jet.bean.JREngine;

/**
 * The progress dialog closes, and startGen returns, when the report has loaded.
 */
public class GenerateProgressDlgTest
{
    /** A report that loads before the caller has shown the dialog still closes it. */
    @Test
    public void aReportLoadedBeforeShowStillClosesTheDialog() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        JREngine bean = new JREngine()
        {
            public void setLoadReport(String load)
            {
            }
        };
        final GenerateProgressDlg dlg = new GenerateProgressDlg(null, bean)
        {
            public void show()
            {
                try { Thread.sleep(500); } catch (InterruptedException e) { }
                super.show();
            }
        };
        Thread caller = new Thread()
        {
            public void run()
            {
                dlg.startGen();
            }
        };
        caller.setDaemon(true);
        caller.start();
        caller.join(5000);
        boolean hung = caller.isAlive();
        dlg.dispose();
        assertFalse("startGen still waits on the progress dialog", hung);
    }
}
