/*
 * A Swing property page that shows and edits the members of a distribution-list directory object,
 * each tagged as To, CC or BC. The constructor reads all members in one attribute request and
 * fills five parallel vectors that back a table kept sorted by display name. Add opens a
 * GWObjectSelector whose radio buttons switch the search between users, resources and lists. Add,
 * Delete and the participation popup call the directory first through
 * addDLAttribute/removeDLAttribute and change table rows only when that call succeeds. When the
 * PageProxy forbids editing, the table and buttons are disabled.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * The page that works on the Members, CCMembers, and BCMembers properties.
 */
public class GWDistListMemb extends JPanel implements ActionListener, ItemListener, ListSelectionListener, MouseListener
{  
	private static final long serialVersionUID = 1L;
	/**
	 * Popup action commands, compared with == in actionPerformed; that works because the same
	 * constant objects are passed to setActionCommand.
	 */
	private static final String TO_CMD="toMenuItem";
	private static final String CC_CMD="ccMenuItem";
	private static final String BC_CMD="bcMenuItem";

	/**
	 * These labels also serve as the participation value stored for each row; addDLAttribute and
	 * removeDLAttribute compare them by reference, so the participation vector must hold these
	 * exact String objects.
	 */
	private static final String TO_TEXT=Resource2.getString("To_Text");
	private static final String CC_TEXT=Resource2.getString("CC_Text");
	private static final String BC_TEXT=Resource2.getString("BC_Text");

    /**
     * Column order matters: the add path reads selected rows by index, taking 0, 1 and 2 for the
     * Dho and, for users, 4 as first name and 3 as last name.
     */
    private static final String[] userColHdrs={
		Resource2.getString("ObjectIDHdr"),
		Resource2.getString("DomainHdr"),
		Resource2.getString("PostOfficeHdr"),
		Resource2.getString("LastNameHdr"),
		Resource2.getString("FirstNameHdr")
		};

    // attribute ids matching the column headers above
    private static final String[] userColAttrs = {
		String.valueOf(50073), 
        String.valueOf(50035),
        String.valueOf(50062),
        String.valueOf(50093),
		String.valueOf(50091)
		};

	/**
	 * Resource search columns; the add path reads only the first three, so the owner column is
	 * display only.
	 */
	private static final String[] resColHdrs={
		Resource2.getString("ObjectIDHdr"),
		Resource2.getString("DomainHdr"),
		Resource2.getString("PostOfficeHdr"),
		Resource2.getString("OwnerField")
		};

    private static final String[] resColAttrs = {
		String.valueOf(50073), 
        String.valueOf(50035),
        String.valueOf(50062),
		String.valueOf(50081)
		};

	/**
	 * List search columns, holding just the three fields the add path needs to build a Dho.
	 */
	private static final String[] distColHdrs={
		Resource2.getString("ObjectIDHdr"),
		Resource2.getString("DomainHdr"),
		Resource2.getString("PostOfficeHdr")
		};

    private static final String[] distColAttrs = {
		String.valueOf(50073), 
        String.valueOf(50035),
        String.valueOf(50062)
		};

        /**
         * The "With Names" Group Wise Attributes:
         * These are Attributes that return the 
         * "Member To" and "Member CC" and "Member BC" attributes
         * all at once with the names of these members as well.
         */
    private final static String [] membersWithNamesAttrs =  {
          "Members With Names"
    };

   
	private final JButton addBtn, editBtn, delBtn;
	private final JPopupMenu jPop;
	private final GwTable tbl;
	private final ListSelectionModel selectionModel;
	/**
	 * Recreated on each Add press; itemStateChanged calls resetSearch on whichever selector was
	 * built last.
	 */
	private GWObjectSelector selector;
	private JRadioButton userRadio, resourceRadio, distRadio;
	/**
	 * Search filters are built on first use and reused by later selector dialogs.
	 */
	private BasicAttributes userFilters, resFilters, distFilters;

	/**
	 * List of members
	 */
	protected final Vector<String> membership;

	/**
	 * Raw Dho strings in the same row order as membership; these, not the display names, are sent
	 * to the directory and checked for duplicates.
	 */
	private final Vector<String> membership2;

	/**
	 * Holds TO_TEXT, CC_TEXT or BC_TEXT for each row.
	 */
	protected final Vector<String> participation;

	protected final Vector<String> firstNames;

	protected final Vector<String> lastNames;
	/**
	 * Identity of the list being edited, compared with each new member so the list cannot be added
	 * to itself.
	 */
	private Dho thisDho;
	private final ExtendedDirContext obj;
	/**
	 * Context handed to the selector for its searches.
	 */
	private final ExtendedDirContext ictx= GWServiceSnapin.getInitialContext();
	private final PageProxy proxy;

	/**
	 * constructor
	 */
	public GWDistListMemb(ExtendedDirContext inObj,
		              PageProxy inProxy)
	{
		obj=inObj;
		proxy=inProxy;
		// This static setting makes all popups created afterward heavyweight, so they can draw
		// above heavyweight AWT components such as the Label used below.
		JPopupMenu.setDefaultLightWeightPopupEnabled(false);
		setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor=GridBagConstraints.WEST;
		gbc.weightx=1.0;
		add(new Label(Resource2.getString("Membership")), gbc);
        
        final String[] headers = {
		  Resource2.getString("Members"),
		  Resource2.getString("Participation"),
		  Resource2.getString("FirstNameHdr"), 
		  Resource2.getString("LastNameHdr")
		};

		membership = new Vector<String>();
		membership2 = new Vector<String>(); 
		participation = new Vector<String>();
	    firstNames= new Vector<String> ();
        lastNames= new Vector<String> ();

		// The model reads the vectors directly, so every vector must keep the same length and row
		// order; the row count comes from membership alone.
		final AbstractTableModel model = new AbstractTableModel () {
			private static final long serialVersionUID = 1L;

			public int getColumnCount() { return headers.length; }
			public int getRowCount() { return membership.size(); }

			public String getColumnName(int col) { return headers[col]; }

			public Object getValueAt(int row, int col) {
				if (col == 0)
				  return membership.elementAt(row); 
				else if (col == 1)
				  return participation.elementAt(row); 
				else if (col == 2)
				  return firstNames.elementAt(row); 
				else if (col == 3)
				  return lastNames.elementAt(row); 
				else
				  return new String("");
			}
		};

		tbl=GwTable.createResizableTable();
		tbl.setModel(model);
		tbl.setShowGrid(false);
 		tbl.getTableHeader().setReorderingAllowed( false );
        tbl.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		selectionModel=tbl.getSelectionModel();
		selectionModel.addListSelectionListener(this);

        final JScrollPane pane = new JScrollPane(tbl);

		gbc=new GridBagConstraints();
		gbc.gridx=0;
		gbc.weighty=1.0;
		gbc.fill=GridBagConstraints.BOTH;
		add(pane, gbc);

        Box box = Box.createHorizontalBox();
		addBtn=Resource2.getButton("AddKey");
		addBtn.addActionListener(this);
		box.add(addBtn);
		delBtn=Resource2.getButton("DeleteKey");
		delBtn.addActionListener(this);
		box.add(Box.createHorizontalStrut(5));
		box.add(delBtn);
		// The participation button opens its popup from mousePressed instead of an action
		// listener, so it carries a down-arrow icon with the text on its left.
		ImageIcon down = new ImageIcon(this.getClass().getResource(
        "/com/novell/admin/common/ui/images/ScrollDown.gif"));
		editBtn=Resource2.getButton("PartKey");
		editBtn.setIcon(down);
		editBtn.addMouseListener(this);
		editBtn.setHorizontalTextPosition(SwingConstants.LEFT);
		box.add(Box.createHorizontalStrut(5));
		box.add(editBtn);
		
        gbc=new GridBagConstraints();
		gbc.anchor=GridBagConstraints.EAST;
		gbc.gridx=0;
		gbc.insets=new Insets(10, 0, 0, 0);
		add(box, gbc);
		
        jPop=new JPopupMenu();

        JMenuItem menuItem = new JMenuItem(TO_TEXT);
        menuItem=NConeFactory.novellJMenuItem(menuItem, TO_TEXT, "This is a MenuItem");
        menuItem.addActionListener(this);
        menuItem.setActionCommand(TO_CMD);
		jPop.add(menuItem);

        menuItem = new JMenuItem(CC_TEXT);
        menuItem=NConeFactory.novellJMenuItem(menuItem, CC_TEXT, "This is a MenuItem");
        menuItem.addActionListener(this);
        menuItem.setActionCommand(CC_CMD);
		jPop.add(menuItem);

        menuItem = new JMenuItem(BC_TEXT);
        menuItem=NConeFactory.novellJMenuItem(menuItem, BC_TEXT, "This is a MenuItem");
        menuItem.addActionListener(this);
        menuItem.setActionCommand(BC_CMD);
		jPop.add(menuItem);

		if(!proxy.allowPropertyEditing())
		{
			addBtn.setEnabled(false);
			delBtn.setEnabled(false);
			editBtn.setEnabled(false);
			tbl.setEnabled(false);
		}
		// The list loads before updateEnabling runs; no row is selected yet, so Delete and
		// Participation start disabled.
		getAttrsAndBuildList();
        updateEnabling();

		// The list's own domain, post office and object id form thisDho; a lookup failure is only
		// traced.
		try
		{
			thisDho=new Dho();
			thisDho.setDomain((String)obj.getAttrValue(
				String.valueOf(50035)));
			thisDho.setHost((String)obj.getAttrValue(
				String.valueOf(50062)));
			thisDho.setObject((String)obj.getAttrValue(
				String.valueOf(50073)));
        }
		catch(NamingException e) {Debug.traceException(e);}
    }

	public Insets getInsets()
	{
		// Ten pixels of padding at left and right and thirty at the bottom.
		return new Insets(0, 10, 30, 10);
	}
	/**
	 * Case-insensitive linear scan of the raw Dho strings, not the display names; null returns
	 * false.
	 */
	private boolean listContains(String toCheck)
	{
		if(toCheck!=null)
		{
			int max=membership2.size();
			for(int i=0; i<max; i++)
				if(toCheck.equalsIgnoreCase(membership2.elementAt(i)))
					return true;
		}
		return false;
	}

    private void updateEnabling()
    {
		final boolean selected = !selectionModel.isSelectionEmpty();
		delBtn.setEnabled( selected );
		editBtn.setEnabled( selected );
	}

    public void valueChanged(ListSelectionEvent e)
    {
		updateEnabling();
	}

    public void actionPerformed(ActionEvent e)
    {
		final Object source = e.getSource();
		final String command = e.getActionCommand();
		// A fresh selector and radio panel are built for each press. Selecting userRadio fires
		// itemStateChanged, which loads the user search; this must happen after the selector
		// exists and the listeners are attached.
		if ( source == addBtn ) {
			selector = new GWObjectSelector( 
				proxy.getMPEC(), userColHdrs, ictx );
			final ButtonGroup group = new ButtonGroup();
			final JPanel panel = new JPanel();
			panel.setLayout( new GridBagLayout() );
			userRadio = Resource2.getRadioButton( "UsersKey" );
			userRadio.addItemListener( this );
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.SOUTHWEST;
			gbc.weightx = 1.0;
            gbc.weighty = 1.0;
			panel.add( userRadio, gbc );
			group.add( userRadio );
			resourceRadio = Resource2.getRadioButton( "ResourcesKey" );
			resourceRadio.addItemListener( this );
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridx = 0;
			panel.add( resourceRadio, gbc );
			group.add( resourceRadio );
			distRadio = Resource2.getRadioButton( "DistListsKey" );
			distRadio.addItemListener( this );
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridx = 0;
			panel.add( distRadio, gbc );
			group.add( distRadio );
			selector.setRightPanel( panel );
            selector.setLocationRelativeTo(this);
			userRadio.setSelected( true );
			// The selection is applied only when showDialog returns OK.
			if ( selector.showDialog() == GWObjectSelector.OK ) {
				// Each selected row is an Object[] in the current search's column order: 0 object
				// id, 1 domain, 2 post office, passed to Dho as tmp[1], tmp[2], tmp[0].
				final String ownDho = thisDho.toString();
				final Object[] objs = selector.getSelectedRowData();
				final PleaseWait pwait = new PleaseWait(
					proxy.getMPEC(), Resource2.getString( "PleaseWait" ),
					null, objs.length, false );
				for (Object obj1 : objs) {
					final Object[] tmp = (Object[])obj1;
					final Dho newDho = new Dho(
						(String)tmp[1], (String)tmp[2],
						(String)tmp[0] );
					final String newDhoString = newDho.toString();
					pwait.setText2( newDhoString );
					// The list itself and anyone already present under any participation are
					// skipped, case-insensitively; new members always start as To.
					if ( !ownDho.equalsIgnoreCase( newDhoString ) &&
						!listContains( newDhoString ) ) {
						// When the directory refuses the value, no row is added and the loop moves
						// to the next selection.
						if ( !addDLAttribute( newDhoString, TO_TEXT ) )
							continue;
						// Only the user search has name columns; resources and lists show their
						// object id in both name columns.
						if ( userRadio.isSelected() )
							addDLViewable( newDhoString, TO_TEXT,
								(String)tmp[4], (String)tmp[3] );
						else
							addDLViewable( newDhoString, TO_TEXT,
								(String)tmp[0], (String)tmp[0] );
					}
				}
				pwait.dispose();
			}
			// Runs whether the dialog was confirmed or cancelled.
			proxy.fixFocus();
		}
		else if ( source == delBtn ) {
			// Rows whose directory removal fails stay in the table.
			final int max = selectionModel.getMaxSelectionIndex();
			if ( max >= 0 ) {
				// walk backwards so removals don't shift the remaining indices
				final int min = selectionModel.getMinSelectionIndex();
				for ( int i=max; i>=min; i-- )
					if ( selectionModel.isSelectedIndex( i ) ) {
						if ( removeDLAttribute( i ) )
							removeDLViewable( i );
					}
				updateEnabling();
			}
		}
		else if (
			( command == TO_CMD ) || 
			( command == CC_CMD ) || 
			( command == BC_CMD ) ) {
			// A participation change removes the value from the old attribute and adds it to the
			// new one. Example: changing a CC row to BC removes it from "Member CC" and adds it to
			// "Member BC". If the add fails, the old value is re-added and the row is left as it
			// was. The loop runs forward because no rows are removed.
			String newPartic;
			if ( command == CC_CMD )
				newPartic = CC_TEXT;
			else if ( command == BC_CMD )
				newPartic = BC_TEXT;
			else
				newPartic = TO_TEXT;
			int i=selectionModel.getMinSelectionIndex();
			final int max =  selectionModel.getMaxSelectionIndex();
			if (max >= 0)
			  for (; i<=max; i++) {
			  if ( selectionModel.isSelectedIndex( i ) ) {
				  if ( !removeDLAttribute(i) )
					  continue;
				  if ( !addDLAttribute(membership2.elementAt(i), newPartic ) ) {
					  addDLAttribute(membership2.elementAt(i), participation.elementAt(i) );
					  continue;
				  }
				  participation.setElementAt(newPartic, i);
				  ((AbstractTableModel)tbl.getModel()).fireTableRowsUpdated(i, i);
			  	}
			  }
		}
    }

    public void mouseReleased(MouseEvent e) {}

    public void mouseClicked(MouseEvent e) {}

    public void mousePressed(MouseEvent e)
    {
		// The popup appears only while a valid row is selected.
		final int i=tbl.getSelectedRow();
    	if(i>=0 && i<membership.size())
    	{
            // Right-aligns the popup with the button and places it just below. Example: a
            // 100-pixel-wide button and an 80-pixel popup give x = 100 - 81 = 19.
            final int x = editBtn.getWidth() -
						  (jPop.getPreferredSize().width+1);
        	final int y = editBtn.getHeight()-1;
            jPop.show(editBtn, x, y);
        }
    }

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    /**
     * Returns true when the directory accepted the change.
     */
    private boolean addDLAttribute(Object member, String partic)
    {
		try {
			// The attribute is chosen by reference against the participation constants; anything
			// that is neither CC_TEXT nor BC_TEXT goes to "Member To".
			if(partic==CC_TEXT)
				obj.addAttrValue("Member CC", member);
			else if(partic==BC_TEXT)
				obj.addAttrValue("Member BC", member);
			else
				obj.addAttrValue("Member To", member);
			return true;
		}
		catch(NamingException e)
		{Debug.trace("NamingException in addDLAttribute:"+e);}
		return false;
    }

    private void addDLViewable(String newDhoString, String partic, String first,
							   String last)
    {

		// Missing names become empty strings so the table shows blank cells rather than null.
		if(first==null)
			first=new String("");
	
		if(last==null)
			last=new String("");
	
		String newDLView;
		try {
			// The display form lists the parsed components in reverse order, component 2 first; if
			// parsing throws, the raw Dho string is shown.
			final Name name = obj.getNameParser("").parse(newDhoString);
			newDLView = name.get(2)+"."+name.get(1)+"."+name.get(0);
		}
		catch (NamingException e) {
			newDLView = newDhoString;
		}
		// Inserts before the first row whose display name sorts after the new one, ignoring case,
		// so the table stays sorted and equal names follow existing ones. Example: rows "a" and
		// "c" with new "b" give i = 1.
		int i=0;
		final int max=membership.size();
		for(; i<max; i++) {
			if(newDLView.compareToIgnoreCase(membership.elementAt(i))<0)
			  break;
		}
		membership.insertElementAt(newDLView, i);
		membership2.insertElementAt(newDhoString, i);
		participation.insertElementAt(partic, i);
		firstNames.insertElementAt(first, i);
		lastNames.insertElementAt(last, i);
		((AbstractTableModel)tbl.getModel()).fireTableRowsInserted(i, i);
	}

	/**
	 * Returns true when the directory accepted the change.
	 */
	private boolean removeDLAttribute(int i)
	{
		// An index out of range returns false without calling the directory.
		if(i>=0 && i<membership.size())
		{
			try {
				if( participation.elementAt(i) == CC_TEXT )
				  obj.removeAttrValue("Member CC", membership2.elementAt(i));
				else if ( participation.elementAt(i) == BC_TEXT )
				  obj.removeAttrValue("Member BC", membership2.elementAt(i));
				else
				  obj.removeAttrValue("Member To", membership2.elementAt(i));
				return true;
	       	}
			catch(NamingException e)
			{Debug.trace("NamingException in removeDLAttribute:"+e);}
        }
		return false;
	}

	private void removeDLViewable(int i)
	{
		// Removes the same index from all five vectors to keep them aligned, then notifies the
		// table.
		if(i>=0 && i<membership.size())
		{
			membership.removeElementAt(i);
			membership2.removeElementAt(i);
			participation.removeElementAt(i);
			firstNames.removeElementAt(i);
			lastNames.removeElementAt(i);
			((AbstractTableModel)tbl.getModel())
				.fireTableRowsDeleted(i, i);
		}
	}

	private void getAttrsAndBuildList()
	{
		GwDirContext ctx;
	  
		// An association context is unwrapped to its GwDirContext before the read.
		if(obj instanceof GwAssocContext)
		  ctx=((GwAssocContext)obj).getGwDirContext();
		else
		  ctx=(GwDirContext)obj;
	
		try
		{
			// Group attributes that are absent are skipped by addGroup's null check. A
			// NamingException stops the remaining groups but keeps rows already added.
			final Attributes attrs=ctx.getAttributes("",
											membersWithNamesAttrs);
			addGroup(attrs.get("Member To"), TO_TEXT);
			addGroup(attrs.get("Member CC"), CC_TEXT);
			addGroup(attrs.get("Member BC"), BC_TEXT);
		}
		catch(NamingException e)
		{Debug.traceException(e);}
	}

	private void addGroup(Attribute attr, String partic)
		throws NamingException
	{
		if(attr!=null)
		{
			// Each value is itself an Attributes set holding "Dho String" and, when present, the
			// first- and last-name attributes; each member is inserted in sorted position as it is
			// read.
			final NamingEnumeration list=attr.getAll();
			Attribute tmpAttr;
			while(list.hasMore())
			{
				String tmpFirst=null, tmpLast=null;
				final Attributes ass=(Attributes)list.next();
				final String tmpStr=(String)ass.get("Dho String").get();

				tmpAttr=ass.get(String.valueOf(50091));
				if(tmpAttr!=null)
					tmpFirst=(String)tmpAttr.get();

				tmpAttr=ass.get(String.valueOf(50093));
				if(tmpAttr!=null)
					tmpLast=(String)tmpAttr.get();
				
				addDLViewable(tmpStr, partic, tmpFirst, tmpLast);
			}
		}
	}

	public void itemStateChanged(ItemEvent e)
    {
		// Only SELECTED events act, so deselecting the previous radio does nothing. Each type
		// resets the selector with its own headers, attribute ids and filters, passing 0 as the
		// last argument.
		if(e.getStateChange()==ItemEvent.SELECTED)
		{
			final Object source=e.getSource();
			if(source==userRadio)
			{
				if(userFilters==null)
				{
				  userFilters = new BasicAttributes();
				  userFilters.put( "Search Index", new Integer( 249 ) );
				  userFilters.put("Search New Record Type",
					  new Integer( 106 ) );
				  userFilters.put(String.valueOf(50075), 
					  new Integer( 6 ) );
				}
				selector.resetSearch( userColHdrs, userColAttrs,
									  userFilters, 0 );
			}
			else if(source==resourceRadio)
			{
				if(resFilters==null)
				{
				  resFilters = new BasicAttributes();
				  resFilters.put( "Search Index", new Integer( 249 ) );
				  resFilters.put("Search New Record Type",
					  new Integer( 108 ) );
				  resFilters.put(String.valueOf(50075),
					  new Integer( 5 ));
				}
				selector.resetSearch( resColHdrs, resColAttrs,
									  resFilters, 0 );
			}
			else if(source==distRadio)
			{
				if(distFilters==null)
				{
				  distFilters = new BasicAttributes();
				  distFilters.put( "Search Index", new Integer( 249 ) );
				  distFilters.put("Search New Record Type",
					  new Integer( 110 ) );
				  distFilters.put(String.valueOf(50075), 
					 new Integer( 2 ));
				}
				selector.resetSearch(distColHdrs, distColAttrs, distFilters, 0);
			}
		}
	}
}
