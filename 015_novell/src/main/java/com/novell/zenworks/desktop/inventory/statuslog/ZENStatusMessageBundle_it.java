/*
 * Supplies Italian text for numbered inventory status messages through the standard Java
 * resource-bundle lookup. ResourceBundle.getBundle selects this class by its "_it" suffix when the
 * requested locale is Italian. It then calls getContents to obtain key/value pairs. The table
 * holds messages about several areas: the workstation scanner, database connections and storage,
 * file compression and sender-to-receiver transfer, roll-up scheduling and server service startup.
 * No state is shared beyond the single static array, which the JVM builds once when the class is
 * initialised.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means lookups such as getString are answered from the pairs
 * returned by getContents, with no parsing of a properties file. When a key is absent here, the
 * lookup goes to a parent bundle if the ResourceBundle machinery has attached one. If no bundle in
 * that chain has the key, getString throws MissingResourceException. Every value is a String, so
 * getString on any key present here succeeds without a ClassCastException.
 */
public class ZENStatusMessageBundle_it extends ListResourceBundle {
    
    /**
     * ListResourceBundle calls this itself when the bundle is first queried and copies the pairs
     * into its own lookup table, so callers normally never invoke it directly. It must return
     * pairs whose first element is a non-null String key, and the table below keeps that rule.
     */
    public java.lang.Object[][] getContents() {
        // This returns the shared static array itself, not a fresh copy. Any code that writes into
        // the returned rows changes the data seen by every later caller of getContents.
        return contents;
    }
    
    /**
     * Keys are decimal strings, so a numeric status code must be turned into its plain text form
     * before lookup: code 7 becomes "7", while "07" would miss. The key ranges group the messages
     * by area, with gaps between them, and each key appears once. Where a message starts with a
     * number such as "010:", that number is only literal text and plays no part in the lookup, so
     * editing the prefix and editing the key are independent changes. A few values, such as those
     * for 230–232 and 301–327, carry indexed placeholders like {0}…{4} that the caller must
     * supply, in the order the message shows. For example, 231 expects five arguments, from {0} to
     * {4}. Some values end in a tab character, or contain one, as 610 does, and 311 begins with a
     * space. These characters are part of the stored text and reach the caller unchanged. In
     * "Windows\\Temp" the doubled backslash is a Java string escape and yields a single backslash
     * at runtime.
     */
    static final Object[][] contents = {
    {"1", "Impossibile creare la directory temporanea di Windows."},
            {"2", "Impossibile registrare nello strato di servizio DMI."},
            {"3", "Memoria insufficiente. Chiudere alcune applicazioni."},
            {"4", "La directory Windows\\Temp è stata creata."},
            {"5",
            "Impossibile aggiornare il file di informazioni minime (MINFO.INI). Verificare che sia possibile accedere il file in scrittura."},
            {"6",
            "Impossibile liberare la memoria di sistema allocata. Chiudere alcune applicazioni."},
            {"7",
            "Memoria insufficiente per eseguire lo scanner. Chiudere alcune applicazioni."},
            {"8", "Impossibile eseguire le scansione del software utilizzando Microsoft Installer (MSI)."},
            {"9", "Scansione del software eseguita con Microsoft Installer (MSI)."},
            {"10",
            "010: impossibile creare il file di cronologia (HIST.INI) nella directory Temp di Windows."},
            {"11",
            "011: impossibile leggere il file di cronologia. Il programma di scansione ricreerà il file ed eseguirà la scansione completa della workstation."},
            {"12", "Impossibile creare il file .STR"},
            {"13", "Microsoft Installer non è installato."},
            {"14",
            "Il file di cronologia è danneggiato. Il programma di scansione sovrascriverà il file esistente ed eseguirà la scansione completa della workstation."},
            {"15", "Impossibile aggiornare il valore numerico nel registro sulla workstation."},
            {"16", "Impossibile creare la chiave nel registro."},
            {"17", "Impossibile aggiornare il valore stringa nel registro."},
            {"18", "Impossibile trovare l'indirizzo MAC della workstation."},
            {"19", "Impossibile ottenere l'ora locale sulla workstation."},
            {"20", "Il file di scansione personalizzata è danneggiato."},
            {"21", "Impossibile accedere al file di scansione personalizzata."},
            {"22", "Impossibile scrivere nel file .STR."},
            {"23", "Impossibile chiudere il file .STR."},
            {"24", "Avvio della scansione completato."},
            {"25", "Impossibile creare il file di informazioni minime MINFO.INI."},
            {"26", "Impossibile trovare il nome DN o l'albero della workstation negli NDS."},
            {"27",
            "027: impossibile leggere il numero della sequenza nell'oggetto Workstation."},
            {"28", "Impossibile leggere l'ubicazione della directory SCANDIR nelle norme di inventario."},
            {"29", "Impossibile generare il nome del file .STR. Contattare Novell Technical Services."},
            {"30", "Impossibile aggiornare l'oggetto Workstation."},
            {"31", "Impossibile leggere l'opzione Scansione del software nelle norme di inventario."},
            {"32", "Impossibile annullare la registrazione dallo strato di servizio DMI 2.0."},
            {"33",
            "L'opzione Scansione del software non è abilitata nelle norme di inventario. Abilitarla."},
            {"34", "Impossibile scrivere nel log degli errori di scansione, ZENERRORS.LOG"},
            {"35",
            "Impossibile trovare le norme di inventario. Associare l'oggetto Workstation a delle norme di inventario."},
            {"36", "Impossibile accedere alla directory SCANDIR"},
            {"37", "Impossibile aggiornare il file intermedio SCAN.TXT dello scanner"},
            {"38", "Impossibile aggiornare il file intermedio MINFO.INI dello scanner"},
            {"39", "Impossibile aggiornare il file intermedio ZENERROR.LOG dello scanner"},
            {"40", "Variabile d'ambiente di sistema TMP o TEMP non impostata"},
            {"41", "Configurazione del client ZENworks non corretta"},
            {"42", "Impossibile avviare lo scanner dell'inventario."},
            {"43", "Impossibile leggere il file di regole del software."},
            {"44", "Il file di regole del software è danneggiato."},
            {"45",
            "045: File di configurazione dello scanner per le unità Jazz e Zip non trovato."},
            {"46", "046: impossibile caricare la libreria di ZENworks, ZENPOL32.DLL."},
            {"47", "046: impossibile leggere la libreria di ZENworks, ZENPOL32.DLL."},
            
            {"101", "Nome utente o parola d'ordine non validi"},
            {"102", "102: impossibile caricare il driver JDBC Sybase (JDBCDRV.ZIP)."},
            {"103", "102: impossibile caricare il driver JDBC Oracle (CLASSES111.ZIP)."},
            {"104", "104: impossibile connettersi al server del database."},
            {"105", "Connessione al database non riuscita."},
            {"106", "106: connessione al server del database completata."},
            
            {"107",
            "107: questo file di scansione è danneggiato e non è possibile memorizzarlo nel database.\t"},
            
            {"121", "121: impossibile leggere le norme di ubicazione del database."},
            {"122", "122: impossibile leggere la directory del database (DBDIR) dalle norme."},
            
            {"141",
            "141: impossibile leggere il file di mappatura. MAP.SER è mancante o danneggiato.\t"},
            {"142",
            "142: impossibile leggere il file delle associazioni. ASSOCIATION.SER è mancante o danneggiato."},
            {"143", "143: la directory del database (DBDIR) non esiste."},
            
            {"151", "151: workstation non trovata nel database."},
            {"152",
            "152: Il file .STR è corrotto. Pianificare una scansione completa della workstation dall'oggetto Servizio inventario."},
            {"153",
            "153: i dati di scansione nel database non sono aggiornati. I dati di scansione memorizzati nel database sono più recenti di quelli nei file .STR."},
            {"200", "200: Memorizzazione dati ha aggiornato il database."},
            
            {"230", "{0}: {1} è compresso con dimensione di {2} byte"},
            {"231",
            "Da {0} viene eseguito il roll up di {1} alle {2} in {3} millisecondi su {4}"},
            {"232",
            "Da {0} viene eseguito il roll up di {1} alle {2} in meno di {3} millisecondi su {4}"},
            
            {"301", "Impossibile creare il file delle proprietà {0}"},
            {"302", "Impossibile leggere il file delle proprietà {0}"},
            {"303", "Impossibile decomprimere il file {0}"}, {"304", "Impossibile aprire il file {0}"},
            {"305", "Impossibile decomprimere {0} nella directory {1}"}, {"306", "{0} risulta danneggiato, probabilmente durante la trasmissione"},
            {"307", "Impossibile creare il file .ZIP {0}"},
            {"308", "Compressione non riuscita. {0} non è compresso in un file .ZIP."},
            {"309", "Errore di input/output. {0} non è compresso in un file .ZIP."},
            {"310", "Errore di input/output. Impossibile chiudere il file {0}"},
            {"311",
            " non può estrarre gli attributi a cascata poiché la verifica di integrità non è riuscita"},
            
            {"312",
            "Connessione di rete interrotta o chiusa durante la scrittura di dati in rete. Verificare le connessioni di rete."},
            {"313",
            "Connessione di rete interrotta o chiusa durante la lettura di dati in rete. Verificare le connessioni di rete."},
            {"314",
            "Il mittente/ricevitore ha ricevuto in lettura dati imprevisti dalla rete. Verificare le connessioni di rete."},
            {"315", "Impossibile accettare la connessione dal mittente"},
            {"316",
            "Il mittente/ricevitore ha ricevuto in lettura dati imprevisti dalla rete. Verificare le connessioni di rete."},
            {"317", "Impossibile copiare il file {0} dalla directory ENTPUSHDIR alla directory DBDIR"},
            {"318", "Impossibile cancellare il file {0} da EntPushDir"},
            {"319", "Impossibile inviare il file {0} dal mittente al ricevitore"},
            {"320", "Impossibile raggiungere il ricevitore {0}"},
            {"321", "Errore di input/output durante la creazione del socket"},
            {"322", "Errore di input/output durante la chiusura dei buffer"},
            {"323", "Programma interrotto a causa di un errore durante l'attesa"},
            {"324", "La directory {0} non esiste"},
            {"325",
            "Il ricevitore non è riuscito a eseguire l'associazione per accettare connessioni dai mittenti all'ora {0} in millisecondi"},
            {"326",
            "326: il mittente non può connettersi al ricevitore perché l'indirizzo host del ricevitore non è configurato correttamente."},
            {"327",
            "Il mittente stabilisce una connessione con il ricevitore dopo un precedente tentativo di connessione non riuscito"},
            
            {"401",
            "401: impossibile accedere a {0}. Il file è in uso da parte di un'altra applicazione o è danneggiato."},
            {"402",
            "402: il file {0} è non valido o danneggiato. Verrà cancellato."},
            
            {"405",
            "405: le directory richieste per il selettore non sono presenti. Servizio del selettore interrotto.\t"},
            {"407",
            "407: impossibile leggere le informazioni di configurazione. Servizio del selettore interrotto.\t"},
            
            {"501", "501: impossibile avviare la pianificazione del roll up per il server."},
            {"502", "502: impossibile aggiornare la pianificazione del roll up per il server."},
            
            {"601",
            "601: il file (STARTINV.NCF sul server NetWare, STARTINV.BAT sul server Windows NT/2000) non è correttamente configurato."},
            {"602", "602: impossibile avviare il servizio di inventario di ZENworks."},
            {"603", "Impossibile leggere l'oggetto Servizio inventario negli NDS"},
            {"604", "604: impossibile leggere il ruolo del server."},
            {"605",
            "605: impossibile identificare il server NCP corrispondente all'oggetto Servizio inventario negli NDS."},
            {"606",
            "606: impossibile leggere l'oggetto Server NCP corrispondente al server dell'inventario."},
            {"607", "607: il Manager dei servizi non riesce a procedere a causa di un errore degli NDS."},
            {"608", "608: percorso del file di scansione non valido."},
            {"609", "609: norme di roll up non configurate."},
            {"610", "610: norme di ubicazione del database\tnon configurate."},
            {"611", "611: server intermedio non configurato."},
            {"612", "612: impossibile autenticare come norme di roll up in NDS."},
            {"613", "613: impossibile autenticare come Server intermedio in NDS."},
            {"614", "614: impossibile autenticare come norme di ubicazione del database in NDS."},
            {"615", "615: pianificazione non impostata nelle norme di roll up."},
            {"616", "616: pianificazione nelle norme di roll up danneggiata."},
            {"617", "617: impossibile ottenere le informazioni sul sito dal database."},
            {"618",
            "618: le norme di roll up effettive per questo server puntano allo stesso server come server di livello successivo."},
            {"619",
            "619: Sul database collegato a questo server non è stato installato ZfD3 Support Pack 1."},
            {"620", "620: ZfD3 Support Pack 1 non è installato su questo server."},
            
            {"621", "621: Errore di roll out di ZfD3 Support Pack 1 sul server."},
            {"622", "622: Impossibile ottenere informazioni dal database."},
            {"650", "650: caricamento del servizio di configurazione del server completato."}
    
    };
    
}
