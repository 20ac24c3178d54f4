package com.novell.zenworks.desktop.inventory.query;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.text.Document;
import javax.swing.tree.TreePath;

public class SubScriptedPanel extends JPanel implements ActionListener, MouseListener, KeyListener, GetValueListener
{

	private JTextField dateTF;

	private NDateTimeDlg datetimedlg;

	private JFrame parentFrame;

	private JDialog parentDialog;

	private String className = "Processor";

	private String attrName = "Family";

	private boolean fetchedFirst = false;

	private boolean enumType = false;

	private String systemDate = null;

	KyotoInventoryQuery inv;

	GenerateProgressDlg waitDialog;

	/**
	 * Builds the attribute children of a class node lazily, just before the node expands. It also
	 * keeps the OK and refresh buttons in step with the selection.
	 */
	static class TreeHandler extends MouseAdapter implements TreeSelectionListener, ActionListener, TreeWillExpandListener, KeyListener
	{

		private final SubScriptedPanel panel;
		public boolean refreshPressed;

		public void treeWillExpand(TreeExpansionEvent event)
		{
			boolean fetchFailed = false;
			TreePath path = event.getPath();
			InventoryNode node = (InventoryNode)path.getLastPathComponent();
			panel.printMessage((new StringBuffer()).append("Expanding tree with : ").append(node.getClassName()).toString());
			boolean droppingDownMenu = false;
			int installtype;
			int selectType;
			// Values come from MainPanel when the panel sits in a frame, and from DefineCriteria
			// when it sits in a dialog.
			if (panel.parentDialog == null)
			{
				installtype = MainPanel.installType;
				selectType = MainPanel.selectedType;
			} else
			{
				installtype = DefineCriteria.installType;
				selectType = DefineCriteria.selectedType;
			}
			if (node != null)
				droppingDownMenu = node.getLastSelectionType() != selectType;
			String className = node.getClassName();
			// only fetch when not fetched yet, the selection type changed or refresh was pressed
			if (className == null || node.isFetched() && !droppingDownMenu && !this.refreshPressed)
				return;
			// 3 is Cursor.WAIT_CURSOR. It is reset to the default cursor at the end of this
			// method.
			panel.browserFrame.setCursor(new Cursor(3));
			// A refetch rebuilds the children, so the old ones are dropped first to avoid
			// duplicates.
			if (node.isFetched())
				node.removeAllChildren();
			// remember what we fetched, so we can tell even if canned query
			// changes
			node.setLastSelectionType(selectType);
			// decide which type the column names are fetched for
			int logicalSelection = 0;
			// An install type of 0 defers to the selected type; any other install type takes
			// precedence. Both windows follow the same rule and differ only in where the values
			// come from.
			if (panel.parentDialog == null)
				if (installtype == 0)
					logicalSelection = selectType;
				else
					logicalSelection = installtype;
			else if (installtype == 0)
				logicalSelection = selectType;
			else
				logicalSelection = installtype;
			// use correct info regarding canned query radio button selected.
			Vector attribVect = new Vector();
			
			try
			{
				attribVect = panel.inv.getColumnNames(node.getClassName(), logicalSelection);
			} catch (DBConnectionDownException e)
			{
				if (panel.parentDialog == null)
				{
					JOptionPane.showMessageDialog(panel.parentFrame, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
				} else
				{
					JOptionPane.showMessageDialog(panel.parentDialog, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);

					// Focus goes back to the dialog only after the message box has closed and the
					// event queue has moved on.
					SwingUtilities.invokeLater(panel.new FocusRequestor(panel.parentDialog));
				}
				fetchFailed = true;
			}
			if (attribVect == null)
			{
				panel.printMessage("Column names could not be obtained");
			}
			// add a child node for each attribute
			boolean nodesAdded = false;
			for (int i = 0; i < attribVect.size(); i++)
			{
				MWDTTypeValue attrValue = (MWDTTypeValue)attribVect.elementAt(i);
				// Attributes named "contents", in any case, never get a node.
				if (!attrValue.getAttrName().equalsIgnoreCase("contents"))
				{
					String attribName = attrValue.getAttrName();
					panel.printMessage((new StringBuffer()).append("selectNode() : attribName ").append(attribName).toString());
					String netwareLabel = QueryConstants.resources.getString("Key_String_NetwareVolume");
					// Custom attributes are marked with a leading "*". The label drops the last
					// character, but the attribute name keeps the full raw string.
					if (attribName.startsWith("*"))
					{
						attribName = attribName.substring(0, attribName.length() - 1);
						InventoryNode inode = new InventoryNode(attribName, (ImageIcon)node.label.getIcon(), node.getClassName());
						inode.setAttrName(attrValue.getAttrName());
						inode.setIsCustomAttribute(true);
						inode.setUnits("");
						inode.setHasMultipleUnits(false);
						inode.setMultipleUnits(null);
						// Custom attributes are never shown under the NetWare volume node.
						if (!node.toString().equals(netwareLabel))
							node.add(inode);
					} else
					{
						// Only standard attributes set this flag. A class whose attributes are all
						// custom or "contents" counts as empty below, and hasFetched stays false.
						nodesAdded = true;
						String attribLabel = "";
						String units = "";
						boolean hasMultipleUnits = false;
						Vector multipleUnits = new Vector();
						String attribLangDesc;
						try
						{
							if (multipleUnits.size() > 0)
								multipleUnits.removeAllElements();

							// pick the resource key holding the label (and units) of the attribute
							String strArray[] = null;
							// Some class/attribute pairs have their own resource key. All others
							// use "Key_String_" plus the upper-cased attribute name, e.g.
							// "Key_String_FAMILY".
							if (node.getClassName().toUpperCase().equals("DISKETTEDRIVE") && attrValue.getAttrName().toUpperCase().equals("CAPACITY"))
								strArray = panel.attrresource.getStringArray("Key_String_FLOPPYCAPACITY");
							else if (node.getClassName().toUpperCase().equals("CACHEMEMORY") && attrValue.getAttrName().toUpperCase().equals("CAPACITY"))
								strArray = panel.attrresource.getStringArray("Key_String_CACHECAPACITY");
							else if (node.getClassName().toUpperCase().equals("SYSTEMINFO") && attrValue.getAttrName().toUpperCase().equals("DESCRIPTION"))
								strArray = panel.attrresource.getStringArray("Key_String_COMPUTERTYPE");
							else if (node.getClassName().toUpperCase().equals("SYSTEMINFO") && attrValue.getAttrName().toUpperCase().equals("CAPTION"))
								strArray = panel.attrresource.getStringArray("Key_String_MACHINENAME");
							else if (node.getClassName().toUpperCase().equals("SYSTEMINFO") && attrValue.getAttrName().toUpperCase().equals("MODEL"))
								strArray = panel.attrresource.getStringArray("Key_String_COMPUTERMODEL");
							else if (node.getClassName().toUpperCase().equals("SYSTEMINFO") && attrValue.getAttrName().toUpperCase().equals("SERIALNUMBER"))
								strArray = panel.attrresource.getStringArray("Key_String_MODEL");
							else if (node.getClassName().toUpperCase().equals("LOCALFILESYSTEM") && attrValue.getAttrName().toUpperCase().equals("CAPTION"))
								strArray = panel.attrresource.getStringArray("Key_String_VOLUMELABEL");
							else if ((node.getClassName().toUpperCase().equals("DISKETTEDRIVE") || node.getClassName().toUpperCase().equals("LOCALFILESYSTEM") || node.getClassName().toUpperCase().equals("CDROMDRIVE"))
									&& attrValue.getAttrName().toUpperCase().equals("DEVICEID"))
							{
								// Under the NetWare volume node, DEVICEID is labelled as a volume
								// name rather than a drive letter.
								if (!node.toString().equals(netwareLabel))
									strArray = panel.attrresource.getStringArray("Key_String_DRIVELETTER");
								else
									strArray = panel.attrresource.getStringArray("Key_String_VOLUMENAME");
							}
							else
								strArray = panel.attrresource.getStringArray((new StringBuffer()).append("Key_String_").append(attrValue.getAttrName().toUpperCase()).toString());

							attribLangDesc = strArray[0];

							attribLabel = strArray[0];
							// The resource text is "Label", "Label<d>Units" or
							// "Label<d>U1<d>U2...", where <d> is the delimiter. For example,
							// "Speed<d>MHz" gives the label "Speed" and the units "MHz".
							// "Speed<d>KHz<d>MHz" gives the label "Speed" with the unit list [KHz,
							// MHz].
							int pos = attribLabel.indexOf(panel.delimiter);
							if (pos != -1)
							{
								int newpos = attribLabel.indexOf(panel.delimiter, pos + 1);
								if (newpos != -1)
								{
									attribLabel = attribLabel.substring(0, pos);
									hasMultipleUnits = true;
									StringTokenizer tokenizer = new StringTokenizer(attribLangDesc, panel.delimiter);
									// The first token is the label, so only the tokens after it
									// become units.
									tokenizer.nextToken();
									for (; tokenizer.hasMoreTokens(); multipleUnits.addElement(tokenizer.nextToken()));
								} else
								{
									units = new String(attribLabel);
									attribLabel = attribLabel.substring(0, pos);
									if (newpos == -1)
										units = units.substring(pos + 1, units.length());
									else
										units = units.substring(pos + 1, newpos);
								}
							}
						} catch (MissingResourceException e)
						{
							attribLabel = attrValue.getAttrName();
						}

						InventoryNode inode = new InventoryNode(attribLabel, (ImageIcon)node.label.getIcon(), node.getClassName());
						inode.setAttrName(attrValue.getAttrName());
						inode.setType(attrValue.getAttrType());
						inode.setUnits(units);
						if (hasMultipleUnits == true)
						{
							inode.setHasMultipleUnits(true);
							inode.setMultipleUnits(multipleUnits);
						} else
						{
							inode.setHasMultipleUnits(false);
							inode.setMultipleUnits(null);
						}

						inode.setIsCustomAttribute(false);
						node.add(inode);
					}
				}
			}
			if (!nodesAdded)
			{
				// A failed fetch has already shown the connection error, so no second message is
				// shown.
				if (!fetchFailed)
				{
					JOptionPane.showMessageDialog(panel.parentFrame, (new StringBuffer()).append(QueryConstants.resources.getString("noworkstationwithclassKey")).append(node.toString()).toString(), QueryConstants.resources
							.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
				}
				// changing the node from being expandable because there are no "guts"
				node.hasFetched = false;
				if (!AdvancedQueryPanel.bIsQueryFromSnapin)
					if (panel.parentDialog != null)
					{
						SwingUtilities.invokeLater(panel.new FocusRequestor(panel.parentDialog));
					}
			} else
			{
				node.hasFetched = true;
			}
			// After a refresh the model is reloaded so the removed children disappear. The flag is
			// then cleared so the next plain expand does not refetch.
			if (refreshPressed)
			{
				panel.treeModel.reload(node);
				panel.tree.setSelectionPath(event.getPath());
				panel.refreshButton.setEnabled(false);
				refreshPressed = false;
			} else
			{
				panel.tree.setSelectionPath(event.getPath());
				if (node.hasFetched == true)
					panel.refreshButton.setEnabled(true);
			}
			panel.browserFrame.setCursor(panel.defaultCursor);
		}

		public void treeWillCollapse(TreeExpansionEvent treeexpansionevent)
		{
		}

		public TreeHandler(SubScriptedPanel panel)
		{
			refreshPressed = false;
			this.panel = panel;

		}

		public void actionPerformed(ActionEvent e)
		{
		}

		public void keyPressed(KeyEvent e)
		{
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyTyped(KeyEvent e)
		{
		}

		// updates the component text and buttons whenever a tree node is selected
		public void valueChanged(TreeSelectionEvent e)
		{
			InventoryNode node = (InventoryNode)panel.tree.getLastSelectedPathComponent();
			if (node == null)
				return;
			// Buttons and text are cleared first, and then re-enabled only for the cases below.
			if (panel.okButton.isEnabled())
				panel.okButton.setEnabled(false);
			if (panel.refreshButton.isEnabled())
				panel.refreshButton.setEnabled(false);
			panel.componentText.setText("");
			panel.componentText.setToolTipText(null);

			// the leaf node should be the component selected
			if (node.hasFetched && !node.isLeaf())
				panel.refreshButton.setEnabled(true);
			// A leaf with an attribute name is shown as "Parent.Label" and can be confirmed.
			if (node.isLeaf())
				if (node.getAttrName() != null)
				{
					JLabel label = node.label;
					String parentName = ((InventoryNode)node.getParent()).toString();
					panel.componentText.setText((new StringBuffer()).append(parentName).append(".").append(label.getText()).toString());
					panel.componentText.setToolTipText(panel.componentText.getText());
					panel.okButton.setEnabled(true);

				}
			// Any node with a class name can also be confirmed, not only leaves.
			if (node.getClassName() != null)
				panel.okButton.setEnabled(true);
		}

	}

	/**
	 * Passed to SwingUtilities.invokeLater so that focus is requested after pending events have
	 * been handled.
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

	public class FocusAction implements FocusListener
	{
		public void focusGained(FocusEvent event)
		{
			printMessage((new StringBuffer()).append("Focus gained...").append(fetchedFirst).toString());
			// Values are fetched at most once per panel, on the first focus gain, and never for
			// enum types.
			if (fetchedFirst || enumType)
				return;
			// The owning window is disabled before the background fetch starts, so the user cannot
			// act while values load.
			if (parentDialog == null)
			{
				parentFrame.setEnabled(false);
			} else
			{
				parentDialog.setEnabled(false);
			}
			waitDialog.startGen();
			// fetch the values in the background; the panel is notified when done
			GetValueThread getValue = new GetValueThread(className, attrName, inv);
			getValue.addGetValueListener(SubScriptedPanel.this);
			getValue.start();
			// Set right after the thread starts, so later focus gains do not start another fetch.
			fetchedFirst = true;
		}

		public void focusLost(FocusEvent event)
		{
			printMessage("focusLost()");
		}

		public FocusAction()
		{
		}
	}

	public class DocumentAction implements DocumentListener
	{

		public void changedUpdate(DocumentEvent event)
		{
			printMessage("DocumentAction : changedUpdate ");
		}

		public void insertUpdate(DocumentEvent event)
		{
			printMessage("DocumentAction : insertUpdate ");
			String display = dateTF.getText();
			printMessage((new StringBuffer()).append("DocumentAction : display ").append(display).toString());
			Date date = datetimedlg.getCalendar().getTime();
			String actualDate = date.toString();
			printMessage((new StringBuffer()).append("DocumentAction : actualDate ").append(actualDate).toString());
			if (!display.equals(systemDate))
			{
				printMessage((new StringBuffer()).append("DocumentAction : systemDate ").append(systemDate).toString());
				try
				{
					Document doc = dateTF.getDocument();
					doc.remove(0, dateTF.getDocument().getLength());
					doc.insertString(0, systemDate, null);
				} catch (Exception e)
				{
				}
			}
			if (!display.equals(actualDate))
			{
				dateTF.setText(actualDate);
			}
		}

		public void removeUpdate(DocumentEvent event)
		{
			printMessage("DocumentAction : removeUpdate ");
		}

		public DocumentAction()
		{
		}
	}

}
