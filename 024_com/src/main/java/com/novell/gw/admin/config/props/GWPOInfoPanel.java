/*
 * Builds the post office's general property page. It uses Dsui editors bound to obj through an
 * EdcModel for the description, UNC path, language, time zone and database version, plus a post
 * office picker and two buttons. The inner ConfigDlg edits the "Area Path Attribute" as two nested
 * attribute sets, one per platform code, and writes it straight to obj. The panel listens for
 * property changes on obj to notice UNC path edits. When such an edit was seen, saveData derives
 * attribute 50061 from the UNC path before committing obj. The client options button opens
 * ClientOptionsApp on the underlying GwDirContext.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.copts.ClientOptionsApp;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.FileEditor;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.LanguageEditor;
import com.novell.gw.admin.ui.MappedEditor;
import com.novell.gw.admin.ui.PropertyChangeController;
import com.novell.gw.admin.ui.ReadOnlyEditor;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.admin.ui.TimeZoneEditor;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.PartialResultException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class GWPOInfoPanel extends JPanel implements ActionListener, MiniPageSnapin, PropertyChangeListener {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Platform codes stored under CONFIG_PLATFORM in each area path entry; fillFields ignores
	 * entries carrying any other code.
	 */
	final static private int APPLE = 2;
    final static private int UNIX  = 5;

    /**
     * Attribute ids are the numbers as decimal strings, the form used as keys for obj and for the
     * nested area path sets.
     */
    final static private String DOM_NAME = String.valueOf(50035);
    final static private String HOST_NAME = String.valueOf(50062);
    final static private String OBJ_NAME = String.valueOf(50073);
    final static private String CONFIG_PLATFORM = String.valueOf(50152);
    final static private String AREA_PATH = String.valueOf(60006);

    /**
     * Modal dialog owned by the proxy's MPEC, reading and writing through the enclosing panel's
     * obj.
     */
    private class ConfigDlg extends JDialog implements ActionListener, KeyListener {
	
	private static final long serialVersionUID = 1L;
	private JButton okButton, cancelButton, helpButton;
        private GWTextField appleField, unixField;
        /**
         * Hold the paths loaded by fillFields and serve as the baseline for enabling OK; they stay
         * empty when no matching entry exists.
         */
        private String applePath = "";
        private String unixPath = "";

        public ConfigDlg(GWPageProxy proxy) {
            super(proxy.getMPEC(), Resource2.getString("NonDOSNameSpaceSpecification"), true);// NOT LOCALIZABLE

            Container contentPane = getContentPane();
            contentPane.setLayout(new GridBagLayout());

            EdcModel model = new EdcModel(obj);

			// Shows attribute 59003 read-only so the UNC path is visible next to the platform
			// paths being edited.
			Dsui uncPathView = new Dsui(new DsuiAttrDescriptor(59003), model, new ReadOnlyEditor());
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints8.weightx = 1.0;  
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.insets = new Insets(10, 10, 0, 10); 
			contentPane.add(uncPathView.getView(), gridBagConstraints8);

			// apple
			JPanel appleView = new JPanel();
			appleView.setLayout(new DsuiLayout());
			
			JLabel l = new JLabel(Loc.removeHotChar(Resource2.getString("ApplePath")));
			appleView.add(l, DsuiLayout.LABEL);
			appleField = new GWTextField();
			appleField.addKeyListener(this);
			appleView.add(appleField, DsuiLayout.FIELD);
			NConeFactory.makeRelation(new JLabel(Resource2.getString("ApplePath")), appleField);

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.insets = new Insets(5, 10, 0, 10); 
			contentPane.add(appleView, gridBagConstraints11);

			// unix
			JPanel unixView = new JPanel();
			unixView.setLayout(new DsuiLayout());
			
			l = new JLabel(Loc.removeHotChar(Resource2.getString("UnixPath")));
			unixView.add(l, DsuiLayout.LABEL);
			unixField = new GWTextField();
			unixField.addKeyListener(this);
			unixView.add(unixField, DsuiLayout.FIELD);
			NConeFactory.makeRelation(new JLabel(Resource2.getString("UnixPath")), unixField);
			
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridy = 2;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL; 
			gridBagConstraints12.insets = new Insets(5, 10, 0, 10); 
			contentPane.add(unixView, gridBagConstraints12);

			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout(new GridLayout(1, 3, 5, 0));
	        
			okButton = Resource2.getButton("OKKey");  // NOT LOCALIZABLE (accelerator)
			okButton.addActionListener(this);
			okButton.setEnabled(false);
			buttonPanel.add(okButton);
			cancelButton = Resource2.getButton("CancelKey");  // NOT LOCALIZABLE (accelerator)
			cancelButton.addActionListener(this);
			buttonPanel.add(cancelButton);
			helpButton = Resource2.getButton("HelpKey");  // NOT LOCALIZABLE (accelerator)
			helpButton.addActionListener(this);
			buttonPanel.add(helpButton);

			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.anchor = GridBagConstraints.EAST;
			gridBagConstraints17.gridy = 3;
			gridBagConstraints17.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints17.insets = new Insets(20, 10, 10, 10); 
			contentPane.add(buttonPanel, gridBagConstraints17);
			pack();
			// Width is fixed at 500 while the height keeps the value pack computed.
			setSize(500, getHeight());
			setResizable(false);

			// Called last because it writes into appleField and unixField, which must already
			// exist.
			fillFields();
		}
	
		private void fillFields() {
			try {
				// Each value of this attribute is itself an Attributes set holding a platform code
				// and a path; if two sets share a code, the later one wins.
				Attribute attr = obj.getAttr("Area Path Attribute");
				if (attr != null) {
					for (NamingEnumeration ne = attr.getAll(); ne.hasMore();) {
						Attributes attribs = (Attributes) ne.next();
						Integer config = (Integer) attribs.get(CONFIG_PLATFORM).get();
						String path =  (String) attribs.get(AREA_PATH).get();
						if (config.intValue() == APPLE) {
							applePath = path;
							appleField.setText(path);
						}
						else if (config.intValue() == UNIX) {
							unixPath = path;
							unixField.setText(path);
						}
					}
				}
			}
			catch (NamingException ne) { Debug.trace("GWPOInfoPanel.fillFields: ex= " + ne); Debug.traceException(ne); }
		}

		private void closeDlg() {
			setVisible(false);
			dispose();
		}

		public void keyTyped(KeyEvent e) {}

		public void keyPressed(KeyEvent e) {}

		/**
		 * OK is enabled only while either field differs from its loaded value, so typing a path
		 * back to its original disables it again; for example, loaded "a" and typed "ab" enables
		 * it, and deleting the "b" disables it.
		 */
		public void keyReleased(KeyEvent e) {
			boolean enabled = false;
			if (applePath.equals(appleField.getText()) == false
				|| unixPath.equals(unixField.getText()) == false) {
				enabled = true;
			}
			okButton.setEnabled(enabled);
		}

		public void actionPerformed(ActionEvent ae) {
			Object source = ae.getSource();

			if (source == okButton) {
				// Builds a replacement holding exactly two entries, one for each platform, even
				// when a field is left empty.
				Attribute attr = new BasicAttribute("Area Path Attribute");

				Attributes apple = new BasicAttributes();
				apple.put(CONFIG_PLATFORM, new Integer(APPLE));
				apple.put(AREA_PATH, appleField.getText());

				attr.add(apple);
				
				Attributes unix = new BasicAttributes();
				unix.put(CONFIG_PLATFORM, new Integer(UNIX));
				unix.put(AREA_PATH, unixField.getText());
				
				attr.add(unix);

				try {
					obj.setAttr(attr);
				}
				catch (NamingException ne) {
					Debug.trace("GWPOInfoPanel.actionPerformed: ex= " + ne); Debug.traceException(ne);
					ErrorUtils.showError(proxy.getMPEC(), ne);
					return;
				}
				// The dialog stays open when setAttr failed, so the user's edits are kept.
				closeDlg();
			}
			else if (source == cancelButton)
				closeDlg();
			else if (source == helpButton)
				MainShell.getInstance().launchHelp("novellgwadmin", "ponondosdlg", this);// NOT LOCALIZABLE (help id)
		}
    }

    private JButton configureButton;
    private JButton clientOptionsButton;
    private ExtendedDirContext obj;
    private GWPageProxy proxy;
    private FileEditor fileEditor;
    
    /**
     * Set by propertyChange and read by saveData to decide whether attribute 50061 must be derived
     * again.
     */
    private boolean uncPathHasChanged = false;

    public GWPOInfoPanel(ExtendedDirContext obj, GWPageProxy proxy) {
		this.obj = obj;
		this.proxy = proxy;
		proxy.getNSObject();
		boolean allowEdit = proxy.allowPropertyEditing();

		Resource2.getInstance();

		Box box = Box.createVerticalBox();
	                
		setLayout(new BorderLayout(0, 0));

		box.add(Box.createVerticalStrut(10));

		// The picker is not editable as a text field, and it is disabled entirely when property
		// editing is not allowed.
		GWPostOfficePicker servers = new GWPostOfficePicker(this.obj, GWPostOfficePicker.GW_NAMESPACE);
		servers.setEditable(false);       
		servers.setEnabled(allowEdit);
		box.add(servers);
		box.add(Box.createVerticalStrut(1));

		EdcModel model = new EdcModel(obj);
		DsuiGroup group = new DsuiGroup(model);

		group.addDsui(new DsuiAttrDescriptor(50032, Resource2.getString("Description")),
					  new TextAreaEditor(), new StringController());

		// Kept in a field and given the MPEC; the UNC path row pairs it with a
		// PropertyChangeController.
		fileEditor = new FileEditor(proxy.getMPEC());         
		group.addDsui(new DsuiAttrDescriptor(59003, Resource2.getString("UNCPath")),
					  fileEditor, new PropertyChangeController());

		group.addDsui(new DsuiAttrDescriptor(50166, Resource2.getString("Language")),
					  new LanguageEditor());

		group.addDsui(new DsuiAttrDescriptor(50088, Resource2.getString("TimeZone")),
					  new TimeZoneEditor(GWServiceSnapin.getInitialContext()), new ItemController());	

		group.addDsui(new DsuiAttrDescriptor(63110, Resource2.getString("DBVersion")),
					  new MappedEditor());

		// Enables or disables every editor added to the group at once, according to the proxy's
		// editing permission.
		group.setEnabled(allowEdit);
        
		box.add(group.getView());
		box.add(Box.createVerticalStrut(20));

		JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
		box.add(separator);
		box.add(Box.createVerticalStrut(20));

		JPanel buttons = new JPanel();
		clientOptionsButton = Resource2.getButton("clientOptsBtn");
		clientOptionsButton.setEnabled(allowEdit);
		clientOptionsButton.addActionListener(this);
		buttons.add(clientOptionsButton);

		buttons.add(Box.createVerticalStrut(20));

		configureButton = Resource2.getButton("ConfigureNonDosNameSpaceAccessKey");  // NOT LOCALIZABLE (accelerator)
		configureButton.setEnabled(allowEdit);       
		configureButton.addActionListener(this);
		buttons.add(configureButton);

		box.add(buttons);
		box.add(Box.createVerticalStrut(20));

		box.add(Box.createVerticalGlue());

		Box box2 = Box.createHorizontalBox();
		box2.add(Box.createHorizontalStrut(10));
		box2.add(box);
		box2.add(Box.createHorizontalStrut(10));

		add(box2, BorderLayout.NORTH);
		
		// track UNC path edits so saveData can update the route path
        this.obj.addPropertyChangeListener(this);
    }

    /**
     * Returns false only when a NamingException other than PartialResultException escapes;
     * otherwise it returns true after commit, including when only a partial-result message was
     * shown.
     */
    public boolean saveData() {

	    try {
	    	
	    	if (uncPathHasChanged) {
	    		String uncPath = (String)obj.getAttrValue(String.valueOf(59003));
	    		if (uncPath != null) {
	    			Path p = null;
					try {
						// The Path is built from the UNC string and the Linux mount point; on
						// PathException p stays null and the branches below fall back or skip.
						p = new Path(uncPath, CommonStatic.getLinuxMountPoint());
					} catch (PathException e) { Debug.traceException(e); }

					Object dbVer = obj.getAttrValue(String.valueOf(63110));
					// With a version of 550 or more, Linux uses the local path when parsing
					// succeeded, and every other case stores the raw UNC string. Below 550, or
					// with no version, the local path is stored only if p exists; otherwise 50061
					// is left as it was. For example, version 600 on a non-Linux platform stores
					// uncPath unchanged.
					if (dbVer != null && ((Integer) dbVer).intValue() >= 550) {
						String path;
						if (PlatformCheck.isPlatformLinux()) {
							if (p != null)
								path = p.getLocalPath();
							else
								path = uncPath;
						}
						else
							path = uncPath;
						obj.setAttrValue(String.valueOf(50061), path);
	        		}
	        		else if (p != null)
						obj.setAttrValue(String.valueOf(50061), p.getLocalPath());
	    		}
	    	}

	    	// Commit runs on every save, whether or not the UNC path changed.
	    	obj.commit();
	    } catch (PartialResultException e) {
			Debug.trace("GWPOInfoPanel.saveData: pre = " + e);
			// show the message but still treat the save as done
			String txt = e.getMessage();  
			new NMsgBox(this, Resource2.getString("GWAdmin"),   // NOT LOCALIZABLE (title)
										 txt, 1).setVisible(true);
	    } catch (NamingException ne) {
			Debug.trace("GWPOInfoPanel.saveData: ne= " + ne); 
			ErrorUtils.showError(proxy.getMPEC(), ne);
			return false;
	    }
		return true;
    }
    
    public void propertyChange(PropertyChangeEvent pce) {
    	
    	String prop = pce.getPropertyName();
    	// Matches the UNC path attribute by its id string; any other property name leaves the flag
    	// as it is.
    	if (prop.equals(String.valueOf(59003)) )
    		uncPathHasChanged = true;
	}
    
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        Shell shell = MainShell.getInstance();
        JFrame frame = shell.getShellFrame();
    
		if (source == configureButton) {
			ConfigDlg dlg = new ConfigDlg(proxy);
			dlg.setLocationRelativeTo(this);
			dlg.setVisible(true);
        }
        else if (source == clientOptionsButton) {
			ExtendedDirContext ctx = obj;
			// An associated context is unwrapped to its GwDirContext, and the cast below relies on
			// the result being one.
			if (ctx instanceof GwAssocContext)
				ctx = ((GwAssocContext) ctx).getGwDirContext();
            GwDirContext gwctx = (GwDirContext) ctx;
			// The same context is placed in both slots of the two-element vector handed to
			// ClientOptionsApp.getApp.
			Vector servers = new Vector(2);
			servers.addElement(gwctx);
			servers.addElement(gwctx);
			ClientOptionsApp app = ClientOptionsApp.getApp(frame, servers);
			app.showDlg();
        }
    }
}
