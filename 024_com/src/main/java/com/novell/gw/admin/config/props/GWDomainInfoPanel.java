/*
 * Builds the Info property page for a domain object. A DsuiGroup over an EdcModel of the directory
 * context shows the attribute rows. A separate row shows the administrator, who is chosen with an
 * object selector or cleared, and a button opens the client options dialog. The page listens to
 * the context and only records that attribute 59003 (the UNCPath row) changed; saveData then
 * derives attribute 50119 from that value, saves the lockout page found in the property book, and
 * commits the context. Every editing control depends on the proxy's permission, and updateEnabling
 * keeps the clear button in step with the administrator field.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.ObjectSelectorSearch;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.copts.ClientOptionsApp;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.FileEditor;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.LanguageEditor;
import com.novell.gw.admin.ui.MappedEditor;
import com.novell.gw.admin.ui.PropertyChangeController;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.admin.ui.TimeZoneEditor;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.PartialResultException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The "Info" page of the domain object.
 */
public
class GWDomainInfoPanel extends JPanel
implements ActionListener, MiniPageSnapin, PropertyChangeListener
{
	private static final long serialVersionUID = 1L;

	private final Resource2 res = Resource2.getInstance();

	/**
	 * Copied from the proxy once in the constructor; it gates the field group, the admin field and
	 * the picker and client options buttons.
	 */
	private boolean allowEdit;

    private ExtendedDirContext obj;

    private JTextField adminTF;
    private JButton pickAdminBtn;
    private JButton clearButton;

    private GWPageProxy proxy;

    private FileEditor fileEditor;

    /**
     * ictx = the initial directory context, used to search for
     * the administrator (any searches performed on the gw domain
     * object's directory context will be done in this initial
     * directory context)
     */
    private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
	/**
	 * Set by propertyChange when attribute 59003 changes and read by saveData; nothing here resets
	 * it, so once set every later save rewrites attribute 50119.
	 */
	private JButton clientOptionsButton;

	private boolean uncPathHasChanged = false;


    /**
     * GWDomainInfoPanel constructor.
     */
    public
	GWDomainInfoPanel(ExtendedDirContext obj, GWPageProxy proxy)
    {
		this.obj = obj;

		this.proxy = proxy;
		// Read only once, so a later change to the proxy's permission does not alter this page.
		allowEdit = proxy.allowPropertyEditing();

		Box box = Box.createVerticalBox();

		setLayout(new BorderLayout(0, 0));

		box.add( Box.createVerticalStrut(10) );

		EdcModel model = new EdcModel(obj);
		// The model is built over the same context that saveData commits.
		DsuiGroup group = new DsuiGroup(model);

		group.addDsui(new DsuiAttrDescriptor(50035, Resource2.getString("Domain")));
		group.addDsui(new DsuiAttrDescriptor(50032, Resource2.getString("Description")),
					  new TextAreaEditor(), new StringController()
					  );
		fileEditor = new FileEditor(proxy.getMPEC());
		// The UNC path row gets a PropertyChangeController; propertyChange watches for this
		// attribute id so that saveData knows to rewrite 50119.
		group.addDsui( new DsuiAttrDescriptor( 59003, Resource2.getString("UNCPath") )
					   , fileEditor
					   , new PropertyChangeController()
		);
		group.addDsui(new DsuiAttrDescriptor(50166, Resource2.getString("Language")), new LanguageEditor(), new ItemController());
		
		group.addDsui(new DsuiAttrDescriptor(50161, Resource2.getString("DomType")) , new MappedEditor());
		group.addDsui(new DsuiAttrDescriptor(50088, Resource2.getString("TimeZone")),
					  new TimeZoneEditor(GWServiceSnapin.getInitialContext())
					  , new ItemController()
					  );
		group.addDsui(new DsuiAttrDescriptor(63110, Resource2.getString("DBVersion")), new MappedEditor());

		// Turns off every row in the group when the proxy forbids editing.
		group.setEnabled(allowEdit);

		box.add( group.getView() );

        JPanel panel = new JPanel(new DsuiLayout());

		JLabel label;
		label = new JLabel(Resource2.getString("Admin"));
		panel.add(label, DsuiLayout.LABEL);

		JPanel panel2 = new JPanel();
		panel2.setLayout(new BorderLayout(10, 0));
		JPanel panel3 = new JPanel(new BorderLayout());

		// Admin Text Field
		adminTF = new GWTextField();
		adminTF.setEnabled(allowEdit);
		// The administrator is only set through the picker or cleared, never typed, so the field
		// is read-only but keeps the enabled state that updateEnabling checks.
		adminTF.setEditable(false);
		adminTF.setOpaque(false);

		panel3.add(adminTF, "Center");
		NConeFactory.makeRelation(label, adminTF);

		// Pick Admin button
		URL img = this.getClass().getResource("/com/novell/gw/admin/config/images/Top.gif");
		pickAdminBtn = new JButton(new ImageIcon(img));
		pickAdminBtn.setEnabled(allowEdit);
		pickAdminBtn.addActionListener(this);

		// Sizes the picker button to the text field's height and two pixels wider, so it sits
		// flush beside it; for example, a 20 pixel field gives a 22 by 20 button.
		int h = adminTF.getPreferredSize().height;
		pickAdminBtn.setMinimumSize(new Dimension(h+2, h));
		pickAdminBtn.setPreferredSize(new Dimension(h+2, h));

		panel3.add(pickAdminBtn, "East");
		panel2.add(panel3, "Center");

		// Clear button
		clearButton = Resource2.getButton("ClearKey");
		// The clear button's enabled state is not set here; updateEnabling sets it at the end of
		// the constructor.
		clearButton.addActionListener(this);
        panel2.add(clearButton, "East");

		panel.add(panel2, DsuiLayout.FIELD);

		box.add( Box.createVerticalStrut(5) );
		box.add( panel );

		box.add( Box.createVerticalStrut(20) );
		box.add( Box.createVerticalGlue() );

		box.add( new JSeparator(SwingConstants.HORIZONTAL) );


		box.add(Box.createVerticalStrut(20));
		JPanel cOpts = new JPanel();
		clientOptionsButton = Resource2.getButton("clientOptsBtn");
		clientOptionsButton.setEnabled(allowEdit);
	    clientOptionsButton.addActionListener(this);
	    cOpts.add(clientOptionsButton);
		cOpts.add(Box.createVerticalStrut(20));
	    box.add(cOpts);


		Box hbox = Box.createHorizontalBox();
		hbox.add( Box.createHorizontalStrut(10) );
		hbox.add( box );
		hbox.add( Box.createHorizontalStrut(10) );

		add( hbox, BorderLayout.NORTH );

		try
		{
			// The Administrator value is an Attributes map keyed by the string forms of 50005,
			// 50006 and 50007; the three strings are combined through Dho for display, the same
			// keys that the picker writes.
			Attributes map = (Attributes) this.obj.getAttrValue("Administrator");
			if (map != null)
			{
				String en = (String)(map.get(String.valueOf(50005)).get());
				String ef = (String)(map.get(String.valueOf(50006)).get());
				String el = (String)(map.get(String.valueOf(50007)).get());

				Dho row = new Dho(en, ef, el);
				adminTF.setText( row.toString() );
			} // if map is not null
		}
		catch ( NamingException ne )
		{
			// A failed read only leaves the admin field empty; the rest of the page is still
			// built.
			Debug.trace( "GWDomainInfoPanel constructor: ex= " + ne );
			Debug.traceException(ne);
		}



		// Must run after the admin text is filled in, so that the clear button reflects whether an
		// administrator is already set.
		updateEnabling();

		// From here on, property changes on obj reach propertyChange.
		obj.addPropertyChangeListener(this);


	}

    private
	void updateEnabling()
    {
		// Clear is enabled only when editing is allowed and the admin field is enabled and
		// non-empty; for example, empty text gives false even when allowEdit is true.
		boolean hasAdmin = (adminTF.isEnabled()) && (adminTF.getText().length() > 0);
		
        clearButton.setEnabled(hasAdmin && allowEdit);

	}

    /**
     * Save user entered data back to the edc director context object.
     *
     * @return true if all the settings were successfully saved
     */
    public
	boolean saveData()
	{
		boolean isOkay = true;

		try
		{
			// Only after a UNC path change: the 59003 text is converted with Path against the
			// Linux mount point and written to attribute 50119. When attribute 63110 is absent or
			// below 550, the local path is written, or nothing at all if Path failed. Otherwise
			// Linux gets the local path and other platforms get the raw text; for example, a value
			// of 600 on a non-Linux platform writes the 59003 string unchanged.
			if ( this.uncPathHasChanged )
			{
				String filePath = (String)obj.getAttrValue( String.valueOf( 59003 ) );
				if ( filePath != null )
				{
					Path path = null;
					try
					{
						path = 	new Path( filePath, CommonStatic.getLinuxMountPoint() );
					}
					catch( PathException e )
					{
						Debug.traceException( e );
					}
					Object verObj = obj.getAttrValue( String.valueOf( 63110 ) );
					if ( verObj == null || ( (Integer)verObj).intValue() < 550 )
					{
						if ( path != null )
							obj.setAttrValue( String.valueOf( 50119 ), path.getLocalPath() );
					}
					else
					{
						String pathToWrite;
						if ( PlatformCheck.isPlatformLinux() && path != null )
							pathToWrite = path.getLocalPath();
						else
							pathToWrite = filePath;
						obj.setAttrValue( String.valueOf( 50119 ), pathToWrite );
					}
				}
			}			
			
			// The lockout page is saved before the commit, and a failure there skips the commit,
			// leaving this page's values uncommitted.
			isOkay = saveOtherPages();
			
			if ( isOkay )
			obj.commit();
		}
		catch (PartialResultException pre)
		{
			// PartialResultException is a subclass of NamingException, so it must be caught first.
			// Its message is shown in a box, but saveData still returns true.
			Debug.trace("GWDomainInfoPanel.saveData: pre = "+pre);


			int ln = 1; // message box type

			String detail = pre.getMessage();

			new NMsgBox( this, Resource2.getString("GWAdmin"), detail, ln ).setVisible(true);

			isOkay = true;
			
		}
		catch ( NamingException ne )
		{
			Debug.trace( "GWDomainInfoPanel.saveData: ne= " + ne );
			// Any other naming error is reported through ErrorUtils, and saveData returns false.
			ErrorUtils.showError( proxy.getMPEC(), ne );
			isOkay = false;
		}

		return isOkay;
	}

	/**
	 * Saves the first lockout page found in the property book.
	 */
	private
	boolean saveOtherPages()
	{
		boolean okay = true;
		Component page = null;

		Debug.trace("saveOtherPages");


		// Walks the property book's pages in order and saves only the first one whose component is
		// a GWDomLockoutPanel, marking that page as complaining if its save fails. Returns true
		// when there is no such page or no pages at all.
		Enumeration pageEnum = proxy.getPropertyBook().getPages();
		if ( pageEnum != null )
		{
			PageSnapin pageSnapin = null;
			Component pageComponent = null;
			while ( pageEnum.hasMoreElements() )
			{
				pageSnapin = (PageSnapin)pageEnum.nextElement();

				Debug.trace(" pageSnapin TabID: " + pageSnapin.getTabID() + "  menuName: " + pageSnapin.getMenuName() );

				pageComponent = pageSnapin.getPage();
				if ( pageComponent instanceof GWDomLockoutPanel )
				{
					GWDomLockoutPanel lockoutPanel = (GWDomLockoutPanel)pageComponent;
					if ( !lockoutPanel.saveData() )
					{
						proxy.getPropertyBook().setComplainingPage( pageSnapin );
						okay = false;
					}
					// Stops at the first lockout panel, whether or not it saved.
					break;
				}
			}

		}
		return okay;
	}

	public void propertyChange( PropertyChangeEvent e )
	{
		// Only notes that 59003 changed; saveData reads the value itself again. Any other property
		// name is ignored.
		if ( e.getPropertyName().equals( String.valueOf( 59003 ) ) )
		{
			this.uncPathHasChanged = true;
		}
	}


    /**
     * Handles action events performed.
     *
     * @param e the action event
     */
    public
	void actionPerformed(ActionEvent e)
    {
		// Dispatches on the event source: pick an administrator, clear the administrator, or open
		// client options.
		Object src = e.getSource();
		JFrame frame = MainShell.getInstance().getShellFrame();
		if (src == pickAdminBtn)
		{
			// The selector's right panel offers two default searches, created from ids 106 and
			// 110.
			ObjectSelectorSearch[] spanel = new ObjectSelectorSearch[2];

			spanel[0] = ObjectSelectorSearch.createDefaultSearch(106);

			spanel[1] = ObjectSelectorSearch.createDefaultSearch(110);

			// search filters shared by both searches

			Attribute filter = new BasicAttribute("Search Filter");
			// The same filter and top attribute objects are put into both searches, so the two
			// searches share them rather than holding copies.
			Attributes attrs = new BasicAttributes();
			attrs.put("Search Attribute ID", new Integer(58004));
			attrs.put("Search Operation", new Integer(18));
			attrs.put("Search Attribute Value", new Integer(0));
			filter.add(attrs);

			BasicAttribute top = new BasicAttribute(String.valueOf(50076), new Integer(2));

			spanel[0].filters.put(filter);
			spanel[0].filters.put(top);

			spanel[1].filters.put(filter);
			spanel[1].filters.put(top);

			GWObjectSelector objsel = new GWObjectSelector(proxy.getMPEC(), null, ictx);
			objsel.setSelectionMode(GWObjectSelector.SINGLE_SELECTION);
			objsel.setRightPanel(spanel);
			objsel.setLocationRelativeTo(this);
			int code = objsel.showDialog();
			if (code == GWObjectSelector.OK)
			{
				try
				{
					// Indexes 1, 2 and 0 of the first selected row are stored under keys 50005,
					// 50006 and 50007, the same keys the constructor reads back for display.
					Object[] adminDn = (Object[])(objsel.getSelectedRowData())[0];
					String en = (String)(adminDn[1]);
					String ef = (String)(adminDn[2]);
					String el = (String)(adminDn[0]);

					Attributes map = new BasicAttributes();

					map.put(String.valueOf(50005), en);
					map.put(String.valueOf(50006), ef);
					map.put(String.valueOf(50007), el);
					
					// Key 50154 is written as 1 with the map; this page never reads it back.
					map.put(String.valueOf(50154), new Integer(1));
					// The new map is set on obj, which saveData commits later.
					obj.setAttrValue("Administrator", map);

					Dho row = new Dho(en, ef, el);
					adminTF.setText( row.toString() );

				    updateEnabling();

					
				}
				catch (NamingException ne)
				{
					Debug.traceException(ne);
				}

			} // if user pressed OK
		}
		else if (src == clearButton)
		{
			try
			{
				// Removes the whole Administrator attribute, then empties the field so that
				// updateEnabling turns the clear button off.
				this.obj.removeAttr(String.valueOf("Administrator"));
				adminTF.setText("");
			    updateEnabling();
			}
			catch (NamingException ne)
			{
				Debug.trace("GWDomainInfoPanel.ActionPerformed: ex= " + ne);
				Debug.traceException(ne);
			}
		}
		else if (src == clientOptionsButton)
	    {
	    	// An association context is unwrapped to its GwDirContext before the cast; any other
	    	// context must already be a GwDirContext, or the cast throws ClassCastException.
	    	ExtendedDirContext tObj = obj;
	    	if(obj instanceof GwAssocContext)
	    	{
	    		tObj = ((GwAssocContext) obj).getGwDirContext();
	    	}
	    	GwDirContext ndc = (GwDirContext) tObj;
	    	// The same context is added twice to the two-element vector passed to
	    	// ClientOptionsApp.getApp.
	    	Vector v = new Vector(2);
			v.addElement(ndc);
			v.addElement(ndc);
			ClientOptionsApp coApp = ClientOptionsApp.getApp(frame, v);
	    	coApp.showDlg();
	    }

    }


}
