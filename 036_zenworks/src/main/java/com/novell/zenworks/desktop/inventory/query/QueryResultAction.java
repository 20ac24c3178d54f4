package com.novell.zenworks.desktop.inventory.query;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action with the given label that does nothing when performed.
 */
class QueryResultAction extends AbstractAction {
	/**
	 * The parent QueryResult associated with the Action.
	 */
	private final QueryResult owner;

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            the QueryResult that the action is associated with
	 * @param label
	 *            the name of the action
	 */
	QueryResultAction(QueryResult parent, String label) {
		super(label);
		owner = parent;
	}

	/**
	 * Performing this action has no effect; only the label given to the superclass matters,
	 * becoming the text of any button or menu item built from it.
	 */
	public void actionPerformed(ActionEvent e) {
	}
}
