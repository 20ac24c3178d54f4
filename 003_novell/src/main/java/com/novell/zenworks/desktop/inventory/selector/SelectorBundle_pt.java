/*
 * Supplies Portuguese text for the selector messages "401", "402", "405" and "407", which
 * ResourceBundle.getBundle reaches through the _pt suffix.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_pt extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * A key absent here is looked up in the parent bundle chain. If no bundle has it, getString
     * throws MissingResourceException.
     */
    static final Object[][] contents = {
        { 
            "401", "Não é possível acessar {0}. Arquivo está sendo usado por outro processo ou está corrompido "
        },
        { 
            "402", "Arquivo {0} inválido ou corrompido. Apagando o arquivo "
        },
        { 
            "405", "Os diretórios necessários para que o seletor funcione não estão presentes. Os serviços do seletor foram parados  "
        },
        { 
            "407", "Não é possível ler informações de configuração. Saindo do seletor"
        }
    };
}
