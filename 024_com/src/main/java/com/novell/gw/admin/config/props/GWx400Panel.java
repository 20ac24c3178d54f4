/*
 * Shows and edits the X.400 naming strings held in a user's X400 directory context. The
 * constructor only stores the proxy and its directory context. The first paint builds the UI: it
 * resolves the X400 context and binds twenty string editors, through one shared EdcModel, to
 * attribute descriptors arranged in four titled grids. Edits on the X400 context fire
 * propertyChange, which marks the page dirty, and saveData commits only while dirty. For
 * association contexts, a second listener enables and rebinds the editors, or disables and clears
 * them, when the ID attribute is added or removed.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.directory.X400DirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * This form displays & configures X400 information strings that apper on an End User object in GroupWise.
 * This panel should be embedded in a MicroPage, showing up as a Tab on the Properties Form for GW Users 
 */
public class GWx400Panel extends JPanel implements ActionListener, MiniPageSnapin, PropertyChangeListener {

    private static final long serialVersionUID = 1L;

    /**
     * Twenty editors. Array positions are fixed by initComponents: 0–3 personal, 4–7 organization,
     * 8–11 organizational units, 12–19 domain defined.
     */
    private StringEditor editors [];

    private JButton removeButton;

    private PageProxy proxy;

    /**
     * Guards the lazy build in paint. Until the first paint, editors and removeButton are null, so
     * setPanelEnabled and actionPerformed need paint to have run.
     */
    private boolean wasPainted;

    /**
     * Set by the first change event on x400Ctx. Cleared by a successful commit, by the remove
     * action or when setPanelEnabled rebinds to a new context.
     */
    private boolean dirty;

    private ExtendedDirContext dirCtx;

    /**
     * Stays null when no user context is found or the lookup fails; the editors are then bound to
     * a model over null and the panel is disabled.
     */
    private X400DirContext x400Ctx;

    public GWx400Panel(PageProxy proxy) {
	super();
	this.proxy = proxy;
	dirCtx = proxy.getDirCtx();
    }

    public void initComponents() {

	setLayout(new BorderLayout());

	JPanel aPanel = new JPanel();
	aPanel.setBorder(new EmptyBorder(10,10,10,10));
	aPanel.setLayout(new BoxLayout(aPanel,BoxLayout.Y_AXIS));

	UserDirContext uCtx = null;

	// An association context is used only if it reports a valid directory context; otherwise uCtx
	// stays null and no X400 context is fetched.
	if (dirCtx instanceof GwAssocContext) {
	    GwAssocContext asscCtx = (GwAssocContext) dirCtx;
	    if (asscCtx.hasValidGwDirContext()) {
		uCtx = (UserDirContext) asscCtx.getGwDirContext();
	    }
	} else {
	    // Any non-association context must be a UserDirContext, or this cast throws
	    // ClassCastException.
	    uCtx = (UserDirContext) dirCtx;
	}

	if (uCtx != null) {
	    try {
		x400Ctx = uCtx.getX400DirContext();
	    } catch (NamingException e) {
		// The error is shown but the build goes on with x400Ctx null, so the check at the end of
		// this method disables the panel.
		ErrorUtils.showError(proxy.getMPEC(), e);
	    }
	}

	// All twenty editors share this single model over x400Ctx.
	EdcModel aModel = new EdcModel(x400Ctx);
	DsuiLayout shortLayout = new DsuiLayout(.3);
	DsuiLayout longLayout = new DsuiLayout(.55);

	/**
	 * Setup the individual DSUIs
	 */
	editors = new StringEditor[20];
	for (int i = 0; i < editors.length; i++) {
	    // GridLayout fills row by row, so indices 1 and 3 are the right-hand cells of the personal
	    // grid (0 1 / 2 3); only those two get the short layout.
	    if (i == 1 || i == 3) {
		// Small Editor:
		editors[i] = new StringEditor(shortLayout);
	    } else {
		// Big Editor:
		editors[i] = new StringEditor(longLayout);
	    }
	}

	Insets margins = new Insets(0,5,5,5);
	
	/**
	 * Panel of Personal naming attributes
	 */
	JPanel aGroup = new JPanel();
	// Two rows by two columns with a 10-pixel horizontal gap, so editors[0] and [1] form the top
	// row.
	aGroup.setLayout(new GridLayout(2,2,10,0));
	aGroup.setBorder(new CompoundBorder(new TitledBorder(Resource2.getString("PersonalNamingAttributes")), new EmptyBorder(margins)));

	// The Dsui is not kept; only the editor passed to it is added to the grid.
	new Dsui(new DsuiAttrDescriptor(50091), aModel, editors[0]);
	aGroup.add(editors[0]);

	new Dsui(new DsuiAttrDescriptor(50092), aModel, editors[1]);
	aGroup.add(editors[1]);

	new Dsui(new DsuiAttrDescriptor(50093), aModel, editors[2]);
	aGroup.add(editors[2]);

	new Dsui(new DsuiAttrDescriptor(50090), aModel, editors[3]);
	aGroup.add(editors[3]);

	aPanel.add(aGroup);
	aPanel.add(Box.createVerticalStrut(10));

	/**
	 * Panel of Organization naming attributes
	 */
	aGroup = new JPanel();
	aGroup.setLayout(new GridLayout(2,2,10,0));
	aGroup.setBorder(new CompoundBorder(new TitledBorder(Resource2.getString("ORNamingAttributes")), new EmptyBorder(margins)));

	new Dsui(new DsuiAttrDescriptor(50099), aModel, editors[4]);
	aGroup.add(editors[4]);

	new Dsui(new DsuiAttrDescriptor(50004), aModel, editors[5]);
	aGroup.add(editors[5]);

	new Dsui(new DsuiAttrDescriptor(50002), aModel, editors[6]);
	aGroup.add(editors[6]);

	new Dsui(new DsuiAttrDescriptor(50003), aModel, editors[7]);
	aGroup.add(editors[7]);

	aPanel.add(aGroup);
	aPanel.add(Box.createVerticalStrut(10));

	/**
	 * Panel of Organizational Unit attributes
	 */
	aGroup = new JPanel();
	aGroup.setLayout(new GridLayout(2,2,10,0));
	aGroup.setBorder(new CompoundBorder(new TitledBorder(Resource2.getString("OrganizationUnits")), new EmptyBorder(margins)));

	new Dsui(new DsuiAttrDescriptor(50194), aModel, editors[8]);
	aGroup.add(editors[8]);

	new Dsui(new DsuiAttrDescriptor(50196), aModel, editors[9]);
	aGroup.add(editors[9]);

	new Dsui(new DsuiAttrDescriptor(50195), aModel, editors[10]);
	aGroup.add(editors[10]);

	new Dsui(new DsuiAttrDescriptor(50197), aModel, editors[11]);
	aGroup.add(editors[11]);

	aPanel.add(aGroup);
	aPanel.add(Box.createVerticalStrut(10));

	/**
	 * Panel of Domain Defined attributes
	 */
	aGroup = new JPanel();
	// Four rows of two, holding editors 12 to 19 in pairs.
	aGroup.setLayout(new GridLayout(4,2,10,0));
	aGroup.setBorder(new CompoundBorder(new TitledBorder(Resource2.getString("DomainDefinedAttributes")), new EmptyBorder(margins)));

	new Dsui(new DsuiAttrDescriptor(50172), aModel, editors[12]);
	aGroup.add(editors[12]);

	new Dsui(new DsuiAttrDescriptor(50198), aModel, editors[13]);
	aGroup.add(editors[13]);

	new Dsui(new DsuiAttrDescriptor(50173), aModel, editors[14]);
	aGroup.add(editors[14]);

	new Dsui(new DsuiAttrDescriptor(50199), aModel, editors[15]);
	aGroup.add(editors[15]);

	new Dsui(new DsuiAttrDescriptor(50174), aModel, editors[16]);
	aGroup.add(editors[16]);

	new Dsui(new DsuiAttrDescriptor(50200), aModel, editors[17]);
	aGroup.add(editors[17]);

	new Dsui(new DsuiAttrDescriptor(50175), aModel, editors[18]);
	aGroup.add(editors[18]);

	new Dsui(new DsuiAttrDescriptor(50158), aModel, editors[19]);
	aGroup.add(editors[19]);

	aPanel.add(aGroup);
	aPanel.add(Box.createVerticalStrut(10));

	JPanel aFlow = new JPanel();
	aFlow.setLayout(new GridBagLayout());

	// A GridBagLayout with default constraints centres this single button in its row.
	removeButton = Resource2.getButton("RemoveX400InfoKey");
	removeButton.addActionListener(this);
	aFlow.add(removeButton, new GridBagConstraints());

	aPanel.add(aFlow);
	add(new JScrollPane(aPanel), BorderLayout.CENTER);

	// Change listening is attached only when there is a context and the proxy grants editing;
	// otherwise the editors are disabled but keep the model built above.
	if (x400Ctx != null && proxy.allowPropertyEditing()) {
	    x400Ctx.addPropertyChangeListener(this);
	} else {
	    setPanelEnabled(false, false);
	}

	// Add a listener to dirCtx to detect if the user's GroupWise object
	// attributes have been added or removed.  If so, enable or disable
	// this panel.
	if (dirCtx instanceof GwAssocContext)
	    ((ExtendedDirContext)((GwAssocContext)dirCtx).getNdsDirContext()).addPropertyChangeListener(new PropertyChangeListener() {
			// Forwards changes from the association context's directory-side context to
			// userPropertyChange. Only association contexts get this listener, so a plain user
			// context never re-enables the panel.
			public void propertyChange(PropertyChangeEvent e) {
			    userPropertyChange(e);
			}
	    });
	
    }

    /**
     * enabled=true fetches a fresh X400 context and rebinds every editor to it. With
     * enabled=false, clear=true rebinds to an empty model, while clear=false only disables and
     * keeps the current values.
     */
    private void setPanelEnabled(boolean enabled, boolean clear) {
	EdcModel anEDC = null;
	if (enabled) {
	    try {
		// User just created a GroupWise object.  Need new X400 context.
		// Detach previous listener first.
		if (x400Ctx != null)
		    x400Ctx.removePropertyChangeListener(this);
		// The casts need dirCtx to be a GwAssocContext. enabled=true comes only from
		// userPropertyChange, whose listener is registered only for that type.
		x400Ctx = ((UserDirContext) ((GwAssocContext) dirCtx).getGwDirContext()).getX400DirContext();
		x400Ctx.addPropertyChangeListener(this);
		anEDC = new EdcModel(x400Ctx);
		dirty = false;
	    } catch (NamingException e) {
		// On failure anEDC stays null, so the editors keep their old model but are still enabled
		// below.
		ErrorUtils.showError(proxy.getMPEC(), e);
	    }
	} else {
	    // Disabled:
	    if (clear) {
		anEDC = new EdcModel(null);
	    }
	}
	for (int i = 0; i < editors.length; i++) {
	    StringEditor aUI = editors[i];
	    if (anEDC != null) {
		// View and controller both get the new model, then updateValue makes the editor show the
		// new model's value.
		aUI.setModel(anEDC);
		aUI.getController().setModel(anEDC);
		aUI.updateValue();
	    }
	    aUI.setEnabled(enabled);
	}
	removeButton.setEnabled(enabled);
    }

    /**
     * Builds the UI lazily, on the first paint only.
     */
    public void paint(Graphics g) {
	if (!wasPainted) {
	    wasPainted = true;
	    initComponents();
	    // revalidate lays out the children just added, before the superclass paints them.
	    revalidate();
	}
	super.paint(g);
    }

    public boolean saveData() {
	// Nothing is committed when no change event arrived. A failed commit leaves dirty set and
	// returns false.
	if (dirty) {
	    try {
		x400Ctx.commit();
	    } catch (NamingException e) {
		Debug.traceException(e);
		ErrorUtils.showError(proxy.getMPEC(), e);
		return false;
	    }
	    dirty = false;
	}
	return true;
    }

    /**
     * The X400 context was modified, so mark the page dirty.  Only the first
     * change asks the shell to mark the page modified.
     */ 
    public void propertyChange(PropertyChangeEvent e) {
	// Later events are ignored until saveData or a rebind clears dirty, so setModified is sent
	// once per round of edits.
	if (!dirty) {
	    dirty = true;
	    proxy.setModified();
	}
    }

    public void userPropertyChange(PropertyChangeEvent e) {
	// The name is matched ignoring case; all other properties are ignored.
	if (e.getPropertyName().equalsIgnoreCase("NGW: GroupWise ID")) {
	    Object origValue = e.getOldValue();
	    Object newValue = e.getNewValue();
	    
	    // Only a change between null and non-null acts. Old "x", new null: needFlush is true,
	    // giving setPanelEnabled(false, true). Old null, new "x":
	    // setPanelEnabled(allowPropertyEditing(), false). Both null or both set: nothing happens.
	    boolean needFlush = (origValue != null && newValue == null);
	    if (needFlush || 
		(origValue == null && newValue != null))
		setPanelEnabled(!needFlush && proxy.allowPropertyEditing(), needFlush);
	}
    }
    
    /**
     * User wants to remove all the X400 attribute values.
     */
    public void actionPerformed(ActionEvent e) {
	// Confirmation box; a result of 8 means the user confirmed.
	NMsgBox box = new NMsgBox(this, Resource2.getString("GWAdmin"), Resource2.getString("X400DeleteWarning"), 0);
	if (box.launch() == 8) {
	    try {
		// After the context is re-initialised, every editor re-reads its value; dirty is then
		// cleared, so a later saveData commits nothing.
		x400Ctx.reInitContext();
		for (int i = 0; i < editors.length; i++) {
		    editors[i].updateValue();
		}
		dirty = false;
	    } catch (NamingException e2) {
		ErrorUtils.showError(proxy.getMPEC(), e2);
	    }
	}
	// Focus goes back to the parent whether or not the user confirmed.
	getParent().requestFocus();
    }

}
