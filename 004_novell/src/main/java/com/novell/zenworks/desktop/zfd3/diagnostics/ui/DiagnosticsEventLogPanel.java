package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;

/**
 * 
 * GUI for Event Log Panel
 * 
 */
public class DiagnosticsEventLogPanel extends JPanel
{
	//Resource bundle name used by this panel
	public static final String RESOURCE_BUNDLE_NAME =
		"com.novell.zenworks.desktop.zfd3.diagnostics.ui.DiagnosticsInfoBundle";
	
	/**
     * Creates DiagnosticsEventLogPanel instance
     */
	public DiagnosticsEventLogPanel()
	{
		 // The resource field initializer runs before this constructor body, so the bundle is
		 // already loaded when these lookups happen.
		 userLabel = DiagnosticsUtility.getResourceString(resource, 
						"EventLogUserLabel");
		 computerLabel = DiagnosticsUtility.getResourceString(resource, 
						"EventLogComputerLabel");
		 eventIDLabel = DiagnosticsUtility.getResourceString(resource, 
						"EventLogEventIDLabel");
		 sourceLabel = DiagnosticsUtility.getResourceString(resource, 
						"EventLogSourceLabel");
		 typeLabel = DiagnosticsUtility.getResourceString(resource, 
						"EventLogTypeLabel");
		 catagoryLabel = DiagnosticsUtility.getResourceString(resource, 
					    "EventLogCatagoryLabel");
		 descriptionLabel = DiagnosticsUtility.getResourceString(resource, 
							"EventLogDescriptionLabel");
		 dataLabel = DiagnosticsUtility.getResourceString(resource, 
				      "EventLogDataLabel");
		 		 	   
        System.out.println("labels = " + userLabel + computerLabel + eventIDLabel + sourceLabel);

        // Order matters. addComponents creates the combos and panes, and the listeners need those
        // combos. initializeGUI reads each pane's parent, which exists only after the tabs have
        // put the pane in a scroll pane.
        addComponents();
        addListenersToComponents();
        // Listeners are attached before the combos get items. The first addItem on each empty
        // combo selects that item and fires both listener types, so each pane starts out showing
        // "Sample0".
        initializeGUI();	
	}

	/**
     * Adds top level components to the panel
     */
	private void addComponents()
	{
		// The tabs place these fields in their layouts, so they must be created before
		// createTabbedPanel runs.
		createComponents();
		setLayout(new BorderLayout());
		
		//Create the tabbed panel and add it to the center of the layout
		add(createTabbedPanel(), "Center");
		
	}
	
	/**
     * Adds listeners to the components in the panel
     */
	private void addListenersToComponents()
	{
		// One handler serves all six combos and picks the action by comparing the event source
		// with each field.
		EventLogEventHandler handler = new EventLogEventHandler();
		
		//Add action listeners to the components
		sysDateCombo.addActionListener(handler);
		// Both listener types lead to the same update, so one selection change rewrites the pane
		// for the deselect item event, the select item event and the action event. Each pass reads
		// the current selection, so the final text is the same.
		secDateCombo.addActionListener(handler);
		applDateCombo.addActionListener(handler);
		sysTimeCombo.addActionListener(handler);
		secTimeCombo.addActionListener(handler);
		applTimeCombo.addActionListener(handler);
		
		//Add item listeners to the components
		sysDateCombo.addItemListener(handler);
		secDateCombo.addItemListener(handler);
		applDateCombo.addItemListener(handler);
		sysTimeCombo.addItemListener(handler);
		secTimeCombo.addItemListener(handler);
		applTimeCombo.addItemListener(handler);
	}
	
	/**
	 * Event handler for application date combo box
	 */
	private void applDateComboSelected()
	{
		//Change the information in description label which gets
		//changed according to the date selected in the combo box.
		updateDescriptionPane(applDoc, applStyles, (String)applDateCombo.getSelectedItem());
		
	}//applDateComboSelected()
	
	/**
	 * Event handles for the application time combo box
	 */
	private void applTimeComboSelected()
	{
		//Change the information in the application tabs description label, 
		//which gets changed according to the Time selected in the combo box
		updateDescriptionPane(applDoc, applStyles, (String)applTimeCombo.getSelectedItem());
	}//appltimeComboSelected
	
	/**
	 * Creates a panel which contains various components related to 
	 * Application tab.
	 * @return JPanel panel
	 */
	private JPanel createApplicationTab()
	{
		String dateLabelTxt = null;
		String timeLabelTxt = null;
		JLabel	 dateLabel    = null; 
		JLabel	 timeLabel    = null; 
		JPanel   panel        = null;
		JScrollPane scrollPane = null;
		
		//Create a constraint object that will be used to position components
        GridBagConstraints gc = new GridBagConstraints();
		
		//Get the label texts
        dateLabelTxt = DiagnosticsUtility.getResourceString(resource, 
					   "EventLogDateLabel");
		
		timeLabelTxt = DiagnosticsUtility.getResourceString(resource, 
					   "EventLogTimeLabel");
		
        //Creating a component to hold all the information in the panel
        JPanel applTab = new JPanel();
        
        //Create a grid bag layout 
        applTab.setLayout( new GridBagLayout() );
        
        
        /// Setting the Title for a labels ////
        
        dateLabel = new JLabel(dateLabelTxt);
        
        DiagnosticsUtility.addComponent(applTab, dateLabel, gc, null, 0, 0, 1, 1, 1.0, 1.0, 
        								GridBagConstraints.NONE, GridBagConstraints.WEST);
		
		// Columns 0 to 3 carry weights 1, 10, 1 and 10. Each combo column gets 10/22 (about 45%)
		// of the extra width and each label column 1/22.
		DiagnosticsUtility.addComponent(applTab, applDateCombo, gc, new Insets(5, 0, 5, 5), 1, 0, 1, 1, 
        								10.0, 1.0,	GridBagConstraints.HORIZONTAL,
										GridBagConstraints.WEST);
        
        timeLabel = new JLabel(timeLabelTxt);
        
        DiagnosticsUtility.addComponent(applTab, timeLabel, gc, null, 2, 0, 1, 1, 1.0, 1.0, 
        								GridBagConstraints.NONE, GridBagConstraints.CENTER);
		
		DiagnosticsUtility.addComponent(applTab, applTimeCombo, gc, new Insets(5, 0, 5, 5), 3, 0, 1, 1, 
        								10.0, 1.0,	GridBagConstraints.HORIZONTAL,
										GridBagConstraints.WEST);

		// Both scroll bars stay visible even when the text fits.
		scrollPane = new JScrollPane();
		scrollPane.getViewport().setView(applDescriptionPane);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		
		panel = new JPanel();		
		panel.setLayout(new BorderLayout());
		// NORTH keeps the combo row at its preferred height, while the scroll pane in the center
		// takes all remaining space.
		panel.add(applTab, BorderLayout.NORTH);			
		panel.add(scrollPane, "Center");			

        return (panel);
	
	}//createApplicationTab()
	
	/**
     * Creates all the GUI components required for the panel.
     */
	
	private void createComponents()
	{
		
		// The combos hold String items, and the handlers cast getSelectedItem() to String.
		sysDateCombo = new JComboBox();
		sysTimeCombo = new JComboBox();
		secDateCombo = new JComboBox();
		secTimeCombo = new JComboBox();
		applDateCombo = new JComboBox();
		applTimeCombo = new JComboBox();
		
		/** This implementation of StyleContext maintains a large pool of styles or subsets
		* of styles that have been requested.  Access to the styles are done
		* by requesting named groups of styles.
		*/
		sysStyles = new StyleContext();
		
		//DefaultStyledDocument inherits AbstractDocument class
		sysDoc = new DefaultStyledDocument(sysStyles);
		
		// The pane renders sysDoc, so text written to sysDoc appears on the system tab. Each tab
		// has its own style context, document and pane.
		sysDescriptionPane = new JTextPane(sysDoc);
		
		secStyles = new StyleContext();
		secDoc = new DefaultStyledDocument(secStyles);
		secDescriptionPane = new JTextPane(secDoc);
		
		applStyles = new StyleContext();
		applDoc = new DefaultStyledDocument(applStyles);
		applDescriptionPane = new JTextPane(applDoc);
		
	}//createComponents
	
	/**
	 * Creates a panel which contains various components related to 
	 * Security tab.
	 * @return JPanel panel
	 */
	private JPanel createSecurityTab()
	{
		// Same layout as createApplicationTab, bound to the security combos and pane.
		String dateLabelTxt = null;
		String timeLabelTxt = null;
		JLabel	 dateLabel    = null; 
		JLabel	 timeLabel    = null; 
		JPanel   panel        = null;
		JScrollPane scrollPane = null;
		
		//Create a constraint object that will be used to position components
        GridBagConstraints gc = new GridBagConstraints();
		
		//Get the label texts
        dateLabelTxt = DiagnosticsUtility.getResourceString(resource, 
					   "EventLogDateLabel");
		
		timeLabelTxt = DiagnosticsUtility.getResourceString(resource, 
					   "EventLogTimeLabel");
		
        //Creating a component to hold all the information in the panel
        JPanel secTab = new JPanel();
        
        //Create a grid bag layout 
        secTab.setLayout( new GridBagLayout() );
        
        
        /// Setting the Title for a labels ////
        
        dateLabel = new JLabel(dateLabelTxt);
        
        DiagnosticsUtility.addComponent(secTab, dateLabel, gc, null, 0, 0, 1, 1, 1.0, 1.0, 
        								GridBagConstraints.NONE, GridBagConstraints.WEST);
		
		DiagnosticsUtility.addComponent(secTab, secDateCombo, gc, new Insets(5, 0, 5, 5), 1, 0, 1, 1, 
        								10.0, 1.0,	GridBagConstraints.HORIZONTAL,
										GridBagConstraints.WEST);
        
        timeLabel = new JLabel(timeLabelTxt);
        
        DiagnosticsUtility.addComponent(secTab, timeLabel, gc, null, 2, 0, 1, 1, 1.0, 1.0, 
        								GridBagConstraints.NONE, GridBagConstraints.CENTER);
		
		DiagnosticsUtility.addComponent(secTab, secTimeCombo, gc, new Insets(5, 0, 5, 5), 3, 0, 1, 1, 
        								10.0, 1.0,	GridBagConstraints.HORIZONTAL,
										GridBagConstraints.WEST);

		scrollPane = new JScrollPane();
		scrollPane.getViewport().setView(secDescriptionPane);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		
		panel = new JPanel();		
		panel.setLayout(new BorderLayout());
		panel.add(secTab, BorderLayout.NORTH);			
		panel.add(scrollPane, "Center");			

        return (panel);

	}//createSecurityTab()
	
	/**
	 * Creates a panel which contains various components related to 
	 * System tab.
	 * @return JPanel panel
	 */
	private JPanel createSystemTab()
	{
		// Same layout as createApplicationTab, bound to the system combos and pane.
		String dateLabelTxt = null;
		String timeLabelTxt = null;
		JLabel	 dateLabel    = null; 
		JLabel	 timeLabel    = null; 
		JPanel   panel        = null;
		JScrollPane scrollPane = null;
		
		//Create a constraint object that will be used to position components
        GridBagConstraints gc = new GridBagConstraints();
		
		//Get the label texts
        dateLabelTxt = DiagnosticsUtility.getResourceString(resource, 
					   "EventLogDateLabel");
		
		timeLabelTxt = DiagnosticsUtility.getResourceString(resource, 
					   "EventLogTimeLabel");
		
        //Creating a component to hold all the information in the panel
        JPanel sysTab = new JPanel();
        
        //Create a grid bag layout 
        sysTab.setLayout( new GridBagLayout() );
        
        
        /// Setting the Title for a labels ////
        
        dateLabel = new JLabel(dateLabelTxt);
        
        DiagnosticsUtility.addComponent(sysTab, dateLabel, gc, null, 0, 0, 1, 1, 1.0, 1.0, 
        								GridBagConstraints.NONE, GridBagConstraints.WEST);
		
		DiagnosticsUtility.addComponent(sysTab, sysDateCombo, gc, new Insets(5, 0, 5, 5), 1, 0, 1, 1, 10.0, 1.0,	
										GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
        
        timeLabel = new JLabel(timeLabelTxt);
        
        DiagnosticsUtility.addComponent(sysTab, timeLabel, gc, null, 2, 0, 1, 1, 1.0, 1.0, 
        								GridBagConstraints.NONE, GridBagConstraints.CENTER);
		
		DiagnosticsUtility.addComponent(sysTab, sysTimeCombo, gc, new Insets(5, 0, 5, 5), 3, 0, 1, 1, 
        								10.0, 1.0,	GridBagConstraints.HORIZONTAL,
										GridBagConstraints.WEST);

		scrollPane = new JScrollPane();
		scrollPane.getViewport().setView(sysDescriptionPane);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				
		panel = new JPanel();		
		panel.setLayout(new BorderLayout());
		panel.add(sysTab, BorderLayout.NORTH);			
		panel.add(scrollPane, "Center");			

        return (panel);
	}//createSystemTab()
	
	/**
	 * Creates a panel which contains the system, security and
	 * application tabs.
	 * @return JPanel panel
	 */
	private JPanel createTabbedPanel()
	{
		JTabbedPane tabbedPanel = null;
		JPanel   eventLogPanel = null;
		String sysTabTitle = null;
		String secTabTitle = null;
		String applTabTitle = null;		
		
		sysTabTitle = DiagnosticsUtility.getResourceString(resource, 
					  "EventLogSystemTabTitle");
		secTabTitle = DiagnosticsUtility.getResourceString(resource, 
					  "EventLogSecurityTabTitle");
		applTabTitle = DiagnosticsUtility.getResourceString(resource, 
					   "EventLogApplicationTabLTitle");
		
		tabbedPanel = new JTabbedPane();

		// Tab order is System, Security, Application, at indexes 0, 1 and 2.
		tabbedPanel.addTab(sysTabTitle,createSystemTab());
		tabbedPanel.addTab(secTabTitle,createSecurityTab());
		tabbedPanel.addTab(applTabTitle,createApplicationTab());
		
		eventLogPanel = new JPanel();
		eventLogPanel.setLayout(new BorderLayout());
		eventLogPanel.add(tabbedPanel, BorderLayout.CENTER);

        return (eventLogPanel);
	
	}//createTabbedPanel
	
	/**
     * Initializes the GUI
     */
	private void initializeGUI()
	{
		//Setting the combo boxes with default values
		for(int i = 0; i < 5; i++)
			sysDateCombo.addItem(new String("Sample" + i));
		
		for(int i = 0; i < 5; i++)
			sysTimeCombo.addItem(new String("Sample" + i));
        
		for(int i = 0; i < 5; i++)
			secDateCombo.addItem(new String("Sample" + i));
			
		for(int i = 0; i < 5; i++)
			secTimeCombo.addItem(new String("Sample" + i));
		
		for(int i = 0; i < 5; i++)
			applDateCombo.addItem(new String("Sample" + i));
		
		for(int i = 0; i < 5; i++)
			applTimeCombo.addItem(new String("Sample" + i));
    
	    // The pane is read-only and disabled, and its background is copied from its parent
	    // viewport. getParent() is non-null here only because the pane was already added to a
	    // scroll pane.
	    sysDescriptionPane.setEditable(false);
	    sysDescriptionPane.setEnabled(false);
	    sysDescriptionPane.setBackground(sysDescriptionPane.getParent().getBackground());

	    secDescriptionPane.setEditable(false);
	    secDescriptionPane.setEnabled(false);
	    secDescriptionPane.setBackground(secDescriptionPane.getParent().getBackground());

	    applDescriptionPane.setEditable(false);
	    applDescriptionPane.setEnabled(false);
	    applDescriptionPane.setBackground(applDescriptionPane.getParent().getBackground());

	}//initializeGUI()
	
	/**
     * Main function used for testing; shows the panel in a frame.
     * @param args String[]
     */
	public static void main(String[] args)
	{
		JFrame frame = new JFrame("Event Log");
		frame.setSize(400, 300);
		DiagnosticsEventLogPanel diagEventLogPanel = new DiagnosticsEventLogPanel();
		frame.getContentPane().add(diagEventLogPanel);
		frame.setVisible(true);
		
	}//main()
	/**
	 * The four handlers below share one rule: each writes its combo's current selection into its
	 * tab's document. The date and time combos of a tab share that document, so whichever changed
	 * last decides the text.
	 */
	private void secDateComboSelected()
	{ 		
		//Change the information in the security tab's description label, 
		//which gets changed according to the date selected in the combo box
		updateDescriptionPane(secDoc, secStyles, (String)secDateCombo.getSelectedItem());
	}//secDateComboSelected
	
	private void secTimeComboSelected()
	{
		//Change the information in the security tab's description label, 
		//which gets changed according to the Time selected in the combo box
		updateDescriptionPane(secDoc, secStyles, (String)secTimeCombo.getSelectedItem());
	}//secTimeComboSelected
	
	private void sysDateComboSelected()
	{
		//Change the information in the system tabs description label, 
		//which gets changed according to the date selected in the combo box
		updateDescriptionPane(sysDoc, sysStyles, (String)sysDateCombo.getSelectedItem());
		
	}//sysDateComboSelected
	
	private void sysTimeComboSelected()
	{
		
		//Change the information in the system tabs description label, 
		//which gets changed according to the Time selected in the combo box
		updateDescriptionPane(sysDoc, sysStyles, (String)sysTimeCombo.getSelectedItem());
	}//sysTimeComboSelected
	
	/**
	 * Updates the content of each of the panes(sys, sec and appl) when changed in
	 * the corresponding combo box.
	 * @param doc
	 * @param styles
	 * @param textLabel
	 */
	private void updateDescriptionPane(DefaultStyledDocument doc, StyleContext styles,
										String textLabel)
	{
		// Replaces the text of doc with textLabel plus a newline, using a new unnamed style from
		// styles. A BadLocationException is swallowed, leaving doc as the last completed step left
		// it.
		Style displayTextStyle = null;
		//   Remove previous contents from the specified position upto its previous length. 	
		try
		{
		   //Add a new style to the style context
		   displayTextStyle = styles.addStyle(null, null);
		   
		   // Removes all existing text, including the trailing newline. On an empty document the
		   // length passed is 0 and nothing is removed.
		   doc.remove(0, doc.getLength());
		   
		   //Insert new Text at the end of old one.
		   doc.insertString(doc.getLength(), textLabel, displayTextStyle);
		   // Sets the style on the paragraph holding the last inserted character, which is the
		   // paragraph just written.
		   doc.setLogicalStyle(doc.getLength()-1, displayTextStyle);
		   doc.insertString(doc.getLength(), "\n", null);
		}
		catch (BadLocationException ble)
		{
		}
	
	}//updateDescriptionPane
		
	

	//Instance variables
	private JComboBox sysDateCombo;
	/**
	 * Each tab has one date combo and one time combo.
	 */
	private JComboBox sysTimeCombo;
	private JComboBox secDateCombo;
	private JComboBox secTimeCombo;
	private JComboBox applDateCombo;
	private JComboBox applTimeCombo;
	/**
	 * For each tab the pane, document and style context belong together. The document was built on
	 * that context, so updateDescriptionPane must get the matching pair.
	 */
	private JTextPane sysDescriptionPane;
	private JTextPane secDescriptionPane;
	private JTextPane applDescriptionPane;
	private StyleContext sysStyles ;
	private StyleContext secStyles ;
	private StyleContext applStyles ;
	private DefaultStyledDocument sysDoc;
	private DefaultStyledDocument secDoc;
	private DefaultStyledDocument applDoc;
	private String userLabel;
	private String computerLabel;
	private String eventIDLabel;
	private String sourceLabel;
	private String typeLabel;
	private String catagoryLabel;
	private String descriptionLabel;
	private String dataLabel;
	/**
	 * Loaded during construction with the locale fixed to en_US, whatever the default locale is.
	 * If the bundle cannot be found, getBundle throws and construction fails.
	 */
	private ResourceBundle resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
																	new Locale("en","US"));
	

	/**
     * Helper class to handle events
     */
	private class EventLogEventHandler implements ActionListener, ItemListener
	{
	
		/**
		 * Events from any source other than the six combos are ignored.
		 */
		public void actionPerformed(ActionEvent ae)
		{
			Object object = ae.getSource(); 
		 
			if( object == sysDateCombo) 
			{   
					sysDateComboSelected();
			} 		
			else if ( object == secDateCombo)
			{
					secDateComboSelected();
			}
			else if ( object == applDateCombo)
			{
					applDateComboSelected();
			}
			else if (object == sysTimeCombo)
			{
					sysTimeComboSelected();
			}
			else if (object == secTimeCombo)
			{
					secTimeComboSelected();
			}
			else if (object == applTimeCombo)
			{
					applTimeComboSelected();
			}
		
		}// actionPerformed(ActionEvent ae)
		
		/**
		 * Runs for both SELECTED and DESELECTED events, since the state change is not checked.
		 */
		public void itemStateChanged(ItemEvent ie)
		{
			Object object = ie.getSource(); 
		
		    if( object == sysDateCombo) 
			{   
				sysDateComboSelected();
			} 		
			else if ( object == secDateCombo)
			{
				secDateComboSelected();
			}
			else if ( object == applDateCombo)
			{
				applDateComboSelected();
			}
			else if (object == sysTimeCombo)
			{
				sysTimeComboSelected();
			}
			else if (object == secTimeCombo)
			{
				secTimeComboSelected();
			}
			else if (object == applTimeCombo)
			{
				applTimeComboSelected();
			}
		  }//itemStateChanged
		
	}// EventLogEventHandler class

}//DiagnosticsEventLogPanel
