/*
 * Turns &-prefixed colour and format codes into § codes, so "&aHi" becomes "§aHi" and "&z" is left
 * as it is.
 */
package me.jot.staffList.utils;

public class CC {

    public static String translate(String text) {
        return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
    }
}
