/*
 * Runs on a worker thread to copy the wizard's summary text into summaryString. It then hands the
 * summary page to a one-shot Swing timer, which calls the page back one second later on the event
 * dispatch thread. Callers read the results through the two getters; the constructor sets
 * outputString to null, and no method here assigns it.
 */
package com.novell.application.installwizard.responsefile;

import com.novell.application.installwizard.InstallConstants;
import com.novell.application.installwizard.SummaryPage;
import com.novell.application.installwizard.ZFSInstallWizard;

import javax.swing.Timer;

public class GenerateResponseFileThread extends Thread
{
	public GenerateResponseFileThread(ZFSInstallWizard in_wizard)
	{
		m_wizard = in_wizard;
		outputString = null;
	}
	
	public void run()
	{
		try 		
		{
			//generate the wizard summary 
			generateSummary();
			//generate the wizard pages output
			generateOutput();
		}
		
		catch (Exception ex)
		{
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		}
		
		// The timer starts even after an exception, so the summary page is notified in either
		// case, possibly with summaryString still null.
		SummaryPage summPage = (SummaryPage)m_wizard.getPage(InstallConstants.xmlSummaryPage);
		// The page is passed as the timer's ActionListener, so the page registered under the
		// summary key must implement that interface.
		Timer timer = new Timer(1000,summPage);
		timer.setRepeats(false);
		timer.start();
		
	}
	
	private void generateSummary()
	{
		//get the summary view text
		StringBuffer sb = m_wizard.getSummary();
		// Copies the buffer's current contents, so later edits to the wizard's buffer do not
		// change the stored text.
		summaryString = new String(sb);		
	}

	private void generateOutput() throws Exception
	{

	}
	
	public String getSummaryString()
	{
		// Null until run has stored the summary.
		return summaryString;
	}
	
	public String getOutputString()
	{
		return outputString;
	}

	/**
	 * Builds the install options section of the response file.
	 */
	private StringBuffer getInstallOptions(boolean in_installMode)
	{
		// Produces "Silent=0" and "RenameJavaDir=0", each ending with Res.lineSeparator, followed
		// by a blank separator line; in_installMode is not read.
		StringBuffer sb = new StringBuffer("");
		
		int silentMode = 0;
		sb.append("Silent=" + silentMode + Res.lineSeparator);
		sb.append("RenameJavaDir=0" + Res.lineSeparator);
		
		//add a blank line after this section
		sb.append(Res.lineSeparator);
		
		return sb;
	}
	
	private StringBuffer getPolicy_Config(String scopeText, boolean in_addFlag, boolean in_deleteFlag,
			boolean in_duplicateFlag, boolean in_modifyFlag, boolean in_assignmentsFlag, 
			boolean in_distinguishedNamesFlag, boolean in_exportImportFlag, boolean in_networkRestrictionsFlag,
			boolean in_osRestrictionsFlag)
	{
		StringBuffer sb = new StringBuffer();

		return sb;
	}
	
	private StringBuffer getbooleanStringBuffer(boolean in_boolFlag)
	{		
		StringBuffer returnSb = null;
		
		// True maps to "1" and false to "0", the flag format used in the option lines above.
		if (in_boolFlag == true)
			returnSb = new StringBuffer("1");
		else
			returnSb = new StringBuffer("0");		
		
		return returnSb;
	}
	
	private String outputString;
	private String summaryString;
	private ZFSInstallWizard m_wizard;	

}
