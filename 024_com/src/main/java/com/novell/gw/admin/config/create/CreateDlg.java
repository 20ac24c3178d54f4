package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.admin.config.ConversionException;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.admin.config.Misc;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.border.EmptyBorder;

/**
 * Base for the modal create dialogs. A subclass supplies create(), reset() and enableButtons().
 * create() reports its result through oeCreated and the flags, which doCreate() then acts on.
 */
public abstract class CreateDlg extends JDialog implements KeyListener
{
	static final int COMPONENT_CREATION_EXCEPTION = 1;
	static final int NAMESPACE_EXCEPTION = 2;

	Shell sh;
	Frame parentFrame;

	NDSNamespace nsNDS;
	boolean inGWNamespace;
	boolean isExternal;

	ObjectEntry oeFromParent;		// Use this NDS parent when creating GW object
	ObjectEntry oeBrowsedParent;
	ObjectEntry oeCreated;
	ObjectEntry oeSpawnedFrom;

	boolean additionalPropertiesFlag;
	boolean anotherFlag;
	boolean createSuccessfulFlag;
	boolean objectExistsFlag;		// Was object creation vetoed because it exists already?
	protected Dho gwDho;

	public static final Resource2 res = Resource2.getInstance();

	public CreateDlg(Frame parent, Shell sh, ObjectEntry oeSpawnedFrom, String
    title)
	{
		this(parent,sh,oeSpawnedFrom,title,false);
	}

	public CreateDlg(Frame parent, Shell sh, ObjectEntry oeSpawnedFrom, String
    title, boolean isExternal)
	{
		// The third argument makes the dialog modal, so setVisible(true) in showAndExecute()
		// blocks the caller until the dialog is disposed.
		super(parent, title, true);

		this.isExternal = isExternal;
		parentFrame = parent;

		this.sh = sh;

		nsNDS = (NDSNamespace)sh.getNamespaceSnapin(NDSNamespace.name);
		// True only when the spawning entry's namespace ID equals this exact string. Any other
		// namespace is treated as NDS.
		inGWNamespace = oeSpawnedFrom.getNamespace().getUniqueID().equals("GroupWise Flat Namespace");
		this.oeSpawnedFrom = oeSpawnedFrom;

	// If the content pane is not a JComponent, only trace a warning and continue
	Container contentPane = this.getContentPane() ;
		if(contentPane instanceof JComponent)
				((JComponent)contentPane).setBorder(new EmptyBorder(10,10,10,10));
	else
		Debug.trace( "CreateDlg > Warning: Java has changed its internal UI behavior");

	contentPane.setLayout(new BorderLayout(10, 5));

		if (inGWNamespace)
		{
			// A SystemRecDirContext entry is not converted. oeFromParent stays null here, so the
			// NDS root fallback below supplies the parent.
			if (!this.oeSpawnedFrom.getObjectType().getName().equals("SystemRecDirContext"))
			{
				try
				{
					// Only the first element of the first converted collection is used as the NDS
					// parent.
					oeFromParent = GwNamespace.convertToNDS(sh, new DefaultObjectEntryCollection(this.oeSpawnedFrom))[0].getFirstElement();
				}
				catch (ConversionException cex)
				{
					// After a failed conversion the error is shown and oeFromParent stays null, so
					// the root fallback below still runs.
					NMsgBox m= new NMsgBox(sh.getShellFrame(),
					Resource2.getString("GWAdmin"),
					Resource2.getString("ConversionError") + "  " +
					  (cex.oeSave != null ? cex.oeSave.getFullName() + "  " : "") +
					  cex.getMessage(), 3);
					m.launch();
				}
			}
		}
		else
		{
			oeFromParent = this.oeSpawnedFrom;
		}

		// If the initial entries cannot be read either, the constructor ends with oeFromParent
		// still null.
		if (oeFromParent == null)
		{
			try
			{
				oeFromParent = ((NamespaceSnapin)nsNDS).getInitialObjectEntries()[0].getRoot();
			}
			catch (SnapinException se)
			{
				NMsgBox m= new NMsgBox(sh.getShellFrame(),
				Resource2.getString("GWAdmin"),
				Resource2.getString("InitialEntriesError") + "  " +
				  se.getMessage(), 3);
				m.launch();
			}
		}
	}

	public void showAndExecute()
	{
		setLocationRelativeTo(parentFrame);
		setBackground(uicommon.bgColor);
		setVisible(true);
	}

	/**
	 * Runs one create attempt with a wait cursor. The cursor is restored on both the success and
	 * the exception path.
	 */
	protected void doCreate()
	{
		Cursor origCursor = getCursor();
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		try
		{
			// Clear the previous result first. With "another" checked the dialog is reused, and a
			// failed or vetoed attempt must not report the earlier object.
			oeCreated = null;	// Default to unsuccessful creation
			createSuccessfulFlag = false;
			objectExistsFlag = false;

			create();

			setCursor(origCursor);
		}
		catch (Exception e)
		{
			setCursor(origCursor);

			NMsgBox m = new NMsgBox(this,
				Resource2.getString("GWAdmin"),
				Resource2.getString("CreationError") + "  " + e.getMessage(),
				3);
            e.printStackTrace();
			m.launch();
		}

		// Did we create a GW object?
		if (createSuccessfulFlag)
		{
			// Refresh the browse tree selected item
			sh.refreshCurrentTreeSelection();

			// The dialog closes only after a successful create. With "another" checked it stays
			// open with cleared input. Otherwise it closes, after opening the details of the new
			// object if that was requested.
			if (anotherFlag)
			{
				reset();
			}
			else
			{
				 if (additionalPropertiesFlag)
					{
						sh.showDetails(new DefaultObjectEntryCollection(oeCreated), false);
					dispose();
					}
			else
				dispose();

			}
		}
	}

	public boolean isAdditionalPropertiesChecked()
	{
		return additionalPropertiesFlag;
	}

	public boolean isAnotherChecked()
	{
		return anotherFlag;
	}

	/**
	 * @return	True if the create object operation completed without error
	 */
	public boolean isCreateSuccessful()
	{
		return createSuccessfulFlag;
	}

	/**
	 * @return	The successfully created ObjectEntry,
	 *			or null if the object was not created
	 */
	public ObjectEntry getObjectEntry()
	{
		return oeCreated;
	}

	/**
	 * Reads back the directory object just created. If it cannot be read, the object is deleted
	 * again and the exception is rethrown.
	 */
	protected NSObject getDetailsOrDelete(ObjectEntry oe) throws SPIException, SnapinVetoException
	{
		try
		{
			return nsNDS.getDetails(oe);
		}
		catch (SPIException e)
		{
			nsNDS.delete(oe);
			throw e;
		}
	}

	//////////////////////////////////////////////////////////////////////////
	//
	// Methods to override in subclasses.
	//
	//////////////////////////////////////////////////////////////////////////

	/**
	 * Create the object represented by this dialog.
	 */
	abstract void create()
	  throws SPIException, ComponentCreationException, NamespaceException;


	/**
	 * Clear any input in this dialog.
	 */
	abstract void reset();

	/**
	 * Enable/disable this dialog's buttons based on its current state.
	 */
	abstract void enableButtons();


	//////////////////////////////////////////////////////////////////////////
	//
	// KeyListener methods
	//
	//////////////////////////////////////////////////////////////////////////
	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Buttons are re-evaluated on key release, once the keystroke has reached the field's text.
	 */
	public void keyReleased(KeyEvent e)
	{
		enableButtons();
	}

	public void keyTyped(KeyEvent e)
	{
	}

	//
	//	Determine the agent platform for the given destination domain.
	//		ictx - Context to search in
	//		dom - String specifying name of dest domain
	//
	public int getAgentPlatform(ExtendedDirContext ictx, String dom)
	{
		// Returns 0 when no usable MTA record is found, when the platform attribute is missing, or
		// when the search fails.
		int platform = 0;
		Debug.trace("CreateGWDomainDlg.getAgentPlatform");
		assert(ictx != null) : "CreateGWDomainDlg.getAgentPlatform: null ictx";

		NamingEnumeration enm = null;
		Integer intval;
		int type;
		intval = (Integer)FlaimUtils.getAttrValueOfObject(ictx, dom, 50161);
		// A missing domain type becomes 0, which takes the skip branch for null MTA names below.
		type = (intval != null) ? intval.intValue() : 0;
		String mta = null;
		final String errMsg = "CreateGWDomainDlg.getAgentPlatform: NULL MTA name for dest dom " +
								dom + ", type= " + type;
		String[] as = new String[]{};

		try
		{
			// Matches records of the given type whose domain attribute equals dom.
			BasicAttributes constraints = new BasicAttributes("Search Index",
																new Integer(240));
			constraints.put(String.valueOf("Search New Record Type"),
												new Integer(116));
			constraints.put(String.valueOf(50035),
												dom);
			// No attributes need to be read, so pass an empty array
			enm = ictx.search("", constraints, as);

			while (enm.hasMore())
			{
				SearchResult sr = (SearchResult)enm.next();

				// MTA RDN is not the same as the MTA name,
				// but we only have the RDN at the moment.
				// It may be null since the MTARecord may be bogus.
				mta = sr.getName();

				// A null name is kept only for domain types 1 and 2. The lookup key then becomes
				// dom + ".null", e.g. "D1.null". Other types skip this result and try the next
				// one.
				if (mta == null)
				{
					Debug.trace(errMsg);
					switch (type)
					{
						case 1:
						case 2:
							Debug.traceDlg("About to create an MTARecord with a bogus name");
							break;

						default:
							Debug.trace("Ignoring null rname for dest dom " + dom + " type= " + type);
							continue;
					}
				}

				intval = (Integer)FlaimUtils.getAttrValueOfObject(ictx, dom + "." + mta, 50152);
				platform = (intval != null) ? intval.intValue() : 0;
				// The first result that is not skipped decides the platform. Later results are
				// never read.
				break;
			} // while
		}
		catch (NamingException e)
		{
			Debug.traceException(e);
		}
		finally
		{
			// Runs on every path, including a NamingException, so the enumeration is always
			// closed.
			Misc.closeEnum(enm);
			enm = null;
		}
		return platform;
	}
}
