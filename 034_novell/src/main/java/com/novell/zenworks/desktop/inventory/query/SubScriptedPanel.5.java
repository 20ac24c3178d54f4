package com.novell.zenworks.desktop.inventory.query;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Query panel holding two operator popup menus: opClassPM for class-typed attributes (String,
 * etc.) and opCustomPM for custom attributes, which adds numeric and date comparisons. The panel
 * is also its own action, mouse, key and GetValueListener.
 */
public class SubScriptedPanel extends JPanel
									implements ActionListener, MouseListener, KeyListener, GetValueListener
{
	/**
	* JPopupMenu for operator of class type(String, etc)
	*/
	private JPopupMenu opClassPM;

	/**
	* JPopupMenu for operator of the custom type
	*/
	private JPopupMenu opCustomPM;

	/**
	* JCheckBoxMenuItem equal and not equal operator of class type
	*/
	private JCheckBoxMenuItem eqCMI, ntEqCMI;

	/**
	* JCheckBoxMenuItem like, not like and is null operator of class type
	*/
	private JCheckBoxMenuItem likeCMI, notLikeCMI, isNullCMI;

	/**
	* JCheckBoxMenuItem equal, not equal, like, not like and is null operator for custom types
	*/
	private JCheckBoxMenuItem customEqCMI, customNtEqCMI, customLikeCMI, customNotLikeCMI,
						customIsNullCMI;

	/**
	* JCheckBoxMenuItem for Numeric custom types
	*/
	private JCheckBoxMenuItem customEqAMI, customNtEqAMI, customLsAMI, customGtAMI,
						customGtEqAMI, customLsEqAMI;

	/**
	* JCheckBoxMenuItem for Date custom types
	*/
	private JCheckBoxMenuItem customAfterCMI, customBeforeCMI, customOnCMI,
						customOnorafterCMI, customOnorbeforeCMI;

	/**
	* ResourceBundle for Accessibility
	*/
	private ResourceBundle queryAccessResBundle;

	/**
	 * Layout the class attribute operator popup menu and pack.
	 */
	private void layoutOpClassPM()
	{
		// Precondition: queryAccessResBundle must be set before this runs, since it is read for
		// the accessible names below. QueryConstants.resources supplies the visible labels.
		opClassPM = new JPopupMenu();
		eqCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("eqSignKey") + "  " + QueryConstants.resources.getString("equalToKey"));
		ntEqCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("ntEqSignKey") + " " + QueryConstants.resources.getString("notEqualToKey"));
		likeCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("likeSignKey") + " " + QueryConstants.resources.getString("likeKey"));
		notLikeCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("notLikeSignKey") + " " + QueryConstants.resources.getString("notLikeKey"));
		isNullCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString(
						"isNullSignKey")
						+ " " + QueryConstants.resources.getString("isNullKey"));
		opClassPM.getAccessibleContext().setAccessibleName(
				queryAccessResBundle.getString("OP_CLASS_POPUP_MENU_NAME"));
		opClassPM.getAccessibleContext().setAccessibleDescription(
				queryAccessResBundle
						.getString("OP_CLASS_POPUP_MENU_DESCRIPTION"));
		// Accessible text is the operator word plus the MENUITEM suffix, without the sign, so a
		// screen reader hears the word rather than the symbol. Name and description are the same
		// string for every item.
		eqCMI.getAccessibleContext()
				.setAccessibleName(
						QueryConstants.resources.getString("equalToKey") + " "
								+ queryAccessResBundle.getString("MENUITEM"));
		eqCMI
				.getAccessibleContext()
				.setAccessibleDescription(
						QueryConstants.resources.getString("equalToKey") + " "
								+ queryAccessResBundle.getString("MENUITEM"));
		ntEqCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		ntEqCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		likeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("likeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		likeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("likeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		notLikeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("notLikeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		notLikeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("notLikeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		isNullCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("isNullKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		isNullCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("isNullKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));

		// Selected before it joins the group. ButtonGroup.add keeps a selected button as the
		// group's selection only while the group has none, so eqCMI must stay the only preselected
		// item added here.
		eqCMI.setSelected(true);
		opClassPM.add(eqCMI);
		// likeCMI and notLikeCMI are built, labelled and grouped below but not added to this menu,
		// so the menu shows three operators (equal, not equal, is null) while the group holds
		// five.
		opClassPM.add(ntEqCMI);
		opClassPM.add(isNullCMI);
		opClassPM.pack();
		// Makes the check box items act like radio buttons, so exactly one class operator is
		// selected at a time.
		ButtonGroup bg = new ButtonGroup();
		bg.add(eqCMI);
		bg.add(ntEqCMI);
		bg.add(likeCMI);
		bg.add(notLikeCMI);
		bg.add(isNullCMI);
	}

	/**
	 * Layout the custom attribute operator popup menu and pack.
	 */
	private void layoutOpCustomPM()
	{
		// Same precondition as layoutOpClassPM: queryAccessResBundle must already be set.
		opCustomPM = new JPopupMenu();
		// Forces a heavyweight popup so this long menu can be drawn over heavyweight components or
		// past the edge of the owning window. opClassPM keeps the default lightweight popup.
		opCustomPM.setLightWeightPopupEnabled(false);
		customEqCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("eqSignKey") + " " + QueryConstants.resources.getString("equalToKey"));
		customNtEqCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("ntEqSignKey") + " " + QueryConstants.resources.getString("notEqualToKey"));
		customLikeCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("likeSignKey") + " " + QueryConstants.resources.getString("likeKey"));
		customNotLikeCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("notLikeSignKey") + " " + QueryConstants.resources.getString("notLikeKey"));
		customIsNullCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("isNullSignKey") + " "
						+ QueryConstants.resources.getString("isNullKey"));
		// The numeric equal and not equal items reuse the sign and word of customEqCMI and
		// customNtEqCMI and append numericKey, which is the only text that tells them apart.
		customEqAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("eqSignKey") + " "
						+ QueryConstants.resources.getString("equalToKey")
						+ " " + QueryConstants.resources.getString("numericKey"));
		customNtEqAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("ntEqSignKey") + " "
						+ QueryConstants.resources.getString("notEqualToKey")
						+ " " + QueryConstants.resources.getString("numericKey"));
		customLsAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("lsSignKey") + " "
						+ QueryConstants.resources.getString("lessThanKey"));
		customLsEqAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("lsEqSignKey") + " "
						+ QueryConstants.resources
								.getString("lessThanOrEqualToKey"));
		customGtAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("gtSignKey") + " "
						+ QueryConstants.resources.getString("greaterThanKey"));
		customGtEqAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("gtEqSignKey") + " "
						+ QueryConstants.resources
								.getString("greaterThanOrEqualToKey"));
		// Date items reuse the comparison signs: on takes eqSignKey, after gtSignKey, before
		// lsSignKey, and on or after / on or before the gtEq / lsEq signs. Their labels differ
		// from the numeric ones only by the word.
		customOnCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("eqSignKey") + " "
						+ QueryConstants.resources.getString("onKey"));
		customAfterCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("gtSignKey") + " "
						+ QueryConstants.resources.getString("afterKey"));
		customBeforeCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("lsSignKey") + " "
						+ QueryConstants.resources.getString("beforeKey"));
		customOnorafterCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("gtEqSignKey") + " "
						+ QueryConstants.resources.getString("onOrAfterKey"));
		customOnorbeforeCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("lsEqSignKey") + " "
						+ QueryConstants.resources.getString("onOrBeforeKey"));
		opCustomPM.getAccessibleContext().setAccessibleName(
				queryAccessResBundle.getString("OP_CUSTOM_POPUP_MENU_NAME"));
		opCustomPM.getAccessibleContext().setAccessibleDescription(
				queryAccessResBundle
						.getString("OP_CUSTOM_POPUP_MENU_DESCRIPTION"));
		customEqCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("equalToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customEqCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("equalToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customNtEqCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customNtEqCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLikeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("likeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLikeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("likeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customNotLikeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("notLikeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customNotLikeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("notLikeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customIsNullCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("isNullKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customIsNullCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("isNullKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customEqAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("equalToKey") + " "
						+ QueryConstants.resources.getString("numericKey")
						+ " " + queryAccessResBundle.getString("MENUITEM"));
		customEqAMI
				.getAccessibleContext()
				.setAccessibleDescription(
						QueryConstants.resources.getString("equalToKey")
								+ " "
								+ QueryConstants.resources
										.getString("numericKey")
								+ " "
								+ queryAccessResBundle.getString("MENUITEM"));

		customNtEqAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ QueryConstants.resources.getString("numericKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customNtEqAMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ QueryConstants.resources.getString("numericKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLsAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("lessThanKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLsAMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("lessThanKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLsEqAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("lessThanOrEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLsEqAMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("lessThanOrEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customGtAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("greaterThanKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customGtAMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("greaterThanKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customGtEqAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("greaterThanOrEqualToKey")
						+ " " + queryAccessResBundle.getString("MENUITEM"));
		customGtEqAMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("greaterThanOrEqualToKey")
						+ " " + queryAccessResBundle.getString("MENUITEM"));
		customOnCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("onKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customOnCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("onKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customAfterCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("afterKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customAfterCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("afterKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customBeforeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("beforeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customBeforeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("beforeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customOnorafterCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("onOrAfterKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customOnorafterCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("onOrAfterKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customOnorbeforeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("onOrBeforeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customOnorbeforeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("onOrBeforeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		// Custom attributes default to like, while class attributes default to equal.
		// customLikeCMI is the only preselected item, so the order of the group additions below
		// does not change which item ends up selected.
		customLikeCMI.setSelected(true);
		opCustomPM.add(customEqCMI);
		opCustomPM.add(customNtEqCMI);
		opCustomPM.add(customLikeCMI);
		opCustomPM.add(customNotLikeCMI);
		opCustomPM.add(customIsNullCMI);
		opCustomPM.add(customEqAMI);
		opCustomPM.add(customNtEqAMI);
		opCustomPM.add(customLsAMI);
		opCustomPM.add(customLsEqAMI);
		opCustomPM.add(customGtAMI);
		opCustomPM.add(customGtEqAMI);
		// Menu order for dates is on, after, on or after, before, on or before. The group below
		// adds them in another order, which affects only selection bookkeeping, not what is
		// displayed.
		opCustomPM.add(customOnCMI);
		opCustomPM.add(customAfterCMI);
		opCustomPM.add(customOnorafterCMI);
		opCustomPM.add(customBeforeCMI);
		opCustomPM.add(customOnorbeforeCMI);
		opCustomPM.pack();
		// One group spans all sixteen items, so text, numeric and date operators are mutually
		// exclusive: choosing after clears like. The group is only a local, but ButtonGroup.add
		// stores it in each item's model, so it lasts as long as the items do.
		ButtonGroup bg = new ButtonGroup();
		bg.add(customEqCMI);
		bg.add(customNtEqCMI);
		bg.add(customLikeCMI);
		bg.add(customNotLikeCMI);
		bg.add(customIsNullCMI);
		bg.add(customEqAMI);
		bg.add(customNtEqAMI);
		bg.add(customLsAMI);
		bg.add(customLsEqAMI);
		bg.add(customGtAMI);
		bg.add(customGtEqAMI);
		bg.add(customAfterCMI);
		bg.add(customOnorafterCMI);
		bg.add(customBeforeCMI);
		bg.add(customOnorbeforeCMI);
		bg.add(customOnCMI);
	}

}
