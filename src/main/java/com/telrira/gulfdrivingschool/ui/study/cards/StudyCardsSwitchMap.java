package com.telrira.gulfdrivingschool.ui.study.cards;

import com.telrira.gulfdrivingschool.enums.StudyType;

/**
 * Maps each study topic to its case index in the study cards screen's switch.
 */
public final class StudyCardsSwitchMap {
    // Only ECO, RULES, PRIVILEGE and SAFETY get cases 1 to 4. SIGN, POINT and any other topic stay
    // 0 and match no case.
    public static final int[] STUDY_TYPE_CASES = new int[StudyType.values().length];

    static {
        STUDY_TYPE_CASES[StudyType.ECO.ordinal()] = 1;
        STUDY_TYPE_CASES[StudyType.RULES.ordinal()] = 2;
        STUDY_TYPE_CASES[StudyType.PRIVILEGE.ordinal()] = 3;
        STUDY_TYPE_CASES[StudyType.SAFETY.ordinal()] = 4;
    }
}
