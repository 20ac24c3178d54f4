package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.snapins.reporting.images.ImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jet.bean.JREngine;

/**
 * Class Name : GenerateProgressDlg.java
 */
public class GenerateProgressDlg extends NDialog
{
    //----------------------------------------
    //    Local vars
    //----------------------------------------
    private JLabel                  imageLabel;
    private GenerateThread          thread;
    private JREngine                bean; 

    // Localization Res bundle
    private static ResourceBundle g_res = ResourceBundle.getBundle(
              "com.novell.application.zenworks.common.snapins.reporting.Res");



    //--------------------------------------
    //    GenerateProgressDlg
    //    Constructor
    //--------------------------------------
    public GenerateProgressDlg(Component parent, JREngine bean) 
    { 
        // Set modal
        super( parent, g_res.getString("KEY_GEN_PROGRESS_DLG_CAPTION"), 
             true );

        // GenerateThread reads this field through its dialog reference.
        this.bean = bean;

        // layout the dlg and pack it
        layoutControls();
        pack();

        // set components names for automation
        this.setName("GenerateProgressDialog");

    }



    //-----------------------------------------
    //    layoutControls
    //-----------------------------------------
    /*
     * Method which handles the layout of the dlg.
     */
    private void layoutControls()
    {
        Container panel = new JPanel();

        getContentPane().setLayout( new BorderLayout( 20, 10 ) );
        panel.setLayout( new BorderLayout( 20, 10 ));
        JLabel imageLabel = new JLabel( new ImageIcon(ImageLoader.getImage("Progress.gif")) );
        imageLabel.setVerticalAlignment( JLabel.TOP );
        panel.add( imageLabel,  BorderLayout.WEST );
        panel.add( new JLabel(g_res.getString("KEY_GEN_PROGRESS_DLG_MSG")),
                   BorderLayout.CENTER );
        // The blank labels on all four edges act as padding around the centre panel.
        getContentPane().add( new JLabel(" "), BorderLayout.WEST );
        getContentPane().add( new JLabel(" "), BorderLayout.EAST );
        getContentPane().add( new JLabel(" "), BorderLayout.NORTH );
        getContentPane().add( new JLabel(" "), BorderLayout.SOUTH );
        getContentPane().add( panel, BorderLayout.CENTER );

    } // layoutControls()



    //-------------------------------------
    //    startGen
    //-------------------------------------
    /* Method which starts the thread and shows this dlg */
    public void startGen()
    {
        // Start a thread which will load the report
        // dispose this dlg when bean completes
        thread = new GenerateThread( this );
        // The thread starts once this dlg has opened, so its dispose always follows show().
        // Because the dialog is modal, show() blocks this caller until the thread disposes the dialog.
        addWindowListener( new WindowAdapter()
        {
            public void windowOpened( WindowEvent e )
            {
                thread.start();
            }
        } );
        show();
    
    } // startGen()



    //--------------------------------------
    //    GenerateThread
    //--------------------------------------
    /*
     * Inner class to perform the bean.setLoadReport call
     * in parallel and then when completed dispose this dlg
     * which has been made modal.
     */
    static class GenerateThread extends Thread implements Runnable
    {
        private final GenerateProgressDlg    dialog;

        public GenerateThread(GenerateProgressDlg dlg)
        {
            super();
            dialog = dlg;
            // set the priority one less than normal
            setPriority(Thread.NORM_PRIORITY - 1);
            setDaemon(true);
        }

        // Method to execute the bean operation
        public void run()
        {
            // Blocks this worker thread until the load returns. The dispose that follows is what
            // releases the modal show() in startGen.
            dialog.bean.setLoadReport( "yes" );
            dialog.dispose();
        }

    } // class GenerateThread

} // class GenerateProgressDlg
