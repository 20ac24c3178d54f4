/*
 * Shows the inventory server map in a scroll pane and handles mouse and focus input for it. Each
 * mouse handler hit-tests the pointer against a 64-pixel square around each server centre and then
 * its database centre, after adding the viewport's scroll position to turn component coordinates
 * into map coordinates. A press on an icon starts a drag, the drag draws an outline, and the
 * release stores the new centre and enlarges the map. The current selection is kept here and
 * pushed to the shell through focusGained. updateDisplay must run before icons can be hit, since
 * it supplies the server list and the tree view.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.context.ViewSnapinContext;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

public class TheDisplay extends JScrollPane implements MouseMotionListener, MouseListener,
		FocusListener
{
	private Shell						shell;
	private ViewSnapinContext			viewContext;
	private ObjectEntryCollection		selectedObjects;
	/**
	 * Offset from the pointer to the top-left corner of the grabbed icon, in map coordinates. It
	 * is set on press and used during drag and release, and is -1 until the first press.
	 */
	private int							diffX, diffY;
	/**
	 * Index into serversReference of the server whose icon, or whose database icon, is being
	 * dragged.
	 */
	private int							movingIcon;
	/**
	 * True from a press on an icon until the matching release.
	 */
	private boolean						clickedImage		= false;
	/**
	 * Tells the release handler whether to move the server's database icon rather than the server
	 * icon.
	 */
	private boolean						isDatabaseServer	= false;
	private Vector						serversReference;
	private TreeDisplay					treeDisplay;

	public TheDisplay(Shell shell, ViewSnapinContext viewContext)
	{
		ObjectEntry selected = viewContext.getObjectEntry();
		// The view starts with the context's own entry selected.
		selectedObjects = new DefaultObjectEntryCollection(selected);
		this.shell = shell;
		this.viewContext = viewContext;
		clickedImage = false;
		diffX = diffY = -1;
		addMouseListener(this);
		addMouseMotionListener(this);
		addFocusListener(this);

		getViewport().setPreferredSize(new Dimension(100, 100));

		// A dummy. Initialize with something.
		JComponent dummy = new JPanel();
		dummy.setBackground(Color.white);
		dummy.setOpaque(true);
		dummy.setVisible(true);
		// The plain panel fills the viewport until updateDisplay adds the tree view; a viewport
		// holds a single view, so that later add replaces it.
		getViewport().add(dummy);

		setBackground(Color.white);
		setOpaque(true);
		setVisible(true);
	}

	public void mouseClicked(MouseEvent theEvent)
	{
		ObjectEntry thisObjectEntry = null;
	
		if (serversReference != null)
		{
			for (int i = 0; i < serversReference.size(); i++)
			{
				ServerInfo si = (ServerInfo) serversReference.elementAt(i);

				// Example: a click at x 10 with the view scrolled to x 100 is map x 110, and for a
				// centre at 120 the test 88 < 110 < 152 passes on that axis. The bounds are
				// strict, so a pixel on the edge is a miss.
				if ((theEvent.getX() + getViewport().getViewPosition().x > si.getCentre().x - 32)
						&& (theEvent.getX() + getViewport().getViewPosition().x < si.getCentre().x
								+ 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y > si.getCentre().y
								- 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y < si.getCentre().y
								+ 32))
				{
					thisObjectEntry = si.getInfoObjectEntry();
					setSelectedObjects(new DefaultObjectEntryCollection(thisObjectEntry));
					// A server hit ends the search, so its database and any later servers are not
					// tested.
					break;
				}

				DatabaseInfo databaseImage;
				databaseImage = si.getDatabase();
				
				if (databaseImage == null)
				{
					continue;
				}
				
				if ((theEvent.getX() + getViewport().getViewPosition().x > databaseImage
						.getCentre().x
						- 32)
						&& (theEvent.getX() + getViewport().getViewPosition().x < databaseImage
								.getCentre().x
								+ 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y > databaseImage
								.getCentre().y
								- 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y < databaseImage
								.getCentre().y
								+ 32))
				{
					// Is Your DB operational
					databaseImage.toggleConnectionsStatus();
					// Unlike a server hit, the loop goes on here, so a later icon that also
					// contains the point replaces this selection.
					thisObjectEntry = databaseImage.getInfoObjectEntry();
					setSelectedObjects(new DefaultObjectEntryCollection(thisObjectEntry));
				}
			}
		}
		
		// This runs even when nothing was hit, so the current selection is always published to the
		// shell.
		focusGained(new FocusEvent(this, theEvent.getID(), true));

		// Check for double clicks
		if (theEvent.getClickCount() == 2)
		{
			boolean leftButton = false;
			boolean hasModifier = false;
			
			leftButton = ((theEvent.getModifiers() & MouseEvent.BUTTON1_MASK) != 0);			
			hasModifier = (theEvent.isAltDown() || theEvent.isControlDown()
				|| theEvent.isMetaDown() || theEvent.isShiftDown());
			
			if (leftButton && !hasModifier)
			{
				// thisObjectEntry is null when no icon was hit, and executeObjectEntry then does
				// nothing.
				executeObjectEntry(thisObjectEntry);
			}
		}
	}

	public void mousePressed(MouseEvent theEvent)
	{

		if (serversReference != null)
		{
			for (int i = 0; i < serversReference.size(); i++)
			{
				ServerInfo si = (ServerInfo) serversReference.elementAt(i);

				if ((theEvent.getX() + getViewport().getViewPosition().x > si.getCentre().x - 32)
						&& (theEvent.getX() + getViewport().getViewPosition().x < si.getCentre().x
								+ 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y > si.getCentre().y
								- 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y < si.getCentre().y
								+ 32))
				{
					clickedImage = true;
					movingIcon = i;
					isDatabaseServer = false;

					// The outline is drawn straight on the component, so the viewport position is
					// subtracted to go from map coordinates back to screen coordinates.
					Graphics g = getGraphics();
					g.drawRect(
							si.getCentre().x - 32
									- getViewport().getViewPosition().x,
							si.getCentre().y - 32
									- getViewport().getViewPosition().y,
							64, 64);
					g.dispose();

					// Example: centre (200,150) gives a top-left corner of (168,118), so a press
					// landing at map point (190,140) stores a grab offset of (22,22).
					diffX = theEvent.getX() + getViewport().getViewPosition().x
							- (si.getCentre().x - 32);
					diffY = theEvent.getY() + getViewport().getViewPosition().y
							- (si.getCentre().y - 32);
					return;
				}

				DatabaseInfo databaseImage;
				databaseImage = si.getDatabase();
				
				if (databaseImage == null)
				{
					continue;
				}
				
				if ((theEvent.getX() + getViewport().getViewPosition().x > databaseImage
						.getCentre().x
						- 32)
						&& (theEvent.getX() + getViewport().getViewPosition().x < databaseImage
								.getCentre().x
								+ 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y > databaseImage
								.getCentre().y
								- 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y < databaseImage
								.getCentre().y
								+ 32))
				{
					clickedImage = true;
					movingIcon = i;
					isDatabaseServer = true;

					Graphics g = getGraphics();
					g.drawRect(
							databaseImage.getCentre().x - 32
									- getViewport().getViewPosition().x,
							databaseImage.getCentre().y - 32
									- getViewport().getViewPosition().y,
							64, 64);
					g.dispose();

					diffX = theEvent.getX() + getViewport().getViewPosition().x
							- (databaseImage.getCentre().x - 32);
					diffY = theEvent.getY() + getViewport().getViewPosition().y
							- (databaseImage.getCentre().y - 32);
					return;
				}
			}
		}
	}

	public void mouseDragged(MouseEvent theEvent)
	{
		if (clickedImage)
		{
			// The repaint request removes earlier outlines, and the new one keeps the grab offset
			// so the box moves with the pointer.
			repaint();
			Graphics g = getGraphics();
			g.drawRect(theEvent.getX() - diffX, theEvent.getY() - diffY,
					64, 64);
			g.dispose();
		}
	}

	/**
	 * Takes a component-space point and pulls it to 5 pixels inside the view size when it lies on
	 * or past an edge, then adds the scroll position to return map coordinates. Example: x -3
	 * becomes 5, and with the view scrolled to x 100 the result is 105.
	 */
	private Point checkBoundary(int xCoordinate, int yCoordinate)
	{
		Dimension display = getViewport().getViewSize();

		if (xCoordinate <= 0)
		{
			xCoordinate = 5;
		}
		else if (xCoordinate >= display.width)
		{
			xCoordinate = display.width - 5;
		}
		if (yCoordinate <= 0)
		{
			yCoordinate = 5;
		}
		else if (yCoordinate >= display.height)
		{
			yCoordinate = display.height - 5;
		}
		return new Point(xCoordinate + getViewport().getViewPosition().x, 
			yCoordinate + getViewport().getViewPosition().y);
	}

	/**
	 * Finds the largest centre x and y over all servers and their databases, also counting the new
	 * point, so the map can be enlarged to hold the moved icon. Example: icons reach x 400 and the
	 * point is at 450, giving 650. serversReference must be set; the only caller runs after a
	 * press, which needs it.
	 */
	private Point getMaximumCoordinates(int xCoordinate, int yCoordinate)
	{
		int maxX = 0;
		int maxY = 0;

		int vectorSize = serversReference.size();
		ServerInfo serverImage;
		DatabaseInfo databaseImage = null;
		serverImage = null;
		
		for (int i = 0; i < vectorSize; i++)
		{
			serverImage = (ServerInfo) serversReference.elementAt(i);
			databaseImage = serverImage.getDatabase();

			if (serverImage.getCentre().x > maxX)
				maxX = serverImage.getCentre().x;
			if (databaseImage != null)
			{
				if (databaseImage.getCentre().x > maxX)
					maxX = databaseImage.getCentre().x;
			}

			if (serverImage.getCentre().y > maxY)
				maxY = serverImage.getCentre().y;
			if (databaseImage != null)
			{
				if (databaseImage.getCentre().y > maxY)
					maxY = databaseImage.getCentre().y;
			}
		}

		if (xCoordinate > maxX)
			maxX = xCoordinate;
		if (yCoordinate > maxY)
			maxY = yCoordinate;
			
		//	This provides for the Map view to scroll past an existing 
		//	maximum coordinate by 200 pixels horizontally and 100 vertically.
		return (new Point(maxX + 200, maxY + 100));
	}

	public void mouseReleased(MouseEvent theEvent)
	{
		if (clickedImage)
		{
			getViewport().getViewSize();
			// The released pointer position, less the grab offset in diffX and diffY, gives the
			// new centre.
			Point thisPoint = this.checkBoundary(theEvent.getX() - diffX + 32,
					theEvent.getY() - diffY + 32);
			Point maxPoint = this.getMaximumCoordinates(thisPoint.x, thisPoint.y);

			// The map grows to cover the new position before the icon is moved.
			treeDisplay.setDisplaySize(maxPoint.x, maxPoint.y);

			if (isDatabaseServer)
			{
				DatabaseInfo dbInfo = ((ServerInfo) serversReference.elementAt(movingIcon)).getDatabase();
				dbInfo.setCentre(thisPoint);				
				// Database entries elsewhere in the list that share this identity get the same
				// centre.
				updateDB(dbInfo);
			}
			else
			{
				((ServerInfo) serversReference.elementAt(movingIcon)).setCentre(thisPoint);
			}
			
			// Clearing the flag ends the drag, so a later drag needs a fresh press on an icon.
			clickedImage = false;
			repaint();
		}

		// Show the popup menu of the icon under the mouse, if any.
		if (theEvent.isPopupTrigger() && serversReference != null)
		{
			ObjectEntry thisObjectEntry;

			for (int i = 0; i < serversReference.size(); i++)
			{
				ServerInfo si = (ServerInfo) serversReference.elementAt(i);

				if ((theEvent.getX() + getViewport().getViewPosition().x > si.getCentre().x - 32)
						&& (theEvent.getX() + getViewport().getViewPosition().x < si.getCentre().x
								+ 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y > si.getCentre().y
								- 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y < si.getCentre().y
								+ 32))
				{
					thisObjectEntry = si.getInfoObjectEntry();
					// A server hit also becomes the selection and is published before its menu
					// opens. A database hit below only shows a menu and leaves the selection
					// unchanged.
					setSelectedObjects(new DefaultObjectEntryCollection(thisObjectEntry));
					focusGained(new FocusEvent(this, theEvent.getID(), true));
					showPopupMenu(thisObjectEntry, theEvent.getX(), theEvent.getY());
					return;
				}

				DatabaseInfo databaseImage = si.getDatabase();

				if (databaseImage == null)
				{
					continue;
				}
				
				if ((theEvent.getX() + getViewport().getViewPosition().x > databaseImage
						.getCentre().x
						- 32)
						&& (theEvent.getX() + getViewport().getViewPosition().x < databaseImage
								.getCentre().x
								+ 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y > databaseImage
								.getCentre().y
								- 32)
						&& (theEvent.getY() + getViewport().getViewPosition().y < databaseImage
								.getCentre().y
								+ 32))
				{
					showPopupMenu(databaseImage.getInfoObjectEntry(), theEvent.getX(), theEvent.getY());
					return;
				}
			}
		}
	}

	public void mouseMoved(MouseEvent theEvent)
	{
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	private void executeObjectEntry(ObjectEntry objectEntry)
	{
		// A null entry, as when a double click hits no icon, is ignored.
		if (objectEntry != null)
		{
			if (shell.isContainer(objectEntry))
			{
				// Entries the shell treats as containers but whose type is not a
				// container are promoted; real containers become the selection.
				if (!objectEntry.getObjectType().isContainer())
				{
					viewContext.promote(objectEntry);
				}
				else
				{
					viewContext.setContainerSelection(objectEntry);
				}
			}
			else
			{
				// Entries the shell does not treat as containers run the shell's default menu
				// action.
				shell.executeDefaultPopupMenuItemAction(objectEntry);
			}
		}
	}

	private void showPopupMenu(ObjectEntry whichEntry, int atX, int atY)
	{
		// The menu is built for this entry alone. It opens two pixels right of the pointer, and
		// only if it has at least one item.
		DefaultObjectEntryCollection doec = new DefaultObjectEntryCollection(whichEntry);
		JPopupMenu popup = shell.getPopupMenu(doec);

		if (popup != null && popup.getComponentCount() > 0)
		{
			Utilities.showPopup(popup, this, atX + 2, atY);
		}
	}

	public ObjectEntryCollection getSelectedObjects()
	{
		// Never returns null: a cleared selection reads as a fresh empty collection.
		if (selectedObjects == null)
		{
			return new DefaultObjectEntryCollection(new ObjectEntry[0]);
		}
		return selectedObjects;
	}

	public void setSelectedObjects(ObjectEntryCollection objectEntries)
	{
		selectedObjects = objectEntries;
	}

	public void addSelectedObjects(ObjectEntryCollection objectEntries)
	{
	}

	public void clearSelection()
	{
		// getSelectedObjects reports this null as an empty collection.
		selectedObjects = null;
	}

	public void selectAll()
	{

	}

	public void ensureObjectIsVisible(ObjectEntry thisObjectEntry)
	{
	}

	/**
	 * Tells the shell the view has focus, posts a selection event and sets the view selections,
	 * all from getSelectedObjects. It then stores that result, so a null selection becomes an
	 * empty one. The mouse handlers call it directly after changing the selection.
	 */
	public void focusGained(FocusEvent e)
	{
		shell.viewGainedFocus();
		ObjectEntryCollection selectedObjects = getSelectedObjects();
		ShellSelectionEvent event = new ShellSelectionEvent(selectedObjects, 5, 2);
		shell.postShellSelectionEvent(event);
		shell.setViewSelections(selectedObjects);
		this.selectedObjects = selectedObjects;
	}

	public void focusLost(FocusEvent e)
	{
		// After focus is lost, a later focus event publishes an empty selection unless a click has
		// set a new one first.
		selectedObjects = new DefaultObjectEntryCollection(new ObjectEntry[0]);
	}

	public void updateDisplay(Vector serverReferences)
	{
		// Both the list and the tree view are set here, and drag release needs each of them.
		this.serversReference = serverReferences;

		treeDisplay = new TreeDisplay(serverReferences);
		getViewport().add(treeDisplay);
	}

	/**
	 * Copies the centre of dbInfo to every database in the list whose identity equals its own,
	 * checked with equals; servers without a database are skipped.
	 */
	public void updateDB(DatabaseInfo dbInfo)
	{
		ServerInfo si;
		DatabaseInfo databaseImage;

		for (int i = 0; i < serversReference.size(); i++)
		{
			si = (ServerInfo) serversReference.elementAt(i);
			databaseImage = si.getDatabase();
			
			if (databaseImage != null)
			{
				if (databaseImage.getIdentity().equals(dbInfo.getIdentity()))
				{
					databaseImage.setCentre(dbInfo.getCentre());
				}
			}
		}
	}
}
