package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 *
 * This wizard page shows the introduction description.
 *
 */

public class IntroductionPage extends NWizardPage
{

	private Shell shell;    // Shell object


	private JTextArea m_desc;

	/**
	 * The controls are built only on the first activation of type 0.
	 */
	private boolean isFirstTimeShow = true;

	private String helpHtml = null;

	/* Introduction description */
	private String descriptionString = null;

	/** Constructor
	 *  Constructor of the IntroductionPage
	 *
	 * @param parent Dialog parent
	 * @param shell Shell instance
	 * @param desStr
	 * 	description text.
	 * @param helpStr
	 * 	help file name.
	 */
	public IntroductionPage(NWizard parent, Shell shell, String desStr, String helpStr)
	{
		super(parent);

        this.shell = shell;

	    descriptionString = desStr;

		helpHtml = helpStr;
	}

	/**
	 * Launch the help webpage for an object
	 */
	public void help()
	{
		shell.launchHelp("novellzfspolicies", helpHtml, super.wizard);
	}


	private void layoutControls()
	{
        // Returning false lets Tab move past the text area instead of being consumed by it.
        m_desc = new JTextArea(descriptionString)
		{
			/**
			 * This JTextArea shouln't take the tab focus, so forcing isManagingFocus()
			 * to be false.
			 */
			public boolean isManagingFocus()
			{
				return false;
			}
		};
		// The page background and a label font make the text read as a label, not an input.
		m_desc.setBackground(IntroductionPage.this.getBackground());
		// The caret is placed at 0 so the scroll pane opens at the top of the text.
		m_desc.setCaretPosition(0);
		m_desc.setEditable(false);
		m_desc.setFont(new JLabel().getFont());
		m_desc.setLineWrap(true);
		m_desc.setWrapStyleWord(true);
		// The whole description is the accessible name, so screen readers announce it.
		m_desc.getAccessibleContext().setAccessibleName(descriptionString);

		JScrollPane descPanel = new JScrollPane(m_desc, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED){

			/**
			 * This JScollPane shouln't take the tab focus, so forcing isManagingFocus()
			 * to be false.
			 */
			public boolean isManagingFocus()
			{
				return false;
			}
		};
		descPanel.setBorder(new TitledBorder(Res.getString("INTRODUCTION_TITLE")));



		//////////////////////////////////////////////////////
		// Page
		//////////////////////////////////////////////////////
        //////////////////////////////////////////////////////
        this.setLayout(new BorderLayout(0, 15));

		this.add(descPanel, BorderLayout.CENTER);
	}


/**
 *
 * Used to set up the panel
 */
public int onActivate(int type)
{
    if ((type == 0) && isFirstTimeShow)
    {
        layoutControls();
        isFirstTimeShow = false;
    }

    return super.onActivate(type);
}

/*
* Returns the last focusable component.  This page has none.
*/
public Component getLastFocusableComponent()
{
    // Null means this page has no last focusable component.
    return null;
}

/*
* Returns the first focusable component.
*/
public Component getFirstFocusableComponent()
{
    // The text area is the only component offered for the first focus.
    return this.m_desc;
}

public boolean finish()
{
    // Always returns false.
    return false;
}

}
