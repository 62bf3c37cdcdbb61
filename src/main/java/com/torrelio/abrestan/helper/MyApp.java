/*
 * Application subclass that adds no fields or overrides.
 */
package com.torrelio.abrestan.helper;

import android.app.Application;

public class MyApp extends Application {


}
