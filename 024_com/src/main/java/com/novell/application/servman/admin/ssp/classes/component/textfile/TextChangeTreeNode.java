package com.novell.application.servman.admin.ssp.classes.component.textfile;

import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;

import java.io.DataOutputStream;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * Represents an entry in the Text Files
 */
public class TextChangeTreeNode extends SMTreeNode {

  // Private class data
  private static final ImageIcon m_searchIcon = util.getImageIcon("Search");
  private static final ImageIcon m_prependIcon = util.getImageIcon("Prepend");
  private static final ImageIcon m_appendIcon = util.getImageIcon("Append");
  
  // CMF data
  private ModifyTextFileEntry m_entry;

  /**
   * Constructed a tree node with defaults to be modified later
   *
   * @param title The name of the change
   */
  public TextChangeTreeNode(String title) {
    // search change, search type 4, flags 1, action type 1
    this(title, 1, 
      4,
      1,
      1,
      "", "");
  }
  
  /**
   * m_entry must exist before setChangeType runs, because setChangeType stores the sub type into
   * it.
   */
  public TextChangeTreeNode(String title, int subType, int searchType,
      int flags, int actionType, String searchStr, String newStr) {
    super(title);
    
    // The file name starts empty; write() and isValid() fill it in from the parent file node.
    m_entry = new ModifyTextFileEntry(searchType, flags, actionType, title, 
      "", searchStr, newStr);
    setChangeType(subType);
  } 
  
  /**
   * Returns whether the label can be edited
   *
   * @return true if the label can be edited
   */
  public boolean canEdit() {
    return true;
  }

  /**
   * Returns true to stop folders from being added to the tree
   *
   * @return true
   */
  public boolean isLeaf() {
    return true;
  }
    
  /**
   * Retrieves the change type for this change
   *
   * @return the change type stored in this node
   */
  public int getChangeType() {
    return m_entry.m_iSubType;
  }  
  
  /**
   * Sets the change type for this change
   *
   * @param changeType change type to store in this node
   */
  public void setChangeType(int changeType) {
    m_entry.m_iSubType = changeType;
    // 1 = search, 2 = prepend, 3 = append
    switch(changeType) {
      case 1:
        m_icon = m_searchIcon;
        break;
      case 2:
        m_icon = m_prependIcon;
        break;
      case 3:
        m_icon = m_appendIcon;
        break;
    }  
  }
  
  
  /**
   * Retrieves the search type for this change
   *
   * @return the search type stored in this node
   */
  public int getSearchType() {
    return m_entry.m_iSearchType;
  }
  
  /**
   * Sets the search type for this change
   *
   * @param type search type to store in this node
   */
  public void setSearchType(int type) {
    m_entry.m_iSearchType = type;
  }  

  

  /**
   * Retrieves the search string for this change
   *
   * @return the search string stored in this node
   */
  public String getSearchString() {
    return m_entry.m_szFindString;
  }
  
  /**
   * Sets the search string for this change
   *
   * @param searchStr the search string to store in this node
   */
  public void setSearchString(String searchStr) {
    m_entry.m_szFindString = searchStr;
  }  
  
  /**
   * Retrieves the flags for this change
   *
   * @return the flags stored in this node
   */
  public int getFlags() {
    return m_entry.m_iFlags;
  }
  
  /**
   * Sets the flags for this change
   *
   * @param flags the flags to store in this node
   */
  public void setFlags(int flags) {
    m_entry.m_iFlags = flags;
  }  
  
  /**
   * Retrieves the action for this change
   *
   * @return the action stored in this node
   */
  public int getActionType() {
    return m_entry.m_iActionType;
  }
  
  /**
   * Sets the action for this change
   *
   * @param action the action for this change
   */
  public void setActionType(int action) {
    m_entry.m_iActionType = action;
  }  

  /**
   * Retrieves the replace string for this change
   *
   * @return the replace string stored in this node
   */
  public String getNewString() {
    return m_entry.m_szNewString;
  }
  
  /**
   * Sets the replace string for this change
   *
   * @param replaceStr the replace string to store in this node
   */
  public void setNewString(String replaceStr) {
    m_entry.m_szNewString = replaceStr;
  }   

  /**
   * Prepares this node to be written
   * 
   * @param dout the stream to write modification information to
   */
  public void write(DataOutputStream dout) throws IOException {
    // Only a change whose parent is a TextFileTreeNode is written. A detached change, or one under
    // any other parent, writes nothing.
    TreeNode parent = getParent();
    if (parent instanceof TextFileTreeNode) {
      // The file and change names are copied in just before writing, so renames made in the tree
      // are saved.
      m_entry.m_szFileName = ((TextFileTreeNode)parent).getName();
      m_entry.m_szChangeName = m_Name;

      m_entry.Write(dout);
    }
  }
      
  /**
   * Returns whether this change is valid
   *
   * @return true if the name and file for this change is valid
   */
  public boolean isValid() {
    // This also refreshes the entry's file and change names, so calling it changes m_entry.
    TreeNode parent = getParent();
    if (parent instanceof TextFileTreeNode) {
      m_entry.m_szFileName = ((TextFileTreeNode)parent).getName();
      m_entry.m_szChangeName = m_Name;

      return m_entry.isValid();
    }
    // A change that is not under a file node is never valid.
    return false;
  }  
  
  /**
   * Returns the error for this change
   *
   * @return an error describing why the change is invalid
   */
  public String getError() {
    // Check the search string for empty
    if ((m_entry.m_iSubType == 1) && 
      (m_entry.m_szFindString.equals(""))) {
      // Only a search change (sub type 1) with an empty search string is reported; every other case gives no
      // message.
      return Res.getFormattedString("NO_SEARCH_STRING", m_Name);
    }
    
    // An empty string means no error.
    return "";
  }
}
