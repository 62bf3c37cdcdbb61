package com.torrelio.abrestan.model.base;

/**
 * Response of the logout call; the client reads nothing from it.
 */
public class SuccessModel {
}
