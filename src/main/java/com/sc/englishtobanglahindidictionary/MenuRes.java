/*
 * Three menu entries as static, non-final int fields, read through the class name without an
 * instance.
 */
package com.sc.englishtobanglahindidictionary;

public abstract class MenuRes {
    public static int bottom_navigation_menu = 2131689472;
    public static int main_menu = 2131689473;
    public static int menu_interstial_ad = 2131689475;
}
