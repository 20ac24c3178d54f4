/*
 * Runs a caller-supplied ProgressInterface to completion in chunks on a background thread while a
 * modal dialog shows a progress bar, a status label and a Cancel button. The constructor builds
 * the components, starts LoadThread and then shows the dialog. LoadThread asks for at most 32
 * units per step, advances the bar, shows the client's progress string, re-reads the total and
 * pauses briefly on the shared lock. stopLoading sets shouldStop under that lock and notifies it,
 * so a pending pause ends at once. When the loop ends, the button is relabelled Done and the
 * dialog is hidden and disposed.
 */
package com.novell.managewise.am.ui.base;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressDialog extends JDialog
{
	JProgressBar progressBar;
	JLabel progressTextArea;
	JButton stopButton;
	LoadThread loadThread;
	boolean shouldStop;
  /**
   * Worker that owns the processing loop; it reads and writes the dialog's fields directly and
   * clears dialog.loadThread when it finishes, so startLoading can start a new worker later.
   */
  static class LoadThread extends Thread
	{
		private ProgressDialog dialog;

		LoadThread(ProgressDialog p)
		{
			super();
			dialog = p;
		}

		public void run()
		{
			int n = 0;
			int total = dialog.ip.getToatal();

			// reset the progress bar value to 0 and the limit to the total
			dialog.progressBar.setValue(0);
			dialog.progressBar.setMinimum(0);
			dialog.progressBar.setMaximum(total);

			dialog.progressTextArea.setText("                                    ");

			// process the stuff
			while (dialog.progressBar.getValue() < total && !dialog.shouldStop)
			{
				// Chunk size is the remaining work capped at 32, so a total of 70 is processed as
				// 32, 32 and then 6.
				int k = total - n;
				if (k >=  32)
				  k = 32;
				if (k != 0)
				{
					dialog.ip.processNext(k);
					n = n + k;
					dialog.progressBar.setValue(dialog.progressBar.getValue() + k);
					dialog.progressTextArea.setText(dialog.ip.getProgressString());
					// The total is read again after each chunk because the client may change it
					// while work is in progress.
					total = dialog.ip.getToatal();
					int remain = total - n;
				}
				// yield every time in the loop; so others can use the CPU
				Thread.currentThread().yield();
				// little bit of a delay for dialog updating
				synchronized (dialog.lock)
				{
					// shouldStop is checked inside the same lock that stopLoading uses, so a stop
					// signalled just before the wait is not missed; otherwise wait(20) pauses at
					// most 20 ms, and an earlier notify ends the pause.
					if (dialog.shouldStop)
						break;
					else {
						try{
								dialog.lock.wait(20);
						}
						catch (InterruptedException e)
						{}
					}
				}

			}
			// enable the stop button
			dialog.stopButton.setText(m_dialogBundle.getString("DoneButtonTitle"));
			// After a stop or after all the work is done, the button becomes a Done button and the
			// dialog closes.
			NConeFactory.novellJButton(dialog.stopButton, "Done", "this is a button");
			dialog.onClose();
			dialog.stopButton.setEnabled(true);
			dialog.stopButton.repaint();
			dialog.stopButton.requestFocus();
			dialog.loadThread = null;
			dialog.onClose();
		} // end of run()
	} //end of Class LoadThread;

	/**
	 * Closes the dialog when its window is closed; this only hides and disposes it and does not
	 * set shouldStop.
	 */
	static class SymWindow extends WindowAdapter
	{
		private ProgressDialog dialog;

		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			if (object == dialog)
				dialog.onClose();
		}
		SymWindow(ProgressDialog aProgressDialog)
		{
			super();
			dialog = aProgressDialog;
		}
	}
	/**
	 * Monitor shared by LoadThread's pause and stopLoading's signal.
	 */
	Object lock = new Object();

	ProgressInterface ip; // supplies the work to process
	protected static ResourceBundle m_dialogBundle = ResourceBundle.getBundle("com.novell.managewise.am.resource.ProgressDialogBundle");

	public ProgressDialog(JFrame parent, ProgressInterface p)
	{
		// Modal, so setVisible(true) blocks the constructor's caller until the dialog is hidden.
		super(parent, true);
		ip = p;
    getContentPane().setLayout(new BorderLayout());

		setVisible(false);
		setSize(350,70);
		setBackground(new Color(0xc0c0c0));

		setTitle(p.getTitle());
		ip = p;

		JPanel jpMESG = new JPanel();
		jpMESG.setLayout(new BorderLayout());
		progressTextArea = new JLabel();
		progressTextArea.setFont(new Font("Aerial",Font.PLAIN,12));
		jpMESG.add(progressTextArea, BorderLayout.CENTER);
		getContentPane().add(jpMESG,BorderLayout.CENTER);

		JPanel jpBUTTONS = new JPanel();
		getContentPane().add(jpBUTTONS,BorderLayout.SOUTH);

		// Fixes the bar's preferred width at 230 and keeps the look-and-feel's default height.
		progressBar = new JProgressBar()
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(230, super.getPreferredSize().height);
			}
		};

		jpBUTTONS.add(progressBar);

		stopButton = new JButton(m_dialogBundle.getString("CancelButtonTitle"));
		NConeFactory.novellJButton(stopButton, stopButton.getText(), "This is a button");
		stopButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
			  stopLoading((JButton)	event.getSource());
			}
		});
		stopButton.setEnabled(true);
		jpBUTTONS.add(stopButton);

    // The worker must start before setVisible(true), because that modal call does not return until
    // the dialog closes.
    this.startLoading(stopButton);
		setVisible(true);

		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);

	}

 /**
  * Starts a worker only if none is running; shouldStop is cleared before start so an earlier
  * cancel does not end the new run at once.
  */
 public void startLoading(JButton btn)
	{
		if (loadThread == null)
		{
			loadThread = new LoadThread(this);
			stopButton.setEnabled(true);
		  Rectangle c_bound = stopButton.getBounds();
      c_bound.x = 0;
      c_bound.y = 0;

			c_bound = stopButton.getBounds();

			c_bound.x = 0;
			c_bound.y = 0;

      // Repaints the button right away so it is drawn before the worker begins.
      stopButton.paintImmediately(c_bound);
			stopButton.requestFocus();
			shouldStop = false;
			loadThread.start();
		}
	}

  public void stopLoading(JButton btn)
	{
		// signal the thread to stop
		synchronized (lock)
		{
				shouldStop = true;
				lock.notify();
		}
	}

	/**
	 * Each time the dialog is shown it is placed at screen position 50,50.
	 */
	public void setVisible(boolean b)
	{
		if (b)
		{
			setLocation(50, 50);
		}
		super.setVisible(b);
	}

	/**
	 * The first time a native peer is created, grows the window by its insets so the content keeps
	 * its requested size, and shifts each content component by the top-left inset;
	 * fComponentsAdjusted keeps later calls from doing this again.
	 */
	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
		Component components[] = getContentPane().getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
     // Used for addNotify check.
  boolean fComponentsAdjusted = false;

	public void onClose()
	{
		setVisible(false);
		dispose();
	}

}	// end of ProgressDialog
