package com.novell.ichainpermit.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.Container;

/**
 * This class displays the intro page to the install wizard
 * 
 * 
 */
public class PermitInstallIsoPage extends PermitPage
        implements java.awt.event.ActionListener,
                   javax.swing.event.DocumentListener, PermitPageHook {

    private static final String fileName =
                    "snapins.ichainpermit.PermitInstallIsoPage";
    private InitSnapinInfo m_snapinInfo;
    private ObjectEntry m_objectEntry;
    /**
     * The selected ISO; null until a service is chosen or the page is launched on one.
     */
    private ObjectEntry m_isoOE;
    private PermitInstallWizard m_wizard;
    private PermitInstallWizard.PermitInstallWizardCallback m_wizardCallback;
    private Shell m_shell;
    private PermitDNTextField
    m_isoTF;

    /**
     * actionPerformed
     * Notification that an action has been performed
     * @param e ActionEvent
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        validateControls();
    }

    /**
     * finish
     * Notification that the user finished
     * @return boolean
     */
    public boolean finish() {
        super.finish();
        return m_wizardCallback.finish();
    }

    /**
     * getIsoOE
     * Retrieves the ISO ObjectEntry
     * @return ObjectEntry
     */
    public ObjectEntry getIsoOE() {
        return m_isoOE;
    }

    /**
     * help
     * Notification that user wants help
     */
    public void help() {
        super.help();
        m_wizardCallback.help();
    }

    /**
     * nextPage
     * Notification that user wants to go to the next page
     * @return int
     */
    public int nextPage() {

        int thePageNumber = -1;
        ObjectEntry theOE = null;

        // An object is taken only when the field has text; an empty field leaves theOE null.
        if (m_isoTF != null) {
            String textName = null;
            textName = m_isoTF.getText();
            if (PermitUtil.hasString(textName)) {
                theOE = m_isoTF.getSelectedObject();
            }
        }
        // With no selection, Next is re-evaluated and -1 keeps the wizard on this page.
        if (null == theOE) {
            validateControls();
            return thePageNumber;
        }
        // The selection is stored before super.nextPage and the callback run.
        setIsoOE(theOE);
        super.nextPage();
        thePageNumber = m_wizardCallback.nextPage();
        return thePageNumber;
    }

    /**
     * onActivate
     * Notification that the user activated this page
     * @param pageNumber int
     * @return int
     */
    public int onActivate(int pageNumber) {
        int aPageNumber = -1;
        super.onActivate(pageNumber);
        // pass the page number into wizardcallback
        pageNumber = m_wizardCallback.onActivate(pageNumber);
        // Only a -1 result sets up the page; any other number is returned unchanged.
        if (-1 == pageNumber) {
            // When the wizard was launched on an ichainService object it is preselected until a
            // selection is stored; otherwise the earlier selection, possibly null, is shown.
            if ((getIsoOE() == null) && isOEiChainServiceObject(m_objectEntry)) {
                setIsoOE(m_objectEntry);
            }
            ObjectEntry theOE = getIsoOE();
            m_isoTF.setInitialOE(theOE);
            // move the focus to the Next button
            this.requestFocus();
            // The page takes focus first, then the Next button.
            m_wizard.getNextButton().requestFocus();
            validateControls();
            aPageNumber = pageNumber;
        } else {
            aPageNumber = pageNumber;
        }
        return aPageNumber;
    }

    /**
     * changedUpdate
     * Notification that the contents of the textfields has changed
     * @param e DocumentEvent
     */
    public void changedUpdate(javax.swing.event.DocumentEvent e) {
        validateControls();
    }

    /**
     * insertUpdate
     * Notification that something was added to the text field
     * @param e DocumentEvent
     */
    public void insertUpdate(javax.swing.event.DocumentEvent e) {
        validateControls();
    }

    /**
     * removeUpdate
     * Notification that something was removed from the text field
     * @param e DocumentEvent
     */
    public void removeUpdate(javax.swing.event.DocumentEvent e) {
        validateControls();
    }

    /**
     * setIsoOE
     * Sets the ISO ObjectEntry
     * @param theOE ObjectEntry
     */
    public void setIsoOE(ObjectEntry theOE) {
        m_isoOE = theOE;
    }

    /**
     * validateControls
     * Validate the various controls
     */
    public void validateControls() {
        boolean state = false;
        // Next depends on getSelectedObject, not on whether the field holds text.
        state = m_isoTF.getSelectedObject() != null;
        // turn the Next button on or off
        m_wizard.setNextButton(state);
        // set the default button
        m_wizard.getRootPane().setDefaultButton(state ?
                                                m_wizard.getNextButton() : m_wizard.getBackButton());
    }

    /**
     * initializeDataMembers
     * Initializes the data members
     * @param shell Shell
     * @param snapinInfo InitSnapinInfo
     * @param objectEntry ObjectEntry
     * @param wizard PermitInstallWizard
     * @param callback PermitInstallWizardCallback
     */
    private void initializeDataMembers(Shell shell,
                                       InitSnapinInfo snapinInfo,
                                       ObjectEntry objectEntry,
                                       PermitInstallWizard wizard,
                                       PermitInstallWizard.PermitInstallWizardCallback callback) {
        m_shell = shell;
        m_snapinInfo = snapinInfo;
        m_objectEntry = objectEntry;
        m_wizard = wizard;
        m_wizardCallback = callback;
    }

    /**
     * isOEiChainServiceObject
     * Checks to see if the ObjectEntry is an iChain service
     * @param theOE ObjectEntry
     * @return boolean
     */
    private boolean isOEiChainServiceObject(ObjectEntry theOE) {
        // A null entry is treated as not an iChain service.
        if (theOE == null) {
            return false;
        }
        String theOETypeName = theOE.getObjectType().getName();
        // The type name match ignores case.
        return theOETypeName.equalsIgnoreCase("ichainService");
    }

    /**
     * layoutControls
     * Creates the GUI panels
     */
    private void layoutControls() {
        // get the panel
        Container mainPanel = getWizardPanel();
        // set the layout
        mainPanel.setLayout(new NVerticalFlowLayout(true, 5));

        // set the header panel
        mainPanel.add(new PermitHeaderPanel(
                          new PermitHeaderPanel.PermitHeaderRow[] {
                              new PermitHeaderPanel.PermitHeaderRow(
                                  PermitCommon.getImageIcon("ichainactivlic.gif"),
                                  PermitCommon.getString("PERMIT_INSTALL_ICHAIN_WELCOME"),
                                  true, null)
                          }
                      ),
                      "Left"
                     );

        // create and fill-in the static stuff on the page
        m_isoTF = new PermitDNTextField(
            m_shell.getShellFrame(), m_objectEntry, null,
            new String[] {"ichainService"}, false
        );
        // The field is given m_objectEntry and limited to the ichainService type. Listening to its
        // inner document re-evaluates Next on every edit.
        javax.swing.text.JTextComponent x =
            (javax.swing.text.JTextComponent)
            PermitUtil.findNTextFieldChild(m_isoTF);
        x.getDocument().addDocumentListener(this);

        mainPanel.add(new NWrapLabel(
                          PermitCommon.getString(
                              "PERMIT_INSTALL_ICHAIN_LABEL")
                      ),
                      "Left");

        mainPanel.add(m_isoTF, "Left");
    }

    /**
     * constructor
     * @param theShell Shell
     * @param snapinInfo InitSnapinInfo
     * @param objectEntry ObjectEntry
     * @param wizard PermitInstallWizard
     * @param callback PermitInstallWizardCallback
     */
    public PermitInstallIsoPage(Shell theShell, InitSnapinInfo snapinInfo,
                                ObjectEntry objectEntry,
                                PermitInstallWizard wizard,
                                PermitInstallWizard.PermitInstallWizardCallback callback) {
        // Fields are set before layoutControls, which uses m_shell and m_objectEntry to build the
        // DN field.
        super(wizard);
        initializeDataMembers(theShell, snapinInfo, objectEntry, wizard,
                              callback);
        layoutControls();
    }
}
