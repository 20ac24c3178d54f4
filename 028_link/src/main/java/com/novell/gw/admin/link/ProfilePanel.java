/*
 * Lists a scheduling dialog's profiles and offers Create, Edit, Default and Delete actions on
 * them. The list reads straight from a Vector shared with the caller through myListModel, which
 * never notifies listeners, so every change to the Vector is followed by redrawJList installing a
 * fresh model. Create, Edit and Default each open a modal ProfileDialog, which calls updatePanel
 * after a successful commit. Selecting an entry copies that record's gIndex into the scheduling
 * grid as its current index.
 */
package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataListener;

class ProfilePanel extends JPanel implements MouseListener
{
	private Component parent = null;
	private DomLinkRecord drec = null;
	private SchedulingDialog sdlg = null;

	/**
	 * Shared with the caller: this panel appends to it and removes from it directly, and
	 * myListModel reads it live.
	 */
	private Vector vec = null;

	private JList jlist = new JList();
	
	private JButton createBtn = null;
	private JButton editBtn = null;
	private JButton dfltBtn = null;
	private JButton delBtn = null;
	
	ProfilePanel(Component parent, DomLinkRecord drec, Vector vec, SchedulingDialog sdlg) 
	{
		super(true);
		
		this.parent = parent;
		this.drec = drec;
		this.sdlg = sdlg;

		setLayout(new BorderLayout());
		setBorder(new EmptyBorder(7, 10, 10, 10));
			
		this.vec = vec;

		jlist.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jlist.setModel(new myListModel());
		jlist.addMouseListener(this);
		
		jlist.setCellRenderer(new myListCellRenderer());

		add(BorderLayout.CENTER, new JScrollPane(jlist));

		add(BorderLayout.EAST, getButtonPanel2());
	}

	public int getListSize()
	{	return jlist.getModel().getSize();
	}
	
	public ProfileRecord getListElementAt(int i)
	{
		return (ProfileRecord)(jlist.getModel().getElementAt(i));
	}
	
	//converts a profile's grid index to the corresponding position in jlist
	//returns -1 for index -1
	//returns -2 when not found
	public int profileToListPosition(int profIndex)
	{
		if(profIndex == -1) return -1;
		
		int i;
		int sz = getListSize();

		// This is a linear scan on gIndex. For example, with entries whose gIndex values are 4, 7
		// and 2, profIndex 7 gives 1 and profIndex 5 gives -2.
		for(i=0;i<sz;i++)
			if(getListElementAt(i).gIndex == profIndex)
				return i;
		return -2;
	}
	
	
	
	private void removeListElementAt(int index)
	{
		// After removing, the list scrolls to the entry before the removed one; removing index 0
		// passes -1, which redrawJList treats as no scroll.
		if (index > -1)
		{	vec.removeElementAt(index);
			redrawJList(index -1);	//trigger redraw and scroll to previous element
		}
	}

	//adds a new profile, redraws and notifies grid of new position
	public void updatePanel(ProfileRecord prec)
	{
Debug.trace("ProfilePanel.updatePanel: prec= " + prec);

		if (prec == null) return;

		String pname = prec.getName();
		//check if a prec with the same name has already been created
		int i;
		// Names act as keys, so a record whose name is already in the Vector is not added again.
		// An edited record is already listed under its unchanged name, so this returns before any
		// redraw or reselection.
		for(i=0;i<vec.size();i++)
			if(pname.equals(((ProfileRecord)vec.elementAt(i)).getName()))
			{
Debug.trace("ProfilePanel.updatePanel: prec " + pname + " already exists. returning.");
				return;
			}

		vec.addElement(prec);	//add new prec the the end

		// The new record is last, so it is the entry scrolled to, selected and then synced to the
		// grid.
		i = vec.size() -1;

		redrawJList(i);

		jlist.setSelectedIndex(i);
		//force highlight
		redrawListFromMouseEvent();
	}

	/**
	 * Replacing the model makes the JList reread size and elements from the Vector, which the
	 * listener-less model cannot announce. updateUI then resets the list's UI delegate so it
	 * repaints from the new model.
	 */
	private void redrawJList(int selIndex)
	{
		//erase list and redraw
		jlist.setModel(new myListModel());
		if (selIndex > -1)
		{	jlist.ensureIndexIsVisible(selIndex);
		}
		jlist.updateUI();

	}


	//button column with the Create, Edit, Default and Delete buttons
	private JPanel getButtonPanel2()
	{
		Dimension spacer = new Dimension(1,10);

		JPanel bp = new JPanel(true);
		bp.setLayout(new BoxLayout(bp, BoxLayout.Y_AXIS));
		bp.setBorder(new EmptyBorder(0, 10, 0, 0));
		
		createBtn = Resource.getButton("Create___Key");
		ActionListener createAL = new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					doCreate();
				}
			};
		createBtn.addActionListener(createAL);
			
		editBtn = Resource.getButton("Edit___Key");
		ActionListener editAL = new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					doEdit();
				}
			};
		editBtn.addActionListener(editAL);
		// Edit and Delete start disabled and are enabled only after a list entry is selected, in
		// redrawListFromMouseEvent.
		editBtn.setEnabled(false);

		dfltBtn = Resource.getButton("Default___Key");
		ActionListener defaultAL = new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					doDefault();
				}
			};
		dfltBtn.addActionListener(defaultAL);
			
		delBtn = Resource.getButton("DeleteKey");
		ActionListener delAL = new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					doDelete();
				}
			};
		delBtn.addActionListener(delAL);
		delBtn.setEnabled(false);

		bp.add(createBtn);
		bp.add(Box.createRigidArea(spacer));
		
		bp.add(editBtn);
		bp.add(Box.createRigidArea(spacer));

		bp.add(dfltBtn);
		bp.add(Box.createRigidArea(spacer));

		bp.add(delBtn);
	
		return bp;
	}

	//button handlers
	private void doCreate()
	{
		// The blank name makes ProfileDialog treat this as a new record, with an editable name
		// field and all eight queue rows visible. The record reaches the Vector only through
		// updatePanel after a successful commit.
		ProfileRecord nrec = new ProfileRecord(LinkApp.getContext(), "", null, drec);
		
		//edit the new record
		new ProfileDialog(parent, 
									   this,
									   ProfileDialog.CREATE_TYPE,
									   nrec);
	}

	private void doEdit()
	{
		ProfileRecord prec = (ProfileRecord)jlist.getSelectedValue();

		if (prec != null)
		{	new ProfileDialog(parent, 
										   this,
										   ProfileDialog.EDIT_TYPE,
										   prec);
		}		
	}
	
	private void doDefault()
	{
		// Opens the record from sdlg.getDefaultProfile in DEFAULT_TYPE, which gets the edit title
		// and an enabled OK button.
		new ProfileDialog(parent,
											this,
											ProfileDialog.DEFAULT_TYPE,
											sdlg.getDefaultProfile());
	}
	
	private void doDelete()
	{
		int i = jlist.getSelectedIndex();
		ProfileRecord prec = (ProfileRecord)(jlist.getModel().getElementAt(i));
		int j;
		String msg;
		int rc;

		//verify deletion
		String s = "";
		msg = Resource.putStringInFormat("lsDeleteProfile", prec.getName());
		// Only a result of 1 from the yes/no prompt goes on to delete; any other result leaves the
		// profile in place.
		rc = MsgDisplayer.showYesNo(sdlg, s, msg, LinkApp.inConsoleOne());
		if (rc != 1)
		{	return;
		}

		if (prec != null)
		{
			// deleteContext returns 0 on success. The grid entry is then removed by gIndex before
			// the list entry, and Delete is switched off because replacing the list model clears
			// the selection.
			j = prec.deleteContext();
			if (j == 0)
			{
				sdlg.getSGrid().removeIndex(prec.gIndex);
				removeListElementAt(i);
				delBtn.setEnabled(false);	//to avoid multiple doDelete attempts
			}
			else
			{
				// A failure is shown as a hex code with the profile name; for example, j = 255
				// appears as 0xff.
				s = "0x" + Integer.toHexString(j);
				msg = Resource.putStringInFormat("lsErrorDeletingProfile", s, prec.getName(), null);
				MsgDisplayer.showErr(sdlg, msg, LinkApp.inConsoleOne());
			}
		}		
	}

	private void redrawListFromMouseEvent()
	{
		// Keeps the scheduling grid's current index in step with the list selection through
		// gIndex, then enables Edit and Delete.
		ProfileRecord prec = (ProfileRecord)jlist.getSelectedValue();
		//force the current index to be the selected index
		sdlg.getSGrid().setCurrentIndex(prec.gIndex);
		editBtn.setEnabled(true);
		delBtn.setEnabled(true);
	}


	/**
	 * One JLabel is reused for every cell; it must be opaque, or the background set below would
	 * not be painted.
	 */
	class myListCellRenderer extends JLabel implements ListCellRenderer
	{
		myListCellRenderer() 
		{
			setOpaque(true);
		}
		
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			setText(((ProfileRecord)value).getName());

			//same highlight color as TwoIconCellRenderer
			setBackground(isSelected ? TwoIconCellRenderer.focusBackground : Color.white); 
			setForeground(isSelected ? Color.white : Color.black); 
			
			return this;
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
	public void mouseReleased(MouseEvent e)
	{
	}	
	
	//code to handle clicking of the Profile List
	public void mouseClicked(MouseEvent e)
	{
Debug.trace("ProfilePanel.mouseClicked");
		JList list = (JList)e.getSource();

		// A single click that leaves nothing selected disables Edit and Delete. Any click count
		// above one, such as a double click, goes to doEdit, which does nothing when no entry is
		// selected.
		if (e.getClickCount() == 1)	//single click
		{	//only redraw if an entry of the JList is selected
			if (list.getSelectedIndex() == -1)
			{	editBtn.setEnabled(false);
				delBtn.setEnabled(false);
			}
			else
			{	redrawListFromMouseEvent();
			}
		}
		else
		{	doEdit();
		}
	}
	
	/**
	 * Reads size and elements straight from vec on each call. Adding and removing data listeners
	 * do nothing, so the JList is never told of changes and redrawJList must follow each one.
	 */
	class myListModel implements ListModel
	{
		public int getSize() 
		{ 
			return vec.size();
		}
		
		public Object getElementAt(int index) 
		{
			return vec.elementAt(index);
		}
		
		public void addListDataListener(ListDataListener l) {}
		public void removeListDataListener(ListDataListener l) {}
	}
}
