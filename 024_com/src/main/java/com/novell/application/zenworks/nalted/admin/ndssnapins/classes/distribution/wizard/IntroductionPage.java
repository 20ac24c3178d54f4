/*
 * Shows the wizard's first page: a title label above a read-only, word-wrapped description inside
 * a borderless scroll pane. The controls are built only on the first activation with direction 0,
 * which isFirstTimeShow records. The help button is disabled on activation with direction 0 or 1.
 * help does nothing and finish returns false.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.MiscellaneousUtil;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class IntroductionPage extends NWizardPage
{
	private Shell shell;
	private NWrapLabel introductionLabel;
	/**
	 * Keeps layoutControls from running twice; a second run would add the title and scroll pane to
	 * the page again.
	 */
	private boolean isFirstTimeShow = true;
	private CreateDistributionWizard wizard;

	public IntroductionPage(CreateDistributionWizard wizard, Shell shell)
	{
		super(wizard);
		this.wizard = wizard;
		this.shell = shell;
	}

	public void help()
	{
	}

	private void layoutControls()
	{
		JPanel p = new JPanel(new BorderLayout(), true);
		// Overriding isManagingFocus to return false lets Tab move focus out of the text area
		// instead of being handled inside it.
		JTextArea area = new JTextArea(DistributionWizardRes.getString("INTRO_DES"))
		{
			public boolean isManagingFocus()
			{
				return false;
			}
		};

		area.getAccessibleContext().setAccessibleName(
			DistributionWizardRes.getString("INTRO_DES"));

		// Using the page background and a default JLabel font makes the read-only text look like a
		// label rather than an input field.
		area.setBackground(getBackground());
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setFont(new JLabel().getFont());

		p.add(area, BorderLayout.CENTER);

		JPanel text = new JPanel(new BorderLayout());
		text.add(MiscellaneousUtil.getTitleLabel(DistributionWizardRes.getString("INTRO_TITLE")),
			BorderLayout.NORTH);

		JScrollPane scrollPane = new JScrollPane(p, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));

		this.setLayout(new BorderLayout(10, 10));
		this.add(text, BorderLayout.NORTH);
		this.add(scrollPane, BorderLayout.CENTER);
	}

	public int onActivate(final int direction)
	{
		// If the first activation comes with any direction other than 0, the controls are not
		// built on that call.
		if(direction == 0 && isFirstTimeShow)
		{
			wizard.getHelpButton().setEnabled(false);
			
			// controls are built only the first time the page is shown
			layoutControls();
			isFirstTimeShow = false;
		}
		
		// The help button is disabled again when the page is activated with direction 1, whatever
		// the previous page left it as.
		if(direction == 1)
		{
			wizard.getHelpButton().setEnabled(false);
		}
		return super.onActivate(direction);
	}
	
	public boolean finish()
	{
		return false;
	}
}
