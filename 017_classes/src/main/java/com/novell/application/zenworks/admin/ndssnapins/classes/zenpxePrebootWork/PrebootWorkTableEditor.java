package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork;

/**
 * Sizes of the preboot task editors' controls: the height of an edit field and the least width of
 * the control beside it (the browse buttons are 21 by 21 pixels, as elsewhere in the console).
 */
final class PrebootWorkTableEditor
{
	static final int EDIT_TEXT_FIELD_HEIGHT = 21;
	static final int EDIT_CONTAINER_MIN_WIDTH = 21;

	private PrebootWorkTableEditor()
	{
	}
}
