/*
 * Marker type that bounds the listener BaseActivity binds into layouts.
 */
package com.telrira.gulfdrivingschool.ui.base

interface BaseListener
