/*
 * Fixes SingleLiveEvent's type to Integer, for one-shot integer events.
 */
package com.telrira.gulfdrivingschool;

public class IntegerSingleLiveEvent extends SingleLiveEvent<Integer>
{
}
