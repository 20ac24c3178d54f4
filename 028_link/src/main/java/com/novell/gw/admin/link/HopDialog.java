/*
 * Lets the user pick a domain, or a domain and gateway pair, from a GWObjectSelector, and opens
 * the matching hop window in the main frame. The constructor builds the selector and fills it
 * through resetTable. doOK then runs on a double-click on a table row, or when resetTable returns
 * 0. It closes the selector and hands the choice to LinkFrame.
 */
package com.novell.gw.admin.link;

import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.util.Debug;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.naming.directory.BasicAttributes;
import javax.swing.JTable;

public class HopDialog implements MouseListener
{
	private static final String [] domainColHdrs =
					{Resource.getLinkString("lsDomain")};
	private static final String [] domainColAttrs =
					{String.valueOf(50035)};

	private static final String [] gatewayColHdrs =
					{Resource.getLinkString("lsDomain"),
	                        Resource.getLinkString("lsGateway")};
	/**
	 * Attribute order must match the header order, since doOK reads the domain from column 0 and
	 * the gateway from column 1.
	 */
	private static final String [] gatewayColAttrs =
					{String.valueOf(50035),
	                  String.valueOf(50062)};

	private GWObjectSelector selector;
	private boolean doGateway;

	public HopDialog(boolean inDoGateway)
	{
		doGateway = inDoGateway;
		LinkFrame frame = LinkApp.getFrame();

		// Built with the domain headers; resetTable then supplies the columns for the chosen mode.
		selector = new GWObjectSelector(  frame,
													 domainColHdrs,
													 LinkApp.getContext());

		selector.setHelpTag("hoptbldlg");
		selector.setMouseListenerOnTable(this);
		selector.setLocationRelativeTo(frame);
		resetTable();
	}
	
	//------------------------------------------------------------
	private void resetTable()
	{
		String [] cols;
		String [] colAttrs;
		BasicAttributes attrs;
		int        sortColumn = 0;

		selector.setSelectionMode(GWObjectSelector.SINGLE_SELECTION);
		if (doGateway)
		{
			// Gateway lists sort on the gateway column, and domain lists sort on the domain
			// column.
			sortColumn = 1;
			cols = gatewayColHdrs;
			colAttrs = gatewayColAttrs;
			attrs = new BasicAttributes();
			attrs.put("Search Index", new Integer(234));
			attrs.put("Search New Record Type", new Integer(123));
			attrs.put(String.valueOf(50168), new Integer(2));
		}
		else
		{
			cols = domainColHdrs;
			colAttrs = domainColAttrs;
			attrs = new BasicAttributes();
			attrs.put("Search Index", new Integer(232));
			attrs.put("Search New Record Type", new Integer(101));
		}

		int rc = selector.resetTable(	cols,
		                              attrs,
		                              colAttrs,
		                              sortColumn);
		
		// A return code of 0 goes straight to doOK, which reads the selected row of the selector.
		if (rc == 0)
			{doOK();}
	}

	//------------------------------------------------------------
	private void doOK()
	{
		String hopDom_or_gatwayName;
		Domain domain;

		Object []data = selector.getSelectedRowData();
		// The first element of the selected row data is itself an array that holds the column
		// values of that row, in colAttrs order.
		Object []objs = (Object [])data[0];

		// Get the name of the selected item.
		hopDom_or_gatwayName = (String)objs[0];
		Debug.trace("\n HopDialog.doOK");

		// The selector is closed before the new window opens.
		selector.dispose(); // get rid of dialog
		domain = DomainSet.getDomainWithNameOf(hopDom_or_gatwayName);
		Debug.trace("     domain= "+domain+"\n");
		if (doGateway)
		{
			String gatewayName = (String)objs[1];
			LinkFrame lf = LinkApp.getFrame();
			lf.createWindowHopG(domain, gatewayName);
		}
		else
		{
			LinkFrame lf = LinkApp.getFrame();
			lf.createWindowHop(domain);
		}
	}

	public void mousePressed(MouseEvent evt) {}
	
	public void mouseReleased(MouseEvent evt) {}
	
	public void mouseEntered(MouseEvent evt) {}
	
	public void mouseExited(MouseEvent evt) {}
	
	public void mouseClicked(MouseEvent evt)
	{
		// Only double-clicks that come from the table act on the choice.
		if (evt.getClickCount() > 1)
		{
			if (evt.getSource() instanceof JTable)
			{
				doOK();
			}
		}
	}
}
