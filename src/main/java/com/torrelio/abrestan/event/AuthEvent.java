/*
 * Holds a single AuthModel, stored as passed even when null and replaceable through the setter.
 */
package com.torrelio.abrestan.event;

import com.torrelio.abrestan.model.base.AuthModel;

public class AuthEvent {

    private AuthModel authModel;

    public AuthEvent(AuthModel authModel) {

        this.authModel = authModel;
    }

    public AuthModel getAuthModel() {
        return authModel;
    }

    public void setAuthModel(AuthModel authModel) {
        this.authModel = authModel;
    }

}
