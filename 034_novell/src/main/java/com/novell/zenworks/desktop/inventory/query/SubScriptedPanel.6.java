package com.novell.zenworks.desktop.inventory.query;
import com.novell.zenworks.desktop.common.ui.JPopUpButton;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.accessibility.AccessibleContext;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Row of a query criterion: logical button, operator popup button and a value editor that changes
 * with the attribute type.
 */
public class SubScriptedPanel extends JPanel implements ActionListener,MouseListener,KeyListener, GetValueListener
{
	private JPopupMenu 	opDatePM;

	private JCheckBoxMenuItem	eqCMI;
	private JCheckBoxMenuItem	ntEqCMI;
	private JCheckBoxMenuItem	likeCMI;
	private JCheckBoxMenuItem notLikeCMI;
	private JCheckBoxMenuItem isNullCMI;

	private JCheckBoxMenuItem	eqAMI;
	private JCheckBoxMenuItem	ntEqAMI;
	private JCheckBoxMenuItem	lsAMI;
	private JCheckBoxMenuItem	gtAMI;
	private JCheckBoxMenuItem	gtEqAMI;
	private JCheckBoxMenuItem	lsEqAMI;
	private JCheckBoxMenuItem	isNullAMI;

	private JCheckBoxMenuItem	afterCMI, beforeCMI, onCMI, onorafterCMI, onorbeforeCMI;
	private JCheckBoxMenuItem	isNullDMI;

	private JCheckBoxMenuItem 	customEqCMI;
	private JCheckBoxMenuItem 	customNtEqCMI;
	private JCheckBoxMenuItem 	customLikeCMI;
	private JCheckBoxMenuItem 	customNotLikeCMI;
	private JCheckBoxMenuItem 	customIsNullCMI;
	private JCheckBoxMenuItem 	customEqAMI;
	private JCheckBoxMenuItem 	customNtEqAMI;
	private JCheckBoxMenuItem	customLsAMI;
	private JCheckBoxMenuItem	customGtAMI;
	private JCheckBoxMenuItem	customGtEqAMI;
	private JCheckBoxMenuItem	customLsEqAMI;
	private JCheckBoxMenuItem	customAfterCMI, customBeforeCMI, customOnCMI, customOnorafterCMI, customOnorbeforeCMI;

	private JPopUpButton logicalB;
	private JPopUpButton operatorB;
	private JButton datebutton;

	private JTextField contentTF;
	private JTextField dateTF;
	private JTextField stringTF;

	KyotoInventoryQuery inv;

	private Vector listeners;
	private JFrame parentFrame;
	private JDialog parentDialog;
	private JPanel eastPanel;

	private int attrType;
	/**
	 * Defaults compared by refreshValues until another attribute is chosen.
	 */
	private String className = "Processor";
	private String attrName = "Family";

	private ResourceBundle attrresource;

	//Access Resource Bundle
	private ResourceBundle queryAccessResBundle;
	
	/**
	 * 0, 1 and 2 pick the string editor in performStringActions.
	 */
	private int selectionType = 0;

	private JComboBox 	classCB;
	private JPanel      unitComboPanel;	
	private JComboBox	unitCombo;
	JLabel				unitLabel;
	private boolean		unitComboActive = false;

	private StringDocument stringDoc;

	private void layoutOpDatePM()
	{
		opDatePM = new JPopupMenu();

		onCMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("eqSignKey"))).append(" ").append(QueryConstants.resources.getString("onKey")).toString());
		afterCMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("gtSignKey"))).append("  ").append(QueryConstants.resources.getString("afterKey")).toString());
		beforeCMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("lsSignKey"))).append(" ").append(QueryConstants.resources.getString("beforeKey")).toString());
		onorafterCMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("gtEqSignKey"))).append("  ").append(QueryConstants.resources.getString("onOrAfterKey")).toString());
		onorbeforeCMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("lsEqSignKey"))).append(" ").append(QueryConstants.resources.getString("onOrBeforeKey")).toString());
		isNullDMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("isNullSignKey"))).append(" ").append(QueryConstants.resources.getString("isNullKey")).toString());

		opDatePM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OP_DATE_POPUP_MENU_NAME"));
		opDatePM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OP_DATE_POPUP_MENU_DESCRIPTION"));
		
		onCMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("onKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		onCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("onKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());

		afterCMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("afterKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		afterCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("afterKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		
		beforeCMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("beforeKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		beforeCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("beforeKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		
		onorafterCMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("onOrAfterKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		onorafterCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("onOrAfterKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		
		onorbeforeCMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("onOrBeforeKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		onorbeforeCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("onOrBeforeKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		
		isNullDMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("isNullKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		isNullDMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("isNullKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());

		onCMI.setSelected(true);

		opDatePM.add(onCMI);
		opDatePM.add(afterCMI);
		opDatePM.add(onorafterCMI);
		opDatePM.add(beforeCMI);
		opDatePM.add(onorbeforeCMI);
		opDatePM.add(isNullDMI);

		opDatePM.pack();

	    // onCMI is already selected when it joins the group and no other member is. A second
	    // pre-selected member would be deselected by ButtonGroup.add, leaving onCMI as the
	    // default.
	    ButtonGroup datebg = new ButtonGroup();

		datebg.add(isNullDMI);

		datebg.add(afterCMI);

		datebg.add(onorafterCMI);

		datebg.add(beforeCMI);

		datebg.add(onorbeforeCMI);

		datebg.add(onCMI);
	}

	private void layoutOperatorB()
	{
		operatorB = new JPopUpButton(QueryConstants.resources.getString("eqSignKey"),uicommon.getImageIcon("Popupicon.gif"))
		{
			// shows the relational operator menu for this button
			public void popupShown(JPopUpButton b)
			{
				showPopup(b);
			}

			public void popDownShown(JPopUpButton b)
			{

			}
		};
		operatorB.setToolTipText(QueryConstants.resources.getString("relationalButtonToolTipKey"));
		operatorB.setHorizontalTextPosition(SwingConstants.LEFT);
		operatorB.setHorizontalAlignment(SwingConstants.RIGHT);

		// The accessible name names the equals operator, matching the button's starting label.
		operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME"))).append(" ").append(QueryConstants.resources.getString("equalToKey")).toString());
		operatorB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OPERATOR_BUTTON_DESCRIPTION"));
	}

	private void layoutStringTF()
	{
		// The field uses stringDoc, so stringDoc must be built first. "%" matches any text under
		// LIKE, which suits the like operator chosen in performStringActions.
		stringTF =  new JTextField(stringDoc,"%",0){};
		stringTF.setText("%");
		stringTF.setEditable(true);

		stringTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("STRING_TEXT_FIELD_NAME"));
		stringTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("STRING_TEXT_FIELD_DESCRIPTION"));
	}

	private void layoutUnitCombo()
	{
		unitComboPanel   = new JPanel(new BorderLayout(3,3));
		unitCombo = new JComboBox(){
			// Choosing a real index copies the chosen item's name into contentTF. Items must be
			// DataObject, and contentTF must exist before any selection. An index of -1 only
			// clears the selection.
			public void setSelectedIndex(int index) {
				if(index != -1) {
					super.setSelectedIndex(index);
					contentTF.setText((String)((DataObject)unitCombo.getSelectedItem()).getName());
				}
				else{
					super.setSelectedIndex(-1);
				}
			}
		};
		JTextField unitField = new JTextField(""){
			public boolean isEditable() {
				return false;
			}
		};

		unitComboPanel.add(unitCombo,BorderLayout.WEST);
		unitComboPanel.add(unitField,BorderLayout.CENTER);

		unitCombo.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("UNIT_COMBO_NAME"));
		unitCombo.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("UNIT_COMBO_DESCRIPTION"));
	}

	private void layoutUnitLabel()
	{
		unitLabel = new JLabel("MHz"){
                    // keeps the accessible name and description in step with the unit text
                    public void setText(String text) {
			super.setText(text);
			AccessibleContext accessContext = getAccessibleContext();
			if(accessContext != null) {
                    		accessContext.setAccessibleName(text);
                    		accessContext.setAccessibleDescription(new StringBuffer(String.valueOf(text)).append(" ").append(queryAccessResBundle.getString("LABEL_NAME")).toString());                    		
		    	}
		    }};
		// Sets the accessible name and description for the initial "MHz" text.
		unitLabel.getAccessibleContext().setAccessibleName(unitLabel.getText());
		unitLabel.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(unitLabel.getText()))).append(" ").append(queryAccessResBundle.getString("LABEL_NAME")).toString());
	}

	public void mouseClicked(MouseEvent evt)
	{
		//unused
	}

	public void mouseEntered(MouseEvent evt)
	{
		//unused
	}

	public void mouseExited(MouseEvent evt)
	{
		//unused
	}

	/**
	 * The popup opens on press rather than click, so it appears as soon as the button goes down.
	 */
	public void mousePressed(MouseEvent evt)
	{
	//	show the popup menu for the corresponding button

		showPopup(evt.getSource());
	}

	public void mouseReleased(MouseEvent evt)
	{
		//unused
	}
	/********************************************************************

		custom methods

	********************************************************************/
	void performDateActions()
	{
		//remove contentTF based on attribute type
		attrType = 100; // date type

		// Every other editor is removed so that only the date field and its button remain.
		eastPanel.remove(contentTF);
		eastPanel.remove(unitLabel);
		eastPanel.remove(unitComboPanel);
		eastPanel.remove(classCB);
		eastPanel.remove(stringTF);

		eastPanel.add(dateTF,BorderLayout.WEST);
		eastPanel.add(datebutton,BorderLayout.CENTER);

		//validate and paint immediately
		eastPanel.revalidate();
		eastPanel.updateUI();
	}

	void performIntActions()
	{
		attrType = MWDTTypeValue.ATTR_TYPE_INT;

		printMessage( "performIntActions() : removing classCB");
		eastPanel.remove(classCB);
		printMessage( "performIntActions() : removing stringTF");
		eastPanel.remove(stringTF);
		eastPanel.remove(dateTF);
		eastPanel.remove(datebutton);

		// unitComboActive picks the unit editor shown beside the number field.
		if(unitComboActive == true) {
			eastPanel.add(unitComboPanel,BorderLayout.CENTER);
		}
		else {
			eastPanel.add(unitLabel,BorderLayout.CENTER);
		}

		printMessage( "performIntActions() : adding contentTF");
		eastPanel.add(contentTF,BorderLayout.WEST);

		//validate and paint immediately
		eastPanel.revalidate();
		eastPanel.updateUI();
	}

	void performStringActions()
	{
		//remove contentTF based on attribute type
		attrType = MWDTTypeValue.ATTR_TYPE_STRING;

		// Removing a component that is not a child does nothing, so the full list clears the panel
		// whatever mode it was in.
		eastPanel.remove(contentTF);
		eastPanel.remove(unitLabel);
		eastPanel.remove(unitComboPanel);
		eastPanel.remove(classCB);
		eastPanel.remove(dateTF);
		eastPanel.remove(datebutton);
		eastPanel.remove(stringTF);

		// Selection types 1 and 2 take free text with the like operator preselected, 0 takes the
		// class combo, and any other value, 0x3e8 included, leaves no value editor.
		if(selectionType == 0x1 || selectionType == 0x2)
		{
			customLikeCMI.setSelected(true);
			eastPanel.add(stringTF,BorderLayout.WEST);
		}
		else
		if(selectionType == 0x0)
		{
			eastPanel.add(classCB,BorderLayout.WEST);
		}

		//validate and paint immediately
		eastPanel.revalidate();
		eastPanel.updateUI();
	}

	public void printMessage(String msg)
	{
		System.out.println("SSP -> "+ msg);
	}

	private String printSelectionType()
	{
		String selectionTypeStr;

		// 0x3e8 prints the same text as 2; other values print the number.
		if(selectionType == 0x1)
			selectionTypeStr = " Selection Type : Matches Selection ";
		else
		if(selectionType == 0x2)
			selectionTypeStr = " Selection Type : Not Matches Selection ";
		else
		if(selectionType == 0x3e8)
			selectionTypeStr = " Selection Type : Not Matches Selection ";
		else
			selectionTypeStr = (new StringBuffer(" Selection Type : ").append(selectionType).append(" ")).toString();

		return(selectionTypeStr);
	}

	public void refreshValues(int options)
	{
		printMessage("refreshValues() scope selected "+options);
		// Only the OSType attribute of WinOperatingSystem is refreshed, compared without case. A
		// null result keeps the current model, and options is only logged.
		if(((className.toUpperCase()).equals("WINOPERATINGSYSTEM")) && ((attrName.toUpperCase()).equals("OSTYPE"))) {
			EnumType[] osvalues = setEnums(attrName);
			if(osvalues == null) {
				return;
			}
			DefaultComboBoxModel cbmodel = new DefaultComboBoxModel(osvalues);
			classCB.setModel(cbmodel);
		}
	}

	public void removeSSPListener(SSPListener sl)
	{
		// removeElement drops only the first match, so a listener added twice stays registered
		// once.
		if(listeners.contains(sl))
		{
			listeners.removeElement(sl);
		}
	}

	public void setAttrOperatorMenuItem(int selectedattrrelation)
	{
		// Unknown codes leave the current selection unchanged.
		if(selectedattrrelation == 0x1)
			eqAMI.setSelected(true);
		else if(selectedattrrelation == 0x2)
			ntEqAMI.setSelected(true);
		else if(selectedattrrelation == 0x3)
			lsAMI.setSelected(true);
		else if(selectedattrrelation == 0x4)
			lsEqAMI.setSelected(true);
		else if(selectedattrrelation == 0x5)
			gtAMI.setSelected(true);
		else if(selectedattrrelation == 0x6)
			gtEqAMI.setSelected(true);
		else if(selectedattrrelation == 0x11)
			isNullAMI.setSelected(true);

	}

	public void setClassOperatorMenuItem(int selectedcsrelation)
	{
		if(selectedcsrelation == 0x1)
			eqCMI.setSelected(true);
		else if(selectedcsrelation == 0x2)
			ntEqCMI.setSelected(true);
		else if(selectedcsrelation == 0x7)
			likeCMI.setSelected(true);
		else if(selectedcsrelation == 0xf)
			notLikeCMI.setSelected(true);
		else if(selectedcsrelation == 0x12)
			isNullCMI.setSelected(true);
	}

	public void setCustomOperatorMenuItem(int selectedcustomrelation)
	{
		if(selectedcustomrelation == 0xc)
			customEqCMI.setSelected(true);
		else if(selectedcustomrelation == 0xd)
			customNtEqCMI.setSelected(true);
		else if(selectedcustomrelation == 0xe)
			customLikeCMI.setSelected(true);
		else if(selectedcustomrelation == 0x10)
			customNotLikeCMI.setSelected(true);
		else if(selectedcustomrelation == 0x14)
			customIsNullCMI.setSelected(true);

		// The three chains use separate codes (string 0xc to 0x14, arithmetic 1 to 6, date 7 to
		// 0xb), so a code selects at most one item. Here 0x4 is less-or-equal and 0x5 is
		// greater-than, which differs from the field order.
		if(selectedcustomrelation == 0x1)
			customEqAMI.setSelected(true);
		else if(selectedcustomrelation == 0x2)
			customNtEqAMI.setSelected(true);
		else if(selectedcustomrelation == 0x3)
			customLsAMI.setSelected(true);
		else if(selectedcustomrelation == 0x4)
			customLsEqAMI.setSelected(true);
		else if(selectedcustomrelation == 0x5)
			customGtAMI.setSelected(true);
		else if(selectedcustomrelation == 0x6)
			customGtEqAMI.setSelected(true);

		// Code 0x7 means "on" here but "like" in setClassOperatorMenuItem.
		if(selectedcustomrelation == 0x7)
			customOnCMI.setSelected(true);
		else if(selectedcustomrelation == 0x8)
			customBeforeCMI.setSelected(true);
		else if(selectedcustomrelation == 0x9)
			customOnorbeforeCMI.setSelected(true);
		else if(selectedcustomrelation == 0xa)
			customAfterCMI.setSelected(true);
		else if(selectedcustomrelation == 0xb)
			customOnorafterCMI.setSelected(true);

	}

	private EnumType[] setEnums(String enumname)
	{
		printMessage("setEnums() : "+enumname);
		
		boolean dbCannotGetEnums = false;
		
		Vector v = new Vector();

		EnumType enumtypes[] = null;

		// Only these two attributes are read from the database; the match ignores case.
		if(((enumname.toUpperCase()).equals("FAMILY")) || ((enumname.toUpperCase()).equals("OSTYPE")))
		{
			//get from DB for the Family and OSType attributes only
			try
			{
				//get enums from DB
				Hashtable ht = null;
				int scope;
				// A null parentDialog means the panel belongs to MainPanel, otherwise to
				// DefineCriteria. An installType of 0 falls back to the user's selectedType.
				if(parentDialog == null) {
					if(MainPanel.installType == 0) {
						scope = MainPanel.selectedType;
					}
					else {
						scope = MainPanel.installType;
					}
				}
				else {
					if(DefineCriteria.installType == 0) {
						scope = DefineCriteria.selectedType;
					}
					else {
						scope = DefineCriteria.installType;
					}
				}
				ht = inv.getEnumValues(enumname,scope);

				int id;
				String	display;
				Enumeration keys = ht.keys();
				while(keys.hasMoreElements())
				{
					// Keys must be Integer and values String, or the cast throws; the catch below
					// then logs it and the resource file is used.
					id = ((Integer)keys.nextElement()).intValue();
					display = (String)ht.get((new Integer(id)));
					v.addElement(new EnumType(id,display));
				}

				// enumtypes is assigned only after every entry is read, so a failure partway
				// leaves it null and triggers the fallback.
				EnumType [] sortedEnums = new EnumType[v.size()];
				enumtypes = new EnumType[v.size()];
				for(int i = 0; i < v.size(); i++)
				{
					sortedEnums[i] = (EnumType)v.get(i);
					enumtypes[i] = new EnumType(sortedEnums[i].getId(), sortedEnums[i].getDisplay());
				}
			}
			catch(DBConnectionDownException dce) {
				// The message is parented to whichever window owns this panel.
				if(parentDialog == null) {
					JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
				}
				else {
					JOptionPane.showMessageDialog(parentDialog, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
				}
				printMessage("setEnums() : Could not extract enums from DB "+dce.getMessage());
			}
 			catch(Exception e) {
  				printMessage("Couldnt get enums"+e.getMessage());
  			}
 			if(enumtypes == null) {
 				dbCannotGetEnums = true;
 				printMessage("setEnums() : Could not extract enums from database");
 			}
 		}
 		
 		// Reached for any attribute other than Family and OSType, and when the database lookup
 		// threw or gave no result.
 		if(enumtypes == null) {
 			// get from resource file and strip out the blank entries
 			try
 			{
 				String[] enumvalues = null;

				// When the database is down, the key with the NEW suffix is read instead of the
				// plain one.
				if(dbCannotGetEnums == true) {
					enumvalues = attrresource.getStringArray("Key_String_"+enumname.toUpperCase()+"NEW");
				}
				else {
 					enumvalues = attrresource.getStringArray("Key_String_"+enumname.toUpperCase());
 				}
				// Resource arrays hold a leading entry that is never shown, and ids are the array
				// index minus one. With {h, "", A, B} entry 1 is blank, so reading starts at 2 and
				// A gets id 1, B id 2; with {h, A, B} reading starts at 1 and A gets id 0. An
				// array with one entry or none leaves enumtypes null.
				if(enumvalues.length > 1) {
					// handle enums that start at 0 or 1
					int startIndex = 2;
					if(enumvalues[1].length() > 0) {
						startIndex = 1;
					}
					EnumType[] enumvals = new EnumType[enumvalues.length-startIndex];
					int count = 0;
					for(int i = startIndex; i < enumvalues.length; i++)
					{
						v.addElement(new EnumType(i-1, enumvalues[i]));
						// Blank entries are dropped but keep their id slot, so ids stay tied to
						// the array position and can have gaps.
						if(enumvalues[i].length() > 0) {
							enumvals[count] = new EnumType(i-1, enumvalues[i]);
							count++;
						}
					}

					enumtypes = new EnumType[count];
					// enumvals is filled from the front, so the first null marks the end of the
					// count entries that were kept.
					for(int i = 0; i < enumvals.length; i++) {
						if(enumvals[i] == null) {
							break;
						}
						enumtypes[i] = new EnumType(enumvals[i].getId(), enumvals[i].getDisplay());
					}
				}
			}
			catch (MissingResourceException mre) {
			}
		}
		// Results from either source are sorted with EnumTypeSorter before returning.
		Sorter.sort(enumtypes, new EnumTypeSorter());
		return(enumtypes);
	}

	public void setFocusToLogicalButton() {
	    // Deferred to the event thread, so the focus request runs after events already queued,
	    // such as pending layout changes.
	    SwingUtilities.invokeLater(new Runnable() {
    		public void run() {
    			logicalB.requestFocus();
    		}
    	});
	}
}
