/*
 * Final wizard page that lists, as numbered steps, the work the deployment will perform based on
 * the options stored in the shared TDWDataModel, and runs that work when the user finishes.
 * onActivate rebuilds the list from the model's flags. finish hands this page, the wizard and the
 * model to TDWProgressDialog, shows an error box if it reports failure, and returns its result.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Summary page for the TED Deployment Wizard.
 *
 */
public class TDWSummaryPage extends NWizardPage
{

	private TEDDeploymentWizard wizard;
	private TDWDataModel model;
	private JPanel mainPanel;
	
	public TDWSummaryPage(TEDDeploymentWizard parent, TDWDataModel m)
	{
		super(parent);

		wizard = parent;
		model = m;
		
		// Set the page layout to border.
		this.setLayout(new BorderLayout(0, 20));
		
		Container topPanel = new JPanel(new BorderLayout(0, 5));
		JLabel l = new JLabel(TDWRes.getString("summaryIntroKey"));
		l.setFont(wizard.PAGE_NAME_FONT);
		topPanel.add(l, BorderLayout.NORTH);
		topPanel.add(new NWrapLabel(TDWRes.getString("summaryDesKey")),
				BorderLayout.CENTER);
		this.add(topPanel, BorderLayout.NORTH);
		
		// Vertical flow container that the constructor leaves empty and onActivate clears and
		// refills.
		mainPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		this.add(mainPanel, BorderLayout.CENTER);
		
		// Add the bottom label
		this.add(new NWrapLabel(TDWRes.getString("clickToFinishKey")), BorderLayout.SOUTH);
	}

	
	/**
	 * Rebuilds the numbered summary list when the direction is 0.
	 */
	public int onActivate(int direction)
	{
		// Any other direction value leaves the previously built list in place.
		if (direction == 0)
		{
			// Clearing first prevents duplicate lines when the page is activated again.
			mainPanel.removeAll();
			
			// The first line is added with no number prefix while the counter moves to 2, so the
			// optional steps are numbered from 2. With ping and refresh on and certificate copying
			// off, the lines read: create objects, 2 verify, 3 refresh, 4 build and send.
			int i = 1;
			mainPanel.add(new JLabel(TDWRes.getString("summaryCreateObjects")), "Left");
			i++;
			if (model.isPingSubscribers())
			{
				mainPanel.add(new JLabel(new Integer(i).toString() + TDWRes.getString("summaryVerifyUp")), "Left");
				i++;
			}
			if (model.isCopyCertificates())
			{
				mainPanel.add(new JLabel(new Integer(i).toString() + TDWRes.getString("summaryCopyCerts")), "Left");
				i++;
			}
			if (model.isRefreshDistributor())
			{
				mainPanel.add(new JLabel(new Integer(i).toString() + TDWRes.getString("summaryRefreshDistributor")), "Left");
				i++;				
			}
			mainPanel.add(new JLabel(new Integer(i).toString() + TDWRes.getString("summaryBuildAndSend")), "Left");
		}
		
		
		return super.onActivate(direction);
	}
	
	
	public boolean finish()
	{
		boolean success = true;
		
		// Shown while doTDW runs and restored once it returns its result.
		this.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
		
		TDWProgressDialog dlg = new TDWProgressDialog(this, wizard, model);
		success = dlg.doTDW();

		// Reset the cursor
		this.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
		
		// Did one of our steps fail?
		if (!success)
		{
			NDialog m = new com.novell.utility.nmsgbox.NMsgBox(this,
					TDWRes.getString("distributionWizardCaptionKey"),
					TDWRes.getString("distributionNotSuccessfulKey"),
					1);

			m.show();
		}
		
		// The doTDW result is passed back unchanged; when it is false, this happens after the
		// error box has been shown.
		return success;
	}
	
	public void help()
	{
		;
	}
}
