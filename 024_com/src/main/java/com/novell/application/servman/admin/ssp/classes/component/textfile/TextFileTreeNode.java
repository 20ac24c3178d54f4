package com.novell.application.servman.admin.ssp.classes.component.textfile;

import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;

import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Represents a Text File in the Text Files tree
 */
public class TextFileTreeNode extends SMTreeNode {

  // Private class data
  private static final ImageIcon m_fileIcon = util.getImageIcon("File");  

  /**
   * Constructs a tree node with defaults to be modified later
   *
   * @param title The name of the Text File
   */
  public TextFileTreeNode(String title) {
    super(title);

    m_icon = m_fileIcon;
  }

  /**
   * Retrieves the index at which to insert the passed node (the end)
   *
   * @param node node to be inserted
   * @return the index to insert the node
   */
  public int getInsertIndex(MutableTreeNode node) {
    // New changes always go after existing ones, which keeps the order in which they were added.
    return getChildCount();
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
   * Returns whether this file and all its children are valid
   *
   * @return true if the name for this file and all its children are valid
   */
  public boolean isValid() {
    // Check the name and all its children for errors
    Enumeration changes = children();
    // A single invalid change makes the whole file invalid. Children that are not SMTreeNodes are
    // ignored.
    while(changes.hasMoreElements()) {
      TreeNode node = (TreeNode)(changes.nextElement());
      if (node instanceof SMTreeNode) {
        if (!((SMTreeNode)node).isValid())
          return false;
      }
    }
    
    // A file with an empty name is invalid even when all of its changes are valid.
    return !m_Name.equals("");
  }
  
  /**
   * Returns the error for this file and all its children
   *
   * @return an error describing why the file and/or changes are invalid
   */
  public String getError() {
    String strReason = "";
    
    // Check the name for empty
    if (m_Name.equals("")) {
      // Here m_Name is always empty, so the message is formatted with an empty name.
      strReason = CommonRes.getFormattedString("NO_FILENAME", m_Name);
    }
    
    // Check the file and children for errors
    String strError = super.getError();
    // The file-name error comes first, followed by the other errors on a new line.
    if (!strError.equals("")) {
      if (strReason.equals("")) {
        strReason = strError;
      } else {
        strReason += "\n" + strError;
      }
    }
    
    return strReason;
  }
}
