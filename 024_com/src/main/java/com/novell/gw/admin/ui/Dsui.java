package com.novell.gw.admin.ui;

/**
 * Binds one attribute (descriptor) of a model to an editor (view) through a controller: the
 * view shows the model's value and follows its changes, the controller writes the user's changes
 * back. Without a controller the view's own is used, else changes are written by updateModel.
 */
public class Dsui
{
	private DsuiAttrDescriptor descriptor;
	private DsuiModel model;
	private DsuiView view;
	private DsuiController controller;

	public Dsui(DsuiAttrDescriptor descriptor, DsuiModel model, DsuiView view)
	{
		this(descriptor, model, view, null);
	}

	public Dsui(DsuiAttrDescriptor descriptor, DsuiModel model, DsuiView view,
				DsuiController controller)
	{
		this.descriptor = descriptor;
		this.model = model;
		this.view = view;

		descriptor.setRights(model);
		view.setModel(model);
		view.setAttrDescriptor(descriptor);

		if (controller == null) {
			controller = view.getController();
		}
		if (controller == null) {
			// A controller that listens to nothing: updateModel writes the value on request.
			controller = new DsuiController() {
				public void registerViewListeners()
				{
				}
			};
		}
		this.controller = controller;
		view.setController(controller);
		controller.setModel(model);
		controller.setView(view);

		view.updateValue();
		controller.registerViewListeners();
		model.addPropertyChangeListener(view);
	}

	public DsuiView getView()
	{
		return view;
	}

	public DsuiController getController()
	{
		return controller;
	}

	/** Enables the editor where the attribute's write rights allow. */
	public void setEnabled(boolean enable)
	{
		view.setDsuiEnabledWithRights(enable);
	}

	/** Writes the editor's value to the model. */
	public void updateModel()
	{
		controller.updateModel();
	}
}
