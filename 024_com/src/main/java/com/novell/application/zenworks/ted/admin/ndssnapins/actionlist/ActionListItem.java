/*
 * A list node that wraps a JDOM element describing one action, plus its display name, type, icon
 * and last validation error. It is built either from an action type, which creates a new element,
 * or from an existing element named Start, Stop or Script_Process. setDisplayName keeps the name
 * field and the DisplayName attribute in step. validate checks the element's required content and
 * leaves a message for getErrorMessage.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins.actionlist;

import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapins;
import com.novell.application.zenworks.ted.util.ActionTypes;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

import org.jdom.Attribute;
import org.jdom.Element;

public class ActionListItem extends DefaultMutableTreeNode
{
	protected String m_name;
	protected ActionTypes.ActionType m_type;
	protected Element m_element;
	protected String m_errorMessage;
	protected ImageIcon m_icon;

	public ActionListItem(ActionTypes.ActionType type)
	{
		m_errorMessage = "";
		m_type = type;
		// The type code picks the element name and default display name; code 2 and any unlisted
		// code fall to Start with START_PROCESS.
		createElement(m_type.getType());
	}

	public ActionListItem(Element element) throws ActionListException
	{
		m_errorMessage = "";

		String name = element.getName();
		if (name.equalsIgnoreCase("Start") || name.equalsIgnoreCase("Stop") || name.equalsIgnoreCase("Script_Process"))
		{
			m_element = element;
			// Type must be present and numeric, or Integer.parseInt throws NumberFormatException;
			// m_name is null if DisplayName is absent.
			m_type = ActionTypes.getActionType(Integer.parseInt(element.getAttributeValue("Type")));
			m_name = element.getAttributeValue("DisplayName");

			chooseIcon(m_type.getType());
		}
		else 
		{
			//unknown types throw exception
			throw new ActionListException(TEDSnapins.getString("errorUnknownActionTypeKey") + name);
		}

	}

	public void setElement(Element element)
	{
		m_element = element;
	}

	public Element getElement()
	{
		return m_element;
	}

	public String toString()
	{
		return m_name;
	}

	public void setDisplayName(String name)
	{
		m_name = name;
		// Keeping the attribute in step lets getDataElement carry the edited name.
		m_element.setAttribute("DisplayName", name);
	}

	public ImageIcon getIcon()
	{
		return m_icon;
	}

	public void setIcon(ImageIcon icon)
	{
		m_icon = icon;
	}

	public int getInsertIndex()
	{
		// New children always go at the end.
		return getChildCount();
	}

	public ActionTypes.ActionType getType()
	{
		return m_type;
	}

	public void setType(ActionTypes.ActionType type)
	{
		// Changes only the field, not the element's Type attribute or the icon.
		m_type = type;
	}
	
	public boolean validate()
	{
		// Rules: without a Process attribute, only Script_Process can pass, and it needs a
		// non-empty Script_Text child; otherwise Process must be non-empty. A success does not
		// clear an earlier message.
		Attribute processAttrib = m_element.getAttribute("Process");
		if (processAttrib == null)
		{
			if (m_element.getName().equals("Script_Process"))
			{
				Element scriptTextElement = m_element.getChild("Script_Text");
				if (scriptTextElement != null)
				{
					if (scriptTextElement.getText() != null && !scriptTextElement.getText().equals("") )
					{
						return true;
					}
				}
				m_errorMessage = TEDSnapins.getString("scriptKey") + TEDSnapins.getString("errorBlankFieldNotAllowedKey");
				return false;
			}
			else
			{
				m_errorMessage = TEDSnapins.getString("errorMissingAttributeKey") + "Process";
				return false;
			}
		}
			
		if (processAttrib.getValue() == null || processAttrib.getValue().equals(""))
		{
			m_errorMessage = getType().getProcessString() + TEDSnapins.getString("errorBlankFieldNotAllowedKey");
			return false;
		}
		return true;
	}	

	public String getErrorMessage()
	{
		return m_errorMessage;
	}

	public void chooseIcon(int type)
	{
		switch (type)
		{
			// Codes 0 and 1 share an icon, as do 6 and 8, and any unlisted code (including 2) gets
			// LoadNLM.
			case 0: 
			case 1: m_icon = util.getImageIcon("services");
				break;
			case 3: m_icon = util.getImageIcon("UnloadProcess");
				break;
			case 4: m_icon = util.getImageIcon("LoadJava");
				break;
			case 5: m_icon = util.getImageIcon("Perl");
				break;
			case 6: 
			case 8:	m_icon = util.getImageIcon("NCF");
				break;
			case 7: m_icon = util.getImageIcon("NetBasic");
				break;
			default: m_icon = util.getImageIcon("LoadNLM");
		}
	}

	private void createElement(int type)
	{
		switch (type)
		{
			case 0: m_element = new Element("Start");
				 m_name = ActionTypes.START_SERVICE.toString();
				break;
			case 1: m_element = new Element("Stop");
				m_name = ActionTypes.STOP_SERVICE.toString();
				break;
			case 3: m_element = new Element("Stop");
				m_name = ActionTypes.STOP_PROCESS.toString();
				break;
			case 4: m_element = new Element("Start");
				m_name = ActionTypes.START_JAVA.toString();
				break;
			// Codes 5, 6 and 7 share one element kind and default name, but still get different
			// icons from chooseIcon.
			case 5: 
			case 6: 
			case 7: m_element = new Element("Script_Process");
				m_name = ActionTypes.SCRIPT_GENERIC.toString();
				break;
			//case 2 start process
			default: m_element = new Element("Start");
				m_name = ActionTypes.START_PROCESS.toString();
		}

		m_element.setAttribute("Type", Integer.toString(type));
		m_element.setAttribute("DisplayName", m_name);
		// New actions start with Wait set to false.
		m_element.setAttribute("Wait", "false");

		chooseIcon(type);
	}
}
