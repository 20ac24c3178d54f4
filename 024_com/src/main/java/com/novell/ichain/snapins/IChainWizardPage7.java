/*
 * Shows a read-only setup summary that is rebuilt from the model on every activation. finish asks
 * for confirmation, then applies the configuration through model.finish(7) under a wait cursor and
 * reports completion.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class IChainWizardPage7 extends NWizardPage
{
    private NWizard sheet;
    private IChainWizardModel model;
    /**
     * Created with 25 rows and 1 column. displaySummaryText replaces the field with the area
     * returned by GetSummaryText.
     */
    private JTextArea summary = new JTextArea("", 25, 1);
    private boolean firstTime = true;
    private int pageNum;

    public Dimension getPreferredSize()
    {
	return super.wizard.getWizardPageSize();
    }

    public Dimension getMinimumSize()
    {
	return getPreferredSize();
    }

    public int onActivate(int direction)
    {
	pageNum = 0;
	summary.setText("");
	if (firstTime)
	{
	    firstTime = false;

	    // Setup Summary
	    setLayout( new BorderLayout(0, 10) );
		JLabel label = new JLabel( IChain.getString("SETUP_SUMMARY_LABEL") );
	    JScrollPane scrollPane = new JScrollPane(summary);
	    add( label, BorderLayout.NORTH);
	    add(scrollPane, BorderLayout.CENTER);
	}
	// Rebuilt on every activation, so edits made on earlier pages show up.
	displaySummaryText();
	summary.setEditable(false);
	summary.setCaretPosition(0);
	summary.requestFocus();
	return super.onActivate(direction);
    }

    public int nextPage()
    {
	return super.nextPage();
    }

    public void help()
    {
	// do help
	model.shell.launchHelp("novellichain", "ichainwizardpage7", sheet);
    }

    public boolean finish()
    {
	boolean toNext = false;

	int choice = (new NMsgBox(
	    this,
	    IChain.getString("SUMMARY_PROXY_UPDATE_CONFIRM_CAPTION"),
	    IChain.getString("SUMMARY_PROXY_UPDATE_CONFIRM_MESSAGE"),
	    0)).launch();
	// With message box type 0, the value 8 is taken as confirmation. Any other choice returns
	// false, so nothing is applied.
	if (choice == 8)
	{
	    toNext = true;
	}
	else
	{
	    return false;
	}

	if (toNext)
	{
	    // The cursor is saved and later restored around model.finish and the completion message.
	    Cursor oldCursor = sheet.getCursor();
	    sheet.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	    model.finish(7);
	    (new NMsgBox(
		this,
		IChain.getString("SUMMARY_PROXY_UPDATE_COMPLETE_CAPTION"),
		IChain.getString("SUMMARY_PROXY_UPDATE_COMPLETE_MESSAGE"),
		1)).setVisible(true);

	    sheet.setCursor(oldCursor);
	    return true;
	}

	return false;
    }

    private void displaySummaryText()
    {
	// Return to the proxy that was selected before receiving the summary text.
	String oldProxy = model.getCurrentAcceleratorName();

	// The summary sections are gathered in the order 0, 1, 3, 5, 6, 7; page 2 and page 4 get no
	// call.
	GetSummaryText summaryPages = new GetSummaryText(model, summary);
	summaryPages.getPage0();
	summaryPages.getPage1();
	summaryPages.getPage3();
	summaryPages.getPage5();
	summaryPages.getPage6();
	summaryPages.getPage7();

	summary = summaryPages.getCompletedSummaryText();
	model.setCurrentAccelerator(oldProxy);
    }

    public IChainWizardPage7(NWizard sheet, IChainWizardModel model)
    {
	super(sheet);
	this.sheet = sheet;
	this.model = model;
    }

}
