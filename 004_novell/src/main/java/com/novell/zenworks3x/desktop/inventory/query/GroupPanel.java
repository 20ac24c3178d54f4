/*
 * Panel holding one popup button that lets the user choose the And or Or operator joining query
 * groups. layoutControls builds the button sized to the wider of the two localized labels, then a
 * popup menu whose two check-box items share a ButtonGroup so only one stays selected, and finally
 * wires listeners. Pressing the button shows the menu above it; picking an item dispatches a
 * GDOEvent with 0 for And or 1 for Or plus the panel number to every registered GDOListener. The
 * button text changes only when setTextForSelectedMenu is called, and getDividerType and
 * getSelectedLogicalFilter read that text.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.JPopUpButton;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

public class GroupPanel extends JPanel 
									implements ActionListener, MouseListener{
	/**
	 * Registered GDOListeners in add order; addGDOListener skips duplicates.
	 */
	private Vector listeners;
	private JPanel buttonPanel;
	private JPopUpButton button;
	private JPopupMenu buttonPM;
	private JCheckBoxMenuItem andMI, orMI;
	
	/**
	 * Codes accepted by setSelectedMenuItem; any other value changes nothing.
	 */
	public static final int MENU_ITEM_UNKNOWN = 0;
	public static final int MENU_ITEM_AND = 1;
	public static final int MENU_ITEM_OR = 2;
	/**
	 * Caller-assigned panel number, passed back in every dispatched GDOEvent.
	 */
	private int panel;
	
	private ResourceBundle queryAccessResBundle = QueryAccessibleConstants.resources;

	public GroupPanel(int panelNum) {
		init();
		layoutControls();
		panel = panelNum;
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource().equals(button)) {
			// Offsets match mousePressed, which shows the menu at 0, -40 relative to the button.
			button.setPosition(0, -40);
			button.setPopupMenu(buttonPM);
		}
	}

	public void addGDOListener(GDOListener l) {
		if (!listeners.contains(l)) {
			listeners.addElement(l);
		}
	}
	
	private void addListeners() {
		button.addActionListener(this);
		button.addMouseListener(this);
		andMI.addActionListener(new AndAction());
		orMI.addActionListener(new OrAction());
	}

	void dispatch(int id, int panelNum) {
		GDOEvent event = new GDOEvent(this, id, panelNum);
		for (int i = 0; i < listeners.size(); i++) {
			((GDOListener) listeners.elementAt(i)).gdoChanged(event);
		}
	}
	
	/**
	 * Returns 0 when the button reads the localized And text and 1 for anything else, including
	 * Or; these match the ids AndAction and OrAction dispatch.
	 */
	public int getDividerType(){
		if (button.getText().equals(QueryConstants.resources.getString("andKey"))){
			return 0;
		}
		else{
			return 1;
		}
	}
	
	//get user defined panel number
	public int getPanelNum(){
		return panel;
	}
	
	/**
	 * Compares with the localized And and Or resource strings. Returns null when the
	 * button text matches neither.
	 */
	public String getSelectedLogicalFilter(){
		String str = button.getText();
		if (str.equals(QueryConstants.resources.getString("andKey"))){
			return "&";
		}
		if (str.equals(QueryConstants.resources.getString("orKey"))){
			return "|";
		}
		return null;
	}
	
	private void init() {
		listeners = new Vector(2);
	}

	private void layoutButton() {
		FontMetrics fm = getFontMetrics(getFont());
		int strWidth = fm.stringWidth(QueryConstants.resources.getString("andKey"));
		int orWidth = fm.stringWidth(QueryConstants.resources.getString("orKey"));
		// Width fits the longer of the And and Or labels in the current font, so switching text
		// never resizes the button; labels of 20 and 14 pixels give 20 and a preferred width of
		// 55.
		final int width = (strWidth > orWidth ? strWidth : orWidth);
		button = new JPopUpButton(QueryConstants.resources.getString("andKey"),
				uicommon.getImageIcon("Popupicon.gif"), this) {
			public Insets getInsets() {
				return (new Insets(0, 5, 0, 5));
			}

			/**
			 * Sets preferred size as used by layout manager.
			 */
			public Dimension getPreferredSize() {
				return new Dimension(width + 35, 21);
			}
		};
		// Text sits left of the popup icon.
		button.setHorizontalTextPosition(SwingConstants.LEFT);
		button.setHorizontalAlignment(SwingConstants.CENTER);
		// Accessible name joins the generic button name with the current operator, starting with
		// And.
		button.getAccessibleContext().setAccessibleName(new StringBuffer(String.valueOf(queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_BUTTON_NAME"))).append(" ").append(QueryConstants.resources.getString("andKey")).toString());
		button.getAccessibleContext().setAccessibleDescription(
				queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_OPERATOR_BUTTON_DESCRIPTION"));

	}

	private void layoutButtonPM() {
		buttonPM = new JPopupMenu();
		buttonPM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_POPUP_MENU_NAME"));
		buttonPM.getAccessibleContext().setAccessibleDescription(
				queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_POPUP_MENU_DESCRIPTION"));
		andMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("andKey"));
		orMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("orKey"));
		andMI.getAccessibleContext().setAccessibleName(new StringBuffer(String.valueOf(QueryConstants.resources.getString("andKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		andMI.getAccessibleContext().setAccessibleDescription(new StringBuffer(String.valueOf(QueryConstants.resources.getString("andKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());

		orMI.getAccessibleContext().setAccessibleName(new StringBuffer(String.valueOf(QueryConstants.resources.getString("orKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		orMI.getAccessibleContext().setAccessibleDescription(new StringBuffer(String.valueOf(QueryConstants.resources.getString("orKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());

		// And starts selected, matching the button's initial And text.
		andMI.setSelected(true);
		buttonPM.add(andMI);
		buttonPM.add(orMI);
		buttonPM.pack();
		// Grouping makes choosing one item deselect the other, so the isSelected checks in
		// setTextForSelectedMenu see only one.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(andMI);
		buttonGroup.add(orMI);

				
	}

	private void layoutControls() {
		buttonPanel = new JPanel(new BorderLayout(0, 0));

		layoutButton();

		layoutButtonPM();

		buttonPanel.add(button, BorderLayout.CENTER);
		add(buttonPanel);
		// Listeners are attached last because they reference button, andMI and orMI, which exist
		// only after both layout steps.
		addListeners();

	}

	public void mouseClicked(MouseEvent event) {
		
	}
	
	public void mouseEntered(MouseEvent event) {

	}

	public void mouseExited(MouseEvent event) {

	}

	public void mousePressed(MouseEvent event) {
		// Pressing anywhere on the button shows the menu 40 pixels above its top-left corner.
		buttonPM.show(button, 0, -40);

	}

	public void mouseReleased(MouseEvent event) {


	}

	public void removeGDOListener(GDOListener l) {
		if (listeners.contains(l)) {
			listeners.removeElement(l);
		}
	}
	// user defined panel number
	public void setPanelNum(int panelNum){
		panel = panelNum;
	}
	public void setSelectedMenuItem(int menuItemType){
		// Selecting here deselects the other item through the ButtonGroup but fires no GDOEvent
		// and leaves the button text alone until setTextForSelectedMenu runs.
		if (menuItemType == MENU_ITEM_AND)
			andMI.setSelected(true);
		else if (menuItemType == MENU_ITEM_OR)
			orMI.setSelected(true);
	}

	public  void setTextForSelectedMenu(){

		// Updates text and accessible name from whichever item is selected; with neither selected
		// nothing changes.
		if (andMI.isSelected()){
			button.setText(QueryConstants.resources.getString("andKey"));
			button.getAccessibleContext().setAccessibleName(new StringBuffer(String.valueOf(queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_BUTTON_NAME"))).append(" ").append(QueryConstants.resources.getString("andKey")).toString());
		}
		else if (orMI.isSelected()){
			button.setText(QueryConstants.resources.getString("orKey"));
			button.getAccessibleContext().setAccessibleName(new StringBuffer(String.valueOf(queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_BUTTON_NAME"))).append(" ").append(QueryConstants.resources.getString("orKey")).toString());
		}

	}

//Action Classes for Menu Items
	
	class AndAction implements ActionListener{

		public void actionPerformed(ActionEvent event) {
			// 0 and 1 match the values getDividerType returns for And and Or.
			dispatch(0, panel);
			
		}
		
	}
	
	class OrAction implements ActionListener{

		public void actionPerformed(ActionEvent event) {
			dispatch(1, panel);
			
		}
		
	}

}
