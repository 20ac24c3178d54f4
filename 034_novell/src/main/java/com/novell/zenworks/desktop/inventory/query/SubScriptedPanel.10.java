package com.novell.zenworks.desktop.inventory.query;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.TreePath;

public class SubScriptedPanel extends JPanel implements ActionListener, MouseListener, KeyListener, GetValueListener
{
	/**  Calls 'requestFocus' on the passed in component. It is posted through
	 * 'invokeLater', so the focus moves once the current operation is finished.
	 */
	public class FocusRequestor implements Runnable
	{
		private Component comp;

		public FocusRequestor(Component comp)
		{
			this.comp = comp;
		}

		public void run()
		{
			comp.requestFocus();
		}
	}

	/**  Handles button, key and mouse events of the attribute browser tree and
	 * applies the selected node to the query row.
	 */
	static class TreeHandler extends MouseAdapter implements
	TreeSelectionListener, ActionListener, TreeWillExpandListener, KeyListener
	{
		private final SubScriptedPanel owner;
		public boolean refreshPressed;

		TreeHandler(SubScriptedPanel owner)
		{
			this.owner = owner;
		}

		public void actionPerformed(ActionEvent e)
		{
			if(e.getActionCommand().equals("Cancel"))
			{
				owner.browserFrame.setVisible(false);
				if(!AdvancedQueryPanel.bIsQueryFromSnapin)
				{
					if(owner.parentDialog != null)
						// Setting focus to the parent when this popup dialog closed
						SwingUtilities.invokeLater(owner.new FocusRequestor(owner.parentDialog));
				}

				owner.printMessage("Cancel pressed");
			}
			// A plain if, not else-if; "Cancel" also fails this test and the Refresh test, so only
			// one branch runs.
			if (e.getActionCommand().equals("Ok"))
			{
				selectNode((InventoryNode)owner.tree.getLastSelectedPathComponent());
			}
			else if(e.getActionCommand().equals("Refresh"))
			{
				// Only collapsing the path if it is not already collapsed
				if(!owner.tree.isCollapsed(owner.tree.getLeadSelectionPath())) 
					owner.tree.collapsePath(owner.tree.getLeadSelectionPath());
				// Set before expandPath, so the flag is already true when the expansion events
				// fire. This handler never resets it.
				refreshPressed = true;
				owner.tree.expandPath(owner.tree.getLeadSelectionPath());
			}
		}

		public void keyPressed(KeyEvent e)
		{
			// Nothing to do
		}

		public void keyReleased(KeyEvent e)
		{

			// Every key release logs the attribute name of the selected node, whatever the key.
			InventoryNode currNode = (InventoryNode)owner.tree.getSelectionPath().getLastPathComponent();
			owner.printMessage(currNode.getAttrName());

			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				/*
				 * If last key selected is an Enter Key
				 */
				if (currNode.isLeaf() && currNode.getAttrName() != null)
				{
					selectNode(currNode);
				}
			}
			// Cancel should work in browser popup, if the user presses Esc
			else if (e.getKeyCode() == KeyEvent.VK_ESCAPE){
				// Esc only hides the popup; unlike the Cancel button, it posts no focus request.
				owner.browserFrame.setVisible(false);

				owner.printMessage("Cancel pressed");
			}
		}

		public void keyTyped(KeyEvent e)
		{
		}

		/**
		 * A listener method for mouse clicks on the tree
		 */
		public void mouseClicked(MouseEvent e)
		{

			// The y of a single click is stored, and a double click reuses it, so the row is
			// resolved from the first click's position and not the second's.
			if (e.getClickCount() != 2)
			{
				owner.y=e.getY();
			}
			// getRowForLocation gives -1 when the point lies on no row, which ends the handler
			// here.
			int row = owner.tree.getRowForLocation(e.getX(),owner.y);
			if (row == -1)
			{
				/*
				 * Meaning selected a location without node
				 */
				return;
			}

			TreePath path = owner.tree.getPathForRow(row);
			InventoryNode currNode = (InventoryNode)path.getLastPathComponent();

			// Group nodes (no attribute name) that are not leaves are ignored; a non-leaf with an
			// attribute name passes, but the double-click branch below still requires a leaf.
			if(!currNode.isLeaf() && currNode.getAttrName() == null)
			{ /*
			 * Selected a non leaf
			 */
				return;
			}


			if (e.getClickCount() == 2)
			{
				/*
				 * Selected a Tree node leaf (Double click)
				 */

				if (currNode.isLeaf() && currNode.getAttrName() != null)
				{
					selectNode(currNode);
				}

			}

		}


		/**
		 * Applies the selected tree node to the query row
		 */
		public void selectNode(InventoryNode currNode)
		{
			Object label = currNode.label;

			// Preceding the parent class name to display in the attrLabel
			owner.attrLabel.setText(new StringBuffer().append(((InventoryNode)currNode.getParent()).toString()).append(".").append(((JLabel)label).getText()).toString());

			// Now setting the icon corresponding to the node
			owner.attrLabel.setIcon(((JLabel)label).getIcon());

			// Now setting the tool tip text on the "attrLabel"
			owner.attrLabel.setToolTipText(owner.attrLabel.getText());

			// Group nodes replace that text with their own label, with no parent prefix.
			if(currNode.getAttrName() == null)
			{ /* If group node.
             */
				owner.attrLabel.setText(((JLabel)label).getText());
				owner.attrLabel.setIcon(((JLabel)label).getIcon());
				owner.attrLabel.setToolTipText(owner.attrLabel.getText());
			}
			// Need to set the description..
			owner.attrLabel.getAccessibleContext().setAccessibleDescription(owner.attrLabel.getText());

			owner.attrName = currNode.getAttrName();
			owner.className = currNode.getClassName();

			// For an attribute the display class is its parent's name. For a group it is the
			// node's own name.
			if(owner.attrName != null)
				owner.parentDisplayClassName = ((InventoryNode)currNode.getParent()).toString();
			else
				owner.parentDisplayClassName = currNode.toString();

			// Reset on every selection; only the multiple-units branch sets it back to true.
			owner.unitComboActive = false;
			if(currNode.getIsCustomAttribute() == true){
				owner.bIsCurrentAttributeCustom = true;
				owner.unitLabel.setText("");
			}
			else{
				owner.bIsCurrentAttributeCustom = false;

			}

			// The "Role" attribute of "Processor" is forced to int type here.
			if(owner.attrName != null && owner.attrName.equals("Role") && owner.className.equals("Processor"))
				currNode.setType(MWDTTypeValue.ATTR_TYPE_INT);

			if(owner.attrName != null)
			{
				if (currNode.getType() == MWDTTypeValue.ATTR_TYPE_INT)
				{
					boolean enumeratedInt = false;
					// Checking for string for checking key values
					if(owner.attrresource.getStringArray("Key_String_"+currNode.getAttrName().toUpperCase()).length > 1){
						enumeratedInt = true;
						// Do for checking for enum value pair
						owner.enumType = true;
					}

					if(enumeratedInt){
						EnumType[] enumArr = owner.setEnums(currNode.getAttrName());
						// On this return the popup stays visible, the tree selection stays, and no
						// dispatch is sent.
						if(enumArr == null) // Nothing fetched, so bailing out
							return;

						DefaultComboBoxModel classValModel = new DefaultComboBoxModel(enumArr);

						// Enumerated ints are queried as strings through the combo box, and
						// Like/NotLike are taken off the operator menu.
						owner.attrType = MWDTTypeValue.ATTR_TYPE_STRING;
						owner.eastPanel.remove(owner.contentTF);
						owner.eastPanel.remove(owner.unitLabel);
						owner.eastPanel.remove(owner.unitComboPanel);

						// Removing both string and date field for current attribute selected
						owner.eastPanel.remove(owner.stringTF);
						owner.eastPanel.remove(owner.dateTF);
						owner.eastPanel.remove(owner.datebutton);

						//Removing the Like and NotLike operator as they are not applicable for this attribute
						owner.opClassPM.remove(owner.likeCMI);
						owner.opClassPM.remove(owner.notLikeCMI);

						// Revalidating and updating the UI of the panel
						owner.selectionType=0;
						owner.printMessage("selectNode() : " + owner.printSelectionType());
						owner.eqCMI.setSelected(true);
						owner.eastPanel.add(owner.classCB, BorderLayout.WEST);
						owner.classCB.setModel(classValModel);
						owner.eastPanel.revalidate();
						owner.eastPanel.updateUI();

						// Now setting the operator text as per current types
						owner.setTextForClassOperatorMenu();
					}
					else
					{
						owner.unitLabel.setText(currNode.getUnits());
						// Accessibility related changes
						owner.unitLabel.getAccessibleContext().setAccessibleName(currNode.getUnits());
						owner.unitLabel.getAccessibleContext().setAccessibleDescription(new StringBuffer().append(currNode.getUnits()).append(" ").append(owner.queryAccessResBundle.getString("LABEL_NAME")).toString());
						owner.attrType = MWDTTypeValue.ATTR_TYPE_INT;
						owner.eastPanel.remove(owner.classCB);
						// Enabling remove for both string and date type objects
						owner.eastPanel.remove(owner.stringTF);
						owner.eastPanel.remove(owner.dateTF);
						owner.eastPanel.remove(owner.datebutton);

						// Setting the default operator for INTs
						owner.eqAMI.setSelected(true);

						if(currNode.getHasMultipleUnits())
						{ /*
                         * Now setting the base units as multiple directional units like KB/MB/GB should be rendered
                         */
							owner.baseUnit = (String)currNode.getMultipleUnits().firstElement();
							// The first listed unit is only the default; the names below override
							// it. The disk-drive class check comes last, so it wins over both
							// lists.
							if(currNode.getAttrName().toUpperCase().equals("TOTALSIZE") ||
									currNode.getAttrName().toUpperCase().equals("FREESIZE") ||
									currNode.getAttrName().toUpperCase().equals("AVAILABLESPACE") ||
									currNode.getAttrName().toUpperCase().equals("TOTALVIRTUALMEMORYSIZE") ||
									currNode.getAttrName().toUpperCase().equals("TOTALVISIBLEMEMORYSIZE") ||
									currNode.getAttrName().toUpperCase().equals("TOTALMEMORY") ||
									currNode.getAttrName().toUpperCase().equals("FILESYSTEMSIZE")
							)
							{
								// Setting the default selected combobox item to 'MB'
								owner.baseUnit = "MB";
							}
							if (currNode.getAttrName().toUpperCase().equals("CAPACITY") ||
									currNode.getAttrName().toUpperCase().equals("SIZESTOREDINPAGINGFILES") ||
									currNode.getAttrName().toUpperCase().equals("MAXMEMORYSUPPORTED"))
							{
								owner.baseUnit = "KB";
							}
							if(owner.className.toUpperCase().equals("ZENDISKDRIVE"))
							{
								owner.baseUnit = "MB";
							}
							DefaultComboBoxModel unitValModel = new DefaultComboBoxModel(currNode.getMultipleUnits());
							owner.unitComboActive = true;
							owner.unitCombo.setModel(unitValModel);
							owner.eastPanel.remove(owner.unitLabel);
							owner.eastPanel.add(owner.unitComboPanel, BorderLayout.CENTER);
						}
						else
						{ /*
                        * If there are no multiple units
                        */
							owner.baseUnit = "";
							owner.eastPanel.remove(owner.unitComboPanel);
							owner.eastPanel.add(owner.unitLabel, BorderLayout.CENTER);
						}
						// Adding "content" field to east panel
						owner.eastPanel.add(owner.contentTF, BorderLayout.WEST);
						// Every new int selection starts with a content value of "0".
						owner.contentTF.setText("0");

						// Revalidating and updating the UI of the panel
						owner.eastPanel.revalidate();
						owner.eastPanel.updateUI();

						// Now setting the operator text as per current types
						owner.setTextForAttrOperatorMenu();
					}
				}
				else if (currNode.getType() == MWDTTypeValue.ATTR_TYPE_STRING)
				{

					// Removing both east panels and setting to string param panel
					owner.eastPanel.remove(owner.contentTF);
					owner.eastPanel.remove(owner.unitLabel);
					owner.eastPanel.remove(owner.unitComboPanel);
					owner.eastPanel.remove(owner.classCB);
					owner.eastPanel.remove(owner.dateTF);
					owner.eastPanel.remove(owner.datebutton);

					// For enabling operators for STRINGS
					owner.opClassPM.add(owner.likeCMI);
					owner.opClassPM.add(owner.notLikeCMI);
					// Enabling isNull operator too
					owner.opClassPM.add(owner.isNullCMI);
					owner.likeCMI.setSelected(true);
					// East panel adjustments
					owner.eastPanel.add(owner.stringTF, BorderLayout.WEST);
					// String attributes use selection type 1, while enumerated ints set 0.
					owner.selectionType = 1;
					owner.printMessage("selectNode() String type: " + owner.printSelectionType());
					owner.fetchedFlag = true;
					owner.eastPanel.revalidate();
					owner.eastPanel.updateUI();

					owner.attrType = MWDTTypeValue.ATTR_TYPE_STRING;
					// Now setting the operator text as per current types
					owner.setTextForClassOperatorMenu();
					owner.printMessage("selectNode() : Node type: " + currNode.getType());
				}
				else if(currNode.getType() == MWDTTypeValue.ATTR_TYPE_DATE){

					owner.eastPanel.remove(owner.contentTF);
					owner.eastPanel.remove(owner.unitLabel);
					owner.eastPanel.remove(owner.unitComboPanel);
					owner.eastPanel.remove(owner.classCB);

					//Setting the date value
					owner.eastPanel.remove(owner.stringTF);
					owner.eastPanel.add(owner.dateTF, BorderLayout.WEST);

					//Setting the date button
					owner.eastPanel.add(owner.datebutton, BorderLayout.CENTER);

					// East panel adjustments
					owner.eastPanel.revalidate();
					owner.eastPanel.updateUI();
					// 100 marks the date layout; the same value is passed to cleanupEastPanel for
					// group nodes below.
					owner.attrType= 100;
					// Now setting the operator text as per current types
					owner.setTextForDateOperatorMenu();
					owner.printMessage("selectNode() : Node type: " + currNode.getType());

				}
			}

			if(owner.attrName != null)
			{
				// This must stay after the type branches, because it overrides the selectionType
				// and operator menu they set.
				if(owner.bIsCurrentAttributeCustom){
					owner.fetchedFlag = true;
					owner.selectionType = 1;
					owner.printMessage("selectNode() Custom type: " + owner.printSelectionType());
					owner.performStringActions();
					owner.setTextForCustomOperatorMenu();
				}
			}

			owner.dispatch(6,owner.panelNum, owner.rowNum);
			// Now clearing the selection in JTree
			owner.tree.clearSelection();
			owner.okButton.setEnabled(false);

			// Now, double clicked as if OK button from the Popup
			owner.browserFrame.setVisible(false);

			// Setting 'nullSelection' to false everytime an item is selected
			owner.nullSelection = false;

			// IsNull operator for group node
			if(owner.attrName == null)
			{
				owner.isNullCMI.setSelected(true);
				owner.setTextForClassOperatorMenu();
				owner.operatorB.setEnabled(false);
				owner.cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_INT, true);
				owner.cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_INT, false);
				owner.cleanupEastPanel(100, false);

				owner.cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_STRING, false);
				owner.cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_STRING, true);
			}
			else
			{
				owner.operatorB.setEnabled(true);
			}

			// Focus is posted through invokeLater, so it moves to the parent dialog after the
			// popup has been hidden.
			if(!AdvancedQueryPanel.bIsQueryFromSnapin)
			{
				if(owner.parentDialog != null)
					// Setting focus to the parent when this popup dialog closed
					SwingUtilities.invokeLater(owner.new FocusRequestor(owner.parentDialog));
			}

		}

		public void treeWillCollapse(TreeExpansionEvent e) {


		}
	}
}
