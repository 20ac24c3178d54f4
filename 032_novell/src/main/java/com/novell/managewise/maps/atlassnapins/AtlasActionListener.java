/*
 * Carries out the Atlas map menu commands (import, save, print, rename, layout and rebuild) for
 * the console entries that the menu passes in. Each listener is built for one action code and
 * keeps the menu's entry collection. When fired, it resolves the snap-in utility from the first
 * entry and counts the entries, remembering the last one. It then dispatches on the action code.
 * Most actions act on the shell's tree selection or the last entry, talk to the client behind the
 * utility, and finish by repainting or refreshing the view and posting a shell menu event for the
 * last entry.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewDimension;
import com.novell.managewise.maps.atlasview.AtlasViewPoint;
import com.novell.managewise.maps.atlasview.AtlasViewWallpaper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.utility.print.ViewPrint;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * One instance exists per menu item; the per-event fields below are overwritten on every
 * actionPerformed call.
 */
class AtlasActionListener
	implements ActionListener
{
	private Shell m_shell;
	private AtlasMenu m_atMenu;
	private AtlasSnUtil m_atSnUtil;
	private AtlasUndoEngine m_undoEngine;
	/**
	 * Entries the menu was opened on, taken once at construction; a null or empty collection makes
	 * every event a no-op.
	 */
	private DefaultObjectEntryCollection m_viewObjEnt;
	/**
	 * Single-entry collection holding only m_lastViewObjEnt, passed to shell menu events after an
	 * action.
	 */
	private DefaultObjectEntryCollection m_lastViewObjEntColl;
	private int m_actionSelected;
	/**
	 * Last entry met while enumerating m_viewObjEnt; rename and save act on it, not on the first.
	 */
	private ObjectEntry m_lastViewObjEnt;
	/**
	 * Entry count from the latest event; no method in this class reads it.
	 */
	private int m_nViewObjEnt;
	private String m_printMsgStr = AtlasHelper.getResourceString("Print viewable page only");
	private String m_printFontSize = AtlasHelper.getProperty("FontSize");	// Set to 10 if null
	private String m_printFontName = AtlasHelper.getProperty("FontName");	// Set to SansSerif if null
	/**
	 * The same value is passed to ViewPrint for all four margins.
	 */
	private double m_margin = .25;

	// Constructors...
	public AtlasActionListener (AtlasMenu atMenu, int action)
	{
		// The shell and entries are captured now, so a later change to the menu's selection does
		// not reach this listener.
		m_shell = atMenu.getShell();
		m_atMenu = atMenu;
		m_viewObjEnt = (DefaultObjectEntryCollection)atMenu.getObjEntry();
		m_actionSelected = action;	// Action called by this Menu.item

		if (m_printFontName == null)
		{
			m_printFontName = "SansSerif";
		}
		if (m_printFontSize == null)
		{
			m_printFontSize = "10";
		}
	}// end constructor AtlasActionListener

//------------------------------------------------------------------------------
// actionPerformed	Called when an ActionEvent occurs
//------------------------------------------------------------------------------

	public void actionPerformed (ActionEvent event)
	{
		// Return if there is nothing to act on.
		if (m_viewObjEnt == null)
		{
			return;
		}
		if (m_viewObjEnt.hasNoElements())
		{
			return;
		}

		// Every action needs the Atlas snap-in, so events under any other namespace snap-in are
		// ignored.
		NamespaceSnapin snapin = m_shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
		if (!(snapin instanceof AtlasSn))
		{
			return;
		}
		try
		{
			// The utility is looked up from the first entry only; all later calls in this listener
			// go through it.
			m_atSnUtil = ((AtlasSn)snapin).getAtlasSnUtil(m_viewObjEnt.getFirstElement());
		}
		catch (Exception e)
		{
			AtlasSnStaticUtils.handleConsoleException(m_atSnUtil, this, e, 1);
			return;
		}
		m_undoEngine = AtlasSnUtil.getUndoEngine();
		
		// The counter is reset because the same listener handles repeated events.
		m_nViewObjEnt = 0;
		ObjectEntryEnumeration enumObjs = m_viewObjEnt.elements();
		while (enumObjs.hasMoreElements())
		{
			++m_nViewObjEnt;		// Count number of elements for those who care
			m_lastViewObjEnt =enumObjs.next();
		}
		// When the collection holds one entry, this wraps that same entry.
		m_lastViewObjEntColl = new DefaultObjectEntryCollection(m_lastViewObjEnt);

		// An unknown action code falls through to default and does nothing, after the setup above
		// has already run.
		switch (m_actionSelected)
		{
			case 103:		// Import
			{
				importAction();
				break;
			}
			case 102:			// Save
			{
				saveAction();
				break;
			}
			case 104:			// Print
			{
				printAction();
				break;
			}
			case 117:		// Rename
			{
				renameAction();
				break;
			}
			case 118:		// Layout
			{
				layoutAction();
				break;
			}
			case 122:		// Rebuild
			{
				rebuildAction();
				break;
			}
			default:
			{
				break;
			}
		}
	}// end actionPerformed

//-----------------------------------------------------------------------------
// Utility routines for action listener
//-----------------------------------------------------------------------------

	protected String doesWallpaperPathExist(String walllPaperBaseDir)
	{
    	// Finds a wallpapers folder by depth-first search: it first tries resources/wallpapers
    	// under the given path, then recurses into each child. For example, /opt/app returns
    	// /opt/app/resources/wallpapers if that exists; otherwise each child such as /opt/app/lib
    	// is searched the same way.
    	if (walllPaperBaseDir == null) return null;

		File file = new File(walllPaperBaseDir + File.separator + "resources/wallpapers");
		if (file.exists())
		{
			return file.getPath();
		}

		File baseDir = new File(walllPaperBaseDir);
		// Plain files end the recursion, so only directories are descended.
		if (!baseDir.isDirectory()) return null;

		String[] dirMembers = baseDir.list();

		if (dirMembers != null)
		{
			String filePath;
			for (int i = 0; i < dirMembers.length; ++i)
			{
				// The first hit wins, in the order File.list returns the names.
				filePath = doesWallpaperPathExist(walllPaperBaseDir + File.separator + dirMembers[i]);
				if (filePath != null) return filePath;
			}
		}
		
		return null;

	}	// end doesWallpaperPathExist


//------------------------------------------------------------------------------
// Import action: get a wallpaper image for a Map
//------------------------------------------------------------------------------

	private void importAction()
	{
		ObjectEntry objEntry = m_shell.getTreeSelection();
		AtlasViewAdapter viewObj = (AtlasViewAdapter)m_atSnUtil.getViewObject(objEntry);

		JFrame frame = m_shell.getShellFrame();

        // Set initial to current value
		String initialDir = AtlasHelper.getProperty("WallpaperDirectory");
		
		// If no last directory, we'll look for default one.
		if (initialDir == null)
		{
			// With no saved directory, the search starts from the parent of the canonical working
			// directory; if canonicalisation fails, the parent of "." is used.
			File idir = new File(".");
			try
			{
				idir = new File(idir.getCanonicalPath());
			}
			catch (Exception e)
			{}

			initialDir = doesWallpaperPathExist(idir.getParent());

		}
		// A null initialDir leaves JFileChooser at its own default directory.
		JFileChooser dialog = new JFileChooser(initialDir);
		dialog.setDialogTitle(AtlasMenu.Import_Menu);
		dialog.setMultiSelectionEnabled(false);
		dialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
		AtlasFileFilter fileFilter = new AtlasFileFilter();
		fileFilter.addExtension("gif");
		fileFilter.addExtension("jpeg");
		fileFilter.addExtension("jpg");
		fileFilter.addExtension("gpe");
        fileFilter.setDescription("JPG & GIF Images");
		dialog.addChoosableFileFilter(fileFilter);
		dialog.setFileFilter(fileFilter);

		int status = dialog.showOpenDialog(frame);
		if (status != JFileChooser.APPROVE_OPTION)
		{
			return;
		}

		byte[] fileBytes = null;

		try
		{
    		FileInputStream fileInput = null;
			File fileToImport = dialog.getSelectedFile();
			// An unreadable file gets its own message naming the path, separate from the generic
			// failure message in the catch.
			if (fileToImport.canRead())
			{
    			fileInput = new FileInputStream(fileToImport);
				try
				{
					// The buffer is sized from available() and filled by a single read.
					fileBytes = new byte[fileInput.available()];
					fileInput.read(fileBytes);
				}
				finally
				{
					fileInput.close();
				}
			}
			else
			{
    			Object[] args = { fileToImport.getAbsolutePath() };
				NMsgBox msgbox = new NMsgBox(
				    frame,
				    AtlasHelper.getResourceString("Wallpaper Import Error"),
				    MessageFormat.format(AtlasHelper.getResourceString("IMPORT_FILE_READ_ERR_MSG"), args),
				    3);
				msgbox.launch();
                return;
			}
		}
		catch (Exception e)
		{
			NMsgBox msgbox = new NMsgBox(
			    frame,
			    AtlasHelper.getResourceString("Wallpaper Import Error"),
			    AtlasHelper.getResourceString("Import of wallpaper failed."),
			    3);
			msgbox.launch();

			e.printStackTrace();
			return;
		}

		// The wallpaper is taken from the view object first, then fetched from the client, and
		// only then created empty. A client error ends the import silently after printing the
		// trace.
		AtlasViewWallpaper wallpaper = viewObj.getWallpaper();
		if (wallpaper == null)
		{
			try
			{
				wallpaper = m_atSnUtil.getClient().getWallpaper(viewObj.getObjectId());
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return;
			}
			if (wallpaper == null)
			{
				wallpaper = new AtlasViewWallpaper();
			}
		}

		try
		{
			wallpaper.setImageData(fileBytes);
		}
		catch (Exception e)
		{
			NMsgBox msgbox = new NMsgBox(
			    frame,
			    AtlasHelper.getResourceString("Wallpaper Import Error"),
			    AtlasHelper.getResourceString("Import of wallpaper failed."),
			    3);
			msgbox.launch();
			return;
		}

		ImageIcon icon = new ImageIcon(fileBytes);
		if (icon == null)
		{
			NMsgBox msgbox = new NMsgBox(
			    frame,
			    AtlasHelper.getResourceString("Wallpaper Import Error"),
			    AtlasHelper.getResourceString("Import of wallpaper failed."),
			    3);
			msgbox.launch();
			return;
		}

		int width = icon.getIconWidth();
		int height = icon.getIconHeight();
		// ImageIcon reports -1 when it cannot decode the bytes; in that case the stored image data
		// and size are cleared to empty.
		if (width != -1 && height != -1)
		{
			wallpaper.setViewSize(width, height);
		}
		else
		{
			wallpaper.setViewSize(0, 0);
			wallpaper.setImageData(new byte[0]);
		}

		// For an anchor, the wallpaper goes onto the node the anchor points at, not onto the
		// anchor itself.
		if( viewObj instanceof AtlasViewAnchor )
		{
			AtlasViewAnchor anchor = (AtlasViewAnchor)viewObj;
			AtlasViewAdapter adapter = (AtlasViewAdapter) anchor.getNode();
			adapter.setWallpaper(wallpaper);
		}
		else
		{
			viewObj.setWallpaper(wallpaper);
		}

		// The map is resized to fit the image before it is saved, so the saved size includes the
		// wallpaper.
		viewObj.setViewSize(getWallpaperAdjustedSize(viewObj, icon));
		wallpaper.setModified(true);
		// The chosen directory is remembered so the next import starts there.
		AtlasHelper.setProperty("WallpaperDirectory", dialog.getCurrentDirectory().toString());

		Vector objects = new Vector();
		objects.addElement(viewObj);

		// Only this one view object is sent to the client. After a successful save, its modified
		// flag and those of its tree children are cleared so nothing looks unsaved.
		try
		{
			m_atSnUtil.getClient().save(objects);
			AtlasSnStaticUtils.resetModified(objects);
			AtlasSnEnumeration childEnum= m_atSnUtil.getChildrenEnumeration(objEntry);
			while (childEnum != null && childEnum.hasMoreElements())
			{
				ObjectEntry childObjEnt = childEnum.next();
				AtlasViewAdapter childAdapter = (AtlasViewAdapter)m_atSnUtil.getViewObject(childObjEnt);
				if (childAdapter != null)
				{
					if (childAdapter.isModified())
					{
						childAdapter.setModified(false);
					}
				}
			}
		}// end try
		catch (Exception e)
		{
			AtlasSnStaticUtils.handleConsoleException(m_atSnUtil, this, e, 1);
		}

		// The view is repainted and the menu event posted even when the save failed.
		AtlasSnStaticUtils.repaintView(m_shell);
		AtlasSnStaticUtils.postShellMenuEvent(m_shell, m_lastViewObjEntColl);

	}// end importAction


//------------------------------------------------------------------------------
// getWallpaperAdjustedSize
//------------------------------------------------------------------------------

	protected AtlasViewDimension getWallpaperAdjustedSize(AtlasViewAdapter viewObj, ImageIcon icon)
	{
		// Grows each dimension to the image size, or shrinks it toward the content extent. For
		// example: view width 800, image 400, max point x 500 gives 536 after padding, which is
		// below 800, so the width becomes 536. With an image of 1024, the width becomes 1024.
		int width = icon.getIconWidth();
		int height = icon.getIconHeight();
		// The size is changed field by field and then returned, so the result is whatever object
		// getViewSize hands back.
		AtlasViewDimension size = viewObj.getViewSize();

		//	add icon and some border space to the max point
		AtlasViewPoint maxPt = AtlasSnStaticUtils.getMaxPoint(viewObj);
		// The padding leaves room for the icon and a border beyond the furthest point.
		maxPt.x += 36;
		maxPt.y += 32;

		// An equal width or height is left unchanged.
		if (size.width < width)
		{
			size.width = width;
		}
		else if (size.width > width)
		{
			if (maxPt.x < size.width)
			{
				size.width = maxPt.x;
			}
		}
		if (size.height < height)
		{
			size.height = height;
		}
		else if (size.height > height)
		{
			if (maxPt.y < size.height)
			{
				size.height = maxPt.y;
			}
		}

		return size;

	}// end getWallpaperAdjustedSize


//------------------------------------------------------------------------------
// printAction
//------------------------------------------------------------------------------

	private void printAction()
	{
		JFrame frame = m_shell.getShellFrame();
		Component canvas = m_shell.getCurrentView();
		
		AtlasViewAdapter atViewObj = (AtlasViewAdapter)m_atSnUtil.getViewObject(m_shell.getTreeSelection());
		Dimension dispSize = canvas.getSize();
		AtlasViewDimension mapSize = atViewObj.getViewSize();
		boolean printDisplayOnly = false;
		String dialogTitle = m_atSnUtil.getDomain().getFullName();
		// The user is asked only when the map is larger than the visible canvas in either
		// dimension; otherwise the whole map is printed.
		if (mapSize.width > dispSize.width || mapSize.height > dispSize.height)
		{
			NMsgBox msgbox = new NMsgBox(frame, dialogTitle, m_printMsgStr, 0);
            int userChoice = msgbox.launch();
			// Only 8 and 16 continue; any other reply cancels the print. A reply of 8 prints only
			// the displayed part.
			if(userChoice != 8 && userChoice != 16 )
            {
            	return;
            }
			else
			{
				printDisplayOnly = (userChoice == 8);
                msgbox.dispose();
			}
		}
		// The wait cursor is restored below in every path, because exceptions from the print are
		// caught rather than thrown on.
		Cursor saveCursor = AtlasSnStaticUtils.setWaitCursor(frame);
		try
		{
			// The font size property must parse as an integer; if it does not, the exception is
			// handled by the catch like any other print failure.
			ViewPrint viewPrint = new ViewPrint(
				frame,
				dialogTitle,
				Integer.parseInt(m_printFontSize),
				m_printFontName,
				m_margin, m_margin, m_margin, m_margin); // default margin values
			AtlasPrint atPrint = new AtlasPrint(
				AtlasSnStaticUtils.getViewCanvas(m_shell),
				atViewObj,
				printDisplayOnly);
			viewPrint.setPrintObject(atPrint);
			viewPrint.printJob();
		}
		catch (Exception e)
		{
			AtlasSnStaticUtils.handleConsoleException(m_atSnUtil, this, e, 1);
		}

		AtlasSnStaticUtils.resetCursor(frame, saveCursor);

	}	// end printAction

//------------------------------------------------------------------------------
// renameAction
//------------------------------------------------------------------------------

	private void renameAction()
	{
		String newname = null;
		// Rename acts on the last entry of the collection, not on the tree selection.
		Object obj = m_atSnUtil.getViewObject(m_lastViewObjEnt);
		if (!(obj instanceof AtlasViewAdapter))
		{
			return;
		}
		String objName = ((AtlasViewAdapter)obj).getName();
		String dialogInfo = AtlasHelper.getResourceString("NewName_Query");
		Object[] messageObject = new Object[2];
		messageObject[0] = dialogInfo;					// Message
		messageObject[1] = new JTextField(objName);	// Edit control
		NConeFactory.novellJTextField(
			(JTextField)messageObject[1],
			Loc.removeHotChar(dialogInfo),
			"");
		String dialogTitle = AtlasMenu.Rename_Menu + " " + objName;
		Object userChoice = AtlasSnStaticUtils.showAtlasDialog(
			m_shell,
			dialogTitle,
			messageObject,
			JOptionPane.OK_CANCEL_OPTION,
			JOptionPane.QUESTION_MESSAGE,
			null);
		if (userChoice == null)
		{
			return;
		}
		// The dialog may return an Integer option code or the entered String; both forms are
		// handled.
		if (userChoice instanceof Integer)
		{
			int result = ((Integer)userChoice).intValue();
			if (result == JOptionPane.CANCEL_OPTION)
			{
				return;
			}
			if (result == JOptionPane.OK_OPTION)		// Did they hit OK?
			{
				newname = ((JTextField)messageObject[1]).getText();
			}
		}// end Integer
		else
		{
			newname = (String)userChoice;
		}//end String
		// Empty or all-space names are rejected with a message box.
		if (newname.length() == 0 || AtlasSnStaticUtils.isNameSpaces(newname))
		{
			NMsgBox nm = new NMsgBox(
				m_shell.getShellFrame(),
				AtlasHelper.getResourceString("Atlas View Message"),
				AtlasHelper.getResourceString("Invalid name. Rename failed."),
				3);
			nm.launch();
			return;
		}
		// An unchanged name returns before any call to the client.
		if (newname.equals(objName))
		{
			return;
		}
		long objID = 0L;
		// For an anchor, the rename is sent for the node it refers to, so the node's own name
		// changes.
		if (obj instanceof AtlasViewAnchor)
		{
			objID = ((AtlasViewAnchor)obj).getNodeId();
		}
		else
		{
			objID = ((AtlasViewAdapter)obj).getObjectId();
		}
		try
		{
			// The client rename happens first; if it throws, the local names and tree are left
			// unchanged.
			m_atSnUtil.getClient().rename(objID, newname);	// Rename before changing GUI items
		}
		catch (Exception e)
		{
			AtlasSnStaticUtils.handleConsoleException(m_atSnUtil, this, e, 1);
			return;
		}
		((AtlasViewAdapter)obj).setName(newname);
		if (((AtlasViewAdapter)obj).getType() == 10003)
		{
			m_atSnUtil.getNode((AtlasViewAnchor)obj).setName(newname);
		}
		if (((AtlasViewAdapter)obj).getType() == 10006)
		{
			ObjectEntry parentObjEnt = m_lastViewObjEnt.getParent();
			Vector children = ((AtlasViewAdapter)m_atSnUtil.getViewObject(parentObjEnt)).getChildrenList();
			// Looks through every child of the parent for anchors whose node id equals this
			// object's id, and renames them too. The inner loop stops at the first match in each
			// child.
			for (int i = 0; i != children.size(); ++i)
			{
				Vector atlasChildren = ((AtlasViewAdapter)children.elementAt(i)).getChildrenList();
				if (atlasChildren != null)
				{
					boolean isFinished = false;
					for (int j = 0; j != atlasChildren.size() && !isFinished; ++j)
					{
						AtlasViewAnchor atAnchor = (AtlasViewAnchor)atlasChildren.elementAt(j);
						if (atAnchor.getNodeId() == (((AtlasViewAdapter)obj).getObjectId()))
						{
							((AtlasViewAdapter)atAnchor).setName(newname);
							// Result unused; called for its side effect
							m_atSnUtil.getObjectEntry(atAnchor);
							isFinished = true;
						}
					}
				}
			}
		}
		// For a shortcut, the target entry is renamed and refreshed rather than the shortcut
		// entry.
		if (m_lastViewObjEnt.getObjectType().isShortcut())
		{
			ObjectEntry derefObject = AtlasSnStaticUtils.dereferenceShortcut(m_atSnUtil, m_lastViewObjEnt);
			((AtlasViewAdapter)m_atSnUtil.getViewObject(derefObject)).setName(newname);
			m_shell.refreshTreeEntryNameAndIcon(derefObject);
		}
		else
		{
			m_shell.refreshTreeEntryNameAndIcon(m_lastViewObjEnt);
		}
		m_shell.refreshCurrentView();
		AtlasSnStaticUtils.postShellMenuEvent(m_shell, m_lastViewObjEntColl);
		// Other snap-ins are told of the rename through a snap-in event carrying the renamed
		// entry.
		m_shell.postSnapinEvent(new AtlasSnEvent(this, 3, m_lastViewObjEnt));
	}// end renameAction

//------------------------------------------------------------------------------
// layout action
//------------------------------------------------------------------------------

	private void layoutAction()
	{
		ObjectEntry objEntry = m_shell.getTreeSelection();
		AtlasViewAdapter viewObj = (AtlasViewAdapter)m_atSnUtil.getViewObject(objEntry);
		AtlasSnObject atSnObj = m_atSnUtil.getAtlasSnObject(objEntry);
		if(AtlasSn.AtlasTracer.traceEnabled(Tracer.DEBUG10))
		{
			AtlasSn.AtlasTracer.out(Tracer.DEBUG10, "AtlasActionListener.layoutAction()");
		}
		try
		{
			// The cache is locked around the layout and resize. It is unlocked in the catch as
			// well, so a failure does not leave it locked, though the error is otherwise dropped.
			m_atSnUtil.lockCache();
			atSnObj.layout();
			AtlasSnStaticUtils.setAdapterViewSize(viewObj);
			AtlasSnStaticUtils.repaintView(m_shell);
			AtlasSnStaticUtils.postShellMenuEvent(m_shell, m_lastViewObjEntColl);
			m_atSnUtil.unlockCache();
		}
		catch(Exception e)
		{
			m_atSnUtil.unlockCache();
		}
	}

//------------------------------------------------------------------------------
// getSelectedContainerObjEntry
//------------------------------------------------------------------------------

	protected ObjectEntry getSelectedContainerObjEntry()
	{
		ObjectEntry sel = null;
		// Focus state 2 saves the parent of the last entry, unless that entry is the one the view
		// shows. Any other state saves the entry itself.
		if (m_shell.getFocusState() == 2 && !m_lastViewObjEnt.equals(m_shell.getTreeSelection()))
		{
			sel = m_lastViewObjEnt.getParent();
		}
		else
		{
			sel = m_lastViewObjEnt;
		}

		return sel;

	}	// end getSelectedContainerObjEntry

//------------------------------------------------------------------------------
// save action
//------------------------------------------------------------------------------

	private void saveAction()
	{
		// Save is run on the container chosen for the current focus state, not always on the
		// selected entry.
		ObjectEntry objEntry = getSelectedContainerObjEntry();
		m_atSnUtil.doSaveCheck(objEntry);
		AtlasSnStaticUtils.postShellMenuEvent(m_shell, m_lastViewObjEntColl);

	}	// end saveAction

//------------------------------------------------------------------------------
// Rebuild action
//------------------------------------------------------------------------------

	protected void rebuildAction()
	{
		// The dialog is shown with the utility and shell; the rebuild itself is left to it.
		AtlasSnRebuildDialog dialog = new AtlasSnRebuildDialog(
			m_atSnUtil,
			m_shell,
			"Rebuild_Query");
		dialog.show();
		return;

	}	// end rebuildAction


}	// end class AtlasActionListener


// End of AtlasActionListener.java
