/*
 * Acts as the console property-page snapin for the audit settings: it returns fixed names and
 * flags, builds a DataBaseInteraction panel in getPage and delegates saveData to it. initSnapin
 * must run first, because it stores the property book that the key and document listeners mark as
 * modified when the user edits either field.
 */
package com.novell.RemoteManagement.Auditing;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class invokes GUI for RMAudit Database Configuration page and performs
 * database access related processing
 */
public class RMDBConfgSnapin extends AdminPageSnapin implements PageSnapin, KeyListener {
	private PropertyBook propertyBook = null;
	private static ResourceBundle strings = ResourceBundle
			.getBundle("com.novell.RemoteManagement.Auditing.AuditSnapinBundle");
	/**
	 * Replaced on every getPage call and null until the first page is built.
	 */
	private DataBaseInteraction dataBaseInteraction = null;

	/**
	 * Constructor
	 */
	public RMDBConfgSnapin() {

	}

	public boolean canSave() {
		return true;
	}

	public String getMenuName() {
		return strings.getString("Key_String_MenuName");
	}

	public Component getPage() {
		try {
			DocumentListener docListener = new DBConfigDocumentListener();

			// Passing this makes the snapin the key listener for both text fields.
			dataBaseInteraction = new DataBaseInteraction(super.nsObj, docListener, this);

		} catch (Exception ex) {
			// If building fails after an earlier page was made, the error is dropped and the
			// earlier panel is returned. On a first failure the error is rethrown unchecked.
			if (dataBaseInteraction == null) {
				throw new RuntimeException(ex);
			}
		}

		Component comp = dataBaseInteraction.getPanel();

		return comp;
	}

	public String getSnapinDescription() {
		return strings.getString("Key_String_SnapinDescription");
	}

	public String getSnapinName() {
		return strings.getString("Key_String_SnapinName");
	}

	public String getTabID() {
		return strings.getString("Key_String_TabID");
	}

	public String getTabName() {
		return strings.getString("Key_String_TabName");
	}

	public boolean hasHelp() {
		return true;
	}

	public boolean initSnapin(InitSnapinInfo info) {
		super.initSnapin(info);
		PageSnapinContext context = (PageSnapinContext) info.getSnapinContext();
		propertyBook = context.getPropertyBook();
		return true;
	}

	/**
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent p_key) {

		// Delete edits are flagged here because the document listener below ignores removals.
		if (p_key.getKeyCode() == KeyEvent.VK_DELETE) {
			propertyBook.setModified(true, this);
		}

	}

	public void keyReleased(KeyEvent p_key) {
		//ignore
	}
	
	/**
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent p_key) {
		// Every key that produces a character marks the page modified, whether or not the text
		// changes.
		propertyBook.setModified(true, this);
	}

	public boolean killActive() {
		return true;
	}

	/**
	 * Returns the page's own result, or false if getPage never created a page.
	 */
	public boolean saveData() {
		boolean sucess;
		if(dataBaseInteraction != null){
			sucess = dataBaseInteraction.saveData();
			if(sucess){
				return true;
			}else{
				return false;
			}
		}else{
				return false;
		}
	}

	public void setActive(boolean active) {
		// Do nothing

	}

	public void showHelp() {
		// The property book's component is cast to Dialog and used as the parent of the help
		// window.
		super.shell.launchHelp("novellzenrmgt", "RMaudit",
				(Dialog) propertyBook.getComponent());
	}

	public void shutdownSnapin() {
		// Do nothing
		
	}
	
	/**
	 * The class is used to add the doc listener
	 * 
	 * 
	 */
	public class DBConfigDocumentListener implements DocumentListener {
	
		/**
		 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
		 */
		public void changedUpdate(DocumentEvent e) {
			//do Nothing
		}
	
		/**
		 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
		 */
		public void insertUpdate(DocumentEvent e) {
			// Only insertions mark the page modified here; removals are flagged, if at all, by the
			// key listener methods.
			propertyBook.setModified(true, RMDBConfgSnapin.this);
		}
	
		/**
		 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
		 */
		public void removeUpdate(DocumentEvent e) {
			//do Nothing
		}
	}
}
