package com.novell.zenworks.desktop.inventory.query;
import com.novell.zenworks.desktop.common.ui.JPopUpButton;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

/**
 * This is one query row. It shows a class or attribute label, an operator popup button, a
 * logical-operator popup button, and a value editor swapped in and out of eastPanel according to
 * the attribute type.
 */
public class SubScriptedPanel extends JPanel implements ActionListener, MouseListener, KeyListener, GetValueListener
{
	private JPanel eastPanel;
	private JPanel unitComboPanel;
	private JComboBox classCB;
	private JLabel attrLabel;
	private JComboBox unitCombo;
	private JPopupMenu opClassPM;
	private JCheckBoxMenuItem andMI, orMI, groupMI, endMI, eqCMI, ntEqCMI, likeCMI, notLikeCMI, isNullCMI, eqAMI, ntEqAMI, lsAMI,
		gtAMI, gtEqAMI, lsEqAMI, isNullAMI, afterCMI, beforeCMI, onCMI, onorafterCMI, onorbeforeCMI, isNullDMI, customEqCMI, customNtEqCMI, 
			customLikeCMI, customNotLikeCMI, customIsNullCMI, customEqAMI, customNtEqAMI, customLsAMI, customGtAMI, customGtEqAMI, customLsEqAMI, 
				customAfterCMI, customBeforeCMI, customOnCMI, customOnorafterCMI, customOnorbeforeCMI;

	private JPopUpButton logicalB;
	private JPopUpButton operatorB;
	private JTextField contentTF;
	private JTextField dateTF;
	private JButton datebutton;
	private Date date;
	private JTextField stringTF;
	JLabel unitLabel;

	private int attrType;
	private String className = "Processor";
	private String attrName = "Family";
	private ResourceBundle attrresource;
	private ResourceBundle queryAccessResBundle;

	private int selectionType = 0;
	private boolean fetchedFlag = false;
	private boolean fetchedFirst = false;
	private boolean enumType = false;
	
	public boolean bIsCurrentAttributeCustom = false;
	private String parentDisplayClassName = "Processor";
	private boolean unitComboActive = false;
	private String baseUnit = new String("");

	/**
	 * This function extracts the items to be displayed in the attribute panel
	 * for an node.
	 */
	public void setLoadParameters( String className, String attrName, String displayName, int relOp, int logOp, int attrType, 
		String value, Vector units, int unitInd, ImageIcon ico, boolean bIsCurrentAttributeCustom)
    {
		printMessage("setLoadParameters() : className "+className);
		printMessage("setLoadParameters() : attrName "+attrName);
		printMessage("setLoadParameters() : displayName "+displayName);
		printMessage("setLoadParameters() : attrType "+attrType);
		printMessage("setLoadParameters() : relOp "+relOp);
		printMessage("setLoadParameters() : value "+value);
		printMessage("setLoadParameters() : unitInd "+unitInd);
		printMessage("setLoadParameters() : isCustom "+bIsCurrentAttributeCustom);
		printMessage("setLoadParameters() : logOp "+logOp);
		// Loading from stored parameters sets these two flags before any widget is touched.
		fetchedFirst = false ;
		fetchedFlag = true;

		this.className = className;
		this.attrName = attrName;
		if (this.attrName != null)
		{
			// A non-null attrName requires displayName to contain "."; otherwise indexOf gives -1
			// and substring(0, -1) throws StringIndexOutOfBoundsException. For example,
			// "Processor.Family" gives "Processor".
			this.parentDisplayClassName = displayName.substring(0, displayName.indexOf("."));
			printMessage("setLoadParameters() : parentDisplayClassName " + parentDisplayClassName);
		}
		else
		{
			this.parentDisplayClassName = displayName;
			printMessage("setLoadParameters() : parentDisplayClassName " + parentDisplayClassName);
		}
		
		// For Netware Volume and Equipvalent attributes 
		String partatName = "";
		// This is the localized NetWare volume class label. When parentDisplayClassName equals it,
		// that label is kept instead of the resource name for className.
		String strTemp = QueryConstants.resources.getString("Key_String_NetwareVolume");
		// className must be non-null here.
		String compareStr = this.className.toUpperCase();
		
		if ((this.attrName != null) && (compareStr.equals("DISKETTEDRIVE") ||
				compareStr.equals("LOCALFILESYSTEM") || compareStr.equals("CDROMDRIVE")) 
				&& (this.attrName.toUpperCase().equals("DEVICEID")))
		{
			// Drive and file-system device ids are labelled as a drive letter, or as a volume name
			// when the parent is the NetWare volume class.
			String partatbutemp[] = null;
			if (!this.parentDisplayClassName.equals(strTemp))
				partatbutemp = this.attrresource.getStringArray("Key_String_DRIVELETTER");
			else
				partatbutemp = this.attrresource.getStringArray("Key_String_VOLUMENAME");
			displayName = this.parentDisplayClassName + "." + partatbutemp[0];
		}
		
		// for Attribute class
		if ((this.attrName != null) && !this.attrName.startsWith("*"))
		{
			String newkey =  "Key_String_" +this.attrName.toUpperCase() ;
			// The key must exist in attrresource, or getStringArray throws
			// MissingResourceException. The first element is the display label.
			String resourceString[] = this.attrresource.getStringArray(newkey);
			partatName = resourceString[0];
		}
		else
		{
			if (displayName.indexOf(".")!= -1)
				partatName = displayName.substring(displayName.indexOf("."));
		}
		
		// removing the "|"
		if ((partatName.length()>1)&& (partatName.indexOf("|") != -1))
		{
					partatName = partatName.substring(0,partatName.indexOf("|"));
		}
		
		// Class row whose shown class name differs from the resource name
		if ((this.attrName == null) && 
				(!QueryConstants.resources.getString("Key_String_"+className).
						equals(this.parentDisplayClassName)))
		{
			// Now setting the tooltip with the new Class name
			if (this.parentDisplayClassName.equals(strTemp))
				displayName = this.parentDisplayClassName;
			else
				displayName = QueryConstants.resources.getString("Key_String_"+className);
			printMessage("setLoadParameters() : changing only class name " + displayName);
		}
		else if ((this.attrName != null) && ((!QueryConstants.resources.
				getString("Key_String_"+className).equals(this.parentDisplayClassName)) || 
					(!partatName.equals(displayName.substring(displayName.indexOf(".")+1)))))
		{
			if (this.parentDisplayClassName.equals(strTemp))
			{
				displayName = this.parentDisplayClassName + "."+ partatName;
			}
			else
			{
				displayName = QueryConstants.resources.getString("Key_String_"+className) + "."+
					partatName ;
			}
			printMessage("setLoadParameters() : changing class and attribute name " + displayName);
		}
	
		// These fixed relabels run after the generic rebuild above, so they override it.
		if (this.attrName != null)
		{
			if ((compareStr.equals("SYSTEMINFO")) && 
							this.attrName.toUpperCase().equals("DESCRIPTION"))
			{
				String partatbutemp[] = this.attrresource.
										getStringArray("Key_String_COMPUTERTYPE");
				displayName = this.parentDisplayClassName + "." + partatbutemp[0];
			}
			else if ((compareStr.equals("SYSTEMINFO")) && 
										this.attrName.toUpperCase().equals("CAPTION"))
			{
				String partatbutemp[]  = this.attrresource.
													getStringArray("Key_String_MACHINENAME");
				displayName = this.parentDisplayClassName + "." + partatbutemp[0];
			}
			else if ((compareStr.equals("SYSTEMINFO")) && 
										this.attrName.toUpperCase().equals("MODEL"))
			{
				String partatbutemp[] = this.attrresource.
								getStringArray("Key_String_COMPUTERMODEL");
				displayName = this.parentDisplayClassName + "." + partatbutemp[0];
			}
			else if ((compareStr.equals("SYSTEMINFO")) && 
										this.attrName.toUpperCase().equals("SERIALNUMBER"))
			{
				String partatbutemp[] = this.attrresource.
											getStringArray("Key_String_MODEL");
				displayName = this.parentDisplayClassName + "." + partatbutemp[0];
			}
			else if ((compareStr.equals("LOCALFILESYSTEM")) && 
										this.attrName.toUpperCase().equals("CAPTION"))
			{
				String partatbutemp[] = this.attrresource.
											getStringArray("Key_String_VOLUMELABEL");
				displayName = this.parentDisplayClassName + "." + partatbutemp[0];
			}
		}
		
		printMessage("setLoadParameters() : displayName "+displayName);
		// The label text, tooltip and accessible name all receive the same final displayName.
		attrLabel.setText(displayName);
		attrLabel.setToolTipText(displayName);
		attrLabel.setIcon(ico);
		attrLabel.getAccessibleContext().setAccessibleName(displayName);
		attrLabel.getAccessibleContext().setAccessibleDescription(displayName);
		
		this.attrType = attrType;

		this.bIsCurrentAttributeCustom = bIsCurrentAttributeCustom;
		// setting the operator label
		if (relOp == 1 ) // Equal To 
		{
			operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
			// This tests the attrType argument before the enum remap at 592, so an enumerated int
			// still selects the int (A) menu items.
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customEqAMI.setSelected(true);
				}
				else
				{
					eqAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("equalToKey"));
			}
			else if (this.attrType == 100) // date attribute
			{
				if (bIsCurrentAttributeCustom)
				{
					customOnCMI.setSelected(true);
				}
				else
				{
					onCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("onKey"));
			}
			else
			{
				if (bIsCurrentAttributeCustom)
				{
					customEqCMI.setSelected(true);
				}
				else
				{
					eqCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("equalToKey"));
			}
		}
		else if (relOp == 2 ) // Not Equal To 
		{
			operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customNtEqAMI.setSelected(true);
				}
				else
				{
					ntEqAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("notEqualToKey"));
			}
			else        
			{
				if (bIsCurrentAttributeCustom)
				{
					customNtEqCMI.setSelected(true);
				}
				else
				{
					ntEqCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+QueryConstants.resources.getString("notEqualToKey"));
			}
		}
		else if (relOp == 3 ) // Less than
		{
			operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customLsAMI.setSelected(true);
				}
				else
				{
					lsAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("lessThanKey"));
			}
			else
			{
				if (bIsCurrentAttributeCustom)
				{
					customBeforeCMI.setSelected(true);
				}
				else
				{
					beforeCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("beforeKey"));
			}
		}
		else if (relOp == 4 ) // Less than Equal to
		{
			operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customLsEqAMI.setSelected(true);
				}
				else
				{
					lsEqAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("lessThanOrEqualToKey"));
			}
			else
			{
				if (bIsCurrentAttributeCustom)
				{
					customOnorbeforeCMI.setSelected(true);
				}
				else
				{
					onorbeforeCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("onOrBeforeKey"));
			}
		}
		else if (relOp == 5 ) // Greater Than
		{
			operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customGtAMI.setSelected(true);
				}
				else
				{
					gtAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("greaterThanKey"));
			}
			else
			{
				if (bIsCurrentAttributeCustom)
				{
					customAfterCMI.setSelected(true);
				}
				else
				{
					afterCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("afterKey"));
			}
		}
		else if (relOp == 6 ) // Greater than Equal to 
		{
			operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customGtEqAMI.setSelected(true);
				}
				else
				{
					gtEqAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("greaterThanOrEqualToKey"));
			}
			else
			{
				if (bIsCurrentAttributeCustom)
				{
					customOnorafterCMI.setSelected(true);
				}
				else
				{
					onorafterCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("onOrAfterKey"));
			}
		}
		else if (relOp == 17 ) // isNull
		{
			operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				// relOp 17 has no custom variants; the custom flag is ignored for it.
				isNullAMI.setSelected(true);
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("isNullKey"));
			}
			else 
			{
				isNullDMI.setSelected(true);
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("isNullKey"));
			}
			// Class row: operator fixed and every value editor removed
			if (this.attrName == null)
			{
				printMessage("setLoadParameters() : setting attr operator");
				setTextForAttrOperatorMenu();
				operatorB.setEnabled(false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_INT, true);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_INT, false);
				cleanupEastPanel( 100, false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_STRING, false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_STRING, true);
			}
		}
		else if(relOp == 7)
		{
			operatorB.setText(QueryConstants.resources.getString("likeSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("likeKey"));
			if (bIsCurrentAttributeCustom)
			{
				customLikeCMI.setSelected(true);
			}
			else
			{
				likeCMI.setSelected(true);
			}
			// selectionType 1 means like and 2 means not like; it picks the free-text field at
			// 545. This method assigns selectionType only here, at 473 and at 715, so other relOps
			// keep whatever value was already there.
			selectionType = 1;
			printMessage("setLoadParameters() : " + printSelectionType());
		}
		else if(relOp == 15)
		{
			operatorB.setText(QueryConstants.resources.getString("notLikeSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("notLikeKey"));
			if (bIsCurrentAttributeCustom)
			{
				customNotLikeCMI.setSelected(true);
			}
			else
			{
				notLikeCMI.setSelected(true);
			}
			selectionType = 2;
			printMessage("setLoadParameters() : " + printSelectionType());
		}
		else if(relOp == 18)
		{
			printMessage("setLoadParameters() : NULL relOp ");
			operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("isNullKey"));
			if (bIsCurrentAttributeCustom)
			{
				customIsNullCMI.setSelected(true);
			}
			else
			{
				isNullCMI.setSelected(true);
			}
			// Class row: operator fixed and every value editor removed
			if (this.attrName == null)
			{
				printMessage("setLoadParameters() : setting class operator");
				setTextForClassOperatorMenu();
				operatorB.setEnabled(false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_INT, true);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_INT, false);
				cleanupEastPanel( 100, false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_STRING, false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_STRING, true);
			}
		}
		// logical operator
		setLogicalMenuItem(logOp);
		if ( logOp == 1 ) // And
		{
			logicalB.setText(QueryConstants.resources.getString("andKey"));
			logicalB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+
							" "+QueryConstants.resources.getString("andKey"));
			andMI.setSelected(true);
		}
		else if ( logOp == 2 ) // Or
		{
			logicalB.setText(QueryConstants.resources.getString("orKey"));
			logicalB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+
							" "+QueryConstants.resources.getString("orKey"));
			orMI.setSelected(true);
		}
		else if ( logOp == 3 ) // End Group
		{
			logicalB.setText(QueryConstants.resources.getString("endGroupKey"));
			logicalB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+
							" "+QueryConstants.resources.getString("endGroupKey"));
			groupMI.setSelected(true);
		}
		else if ( logOp == 4 ) // End
		{
			logicalB.setText(QueryConstants.resources.getString("endKey"));
			logicalB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+
							" "+QueryConstants.resources.getString("endKey"));
			endMI.setSelected(true);
		}
		printMessage("setLoadParameters() : logOp setting done");

		// Adding the proper container to the eastPanel to display the value
		if (this.attrName != null)
		{
			if ( this.attrType == MWDTTypeValue.ATTR_TYPE_STRING)
			{
				// Like and not-like take a free-text pattern, so the text field replaces the value
				// combo.
				if ((selectionType == 1) || (selectionType == 2))
				{
					eastPanel.remove(classCB);
					eastPanel.add(stringTF,BorderLayout.WEST);
					stringTF.setText(value);
					eastPanel.revalidate();
					eastPanel.updateUI();
				}
				else
				{
					// Plain string values are shown as a one-entry combo holding the stored value.
					Vector temp = new Vector();
					temp.addElement(value);
					DefaultComboBoxModel model = new DefaultComboBoxModel(temp);
					classCB.setModel(model);
					enumType = false;
				}
				if (bIsCurrentAttributeCustom)
				{
					setTextForCustomOperatorMenu();
				}
				else
				{
					// The like, not-like and null items are added to opClassPM only for non-custom
					// string attributes.
					opClassPM.add(likeCMI);
					opClassPM.add(notLikeCMI);
					opClassPM.add(isNullCMI);
					setTextForClassOperatorMenu();
				}
			}
			else if ( this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				boolean enumTypeTemp = false;
				if (!bIsCurrentAttributeCustom)
				{
					int enumNum = 0;
					String resourceString[]  = this.attrresource.
											getStringArray("Key_String_" + this.attrName.toUpperCase());
					// An int attribute whose resource array holds more than one string is treated
					// as an enumeration. It gets a combo filled by setEnums, and attrType is
					// switched to STRING so the custom cleanup and the relOp 18/17 cleanup below
					// treat it as a string row.
					if (resourceString.length > 1)
					{
						enumNum   = 1;
						enumType = true;
						enumTypeTemp = true;
					}
					if (enumNum == 1)
					{
						EnumType[] temp = setEnums(this.attrName);
						DefaultComboBoxModel model = new DefaultComboBoxModel(temp);
						classCB.setModel(model);
						this.attrType = MWDTTypeValue.ATTR_TYPE_STRING;
						try
						{
							// The stored value is an index into the enum list. A non-numeric
							// value, or an index that setSelectedIndex rejects, falls back to the
							// first entry.
							classCB.setSelectedIndex(Integer.parseInt(value));
						}
						// invalid value
						catch (NumberFormatException nfe)
						{
							classCB.setSelectedIndex(0);
						}
						// Unexpected exception not sure what it might be
						catch (Exception e)
						{
							classCB.setSelectedIndex(0);
						}
					}
				}
				if (enumTypeTemp == false)
				{
					contentTF.setText(value);
					if (bIsCurrentAttributeCustom)
					{
						unitLabel.setText("");
						unitComboActive = false;
					}
					else
					{
						// One unit is shown as a fixed label, several units get a combo, and a
						// null or empty list shows no unit.
						if ((units != null) && (units.size() == 1)) 
						{
							unitLabel.setText((String)units.elementAt(0));
							unitComboActive = false;
						}
						else if ((units != null) && (units.size() > 1))
						{
							DefaultComboBoxModel model = new DefaultComboBoxModel(units);
							unitCombo.setModel(model);
							try
							{
								// If unitInd is outside the units list, setSelectedIndex throws
								// IllegalArgumentException and the first unit is chosen instead.
								unitCombo.setSelectedIndex(unitInd);
							}
							catch (IllegalArgumentException iae)
							{
								unitCombo.setSelectedIndex(0);
							}
							// If unit combo is active then we have to select the baseunit
							unitComboActive = true;
							// baseUnit is chosen from the attribute name: MB for sizes and memory
							// totals, KB for the names in the next test, and MHz for anything
							// else. ZENDISKDRIVE forces MB regardless of the attribute.
							if (attrName.toUpperCase().equals("TOTALSIZE") ||
								attrName.toUpperCase().equals("FREESIZE") ||
								attrName.toUpperCase().equals("AVAILABLESPACE") ||
								 attrName.toUpperCase().equals("TOTALVIRTUALMEMORYSIZE") ||
								 attrName.toUpperCase().equals("TOTALVISIBLEMEMORYSIZE") ||
								 attrName.toUpperCase().equals("TOTALMEMORY") ||
								 attrName.toUpperCase().equals("FILESYSTEMSIZE"))
							{
								 baseUnit = "MB";
							}
							else if ( attrName.toUpperCase().equals("CAPACITY") ||
								attrName.toUpperCase().equals("SIZESTOREDINPAGINGFILES") ||
								 attrName.toUpperCase().equals("MAXMEMORYSUPPORTED"))
							{
								baseUnit = "KB";
							}
							else
							{
								baseUnit = "MHz";
							}
							if (className.toUpperCase().equals("ZENDISKDRIVE"))
								baseUnit = "MB";
								
						}
						else
						{
							unitLabel.setText("");
							unitComboActive = false;
						}
					}

					// classCB is removed first so the east panel holds only the numeric field plus
					// either the unit label or the unit combo.
					eastPanel.remove(classCB);
					if (unitComboActive == false)
						eastPanel.add(unitLabel, BorderLayout.CENTER);
					else
						eastPanel.add(unitComboPanel, BorderLayout.CENTER);
					eastPanel.add(contentTF,BorderLayout.WEST);
					eastPanel.revalidate();
					eastPanel.updateUI(); 
					if (bIsCurrentAttributeCustom)
					{
						setTextForCustomOperatorMenu();
					}
					else
					{
						setTextForAttrOperatorMenu();
					}
				}
				else
				{
					enumType = true;
				}
			}
			else if ( this.attrType == 100) // date attribute
			{
				eastPanel.remove(classCB);
				// For date rows, value must be a decimal string of epoch milliseconds. Anything
				// else makes Long.parseLong throw NumberFormatException, which is not caught here.
				date= new Date(Long.parseLong(value));
				dateTF.setText(date.toString());
				eastPanel.add(dateTF,BorderLayout.WEST);
				eastPanel.add(datebutton, BorderLayout.CENTER);
				if (bIsCurrentAttributeCustom)
				{
					setTextForCustomOperatorMenu();
				}
				else
				{
					setTextForDateOperatorMenu();
				}
			}
		}
		
		// Cleanup the custom attribute
		if ((this.attrName != null) && (bIsCurrentAttributeCustom))
		{
			unitLabel.setText("");
			if (this.attrType != MWDTTypeValue.ATTR_TYPE_STRING)
			{
				selectionType = 1000;
				printMessage("setLoadParameters() : " + printSelectionType());
			}
		}

		
		// Cleanning up the eastPanel if relOp is NULL
		if (relOp == 18)
		{
			printMessage("setLoadParameters() : Cleaning up eastPanel");
			if ((selectionType == 1) || (selectionType == 2))
			{
				cleanupEastPanel( this.attrType, true);
			}
			else
			{
				cleanupEastPanel( this.attrType, false);
			}
		} 
		else if (relOp == 17)
		{
			cleanupEastPanel( this.attrType, unitComboActive);
		}
		printMessage("setLoadParameters() : After load parameters");
    }

}
