package com.novell.application.servman.admin.ssp.classes.component.filecopy;

import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * This class represents a node in the policy->file tree that contains a target directory.
 */
public class FileGroupTreeNode extends SMTreeNode
{
	private String m_targetPath;
	private int m_flags;
	private int m_retryCount;
	private static final ImageIcon m_groupIcon = util.getImageIcon("Location");

	/**
	 * Constructor for the FileGroupTreeNode object
	 *
	 * @param name target directory name
	 * @param targetPath target directory
	 * @param flags flags options
	 * @param retryCount open retry count
	 */
	public FileGroupTreeNode(String name, String targetPath, int flags,
							 int retryCount)
	{
		super(name);
		m_targetPath = targetPath;
		m_flags = flags;
		m_retryCount = retryCount;
		m_icon = m_groupIcon;
	}


	/**
	 * Returns true as the user can edit this node.
	 *
	 * @return true
	 * @see FileGroupDetailsPanel for the UI to support the editting.
	 */
	public boolean canEdit()
	{
		return true;
	}


	/**
	 * Set the target path.
	 */
	public void setTargetPath(String path)
	{
		m_targetPath = path;
	}


	/**
	 * Returns the target path.
	 */
	public String getTargetPath()
	{
		return m_targetPath;
	}


	/**
	 * Set the flags.
	 *
	 * @param flags flags
	 */
	public void setFlags(int flags)
	{
		m_flags = flags;
	}


	/**
	 * Return the flags.
	 *
	 * @return flags
	 */
	public int getFlags()
	{
		return m_flags;
	}


	/**
	 * Set the open retry count.
	 *
	 * @param count open retry count
	 */
	public void setRetryCount(int count)
	{
		m_retryCount = count;
	}


	/**
	 * Return the open retry count value.
	 *
	 * @return open retry count
	 */
	public int getRetryCount()
	{
		return m_retryCount;
	}


	/**
	 * Write out the file group entry and all its children (<CODE>FileTreeNode</CODE>)
	 * entries at the current location in the stream.
	 *
	 * @param dos	data output stream
	 */
	public void write(DataOutputStream dos) throws IOException
	{
		// The group entry is written before its children, so every file entry follows its group in
		// the stream.
		FileGroupEntry ent = new FileGroupEntry(m_Name, m_targetPath, m_flags,
						  m_retryCount);
		ent.Write(dos);

		// Write out all children (FileTreeNode's)
		Enumeration enumeration = children();
		while (enumeration.hasMoreElements()) {
			TreeNode node = (TreeNode)enumeration.nextElement();
			// Only FileTreeNode children are written. Any other child type is skipped.
			if (node instanceof FileTreeNode) {

				((FileTreeNode)node).write(dos, m_Name, m_targetPath);
			}
		}
	}


	/**
	 * Validate that entry content. Method looks at the group entry as well
	 * as all the children.
	 */
	public boolean isValid()
	{
		// Validate all children.
		Enumeration enumeration = children();
		while (enumeration.hasMoreElements()) {
			TreeNode node = (TreeNode)enumeration.nextElement();
			if (node instanceof SMTreeNode) {

				// Children are checked first. The first invalid child returns false before the
				// group's own fields are looked at.
				if (!((SMTreeNode)node).isValid())
					return false;
			}
		}

		// Check for valid target path and file group name.
		if (m_Name.equals("") || m_targetPath.equals(""))
			return false;
		return true;
	}


	/**
	 * Return the appropriate error message if the content is not valid.
	 */
	public String getError()
	{
		String errorMsg = "";

		// Target path cannot be blank.
		if (m_targetPath.equals("")) {
			errorMsg = Res.getFormattedString("NO_TARGET_PATH", m_Name);
		}

		// Child errors follow this node's own message, separated by a newline.
		String childError = super.getError();
		if (!childError.equals("")) {

			if (errorMsg.equals("")) {

				errorMsg = childError;
			} else {

				errorMsg += ("\n" + childError);
			}
		}
		return errorMsg;
	}
}
