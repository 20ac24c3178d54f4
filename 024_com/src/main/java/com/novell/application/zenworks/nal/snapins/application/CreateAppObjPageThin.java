package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.snapins.thinClient.RdpPanel;
import com.novell.application.zenworks.nal.snapins.thinClient.ThinClientICASettingsPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/*
 * The CreateAppObjPageThin is the wizard page that allows the user to
 * choose the thin client protocol (ICA or RDP) and edit its settings
 */

public class CreateAppObjPageThin extends NWizardPage implements ActionListener, KeyListener
{
	/**
	 * Wizard page that picks the thin-client protocol, ICA or RDP, and shows that protocol's
	 * settings panel through a CardLayout.
	 */
	private Shell shell;
  private ApplicationObjectModel appObjModel;
	private JPanel m_settingsPanel = null;
	private JRadioButton m_ICAButton;
	private JRadioButton m_RDPButton;
	private JPanel rdpPanel = null;
	private RdpPanel m_RDPSnapinPanel = null;
	/**
	 * Card names; they must match between add and show.
	 */
	private final static String RDP_PANEL = "RDP_PANEL"; //$NON-NLS-1$
	private JPanel m_icaPanel = null;
	private ThinClientICASettingsPanel m_ICASnapinPanel = null; 
	private final static String ICA_PANEL = "ICA_PANEL";	 //$NON-NLS-1$
  /*
   *  The constructor for the page
   */
	public CreateAppObjPageThin(NWizard wizard, Shell sh, ApplicationObjectModel model) 
	{
		super (wizard);
		shell = sh;
    appObjModel = model;

    setLayout( new BorderLayout() );

    /*
     *  Create the informative label at the top.
     */
    NWrapLabel introWL = new NWrapLabel(application.getString("CRT_APP_CUSTOMIZE_PROMPT"), false); //$NON-NLS-1$
    NWrapLabel nextWL = new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"), true); // Click Next to continue. //$NON-NLS-1$
    JPanel mainPanel = new JPanel(new BorderLayout());
    mainPanel.add(introWL, BorderLayout.NORTH);
    JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 0));
    centerPanel.add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.CENTER);
    centerPanel.add(LayoutServerRadioPanel(), BorderLayout.CENTER);
    centerPanel.add(LayoutSettingsPanel(), "Left"); //$NON-NLS-1$
    mainPanel.add(centerPanel, BorderLayout.CENTER);
    add(mainPanel, BorderLayout.CENTER);
    add(nextWL, BorderLayout.SOUTH);
	}

  protected JPanel LayoutServerRadioPanel()
  {
		m_ICAButton = new JRadioButton();
		Loc.setText(m_ICAButton, application.getString("ID_THIN_ICA")); //$NON-NLS-1$
		// Both buttons start selected, but adding them to the group below keeps only the
		// first-added selected button, ICA. This matches the ICA card shown first.
		m_ICAButton.setSelected(true);
		m_RDPButton = new JRadioButton();
		Loc.setText(m_RDPButton, application.getString("ID_THIN_RDP")); //$NON-NLS-1$
		m_RDPButton.setSelected(true);
		
		ButtonGroup thinProtocolGroup = new ButtonGroup();
		thinProtocolGroup.add(m_ICAButton);
		thinProtocolGroup.add(m_RDPButton);
		m_ICAButton.addActionListener(this);
		m_RDPButton.addActionListener(this);

		
		JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		radioPanel.add(m_ICAButton);
		radioPanel.add(m_RDPButton);		
		// Also places the radio panel on this page. The caller then adds the same panel to
		// centerPanel, and a Swing component has only one parent.
		setLayout(new BorderLayout());
		add(radioPanel, BorderLayout.WEST);
		return radioPanel;

  }

  /**
   * Layout the settings panel.  This panel has the necessary panels
   * needed to edit the settings for various types and uses the
   * CardLayout to switch between them.
   */
  protected JPanel LayoutSettingsPanel()
  {
		// Card order does not matter; each card is chosen by name.
		m_settingsPanel = new JPanel(new CardLayout());

		// Layout the RDP settings panel.
		rdpPanel = LayoutRDPApplicationPanel();
		m_settingsPanel.add(rdpPanel, RDP_PANEL);

		// Layout the ICA settings panel.
		m_icaPanel = LayoutICAApplicationPanel();
		m_settingsPanel.add(m_icaPanel, ICA_PANEL);

		// Show the appropriate settings panel
    ((CardLayout)m_settingsPanel.getLayout()).show(m_settingsPanel, ICA_PANEL );
    return m_settingsPanel;
  }

  protected JPanel LayoutRDPApplicationPanel()
  {
    m_RDPSnapinPanel = new RdpPanel (shell, wizard);
		rdpPanel = m_RDPSnapinPanel.getProgramsTabPanel();
		return rdpPanel;
  }

  protected JPanel LayoutICAApplicationPanel()
  {
    m_ICASnapinPanel = new ThinClientICASettingsPanel(shell, wizard);
		m_icaPanel = m_ICASnapinPanel.getICAPanel();
		return m_icaPanel;
	}

  /**
   *  Change the default app name if the user changes the name
   *  in a previous panel.
   */
	public int onActivate (final int direction)
	{
    // The ICA name defaults to the model's object name only while it is empty, so an edited name
    // survives later activations.
    String currentName = m_ICASnapinPanel.getAppName();
    if ( (null==currentName) || (currentName.length()<1) )
    {
      m_ICASnapinPanel.setAppName( appObjModel.getObjectName());
    }
    setNextButtonState();
		return super.onActivate(direction);
	}

  public void actionPerformed(ActionEvent e)
	{
    Object src = e.getSource();
		
		
		if(src == m_ICAButton)
		{
			// The protocol codes are 1 for ICA and 2 for RDP, the same as in nextPage.
			appObjModel.setThinServerProtocol(1);
			((CardLayout)m_settingsPanel.getLayout()).show(m_settingsPanel, ICA_PANEL );
		}
		else if(src == m_RDPButton)
		{
			appObjModel.setThinServerProtocol(2);
			((CardLayout)m_settingsPanel.getLayout()).show(m_settingsPanel, RDP_PANEL );
		}

	}
    
	public int nextPage ()
	{
		// The model is updated from the radio state, not from actionPerformed alone, so the choice
		// is committed even if no button was clicked.
		if(m_ICAButton.isSelected())
    {
      appObjModel.setThinServerProtocol(1);
      // ICA blanks the executable path and working directory, which may still hold values from an
      // earlier RDP pass.
      appObjModel.setPathToExecutable("");
      appObjModel.setWorkingDirectory("");
      appObjModel.setThinClientXML(m_ICASnapinPanel.getXMLSettings());
    }
		else
		{
			// If the RDP settings cannot be saved, nothing is written to the model and 8 is
			// returned instead of 11.
			if(m_RDPSnapinPanel.canSave() == false)
			{
				return 8;
			}
      appObjModel.setThinServerProtocol(2);
			appObjModel.setThinClientXML(m_RDPSnapinPanel.getXMLSettings());
			appObjModel.setPathToExecutable(m_RDPSnapinPanel.getAppPath());
			appObjModel.setWorkingDirectory(m_RDPSnapinPanel.getWorkDirPath());
		}
		
		return 11;
		
	}

  /*
   * implement the java listener methods.
   */
	public void keyReleased(KeyEvent e)
	{
    setNextButtonState();
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	public void keyPressed(KeyEvent e)
	{
	}
	
  /*
   *  Enable the Next button.
   */
  private void setNextButtonState()
  {
    // Next is always enabled. Nothing on this page is checked before leaving except the RDP
    // canSave test in nextPage.
    wizard.setNextButton(true);
  }

  /*
   * let them know  how to use this page
   */
	public void help ()
	{
    shell.launchHelp("novellzfdappman","crtsappses", wizard); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
