/*
 * Element subclass whose indexed addContent prints a trace line, then inserts the child at that
 * index.
 */
package org.jdom;

public class ZfhDOMElement extends Element
{

	public ZfhDOMElement(String name)
	{
		super(name);
	}

	public void addContent(int index, Element newChild)
	{
		System.out.println("In add content of ZfH Element");
	    ((ContentList)getContent()).add(index, newChild);
	}

}
