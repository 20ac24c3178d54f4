/*
 * Provides a panel that holds a text field and a browse button, letting an administrator pick one
 * directory object from the NDS tree or from the GroupWise directory, limited to users, resources
 * or containers. The filter type and view type given at construction (and changeable later) drive
 * each step. getOkEnabled rebuilds the selection filters for that pair and checks the current pick
 * through getValidSelectedOE, and the browse button then opens the NDS or GroupWise selector with
 * those filters. An accepted pick writes the object's name to the field and fires a SELECTOR COMBO
 * property change; in the GroupWise view each non-empty key release fires the same event. Callers
 * must call getOkEnabled after changing the filter type or name, and before the first GroupWise
 * browse, so that the filters exist.
 */
package com.novell.gw.admin.config;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectNotFoundException;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.GwNameParser;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.directory.BasicAttributes;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * Field and button act as one control: setEnabled always changes both together, and listeners
 * added to the panel get the selection events from its own PropertyChangeSupport.
 */
public class SelectorCombo
	extends JPanel
	implements ActionListener, KeyListener
{

	/* Types of Browsers that will be shown. */
	public static final int FLT_TYPE_USER = 0x4;
	public static final int FLT_TYPE_RESOURCE = 0x8;
	public static final int FLT_TYPE_OU_OR_ORG = 0x64;

	/**
	 * Property name for every change event fired here; the old value passed is always null and the
	 * new value is the displayed name or the typed text.
	 */
	public static final String SELECTOR_COMBO = "SELECTOR COMBO";

	/**
	* Constant that specifies NDS View
	*/
	public static final int NDS_VIEW_SELECTOR = 0;
	/**
	* Constant that specifies GroupWise View
	*/
	public static final int GW_VIEW_SELECTOR = 1;

	/***************************************************************************
	 * Fields
	 */
	// This is a default of the object entry which is used when the browse
	// button is clicked. It can be changed.
	private ObjectEntry selectedOE;

	private int viewType;	//viewType=0 (NDS_VIEW) ; viewType=1 (GW_VIEW)
	private static final ImageIcon NDS_ICON;
	private static final ImageIcon GW_ICON;
	static {
		// The Resource2 instance serves only to get a Class whose getResource resolves the two
		// absolute classpath image paths; the icons are static and shared by all panels.
		Class c = (new Resource2()).getClass();
		NDS_ICON = new ImageIcon(c.getResource("/com/novell/admin/common/ui/images/Browser.gif"));
		GW_ICON = new ImageIcon(c.getResource("/com/novell/gw/admin/config/images/Top.gif"));
	}
	private final GWTextField theTF;
	private final JButton chooseBtn;
	private final Shell shell;
	private final JDialog parent;
	/**
	 * Holds one of the three FLT_TYPE_ values and is written only by setFilterType; if the
	 * constructor gets a code that method rejects, it keeps the int default of 0, which every
	 * switch here treats as unhandled.
	 */
	private int filterType;
	/**
	 * Object types for the NDS selector; null until getOkEnabled runs for a user, resource or
	 * container filter in the NDS view, and while null selectNdsObject does not call setFilter.
	 */
	private ObjectType[] ndsObjectSelectionFilter = null;
	/**
	 * Used three ways: as the filter label for the NDS selector, as the name a picked resource
	 * must equal ignoring case, and, when not empty, as an extra resource search value in the
	 * GroupWise filter.
	 */
	private String filterName = "";
	/**
	 * Search attributes for the GroupWise selector, replaced by getOkEnabled and then edited in
	 * place by selectGwObject, which adds or removes the domain and post office keys on each
	 * browse.
	 */
	private BasicAttributes gwObjectSelectionFilter = null;

	private NDSNamespace ndsNS = null;
	private GwFlatNamespace gwNS = null;
	private final PropertyChangeSupport pcs;
	private final ExtendedDirContext ictx;
	private String treeName;		//tree name of the given object (by default)

	/**
	 * setFilterType runs first so filterType is normalized before anything reads it. The tree name
	 * is taken once, from the starting object, and later compared with each GroupWise pick. Only
	 * the GroupWise view gets an editable field with a key listener and starts showing the
	 * object's unrooted name; the NDS view's field is read-only and stays empty until a pick.
	 * selectedOE must be non-null because its full name is read at once.
	 */
	public SelectorCombo(JDialog parent, ObjectEntry selectedOE,
						int filterType,
						int viewType)
	{
		Debug.trace("SelectorCombo: dfltOE= " + selectedOE.getFullName());
		this.parent = parent;

		setFilterType(filterType);
		this.viewType = viewType;
		this.ictx = GWServiceSnapin.getInitialContext();

		this.selectedOE = selectedOE;
		if (viewType == NDS_VIEW_SELECTOR)
			treeName = NdsUtils.getGWTreeName(selectedOE);
		else if (viewType == GW_VIEW_SELECTOR)
			treeName = getTreeFromDhoStr(GwNamespace.getUnrootedName(selectedOE));
		Debug.trace("   treeName= " + treeName);

		pcs = new PropertyChangeSupport(this);

		// FIXME: check if it exists
		shell = MainShell.getInstance();

		this.theTF = new GWTextField();
		if (viewType == GW_VIEW_SELECTOR)
		{
			theTF.addKeyListener(this);
			theTF.setEditable(true);
		}
		else
		{
			theTF.setEditable(false);
		}

		this.chooseBtn = new JButton();
		setSelectorIcon();
		chooseBtn.addActionListener(this);
		// The button is two pixels wider than the field is tall, e.g. a 20-pixel field gives a 22
		// x 20 button, so it sits flush against the field's east side.
		int h = theTF.getPreferredSize().height;
		Dimension d = new Dimension(h + 2, h);
		chooseBtn.setMinimumSize(d);
		chooseBtn.setPreferredSize(d);

		setLayout(new BorderLayout());
		add(theTF, BorderLayout.CENTER);
		add(chooseBtn, BorderLayout.EAST);

		// Both namespace snap-ins are looked up by name from the shell: ndsNS supplies unrooted
		// NDS names and the type filters, and gwNS resolves typed or picked GroupWise names to
		// object entries.
		ndsNS = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
		gwNS = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");

		if (viewType == GW_VIEW_SELECTOR)
		{
			String dfltLoginName = GwNamespace.getUnrootedName(selectedOE);
			theTF.setText(dfltLoginName);
		}

	}

	/**
	 * Returns the current object only if its type suits the filter and view, otherwise null. In
	 * the NDS view the stored selectedOE is checked as it is; in the GroupWise view the field text
	 * is first looked up in gwNS and the result replaces selectedOE, so the answer follows what
	 * was typed. Containers are accepted only in the NDS view, and any other pair yields null.
	 * With doNMsgBoxes true, a failure shows one message box.
	 */
	public ObjectEntry getValidSelectedOE(boolean doNMsgBoxes)
	{
		ObjectEntry rc = null;

		switch (filterType)
		{
			case FLT_TYPE_USER:
				if (viewType == NDS_VIEW_SELECTOR)
				{
					Debug.trace("SelectorCombo.getValidSelectedOE: FLT_TYPE_USER - NDS_VIEW_SELECTOR");
					ObjectTypeParser otp = new ObjectTypeParser(selectedOE);
					if (otp.isUser() || otp.isExtEnt())	// User or GW External Entity
					{
						Debug.trace("   check10 valid otp= " + otp);
						rc = selectedOE;
					}
					else
					{
						Debug.trace("   check12 INVALID otp= " + otp);
					}
				}
				else if (viewType == GW_VIEW_SELECTOR)
				{
					String dhoStr = theTF.getText();
					Debug.trace("SelectorCombo.getValidSelectedOE: FLT_TYPE_USER - GW_VIEW_SELECTOR dhoStr= " + dhoStr);
					if (dhoStr != null)
					{
						try
						{
							Debug.trace("\nSelectorCombo.getValidSelectedOE: IGNORE exception below on every keystroke.");
							// Partial names typed into the field normally fail this lookup; a
							// failure leaves selectedOE at its previous value and rc null.
							ObjectEntry oe = gwNS.getObjectEntry(dhoStr);
							this.selectedOE = oe;
							ObjectTypeParser otp = new ObjectTypeParser(oe);
							// The GroupWise view also accepts external users of an internal
							// domain, which the NDS branch does not accept.
							if (otp.isUser() || otp.isExtEnt() || otp.isExtUserOfIntDom())
							{
								Debug.trace("   check20 otp= " + otp);
								rc = selectedOE;
							}
							else
							{
								Debug.trace("   check21 INVALID otp= " + otp);
							}
						}
						catch (ObjectNotFoundException onfe)
						{
							if (doNMsgBoxes)
							{
								Debug.trace("SelectorCombo.getValidSelectedOE: ex= " + onfe);
								String msg = Resource2.putStringInFormat("ObjectNotFound", dhoStr, null, null);
								(new NMsgBox(parent, Resource2.getString("GWAdmin"),
									msg, 3)).launch();
								// Clearing the flag keeps the generic invalid-object box below
								// from also appearing for the same failure.
								doNMsgBoxes = false;
							}
						}
					}
				}
				break;
			case FLT_TYPE_RESOURCE:
				if (viewType == NDS_VIEW_SELECTOR)
				{
					Debug.trace("SelectorCombo.getValidSelectedOE: FLT_TYPE_RESOURCE - NDS_VIEW_SELECTOR");
					ObjectTypeParser otp = new ObjectTypeParser(selectedOE);
					if (otp.isRes())
					{
						Debug.trace("   check30 valid otp= " + otp);
						rc = selectedOE;
					}
					else
					{
						Debug.trace("   check31 INVALID otp= " + otp);
					}
				}
				else if (viewType == GW_VIEW_SELECTOR)
				{
					String dhoStr = theTF.getText();
					Debug.trace("SelectorCombo.getValidSelectedOE: FLT_TYPE_RESOURCE - GW_VIEW_SELECTOR dhoStr= " + dhoStr);
					if (dhoStr != null)
					{
						try
						{
							Debug.trace("\nSelectorCombo.getValidSelectedOE: IGNORE exception below on every keystroke.");
							ObjectEntry oe = gwNS.getObjectEntry(dhoStr);
							this.selectedOE = oe;
							ObjectTypeParser otp = new ObjectTypeParser(oe);
							if (otp.isRes())
							{
								Debug.trace("   check32 otp= " + otp);
								rc = selectedOE;
							}
							else
							{
								Debug.trace("   check33 INVALID otp= " + otp);
							}
						}
						catch (ObjectNotFoundException onfe)
						{
							if (doNMsgBoxes)
							{
								Debug.trace("SelectorCombo.getValidSelectedOE: ex= " + onfe);
								String msg = Resource2.putStringInFormat("ObjectNotFound", dhoStr, null, null);
								(new NMsgBox(parent, Resource2.getString("GWAdmin"),
									msg, 3)).launch();
								doNMsgBoxes = false;
							}
						}
					}
				}
				break;

			case FLT_TYPE_OU_OR_ORG:
				if (viewType == NDS_VIEW_SELECTOR)
				{
					Debug.trace("SelectorCombo.getValidSelectedOE: FLT_TYPE_OU_OR_ORG - NDS_VIEW_SELECTOR");
					ObjectTypeParser otp = new ObjectTypeParser(selectedOE);
					if (otp.isValidContainer())
					{
						Debug.trace("   check01 valid otp= " + otp);
						rc = selectedOE;
					}
					else
					{
						Debug.trace("   check02 INVALID otp= " + otp);
					}
				}
				break;

			default:
				Debug.traceDlg("SelectorCombo.getValidSelectedOE: case not handled: type= " + filterType);
				break;
		}

		// The type name reported comes from selectedOE, which after a failed GroupWise lookup is
		// still the previously held object rather than the typed text.
		if (rc == null)
		{
			String ott = selectedOE.getObjectType().getName();
			Debug.trace("SelectorCombo.getValidSelectedOE: return null for " + ott);

			if (doNMsgBoxes)
			{
				String str = Resource2.putStringInFormat("InvalidObjForOp", ott);
				(new NMsgBox(parent, Resource2.getString("GWAdmin"),
					str, 3)).launch();
			}
		}
		return rc;
	}

	/**
	 * Unknown values leave the view unchanged. Switching view changes the icon and which selector
	 * the button opens, but not the field's editability or key listener, which only the
	 * constructor sets.
	 */
	public void setSelectorType(int type)
	{
		if ((type == NDS_VIEW_SELECTOR) ||
			(type == GW_VIEW_SELECTOR))
		{
			this.viewType = type;
			setSelectorIcon();
		}
		else
		{
			(new Throwable()).printStackTrace();
			Debug.traceDlg("SelectorCombo.setSelectorType: IGNORE invalid type passed= " + type);
		}
	}

	/**
	 * Normalizes the requested type: the user code and two further numeric codes all become
	 * FLT_TYPE_USER, resource and container codes are kept as given, and any other value leaves
	 * filterType as it was. The filters are not rebuilt here; getOkEnabled does that.
	 */
	public void setFilterType(int type)
	{
		Debug.trace("SelectorCombo.setFilterType: 0x" + Integer.toHexString(type));
		switch (type)
		{
			case FLT_TYPE_USER:
			case 512:
			case 32768:
				filterType = FLT_TYPE_USER;
				break;

			case FLT_TYPE_RESOURCE:
			case FLT_TYPE_OU_OR_ORG:
				filterType = type;
				break;

			default:
				Debug.traceDlg("SelectorCombo.setFilterType: Add this type: 0x" + Integer.toHexString(type));
				break;
		}
		Debug.trace("The caller of this should call getOkEnabled() to reload the filters");
	}

	public void setFilterName(String s)
	{
		filterName = s;
	}

	private void setSelectorIcon()
	{
		if (viewType == NDS_VIEW_SELECTOR)
			chooseBtn.setIcon(NDS_ICON);
		else if (viewType == GW_VIEW_SELECTOR)
			chooseBtn.setIcon(GW_ICON);
	}

	/**
	 * Reports enabled only when both children are enabled, matching setEnabled, which always sets
	 * both.
	 */
	@Override
	public boolean isEnabled()
	{
		return (theTF.isEnabled() && chooseBtn.isEnabled());
	}

	@Override
	public void setEnabled(boolean enable)
	{
		theTF.setEnabled(enable);
		chooseBtn.setEnabled(enable);
	}

	public String getText()
	{
		Debug.trace("SelectorCombo.getText: theTF= " + theTF.getText());
		return theTF.getText();
	}

	public void setText(String text)
	{
		theTF.setText(text);
	}

	public JButton getButton()
	{
		return chooseBtn;
	}

	/**
	 * Only the browse button is registered with this listener; which selector opens depends on
	 * viewType at the time of the click.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == chooseBtn)
		{
			if (viewType == NDS_VIEW_SELECTOR)
				selectNdsObject();
			else if (viewType == GW_VIEW_SELECTOR)
				selectGwObject();
		}
		else
		{
			Debug.traceDlg("SelectorCombo.actionPerformed:  unhandled src= " + src);
		}
	}

	/**
	 * Only the resource filter enforces the match: for example, filterName "Room1" accepts a
	 * resource named "ROOM1" but rejects "Room2" with a message box. Every other filter type
	 * passes without a check.
	 */
	private boolean verifyResNamesMatch(String resName)
	{
		String msg;
		boolean rc = false;

		Debug.trace("SelectorCombo.verifyResNamesMatch: name= " + resName + ", filterName= " + filterName);
		if (filterType == FLT_TYPE_RESOURCE)
		{
			if ((resName != null) && resName.equalsIgnoreCase(filterName))
				rc = true;
			else
			{
				msg = Resource2.getString("NamesMustMatch");
				(new NMsgBox(parent, Resource2.getString("GWAdmin"),
					msg, 3)).launch();
			}
		}
		else
		{
			rc = true;
		}
		return rc;
	}
	/**
	* Select an NDS Object.
	*/
	private void selectNdsObject()
	{
		// The browser opens at the parent of the current object, so it starts in the container
		// that holds it.
		ObjectEntry oe = selectedOE.getParent();
		Debug.trace("SelectorCombo.selectNdsObject: Calling ObjectEntrySelector with oe= " + oe
			+ "\n   ndsObjectSelectionFilter= " + ndsObjectSelectionFilter);

		ObjectEntrySelector oes = new ObjectEntrySelector(shell.getShellFrame(), oe);
		oes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		if (ndsObjectSelectionFilter != null)
			oes.setFilter(filterName, ndsObjectSelectionFilter);
		oes.setLocationRelativeTo(parent);
		oes.show();

		ObjectEntry objEntry = null;
		// With single selection only the first returned entry is used; a null array means the
		// dialog closed without a pick.
		ObjectEntry[] oea = oes.getSelectedObjectEntries();
		if (oea != null)
		{
			objEntry = oea[0];
		}

		if (objEntry == null)
		{
			Debug.trace("SelectorCombo.selectNdsObject: Nothing selected.");
		}
		else
		{
			if (verifyResNamesMatch(objEntry.getName()))
			{
				String name = ndsNS.getUnrootedName(objEntry);
				Debug.trace("SelectorCombo.selectNdsObject: setting text to " + name);
				theTF.setText(name);
				this.selectedOE = objEntry;
				// A null old value makes PropertyChangeSupport fire even when the same name is
				// picked again.
				pcs.firePropertyChange(SelectorCombo.SELECTOR_COMBO, null, name);
			}
		}
	}

	/**
	 * Used to select GroupWise resources & gw external user
	 */
	private void selectGwObject()
	{
		String[] columnNames = null;
		String[] attrs = null;
		Dho dho = null;
		String domName = null;
		String postOffice = null;
		String dhoStr2 = null;

		// The field text is read as a GroupWise name so its domain and post office can narrow the
		// search; an empty field leaves both null, and both keys are then removed from the filter.
		String dhoStr = theTF.getText();
		if ((dhoStr != null) && (!dhoStr.equals("")))
			dho = new Dho(dhoStr);

		Debug.trace("SelectorCombo.selectGwObject: dho= " + dho + "\n  gwObjectSelectionFilter= " + gwObjectSelectionFilter);

		if (dho != null)
		{
			domName = dho.getDomain();
			postOffice = dho.getHost();
		}

		//sets up the column names of the search results...
		columnNames = new String[] {
		Resource2.getString("DomainHdr"),
		Resource2.getString("PostOfficeHdr"),
		DsuiResource.getString(String.valueOf(50073) + ".label"),
		DsuiResource.getString(String.valueOf(50091) + ".label"),
		DsuiResource.getString(String.valueOf(50093) + ".label")
		};
		// Attribute IDs of the result columns, in the same order as columnNames; the first two are
		// the domain and post office keys also set in the filter below.
		attrs = new String[] {
			String.valueOf(50035),
			String.valueOf(50062),
			String.valueOf(50073),
			String.valueOf(50091),
			String.valueOf(50093)
		};

		Debug.trace("SelectorCombo.selectGwObject: domName= " + domName + ", hostName= " + postOffice);
		// gwObjectSelectionFilter must already be set by getOkEnabled. These puts change that
		// shared filter; a missing domain or post office is removed from it.
		if (domName != null)
			gwObjectSelectionFilter.put(String.valueOf(50035), domName);
		else
			gwObjectSelectionFilter.remove(String.valueOf(50035));
		if (postOffice != null)
			gwObjectSelectionFilter.put(String.valueOf(50062), postOffice);
		else
			gwObjectSelectionFilter.remove(String.valueOf(50062));

		GWObjectSelector gws = new GWObjectSelector(parent, columnNames, ictx);
		gws.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		gws.setSearch(gwObjectSelectionFilter, attrs, 2);
		gws.setLocationRelativeTo(parent);

		// Only an OK result is handled; on cancel the field and selectedOE are left unchanged.
		if ( gws.showDialog() == JOptionPane.OK_OPTION )
		{
			boolean validSelection = false;
			// retrieve all the info from the returned rows...
			Object[] rowVector = gws.getSelectedRowData();
			if ( rowVector.length > 0 )
			{
				// FIXME: NOT EXTENSIBLE - we're taking the first<!> row
				Object thingToCast = rowVector[0];
				// Each row is an Object array whose cells follow the attrs order, so cells 0, 1
				// and 2 hold domain, post office and object name, joined with dots; e.g. "Dom1",
				// "PO1" and "Room1" give "Dom1.PO1.Room1".
				Object[] array = (Object[]) thingToCast;
				dhoStr2 = (String)array[0];

				if (array[1] != null)
				{
					dhoStr2 += "." + (String)array[1];
					if (array[2] != null)
					{
						String name = (String)array[2];
						dhoStr2 += "." + name;

						// Verify that names match up if filter type is FLT_TYPE_RESOURCE
						validSelection = verifyResNamesMatch(name);
					}
				}
				Debug.trace("SelectorCombo.selectGwObject: dhoStr2= " + dhoStr2);
				// A row lacking the post office or the name never sets validSelection, so it is
				// dropped here without a message.
				if (!validSelection)
					return;
				try
				{
					// The joined name is resolved through gwNS; if it cannot be found the pick is
					// only traced. On success the stored object is replaced before
					// isValidGwObjectSelected decides whether to show it.
					ObjectEntry oe = gwNS.getObjectEntry(dhoStr2);
					selectedOE = oe;
					isValidGwObjectSelected(selectedOE);
				}
				catch (ObjectNotFoundException onfe)
				{
					Debug.trace("SelectorCombo.selectGwObject: ignore ex= " + onfe);
				}
			}

		}
	}

	/**
	 * Checks a GroupWise pick and, if it passes, shows it. The object's domain must be in the
	 * starting object's tree (a null or empty tree for it skips this check), its full name must
	 * parse, and an external user must belong to an internal domain. Each failure returns false
	 * without changing the field, and every failure except the parse error shows a message box.
	 */
	private boolean isValidGwObjectSelected(ObjectEntry selectedOE)
	{
		String tree2 = getTreeFromDhoStr(GwNamespace.getUnrootedName(selectedOE));

		if ((tree2 != null) && (!tree2.equals("")) &&
			!treeName.equalsIgnoreCase(tree2))
		{
			if (Debug.trace)
			{
				Debug.trace("SelectorCombo.selectGwObject2: objects not in same tree.");
				Debug.trace("   treeName= " + treeName);
				Debug.trace("   tree2   = " + tree2);
			}
			(new NMsgBox(parent, Resource2.getString("GWAdmin"),
				Resource2.getString("CreateObjectInWrongTreeError"),
				3)).launch();
			return false;
		}

		Name name = null;
		try
		{
			NameParser parser = new GwNameParser();
			name = parser.parse(selectedOE.getFullName());
			// The first component of the parsed full name is dropped, and the remaining name is
			// what the field shows and what the event carries.
			name.remove(0);
		}
		catch (Exception ex)
		{
			Debug.trace("SelectorCombo.selectGwObject2: ex= " + ex);
			Debug.traceException(ex);

			return false;
		}

		// External users are only accepted when they belong to an internal domain
		ObjectTypeParser otp2 = new ObjectTypeParser(selectedOE);
		if (otp2.isExtUser() && (! otp2.isExtUserOfIntDom()))
		{
			Debug.trace("SelectorCombo.selectGwObject2: External User of External Domain");
			(new NMsgBox(parent,
				Resource2.getString("GWAdmin"),
				Resource2.putStringInFormat("InvalidObjForOp", selectedOE.getFullName()),
				3)).launch();
			return false;
		}
		String nameStr = name.toString();
		Debug.trace("SelectorCombo.selectGwObject2: Name= " + nameStr);
		theTF.setText(nameStr);
		pcs.firePropertyChange(SelectorCombo.SELECTOR_COMBO, null, nameStr);

		return true;
	}

	/**
	 * Reloads the selection filters and reports whether the current selection is valid.
	 */
	public boolean getOkEnabled()
	{
		// The current pick is checked before the filters are rebuilt, with message boxes off so
		// this can run quietly; that check uses object types, not the filters. The result is true
		// only when a filter was built for this filter and view pair and the pick is valid, so a
		// container filter in the GroupWise view always gives false.
		Debug.trace("SelectorCombo.getOkEnabled called to load/change filters");
		boolean rc = false;

		// First, check if what we have is bad..
		ObjectEntry oe = getValidSelectedOE(false);

		switch (filterType)
		{
			case FLT_TYPE_USER:
				if (viewType == NDS_VIEW_SELECTOR)
				{
					// Change the filter for the NDS Selector..
					NamespaceSnapin ndsNS2 = (NamespaceSnapin)ndsNS;
					ndsObjectSelectionFilter = new ObjectType[]{
							new ObjectType("User", ndsNS2, true),
							new ObjectType("GroupWise External Entity", ndsNS2, true)
					};
					rc = true;
				}
				else if (viewType == GW_VIEW_SELECTOR)
				{
					// Change the filter for the GW Selector..
					BasicAttributes attrs = new BasicAttributes();
					// These three search attributes define which GroupWise records the user search
					// returns; selectGwObject later adds domain and post office keys to this same
					// object.
					attrs.put("Search Index", new Integer(250));
					attrs.put("Search New Record Type", new Integer(106));
					attrs.put(String.valueOf(50075), new Integer(6));

					gwObjectSelectionFilter = attrs;
					rc = true;
				}
				break;

			case FLT_TYPE_RESOURCE:
				if (viewType == NDS_VIEW_SELECTOR)
				{
					Debug.trace("   check40");
					// Change the filter for the NDS Selector..
					NamespaceSnapin ndsNS2 = (NamespaceSnapin)ndsNS;
					ndsObjectSelectionFilter = new ObjectType[]{
						new ObjectType("GroupWise Resource", ndsNS2, true)
					};
					rc = true;
				}
				else if (viewType == GW_VIEW_SELECTOR)
				{
				}
				// For resources the GroupWise filter is rebuilt in either view, so in the NDS view
				// both filters end up set.
				Debug.trace("   check41 ");
				// Change the filter for the GW Selector..
				BasicAttributes attrs = new BasicAttributes();
				attrs.put("Search Index", new Integer(249));
				attrs.put("Search New Record Type", new Integer(108));
				attrs.put(String.valueOf(50075), new Integer(5));
				// A non-empty filter name is added under the same attribute that selectGwObject
				// reads as the object name, so the search is narrowed to that name as well as
				// checked afterwards by verifyResNamesMatch.
				if ( ! filterName.equals(""))
				{
					attrs.put(String.valueOf(50073), filterName);
				}
				gwObjectSelectionFilter = attrs;
				rc = true;
				break;
			case FLT_TYPE_OU_OR_ORG:
				if (viewType == NDS_VIEW_SELECTOR)
				{
					// Change the filter for the NDS Selector..
					NamespaceSnapin ndsNS2 = (NamespaceSnapin)ndsNS;
					ndsObjectSelectionFilter = new ObjectType[]{
							new ObjectType("Organization", ndsNS2, true),
							new ObjectType("Organizational Unit", ndsNS2, true),
							new ObjectType("domain", ndsNS2, true),				//FIXME!! These fix's are concerned with type IDs!!
							new ObjectType("container", ndsNS2, true)			//FIXME!! These fix's are concerned with type IDs!!
					};
					rc = true;
				}
				break;

			default:
				Debug.traceDlg("SelectorCombo.getOkEnabled: case not handled: type= " + filterType);
				break;
		}

		if (rc && (oe != null))
		{
			return true;
		}
		return false;
	}

	/**
	 * Listeners are kept in this panel's own PropertyChangeSupport instead of the inherited
	 * component list, so they receive exactly what pcs fires.
	 */
	@Override
	public void addPropertyChangeListener(PropertyChangeListener pcl)
	{
		pcs.addPropertyChangeListener(pcl);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener pcl)
	{
		pcs.removePropertyChangeListener(pcl);
	}

	/**
	 * Takes the tree name from one attribute of the name's domain record, read through ictx, and
	 * casts it to String; a null or empty name falls back to the current domain tree.
	 */
	private String getTreeFromDhoStr(String dhoStr)
	{
		if ((dhoStr != null) && (!dhoStr.equals("")))
		{
			Dho dho = new Dho(dhoStr);
			Object obj = FlaimUtils.getAttrValueOfObject(ictx, dho.getDomain(),
				String.valueOf(58003));
			return (String)obj;
		}
		return GWServiceSnapin.getCurrentDomainTree();
	}

	/**************************************************************************
	* Methods for KeyListener Interface
	*/
	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Each non-empty key release fires a change carrying the raw text, even a partial name; when
	 * the field is empty, nothing is fired.
	 */
	public void keyReleased(KeyEvent e)
	{
		String text = theTF.getText();
		if ((text != null) && (!text.equals("")))
			pcs.firePropertyChange(SelectorCombo.SELECTOR_COMBO, null, text);
	}

}
