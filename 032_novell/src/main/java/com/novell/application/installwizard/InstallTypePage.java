package com.novell.application.installwizard;

import com.novell.application.installwizard.ui.NWizard;
import com.novell.application.installwizard.ui.ProgressDialog;
import com.novell.application.installwizard.ui.WorkerDialogInterface;
import com.novell.application.installwizard.ui.WorkerInterface;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import org.jdom.Element;
import org.jdom.JDOMException;

public class InstallTypePage
	extends ZFSInstallWizardPage
	implements ActionListener, KeyListener, WorkerInterface
{
	/**
	 * Marker results returned from the worker thread. nextPage tells them apart by object
	 * identity.
	 */
	private static final String SUCCESS = "SUCCESS";
	private static final String BAD_FILE = "BAD_FILE";
	private static final String NO_FILE = "NO_FILE";
	
	private boolean m_layoutComplete;
	private JRadioButton m_standardButton;
	private JRadioButton m_customButton;
	private JPanel m_loadPanel;
	private DescriptionText m_loadDescription;
	private JTextField m_loadText;
	private JLabel m_loadLabel;
	private BrowseButton m_loadBrowse;
	/**
	 * True once the install data has been reset for a new install. It stops the reset from running
	 * again each time the user passes this page with the standard choice. Loading a template, or a
	 * load that fails with NoConnectionException, clears it so the next standard choice resets
	 * again.
	 */
	private boolean m_wasNewInstall;


	public InstallTypePage(ZFSInstallWizard wizard)
	{
		super(wizard);
		m_layoutComplete = false;
		m_wasNewInstall = false;
	}


	// Create the components and lay them out for display.
	private void layoutControls()
	{
		if (m_layoutComplete)
		{
			return;
		}
		// The flag is set first, so a second call never adds the components again.
		m_layoutComplete = true;
		setLayout(new BorderLayout());


		// Setup the radio buttons on the page.
		m_standardButton = new JRadioButton();
		Loc.setText(m_standardButton, Res.getString("LOAD_NEW"));

		m_customButton = new JRadioButton();
		Loc.setText(m_customButton, Res.getString("LOAD_PREVIOUS"));
		
		DescriptionText nameDescription = null;
		nameDescription =
			new DescriptionText(Res.getString("LOAD_DESCRIPTION"), this.getBackground());
		Font f = nameDescription.getFont();  // Make it a little bolder.
		f = f.deriveFont(Font.BOLD);
		nameDescription.setFont(f);
		
		// Create browse section of the panel.
		m_loadText = new JTextField();
		m_loadLabel = new JLabel();
		Loc.setText(m_loadLabel, m_loadText, Res.getString("LOAD_FILE_LABEL"));
		
		// Setup browse button.
		m_loadBrowse = new BrowseButton();
		m_loadBrowse.getAccessibleContext().setAccessibleName("Browse for Template File Name");
		m_loadBrowse.getAccessibleContext().setAccessibleDescription("Browse for Template File Name");

		// Pack the browse controls into a panel.
		m_loadPanel = new JPanel(new BorderLayout(7, 3));
		String descr = Res.getString("TEMPLATE_DESCRIPTION");
		m_loadDescription = new DescriptionText(descr, this.getBackground());
		m_loadPanel.add(m_loadDescription, BorderLayout.NORTH);
		m_loadPanel.add(m_loadLabel, BorderLayout.WEST);
		m_loadPanel.add(m_loadText, BorderLayout.CENTER);
		m_loadPanel.add(m_loadBrowse, BorderLayout.EAST);
		m_loadPanel.setBorder(new EmptyBorder(0, 17, 0, 50));

		JPanel northPanel = new JPanel(new BorderLayout(5, 15));
		JPanel centerPanel = new JPanel(new BorderLayout(0, 3));
		JPanel textPanel = new JPanel(new BorderLayout(0, 2));
		textPanel.add(m_standardButton, BorderLayout.NORTH);
		textPanel.add(m_customButton, BorderLayout.SOUTH);
		
		JPanel southPanel = new JPanel(new BorderLayout(0,10));

		//add UNIX specific info.
		JLabel unixhead = new JLabel(Res.getString("UNIX_HEADING"));
		//Using the same font as nameDescription.
		unixhead.setFont(nameDescription.getFont().deriveFont(Font.BOLD));
		
		DescriptionText unixDescription = null;
		unixDescription =
			new DescriptionText(Res.getString("UNIX_DESCRIPTION"), this.getBackground());
		southPanel.add(unixhead, BorderLayout.NORTH);
		southPanel.add(unixDescription, BorderLayout.CENTER);		

		centerPanel.add(textPanel, BorderLayout.NORTH);
		centerPanel.add(m_loadPanel, BorderLayout.CENTER);
		centerPanel.setBorder(new CompoundBorder(
			new EtchedBorder(EtchedBorder.RAISED), new EmptyBorder(5, 9, 9, 9)));
		
		northPanel.add(nameDescription, BorderLayout.NORTH);
		northPanel.add(centerPanel, BorderLayout.CENTER);

		northPanel.add(southPanel, BorderLayout.SOUTH);
		add(northPanel, BorderLayout.NORTH);


		// Pack the radio buttons.
		ButtonGroup group = new ButtonGroup();
		group.add(m_standardButton);
		group.add(m_customButton);
			
		m_standardButton.addActionListener(this);
		m_customButton.addActionListener(this);
		m_loadBrowse.addActionListener(this);
		m_loadText.addKeyListener(this);
		// Standard is selected when the page is first built. validateControls then enables Next
		// because standard needs no file.
		m_standardButton.setSelected(true);
	}


	// This onActivate method allows for initial layout.
	public int onActivate(int direction)
	{
		// Layout and validation run only when moving forward. layoutControls does nothing on later
		// calls, so the page is built once.
		if (direction == NWizard.NEXT)
		{
			m_wizard.setHelpButton(false);
			layoutControls();
			validateControls();
		}
		return super.onActivate(direction);
	}

	
	// This method handles if the user has selected to
	// load a custom template.  In addition, if the
	// user is loading a new install, it resets the model.
	public int nextPage()
	{
		// -1 keeps the wizard on this page and 0 lets it advance. Every failed template load
		// leaves it at -1.
		int advance = -1;
		if (m_customButton.isSelected())
		{
			ProgressDialog dialog =
				new ProgressDialog(
					m_wizard,
					Res.getString("LOAD_FILE_TITLE"),
					this,
					null);
			dialog.show();
			// A cancelled load keeps the user here without touching m_wasNewInstall. A missing or
			// invalid file leaves it unchanged too.
			if (!dialog.cancelPressed())
			{
				Object ret = dialog.getReturnObject();
				// The results are compared by reference, not by equals(). This works only because
				// loadFile returns these same constant objects, so a copied or rebuilt string
				// would fall through to the success branch.
				if (ret == NO_FILE)
				{
					util.displayError(m_wizard, Res.getString("LOAD_DOES_NOT_EXIST"));
				}
				else if (ret == BAD_FILE)
				{
					util.displayError(m_wizard, Res.getString("LOAD_INVALID"));
				}
				else if (ret instanceof com.novell.application.installwizard.NoConnectionException)
                {					
					m_wasNewInstall = false;
					util.displayError(m_wizard, Res.getString("LOAD_ERROR")
				 	  + ((NoConnectionException)ret).getErrorMessage());

                }
				else
				{
					m_wasNewInstall = false;
					advance = 0;
				}
			}
		}
		else
		{
			// This means we just began a new install.  We
			// need to reset the install data.
			if (!m_wasNewInstall)
			{
				m_wizard.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				NActivityBox box = new NActivityBox(m_wizard, Res.getString("PLEASE_WAIT"));
				box.showImmediately();
				// The flag is set before resetInstall runs, so it is already true when the reset
				// is made.
				m_wasNewInstall = true;
				m_wizard.resetInstall();
				box.dispose();
				m_wizard.setCursor(Cursor.getDefaultCursor());
			}
			advance = 0;
		}

		return advance;
	}
	 
	protected void pageDataUpdated()
	{
	}


	// Respond to button press.
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_loadBrowse)
		{
			// Custom is selected before validation, so browsing always switches to the template
			// choice. It stays selected even if the chooser is cancelled.
			m_customButton.setSelected(true);
			JFileChooser fileChooser = new NFileChooser(ZFSInstallWizard.getTempDir().getAbsolutePath());
			int ret = fileChooser.showOpenDialog(this);
			if (ret == JFileChooser.APPROVE_OPTION)
			{
				// Set the new file name in the text field.
				m_loadText.setText(fileChooser.getSelectedFile().getAbsolutePath());
			}
		}
		// This runs for every source, so clicking a radio button also updates the Next button.
		validateControls();
	}


	public void keyReleased(KeyEvent k)
	{
		// Validation waits for the key release because the field's text is not yet updated when
		// the key is pressed.
		validateControls();
	}

	public void keyTyped(KeyEvent k)
	{
	}


	public void keyPressed(KeyEvent k)
	{
		// Typing in the file field implies a template load, so custom is selected.
		m_customButton.setSelected(true);
	}


	// Enable or disable the buttons.
	private void validateControls()
	{
		// Next is enabled when standard is selected, or when the file field has non-blank text.
		// For example, custom with "  " disables Next, while custom with "a.xml" enables it.
		boolean enableState = m_customButton.isSelected();
		((NWizard)m_wizard).setNextButton(!enableState
			|| m_loadText.getText().trim().length() > 0);
	}

	
	public String getHelpName()
	{
		return "installtypepage";
	}


	/**
	 * This method will return the name of the xml page.
	 * 
	 * @return The name of the xml page.
	 */
	protected String getPageName()
	{
		return InstallConstants.xmlInstallTypePage;
	}

	//Get the StringBuffer representation of the page's global data.
	//This determines how the page appears in the template dialog.
	public StringBuffer getGlobalResponseFileOutput()
	{
		return null;
	}
	
	//Get the StringBuffer representation of the page's detail data.
	//This determines how the page appears in the generate response file dialog.
	public StringBuffer getPageResponseFileOutput()
	{
		return null;
	}

	//Get the StringBuffer representation of the host's data
	//This determines how the page appears in the generat response file dialog.
	public StringBuffer getServerResponseFileOutput(Element root)
	{
		return null;
	}

	//Get the StringBuffer representation of a summary of the page's global data.
	//This determines how the page appears in the summary dialog.
	public StringBuffer getSummaryOutput()
	{
		return null;
	}


	// Loads the file selected.
	private Object loadFile(ProgressDialog dialog)
	{
		Object ret = SUCCESS;
		String file = null;
		try
		{
			// file is assigned before loadDocument can throw, so the catch block always sees the
			// trimmed path.
			file = m_loadText.getText().trim();
			dialog.setMainText(Res.getFormattedString(
				"LOADING_FILE", file));
			m_wizard.loadDocument(file, dialog);
		}
		catch (JDOMException ex)
		{
			// A parse failure is reported as BAD_FILE when the path exists and as NO_FILE when it
			// does not. Any other result from loadDocument counts as SUCCESS.
			if (new File(file).exists())
				ret = BAD_FILE;
			else
				ret = NO_FILE;
		}
		catch (NoConnectionException nce)
		{
			ret = nce;
		}
		return ret;
	}
	
	
	// Implementation of WorkerInterface, allows a dialog to run this in a seperate
	// thread and block until it is complete.
	public boolean interrupt(Thread t)
	{
		return true;
	}
	
	
	public Object doWork(Object parms[], WorkerDialogInterface dialog)
	{
		// The dialog runs this in a separate thread. parms is not used.
		return loadFile((ProgressDialog)dialog);
	}


	public Component getFirstFocusableComponent()
	{
		return m_standardButton;
	}

	public Component getLastFocusableComponent()
	{
		return m_loadBrowse;
	}

}
