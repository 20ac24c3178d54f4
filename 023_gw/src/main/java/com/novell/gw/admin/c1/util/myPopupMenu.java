/*
 * Watches mouse releases on an InfoTable and offers an editor for one record's value, either from
 * a one-item popup menu or by double-click. mouseReleased stores the source table in theTable, and
 * EditAction later reads it for the selected row and for removing that row. A release must
 * therefore be handled before any edit. The editor saves the value as a String or an Integer;
 * empty or unparsable input becomes null, which deletes the record after confirmation. The menu
 * and the action are created only when tracing is on and NdsUtils.isGwAdminDeveloper is true.
 */
package com.novell.gw.admin.c1.util;

import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public class myPopupMenu
implements MouseListener
{
	private JPopupMenu popup;
	private EditAction editAction;
	private InfoTable theTable;
	private JDialog parent;

	public myPopupMenu(JDialog prnt)
	{
		parent = prnt;

		if (Debug.trace && NdsUtils.isGwAdminDeveloper())
		{
			editAction = new EditAction();
			popup = new JPopupMenu();
			C1utilResource.setMenuItem(popup.add(editAction), "Edit___Key");
		}
		else
		{
			Debug.traceDlg(parent, "myPopupMenu.Constructor: THIS SHOULD NEVER HAPPEN");
		}
	}
	
	public void mousePressed(MouseEvent e)
	{
	}
	
	public void mouseEntered(MouseEvent e)
	{
	}
	
	public void mouseExited(MouseEvent e)
	{
	}
	
	public void mouseClicked(MouseEvent e)
	{
	}
	
	public void mouseReleased(MouseEvent evt)
	{
		Object obj = evt.getSource();
		// Events from any other component are ignored, and theTable keeps its previous value.
		if (!(obj instanceof InfoTable))
		{
			return;
		}
		theTable = (InfoTable) obj;

		// Acts only when exactly one row is selected; with no selection or several rows, neither
		// the menu nor the editor appears.
		if (theTable.getSelectedRowCount() == 1)
		{
			if (evt.isPopupTrigger())
			{
				int selectedRow = theTable.rowAtPoint(evt.getPoint());
				// rowAtPoint returns -1 outside every row, and then nothing is shown. Otherwise
				// the row under the pointer becomes the selection that the editor will use.
				if (selectedRow >= 0)
				{
					theTable.setRowSelectionInterval(selectedRow, selectedRow);
					popup.show(evt.getComponent(), evt.getX(), evt.getY());
				}
			}
			else
			{
				if (evt.getClickCount() > 1)
				{
					// A double-click that another listener has already consumed is skipped.
					// Consuming it here lets later listeners that check isConsumed skip it too.
					if (evt.isConsumed())
					{
						return;
					}
					editAction.doEdit();
					evt.consume();
				}
			}
		}
	}

	public class EditAction
		extends AbstractAction
	{
		private static final long serialVersionUID = 1L;
		private InfoRecord rec;
		private GWDialog dlg;
		private JTextArea valTA;
		private JRadioButton strRB, intRB;
	
		public void doEdit()
		{
			// Returns without doing anything unless tracing is on; this check also covers the menu
			// path through actionPerformed.
			if (!Debug.trace)
			{
				return;
			}

			int selectedRow = theTable.getSelectedRow();

			this.rec = theTable.getRecordAt(selectedRow);
			Debug.trace("EditAction.doEdit: " + rec);
			
			dlg = new GWDialog(parent, "In-house Editor", true);
			dlg.setResizable(true);	
			valTA = new JTextArea(2, 30);
			strRB = new JRadioButton("String");
			intRB = new JRadioButton("Integer");
			ButtonGroup bg = new ButtonGroup();
			bg.add(strRB);
			bg.add(intRB);
			
			// preselect Integer only when the current value parses as one
			boolean assumeStr = true;
			// A null value leaves the text empty with String selected. A value of "42" selects
			// Integer, while "4.2" or "abc" keeps String.
			Object val = rec.getValue();
			if (val != null)
			{
				String valStr = val.toString();
				valTA.setText(valStr);

				try
				{
					Integer.parseInt(valStr);
					assumeStr = false;
				}
				catch(NumberFormatException ex)
				{
				}
			}
			if (assumeStr)
			{
				strRB.setSelected(true);
			}
			else
			{
				intRB.setSelected(true);
			}

			JButton okButton = C1utilResource.getButton("OKKey");
			okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt)
			{
				doOK();
			}});

			JButton cancelButton = C1utilResource.getButton("CancelKey");
			cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt)
			{
				dlg.dispose();
			}});

			JPanel p = new JPanel(new VerticalFlowLayout(true, 0));
			p.setBorder(new EmptyBorder(10, 10, 10, 10));

			JLabel warn = new JLabel("WARNING: Use this feature at your own risk.");
			p.add(warn);
			warn = new JLabel("You can really mess things up here. Clear field to DELETE.");
			p.add(warn);
			p.add(new JLabel(" "));

			JLabel label = C1utilResource.getLabel("Attribute_");
			p.add(label);
			p.add(new JLabel(rec.getId()));
			p.add(new JLabel(" "));
			p.add(C1utilResource.getLabel("Value_"));
			
			JScrollPane scroller = new JScrollPane(valTA);   
			scroller.setHorizontalScrollBarPolicy(	
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

			p.add(scroller);
			p.add(new JLabel(" "));
			p.add(strRB);
			p.add(intRB);
			p.add(Box.createRigidArea(new Dimension(200, 8)));
			
			JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 0));
			buttonPanel.add(okButton);
			buttonPanel.add(cancelButton);
			p.add(buttonPanel);
			
			dlg.add(p);
			dlg.pack();
			dlg.show();
		}
	
		private void doOK()
		{
			Debug.trace("EditAction.doOK: OK Pressed");
			String text = valTA.getText();
			// Empty text always means delete, whichever type is selected.
			if (text.equals(""))
			{
				Debug.trace("EditAction.doOK: change '' to null to delete.");
				text = null;
			}

			Object newVal = null;
			if (strRB.isSelected())
			{
				newVal = text;
			}
			else if (intRB.isSelected())
			{
				// With Integer selected, text that fails to parse, such as "12a", leaves newVal
				// null and so leads to the delete prompt below.
				if (text != null)
				{
					try
					{
						Integer newInt = new Integer(text);
						newVal = newInt;
					}
					catch(NumberFormatException ex)
					{
						Debug.trace("EditAction.doOK:  BOGUS value for Integer");
					}
				}
			}

			if (newVal == null)
			{
				String msg = "Attr " + rec.getId() + " is about to be DELETED.\nAre you sure?";
				NMsgBox nmsgbox = new NMsgBox(parent, "Verify Delete", msg, 2);
				int choice = nmsgbox.launch();
				// Only choice 8 from the box goes on to the delete. Any other choice returns with
				// the editor still open and the record unchanged.
				if (choice != 8)
				{
					return;
				}
	
			}
	
			// The record is updated before its table row is removed, and the editor closes only
			// after a save or a confirmed delete.
			rec.setValue(newVal);
			if (newVal == null)
			{
				theTable.deleteCurrentUISelection();
			}
			dlg.dispose();
		}

		public void actionPerformed(ActionEvent ev)
		{
			// Reached from the popup menu item, and uses the table stored by the last handled
			// release.
			doEdit();
		}
	}
}
