/*
 * Shows a dialog with a read-only text summary of the wizard settings entered up to a given page,
 * with OK, Cancel and Help buttons. The constructor stores the model and page number, then
 * initMainPanel builds the text area before initButtonPanel fills it through setSummaryText; the
 * fill needs the area to exist already. OK and Cancel record which button was pressed and close
 * the dialog, while Help opens a help topic and leaves the dialog open.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class WizardSummaryDlg extends NDialog implements ActionListener
{

    private JButton    okButton;
    private JButton    cancelButton;
    private JButton    helpButton;

    private Frame parentFrame;
    private Component parentComponent;
    private Shell shell;
    /**
     * Last wizard page reached; setSummaryText uses it to choose which page sections go into the
     * summary.
     */
    private int pageNum = 0;

    private JTextArea summary = null;
    /**
     * Set after the first paint so that focus is requested only once.
     */
    private boolean  bFocusSet = false;

    private IChainWizardModel model = null;

    /**
     *  Gives the summary text area the focus on the first paint.
     */
    public void paint(Graphics g)
    {
        if (bFocusSet == false)
        {
            // Requesting focus during the first paint puts it in the text area once the dialog is
            // on screen; later paints skip this step.
            summary.requestFocus();
            super.paint(g);

            bFocusSet = true;
        }
        else
            super.paint(g);
    }

    /**
     * Help is shown through the help button.
     */
    public void showHelp()
    {
    }
    /**
     * Listens for action events when a button is pressed.  Performs
     * appropriate action depending on which button was pressed.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();

        if (source == okButton) {
            // Codes passed to setPressedButton: 1 for OK, 2 for Cancel and 32 for Help.
            setPressedButton(1);
            dispose();
        } else if (source == cancelButton) {
            setPressedButton(2);
            dispose();
        } else if (source == helpButton) {
            // Help does not call dispose, so the dialog stays open while this dialog's help topic
            // is shown.
            setPressedButton(32);
	    this.shell.launchHelp ("novellichain", "ichainwizardsummarydlg", this);
        }
    }

    private void initMainPanel()
    {
        // Create main panel
        JPanel mainPanel = new JPanel(new BorderLayout());

        // Create label
        JLabel label = new JLabel(IChain.getString("SETUP_SUMMARY_LABEL"));

        // Create a scrollable text area
        summary = new JTextArea("", 25, 1);
        // Fixed preferred size of 450 by 350 with an equal minimum, so the layout does not shrink
        // the scroll area, and the text area's single column does not decide the width.
        JScrollPane scrollPane = new JScrollPane(summary) {
            public Dimension getPreferredSize() {
                return new Dimension(450, 350);
            }
            public Dimension getMinimumSize() {
		return getPreferredSize();
	    }
        };

        // Create bottom label
        String bottomLabel = IChain.getString("SUMMARY_BUTTON_MESSAGE_TEXT");
        NWrapLabel label2 = new NWrapLabel(bottomLabel);

        // The heading label goes straight on the dialog's north edge, and the scroll area with the
        // message label below it fills the centre.
        add(label, BorderLayout.NORTH);
        mainPanel.add(scrollPane, BorderLayout.CENTER);
        mainPanel.add(label2, BorderLayout.SOUTH);
        add(mainPanel, BorderLayout.CENTER);
    }

    private void initButtonPanel()
    {
        JPanel panel = new JPanel(new FlowLayout());
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();

        Loc.setText(okButton, IChain.getString("OK_BUTTON"));
        Loc.setText(
            cancelButton, IChain.getString("CANCEL_BUTTON"));
        Loc.setText(helpButton, IChain.getString("HELP_BUTTON"));

        panel.add(okButton);
        panel.add(cancelButton);
        panel.add(helpButton);

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);

        okButton.setName("OK");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");

        okButton.setEnabled(true);

        add(BorderLayout.SOUTH, panel);
 	
	// Get summary text and fill text area
	setSummaryText();
        // These calls act on the text area returned by getCompletedSummaryText, which replaced the
        // field in setSummaryText; a caret at 0 shows the text from its first line.
        summary.setEditable(false);
        summary.setCaretPosition(0);
    }
    
    private void setSummaryText() {
	// The model's current accelerator name is saved here and set back at the end, so building the
	// summary leaves the model with the same current accelerator it had before.
	String acc = model.getCurrentAcceleratorName();
	GetSummaryText summaryString= new GetSummaryText(model, summary);
	// Each case adds the sections for page 0 up to pageNum, but the page 2 section appears only
	// when pageNum is 2, cases 3 and 4 add the same sections, and no case adds a page 4 section;
	// for pageNum 6 the sections are 0, 1, 3, 5 and 6. Any other number adds no section.
	switch (pageNum) {

	    case 0:
		summaryString.getPage0();
		break;
	    case 1:
		summaryString.getPage0();
		summaryString.getPage1();
		break;
	    case 2:	
		summaryString.getPage0();
		summaryString.getPage1();
		summaryString.getPage2();
		break;
	    case 3:
		summaryString.getPage0();
		summaryString.getPage1();
		summaryString.getPage3();
		break;
	    case 4:
		summaryString.getPage0();
		summaryString.getPage1();
		summaryString.getPage3();
		break;
	    case 5:
		summaryString.getPage0();
		summaryString.getPage1();
		summaryString.getPage3();
		summaryString.getPage5();
		break;
	    case 6:
		summaryString.getPage0();
		summaryString.getPage1();
		summaryString.getPage3();
		summaryString.getPage5();
		summaryString.getPage6();
		break;
	    case 7:
		summaryString.getPage0();
		summaryString.getPage1();
		summaryString.getPage3();
		summaryString.getPage5();
		summaryString.getPage6();
		summaryString.getPage7();
		break;

	}
	summary = summaryString.getCompletedSummaryText();
	model.setCurrentAccelerator(acc);
    }

    public WizardSummaryDlg (Frame parent,
                             Component pComp,
                             Shell shell,
                             IChainWizardModel existingModel, 
			     int num)
    {
        super(pComp, IChain.getString("SETUP_SUMMARY_LABEL"), true);
        this.parentFrame = parent;
        this.parentComponent = pComp;
        this.shell = shell;
	this.model = existingModel;
        this.pageNum = num;

        // Leaves 10-pixel gaps between the border-layout regions.
        setLayout(new BorderLayout( 10, 10));

        initMainPanel();
        // Must run after initMainPanel, because it fills the text area that initMainPanel creates;
        // model and pageNum are set above, since setSummaryText reads both.
        initButtonPanel();

        pack();
    }
}
