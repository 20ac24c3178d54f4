/*
 * Runs a certificate copy for a set of directory objects on a low-priority daemon thread while a
 * modal dialog shows progress and a Cancel button. launch starts the worker before show(), because
 * show() blocks until the dialog is disposed; the worker disposes it when finished, or the Cancel
 * button does. The worker wraps each object as a distributor or subscriber and builds a
 * CertificateResolver with itself as the callback. That resolver reports progress through
 * resolverUpdate, which updates the bar and label on the event thread. Cancelling sets a flag and
 * cancels the resolver if one exists yet.
 */
package com.novell.application.zenworks.ted.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.ted.util.CertificateResolver;
import com.novell.application.zenworks.ted.util.CertificateResolverCB;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class CopyCertificatesProgressDlg extends NDialog implements ActionListener
{
	private JFrame parentFrame;
	private JLabel progressLabel;
	private JProgressBar progressBar;
	private JButton cancelButton;
	private UpdateThread thread;
	private Shell shell;
	private Vector objects;

	/**
	 * rval stays ID_OK unless the Cancel button sets ID_CANCEL; the worker thread does not assign
	 * it.
	 */
	public static final int ID_OK = 0;
	public static final int ID_ERROR = 1;
	public static final int ID_CANCEL = 2;
	private int rval;

	public CopyCertificatesProgressDlg( Shell shell, Vector objects )
	{
		super(shell.getShellFrame(), uiRes.getString("copyCertificatesKey"), true );

		parentFrame = shell.getShellFrame();
		this.shell = shell;
		this.objects = objects;
		rval = ID_OK;

		layoutControls();

		pack();
		setSize( 350, 150 );
	}

	private void layoutControls()
	{
		setLayout( new BorderLayout(0, 5) );

       	JPanel topPan = new JPanel( new BorderLayout(0, 2) );
		JPanel progressPan = new JPanel( new BorderLayout(0, 2) );

		JLabel progressLbl = new JLabel( uiRes.getString("copyingCertficatesKey") );
		progressLabel = new JLabel(" ");
		progressPan.add( progressLbl, "North" );
		progressPan.add( progressLabel, "South" );
		topPan.add( progressPan, "North" );

		progressBar = new JProgressBar();
		progressBar.setMinimum( 0 );
		topPan.add( progressBar, "Center" );

		add( topPan, "North" );

		JPanel buttonPan = new JPanel( new FlowLayout(FlowLayout.CENTER) );
		cancelButton = new JButton( uiRes.getString("cancelKey") );
		cancelButton.addActionListener( this );
		buttonPan.add( cancelButton );

		add( buttonPan, "South" );

		// The dialog shows a wait cursor everywhere except over the Cancel button.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		cancelButton.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	public int launch()
	{
		thread = new UpdateThread( this );
		thread.start();
		show();
		return(rval);
	}

	public void actionPerformed( ActionEvent evt )
	{
		if( evt.getSource() == cancelButton )
		{
			rval = ID_CANCEL;			

			thread.cancelPressed();
			setVisible(false);
			dispose();
		}
	}

	protected void processEvent( AWTEvent evt )
	{
		// Closing the window also stops the work. super.processEvent still runs, so the normal
		// close handling goes ahead.
		if( evt.getID() == WindowEvent.WINDOW_CLOSING )
		{
			thread.cancelPressed();
		}

		super.processEvent( evt );
	}

	static class UpdateThread extends Thread implements Runnable, CertificateResolverCB
	{
		/**
		 * Both are volatile so cancelPressed, running on the event thread, and the worker see each
		 * other's writes.
		 */
		private volatile CertificateResolver certResolver;
		private volatile boolean cancelled;

		private final CopyCertificatesProgressDlg dialog;

		public UpdateThread( CopyCertificatesProgressDlg dialog )
		{
			this.dialog = dialog;
			setPriority( Thread.MIN_PRIORITY );
			setDaemon( true );
		}

		public void run()
		{
			int rval = ID_ERROR;

			try
			{
				// The first object's type decides for the whole set. "zentedDistributor2" wraps
				// every object as a TEDDistributor, and anything else wraps every object as a
				// TEDSubscriber. An empty Vector makes elementAt(0) throw
				// ArrayIndexOutOfBoundsException, so at least one object is required.
				if( ((ObjectEntry)dialog.objects.elementAt(0)).getObjectType().getName().equals("zentedDistributor2") )
				{
					TEDDistributor[] distri = new TEDDistributor[dialog.objects.size()];
					for( int i = 0; i < distri.length; i++ )
					{
						distri[i] = new TEDDistributor( (ObjectEntry)dialog.objects.elementAt(i) );
					}	


					certResolver = new CertificateResolver( distri, this, dialog.shell.getShellFrame() );
				}
				else
				{
					TEDSubscriberNode[] subNodes = new TEDSubscriberNode[dialog.objects.size()];
                                        for( int i = 0; i < subNodes.length; i++ )
                                        { 
                                                subNodes[i] = new TEDSubscriber( (ObjectEntry)dialog.objects.elementAt(i) );
                                        }

                                        certResolver = new CertificateResolver( subNodes, this, dialog.shell.getShellFrame() );

				}
				// A cancel that arrives while the resolver is being built finds no resolver to
				// cancel, so this flag check is what skips the copy.
				if( !cancelled )
				{
					certResolver.copyCertificates();
				}
			}
			catch( SPIException spie )
			{
				spie.printStackTrace();
	
				if( dialog.parentFrame != null )
				{
					new NSPIExceptionMsgBox( dialog.shell, spie, uiRes.getString("ndsErrorKey") ).setVisible(true);
				}
	
			}
	
			// Disposing releases the show() call in launch, which then returns.
			dialog.dispose();
		}


		public void resolverUpdate( final String progressString, final int elementNum, final int totalElements )
		{
			SwingUtilities.invokeLater( new Runnable()
			{
				public void run()
				{
					// The maximum is set on every update, so the resolver may change the total
					// between calls. For example, elementNum 3 of totalElements 12 fills a quarter
					// of the bar.
					dialog.progressBar.setMaximum( totalElements );
					dialog.progressBar.setValue( elementNum );
					dialog.progressLabel.setText( progressString );
				}
			} );
		}


		public void cancelPressed()
		{
			cancelled = true;
			// Reads the volatile field once, so the null check and the cancel call use the same
			// resolver.
			CertificateResolver resolver = certResolver;
			if( resolver != null )
			{
				resolver.cancel();
			}
		}

	}
}
