/*
 * Lays out a set of servers and their databases as a layered tree on a white Swing panel and
 * paints it. At construction the server list is scanned for the deepest level, and all databases
 * are put on one extra bottom row. The panel's preferred size is taken from the busiest row, and
 * each server and each distinct database gets a centre point stored back on its info object.
 * Painting reads only those stored centres, drawing connecting lines first and then icons with
 * labels on top. Databases are matched by identity, so servers sharing one database share one
 * icon.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.util.Vector;

import javax.swing.JPanel;

class TreeDisplay extends JPanel
{
	public static final int	ICON_WIDTH			= 32;
	public static final int	ICON_HEIGHT			= 32;
	private static final int INTER_WIDTH = 20;
	private final int DEFAULT_WIDTH = 200;
	private final int DEFAULT_HEIGHT = 120;
	/**
	 * Shared with the caller; the centres computed here are written into its elements.
	 */
	private Vector		refServers;
	/**
	 * Trimmed identities of servers whose database has already been placed, filled from index 0 by
	 * updateDB, with unused slots left null.
	 */
	private String[]	processedServers;
	private int			strIndex			= 0;
	/**
	 * Right edge x of the last database label placed on the bottom row, used to keep labels from
	 * running into each other.
	 */
	private int			lastPos				= 0;
	/**
	 * Once one database has been pushed right, every later database in the row is packed after the
	 * previous label instead of using its even slot.
	 */
	private boolean		overlap				= false;

	public TreeDisplay(Vector refServerInfo)
	{
		refServers = refServerInfo;
		// Default Values
		setBackground(Color.white);
		setOpaque(true);
		// The layout runs only here, so centres do not follow later changes to the vector.
		setInitialDisplay();
		setVisible(true);
	}
	private void setInitialDisplay()
	{
		processedServers = new String[refServers.size()];
		strIndex = 0;
		//Decide how many levels in the tree
		int levels = 0;
		for(int i = 0; i < refServers.size(); i++)
		{
			ServerInfo sInfo = (ServerInfo)refServers.elementAt(i);
			if(sInfo.getLevel() > levels)
				levels = sInfo.getLevel();
		}
		// assigning the databases as a category of its own
		levels += 1;
		for(int i = 0; i < refServers.size(); i++)
		{
			ServerInfo sInfo = (ServerInfo)refServers.elementAt(i);
			if(sInfo.getDatabase() != null)
			{
				sInfo.getDatabase().setLevel(levels);
			}
		}
		//counting number of servers/databases in each level
		//find the level with max number of servers
		
		int nodes = 0;
		// Indexed directly by level, so server levels must lie between 0 and the deepest level.
		int[] levelNodes = new int[levels + 1];
		String[] processedDB = new String[refServers.size()];
		
		for(int i = 0; i < refServers.size(); i++)
		{
			ServerInfo sInfo = (ServerInfo)refServers.elementAt(i);
			levelNodes[sInfo.getLevel()] += 1;
			if(sInfo.getDatabase() == null)
				continue;;
			Info dbInfo = sInfo.getDatabase();
			// Records each database identity in the first free slot; a repeated identity breaks
			// without counting, so the bottom row counts distinct databases only.
			for(int j = 0; j < processedDB.length; j++)
			{
				if(processedDB[j] == null)
				{
					processedDB[j] = dbInfo.getIdentity();
					levelNodes[levels] += 1;
					break;
				}
				else if(dbInfo.getIdentity().equals(processedDB[j]))
				{
					break;
				}
			}
		}
		for(int i = 1; i <= levels; i++)
		{
			if(levelNodes[i] > nodes)
				nodes = levelNodes[i];
		}
		
		// Rows are separated by DEFAULT_HEIGHT gaps: with levels 3 the height is 3*32 + 4*120 =
		// 576, and two nodes in the busiest row give a width of 2*32 + 3*200 = 664.
		int displayHeight = levels * ICON_HEIGHT + (levels + 1) * DEFAULT_HEIGHT;
		int displayWidth = nodes * ICON_WIDTH + (nodes + 1) * DEFAULT_WIDTH;
		setPreferredSize(new Dimension(displayWidth, displayHeight));
		
		for(int i = 1; i <= levels; i++)
		{
			int width = levelNodes[i];
			int indexCount = 0;
			overlap = false;
			lastPos = 0;
			// Spreads this row's nodes evenly: two nodes in a width of 664 give an interval of
			// (664 - 64) / 3 = 200, so their centres fall at x 216 and 448.
			int interval = (getPreferredSize().width - width * ICON_WIDTH) / (width + 1);
			// Every icon centre of this row is at the same height.
			int centreY = i * DEFAULT_HEIGHT + (i - 1) * ICON_HEIGHT + ICON_HEIGHT / 2;
			for(int j = 0; j < width; j++)
			{
				Point refPt = new Point((j + 1) * interval + j * ICON_WIDTH + ICON_WIDTH / 2, centreY);
				// indexCount starts each search after the element last placed, so servers keep
				// their vector order within a row.
				for(int l = indexCount; l < refServers.size(); l++)
				{
					if(i == levels)
					{
						ServerInfo sInfo = (ServerInfo)refServers.elementAt(l);
						// Servers whose shared database was already placed through updateDB are
						// skipped, so each identity is placed once.
						if(checkProcessed(sInfo.getIdentity().trim()))
							continue;
						if(sInfo.getDatabase() == null)
							continue;
						DatabaseInfo dbInfo = sInfo.getDatabase();
						String str = dbInfo.getIdentity();
						FontMetrics metrics = getFontMetrics(getFont());
						int strlen = metrics.stringWidth(str);
						
						// A label whose left half plus 10 pixels would cross lastPos is moved to
						// start INTER_WIDTH past it; for example, lastPos 300 with a 60-pixel
						// label and a slot at x 216 gives 340 > 216, so the centre becomes x 350.
						if(overlap)
						{
							refPt = new Point(lastPos + INTER_WIDTH + strlen / 2, centreY);
						}
						else if(((lastPos + strlen / 2 + 10) > refPt.x))
						{
							overlap = true;
							refPt = new Point(lastPos + INTER_WIDTH + strlen / 2, centreY);
						}
						lastPos = refPt.x + strlen / 2;
						// Packing can push labels past the computed width, so the preferred width
						// grows to hold the last label.
						if(lastPos > displayWidth)
						{
							displayWidth = lastPos + INTER_WIDTH;
							setPreferredSize(new Dimension(displayWidth, displayHeight));
						}
						// A lone database under more than one server level is shifted 70 pixels
						// right of its slot.
						if(width == 1 && (levels - 1) > 1)
						{
							Point newRefPt = new Point(refPt.x + 70, refPt.y);
							dbInfo.setCentre(newRefPt);
						}
						else
							dbInfo.setCentre(refPt);
						indexCount = l + 1;
						// Copies this centre to every same-identity database and marks their
						// servers, which the check above then skips.
						updateDB(dbInfo);
						break;
					}
					else
					{
						ServerInfo sInfo = (ServerInfo)refServers.elementAt(l);
						// Servers on other levels are passed over, and the first match at or after
						// indexCount takes this slot.
						if(sInfo.getLevel() == i)
						{
							sInfo.setCentre(refPt);
							indexCount = l + 1;
							break;
						}
					}
				}
			}
		}
	}
	/*
	 * Gives every database with the same identity as dbInfo the centre of
	 * dbInfo and records the servers owning those databases as processed.
	 */
	public void updateDB(DatabaseInfo dbInfo)
	{
		ServerInfo sInfo;
		Info dbInOther = null;
		for(int i = 0; i < refServers.size(); i++)
		{
			sInfo = (ServerInfo)refServers.elementAt(i);
			dbInOther = sInfo.getDatabase();
			if(dbInOther == null)
				continue;
			if(!dbInOther.getIdentity().equals(dbInfo.getIdentity()))
				continue;
			dbInOther.setCentre(dbInfo.getCentre());
			// strIndex is reset only in setInitialDisplay, so each call appends after the earlier
			// marks.
			processedServers[strIndex] = sInfo.getIdentity().trim();
			strIndex++;
		}
	}
	private boolean checkProcessed(String str)
	{
		boolean check = false;
		int size = processedServers.length;
		for(int i = 0; i < size; i++)
		{
			// Unused null slots never match, because equals with a null argument returns false.
			if(str.equals(processedServers[i]))
			{
				check = true;
				break;
			}
		}
		return check;
	}
	/**
	 * Reports whether any server before index count holds a database with the same identity, so
	 * painting draws each shared database only at its first server.
	 */
	private boolean checkAlreadyProcessed(DatabaseInfo dbInfo, int count)
	{
		ServerInfo sInfo;
		Info dbInOther = null;
		for(int i = 0; i < count; i++)
		{
			sInfo = (ServerInfo)refServers.elementAt(i);
			dbInOther = sInfo.getDatabase();
			if(dbInOther == null)
				continue;
			if(dbInOther.getIdentity().equals(dbInfo.getIdentity()))
				return true;
		}
		return false;
	}
	/**
	 * Calls paintComponent alone, so the usual JComponent border and child painting are not done
	 * for this panel.
	 */
	public void paint(Graphics g)
	{
		paintComponent(g);
		return;
	}
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		ServerInfo sInfo = null;
		DatabaseInfo dbInfo = null;
		Point refPt = null, parentRef = null;
		FontMetrics metrics = getFontMetrics(getFont());
		try
		{
			// Lines are drawn in this first pass so the icons painted in the second pass cover
			// their ends.
			for(int i = 0; i < refServers.size(); i++)
			{
				sInfo = (ServerInfo)refServers.elementAt(i);
				refPt = new Point(sInfo.getCentre());
				
				if((dbInfo = sInfo.getDatabase()) != null)
				{
					if(dbInfo.showConnections())
					{
						parentRef = dbInfo.getCentre();
						g.setColor(Color.red);
						g.drawLine(refPt.x, refPt.y, parentRef.x, parentRef.y);
						// Restores black for the parent lines and the labels drawn afterwards.
						g.setColor(Color.black);
					}
				}
				
				if(sInfo.getParentIdentity() != null)
				{
					String parent = sInfo.getParentIdentity().getIdentity();
					// The parent is found by comparing identities, and only the first match gets a
					// line.
					for(int j = 0; j < refServers.size(); j++)
					{
						ServerInfo tempInfo = (ServerInfo)refServers.elementAt(j);
						if(tempInfo.getIdentity().equals(parent))
						{
							parentRef = new Point(tempInfo.getCentre());
							g.drawLine(refPt.x, refPt.y, parentRef.x, parentRef.y);
							break;
						}
					}
				}
			}
			for(int i = 0; i < refServers.size(); i++)
			{
				sInfo = (ServerInfo)refServers.elementAt(i);
				Image icon = sInfo.getInfoImage();
				MediaTracker mt = new MediaTracker(this);
				mt.addImage(icon, 0);
				try
				{
					// Blocks until the icon has loaded so drawImage paints it whole; an interrupt
					// just stops the wait.
					mt.waitForAll();
				}
				catch(InterruptedException eInt)
				{}
				
				g.drawImage(icon, sInfo.getCentre().x - ICON_WIDTH / 2, sInfo.getCentre().y - ICON_HEIGHT / 2, ICON_WIDTH, ICON_HEIGHT, this);
				// Labels are centred under the icon, with their baseline one font height below its
				// bottom edge.
				g.drawString(sInfo.getIdentity(), sInfo.getCentre().x - metrics.stringWidth(sInfo.getIdentity()) / 2,
						sInfo.getCentre().y + ICON_HEIGHT / 2 + metrics.getHeight());
				if((dbInfo = sInfo.getDatabase()) == null)
					continue;
				
				if(i > 0 && checkAlreadyProcessed(dbInfo, i))
				{
					continue;
				}
				Image dbIcon = dbInfo.getInfoImage();
				MediaTracker mtDB = new MediaTracker(this);
				mtDB.addImage(dbIcon, 0);
				try
				{
					mtDB.waitForAll();
				}
				catch(InterruptedException eInt)
				{}
				
				g.drawImage(dbIcon, dbInfo.getCentre().x - ICON_WIDTH / 2, dbInfo.getCentre().y - ICON_HEIGHT / 2, ICON_WIDTH, ICON_HEIGHT, this);
				g.drawString(dbInfo.getIdentity(), dbInfo.getCentre().x - metrics.stringWidth(dbInfo.getIdentity()) / 2,
						dbInfo.getCentre().y + ICON_HEIGHT / 2 + metrics.getHeight());
			}
		}
		catch(NullPointerException eNull)
		{
			// Any null centre, image or identity ends the rest of this paint pass, which only
			// prints the trace.
			eNull.printStackTrace();
		}
		return;
	}
	public void setDisplaySize(int width, int height)
	{
		setPreferredSize(new Dimension(width, height));
		// updateUI reinstalls the look-and-feel delegate, which also revalidates and repaints the
		// panel at the new size.
		updateUI();
	}
	private void dumpProcessedServers()
	{
		System.out.println("\nProcessed Servers List...");
		for(int i = 0; i < processedServers.length; i++)
			System.out.println(processedServers[i]);
	}
}
