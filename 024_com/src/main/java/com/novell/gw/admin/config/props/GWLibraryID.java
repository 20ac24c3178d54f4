/*
 * Builds a property page with a post office picker above a group of attribute editors, all working
 * on the directory object that the page proxy supplies. The constructor reads that object and the
 * proxy's editing permission, then lays out the controls. The editors change the object in place.
 * saveData later commits those changes in one call, shows any NamingException through the proxy's
 * MPEC and returns false when the commit fails.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.PropertyChangeController;
import com.novell.gw.admin.ui.ReadOnlyEditor;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.ds.ExtendedDirContext;

import java.awt.BorderLayout;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JPanel;

/**
 * Library Identification property page
 */
public class GWLibraryID extends JPanel implements MiniPageSnapin
{
	private static final long serialVersionUID = 1L;
	private PageProxy proxy;
	/**
	 * Fetched once in the constructor and shared by the picker, the editor model and saveData, so
	 * commit acts on the same object the editors changed.
	 */
	private ExtendedDirContext gwObj;
	
	public GWLibraryID(PageProxy pageProxy)
	{
		this.proxy = pageProxy;
		// Must be set before initComponents, which passes gwObj to the picker and the model.
		gwObj = proxy.getDirCtx();
		initComponents();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	public void initComponents()
	{
		// One flag gates both the picker and the attribute group, so a read-only page disables
		// every input.
		boolean allowEdit = proxy.allowPropertyEditing();
		
		setLayout(new BorderLayout());
		
		Box contentBox = Box.createVerticalBox();
		contentBox.add(Box.createVerticalStrut(10));
	
		GWPostOfficePicker postOfficePicker = new GWPostOfficePicker(gwObj);
		// Typing into the picker is off in every case; only its enabled state follows allowEdit.
		postOfficePicker.setEditable(false);
		postOfficePicker.setEnabled(allowEdit);
		contentBox.add(postOfficePicker);
		contentBox.add(Box.createVerticalStrut(2));
		
		EdcModel model = new EdcModel(gwObj);
		// A single model wraps gwObj, so every editor added below reads and writes the same
		// object.
		DsuiGroup pageGroup = new DsuiGroup(model);
		
		pageGroup.addDsui(new DsuiAttrDescriptor(50032), new TextAreaEditor(), new StringController());
		
		pageGroup.addDsui(new DsuiAttrDescriptor(63062), new ChoiceEditor(), new ItemController());
		
		pageGroup.addDsui(new DsuiAttrDescriptor(61036), new IncrementEditor(), new PropertyChangeController());
		
		pageGroup.addDsui(new DsuiAttrDescriptor(55013), new StringEditor(), new StringController());
		
		//read only fields
		pageGroup.addDsui(new DsuiAttrDescriptor(58004), new ReadOnlyEditor());
	
		// Called after all five editors are added so the enabled state reaches each of them,
		// including the read-only one.
		pageGroup.setEnabled(allowEdit);

		contentBox.add(pageGroup.getView());
		contentBox.add(Box.createVerticalStrut(10));
		
		Box outerBox = Box.createHorizontalBox();
		outerBox.add(Box.createHorizontalStrut(10));
		outerBox.add(contentBox);
		outerBox.add(Box.createHorizontalStrut(10));
		// NORTH keeps the content at its preferred height at the top instead of stretching it over
		// the panel.
		add(outerBox, BorderLayout.NORTH);
	}
	
    // commits the pending changes of the object; on failure the error
    // is shown and false is returned
    public boolean saveData()
    {
    	try 
    	{
			gwObj.commit();
		} 
    	catch (NamingException e) 
    	{
    		ErrorUtils.showError(proxy.getMPEC(), e);
			return false;
		}
		return true;
    }
}
