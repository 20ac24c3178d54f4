/*
 * Shows a modal dialog with a text line and a Cancel button while a GroupWise callback runs on a
 * separate Spawn thread. open shows the dialog, and the thread starts once the window has opened;
 * it passes the dialog to the callback, which can call setProgressText and poll getCancelled. When
 * the callback returns, the thread disposes the dialog unless it has already been cancelled.
 * Cancel, Enter, Escape and the window close all ask for confirmation first. The cancelled flag is
 * shared by both threads and decides which one disposes the dialog.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

class GWViewProgress extends javax.swing.JDialog implements KeyListener, ActionListener
{
	private static final long	serialVersionUID	= 1L;

	private JButton				cancelButton;
	private JLabel					progressLabel;

	private Frame					parentDlg;
	private boolean				cancelled;

	private boolean				flagNMsg;
	private String					strText	= "";
	private String					strTitle;

	/**
	 * Runs addFields before anything else, so progressLabel and cancelButton exist for the rest of
	 * the constructor.
	 */
	public GWViewProgress( Frame parent, String title )
	{
		// call super to mark this dialog modal
		super( parent, title, true );
		parentDlg = parent;
		strTitle = title;
		super.setResizable( false );
		addFields();
		// The window cannot close without the confirmation in windowClosing, because the default
		// close does nothing.
		super.setDefaultCloseOperation( JDialog.DO_NOTHING_ON_CLOSE );
		super.addWindowListener( new windowListener() );
		cancelButton.requestFocus();
	}

	public boolean getCancelled()
	{
		return cancelled;
	}

	public void setFlagNMsg()
	{
		flagNMsg = true;
	}

	/**
	 * Blocks until the dialog closes, because a modal setVisible does not return earlier. The
	 * worker thread is started once the dialog has opened, so the work runs while the dialog is
	 * up and its dispose always follows the show.
	 */
	public void open( GWViewProgressCallBack callback )
	{
		setLocationRelativeTo( parentDlg );
		setBackground( com.novell.admin.common.ui.uicommon.bgColor );

		final Spawn spawn = new Spawn( this, callback );
		super.addWindowListener( new WindowAdapter()
		{
			public void windowOpened( WindowEvent event )
			{
				spawn.start();
			}
		} );

		super.setVisible( true );

		// the dialog is closed; keep the spawned task from disposing it again
		cancelled = true;

		// True only if the thread actually began run. A user cancel at 1 s with a callback that
		// ends at 3 s means about ten 200 ms sleeps under the wait cursor. After a normal finish,
		// done is already true, so the loop is skipped.
		if ( spawn.getWaitForDone() )
		{
			boolean cursorChanged = false;

			while ( !spawn.getDone() )
			{
				// give the spawned task time to do its thing
				if ( cursorChanged == false )
				{
					MainShell.getInstance().setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
					cursorChanged = true;
				}

				try
				{
					Thread.sleep( 200 );
				}
				catch ( InterruptedException ie )
				{
					// ignore
				}
			}

			if ( cursorChanged )
			{
				MainShell.getInstance().setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
			}
		}
	}

	public void setProgressText( String text )
	{
		// The text is stored even when no label exists, and addFields reads it to seed the label.
		strText = text;
		if ( progressLabel != null )
		{
			progressLabel.setText( strText );
		}
	}

	private void addFields()
	{
		getContentPane().setLayout( new BorderLayout() );
		progressLabel = NConeFactory.novellJLabel( new JLabel( strText ), strText, "This is a label" );
		progressLabel.setHorizontalAlignment( SwingConstants.CENTER );
		cancelButton = NConeFactory.novellJButton( new JButton( GWViewResource.getString( "CANCEL" ) ),
				GWViewResource.getString( "CANCEL" ), "This is a button" );
		cancelButton.addActionListener( this );

		Panel panel = new Panel();
		panel.setSize( 300, 80 );

		// Null layout with fixed bounds: a 280-wide label from x=10, and an 80-wide button at
		// x=120, roughly centred in the 300-wide panel inside a 320×120 dialog.
		panel.setLayout( null );
		progressLabel.setBounds( 10, 15, 280, 20 );
		cancelButton.setBounds( 120, 55, 80, 25 );
		panel.add( progressLabel );
		panel.add( cancelButton );
		Loc.setText( cancelButton, GWViewResource.getString( "CANCEL" ) );
		getContentPane().add( panel, java.awt.BorderLayout.CENTER );

		setSize( new Dimension( 320, 120 ) );
	}

	public void actionPerformed( ActionEvent event )
	{
		if ( event.getSource() == cancelButton )
		{
			// Only a launch result of 8 cancels and closes; any other answer leaves the dialog and
			// the task running.
			if ( new NMsgBox( parentDlg, strTitle,
					GWViewResource.getString( "VerifyCancel" ), 0 ).launch() == 8 )
			{
				cancelled = true;
				dispose();
			}
		}
	}

	public void keyPressed( KeyEvent event )
	{
		switch ( event.getKeyCode() )
		{
		// Both keys go through the button click, so they get the same confirmation as Cancel.
		case KeyEvent.VK_ESCAPE:
		case KeyEvent.VK_ENTER:
		{
			cancelButton.doClick();
			break;
		}
		default:
			break;
		}
	}

	public void keyReleased( KeyEvent event )
	{
	}

	public void keyTyped( KeyEvent event )
	{
	}

	private class windowListener extends WindowAdapter
	{
		public windowListener()
		{
			super();
		}

		public void windowClosing( WindowEvent event )
		{
			if ( new NMsgBox( parentDlg, strTitle,
					GWViewResource.getString( "VerifyCancel" ), 0 ).launch() == 8 )
			{
				cancelled = true;
				dispose();
			}
		}
	}

	private class Spawn extends Thread
	{
		private GWViewProgress					Dlg;
		private GWViewProgressCallBack	CB;
		private boolean							waitForDone, done;

		public boolean getWaitForDone()
		{
			return waitForDone;
		}

		public boolean getDone()
		{
			return done;
		}

		public Spawn( GWViewProgress Dlg, GWViewProgressCallBack CB )
		{
			this.Dlg = Dlg;
			this.CB = CB;
		}

		public void run()
		{
			// Set before the callback starts, so open waits even when the dialog closes partway
			// through the work.
			waitForDone = true;
			CB.run( Dlg );
			done = true;
			// Skipped once the user has cancelled, or once open has marked the dialog closed, so
			// dispose is not repeated.
			if ( !Dlg.getCancelled() )
			{
				Dlg.dispose();
			}
		}
	}
}
