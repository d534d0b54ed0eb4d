package com.telrira.gulfdrivingschool.ui.study;

import com.telrira.gulfdrivingschool.enums.StudyType;

import kotlin.Metadata;

/**
 * Maps each study topic to its case index in the study screen's switch.
 */
@Metadata(mv = {1, 1, 16})
public final class StudySwitchMap {
    // Indexed by StudyType ordinal. Values 1 to 6 are the switch case numbers, and a topic not
    // set below stays 0, so it matches no case.
    public static final int[] $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic = new int[StudyType.values().length];

    static {
        // Case numbers must stay in step with the switch that reads this table. Ordinals are
        // looked up at class load, so reordering the enum does not break it.
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyType.SIGN.ordinal()] = 1;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyType.POINT.ordinal()] = 2;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyType.ECO.ordinal()] = 3;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyType.RULES.ordinal()] = 4;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyType.PRIVILEGE.ordinal()] = 5;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyType.SAFETY.ordinal()] = 6;
    }
}
