/*
 * Builds a property-book page with two titled sections: one has rows for vendor-name and
 * product-name aliases, and the other has a reconcile-software row. Each row is a label and an
 * Edit button. readData loads the dictionary tables through a per-object file handler, and
 * setActive reports a failed load and disables every Edit button when no tables came back. Each
 * Edit button opens a table dialog over the model for its rule, and an accepted dialog sets the
 * tables' dirty flag, which marks the property book modified. saveData writes through the same
 * handler and clears that mark only when the write succeeds.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksLabel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextArea;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMWTableDialog;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * The page is the ActionListener for all three Edit buttons, so actionPerformed tells them apart
 * by event source.
 */
public final class SWDictionaryAliasPage extends AdminPage 
									implements ActionListener
{
    private ResourceBundle props;
    /**
     * Supplies every label, description, border title and error message on the page, including the
     * load-error keys built in setActive.
     */
    private ResourceBundle res = SWDictionaryUtilities.getSWDictionaryResourceBundle();
    protected NDSNamespace ns;
    /**
     * Stays null when loading gives no tables, and setActive relies on that null to disable
     * editing.
     */
    private SWDictionaryTables swDictTables = null;
    /**
     * readData must set this before setActive or saveData run, because both call it without a null
     * check.
     */
    private SWDictionaryFilesHandler swDictFileHandler = null;
    /**
     * Pixel widths of the strut before each label and after each button in every row; glue between
     * them pushes the button to the right. borderGap is the inset on all four sides of the page.
     */
    private int BORDER_TO_LABEL_SPACING = 150;
    private int BORDER_TO_BUTTON_SPACING = 160;
    private int borderGap = 7;
    private ZenWorksButton vendorNameAliasEditButton;
	private ZenWorksButton productNameAliasEditButton;
	private ZenWorksButton reconcileSoftwareEditButton;
	private ZenWorksPanel aliasPanel;
	private ZenWorksPanel aliasInnerPanel1;
	private ZenWorksPanel aliasInnerPanel2;
	private ZenWorksPanel reconcileSoftwarePanel;
	private ZenWorksPanel reconcileSoftwareInnerPanel;
	private ZenWorksPanel completePanel;
	private ZenWorksTextArea aliasHeaderTextarea;
	private ZenWorksLabel vendorNameAliasLabel;
	private ZenWorksLabel productNameAliasLabel;
	private ZenWorksTextArea reconcileSoftwareHeaderTextArea;
	private ZenWorksLabel reconcileSoftwareLabel;
	
	public SWDictionaryAliasPage(InitSnapinInfo initsnapinfo, AdminPageSnapin adminpagesnapin, NSObject nsobject)
	{
		super(initsnapinfo, adminpagesnapin, nsobject);
		System.out.println("SWDictionaryAliasPage:SWDictionaryAliasPage");
		props = SnapinUtility.getResourceBundle();
	}
	
    /**
     * Fills the lazily built panels from the inside out: rows are strut, label, glue, button,
     * strut on an X axis, rows go into titled Y-axis sections, and the sections are stacked
     * between vertical struts of 33, 20 and 63 pixels.
     */
    protected void layoutControls()
    {
    	System.out.println("SWDictionaryAliasPage:layoutControls");
    	
    	getAliasInnerPanel1().add(Box.createHorizontalStrut(BORDER_TO_LABEL_SPACING));
    	getAliasInnerPanel1().add(getVendorNameAliasLabel());
    	getAliasInnerPanel1().add(Box.createHorizontalGlue());
    	getAliasInnerPanel1().add(getVendorNameAliasEditButton());
    	getAliasInnerPanel1().add(Box.createHorizontalStrut(BORDER_TO_BUTTON_SPACING));
    	
    	
    	getAliasInnerPanel2().add(Box.createHorizontalStrut(BORDER_TO_LABEL_SPACING));
    	getAliasInnerPanel2().add(getProductNameAliasLabel());
    	getAliasInnerPanel2().add(Box.createHorizontalGlue());
    	getAliasInnerPanel2().add(getProductNameAliasEditButton());
    	getAliasInnerPanel2().add(Box.createHorizontalStrut(BORDER_TO_BUTTON_SPACING));
    	
    	// The alias section puts its wrapped header text above both alias rows, with no gap
    	// between them.
    	getAliasPanel().add(getAliasHeaderTextArea());
    	getAliasPanel().add(getAliasInnerPanel1());
    	getAliasPanel().add(getAliasInnerPanel2());
    	
    	
    	getReconcileSoftwareInnerPanel().add(Box.createHorizontalStrut(BORDER_TO_LABEL_SPACING));
    	getReconcileSoftwareInnerPanel().add(getReconcileSoftwareLabel());
    	getReconcileSoftwareInnerPanel().add(Box.createHorizontalGlue());
    	getReconcileSoftwareInnerPanel().add(getReconcileSoftwareEditButton());
    	getReconcileSoftwareInnerPanel().add(Box.createHorizontalStrut(BORDER_TO_BUTTON_SPACING));
    	
    	getReconcileSoftwarePanel().add(getReconcileSoftwareHeaderTextArea());
    	// A 7-pixel gap separates the reconcile header from its row; the alias section has no such
    	// gap.
    	getReconcileSoftwarePanel().add(Box.createVerticalStrut(7));
    	getReconcileSoftwarePanel().add(getReconcileSoftwareInnerPanel());
    	
    	getCompletePanel().add(Box.createVerticalStrut(33));
    	getCompletePanel().add(getAliasPanel());
    	getCompletePanel().add(Box.createVerticalStrut(20));
    	getCompletePanel().add(getReconcileSoftwarePanel());
    	getCompletePanel().add(Box.createVerticalStrut(63));
    	
        // The complete panel fills the page in both directions with weights of 1.0 and a 7-pixel
        // inset on each side.
        setLayout(new GridBagLayout());
        SnapinUtility.addComponent(this, getCompletePanel(), new GridBagConstraints(), 0, 0, 0, 0, 1D, 1D,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(borderGap, borderGap, borderGap, borderGap));
    }

    protected void readData()
    {
        System.out.println("SWDictionaryAliasPage: readData");
        // Gets this object's handler from the session handler and loads the dictionary. A null
        // result is kept as it is and dealt with when the page becomes active.
        swDictFileHandler = SWDictionarySessionHandler.getSWDictFileHandler(nsObj);
        swDictTables = swDictFileHandler.loadDictionary();
    }

    public void setActive(boolean b)
    {
        System.out.println("SWDictionaryAliasPage: setActive");
        // The base class hears about the change first; the rest acts only when loading gave no
        // tables.
        super.setActive(b);
        if (swDictTables == null)
        {
            if (b)
            {
                // The message key is built from the handler's load status, so status 3 gives
                // SWDICTIONARY_LOADERROR_3. Every status needs a matching bundle entry, or
                // getString throws MissingResourceException.
                String stringErrorCode = "SWDICTIONARY_LOADERROR_" + swDictFileHandler.getDictionaryLoadStatus();
                JOptionPane.showMessageDialog(parentFrame, res.getString(stringErrorCode),res.getString("SWDICTIONARY_LOADERROR"), JOptionPane.ERROR_MESSAGE);
            }
            // The buttons are disabled on both activation and deactivation, so no editor can open
            // over missing tables.
            getVendorNameAliasEditButton().setEnabled(false);
            getProductNameAliasEditButton().setEnabled(false);
            getReconcileSoftwareEditButton().setEnabled(false);
        }
    }


    public boolean killActive()
    {
        // Never blocks leaving the page.
        return true;
    }


    public boolean saveData()
    {
        System.out.println("SWDictionaryAliasPage:saveData");
        // Only a successful save clears the book's modified mark; after a failed save the mark
        // stays set and false is returned.
        if (swDictFileHandler.saveDictionary(parentFrame))
        {
            super.propertyBook.setModified(false, super.pageSnapin);
            return true;
        }
        else
        {
            return false;
        }
    }

    public String[] getHandledAttributeNames() {
        // Reports no attribute names, because the data goes through the dictionary file handler
        // instead.
        return null;
    }

    protected void checkRights() throws SPIException
    {
        // Only caches the namespace of the edited object's type. The cast throws
        // ClassCastException if that namespace is not an NDSNamespace.
        ns = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The current cursor is kept so it can be restored after the wait cursor shown while the
        // dialog runs.
        Cursor cursor = getCursor();
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Sources are compared by identity with the lazily built buttons, which are the same
        // instances this listener was added to.
        if (actionevent.getSource() == getVendorNameAliasEditButton())
        {
            System.out.println("SWDictionaryIncludeExcludesPage:actionPerformed:vendorNameAliasEditButton clicked.....");
            // Edits the table model for the vendor-name alias rule. Only a true result from
            // displayEditorDialog sets the dirty flag, so a dialog that returns false leaves the
            // flag unchanged.
            SWDictionaryMWTableDialog configsoftwareValueimpl = new SWDictionaryAliasVendorNameEdit(parentFrame, shell, swDictTables.getTableModelForRule(SWDictionarySnapinConstants.ALIAS_VENDOR_NAME_RULE));
            if (SWDictionaryUtilities.displayEditorDialog(configsoftwareValueimpl))
                swDictTables.setDirtyFlag(true);
        }
        else if(actionevent.getSource() == getProductNameAliasEditButton())
        {
        	System.out.println("SWDictionaryIncludeExcludesPage:actionPerformed:productNameAliasEditButton clicked.....");
            // Same flow as the vendor button, over the model for the product-name alias rule.
            SWDictionaryMWTableDialog configsoftwareValueimpl = new SWDictionaryAliasSoftwareNameEdit(parentFrame, shell, swDictTables.getTableModelForRule(SWDictionarySnapinConstants.ALIAS_SOFTWARE_NAME_RULE));
            if (SWDictionaryUtilities.displayEditorDialog(configsoftwareValueimpl))
                swDictTables.setDirtyFlag(true);
        } 
        else if (actionevent.getSource() == getReconcileSoftwareEditButton()) {
			System.out.println("SWDictionaryConfigureDictionaryPage:actionPerformed:configuresoftwareKeyMapEditButton clicked.....");
			// Same flow again, over the model for the reconcile-software rule.
			SWDictionaryMWTableDialog swdictionaryreconcilesoftwareeditconfigsoftware = new SWDictionaryReconcileSoftwareEdit(parentFrame, shell, swDictTables.getTableModelForRule(SWDictionarySnapinConstants.RECONCILE_SOFTWARE_RULE));
			if (SWDictionaryUtilities.displayEditorDialog(swdictionaryreconcilesoftwareeditconfigsoftware))
				swDictTables.setDirtyFlag(true);
		} 
        
        
        // Tests the flag instead of this click's result, so a change from any earlier edit also
        // keeps the book marked modified.
        if (swDictTables.getDirtyFlag())
            super.propertyBook.setModified(true, super.pageSnapin);
        // Focus goes back to the clicked component, or to fixFocus when the source is not a
        // JComponent.
        if (actionevent.getSource() instanceof JComponent)
            ((JComponent)actionevent.getSource()).requestFocus();
        else
            fixFocus();
        setCursor(cursor);
    }

    /**
     * Built on the first call, when the page is added as its listener, so the listener is added
     * only once. Later calls return the same button that actionPerformed compares against.
     */
    protected ZenWorksButton getVendorNameAliasEditButton()
	{
		if (vendorNameAliasEditButton == null)
		{
			vendorNameAliasEditButton = new ZenWorksButton(res.getString("EDIT_BUTTON_LABEL"), res.getString("EDIT_BUTTON_LABEL"), res.getString("VENDORNAMEALIAS_DESCRIPTION"));
			vendorNameAliasEditButton.addActionListener(this);
		}
		return vendorNameAliasEditButton;
	}
	
    /**
     * Same lazy pattern as the vendor button, with the product-name alias description.
     */
    protected ZenWorksButton getProductNameAliasEditButton()
	{
		if (productNameAliasEditButton == null)
		{
			productNameAliasEditButton = new ZenWorksButton(res.getString("EDIT_BUTTON_LABEL"), res.getString("EDIT_BUTTON_LABEL"), res.getString("PRODUCTNAMEALIAS_DESCRIPTION"));
			productNameAliasEditButton.addActionListener(this);
		}
		return productNameAliasEditButton;
	}
	
    /**
     * Same lazy pattern, with the reconcile-software description.
     */
    protected ZenWorksButton getReconcileSoftwareEditButton()
	{
		if (reconcileSoftwareEditButton == null)
		{
			reconcileSoftwareEditButton = new ZenWorksButton(res.getString("EDIT_BUTTON_LABEL"), res.getString("EDIT_BUTTON_LABEL"), res.getString("RECONCILE_SOFTWARE_DESCRIPTION"));
			reconcileSoftwareEditButton.addActionListener(this);
		}
		return reconcileSoftwareEditButton;
	}

    /**
     * Titled Y-axis section that stacks the alias header and both alias rows.
     */
    protected ZenWorksPanel getAliasPanel()
	{
		if (aliasPanel == null)
		{
			aliasPanel = new ZenWorksPanel(res.getString("ALIAS_PANEL_DESCRIPTION"), res.getString("ALIAS_PANEL_DESCRIPTION"));
			aliasPanel.setBorder(BorderFactory.createTitledBorder(res.getString("ALIAS_BORDERTITLE")));
			aliasPanel.setLayout(new BoxLayout(aliasPanel, BoxLayout.Y_AXIS));
		}
		return aliasPanel;
	}

	/**
	 * X-axis row for the vendor-name label and its button.
	 */
	protected ZenWorksPanel getAliasInnerPanel1()
	{
		if (aliasInnerPanel1 == null)
		{
			aliasInnerPanel1 = new ZenWorksPanel();
			aliasInnerPanel1.setLayout(new BoxLayout(aliasInnerPanel1, BoxLayout.X_AXIS));
		}
		return aliasInnerPanel1;
	}
    
	/**
	 * X-axis row for the product-name label and its button.
	 */
	protected ZenWorksPanel getAliasInnerPanel2()
	{
		if (aliasInnerPanel2 == null)
		{
			aliasInnerPanel2 = new ZenWorksPanel();
			aliasInnerPanel2.setLayout(new BoxLayout(aliasInnerPanel2, BoxLayout.X_AXIS));
		}
		return aliasInnerPanel2;
	}

	/**
	 * Outermost Y-axis container, which layoutControls places on the page through GridBagLayout.
	 */
	protected ZenWorksPanel getCompletePanel()
	{
		if (completePanel == null)
		{
			completePanel = new ZenWorksPanel();
			completePanel.setLayout(new BoxLayout(completePanel, BoxLayout.Y_AXIS));
		}
		return completePanel;
	}    

	protected ZenWorksTextArea getAliasHeaderTextArea()
	{
		if (aliasHeaderTextarea == null)
		{
			aliasHeaderTextarea = new ZenWorksTextArea(res.getString("ALIAS_PANEL_DESCRIPTION"), res.getString("ALIAS_PANEL_DESCRIPTION"), res.getString("ALIAS_PANEL_DESCRIPTION"));
			// Disabled so it can't be edited. Black disabled text plus the panel's background and
			// font make it read like a wrapped label.
			aliasHeaderTextarea.setEnabled(false);
			// Calling getAliasPanel here builds the panel first if needed, so its background and
			// font are available.
			aliasHeaderTextarea.setBackground(getAliasPanel().getBackground());
			aliasHeaderTextarea.setDisabledTextColor(Color.black);
			aliasHeaderTextarea.setFont(getAliasPanel().getFont());
			aliasHeaderTextarea.setLineWrap(true);
			aliasHeaderTextarea.setWrapStyleWord(true);
			// Unbounded width lets the text stretch across the section, while height is capped at
			// 40 pixels.
			aliasHeaderTextarea.setMaximumSize(new Dimension(Integer.MAX_VALUE,
					40));
		}
		return aliasHeaderTextarea;
	}
    
	protected ZenWorksLabel getVendorNameAliasLabel()
	{
		if (vendorNameAliasLabel == null)
			vendorNameAliasLabel = new ZenWorksLabel(res.getString("VENDORNAMEALIAS_LABEL"), res.getString("VENDORNAMEALIAS_LABEL"), res.getString("VENDORNAMEALIAS_DESCRIPTION"));
		return vendorNameAliasLabel;
	}
	
	protected ZenWorksLabel getProductNameAliasLabel()
	{
		if (productNameAliasLabel == null)
			productNameAliasLabel = new ZenWorksLabel(res.getString("PRODUCTNAMEALIAS_LABEL"), res.getString("PRODUCTNAMEALIAS_LABEL"), res.getString("PRODUCTNAMEALIAS_DESCRIPTION"));
		return productNameAliasLabel;
	}
	
	protected ZenWorksTextArea getReconcileSoftwareHeaderTextArea() {
		if (reconcileSoftwareHeaderTextArea == null) {
			reconcileSoftwareHeaderTextArea = new ZenWorksTextArea(
					res.getString("RECONCILE_SOFTWARE_DESCRIPTION"), res
							.getString("RECONCILE_SOFTWARE_DESCRIPTION"), res
							.getString("RECONCILE_SOFTWARE_DESCRIPTION"));
			reconcileSoftwareHeaderTextArea.setEnabled(false);
			reconcileSoftwareHeaderTextArea
					.setBackground(getReconcileSoftwarePanel().getBackground());
			reconcileSoftwareHeaderTextArea.setDisabledTextColor(Color.black);
			reconcileSoftwareHeaderTextArea.setFont(getReconcileSoftwarePanel()
					.getFont());
			reconcileSoftwareHeaderTextArea.setLineWrap(true);
			reconcileSoftwareHeaderTextArea.setWrapStyleWord(true);
			// The cap here is 100 pixels high, compared with 40 for the alias header.
			reconcileSoftwareHeaderTextArea.setMaximumSize(new Dimension(
					Integer.MAX_VALUE, 100));
		}
		return reconcileSoftwareHeaderTextArea;
	}
	
	protected ZenWorksLabel getReconcileSoftwareLabel() {
		if (reconcileSoftwareLabel == null)
			reconcileSoftwareLabel = new ZenWorksLabel(
					res.getString("RECONCILE_SOFTWARE_LABEL"), res
							.getString("RECONCILE_SOFTWARE_LABEL"), res
							.getString("RECONCILE_SOFTWARE_DESCRIPTION"));
		return reconcileSoftwareLabel;
	}
	
	/**
	 * Titled Y-axis section that holds the reconcile header and its row.
	 */
	protected ZenWorksPanel getReconcileSoftwarePanel() {
		if (reconcileSoftwarePanel == null) {
			reconcileSoftwarePanel = new ZenWorksPanel(res
					.getString("RECONCILE_SOFTWARE_DESCRIPTION"), res
					.getString("RECONCILE_SOFTWARE_DESCRIPTION"));
			reconcileSoftwarePanel.setBorder(BorderFactory.createTitledBorder(res.getString("RECONCILE_SOFTWARE_BORDERTITLE")));
			reconcileSoftwarePanel.setLayout(new BoxLayout(
					reconcileSoftwarePanel, BoxLayout.Y_AXIS));
		}
		return reconcileSoftwarePanel;
	}
	
	/**
	 * X-axis row for the reconcile label and its button.
	 */
	protected ZenWorksPanel getReconcileSoftwareInnerPanel() {
		if (reconcileSoftwareInnerPanel == null) {
			reconcileSoftwareInnerPanel = new ZenWorksPanel();
			reconcileSoftwareInnerPanel.setLayout(new BoxLayout(
					reconcileSoftwareInnerPanel, BoxLayout.X_AXIS));
		}
		return reconcileSoftwareInnerPanel;
	}


}
