package com.telrira.gulfdrivingschool.ui.study;

import com.telrira.gulfdrivingschool.enums.StudyType;

/**
 * Maps each study topic to its case index in the study screen's switch.
 */
public final class StudySwitchMap {
    // Indexed by StudyType ordinal. Values 1 to 6 are the switch case numbers, and a topic not
    // set below stays 0, so it matches no case.
    public static final int[] STUDY_TYPE_CASES = new int[StudyType.values().length];

    static {
        // Case numbers must stay in step with the switch that reads this table. Ordinals are
        // looked up at class load, so reordering the enum does not break it.
        STUDY_TYPE_CASES[StudyType.SIGN.ordinal()] = 1;
        STUDY_TYPE_CASES[StudyType.POINT.ordinal()] = 2;
        STUDY_TYPE_CASES[StudyType.ECO.ordinal()] = 3;
        STUDY_TYPE_CASES[StudyType.RULES.ordinal()] = 4;
        STUDY_TYPE_CASES[StudyType.PRIVILEGE.ordinal()] = 5;
        STUDY_TYPE_CASES[StudyType.SAFETY.ordinal()] = 6;
    }
}
