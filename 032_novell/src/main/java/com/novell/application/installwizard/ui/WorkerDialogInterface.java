package com.novell.application.installwizard.ui;

/**
 * What a worker (WorkerInterface.doWork) may tell the dialog it runs under: the main and variable
 * texts, and the progress (maximum and steps).
 */
public interface WorkerDialogInterface
{
    public void setMainText(String text);

    public void setVariableText(String text);

    public void setText(String text);

    public void setMaximum(int max);

    public void step();
}
