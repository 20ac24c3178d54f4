package com.novell.managewise.am.ui.filter;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.util.filter.FilterDialog;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.FilterStateException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Modal dialog in which the user builds an alarm filter from the entries of
 * AlarmFilterEntries (severity, generator type, category, type, source address, affected
 * object, owner, summary). getCommand tells how it was closed: 0 OK (apply the expression),
 * 1 Cancel, 2 No Filter (go back to the default filter). processExpression turns the text of a
 * filter expression into a condition on the alarm table's columns.
 */
public class AlarmFilterSelectionDialog extends JDialog
{
	public static final int OK_COMMAND = 0;
	public static final int CANCEL_COMMAND = 1;
	public static final int NO_FILTER_COMMAND = 2;

	protected static ResourceBundle m_dialogBundle =
		ResourceBundle.getBundle("com.novell.managewise.am.resource.AlarmFilterSelectionDialogBundle");

	private Shell shell;
	private FilterDialog filterPanel;
	private int command = CANCEL_COMMAND;
	private FilterExpression filterExpression;
	private String processedExpression = "";

	public AlarmFilterSelectionDialog(Shell shell, JFrame parent, String domainName, String domainAgentHost, boolean modal)
	{
		super(parent, modal);
		this.shell = shell;
		setTitle(m_dialogBundle.getString("DialogTitle"));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().setBackground(Color.lightGray);

		filterPanel = new FilterDialog(new AlarmFilterEntries(domainName, domainAgentHost).getFilterEntries());
		filterPanel.setMinimumOperatorWidth(Integer.parseInt(m_dialogBundle.getString("Operator Minimum Width")));
		getContentPane().add(FilterDialog.createJScrollPanel(filterPanel), BorderLayout.CENTER);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.setBackground(Color.lightGray);
		buttons.add(button("OkButtonTitle", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onOK();
			}
		}));
		buttons.add(button("NoFilterButtonTitle", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				command = NO_FILTER_COMMAND;
				dispose();
			}
		}));
		buttons.add(button("ClearButtonTitle", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				filterPanel.clearFilter();
			}
		}));
		buttons.add(button("CancelButtonTitle", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				command = CANCEL_COMMAND;
				dispose();
			}
		}));
		buttons.add(button("HelpButtonTitle", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (AlarmFilterSelectionDialog.this.shell != null)
					AlarmFilterSelectionDialog.this.shell.launchHelp("novellalarms", "alarmfilter", AlarmFilterSelectionDialog.this);
			}
		}));
		getContentPane().add(buttons, BorderLayout.SOUTH);

		setSize(Integer.parseInt(m_dialogBundle.getString("Dialog Maximum Width")),
				Integer.parseInt(m_dialogBundle.getString("Dialog Maximum Height")));
		setLocationRelativeTo(parent);
	}

	private JButton button(String key, ActionListener l)
	{
		JButton b = new JButton(m_dialogBundle.getString(key));
		b.setBackground(Color.lightGray);
		b.addActionListener(l);
		return b;
	}

	/** OK takes the expression only when every row is complete; else the dialog stays open. */
	void onOK()
	{
		try
		{
			if (!filterPanel.isFilterExpressionValid())
				throw new FilterStateException(m_dialogBundle.getString("DialogTitle"));
			filterExpression = filterPanel.getFilterExpression();
			processedExpression = processExpression(filterExpression.toString());
			command = OK_COMMAND;
			dispose();
		}
		catch (FilterStateException fse)
		{
			JOptionPane.showMessageDialog(this, fse.getMessage() != null ? fse.getMessage() : String.valueOf(fse),
										  m_dialogBundle.getString("DialogTitle"), JOptionPane.ERROR_MESSAGE);
		}
	}

	public void setFilterExpression(FilterExpression fe)
	{
		filterExpression = fe;
		filterPanel.setFilterExpression(fe);
	}

	public FilterExpression getFilterExpression()
	{
		return filterExpression;
	}

	/** The applied expression as a condition on the alarm columns; "" until OK was pressed. */
	public String getProcessedExpression()
	{
		return processedExpression;
	}

	public int getCommand()
	{
		return command;
	}

	// ---- expression text to alarm table condition ----

	/** Filter names (AlarmFilterEntries) and the alarm table columns they stand for. */
	private static final String[][] COLUMNS =
	{
		{AlarmFilterEntries.ALARM_SEVERITY, "severity"},
		{AlarmFilterEntries.ALARM_GENERATOR_TYPE, "alarm_generator_type"},
		{AlarmFilterEntries.ALARM_CATEGORY, "alarm_category"},
		{AlarmFilterEntries.ALARM_TYPE, "alarm_type"},
		{AlarmFilterEntries.ALARM_SOURCE_ADDRESS, "source_address"},
		{AlarmFilterEntries.ALARM_AFFECTED_OBJ_NAME, "affected_object_name"},
		{AlarmFilterEntries.ALARM_OWNER_KEY, "owner"},
		{AlarmFilterEntries.ALARM_SUMMARY_KEY, "summary"},
		{AlarmFilterEntries.ALARM_AFFTECTED_OBJ_ID, "affected_object_ID"},
		{AlarmFilterEntries.ALARM_ACTIVE_STATE, "active_state_flag"},
	};

	/** The severity names of the filter and the codes the alarm table stores. */
	private static final String[][] SEVERITIES =
	{
		{AlarmFilterEntries.INFORMATIONAL_ALARM, "1"},
		{AlarmFilterEntries.MINOR_ALARM, "2"},
		{AlarmFilterEntries.MAJOR_ALARM, "3"},
		{AlarmFilterEntries.SEVERE_ALARM, "4"},
		{AlarmFilterEntries.UNKNOWN_ALARM, "5"},
	};

	private static Pattern conditionPattern;

	/** One condition: a filter name, its operator and the value up to the closing parenthesis. */
	private static synchronized Pattern getConditionPattern()
	{
		if (conditionPattern == null)
		{
			StringBuffer names = new StringBuffer();
			for (int i = 0; i < COLUMNS.length; i++)
			{
				if (i > 0)
					names.append('|');
				names.append(Pattern.quote(COLUMNS[i][0]));
			}
			conditionPattern = Pattern.compile("(" + names + ")\\s*(!=|=|<|>|Contains|Starts With|Ends With|IN)\\s*"
											   + "(\\([^)]*\\)|.*?)(?=\\s*\\))", Pattern.CASE_INSENSITIVE);
		}
		return conditionPattern;
	}

	/**
	 * Turns a filter expression's text, e.g. "( (Severity = SEVERE) AND (Type = linkDown) )", into
	 * a condition on the alarm table: each filter name becomes its column, severity names their
	 * codes, TRUE/FALSE of the active state '1'/'0', text values quoted; Contains, Starts With and
	 * Ends With become LIKE patterns, != becomes &lt;&gt;. Parentheses, AND and OR stay as they are.
	 */
	public static String processExpression(String expression)
	{
		if (expression == null)
			return "";
		Matcher m = getConditionPattern().matcher(expression);
		StringBuffer out = new StringBuffer();
		while (m.find())
		{
			m.appendReplacement(out, Matcher.quoteReplacement(condition(m.group(1), m.group(2), m.group(3).trim())));
		}
		m.appendTail(out);
		return out.toString();
	}

	private static String condition(String name, String operator, String value)
	{
		String column = name;
		for (int i = 0; i < COLUMNS.length; i++)
		{
			if (COLUMNS[i][0].equalsIgnoreCase(name))
				column = COLUMNS[i][1];
		}
		String op = operator.trim();
		if (op.equalsIgnoreCase("IN"))
			return column + " IN " + value;
		if (name.equalsIgnoreCase(AlarmFilterEntries.ALARM_SEVERITY))
		{
			String code = value;
			for (int i = 0; i < SEVERITIES.length; i++)
			{
				if (SEVERITIES[i][0].equalsIgnoreCase(value))
					code = SEVERITIES[i][1];
			}
			return column + " " + sqlOperator(op) + " " + quote(code);
		}
		if (name.equalsIgnoreCase(AlarmFilterEntries.ALARM_ACTIVE_STATE))
		{
			return column + " " + sqlOperator(op) + " "
				+ quote(value.equalsIgnoreCase(AlarmFilterEntries.TRUE) ? "1" : "0");
		}
		if (op.equalsIgnoreCase("Contains"))
			return column + " LIKE " + quote("%" + value + "%");
		if (op.equalsIgnoreCase("Starts With"))
			return column + " LIKE " + quote(value + "%");
		if (op.equalsIgnoreCase("Ends With"))
			return column + " LIKE " + quote("%" + value);
		return column + " " + sqlOperator(op) + " " + quote(value);
	}

	private static String sqlOperator(String op)
	{
		return op.equals("!=") ? "<>" : op;
	}

	private static String quote(String value)
	{
		StringBuffer b = new StringBuffer("'");
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (c == '\'')
				b.append('\'');
			b.append(c);
		}
		return b.append('\'').toString();
	}
}
