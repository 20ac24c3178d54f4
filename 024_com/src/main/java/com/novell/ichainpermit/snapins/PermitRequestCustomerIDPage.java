/*
 * Collects a customer ID and uses it to run a license request round trip through the directory. On
 * Next, a quoted request string is built from the customer ID, the hex GUID of the ISO entry's
 * root and the root's name. It is written to the ISO object's ichainActivationRequestFile
 * attribute, and a request dialog is opened for the object's master proxy address. The attribute
 * is then polled once a second until its value differs from what was written, and that new value
 * is kept as the license request bytes. Edits to the customer ID field drive validateControls, and
 * finish, help, onActivate and nextPage each call the superclass before the wizard callback.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.ichain.snapins.OctetSyntax;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The 'Request Customer ID' page of the permit request wizard.
 */
public class PermitRequestCustomerIDPage extends PermitPage 
	implements DocumentListener,PropertyChangeListener, PermitPageHook
{
	private static final String fileName = "snapins.ichainpermit.PermitRequestCustomerIDPage";
	/** <code>&nbsp;</code> delimiter */
	public static final String SPACE_STRING = " ";
	/** <code>&quot;</code> delimiter */
	public static final String QUOTES = "\"";

	/** Set once the first <code>paint(Graphics)</code> has requested focus.
	 * 
	 * @see #paint(Graphics)
	 */
	private boolean m_focusPaint_Kludge;
	/**
	 * The license request read back from the ISO object.
	 */
	private byte[] m_licenseRequest;
	private InitSnapinInfo m_snapinInfo;
	private ObjectEntry m_objectEntry;
	/** The enclosing <code>PermitRequestWizard</code>.
	 */
	private PermitRequestWizard m_wizard;
	/**
	 * The binder class for the <code>PermitRequestWizard</code>.
	 */
	private PermitRequestWizard.PermitRequestWizardCallback m_wizardCallback;
	/**
	 * Its shell frame is the parent of the request dialog and of every message box this page
	 * opens.
	 */
	private Shell m_shell;
	/**
	 * Source of the customer ID; this page listens to its document, so every edit re-runs
	 * validateControls.
	 */
	NTextField m_customerIdTF;
	/**
	 * Row 0 starts with a placeholder and is rewritten with the ISO object's name in onActivate.
	 */
	private PermitHeaderPanel m_headerPanel;
	/**
	 * Finish the page and let the wizard callback finish.
	 * @return The result of the wizard callback's finish.
	 */
public boolean finish()
{
	super.finish();
	// The page's own result is whatever the wizard callback's finish returns.
	return m_wizardCallback.finish();
}
/**
 * Returns the array stored by setLicenseRequest, which stays null until nextPage has seen a
 * response.
 */
public byte[] getLicenseRequest()
{
	return m_licenseRequest;
}
/**
 * Show help and pass the request on to the wizard callback.
 */
public void help()
{
	super.help();
	m_wizardCallback.help();
}
/** Enclose a value in double quotes.
 * @return The value surrounded by <code>QUOTES</code>.
 */
public String getString(String val)
{
	// For example, "3" becomes "\"3\"", including the surrounding quote characters.
	return QUOTES + val + QUOTES;
}
/**
 * Create the <code>License Generation Request</code> string.
 * @param ifhsGuid Root GUID in string format, or null to leave it out.
 * @return The quoted name, length and value of each request parameter.
 */
public String getFormattedReqString(String customerID,String ifhsGuid,String iSONames)
{
	// Each parameter is emitted as quoted name, quoted length and quoted value. For example,
	// customerID "AB12", a null GUID and iSONames "Org" give "CustomerID" "4" "AB12"
	// "ProductDomainDescription" "3" "Org". customerID and iSONames must be non-null, since
	// length() is called on both.
	String retStr = "";
	int numChar = customerID.length();
	retStr = getString("CustomerID") + SPACE_STRING;
	retStr += getString(Integer.toString(numChar)) + SPACE_STRING;
	retStr += getString(customerID);
	// The ProductDomain triple appears only when the root GUID could be read.
	if (ifhsGuid != null)
	{
		numChar = ifhsGuid.length();
		retStr += SPACE_STRING + getString("ProductDomain") + SPACE_STRING;
		retStr += getString(Integer.toString(numChar)) + SPACE_STRING;
		retStr += getString(ifhsGuid);
	}
	numChar = iSONames.length();
	retStr += SPACE_STRING + getString("ProductDomainDescription") + SPACE_STRING;
	retStr += getString(Integer.toString(numChar)) + SPACE_STRING;
	retStr += getString(iSONames);
	return retStr;
}
/**
 * Convert a byte array to a string of hex digits, with 2 digits for each
 * byte. For example, byte[] {0xFA, 0x31} will convert to "FA31"
 * @return A string with the hex digits of <code>b</code>.
 */
public String getStringFromByteArray(byte[] b)
{
	// An empty array yields an empty string.
	String nextByte = "";
	String retStr = "";
	for (int i = 0; i < b.length; i++)
	{
		// Bytes are sign-extended to int first. For example, 0x05 gives "5", which is padded to
		// "05". A negative byte such as (byte)0xFA gives "fffffffa", so its last two digits "fa"
		// are kept.
		nextByte = Integer.toHexString((int) b[i]);
		if (nextByte.length() == 1)
			nextByte = "0" + nextByte;
		else if (nextByte.length() == 8)
		{
			nextByte = nextByte.substring(6);
		}	
		retStr += nextByte;	
	}
	return retStr.toUpperCase();
	
}
// Show the request dialog for the master proxy address of the given object.
public void sendFtpSignal(NSObject iChainDSOI)
{
	String ipAddr = null;
	String fullFtpAddr;
	ValueList valueList;
	NetAddressFacade nAddrFacade;
	ObjectAttribute objAttr = null;
	// Only the first value of the attribute is used. If the attribute is absent, ipAddr stays null
	// and the dialog is still shown.
	if ((objAttr = (NDSObjectAttribute) iChainDSOI.getAttribute(
			"ichainMasterProxyIPAddress")) != null)
	{
		valueList = (ValueList) objAttr.getValueComponents().nextElement();
		nAddrFacade = (NetAddressFacade) valueList.createFacade();
		fullFtpAddr = nAddrFacade.getAddressString();
		// Keeps the address text starting two characters after the first colon.
		ipAddr = fullFtpAddr.substring(fullFtpAddr.indexOf(":") + 2); 
	}
	final PermitGetRequestDlg genLicReqDlg = new PermitGetRequestDlg(
						m_shell.getShellFrame(), this, m_shell, ipAddr);
	genLicReqDlg.show();
	return;
}
/**
 *  Store the request on the ISO object, start the request dialog and wait
 *  until the stored value is replaced by the response.
 */
public int nextPage()
{
	// Stays -1 on every path except a received response followed by the callback's nextPage.
	int nextPage = -1;
	// cleared once the page advances or the user stops waiting
	boolean errorDisplayed = true;
	NActivityBox busyBox = null;
	final String errorCaption = PermitCommon.getString("PERMIT_CUSTID_ERROR_CAPTION");
	final String errorMsgStr = PermitCommon.getString("PERMIT_CUSTID_CANT_COMMAND");
	try
	{
		byte[] ifhsGuidBytes = null;
		boolean responseReceived = false;
		// The request is written to the ISO entry, while the GUID and the descriptive name come
		// from its root. dn is used later to re-read the attribute on each poll.
		ObjectEntry iChainsoOE = m_wizardCallback.getIsoOE();
		ObjectEntry parentContainerOE = iChainsoOE.getRoot();
		String dn = PermitDSUtil.getDNFromOE(iChainsoOE);
		final NDSNamespace ns = (NDSNamespace) iChainsoOE.getObjectType().getNamespace();
		// Get the <i>Product Domain</i> GUID from the root.
		DefaultNSObject objCOI = null;
		// If the root object or its GUID attribute is missing, ifhsGuidBytes stays null and
		// ProductDomain is left out of the request.
		objCOI = (NDSObject) PermitDSUtil.getNSOFromOE(parentContainerOE);
		if (objCOI != null)
		{
			NDSObjectAttribute NSattr = (NDSObjectAttribute) objCOI.getAttribute("GUID");
			if (NSattr != null)
				ifhsGuidBytes = OctetSyntax.readData(objCOI, NSattr,this);
		}
		String ifhsGuidStr = null;
		if (ifhsGuidBytes != null)
			ifhsGuidStr = getStringFromByteArray(ifhsGuidBytes);
		String reqString = getFormattedReqString(((JTextComponent) m_customerIdTF).getText(),
					ifhsGuidStr, PermitDSUtil.getNameFromOE(parentContainerOE));
		NDSObjectAttribute reqAttr;
		DefaultNSObject objOI = (NDSObject) PermitDSUtil.getNSOFromOE(iChainsoOE);
		// The attribute helpers take their value from a text field, so the request string is
		// wrapped in one.
		NTextField licenseRequestTF = new NTextField(reqString);
		// Creates the request attribute on first use, otherwise overwrites its value.
		if ((reqAttr = (NDSObjectAttribute)objOI.getAttribute("ichainActivationRequestFile")) == null)
			reqAttr = AttributeCreator.createStrAttr(objOI, "ichainActivationRequestFile",
									licenseRequestTF,NDSSyntax.SYN_CE_STRING, this);
		else
			AttributeModifier.modifyStrAttr(reqAttr, licenseRequestTF,NDSSyntax.SYN_CE_STRING);	
		// The request is written to the directory before the dialog is opened and before polling
		// starts.
		ns.update(objOI);
		sendFtpSignal(objOI);
		final String busyBoxStr = PermitCommon.getString("PERMIT_CUSTID_WAITING");
		busyBox = new NActivityBox(m_wizard, busyBoxStr);
		busyBox.showImmediately();
		// Once the response arrives, the attribute no longer holds the
		//	original request.
		NTextField licenseResponseTF = new NTextField();
		// Snapshot of the value just written; polling treats any different value as the response.
		AttributeReader.readStrAttr(reqAttr, licenseResponseTF,this);
		String inLicenseResponse;
		byte[] licenseResponseByteArray;
		// Each pass ends with a one-second sleep, so timeElapsed roughly counts seconds.
		for (int timeElapsed = 0; !responseReceived; timeElapsed++)
		{
			// Calls ns.update(objOI) again, then re-reads the attribute by DN to get its current
			// value.
			ns.update(objOI);				
			inLicenseResponse = PermitDSUtil.getStrValueFromDN(ns, dn, "ichainActivationRequestFile");
			// The comparison ignores case, so a reply differing only in letter case does not count
			// as a response. The new value is stored as bytes in the platform default charset.
			if (!(((JTextComponent) licenseResponseTF).getText()).equalsIgnoreCase(inLicenseResponse))
			{
				responseReceived = true;
				licenseResponseByteArray = inLicenseResponse.getBytes();
				setLicenseRequest(licenseResponseByteArray);
			}
			// At every 30th pass (30, 60, ...) with no response yet, the busy box is closed and
			// the user is asked whether to keep waiting.
			if (((timeElapsed > 0) && ((timeElapsed % 30) == 0))) 	// loop iter in secs
			{
				if (!responseReceived)
				{
					busyBox.dispose();
					busyBox = null;
					NMsgBox msgBox = new NMsgBox(m_shell.getShellFrame(),
						PermitCommon.getString("PERMIT_CUSTID_WAIT_TITLE"),
					PermitCommon.getString("PERMIT_CUSTID_WAIT_FOR_RESPONSE"),
									0);
					msgBox.setVisible(true);
					// Unless the pressed button is 8, the page returns -1 and stays put.
					// errorDisplayed is cleared first, so finally shows no error box.
					if (8 != msgBox.getPressedButton())
					{
						errorDisplayed = false;
						return nextPage;
					}
					// keep waiting: show the busy box again
					busyBox = new NActivityBox(m_wizard, busyBoxStr);
					busyBox.showImmediately();
				}
			}
			// pause for one second before checking again
			try
			{
				Thread.sleep(1000);
			}
			catch (InterruptedException e)
			{
			}
		}
		// Reached only after a response; clearing the flag keeps finally from reporting an error.
		errorDisplayed = false;
		super.nextPage();
		nextPage = m_wizardCallback.nextPage();
	}
	catch (SPIException e)
	{
		// Returns -1; errorDisplayed is still true here, so finally shows the error box.
		System.out.println ("SPIException..." + e);
		return nextPage;
	}
	catch (Throwable e)
	{
		return nextPage;
	}
	finally
	{
		// Runs on every exit, including the early return, so no busy box is left open.
		if (busyBox != null)
		{
			busyBox.dispose();
			busyBox = null;
		}
		if (errorDisplayed)
		{
			NMsgBox response = new NMsgBox(m_shell.getShellFrame(),errorCaption,
					errorMsgStr,3);
			response.setVisible(true);
			response = null;
			errorDisplayed = false;
		}
	}
	return nextPage;
}
public int onActivate(int dir)
{
	super.onActivate(dir);
	// Any value other than -1 is returned at once, skipping the header update and validation.
	int retVal = m_wizardCallback.onActivate(dir);
	if (-1 != retVal)	// the callback chose the page
		return retVal;
	m_headerPanel.setRowText(PermitDSUtil.getNameFromOE(m_wizardCallback.getIsoOE()),
			0);
	validateControls();
	return retVal;
}
// On the first paint, request focus for the customer ID text field.
public void paint(final Graphics g)
{
	if (!m_focusPaint_Kludge)
	{
		// The flag is set before focus is requested, so the focus request happens only on the
		// first paint.
		m_focusPaint_Kludge = true;
		requestFocus();
		m_customerIdTF.requestFocus();
	}
	super.paint(g);
}
// Document listener
public void changedUpdate(DocumentEvent e)
{
	validateControls();
}
public void insertUpdate(DocumentEvent e)
{
	validateControls();
}
public void removeUpdate(DocumentEvent e)
{
	validateControls();
}
// Common listener
public void propertyChange(final PropertyChangeEvent pce)
{
}
/**
 * Stores the given array reference as is.
 */
public void setLicenseRequest(byte[] resp)
{
	this.m_licenseRequest = resp;
}
// PermitPageHook method.
public void validateControls()
{
	// Next is enabled only when PermitUtil.hasString accepts the field's text. The default button
	// follows, so Enter triggers Next when it is enabled and Back otherwise.
	boolean st = PermitUtil.hasString(((JTextComponent) m_customerIdTF).getText());
	((NWizard) m_wizard).setNextButton(st);
	((JDialog) m_wizard).getRootPane().setDefaultButton(st ? m_wizard.getNextButton(): m_wizard
			.getBackButton());
}
private byte[] getResponseFromDocument (
	final Document doc,
	final String cmdId)
{
	byte[] retVal = null;
	Element rootElement;
 			
	// Returns null when there is no xml-response root, no fred-response child whose command-id
	// matches cmdId, or no text. A base64 decode failure also yields null.
	rootElement = PermitiChainUtil.getRootElement (
		doc,
		"xml-response");
	if (rootElement == null)
		return null;
	Node fhResponseNode = PermitiChainUtil.getChildNodeWithAttr (
			rootElement,
			"fred-response",
			"command-id",
			cmdId);
	if (fhResponseNode == null)
		return null;
	String textErrorValue = PermitiChainUtil.getTextNodeChild_Value(fhResponseNode);
	if (PermitUtil.hasString(textErrorValue))
		try
		{
		retVal = PermitiChainUtil.base64Decode(textErrorValue);
		}
	catch (Throwable e) {
	retVal = null;
	}
	return retVal;
}
private void initializeDataMembers(final Shell shell,
		final InitSnapinInfo snapinInfo, final ObjectEntry object,
		final PermitRequestWizard wizard,
		final PermitRequestWizard.PermitRequestWizardCallback wizardCallback)
{
	m_shell = shell;
	m_snapinInfo = snapinInfo;
	m_objectEntry = object;
	m_wizard = wizard;
	m_wizardCallback = wizardCallback;
}
private void layoutControls()
{
	// Controls go into the wizard panel, because PermitPage rejects add(Component, Object) and
	// setLayout on the page itself.
	JPanel wizardPanel = getWizardPanel();
	wizardPanel.setLayout(new NVerticalFlowLayout(true, 5));
	
	final PermitHeaderPanel.PermitHeaderRow[] headerTexts =
	{
		new PermitHeaderPanel.PermitHeaderRow(
			PermitCommon.getImageIcon("iso.gif"),
			PermitCommon.getString("UNKNOWN"),
			true,
			PermitCommon.getString("TAIL_ISO"))
	};
	
	m_headerPanel = new PermitHeaderPanel(headerTexts);
	wizardPanel.add(m_headerPanel, "Left");
	
	JLabel titleLabel = PermitUtil.createJLabel(
		PermitCommon.getString("PERMIT_CUSTID_BANNER"));
	wizardPanel.add(titleLabel, "Left");
	
	// An empty label placed between the banner and the customer ID row.
	JLabel maskedTitle = PermitUtil.createJLabel();
	wizardPanel.add(maskedTitle, "Left");
	
	m_customerIdTF = new NTextField(13);
	m_customerIdTF.getDocument().addDocumentListener(this);
	
	JLabel customerIDLabel = PermitUtil.createJLabel(
		new JLabel()
		{
		// Uses the text field's height and three extra pixels of width, so the label lines up with
		// the field. getMinimumSize returns the same size, so the layout cannot shrink the label.
		public Dimension getPreferredSize()
			{
				Dimension myTF = m_customerIdTF.getPreferredSize();
				Dimension basePref = super.getPreferredSize();
				return new Dimension(basePref.width + 3, myTF.height);
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		},
		PermitCommon.getString("PERMIT_CUSTID_LABEL"));
	NConeFactory.makeRelation(customerIDLabel, m_customerIdTF);
	JPanel customerIDReq = PermitUtil.createJPanel(
			new BorderLayout(3, 3));
	JPanel customerIDPanel = PermitUtil.createJPanel(
			new NVerticalFlowLayout(true, 3));
	customerIDPanel.add(customerIDLabel, "Left");
	JPanel customerIDTFPanel = PermitUtil.createJPanel(
			new FlowLayout(FlowLayout.LEFT, 3, 3));
	customerIDTFPanel.add(m_customerIdTF);
	customerIDReq.add(customerIDPanel, BorderLayout.WEST);
	customerIDReq.add(customerIDTFPanel, BorderLayout.CENTER);
	wizardPanel.add(customerIDReq, "Left");
}
private String resposeErrorInDocument (
	final Document doc,
	final String cmdId)
{
	Element rootElement;
 			
	// Returns the status text only for a status child whose command-id matches cmdId and whose
	// level attribute is "error", compared ignoring case. Every other case returns null.
	rootElement = PermitiChainUtil.getRootElement (
		doc,
		"xml-response");
	if (rootElement == null)
		return null;
	Node fhResponseNode = PermitiChainUtil.getChildNodeWithAttr (
			rootElement,
			"status",
			"command-id",
			cmdId);
	
	if (fhResponseNode == null)
		return null;
	
	String statusLevel = PermitiChainUtil.getAttributeValue_NonNull(
			fhResponseNode,
			"level");
	if (!("error".equalsIgnoreCase(statusLevel)))
		return null;
	
	return PermitiChainUtil.getTextNodeChild_Value(fhResponseNode);
}
/**
 * @param permitWizard The container
 * @param snapinInfo The snap-in initialization info
 * */
public PermitRequestCustomerIDPage(
			final Shell shell,
			final InitSnapinInfo snapinInfo,
			final ObjectEntry object,
			final PermitRequestWizard permitWizard,
			final PermitRequestWizard.PermitRequestWizardCallback wizardCallback)
{
	super(permitWizard);
	// Members are set before the controls are built, so any validateControls call triggered by the
	// text field finds m_wizard already assigned.
	initializeDataMembers(shell, snapinInfo, object, permitWizard, wizardCallback);
	layoutControls();
}
}
