// Stand-in for the console host's com.novell.application.console.snapin.ResultModifierSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;

/** Gives a user interface that builds a result modifier (a search's filters) for a context object. */
public interface ResultModifierSnapin extends Snapin
{
    Component getUIComponent(ObjectEntry context, ResultModifier modifier);

    ResultModifier buildResultModifier();

    ObjectEntry getCurrentContext();
}
