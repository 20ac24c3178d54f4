package com.novell.reporting.catalog;

import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
import com.novell.reporting.viewer.ReportViewerDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jet.bean.JQueryWidget;
import jet.bean.JREngine;

/**
* The query editor dialog for a saved query: edits its condition and saves it under its name or,
* through the Save As dialog, under a new one; generates an adhoc report with it.
*/

public class ModifyQueryDlg extends NDialog
		implements ActionListener
{
//---------------------------------------------------------------------------
//  Constants
//---------------------------------------------------------------------------

		private static final String SAVE_ACTION = "MQDSaveAction";
		private static final String SAVE_AS_ACTION = "MQDSaveAsAction";
		private static final String CLOSE_ACTION = "MQDCloseAction";
		private static final String GENERATE_ACTION = "MQDGenerateAction";
		private static final String HELP_ACTION = "MQDHelpAction";

//---------------------------------------------------------------------------
//  Instance variables
//---------------------------------------------------------------------------
		//  UI controls (the key adapter reads queryBean and closeButton)
		JQueryWidget queryBean;
		JButton closeButton;
		private JButton generateButton;
		private JButton saveButton;
		private JButton saveAsButton;
		private JButton helpButton;

		//  Engine bean to read/modify report catalog data on the server
		private JREngine engBean = null;

		//  Parent page
		private ReportingPage parentPage = null;

		//  Query selection list and the query edited
		private NList queryList;
		private String queryName;

//---------------------------------------------------------------------------
//  Constructors
//---------------------------------------------------------------------------
/**
* Creates and shows the query editor for the query.
*
* @param parent The dialog's parent page.
* @param srcBean The engine bean used to save queries.
* @param queryList The query list of the page.
* @param queryName The name of the query to edit.
*/

public ModifyQueryDlg(Component parent, JREngine srcBean, NList queryList, String queryName)
{
		super(parent, Catalog.getString("qryModifyDlgCaptionKey") + " - " + queryName, true);

		parentPage = (ReportingPage)parent;
		engBean = srcBean;
		this.queryList = queryList;
		this.queryName = queryName;

		layoutControls();

		//  The default query belongs to the form and can't be saved
		saveButton.setEnabled( !queryName.equals(Catalog.getString("qryDefaultNameKey")) );

		this.pack();

		this.setName("modifyQueryDialog");
		C1Hooks.registerWindow(this);

		queryBean.setName("queryEditorWidget");
		generateButton.setName("generateButton");
		saveButton.setName("saveButton");
		saveAsButton.setName("saveAsButton");
		closeButton.setName("closeButton");
		helpButton.setName("helpButton");

		this.setVisible(true);
}

//**************************************************************************
//  ModifyQueryDlg layoutControls
//**************************************************************************
private void layoutControls()
{
		this.getContentPane().setLayout(new BorderLayout(10,10));

		queryBean = new JQueryWidget();
		queryBean.setBackground( this.getContentPane().getBackground() );
		queryBean.setReportHome(parentPage.getReportHome());
		queryBean.setCatName(parentPage.getCatalogPath());
		queryBean.setReportName(parentPage.getFormPath());
		queryBean.setWherePortion(queryName);
		queryBean.addKeyListener(new ModifyQueryDlgKeyAdapter(this));
		this.getContentPane().add(queryBean, BorderLayout.CENTER);

		JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout());

		generateButton = button(GENERATE_ACTION, "generateButtonKey", buttonsPanel);
		buttonsPanel.add(new JLabel(""));
		saveButton = button(SAVE_ACTION, "saveButtonKey", buttonsPanel);
		saveAsButton = button(SAVE_AS_ACTION, "saveAsButtonKey", buttonsPanel);
		closeButton = button(CLOSE_ACTION, "closeButtonKey", buttonsPanel);
		helpButton = button(HELP_ACTION, "helpButtonKey", buttonsPanel);

		this.getContentPane().add(buttonsPanel, BorderLayout.EAST);
}

private JButton button(String command, String key, JPanel panel)
{
		JButton button = new JButton();
		button.setActionCommand(command);
		Loc.setText(button, Catalog.getString(key));
		button.addActionListener(this);
		panel.add(button);
		return button;
}

//**************************************************************************
//  ModifyQueryDlg saveQuery
//**************************************************************************
/**
* Saves the edited condition under the name.
*/
void saveQuery(String name)
{
		synchronized (engBean)
		{
				engBean.setReportHome(parentPage.getReportHome());
				engBean.setCatName(parentPage.getCatalogPath());
				engBean.setReportName(parentPage.getFormPath());
				engBean.saveWherePortion(name, queryBean.getWherePortion());
		}
}

/**
* Whether the catalog holds a query of that name.
*/
boolean queryExists(String name)
{
		synchronized (engBean)
		{
				engBean.setReportHome(parentPage.getReportHome());
				engBean.setCatName(parentPage.getCatalogPath());
				engBean.setReportName(parentPage.getFormPath());
				return engBean.getWherePortionsSQL(name) != null;
		}
}

//**************************************************************************
//  ModifyQueryDlg doGenerateTasks
//**************************************************************************
private void doGenerateTasks()
{
		if ( Helper.connectionMatchesPlatform(parentPage.getShell(),
																				 parentPage.getObjectEntry()) )
		{
				ReportViewerDlg hostDlg = new ReportViewerDlg(this,
																					 parentPage.getShell(), parentPage.getObjectEntry());
				hostDlg.genReport(parentPage.getFormName(), null,
													queryBean.getSQLWherePortion());
		}
}

//**************************************************************************
//  ModifyQueryDlg actionPerformed
//**************************************************************************
public void actionPerformed(ActionEvent event)
{
		String command = event.getActionCommand();

		if ( command.equals(GENERATE_ACTION) )
		{
				this.doGenerateTasks();
		}
		else if (command.equals(SAVE_ACTION))
		{
				this.saveQuery(queryName);
		}
		else if (command.equals(SAVE_AS_ACTION))
		{
				new SaveQueryAsDlg().setVisible(true);
		}
		else if (command.equals(CLOSE_ACTION))
		{
				this.dispose();
		}
		else if (command.equals(HELP_ACTION))
		{
				parentPage.getShell().launchHelp("novellconsoleone", "modifyquery", this);
		}

		super.actionPerformed(event);
}

//**************************************************************************
//  SaveQueryAsDlg
//**************************************************************************
/**
* Asks for the new query's name; saves the edited condition under it and adds it to the page's
* query list. A name in use or the reserved default name is refused.
*/
class SaveQueryAsDlg extends NDialog implements ActionListener
{
		private JTextField nameTF;
		private SaveQueryAsDlgButton okButton;
		private JButton cancelButton;

		SaveQueryAsDlg()
		{
				super(ModifyQueryDlg.this, Catalog.getString("qrySaveAsDlgCaptionKey"), true);
				this.getContentPane().setLayout(new BorderLayout(10,10));

				nameTF = new JTextField("", 30);
				JLabel label = new JLabel();
				Loc.setText(label, nameTF, Catalog.getString("qryNameLabelKey"));
				JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
				namePanel.add(label);
				namePanel.add(nameTF);
				this.getContentPane().add(namePanel, BorderLayout.CENTER);

				okButton = new SaveQueryAsDlgButton(this);
				Loc.setText(okButton, Catalog.getString("okButtonKey"));
				okButton.addActionListener(this);
				cancelButton = new JButton();
				Loc.setText(cancelButton, Catalog.getString("cancelButtonKey"));
				cancelButton.addActionListener(this);
				JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
				buttonsPanel.add(okButton);
				buttonsPanel.add(cancelButton);
				this.getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

				this.pack();
				this.setName("saveQueryAsDialog");
				nameTF.setName("nameTextField");
				okButton.setName("okButton");
				cancelButton.setName("cancelButton");
		}

		public void actionPerformed(ActionEvent event)
		{
				if (event.getSource() == okButton)
				{
						String name = nameTF.getText().trim();
						if (name.length() == 0)
						{
								return;
						}
						if (name.equals(Catalog.getString("qryDefaultNameKey")) || queryExists(name))
						{
								new NMsgBox(this, Catalog.getString("nameConflictCaptionKey"),
										Catalog.getString("enterAUniqueQueryNameKey"), 3).setVisible(true);
								nameTF.requestFocus();
								return;
						}
						saveQuery(name);
						queryList.addNode(name);
						queryList.searchTo(name);
						this.dispose();
				}
				else if (event.getSource() == cancelButton)
				{
						this.dispose();
				}
				super.actionPerformed(event);
		}
}
}
