/*
 * Wizard page that takes a credential either from a file the admin picks or from text pasted into
 * a text area, then stores it as an ichainCredentials value on the service object returned by
 * m_wizardCallback.getIsoOE(). Edits to either field rerun validateControls, which turns Next on
 * only when one of the two fields has text. On Next, nextPage gathers the bytes and calls
 * writeCredToDS to write them to the directory. Only after a successful write does it remove the
 * older ichainLicenseText attribute, open the new-credentials dialog for the master proxy host,
 * and ask the wizard callback for the next page number. The constructor stores its collaborators
 * before building the controls, because the layout and the listeners it installs use them.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.ichain.snapins.OctetSyntax;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.io.File;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.text.JTextComponent;

/**
 * This class implements the file read page
 * 
 * 
 */
public class PermitInstallFileReadPage extends PermitPage
        implements javax.swing.event.DocumentListener,
                   java.beans.PropertyChangeListener, PermitPageHook {

    private static final String fileName =
                    "snapins.ichainpermit.PermitInstallFileReadPage";
    /**
     * False until the first paint. paint sets it once and never clears it, so focus is forced onto
     * the filename field only on the page's first paint.
     */
    private boolean m_focusPaint_Kludge;
    private InitSnapinInfo m_snapinInfo;
    private PermitInstallWizard m_wizard;
    private PermitInstallWizard.PermitInstallWizardCallback m_wizardCallback;
    private ObjectEntry m_objectEntry;
    private Shell m_shell;
    /**
     * Set by nextPage after input is gathered but before the directory write, so it changes even
     * when that write then fails.
     */
    private String m_fName;
    private javax.swing.JScrollPane m_credentialScroller;
    private NTextArea
    m_credentialEditor;
    private PermitFileTextField
    m_frFNameTF;
    private PermitHeaderPanel
    m_headerPanel;

    /**
     * finish
     * Notification that the user finished the wizard
     * @return boolean
     */
    public boolean finish() {
        // The base class is notified first, and the result is whatever the wizard callback
        // returns.
        super.finish();
        return m_wizardCallback.finish();
    }

    /**
     * sendFtpSignal
     * Opens a dialog to prompt the admin for new
     * host credentials for the proxy
     * @param theOE ObjectEntry
     */
    public void sendFtpSignal(ObjectEntry theOE) {
        String masterProxyHostName = null;
        try {
            DefaultNSObject theNSO = (NDSObject) PermitDSUtil.getNSOFromOE(theOE);
            NDSObjectAttribute theOA = (NDSObjectAttribute)
                                       theNSO.getAttribute("ichainMasterProxyIPAddress");
            if (null != theOA) {
                // Only the first value of ichainMasterProxyIPAddress is read, and the facade turns
                // that network address value into a string.
                ValueList theVL = (ValueList)theOA.getValueComponents().nextElement();
                NetAddressFacade theNetAddressFacade =
                    (NetAddressFacade)theVL.createFacade();
                String theList = theNetAddressFacade.getAddressString();
                // Keeps the text that starts two characters after the first colon, dropping the
                // colon and the character after it; for "x: h" this gives "h". With no colon,
                // indexOf returns -1, so only the first character is dropped.
                masterProxyHostName =
                    theList.substring(theList.indexOf(":") + 2);
            }
        } catch (SPIException ex) {
            // On a lookup failure the error is only printed, and the host name stays null.
            System.out.println("Error launching FTP dialog: " + ex.toString());
        }
        // The dialog opens even when the attribute was absent or the lookup failed; in that case
        // it receives a null host name.
        PermitGetNewCredentialsDlg theDialog =
            new PermitGetNewCredentialsDlg(m_shell.getShellFrame(),
                                           this, m_shell, masterProxyHostName);
        theDialog.show();
    }

    /**
     * deleteOldCredData
     * Deletes the old ichainLicenseText attribute, if present
     * @param objectEntry ObjectEntry
     */
    public void deleteOldCredData(ObjectEntry objectEntry) {

        String entryDN = PermitDSUtil.getDNFromOE(objectEntry);
        boolean result = false;

        try {
            NDSNamespace theNS = (NDSNamespace)
                                 objectEntry.getObjectType().getNamespace();
            // The attribute is first read as a string by DN. Deletion is tried only when a value
            // comes back, so an object without ichainLicenseText is left untouched.
            String theData = PermitDSUtil.getStrValueFromDN(
                                 theNS, entryDN, "ichainLicenseText");
            if (null != theData) {
                DefaultNSObject theTempNSO = (NDSObject)
                                       PermitDSUtil.getNSOFromOE(objectEntry);
                // delete the ichainLicenseText attribute
                result = theTempNSO.deleteAttribute("ichainLicenseText");
                // The change is written to the namespace only if deleteAttribute reported success;
                // otherwise nothing is committed.
                if (result) {
                    // commit the delete
                    AdminNamespace adminNS = (AdminNamespace)theNS;
                    adminNS.update(theTempNSO);
                }
            }
        } catch (SPIException ex) {
            // Each failure is only printed and the method returns normally, so nextPage goes on to
            // sendFtpSignal either way.
            System.out.println("SPIException deleting license text: " + ex.toString());
        } catch (com.novell.admin.ns.NamespaceException ex) {
            System.out.println("NamespaceException deleting license text: " + ex.toString());
        } catch (SnapinVetoException ex) {
            System.out.println("SnapinVetoException deleting license text: " + ex.toString());
        }
    }

    /**
     * getFName
     * @return String
     */
    public String getFName() {
        return m_fName;
    }

    /**
     * help
     * Notification that the user wants help
     */
    public void help() {
        // The base class is notified before the wizard callback, in the same order as finish.
        super.help();
        m_wizardCallback.help();
    }

    /**
     * nextPage
     * Notification that the user wants to go to the next page
     * @return int
     */
    public int nextPage() {
        // Every failure path returns -1. A different number comes only from the wizard callback,
        // after a successful write.
        int thePageNumber = -1;
        PermitiChainJniAccess theUtil = null;
        String theErrorMessage = null;
        // the credential file we are going to read
        String theFileName = null;

        try {
            try {
                String theEnteredLic =
                    ((javax.swing.text.JTextComponent)m_credentialEditor).
                    getText();

                // These flags hold hasString's result for each field. When both are true, the page
                // rejects the input with PERMIT_FREAD_CANT_DO_BOTH. When only the filename flag is
                // true, the file is read. In every other case the pasted text is converted with
                // getBytes, which uses the platform default charset.
                boolean theEnteredLicEmpty = PermitUtil.hasString(theEnteredLic);
                // do we have a name to work on
                theFileName = m_frFNameTF.getText();
                boolean theFileNameEmpty = PermitUtil.hasString(theFileName);
                byte theLicArr[] = null;

                // Returning from inside the try still runs the finally block, and that block is
                // what shows theErrorMessage to the admin.
                if (theEnteredLicEmpty && theFileNameEmpty) {
                    theErrorMessage = PermitCommon.
                                      getString("PERMIT_FREAD_CANT_DO_BOTH");
                    thePageNumber = -1;
                    return thePageNumber;
                } else if (theFileNameEmpty) {
                    // check if file exists
                    File aFile = new File(theFileName);
                    // The file is checked in a fixed order: existence, then directory, then
                    // readability. Each check sets its own localized message with the filename
                    // filled in and returns -1.
                    if (!aFile.exists()) {
                        theErrorMessage =
                            PermitCommon.getFormattedString(
                                "PERMIT_FREAD_FILE_MISSING",
                                new String[] {theFileName});
                        thePageNumber = -1;
                        return thePageNumber;
                    } else if (aFile.isDirectory()) {
                        theErrorMessage =
                            PermitCommon.getFormattedString(
                                "PERMIT_FREAD_FILE_IS_DIR",
                                new String[] {theFileName});
                        thePageNumber = -1;
                        return thePageNumber;
                    } else if (aFile.canRead() != true) {
                        theErrorMessage =
                            PermitCommon.getFormattedString(
                                "PERMIT_FREAD_CANT_READ",
                                new String[] {theFileName});
                        thePageNumber = -1;
                        return thePageNumber;
                    } else {
                        // Opening the file can still throw an IOException after these checks pass;
                        // the inner catch turns it into PERMIT_FREAD_READ_ERROR.
                        java.io.FileInputStream theFis = new java.io.FileInputStream(aFile);
                        java.util.Vector theBufferQueue = new java.util.Vector();
                        java.io.BufferedInputStream theBis = new java.io.BufferedInputStream(theFis);
                        byte theBuf[] = new byte[32768];
                        // Starting nRead at the buffer length makes the loop run at least once.
                        // The loop ends on the first read that does not fill the whole buffer,
                        // including a read that returns -1 at end of file.
                        int nRead = theBuf.length;
                        while (nRead == theBuf.length) {
                            nRead = theBis.read(theBuf, 0, theBuf.length);
                            // The same buffer is reused by the next read, so each read's bytes are
                            // passed to copyByteArray with the count read before being queued. A
                            // read of -1 or 0 queues nothing.
                            if (nRead > 0) {
                                byte theCutBuf[] = PermitUtil.copyByteArray(theBuf, nRead);
                                theBufferQueue.addElement(theCutBuf);
                            }
                        }
                        theFis.close();
                        theBis = null;
                        theBuf = null;

                        // The queue is processed in two passes: the first sums the queued lengths
                        // to size the result, and the second copies each part in order while
                        // advancing theCurPos. For parts of 32768, 32768 and 4464 bytes, the
                        // result is 70000 bytes long, with the parts at offsets 0, 32768 and
                        // 65536.
                        int theTotalBytes = 0;
                        int theNumBufs = theBufferQueue.size();
                        int i;
                        for (i = 0; i < theNumBufs; i++) {
                            byte theCurBuf[] = (byte[])theBufferQueue.elementAt(i);
                            theTotalBytes += theCurBuf.length;
                        }
                        theLicArr = new byte[theTotalBytes];
                        int theCurPos = 0;
                        for (i = 0; i < theNumBufs; i++) {
                            byte theCurBuf[] = (byte[])theBufferQueue.elementAt(i);
                            int n = theCurBuf.length;
                            System.arraycopy(theCurBuf, 0, theLicArr, theCurPos, n);
                            theCurPos += n;
                        }
                    }
                } else {
                    // the credential text area was used
                    theLicArr = theEnteredLic.getBytes();
                }
                java.util.Vector theLicVector = new java.util.Vector();
                theLicVector.addElement(theLicArr);

                ObjectEntry theIsoOE = m_wizardCallback.getIsoOE();
                String theIsoDN = PermitDSUtil.getDNFromOE(theIsoOE);

                // A null filename is stored as an empty string, so the value set here is never
                // null.
                if (theFileName == null) {
                    theFileName = "";
                }
                setFName(theFileName);

                // The later steps run only when the write succeeds: the old ichainLicenseText is
                // removed, the credentials dialog opens, and only then does the wizard advance. A
                // failed write is only printed and theErrorMessage stays null, so no message box
                // appears for it.
                if (!writeCredToDS(theIsoOE, theLicArr)) {
                        System.out.println("Error writing the credential to DS");
                        thePageNumber = -1;
                } else {
                    deleteOldCredData(theIsoOE);
                    sendFtpSignal(theIsoOE);
                    super.nextPage();
                    thePageNumber = m_wizardCallback.nextPage();
                }
            } catch (IOException ex) {
                // An IOException from opening or reading the file lands here, and the filename is
                // included in the message.
                theErrorMessage =
                    PermitCommon.getFormattedString("PERMIT_FREAD_READ_ERROR",
                                                    new String[] {theFileName});
                thePageNumber = -1;
            }
        } catch (Throwable ex2) {
            // Every other failure, including runtime exceptions from the directory steps or the
            // dialog, is shown using the exception's own text.
            System.out.println("Error reading the credential: " + ex2.toString());
            theErrorMessage = ex2.toString();
            thePageNumber = -1;
        }
        finally {
            if (null != theUtil) {
                theUtil.PermitiChainJni_Disconnect();
                theUtil = null;
            }
            // All error messages are displayed here, including those from the early returns above,
            // in an NMsgBox on the shell frame.
            if (PermitUtil.hasString(theErrorMessage)) {
                NMsgBox theMsg = new NMsgBox(
                    m_shell.getShellFrame(),
                    PermitCommon.getString("PERMIT_FREAD_CAPTION_ERROR"),
                    theErrorMessage, 3);
                theMsg.setVisible(true);
                theMsg = null;
            }
        }

        return thePageNumber;
    }

    /**
     * onActivate
     * Notification that the user has reached this page
     * @param pageNumber int
     * @return int
     */
    public int onActivate(int pageNumber) {

        int thePageNumber = -1;
        super.onActivate(pageNumber);
        // The callback decides first. A result of -1 means this page is the one shown, so header
        // row 0 gets the chosen service object's name and Next is re-evaluated. Any other number
        // is passed through without touching the controls.
        pageNumber = m_wizardCallback.onActivate(pageNumber);

        if (-1 == pageNumber) {
            ObjectEntry isoOE = m_wizardCallback.getIsoOE();
            String isoName = PermitDSUtil.getNameFromOE(isoOE);
            m_headerPanel.setRowText(isoName, 0);
            validateControls();
            thePageNumber = pageNumber;
        } else {
            thePageNumber = pageNumber;
        }
        return thePageNumber;
    }

    /**
     * paint
     * Draws the components of the wizard
     * @param g Graphics
     */
    public void paint(java.awt.Graphics g) {
        if (!m_focusPaint_Kludge) {
            // on the first paint, force the focus onto the filename textfield
            m_focusPaint_Kludge = true;
            // Focus is requested first for the page itself and then for the inner text field of
            // the filename control.
            this.requestFocus();
            m_frFNameTF.getTextField().requestFocus();
        }
        super.paint(g);
    }

    /**
     * changedUpdate
     * Validates the controls
     * @param e DocumentEvent
     */
    public void changedUpdate(javax.swing.event.DocumentEvent e) {
        // Every edit in the filename field or the text area reaches one of these three listener
        // methods, and each one re-checks the Next button.
        validateControls();
    }

    /**
     * insertUpdate
     * Validates the controls
     * @param e DocumentEvent
     */
    public void insertUpdate(javax.swing.event.DocumentEvent e) {
        validateControls();
    }

    /**
     * removeUpdate
     * Validates the controls
     * @param e DocumentEvent
     */
    public void removeUpdate(javax.swing.event.DocumentEvent e) {
        validateControls();
    }

    /**
     * propertyChange
     * @param e PropertyChangeEvent
     */
    public void propertyChange(java.beans.PropertyChangeEvent e) {}

    /**
     * setFName
     * @param fname String
     */
    public void setFName(String fname) {
        m_fName = fname;
    }

    /**
     * writeCredToDS
     * Writes the ichainCredentials attribute
     * @param isoOE ObjectEntry
     * @param licArr byte[]
     * @return boolean
     */
    public boolean writeCredToDS(ObjectEntry isoOE, byte[] licArr) {
        // Returns false when the object lookup yields null or one of the caught exceptions occurs,
        // and true only after the namespace update returns.
        boolean result = false;
        try {
            DefaultNSObject theNSO = (NDSObject) PermitDSUtil.getNSOFromOE(isoOE);
            if (theNSO != null) {
                NDSObjectAttribute theLicAttr = (NDSObjectAttribute)theNSO.
                                                getAttribute("ichainCredentials");
                // If the object already has ichainCredentials, the bytes are added to it as an
                // octet-string value component. Otherwise OctetSyntax.createAttr builds the
                // attribute from these bytes.
                if (theLicAttr != null) {
                    Syntax theSyntax = NDSSyntax.SYN_OCTET_STRING;
                    theLicAttr.addComponent(theSyntax.
                                            createValueComponent(licArr));
                    NDSNamespace theNS = (NDSNamespace)isoOE.getObjectType().
                                         getNamespace();
                    // Nothing reaches the directory until this update sends the modified object to
                    // the namespace.
                    theNS.update(theNSO);
                    result = true;
                } else {
                    OctetSyntax.createAttr(theNSO, "ichainCredentials", licArr, this);
                    NDSNamespace theNS = (NDSNamespace)isoOE.getObjectType().
                                         getNamespace();
                    theNS.update(theNSO);
                    result = true;
                }
            }
        } catch (ComponentCreationException ex1) {
            // Each failure is only printed and leaves result false, which nextPage treats as a
            // failed write.
            System.out.println("ComponentCreationException writing new credential: " + ex1.toString());
        } catch (NamespaceException ex2) {
            System.out.println("NamespaceException writing new credential: " + ex2.toString());
        } catch (SPIException ex3) {
            System.out.println("SPIException writing new credential: " + ex3.toString());
        } catch (SnapinVetoException ex4) {
            System.out.println("SnapinVetoException writing new credential: " + ex4.toString());
        }
        return result;
    }

    /**
     * validateControls
     * validate the controls in this class
     */
    public void validateControls() {
        boolean state = false;
        // The null check covers document events raised during layoutControls, because the filename
        // field's listener is attached before m_credentialEditor exists. In that case state stays
        // false and Next is turned off.
        if (m_frFNameTF != null && m_credentialEditor != null) {
            state = PermitUtil.hasString(m_frFNameTF.getText()) ||
                    PermitUtil.hasString(((javax.swing.text.JTextComponent)
                                          m_credentialEditor).
                                         getText());
        }
        // turn the Next button on or off
        m_wizard.setNextButton(state);
        // set the default button
        m_wizard.getRootPane().setDefaultButton(state ?
                                                m_wizard.getNextButton() : m_wizard.getBackButton());
    }

    /**
     * initializeDataMembers
     * Initialize the data members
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
     * layoutControls
     * Set the layout
     */
    private void layoutControls() {
        // get the panel
        Container mainPanel = getWizardPanel();
        // set the layout
        mainPanel.setLayout(new NVerticalFlowLayout(true, 3));

        // set the header panel
        m_headerPanel = new PermitHeaderPanel(
            new PermitHeaderPanel.PermitHeaderRow[] {
            new PermitHeaderPanel.PermitHeaderRow(
                PermitCommon.getImageIcon("iso.gif"),
                PermitCommon.getString("UNKNOWN"), true,
                PermitCommon.getString("TAIL_ISO"))
        });
        // Row 0 starts with the UNKNOWN text; onActivate replaces it with the service object's
        // name.
        mainPanel.add(m_headerPanel, "Left");

        // set the banner
        NWrapLabel aLabel = new NWrapLabel(
            PermitCommon.getString("PERMIT_FREAD_BANNER1"));
        mainPanel.add(aLabel, "Left");

        // make the center panel, a sub panel of the mainPanel
        Container panel = PermitUtil.createJPanel(
                           new java.awt.BorderLayout(15, 1));

        // set the credential file filename panel
        String defaultFName =
            PermitCommon.getString("PERMIT_FREAD_DEFAULT_FNAME") + "." +
            "act";
        // The control's chooser is limited to files, filtered on the act extension, and starts
        // with the localized default name plus ".act".
        m_frFNameTF = new PermitFileTextField(
            m_shell.getShellFrame(),
            PermitCommon.getString("PERMIT_FREAD_FILE_CHOOSER"),
            JFileChooser.FILES_ONLY,
            new File(defaultFName),
            null,
            "act",
            PermitCommon.getString("PERMIT_FREAD_DESCRIPTION"));

        // The listener is attached to the inner text field found by findNTextFieldChild, so edits
        // to that field's text rerun validateControls.
        JTextComponent intermediary = (JTextComponent)
                                  PermitUtil.findNTextFieldChild(m_frFNameTF);
        intermediary.getDocument().addDocumentListener(this);
        panel.add(m_frFNameTF, java.awt.BorderLayout.WEST);
        mainPanel.add(panel, "Left");

        // set the blank label to enforce a separation
        JComponent theLabel = PermitUtil.createJLabel();
        mainPanel.add(theLabel, "Left");

        // set the credential banner
        aLabel = new NWrapLabel(
            PermitCommon.getString("PERMIT_FREAD_BANNER2"));
        mainPanel.add(aLabel, "Left");

        // now scroller the credential text area
        m_credentialEditor = new NTextArea();
        ((javax.swing.text.JTextComponent)m_credentialEditor).getDocument().
        addDocumentListener(this);
        ((javax.swing.text.JTextComponent)m_credentialEditor).setEditable(true);
        ((javax.swing.JTextArea)m_credentialEditor).setTabSize(2);
        m_credentialScroller = new javax.swing.JScrollPane(javax.swing.
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                javax.swing.ScrollPaneConstants.
                HORIZONTAL_SCROLLBAR_ALWAYS) {
            // overide to
            // 1) always end up on left side of panel with alignment setting
            // 2) control the size of this component as 80% by width, 35% height
            public float getAlignmentX() {
                return (float)0.0;
            }

            public java.awt.Dimension getPreferredSize() {
                java.awt.Dimension theDim =
                    (java.awt.Dimension)PermitCommon.getObject("WIZARD_SIZE");
                // Integer arithmetic is used, and the values are read on each call: a WIZARD_SIZE
                // of 600 by 400 gives a preferred size of 480 by 140.
                int theWidth = (theDim.width * 80 / 100);
                int theHeight = (theDim.height * 35 / 100);
                return new java.awt.Dimension(theWidth, theHeight);
            }
        };
        // The text area is placed in the viewport, so the scroll bars that are always shown scroll
        // it.
        m_credentialScroller.getViewport().add(m_credentialEditor);
        mainPanel.add(m_credentialScroller, "Left");

    }

    /**
     * constructor
     * @param theShell Shell
     * @param snapinInfo InitSnapinInfo
     * @param objectEntry ObjectEntry
     * @param wizard PermitInstallWizard
     * @param callback PermitInstallWizardCallback
     */
    public PermitInstallFileReadPage(Shell theShell, InitSnapinInfo snapinInfo,
                                     ObjectEntry objectEntry,
                                     PermitInstallWizard wizard,
                                     PermitInstallWizard.PermitInstallWizardCallback callback) {
        super(wizard);
        // Members must be stored before layoutControls runs. The layout needs m_shell for the
        // chooser's parent frame, and validateControls, which document events can trigger, needs
        // m_wizard.
        initializeDataMembers(theShell, snapinInfo, objectEntry, wizard,
                              callback);
        layoutControls();
    }

}
