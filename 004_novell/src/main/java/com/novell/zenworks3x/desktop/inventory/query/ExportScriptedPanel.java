/*
 * A titled container of sub-panels that keeps two parallel collections. panelListV holds the
 * ExportSubScriptedPanel objects in logical order, while scriptedPanel holds the same panels as
 * visible children stacked by a vertical flow layout. The element methods touch only the list and
 * the panel methods touch only the container, so callers must update both to keep them in step.
 * renumberRows then gives each listed panel its row and this panel's number. The operator type
 * starts as AND.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NTitledPanel;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;

public class ExportScriptedPanel extends JPanel implements ActionListener
{
	//
	// ==== Constants ==================================================================
	//
	public final static int AND_OPERATOR = 0;
	public final static int OR_OPERATOR = 1;

	//
	// ==== Instance Variables =========================================================
	//
	private NTitledPanel		scriptedTitlePanel;
	private JPanel				scriptedPanel;
	/**
	 * Logical order of sub-panels, created in init before layoutControls runs.
	 */
	private	Vector				panelListV;
	private int 				panelNum;
	private int					operatorType;
       

	//
	// ==== Constructor ===============================================================
	//
	public ExportScriptedPanel(int panelNum, LayoutManager layout)
	{
		super(layout);
		this.panelNum = panelNum;
		operatorType = AND_OPERATOR;
        
		init();
		layoutControls();
	}

	//
	// ==== ActionListener ============================================================
	//
	public void actionPerformed(ActionEvent evt)
	{
		evt.getSource();
	}

	//
	// ==== Public Methods =============================================================
	//

	public void addElement(ExportSubScriptedPanel newPanel)
	{
		panelListV.addElement(newPanel);
	}


	public void addPanel(ExportSubScriptedPanel newPanel)
	{
		scriptedPanel.add(newPanel);
	}


	public int getOperatorType()
	{
		return operatorType;
	}


	public ExportSubScriptedPanel getPanelAt(int num)
	{
		// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0..size-1.
		return ((ExportSubScriptedPanel)panelListV.elementAt(num));
	}


	public int getpanelNum()
	{
		return panelNum;
	}

	private void init()
	{
		panelListV = new Vector(5);
	}


	public void insertElementAt(ExportSubScriptedPanel panel, int i)
	{
		panelListV.insertElementAt(panel,i);
	}


	private void layoutControls()
	{
		// === Titled Panel ===
		scriptedTitlePanel = new NTitledPanel("", new BorderLayout(0,0))
		{
			public Insets getInsets()
			{
				return new Insets(1,1,1,1);
			}
		};
		scriptedPanel = new JPanel( new NVerticalFlowLayout(true,0))
		{
			public Insets getInsets()
			{
				return new Insets(0,0,0,0);
			}
		};
		// The sub-panel stack sits in the south region of the titled panel.
		scriptedTitlePanel.add(scriptedPanel,BorderLayout.SOUTH);
		add(scriptedTitlePanel);
	}


	public int numSubPanels()
	{
		return panelListV.size();
	}

	/**
	 * Overrides JPanel.removeAll to clear only the visible sub-panels, leaving panelListV and the
	 * titled panel in place.
	 */
	public void removeAll()
	{
		scriptedPanel.removeAll();
	}


	public void removeElementAt(int i)
	{
		panelListV.removeElementAt(i);
	}


	public void removePanelAt(int i)
	{
		scriptedPanel.remove(i);
	}


	public void renumberRows()
	{
		for (int i=0; i<panelListV.size(); i++)
		{
			ExportSubScriptedPanel tmpPanel = (ExportSubScriptedPanel)panelListV.elementAt(i);

			// Rows are 1-based, so three listed panels get rows 1, 2 and 3, each tagged with the
			// current panelNum.
			tmpPanel.setRow(i+1);
			tmpPanel.setPanelNum(panelNum);
		}
	}


	public void setOperatorType(int newOperatorType)
	{
		operatorType = newOperatorType;
	}

	public void setPanelNum(int num)
	{
		panelNum = num;
	}
}
