package com.novell.gw.admin.c1.util;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.ui.AttributeMapper;
import com.novell.gw.admin.ui.AttributeMapperFactory;
import com.novell.gw.admin.ui.DateMapper;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * Displays an object (GDS and NDS) or just values if the
 * object is just a set of attributes
 *
 */

public class DisplayObjectDialog extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	/*
	 * Constants
	 */


	/**
     * Return the view mode:
     * Constant variable to set as argument used in <code>setViewMode()</code>
	 * View Mode 0: column headers are "Description" & "Value"
	 * One Mode 1 (Diagnostics Mode): column headers are
	 *    "Attribute ID", "Description" & "Value"
     * @see #setViewMode
     * @see #ID_DESCR_VAL_VIEW
     * @see #DESCR_VAL_VIEW
     */
    public static final int DESCR_VAL_VIEW = 0;

	/**
     * Return the view mode:
	 * View Mode 0: column headers are "Description" & "Value"
	 * One Mode 1 (Diagnostics Mode): column headers are
	 *    "Attribute ID", "Description" & "Value"
     * @see #setViewMode
     * @see #ID_DESCR_VAL_VIEW
     * @see #DESCR_VAL_VIEW
     */
    public static final int ID_DESCR_VAL_VIEW = 1;

	/** Current View Mode: <code>ID_DESCR_VAL_VIEW or <code>DESCR_VAL_VIEW</code> */
	private int viewMode = DESCR_VAL_VIEW;

	/** Table Headers for each <code>InfoTable */

	/** Column headers for each GW Table: Description & Value */
	private static final String[] gdsColumnNames2 =
	{
		C1utilResource.getString( "Description" ),
		C1utilResource.getString( "Value" ),
	};

	/** Column headers for each GW Table: Attribute ID,d Description & Value */
	private static final String[] gdsColumnNames3 =
	{
		C1utilResource.getString( "AttributeID" ),
		C1utilResource.getString( "Description" ),
		C1utilResource.getString( "Value" ),
	};

	/** Column headers for each eDirectory Table: Description & Value */
	private static final String[] ndsColumnNames2 =
	{
		C1utilResource.getString( "Description" ),
		C1utilResource.getString( "Value" ),
	};

	/** Column headers for each eDirectory Table: Attribute ID,d Description & Value */
	private static final String[] ndsColumnNames3 =
	{
		C1utilResource.getString( "AttributeID" ),
		C1utilResource.getString( "Description" ),
		C1utilResource.getString( "Value" ),
	};
	/**Used to indicate that GW/eDir/attributes records unknown */
	public final static int UNKNOWN_TYPE = -1;
	/**Used to indicate that GW GDS records */
	public final static int GDS_TYPE = 0;
	/**Used to indicate that GW eDir records */
	public final static int NDS_TYPE = 1;

	/*
	 * Private data Members
	 */
	/** Scroller */
	private JScrollPane gdsScrollPane;
	/** Scroller */
	private JScrollPane ndsScrollPane;


	private JPanel gdsPanel;
	private JPanel ndsPanel;



    // Data Vectors
    /** data for the GW table {@link setModel} */
    private Vector<InfoRecord> gdsVec = new Vector<InfoRecord>();
    /** data for the NDS table {@link setModel} */
    private Vector<InfoRecord> ndsVec = new Vector<InfoRecord>();

	/*
	 * Target data (model)
	 */
	/** General Model to represent data... {@link setModel} */
	private Object model;


	/** Model to represent data... {@link setModel} */
	private GwDirContext gwObj;
	private NSObject nsObj;
	/**
	 * Paired with nsObj to build the adaptor behind every eDirectory row.
	 */
	private NDSNamespace ndsNS;

	// Controls!
	private InfoTable gdsTable;
	private InfoTable ndsTable;
	private JSplitPane splitPane;
	private JButton okBtn;


 	/**
	 ** Constructor for JDialog
	 ** Labels are shown for the tables.
	 **
	 */
	public DisplayObjectDialog(JDialog parent, String title, boolean modal)
	{
		// Labels shown, which also makes table diagnostics possible.
		this(parent, title, modal, true);
	}

	/**
	 ** Constructor for JDialog
	 **
	 ** @param parent
	 ** @param title
	 ** @param modal
	 ** @param showLabel show the table labels (also enables diagnostics on the tables)
	 **
	 */
	public DisplayObjectDialog(JDialog parent, String title, boolean modal, boolean showLabel)
	{
		// The JDialog constructor must run before initProcessing builds the content.
		super(parent, title, modal);
		initProcessing(showLabel);
	}

	/**
	 ** Constructor for JDialog
	 ** Labels are shown for the tables.
	 **
	 ** @param parent
	 ** @param title
	 ** @param modal
	 */
	 public DisplayObjectDialog(Frame parent, String title, boolean modal)
	 {
		 this( parent, title, modal, true );
	 }

	 /**
	 ** Constructor for JDialog
	 **
	 ** @param parent
	 ** @param title
	 ** @param modal
	 ** @param showLabel show the table labels (also enables diagnostics on the tables)
	 */
	public DisplayObjectDialog(Frame parent, String title, boolean modal, boolean showLabel)
	{
		super(parent, title, modal);
		initProcessing(showLabel);
	}

	/**
	 * Order matters: the components must exist before pack, and the divider ratio is set only
	 * after pack, because a proportional location needs a sized split pane.
	 */
	private void initProcessing(boolean showLabel)
	{
		initComponents(showLabel);
	    pack();
	    splitPane.setDividerLocation( .5 );
        // Needs the main shell to exist when the dialog is built; getInstance() is used without a
        // null check.
        ndsNS = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);

    }



	/**
	 * Each of the two panels holds an optional label with a stretching table below it. The panels
	 * go into a vertical split pane, with the OK button underneath.
	 */
	private void initComponents(boolean showLabel)
	{
        getContentPane().setLayout(new GridBagLayout());

        // Closing from the window frame takes the same hide-and-dispose path as OK.
        addWindowListener(new WindowAdapter()
	    {
            public void windowClosing(WindowEvent evt)
	        {
	            closeDialog();
	        }
        });

		// GW information
		gdsPanel = new JPanel();
		gdsPanel.setLayout(new GridBagLayout());
		// The two 600x250 halves are what pack sizes the dialog from.
		gdsPanel.setPreferredSize(new Dimension(600, 250));

		GridBagConstraints gbc0 = new GridBagConstraints();
		gbc0.gridx = 0;
		gbc0.gridy = 0;
		gbc0.insets = new Insets(10,10, 5, 10);
		// showLabel is also passed to InfoTable, where it is one condition for diagnostics
		// editing.
		if(showLabel)
		{
			JLabel gdsLabel = C1utilResource.getLabel("GDSInformationForObject");
			gdsPanel.add(gdsLabel, gbc0);
		}

		gdsTable = new InfoTable(this, showLabel);
		// The table gets the label text with the hot-char marker removed.
		NConeFactory.novellJTable(gdsTable, Loc.removeHotChar(C1utilResource.getString( "GDSInformationForObject" )), "");
		gdsScrollPane = NConeFactory.novellJScrollPane(new JScrollPane(), "", "");
		gdsScrollPane.setViewportView(gdsTable);
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.gridx = 0;
		gbc2.gridy = 1;
		gbc2.fill = GridBagConstraints.BOTH;
		gbc2.insets = new Insets(5,10,5,10);

		// The weights let the table take all the extra space in the panel; the label keeps its
		// preferred size.
		gbc2.weightx = 1.0;
		gbc2.weighty = 1.0;
		gdsPanel.add(gdsScrollPane, gbc2);

		// eDirectory information
		ndsPanel = new JPanel();
		ndsPanel.setLayout(new GridBagLayout());
        ndsPanel.setPreferredSize(new Dimension(600, 250));

		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.gridx = 0;
		// gridy 2 and 3 still stack the label above the table, because GridBagLayout only orders
		// rows and empty rows take no space.
		gbc3.gridy = 2;
		gbc3.insets = new Insets(10,10, 5, 10);
		if(showLabel)
		{
			JLabel ndsLabel = C1utilResource.getLabel("NDSInformationForObject");
			ndsPanel.add(ndsLabel, gbc3);
		}

		ndsTable = new InfoTable(this, showLabel);
		NConeFactory.novellJTable(ndsTable, Loc.removeHotChar(C1utilResource.getString( "NDSInformationForObject" )), "");
		ndsScrollPane = new JScrollPane();
		ndsScrollPane.setViewportView(ndsTable);
		GridBagConstraints gbc4 = new GridBagConstraints();
		gbc4.gridx = 0;
		gbc4.gridy = 3;
		gbc4.fill = GridBagConstraints.BOTH;
		gbc4.insets = new Insets(5,10,5,10);
		gbc4.weightx = 1.0;
		gbc4.weighty = 1.0;
		ndsPanel.add(ndsScrollPane, gbc4);


		splitPane = new JSplitPane();
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		// The one-touch arrows let the user collapse either half completely.
		splitPane.setOneTouchExpandable( true );
		splitPane.setDividerSize(8);

		splitPane.setTopComponent( gdsPanel );
		splitPane.setBottomComponent( ndsPanel );

		GridBagConstraints gbc5 = new GridBagConstraints();
        gbc5.fill = GridBagConstraints.BOTH;
        gbc5.gridx = 0;
        gbc5.gridy = 0;
        gbc5.weightx = 1.0;
        gbc5.weighty = 1.0;
        gbc5.insets = new Insets( 10, 10, 5, 10 );

        // These weights make the split pane absorb all resizing; the OK button at gridy 1 keeps
        // its 80x25 size.
        getContentPane().add( splitPane, gbc5);


        okBtn = C1utilResource.getButton( "OKKey" );
        okBtn.setPreferredSize( new Dimension( 80, 25 ) );
        okBtn.addActionListener(this);
        GridBagConstraints gbc6 = new GridBagConstraints();
        gbc6.gridx = 0;
        gbc6.gridy = 1;
        gbc6.insets = new Insets( 5, 10, 10, 10);

		getContentPane().add( okBtn, gbc6 );
	} // end initComponents();


	/**
	 * Set the view mode:
	 * View Mode 0: column headers are "Description" & "Value"
	 * One Mode 1 (Diagnostics Mode): column headers are
	 *    "Attribute ID", "Description" & "Value"
	 * Any other value leaves the current mode unchanged.
	 * @param mode
	 * @see #ID_DESCR_VAL_VIEW
	 * @see #DESCR_VAL_VIEW
	 */
	public void setViewMode(int mode)
	{
		if (mode == DESCR_VAL_VIEW || mode == ID_DESCR_VAL_VIEW)
		{
			// Set this before showDlg or the table getters: addRow reads viewMode as rows are
			// built, and preShow picks the headers from it.
			viewMode = mode;
		}
	}

	/**
	 * Set an ExtendedDirContext model
	 * Use this when passing 1 object with access to both
	 * GW data and NDS data
	 * @see  com.novell.gw.ds.ExtendedDirContext
	 * @param edc ExtendedDirContext with data
	 */
	public void setModel(ExtendedDirContext edc)
	{
		// preShow ignores this whenever gwObj or nsObj is set, because the two-object model is
		// checked first.
		model = edc;
	}

	/**
	 * Set the data model
	 * @param gdsObj GDS object with access to GW data
	 * @param ndsObj NDS object with access to NDS data (eDirectory)
	 */
	public void setModel(GwDirContext gdsObj, NSObject ndsObj)
	{
		// Either argument may be null; preShow uses this model if at least one of them is set.
		gwObj = gdsObj;
		nsObj = ndsObj;
	}

	/**
	 * Set the data model with a set of GW attributes
	 * @param attrs Display this set of attributes
	 */
	public void setModel(Attributes attrs)
	{
		// This shares the model field with setModel(edc), so whichever of the two is called last
		// wins.
		model = attrs;
	}

	/**
	 * Prepare, but don't display, the dialog
	 * After this method executes, <code> getGdsTable </code> and
	 * <code> getNdsTable </code> will pass valid data
	 * in the table models.
	 */
	private void preShow()
	{
		gdsVec.clear();
		ndsVec.clear();
		// Get data for the target
		if (gwObj != null || nsObj != null)
		{
			// set via: setModel(gwObj, ndsObj);
			buildVectors();
		} else
		{
			// Any other model, including none, adds no rows.
			if (model instanceof ExtendedDirContext)
			{
				// Set via:			setModel(edc);
				initEdc((ExtendedDirContext)model);
			} else if (model instanceof Attributes)
			{
				//set via:			setModel(attrs);
				initAttrs((Attributes)model);
			}
		}


	    // Determine table layout (group headers vs. column headers)
	    String[] gwHdrs;
	    String[] ndsHdrs;

	    if (viewMode == DESCR_VAL_VIEW)
	    {
		    gwHdrs = gdsColumnNames2;
		    ndsHdrs = ndsColumnNames2;
		} else
		{
			gwHdrs = gdsColumnNames3;
		    ndsHdrs = ndsColumnNames3;
	    }

	    // Headers must be set before setVector, because the model it installs reads colHdrs for
	    // its column count.
	    gdsTable.setColumnsHdrs(gwHdrs);
    	ndsTable.setColumnsHdrs(ndsHdrs);

    	// set the data
    	ndsTable.setVector(ndsVec);
        gdsTable.setVector(gdsVec);
        // Widths are fitted only after the data is in place, since they depend on it.
        gdsTable.sizeColumnsToFitData();
		ndsTable.sizeColumnsToFitData();

        // With only GW rows the divider goes to the bottom (1.0). With only eDirectory rows it
        // goes to the top (0.0). With both or neither it is set to half.
        boolean hasRecGds = gdsTable.getRowCount() > 0;
        boolean hasRecNds = ndsTable.getRowCount() > 0;
		if (hasRecGds && hasRecNds == false)
		{
			splitPane.setDividerLocation( 1.0 );
		} else if (hasRecGds == false && hasRecNds)
		{
			splitPane.setDividerLocation( 0.0 );
		} else
		{
			splitPane.setDividerLocation( .5 );
		}
	}

	/**
	 * Prepare & show the dialog
	 * After this method executes, <code> getGdsTable </code> and
	 * <code> getNdsTable </code> will pass valid data
	 * in the table models.
	 */
	public void showDlg()
	{
		// The tables are filled before the dialog appears; for a modal dialog setVisible blocks
		// until it closes.
		preShow();
		super.setVisible( true );
	}

	/**
	 * Prepares the data and returns the GW table.
	 * @return  table with GW data
	 */
	public GwTable getGdsTable()
	{
		// Runs the full preparation, including data gathering, on every call.
		preShow();
		return gdsTable;
	}

	/**
	 * Prepares the data and returns the eDir table.
	 * @return  table with eDir data
	 */
	public GwTable getNdsTable()
	{
		preShow();
		return ndsTable;
	}

	// --------------------------------------------------------------
	/*
	 * Data gathering (model independent)
	 */
	/**
	 * Private method to build the vectors for GW & NDS data
	 * For case where an NSObject (eDirectory) is passed...
	 * @see #gdsVec
	 * @see #ndsVec
	 */
	private void buildVectors()
	{
		// A null GW object is traced; a null nsObj is skipped without a trace.
		if (gwObj != null)
		{
			buildGwVector();
		} else
		{
			Debug.trace("GW obj null");
		}

		if ( nsObj != null)
		{
			buildNdsVector();
		}
	}

	// --------------------------------------------------------------
	/*
	 * Data gathering (model dependent)
	 */
	/**
	 * Private method to gather data from an ExtendedDirContext.
	 * This method will glean all of the data from both the GW
	 * and NDS objects & place it in the vectors for viewing.
	 * @param edc ExtendedDirContext with 1 or both of the object types
	 * @see #buildGwVector()
	 * @see #buildNdsVector()
	 */
	private void initEdc(ExtendedDirContext edc)
	{
		// An association context can carry both halves, and each half present fills its own table.
		// A context of none of the three kinds adds no rows.
		if (edc instanceof GwAssocContext)
		{
			GwAssocContext gwADC = (GwAssocContext)edc;
			GwDirContext gdc = gwADC.getGwDirContext();
			NsobjectAdaptor ndc;
			if (gdc != null)
			{
				gatherData(gdc, GDS_TYPE);
			}
			ndc = gwADC.getNdsDirContext();
			if (ndc!= null)
			{
				gatherData(ndc, NDS_TYPE);
			}
		} else if (edc instanceof GwDirContext)
		{
			gatherData( edc, GDS_TYPE );
		} else if (edc instanceof NsobjectAdaptor)
		{
			gatherData( edc, NDS_TYPE );
		}
	} // end initEdc

	/**
	 * Private method to gather data from a set of Attributes.
	 * @param attrs
	 * @see #buildGwVector()
	 * @see #buildNdsVector()
	 */
	private void initAttrs(Attributes attrs)
	{
		gatherData(attrs, UNKNOWN_TYPE);
	}

	/**
	 * Private method to gather data from an ExtendedDirContext (GW or NDS)
	 * @param edc
	 * @type specifies if this is GDS, NDS or UNKNOWN data
	 * @see #GDS_TYPE
	 * @see #NDS_TYPE
	 * @see #UNKNOWN_TYPE
	 */
	private void gatherData( ExtendedDirContext edc, int type)
	{
		try
		{
			// A failure reading the attributes is traced, and this context then adds no rows.
			Attributes attrs = edc.getAttrs();
			gatherData(attrs, type);
		} catch (NamingException e)
		{
			Debug.traceException(e);
		}
	}

	/**
	 * Private method to gather data from a Set of attributes
	 * @param Attributes containing attrs & values to parse
	 * @type specifies if this is GDS, NDS or UNKNOWN data
	 * @see #GDS_TYPE
	 * @see #NDS_TYPE
	 * @see #UNKNOWN_TYPE
	 */
	private void gatherData(Attributes attrs, int type)
	{
		String attrID = null;
      // Each attribute has its own try, so a NamingException skips only the rest of that attribute
      // and the loop goes on.
      for(Enumeration attrEnum = attrs.getAll(); attrEnum.hasMoreElements(); ) {
            try{
            	// for each Attribute
            	Attribute attribute = (Attribute)attrEnum.nextElement();
            	attrID = attribute.getID();
            	NamingEnumeration valueEnum = attribute.getAll();

				if (valueEnum.hasMore() == false) // no values
				{
					// An attribute with no values still gets a row holding the localized "Null"
					// text; for unknown-type data that row goes to the GW table.
					if (type == UNKNOWN_TYPE) // NON GW or NDS
					{
						addRow(attrID, C1utilResource.getString("Null"), GDS_TYPE);
					} else {
						addRow(attrID, C1utilResource.getString("Null"), type);
					}				
				} else {
					Object value = valueEnum.next();
					if(type == UNKNOWN_TYPE) // NON GW or NDS
					{
						// Set type to gdsType if the value is an Integer, String, bytes or attributes
						// otherwise, to nds which means disable it
						int t = (value instanceof Integer ||
							value instanceof String ||
							value instanceof BasicAttributes ||
							value instanceof byte[]) ? 0 : 1;
						// 0 and 1 equal GDS_TYPE and NDS_TYPE, which addRow uses to pick the
						// table.
						addRow(attrID, value, t);				
						// Only the first value carries the ID. For values a, b, c the rows are
						// (id, a), (null, b), (null, c), and the later rows get no label.
						while (valueEnum.hasMoreElements())
						{
							addRow(null, valueEnum.next(), t);
						}
					} else { // sort it out
						addRow(attrID, value, type);				
						while (valueEnum.hasMoreElements())
						{
							addRow(null, valueEnum.next(), type);
						}
					}
				} // End if-else has elements?

			}  catch (NamingException e)
			{
				Debug.trace(e + " " +attrID );
			}
      	} // end For each attribute
	} // end gatherData(attrs)


	/**
	 * Build the vector of GW attributes & values)
	 * @see #gdsVec
	 * @see #addRow
	 */
	private void buildGwVector()
	{
	    // A NamingException ends the whole build; rows added before it stay.
	    try
	    {
	        Attributes attrs = gwObj.getAttrs();
	      for(NamingEnumeration attrEnum = attrs.getAll(); attrEnum.hasMore(); ) {
	            // for each Attribute
	            Attribute attribute = (Attribute)attrEnum.next();
	            String attrID = attribute.getID();
	            NamingEnumeration valueEnum = attribute.getAll();
				// As in gatherData, only the first value's row carries the attribute ID.
				addRow(attrID, valueEnum.hasMore() ? valueEnum.next() : C1utilResource.getString("Null"), GDS_TYPE );
	            while (valueEnum.hasMoreElements())
	            {
	                addRow(null, valueEnum.nextElement(), GDS_TYPE );
	            }
	      	}
	    } catch (NamingException e)
	    {
	        Debug.traceException(e);
	    }
	} // end buildGwVector


	/**
	 * Private method to build the vector of eDir adpat/objects values)
	 * @see #ndsVec
	 * @see #addRow
	 */
	private void buildNdsVector()
	{
		String[] attrs = nsObj.getAttributes();

		for (int i = 0; i < attrs.length; i++)
		{
			ObjectAttribute oattr = nsObj.getAttribute(attrs[i]);
			// Names the object lists but cannot return are traced and skipped.
			if (oattr == null)
			{
				Debug.trace("Attribute null: '" + attrs[i] + "'");
			} else {
				Enumeration e = oattr.getValueComponents();
				Object value = e.nextElement();

				// Only the first value's row carries the attribute name.
				addRow(attrs[i], value, NDS_TYPE);
                while (e.hasMoreElements())
                   {
                   addRow(null, e.nextElement(), NDS_TYPE);
                   }
			}
		}
	} // end buildNdsVector()

	/**
	 * Add a row to whatever table is appropriate (GW or eDir)
	 * Attempts to format the value (e.g. Dates)
	 * @param attrID
	 * @param attrValue
	 * @param type
	 */
	private void addRow(String attrID, Object attrValue, int type)
	{
		// Group headers column: label
		String grpHdr = getLabel(attrID);

		// In the Description & Value view, fall back to the attribute ID
		// when there is no label
		if(grpHdr == null && viewMode == DESCR_VAL_VIEW)
		{
			grpHdr = attrID;
		}

		// Format the value?
		if (type == GDS_TYPE)
		{
			// Only Integer values in GW rows are turned into display strings. When the mapper is a
			// DateMapper, setDateFormat(0, 0) is called first.
			if (attrValue instanceof Integer)
			{
				DateMapper dm = null;
				AttributeMapper am = AttributeMapperFactory.getAttributeMapper(attrID);
				// Casting to Object first stops the compiler from rejecting the instanceof when it
				// sees the two types as inconvertible.
				if ((Object)am instanceof DateMapper)
				{
					dm = (DateMapper)(Object)am;
					dm.setDateFormat(0, 0);
				}
				attrValue = am.getString((Integer)attrValue);
			}

			// Load into the GDS vector
            gdsVec.addElement(new InfoRecord(attrID, grpHdr, attrValue, gwObj));
            return;
		} 
		// From here on, only NDS - simple
		NsobjectAdaptor tmpNsObj = 
			new NsobjectAdaptor(nsObj, ndsNS);
        // Every type other than GDS_TYPE lands here. Each row gets its own adaptor over nsObj and
        // the shell's NDS namespace.
        ndsVec.addElement(new InfoRecord(attrID, grpHdr, attrValue, tmpNsObj));
    } // end addRow()


	/**
	 * The label is looked up under "<id>.label", so id "cn" reads "cn.label". A null id or a
	 * missing key gives null.
	 */
	private String getLabel(String id)
	{
		String label = null;
		try
		{
			if (id != null)
			{
				// If there is an associated label, then we'll use the value
				label = DsuiResource.getString( id + ".label" );
			}
		} catch (MissingResourceException e)
		{
			// leave label as its default
		}
		return label;
	}


	/**
	 * Hide first, then dispose to release the window's native resources.
	 */
	private void closeDialog()
{
  DisplayObjectDialog.this.setVisible( false );
  DisplayObjectDialog.this.dispose();
}


	/**
	 * The OK button is the only action source registered, so any action closes the dialog.
	 */
	public void	actionPerformed(ActionEvent e)
    {
        closeDialog();
    }
}
