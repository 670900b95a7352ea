package com.alnetix.practice.service.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * <p>
 * 课程播放事件: a unit picked in the catalogue, posted to the course screen.
 * </p>
 * type 1 plays the unit, type 2 only shows message as a toast.
 * coverType: 0 cover image, 1 black background, 2 empty placeholder.
 */
@Data
@AllArgsConstructor
public class CoursePlayEventBase {
    private String chapterId;  // 课程章节id
    private String unitId;  // 课程单元id
    private int type;
    private String message;
    /**
     * Boxed, so a unit never played reads as null.
     */
    private Integer lastUnitSecond;  // 上次学习时间
    private String title;
    private String mediaCoverUrl;
    private Integer mediaDuration;
    private int coverType;
}
