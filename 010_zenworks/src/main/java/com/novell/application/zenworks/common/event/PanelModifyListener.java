package com.novell.application.zenworks.common.event;

/** The listener interface for receiving panelModifyEvent.
 *	The class that is interested in processing a panelModifyEvent
 *	implements this interface.
 *	<p>
 *	The listener object created from that class is then registered
 *	with a component using the component's add(listener) method.
 *	When the panelModifyEvent occurs, that object's appropriate
 *	method is invoked.
 *	<p>
 *	@see PanelModifyEvent
 *	<p>
 */
public interface PanelModifyListener {
/**	This event is fired when the data in a com.novell.application.zenworks panel is changed.	@param e A PanelModifyEvent.	*/
	public void panelModified( PanelModifyEvent e );
}
