/*
 * Keeps an ordered list of PrebootTask objects and a revision number, and converts them to and
 * from one XML string. The string constructor parses the text at once. getContents builds the
 * reverse form: a zenpxeTasks root with count, revision and the elements task0, task1 and so on,
 * each filled by PrebootTask.save. Tasks are read and added by index through getTaskAt, getCount
 * and add.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork;

import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class TaskAttribute
{
	/**
	 * Raw XML given to the string constructor. getContents does not read it and builds new text
	 * from the task list instead.
	 */
	private String m_attribContents;
	private String m_order;
	private int m_revision;
	private Vector m_prebootTasks;

	public TaskAttribute()
	{
		m_attribContents = null;
		m_order = null;
		m_revision = 0;
		m_prebootTasks = new Vector();
	}

	public TaskAttribute(int revision)
	{
		m_attribContents = null;
		m_order = null;
		m_revision = revision;
		m_prebootTasks = new Vector();
	}

	public TaskAttribute(String contents) throws JDOMException, IOException
	{
		m_attribContents = contents;
		m_order = null;
		m_revision = 0;
		m_prebootTasks = new Vector();

		parse();
	}


	public PrebootTask getTaskAt(int index)
	{
		PrebootTask task;
		// Throws ArrayIndexOutOfBoundsException for an index outside 0 to getCount() - 1. The cast
		// expects every element added to be a PrebootTask.
		task = (PrebootTask)m_prebootTasks.elementAt(index);
		return task;
	}

	public int getCount()
	{
		int count;
		
		count = m_prebootTasks.size();

		return count;
	}

	public void add(PrebootTask task)
	{
		m_prebootTasks.addElement(task);
	}

	private void parse() throws JDOMException, IOException
	{
		SAXBuilder builder;
		Document document;
		Element root;
		PrebootTask task;

		builder = new SAXBuilder(false);
		// Never resolve external entities or DTDs from the attribute contents
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// Malformed XML throws JDOMException out of the constructor, so no object is created.
		document = builder.build(new StringReader(m_attribContents));

		if (document != null)
		{
			root = document.getRootElement();

			String countStr;
			countStr = root.getChildText("count");

			if ((countStr != null) && (countStr.length() > 0))
			{
				int count;
				// A non-numeric count throws NumberFormatException, while a missing or empty count
				// means no tasks are read.
				count = new Integer(countStr).intValue();

				for (int i = 0; i < count; i++)
				{
					String taskName;
					taskName = new String("task" + i);

					Element taskRoot;
					// Tasks are looked up by the names task0 through task(count-1), and a missing
					// one is skipped. For example, count 3 with only task0 and task2 present
					// yields two tasks, which the next getContents writes as task0 and task1.
					taskRoot = root.getChild(taskName);
					
					if (taskRoot != null)
					{
						task = new PrebootTask(taskRoot);
						add(task);
					}
				}
			}
			String revision;
			revision = root.getChildText("revision");
			if ((revision != null) && (revision.length() > 0))
			{
				// Without a revision element, the revision stays 0 or keeps the value set by the
				// constructor.
				m_revision = new Integer(revision).intValue();
				System.out.println("revision read as " + m_revision);
			}
			else
			{
				System.out.println("revision not read");
			}
		}
	}// parse end

	public String getContents()
	{
		String contents = null;
		Element root;

		root = new Element("zenpxeTasks");
		Document doc = new Document(root);

		int count;
		count = m_prebootTasks.size();

		Element taskElement;
		// Count and revision are written first, then one element per task, which is the layout
		// parse expects.
		taskElement = new Element("count");
		taskElement.addContent(new Integer(count).toString());
		root.addContent(taskElement);

		taskElement = new Element("revision");
		taskElement.addContent(new Integer(m_revision).toString());
		root.addContent(taskElement);

		for (int i = 0; i < count; i++)
		{
			PrebootTask task;

			taskElement = new Element("task" + i);
			task = (PrebootTask)m_prebootTasks.elementAt(i);
			task.save(taskElement);
			root.addContent(taskElement);
		}

		XMLOutputter outputter;

		outputter = new XMLOutputter();
		contents = outputter.outputString(doc);

		return contents;
	}

	public int getRevision()
	{
		return m_revision;
	}
}
