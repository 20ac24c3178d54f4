/*
 * Gives the Portuguese strings for the inventory service cluster configuration snap-in, packaged
 * as a java.util.ListResourceBundle. ResourceBundle.getBundle chooses this class for a Portuguese
 * locale through the _pt suffix and then resolves every key against the static pair table from
 * getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Must remain public and keep the _pt suffix, since getBundle derives the class name from the base
 * name plus the locale.
 */
public class InventoryServiceClusterBundle_pt extends java.util.ListResourceBundle
{

    /**
     * Required as public and argument-free because getBundle builds the bundle reflectively.
     */
    public InventoryServiceClusterBundle_pt(){}

    /**
     * The same static array is returned on every call. ListResourceBundle loads it once into a
     * lookup map, and a null entry fails there with NullPointerException.
     */
    public java.lang.Object[][] getContents() 
    {
        return contents;
    }
    
    /**
     * Rows are key and text pairs; the keys mirror the other locale bundles so any key resolves in
     * each language. In "O&K" the '&' sits inside the word and comes back as part of the value,
     * and the \n in DN_SELECTED_NOT_CLUSTER breaks that message into two lines. A key absent here
     * goes to a parent bundle, if any, or raises MissingResourceException.
     */
    static final Object[][] contents = 
    {
        { "InvServiceClusterSnapinName","Snap-in de cluster de servi\u00e7o de invent\u00e1rio"},
        { "InvServiceClusterSnapinDescription","Snap-in para configurar o objeto Servi\u00e7o de Invent\u00e1rio para o ambiente de cluster"}, 
        { "InvServiceClusterSnapinMenuName", "Configurar &Invent\u00e1rio para Cluster..."},
        { "InvServiceClusterSnapinNotLaunched","931: N\u00e3o \u00e9 poss\u00edvel disparar a ferramenta de configura\u00e7\u00e3o para o ambiente de cluster."},
        { "ClusterConfigFrameTitle","Configurar Invent\u00e1rio para Cluster"}, 
        { "ScanDirectoryPath","Caminho do Diret\u00f3rio de Explora\u00e7\u00e3o:"}, 
        { "LocationOfInventoryScanner","Localiza\u00e7\u00e3o do Scanner de Invent\u00e1rio:"},
        { "VirtualServerDN","DN do Servidor Virtual:"}, 
        { "BrowseButton","Pesquisar"}, 
        { "OKButton","O&K"},
        { "CancelButton","&Cancelar"},
        { "HelpButton","Aj&uda"},
        { "CLUSTER_MSG_TITLE","Configura\u00e7\u00e3o de Cluster de Invent\u00e1rio"}, 
        { "ERROR_SERVER_NOT_CONFIGURED","Invent\u00e1rio n\u00e3o instalado adequadamente no servidor. Instale o invent\u00e1rio novamente."}, 
        { "ERROR_VIRTUAL_DN","N\u00e3o \u00e9 poss\u00edvel atualizar DN do servidor virtual no NDS."}, 
        { "ERROR_SCANNER_LOCATION","N\u00e3o \u00e9 poss\u00edvel atualizar localiza\u00e7\u00e3o do scanner no NDS."}, 
        { "ERROR_SCANNER_PATH","N\u00e3o \u00e9 poss\u00edvel atualizar caminho do Diret\u00f3rio de Explora\u00e7\u00e3o no NDS."}, 
        { "DN_SELECTED_NOT_CLUSTER","O DN do servidor virtual selecionado n\u00e3o representa um cluster.\n Selecione um servidor virtual v\u00e1lido."}, 
        { "ERROR_UNABLE_TO_VALIDATE","N\u00e3o \u00e9 poss\u00edvel validar o DN do servidor virtual selecionado para a configura\u00e7\u00e3o de cluster."}, 
        { "SELECT_DIR_NOT_VOLUME","Selecione um diret\u00f3rio no servidor virtual e n\u00e3o um volume."}, 
        { "TOOLTIP_SCANDIR","Diret\u00f3rio no servidor virtual onde os arquivos .STR s\u00e3o armazenados"}, 
        { "TOOLTIP_SCANNERLOCATION","Diret\u00f3rio no servidor virtual onde est\u00e3o localizados os execut\u00e1veis do scanner"}, 
        { "TOOLTIP_VIRTUALSERVER","DN do servidor virtual do cluster"}, 
        { "ERROR_POLICY_NOT_EXISTS","A pol\u00edtica de invent\u00e1rio n\u00e3o est\u00e1 configurada ou a fun\u00e7\u00e3o do objeto servi\u00e7o n\u00e3o permite que esta\u00e7\u00f5es de trabalho sejam anexadas."} 
    };

}
