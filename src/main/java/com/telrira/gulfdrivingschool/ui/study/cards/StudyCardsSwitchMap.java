package com.telrira.gulfdrivingschool.ui.study.cards;

import com.telrira.gulfdrivingschool.enums.StudyType;

import kotlin.Metadata;

/**
 * Maps each study topic to its case index in the study cards screen's switch.
 */
@Metadata(mv = {1, 1, 16})
public final class StudyCardsSwitchMap {
    // Only ECO, RULES, PRIVILEGE and SAFETY get cases 1 to 4. SIGN, POINT and any other topic stay
    // 0 and match no case.
    public static final int[] $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic = new int[StudyType.values().length];

    static {
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyType.ECO.ordinal()] = 1;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyType.RULES.ordinal()] = 2;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyType.PRIVILEGE.ordinal()] = 3;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyType.SAFETY.ordinal()] = 4;
    }
}
