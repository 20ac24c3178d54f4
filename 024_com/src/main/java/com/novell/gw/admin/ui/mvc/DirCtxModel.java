package com.novell.gw.admin.ui.mvc;

import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.utility.localization.Loc;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

/**
 * A Model for DirContext objects.  Model change events are generated
 * internally if the attribute in the DirContext changes.
 */
public abstract class DirCtxModel implements MvcModel, PropertyChangeListener
{

	//--------------------------------------------------------------------------
	// Members
	//--------------------------------------------------------------------------

	/** Flag indicating if a colon should be appended to label. */
	private boolean useColon = true;

	/** Attribute name. */
	protected String attrName;

	/** Control label. */
	private String label;

	/** Default value for the model. */
	private Object defaultValue;

	/** Collection of ModelListeners. */
	private ArrayList listeners;

	/** DirContext. */
	protected ExtendedDirContext gwObj;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Standard model.
	 *
	 * @param gwObj context of this object
	 * @param attrName name of the attribute in this context
	 */
	protected DirCtxModel(ExtendedDirContext gwObj, String attrName)
	{
		this.gwObj = gwObj;
		this.attrName = attrName;
		listeners = new ArrayList(1);
		// Listens to the whole context, so a change to this attribute made through any path
		// reaches this model's listeners.
		gwObj.addPropertyChangeListener(this);
	}

	//--------------------------------------------------------------------------
	// MvcModel methods
	//--------------------------------------------------------------------------

	public final void addModelListener(MvcModelListener listener)
	{
		// Duplicates are not checked, so a listener added twice is notified twice per change.
		listeners.add(listener);
	}

	public final boolean canRead()
	{
		// Rights are queried from the context on every call, never cached.
		return gwObj.getAttrRights(attrName).hasReadRights();
	}

	public abstract Object getRealValue();
	public abstract void setValue(Object value);

	//--------------------------------------------------------------------------
	// Public methods
	//--------------------------------------------------------------------------

	public final boolean canWrite()
	{
		return gwObj.getAttrRights(attrName).hasWriteRights();
	}

	/**
	 * Get the label of the control, without the colon and hot characters.
	 *
	 * @return returns a string label without the colon and hot characters
	 */
	public String getAccessibleLabel()
	{
		loadLabel();
		return Loc.removeHotChar(label);
	}

	/**
	 * Get the label for the control, and if required appends a colon.
	 *
	 * @return returns the label for this control
	 */
	public final String getLabel()
	{
		loadLabel();
		// The colon is appended at most once. A label that already ends with it is returned
		// unchanged.
		if (!useColon || label.endsWith(DsuiResource.COLON))
		{
			return label;
		}
		else
		{
			return label + DsuiResource.COLON;
		}
	}

	/**
	 * Loads the label.
	 */
	private final void loadLabel()
	{
		if (label == null)
		{
			// The resource label is used only until setLabel supplies one. setLabel(null) makes
			// the next call reload the resource label.
			label = DsuiResource.getAttrLabel(attrName, false);
		}
	}

	/**
	 * Set the label of the control.
	 *
	 * @param labelStr new label value
	 */
	public final void setLabel(String labelStr)
	{
		label = labelStr;
	}

	public final Object getValue()
	{
		Object value = getRealValue();
		// The default stands in only when the context has no value. It is never written to the
		// context.
		return value != null ? value : defaultValue;
	}

	/**
	 * Set a flag indication if a colon should be displayed.
	 */
	public final void setUseColon(boolean useIt)
	{
		useColon = useIt;
	}

	//--------------------------------------------------------------------------
	// PropertyChangeListener methods
	//--------------------------------------------------------------------------

	public final void propertyChange(PropertyChangeEvent evt)
	{
		// Did this attribute change?
		if (attrName.equals(evt.getPropertyName()))
		{
			fireModelChanged();
		}
	}

	//--------------------------------------------------------------------------
	// Protected methods
	//--------------------------------------------------------------------------

	/**
	 * Set the defaultValue for this model.
	 *
	 * @param value initial default value
	 */
	protected final void setDefaultValue(Object value)
	{
		defaultValue = value;
		// Listeners are notified so that views already showing the old default refresh.
		fireModelChanged();
	}

	/**
	 * Fire the modelChanged event.
	 */
	protected final void fireModelChanged()
	{
		// The size is read once, so listeners added during notification are not called in this
		// pass.
		int size = listeners.size();
		for (int c = 0; c < size; c++)
		{
			MvcModelListener listener = (MvcModelListener) listeners.get(c);
			listener.modelChanged();
		}
	}
}
