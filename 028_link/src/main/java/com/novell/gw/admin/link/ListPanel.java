package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.util.Debug;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
	Builds a container for JLists and their titles. Creates one list
	based on passed in vector.
	@see #getSelectedValuesOnList()
	@see #clearSelectionOnList()
	@see #setSelectedIndexOnList(int)
	@see com.novell.gw.admin.link.ListPopupMenu
*/
public class ListPanel extends JPanel
{
	private myJList jlist = null;
	private int vecType = -1;

	/**
		get the corresponding vector given the vec type 
		and pass that to common constructor
	*/
	public ListPanel(myJInternalFrame jif, int vecType)
	{
		super(true); // is double buffered
		this.vecType = vecType;
		Vector vec = jif.getDomain().getLinkRecordVectorAt(vecType);
		String title = null;
		// Vector types n and n+4 share a title, for example 1 and 5 are both Indirect. Any other
		// type gets a null title after the trace.
		switch (vecType)
		{
			case 0:
			case 4:
				title = Resource.getLinkString("lsDirect");
				break;
			case 1:
			case 5:
				title = Resource.getLinkString("lsIndirect");
				break;
			case 2:
			case 6:
				title = Resource.getLinkString("lsGateway");
				break;
			case 3:
			case 7:
				title = Resource.getLinkString("lsUndefined");
				break;
			default:
				Debug.traceDlg("ListPanel constructor: Invalid vecType");
				break;
		}

		// Now do common code..
		boolean linkListener = true; // all lists get a popup-menu listener added.
		init(jif, title, vec, vecType, linkListener);
	}

	/**
		passes in the given vector and adds it to the internal JList object.
	*/
	public ListPanel(myJInternalFrame jif, String title, Vector vec, boolean addPopupMenu)
	{
		super(true); // is double buffered
		// vecType -1 means this list never gets the multiple-selection mode.
		init(jif, title, vec, -1, addPopupMenu);
	}

	private void init(myJInternalFrame jif, String title, Vector vec, int vecType, boolean addPopupMenu)
	{
		Border b = BorderFactory.createTitledBorder(
			new BevelBorder(BevelBorder.LOWERED),
			title,
			TitledBorder.LEFT,
			TitledBorder.TOP,
			LinkApp.menuFont, Color.black);
		setBorder(b);
		setBackground(Color.white);
		BoxLayout boxLayout = new BoxLayout(this, BoxLayout.X_AXIS);
		setLayout(boxLayout);

		jlist = new myJList(jif, vec, vecType);
		// The label is not added to the panel; it is created only to be related to the list.
		if (title != null)
		{ 
			JLabel label = new JLabel(title);
			NConeFactory.makeRelation(label, jlist);
		}
		// Lists of vector types 1 and 2 allow multiple selection.
		if (vecType == 1 || vecType == 2)
		{
			jlist.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		if (addPopupMenu)
		{
			jlist.addMouseListener(new ListPopupMenu(jif));
		}
		JScrollPane listScroller = new JScrollPane(jlist);
		listScroller.setBorder( new EmptyBorder(0,0,0,0) );
		listScroller.setAlignmentX(Component.LEFT_ALIGNMENT);
		listScroller.setAlignmentY(Component.TOP_ALIGNMENT);
		add(listScroller);
	}

	/**
		get selected values on list.
		@see #clearSelectionOnList()
		@see #setSelectedIndexOnList(int)
	*/
	public Object[] getSelectedValuesOnList()
	{
		return jlist.getSelectedValues();
	}

	/**
		clear selection on list.
		@see #getSelectedValuesOnList()
		@see #setSelectedIndexOnList(int)
	*/
	public void clearSelectionOnList()
	{
		Debug.trace("ListPanel.clearSelectionOnList");
		jlist.clearSelection();
	}

	/**
		set selected index on list.
		@see #getSelectedValuesOnList()
		@see #clearSelectionOnList()
	*/
	public void setSelectedIndexOnList(int ix)
	{
		jlist.setSelectedIndex(ix);
	}

}
