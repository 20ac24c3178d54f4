package com.novell.gw.admin.widgets;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * Message box of the mail admin tools: the console's message box with the mail tools' further
 * button sets and a message that may be a panel of controls. Types:
 * 0 Yes/No question, 1 information, 2 Yes/No/Cancel warning, 3 error, 9 OK/Cancel warning,
 * 10 Yes/Yes to All/No/Cancel question, 11 warning, 12 OK/Cancel prompt, 13 OK/Cancel warning,
 * 64 error. launch() returns the button: OK 1, Cancel 2, Yes 8, No 16, Yes to All 64.
 * A button records its code and calls dispose(), which closes the box; a subclass that
 * overrides dispose() can keep the box open for the next answer.
 */
public class GWMsgBox extends NMsgBox
{
	public static final int OK = 1;
	public static final int CANCEL = 2;
	public static final int YES = 8;
	public static final int NO = 16;
	public static final int YES_ALL = 64;

	protected JButton okButton;
	protected JButton yesButton;
	protected JButton yesAllButton;
	protected JButton noButton;
	protected JButton cancelButton;

	private JPanel buttonsPanel;
	private boolean beeping = true;
	private String helpId;

	public GWMsgBox(Component parent, String title, String message, int type)
	{
		this(parent, title, message, type, null, null, true);
	}

	public GWMsgBox(Component parent, String title, String message, int type, String helpSet,
			String helpId, boolean beep)
	{
		this(parent, title, new NWrapLabel(message == null ? "" : message), type, helpSet, helpId, beep);
	}

	public GWMsgBox(Component parent, String title, Container message, int type)
	{
		this(parent, title, message, type, null, null, true);
	}

	public GWMsgBox(Component parent, String title, Container message, int type, String helpSet,
			String helpId, boolean beep)
	{
		super(parent, title, "", 1, helpSet, helpId);
		this.helpId = helpId;
		this.beeping = beep;
		build(message, type);
	}

	private void build(Container message, int type)
	{
		Container pane = getContentPane();
		pane.removeAll();
		pane.setLayout(new BorderLayout(12, 12));
		((JPanel) pane).setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		Icon icon = iconFor(type);
		if (icon != null)
		{
			JLabel iconLabel = new JLabel(icon);
			iconLabel.setVerticalAlignment(JLabel.TOP);
			pane.add(iconLabel, BorderLayout.WEST);
		}
		pane.add(message, BorderLayout.CENTER);

		buttonsPanel = new JPanel(new GridLayout(1, 0, 6, 0));
		switch (type)
		{
		case 0:
			yesButton = button(widgets.getString("yesKey"), YES);
			noButton = button(widgets.getString("noKey"), NO);
			break;
		case 2:
			yesButton = button(widgets.getString("yesKey"), YES);
			noButton = button(widgets.getString("noKey"), NO);
			cancelButton = button(widgets.getString("cancelKey"), CANCEL);
			break;
		case 10:
			yesButton = button(widgets.getString("yesKey"), YES);
			yesAllButton = button("Yes to All", YES_ALL);
			noButton = button(widgets.getString("noKey"), NO);
			cancelButton = button(widgets.getString("cancelKey"), CANCEL);
			break;
		case 9:
		case 12:
		case 13:
			okButton = button(widgets.getString("okKey"), OK);
			cancelButton = button(widgets.getString("cancelKey"), CANCEL);
			break;
		default:
			okButton = button(widgets.getString("okKey"), OK);
		}
		setPressedButton(cancelButton != null || noButton != null ? CANCEL : OK);
		JPanel south = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		south.add(buttonsPanel);
		pane.add(south, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton != null ? okButton : yesButton);
		pack();
		setLocationRelativeTo(parent);
	}

	private static Icon iconFor(int type)
	{
		switch (type)
		{
		case 0:
		case 10:
			return UIManager.getIcon("OptionPane.questionIcon");
		case 2:
		case 9:
		case 11:
		case 13:
			return UIManager.getIcon("OptionPane.warningIcon");
		case 3:
		case 64:
			return UIManager.getIcon("OptionPane.errorIcon");
		default:
			return UIManager.getIcon("OptionPane.informationIcon");
		}
	}

	private JButton button(String text, final int code)
	{
		JButton b = new JButton(text);
		b.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setPressedButton(code);
				dispose();
			}
		});
		buttonsPanel.add(b);
		return b;
	}

	/** Whether the box beeps when it opens. */
	public void setBeeping(boolean beep)
	{
		beeping = beep;
	}

	public void setHelpId(String id)
	{
		helpId = id;
	}

	public String getHelpId()
	{
		return helpId;
	}

	/** Redraws the buttons after a change to their state. */
	public void repaintButtonsPanel()
	{
		buttonsPanel.revalidate();
		buttonsPanel.repaint();
	}

	public int launch()
	{
		if (beeping)
			Toolkit.getDefaultToolkit().beep();
		return super.launch();
	}
}
