/*
 * Stand-in for the console host's interface com.novell.application.console.widgets.NWizardInterface:
 * what an NWizard asks of each page.
 *   onActivate(direction): the page is about to show (0 moving forward, 1 moving back); -1 shows it,
 *     any other number is the page to show instead (moving forward only).
 *   nextPage(): Next was pressed; -1 stays, 0 goes to the following page, n goes to page n.
 *   finish(): Finish was pressed; true closes the wizard.
 *   help(): Help was pressed.
 * Pages are numbered from 1 in the order they were added.
 */
package com.novell.application.console.widgets;

public interface NWizardInterface
{
    int onActivate(int direction);

    int nextPage();

    boolean finish();

    void help();
}
