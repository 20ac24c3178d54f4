/*
 * Copies an input stream into an output stream on a low-priority daemon thread while a modal
 * dialog shows a percentage bar and a "read of total" size label. launch starts the worker, then
 * blocks in show() until the worker or the Cancel button disposes the dialog, and returns rval.
 * The worker and the dialog share the cancelled flag, rval and exception. Cancel sets the flag and
 * deletes the target file; an IOException sets ID_ERROR and stores the exception for getException.
 * Neither stream is closed here.
 */
package com.novell.application.zenworks.ted.ui;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class CopyFileProgressDlg extends NDialog implements ActionListener
{
	private Frame parentFrame;
	private String progressString;
	private InputStream sourceStream;
	private OutputStream targetStream;
	private long sourceLength;
	private File targetFile;

	/**
	 * Set by the worker when reading or writing fails. Read it through getException after launch
	 * returns ID_ERROR.
	 */
	Exception exception = null;

	private JLabel progressLabel;
	private JProgressBar progressBar;
	private JButton cancelButton;
	private UpdateThread thread;
	/**
	 * volatile because Cancel sets it on the event thread while the worker polls it between
	 * chunks.
	 */
	private volatile boolean cancelled = false;

	public static final int ID_OK = 0;
	public static final int ID_ERROR = 1;
	public static final int ID_CANCEL = 2;
	/**
	 * Starts as ID_OK. Cancel sets ID_CANCEL and a failed copy sets ID_ERROR.
	 */
	private int rval;

	public CopyFileProgressDlg( Frame parent, String title, String progressString, InputStream sourceStream, long sourceLength, OutputStream targetStream, File targetFile )
	{
		super( parent, title, true );
		this.parentFrame = parent;
		this.progressString = progressString;
		this.sourceStream = sourceStream;
		this.sourceLength = sourceLength;
		this.targetStream = targetStream;
		this.targetFile = targetFile;
		rval = ID_OK;

		layoutControls();

		pack();
		setSize( 300, 150 );
	}

	private void layoutControls()
	{
		setLayout( new BorderLayout(0, 5) );

       	JPanel topPan = new JPanel( new BorderLayout(0, 2) );
		JPanel progressPan = new JPanel( new BorderLayout(0, 2) );

		JLabel progressLbl = new JLabel( progressString );
		progressLabel = new JLabel(" ");
		progressPan.add( progressLbl, "North" );
		progressPan.add( progressLabel, "South" );
		topPan.add( progressPan, "North" );

		progressBar = new JProgressBar();
		progressBar.setMinimum( 0 );
		// The bar runs from 0 to 100 because run feeds it a whole percentage, not a byte count.
		progressBar.setMaximum( 100 );
		topPan.add( progressBar, "Center" );

		add( topPan, "North" );

		JPanel buttonPan = new JPanel( new FlowLayout(FlowLayout.CENTER) );
		cancelButton = new JButton( uiRes.getString("cancelKey") );
		cancelButton.addActionListener( this );
		buttonPan.add( cancelButton );

		add( buttonPan, "South" );
	}

	public int launch()
	{
		thread = new UpdateThread(this);
		thread.start();
		show();
		return(rval);
	}

	public Exception getException()
	{
		return exception;
	}

	public void actionPerformed( ActionEvent evt )
	{
		if( evt.getSource() == cancelButton )
		{
			rval = ID_CANCEL;			
			cancelled = true;

			// Deletes the target file at once; the worker stops at its next check of the flag.
			targetFile.delete(); 
			setVisible(false);
			dispose();
		}
	}

	static class UpdateThread extends Thread implements Runnable
	{
		private final CopyFileProgressDlg dialog;

		public UpdateThread( CopyFileProgressDlg dialog )
		{
			this.dialog = dialog;
			setPriority( Thread.MIN_PRIORITY );
			setDaemon( true );
		}

		/**
		 * Formats a byte count in the largest binary unit not above it, with unit boundaries at
		 * 1024, 1048576, 1073741824 and 1099511627776. The whole part is the count in that unit.
		 * The digits after the point are the remainder counted in the next smaller unit, cut to
		 * two digits for a one-digit whole part, cut to one digit for a two-digit whole part, and
		 * dropped from three digits up. For example, 1536 bytes gives 1 and remainder 512, shown
		 * as 1.51 KB. 20992 bytes gives 20 and 512, shown as 20.5 KB, and 150000 bytes gives 146
		 * KB.
		 */
		public String makeCuteSizeLabel( long size )
                {
			// Negative values also land here and print as bytes.
			if( size < 1024 )
                        {
                        	return new Long( size ).toString() + " bytes";
                        }
                        else if( (size >= 1024) && (size < 1048576) )
                        {
                                String decimal = "" + size % 1024;
				String integer = "" + size / 1024;
                                if( integer.length() == 1 )
                                {
					if( decimal.length() > 2 )
                                	{
                                        	decimal = decimal.substring( 0, 2 );
                                	}
					return integer + "." + decimal + " KB";
                                }
                                else if( integer.length() == 2 )
                                {
					if( decimal.length() > 1 )
                                	{
                                        	decimal = decimal.substring( 0, 1 );
                                	}
					return integer + "." + decimal + " KB";
                                }
				else
                                {
                                        return integer + " KB";
                                }
                        }
                        else if( (size >= 1048576) && (size < 1073741824) )
                        {
                                String integer = "" + size / 1024 / 1024;
                                // The remainder is in kilobytes. 5550080 bytes is 5 MB and 300 KB,
                                // so decimal is "300", cut to "30", giving 5.30 MB.
                                String decimal = "" + (size / 1024) % 1024;
                                if( integer.length() == 1 )
                                {
                                        if( decimal.length() > 2 )
                                        {
                                                decimal = decimal.substring( 0, 2 );
                                        }
					return integer + "." + decimal + " MB";
                                }
                                else if( integer.length() == 2 )
                                {
					if( decimal.length() > 1 )
                                	{
                                        	decimal = decimal.substring( 0, 1 );
                                	}
					return integer + "." + decimal + " MB";
                                }
                                else
                                {
                                        return integer + " MB";
                                }
                        }
                        else if( (size >= 1073741824) && (size < 1099511627776L) )
                        {
                                String integer = "" + size / 1024 / 1024 / 1024;
                                String decimal = "" + (size / 1024 / 1024) % 1024;
                                if( integer.length() == 1 )
                                {
                                        if( decimal.length() > 2 )
                                        {
                                                decimal = decimal.substring( 0, 2 );
                                        }
                                        return integer + "." + decimal + " GB";
				}
                                else if( integer.length() == 2 )
                                {
					if( decimal.length() > 1 )
                                	{
                                        	decimal = decimal.substring( 0, 1 );
                                	}
                                        return integer + "." + decimal + " GB";
                                }
                                else
                                {
                                        return integer + " GB";
                                }

                        }
			else
                        {
                                // Sizes from 1099511627776 up fall through to terabytes. There is
                                // no larger unit, so the whole part can have any number of digits.
                                String integer = "" + size / 1024 / 1024 / 1024 / 1024;
                                String decimal = "" + (size / 1024 / 1024 / 1024) % 1024;
                                if( integer.length() == 1 )
                                {
                                        if( decimal.length() > 2 )
                                        {
                                                decimal = decimal.substring( 0, 2 );
                                        }
                                        return integer + "." + decimal + " TB";
                                }
                                else if( integer.length() == 2 )
                                {
                                        if( decimal.length() > 1 )
                                        {
                                                decimal = decimal.substring( 0, 1 );
                                        }
                                        return integer + "." + decimal + " TB";
                                }
                                else
                                {
                                        return integer + " TB";
                                }

                        }

                }

		public void run()
		{
			// Each pass moves at most 64000 bytes. The loop ends at end of stream (-1) or when the
			// cancelled flag is seen before the next read.
			byte buffer[] = new byte[64000];
			int num_read = 0;

			try
			{
				long bytes_read = 0;
				long total_bytes = dialog.sourceLength;
				String tot_length = new Long( total_bytes ).toString();

				while( !dialog.cancelled && ( num_read = dialog.sourceStream.read( buffer ) ) != -1 ) 
				{ 
					bytes_read += num_read; 

					// Percent of sourceLength done, truncated to an int; after 32000 of 128000
					// bytes the bar shows 25.
					dialog.progressBar.setValue( (int) (( (float)bytes_read / (float)total_bytes )*100) );
					dialog.progressBar.repaint();

					dialog.progressLabel.setText( makeCuteSizeLabel(bytes_read) + uiRes.getString("ofKey") + makeCuteSizeLabel(total_bytes) ); 

					// Checked again after the screen update, so a cancel that arrived during the
					// read skips writing that chunk.
					if( dialog.cancelled )
					{
						break;
					}
					dialog.targetStream.write( buffer, 0, num_read );
				}
				
			}
			catch( IOException e )
			{
				// A read or a write failure ends the copy here. The partial target file is deleted
				// and the error is kept for the caller.
				e.printStackTrace();

				dialog.targetFile.delete();

				dialog.rval = ID_ERROR;	
				dialog.exception = e;
			}
	
			// Runs after success, cancel or IOException, which ends the modal show() in launch.
			dialog.dispose();
		}
	}
}
