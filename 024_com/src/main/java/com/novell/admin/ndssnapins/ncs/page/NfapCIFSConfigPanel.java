/*
 * Provides a console property page that edits nine CIFS attributes of one directory object.
 * checkRights fetches the logged-in identity's effective rights on the attributes, in the order
 * returned by getHandledAttributeNames. layoutControls builds the widgets and arms listeners only
 * when all nine attributes are writable; otherwise it disables the controls. readData loads the
 * stored values, and saveData writes back only what changed, creating any attribute the object
 * lacks. The first edit event marks the page modified in the property book and unhooks most
 * listeners, and a successful save hooks them back up.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ndssnapins.ncs.ui.IPAddressTextField;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>The NCS CIFS configuration page</p>
 * <p>
 * Read/Write attributes being handled:<BR>
 *<ul>
 * <li>nfapCIFSServerName string</li>
 * <li>nfapCIFSPDCName CIFS primary domain controller name</li>
 * <li>nfapCIFSWorkGroup CIFS workgroup/domain name</li>
 * <li>nfapCIFSComment descriptive string</li>
 * <li>nfapCIFSAuthent authentication mode</li>
 * <li>nfapCIFSWINSAddr CIFS address of name server</li>
 * <li>nfapCIFSPDCAddr CIFS address of primary domain controller</li>
 * <li>nfapCIFSUnicode boolean configuring session Unicode</li>
 * <li>nfapCIFSOpLocks boolean configuring OpLocks</li>
 * </ul>
 */
public final class NfapCIFSConfigPanel extends AdminPage
		implements ActionListener, KeyListener, MvedListener, ItemListener
{

								/**
								 * Filled by checkRights and indexed in the same order as
								 * getHandledAttributeNames, so layoutControls' checks of indexes 0
								 * through 8 depend on that array keeping its order and length.
								 */
								private Rights rights[];
								/**
								 * Mode codes double as combo box indexes: the stored
								 * nfapCIFSAuthent integer is passed straight to setSelectedIndex,
								 * and getSelectedIndex is written back, so 0 selects "Domain" and
								 * 1 selects "Local".
								 */
								private static int LOCAL = 1;
								private static int DOMAIN = 0;

								// Server
								private NSizedTextField nfapCIFSServerName;
								private NSizedTextField nfapCIFSComment;

								private NSizedTextField nfapCIFSWorkGroup;
								private NSizedTextField nfapCIFSPDCName;

								private JLabel nfapCIFSAuthentLB;
								private NIntTextField nfapCIFSAuthent;
								private JComboBox nfapCIFSAuthentCB;

								private NCheckBox nfapCIFSUnicode;
								private NCheckBox nfapCIFSOpLocks;

								// domain
								private IPAddressTextField nfapCIFSPDCAddr;
								/**
								 * Address fields keep their own dirty flags, because their key
								 * listeners are added and removed apart from addListeners.
								 * saveData writes an address only when its flag is set.
								 */
								private boolean nfapCIFSPDCAddrIsModified;

								private IPAddressTextField nfapCIFSWINSAddr;
								private boolean nfapCIFSWINSAddrIsModified;

								/**
								 * Page-wide dirty flag. Once it is set, the listeners in
								 * removeListeners are detached until saveData succeeds, so later
								 * edits do not notify the property book again.
								 */
								private boolean isModified = false;
								private NDSObjectAttribute nfapCIFSServerNameAttrib;
								private NDSObjectAttribute nfapCIFSCommentAttrib;
								private NDSObjectAttribute nfapCIFSWorkGroupAttrib;
								private NDSObjectAttribute nfapCIFSPDCNameAttrib;
								private NDSObjectAttribute nfapCIFSAuthentAttrib;
								private NDSObjectAttribute nfapCIFSUnicodeAttrib;
								private NDSObjectAttribute nfapCIFSOpLocksAttrib;
								private NDSObjectAttribute nfapCIFSPDCAddrAttrib;
								private NDSObjectAttribute nfapCIFSWINSAddrAttrib;

								/**
								 * Creates a new instance of the <CODE>NfapCIFSConfigPanel</CODE> class.
								 * 
								 * @param srcInfo The context info about where in the directory tree this
								 *   snapin was launched.
								 * @param parentSnapin The snapin that owns this page.
								 * @param target The directory object being edited.
								 */
								public NfapCIFSConfigPanel( InitSnapinInfo srcInfo, AdminPageSnapin parentSnapin,
										NSObject target)
				{
								super( srcInfo, parentSnapin, target);

								setLayout( new NVerticalFlowLayout( true, 10));
				}

								/**
								 * These initializers run after the superclass constructor returns
								 * and before the setLayout call, so they use nsObj as the
								 * superclass left it. ns is the same namespace object later cast
								 * to AuthenticationNamespace and AdminNamespace.
								 */
								private ObjectEntry oe = super.nsObj.getObjectEntry();
								private NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

								public boolean killActive()
				{
								return super.killActive();
				}

								public void shutdownSnapin()
				{
								// Detaches this page from each attribute it may be listening on
								// before the superclass shuts down. The null checks skip
								// attributes the object never had and that this page never
								// created.
								if( null != nfapCIFSServerNameAttrib)
												( (ObjectAttribute) nfapCIFSServerNameAttrib).removePropertyChangeListener( this);
								if( null != nfapCIFSCommentAttrib)
												( (ObjectAttribute) nfapCIFSCommentAttrib).removePropertyChangeListener( this);
								if( null != nfapCIFSWorkGroupAttrib)
												( (ObjectAttribute) nfapCIFSWorkGroupAttrib).removePropertyChangeListener( this);
								if( null != nfapCIFSPDCNameAttrib)
												( (ObjectAttribute) nfapCIFSPDCNameAttrib).removePropertyChangeListener( this);
								if( null != nfapCIFSAuthentAttrib)
												( (ObjectAttribute) nfapCIFSAuthentAttrib).removePropertyChangeListener( this);
								if( null != nfapCIFSUnicodeAttrib)
												( (ObjectAttribute) nfapCIFSUnicodeAttrib).removePropertyChangeListener( this);
								if( null != nfapCIFSOpLocksAttrib)
												( (ObjectAttribute) nfapCIFSOpLocksAttrib).removePropertyChangeListener( this);
								if( null != nfapCIFSPDCAddrAttrib)
												( (ObjectAttribute) nfapCIFSPDCAddrAttrib).removePropertyChangeListener( this);
								if( null != nfapCIFSWINSAddrAttrib)
												( (ObjectAttribute) nfapCIFSWINSAddrAttrib).removePropertyChangeListener( this);
								super.shutdownSnapin();
				}

								public String[] getHandledAttributeNames()
				{
								// The order of these names is relied on: checkRights asks for
								// rights in this order, and layoutControls reads rights[0] to
								// rights[8] by position.
								return new String[]{ "nfapCIFSServerName",
																"nfapCIFSComment",
																"nfapCIFSWorkGroup",
																"nfapCIFSPDCName",
																"nfapCIFSAuthent",
																"nfapCIFSUnicode",
																"nfapCIFSOpLocks",
																"nfapCIFSPDCAddr",
																"nfapCIFSWINSAddr"
								};
				}

								protected void checkRights() throws SPIException
				{
								// effective rights of the logged in identity on the handled attributes
								AuthenticationNamespace auth = (AuthenticationNamespace) this.ns;
								ObjectEntry adminTO = auth.getAuthenticatedIdentity( oe);
								// Rights are requested for the authenticated identity against this
								// object, one entry per handled attribute name. layoutControls
								// reads this array, so this must run before it.
								rights = ( (AdminNamespace) this.ns).getPropertyEffectiveRights( oe, adminTO, getHandledAttributeNames());
				}

								protected void layoutControls()
				{
								nfapCIFSServerName = new NSizedTextField( 16, 16);
								nfapCIFSComment = new NSizedTextField( 16, 48);
								nfapCIFSWorkGroup = new NSizedTextField( 16, 48);
								nfapCIFSPDCName = new NSizedTextField( 16, 16);
								nfapCIFSAuthentLB = new JLabel();
								// Hidden holder for the authentication mode integer; it is not
								// placed on any panel. AttributeReader and AttributeModifier move
								// the value through it, while the user changes the mode only
								// through the combo box.
								nfapCIFSAuthent = new NIntTextField( 1, Long.MIN_VALUE, Long.MAX_VALUE);
								// index 0 is DOMAIN, index 1 is LOCAL
								nfapCIFSAuthentCB = new JComboBox( new String[]{ "Domain", "Local"});
								nfapCIFSAuthentCB.setEditable( false);
								nfapCIFSAuthentCB.setLightWeightPopupEnabled( false);
								nfapCIFSUnicode = new NCheckBox( "Unicode");
								nfapCIFSOpLocks = new NCheckBox( "OpLocks");
								nfapCIFSPDCAddr = new IPAddressTextField( false);
								nfapCIFSWINSAddr = new IPAddressTextField( false);

								// Editing is all-or-nothing: if any one of the nine attributes
								// lacks write rights, every control is disabled and no change
								// listeners are added, so the page can never become modified.
								if( rights[0].hasWriteRights() && rights[1].hasWriteRights() && rights[2].hasWriteRights()
																&& rights[3].hasWriteRights() && rights[4].hasWriteRights() && rights[5].hasWriteRights()
																&& rights[6].hasWriteRights() && rights[7].hasWriteRights() && rights[8].hasWriteRights())
								{

												// The address fields and the mode combo box get
												// their listeners here rather than in addListeners,
												// so removeListeners leaves them attached after the
												// first edit.
												addListeners();
												nfapCIFSPDCAddr.addKeyListener( this);
												nfapCIFSWINSAddr.addKeyListener( this);
												nfapCIFSAuthentCB.addItemListener( this);
								}
								else
								{

												// no rights
												nfapCIFSServerName.setEnabled( false);
												nfapCIFSComment.setEnabled( false);
												nfapCIFSWorkGroup.setEnabled( false);
												nfapCIFSPDCName.setEnabled( false);
												nfapCIFSAuthentCB.setEnabled( false);
												nfapCIFSUnicode.setEnabled( false);
												nfapCIFSOpLocks.setEnabled( false);
												nfapCIFSPDCAddr.setEnabled( false);
												nfapCIFSWINSAddr.setEnabled( false);
								}

								NTitledPanel serverPanel = new NTitledPanel( "Server", new FlowLayout( FlowLayout.LEFT, 10, 0));
								// 1st row of Server
								serverPanel.add( ( new JLabel( "Name:")));
								serverPanel.add( nfapCIFSServerName);
								// 2nd row of Server
								serverPanel.add( ( new JLabel( "Comment:")));
								serverPanel.add( nfapCIFSComment);
								add( serverPanel, "Left");

								JPanel wins = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0));
								wins.add( ( new JLabel( "WINS address:")));
								wins.add( nfapCIFSWINSAddr);

								JPanel geometrypanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 15, 0));
								geometrypanel.add( wins);
								geometrypanel.add( nfapCIFSUnicode);
								geometrypanel.add( nfapCIFSOpLocks);
								add( geometrypanel, "Center");

								// authentication panel
								NTitledPanel adminpanel = new NTitledPanel( "Authentication", new FlowLayout( FlowLayout.LEFT, 10, 0));
								adminpanel.add( ( new JLabel( "Mode:")));
								adminpanel.add( nfapCIFSAuthentCB);
								// This label's text is set by enablePDC or disablePDC ("Domain
								// name:" or "Workgroup name:"), so it stays blank until readData
								// picks a mode.
								adminpanel.add( nfapCIFSAuthentLB); // Workgroup name / Domain name management

								// One text field serves as either the workgroup or the domain
								// name. Only the label above changes with the mode, and the value
								// is always saved as nfapCIFSWorkGroup.
								adminpanel.add( nfapCIFSWorkGroup);

								add( adminpanel, "Left");

								// pdc panel
								NTitledPanel domainpanel = new NTitledPanel( "Primary Domain Controller", new FlowLayout( FlowLayout.LEFT, 10, 0));
								// 1st row of PDC Panel
								domainpanel.add( ( new JLabel( "Name:")));
								domainpanel.add( nfapCIFSPDCName);
								// 2nd row of PDC Panel
								domainpanel.add( ( new JLabel( "Address:")));
								domainpanel.add( nfapCIFSPDCAddr);

								add( domainpanel, "Left");

								/**
								 * Two columns on the left
								 */
								JPanel panelDomLBs = new JPanel( new GridLayout( 3, 1, 5, 10));
								JPanel panelDomTFs = new JPanel( new GridLayout( 3, 1, 5, 10));

								JPanel topDomPanel = new JPanel( new BorderLayout( 10, 5));
								topDomPanel.add( panelDomLBs, BorderLayout.WEST);
								topDomPanel.add( panelDomTFs, BorderLayout.CENTER);

								add( topDomPanel, "Left");
				}

				protected void readData()
				{
								nfapCIFSServerNameAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( "nfapCIFSServerName");
								nfapCIFSCommentAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( "nfapCIFSComment");
								nfapCIFSWorkGroupAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( "nfapCIFSWorkGroup");
								nfapCIFSPDCNameAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( "nfapCIFSPDCName");
								nfapCIFSAuthentAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( "nfapCIFSAuthent");
								nfapCIFSUnicodeAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( "nfapCIFSUnicode");
								nfapCIFSOpLocksAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( "nfapCIFSOpLocks");
								nfapCIFSPDCAddrAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( "nfapCIFSPDCAddr");
								nfapCIFSWINSAddrAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( "nfapCIFSWINSAddr");

								if( null != nfapCIFSServerNameAttrib)
												AttributeReader.readStrAttr( nfapCIFSServerNameAttrib, nfapCIFSServerName, this);
								if( null != nfapCIFSCommentAttrib)
												AttributeReader.readStrAttr( nfapCIFSCommentAttrib, nfapCIFSComment, this);
								if( null != nfapCIFSWorkGroupAttrib)
												AttributeReader.readStrAttr( nfapCIFSWorkGroupAttrib, nfapCIFSWorkGroup, this);
								if( null != nfapCIFSPDCNameAttrib)
												AttributeReader.readStrAttr( nfapCIFSPDCNameAttrib, nfapCIFSPDCName, this);
								// If the object has no nfapCIFSAuthent attribute, the hidden field
								// is set to 1 (Local). saveData then compares the combo index with
								// 1, so the attribute is created only if the user picks Domain.
								int conf = LOCAL; // Default if the attr doesn't exist
								if( null != nfapCIFSAuthentAttrib)
								{
												AttributeReader.readInteger( nfapCIFSAuthentAttrib, nfapCIFSAuthent, this);
												conf = nfapCIFSAuthent.getIntValue();
								}
								else
								{
												nfapCIFSAuthent.setText( Integer.toString( conf));
								}
								// The item listener is detached around the programmatic selection,
								// so loading a stored mode does not fire itemStateChanged and mark
								// the page modified.
								nfapCIFSAuthentCB.removeItemListener( this);
								nfapCIFSAuthentCB.setSelectedIndex( conf);
								nfapCIFSAuthentCB.addItemListener( this);

								// Applies the loaded mode to the PDC controls, because the
								// listener that normally does this was detached during the
								// selection above.
								if( conf == LOCAL)
												disablePDC();
								if( conf == DOMAIN)
												enablePDC();

								if( null != nfapCIFSUnicodeAttrib)
												AttributeReader.readBoolean( nfapCIFSUnicodeAttrib, nfapCIFSUnicode, this);
								if( null != nfapCIFSOpLocksAttrib)
												AttributeReader.readBoolean( nfapCIFSOpLocksAttrib, nfapCIFSOpLocks, this);

								/**
								 * The addresses are read through a NetAddressFacade of the first value.
								 */
								NetAddressFacade na = null;
								if( null != nfapCIFSPDCAddrAttrib)
								{
												( (ObjectAttribute) nfapCIFSPDCAddrAttrib).addPropertyChangeListener( this);
												// Only the first value of the multi-valued address
												// attribute is shown. It is read through a
												// NetAddressFacade created from that value list.
												ValueList vl = (ValueList) ( (ObjectAttribute) nfapCIFSPDCAddrAttrib).getValueComponents().nextElement();
												na = (NetAddressFacade) vl.createFacade();
												nfapCIFSPDCAddr.setAddress( na.getAddress());
												// Setting the address text does not go through
												// keyPressed, but the flag is still cleared so that
												// a reload never counts as a user edit.
												nfapCIFSPDCAddrIsModified = false;
								}
								if( null != nfapCIFSWINSAddrAttrib)
								{
												( (ObjectAttribute) nfapCIFSWINSAddrAttrib).addPropertyChangeListener( this);
												ValueList vl = (ValueList) ( (ObjectAttribute) nfapCIFSWINSAddrAttrib).getValueComponents().nextElement();
												na = (NetAddressFacade) vl.createFacade();
												nfapCIFSWINSAddr.setAddress( na.getAddress());
												nfapCIFSWINSAddrIsModified = false;
								}

				}//end readData

				/**
				 * called by the snapin container to save the user's modifications
				 * to the object
				 */
				public boolean saveData()
				{
								try {
												ValueList vl = null;
												Enumeration e = null;

												// UpperCase
												if( nfapCIFSServerName.isModified())
												{
																String servername = nfapCIFSServerName.getText();
																// The server name is upper-cased in the field itself
																// before saving, so the stored value and the
																// displayed text match. For example, "fs1" is saved
																// and shown as "FS1".
																nfapCIFSServerName.setText( servername.toUpperCase());
																// An attribute created here is kept in the field, so
																// the next save of this value takes the modify
																// branch instead of creating the attribute again.
																if( null == nfapCIFSServerNameAttrib)
																	nfapCIFSServerNameAttrib = AttributeCreator.createStrAttr( super.nsObj, "nfapCIFSServerName", nfapCIFSServerName, NDSSyntax.SYN_CI_STRING, this);
																else
																													  AttributeModifier.modifyStrAttr( nfapCIFSServerNameAttrib, nfapCIFSServerName,   NDSSyntax.SYN_CI_STRING);

																// Clearing the field's own dirty flag means an
																// unchanged field is skipped on the next save, even
																// though the page-wide flag is handled separately.
																nfapCIFSServerName.setModified( false);
												}
												if( nfapCIFSComment.isModified())
												{
																if( null == nfapCIFSCommentAttrib)
																	nfapCIFSCommentAttrib = AttributeCreator.createStrAttr( super.nsObj, "nfapCIFSComment", nfapCIFSComment, NDSSyntax.SYN_CI_STRING, this);
																else
																													  AttributeModifier.modifyStrAttr( nfapCIFSCommentAttrib, nfapCIFSComment,   NDSSyntax.SYN_CI_STRING);

																nfapCIFSComment.setModified( false);
												}

												// UPPERCASE
												if( nfapCIFSWorkGroup.isModified())
												{
																String dnsname = nfapCIFSWorkGroup.getText();
																nfapCIFSWorkGroup.setText( dnsname.toUpperCase());
																if( null == nfapCIFSWorkGroupAttrib)
																	nfapCIFSWorkGroupAttrib = AttributeCreator.createStrAttr( super.nsObj, "nfapCIFSWorkGroup", nfapCIFSWorkGroup, NDSSyntax.SYN_CI_STRING, this);
																else
																	AttributeModifier.modifyStrAttr( nfapCIFSWorkGroupAttrib, nfapCIFSWorkGroup,   NDSSyntax.SYN_CI_STRING);

																nfapCIFSWorkGroup.setModified( false);
												}

												// UPPERCASE
												if( nfapCIFSPDCName.isModified())
												{
																String pdc = nfapCIFSPDCName.getText();
																nfapCIFSPDCName.setText( pdc.toUpperCase());
																if( null == nfapCIFSPDCNameAttrib)
																	nfapCIFSPDCNameAttrib = AttributeCreator.createStrAttr( super.nsObj, "nfapCIFSPDCName", nfapCIFSPDCName, NDSSyntax.SYN_CI_STRING, this);
																else
																	AttributeModifier.modifyStrAttr( nfapCIFSPDCNameAttrib, nfapCIFSPDCName,   NDSSyntax.SYN_CI_STRING);

																nfapCIFSPDCName.setModified( false);
												}

												// The mode has no dirty flag; it is saved whenever
												// the combo index differs from the hidden field. For
												// example, loaded 1 (Local) and picked Domain gives
												// index 0, which differs from 1, so 0 is written.
												int conf = nfapCIFSAuthentCB.getSelectedIndex();
												if( conf != nfapCIFSAuthent.getIntValue())
												{
																// The hidden field is updated first because the
																// create and modify helpers take the value from it.
																nfapCIFSAuthent.setText( Integer.toString( conf));
																if( null == nfapCIFSAuthentAttrib)
																									nfapCIFSAuthentAttrib = AttributeCreator.createInteger( super.nsObj, "nfapCIFSAuthent", nfapCIFSAuthent, NDSSyntax.SYN_INTEGER, this);
																else
																									AttributeModifier.modifyInteger( nfapCIFSAuthentAttrib, nfapCIFSAuthent,   NDSSyntax.SYN_INTEGER);
												}

												if( nfapCIFSUnicode.isModified())
												{
																if( null == nfapCIFSUnicodeAttrib)
																				nfapCIFSUnicodeAttrib = AttributeCreator.createBoolean( super.nsObj, "nfapCIFSUnicode", nfapCIFSUnicode, this);
																else
																				AttributeModifier.modifyBoolean( nfapCIFSUnicodeAttrib, nfapCIFSUnicode);

																nfapCIFSUnicode.setModified( false);
												}

												if( nfapCIFSOpLocks.isModified())
												{
																if( null == nfapCIFSOpLocksAttrib)
																				nfapCIFSOpLocksAttrib = AttributeCreator.createBoolean( super.nsObj, "nfapCIFSOpLocks", nfapCIFSOpLocks, this);
																else
																				AttributeModifier.modifyBoolean( nfapCIFSOpLocksAttrib, nfapCIFSOpLocks);

																nfapCIFSOpLocks.setModified( false);
												}

												/**
												 * If an address attribute is available then replace its first value
												 * else create a new attribute.
												 */

												if( nfapCIFSPDCAddrIsModified)
												{
																// The new address becomes a single value list. It
																// replaces only the first existing value, which is
																// the one readData displayed; any other values are
																// left as they are.
																vl = NetAddressFacade.createValueList( 1L, nfapCIFSPDCAddr.getAddress());
																if( null != nfapCIFSPDCAddrAttrib)
																{
																				// An existing attribute keeps its position on the
																				// object; its first value component is swapped for
																				// the new list.
																				e = ( ( ObjectAttribute) nfapCIFSPDCAddrAttrib).getValueComponents();
																				( (ObjectAttribute) nfapCIFSPDCAddrAttrib).replaceComponent( (ValueComponent) e.nextElement(), vl);
																}
																else
																{
																				NDSAttributeDefinition DefPDCAddr = null;
																				// With no existing attribute, one is built from the
																				// namespace's definition for this object, given the
																				// new value, and added to the object. The page
																				// listens to it as readData would have done.
																				DefPDCAddr = (NDSAttributeDefinition) ( (AdminNamespace) ns).getAttributeDefinition( oe, "nfapCIFSPDCAddr");
																				nfapCIFSPDCAddrAttrib = new NDSObjectAttribute( DefPDCAddr);
																				( (ObjectAttribute) nfapCIFSPDCAddrAttrib).addComponent( vl);
																				super.nsObj.addAttribute( nfapCIFSPDCAddrAttrib);
																				( (ObjectAttribute) nfapCIFSPDCAddrAttrib).addPropertyChangeListener( this);
																}

																nfapCIFSPDCAddrIsModified = false;
																// The key listener is re-added because keyPressed
																// removed it on the first keystroke; without this,
																// later edits to the address would never set the
																// flag again.
																nfapCIFSPDCAddr.addKeyListener( this);
												}

												/**
												 * ditto for the wins server address
												 */
												if( nfapCIFSWINSAddrIsModified)
												{
																vl = NetAddressFacade.createValueList( 1L, nfapCIFSWINSAddr.getAddress());
																if( null != nfapCIFSWINSAddrAttrib)
																{
																				e = ( ( ObjectAttribute) nfapCIFSWINSAddrAttrib).getValueComponents();
																				( (ObjectAttribute) nfapCIFSWINSAddrAttrib).replaceComponent( (ValueComponent) e.nextElement(), vl);
																}
																else
																{
																				NDSAttributeDefinition DefWINSAddr = null;
																				DefWINSAddr = (NDSAttributeDefinition) ( (AdminNamespace) ns).getAttributeDefinition( oe, "nfapCIFSWINSAddr");
																				nfapCIFSWINSAddrAttrib = new NDSObjectAttribute( DefWINSAddr);
																				( (ObjectAttribute) nfapCIFSWINSAddrAttrib).addComponent( vl);
																				super.nsObj.addAttribute( nfapCIFSWINSAddrAttrib);
																				( (ObjectAttribute) nfapCIFSWINSAddrAttrib).addPropertyChangeListener( this);
																}

																nfapCIFSWINSAddrIsModified = false;
																nfapCIFSWINSAddr.addKeyListener( this);
												}
								}

								// errors reporting happening here inside
								catch( SPIException ex)
								{
												// Either failure returns false before isModified is
												// cleared. Values written earlier in the same call
												// are not undone by this method, and the field
												// listeners stay detached.
												new NSPIExceptionMsgBox( super.shell, ex, shared.getString( "DATA_NOT_SAVED")).setVisible( true);
												return ( false);
								}
								catch( NamespaceException e)
								{
												// Namespace errors are shown with the exception text
												// as the message body, under the same "data not
												// saved" title used for SPI errors.
												new NMsgBox( super.parentFrame, shared.getString( "DATA_NOT_SAVED"), e.toString(), 3).setVisible( true);
												return ( false);
								}

								// After a full save the page is clean again, and addListeners
								// reattaches the field listeners that the first edit removed, so
								// the next edit marks the page modified once more.
								isModified = false;
								addListeners();
								return ( true);
				}//end saveData

				/**
				 * Toggle enable/disable on modes
				 */
				private void enablePDC()
				{
								// One text field holds either the workgroup or the domain name,
								// and only its label changes with the mode. The PDC address is
								// made editable only when the user has write rights.
								nfapCIFSAuthentLB.setText( "Domain name:");
								// The PDC name's enabled state follows the combo box, which
								// layoutControls enabled only when all nine attributes were
								// writable. Editable is always true here because the enabled state
								// already blocks input without rights.
								nfapCIFSPDCName.setEnabled( nfapCIFSAuthentCB.isEnabled());
								nfapCIFSPDCName.setEditable( true);
								nfapCIFSPDCAddr.setEditable( nfapCIFSAuthentCB.isEnabled());
				}

				/**
				 * Toggle enable/disable on modes
				 */
				private void disablePDC()
				{
								nfapCIFSAuthentLB.setText( "Workgroup name:");
								// Local mode greys out the PDC name and address but does not clear
								// them; their stored values stay, and saveData still writes them
								// if they were modified earlier.
								nfapCIFSPDCName.setEnabled( false);
								nfapCIFSPDCName.setEditable( false);
								nfapCIFSPDCAddr.setEditable( false);
				}

				private void addListeners()
				{
								// The text fields report edits as key presses and the check boxes
								// as actions. Each ends in one of the handlers below that marks
								// the page modified.
								nfapCIFSServerName.addKeyListener( this);
								nfapCIFSComment.addKeyListener( this);
								nfapCIFSWorkGroup.addKeyListener( this);
								nfapCIFSPDCName.addKeyListener( this);
								nfapCIFSUnicode.addActionListener( this);
								nfapCIFSOpLocks.addActionListener( this);
				}

				private void removeListeners()
				{
								// Undoes exactly the registrations made by addListeners. The
								// address fields and the mode combo box keep their listeners.
								nfapCIFSServerName.removeKeyListener( this);
								nfapCIFSComment.removeKeyListener( this);
								nfapCIFSWorkGroup.removeKeyListener( this);
								nfapCIFSPDCName.removeKeyListener( this);
								nfapCIFSUnicode.removeActionListener( this);
								nfapCIFSOpLocks.removeActionListener( this);
				}

				public void actionPerformed( ActionEvent action)
				{
								// Sets the flag without checking it first; repeat calls are
								// prevented by detaching the check box listeners below.
								isModified = true;
								super.propertyBook.setModified( isModified, super.pageSnapin);
								removeListeners();
				}

				public void itemStateChanged( ItemEvent ev)
				{
								// JComboBox sends one event for the item that was deselected and
								// one for the item that was selected. Both reach this method, and
								// applying the mode twice gives the same result.
								if( ev.getSource() == nfapCIFSAuthentCB)
								{
												int cb = nfapCIFSAuthentCB.getSelectedIndex();
												if( cb == LOCAL)
																disablePDC();
												if( cb == DOMAIN)
																enablePDC();
								}

								// The combo box listener is never removed by removeListeners, so
								// this check keeps later mode changes from notifying the property
								// book again.
								if( ! isModified)
								{
												isModified = true;
												super.propertyBook.setModified( isModified, super.pageSnapin);
												removeListeners();
								}
				}

				public void keyPressed( KeyEvent key)
				{
								// The first key press in an address field sets that field's flag
								// and drops its listener, because one key press is enough to mark
								// it for saving. Key presses from the other text fields match
								// neither branch.
								if( ( key.getSource() == nfapCIFSPDCAddr) && ! nfapCIFSPDCAddrIsModified)
								{
												nfapCIFSPDCAddrIsModified = true;
												nfapCIFSPDCAddr.removeKeyListener( this);
								}
								else if( ( key.getSource() == nfapCIFSWINSAddr) && ! nfapCIFSWINSAddrIsModified)
								{
												nfapCIFSWINSAddrIsModified = true;
												nfapCIFSWINSAddr.removeKeyListener( this);
								}

								// Every key source, address or not, marks the whole page modified
								// once, and this is what enables saving in the property book.
								if( ! isModified)
								{
												isModified = true;
												super.propertyBook.setModified( isModified, super.pageSnapin);
												removeListeners();
								}
				}

				/**
				 * KeyListener requires this method; changes are caught in keyPressed, so releases
				 * and typed characters are ignored.
				 */
				public void keyReleased( KeyEvent key)
				{
				}

				public void keyTyped( KeyEvent key)
				{
				}

				public void mvedChanged( MvedEvent e)
				{
								// Treated like a check box action: the page is marked modified
								// unconditionally and the field listeners are detached.
								isModified = true;
								super.propertyBook.setModified( isModified, super.pageSnapin);
								removeListeners();
				}

}// eofclass
