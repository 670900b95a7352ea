/*
 * Holds one chapter of a course as plain data: its id, title, book id, guide text and a list of
 * units, with the nested UnitListDTO carrying each unit's playback and answer fields. No method
 * does more than read or write a field, so any checks fall to the callers. CourseCatalogueAdapter
 * renders one row per chapter and, when the row is expanded, one child per entry of the unit list.
 */
package com.tencent.liteav.demo.superplayer.model.entity;

import java.util.List;

public class CourseUnitList {
    private String id;
    private String title;
    private String bookId;
    private String guideDepict;
    /**
     * Must be non-null for any chapter the catalogue adapter expands, since it reads size() and
     * walks every entry.
     */
    private List<UnitListDTO> unitList;

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public CourseUnitList() {
    }

    public CourseUnitList(String id, String title, String bookId,String guideDepict, List<UnitListDTO> unitList) {
        this.id = id;
        this.title = title;
        this.bookId = bookId;
        this.guideDepict = guideDepict;
        this.unitList = unitList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getGuideDepict() {
        return guideDepict;
    }

    public void setGuideDepict(String guideDepict) {
        this.guideDepict = guideDepict;
    }

    public List<UnitListDTO> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<UnitListDTO> unitList) {
        this.unitList = unitList;
    }

    /**
     * One playable unit inside a chapter. Number fields are boxed Integer, so each may be null;
     * the catalogue adapter unboxes mediaDuration and isFree while binding, so those two need
     * values there.
     */
    public static class UnitListDTO {
        private String id;
        private String title;
        /**
         * The catalogue adapter shows the free badge only when this equals 1; any other value
         * hides it.
         */
        private Integer isFree;
        /**
         * Shown as text right after a fixed prefix with no formatting added, so it must already
         * read as the wanted ratio.
         */
        private String playRatio;
        /**
         * Read by the catalogue adapter as seconds: it divides by 60 and labels the result in
         * minutes.
         */
        private Integer mediaDuration;
        private Integer questionType;
        private Integer answerStatus;
        private Integer isMayAnswer;
        /**
         * Not shown anywhere; the catalogue adapter passes it unchanged to the play listener when
         * the unit is tapped.
         */
        private Integer lastUnitSecond;
        private String mediaCoverUrl;

        public UnitListDTO() {
        }

        public UnitListDTO(String id, String title, Integer isFree, String playRatio, Integer mediaDuration, Integer questionType, Integer answerStatus, Integer isMayAnswer, Integer lastUnitSecond, String mediaCoverUrl) {
            this.id = id;
            this.title = title;
            this.isFree = isFree;
            this.playRatio = playRatio;
            this.mediaDuration = mediaDuration;
            this.questionType = questionType;
            this.answerStatus = answerStatus;
            this.isMayAnswer = isMayAnswer;
            this.lastUnitSecond = lastUnitSecond;
            this.mediaCoverUrl = mediaCoverUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getIsFree() {
            return isFree;
        }

        public void setIsFree(Integer isFree) {
            this.isFree = isFree;
        }

        public String getPlayRatio() {
            return playRatio;
        }

        public void setPlayRatio(String playRatio) {
            this.playRatio = playRatio;
        }

        public Integer getMediaDuration() {
            return mediaDuration;
        }

        public void setMediaDuration(Integer mediaDuration) {
            this.mediaDuration = mediaDuration;
        }

        public Integer getQuestionType() {
            return questionType;
        }

        public void setQuestionType(Integer questionType) {
            this.questionType = questionType;
        }

        public Integer getAnswerStatus() {
            return answerStatus;
        }

        public void setAnswerStatus(Integer answerStatus) {
            this.answerStatus = answerStatus;
        }

        public Integer getIsMayAnswer() {
            return isMayAnswer;
        }

        public void setIsMayAnswer(Integer isMayAnswer) {
            this.isMayAnswer = isMayAnswer;
        }

        public Integer getLastUnitSecond() {
            return lastUnitSecond;
        }

        public void setLastUnitSecond(Integer lastUnitSecond) {
            this.lastUnitSecond = lastUnitSecond;
        }

        public String getMediaCoverUrl() {
            return mediaCoverUrl;
        }

        public void setMediaCoverUrl(String mediaCoverUrl) {
            this.mediaCoverUrl = mediaCoverUrl;
        }
    }
}
