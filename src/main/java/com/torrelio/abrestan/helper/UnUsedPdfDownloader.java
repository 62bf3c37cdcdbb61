/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.torrelio.abrestan.helper;

public class  UnUsedPdfDownloader {

}
