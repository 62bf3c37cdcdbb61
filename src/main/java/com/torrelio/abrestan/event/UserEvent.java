/*
 * Carries a user model to listeners; the recovery flag is not part of construction and has to be
 * set separately.
 */
package com.torrelio.abrestan.event;

import com.torrelio.abrestan.model.UserModel;

/**
 * Wraps a user model for delivery to listeners, with whether it is for password recovery.
 */
public class UserEvent {

    private UserModel userModel;
    /**
     * Defaults to false, so a sender must call setRecoveryMode(true) for the recovery flow.
     */
    private boolean isRecoveryMode;

    public UserEvent(UserModel userModel) {
        this.userModel = userModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public boolean isRecoveryMode() {
        return isRecoveryMode;
    }

    public void setRecoveryMode(boolean recoveryMode) {
        isRecoveryMode = recoveryMode;
    }
}
