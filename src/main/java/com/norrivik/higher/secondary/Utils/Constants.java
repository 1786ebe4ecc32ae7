/*
 * Holds mutable static values shared across the app: two colour strings, a night-mode flag, a
 * screen code, the main activity and a long.
 */
package com.norrivik.higher.secondary.Utils;

import com.norrivik.higher.secondary.MainActivity;

public class Constants {

    public  static String TEXT_COLOR_CODE = "#FFFFFF";
    public  static  String BACKGROUND_COLOR_CODE = "#3f3f3f";
    public static boolean NIGHT_MODE = true;
    public static int SCREEN_CODE = 0 ;

    public static MainActivity mainActivity ;

    public static long lastPlayTime;

}
