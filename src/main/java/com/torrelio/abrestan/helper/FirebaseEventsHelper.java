/*
 * Static helpers that log analytics events through Firebase Analytics: screen views, content
 * views, shares, searches and custom content actions. Each event's values are packed into a Bundle
 * of standard parameters. All of them use one FirebaseAnalytics instance, taken from
 * SplashActivity when this class is first loaded.
 */
package com.torrelio.abrestan.helper;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrelio.abrestan.activity.SplashActivity;

public class FirebaseEventsHelper {
    /**
     * Content-type labels for the contentType argument; both begin with a space.
     */
    public static final String CONTENT_TYPE_DETAIL = " Detail";
    public static final String CONTENT_TYPE_PREVIEW = " Preview";

    /**
     * Custom event names to pass as the action argument of logContentAction.
     */
    public static final String CUSTOM_EVENT_CREATE = "Content Created";
    public static final String CUSTOM_EVENT_EDIT = "Content Edited";
    public static final String CUSTOM_EVENT_REMOVE = "Content Removed";
    public static final String CUSTOM_EVENT_CONVERT_TO_FACTOR = "TempFactor_to_Factor Converted";
    public static final String CUSTOM_EVENT_CONVERT_TO_BACK_FACTOR = "Factor_to_BackFactor Converted";
    /**
     * This is read once, during class initialization. SplashActivity.mFirebaseAnalytics must
     * therefore be set before any method here is first used, and a later assignment there is not
     * seen.
     */
    private static FirebaseAnalytics firebaseAnalytics = SplashActivity.mFirebaseAnalytics;

    public static void logScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // The screen name is reused as the screen class, so both parameters carry the same value.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * The action string becomes the event name, so a custom name such as a CUSTOM_EVENT constant
     * is logged together with the content type, title and id.
     */
    public static void logContentAction(String action, String contentTitle, String contentType, String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, contentTitle);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentId);
        firebaseAnalytics.logEvent(action, bundle);
    }

    /**
     * Sends the same parameters as logContentAction, but under the standard SELECT_CONTENT event.
     */
    public static void logContentView(String contentTitle, String contentType, String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, contentTitle);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public static void logShare(String contentTitle, String contentType, String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, contentTitle);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    public static void logSearch(String term) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, term);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    public static void logShopping(String contentType, String contentTitle, String contentId, String tripType, boolean isActive) {
        Bundle bundle = new Bundle();
        bundle.putString("contentType", contentType);
        bundle.putString("contentTitle", contentTitle);
        bundle.putString("contentId", contentId);
        bundle.putString("tripType", tripType);
        bundle.putString("hasCode", String.valueOf(isActive));
    }
}
