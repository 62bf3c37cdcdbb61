package com.torrelio.abrestan.model.base;

/**
 * Response of storing or updating a receipt or payment; the client reads nothing from it.
 */
public class ResReceipt {
}
