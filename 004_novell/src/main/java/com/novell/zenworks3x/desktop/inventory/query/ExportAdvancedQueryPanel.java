package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The query builder of the data export criteria: groups (ExportScriptedPanel) of rows
 * (ExportSubScriptedPanel), joined by And/Or dividers (GroupPanel). A row's logical button adds
 * rows (And, Or), starts a new group or ends the query; the summary below shows the query as
 * read. Rows are numbered from 1 in each group and groups from 1.
 */
public class ExportAdvancedQueryPanel extends JPanel implements SSPListener, GDOListener
{
	/** Logical menu items of a row, as ExportSubScriptedPanel numbers them. */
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
	private JDialog parentDialog;
	private ExportGenerateProgressDlg waitDialog;
	private KyotoInventoryQuery inv;

	private Vector groupPanelV = new Vector(5);
	private Vector groupDividerV = new Vector(5);
	private JPanel scriptedPanel;
	private JTextArea summary;

	public ExportAdvancedQueryPanel(Vector attrListV, JFrame parentFrame, int buttonPanelwidth,
			ExportGenerateProgressDlg waitDialog, KyotoInventoryQuery inv, JDialog parentDialog)
	{
		super(new BorderLayout(0, 4));
		this.attrListV = attrListV;
		this.parentFrame = parentFrame;
		this.waitDialog = waitDialog;
		this.inv = inv;
		this.parentDialog = parentDialog;
		if (invNode == null)
			invNode = new W95InventoryTree(QueryConstants.resources.getString("Key_String_Workstation"),
					uicommon.getImageIcon("Workstation.gif"));

		scriptedPanel = new JPanel(new NVerticalFlowLayout(true, 2));
		JPanel top = new JPanel(new BorderLayout());
		top.add(scriptedPanel, BorderLayout.NORTH);
		add(new JScrollPane(top), BorderLayout.CENTER);
		summary = new JTextArea(4, 40);
		summary.setEditable(false);
		summary.setLineWrap(true);
		summary.setWrapStyleWord(true);
		add(new JScrollPane(summary), BorderLayout.SOUTH);
		clear();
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
		ExportScriptedPanel sPanel = newGroup(1);
		ExportSubScriptedPanel row = newRow(1, 1);
		row.setLogicalMenuItem(LOGICAL_END);
		row.setTextForLogicalMenu();
		sPanel.addElement(row);
		groupPanelV.addElement(sPanel);
		relayout();
	}

	/**
	 * The filter of each group in turn, a "!"-free concatenation of its rows' filters, with the
	 * dividers' And/Or between the groups.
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
			ExportScriptedPanel sPanel = (ExportScriptedPanel) groupPanelV.elementAt(i);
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
			ExportScriptedPanel sPanel = (ExportScriptedPanel) groupPanelV.elementAt(i);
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
			ExportScriptedPanel sPanel = (ExportScriptedPanel) groupPanelV.elementAt(i);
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
			ExportScriptedPanel sPanel = newGroup(i + 1);
			for (int j = 0; j < rows.size(); j++)
			{
				SaveSimpleQuery ssq = (SaveSimpleQuery) rows.elementAt(j);
				ExportSubScriptedPanel row = newRow(i + 1, j + 1);
				row.setLoadParameters(ssq.className, ssq.attrName, ssq.displayName, ssq.relOp,
						ssq.logOp, ssq.type, ssq.value, ssq.unit, ssq.icon);
				row.setLogicalMenuItem(ssq.logOp);
				row.setTextForLogicalMenu();
				sPanel.addElement(row);
			}
			if (ssqOperator(rows) == LOGICAL_OR)
				sPanel.setOperatorType(ExportScriptedPanel.OR_OPERATOR);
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
		ExportScriptedPanel sPanel = (ExportScriptedPanel) groupPanelV.elementAt(g);
		if (r < 0 || r >= sPanel.numSubPanels())
			return;
		ExportSubScriptedPanel row = sPanel.getPanelAt(r);
		int previous = row.getCurrentLogicalMenuItem();

		switch (type)
		{
		case SSPEvent.SSP_EVENT_AND:
		case SSPEvent.SSP_EVENT_OR:
			int item = (type == SSPEvent.SSP_EVENT_AND) ? LOGICAL_AND : LOGICAL_OR;
			setLogical(row, item);
			sPanel.setOperatorType(type == SSPEvent.SSP_EVENT_AND
					? ExportScriptedPanel.AND_OPERATOR : ExportScriptedPanel.OR_OPERATOR);
			// A row that ended its group or the query now goes on: the next row follows it.
			if (previous == LOGICAL_END || previous == LOGICAL_GROUP)
				insertRow(sPanel, g, r, previous);
			break;
		case SSPEvent.SSP_EVENT_INSERT_ROW:
			insertRow(sPanel, g, r, row.getCurrentLogicalMenuItem());
			if (row.getCurrentLogicalMenuItem() == LOGICAL_END || row.getCurrentLogicalMenuItem() == LOGICAL_GROUP)
				setLogical(row, sPanel.getOperatorType() == ExportScriptedPanel.OR_OPERATOR ? LOGICAL_OR : LOGICAL_AND);
			break;
		case SSPEvent.SSP_EVENT_DELETE_ROW:
			deleteRow(sPanel, g, r);
			break;
		case SSPEvent.SSP_EVENT_NEW_GROUP:
			setLogical(row, LOGICAL_GROUP);
			// The rows after this one move into the new group; without any, it starts with one row.
			ExportScriptedPanel newPanel = newGroup(g + 2);
			while (sPanel.numSubPanels() > r + 1)
			{
				newPanel.addElement(sPanel.getPanelAt(r + 1));
				sPanel.removeElementAt(r + 1);
			}
			if (newPanel.numSubPanels() == 0)
			{
				ExportSubScriptedPanel first = newRow(g + 2, 1);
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

	private void insertRow(ExportScriptedPanel sPanel, int g, int r, int logical)
	{
		ExportSubScriptedPanel newRow = newRow(g + 1, r + 2);
		// The new row takes over how the row before it went on: End, End Group, or the group's
		// operator.
		if (logical == LOGICAL_END || logical == LOGICAL_GROUP)
			setLogical(newRow, logical);
		else
			setLogical(newRow, logical == LOGICAL_OR ? LOGICAL_OR : LOGICAL_AND);
		sPanel.insertElementAt(newRow, r + 1);
	}

	private void deleteRow(ExportScriptedPanel sPanel, int g, int r)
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
				ExportScriptedPanel last = (ExportScriptedPanel) groupPanelV.elementAt(g - 1);
				setLogical(last.getPanelAt(last.numSubPanels() - 1), LOGICAL_END);
			}
		}
		else if (r == sPanel.numSubPanels() && (logical == LOGICAL_END || logical == LOGICAL_GROUP))
			// The last row went: the one before it now closes the group the same way.
			setLogical(sPanel.getPanelAt(r - 1), logical);
	}

	private void setLogical(ExportSubScriptedPanel row, int item)
	{
		row.setLogicalMenuItem(item);
		row.setTextForLogicalMenu();
	}

	private ExportScriptedPanel newGroup(int num)
	{
		return new ExportScriptedPanel(num, new BorderLayout());
	}

	private ExportSubScriptedPanel newRow(int panel, int row)
	{
		ExportSubScriptedPanel ssPanel = new ExportSubScriptedPanel(new FlowLayout(FlowLayout.LEFT),
				attrListV, panel, row, parentFrame, inv, waitDialog, parentDialog);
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
			ExportScriptedPanel sPanel = (ExportScriptedPanel) groupPanelV.elementAt(i);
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
			ExportScriptedPanel sPanel = (ExportScriptedPanel) groupPanelV.elementAt(i);
			sPanel.removeAll();
			for (int j = 0; j < sPanel.numSubPanels(); j++)
			{
				ExportSubScriptedPanel row = sPanel.getPanelAt(j);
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
