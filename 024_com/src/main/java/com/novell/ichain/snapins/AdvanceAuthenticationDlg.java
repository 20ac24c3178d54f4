package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.CheckEvent;
import com.novell.application.console.widgets.events.CheckListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Modal dialog for the advanced authentication settings. The values passed to the constructor seed
 * the controls, and the getters return those values until OK copies the control states back in
 * saveData.
 */
public final class AdvanceAuthenticationDlg extends NDialog 
                          implements ActionListener, KeyListener, CheckListener  {

   /**
    * The sizes are looked up at construction; the cast throws if the stored object is missing or
    * not an Integer.
    */
   private final int BUTTON_ICON_WIDTH =
                 ((Integer)IChain.getObject ("BUTTON_ICON_WIDTH")).intValue();

   private final int BUTTON_ICON_HEIGHT =
                 ((Integer)IChain.getObject ("BUTTON_ICON_HEIGHT")).intValue();

   private final int BUTTON_PANEL_WIDTH =
                 ((Integer)IChain.getObject ("BUTTON_PANEL_WIDTH")).intValue();

   private final int BUTTON_PANEL_HEIGHT =
                 ((Integer)IChain.getObject ("BUTTON_PANEL_HEIGHT")).intValue();

   final int RIGHT_PANEL_WIDTH =
                 ((Integer)IChain.getObject ("RIGHT_PANEL_WIDTH")).intValue();

   final int RIGHT_PANEL_HEIGHT =
                 ((Integer)IChain.getObject ("RIGHT_PANEL_HEIGHT")).intValue();

   /**
    * This must equal the number of addItem calls in setInitialStates, because the language
    * selection loop walks exactly this many indexes.
    */
   private final int NUMBER_OF_LANGUAGES = 6;    

   private JCheckBox            	sendXForwardedForCB;	
   private JRadioButton            	altHostNameRB;
   private NTextField           	altHostNameTF;
   private JRadioButton            	useHostNameRB;
   private JCheckBox                hostMismatchErrorCB;
   private JLabel					hostMismatchErrorLabel;
   private JLabel    			    customLoginPageLabel;
   private NTextField               customLoginPageTF;
   private JCheckBox				sendCertErrorPageCB;
   private JLabel					errorPageLanguageLabel;
   private JComboBox				errorPageLanguageCombo;
   private ButtonGroup              radioButtonGroup;
   private JButton                  okButton;
   private JButton                  cancelButton;
   private JButton                  helpButton;
   private JScrollPane              scrollPane;
   
   private Frame         parentFrame;
   private Component     parentComponent;
   private Shell         shell;

   
   private boolean  pathBasedEnabled;
   private boolean  sendXForwardedFor = false;
   private String   fillHostHeaderType = "";
   private String   altHostName = "";
   private boolean  hostMismatchError;
   private String   customLoginPage = "";
   private String   sendCertErrorPage;
   private String   errorPageLanguage = "";
   private boolean  mutualProfileExists;
   /**
    * Set on the first paint, so that initial focus is requested only once.
    */
   private boolean  bFocusSet = false;

   /**
    * Paints the component.
    *
    * @param gc a graphics context to draw into
    */
   public void paint(Graphics gc) {
      // Focus is requested on the first paint because the dialog is only showing by then; later
      // paints just draw.
      if(!bFocusSet)
      {
         sendXForwardedForCB.requestFocus();
         super.paint(gc);
         bFocusSet = true;
      }
      else
         super.paint(gc);
   }


   /**
    * Display the help.
    */
   public void showHelp () 
   {
   }

   /**
    * Returns whether to send the "X-Forwarded-For" HTTP header.
    *
    * @return the TRUE/FALSE for sending the "X-Forwarded-For" header
    */
   public boolean getSendXForwardedFor() {
      return sendXForwardedFor;
   }


   /**
    * Returns the fill host header type.
    *
    * @return the type of fill host header
    */
   public String getFillHostHeaderType() {
      return fillHostHeaderType;
   }

   
   /**
    * Returns the alternate host name.
    *
    * @return the alternate host name.
    */
   public String getAltHostName() {
      // Null after OK when the received host name option is chosen.
      return altHostName;
   }


   /**
    * Returns whether to enable the host mismatch error.
    *
    * @return the TRUE/FALSE for the host mismatch error.
    */
   public boolean getHostMismatchError() {
      return hostMismatchError;
   }
   

   /**
    * Returns the location of the custom login page.
    *
    * @return the custom login page.
    */
   public String getCustomLoginPage() {
      return customLoginPage;
   }   

   
   /**
    * Returns whether to send the certificate error page.
    *
    * @return "1" for sending the certificate error page, otherwise "0".
    */
   public String getSendCertErrorPage() {
      // Note that clicking the checkbox also writes this field directly, not only OK.
      return sendCertErrorPage;
   }

   
   /**
    * Returns the language of the error page.
    *
    * @return the language of the error page.
    */
   public String getErrorPageLanguage() {
      return errorPageLanguage;
   }
   
   
   
   /**
    * Creates the components for the basic data panel.
    */
   private void initMainPanel() 
   {
      Canvas     canvas;

      JPanel mainPanel = 
               new JPanel(new NVerticalFlowLayout(true, 2));

      // FlowLayout also places its horizontal gap before the first component, so the 17 indents
      // the row. The 35 below indents the mismatch label further, under its checkbox.
      JPanel altHostNamePanel = 
               new JPanel(new FlowLayout(FlowLayout.LEFT, 
                                         17, 0));

      JPanel hostMismatchPanel = 
               new JPanel(new NVerticalFlowLayout(true, 0));

      JPanel hostMismatchCheckPanel = 
               new JPanel(new FlowLayout(FlowLayout.LEFT, 
                                         17, 0));

      
      JPanel hostMismatchLabelPanel = 
               new JPanel(new FlowLayout(FlowLayout.LEFT, 
                                         35, 0));
               
      JPanel customLoginPagePanel = 
               new JPanel(new FlowLayout(FlowLayout.LEFT, 
                                         17, 0));

      JPanel sendCertErrorCheckPanel = 
               new JPanel(new FlowLayout(FlowLayout.LEFT, 
                                         17, 0));

      JPanel sendCertErrorLabelPanel = 
               new JPanel(new FlowLayout(FlowLayout.LEFT, 
                                         17, 0));
               
      JPanel errorPageLanguagePanel = 
               new JPanel(new NVerticalFlowLayout(true, 0));
               
      JPanel errorPageLanguageLabelPanel = 
               new JPanel(new FlowLayout(FlowLayout.LEFT, 
                                         17, 0));
               
      JPanel errorPageLanguageComboPanel = 
               new JPanel(new FlowLayout(FlowLayout.LEFT, 
                                         17, 0));
               
      hostMismatchErrorLabel = new JLabel(IChain.getString("AAD_RETURN_ERROR_LABEL"));

      customLoginPageLabel = new JLabel(IChain.getString("AAD_CUSTOM_LOGIN_PAGE_LOCATION_LABEL"));

      errorPageLanguageLabel = new JLabel(IChain.getString("AAD_ERROR_PAGE_LANGUAGE_LABEL"));

      radioButtonGroup   = new ButtonGroup();

      sendXForwardedForCB = new JCheckBox(IChain.getString("AAD_ENABLE_X_FORWARDED_FOR_CB"));

      altHostNameRB = new JRadioButton(IChain.getString("AAD_ALTERNATE_HOST_NAME_RB"));

      altHostNameTF = new NTextField();

      hostMismatchErrorCB = new JCheckBox(IChain.getString("AAD_RETURN_ERROR_CB"));

      useHostNameRB = new JRadioButton(IChain.getString("AAD_USE_HOST_NAME_RB"));

      customLoginPageTF = new NTextField();

      sendCertErrorPageCB = new JCheckBox(IChain.getString("AAD_SEND_ERROR_PAGE_CB"));
      
      errorPageLanguageCombo = new JComboBox();

      // Add components to the panels

      // add x forwarded for
      mainPanel.add(sendXForwardedForCB, "Left");
      
      // add alternate host name buttons
      radioButtonGroup.add(altHostNameRB);
      // Grouping makes the two host options mutually exclusive.
      radioButtonGroup.add(useHostNameRB);
      
      mainPanel.add(altHostNameRB, "Left");                             
      
      // The empty label leaves only the fixed-size holder from createPanel around the text field.
      altHostNamePanel.add(createPanel(new JLabel(""), altHostNameTF, true), "Center");
      mainPanel.add(altHostNamePanel, "Right");

      // add return error checkbox
      hostMismatchCheckPanel.add(createPanel(new JLabel(""), hostMismatchErrorCB, true), "Center");
      
      hostMismatchLabelPanel.add(hostMismatchErrorLabel, "Center");
      hostMismatchPanel.add(hostMismatchCheckPanel);
      hostMismatchPanel.add(hostMismatchLabelPanel);

      mainPanel.add(hostMismatchPanel, "Right");
      
      mainPanel.add(useHostNameRB, "Left");

      // add custom login page
      mainPanel.add(customLoginPageLabel, "Left");
      
      mainPanel.add(customLoginPageTF, "Left");

      // add send cert error page and language panel
      
      errorPageLanguageLabelPanel.add(errorPageLanguageLabel, BorderLayout.WEST);
      
      errorPageLanguageComboPanel.add(errorPageLanguageCombo, BorderLayout.WEST);
      
      errorPageLanguagePanel.add(errorPageLanguageLabelPanel);
      
      errorPageLanguagePanel.add(errorPageLanguageComboPanel);

      // add some blank space
      canvas = new Canvas();
      // The canvases only add vertical spacing before the certificate options.
      mainPanel.add(canvas, "Left");
      
      canvas = new Canvas();
      mainPanel.add(canvas, "Left");
      
      canvas = new Canvas();
      mainPanel.add(canvas, "Left");

      // cert error page checkbox           
      mainPanel.add(sendCertErrorPageCB, "Left");

      // cert error page language
      mainPanel.add(errorPageLanguagePanel, "Left");                     

      // Add the panel to the dialog
      add(mainPanel, "Center");

      // Add listeners to the inputs
      sendXForwardedForCB.addActionListener(this);
      hostMismatchErrorCB.addActionListener(this);

      useHostNameRB.addActionListener(this);
      altHostNameRB.addActionListener(this);

      // Typing in the text fields enables OK via keyReleased; Escape closes the dialog via
      // keyPressed.
      altHostNameTF.addKeyListener(this);

      customLoginPageTF.addKeyListener(this);
      customLoginPageTF.addActionListener(this);

      sendCertErrorPageCB.addActionListener(this);

      // The listener is registered before setInitialStates adds items. Adding the first item to
      // the empty combo selects it and fires an action event, so okButton must already exist by
      // then.
      errorPageLanguageCombo.addActionListener(this);
   }


   /**
    * Creates the components for the button panel.
    */
   private void initButtonPanel() 
   {
   		// Also seeds and enables the main panel controls, so this must run after initMainPanel.
   		JPanel buttonPanel = new JPanel(new FlowLayout());
   
		okButton = new JButton();
		cancelButton = new JButton();
		helpButton = new JButton();
  
		Loc.setText(okButton, IChain.getString("OK_BUTTON"));
		Loc.setText(cancelButton, IChain.getString("CANCEL_BUTTON"));
		Loc.setText(helpButton, IChain.getString("HELP_BUTTON"));
   
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		// Add action listeners to each of the buttons
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);

		okButton.setName("OK");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");

		// The string form of add uses the BorderLayout region name.
		add("South", buttonPanel);

		//Initialise the components values
		setInitialStates();

		//Update the enable/disable state of the components
		enableDisableControls();

		//Update the OK button enable/disable state
		setOkButtonState();

		//Disable the OK button until something is changed
		okButton.setEnabled(false);

   }


   /**
    * Processes the action events of the buttons.
    *
    * @param event the event to be processed
    */
   public void actionPerformed(ActionEvent event)
   {
      Object source = event.getSource();

	  // OK saves, then records 1 and closes. Cancel records 2 and closes, and Help records 32 and
	  // stays open. Every branch then falls through to setOkButtonState.
	  if (source == okButton)
	  {
		 saveData();
		 setPressedButton(1);
		 dispose();
	  }

	  else if (source == cancelButton)
	  {
         setPressedButton(2);
		 dispose();
	  }

	  else if (source == helpButton)
	  {
         setPressedButton(32);
         // Help leaves the dialog open.
         shell.launchHelp("novellichain", "ichainwizardadvancedlg", this);
      }
	  else if (source == altHostNameRB || source == useHostNameRB)
	  {
	  	  //enable disable alternate host name text box
	  	  altHostNameTF.setEnabled(altHostNameRB.isSelected());
	  	  // The alternate host field is both disabled and non-editable unless its radio button is
	  	  // selected; the mismatch option follows the same rule.
	  	  altHostNameTF.setEditable(altHostNameRB.isSelected());
	  	  //enable the host mismatch error
		  hostMismatchErrorCB.setEnabled(altHostNameRB.isSelected());
		  hostMismatchErrorLabel.setEnabled(altHostNameRB.isSelected());
	  }
	  else if (source == sendCertErrorPageCB)
	  {
	  	  // Enable disable the language choice box based on send certificate error page
	  	  sendCertErrorPage = sendCertErrorPageCB.isSelected() ? "1" : "0";
	  	  // The checkbox can only be toggled when mutualProfileExists, since setInitialStates
	  	  // disables it otherwise. The language controls therefore need no second check here.
	  	  errorPageLanguageLabel.setEnabled(sendCertErrorPage.equalsIgnoreCase("1"));
	  	  errorPageLanguageCombo.setEnabled(sendCertErrorPage.equalsIgnoreCase("1"));
	  }	  
	  setOkButtonState();
   }

   /**
    * Invoked when a key is released.
    *
    * @param event the key event
    */
   public void keyReleased(KeyEvent event)
   {
      //set the enable/disable states of the OK button
      setOkButtonState();
   }


   /**
    * Invoked when a key is pressed.
    *
    * @param event the key event
    */
   public void keyPressed(KeyEvent event)
   {
      // Escape disposes without setPressedButton or saveData, so the getters keep their earlier
      // values.
      if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
	  {
		 dispose();
	  }
   }


   /**
    * Invoked when a key is typed.
    *
    * @param event the key event
    */
   public void keyTyped(KeyEvent event)
   {
      // Typed keys need no handling; OK state is updated on release instead.
      return;
   }

   /**
     * Invoked when a checkbox is toggled.
     *
     * @param event the checkbox event
     */
   public void stateChanged (CheckEvent event)
   {
      //set the enable/disable states of the OK button
      setOkButtonState();       
   }

 
   /**
    * Saves the data in the dialog.
    */
   private void saveData() 
   {
   		// Only called for OK, so Cancel and Escape leave the constructor values in place.
   		sendXForwardedFor = sendXForwardedForCB.isSelected();
   	  	customLoginPage = customLoginPageTF.getText();
   	  	// Without the alternate host, the mismatch flag is forced false and the alternate name
   	  	// becomes null.
   	  	hostMismatchError = altHostNameRB.isSelected() ? hostMismatchErrorCB.isSelected() : false;
      	altHostName = altHostNameRB.isSelected() ? altHostNameTF.getText() : null;
      	// The stored type is the localized resource string. setInitialStates compares against the
      	// same key, case-insensitively, so the value round-trips.
      	fillHostHeaderType = altHostNameRB.isSelected() ? 
      	                     IChain.getString("AAD_ALTERNATE_HOST") : 
      	                     IChain.getString("AAD_FORWARD_RECEIVED_HOST");
      	sendCertErrorPage = sendCertErrorPageCB.isSelected() ? "1" : "0";
        String selectedLanguage = (String)errorPageLanguageCombo.getSelectedItem();
        // With no combo selection, the previous language is kept.
        errorPageLanguage = selectedLanguage != null ? selectedLanguage : errorPageLanguage;
   }


   /**
    * Sets the initial states of the dialog controls.
    */
   private void setInitialStates()
   {  	
   		//Set the initial values of the selection boxes
   		sendXForwardedForCB.setSelected(sendXForwardedFor);
   	  	
   	  	// Only a match with the alternate host string selects it; any other value, including an
   	  	// empty one, selects the received host option below.
   	  	altHostNameRB.setSelected(fillHostHeaderType.equalsIgnoreCase(IChain.getString("AAD_ALTERNATE_HOST")));

   	  	altHostNameTF.setText(altHostName);

   	  	hostMismatchErrorCB.setSelected(hostMismatchError);
   	  	
   	  	useHostNameRB.setSelected(!altHostNameRB.isSelected());   	  	
   	  	
   	  	customLoginPageTF.setText(customLoginPage);
   	  	
        // The order of these items sets the indexes searched below; the first one added becomes
        // the selection by default.
        errorPageLanguageCombo.addItem(IChain.getString("ENGLISH_LANGUAGE"));
        errorPageLanguageCombo.addItem(IChain.getString("FRENCH_LANGUAGE"));
        errorPageLanguageCombo.addItem(IChain.getString("GERMAN_LANGUAGE"));
        errorPageLanguageCombo.addItem(IChain.getString("JAPANESE_LANGUAGE"));
        errorPageLanguageCombo.addItem(IChain.getString("PORTUGUESE_LANGUAGE"));
        errorPageLanguageCombo.addItem(IChain.getString("SPANISH_LANGUAGE"));

   	  	// The certificate checkbox needs a mutual profile; the language controls need that and a
   	  	// checked box. sendCertErrorPage must be non-null here, as must fillHostHeaderType and
   	  	// errorPageLanguage above.
   	  	sendCertErrorPageCB.setEnabled(mutualProfileExists);
   	  	sendCertErrorPageCB.setSelected(sendCertErrorPage.equalsIgnoreCase("1"));
   	  	
   	  	errorPageLanguageLabel.setEnabled(mutualProfileExists && sendCertErrorPageCB.isSelected());
   	  	errorPageLanguageCombo.setEnabled(mutualProfileExists && sendCertErrorPageCB.isSelected());
   	  	
   	  	// A case-insensitive match selects that language. With no match, the first added item
   	  	// stays selected, and OK would save it.
   	  	for (int i = 0; i < NUMBER_OF_LANGUAGES; i++)
   	  	{
   	  		if (errorPageLanguage.equalsIgnoreCase((String)errorPageLanguageCombo.getItemAt(i)))
   	  		{
   	  			errorPageLanguageCombo.setSelectedIndex(i);
   	  			break;
   	  		}
   	  	}
   }


   /**
    * Sets the state of the OK button on the Dialog
    */

   private void setOkButtonState()
   {
   	  //The OK button is always enabled
   	  okButton.setEnabled(true);
   }


   /**
    * Enable/Disables the dialog controls.
    */
   private void enableDisableControls()
   {
   			
   		 // set enable states
		 sendXForwardedForCB.setEnabled(true);

		 altHostNameRB.setEnabled(true);

		 // Same rule as the radio button handler, applied to the initial selection.
		 altHostNameTF.setEnabled(altHostNameRB.isSelected());
		 altHostNameTF.setEditable(altHostNameRB.isSelected());
		 
		 hostMismatchErrorCB.setEnabled(altHostNameRB.isSelected());
		 hostMismatchErrorLabel.setEnabled(altHostNameRB.isSelected());
		 
		 useHostNameRB.setEnabled(true);

   		 customLoginPageLabel.setEnabled(true);

		 customLoginPageTF.setEnabled(true);
		 customLoginPageTF.setEditable(true);

   }

   /**
    * Creates a panel with the specified components.
    *
    * @param label the label to display
    * @param comp the component for the panel
    * @param localizeLabel whether to localize the label
    * @return the newly created panel
    */
   private JPanel createPanel(JLabel label, Component comp,
                              boolean localizeLabel)
   {

      if (localizeLabel)
      {
         Loc.setText(label, comp, label.getText());
      }

      JPanel panel = new JPanel(new BorderLayout(0, 0));
      JPanel holderPanel =
            new JPanel(new BorderLayout(0, 0)) {

               /**
                * Gets the preferred size of the panel.
                *
                * @return the preferred size
                */
               public Dimension getPreferredSize()
               {
                  // The holder keeps this fixed size, and its minimum equals its preferred size,
                  // so layouts do not shrink it.
                  return new Dimension(RIGHT_PANEL_WIDTH,
                                       RIGHT_PANEL_HEIGHT);
               }

               /**
                * Gets the minimum size of the panel.
                *
                * @return the minimum size
                */

               public Dimension getMinimumSize()
               {
                  return getPreferredSize();
               }
            };

      //add the components to the panel
      holderPanel.add(comp, BorderLayout.CENTER);

      // Label on the left, fixed-size holder on the right.
      panel.add(label, BorderLayout.WEST);
      panel.add(holderPanel, BorderLayout.EAST);

      return(panel);
   }

   /**
    * Creates a Dialog with the specified components.
    *
    * @param parentFrame the parent frame for the dialog
    * @param parentComponent the parent component for the dialog
    * @param shell the parent shell
    */
   public AdvanceAuthenticationDlg (final Frame parentFrame,
                           	        final Component parentComponent,
                           	        final Shell shell,
                           	        boolean pathBasedEnabled,
                           	        boolean sendXForwardedFor,
                           	        String fillHostHeaderType,
                           	        String altHostName,
                           	        boolean hostMismatchError,
                           	        String customLoginPage,
                           	        String sendCertErrorPage,
                           	        String errorPageLanguage,
                           	        boolean mutualProfileExists)
   {
      super(parentComponent,
            IChain.getString ("ADVANCED_AUTH_DLG_TITLE"), true);

      // Set global values for later processing
	  this.parentFrame      = parentFrame;
	  this.parentComponent  = parentComponent;
	  this.shell            = shell;
	  
	  this.pathBasedEnabled = pathBasedEnabled;
	  this.sendXForwardedFor = sendXForwardedFor;
	  // This value, sendCertErrorPage and errorPageLanguage must be non-null, because
	  // setInitialStates calls equalsIgnoreCase on them.
	  this.fillHostHeaderType = fillHostHeaderType;
	  this.altHostName = altHostName;
	  this.hostMismatchError = hostMismatchError;
	  this.customLoginPage = customLoginPage;
	  this.sendCertErrorPage = sendCertErrorPage;
	  this.errorPageLanguage = errorPageLanguage;
	  this.mutualProfileExists = mutualProfileExists;

      // Initialize the dialog box
      setLayout(new BorderLayout(10, 10));

      // Add the components to the dialog
      initMainPanel();
      // Order matters: the button panel setup reads and sets the controls built by initMainPanel.
      initButtonPanel();
      // Sizes the dialog to the preferred sizes of its panels.
      pack();
   }
}
