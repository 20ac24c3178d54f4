/*
 * Drives a wizard page that compiles the selected package into the file named on the save-as page.
 * Activation with direction 0 lays out an animation and a PackageProgressPanel. It then starts a
 * PackageCreator on a worker thread and a CheckFinishThread that polls the worker every 100 ms.
 * When the worker ends, the watcher closes any in-progress message box and rebuilds the page with
 * a success or failure message, enabling Finish only on success. finish refuses to close the
 * wizard while the worker is alive.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ProgressPage extends NWizardPage
{
	// Waits for the compile thread to end, then shows the result on the page.
	static class CheckFinishThread extends Thread
	{
		private ProgressPage progressPage;
		/**
		 * The only call shown passes the same page for both fields; ownerPage supplies the
		 * threads, creator and wizard, and progressPage is the container that gets rebuilt.
		 */
		private final ProgressPage ownerPage;


		public CheckFinishThread(ProgressPage owner, ProgressPage progresspage)
		{
			super();
			ownerPage = owner;
			progressPage = null;
			progressPage = progresspage;
		}


		public void run()
		{
			// workThread is read again on each pass, so if a later activation replaces the worker,
			// the new one is waited on.
			while (ownerPage.workThread.isAlive())
			{
				try
				{
					sleep(100L);
				}
				catch (InterruptedException e)
				{}
			}

			if (ownerPage.compileInProgressDlg != null)
			{
				ownerPage.compileInProgressDlg.dispose();
			}
			// Removes everything layoutControls added, the animation and the progress panel,
			// before the result message goes in.
			progressPage.removeAll();
			NTitledPanel tp;
			NWrapLabel lb;
			// A null creator counts as a failure, the same as a compile that reports no success.
			if (ownerPage.pc != null && ownerPage.pc.isCompileSuccessful())
			{
				String filename = SaveAsPage.getFileName();
				tp = new NTitledPanel(Res.getString("PROCESS_COMPLETE_TITLE"),new FlowLayout(FlowLayout.LEFT,0,0), true)
   {

					public Dimension getMaximumSize()
					{
						return this.getPreferredSize();
					}

				};
				lb = new NWrapLabel(Res.getFormattedString("PROCESS_COMPLETE_DETAILS", filename),false);
				ownerPage.m_wizard.setFinishButton(true);
			}
			else
			{
				tp = new NTitledPanel(Res.getString("PROCESS_FAIL_TITLE"),new FlowLayout(FlowLayout.LEFT,0,0), true)
   {

					public Dimension getMaximumSize()
					{
						return this.getPreferredSize();
					}

				};
				lb = new NWrapLabel(Res.getString("PROCESS_FAIL_DETAILS"),false);
			}
			lb.setWidthInPixels(320);
			// Glue above and below centres the titled panel vertically, and its getMaximumSize
			// override keeps BoxLayout from stretching it.
			progressPage.setLayout(new BoxLayout(progressPage, BoxLayout.Y_AXIS));
			progressPage.add(Box.createGlue());
			if (tp != null)
			{
				tp.add(lb);
				progressPage.add(tp);
			}
			progressPage.add(Box.createGlue());
			progressPage.updateUI();
		}

	}


	private Shell shell;
	private ObjectEntry oe;
	private String helpHtml = null;
	private NWizard m_wizard;
	private PackageCreator pc = null;
	private Thread workThread = null;
	private Thread checkFinishThread = null;
	private JLabel animationLabel = null;
	/**
	 * Loaded once per page and reused each time layoutControls builds a new label.
	 */
	private ImageIcon animationIcon = util.getImageIcon(this, "ProgressAnimation");
	private PackageProgressPanel panel = null;
	// message box shown while a compile is still running
	private NMsgBox compileInProgressDlg = null;
	// set once this page has been activated
	private boolean isInProgressPage = false;


	public ProgressPage(NWizard wizard, Shell _shell, ObjectEntry _oe, String html)
	{
		super(wizard);
		m_wizard = wizard;
		shell = _shell;
		oe = _oe;
		helpHtml = html;
	}


	public void help()
	{
		shell.launchHelp("novellzfspolicies", helpHtml, super.wizard);
	}


	private void layoutControls()
	{
		removeAll();

		setLayout(new BorderLayout(0, 10));

		// progress bar animation label
		animationLabel = new JLabel(animationIcon);
		animationLabel.setIcon(animationIcon);
		add(animationLabel, BorderLayout.CENTER);

		// package compilation progress panel
		pc = new PackageCreator(oe.getName(), SaveAsPage.getFileName());
		panel = new PackageProgressPanel(pc);
		add(panel, BorderLayout.SOUTH);
	}


	public boolean hasBeenInProgressPage()
	{
		return isInProgressPage;
	}


	public void stopPackageCreatorThread()
	{
		if (workThread != null)
		{
			workThread.stop();
		}
	}


	public int onActivate(int direction)
	{
		if (direction == 0)
		{
			m_wizard.setFinishButton(false);
			isInProgressPage = true;

			layoutControls();
			// The creator handed to the panel here is the one that runs and the one
			// isCompileSuccessful and stopCompile use.
			pc = new PackageCreator(oe.getName(), SaveAsPage.getFileName());
			panel.setPackageCreator(pc);

			if (pc != null)
			{
				// Any worker or watcher from an earlier activation is stopped first, so only one
				// pair runs at a time.
				if (workThread != null)
				{
					workThread.stop();
				}
				workThread = new Thread(pc);
				workThread.start();
				// watch for the compile thread to finish
				if (checkFinishThread != null)
				{
					checkFinishThread.stop();
				}
				checkFinishThread = new CheckFinishThread(this, this);
				checkFinishThread.start();
			}
		}
		return super.onActivate(direction);
	}


	/**
	 * Returns false while the worker is alive. The worker goes on while the box shows, and
	 * CheckFinishThread closes the box when it ends. Needs workThread set, which onActivate does.
	 */
	public boolean finish()
	{
		// refuse to finish while the compile thread is still running
		if (workThread.isAlive())
		{
			// Created on the first refused attempt and reused after that.
			if (compileInProgressDlg == null)
			{
				compileInProgressDlg = new NMsgBox(shell.getShellFrame(), CommonRes.getString("ERROR"),Res.getString("PACKAGE_COMPILATION_IN_PROGRESS"), 1);
			}
			compileInProgressDlg.show();
			return false;
		}
		return true;
	}


	public boolean isCompileSuccessful()
	{
		if (pc != null)
		{
			return pc.isCompileSuccessful();
		}
		return false;
	}


	/**
	 * Calls die on the creator from the latest activation; unlike stopPackageCreatorThread, it
	 * leaves the thread itself alone.
	 */
	public void stopCompile()
	{
		if (pc != null)
		{
			pc.die();
		}
	}
}
