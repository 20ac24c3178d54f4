/*
 * Connects the console's page snap-in lifecycle to DataBaseInteraction. initSnapin stores the
 * property book, getPage builds the audit panel for the inherited directory object, and saveData
 * delegates the write and returns its result. The snap-in is also the key listener for both
 * fields, and its inner DocumentListener handles text insertion. Typing, Delete and inserted text
 * therefore all flag the page as modified in the property book. All displayed names come from
 * AuditSnapinBundle.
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

public class RMDBConfgSnapin extends AdminPageSnapin implements PageSnapin,KeyListener
{
  /**
   * Set in initSnapin. The key and document handlers call it, so initSnapin must run before the
   * page receives input.
   */
  private PropertyBook propertyBook = null;
  private static ResourceBundle strings = ResourceBundle.getBundle("com.novell.RemoteManagement.Auditing.AuditSnapinBundle");
  /**
   * Replaced on each getPage call and read by saveData. It stays null if no page has been built.
   */
  private DataBaseInteraction dbInteractionObj = null;

  public RMDBConfgSnapin()
  {
  }

  public String getSnapinDescription()
  {
     return strings.getString("Key_String_SnapinDescription");
  }
  public String getSnapinName()
  {
     return strings.getString("Key_String_SnapinName");
  }
  public boolean initSnapin(InitSnapinInfo info)
  {
     super.initSnapin(info);

     PageSnapinContext context = (PageSnapinContext)info.getSnapinContext();
     propertyBook = context.getPropertyBook();
     return true;
  }

  public void shutdownSnapin(){}

  public boolean canSave()
  {
     return true;
  }
  public String getMenuName()
  {
     return strings.getString("Key_String_MenuName");
  }
  /**
   * Builds a new DataBaseInteraction each time the page is requested. If construction throws, the
   * exception is ignored and dbInteractionObj keeps its previous value; with no previous value it is
   * thrown on.
   */
  public Component getPage()
  {
     DBConfigDocumentListener dbdl = null;
     try
     {
         dbdl = new DBConfigDocumentListener();
         // nsObj and shell are inherited from AdminPageSnapin.
         dbInteractionObj = new DataBaseInteraction(super.nsObj, dbdl, this);
     }
     catch(Exception ex)
     {
         if(dbInteractionObj == null)
             throw new RuntimeException(ex);
     }
     return dbInteractionObj.getPanel();
  }
  public String getTabID()
  {
     return strings.getString("Key_String_TabID");
  }
 
  public String getTabName()
  {
     return strings.getString("Key_String_TabName");
  }
  public boolean hasHelp()
  {
     return true;
  }
  public boolean killActive()
  {
     return true;
  }
  public boolean saveData()
  {
    // Returns false when no page has been built or when the save failed. In the failure case the
    // user has already seen the reason in a message box.
    if(dbInteractionObj != null)
    {
        if(dbInteractionObj.saveData())
            return true;
    }
    return false;
  } 
  public void setActive(boolean flag)
  {
  }
  public void showHelp()
  {
     // Assumes the property book's component is a Dialog. The cast throws a ClassCastException
     // otherwise.
     super.shell.launchHelp("novellzenrmgt", "RMaudit",
            (Dialog)propertyBook.getComponent());
  }

  public class DBConfigDocumentListener implements DocumentListener
  {
    public void insertUpdate(DocumentEvent e)
    {
        // Only insertions mark the page modified here. Removing text with the Delete key is caught
        // by keyPressed.
        propertyBook.setModified(true,RMDBConfgSnapin.this);
    }
    public void removeUpdate(DocumentEvent e)
    {
    }
    public void changedUpdate(DocumentEvent e)
    {
    }

  }
  public void keyTyped(KeyEvent e)
  {
     propertyBook.setModified(true,this);
  }

  public void keyPressed(KeyEvent e)
  {
     // Delete is checked in keyPressed so that pressing it also marks the page modified.
     if(e.getKeyCode() == KeyEvent.VK_DELETE)
       propertyBook.setModified(true,this);
  }

  public void keyReleased(KeyEvent e)
  {
  }
}
