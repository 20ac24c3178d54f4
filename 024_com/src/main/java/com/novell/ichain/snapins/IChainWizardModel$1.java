/*
 * Stores the IChainWizardModel passed at construction in a final field, then hands it to
 * initialize.
 */
package com.novell.ichain.snapins;

class IChainWizardModel$1
{
  private final IChainWizardModel model;

  IChainWizardModel$1(IChainWizardModel paramIChainWizardModel)
{
    this.model = paramIChainWizardModel;
    initialize(paramIChainWizardModel);
  }

  private final void initialize(IChainWizardModel paramIChainWizardModel)
  {

  }
}
