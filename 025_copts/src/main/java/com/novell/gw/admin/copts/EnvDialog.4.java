package com.novell.gw.admin.copts;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class EnvDialog extends GWDialog
{
	/**
	 * Both inner panels dereference these outer fields directly, so they must be non-null before a
	 * panel is built or any of its listeners fire.
	 */
	private ClientOptionsApp optsApp = null;

	private GlueObject glueObj     = null;

	private JButton    okBtn       = null;

	//------------------------------------------------------------------------------------------------------------------------------------
	// Reply format panal
	//------------------------------------------------------------------------------------------------------------------------------------
	class ReplyFormatPanel extends JPanel implements ActionListener, DocumentListener
	{
		private JRadioButton ptGWClassicRB 		= null;
		private JRadioButton ptIncHeadersRB 	= null;
		private JRadioButton ptIntStandardRB 	= null;
		private JRadioButton ptTypePosTopRB 	= null;
		private JRadioButton ptTypePosBottomRB 	= null;
		
		private JRadioButton htmlGWClassicRB 	= null;
		private JRadioButton htmlEnhancedRB 	= null;
		private JRadioButton htmlTypePosTopRB 	= null;
		private JRadioButton htmlTypePosBottomRB= null;

		private GWTextField ptSeparatorCharTF 	= null;

		private JCheckBox ptSepCharCB 			= null;
		private JCheckBox ptDateCB 				= null;
		private JCheckBox ptMsgIDCB 			= null;
		private JCheckBox ptUserNameCB 			= null;
		private JCheckBox ptEmailAddrCB 		= null;

		private JCheckBox htmlSepCharCB 		= null;
		private JCheckBox htmlDateCB 			= null;
		private JCheckBox htmlMsgIDCB 			= null;
		private JCheckBox htmlUserNameCB 		= null;
		private JCheckBox htmlEmailAddrCB 		= null;
		private JCheckBox htmlIncHeadersCB 		= null;

		private JComponent ptFormatTO_btn				= null;
		private JComponent ptSeparatorCharTFTO_btn		= null;
		private JComponent ptTypePosTO_btn				= null;
		private JComponent ptSepCharCBTO_btn			= null;
		private JComponent ptDateCBTO_btn				= null;
		private JComponent ptMsgIDCBTO_btn				= null;
		private JComponent ptUserNameCBTO_btn			= null;
		private JComponent ptEmailAddrCBTO_btn		 	= null;
		private JComponent htmlFormatTO_btn				= null;
		private JComponent htmlTypePosTO_btn			= null;
		private JComponent htmlSepCharCBTO_btn			= null;
		private JComponent htmlDateCBTO_btn				= null;
		private JComponent htmlMsgIDCBTO_btn			= null;
		private JComponent htmlUserNameCBTO_btn			= null;
		private JComponent htmlEmailAddrCBTO_btn		= null;
		private JComponent htmlIncHeadersCBTO_btn		= null;

		/**
		 * These flags are only ever set to true in this class. Nothing here clears them.
		 */
		private boolean ptReplyFormatChanged 			= false;
		private boolean ptReplyFormatSepCharChanged 	= false;
		private boolean ptReplyFormatTypePosChanged 	= false;
		private boolean ptReplyFormatIncSepCharChanged 	= false;
		private boolean ptReplyFormatIncMsgIDChanged 	= false;
		private boolean ptReplyFormatIncEmailAddrChanged= false;
		private boolean ptReplyFormatIncDateChanged 	= false;
		private boolean ptReplyFormatIncUserChanged 	= false;

		private boolean htmlReplyFormatChanged 				= false;
		private boolean htmlReplyFormatTypePosChanged 		= false;
		private boolean htmlReplyFormatIncHeadersChanged 	= false;
		private boolean htmlReplyFormatIncSepCharChanged 	= false;
		private boolean htmlReplyFormatIncMsgIDChanged 		= false;
		private boolean htmlReplyFormatIncEmailAddrChanged 	= false;
		private boolean htmlReplyFormatIncDateChanged 		= false;
		private boolean htmlReplyFormatIncUserChanged 		= false;

		//------------------------------------------------------------------------------------------------------------------------------------
		// restoreDefaultSettings
		//------------------------------------------------------------------------------------------------------------------------------------
		private void restoreDefaultSettings ()
		{	
			// Each setting is written as -2 (null for the separator text) on the glue object. The
			// radio buttons and checkboxes are not touched, so they keep showing their earlier
			// state.
			glueObj.setTeamingEnabled(-2);

			// Plain Text reply format
			glueObj.setPlainTextReplyFormat(-2);
			glueObj.setPlainTextReplyFormatSeparatorChar(null);
			glueObj.setPlainTextReplyFormatTypePosition(-2);
			glueObj.setPlainTextReplyFormatIncludeSeparator(-2);
			glueObj.setPlainTextReplyFormatIncludeID(-2);
			glueObj.setPlainTextReplyFormatIncludeAddress(-2);
			glueObj.setPlainTextReplyFormatIncludeDate(-2);
			glueObj.setPlainTextReplyFormatIncludeName(-2);

			// HTML  reply format
			glueObj.setHTMLReplyFormat(-2);
			glueObj.setHTMLReplyFormatIncludeHeaders(-2);
			glueObj.setHTMLReplyFormatTypePosition(-2);
			glueObj.setHTMLReplyFormatIncludeSeparator(-2);
			glueObj.setHTMLReplyFormatIncludeID(-2);
			glueObj.setHTMLReplyFormatIncludeAddress(-2);
			glueObj.setHTMLReplyFormatIncludeDate(-2);
			glueObj.setHTMLReplyFormatIncludeName(-2);

			// OK is enabled because the reset changes stored values even though no control raised
			// an event.
			okBtn.setEnabled(true);
		}

		//------------------------------------------------------------------------------------------------------------------------------------
		// actionPerformed
		//------------------------------------------------------------------------------------------------------------------------------------
		public void actionPerformed(
			ActionEvent evt)
		{
			// All events are routed by the identity of their source. Adding a control means
			// registering this listener and adding a branch in updateChangeVars, or the event
			// falls through to the trace.
			updateChangeVars(evt.getSource());
		}

		//------------------------------------------------------------------------------------------------------------------------------------
		// DocumentListener methods
		//------------------------------------------------------------------------------------------------------------------------------------
		public void insertUpdate(DocumentEvent evt)
		{
			// Document events pass the Document itself, which is compared with the field's
			// getDocument(). If the field is given a new document, it no longer matches.
			updateChangeVars(evt.getDocument());
		}

		public void removeUpdate(DocumentEvent evt)
		{
			updateChangeVars(evt.getDocument());
		}

		public void changedUpdate(DocumentEvent evt)
		{
			updateChangeVars(evt.getDocument());
		}

		//------------------------------------------------------------------------------------------------------------------------------------
		// updateChangeVars
		//------------------------------------------------------------------------------------------------------------------------------------
		private void updateChangeVars(
			Object		obj)
		{
			// Determine what event occurred, to set the correct flags
			if(obj == ptGWClassicRB)
			{
				// GW classic selected
				boolean sel = ptGWClassicRB.isSelected();
				// The logic is inverted: selecting GW classic disables the include checkboxes, and
				// deselecting it enables them.
				updateAllPlainTextVars(!sel);

				// Enable the separator char, typpe position rb's/cb
				ptSeparatorCharTF.setEnabled(!sel);
				ptSeparatorCharTFTO_btn.setEnabled(!sel);
				ptTypePosTopRB.setEnabled(!sel);
				ptTypePosBottomRB.setEnabled(!sel);
				ptTypePosTO_btn.setEnabled(!sel);

				ptReplyFormatChanged = true;
			}
			else if(obj == ptIncHeadersRB)
			{
				// Include headers standard pos selected
				boolean sel = ptIncHeadersRB.isSelected();
				updateAllPlainTextVars(!sel);

				// Enable the separator char, typpe position rb's/cb
				ptSepCharCB.setEnabled(sel);
				// This must come after updateAllPlainTextVars(!sel), which just disabled
				// ptSepCharCB. Here the separator checkbox is turned back on, so it stays usable
				// in the include-headers format while the other include checkboxes stay off.
				ptSepCharCBTO_btn.setEnabled(sel);
				ptSeparatorCharTF.setEnabled(sel);
				ptSeparatorCharTFTO_btn.setEnabled(sel);
				ptTypePosTopRB.setEnabled(sel);
				ptTypePosBottomRB.setEnabled(sel);
				ptTypePosTO_btn.setEnabled(sel);

				ptReplyFormatChanged = true;
			}
			else if(obj == ptIntStandardRB)
			{
				// Internet standard selected
				boolean sel = ptIntStandardRB.isSelected();

				// All options should be enabled only for internet standard reply format
				updateAllPlainTextVars(sel);

				// Enable the separator char, typpe position rb's/cb
				ptSeparatorCharTF.setEnabled(sel);
				ptSeparatorCharTFTO_btn.setEnabled(sel);
				ptTypePosTopRB.setEnabled(sel);
				ptTypePosBottomRB.setEnabled(sel);
				ptTypePosTO_btn.setEnabled(sel);

				ptReplyFormatChanged = true;
			}
			else if((obj == ptTypePosTopRB) ||
					(obj == ptTypePosBottomRB) ||
					(obj == ptTypePosTO_btn))
			{
				// Type position changed
				ptReplyFormatTypePosChanged = true;
			}
			else if((obj == ptSepCharCB) ||
					(obj == ptSepCharCBTO_btn))
			{
				// Include seperator char checkbox?
				ptReplyFormatIncSepCharChanged = true;
			}
			else if((obj == ptDateCB) ||
					(obj == ptDateCBTO_btn))
			{
				// Include date checkbox?
				ptReplyFormatIncDateChanged = true;
			}
			else if((obj == ptMsgIDCB) ||
				    (obj == ptMsgIDCBTO_btn))
			{
				// Include msg id checkbox?
				ptReplyFormatIncMsgIDChanged = true;
			}
			else if((obj == ptUserNameCB) ||
					(obj == ptUserNameCBTO_btn))
			{
				// Include user name checkbox?
				ptReplyFormatIncUserChanged = true;
			}
			else if((obj == ptEmailAddrCB) ||
					(obj == ptEmailAddrCBTO_btn))
			{
				// Include email address checkbox?
				ptReplyFormatIncEmailAddrChanged = true;
			}
			else if((obj == ptFormatTO_btn))
			{
				// Plain text reply format toggle button
				ptReplyFormatChanged = true;
			}
			else if(obj == ptSeparatorCharTF.getDocument() ||
					obj == ptSeparatorCharTFTO_btn)
			{
				// Plain text separator char text field
				ptReplyFormatSepCharChanged = true;
			}

			//************************ HTML Reply Format Begin ***********************
			// Determine what event occurred, to set the correct flags
			else if(obj == htmlGWClassicRB)
			{
				// GW classic was selected
				boolean sel = htmlGWClassicRB.isSelected();
				// The HTML branches continue the same else-if chain as the plain text ones, so
				// only one flag is set per event.
				updateAllHTMLVars(!sel);

				// Enable the separator char, typpe position  Include Headers radio button
				htmlIncHeadersCB.setEnabled(!sel);
				htmlIncHeadersCBTO_btn.setEnabled(!sel);
				htmlTypePosTopRB.setEnabled(!sel);
				htmlTypePosBottomRB.setEnabled(!sel);
				htmlTypePosTO_btn.setEnabled(!sel);

				htmlReplyFormatChanged = true;
			}
			else if(obj == htmlEnhancedRB)
			{
				// Enhanced selected
				boolean sel = htmlEnhancedRB.isSelected();
				updateAllHTMLVars(sel);

				// Enable the separator char, typpe position radio buttons/check boxes
				htmlIncHeadersCB.setEnabled(sel);
				htmlIncHeadersCBTO_btn.setEnabled(sel);
				htmlTypePosTopRB.setEnabled(sel);
				htmlTypePosBottomRB.setEnabled(sel);
				htmlTypePosTO_btn.setEnabled(sel);

				htmlReplyFormatChanged = true;
			}
			else if((obj == htmlTypePosTopRB) ||
					(obj == htmlTypePosBottomRB) ||
					(obj == htmlTypePosTO_btn))
			{
				// Type position changed
				htmlReplyFormatTypePosChanged = true;
			}
			else if((obj == htmlSepCharCB) ||
					(obj == htmlSepCharCBTO_btn))
			{
				// Include seperator char checkbox?
				htmlReplyFormatIncSepCharChanged = true;
			}
			else if((obj == htmlDateCB) ||
					obj == htmlDateCBTO_btn)
			{
				// Include date checkbox?
				htmlReplyFormatIncDateChanged = true;
			}
			else if((obj == htmlMsgIDCB) ||
					(obj == htmlMsgIDCBTO_btn))
			{
				// Include msg id checkbox?
				htmlReplyFormatIncMsgIDChanged = true;
			}
			else if((obj == htmlUserNameCB) ||
					(obj == htmlUserNameCBTO_btn))
			{
				// Include user name checkbox?
				htmlReplyFormatIncUserChanged = true;
			}
			else if((obj == htmlEmailAddrCB)||
				    (obj == htmlEmailAddrCBTO_btn))
			{
				// Include email address checkbox?
				htmlReplyFormatIncEmailAddrChanged = true;
			}
			else if((obj == htmlIncHeadersCB) ||
					(obj == htmlIncHeadersCBTO_btn))
			{
				// include html headers before text check box
				htmlReplyFormatIncHeadersChanged = true;
			}
			else if((obj == htmlFormatTO_btn))
			{
				// HTML reply format toggle button
				htmlReplyFormatChanged = true;
			}
			else
			{
				// Unrecognised sources set no flag but still fall through and enable OK.
				Debug.traceDlg("ReplyFormatPanel:Not accounted for obj= " + obj);
			}

			// We changed something! Enable the OK button
			okBtn.setEnabled(true);
		}

		/**
		 * The include checkboxes and their toggle buttons are always enabled or disabled as pairs.
		 * The separator text and type position controls are left to the caller.
		 */
		private void updateAllPlainTextVars(
			boolean sel)
		{
			// Include seperator char checkbox
			ptSepCharCB.setEnabled(sel);
			ptSepCharCBTO_btn.setEnabled(sel);

			// Include date checkbox
			ptDateCB.setEnabled(sel);
			ptDateCBTO_btn.setEnabled(sel);

			// Include msg id checkbox
			ptMsgIDCB.setEnabled(sel);
			ptMsgIDCBTO_btn.setEnabled(sel);

			// Include user name checkbox
			ptUserNameCB.setEnabled(sel);
			ptUserNameCBTO_btn.setEnabled(sel);

			// Include email address checkbox
			ptEmailAddrCB.setEnabled(sel);
			ptEmailAddrCBTO_btn.setEnabled(sel);
		}

		/**
		 * htmlIncHeadersCB is not in this group; the format radio buttons handle it directly.
		 */
		private void updateAllHTMLVars(
			boolean sel)
		{
			// Include seperator char checkbox
			htmlSepCharCB.setEnabled(sel);
			htmlSepCharCBTO_btn.setEnabled(sel);

			// Include date checkbox
			htmlDateCB.setEnabled(sel);
			htmlDateCBTO_btn.setEnabled(sel);

			// Include msg id checkbox
			htmlMsgIDCB.setEnabled(sel);
			htmlMsgIDCBTO_btn.setEnabled(sel);

			// Include user name checkbox
			htmlUserNameCB.setEnabled(sel);
			htmlUserNameCBTO_btn.setEnabled(sel);

			// Include email address checkbox
			htmlEmailAddrCB.setEnabled(sel);
			htmlEmailAddrCBTO_btn.setEnabled(sel);
		}
	}

	//------------------------------------------------------------------------------------------------------------------------------------
	// Conferencint panel
	//------------------------------------------------------------------------------------------------------------------------------------
	class ConferencingPanel extends JPanel implements ActionListener, DocumentListener {
    	private static final long serialVersionUID = 1L;

    	private JCheckBox enableConferencingCB = null;
    	private ToggleObject enableConferencingTO = null;
    	private JComponent enableConferencingTO_btn = null;

    	private boolean conferencingChanged = false;

		private final JLabel conferencingURLLabel; // initialized in constructor
   		private EditField conferencingURLTF = null;
   		private ToggleObject conferencingURLTO = null;
        private JComponent conferencingURLTO_btn = null;
        private JLabel conferencingURLExampleLabel; // initialized in constructor

        private JLabel conferencingPortLabel = null;
        private CounterPanel conferencingPortCP = null;
		private GWTextField conferencingPortTF = null;
		private ToggleObject conferencingPortTO = null;
        private JComponent conferencingPortTO_btn = null;
        
        private boolean conferencingURLFormatWarned = false;

    	/**
    	 * The constructor reads every initial value and lock state from glueObj, so glueObj and
    	 * optsApp must already be set.
    	 */
    	public ConferencingPanel ()
    	{
    		// Enable conferencing checkbox
    		enableConferencingCB = Resource.getCheckBox("osEnableConferencing");
    		enableConferencingCB.setMargin (new Insets(0,0,0,0));
    		// Any non-zero stored value counts as enabled, including the -2 written by
    		// restoreDefaultSettings.
    		enableConferencingCB.setSelected(glueObj.getConferencingEnabled() != 0);
    		enableConferencingTO = new ToggleObject (optsApp, enableConferencingCB,
    										   glueObj.getConferencingEnabledLocked(),
    										   glueObj.getConferencingEnabledLockEnabled(),
    										   1);
    		enableConferencingTO_btn = enableConferencingTO.getButtonObj();

    		setLayout(new GridBagLayout());
			setBorder (Misc.EMPTY_BORDER_10);
    		int row = 0;
    		JPanel horizontalButtonPanel = Misc.setHorizontalButtonPair(enableConferencingCB, enableConferencingTO_btn, 0, 0);
    		horizontalButtonPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
			GridBagConstraints remainingWidthConstr = new GridBagConstraints();
			remainingWidthConstr.anchor = GridBagConstraints.WEST;
			remainingWidthConstr.fill = GridBagConstraints.HORIZONTAL;
			remainingWidthConstr.gridy = row++;
			remainingWidthConstr.weightx = 1.0;
    		add(horizontalButtonPanel, remainingWidthConstr);

    		JPanel conferencingURLPanel = new JPanel();
    		conferencingURLPanel.setLayout(new GridBagLayout());
    		conferencingURLPanel.setBorder(new EmptyBorder(0, 0, 0, 0));

    		// Conferencing URL
    		conferencingURLTF = new EditField();
    		conferencingURLTF.setValidChars(FDocConst.validDNSChars);
    		conferencingURLTF.setAllowWhiteSpaces(false);
    		conferencingURLTF.setText(glueObj.getConferencingURL());
    		// The accessible text captures the URL as it is at construction time and is not
    		// refreshed when the field is edited.
    		String conferencingURLAccessText = Loc.removeHotChar(Resource.getString("osConferencingURL")) + " " + conferencingURLTF.getText();
    		NConeFactory.novellJTextField(conferencingURLTF, conferencingURLAccessText, "");

    		conferencingURLTO = new ToggleObject (optsApp, conferencingURLTF,
    											  glueObj.getConferencingURLLocked(),
    											  glueObj.getConferencingURLLockEnabled());
    		conferencingURLTO_btn = conferencingURLTO.getButtonObj();
    		conferencingURLLabel = Resource.getLabel("osConferencingURL", conferencingURLTF);

    		GridBagConstraints gbc = new GridBagConstraints();
    		gbc.anchor = GridBagConstraints.WEST;
    		conferencingURLPanel.add(conferencingURLLabel, gbc);

    		horizontalButtonPanel = Misc.setHorizontalButtonPair(conferencingURLTF, conferencingURLTO_btn, 0, 0);
    		horizontalButtonPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
    		gbc = new GridBagConstraints();
    		gbc.anchor = GridBagConstraints.WEST;
    		gbc.fill = GridBagConstraints.HORIZONTAL;
    		gbc.weightx = 1.0;
    		gbc.gridx = 1;
    		conferencingURLPanel.add(horizontalButtonPanel, gbc);

    		String conferencingPortStr = glueObj.getConferencingPort();
    		// A null or empty stored port falls back to "80". new Integer throws
    		// NumberFormatException on non-numeric text, which stops the panel from being built.
    		if (conferencingPortStr == null || conferencingPortStr.length() == 0)
    		{
    			conferencingPortStr = new String("80");
    		}
    		Integer conferencingPortInt = new Integer(conferencingPortStr);

			// The counter allows values from 0 to 9999, starting at the stored or default port.
			conferencingPortCP =  new CounterPanel("", "", 0, 9999, conferencingPortInt.intValue());
			conferencingPortTF = conferencingPortCP.getIncrementBox().getTextField();
			String maxDigitStr = Integer.toString(9999);
			// The maximum length is the digit count of 9999 plus one, so 4 + 1 = 5 characters.
			conferencingPortTF.setMaxLength(maxDigitStr.length()+1);
			String conferencingPortAccessText = Loc.removeHotChar(Resource.getString("osConferencingPort"));
			NConeFactory.novellJTextField(conferencingPortTF, conferencingPortAccessText, "");
    		Loc.removeHotChar(Resource.getString("osConferencingPort"));
    		conferencingPortTO = new ToggleObject(optsApp, conferencingPortTF, glueObj.getConferencingPortLocked(), glueObj.getConferencingPortLockEnabled());
			conferencingPortTO_btn = conferencingPortTO.getButtonObj();
			conferencingPortLabel = Resource.getLabel("osConferencingPort", conferencingPortTF);

			gbc = new GridBagConstraints();
    		gbc.anchor = GridBagConstraints.WEST;
    		gbc.gridy = 2;
    		JPanel conferencingPortPanel = Misc.setHorizontalButtonPair(conferencingPortCP, conferencingPortTO_btn, 0, 0);
    		conferencingPortPanel.setBorder(new EmptyBorder(0, 7, 0, 0));

    		gbc = new GridBagConstraints();
    		gbc.anchor = GridBagConstraints.WEST;
    		gbc.fill = GridBagConstraints.HORIZONTAL;
    		gbc.weightx = 1.0;
    		gbc.gridx = 1;
    		gbc.gridy = 2;
    		gbc = new GridBagConstraints();
    		gbc.anchor = GridBagConstraints.WEST;
    		gbc.fill = GridBagConstraints.HORIZONTAL;
    		gbc.gridy = row++;
    		gbc.weightx = 1.0;
    		gbc.insets = new Insets(0, 20, 0, 0);
    		add(conferencingURLPanel, gbc);

    		conferencingURLExampleLabel = Resource.getLabel("osConferencingURLExample");
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridy = row++;
			gbc.insets = new Insets(0, 35, 0, 0);
			
			// Restore System Defaults button
    		JButton restoreKeysBtn = Resource.getUnsizedButton("RestoreKey");
			restoreKeysBtn.addActionListener
			(
				new ActionListener()
				{
					public void actionPerformed (ActionEvent evt)
					{
						ConferencingPanel.this.restoreDefaultSettings();
					}
				}
			);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.gridy = row++;
			gbc.insets = new Insets(10, 0, 0, 0);
			gbc.weighty	= 1.0;
			add(restoreKeysBtn, gbc);
			
			// Disable certain controls if enable conferencing checkbox is not selected
			boolean selected = enableConferencingCB.isSelected();
			conferencingURLLabel.setEnabled(selected);
    		conferencingURLTF.setEnabled(selected);
    		conferencingURLTO_btn.setEnabled(selected);
			conferencingURLExampleLabel.setEnabled(selected);

    		// Add listeners
    		enableConferencingCB.addActionListener(this);
    		// The toggle component only gets a listener when it is a JButton, so toggles of any
    		// other type never raise events.
    		if (enableConferencingTO_btn instanceof JButton)
    		{
    			((JButton)enableConferencingTO_btn).addActionListener(this);
    		}
    		conferencingURLTF.getDocument().addDocumentListener(this);
    		if (conferencingURLTO_btn instanceof JButton)
    		{
    			((JButton)conferencingURLTO_btn).addActionListener (this);
    		}
    		// The counter panel itself is the event source, so updateChangeVars compares against
    		// conferencingPortCP.
    		conferencingPortCP.addActionListener(this);
    	}

    	private void setValues()
    	{
    		// Nothing is written unless a conferencing control raised an event. A restore followed
    		// by OK keeps the restored values, but a control change before or after the restore
    		// makes this method write the control values over them.
    		if (conferencingChanged == true)
    		{
    			// The checkbox is stored as 1 or 0, never as -2.
    			glueObj.setConferencingEnabled(enableConferencingCB.isSelected() ? 1 : 0 );
    			glueObj.setConferencingEnabledLocked(enableConferencingTO.isButtonLocked());
    			String conferencingURLTFString = conferencingURLTF.getText();
    			// When getText() returns null, the stored URL is left untouched while the lock
    			// state and port are still written.
    			if (conferencingURLTFString != null) {
    				if (conferencingURLTFString.length() > 0) {
    					// check URL format
    					if (!conferencingURLTFString.startsWith("https://")) {
    						if (conferencingURLTFString.startsWith("http://")) {
    							// replace with https
    							String modifiedURL = "https://".concat(conferencingURLTFString.substring(7));
    							glueObj.setConferencingURL(modifiedURL);        							
    						}
    						else {
    							// add https
    							String modifiedURL = "https://".concat(conferencingURLTFString);
    							glueObj.setConferencingURL(modifiedURL);        							
		        			}
    					}
    					else {
    						// https ok
    						glueObj.setConferencingURL(conferencingURLTFString);
    					}
    				}
    				else {
    					// An empty field is stored as the empty string, with no https prefix, so
    					// the URL can be cleared.
    					glueObj.setConferencingURL(conferencingURLTFString);    					
    				}
    			}
    			glueObj.setConferencingURLLocked(conferencingURLTO.isButtonLocked());
    			// The port text is stored as typed, with no range check at this point.
    			glueObj.setConferencingPort(conferencingPortTF.getText());
    			glueObj.setConferencingPortLocked(conferencingPortTO.isButtonLocked());
    		}
    	}

    	/**
    	 * This writes -2 and null straight to the glue object and does not set
    	 * conferencingChanged. It then disables every control in the panel and enables OK so the
    	 * reset can be confirmed.
    	 */
    	private void restoreDefaultSettings()
    	{
    		glueObj.setConferencingEnabled(-2);
    		glueObj.setConferencingURL(null);
			glueObj.setConferencingPort(null);
			Misc.disableEntireContainer(this);
  			okBtn.setEnabled (true);    		
    	}

    	//------------------------------------------------------------------------------------------------------------------------------------
    	// actionPerformed
    	//------------------------------------------------------------------------------------------------------------------------------------
    	public void actionPerformed(
    			ActionEvent evt)
    	{
    		updateChangeVars(evt.getSource());
    	}

    	//------------------------------------------------------------------------------------------------------------------------------------
    	// DocumentListener methods
    	//------------------------------------------------------------------------------------------------------------------------------------
    	public void insertUpdate(DocumentEvent evt)
    	{
    		updateChangeVars(evt.getDocument());
    	}

    	public void removeUpdate(DocumentEvent evt)
    	{
    		updateChangeVars(evt.getDocument());
    	}

    	public void changedUpdate(DocumentEvent evt)
    	{
    		updateChangeVars(evt.getDocument());
    	}

    	//------------------------------------------------------------------------------------------------------------------------------------
    	// updateChangeVars
    	//------------------------------------------------------------------------------------------------------------------------------------
    	private void updateChangeVars(
    			Object		obj)
    	{
    		if ((obj == enableConferencingCB) ||
    			(obj == enableConferencingTO_btn) ||
    		    (obj == conferencingURLTF.getDocument()) ||
    		    (obj == conferencingURLTO_btn) ||
    		    (obj == conferencingPortTF.getDocument()) || 
    		    (obj == conferencingPortTO_btn) ||
    		    (obj == conferencingPortCP))
    		{
				conferencingChanged = true;
			}
		    else
			{
				Debug.traceDlg("ConferencingPanel:Not accounted for obj= " + obj);
			}
		    // The URL enable state is reapplied from the checkbox on every event, not only on
		    // checkbox clicks.
		    boolean selected = enableConferencingCB.isSelected();
			conferencingURLLabel.setEnabled(selected);
    		conferencingURLTF.setEnabled(selected);
    		conferencingURLTO_btn.setEnabled(selected);
			conferencingURLExampleLabel.setEnabled(selected);			
			okBtn.setEnabled (true);			
    	}
	}
}
