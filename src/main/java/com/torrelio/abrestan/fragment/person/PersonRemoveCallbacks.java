/*
 * After a person is removed, posts the string event "command_remove" on EventBus through a Handler
 * and then calls onBackPressed on the fragment's activity.
 */
package com.torrelio.abrestan.fragment.person;

import android.os.Handler;

import com.torrelio.abrestan.repository.PersonRepository;

import org.greenrobot.eventbus.EventBus;

class PersonRemoveCallbacks implements PersonRepository.PersonCallbacks {
    final PersonDetailFragment fragment;

    PersonRemoveCallbacks(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRemoveSuccess() {
        new Handler().post(() -> EventBus.getDefault().post("command_remove"));
        fragment.getActivity().onBackPressed();
    }
}
