package com.novell.application.installwizard;

import com.novell.application.installwizard.ui.NWizard;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;

import org.jdom.Element;

/**
 * Shows the license text in the language picked in the combo box; Next is enabled only while Yes
 * is selected.
 */
public class LicensePage extends ZFSInstallWizardPage
	implements ActionListener {
	
	private ZFSInstallWizard m_wizard;
	private JTextArea m_license;
	private JRadioButton m_yes;
	private JRadioButton m_no;
	private JComboBox m_combo;
	private JScrollBar m_scrollBar;
	private Hashtable m_hash;
	private boolean m_layoutComplete;
	private boolean m_bLicenseUpdated = false;
	private int m_selectedLanguage = -1;
	
	/**
	 * Constructor that initializes the page.
	 */
	public LicensePage(ZFSInstallWizard wizard) {
		super(wizard);
		
		m_wizard = wizard ;
		m_layoutComplete = false;
	}
	
	public int onActivate( int iStart)
	{
		// Only layout the controls the first time we hit this page
		if ( iStart == 0)
		{
			layoutControls();
			// Set the enable state of the next button based on whether or not we are done with the license.
			 ((NWizard)m_wizard).setNextButton( m_yes.isSelected() );
		
			m_wizard.setHelpButton( false );
		}

		return super.onActivate( iStart );
	}
	
	public String getHelpName()
	{
		return "licensepage";
	}
	
	/**
	 * There is no data on this page.
	 */
	protected void pageDataUpdated() {
	}

	/**
	 * This builds the user interaction for the page.
	 */
	private void layoutControls() {
		// if we already layed out the controls
		// just return
		if (m_layoutComplete == true)
			return;

		setLayout( new BorderLayout( 0, 15 ) );

		DescriptionText description = new DescriptionText( Res.getString( "LICENSE_DESCRIPTION" ), getBackground() );
		description.setFont( description.getFont().deriveFont(Font.BOLD) );
		add( description, BorderLayout.NORTH );

		m_combo = new JComboBox();

		JLabel label = new JLabel( );
		Loc.setText(label, m_combo, Res.getString("LANGUAGE"));
		JPanel panel1 = new JPanel( new BorderLayout( 0, 10 ) );
		panel1.add( label, BorderLayout.WEST );
		panel1.add( m_combo, BorderLayout.CENTER );
		
		// Claiming focus management keeps Tab inside the text area, so the Tab action registered
		// below can move focus to Yes.
		m_license = new JTextArea( "" )
		{
			public boolean isManagingFocus()
			{
				return true;
			}
		};
		m_license.setCaretPosition( 0 );
		m_license.setEditable( false );
		m_license.setFont( (Font)Res.getObject( "DESCRIPTION_FONT" ) );
		m_license.setLineWrap( true );
		m_license.setWrapStyleWord( true );
		JScrollPane scrollPane = new JScrollPane( m_license );
		scrollPane.setBorder( new BevelBorder( BevelBorder.LOWERED ) );

		JPanel panel2 = new JPanel( new BorderLayout( 5, 5 ) );
		panel2.add( panel1, BorderLayout.NORTH );
		panel2.add( scrollPane, BorderLayout.CENTER );
		
		add( panel2, BorderLayout.CENTER );
		
		JPanel panel3 = new JPanel( new BorderLayout( 0, 10 ) );
		String strTerms;
		if ( m_wizard.migrationInstall() )
			strTerms = Res.getString("UPGRADE_LICENSE_ACCEPT_TERMS");
		else
			strTerms = Res.getString("LICENSE_ACCEPT_TERMS");
		JTextArea tac = new DescriptionText( strTerms, getBackground() );
		AccessibleContext ac = tac.getAccessibleContext();
		ac.setAccessibleName( strTerms );
		panel3.add( tac, BorderLayout.NORTH );

		JPanel panel4 = new JPanel( new BorderLayout( 7, 0 ) );
		m_yes = new JRadioButton( "", false );
		Loc.setText(m_yes, Res.getString("YES"));
		panel4.add( m_yes, BorderLayout.WEST );
		m_no = new JRadioButton( "", true );
		Loc.setText(m_no, Res.getString("NO"));
		panel4.add( m_no, BorderLayout.EAST );
		panel3.add(panel4, BorderLayout.WEST);
		
		add( panel3, BorderLayout.SOUTH );
		
		ButtonGroup group = new ButtonGroup();
		group.add( m_yes );
		group.add( m_no );
	
		// Tab in the license text fires actionPerformed with the text area as source, which moves
		// focus to the Yes button.
		m_license.registerKeyboardAction(this,
						 KeyStroke.getKeyStroke( KeyEvent.VK_TAB, 0, false),
						 JComponent.WHEN_FOCUSED);
		m_yes.addActionListener( this );
		m_no.addActionListener( this );
		m_combo.addActionListener( this );

		// The table must be built before selecting the default, because getDefaultLanguage reads
		// m_hash and the combo gets its items here.
		buildHashtable();
		// While the combo fills, this flag is still false, so its action events do not load a
		// license from a half-built table.
		m_layoutComplete = true;

		// Because m_selectedLanguage starts at -1, the action event from this selection loads the
		// first license text.
		m_combo.setSelectedItem(getDefaultLanguage());
		m_scrollBar = scrollPane.getVerticalScrollBar();

	
	} //End of layoutControls


	private String getLicenseAgreement( String licenseFile )
	{
		// This is only an initial capacity; the buffer grows for longer files.
		StringBuffer sbLicense = new StringBuffer( 27500 );

		BufferedReader buffer = null;

		try
		{
			buffer = new BufferedReader( new FileReader( licenseFile ) );

			String line = buffer.readLine();

			while ( line != null )
			{
				// Every line, including the last, ends with a single '\n' whatever separator the
				// file used.
				sbLicense.append( line ).append( '\n' );
				line = buffer.readLine();
			} // End of while ( line != null )
		} // End of try
		catch ( Throwable unnsts )
		{
			// Any failure gives null, including a null path from an unknown language, and
			// updateLicense shows that as empty text.
			return null;
		} // End of catch ( Throwable unnsts )

		try
		{
		buffer.close();
		}
		catch ( IOException ignore) { }

		return sbLicense.toString();
	} // End of getLicenseAgreement( String licenseFile )

	private String getDefaultLanguage()
	{
		// Both this name and the keys in m_hash are display names in the default locale, so they
		// match. Without a license file for that language, English is used.
		String language = Locale.getDefault().getDisplayLanguage();
		if((String)m_hash.get(language)== null)
			language = "English";
		return language;

	}

   /**
	* Returns the index of the next page to be displayed.
	* @return int the index of the next page to be displayed.
	*/
	public int nextPage() {
	if ( m_no.isSelected() == true )
		return -1;
	else
		return 0;
   	}
   	/**
   	 * Update the license info in the text area from the data saved for our
   	 * selected language.
   	 *
   	 */
   	public void updateLicense()
   	{
		// An unknown or null selection finds no path and ends up as an empty license.
		String strLicense = getLicenseAgreement( (String) m_hash.get(m_combo.getSelectedItem()));

		if ( strLicense == null )
			strLicense = "";

		m_bLicenseUpdated = true;
		m_license.setText( strLicense );
		AccessibleContext ac = m_license.getAccessibleContext();
		ac.setAccessibleName( strLicense );
	}

	public void actionPerformed(ActionEvent ae) {

		Object obj = ae.getSource();
		if (obj == m_license) {
			m_yes.requestFocus();
		} else if (obj == m_combo) {
			// The text is reread only when the index really changes, and only after layout.
			if ((m_selectedLanguage != m_combo.getSelectedIndex()) && m_layoutComplete == true) {
   				updateLicense();
   				m_selectedLanguage = m_combo.getSelectedIndex();
   			}
		} else {
			((NWizard)m_wizard).setNextButton( m_yes.isSelected() );
		}
	}


	public void keyReleased( KeyEvent e ) {
		
		int keyCode = e.getKeyCode();
		if (keyCode == KeyEvent.VK_TAB) {
		   	m_yes.requestFocus();
		} 
	}
	
	public void keyPressed( KeyEvent e ){};
	
	public void keyTyped( KeyEvent e ){};

	/*
	 * Used in the build response file
	 */
	 protected String getPageName()
	 {
	 	return InstallConstants.xmlLicensePage;
	 }
	
	 /*
	  * No data to go into the response file
	  */
	 public StringBuffer getGlobalResponseFileOutput() 
	 {
	 	return null;
	 }
	/*
	 * No data to go into the response file
	 */
	 public StringBuffer getPageResponseFileOutput() 
	 {
	 	return null;
	 }
		 
  	/*
  	 * No data to go into the response file
  	 */
  	public StringBuffer getServerResponseFileOutput( Element server ) 
  	{
  		return null;
  	}
  	
 	  /*
 	   * No data to go into the summary file
 	   */
 	public StringBuffer getSummaryOutput() 
 	{
 	  return null;
 	}
	
	public Component getFirstFocusableComponent()
	{
		return m_combo;
	}
	
	public Component getLastFocusableComponent()
	{
		return m_no;
	}
	/**
	 * Build a hash table of the language files present in the license directory, at
	 * the same time put each language in the combo box for this page.
	 * 
	 *
	 */
	private void buildHashtable()
	{
		m_hash = new Hashtable();
		// The path is relative to the working directory. list() returns null when the directory is
		// missing, leaving the combo empty.
		String[] sFiles = new File("license").list();
		if (sFiles != null)
		{
			for(int i = 0; i < sFiles.length; i++)
			{
				if(sFiles[i].startsWith("license."))
				{
					// Everything after the first dot is the code, so "license.de" gives "de".
					int Separator = sFiles[i].indexOf('.');
					String language = sFiles[i].substring(Separator + 1);
					Locale lang = new Locale(language, "");
					String strLang = lang.getDisplayLanguage();
					// An unknown code displays as itself, so files whose suffix is not a known
					// language are skipped.
					if (!strLang.equals(language))
					{
						String name = "license\\" + sFiles[i];
						m_hash.put(strLang,name);
						m_combo.addItem(strLang);
					}
				}
			}
		}
	}

} // End of LicensePage class
