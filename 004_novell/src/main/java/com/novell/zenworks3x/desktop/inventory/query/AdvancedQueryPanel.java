package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The advanced query of the 3.x query window (MainPanel): groups (ScriptedPanel) of rows
 * (SubScriptedPanel), joined by And/Or dividers (GroupPanel), as the data export criteria's
 * ExportAdvancedQueryPanel builds them. A row's logical button adds rows (And, Or), starts a new
 * group or ends the query; the summary below shows the query as read. The query is saved to and
 * loaded from a file as a SaveQuery (MainPanel keeps the last one in its default save file).
 */
public class AdvancedQueryPanel extends JPanel implements SSPListener, GDOListener
{
	/** Logical menu items of a row, as SubScriptedPanel numbers them. */
	private static final int LOGICAL_AND = 1;
	private static final int LOGICAL_OR = 2;
	private static final int LOGICAL_GROUP = 3;
	private static final int LOGICAL_END = 4;

	/**
	 * The attribute tree the rows browse. It is shared by all rows, built once from the inventory
	 * classes.
	 */
	static InventoryNode invNode;

	private Vector attrListV;
	private JFrame parentFrame;
	private GenerateProgressDlg waitDialog;
	private KyotoInventoryQuery inv;

	private Vector groupPanelV = new Vector(5);
	private Vector groupDividerV = new Vector(5);
	private JPanel scriptedPanel;
	private JTextArea summary;

	/** The frame size while this panel was shown, kept when the window goes back to quick find. */
	private Dimension parentFrameDimension;

	/**
	 * Sets the frame to the advanced query's size: 660 pixels plus the button panel's width and
	 * the widest logical button label, or the screen width less 100 on screens narrower than 700.
	 */
	public AdvancedQueryPanel(Vector attrListV, JFrame parentFrame, int buttonPanelwidth,
			GenerateProgressDlg waitDialog, KyotoInventoryQuery inv)
	{
		super(new BorderLayout(0, 4));
		this.attrListV = attrListV;
		this.parentFrame = parentFrame;
		this.waitDialog = waitDialog;
		this.inv = inv;
		if (invNode == null)
			invNode = new W95InventoryTree(QueryConstants.resources.getString("Key_String_Workstation"),
					uicommon.getImageIcon("Workstation.gif"));

		scriptedPanel = new JPanel(new NVerticalFlowLayout(true, 2));
		JPanel top = new AdvancedQueryPanel$1();
		top.setLayout(new BorderLayout());
		top.add(scriptedPanel, BorderLayout.NORTH);
		JScrollPane scroller = new AdvancedQueryPanel$2(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scroller.setViewportView(top);
		add(scroller, BorderLayout.CENTER);
		summary = new JTextArea(4, 40);
		summary.setEditable(false);
		summary.setLineWrap(true);
		summary.setWrapStyleWord(true);
		add(new JScrollPane(summary), BorderLayout.SOUTH);
		clear();

		FontMetrics fm = getFontMetrics(getFont());
		int maxFM = Math.max(Math.max(fm.stringWidth(QueryConstants.resources.getString("endKey")),
				fm.stringWidth(QueryConstants.resources.getString("endGroupKey"))),
				Math.max(fm.stringWidth(QueryConstants.resources.getString("andKey")),
				fm.stringWidth(QueryConstants.resources.getString("orKey"))));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int width = (screenSize.width < 700) ? screenSize.width - 100 : 660 + buttonPanelwidth + maxFM;
		parentFrame.setSize(width, 128 + getPreferredSize().height + 50);
	}

	public void setInv(KyotoInventoryQuery inv)
	{
		this.inv = inv;
	}

	/**
	 * Back to one group of one empty row that ends the query.
	 */
	public void clear()
	{
		groupPanelV.removeAllElements();
		groupDividerV.removeAllElements();
		ScriptedPanel sPanel = newGroup(1);
		SubScriptedPanel row = newRow(1, 1);
		row.setLogicalMenuItem(LOGICAL_END);
		row.setTextForLogicalMenu();
		sPanel.addElement(row);
		groupPanelV.addElement(sPanel);
		relayout();
	}

	/**
	 * The filter of each group in turn, a concatenation of its rows' filters, with the dividers'
	 * And/Or between the groups.
	 */
	public String getQueryString()
	{
		StringBuffer query = new StringBuffer();
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			if (i > 0)
			{
				GroupPanel gPanel = (GroupPanel) groupDividerV.elementAt(i - 1);
				query.append(gPanel.getDividerType() == 0 ? " And " : " Or ");
			}
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
			for (int j = 0; j < sPanel.numSubPanels(); j++)
				query.append(sPanel.getPanelAt(j).getFilterString());
		}
		return query.toString();
	}

	public String getSummaryString()
	{
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			if (i > 0)
			{
				GroupPanel gPanel = (GroupPanel) groupDividerV.elementAt(i - 1);
				text.append(" ").append(gPanel.getSelectedLogicalFilter()).append(" ");
			}
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
			for (int j = 0; j < sPanel.numSubPanels(); j++)
				text.append(sPanel.getPanelAt(j).getSummaryString());
		}
		return text.toString();
	}

	/**
	 * The rows of each group as SaveSimpleQuery vectors, the divider types (0 And, 1 Or) and the
	 * locale they were written in.
	 */
	public SaveQuery getSaveQueryObject()
	{
		SaveQuery saveQuery = new SaveQuery();
		Vector simpleQueryV = new Vector();
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
			Vector rows = new Vector();
			for (int j = 0; j < sPanel.numSubPanels(); j++)
				rows.addElement(sPanel.getPanelAt(j).getQueryToSave());
			simpleQueryV.addElement(rows);
		}
		Vector dividerV = new Vector();
		for (int i = 0; i < groupDividerV.size(); i++)
			dividerV.addElement(new Integer(((GroupPanel) groupDividerV.elementAt(i)).getDividerType()));
		saveQuery.simpleQueryV = simpleQueryV;
		saveQuery.groupDividerV = dividerV;
		saveQuery.prevLocale = Locale.getDefault();
		return saveQuery;
	}

	/**
	 * Rebuilds the groups and rows of a query saved by getSaveQueryObject. A query without rows
	 * leaves the panel cleared.
	 */
	public void loadQueryWithSaveQueryObject(SaveQuery saveQuery)
	{
		if (saveQuery == null || saveQuery.simpleQueryV == null || saveQuery.simpleQueryV.isEmpty())
		{
			clear();
			return;
		}
		groupPanelV.removeAllElements();
		groupDividerV.removeAllElements();
		for (int i = 0; i < saveQuery.simpleQueryV.size(); i++)
		{
			Vector rows = (Vector) saveQuery.simpleQueryV.elementAt(i);
			ScriptedPanel sPanel = newGroup(i + 1);
			for (int j = 0; j < rows.size(); j++)
			{
				SaveSimpleQuery ssq = (SaveSimpleQuery) rows.elementAt(j);
				SubScriptedPanel row = newRow(i + 1, j + 1);
				row.setLoadParameters(ssq.className, ssq.attrName, ssq.displayName, ssq.relOp,
						ssq.logOp, ssq.type, ssq.value, ssq.unit, ssq.icon);
				row.setLogicalMenuItem(ssq.logOp);
				row.setTextForLogicalMenu();
				sPanel.addElement(row);
			}
			if (ssqOperator(rows) == LOGICAL_OR)
				sPanel.setOperatorType(ScriptedPanel.OR_OPERATOR);
			if (i > 0)
			{
				GroupPanel gPanel = newDivider(i);
				int type = 0;
				if (saveQuery.groupDividerV != null && saveQuery.groupDividerV.size() >= i)
					type = ((Integer) saveQuery.groupDividerV.elementAt(i - 1)).intValue();
				gPanel.setSelectedMenuItem(type == 0 ? GroupPanel.MENU_ITEM_AND : GroupPanel.MENU_ITEM_OR);
				gPanel.setTextForSelectedMenu();
				groupDividerV.addElement(gPanel);
			}
			groupPanelV.addElement(sPanel);
		}
		relayout();
	}

	/**
	 * Writes the query to fileName; with null the user picks the file. Only a file the user
	 * picked reports a write error.
	 */
	public void saveQuery(String fileName)
	{
		String filename = fileName;
		if (filename == null)
		{
			FileDialog fileD = new FileDialog(parentFrame, QueryConstants.resources.getString("querytitleKey"), FileDialog.SAVE);
			fileD.setVisible(true);
			if (fileD.getFile() == null)
				return;
			filename = fileD.getDirectory() + fileD.getFile();
		}
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(filename);
			ObjectOutputStream out = new ObjectOutputStream(fos);
			out.writeObject(getSaveQueryObject());
			out.flush();
		}
		catch (IOException e)
		{
			if (fileName == null)
				JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("writeerrorKey"),
						QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	/**
	 * Reads a query written by saveQuery (or by an earlier version: QueryObjectInputStream maps
	 * the saved classes); with null the user picks the file. Only a file the user picked reports
	 * a missing or unreadable file.
	 */
	public void loadQuery(String fileName)
	{
		String filename = fileName;
		if (filename == null)
		{
			FileDialog fileD = new FileDialog(parentFrame, QueryConstants.resources.getString("querytitleKey"), FileDialog.LOAD);
			fileD.setVisible(true);
			if (fileD.getFile() == null)
				return;
			filename = fileD.getDirectory() + fileD.getFile();
		}
		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(filename);
			ObjectInputStream in = new QueryObjectInputStream(fis);
			loadQueryWithSaveQueryObject((SaveQuery) in.readObject());
		}
		catch (FileNotFoundException e)
		{
			if (fileName == null)
				JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("filenotfoundKey"),
						QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e)
		{
			if (fileName == null)
				JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("invalidqueryfile"),
						QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		revalidate();
	}

	public void storeParentFrameSize()
	{
		parentFrameDimension = parentFrame.getSize();
	}

	public void restoreParentFrameSize()
	{
		if (parentFrameDimension != null)
			parentFrame.setSize(parentFrameDimension);
	}

	private static int ssqOperator(Vector rows)
	{
		return rows.isEmpty() ? LOGICAL_AND : ((SaveSimpleQuery) rows.elementAt(0)).logOp;
	}

	//
	// ==== SSPListener / GDOListener ===================================================
	//

	public void sspChanged(SSPEvent evt)
	{
		int type = evt.getType();
		if (type > SSPEvent.SSP_EVENT_END_ROW)
		{
			updateSummary();
			return;
		}
		int g = evt.getPanel() - 1;
		int r = evt.getRow() - 1;
		if (g < 0 || g >= groupPanelV.size())
			return;
		ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(g);
		if (r < 0 || r >= sPanel.numSubPanels())
			return;
		SubScriptedPanel row = sPanel.getPanelAt(r);
		int previous = row.getCurrentLogicalMenuItem();

		switch (type)
		{
		case SSPEvent.SSP_EVENT_AND:
		case SSPEvent.SSP_EVENT_OR:
			int item = (type == SSPEvent.SSP_EVENT_AND) ? LOGICAL_AND : LOGICAL_OR;
			setLogical(row, item);
			sPanel.setOperatorType(type == SSPEvent.SSP_EVENT_AND
					? ScriptedPanel.AND_OPERATOR : ScriptedPanel.OR_OPERATOR);
			// A row that ended its group or the query now goes on: the next row follows it.
			if (previous == LOGICAL_END || previous == LOGICAL_GROUP)
				insertRow(sPanel, g, r, previous);
			break;
		case SSPEvent.SSP_EVENT_INSERT_ROW:
			insertRow(sPanel, g, r, row.getCurrentLogicalMenuItem());
			if (row.getCurrentLogicalMenuItem() == LOGICAL_END || row.getCurrentLogicalMenuItem() == LOGICAL_GROUP)
				setLogical(row, sPanel.getOperatorType() == ScriptedPanel.OR_OPERATOR ? LOGICAL_OR : LOGICAL_AND);
			break;
		case SSPEvent.SSP_EVENT_DELETE_ROW:
			deleteRow(sPanel, g, r);
			break;
		case SSPEvent.SSP_EVENT_NEW_GROUP:
			setLogical(row, LOGICAL_GROUP);
			// The rows after this one move into the new group; without any, it starts with one row.
			ScriptedPanel newPanel = newGroup(g + 2);
			while (sPanel.numSubPanels() > r + 1)
			{
				newPanel.addElement(sPanel.getPanelAt(r + 1));
				sPanel.removeElementAt(r + 1);
			}
			if (newPanel.numSubPanels() == 0)
			{
				SubScriptedPanel first = newRow(g + 2, 1);
				setLogical(first, previous == LOGICAL_GROUP ? LOGICAL_GROUP : LOGICAL_END);
				newPanel.addElement(first);
			}
			groupPanelV.insertElementAt(newPanel, g + 1);
			groupDividerV.insertElementAt(newDivider(g + 1), g);
			break;
		case SSPEvent.SSP_EVENT_END_ROW:
			setLogical(row, LOGICAL_END);
			// End closes the query: the rows and groups after this row go.
			while (sPanel.numSubPanels() > r + 1)
				sPanel.removeElementAt(r + 1);
			while (groupPanelV.size() > g + 1)
			{
				groupPanelV.removeElementAt(g + 1);
				groupDividerV.removeElementAt(g);
			}
			break;
		}
		relayout();
	}

	public void gdoChanged(GDOEvent gdoEvent)
	{
		updateSummary();
	}

	//
	// ==== Private Methods =============================================================
	//

	private void insertRow(ScriptedPanel sPanel, int g, int r, int logical)
	{
		SubScriptedPanel newRow = newRow(g + 1, r + 2);
		// The new row takes over how the row before it went on: End, End Group, or the group's
		// operator.
		if (logical == LOGICAL_END || logical == LOGICAL_GROUP)
			setLogical(newRow, logical);
		else
			setLogical(newRow, logical == LOGICAL_OR ? LOGICAL_OR : LOGICAL_AND);
		sPanel.insertElementAt(newRow, r + 1);
	}

	private void deleteRow(ScriptedPanel sPanel, int g, int r)
	{
		int logical = sPanel.getPanelAt(r).getCurrentLogicalMenuItem();
		sPanel.removeElementAt(r);
		if (sPanel.numSubPanels() == 0)
		{
			if (groupPanelV.size() == 1)
			{
				clear();
				return;
			}
			groupPanelV.removeElementAt(g);
			groupDividerV.removeElementAt(g == 0 ? 0 : g - 1);
			if (g == groupPanelV.size())
			{
				// The group before is now the last: its last row ends the query.
				ScriptedPanel last = (ScriptedPanel) groupPanelV.elementAt(g - 1);
				setLogical(last.getPanelAt(last.numSubPanels() - 1), LOGICAL_END);
			}
		}
		else if (r == sPanel.numSubPanels() && (logical == LOGICAL_END || logical == LOGICAL_GROUP))
			// The last row went: the one before it now closes the group the same way.
			setLogical(sPanel.getPanelAt(r - 1), logical);
	}

	private void setLogical(SubScriptedPanel row, int item)
	{
		row.setLogicalMenuItem(item);
		row.setTextForLogicalMenu();
	}

	private ScriptedPanel newGroup(int num)
	{
		return new ScriptedPanel(num, new BorderLayout());
	}

	private SubScriptedPanel newRow(int panel, int row)
	{
		SubScriptedPanel ssPanel = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),
				attrListV, panel, row, parentFrame, inv, waitDialog);
		ssPanel.addSSPListener(this);
		return ssPanel;
	}

	private GroupPanel newDivider(int num)
	{
		GroupPanel gPanel = new GroupPanel(num);
		gPanel.addGDOListener(this);
		return gPanel;
	}

	/**
	 * Numbers the groups and rows again, puts them back on screen in order, and sets the delete
	 * item: a single row cannot be deleted.
	 */
	private void relayout()
	{
		scriptedPanel.removeAll();
		int total = 0;
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
			sPanel.setPanelNum(i + 1);
			sPanel.renumberRows();
			total += sPanel.numSubPanels();
		}
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			if (i > 0)
			{
				GroupPanel gPanel = (GroupPanel) groupDividerV.elementAt(i - 1);
				gPanel.setPanelNum(i);
				scriptedPanel.add(gPanel);
			}
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
			sPanel.removeAll();
			for (int j = 0; j < sPanel.numSubPanels(); j++)
			{
				SubScriptedPanel row = sPanel.getPanelAt(j);
				if (total > 1)
					row.enableDeleteMenu();
				else
					row.disableDeleteMenu();
				sPanel.addPanel(row);
			}
			scriptedPanel.add(sPanel);
		}
		updateSummary();
		revalidate();
		repaint();
	}

	private void updateSummary()
	{
		if (summary != null)
			summary.setText(getSummaryString());
	}
}
