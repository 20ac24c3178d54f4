package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This page allows selection agent type.
 *
 */
public class TDWSelectAgentTypePage
extends NWizardPage
      implements ActionListener
	{
	// the model for data that is passed & updated to/from the wizard
	private TDWDataModel		model;

	// this is a reference to the wizard
	private TEDDeploymentWizard	wizard;

	// UI items for this wizard page
	private JRadioButton		fileRB;
	private JRadioButton		ftpRB;

	/**
	 * Construct the wizard page.
	 */
	public TDWSelectAgentTypePage(TEDDeploymentWizard wizard, TDWDataModel model)
	{
		super(wizard);
		
		// save our model & wizard information
		this.wizard = wizard;
		this.model = model;
		
		// set the page layout
		setLayout( new BorderLayout( 0, 20 ) );

		// add the page name & description
		Container intro = new JPanel( new BorderLayout(0, 5) );
		JLabel label = new JLabel(TDWRes.getString("agentTypeIntroKey"));
		label.setFont( TEDDeploymentWizard.PAGE_NAME_FONT );
		intro.add( label, BorderLayout.NORTH );

		NWrapLabel longText = new NWrapLabel( TDWRes.getString("agentTypeDesKey") );
		intro.add( longText,  BorderLayout.CENTER  );
		add( intro,  BorderLayout.NORTH  );

		Container mainPanel = new JPanel(new BorderLayout(0,10));
		Container typePanel = new JPanel(new BorderLayout(0,2));

		ButtonGroup typeGroup = new ButtonGroup();
		
		fileRB = new JRadioButton();
		fileRB.setSelected(true);
		Loc.setText(fileRB, TDWRes.getString("filesOnDistributorKey")); //$NON-NLS-1$
		ftpRB = new JRadioButton();
		Loc.setText(ftpRB, TDWRes.getString("filesOnFTPSiteKey")); //$NON-NLS-1$

		typeGroup.add(fileRB);
		typeGroup.add(ftpRB);
		
		typePanel.add(fileRB, BorderLayout.NORTH);
		typePanel.add(ftpRB, BorderLayout.SOUTH);
		
		mainPanel.add(typePanel, BorderLayout.NORTH);

		add(mainPanel, BorderLayout.CENTER);
		
		// add the "click next" hint
		NWrapLabel clickNextLabel = new NWrapLabel( TDWRes.getString("clickNextKey"), true ); //$NON-NLS-1$
		add( clickNextLabel,  BorderLayout.SOUTH  );
	}

	/**
	 * The method handles the button pushes
	 */
	public void actionPerformed(ActionEvent ev)
	{
		Object source = ev.getSource();
	}

	public int nextPage()
	{		
		if (fileRB.isSelected())
		{
			model.setAgentType(0);
			return 6;
		}
		else
		{
			model.setAgentType(1);
			return super.nextPage();
		}
	}

	/**
	 * Launch help.
	 */
	public void help()
	{
		wizard.launchHelp("");
	}
}
