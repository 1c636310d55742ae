/*
 * Dimension entries as named int fields read through the class name. Their values rise strictly in
 * declaration order, from 2131165265 to 2131166050, so no two names share a value.
 */
package com.sc.englishtobanglahindidictionary;

public abstract class DimenRes {
    /**
     * Each field is static but not final, so an assignment anywhere changes the value every later
     * reader gets.
     */
    public static int activity_horizontal_margin = 2131165265;
    public static int activity_vertical_margin = 2131165266;
    public static int backshapradius = 2131165276;
    public static int banner_height = 2131165279;
    public static int bottom_radius = 2131165280;
    public static int chat_text_size = 2131165286;
    public static int coman_pading = 2131165288;
    public static int dashboard_size = 2131165296;
    public static int detail_icon_size = 2131165347;
    public static int detail_margin = 2131165348;
    public static int detail_margin_left = 2131165349;
    public static int item_dimen = 2131165399;
    public static int margine_bottom = 2131165785;
    public static int min_height = 2131165825;
    public static int width_relative = 2131166049;
    public static int width_translator_height = 2131166050;
}
