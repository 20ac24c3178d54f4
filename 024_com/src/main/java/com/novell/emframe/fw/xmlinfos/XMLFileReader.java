package com.novell.emframe.fw.xmlinfos;

import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * Reads an install document: the root "install" holds one "module" and the "task", "book" and
 * "role" elements to install into it.
 */
public class XMLFileReader
{
	public ModuleClassObject readFile(Document doc) throws JDOMException
	{
		Element root = doc.getRootElement();
		Element module = root.getChild("module");
		if (module == null || module.getChildTextTrim("id") == null || module.getChildTextTrim("id").length() == 0)
			throw new JDOMException("The install document names no module");
		ModuleClassObject mco = new ModuleClassObject(module);
		List l = root.getChildren("task");
		for (int i = 0; i < l.size(); i++)
			mco.getTasks().add(new TaskClassObject((Element)l.get(i)));
		l = root.getChildren("book");
		for (int i = 0; i < l.size(); i++)
			mco.getBooks().add(new BookClassObject((Element)l.get(i)));
		l = root.getChildren("role");
		for (int i = 0; i < l.size(); i++)
			mco.getRoles().add(new RoleClassObject((Element)l.get(i)));
		return mco;
	}
}
