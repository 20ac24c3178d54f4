package com.novell.zenworks.desktop.inventory.query;
import com.novell.zenworks.desktop.common.ui.JPopUpButton;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * This is one row of the query window: a logical button joining it to the next row, and an
 * operator button. The operator button's popup menu depends on the attribute type, or on whether
 * the attribute is custom. Button text is always rebuilt from whichever checkbox item is selected,
 * never stored separately.
 */
public class SubScriptedPanel extends JPanel implements ActionListener, MouseListener, KeyListener, GetValueListener {

	private JPopupMenu logicalPM; // Popup Menu for the logical button of this row
	private JPopupMenu opAttrPM; // Operator Popup Menu for Integers
	private JPopupMenu opClassPM; // Operator Popup Menu for String Attributes
	private JPopupMenu opDatePM; // Operator Popup Menu for Date Attributes
	private JPopupMenu opCustomPM; // Operator Popup Menu for Custom Attributes

	private JCheckBoxMenuItem andMI; // is the "And" Menu Item on the logical button menu
	private JCheckBoxMenuItem orMI; // is the "Or" Menu Item on the logical button menu
	private JCheckBoxMenuItem groupMI;//  is the "Group" Menu Item on the logical button menu
	private JCheckBoxMenuItem endMI; // is the "End" Menu Item on the logical button menu

	private JCheckBoxMenuItem eqCMI;
	private JCheckBoxMenuItem ntEqCMI;
	private JCheckBoxMenuItem likeCMI;
	private JCheckBoxMenuItem notLikeCMI;
	private JCheckBoxMenuItem isNullCMI;

	private JCheckBoxMenuItem eqAMI;
	private JCheckBoxMenuItem ntEqAMI;
	private JCheckBoxMenuItem lsAMI;
	private JCheckBoxMenuItem gtAMI;
	private JCheckBoxMenuItem gtEqAMI;
	private JCheckBoxMenuItem lsEqAMI;
	private JCheckBoxMenuItem isNullAMI;

	private JCheckBoxMenuItem afterCMI;
	private JCheckBoxMenuItem beforeCMI;
	private JCheckBoxMenuItem onCMI;
	private JCheckBoxMenuItem onorafterCMI;
	private JCheckBoxMenuItem onorbeforeCMI;
	private JCheckBoxMenuItem isNullDMI;

	private JCheckBoxMenuItem customEqCMI;
	private JCheckBoxMenuItem customNtEqCMI;
	private JCheckBoxMenuItem customLikeCMI;
	private JCheckBoxMenuItem customNotLikeCMI;
	private JCheckBoxMenuItem customIsNullCMI;
	private JCheckBoxMenuItem customEqAMI;
	private JCheckBoxMenuItem customNtEqAMI;
	private JCheckBoxMenuItem customLsAMI;
	private JCheckBoxMenuItem customGtAMI;
	private JCheckBoxMenuItem customGtEqAMI;
	private JCheckBoxMenuItem customLsEqAMI;
	private JCheckBoxMenuItem customAfterCMI;
	private JCheckBoxMenuItem customBeforeCMI;
	private JCheckBoxMenuItem customOnCMI;
	private JCheckBoxMenuItem customOnorafterCMI;
	private JCheckBoxMenuItem customOnorbeforeCMI;

	private JPopUpButton logicalB; // is the logical button of this row
    /**
     * Its text, accessible name and popup menu all change with the current attribute type.
     */
    private JPopUpButton operatorB;

	private int rowNum; // stores the row number of the element on the window for querying
	private int panelNum; // stores the panel number
	private int logicalMenuItem; //  stores the current menu item selected for logical button
	private int attrType; //  stores the current type of the attribute selected
	/**
	 * This supplies the accessible-name prefixes for the buttons. The visible operator and logical
	 * texts come from QueryConstants.resources.
	 */
	private ResourceBundle  queryAccessResBundle;
    /**
     * This is public and read by showPopup. When it is true it overrides attrType when choosing
     * the operator menu.
     */
    public boolean bIsCurrentAttributeCustom;


	/**
	 * Only 1 to 4 are recognised, meaning And, Or, Group and End. Any other value leaves both the
	 * menu items and logicalMenuItem unchanged. Selecting an item here does not clear the others,
	 * so the earlier tests in setTextForLogicalMenu take precedence.
	 */
	public void setLogicalMenuItem(int num){
		if(num==1){
			andMI.setSelected(true);
			logicalMenuItem=1;
		}
		else if(num==2){
			orMI.setSelected(true);
			logicalMenuItem=2;
		}
		else if(num==3){
			groupMI.setSelected(true);
			logicalMenuItem=3;
		}
		else if(num==4){
			endMI.setSelected(true);
			logicalMenuItem=4;
		}
	}

	/**
	 * The value is stored as given. No range is checked.
	 */
	public void setPanelNum (int num) { panelNum= num; }

	/**
	 * The value is stored as given. No range is checked.
	 */
	public void setRow(int num) { rowNum= num; }

	/**
	 * The items are checked from equal through is-null, and the first selected one sets the text.
	 * If none is selected, the button text and accessible name stay as they were.
	 */
	public void setTextForAttrOperatorMenu()  {
		if(eqAMI.isSelected()) {
				operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
				// The accessible name is the button label from the access bundle, a space, then
				// the spoken operator name. getString throws MissingResourceException if either
				// key is absent.
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("equalToKey"));
		}
			else {
				if (ntEqAMI.isSelected()){
					operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
					operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notEqualToKey"));
				}
				else{
					if	(lsAMI.isSelected()){
						operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
						operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("lessThanKey"));
					}
					else{
						if(lsEqAMI.isSelected()) {
							operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
							operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("lessThanOrEqualToKey"));
						}
						else{
							if(gtAMI.isSelected())	{
								operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
								operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("greaterThanKey"));
							}
							else {	
								if(gtEqAMI.isSelected())  {
									operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
									operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("greaterThanOrEqualToKey"));
								}
								else {	
									if(isNullAMI.isSelected()) {
										operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
										operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("isNullKey"));
									}
								}
							}		
						}
					}
				}
			}
	}

		/**
		 * This is the string-attribute operator menu. The first selected item in the order equal,
		 * not equal, like, not like, is null sets the text. With none selected, nothing changes.
		 */
		public void setTextForClassOperatorMenu()  {
			if (eqCMI.isSelected()) {
			operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("equalToKey"));
			}
			else if (ntEqCMI.isSelected()){
				operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notEqualToKey"));
			}
			else if(likeCMI.isSelected()) {
				operatorB.setText(QueryConstants.resources.getString("likeSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("likeKey"));
			}
			else if (notLikeCMI.isSelected()){
				operatorB.setText(QueryConstants.resources.getString("notLikeSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notLikeKey"));
			}
			else	{
				if(isNullCMI.isSelected()) {
					operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
					operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("isNullKey"));
				}
			}
	}

	/**
	 * The custom menu mixes string, numeric and date operators in one list. They are tested in
	 * that order and the first selected item wins. If none is selected, the button keeps its
	 * previous text and accessible name.
	 */
	public void setTextForCustomOperatorMenu() {
		if (customEqCMI.isSelected()) {
			operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("equalToKey"));
			}
		else{
			if(customNtEqCMI.isSelected()){
				operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notEqualToKey"));
			}
			else	{
				if(customLikeCMI.isSelected()) {
					operatorB.setText(QueryConstants.resources.getString("likeSignKey"));
					operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("likeKey"));
				}
				else{
					if (customNotLikeCMI.isSelected()){
						operatorB.setText(QueryConstants.resources.getString("notLikeSignKey"));
						operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notLikeKey"));
					}
					else{
						if(customIsNullCMI.isSelected())	{
							operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
							operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("isNullKey"));
						}
						else{								
							if(customEqAMI.isSelected()) {
								operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
								operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("equalToKey"));
							}
							else{
								if(customNtEqAMI.isSelected())	{
									operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
									operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notEqualToKey"));
								}
								else {
									if(customLsAMI.isSelected())  {
										operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
										operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("lessThanKey"));
									}
									else{
										if(customLsEqAMI.isSelected()) {
											operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
											operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("lessThanOrEqualToKey"));
										}
										else{
											if (customGtAMI.isSelected())	{
												operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
												operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("greaterThanKey"));
											}
											else {	
												if(customGtEqAMI.isSelected()) {
													operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
													operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("greaterThanOrEqualToKey"));
												}
												else{
													// Date items reuse the comparison signs for the
													// visible text: after is >, on or after is >=,
													// before is <, on or before is <=. Only the
													// accessible name carries the date wording, so
													// screen readers can tell them apart from numeric
													// operators.
													if(customAfterCMI.isSelected())	{
														operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
														operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("afterKey"));
													}
													else{
														if (customOnorafterCMI.isSelected()){
															operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
															operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onOrAfterKey"));
														}
														else {
															if(customBeforeCMI.isSelected()) {
																operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
																operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("beforeKey"));
															}	
															else {
																if(customOnorbeforeCMI.isSelected()) {
																operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
																operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onOrBeforeKey"));
																}
																else {
																	if(customOnCMI.isSelected()){
																		operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
																		operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onKey"));		
																	}
																}
															}		
														}
													}
												}
											}
										}		
									}
								}
							}
						}
					}
				}
			}
		}
	}


	/**
	 * The visible text matches the numeric signs, and the accessible name gives the date meaning.
	 * The items are checked in a fixed order and the first selected one wins. With none selected,
	 * nothing changes.
	 */
	public void setTextForDateOperatorMenu() {
		if (afterCMI.isSelected()) {
			operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("afterKey"));
		}
		else {
			if (onorafterCMI.isSelected()){
				operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onOrAfterKey"));
			}
			else{
				if(beforeCMI.isSelected()) {
					operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
					operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("beforeKey"));
				}
				else {
					if(onorbeforeCMI.isSelected()) {
						operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
						operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onOrBeforeKey"));
					}
					else {	
						if(onCMI.isSelected()){
							operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
							operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onKey"));
						}
						else {
							if (isNullDMI.isSelected()){
								operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
								operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("isNullKey"));
							}
						}
					}
				}
			}
		}
	}

	/**
	*	Sets the text of the logical calculation button based on the current item
	*	selected from the popup menu corresponding to the button.
	*/
	public void setTextForLogicalMenu() {
		// And is tested before Or, Group and End. If several items are selected, the earliest one
		// decides the label.
		if (andMI.isSelected()) {
			logicalB.setText(QueryConstants.resources.getString("andKey"));
			logicalB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+" "+QueryConstants.resources.getString("andKey"));
		}
		else if (orMI.isSelected()) {
			logicalB.setText(QueryConstants.resources.getString("orKey"));
			logicalB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+" "+QueryConstants.resources.getString("orKey"));
		}
		else if(groupMI.isSelected()) {
			logicalB.setText(QueryConstants.resources.getString("endGroupKey"));
			logicalB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+" "+QueryConstants.resources.getString("endGroupKey"));
		} else if(endMI.isSelected()) {
			logicalB.setText(QueryConstants.resources.getString("endKey"));
			logicalB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+" "+QueryConstants.resources.getString("endKey"));
		}
	}



	// Positions and attaches the popup menu that matches the given button and the current attribute type
	private void showPopup(Object obj) {
		// If obj is neither button, no popup is attached.
		if(obj==logicalB) {
			// The vertical offsets are tied to each menu's length, as the string case below shows.
			// Adding or removing items from a menu means retuning its offset here.
			logicalB.setPosition(0,-129);
			logicalB.setPopupMenu(logicalPM);
		}
		else if(obj==operatorB) {
				// The custom flag is tested before attrType, so a custom attribute always gets the
				// custom menu whatever its type.
				if(bIsCurrentAttributeCustom){
					operatorB.setPosition(-25,-295);
					operatorB.setPopupMenu(opCustomPM);
				}
				else if (attrType==MWDTTypeValue.ATTR_TYPE_STRING) {
				printMessage("showPopup() : length of opClassPM " + opClassPM.getSubElements().length);
				// The string menu can hold only two items, and then it needs the smaller offset.
				// Any other count uses the larger one.
				if (opClassPM.getSubElements().length == 2)
					operatorB.setPosition(0, -41);								
				else
					operatorB.setPosition(0, -63);
				operatorB.setPopupMenu(opClassPM);
				}
			else {
				// Any type that is neither string nor 100 falls through to the integer menu.
				if(attrType==100) {
					printMessage("showPopup() : Date Attribute selected");
					operatorB.setPosition(0,-117);
					operatorB.setPopupMenu(opDatePM);
				}
				else {
					printMessage("showPopup() : INT Attribute selected");
					operatorB.setPosition(0,-125);
					operatorB.setPopupMenu(opAttrPM);
				}
			}
		}
	}

}
