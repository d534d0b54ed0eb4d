/*
 * Contract for showing a single text message to the user.
 */
package com.telrira.gulfdrivingschool.di.notification;

public interface Notifier {
    void showMessage(String message);
}
