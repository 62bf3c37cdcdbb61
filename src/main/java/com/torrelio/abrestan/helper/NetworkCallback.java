/*
 * Generic result callback whose success and failure hooks default to no-ops.
 */
package com.torrelio.abrestan.helper;

public interface NetworkCallback<T> {
    default void onSuccess(T response){

    }
    default void onFailure(Throwable t){

    }
}
