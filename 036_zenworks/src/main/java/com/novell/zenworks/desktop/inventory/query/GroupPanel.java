/*
 * Shows a popup button for choosing And or Or as the logical operator between query groups, and
 * reports choices to GDOListeners. The constructor builds the button, then a popup menu of two
 * mutually exclusive check-box items, then wires the listeners. Picking an item sends a GDOEvent
 * carrying a type code and this panel's number. The button text changes only when
 * setTextForSelectedMenu is called, and getSelectedLogicalFilter and getDividerType read that
 * text.
 */
package com.novell.zenworks.desktop.inventory.query;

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

/**
 * Panel holding the logical operator (And/Or) popup button.
 *
 */

public class GroupPanel extends JPanel implements ActionListener, MouseListener {

	/**
	 * GDOListener objects in registration order; addGDOListener stores each one at most once.
	 */
	private Vector listeners;

	private JPanel buttonPanel;
	private JPopUpButton button;
	private JPopupMenu buttonPM;
	private JCheckBoxMenuItem andMI;
	private JCheckBoxMenuItem orMI;
        
    private ResourceBundle queryAccessResBundle ;
	
	/**
	 * Panel number placed in every GDOEvent; it is read only when a menu item fires, so it may be
	 * set after layout or changed later by setPanelNum.
	 */
	private int panel;

	/**
	 * Codes taken by setSelectedMenuItem; any other value leaves the selection as it is.
	 */
	public static final int MENU_ITEM_UNKNOWN = 0;
	public static final int MENU_ITEM_AND = 1;
	public static final int MENU_ITEM_OR = 2;
	
	public GroupPanel(int panelNum) {
		super();
                queryAccessResBundle = QueryAccessibleConstants.resources;
		
		init();
		layoutControls();
		panel = panelNum;
	}

	/**
	 * Initializes the listener list.
	 */
	private void init() {
		listeners = new Vector(2);
	}

	/**
	 * Lays out the graphical section of the groupPanel.
	 */
	private void layoutControls() {
		buttonPanel = new JPanel(new BorderLayout(0, 0));
		layoutButton();
		layoutButtonPM();
		buttonPanel.add(button, BorderLayout.CENTER);

		add(buttonPanel);
		addListeners();
	}

	private void layoutButton() {
		// Measures both operator texts in the panel's font so the fixed button width fits either;
		// widths 21 and 14 give a preferred size of 56 by 21 pixels.
		FontMetrics met = getFontMetrics(getFont());
		int w1 = met.stringWidth(QueryConstants.resources.getString("andKey"));
		int w2 = met.stringWidth(QueryConstants.resources.getString("orKey"));
		final int max = (w1 > w2) ? w1 : w2;

		// Button wide enough for the longer of the two operator texts.
		button = new JPopUpButton(QueryConstants.resources.getString("andKey"), uicommon.getImageIcon("Popupicon.gif"), this) {
			public Insets getInsets() {
				return new Insets(0, 5, 0, 5);
			}

			public Dimension getPreferredSize() {
				return new Dimension(max+35, 21);
			}
		};
		button.setHorizontalTextPosition(SwingConstants.LEFT);
		button.setHorizontalAlignment(SwingConstants.CENTER);
                
                // The accessible name joins the button role text with the current operator;
                // setTextForSelectedMenu updates it when the operator changes.
                button.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_BUTTON_NAME")
                                    + " " + QueryConstants.resources.getString("andKey"));
                button.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_OPERATOR_BUTTON_DESCRIPTION"));

		button.setToolTipText(QueryConstants.resources.getString("logicalButtonToolTipKey"));
	}

	private void layoutButtonPM() {
		buttonPM = new JPopupMenu();
                
                buttonPM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_POPUP_MENU_NAME"));
                buttonPM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_POPUP_MENU_DESCRIPTION"));

		andMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("andKey"));
		orMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("orKey"));
		
                andMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("andKey") 
                                + " " + queryAccessResBundle.getString("MENUITEM"));
                andMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("andKey") 
                                + " " + queryAccessResBundle.getString("MENUITEM"));
                
                orMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("orKey") 
                                + " " + queryAccessResBundle.getString("MENUITEM"));
                orMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("orKey") 
                                + " " + queryAccessResBundle.getString("MENUITEM"));
                
		// And starts selected to match the button's initial And text.
		andMI.setSelected(true);

		buttonPM.add(andMI);
		buttonPM.add(orMI);

		buttonPM.pack();

		// The group makes selecting one item clear the other.
		ButtonGroup bG = new ButtonGroup();
		bG.add(andMI);
		bG.add(orMI);
	}

	private void addListeners() {
		button.addActionListener(this);
		button.addMouseListener(this);
		andMI.addActionListener(new AndAction());
		orMI.addActionListener(new OrAction());
	}

	/**
	 * Called when the button is clicked. Attaches the popup menu to it.
	 */
	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource().equals(button)) {
			// Attaches the menu with a 40-pixel upward offset; mousePressed shows it at the same
			// offset.
			button.setPosition(0, -40);
			button.setPopupMenu(buttonPM);
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
		// Shows the menu 40 pixels above the button's top-left corner on each press.
		buttonPM.show(button, 0, -40);
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * Notifies all registered GDO listeners.
	 */
	void dispatch(int type, int panel) {
		// One event object is shared by all listeners, which are called in registration order on
		// the calling thread.
		GDOEvent evt = new GDOEvent(this, type, panel);
		for (int i = 0; i < listeners.size(); i++) {
			((GDOListener) listeners.elementAt(i)).gdoChanged(evt);
		}
	}

	public void addGDOListener(GDOListener listener) {
		if (!listeners.contains(listener)) {
			listeners.addElement(listener);
		}
	}

	public void removeGDOListener(GDOListener listener) {
		if (listeners.contains(listener)) {
			listeners.removeElement(listener);
		}
	}

	/**
	 * Copies the selected item's text into the button and its accessible name; if neither item is
	 * selected nothing changes.
	 */
	public void setTextForSelectedMenu() {
		if (andMI.isSelected()) {
			button.setText(QueryConstants.resources.getString("andKey"));
                        
                        button.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_BUTTON_NAME")
                                + " " + QueryConstants.resources.getString("andKey"));
		} else if (orMI.isSelected()) {
			button.setText(QueryConstants.resources.getString("orKey"));
                        
			button.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("GROUP_PANEL_LOGICAL_BUTTON_NAME")
				+ " " + QueryConstants.resources.getString("orKey"));
		}
	}

	/**
	 * Changes only the menu selection; setSelected fires no action event, so no GDO event is sent
	 * and the button text stays until setTextForSelectedMenu.
	 */
	public void setSelectedMenuItem(int whichOne) {
		if (whichOne == MENU_ITEM_AND) {
			andMI.setSelected(true);
		} else if (whichOne == MENU_ITEM_OR) {
			orMI.setSelected(true);
		}
	}

	public String getSelectedLogicalFilter() {
		String ret = null;
		// Compares against the fixed strings And and Or, not the resource texts: And gives &, Or
		// gives |, any other text gives null.
		String text = button.getText();
		if (text.equals("And")) {
			ret = "&";
		} else if (text.equals("Or")) {
			ret = "|";
		}
		return ret;
	}

	public int getDividerType() {
		// Returns 0 when the text equals the resource And text and 1 for anything else, including
		// Or.
		if (button.getText().equals(QueryConstants.resources.getString("andKey")))
			return 0;
		else
			return 1;
	}
	
	 public void setPanelNum(int numPanel){
		panel = numPanel;	
	 }
	
	public int getPanelNum(){
		return panel;	
	}
	
	class AndAction implements ActionListener {	
		public void actionPerformed(ActionEvent ae) {
			// Choosing And sends type MENU_ITEM_UNKNOWN (0) with this panel's number.
			dispatch(MENU_ITEM_UNKNOWN, panel);
		}
	}
	class OrAction implements ActionListener {		
		public void actionPerformed(ActionEvent ae) {
			// Choosing Or sends type MENU_ITEM_AND (1) with this panel's number.
			dispatch(MENU_ITEM_AND, panel);
		}
	}
}
