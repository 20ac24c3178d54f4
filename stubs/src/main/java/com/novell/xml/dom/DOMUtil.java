/*
 * Stand-in for the vendor XML library's com.novell.xml.dom.DOMUtil (not in the project):
 * stripWhitespace removes, under the element, every text node that holds only white space.
 */
package com.novell.xml.dom;

import org.w3c.dom.Node;

public class DOMUtil
{
	public static void stripWhitespace(Node node)
	{
		Node child = node.getFirstChild();
		while (child != null)
		{
			Node next = child.getNextSibling();
			if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0)
				node.removeChild(child);
			else if (child.getNodeType() == Node.ELEMENT_NODE)
				stripWhitespace(child);
			child = next;
		}
	}
}
