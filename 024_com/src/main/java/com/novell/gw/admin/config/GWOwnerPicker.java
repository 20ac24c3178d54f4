/*
 * Provides a form row that shows and edits one owner-style value of a GroupWise object, chosen by
 * the `type` code: the MTA default routing domain, a resource owner, or a nickname's domain and
 * host. The panel holds a label, a read-only text field and, only when the user has write rights,
 * a button that opens GWObjectSelector with a type-specific search filter and writes the chosen
 * row back to the object. The panel registers itself as a property listener on the object, so any
 * reported change re-reads the attributes into the text field through updateField.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;

import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class GWOwnerPicker extends JPanel implements ActionListener, PropertyChangeListener
{
	private static final long serialVersionUID = 1L;
	/**
	 * Type codes passed to the constructor. RESOURCE_TRANS has no case in updateField, so its
	 * field stays empty, and its chooser takes the domain/host branch.
	 */
	public final static int MTA = 0;
	public final static int RESOURCE = 1;
	public final static int RESOURCE_TRANS = 2;
	public final static int NICKNAME = 3;
	
	/**
	 * Attribute keys are numeric IDs held as decimal strings and used both to read the object and
	 * as search filter keys.
	 */
	private final static String OWNER		= String.valueOf(50081);
	private final static String OBJ_TYPE	= String.valueOf(50075);
	private final static String OBJ_NAME	= String.valueOf(50073);
	private final static String DOM_NAME	= String.valueOf(50035);
	private final static String HOST_NAME	= String.valueOf(50062);
	private final static String GIVEN_NAME	= String.valueOf(50091);
	private final static String LAST_NAME	= String.valueOf(50093);
	private final static String REAL_VERSION= String.valueOf(63110);
	private final static String DEF_ROUTE_DOM=String.valueOf(58021);
	
	private JTextField ownerField;
	private JLabel label;
	private JButton chooseButton;
	private ExtendedDirContext gwObj;
	/**
	 * Taken from the snapin when the panel is built, and used as the search context for every
	 * selector dialog.
	 */
	private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
	private JDialog parent;
	private int type;

	private Resource2 res = Resource2.getInstance();
	
	/**
	 * The listener is registered first, and initComponents must run before updateField because it
	 * creates ownerField.
	 */
	public GWOwnerPicker(JDialog parent, ExtendedDirContext gwObj, int type)
	{
		super();
		this.parent = parent;
		this.gwObj = gwObj;
		this.type = type;
		gwObj.addPropertyChangeListener(this);
		initComponents();
		updateField();
	}
	
	
	private void initComponents() {
	    
		// Write rights decide once, at build time, whether the chooser button is shown at all.
		boolean canEdit = gwObj.getObjectRights().hasWriteRights();
		
	    URL url = getClass().getResource("/com/novell/gw/admin/config/images/Top.gif");
	    ImageIcon icon = new ImageIcon(url);

		setLayout( new DsuiLayout() );

		label = NConeFactory.novellJLabel(new JLabel(Resource2.getString( "Owner" )),
							  Resource2.getString( "Owner" ),
						   "This is a label");

		add(label, DsuiLayout.LABEL);

		ownerField = new GWTextField();
		ownerField.setEditable(false);
		ownerField.setOpaque(false);
	    NConeFactory.makeRelation(label, ownerField);

	    
		chooseButton = NConeFactory.novellJButton(new JButton(icon),
							      Loc.removeHotChar(Resource2.getString( "ResOwnerBtn_TT" )),
							      "Choose Button");
		chooseButton.addActionListener(this);
		chooseButton.setPreferredSize( new Dimension( 26, 22 ) );

	    JPanel filler = new JPanel(new BorderLayout());
	    filler.add(ownerField, BorderLayout.CENTER);
	    // Without write rights, the button is never added and the text field is disabled.
	    // setEnabled can still toggle the hidden button.
	    if (canEdit)
	    	filler.add(chooseButton, BorderLayout.EAST);
	    else
	    	ownerField.setEnabled(false);
	    
		add(filler, DsuiLayout.FIELD);
	}

	
	/**
	 * For MTA, a missing value clears the field. For RESOURCE, a missing owner leaves the previous
	 * text in place. For NICKNAME, both parts are required and joined with a dot: domain "D1" and
	 * host "PO1" show "D1.PO1". For other types, the field is not touched. A NamingException is
	 * traced and leaves the field unchanged.
	 */
	public void updateField()
	{
		try {
			if (type == MTA) {
				Object value = gwObj.getAttrValue(DEF_ROUTE_DOM);
				if (value == null) {
					ownerField.setText("");
				} else {
					ownerField.setText(value.toString());
				}
			} else if (type == RESOURCE) {
				Object value = gwObj.getAttrValue(OWNER);
				if (value != null)
					ownerField.setText(value.toString());
			} else if (type == NICKNAME) {
				Object domValue = gwObj.getAttrValue(DOM_NAME);
				Object hostValue = gwObj.getAttrValue(HOST_NAME);
				if (domValue == null || hostValue == null) {
					ownerField.setText("");
				} else {
					ownerField.setText(domValue.toString() + "." + hostValue.toString());
				}
			}
		} catch (NamingException ne) {
			Debug.traceException(ne);
		}
	}
	
	
	/**
	 * Passing null removes the label from the panel entirely, rather than blanking it.
	 */
	public void setLabel(String s)
	{
		if (s == null)
			remove(label);
		else
			label.setText(s);
	}
	
	
	public String getText()
	{
		return ownerField.getText();
	}

	
	/**
	 * Association contexts take the named key, and all other objects take the same key as OWNER.
	 * The text field only changes after the write succeeds, because an exception skips the call.
	 */
	public void setText(String s)
	{
		try {
			if(gwObj instanceof GwAssocContext){
				gwObj.setAttrValue(String.valueOf("NGW: Owner"),s);
			} else {
				gwObj.setAttrValue(String.valueOf(50081),s);
			}
			ownerField.setText(s);
		} catch (NamingException ne) {
			Debug.traceException(ne);
		}
	}
	
	
	/**
	 * Does not call the superclass, so only the chooser button is toggled and the text field keeps
	 * its own state.
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
	    chooseButton.setEnabled(enabled);
		repaint();
	}
	
	
	public void actionPerformed(ActionEvent ae)
	{
		// Each branch builds a column header and attribute list, a search filter, and a
		// single-selection selector. It then writes the first selected row only if the dialog
		// returns OK.
		if (ae.getSource() == chooseButton) {
			try {
				if (type == MTA) {
					Object[] header = { DsuiResource.getString( DOM_NAME+".label" ),
										DsuiResource.getString( REAL_VERSION+".label" ) };
					String[] attrs = { DOM_NAME, REAL_VERSION };
					BasicAttributes filter = new BasicAttributes();
					filter.put("Search Index", new Integer(232));
					filter.put("Search New Record Type", new Integer(101));
					GWObjectSelector gos = new GWObjectSelector(parent, header, ictx);
					gos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					gos.setSearch(filter, attrs, 0);
					gos.setLocationRelativeTo(this);
					int status = gos.showDialog();
					// Only OK applies the choice. An empty selection leaves the attribute untouched.
					if (status == GWObjectSelector.OK) {
						Object[] sel = gos.getSelectedRowData();
						if (sel.length > 0) {
							Object[] row = (Object[]) sel[0];
							gwObj.setAttrValue(DEF_ROUTE_DOM, row[0]);
						}
					}
					
				} else if (type == RESOURCE) {
					Object[] header = { DsuiResource.getString( OBJ_NAME+".label" ),
										DsuiResource.getString( GIVEN_NAME+".label" ),
										DsuiResource.getString( LAST_NAME+".label" ) };
					String[] attrs = { OBJ_NAME, GIVEN_NAME, LAST_NAME };
					BasicAttributes filter = new BasicAttributes();
					filter.put("Search Index", new Integer(248));
					filter.put("Search New Record Type", new Integer(106));
					filter.put(OBJ_TYPE, new Integer(6));			// only want to show users
					// Restricts the user search to the domain and host read from this object.
					// Those values go into the filter even if they are null.
					Object domain = gwObj.getAttrValue(DOM_NAME);
					filter.put(DOM_NAME, domain);
					Object host = gwObj.getAttrValue(HOST_NAME);
					filter.put(HOST_NAME, host);
					GWObjectSelector gos = new GWObjectSelector(parent, header, ictx);
					gos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					gos.setSearch(filter, attrs, 0);
					gos.setLocationRelativeTo(this);
					int status = gos.showDialog();
					if (status == GWObjectSelector.OK) {
						Object[] sel = gos.getSelectedRowData();
						if (sel.length > 0) {
							Object[] row = (Object[]) sel[0];
							gwObj.setAttrValue(OWNER, row[0]);
						}
					}
					
				} else {
					Object[] header = { DsuiResource.getString( DOM_NAME+".label" ),
										DsuiResource.getString( HOST_NAME+".label" ) };
					String[] attrs = { DOM_NAME, HOST_NAME };
					BasicAttributes filter = new BasicAttributes();
					filter.put("Search Index", new Integer(233));
					filter.put("Search New Record Type", new Integer(122));
					filter.put(String.valueOf(50168), new Integer(1));
					GWObjectSelector gos = new GWObjectSelector(parent, header, ictx);
					gos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					gos.setSearch(filter, attrs, 1);
					gos.setLocationRelativeTo(this);
					int status = gos.showDialog();
					if (status == GWObjectSelector.OK) {
						Object[] sel = gos.getSelectedRowData();
						if (sel.length > 0) {
							Object[] row = (Object[]) sel[0];
							// Writes two attributes in turn. If the second write throws, the
							// domain value from the first is left in place.
							gwObj.setAttrValue(DOM_NAME, row[0]);
							gwObj.setAttrValue(HOST_NAME, row[1]);
						}
					}
				}
				
			} catch (NamingException ne) {
				Debug.traceException(ne);
			}
		}
	}
	        
	
	/**
	 * Any property change, whatever its name, triggers a full re-read of the displayed value.
	 */
	public void propertyChange(PropertyChangeEvent pce)
	{
		updateField();
	}
}
