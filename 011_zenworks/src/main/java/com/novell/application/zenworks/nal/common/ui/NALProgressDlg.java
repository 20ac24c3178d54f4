package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;

public class NALProgressDlg extends NDialog {

    private ProgressPanel panel;

    /** Constructs a modal progress dialog with a caption.
     * @see ProgressPanel
     */
    public NALProgressDlg( Component parent, String caption, ProgressPanel panel ) {
        // Modal, so showing it blocks the caller until the dialog is closed. pack sizes it to the
        // panel's preferred size.
        super( parent, caption, true );
        setLayout( new BorderLayout() );
        add( panel, BorderLayout.CENTER );
        pack();
    } //NALProgressDlg

} //NALProgressDlg
