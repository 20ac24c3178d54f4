/*
 * Card layout that also keeps a map, keyed by card constraint, of the cards implementing
 * ActionPageInterface. It remembers which of them was last shown by name, so callers can reach the
 * active action page.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins.actionlist;

import com.novell.application.zenworks.ted.admin.ndssnapins.ActionPageInterface;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;

public class ActionPageLayout extends CardLayout {

	ActionPageInterface m_currentPage;
	HashMap m_pages = new HashMap();

	public ActionPageLayout() {
		super();
	}

    public void addLayoutComponent(Component comp, Object constraints) {
		super.addLayoutComponent(comp, constraints);
		// Other components are still laid out as cards but not tracked, so showing one sets the
		// current page to null.
		if (comp instanceof ActionPageInterface)
			m_pages.put(constraints, comp);
	}
    
	/**
	 * m_currentPage is set only here, so it reflects the last card chosen by name.
	 */
	public void show(Container parent, String name) {
		super.show(parent, name);
		if (m_pages.containsKey(name))
			m_currentPage = (ActionPageInterface)m_pages.get(name);
		else
			m_currentPage = null;
	}
    
	public ActionPageInterface getCurrentPage() {
	    return m_currentPage;
	}
}
