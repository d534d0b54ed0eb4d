/*
 * Turns a Base64 string into text by decoding it to bytes, building a String from them with the
 * platform default charset, and XOR-ing each char with the key's chars, repeating the key
 * cyclically.
 */
package com.telrira.gulfdrivingschool.util;

import android.util.Base64;

/**
 * Decodes a Base64 string and XORs its characters with the given key.
 */
public class Base64XorDecoder {

    public static String decryptString(String encString, String key) {
        byte[] bytes = Base64.decode(encString, Base64.NO_WRAP);
        return xorWithKey(new String(bytes), key);
    }

    private static String xorWithKey(String s, String key) {
        char[] text = s.toCharArray();
        int dataLen = text.length;
        char[] keyArr = key.toCharArray();
        int keyLen = keyArr.length;
        char[] newText = new char[dataLen];

        for (int i = 0; i < dataLen; i++) {
            // The key wraps by index, so with a 3-char key index 3 uses key index 0. An empty key
            // makes keyLen 0, and the modulo then throws ArithmeticException.
            newText[i] = (char) (text[i] ^ keyArr[i % keyLen]);
        }

        return new String(newText);
    }

}
