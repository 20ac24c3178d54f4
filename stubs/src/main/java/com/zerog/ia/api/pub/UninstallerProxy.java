/*
 * Stand-in for the uninstaller proxy an action gets at uninstall time (com.zerog.ia.api.pub.UninstallerProxy).
 */
package com.zerog.ia.api.pub;

public class UninstallerProxy extends VariableProxy
{
}
