/*
 * Builds the property page for a GroupWise resource and writes its edits back when the page is
 * saved. The constructor lays out, top to bottom, an identity row, the post office and owner
 * pickers, and a description group bound to the directory context through EdcModel. An e-mail
 * address list follows only when the schema defines that attribute, and a client options button
 * closes the page. Field edits go into the shared ExtendedDirContext and are flagged through the
 * PageProxy. saveData commits that context and then, unless the commit failed, rewrites the e-mail
 * attribute on the NSObject, using two flags set by the listener callbacks to decide whether
 * anything needs writing.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWOwnerPicker;
import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.copts.ClientOptionsApp;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.ReadOnlyEditor;
import com.novell.gw.admin.ui.SelectionEditor;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.ChangeINetAddressException;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

/**
 * The panel is its own listener for the client options button, the e-mail list widget and property
 * changes, and it passes itself as the last argument to AttributeReader and AttributeCreator, so
 * all page state lives in the fields below.
 */
public class GWResourceID extends JPanel
								implements MiniPageSnapin,
								ActionListener,
								MvedListener,
								PropertyChangeListener
{
	//===================================================================================
	// Private data members of GWResourceID
	//===================================================================================
	private static final long serialVersionUID = 1L;
	
	/**
	 * The constructor links poPicker to ownerPicker, and GWCanSave needs both to hold text.
	 */
	private GWPostOfficePicker poPicker;
	private GWOwnerPicker ownerPicker;
	
	/**
	 * Directory context of the edited object. The description group, both pickers and saveData all
	 * use this one instance, and saveData commits it.
	 */
	private ExtendedDirContext obj;
	private PageProxy proxy;
	/**
	 * Namespace view of the same object, used only for the e-mail attribute; while it is null the
	 * e-mail list is neither loaded nor saved.
	 */
	private NSObject nsObj = null;
	/**
	 * Text area inside the description editor. The e-mail panel sizes itself from its width, so it
	 * must be assigned before that panel is built.
	 */
	private final JTextArea descTextArea;
	
	private NSizedMved emailAddressMved;
	private JLabel	emailAddressLabel;
	/**
	 * emailAttrDefined is fixed by the schema check in the constructor. emailAddressesUpdated is
	 * set by the listeners when the list widget reports a modification, and it gates
	 * saveEMailAddresses.
	 */
	private boolean emailAttrDefined = false;
	private boolean emailAddressesUpdated = false;
	
	private JButton clientOptionsButton;
	
	//===================================================================================
	// Constructor of GWResourceID
	//===================================================================================
	public GWResourceID(PageProxy proxy)
	{
		this.proxy = proxy;
		obj = proxy.getDirCtx();
		nsObj = proxy.getNSObject();
		// Read once; every editable control below is enabled or disabled from this value.
		boolean allowPropertyEditing = proxy.allowPropertyEditing();
		Box box = Box.createVerticalBox();
		this.setLayout(new BorderLayout(0,0));
		box.add(Box.createVerticalStrut(20));
		boolean resourceOnly = false;
		
		// Add the GroupWise DN
		EdcModel model = new EdcModel(obj);
		// An associated context gets an editable GW_DN group. Any other context is treated as
		// resource-only: it shows two attribute values as fixed text and makes the post office
		// picker resource-only.
		if (obj instanceof GwAssocContext)
		{
			DsuiGroup gwDnGrp = new DsuiGroup(model, "GW_DN");
			gwDnGrp.setEnabled(allowPropertyEditing);			
			box.add(gwDnGrp.getView());
		}
		else
		{
			// Display a non-editable Domain.PostOffice field
			resourceOnly = true;
			JPanel			dpopPanel = new JPanel();

			dpopPanel.setLayout(new DsuiLayout());
			dpopPanel.add(new JLabel(Resource2.getString("NameLabel")), DsuiLayout.LABEL);
			JLabel dpopTextArea = new JLabel();
			try
			{
				// The label is filled only when both values are present. A missing value, or a
				// NamingException that is only traced, leaves it empty.
				String dom = (String) obj.getAttrValue(String.valueOf(50035));
				String po = (String) obj.getAttrValue(String.valueOf(50062));
				
				if (dom != null && po != null)
				{
					dpopTextArea.setText(dom + "." + po);
				}
			}
			catch (NamingException ne)
			{
				Debug.traceException(ne);
			}
			dpopPanel.add(dpopTextArea, DsuiLayout.FIELD);
			
			box.add(dpopPanel);
		}
		box.add(Box.createVerticalStrut(20));
		// The owner picker is created first so it can be handed to the post office picker through
		// setOwnerPicker.
		ownerPicker = new GWOwnerPicker(proxy.getMPEC(), obj, 1);
		ownerPicker.setEnabled(allowPropertyEditing);
		poPicker = new GWPostOfficePicker(obj, resourceOnly);
		// Not editable, so the post office is set through the picker rather than typed.
		poPicker.setEditable(false);
		poPicker.setOwnerPicker(ownerPicker);
		poPicker.setPageProxy(proxy);
		poPicker.setEnabled(allowPropertyEditing);
		box.add(poPicker);
		box.add(Box.createVerticalStrut(1));
		box.add(ownerPicker);
		box.add(Box.createVerticalStrut(1));
		// Kept in a local variable so its underlying component can be fetched after the group is
		// built.
		TextAreaEditor taEditor = new TextAreaEditor();
		
		DsuiGroup descGrp = new DsuiGroup(model);
		// Each addDsui binds an attribute id to an editor and, where given, a controller. This
		// first row has no controller and uses a read-only editor.
		descGrp.addDsui(
						new DsuiAttrDescriptor(50038),
						new ReadOnlyEditor()
						);
		descGrp.addDsui(
						new DsuiAttrDescriptor(50032),
						taEditor,
						new StringController()
						);
		descGrp.addDsui(
						new DsuiAttrDescriptor(50076),
						new SelectionEditor(),
						new ItemController()
						);
		descGrp.addDsui(
						new DsuiAttrDescriptor(50074),
						new ChoiceEditor(),
						new ItemController()
						);
		descGrp.addDsui(
						new DsuiAttrDescriptor(50095),
						new StringEditor(),
						new StringController()
						);
		descGrp.setEnabled(allowPropertyEditing);

		// Retrieve the underlying text area to update on resize
		box.add(descGrp.getView());
		// The editor's event dispatcher must be a JTextArea, or this cast throws
		// ClassCastException.
		descTextArea = (JTextArea) (taEditor.getEventDispatcher());
		
		// Check if the schema has been extended for Email Addresses
		emailAttrDefined = NdsUtils.isAttributeAvailable(
										GWServiceSnapin.getCurrentDomainTree(),
										"GroupWise Resource",
										"Internet EMail Address");
		if (emailAttrDefined)
		{
			emailAddressLabel = new JLabel(Resource2.getString("EMailAddress"));
			emailAddressMved = new NSizedMved(500);		

			// Create Loc mapped Labels to size TextArea
			Loc.setText(emailAddressLabel, emailAddressMved, emailAddressLabel.getText());
	
			JPanel emailPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10,0)),"","This is a Panel");
			JPanel mvedPanel =  new JPanel(new BorderLayout(0, 0))
									{
										// Width follows the description text area's current width
										// plus 3, and height is fixed at 21. For example, a text
										// area 300 wide gives 303 by 21. Before layout the text
										// area's size is 0, so the result is 3 by 21.
										public Dimension getPreferredSize()
										{
											// Using descTextArea below, we need to fudge by 3
											// so that things line up along the right edge.
											Dimension d = descTextArea.getSize();
											return new Dimension(d.width + 3, 21);
										}
										// Minimum equals preferred so the EAST slot of the
										// BorderLayout does not shrink the list below the text
										// area's width.
										public Dimension getMinimumSize()
										{
											return this.getPreferredSize();
										}
									}; 
			
			// Add MVED Email To Text Area
			mvedPanel.add(emailAddressMved,BorderLayout.CENTER);
			emailPanel.add(emailAddressLabel,BorderLayout.WEST);
			emailPanel.add(mvedPanel,BorderLayout.EAST);
			box.add(emailPanel);
			// The controls are only disabled here, when editing is not allowed; otherwise they
			// keep their default enabled state.
			if(!allowPropertyEditing)
			{
				emailAddressLabel.setEnabled(allowPropertyEditing);
				emailAddressMved.setEnabled(allowPropertyEditing);
			}
			
			// Runs after the widget exists and the schema check has passed, because it fills
			// emailAddressMved.
			loadEMailAddresses();
		}
		else
		{
			Debug.trace("Schema not extended for Internet EMail Address for Resource objects");
		}
		box.add(Box.createVerticalStrut(20));
		box.add(Box.createVerticalGlue());
		
		//---------------------------------------------------------------------
		// Panel for the middle button section
		//---------------------------------------------------------------------
		JSeparator sep = new JSeparator(JSeparator.HORIZONTAL);
		box.add(sep);
		box.add(Box.createVerticalStrut(20));

		JPanel butPanel = new JPanel();
		// Clicks reach actionPerformed, which opens the client options dialog.
		clientOptionsButton = Resource2.getButton("clientOptsBtn");
		clientOptionsButton.setEnabled(allowPropertyEditing);
		clientOptionsButton.addActionListener(this);
		butPanel.add(clientOptionsButton);
		butPanel.add(Box.createVerticalStrut(20));
		box.add(butPanel);
		// The 20-pixel struts give side margins. The box sits in NORTH, so it keeps its preferred
		// height instead of stretching.
		Box horizBox = Box.createHorizontalBox();
		horizBox.add(Box.createHorizontalStrut(20));
		horizBox.add(box);
		horizBox.add(Box.createHorizontalStrut(20));
		this.add(horizBox, BorderLayout.NORTH);
	}
	
	//===================================================================================
	// Implementation of MiniPageSnapin interface methods
	//===================================================================================
	public boolean saveData()
	{
		try
		{
			// Commit comes before the e-mail save. If commit throws ChangeINetAddressException and
			// useGroupWiseINetAddress succeeds, control still falls through to the e-mail save.
			obj.commit();
		}
		catch (ChangeINetAddressException iae)
		{
			// An address change conflict is resolved here. If that fails, this returns false.
			UserMoveUtility utility = new UserMoveUtility(obj);
			try
			{
				utility.useGroupWiseINetAddress(iae);
			}
			catch (NamingException e)
			{
				Debug.traceException(e);
				ErrorUtils.showError(proxy.getMPEC(), e);
				return false;
			}
		}
		catch (NamingException ne)
		{
			// The error is shown to the user, and the e-mail save is skipped.
			ErrorUtils.showError(proxy.getMPEC(), ne);
			// A plain NamingException from commit makes the page report failure.
			return false;
		}
		
		// Failures inside the email save are traced, and this returns false.
		return saveEMailAddresses();
	}

	//===================================================================================
	public boolean GWCanSave()
	{
		boolean can = false;
	   	// Both pickers must hold text. For example, a post office with an empty owner gives false.
	   	if(poPicker.getText().length() > 0 && ownerPicker.getText().length() > 0)
	   	{
	   		can = true;
	   	}
	   	
	   	return can;
	}

	//===================================================================================
	// Implementation of the ActionListener interface methods
	//===================================================================================
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();
	    MainShell shell = MainShell.getInstance();
	    JFrame frame = shell.getShellFrame();
	    
	    if (o == clientOptionsButton)
	    {
	    	// The options dialog needs the GroupWise-side context, so an associated context is
	    	// unwrapped first. The cast then requires the unwrapped or original context to be a
	    	// GwDirContext.
	    	ExtendedDirContext ctx = obj;
			if (ctx instanceof GwAssocContext)
			{
				ctx = ((GwAssocContext)ctx).getGwDirContext();
			}
			GwDirContext gwdc = (GwDirContext) ctx;
			Vector<GwDirContext> clients = new Vector<GwDirContext>(2);
			clients.addElement(gwdc);
			clients.addElement(gwdc);
			ClientOptionsApp.getApp(frame, clients).showDlg();
	    }
	}

	//===================================================================================
	// Implementation of the PropertyChangeListener interface methods
	//===================================================================================
	public void propertyChange(PropertyChangeEvent pce)
	{
		String propName = pce.getPropertyName();
		// The update flag is set only for the e-mail property when the widget is actually
		// modified, and every other change still marks the page modified. Because of
		// short-circuiting, emailAddressMved is dereferenced only after the name matches, so other
		// events also work when it was never created.
		if(propName != null && propName.equals("Internet EMail Address") && emailAddressMved.isModified())
		{
			emailAddressesUpdated = true;
			emailAddressMved.hideList();
		}
		proxy.setModified();
	}
	
	//===================================================================================
	// Implementation of the MvedListener interface methods
	//===================================================================================
	
	/**
	 * Listener for changes to the e-mail address list.
	 */
	public void mvedChanged(MvedEvent mce)
	{
		// The page is marked modified even when the widget reports no modification.
		if(emailAddressMved.isModified())
		{
			emailAddressesUpdated = true;
		}
		emailAddressMved.hideList();
		proxy.setModified();
		// The listener detaches itself after the first change. Later edits don't reach this method
		// until saveEMailAddresses registers it again after a successful write.
		emailAddressMved.removeMvedListener(this);
	}
	
	//===================================================================================
	// Private methods of GWResourceID
	//===================================================================================
    private void loadEMailAddresses()
    {
    	// Skipped when the schema lacks the attribute or no NSObject exists. An object without the
    	// attribute leaves the widget empty.
    	if(emailAttrDefined && nsObj != null)
   		{
    		NDSObjectAttribute attr = (NDSObjectAttribute) nsObj.getAttribute("Internet EMail Address");
    		if(attr!= null)
    		{
    			AttributeReader.readMultiCN(nsObj, attr, emailAddressMved, this); 
    		}
   		}
    }
    
    private boolean saveEMailAddresses()
    {
    	// Returns true without touching the directory when the schema lacks the attribute or
    	// nothing changed.
    	if(emailAttrDefined && emailAddressesUpdated)
    	{
	    	NDSNamespace ns = NdsUtils.getNamespace();
			try 
			{
				if(nsObj != null)
				{
					// The old attribute is deleted and the object updated before the new values
					// are created, so the stored list is replaced, not merged.
					if(nsObj.getAttribute("Internet EMail Address") != null)
					{
						nsObj.deleteAttribute("Internet EMail Address");
						ns.update(nsObj);
					}
					
					AttributeCreator.createStrAttr(nsObj, "Internet EMail Address", emailAddressMved, NDSSyntax.SYN_CI_STRING, this);
					// The modified mark is cleared and the listener re-added so the next edit is
					// detected again.
					emailAddressMved.setModified(false);
					emailAddressMved.addMvedListener(this); 
				}
			} 
			catch (NamespaceException se){Debug.traceException(se); return false;}
			catch (SPIException spie)	{Debug.traceException(spie); return false;}
			catch (SnapinVetoException sve) {Debug.traceException(sve); return false;}
		}    	
		return true;
    }
}
