package com.torrelio.abrestan.model;

/**
 * Response of the factor pdf link request; the client reads nothing from it.
 */
public class ResDownload {
}
