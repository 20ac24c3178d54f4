package com.novell.application.installwizard;

import com.novell.application.installwizard.ui.NWizard;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import org.jdom.Element;

/**
 * Page of product checkboxes whose choices are kept in the page's XML data under the distribution,
 * inventory and remote control entries.
 */
public class ProductsPage extends ZFSInstallWizardPage implements ActionListener
{
	private boolean m_layoutComplete = false;
	private JCheckBox m_tedBox;
	private JCheckBox m_invBox;
	private JCheckBox m_rcBox;
	private JCheckBox m_rpcBox;
	
	public ProductsPage( ZFSInstallWizard wizard )
	{
		super( wizard );
	}

	private void layoutControls()
	{
		// Controls are built only once; pageDataUpdated ignores calls until this flag is set,
		// because the checkboxes do not exist before then.
		if (m_layoutComplete) return;
        m_layoutComplete = true;

		DescriptionText dt = new DescriptionText( Res.getString( "PRODUCTS_TITLE" ),
						getBackground() );
		Font f = dt.getFont();
		f = f.deriveFont( Font.BOLD );
		dt.setFont( f );
		m_tedBox = new JCheckBox( );
		m_invBox = new JCheckBox( );
		m_rcBox = new JCheckBox( );
		Loc.setText( m_tedBox, Res.getString( "PRODUCTS_POLICY" ) );
		Loc.setText( m_invBox, Res.getString( "PRODUCTS_INVENTORY" ) );
		Loc.setText( m_rcBox, Res.getString( "PRODUCTS_REMOTE_CONTROL" ) );
		
		setLayout( new BorderLayout() );
		JPanel panel = new JPanel( new BorderLayout( 0, 15 ) );
		JPanel northWest = new JPanel( new BorderLayout(0, 3) );
		JPanel mainPanel = new JPanel( new BorderLayout(0,3) );
		JPanel gridPanel = new JPanel( new BorderLayout(0,3) );
		mainPanel.add(m_tedBox, BorderLayout.NORTH);
		mainPanel.add(m_invBox, BorderLayout.SOUTH);
		gridPanel.add(m_rcBox, BorderLayout.NORTH);

		northWest.add(mainPanel,BorderLayout.NORTH);
		northWest.add(gridPanel,BorderLayout.CENTER);
		northWest.setBorder( new CompoundBorder( new EtchedBorder( EtchedBorder.RAISED ),
				new EmptyBorder( 5, 9, 9, 9 ) ) );
		panel.add(dt, BorderLayout.NORTH);
		panel.add(northWest, BorderLayout.CENTER);
		add(panel, BorderLayout.NORTH);
		
		m_tedBox.addActionListener(this);
		m_invBox.addActionListener(this);
		m_rcBox.addActionListener(this);

		// This loads the saved choices into the checkboxes. Setting them this way fires no
		// ActionEvent, so onActivate still has to call validateControls itself.
		pageDataUpdated();
	}

	
	public int onActivate( int change )
	{
		// Layout and validation run only when moving forward; other values go straight to the
		// superclass.
		if (change == NWizard.NEXT)
		{
			layoutControls();
			validateControls();
		}
		
		return super.onActivate( change );
	}
	
	protected void pageDataUpdated()
	{
		// Once the page has been initialized, don't reset the values.
		if ( m_layoutComplete )
		{
			// distribution defaults to selected unless explicitly N
			m_tedBox.setSelected("N".equals(m_pageData.getChildText( InstallConstants.xmlDistribution)) ?  false : true);
			m_invBox.setSelected("Y".equals(m_pageData.getChildText( InstallConstants.xmlInventory)));
			m_rcBox.setSelected("Y".equals(m_pageData.getChildText( InstallConstants.xmlRemoteControl)));
		}
	}
	
	public int nextPage()
	{
		// Must run before installDistribution, which reads the page data rather than the checkbox.
		saveData();
		// Returns -1 when the user declines the upgrade warning, and 0 otherwise.
		if ( installDistribution() && !util.displayWarning(
					m_wizard, Res.getString( "PRODUCTS_UPGRADE_WARNING" ) ) )
			return -1;
		return 0;
	}
	
 	public void actionPerformed( ActionEvent ev )
 	{
 		ev.getSource();
 		validateControls();
 	}
 	
 	private void validateControls()
 	{
 		// Next is enabled only while at least one product is selected.
 		NWizard w = (NWizard)m_wizard;
 		boolean b = (m_tedBox.isSelected() ||
 			m_invBox.isSelected() ||
 			m_rcBox.isSelected() );
 		w.setNextButton( b );
 	}
 
	/**
	 * The install* methods read these entries back and treat only "Y" as selected.
	 */
	protected void saveData()
 	{
 		// Store the product checkboxes...
 		InstallConstants.setXMLValue( m_pageData, InstallConstants.xmlDistribution, m_tedBox.isSelected());
 		InstallConstants.setXMLValue( m_pageData, InstallConstants.xmlInventory, m_invBox.isSelected());
 		InstallConstants.setXMLValue( m_pageData, InstallConstants.xmlRemoteControl, m_rcBox.isSelected());
 	}
 
 	/**
 	 * Reflects the page data as of the last saveData or load, not the live checkbox. A missing
 	 * entry gives false here, although pageDataUpdated shows the box as selected in that case.
 	 */
 	public boolean installDistribution()
	{
 		String strInstallTed = m_pageData.getChildText( InstallConstants.xmlDistribution);
 		return "Y".equals(strInstallTed);
 	}

 	public boolean installInventory()
	{
 		String strInstallInv = m_pageData.getChildText( InstallConstants.xmlInventory);
 		return "Y".equals(strInstallInv);
 	}
 	
 	public boolean installRemoteControl()
	{
 		String strInstallRC = m_pageData.getChildText( InstallConstants.xmlRemoteControl);
 		return "Y".equals(strInstallRC);
 	}
 	
 	//---------------------------------------------
	// ZFSInstallWizardPage methods
	//---------------------------------------------

 	// The path to the help file for the page.
	public String getHelpName()
	{
		return "productspage";
	}
	
	/**
	 * Returns the block name assigned to the page in the XML config file.
	 * If null is returned, the page is not stored in the config file correctly.
	 */
	protected String getPageName()
	{
		return InstallConstants.xmlProductsPage;
	}

	/*
	 * Retrieves the StringBuffer representation of the Global response file
	 * section for the installation page.  If null is returned for any of the
	 * Global, Page, or Server response files, they will not be created.
	 * @return The Global section of the response file.
	 */
	public StringBuffer getGlobalResponseFileOutput()
	{
		return null;
	}

	/*
	 * Retrieves the StringBuffer representation of the Page response file
	 * section for the installation page.  If null is returned for any of the
	 * Global, Page, or Server response files, they will not be created.
	 * @return The page section of the response file.
	 */
	public StringBuffer getPageResponseFileOutput()
	{
		return null;
	}
	
	/*
	 * Retrieves the StringBuffer representation of the Server response file
	 * section for the installation page for a single server.  If null is 
	 * returned for any of the Global, Page, or Server response files, they 
	 * will not be created.
	 * @return The server section of the response file.
	 * @param e The XML element that corresponds to the current server.
	 */
	public StringBuffer getServerResponseFileOutput( Element e )
	{
		return null;
	}
	
	public StringBuffer getSummaryOutput()
	{
		return null;
	}

	/**
	 * Focus runs from the first product checkbox to the remote control checkbox.
	 */
	public Component getFirstFocusableComponent() {
		return m_tedBox;
	}

	public Component getLastFocusableComponent() {
		return m_rcBox;
	}

}
