/*
 * An internal frame for one domain that shows its links in a vertical split, outbound links from
 * the domain above and inbound links to it below. Each half holds up to four ListPanels, numbered
 * 0-3 for outbound and 4-7 for inbound. The eight public flags decide which ListPanels exist, and
 * resetPanels rebuilds them from the flags, so a flag change takes effect only after resetPanels
 * runs. addPanels creates both containers and must run before resetPanels. A domain of type 3 gets
 * no outbound half. activateFind uses the 0-7 numbering to select an entry, and clearAllSelections
 * clears whichever lists currently exist.
 */
package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DomInternalFrame extends myJInternalFrame
{
	/**
	 * These are the defaults: every outbound list is shown, but the inbound gateway and undefined
	 * lists start hidden.
	 */
	public  boolean outViewDirect     = true;
	public  boolean inViewDirect      = true;
	public  boolean outViewIndirect   = true;
	public  boolean inViewIndirect    = true;
	public  boolean outViewGateway    = true;
	public  boolean inViewGateway     = false;
	public  boolean outViewUndefined  = true;
	public  boolean inViewUndefined   = false;

	// ****************************************************************************
	// CTOR
	//
	public DomInternalFrame( Domain dom  )
	{
		super( dom, Resource.putStringInFormat("lsColonizedAndOne", Resource.getLinkString("lsDomain"), dom.getName(), null ));
		domain= dom;
	}

	// ****************************************************************************
	// addPanels - create sub panels for child objects
	//
	public void addPanels()
	{
		// GridLayout(1,0) lays the visible lists side by side in one row, all of equal width,
		// however many are enabled.
		outbound = new JPanel(new GridLayout(1,0), true);
		TitledBorder tb = BorderFactory.createTitledBorder(
			new EmptyBorder(1,1,1,1), 
			Resource.putStringInFormat("lsOutboundLinksFrom",domain.getName()));
		tb.setTitleColor(Color.red);
		outbound.setBorder(tb);
		outbound.setBackground(Color.lightGray);

		inbound = new JPanel(new GridLayout(1,0), true);
		TitledBorder tb1 = BorderFactory.createTitledBorder(
			new EmptyBorder(1,1,1,1), 
			Resource.putStringInFormat("lsInboundLinksTo",domain.getName()));
 		tb1.setTitleColor(Color.yellow);
		inbound.setBorder(tb1);
		inbound.setBackground(Color.gray);

		// Both containers exist by now, so resetPanels can fill them.
		resetPanels();
		
		JSplitPane splitPane = null;
		inbound.setMinimumSize( new Dimension(50,50));
		// domain type 3 has no outbound panel
		if (domain.getType()==3)
		{
			// A null top component leaves only the inbound half.
			splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, null, inbound);
		}
		else
		{
			outbound.setMinimumSize( new Dimension(50, 50));
			
			// Both halves prefer half of JIF_HEIGHT and the divider is placed at the same point,
			// so the split starts even.
			outbound.setPreferredSize( new Dimension(50, LinkFrame.JIF_HEIGHT/2));
			inbound.setPreferredSize(  new Dimension(50, LinkFrame.JIF_HEIGHT/2));
			
			splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, outbound,  inbound);
			splitPane.setDividerLocation( LinkFrame.JIF_HEIGHT/2 );
		}
	
		getContentPane().add(splitPane);
	}

	public void resetPanels()
	{
		if (domain.getType()!=3)
		{
			outbound.removeAll();
			// The references are cleared before rebuilding, so a list hidden by its flag stays
			// null. activateFind and clearAllSelections depend on that null check.
			outDirect = outIndir = outGateway = outUndef = null;
			if (outViewDirect)    { outDirect = new ListPanel(this, 0);  outbound.add(outDirect);    }
			if (outViewIndirect)  { outIndir  = new ListPanel(this, 1);  outbound.add(outIndir);     }
			if (outViewGateway)   { outGateway= new ListPanel(this, 2);  outbound.add(outGateway);   }
			if (outViewUndefined) { outUndef  = new ListPanel(this, 3);  outbound.add(outUndef);     }

			outbound.validate();
		}
		setupInboundPanel();
	}
	
	private void setupInboundPanel()
	{
		// The inbound half is rebuilt for every domain type, including type 3.
		inbound.removeAll();
		inDirect = inIndir = inGateway = inUndef = null;
		if (inViewDirect)     { inDirect  = new ListPanel(this, 4);  inbound.add(inDirect);      }
		if (inViewIndirect)   { inIndir   = new ListPanel(this, 5);  inbound.add(inIndir);       }
		if (inViewGateway)    { inGateway = new ListPanel(this, 6);  inbound.add(inGateway);     }
		if (inViewUndefined)  { inUndef   = new ListPanel(this, 7);  inbound.add(inUndef);       }

 		inbound.validate();
 		inbound.validate();
 	}
	
	public Object[] getFocusItemsArray()
	{
		Object[] rc = null;
		
		// Only focus items of link type 2 or 3 produce an array, taken from the outbound indirect
		// and gateway lists. No focus item, or any other type, returns null.
		LinkRecord lr = getFocusItem();
		if (lr!=null)
		{
			switch (lr.getLinkType())
			{
				case 2:
					rc = outIndir.getSelectedValuesOnList();
					break;
				case 3:
					rc = outGateway.getSelectedValuesOnList();
					break;
			}
		}
		return rc;
	}
	
	public boolean isFocusItemOutbound()
	{
		// With no focus item this reports true, and a focus item that is not a DomLinkRecord
		// reports false.
		boolean rc = false;
		
		LinkRecord lr = getFocusItem();
		if (lr==null)
		{
			rc = true;
		}
		else if (lr instanceof DomLinkRecord)
		{
			rc = ((DomLinkRecord)lr).isOutboundRecord();
		}
		
		return rc;
	}
		
	
	// ****************************************************************************
	// activateFind
	//
	public boolean activateFind(IndexPair findIndex)
	{
		boolean rc = true;
		
		// Stays null when index1 is outside 0-7 or the matching list is not currently built. The method
		// then returns false and selects nothing.
		ListPanel lp = null;
		Debug.trace("DomInternalFrame.activateFind: "+findIndex);
		// index1 selects the panel: 0-3 outbound, 4-7 inbound
		switch (findIndex.index1)
		{
			case 0:
				{
					lp = outDirect;
				}
				break;

			case 1:
				{
					lp = outIndir;
				}
				break;
				
			case 2:
				{
					lp = outGateway;
				}
				break;

			case 3:
				{
					lp = outUndef;
				}
				break;

			case 4:
				{
					lp = inDirect;
				}
				break;

			case 5:
				{
					lp = inIndir;
				}
				break;
				
			case 6:
				{
					lp = inGateway;
				}
				break;

			case 7:
				{
					lp = inUndef;
				}
				break;

		}
		
		if (lp!=null)
		{
			// index2 is the position within the chosen list.
			lp.setSelectedIndexOnList(findIndex.index2);
		}
		else
		{
			rc = false;
		}
		return rc;
	}
	
	// ****************************************************************************
	// clearAllSelections
	//
	public void clearAllSelections()
	{
		Debug.trace("DomInternalFrame.clearAllSelections");
		if (outDirect != null) { outDirect.clearSelectionOnList(); }
		if (outIndir  != null) { outIndir.clearSelectionOnList(); }
		if (outGateway!= null) { outGateway.clearSelectionOnList(); }
		if (outUndef  != null) { outUndef.clearSelectionOnList(); }
		if (inDirect != null) { inDirect.clearSelectionOnList(); }
		if (inIndir  != null) { inIndir.clearSelectionOnList(); }
		if (inGateway!= null) { inGateway.clearSelectionOnList(); }
		if (inUndef  != null) { inUndef.clearSelectionOnList(); }

		updateUI(false);
	}
	
	// ****************************************************************************
	// Attributes
	//
	private Domain             domain;
	private JPanel             outbound;
	private ListPanel          outDirect    = null;
	private ListPanel          outIndir     = null;
	private ListPanel          outGateway     = null;
	private ListPanel          outUndef     = null;

	private JPanel             inbound;
	private ListPanel          inDirect     = null;
	private ListPanel          inIndir      = null;
	private ListPanel          inGateway      = null;
	private ListPanel          inUndef      = null;
}
