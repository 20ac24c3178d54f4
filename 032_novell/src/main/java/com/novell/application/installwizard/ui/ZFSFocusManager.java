package com.novell.application.installwizard.ui;

import java.awt.Component;
import java.awt.Container;
import java.util.Hashtable;

import javax.swing.DefaultFocusManager;
import javax.swing.JComponent;

/**
 * A focus manager that lets registered components have their focus
 * traversal corrected by a <code>FocusCorrector</code>.
 */

public class ZFSFocusManager extends DefaultFocusManager
{
    /**
     * A list of <code>Component</code>s (and their corresponding <code>
     * FocusCorrector</code>) that are to be checked for correct focusing.
     */
    protected Hashtable m_hashtable = new Hashtable();

    /**
     * The <code>FocusManager</code> has received a request to shift the
     * focus backwards, or to the previous component.  The
     * <code>Component</code> passed in is the current component in focus.
     *
     * This overrides the super class version and checks for corrrect focusing
     * of components if found in the hashtable.
     *
     * @param aComponent the current <code>Component</code> in focus.
     */
    public void focusPreviousComponent(Component aComponent)
    {
        Component prevComp = null;

        // The corrector is looked up by the component that currently has focus, not by its
        // container.
        FocusCorrector corrector =
                (FocusCorrector) m_hashtable.get(aComponent);
        if (corrector != null)
        {
            // We have a FocusCorrector to use for correcting focus on the
            // given component.
            prevComp = corrector.getComponentBefore(aComponent);
        }

        if (prevComp == null)
        {
            // We either do not have a component in the hashtable representing
            // the given component, or our FocusCorrection couldn't find a
            // previous component and returned null.
            super.focusPreviousComponent(aComponent);
        }
        else
        {
            // Make sure we give our component focus
            if (prevComp instanceof JComponent)
                ((JComponent)prevComp).grabFocus();
            else
                prevComp.requestFocus();
        }
    }

    /**
     * Adds the given <code>Component</code> and corresponding <code>
     * FocusCorrector</code> to the hashtable which is checked for when the
     * focus is changing.
     *
     * @param aComponent the <code>Component</code> to add to the hashtable.
     * @param aCorrector the <code>FocusCorrector</code> to use in correcting
     *                   focus if necessary.
     */
    public void addComponentToCorrect(Component aComponent,
            FocusCorrector aCorrector)
    {
        // Registering the same component again replaces its corrector. Nothing removes entries, so
        // registered components stay referenced by this manager.
        m_hashtable.put(aComponent, aCorrector);
    }

    /**
     * Returns the component after the given <code>Component</code>.  It
     * checks for a <code>Component</code> in the existing Hashtable of
     * components to correct that matches the given <code>Component</code>,
     * and if found, and a <code>FocusCorrector</code> was registered with
     * the <code>Component</code>, it check for correct focus with it,
     * otherwise, it returns the result from it's superclass.
     *
     * @see javax.swing.DefaultFocusManager#getComponentAfter(Container, Component)
     */
    public Component getComponentAfter(Container aContainer,
            Component aComponent)
    {
        Component nextComp = null;

        FocusCorrector corrector =
                (FocusCorrector) m_hashtable.get(aComponent);
        if (corrector != null)
        {
            // The corrector receives only the component. aContainer is used only by the superclass
            // fallback.
            nextComp = corrector.getComponentAfter(aComponent);
        }

        if (nextComp == null)
        {
            // Either we don't have this component in the hashtable or we
            // could not determine the next component with the respective
            // FocusCorrector.
            return super.getComponentAfter(aContainer, aComponent);
        }

        // Return the next component
        return nextComp;
    }

    /**
     * Returns the component before the given <code>Component</code>.  It
     * checks for a <code>Component</code> in the existing Hashtable of
     * components to correct that matches the given <code>Component</code>,
     * and if found, and a <code>FocusCorrector</code> was registered with
     * the <code>Component</code>, it check for correct focus with it,
     * otherwise, it returns the result from it's superclass.
     *
     * @see javax.swing.DefaultFocusManager#getComponentBefore(Container, Component)
     */
    public Component getComponentBefore(Container aContainer,
            Component aComponent)
    {
        Component nextComp = null;

        FocusCorrector corrector =
                (FocusCorrector) m_hashtable.get(aComponent);
        // Same lookup and fallback as focusPreviousComponent, but the result is returned instead
        // of being given focus.
        if (corrector != null)
        {
            // There is a Component and FocusCorrector active for this
            // Component
            nextComp = corrector.getComponentBefore(aComponent);
        }

        if (nextComp == null)
        {
            // This component isn't registered with the hashtable or the
            // corrector couldn't determine the next component.
            return super.getComponentBefore(aContainer, aComponent);
        }

        // Return the next component
        return nextComp;
    }
}
