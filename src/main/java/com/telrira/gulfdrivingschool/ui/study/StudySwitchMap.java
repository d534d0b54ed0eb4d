package com.telrira.gulfdrivingschool.ui.study;

import com.telrira.gulfdrivingschool.model.StudyTopic;

import kotlin.Metadata;

/**
 * Maps each study topic to its case index in the study screen's switch.
 */
@Metadata(mv = {1, 1, 16})
public final class StudySwitchMap {
    // Indexed by StudyTopic ordinal. Values 1 to 6 are the switch case numbers, and a topic not
    // set below stays 0, so it matches no case.
    public static final int[] $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic = new int[StudyTopic.values().length];

    static {
        // Case numbers must stay in step with the switch that reads this table. Ordinals are
        // looked up at class load, so reordering the enum does not break it.
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyTopic.SIGN.ordinal()] = 1;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyTopic.POINT.ordinal()] = 2;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyTopic.ECO.ordinal()] = 3;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyTopic.RULES.ordinal()] = 4;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyTopic.PRIVILEGE.ordinal()] = 5;
        $SwitchMap$com$telrira$gulfdrivingschool$model$StudyTopic[StudyTopic.SAFETY.ordinal()] = 6;
    }
}
