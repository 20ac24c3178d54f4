package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Extend <code>NWizardPage</code> functionality in order to provide an extra
 * <code>JPanel</code> to dial-in the page's size without having to over-ride
 * the wizard's default size mechanism.
 */
public abstract class PermitPage extends NWizardPage
{
	/**
	 * Set once the super constructor has returned; from then on direct calls
	 * to <code>add()</code> and <code>setLayout()</code> are rejected so that
	 * content goes into the wizard panel instead.
	 */
	private boolean m_superConstructed = true;	// ensure add() & setLayout()
									//	don't work after super() exit.
	/**
	 * The panel placed in the center of the page's <code>BorderLayout</code>.
	 */
	private JPanel m_wizardPanel;
	
/**
 * Create the panel for the <code>BorderLayout</code> to expand.
 * @param wizard The <code>NWizard</code> owning this page
 */
public PermitPage(NWizard wizard)
{
	// While super(wizard) runs, the field initializer has not yet run, so m_superConstructed is
	// still false and the overridden add() and setLayout() pass through to the base class. The
	// initializer sets it to true only after super() returns.
	super(wizard);
	// This calls super.setLayout() directly because this.setLayout() now throws. It replaces
	// whatever layout the base constructor installed.
	super.setLayout(new BorderLayout(0, 0)); // preempt super()'s layout
	m_wizardPanel = new JPanel();
	super.add(m_wizardPanel, BorderLayout.CENTER);
}
/**
 * @see javax.swing.JComponent#add(java.awt.Component, java.lang.Object)
 */
public void add(Component component, Object constrains)
{
	// After construction, callers must add content to getWizardPanel(). Only this add(Component,
	// Object) overload is guarded.
	if (m_superConstructed)
		throw new AdminError(5, fileName);
	super.add(component, constrains);
}
/**
 * Use the larger of the page's and the wizard panel's preferred sizes, and
 * enlarge the <code>NWizard</code> page size when the page needs more room.
 * @see com.novell.application.console.widgets.NWizardPage#getPreferredSize()
 */
public Dimension getPreferredSize()
{
	// Example: if the page prefers 300x200 and the panel prefers 400x150, d is 400x200. d is wider
	// than the page, so the wizard page size is set to 400x200.
	Dimension ws = m_wizardPanel.getPreferredSize();
	Dimension ps = super.getPreferredSize();
	Dimension d = new Dimension(Math.max(ps.width,ws.width),Math.max(ps.height,ws.height));
	if (((d.width > ps.width) || (d.height > ps.height))
		&& (super.wizard != null))
	{
		super.wizard.setWizardPageSize(new Dimension(d.width, d.height));
	}
	return d;
}
/**
 * Retrieve the Wizard's <code>JPanel</code> for the <code>BorderLayout</code>.
 *  
 * @return The <code>JPanel</code> constructed within this object.
 */
public JPanel getWizardPanel()
{
	return m_wizardPanel;
}
/**
 * Ensure single layout usage.
 * @see javax.swing.JComponent#setLayout
 */
public void setLayout(LayoutManager mgr)
{
	// This rejects layout changes after construction, for the same reason add() does.
	if (m_superConstructed)
		throw new AdminError(7, fileName);
	super.setLayout(mgr);
}
private final static String fileName = "snapins.ichainpermit.PermitPage";
}
