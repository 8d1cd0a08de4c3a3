package com.solleno.fileparser;

/**
 * Classe de gestion des executions du framework
 */
public class FileParserException extends Exception {

	/**
	 * Constructeur d'execution de parsing de fichier
	 * @param msg le corps du message d'execution
	 */
	public FileParserException( String msg )
	{
		// Only the message is kept; no underlying cause is chained.
		super( msg );
	}
}
