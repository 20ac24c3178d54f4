/*
 * Wizard page for choosing the attributes to export. It wraps an ExportAttributes component,
 * giving it a vendor-dependent column index. It keeps its own copy of the selected attributes in
 * expAttrib. setSelAttrib fills that copy and flags a change, which onActivate then pushes into
 * the component. nextPage reads the component's selection back and, when it differs, stores it in
 * the page and the wizard and marks the wizard dirty. If the component cannot be built,
 * bExpAttribError leaves the page with only its heading and disables Next.
 */
package com.novell.zenworks3x.desktop.snapins;

import com.novell.application.console.widgets.NWizardPage;
import com.novell.zenworks3x.desktop.inventory.query.ExportAttributes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;

public class DEWizardAttribPage extends NWizardPage implements ActionListener
{
	/**
	 * Left null when construction fails; every use below is guarded by bExpAttribError.
	 */
	private ExportAttributes deExpAttrib;
	private DataExportWizard deFrame;
	private Vector expAttrib;
	private JPanel attribPanel;
	/**
	 * Set by setSelAttrib and cleared by onActivate once the selection has been pushed into
	 * deExpAttrib.
	 */
	private boolean expAttribChange;
	private boolean bExpAttribError;
	
	DEWizardAttribPage(DataExportWizard deFrame)
	{
		super(deFrame);
		attribPanel = null;
		bExpAttribError = false;
		expAttribChange = false;
		this.deFrame = deFrame;
		expAttrib = new Vector();
		// Stays 0 for any vendor other than the two named; for example, "ORACLE" gives 2.
		int iconCol = 0;
		try
		{	
			// A null vendor makes equals throw, and that lands in the catch below like any other
			// construction failure.
			String DBName = this.deFrame.getDBVendor();
			if(DBName.equals("SYBASE"))
				iconCol = 1;
			else if(DBName.equals("ORACLE"))
				iconCol = 2;
			// Filled before ExportAttributes is built so the component receives the populated
			// vector; this also sets expAttribChange, so the first onActivate reapplies the
			// selection.
			setSelAttrib(this.deFrame.getSelAttrib());
			deExpAttrib = new ExportAttributes(this.deFrame.getNextButton(), expAttrib, iconCol);
		}
		catch(Exception exp)
		{
			// Set before layoutControls runs, so layout skips the attributes panel.
			bExpAttribError = true;
			System.out.println("DataExport : Error constructing ExportAttributes "+exp);
			ResourceBundle res508Bundle = deFrame.get508ResBundle();
			// With a 508 bundle the dialog is built by hand so its accessible name and description
			// can be set; otherwise a plain message dialog is shown.
			if(res508Bundle != null)
			{
				JOptionPane atrbErrorPage = new JOptionPane(deFrame.getResBundle().getString("DE_INVOKE_ATTRIBERROR"), JOptionPane.INFORMATION_MESSAGE);
				JDialog atrbErrorDialog = atrbErrorPage.createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
				if(atrbErrorDialog != null)
				{
					AccessibleContext atrbErrorContext = atrbErrorDialog.getAccessibleContext();
					if(atrbErrorContext != null)
					{
						atrbErrorContext.setAccessibleName(res508Bundle.getString("DE508_INVOKE_ATTRIBERROR_NAME"));
						atrbErrorContext.setAccessibleDescription(res508Bundle.getString("DE508_INVOKE_ATTRIBERROR_DESCRIPTION"));
					}
					atrbErrorDialog.show();
				}
			}else
				JOptionPane.showMessageDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_INVOKE_ATTRIBERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
		}
		// Runs on both the success and the error path.
		layoutControls();
	}

	public void actionPerformed(ActionEvent event)
	{
	}

	public boolean finish()
	{
		return false;
	}

	public Vector getSelAttrib()
	{
		return expAttrib;
	}

	public void help()
	{
		deFrame.getDEShell().launchHelp("novellzeninven", "dtselectattra", deFrame);
	}

	public boolean isSelAttribChanged()
	{
		return expAttribChange;
	}

	public void layoutControls()
	{
		JLabel attribPageHeading;
		JTextArea attribPageDetails;
		setLayout(new BorderLayout());
		JPanel attribPageHeadingPanel = new JPanel();
		attribPageHeadingPanel.setLayout(new BorderLayout());
		attribPageHeading = new JLabel(deFrame.getResBundle().getString("DE_ATTRIBPAGE_HEADING"));
		ResourceBundle res508Bundle = deFrame.get508ResBundle();
		if(res508Bundle != null)
		{
			AccessibleContext atrbLabelContext = attribPageHeading.getAccessibleContext();
			if(atrbLabelContext != null)
			{
				atrbLabelContext.setAccessibleName(res508Bundle.getString("DE508_ATTRIBPAGE_HEADING_NAME"));
				atrbLabelContext.setAccessibleDescription(res508Bundle.getString("DE508_ATTRIBPAGE_HEADING_DESCRIPTION"));
			}
		}
		Font font = deFrame.getDEShell().getShellFrame().getFont();
		// Uses the shell frame's font family, bold at 14 points.
		attribPageHeading.setFont(new Font(font.getName(), Font.BOLD, 14));
		attribPageHeadingPanel.add(attribPageHeading, "North");
		attribPageDetails = new JTextArea(deFrame.getResBundle().getString("DE_ATTRIBPAGE_DETAILS"));
		if(res508Bundle != null)
		{
			AccessibleContext atrbDetailsContext = attribPageDetails.getAccessibleContext();
			if(atrbDetailsContext != null)
			{
				atrbDetailsContext.setAccessibleName(res508Bundle.getString("DE508_ATTRIBPAGE_DETAILS_NAME"));
				atrbDetailsContext.setAccessibleDescription(res508Bundle.getString("DE508_ATTRIBPAGE_DETAILS_DESCRIPTION"));
			}
		}
		attribPageDetails.setLineWrap(true);
		attribPageDetails.setWrapStyleWord(true);
		attribPageDetails.setEditable(false);
		attribPageDetails.setFont(font);
		// Non-editable, word-wrapped and light gray, so the text area reads as a static
		// description.
		attribPageDetails.setBackground(Color.lightGray);
		attribPageHeadingPanel.add(attribPageDetails, "Center");
		EmptyBorder padding = new EmptyBorder(0, 10, 0, 5);
		attribPageHeadingPanel.setBorder(padding);
		add(attribPageHeadingPanel, "North");
		// The attributes panel is added only when ExportAttributes was built; on error the page
		// shows just the heading block.
		if(!bExpAttribError)
		{
			attribPanel = deExpAttrib.getAttributesPanel();
			padding = new EmptyBorder(0, 10, 5, 5);
			attribPanel.setBorder(padding);
			add(attribPanel, "Center");
		}
	}

	public int nextPage()
	{
		if(!bExpAttribError)
		{
			// Vector.equals compares elements in order, so reordering the same attributes also
			// counts as a change.
			Vector selectedAttributes = deExpAttrib.getSelectedAttributes();
			if(!selectedAttributes.equals(expAttrib))
			{
				System.out.println("DataExport : Attribute Selections have changed");
				// Besides updating the local copy, this sets expAttribChange, so returning to this
				// page reapplies the selection to the component.
				setSelAttrib(selectedAttributes);
				deFrame.setSelAttrib(selectedAttributes);
				deFrame.setDirtyFlag(true);
			}
		}
		return super.nextPage();
	}

	public int onActivate(int nWhichPage)
	{
		ResourceBundle res508Bundle = deFrame.get508ResBundle();
		// The returned context is not used.
		getAccessibleContext();
		if(res508Bundle != null)
		{
			String atrbTitle = deFrame.getDETitle() + " - " + res508Bundle.getString("DE508_ATTRIBPAGE_TITLE");
			((Dialog)deFrame).setTitle(atrbTitle);
		}
		AccessibleContext backButtonContext = deFrame.getBackButton().getAccessibleContext();
		if(backButtonContext != null && res508Bundle != null)
		{
			// Back is described as leading to the first page and Next as leading to the criteria
			// page.
			backButtonContext.setAccessibleName(res508Bundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + res508Bundle.getString("DE508_FIRSTPAGE_TITLE"));
			backButtonContext.setAccessibleDescription(res508Bundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + res508Bundle.getString("DE508_FIRSTPAGE_TITLE"));
		}
		AccessibleContext nextButtonContext = deFrame.getNextButton().getAccessibleContext();
		if(nextButtonContext != null && res508Bundle != null)
		{
			nextButtonContext.setAccessibleName(res508Bundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + res508Bundle.getString("DE508_CRITERIAPAGE_TITLE"));
			nextButtonContext.setAccessibleDescription(res508Bundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + res508Bundle.getString("DE508_CRITERIAPAGE_TITLE"));
		}
		if(!bExpAttribError)
		{
			// A pending change is pushed into the component; otherwise the existing UI is only
			// re-enabled and redrawn.
			if(expAttribChange)
			{
				System.out.println("DataExport : invoking setSelectedAttributes");
				deExpAttrib.setSelectedAttributes(expAttrib);
				expAttribChange = false;
			} else
			{
			    deExpAttrib.enableUIItems();
				attribPanel.updateUI();
			}
			deFrame.getHelpButton().setNextFocusableComponent(deExpAttrib.getDatabaseFieldsTree());
			JTree databaseFieldsTree = deExpAttrib.getDatabaseFieldsTree();
			// With nothing selected, row 0 is selected so the focused tree shows a current row.
			if(databaseFieldsTree.isSelectionEmpty())
				databaseFieldsTree.setSelectionRow(0);
			deExpAttrib.getDatabaseFieldsTree().requestFocus();
		} else
		{
			// On error Next is disabled and focus goes to Back, the only way forward.
			deFrame.setNextButton(false);
			deFrame.getHelpButton().setNextFocusableComponent(deFrame.getBackButton());
			deFrame.getBackButton().requestFocus();
		}
		return super.onActivate(nWhichPage);
	}

	public void setSelAttrib(Vector vAttrib)
	{
		// The old contents are cleared before copying element by element; a null argument throws
		// at size() and is not caught.
		expAttrib.removeAllElements();
		int numElements = vAttrib.size();
		try
		{
			for(int count = 0; count < numElements; count++)
				expAttrib.addElement(vAttrib.elementAt(count));

		}
		catch(ArrayIndexOutOfBoundsException exp)
		{
			System.out.println("DataExport : Error setting Selected Attributes "+exp);
		}
		// Set even when the copy stopped early on an exception.
		expAttribChange = true;
	}

	/**
	 * Pushes the current copy into the component without clearing expAttribChange.
	 */
	public void setSelectedAttributes()
	{
		if(!bExpAttribError)
			deExpAttrib.setSelectedAttributes(expAttrib);
	}
}
