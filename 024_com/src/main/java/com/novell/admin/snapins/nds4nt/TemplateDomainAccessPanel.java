package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * <p>
 * Template specific version of the User Domain Access Panel. 
 * Handles new attributes required for template only and hides those not required.
 * </p>
 *
 */
public final class TemplateDomainAccessPanel extends UserDomainAccessPanel implements DocumentListener {
    /**
     * The order matters: checkRights reads rights[0] for the first entry here.
     */
    private static final String[] attributeNames = {
        "IWS:Initial Password"
    };
    
    private NTextField        initialPasswordTF;
    private AttributeWrapper  initialPasswordAttr;
    private boolean  canWriteInitialPassword;
    private boolean  readingData = false;
    
    /**
     * @param info snapin information
     * @param snapin owning page snapin
     * @param obj object being edited
     */
    
    public TemplateDomainAccessPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj) {        
        super(info, snapin, obj);
    }
    
    /**
     * <p> Add new initial password field to attributes handles in UserDomainAccessPanel </p>
     * @return String[] list of attributes handled by this class
     */
    public String[] getHandledAttributeNames() {
        // Parent attributes come first, then the template-only ones, e.g. 5 parent names plus 1
        // gives an array of 6.
        String[] parentAttributes = super.getHandledAttributeNames();
        String[] myAttributes = new String[parentAttributes.length + attributeNames.length];
        
        int i = 0;
        for (int j = 0; j < parentAttributes.length; j++) {
            myAttributes[i] = parentAttributes[j];
            i++;
        }
        
        for (int j = 0; j < attributeNames.length; j++) {
            myAttributes[i] = attributeNames[j];
            i++;
        }
        return myAttributes;
    }
    
    /**
     * <p>Check rights, including write rights to the initial password attribute.</p>
     * @throws SPIException Failed to get rights
     */
    protected void checkRights() throws SPIException {
        super.checkRights();
        
        ObjectEntry currentUser = ((AuthenticationNamespace) thisNS).getAuthenticatedIdentity(thisOE);
        Rights[] rights = ((AdminNamespace) thisNS).getPropertyEffectiveRights(thisOE, currentUser, TemplateDomainAccessPanel.attributeNames);
        // A null rights entry is treated as no write access.
        canWriteInitialPassword = (rights[0] != null) ? rights[0].hasWriteRights() : false;
    }

    
    protected void layoutControls() {
        super.layoutControls();
        
        initialPasswordTF = new NTextField(8);
        JLabel initpasswordLabel;
        JPanel      myPanel;
        myPanel = new JPanel(new BorderLayout(10,10));
        initpasswordLabel = new JLabel(Loc.removeHotChar(Domain.getString("TEMPLATE_INITIAL_PASSWORD")));
        myPanel.add(initpasswordLabel,BorderLayout.WEST);
        NConeFactory.makeRelation(initpasswordLabel, initialPasswordTF);
        Loc.setText(initpasswordLabel, initialPasswordTF, Domain.getString("TEMPLATE_INITIAL_PASSWORD"));
        myPanel.add(initialPasswordTF, BorderLayout.EAST);
        // The set-passwords button is hidden and the initial password field goes into the
        // BorderLayout EAST slot of the button's parent, so that parent must use BorderLayout.
        super.setPasswordsButton.setVisible(false);

        super.setPasswordsButton.getParent().add(myPanel, BorderLayout.EAST);

        initialPasswordTF.getDocument().addDocumentListener(this);
    }
    
    /**
     * <p>Read the initial password from the template object</p>
     */
    protected void readData() {
        // The flag keeps the document listener from marking the page modified while fields are
        // filled in from the object.
        readingData = true;
        super.readData();
        initialPasswordAttr = new AttributeWrapper(nsObj, "IWS:Initial Password");
        
        // Without write rights the field stays empty, and the stored password is not shown.
        if (canWriteInitialPassword)
            initialPasswordTF.setText(initialPasswordAttr.getStringValue());
        readingData = false;
    }
    
    /**
     * <p>Save the initial password entered on the panel to the object</p>
     * @return true if the data is save successfully; false otherwise
     */
    public boolean saveData() {
        // The wrapper is updated only when the field was edited. This always returns true, so the
        // snapin's save always goes on to super.saveData.
        if ((initialPasswordTF != null) && (initialPasswordTF.isModified())) {
            initialPasswordAttr.setValue(initialPasswordTF.getText());
        }      
        return true;
    }
  /**
   * Mark the page modified when the text changes.
   * @param dummy Canned parameters
   */
  // DocumentListener
    public void changedUpdate(DocumentEvent dummy) {
        // Edits made while readingData is set do not mark the page modified.
        if (!readingData)
            propertyBook.setModified(true, pageSnapin);
    }
    
    /**
     * Mark the page modified when text is inserted.
     * @param dummy Canned parameters
     */
    public void insertUpdate(DocumentEvent dummy) {
        changedUpdate(dummy);
    }
    
    /**
     * <p>
     * Mark the page modified when text is removed.
     * </p>
     * @param dummy Canned parameters
     */
    public void removeUpdate(DocumentEvent dummy) {
        changedUpdate(dummy);
    }
}
