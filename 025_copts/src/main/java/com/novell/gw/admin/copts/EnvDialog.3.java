package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.utility.localization.Loc;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.event.DocumentListener;

// Holds the reply-format panel of the client options dialog: building its controls
// and saving their values back to the glue object.
public class EnvDialog extends GWDialog {

	/**
	 * This is passed to every ToggleObject the panel creates.
	 */
	private ClientOptionsApp optsApp = null;
	/**
	 * Supplies each control's starting value and lock state, and receives the saved values in
	 * setValues.
	 */
	private GlueObject glueObj = null;

	/**
	 * The panel holds one plain-text group and one HTML group of reply-format controls. Each
	 * control is paired with a lock button, and setValues copies back only the settings whose
	 * changed flag is set.
	 */
	class ReplyFormatPanel
		extends JPanel
		implements ActionListener, DocumentListener
	{

		// Plain Text

		private JRadioButton ptIncHeadersRB = null;
		private JRadioButton ptIntStandardRB = null;

		private JRadioButton ptTypePosTopRB = null;
		private JRadioButton ptTypePosBottomRB = null;

		// HTML

		private JRadioButton htmlEnhancedRB = null;
		private JRadioButton htmlTypePosTopRB = null;
		private JRadioButton htmlTypePosBottomRB = null;

		// text field and check boxes

		private GWTextField ptSeparatorCharTF = null;

		private JCheckBox ptSepCharCB = null;
		private JCheckBox ptDateCB = null;
		private JCheckBox ptMsgIDCB = null;
		private JCheckBox ptUserNameCB = null;
		private JCheckBox ptEmailAddrCB = null;

		private JCheckBox htmlSepCharCB = null;
		private JCheckBox htmlDateCB = null;
		private JCheckBox htmlMsgIDCB = null;
		private JCheckBox htmlUserNameCB = null;
		private JCheckBox htmlEmailAddrCB = null;
		private JCheckBox htmlIncHeadersCB = null;

		// lock stuff

		private ToggleObject ptFormatTO = null;

		/**
		 * Each ToggleObject owns the lock state for one control. Its isButtonLocked result is
		 * saved next to that control's value.
		 */
		private ToggleObject ptSeparatorCharTFTO = null;
		private ToggleObject ptTypePosTO = null;
		private ToggleObject ptSepCharCBTO = null;
		private ToggleObject ptDateCBTO = null;
		private ToggleObject ptMsgIDCBTO = null;
		private ToggleObject ptUserNameCBTO = null;
		private ToggleObject ptEmailAddrCBTO = null;

		private ToggleObject htmlFormatTO = null;

		private ToggleObject htmlTypePosTO = null;
		private ToggleObject htmlSepCharCBTO = null;
		private ToggleObject htmlDateCBTO = null;
		private ToggleObject htmlMsgIDCBTO = null;
		private ToggleObject htmlUserNameCBTO = null;
		private ToggleObject htmlEmailAddrCBTO = null;
		private ToggleObject htmlIncHeadersCBTO = null;

		/**
		 * These are the buttons returned by the ToggleObjects above. They are kept apart from the
		 * controls so they can be enabled or disabled with them.
		 */
		private JComponent ptSeparatorCharTFTO_btn = null;
		private JComponent ptTypePosTO_btn = null;
		private JComponent ptSepCharCBTO_btn = null;
		private JComponent ptDateCBTO_btn = null;
		private JComponent ptMsgIDCBTO_btn = null;
		private JComponent ptUserNameCBTO_btn = null;
		private JComponent ptEmailAddrCBTO_btn = null;

		private JComponent htmlTypePosTO_btn = null;
		private JComponent htmlSepCharCBTO_btn = null;
		private JComponent htmlDateCBTO_btn = null;
		private JComponent htmlMsgIDCBTO_btn = null;
		private JComponent htmlUserNameCBTO_btn = null;
		private JComponent htmlEmailAddrCBTO_btn = null;
		private JComponent htmlIncHeadersCBTO_btn = null;

		// changed flags

		private boolean ptReplyFormatChanged = false;
		/**
		 * One flag per stored setting. A setting is written back only when its flag is true.
		 */
		private boolean ptReplyFormatSepCharChanged = false;
		private boolean ptReplyFormatTypePosChanged = false;
		private boolean ptReplyFormatIncSepCharChanged = false;
		private boolean ptReplyFormatIncMsgIDChanged = false;
		private boolean ptReplyFormatIncEmailAddrChanged = false;
		private boolean ptReplyFormatIncDateChanged = false;
		private boolean ptReplyFormatIncUserChanged = false;

		private boolean htmlReplyFormatChanged = false;
		private boolean htmlReplyFormatTypePosChanged = false;
		private boolean htmlReplyFormatIncHeadersChanged = false;
		private boolean htmlReplyFormatIncSepCharChanged = false;
		private boolean htmlReplyFormatIncMsgIDChanged = false;
		private boolean htmlReplyFormatIncEmailAddrChanged = false;
		private boolean htmlReplyFormatIncDateChanged = false;
		private boolean htmlReplyFormatIncUserChanged = false;

		// right panel objects

		private void buildRightPanel()
		{
			// plain text panel

			Border border1 = BorderFactory.createTitledBorder(null, Resource.getString("osReplyFormatFirstLine"));
			// Builds the plain-text and HTML check-box groups from the glue object, lays them out
			// in column 1, then enables controls by the selected format.
			JPanel plaintextPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel ();
			plaintextPanel.setBorder (border1);

			String intStandardStr = Resource.getString("osReplyFormatSepChar");
			// The trailing space separates the caption from the label that is appended to it.
			String firstLineStr = Resource.getString("osReplyFormatFirstLine") + " ";

			// The factory receives the first-line caption plus the label with its hot-key marker
			// stripped. Loc.setText then applies the label with its marker, so each box needs both
			// calls in this order.
			ptSepCharCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
								   firstLineStr +  Loc.removeHotChar(intStandardStr), "");
			Loc.setText(ptSepCharCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatDate");
			ptDateCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(ptDateCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatMessageIdentifier");
			ptMsgIDCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
								firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(ptMsgIDCB, intStandardStr);
			
			intStandardStr = Resource.getString("osReplyFormatUserName");
			ptUserNameCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(ptUserNameCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatEmailAddress");
			ptEmailAddrCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								 firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(ptEmailAddrCB, intStandardStr);

			// locks

			ptSepCharCB.setSelected(glueObj.getPlainTextReplyFormatIncludeSeparator());
			// Each box gets its stored value before it is wrapped in its ToggleObject. The
			// ToggleObject also takes the stored lock state and whether locking is allowed.
			ptSepCharCBTO = 
				new ToggleObject(optsApp,
								 ptSepCharCB,
								 glueObj.getPlainTextReplyFormatIncludeSeparatorLocked(),
								 glueObj.getPlainTextReplyFormatIncludeSeparatorLockEnabled());

			// The lock button is kept in a field so the mode logic below can enable or disable it
			// along with its control.
			ptSepCharCBTO_btn = ptSepCharCBTO.getButton();
			plaintextPanel.add(Misc.setHorizontalButtonPair(ptSepCharCB, ptSepCharCBTO_btn));

			ptDateCB.setSelected(glueObj.getPlainTextReplyFormatIncludeDate());

			ptDateCBTO = 
				new ToggleObject(optsApp,
								 ptDateCB,
								 glueObj.getPlainTextReplyFormatIncludeDateLocked(),
								 glueObj.getPlainTextReplyFormatIncludeDateLockEnabled());

			ptDateCBTO_btn = ptDateCBTO.getButton();
			plaintextPanel.add(Misc.setHorizontalButtonPair(ptDateCB, ptDateCBTO_btn));

			ptMsgIDCB.setSelected(glueObj.getPlainTextReplyFormatIncludeID());

			ptMsgIDCBTO = 
				new ToggleObject(optsApp,
								 ptMsgIDCB,
								 glueObj.getPlainTextReplyFormatIncludeIDLocked(),
								 glueObj.getPlainTextReplyFormatIncludeIDLockEnabled());

			ptMsgIDCBTO_btn = ptMsgIDCBTO.getButton();
			plaintextPanel.add(Misc.setHorizontalButtonPair(ptMsgIDCB, ptMsgIDCBTO_btn));

			ptUserNameCB.setSelected(glueObj.getPlainTextReplyFormatIncludeName());

			ptUserNameCBTO = 
				new ToggleObject(optsApp,
								 ptUserNameCB,
								 glueObj.getPlainTextReplyFormatIncludeNameLocked(),
								 glueObj.getPlainTextReplyFormatIncludeNameLockEnabled());

			ptUserNameCBTO_btn = ptUserNameCBTO.getButton();
			plaintextPanel.add(Misc.setHorizontalButtonPair(ptUserNameCB, ptUserNameCBTO_btn));
			
			ptEmailAddrCB.setSelected(glueObj.getPlainTextReplyFormatIncludeAddress());

			ptEmailAddrCBTO = 
				new ToggleObject(optsApp,
								 ptEmailAddrCB,
								 glueObj.getPlainTextReplyFormatIncludeAddressLocked(),
								 glueObj.getPlainTextReplyFormatIncludeAddressLockEnabled());
	
			ptEmailAddrCBTO_btn = ptEmailAddrCBTO.getButton();
			plaintextPanel.add(Misc.setHorizontalButtonPair(ptEmailAddrCB, ptEmailAddrCBTO_btn));

			// The plain-text group goes in column 1 and leaves gridy at its default. Its weighty
			// of 1.0 makes it share spare height equally with the HTML group.
			GridBagConstraints c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.insets = new Insets(10, 0, 0, 0);
			c.fill = GridBagConstraints.HORIZONTAL;
			c.gridx = 1;
			c.weighty = 1.0;
			c.weightx = 1.0;
			add(plaintextPanel, c);

			// html panel

			border1 = BorderFactory.createTitledBorder(null, Resource.getString("osReplyFormatFirstLine"));
			JPanel htmlPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel ();
			htmlPanel.setBorder (border1);

			// The same resource strings are read again for the HTML group. Both groups use
			// identical captions.
			intStandardStr = Resource.getString("osReplyFormatSepChar");
			firstLineStr = Resource.getString("osReplyFormatFirstLine") + " ";

			htmlSepCharCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								   firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(htmlSepCharCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatDate");
			htmlDateCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								 firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(htmlDateCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatMessageIdentifier");
			htmlMsgIDCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								  firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(htmlMsgIDCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatUserName");
			htmlUserNameCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								 firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(htmlUserNameCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatEmailAddress");
			htmlEmailAddrCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								  firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(htmlEmailAddrCB, intStandardStr);

			// locks

			htmlSepCharCB.setSelected(glueObj.getHTMLReplyFormatIncludeSeparator());

			htmlSepCharCBTO = 
				new ToggleObject(optsApp,
								 htmlSepCharCB,
								 glueObj.getHTMLReplyFormatIncludeSeparatorLocked(),
								 glueObj.getHTMLReplyFormatIncludeSeparatorLockEnabled());

			htmlSepCharCBTO_btn = htmlSepCharCBTO.getButton();
			htmlPanel.add(Misc.setHorizontalButtonPair(htmlSepCharCB, htmlSepCharCBTO_btn));

			htmlDateCB.setSelected(glueObj.getHTMLReplyFormatIncludeDate());

			htmlDateCBTO = 
				new ToggleObject(optsApp,
								 htmlDateCB,
								 glueObj.getHTMLReplyFormatIncludeDateLocked(),
								 glueObj.getHTMLReplyFormatIncludeDateLockEnabled());

			htmlDateCBTO_btn = htmlDateCBTO.getButton();
			htmlPanel.add(Misc.setHorizontalButtonPair(htmlDateCB, htmlDateCBTO_btn));

			htmlMsgIDCB.setSelected(glueObj.getHTMLReplyFormatIncludeID());

			htmlMsgIDCBTO = 
				new ToggleObject(optsApp,
								 htmlMsgIDCB,
								 glueObj.getHTMLReplyFormatIncludeIDLocked(),
								 glueObj.getHTMLReplyFormatIncludeIDLockEnabled());

			htmlMsgIDCBTO_btn = htmlMsgIDCBTO.getButton();
			htmlPanel.add(Misc.setHorizontalButtonPair(htmlMsgIDCB, htmlMsgIDCBTO_btn));

			htmlUserNameCB.setSelected(glueObj.getHTMLReplyFormatIncludeName());

			htmlUserNameCBTO = 
				new ToggleObject(optsApp,
								 htmlUserNameCB,
								 glueObj.getHTMLReplyFormatIncludeNameLocked(),
								 glueObj.getHTMLReplyFormatIncludeNameLockEnabled());

			htmlUserNameCBTO_btn = htmlUserNameCBTO.getButton();
			htmlPanel.add(Misc.setHorizontalButtonPair(htmlUserNameCB, htmlUserNameCBTO_btn));

			htmlEmailAddrCB.setSelected(glueObj.getHTMLReplyFormatIncludeAddress());

			htmlEmailAddrCBTO = 
				new ToggleObject(optsApp,
								 htmlEmailAddrCB,
								 glueObj.getHTMLReplyFormatIncludeAddressLocked(),
								 glueObj.getHTMLReplyFormatIncludeAddressLockEnabled());

			htmlEmailAddrCBTO_btn = htmlEmailAddrCBTO.getButton();
			htmlPanel.add(Misc.setHorizontalButtonPair(htmlEmailAddrCB, htmlEmailAddrCBTO_btn));

			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.insets = new Insets(10, 0, 0, 0);
			c.fill = GridBagConstraints.HORIZONTAL;
			// Row 1 in column 1 places the HTML group under the plain-text group.
			c.gridy = 1;
			c.gridx = 1;
			c.weighty = 1.0;
			c.weightx = 1.0;
			add(htmlPanel, c);

			// enable/disable parts according to which radio button selected

			if (ptIntStandardRB.isSelected())
			{
				// The bulk update runs first, and the explicit setEnabled calls after it take
				// precedence. Moving them above the update would let it override them.
				updateAllPlainTextVars(true);
				ptSeparatorCharTF.setEnabled(true);
				ptSeparatorCharTFTO_btn.setEnabled(true);
				ptTypePosTopRB.setEnabled(true);
				ptTypePosBottomRB.setEnabled(true);
				ptTypePosTO_btn.setEnabled(true);
			}
			else if (ptIncHeadersRB.isSelected())
			{
				// The include-headers mode turns the bulk state off but re-enables the separator
				// check box, its lock and the type-position group. Only the separator-character
				// field stays disabled.
				updateAllPlainTextVars(false);
				ptSepCharCB.setEnabled(true);
				ptSepCharCBTO_btn.setEnabled(true);
				ptSeparatorCharTF.setEnabled(false);
				ptSeparatorCharTFTO_btn.setEnabled(false);
				ptTypePosTopRB.setEnabled(true);
				ptTypePosBottomRB.setEnabled(true);
				ptTypePosTO_btn.setEnabled(true);
			}
			else
			{
				// With neither plain-text format button selected, the separator field and the
				// type-position group are disabled together with their locks.
				updateAllPlainTextVars(false);
				ptSeparatorCharTF.setEnabled(false);
				ptSeparatorCharTFTO_btn.setEnabled(false);
				ptTypePosTopRB.setEnabled(false);
				ptTypePosBottomRB.setEnabled(false);
				ptTypePosTO_btn.setEnabled(false);
			}
			// The HTML side has only two states: the enhanced button on or off. The
			// include-headers box and the type position are usable only when enhanced is selected.
			if (htmlEnhancedRB.isSelected())
			{
				updateAllHTMLVars(true);
				htmlIncHeadersCB.setEnabled(true);
				htmlIncHeadersCBTO_btn.setEnabled(true);
				htmlTypePosTopRB.setEnabled(true);
				htmlTypePosBottomRB.setEnabled(true);
				htmlTypePosTO_btn.setEnabled(true);
			}
			else
			{
				updateAllHTMLVars(false);
				htmlIncHeadersCB.setEnabled(false);
				htmlIncHeadersCBTO_btn.setEnabled(false);
				htmlTypePosTopRB.setEnabled(false);
				htmlTypePosBottomRB.setEnabled(false);
				htmlTypePosTO_btn.setEnabled(false);
			}
		}

		// save changed values

		private void setValues()
		{
			// plain text

			if (ptReplyFormatChanged)
			{
				// Plain-text format codes: 1 means include headers, 2 means standard, and 0 means
				// neither button is selected. For example, if neither button is on, 0 is stored.
				int v = 0;

				if (ptIncHeadersRB.isSelected())
				{
					v = 1;
				}
				else if (ptIntStandardRB.isSelected())
				{
					v = 2;
				}
				glueObj.setPlainTextReplyFormat(v);
				// A lock state is written only together with its value, under the same changed
				// flag. A setting whose flag is still false is left untouched on the glue object.
				glueObj.setPlainTextReplyFormatLocked(ptFormatTO.isButtonLocked());
			}
			if (ptReplyFormatSepCharChanged)
			{
				// The field text is handed over exactly as typed, with no length or format check
				// here.
				glueObj.setPlainTextReplyFormatSeparatorChar(ptSeparatorCharTF.getText());
				glueObj.setPlainTextReplyFormatSeparatorCharLocked(ptSeparatorCharTFTO.isButtonLocked());
			}
			if (ptReplyFormatTypePosChanged)
			{
				// Type position is stored as 0 for top and 1 for anything else. So if neither top
				// nor bottom is selected, the value saved is 1.
				glueObj.setPlainTextReplyFormatTypePosition((ptTypePosTopRB.isSelected()) ? 0 : 1);
				glueObj.setPlainTextReplyFormatTypePositionLocked(ptTypePosTO.isButtonLocked());
			}
			if (ptReplyFormatIncSepCharChanged)
			{
				// Check boxes are stored as ints, with 1 for selected and 0 for cleared, not as
				// booleans.
				glueObj.setPlainTextReplyFormatIncludeSeparator((ptSepCharCB.isSelected()) ? 1 : 0);
				glueObj.setPlainTextReplyFormatIncludeSeparatorLocked(ptSepCharCBTO.isButtonLocked());
			}
			if (ptReplyFormatIncMsgIDChanged)
			{
				glueObj.setPlainTextReplyFormatIncludeID((ptMsgIDCB.isSelected()) ? 1 : 0);
				glueObj.setPlainTextReplyFormatIncludeIDLocked(ptMsgIDCBTO.isButtonLocked());
			}
			if (ptReplyFormatIncEmailAddrChanged)
			{
				glueObj.setPlainTextReplyFormatIncludeAddress((ptEmailAddrCB.isSelected()) ? 1 : 0);
				glueObj.setPlainTextReplyFormatIncludeAddressLocked(ptEmailAddrCBTO.isButtonLocked());
			}			
			if (ptReplyFormatIncDateChanged)
			{
				glueObj.setPlainTextReplyFormatIncludeDate((ptDateCB.isSelected()) ? 1 : 0);
				glueObj.setPlainTextReplyFormatIncludeDateLocked(ptDateCBTO.isButtonLocked());
			}
			if (ptReplyFormatIncUserChanged)
			{
				glueObj.setPlainTextReplyFormatIncludeName((ptUserNameCB.isSelected()) ? 1 : 0);
				glueObj.setPlainTextReplyFormatIncludeNameLocked(ptUserNameCBTO.isButtonLocked());
			}

			// html

			if (htmlReplyFormatChanged)
			{
				int v = 0; // htmlIntStandard
				if (htmlEnhancedRB.isSelected())
				{
					// Any state other than enhanced saves 0.
					v = 1;
				}
				glueObj.setHTMLReplyFormat(v);
				glueObj.setHTMLReplyFormatLocked(htmlFormatTO.isButtonLocked());
			}
			if (htmlReplyFormatIncHeadersChanged)
			{
				glueObj.setHTMLReplyFormatIncludeHeaders((htmlIncHeadersCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeHeadersLocked(htmlIncHeadersCBTO.isButtonLocked());
			}
			if (htmlReplyFormatTypePosChanged)
			{
				glueObj.setHTMLReplyFormatTypePosition((htmlTypePosTopRB.isSelected()) ? 0 : 1);
				glueObj.setHTMLReplyFormatTypePositionLocked(htmlTypePosTO.isButtonLocked());
			}
			if (htmlReplyFormatIncSepCharChanged)
			{
				glueObj.setHTMLReplyFormatIncludeSeparator((htmlSepCharCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeSeparatorLocked(htmlSepCharCBTO.isButtonLocked());
			}
			if (htmlReplyFormatIncMsgIDChanged)
			{
				glueObj.setHTMLReplyFormatIncludeID((htmlMsgIDCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeIDLocked(htmlMsgIDCBTO.isButtonLocked());
			}
			if (htmlReplyFormatIncEmailAddrChanged)
			{
				glueObj.setHTMLReplyFormatIncludeAddress((htmlEmailAddrCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeAddressLocked(htmlEmailAddrCBTO.isButtonLocked());
			}
			if (htmlReplyFormatIncDateChanged)
			{
				glueObj.setHTMLReplyFormatIncludeDate((htmlDateCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeDateLocked(htmlDateCBTO.isButtonLocked());
			}
			if (htmlReplyFormatIncUserChanged)
			{
				glueObj.setHTMLReplyFormatIncludeName((htmlUserNameCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeNameLocked(htmlUserNameCBTO.isButtonLocked());
			}
		}
	}
}
