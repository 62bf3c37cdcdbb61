/*
 * Wraps one PersonModel so it can be passed as a single object; the reference is stored as given,
 * even null, and can be replaced through the setter.
 */
package com.torrelio.abrestan.event;

import com.torrelio.abrestan.model.PersonModel;

public class PersonEvent {

    private PersonModel personModel;

    public PersonEvent(PersonModel personModel) {
        this.personModel = personModel;
    }

    public PersonModel getPersonModel() {
        return personModel;
    }

    public void setPersonModel(PersonModel personModel) {
        this.personModel = personModel;
    }
}
