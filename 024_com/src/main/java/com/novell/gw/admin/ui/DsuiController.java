package com.novell.gw.admin.ui;

/**
 * Carries an editor's changes to the model: a subclass listens to the view's event dispatcher
 * (registerViewListeners) and calls updateModel when the user changes the value.
 */
public abstract class DsuiController
{
	protected DsuiView view;
	protected DsuiModel model;

	/** Listens to the events of view.getEventDispatcher(). */
	public abstract void registerViewListeners();

	public void setView(DsuiView view)
	{
		this.view = view;
	}

	public void setModel(DsuiModel model)
	{
		this.model = model;
	}

	/**
	 * Writes the view's value to the model's attribute. Without write rights nothing is written;
	 * an unchanged value is not written again.
	 */
	public void updateModel()
	{
		if (view == null || model == null || view.descriptor == null) {
			return;
		}
		String attrName = view.descriptor.getAttributeName();
		if (!view.descriptor.hasWriteRights()) {
			return;
		}
		Object value = view.getValue();
		Object old = model.getAttrValue(attrName);
		if (value == null ? old == null : value.equals(old)) {
			return;
		}
		model.setAttrValue(attrName, value);
	}
}
