/*
 * Attribute tables paired with index fields: each int[] lists attribute values, and each Name_attr
 * int is a position in the array called Name.
 */
package com.sc.englishtobanglahindidictionary;

public abstract class StyleableRes {

    /**
     * Fields without an initialiser, such as this one, PorterImageView_siShape and
     * ShineButton_allow_random_color, default to 0. They therefore point at the first array entry,
     * which here is the only entry, 2130969476.
     */
    public static int CustomFontTextView_myfont;
    public static int[] CustomFontTextView = {2130969476};
    public static int PorterImageView_siShape;
    public static int[] PorterImageView = {2130969641};
    public static int ShineButton_allow_random_color;
    public static int ShineButton_big_shine_color = 1;
    public static int ShineButton_btn_color = 2;
    public static int ShineButton_btn_fill_color = 3;
    public static int ShineButton_click_animation_duration = 4;
    public static int ShineButton_enable_flashing = 5;
    public static int ShineButton_shine_animation_duration = 6;
    /**
     * Index 7 selects ShineButton[7], which is 2130969616. The array has 13 entries for indices 0
     * to 12, so the array and its index fields have to change together.
     */
    public static int ShineButton_shine_count = 7;
    public static int ShineButton_shine_distance_multiple = 8;
    public static int ShineButton_shine_size = 9;
    public static int ShineButton_shine_turn_angle = 10;
    public static int ShineButton_small_shine_color = 11;
    public static int ShineButton_small_shine_offset_angle = 12;
    public static int[] ShineButton = {2130968630, 2130968706, 2130968730, 2130968731, 2130968817, 2130969024,
            2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969653, 2130969654};

}
