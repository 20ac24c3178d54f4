/*
 * Builds a property page for the servlet's log settings: file path, maximum age, maximum disk use,
 * level, language and timestamp format. layoutControls places the widgets on a grid, and readData
 * copies values from m_appData into them before it attaches this page as their listener, so its
 * own loads do not reach the handlers. The handlers flag the property book as modified on user
 * edits, and a change of timestamp format also refreshes the example label. saveData copies widget
 * values back into m_appData, and updateConfigFileData writes m_appData, not the widgets, under
 * Log.* keys of a ConfigFile, so edits reach the file only after saveData has run.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.utility.localization.Loc;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.ConfigUpdater;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * One instance listens to every widget on the page, and actionPerformed tells the widgets apart by
 * comparing the event source to each field.
 */
public class PanelServletLog extends ServletAdminPage implements ActionListener, 
            java.beans.PropertyChangeListener,
            KeyListener, 
            ItemListener,
            ConfigUpdater 
{
    private TitledBorder m_logBox = new TitledBorder(
                                               ResourceServlets.get("LogSettingsBox"));

    private JLabel    m_logPath = new JLabel(
                                            ResourceServlets.get("LogPath"));
    private NTextField      m_logPathData = new NTextField( "", 30 );


    private JLabel  m_timestampFormat = NConeFactory.novellJLabel(new JLabel(ResourceServlets.get("TimestampFormat")),
                          ResourceServlets.get("TimestampFormat"), "This is a Label");
    private JComboBox m_timestampFormatData =  NConeFactory.novellJComboBox(
                                             new JComboBox(), 
                                             Loc.removeHotChar(ResourceServlets.get("TimestampFormat")),
									         "This is a Label");

    /**
     * Starts with no text; layoutControls, readData and actionPerformed fill it with the "Example"
     * resource followed by the example for the selected format.
     */
    private JLabel  m_timestampExample = NConeFactory.novellJLabel(new JLabel(),
                                               "", "This is a Label");

    private JLabel  m_logAge = NConeFactory.novellJLabel(new JLabel(
                                           ResourceServlets.get("MaxLogAge")),
                                           ResourceServlets.get("MaxLogAge"), "This is a Label");
    private IncrementBox m_logAgeData = new IncrementBox(0,Integer.MAX_VALUE,0);

    private JLabel  m_logAgeUnits = NConeFactory.novellJLabel(new JLabel(
                                           ResourceServlets.get("LogAgeUnits")),
                                           ResourceServlets.get("LogAgeUnits"), "This is a Label");

    private JLabel  m_logSpace = NConeFactory.novellJLabel(new JLabel(
                                             ResourceServlets.get("MaxLogDisk")),
                                             ResourceServlets.get("MaxLogDisk"), "This is a Label");
    private IncrementBox m_logSpaceData = new IncrementBox(0,Integer.MAX_VALUE,0);

    private JLabel  m_logSpaceUnits = NConeFactory.novellJLabel(new JLabel(
                                             ResourceServlets.get("LogSpaceUnits")),
                                             ResourceServlets.get("LogSpaceUnits"), "This is a Label");

    private JLabel  m_logLevel = NConeFactory.novellJLabel(new JLabel( 
                                           ResourceServlets.get("LogLevel")),
                                           ResourceServlets.get("LogLevel"), "This is a Label");
    private JComboBox   m_logLevelData = NConeFactory.novellJComboBox(new JComboBox(),
                                 Loc.removeHotChar(ResourceServlets.get("LogLevel")),
                                 "This is a ComboBox");

    private JLabel  m_logLanguage = NConeFactory.novellJLabel(new JLabel(),
                                           ResourceServlets.get("LogLanguage"),
                                           "This is a Label");
    private ISOLanguageComboBox m_logLanguageData = new ISOLanguageComboBox();

    private ImageIcon m_openFileIcon = new ImageIcon(
                         getClass().getResource(
                                       "/com/novell/webaccess/snapins/common/images/FileOpen.gif"));

    private JButton m_logPathButton = NConeFactory.novellJButton(new JButton(m_openFileIcon), 
                                                       Loc.removeHotChar(ResourceServlets.get("FileOpen")),
                                                       "This is a Label");
    /**
     * Shared by every add call in layoutControls; settings carry over from one widget to the next
     * unless they are set again, such as the 3-pixel insets set once for the whole grid.
     */
    private GridBagConstraints m_gbc = new GridBagConstraints();
    /**
     * Prefix for the example resource keys, completed with the 1-based index of the selected
     * format, so the second item gives "TimeStampFormatEx2".
     */
    private static final String TIMESTAMP_EXAMPLE = "TimeStampFormatEx";
	
	private JCheckBox  m_logFileEnabled = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(ResourceServlets.get("EnableLogging")), "This is a CheckBox");


	/**
     * Public Constructor.
     */
    public PanelServletLog( InitSnapinInfo initInfo, AdminPageSnapin ourSnapin,
                          NSObject findObject  )
    {
        super( initInfo, ourSnapin, findObject );
        
    }

    protected void layoutControls()
    {
        // Panel 
        JPanel panel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a Panel");
        // Rows run from gridy 1 to 7 in four columns: label, field, units or the rest of a wide
        // field, and the browse button.
        panel.setPreferredSize(new Dimension(600, 400));

        // logging path 
        m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_gbc.gridx = 0;
        m_gbc.gridy = 1;
        m_gbc.gridwidth = 1;
        m_gbc.weightx = 0.0;
        m_gbc.insets = new Insets( 3, 3, 3, 3 );        
        m_gbc.anchor = GridBagConstraints.WEST;
        panel.add(m_logPath, m_gbc);

        m_gbc.gridx = 1;
        m_gbc.gridy = 1;
        m_gbc.gridwidth = 2;
        // Only the path field gets horizontal weight, so it takes the extra width; weightx is set
        // back to 0.0 for the button, and every later row keeps that 0.0.
        m_gbc.weightx = 1.0;
        m_gbc.anchor = GridBagConstraints.WEST;
        panel.add(m_logPathData, m_gbc);

        m_gbc.gridx = 3;
        m_gbc.gridy = 1;
        m_gbc.gridwidth = 1;
        m_gbc.weightx = 0.0;
        // With fill NONE and the same size set as minimum, preferred and maximum, the button stays
        // at the icon width plus 15 and the icon height plus 5 pixels.
        m_gbc.fill = GridBagConstraints.NONE;
        m_logPathButton.setMinimumSize( new Dimension( m_openFileIcon.getIconWidth() + 15,
                                                       m_openFileIcon.getIconHeight() + 5 ) );
        m_logPathButton.setPreferredSize( new Dimension( m_openFileIcon.getIconWidth() + 15,
                                                       m_openFileIcon.getIconHeight() + 5 ) );
        m_logPathButton.setMaximumSize( new Dimension( m_openFileIcon.getIconWidth() + 15,
                                                       m_openFileIcon.getIconHeight() + 5 ) );
        panel.add( m_logPathButton, m_gbc );
        NConeFactory.makeRelation(m_logPath, (NJTextField)m_logPathData);

        // Max Log File age 
        m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_gbc.gridx = 0;
        m_gbc.gridy = 2;
        m_gbc.gridwidth = 1;
        m_gbc.anchor = GridBagConstraints.WEST;
        panel.add( m_logAge, m_gbc );

        m_gbc.gridx = 1;
        m_gbc.gridy = 2;
        m_gbc.gridwidth = 1;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_logAgeData.setPreferredSize(new Dimension(100,25));
        m_logAgeData.setMinimumSize(new Dimension(100,25));
        m_logAgeData.setMaximumSize(new Dimension(100,25));
        m_logAgeData.setHorizontalAlignment(SwingConstants.RIGHT);
        panel.add( m_logAgeData, m_gbc );
        NConeFactory.makeRelation(m_logAge, m_logAgeData.getTextField());
        // The age field is passed the label text and the units text joined by a space, so its
        // description carries both the quantity and its unit.
        NConeFactory.novellJTextField(m_logAgeData.getTextField(), m_logAge.getText() + " " + m_logAgeUnits.getText(), "this is a textfield");
        m_gbc.gridx = 2;
        m_gbc.gridy = 2;
        m_gbc.gridwidth = 2;
        m_gbc.anchor = GridBagConstraints.WEST;
        panel.add( m_logAgeUnits, m_gbc );

        // Max Log disk usage
        m_gbc.gridx = 0;
        m_gbc.gridy = 3;
        m_gbc.gridwidth = 1;
        m_gbc.anchor = GridBagConstraints.WEST;
        panel.add( m_logSpace, m_gbc );

        m_gbc.gridx = 1;
        m_gbc.gridy = 3;
        m_gbc.gridwidth = 1;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_logSpaceData.setPreferredSize(new Dimension(100,25));
        m_logSpaceData.setHorizontalAlignment(SwingConstants.RIGHT);
        panel.add( m_logSpaceData, m_gbc );
        NConeFactory.makeRelation(m_logSpace, m_logSpaceData.getTextField());
        NConeFactory.novellJTextField(m_logSpaceData.getTextField(), m_logSpace.getText() + " " + m_logSpaceUnits.getText(), "this is a textfield");
        m_gbc.gridx = 2;
        m_gbc.gridy = 3;
        m_gbc.gridwidth = 2;
        m_gbc.anchor = GridBagConstraints.WEST;
        panel.add( m_logSpaceUnits, m_gbc );

        // Log Level 
        m_gbc.gridx = 0;
        m_gbc.gridy = 4;
        m_gbc.gridwidth = 1;
        m_gbc.anchor = GridBagConstraints.WEST;
        panel.add( m_logLevel, m_gbc );

        m_gbc.gridx = 1;
        m_gbc.gridy = 4;
        m_gbc.gridwidth = 2;

        // The item order is what saveData relies on: index 0 to 3 map to Off, Normal, Verbose and
        // Diagnostic.
        m_logLevelData.addItem( ResourceServlets.get("Off") ); 
        m_logLevelData.addItem( ResourceServlets.get("Normal") ); 
        m_logLevelData.addItem( ResourceServlets.get("Verbose") ); 
        m_logLevelData.addItem( ResourceServlets.get("Diagnostic") ); 

        m_gbc.anchor = GridBagConstraints.WEST;
        // The level combo and the timestamp combo take the language combo's preferred size so the
        // three combos line up at the same width.
        m_logLevelData.setPreferredSize( m_logLanguageData.getPreferredSize() );
        panel.add( m_logLevelData, m_gbc );
        NConeFactory.makeRelation(m_logLevel, m_logLevelData);
        Loc.setText( m_logLevel, m_logLevelData, ResourceServlets.get("LogLevel") );

        // Language
        m_gbc.gridx = 0;
        m_gbc.gridy = 5;
        m_gbc.gridwidth = 1;
        panel.add( m_logLanguage, m_gbc );

        m_gbc.gridx = 1;
        m_gbc.gridy = 5;
        m_gbc.gridwidth = 2;
        panel.add( m_logLanguageData, m_gbc );
        Loc.setText( m_logLanguage, m_logLanguageData, ResourceServlets.get("LogLanguage") );

		// Timestamp Format
		m_gbc.gridx = 0;
        m_gbc.gridy = 6;
        m_gbc.gridwidth = 1;
        m_gbc.anchor = GridBagConstraints.WEST;
        panel.add( m_timestampFormat, m_gbc );

        m_gbc.gridx = 1;
        m_gbc.gridy = 6;
        m_gbc.gridwidth = 2;
        m_gbc.anchor = GridBagConstraints.WEST;

		m_timestampFormatData.setPreferredSize(m_logLanguageData.getPreferredSize());
		// The format items are the localized strings themselves, and saveData stores the selected
		// item's text as the format.
		m_timestampFormatData.addItem(ResourceServlets.get("TimeStampFormat1"));
        m_timestampFormatData.addItem(ResourceServlets.get("TimeStampFormat2"));
        m_timestampFormatData.addItem(ResourceServlets.get("TimeStampFormat3"));

        panel.add( m_timestampFormatData, m_gbc );
        NConeFactory.makeRelation(m_timestampFormat, m_timestampFormatData);

		m_gbc.gridx = 1;
        m_gbc.gridy = 7;
        m_gbc.gridwidth = 3;
		// Only this last row gets vertical weight, so all spare height goes below the example, and
		// NORTHWEST keeps the label at the top left of that space.
		m_gbc.weighty = 1.0;
		m_gbc.anchor = GridBagConstraints.NORTHWEST;
		
		// The label starts with the first format's example. readData shows the loaded format's
		// example, and actionPerformed updates it on later selections.
		m_timestampExample.setText(ResourceServlets.get("Example") + ResourceServlets.get(TIMESTAMP_EXAMPLE + "1"));
		m_timestampExample.setFont(new Font(null, Font.ITALIC, 12));          
		panel.add( m_timestampExample, m_gbc );
		
        add(panel);
    }

    /**
     * Sets one-column constraints for a cell, with column 0 weighted 0.1 and other columns 0.2, 10
     * pixels of top inset and horizontal fill; weighty is reset to zero.
     */
    public void setGBCs(GridBagConstraints gbc, int col, int row) {
        gbc.gridwidth = 1;
        gbc.gridx = col;
        gbc.gridy = row;
        
        if( col == 0 ) 
            gbc.weightx = 0.1;
        else
            gbc.weightx = 0.2;

        gbc.weighty = 0.0;
        gbc.insets = new Insets(10,5,0,5);
        gbc.fill = GridBagConstraints.HORIZONTAL;
    }

    public void readData() 
    {
        String lvlString = null;

        m_logLanguageData.setSelectedCode( m_appData.getLogLanguage() );

        // If the stored format matches no item, the non-editable combo keeps its current
        // selection, which after layoutControls is the first item, so the example shows
        // "TimeStampFormatEx1".
        m_timestampFormatData.setSelectedItem(m_appData.getLogTimeFormat());
        m_timestampExample.setText( ResourceServlets.get("Example") + ResourceServlets.get(TIMESTAMP_EXAMPLE + (m_timestampFormatData.getSelectedIndex() + 1)) );
		
		// The stored long values are narrowed to int here, so only values within int range come
		// back unchanged.
		m_logSpaceData.setValue((int)m_appData.getLogMaxSize());

        m_logAgeData.setValue( (int)m_appData.getLogMaxAge() );

        m_logPathData.setText( m_appData.getLogPath() ); 

        // The combo box holds localized level names
        lvlString = m_appData.getLogLevel();
        if ( lvlString.equals( "Off" ) )
            lvlString = ResourceServlets.get("Off"); 
        else if ( lvlString.equals( "Verbose" ) )
            lvlString = ResourceServlets.get("Verbose"); 
        else if ( lvlString.equals( "Diagnostic" ) )
            lvlString = ResourceServlets.get("Diagnostic"); 
        else
            lvlString = ResourceServlets.get("Normal");
            
        // For example, a stored "Verbose" selects the localized Verbose item at index 2, which
        // saveData turns back into "Verbose".
        m_logLevelData.setSelectedItem( lvlString );

        // Listeners are attached only after every value above is set, because setSelectedItem
        // fires action and item events that would otherwise mark the page modified at load time.
        m_logPathData.addKeyListener( this );
        m_timestampFormatData.addActionListener(this);
		// The format combo also has an action listener, so a user selection marks the page
		// modified through both handlers.
		m_timestampFormatData.addItemListener(this);
        m_logAgeData.addPropertyChangeListener(this);
        m_logSpaceData.addPropertyChangeListener(this);
        m_logLevelData.addActionListener(this);
        m_logLanguageData.addItemListener( this );
        m_logLanguageData.addActionListener( this );
        m_logPathButton.addActionListener( this );
		m_logFileEnabled.addItemListener(this);

    }

    public boolean saveData(){
        m_appData.setLogLanguage(
                            m_logLanguageData.getSelectedCode() );

        m_appData.setLogTimeFormat(
                            (String)m_timestampFormatData.getSelectedItem());
		
		// The field text must parse as an int; if it does not, new Integer throws
		// NumberFormatException and it propagates out of saveData.
		Integer size = new Integer(m_logSpaceData.getText());
		m_appData.setLogMaxSize( size.longValue() );

		Integer age = new Integer(m_logAgeData.getText());
		m_appData.setLogMaxAge( age.longValue() );

        m_appData.setLogPath( m_logPathData.getText() );

        String levelString = null;
        // The index maps back to the English names in the order the items were added in
        // layoutControls; no selection (-1) falls to the default and saves "Normal".
        switch ( m_logLevelData.getSelectedIndex() ){
            case 0: 
                levelString = "Off";
                break;

            case 1: 
                levelString = "Normal";
                break;

            case 2: 
                levelString = "Verbose";
                break;

            case 3: 
                levelString = "Diagnostic";
                break;

            default:
                levelString = "Normal";
                break;
        }

        m_appData.setLogLevel( levelString );

        return true;
    }

    /**
     * Writes six keys from m_appData, with the two numeric settings turned into decimal strings by
     * String.valueOf.
     */
    public void updateConfigFileData(ConfigFile cf) 
    {
        String value = new String();

        // Log Language
        cf.update("Log.language", m_appData.getLogLanguage());
        
		// Time Stamp Format
		cf.update("Log.timeStamp", m_appData.getLogTimeFormat());
		
        // Log Max Size
        cf.update("Log.maxSize", String.valueOf(m_appData.getLogMaxSize()));

        // Log Maximum Age
        cf.update("Log.maxAge", String.valueOf(m_appData.getLogMaxAge()));
        
        // Log File Path 
        cf.update("Log.path", m_appData.getLogPath());

        // Log Level 
        cf.update("Log.level", m_appData.getLogLevel());
    }

    public void actionPerformed(ActionEvent event) 
    {
        Object source = event.getSource();
        // The button opens the chooser and then marks the page modified, whether or not the dialog
        // was approved.
        if (source == m_logPathButton) 
        {
            fileBrowse();
            m_thePropBook.setModified(true, m_ourSnapin);
        }
        else
        if ( source == m_logLevelData )
        {
            m_thePropBook.setModified(true, m_ourSnapin);
        }
        else
        if ( source == m_logLanguageData )
        {
            m_thePropBook.setModified(true, m_ourSnapin);
        }
		else
		if ( source == m_timestampFormatData )
		{
			// The selected index is 0-based while the example keys start at 1, so the first item
			// gives "TimeStampFormatEx1".
			int index = m_timestampFormatData.getSelectedIndex() + 1;
			String key = TIMESTAMP_EXAMPLE + index;
			m_timestampExample.setText( ResourceServlets.get("Example") + ResourceServlets.get(key) );
			m_thePropBook.setModified(true, m_ourSnapin);
		}
    }


    /**
     * The chooser opens at the path currently typed in the field, and the field changes only when
     * the dialog returns APPROVE_OPTION, taking the chosen file's absolute path.
     */
    public void fileBrowse() 
    {
        String filename = m_logPathData.getText();
        UncFileChooser jfc = new UncFileChooser(filename);
        if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
            m_logPathData.setText( jfc.getSelectedFile().getAbsolutePath() );
    }

    /**
     * A combo selection change fires both a DESELECTED and a SELECTED event, so each change calls
     * setModified twice, with the same result.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if ( event.getStateChange() == ItemEvent.SELECTED ||
             event.getStateChange() == ItemEvent.DESELECTED ){

            m_thePropBook.setModified(true, m_ourSnapin);
        }
    }
    
    /**
     * Only events named "DIRTY" count; other property changes from the two increment boxes are
     * ignored.
     */
    public void propertyChange(java.beans.PropertyChangeEvent pce)
    {
        if ( pce.getPropertyName().equals( "DIRTY" ) )
        {
            m_thePropBook.setModified(true, m_ourSnapin);
        }
    }

    /**
     * keyTyped fires only for character input in the path field, so arrow or modifier keys alone
     * do not mark the page modified.
     */
    public void keyTyped(KeyEvent e) {
        m_thePropBook.setModified(true, m_ourSnapin);
    } // public void keyTyped()

    public void keyPressed(KeyEvent e) {
    }
    public void keyReleased(KeyEvent e) {
    }

    protected void checkRights()
    {
    }
    
    /**
     * Returns null, never an array.
     */
    public String[] getHandledAttributeNames() {
        return null;
    }

}
