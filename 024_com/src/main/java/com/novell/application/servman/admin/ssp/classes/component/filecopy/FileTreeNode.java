package com.novell.application.servman.admin.ssp.classes.component.filecopy;

import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.FileExEntry;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * A file (leaf) or a folder (may have children) under a file group. Which one it is depends on the
 * constructor used.
 */
public class FileTreeNode
	extends SMTreeNode
{
	private static final ImageIcon m_folderIcon = util.getImageIcon("Folder");
	private static final ImageIcon m_fileIcon = util.getImageIcon("File");

	private String m_sourcePath;
	private String m_targetPath;
	private int m_flags;
	private int m_fileAttrs;
	private String m_mode;
	private boolean m_isFolder;
	private boolean m_inZip;

	/**
	 * Constructor for the FileTreeNode object
	 */
	public FileTreeNode(String name, String sourcePath, String targetPath,
						int flags, int fileAttributes)
	{
		super(name);
		m_sourcePath = sourcePath;
		m_targetPath = targetPath;
		m_mode = new String("");

		m_inZip = false;
		m_isFolder = false;

		m_flags = flags;
		// High bit of the flags marks a file stored in the package
		if ((m_flags & 0x80000000) != 0)
			m_inZip = true;
		// m_inZip is read from the flags only here. Later setFlags calls leave it unchanged.
		m_fileAttrs = fileAttributes;

		m_icon = m_fileIcon;
		allowsChildren = false;
	}


	/**
	 * Constructor for the FileTreeNode object
	 */
	public FileTreeNode(String name, String sourcePath)
	{
		// A file with no target path, with flags 0 and attributes 0.
		this(name, sourcePath, "", 0, 0);
	}


	/**
	 * Constructor for the FileTreeNode object
	 */
	public FileTreeNode(String name, int flags, int fileAttributes)
	{
		// Folder constructor. m_inZip keeps its default, and isInZip reports false for folders
		// anyway.
		super(name);
		m_sourcePath = new String("");
		m_targetPath = new String("");
		m_mode = new String("");
		m_isFolder = true;

		m_flags = flags;
		m_fileAttrs = fileAttributes;

		m_icon = m_folderIcon;
		allowsChildren = true;
	}


	/**
	 * Returns the file attibutes.
	 *
	 * @return file attributes
	 */
	public int getAttributes()
	{
		return m_fileAttrs;
	}


	/**
	 * Set the file attibutes.
	 *
	 * @param attributes file attributes
	 */
	public void setAttributes(int attributes)
	{
		m_fileAttrs = attributes;
	}


	/**
	 * Returns the flags.
	 *
	 * @return flags
	 */
	public int getFlags()
	{
		return m_flags;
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
	 * Returns true as the user can edit this node.
	 *
	 * @return true
	 * @see FileDetailsPanel for the UI to support the editting.
	 */
	public boolean canEdit()
	{
		return true;
	}


	/**
	 * Returns the source path.
	 */
	public String getSourcePath()
	{
		return m_sourcePath;
	}


	/**
	 * Set the source path.
	 */
	public void setSourcePath(String path)
	{
		m_sourcePath = path;
	}


	/**
	 * Set the target path.
	 */
	public void setTargetPath(String path)
	{
		m_targetPath = path;
	}


	/**
	 * Override calls to see if this node is leaf node based on the
	 * node type (file vs. folder).
	 */
	public boolean isLeaf()
	{
		return (m_isFolder) ? (false) : (true);
	}


	/**
	 * Returns whether this node is a folder or file.
	 */
	public boolean isFolder()
	{
		return m_isFolder;
	}


	/**
	 * Returns whether this node is stored in the zip.
	 */
	public boolean isInZip()
	{
		// Folders never report being stored in the package, whatever m_inZip holds.
		return (m_isFolder) ? (false) : (m_inZip);
	}


	/**
	 * Set whether this node is stored in the zip.
	 */
	public void setInZip(boolean bInZip)
	{
		m_inZip = bInZip;
	}


	/**
	 * Write out the entry at the location and all child entries.
	 *
	 * @see FileExEntry
	 * @param dos	data output stream
	 * @param packageName package name
	 * @param parentTargetPath parent path
	 */
	public void write(DataOutputStream dos, String packageName,
					  String parentTargetPath) throws IOException
	{

		// Compute target path based on parent path.
		if (parentTargetPath.endsWith("\\")) {

			// This avoids a doubled separator: "C:\" + "a.txt" gives "C:\a.txt". Any value set
			// through setTargetPath is replaced here on every write.
			m_targetPath = parentTargetPath + m_Name;
		} else {

			// "C:\dir" + "a.txt" gives "C:\dir\a.txt".
			m_targetPath = parentTargetPath + "\\" + m_Name;
		}

		if (m_isFolder) { // Folder.

			Enumeration enumeration = children();
			// A folder with children, a mode other than 64 and zero attributes writes no entry of
			// its own, only its children's entries. hasMoreElements does not consume an element,
			// so the loop below still sees every child.
			if (!enumeration.hasMoreElements() || (m_flags == 64)
					|| (m_fileAttrs != 0)) {

				// Empty target folder or delete or file attribute, explicitly define target folder.
				FileExEntry ent = new FileExEntry(m_Name, m_targetPath,
												  m_sourcePath, packageName,
												  4,
												  m_flags, m_fileAttrs);
				ent.Write(dos);
			}

			// Write out the children
			while (enumeration.hasMoreElements()) {

				TreeNode node = (TreeNode)enumeration.nextElement();
				// Each child's path is built from this folder's newly computed target path. Nested
				// folders recurse once per level.
				if (node instanceof FileTreeNode) {

					((FileTreeNode)node).write(dos, packageName, m_targetPath);
				}
			}
		} else { // File.

			// File entries use type 1, where folder entries above use 4.
			FileExEntry ent = new FileExEntry(m_Name, m_targetPath, m_sourcePath,
											  packageName, 1,
											  m_flags,
											  m_fileAttrs);
			ent.Write(dos);
		}
	}
}
