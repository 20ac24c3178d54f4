/*
 * Shows a panel of four read-only candidate lists (domains, post offices, distribution lists and
 * users) that the user switches between with a row of toggle buttons. The constructor lays out the
 * controls and creates one table model per list; readData then fills every model from directory
 * searches through the shared service context and only afterwards registers the panel as listener
 * on the buttons, so switching by click works only once readData has run. Every switch, whether by
 * click or through setCandidateTypeSelected, goes through selectListType, which swaps the model
 * shown by the single shared table and records the choice in candidateType. The user list has two
 * models filled by separate searches, chosen with two radio buttons that are visible only while
 * users are shown.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTable;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

public class CandidatesPanel extends JPanel implements ActionListener
{
	private static final long serialVersionUID = 1L;
/**
 * Only one of these four toggle buttons can be selected at a time, because layoutControls adds
 * them all to selectGroup.
 */
private JToggleButton domBtn = new JToggleButton();
private JToggleButton poBtn = new JToggleButton();
private JToggleButton dlistBtn = new JToggleButton();
private JToggleButton userBtn = new JToggleButton();
private ButtonGroup selectGroup = new ButtonGroup();

/**
 * Built already selected, so the first switch to users shows userTableModel until sortByID is
 * chosen.
 */
private JRadioButton sortByName = NConeFactory.novellJRadioButton(new JRadioButton("", true), Loc.removeHotChar(GwacRes.get("SortByName")), "This is a radio button");
private JRadioButton sortByID = NConeFactory.novellJRadioButton(new JRadioButton(), Loc.removeHotChar(GwacRes.get("SortByID")), "This is a radio button");
private ButtonGroup sortGroup = new ButtonGroup();

private JScrollPane myScroll = new JScrollPane();
/**
 * This one table shows every list; selectListType gives it a different model rather than building
 * a new table, and candidateListSelModel stays valid across switches because the table keeps one
 * selection model.
 */
public NJTable candidateTable;
public ListSelectionModel candidateListSelModel;
/**
 * Stays -1 until a list is chosen, after which it holds one of DOMAIN, POSTOFFICE, DLIST or USER.
 */
public int candidateType = -1;

/**
 * Each headings array sets the column count of its model, so it must have as many entries as the
 * rows that readData adds to that model.
 */
private String[] domHeadings = {
	GwacRes.get("HDomain"),
	GwacRes.get("HDomainType")
};
private String[] poHeadings = {
	GwacRes.get("HDomain"),
	GwacRes.get("HPostOffice"),
	GwacRes.get("HNameType")
};
private String[] dlistHeadings = {
	GwacRes.get("HObjectID"),
	GwacRes.get("HPostOffice"),
	GwacRes.get("HDomain")
};
//order must match the row order built in readData.
private String[] userHeadings = {
	GwacRes.get("HFirstName"),
	GwacRes.get("HLastName"),
	GwacRes.get("HObjectID"),
	GwacRes.get("HPostOffice"),
	GwacRes.get("HDomain")
};
/**
 * Values accepted by setCandidateTypeSelected and stored in candidateType; any other value passed
 * there is ignored.
 */
public static final int DOMAIN = 0;
public static final int POSTOFFICE = 1;
public static final int DLIST = 2;
public static final int USER = 3;
public DefaultTableModel domTableModel;
public DefaultTableModel poTableModel;
public DefaultTableModel dlistTableModel;
public DefaultTableModel userTableModel;
/**
 * Built with dlistHeadings because its rows, like distribution-list rows, hold object ID, post
 * office and domain in that order.
 */
public DefaultTableModel userIDTableModel;

/**
 * Shared by every addGBC call, so each setting stays in force until it is changed; this is why
 * each block in layoutControls sets anchor, fill, weights and insets again.
 */
private GridBagConstraints gbc = new GridBagConstraints();
public CandidatesPanel(Object manager)
{
	setLayout(new BorderLayout());
	layoutControls();
	buildTables();
}

/**
 * Sets the button state by hand and then calls selectListType directly, so it works before
 * readData has registered the listeners and does not depend on an action event firing.
 */
public void setCandidateTypeSelected(int candidateType)
{
	Debug.trace("CandidatesPanel: setCandidateTypeSelected");
	switch(candidateType)
	{
		case DOMAIN:
			domBtn.setSelected(true);
			selectListType(domBtn);
			break;
		case POSTOFFICE:
			poBtn.setSelected(true);
			selectListType(poBtn);
			break;
		case DLIST:
			dlistBtn.setSelected(true);
			selectListType(dlistBtn);
			break;
		case USER:
			userBtn.setSelected(true);
			selectListType(userBtn);
			break;
	}
}
/**
 * Hides the sort buttons first and shows them again only for the user branch, so they are visible
 * exactly while a user model is shown; a source that matches no branch leaves them hidden and the
 * model unchanged.
 */
private void selectListType(Object source)
{
	Debug.trace("CandidatesPanel: selectListType");
	sortByName.setVisible(false);
	sortByID.setVisible(false);
	if (source == domBtn)
	{
		candidateTable.setModel(domTableModel);
		candidateType = DOMAIN;
	}
	else if (source == poBtn)
	{
		candidateTable.setModel(poTableModel);
		candidateType = POSTOFFICE;
	}
	else if (source == dlistBtn)
	{
		candidateTable.setModel(dlistTableModel);
		candidateType = DLIST;
	}
	else if (source == userBtn || source == sortByName || source == sortByID)
	{
		// A click on a sort button picks its own model; a click on the users button falls back on
		// whichever sort button is currently selected.
		if (source == sortByName || (source == userBtn && sortByName.isSelected()))
		{
			candidateTable.setModel(userTableModel);
		}
		else if (source == sortByID || (source == userBtn && sortByID.isSelected()))
		{
			candidateTable.setModel(userIDTableModel);
		}
		candidateType = USER;

		//show the sort buttons.
		sortByName.setVisible(true);
		sortByID.setVisible(true);
	}
}
/**
 * Add components using GridBagLayout
 */
private void addGBC(Container parent, Component child, int x, int y, int h, int v)
{
    // The last two arguments are the column and row spans, despite being named h and v.
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = h;
    gbc.gridheight = v;
    parent.add(child, gbc);
}
/**
 * Builds three stacked rows inside an inner grid: the list buttons, the sort row and the scrolling
 * table; only the table row gets weighty 1, so it takes all the extra height.
 */
protected void layoutControls()
{
	JPanel buttonPanel = new JPanel(new GridBagLayout());
	gbc.anchor = GridBagConstraints.NORTH;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 1;
	gbc.weighty = 0;
	gbc.insets = new Insets(0,0,0,0);
	addGBC(buttonPanel, domBtn,0,0,1,1);//parent, child, x, y, h, v
	addGBC(buttonPanel, poBtn,1,0,1,1);//parent, child, x, y, h, v
	addGBC(buttonPanel, dlistBtn,2,0,1,1);//parent, child, x, y, h, v
	addGBC(buttonPanel, userBtn,3,0,1,1);//parent, child, x, y, h, v

	Loc.setText(domBtn, GwacRes.get("Domains"));
	Loc.setText(poBtn, GwacRes.get("PostOffices"));
	Loc.setText(dlistBtn, GwacRes.get("DistributionLists"));
	Loc.setText(userBtn, GwacRes.get("Users"));
	selectGroup.add(domBtn);
	selectGroup.add(poBtn);
	selectGroup.add(dlistBtn);
	selectGroup.add(userBtn);
	//sort options for the user list.
	JPanel sortPanel =  new JPanel(new GridBagLayout());
	gbc.anchor = GridBagConstraints.NORTH;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.insets = new Insets(0,0,0,10);
	addGBC(sortPanel, sortByName, 0,0,1,1);//parent, child, x, y, h, v

	// Keeps the sort row 30 pixels tall while both radio buttons are hidden, since GridBagLayout
	// skips invisible components, so the table below does not shift when the buttons appear.
	addGBC(sortPanel, Box.createRigidArea(new Dimension(0,30)), 1,0,1,1);//vspace
	gbc.insets = new Insets(0,10,0,0);
	addGBC(sortPanel, sortByID, 2,0,1,1);//parent, child, x, y, h, v
	Loc.setText(sortByName, GwacRes.get("SortByName"));
	Loc.setText(sortByID, GwacRes.get("SortByID"));
	sortGroup.add(sortByName);
	sortGroup.add(sortByID);
	sortByName.setVisible(false);
	sortByID.setVisible(false);

	JPanel boxPanel = new JPanel(new BorderLayout());
	boxPanel.add(myScroll, BorderLayout.CENTER);
	JPanel iPanel = new JPanel(new GridBagLayout());//the inner panel.
	gbc.anchor = GridBagConstraints.NORTH;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.insets = new Insets(0,0,0,0);
	addGBC(iPanel, buttonPanel,0,0,1,1);//parent, child, x, y, h, v
	addGBC(iPanel, sortPanel,0,1,1,1);
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.weightx = 1;
	gbc.weighty = 1;
	addGBC(iPanel, boxPanel,0,2,1,1);
	add(iPanel, BorderLayout.CENTER);
}
/**
 * Called by the constructor after layoutControls, and must run before any list is selected,
 * because selectListType calls methods on candidateTable.
 */
public void buildTables()
{
	candidateTable = new NJTable();
	candidateTable.setShowGrid(false);
    candidateListSelModel = candidateTable.getSelectionModel();

	// Each model overrides isCellEditable so the user cannot edit cells; rows can still be added
	// through addRow.
	domTableModel = new DefaultTableModel(domHeadings, 0)
		{
		public boolean isCellEditable(int row, int column)
			{
			return false;
			}
		};
	poTableModel = new DefaultTableModel(poHeadings, 0)
		{
		public boolean isCellEditable(int row, int column)
			{
			return false;
			}
		};
	dlistTableModel = new DefaultTableModel(dlistHeadings, 0)
		{
		public boolean isCellEditable(int row, int column)
			{
			return false;
			}
		};
	userTableModel = new DefaultTableModel(userHeadings, 0)
		{
		public boolean isCellEditable(int row, int column)
			{
			return false;
			}
		};

	userIDTableModel = new DefaultTableModel(dlistHeadings, 0)
		{
		public boolean isCellEditable(int row, int column)
			{
			return false;
			}
		};

	// Colours the viewport like the table, so the empty area below short lists blends with the
	// rows.
	myScroll.setViewportView(candidateTable);
	myScroll.getViewport().setBackground(
		UIManager.getColor("Table.background"));
}

public void setBoxSize(int width, int height)
{
	myScroll.setPreferredSize(new Dimension(width, height));
}
/**
 * Runs five searches in turn (domains, post offices, users, users again for the second order,
 * distribution lists) and adds one row per result to the matching model. Each search has its own
 * try block, so an exception ends only that list, keeps the rows added before it and lets the next
 * search run. No sorting is done here; the two user models differ only in the Search Index value
 * passed to the search and keep the order the results come in. Calling it again appends duplicate
 * rows and registers the listeners a second time.
 */
public void readData()
{
	 NamingEnumeration answer = null;
	 ExtendedDirContext ctx = GWServiceSnapin.getInitialContext();
	 //domain
	try
	{
		 // The first and third entries are the same attribute id, so gwacDomType below and the
		 // label in the second column are read from the same attribute.
		 String[] attrNameToRetrieve = new String[] {String.valueOf(50161),  String.valueOf(50168),  String.valueOf(50161)};
		 Attributes matchAttrs = new BasicAttributes();
		 matchAttrs.put("Search Index", new Integer(232));
		 matchAttrs.put("Search New Record Type", new Integer(101));
		 answer = ctx.search("", matchAttrs, attrNameToRetrieve);

	    // Examine each entry and read through its attributes
		while (answer.hasMore())
		{
			SearchResult sr = (SearchResult)answer.next();

			Attributes attributes = sr.getAttributes();
			// Column 0 holds an Info object rather than a string; the table shows its toString,
			// which is the entry name, while the caller can still read the type numbers from it.
			Object[] oneRow = new Object[2];
			Info inf = new Info();
			inf.name = sr.getName();//name
			// These casts assume the attribute is present and holds an Integer; a missing
			// attribute throws here, which ends the domain list at this entry.
			inf.gwacNameType = ((Integer)attributes.get(attrNameToRetrieve[1]).get()).intValue();//name type
			inf.gwacDomType = ((Integer)attributes.get(attrNameToRetrieve[2]).get()).intValue();//domain type
			oneRow[0] = inf;
			Debug.trace("Loading domain name " + oneRow[0]  + ".");
			oneRow[1] = DsuiResource.getMappedLabel(50161, ((Integer)attributes.get(attrNameToRetrieve[0]).get()).intValue());//domain type string
			Debug.trace("Loading domain type " + oneRow[1]  + ".");
			domTableModel.addRow(oneRow);
		}
	 } catch ( Exception e )
	{
		 Debug.trace("Exception while searching for Domains.");
	 }
	finally
	{
		// Closes the enumeration even after an exception, then clears answer so the next block's
		// finally does not close it again if that block's search throws before assigning a new
		// one.
		try
		{
			if (answer != null)
			{
				answer.close();
			}
		} catch (NamingException ignore) {}
		answer = null;
	}
	//post office
	try
	{
		 String[] attrNameToRetrieve = new String[] {String.valueOf(50035),  String.valueOf(50168)};
		 Attributes matchAttrs = new BasicAttributes();
		 matchAttrs.put("Search Index", new Integer(233));
		 matchAttrs.put("Search New Record Type", new Integer(122));
		 answer = ctx.search("", matchAttrs, attrNameToRetrieve);

	    // Examine each entry and read through its attributes
		while (answer.hasMore())
		{
			SearchResult sr = (SearchResult)answer.next();

			Attributes attributes = sr.getAttributes();
			// Post office rows put the first retrieved attribute first, the Info object (shown as
			// the name) second and the mapped label of the name type third.
			Object[] oneRow = new Object[3];
			oneRow[0] = attributes.get(attrNameToRetrieve[0]).get();
			Info inf = new Info();
			inf.name = sr.getName();//name
			inf.gwacNameType = ((Integer)attributes.get(attrNameToRetrieve[1]).get()).intValue();//name type
			oneRow[1] = inf;
			Debug.trace("Loading post office name " + oneRow[1]  + ".");

			oneRow[2] = DsuiResource.getMappedLabel(50168, ((Integer)attributes.get(attrNameToRetrieve[1]).get()).intValue());
			Debug.trace("Loading post office name type " + oneRow[2]  + ".");

			poTableModel.addRow(oneRow);
		}
	 } catch ( Exception e )
	{
		 Debug.trace("Exception while searching for Post offices.");
	 }
	finally
	{
		try
		{
			if (answer != null)
			{
				answer.close();
			}
		} catch (NamingException ignore) {}
		answer = null;
	}
	//users
	try
	{
		 String[] attrNameToRetrieve = new String[] {String.valueOf(50091),  String.valueOf(50093),  String.valueOf(50062),  String.valueOf(50035)};
		 Attributes matchAttrs = new BasicAttributes();
		 matchAttrs.put("Search Index", new Integer(269));
		 matchAttrs.put("Search New Record Type", new Integer(106));
		 // This extra match attribute is what separates user entries from distribution-list
		 // entries below, which use the value 2 under the same id.
		 matchAttrs.put(String.valueOf(50075), new Integer(6));
		 answer = ctx.search("", matchAttrs, attrNameToRetrieve);

	    // Examine each entry and read through its attributes
		while (answer.hasMore())
		{
			SearchResult sr = (SearchResult)answer.next();

			Attributes attributes = sr.getAttributes();
			Debug.trace("Loading user name " + sr.getName()  + ".");
			Object[] oneRow = new Object[5];
			// Missing attributes become empty strings, so a user row is always complete and one
			// bad entry does not end the list.
			oneRow[0] = (attributes.get(attrNameToRetrieve[0]) == null) ? "" : attributes.get(attrNameToRetrieve[0]).get();
			oneRow[1] = (attributes.get(attrNameToRetrieve[1]) == null) ? "" : attributes.get(attrNameToRetrieve[1]).get();
			oneRow[2] = sr.getName();
			oneRow[3] = (attributes.get(attrNameToRetrieve[2]) == null) ? "" : attributes.get(attrNameToRetrieve[2]).get();
			oneRow[4] = (attributes.get(attrNameToRetrieve[3]) == null) ? "" : attributes.get(attrNameToRetrieve[3]).get();

			userTableModel.addRow(oneRow);
		}
	 } catch ( Exception e )
	{
		 Debug.trace("Exception while searching for Users.");
	 }
	finally
	{
		try
		{
			if (answer != null)
			{
				answer.close();
			}
		} catch (NamingException ignore) {}
		answer = null;
	}
	//userID
	try
	{
		 String[] attrNameToRetrieve = new String[] {String.valueOf(50091),  String.valueOf(50093),  String.valueOf(50062),  String.valueOf(50035)};
		 Attributes matchAttrs = new BasicAttributes();
		 matchAttrs.put("Search Index", new Integer(249));
		 matchAttrs.put("Search New Record Type", new Integer(106));
		 matchAttrs.put(String.valueOf(50075), new Integer(6));
		 answer = ctx.search("", matchAttrs, attrNameToRetrieve);

	    // Examine each entry and read through its attributes
		while (answer.hasMore())
		{
			SearchResult sr = (SearchResult)answer.next();

			Attributes attributes = sr.getAttributes();
			Debug.trace("Loading user name " + sr.getName()  + ".");
			// Only three of the four retrieved attributes are used here, to match the three
			// dlistHeadings columns of userIDTableModel.
			Object[] oneRow = new Object[3];
			oneRow[0] = sr.getName();
			oneRow[1] = (attributes.get(attrNameToRetrieve[2]) == null) ? "" : attributes.get(attrNameToRetrieve[2]).get();
			oneRow[2] = (attributes.get(attrNameToRetrieve[3]) == null) ? "" : attributes.get(attrNameToRetrieve[3]).get();

			userIDTableModel.addRow(oneRow);
		}
	 } catch ( Exception e )
	{
		 Debug.trace("Exception while searching for Users.");
	 }
	finally
	{
		try
		{
			if (answer != null)
			{
				answer.close();
			}
		} catch (NamingException ignore) {}
		answer = null;
	}
	//dlist
	try
	{
		 String[] attrNameToRetrieve = new String[] {String.valueOf(50062),  String.valueOf(50035)};
		 Attributes matchAttrs = new BasicAttributes();
		 matchAttrs.put("Search Index", new Integer(249));
		 matchAttrs.put("Search New Record Type", new Integer(110));
		 matchAttrs.put(String.valueOf(50075), new Integer(2));
		 answer = ctx.search("", matchAttrs, attrNameToRetrieve);

	    // Examine each entry and read through its attributes
		while (answer.hasMore())
		{
			SearchResult sr = (SearchResult)answer.next();

			Attributes attributes = sr.getAttributes();
			Object[] oneRow = new Object[3];
			oneRow[0] = sr.getName();
			Debug.trace("Loading Dlist name " + oneRow[0]  + ".");
			oneRow[1] = (attributes.get(attrNameToRetrieve[0]) == null) ? "" : attributes.get(attrNameToRetrieve[0]).get();
			oneRow[2] = (attributes.get(attrNameToRetrieve[1]) == null) ? "" : attributes.get(attrNameToRetrieve[1]).get();

			dlistTableModel.addRow(oneRow);
		}
	 } catch ( Exception e )
	{
		 Debug.trace("Exception while searching for DistLists.");
	 }
	finally
	{
		try
		{
			if (answer != null)
			{
				answer.close();
			}
		} catch (NamingException ignore) {}
		answer = null;
	}
	// Registered only after all models are filled, so a click cannot show a list while it is still
	// loading.
	domBtn.addActionListener(this);
	poBtn.addActionListener(this);
	dlistBtn.addActionListener(this);
	userBtn.addActionListener(this);
	sortByName.addActionListener(this);
	sortByID.addActionListener(this);

}
/**
 * Writes nothing back and always reports success.
 */
public boolean saveData()
{
	return true;
}
public void actionPerformed(ActionEvent ev)
{
	Debug.trace("CandidatesPanel: actionPerformed");
	selectListType(ev.getSource());
}
/**
 * Inner class, so every instance is tied to a CandidatesPanel; its public fields are set directly
 * by readData.
 */
public class Info
{
	public int gwacNameType;
	public int gwacDomType;
	public String name;
	/**
	 * Returns an empty string rather than null when no name is set, so a table cell never displays
	 * "null".
	 */
	public String toString()
	{
		if (name != null)
		{
			return name;
		}
		return "";
	}
}
}
