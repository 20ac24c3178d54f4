package com.novell.reporting.viewer;

import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.reporting.common.ImageHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jet.bean.JREngine;

/**
 *  GenerateProgressDlg
 *
 *  Presents the user with a message to wait while the report
 *  is generated. The report is generated on a separate thread
 *  while the modal dialog is shown.
 */
public class GenerateProgressDlg extends NDialog
{
    private javax.swing.JLabel imageLabel;
    private GenerateThread thread;
    JREngine bean;

    private void layoutControls()
    {
        JPanel centerPanel = new JPanel();
        getContentPane().setLayout(new BorderLayout(20, 10));
        centerPanel.setLayout(new BorderLayout(20, 10));

        JLabel imageLabel =  new JLabel(
                new ImageIcon(ImageHelper.getCachedImageAsync("Progress.gif")));
        imageLabel.setVerticalAlignment(JLabel.NORTH);

        centerPanel.add(imageLabel, BorderLayout.WEST);
        centerPanel.add(new JLabel(Viewer.getString("genProgressDlgMsgKey")),
                        BorderLayout.CENTER);

        // The blank labels on all four sides act as padding around the message.
        getContentPane().add(new JLabel(" "), BorderLayout.WEST);
        getContentPane().add(new JLabel(" "), BorderLayout.EAST);
        getContentPane().add(new JLabel(" "), BorderLayout.NORTH);
        getContentPane().add(new JLabel(" "), BorderLayout.SOUTH);
        getContentPane().add(centerPanel, BorderLayout.CENTER);
    }

    public void startGen()
    {
        // The thread starts once the dialog has opened, because show on this modal dialog blocks
        // until dispose. The thread calls dispose once the report has loaded.
        thread = new GenerateThread(this);
        addWindowListener(new WindowAdapter()
        {
            public void windowOpened(WindowEvent e)
            {
                thread.start();
            }
        });
        this.show();
    }

    /**
     * Construct the dialog.
     */
    public GenerateProgressDlg(Component parent, JREngine beanIn)
    {
        super(parent, Viewer.getString("genProgressDlgCaptionKey"), true);
        
        bean = beanIn;
        layoutControls();
        pack();
        this.setName( "GenerateProgressDialog" );

        //register dialog
        C1Hooks.registerWindow( this );

    }


    static class GenerateThread extends Thread
    {
        private final GenerateProgressDlg progressDlg;

        public void run()
        {
            // Loading runs off the event thread so the dialog can still paint. The dispose
            // afterwards ends the blocking show in startGen.
            progressDlg.bean.setLoadReport("yes");
            progressDlg.dispose();
        }

        public GenerateThread(final GenerateProgressDlg progressDlg)
        {
            // As a daemon this thread cannot keep the JVM alive, and one step below normal
            // priority it leaves the event thread responsive.
            super();
            this.progressDlg = progressDlg;
            // Set the thread priority.
            setPriority(Thread.NORM_PRIORITY - 1);
            // And set it to deamon.
            this.setDaemon(true);
        }
    }
}
