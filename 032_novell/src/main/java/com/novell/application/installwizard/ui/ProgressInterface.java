package com.novell.application.installwizard.ui;

/**
 * The progress a long directory operation reports: its number of steps, each step done, and the
 * name of the item being worked on.
 */
public interface ProgressInterface
{
    public void setMaximum(int max);

    public void step();

    public void setVariableText(String text);
}
